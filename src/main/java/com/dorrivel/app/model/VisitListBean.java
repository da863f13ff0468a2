/*
 * Holds visit task data as a list of CountBean counter rows and a list of TaskListBean rows, each
 * reached through plain getters and setters. The outer class and both nested classes implement
 * Serializable, so a whole instance can go through Java object serialization. That succeeds only
 * if the list implementations and every value in the Object-typed fields are serializable at run
 * time. Counters are primitive ints, while several name and code fields are typed Object.
 */
package com.dorrivel.app.model;

import java.io.Serializable;
import java.util.List;

/**
 * No field here is transient, so serializing writes both lists in full; a non-serializable element
 * anywhere in them makes writeObject throw NotSerializableException.
 */
public class VisitListBean implements Serializable {

    /**
     * count is a list of CountBean rows rather than a single object; callers reading the totals
     * must handle an empty list and a null list separately.
     */
    private List<CountBean> count;
    private List<TaskListBean> taskList;

    public List<CountBean> getCount() {
        return count;
    }

    public void setCount(List<CountBean> count) {
        this.count = count;
    }

    public List<TaskListBean> getTaskList() {
        return taskList;
    }

    public void setTaskList(List<TaskListBean> taskList) {
        this.taskList = taskList;
    }

    /**
     * Counters are primitive ints, so a value never set reads as 0 and cannot be told apart from a
     * real zero; each is limited to the int range.
     */
    public static class CountBean implements Serializable {

        private int wbf;
        private int ybf;
        private int sl;

        /**
         * The zc accessors come before the zc field; declaration order does not matter to Java.
         */
        public int getZc() {
            return zc;
        }

        public void setZc(int zc) {
            this.zc = zc;
        }

        private int zc;

        public int getWbf() {
            return wbf;
        }

        public void setWbf(int wbf) {
            this.wbf = wbf;
        }

        public int getYbf() {
            return ybf;
        }

        public void setYbf(int ybf) {
            this.ybf = ybf;
        }

        public int getSl() {
            return sl;
        }

        public void setSl(int sl) {
            this.sl = sl;
        }
    }

    public static class TaskListBean implements Serializable {

        /**
         * Object-typed fields keep whatever was assigned, String or otherwise; reading text needs
         * a cast or String.valueOf, and String.valueOf on a null Object returns the four
         * characters "null", not null.
         */
        private Object bs_details_code;
        private Object bx_details_code;
        private String pk_visit_task;
        private String pk_project_;

        public String getPk_project_() {
            return pk_project_;
        }

        public void setPk_project_(String pk_project_) {
            this.pk_project_ = pk_project_;
        }


        /**
         * Returns Object while getCrm_house_name returns String; code that treats the location
         * names alike must convert this one first, for example with String.valueOf.
         */
        public Object getProject_name() {
            return project_name;
        }

        public void setProject_name(Object project_name) {
            this.project_name = project_name;
        }

        public Object getCrm_build_name() {
            return crm_build_name;
        }

        public void setCrm_build_name(Object crm_build_name) {
            this.crm_build_name = crm_build_name;
        }

        public Object getCrm_unit_name() {
            return crm_unit_name;
        }

        public void setCrm_unit_name(Object crm_unit_name) {
            this.crm_unit_name = crm_unit_name;
        }

        public Object getCrm_floor_name() {
            return crm_floor_name;
        }

        public void setCrm_floor_name(Object crm_floor_name) {
            this.crm_floor_name = crm_floor_name;
        }

        private Object project_name;

        public String getCrm_house_name() {
            return crm_house_name;
        }

        public void setCrm_house_name(String crm_house_name) {
            this.crm_house_name = crm_house_name;
        }

        private Object crm_build_name;
        private Object crm_unit_name;
        private Object crm_floor_name;
        private String crm_house_name;

        public String getClient_name() {
            return client_name;
        }

        public void setClient_name(String client_name) {
            this.client_name = client_name;
        }

        public String getClient_phone() {
            return client_phone;
        }

        public void setClient_phone(String client_phone) {
            this.client_phone = client_phone;
        }

        public String getVisit_type() {
            return visit_type;
        }

        public void setVisit_type(String visit_type) {
            this.visit_type = visit_type;
        }

        public String getYezhuName() {
            return yezhuName;
        }

        public void setYezhuName(String yezhuName) {
            this.yezhuName = yezhuName;
        }

        private String client_name;
        private String client_phone;
        private String visit_type;

        public String getReport_state() {
            return report_state;
        }

        public void setReport_state(String report_state) {
            this.report_state = report_state;
        }

        private String report_state;

        /**
         * yezhuName has its own accessors and is not derived from client_name or contact.
         */
        private String yezhuName;//业主姓名
        private String contact;

        /**
         * Object here but String in VisitDetailsBean.VisitDetailBean; a value copied from this
         * getter into that setter needs conversion first.
         */
        public Object getPk_visit_task_FromGuanjia() {
            return pk_visit_task_FromGuanjia;
        }

        public void setPk_visit_task_FromGuanjia(Object pk_visit_task_FromGuanjia) {
            this.pk_visit_task_FromGuanjia = pk_visit_task_FromGuanjia;
        }

        private Object pk_visit_task_FromGuanjia;
        private String label;
        private String founder;
        /**
         * Timestamps are kept as unparsed text, the same as in VisitDetailBean.
         */
        private String create_time;
        private String update_time;
        private String state;

        public String getRepair_state() {
            return repair_state;
        }

        public void setRepair_state(String repair_state) {
            this.repair_state = repair_state;
        }

        private String repair_state;


        public String getContact() {
            return contact;
        }

        public void setContact(String contact) {
            this.contact = contact;
        }

        public String getLabel() {
            return label;
        }

        public void setLabel(String label) {
            this.label = label;
        }

        public String getFounder() {
            return founder;
        }

        public void setFounder(String founder) {
            this.founder = founder;
        }

        public String getCreate_time() {
            return create_time;
        }

        public void setCreate_time(String create_time) {
            this.create_time = create_time;
        }

        public String getUpdate_time() {
            return update_time;
        }

        public void setUpdate_time(String update_time) {
            this.update_time = update_time;
        }

        public String getState() {
            return state;
        }

        public void setState(String state) {
            this.state = state;
        }



        /**
         * The bs_ and bx_ codes are both Object, unlike the String codes in VisitDetailBean; an
         * equals check between a String and a non-String value here returns false even when both
         * print the same.
         */
        public Object getBs_details_code() {
            return bs_details_code;
        }

        public void setBs_details_code(Object bs_details_code) {
            this.bs_details_code = bs_details_code;
        }

        public Object getBx_details_code() {
            return bx_details_code;
        }

        public void setBx_details_code(Object bx_details_code) {
            this.bx_details_code = bx_details_code;
        }

        /**
         * pk_visit_task is a String, so it can be compared by equals directly with
         * VisitDetailBean's field of the same name.
         */
        public String getPk_visit_task() {
            return pk_visit_task;
        }

        public void setPk_visit_task(String pk_visit_task) {
            this.pk_visit_task = pk_visit_task;
        }
    }
}
