/*
 * Holds a launch-page response: an int code and a list of entries, each pairing a type with a
 * file_path.
 */
package com.dorrivel.app.model;

import java.util.List;

/**
 * 启动页（Gson 解析）
 */
public class OpenPage {
    private int code;
    /**
     * Null if absent from the input, so a caller picking an entry by type must check before
     * iterating.
     */
    private List<OpenPageBean> openPage;

    public int getCode() {
        return code;
    }

    public List<OpenPageBean> getOpenPage() {
        return openPage;
    }

    /**
     * type 为适配的屏幕宽高比档位
     */
    public static class OpenPageBean {
        private int type;
        private String file_path;

        public int getType() {
            return type;
        }

        public String getFile_path() {
            return file_path;
        }
    }
}
