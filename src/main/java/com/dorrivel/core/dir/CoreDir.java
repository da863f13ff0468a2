/*
 * Resolves the app's storage directories. Cache directories come from xUtils FileUtil. File
 * directories are created on demand under the app's internal files directory, and the camera
 * directory is one of them.
 */
package com.dorrivel.core.dir;

import android.os.Environment;

import java.io.File;

import org.xutils.common.util.FileUtil;
import org.xutils.x;

public class CoreDir {
    protected static File getCacheDir(String category) {
        return FileUtil.getCacheDir(category);
    }

    /**
     * 文件目录
     *
     * @param category 目标目录
     * @return 目标目录 可以为空
     */
    public static File getFileDir(String category) {
        File result = new File(x.app().getFilesDir(), category);
        if (result.exists()) return result;
        if (result.mkdirs()) return result;
        // Reached only when the directory is missing and mkdirs fails, so callers must handle a
        // null result.
        return null;
    }

    /**
     * SD卡
     *
     * @return SD卡
     */
    private static File getSDCardRootDir() {
        return Environment.getExternalStorageDirectory();
    }

    /**
     * @return 应用文件目录下的相机目录
     */
    public static File getCameraDir() {
        return getFileDir("DCIM/Camera");
    }
}
