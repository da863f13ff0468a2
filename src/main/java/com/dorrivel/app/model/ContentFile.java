/*
 * Holds one file_path string for a single photo, with one getter and one setter.
 */
package com.dorrivel.app.model;

/**
 * 检查内容的照片
 */
public class ContentFile {
    private String file_path;

    public String getFile_path() {
        return file_path;
    }

    public void setFile_path(String file_path) {
        this.file_path = file_path;
    }
}
