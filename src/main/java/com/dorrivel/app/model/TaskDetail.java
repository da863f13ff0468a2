/*
 * Plain data holder for one task and its module rows: a TaskDetail owns one TaskBean and a list of
 * ModulesBean, and each nested class carries its own fields. Values go in through the setters and
 * come out of the getters unchanged, with no checks, copying or conversion, so a reader gets back
 * exactly the object or list that was last set. Field names keep the same spelling as the keys in
 * the sample shape comment, underscores included.
 */
package com.dorrivel.app.model;

import java.util.List;

/**
 * No constructor sets task or modules, so both stay null until their setters run, and readers of
 * the getters must handle null.
 */
public class TaskDetail {
    /**
     * task : {"area":"","check_end_time":"","check_finishtime":"","check_start_time":"","create_time":"","creatUserAreaName":"","create_user_id":"","pk_qualitycheck":"","sjxm":0,"task_state":"","user_name_":""}
     * modules : [{"fraction":"","modular_name":"","proportion":"","subject_name":""}]
     */

    private TaskBean task;
    /**
     * fraction :
     * modular_name :
     * proportion :
     * subject_name :
     */

    private List<ModulesBean> modules;

    public TaskBean getTask() {
        return task;
    }

    public void setTask(TaskBean task) {
        this.task = task;
    }

    public List<ModulesBean> getModules() {
        return modules;
    }

    /**
     * Stores the caller's list reference itself, so later changes to that list show up through
     * getModules.
     */
    public void setModules(List<ModulesBean> modules) {
        this.modules = modules;
    }

    /**
     * Every task field is a String except sjxm; times such as check_start_time are kept as raw
     * text, so any date comparison needs parsing first.
     */
    public static class TaskBean {
        private String area;
        private String check_end_time;
        private String check_finishtime;
        private String check_start_time;
        private String create_time;
        private String creatUserAreaName;
        private String create_user_id;
        private String pk_qualitycheck;
        /**
         * As a primitive int, sjxm reads 0 when never set, and that cannot be told apart from an
         * explicit zero.
         */
        private int sjxm;
        private String task_state;
        private String user_name_;

        public String getArea() {
            return area;
        }

        public void setArea(String area) {
            this.area = area;
        }

        public String getCheck_end_time() {
            return check_end_time;
        }

        public void setCheck_end_time(String check_end_time) {
            this.check_end_time = check_end_time;
        }

        public String getCheck_finishtime() {
            return check_finishtime;
        }

        public void setCheck_finishtime(String check_finishtime) {
            this.check_finishtime = check_finishtime;
        }

        public String getCheck_start_time() {
            return check_start_time;
        }

        public void setCheck_start_time(String check_start_time) {
            this.check_start_time = check_start_time;
        }

        public String getCreatUserAreaName() {
            return creatUserAreaName;
        }

        public void setCreatUserAreaName(String creatUserAreaName) {
            this.creatUserAreaName = creatUserAreaName;
        }

        public String getCreate_time() {
            return create_time;
        }

        public void setCreate_time(String create_time) {
            this.create_time = create_time;
        }

        public String getCreate_user_id() {
            return create_user_id;
        }

        public void setCreate_user_id(String create_user_id) {
            this.create_user_id = create_user_id;
        }

        public String getPk_qualitycheck() {
            return pk_qualitycheck;
        }

        public void setPk_qualitycheck(String pk_qualitycheck) {
            this.pk_qualitycheck = pk_qualitycheck;
        }

        public int getSjxm() {
            return sjxm;
        }

        public void setSjxm(int sjxm) {
            this.sjxm = sjxm;
        }

        public String getTask_state() {
            return task_state;
        }

        public void setTask_state(String task_state) {
            this.task_state = task_state;
        }

        public String getUser_name_() {
            return user_name_;
        }

        public void setUser_name_(String user_name_) {
            this.user_name_ = user_name_;
        }
    }

    /**
     * One module row; fraction and proportion are held as strings, not numbers, so any arithmetic
     * on them needs parsing and must cope with empty or null text.
     */
    public static class ModulesBean {
        private String fraction;
        private String modular_name;
        private String proportion;
        private String subject_name;

        public String getFraction() {
            return fraction;
        }

        public void setFraction(String fraction) {
            this.fraction = fraction;
        }

        public String getModular_name() {
            return modular_name;
        }

        public void setModular_name(String modular_name) {
            this.modular_name = modular_name;
        }

        public String getProportion() {
            return proportion;
        }

        public void setProportion(String proportion) {
            this.proportion = proportion;
        }

        public String getSubject_name() {
            return subject_name;
        }

        public void setSubject_name(String subject_name) {
            this.subject_name = subject_name;
        }
    }
}
