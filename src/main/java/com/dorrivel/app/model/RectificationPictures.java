/*
 * Reuses every field of the detail record; the one-argument constructor presets only the file
 * path.
 */
package com.dorrivel.app.model;

/**
 * 整改照片：file_state 1 为整改前、2 为整改后，scheme/state 为整改方案和结果
 */
public class RectificationPictures extends RectificationDeails.RectificationDetail {

    public RectificationPictures() {
    }

    public RectificationPictures(String file_path) {
        setFile_path(file_path);
    }
}
