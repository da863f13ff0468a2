/*
 * Resolves the app's working directories through CoreDir: downloads go under the cache directory,
 * and pictures, crash dumps, logs and databases go under "ygj" in the files directory.
 */
package com.dorrivel.app.utils;

import com.dorrivel.core.dir.CoreDir;

import java.io.File;

public class DirUtils extends CoreDir {

    /**
     * 下载文件目录
     *
     * @return
     */
    public static File getDownloadDir() {
        return getCacheDir("download");
    }

    /**
     * 获取图片目录
     *
     * @return
     */
    public static File getPicDir() {
        // The returned pictures directory is the one named .nomedia itself, not its parent.
        return getFileDir("ygj/pic/.nomedia");
    }

    /**
     * 获取闪退目录
     *
     * @return
     */
    public static File getCrashDir() {
        return getFileDir("ygj/crash");
    }

    /**
     * 获取日志目录
     *
     * @return
     */
    public static File getLogDir() {
        return getFileDir("ygj/log");
    }

    /**
     * 获取数据库目录
     *
     * @return
     */
    public static File getDBDir() {
        return getFileDir("ygj/db");
    }
}
