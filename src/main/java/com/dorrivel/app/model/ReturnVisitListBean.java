/*
 * Holds one response of return-visit data as two lists: CountBean tallies and ReturnListBean rows,
 * each with plain getters and setters and no logic. Both nested types are static, so a mapper can
 * create and fill them without an outer instance. The outer class and both nested classes
 * implement Serializable. A whole instance therefore serializes only if the List implementations
 * stored in it are serializable too.
 */
package com.dorrivel.app.model;

import java.io.Serializable;
import java.util.List;

public class ReturnVisitListBean implements Serializable {
    /**
     * Stays null until setCount runs. getCount returns this same reference, so a caller that edits
     * the returned list edits this bean's list.
     */
    private List<CountBean> count;
    /**
     * Same contract as count: null until set, and shared by reference through its getter and
     * setter.
     */
    private List<ReturnListBean> returnList;

    public List<CountBean> getCount() {
        return count;
    }

    public void setCount(List<CountBean> count) {
        this.count = count;
    }

    public List<ReturnListBean> getReturnList() {
        return returnList;
    }

    public void setReturnList(List<ReturnListBean> returnList) {
        this.returnList = returnList;
    }

    /**
     * Three int tallies whose relation to each other is not checked here. Each starts at 0, so a
     * value that never arrives reads the same as a real zero.
     */
    public static class CountBean implements Serializable {
        private int zc;
        private int whf;
        private int yhf;

        public int getZc() {
            return zc;
        }

        public void setZc(int zc) {
            this.zc = zc;
        }

        public int getWhf() {
            return whf;
        }

        public void setWhf(int whf) {
            this.whf = whf;
        }

        public int getYhf() {
            return yhf;
        }

        public void setYhf(int yhf) {
            this.yhf = yhf;
        }
    }

    /**
     * One row per record. Every field is a String except crm_floor_name and update_time.
     */
    public static class ReturnListBean implements Serializable {
        private String pk_visit_return;
        private String visit_status;
        private String report_state;
        private String repair_state;
        private String pk_visit_task;
        private String crm_project_name;
        private String crm_build_name;
        private String crm_unit_name;
        /**
         * Typed Object, so it accepts whatever value type arrives, including null. Callers must
         * check the runtime type before they cast it.
         */
        private Object crm_floor_name;
        private String crm_house_name;
        private String client_name;
        private String create_time;
        /**
         * Object, unlike create_time, which is a String. Readers of the two time fields therefore
         * handle different types.
         */
        private Object update_time;

        public String getPk_visit_return() {
            return pk_visit_return;
        }

        public void setPk_visit_return(String pk_visit_return) {
            this.pk_visit_return = pk_visit_return;
        }

        public String getVisit_status() {
            return visit_status;
        }

        public void setVisit_status(String visit_status) {
            this.visit_status = visit_status;
        }

        public String getPk_visit_task() {
            return pk_visit_task;
        }

        public void setPk_visit_task(String pk_visit_task) {
            this.pk_visit_task = pk_visit_task;
        }

        public String getCrm_project_name() {
            return crm_project_name;
        }

        public void setCrm_project_name(String crm_project_name) {
            this.crm_project_name = crm_project_name;
        }

        public String getCrm_build_name() {
            return crm_build_name;
        }

        public void setCrm_build_name(String crm_build_name) {
            this.crm_build_name = crm_build_name;
        }

        public String getCrm_unit_name() {
            return crm_unit_name;
        }

        public void setCrm_unit_name(String crm_unit_name) {
            this.crm_unit_name = crm_unit_name;
        }

        public Object getCrm_floor_name() {
            return crm_floor_name;
        }

        public void setCrm_floor_name(Object crm_floor_name) {
            this.crm_floor_name = crm_floor_name;
        }

        public String getCrm_house_name() {
            return crm_house_name;
        }

        public void setCrm_house_name(String crm_house_name) {
            this.crm_house_name = crm_house_name;
        }

        public String getClient_name() {
            return client_name;
        }

        public void setClient_name(String client_name) {
            this.client_name = client_name;
        }

        public String getCreate_time() {
            return create_time;
        }

        public void setCreate_time(String create_time) {
            this.create_time = create_time;
        }

        public Object getUpdate_time() {
            return update_time;
        }

        public void setUpdate_time(Object update_time) {
            this.update_time = update_time;
        }

        /**
         * The accessors for repair_state and report_state sit last, but their fields are declared
         * near the top with the others.
         */
        public String getRepair_state() {
            return repair_state;
        }

        public void setRepair_state(String repair_state) {
            this.repair_state = repair_state;
        }

        public String getReport_state() {
            return report_state;
        }

        public void setReport_state(String report_state) {
            this.report_state = report_state;
        }
    }
}
