package com.dorrivel.app.model;

/**
 * 整改照片：file_state 1 为整改前、2 为整改后，scheme/state 为整改方案和结果
 */
public class RectificationPictures {
    private String file_id;
    private String file_name;
    private String file_path;
    private String file_size;
    private String file_type;
    private String file_state;
    private String file_dec;
    private String scheme;
    private String state;

    public RectificationPictures() {
    }

    public RectificationPictures(String file_path) {
        this.file_path = file_path;
    }

    public String getFile_id() {
        return file_id;
    }

    public void setFile_id(String file_id) {
        this.file_id = file_id;
    }

    public String getFile_name() {
        return file_name;
    }

    public void setFile_name(String file_name) {
        this.file_name = file_name;
    }

    public String getFile_path() {
        return file_path;
    }

    public void setFile_path(String file_path) {
        this.file_path = file_path;
    }

    public String getFile_size() {
        return file_size;
    }

    public void setFile_size(String file_size) {
        this.file_size = file_size;
    }

    public String getFile_type() {
        return file_type;
    }

    public void setFile_type(String file_type) {
        this.file_type = file_type;
    }

    public String getFile_state() {
        return file_state;
    }

    public void setFile_state(String file_state) {
        this.file_state = file_state;
    }

    public String getFile_dec() {
        return file_dec;
    }

    public void setFile_dec(String file_dec) {
        this.file_dec = file_dec;
    }

    public String getScheme() {
        return scheme;
    }

    public void setScheme(String scheme) {
        this.scheme = scheme;
    }

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }
}
