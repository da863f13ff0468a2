package com.dorrivel.app.names;

/**
 * 版本升级类型
 */
public class VersionType {

    /** 基础数据 DB */
    public static final int BASE_DATA_DB_DOWNLOAD = 0;

}
