/*
 * Holds one inspection project's detail as two lists, record entries and zbr entries, whose
 * elements are static nested beans of plain String, int and double properties. Callers fill the
 * bean through setters and read it through getters, and no method computes, validates or combines
 * values. None of the three Serializable types declares serialVersionUID, so the JVM derives one
 * from each class's shape, and adding, removing or retyping a member makes earlier serialized
 * instances unreadable.
 */
package com.dorrivel.app.model;

import java.io.Serializable;
import java.util.List;

public class InspectionProjectDetailBean implements Serializable {

    /**
     * Both list fields are null until their setter runs, so readers must handle null as well as an
     * empty list. The setters keep the caller's list reference itself, so later changes to that
     * list show through the getters.
     */
    private List<RecordBean> record;
    /**
     * Only the List interface is declared, so serializing this bean also needs the concrete list
     * passed in to be serializable.
     */
    private List<ZbrBean> zbr;

    public List<RecordBean> getRecord() {
        return record;
    }

    public void setRecord(List<RecordBean> record) {
        this.record = record;
    }

    public List<ZbrBean> getZbr() {
        return zbr;
    }

    public void setZbr(List<ZbrBean> zbr) {
        this.zbr = zbr;
    }

    /**
     * Being static, an instance holds no hidden reference to an outer InspectionProjectDetailBean
     * and can be built or serialized on its own. Accessor names mirror the underscored field
     * names, as in getCheck_end_time, so renaming either changes the property name that name-based
     * tools see.
     */
    public static class ZbrBean implements Serializable {
        /**
         * Every time value here is a plain String, so the bean does no parsing or ordering.
         * Comparing start_time with check_end_time means the caller must parse both.
         */
        private String check_end_time;
        private String update_time;
        private String start_time;
        /**
         * When never set, the int counters read 0 and score reads 0.0, so a zero read back cannot
         * tell an unset value from a real zero.
         */
        private int tocheck;
        private String checker_status;
        private String file_path;
        private String sjr;
        private double score;
        private String name;
        private String user_name_;
        private String checker;
        private String check_finishtime;

        private String trustee_time;
        /**
         * Nothing links these four ints to each other or to tocheck, and setting one never adjusts
         * another.
         */
        private int hg;
        private int bhg;
        private int bsj;
        private int offcheck;


        public String getCheck_end_time() {
            return check_end_time;
        }

        public void setCheck_end_time(String check_end_time) {
            this.check_end_time = check_end_time;
        }

        public String getUpdate_time() {
            return update_time;
        }

        public void setUpdate_time(String update_time) {
            this.update_time = update_time;
        }

        public String getStart_time() {
            return start_time;
        }

        public void setStart_time(String start_time) {
            this.start_time = start_time;
        }

        public int getTocheck() {
            return tocheck;
        }

        public void setTocheck(int tocheck) {
            this.tocheck = tocheck;
        }

        public String getChecker_status() {
            return checker_status;
        }

        public void setChecker_status(String checker_status) {
            this.checker_status = checker_status;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getChecker() {
            return checker;
        }

        public void setChecker(String checker) {
            this.checker = checker;
        }

        public String getFile_path() {
            return file_path;
        }

        public void setFile_path(String file_path) {
            this.file_path = file_path;
        }

        public String getSjr() {
            return sjr;
        }

        public void setSjr(String sjr) {
            this.sjr = sjr;
        }

        public String getCheck_finishtime() {
            return check_finishtime;
        }

        public void setCheck_finishtime(String check_finishtime) {
            this.check_finishtime = check_finishtime;
        }

        public double getScore() {
            return score;
        }

        public void setScore(double score) {
            this.score = score;
        }

        public String getUser_name_() {
            return user_name_;
        }

        public void setUser_name_(String user_name_) {
            this.user_name_ = user_name_;
        }

        public String getTrustee_time() {
            return trustee_time;
        }

        public void setTrustee_time(String trustee_time) {
            this.trustee_time = trustee_time;
        }

        public int getHg() {
            return hg;
        }

        public void setHg(int hg) {
            this.hg = hg;
        }

        public int getBhg() {
            return bhg;
        }

        public void setBhg(int bhg) {
            this.bhg = bhg;
        }

        public int getBsj() {
            return bsj;
        }

        public void setBsj(int bsj) {
            this.bsj = bsj;
        }

        public int getOffcheck() {
            return offcheck;
        }

        public void setOffcheck(int offcheck) {
            this.offcheck = offcheck;
        }
    }

    /**
     * RecordBean's user_name_ is separate from ZbrBean's field of the same name, and the two
     * classes share no code or state.
     */
    public static class RecordBean implements Serializable {
        private String create_time;
        private String description;
        private String user_name_;

        public String getCreate_time() {
            return create_time;
        }

        public void setCreate_time(String create_time) {
            this.create_time = create_time;
        }

        public String getDescription() {
            return description;
        }

        public void setDescription(String description) {
            this.description = description;
        }

        public String getUser_name_() {
            return user_name_;
        }

        public void setUser_name_(String user_name_) {
            this.user_name_ = user_name_;
        }
    }
}
