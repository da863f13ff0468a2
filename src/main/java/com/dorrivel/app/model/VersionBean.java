/*
 * Holds a version-check reply: status, error code and message, a timestamp, and a nested
 * ResponseEntity with the version details, all reached through plain setters and getters with no
 * checks.
 */
package com.dorrivel.app.model;

public class VersionBean {
    private String datetime;//返回的时间
    /**
     * Null until setResponse is called, so getResponse can return null.
     */
    private ResponseEntity response; //返回的数据内容
    private String errCode; //错误码
    private String errMsg; //错误信息
    private String status; //状态

    public void setDatetime(String datetime) {
        this.datetime = datetime;
    }

    public void setErrCode(String errCode) {
        this.errCode = errCode;
    }

    public void setResponse(ResponseEntity response) {
        this.response = response;
    }

    public void setErrMsg(String errMsg) {
        this.errMsg = errMsg;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getDatetime() {
        return datetime;
    }

    public String getErrCode() {
        return errCode;
    }

    public ResponseEntity getResponse() {
        return response;
    }

    public String getErrMsg() {
        return errMsg;
    }

    public String getStatus() {
        return status;
    }

    /**
     * ResponseEntity is a non-static inner class, so each instance is tied to an enclosing
     * VersionBean and cannot be created with new outside one.
     */
    public class ResponseEntity {
        private String appVersion;//版本号
        private String versionId;//版本主键
        private String description;//版本备注
        /**
         * Being a primitive int, isOnline reads 0 when never set, a value outside the 1 and 2
         * named in the note.
         */
        private int isOnline;//是否内测版 1 内测版 2正式版
        /**
         * isUpdate is kept as text, so callers compare strings rather than test a boolean.
         */
        private String isUpdate;//是否更新
        private String updateFilePath;//文件地址


        public void setAppVersion(String appVersion) {
            this.appVersion = appVersion;
        }

        public void setVersionId(String versionId) {
            this.versionId = versionId;
        }

        public void setDescription(String description) {
            this.description = description;
        }

        public void setIsOnline(int isOnline) {
            this.isOnline = isOnline;
        }

        public void setIsUpdate(String isUpdate) {
            this.isUpdate = isUpdate;
        }

        public void setUpdateFilePath(String updateFilePath) {
            this.updateFilePath = updateFilePath;
        }

        public String getAppVersion() {
            return appVersion;
        }

        public String getVersionId() {
            return versionId;
        }

        public String getDescription() {
            return description;
        }

        public int getIsOnline() {
            return isOnline;
        }

        public String getIsUpdate() {
            return isUpdate;
        }

        public String getUpdateFilePath() {
            return updateFilePath;
        }
    }
}
