/*
 * Describes one file by name, path, size and type and extends BaseModel. The one-argument
 * constructor fills only the path and leaves the rest at defaults.
 */
package com.dorrivel.app.model;

import com.dorrivel.core.model.BaseModel;

/**
 * 上传后的文件信息
 */
public class FileInfo extends BaseModel {
    private String fileName;
    private String filePath;
    /**
     * A primitive long, so an unknown size reads as 0 rather than null.
     */
    private long fileSize;
    private String fileType;

    /**
     * Leaves every field null or 0, which lets reflection-based parsers create instances before
     * filling fields.
     */
    public FileInfo() {
    }

    /**
     * A file already on the server, known by its path only.
     */
    public FileInfo(String filePath) {
        this.filePath = filePath;
    }

    public String getFileName() {
        return fileName;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public String getFilePath() {
        return filePath;
    }

    public void setFilePath(String filePath) {
        this.filePath = filePath;
    }

    public long getFileSize() {
        return fileSize;
    }

    public void setFileSize(long fileSize) {
        this.fileSize = fileSize;
    }

    public String getFileType() {
        return fileType;
    }

    public void setFileType(String fileType) {
        this.fileType = fileType;
    }
}
