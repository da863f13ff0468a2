/*
 * Models a page of owner suggestions as totalCount plus a list of DataBean entries. Each entry
 * holds the sender, phone, project, type code and name, text, time and a list of path strings.
 * Nothing here checks that the count matches the list or that any field is filled.
 */
package com.dorrivel.app.model;

import java.io.Serializable;
import java.util.List;

/**
 * 业主建议列表
 */
public class FeedbackBean {
    /**
     * Kept separately from data, so it can differ from data.size(). Reads 0 when the input omits
     * it.
     */
    private int totalCount;
    /**
     * Stays null until set, so callers that iterate must check for null first.
     */
    private List<DataBean> data;

    public int getTotalCount() {
        return totalCount;
    }

    public void setTotalCount(int totalCount) {
        this.totalCount = totalCount;
    }

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * 一条业主建议
     */
    public static class DataBean implements Serializable {
        private String owner;
        private String phone;
        private String projectName;
        /**
         * The type code and its display name are stored independently, and nothing here keeps them
         * consistent.
         */
        private String feedBackType;
        private String feedBackTypeName;
        private String content;
        /**
         * Free text, with no parsing or format check here.
         */
        private String time;
        /**
         * Because DataBean implements Serializable, this list must be a serializable List
         * implementation for Java serialization of an entry to succeed. A null list and an empty
         * list are distinct values here.
         */
        private List<String> path;

        public String getOwner() {
            return owner;
        }

        public void setOwner(String owner) {
            this.owner = owner;
        }

        public String getPhone() {
            return phone;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }

        public String getProjectName() {
            return projectName;
        }

        public void setProjectName(String projectName) {
            this.projectName = projectName;
        }

        public String getFeedBackType() {
            return feedBackType;
        }

        public void setFeedBackType(String feedBackType) {
            this.feedBackType = feedBackType;
        }

        public String getFeedBackTypeName() {
            return feedBackTypeName;
        }

        public void setFeedBackTypeName(String feedBackTypeName) {
            this.feedBackTypeName = feedBackTypeName;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public String getTime() {
            return time;
        }

        public void setTime(String time) {
            this.time = time;
        }

        public List<String> getPath() {
            return path;
        }

        public void setPath(List<String> path) {
            this.path = path;
        }
    }
}
