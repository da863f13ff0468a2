/*
 * Groups visit statistics into two lists. CountBean entries carry one set of ten counts, and
 * ProListBean entries carry the same ten counts plus a project name and two project keys. The
 * outer bean only stores and returns the two lists: it computes no totals and does not link
 * entries in one list to the other. Every count is a primitive int, so an unset count reads as 0,
 * and nothing checks that the planned, done and unfinished figures add up.
 */
package com.dorrivel.app.model;

import java.util.List;

public class HouseKeeperBean {

    /**
     * zg：总管家人数
     * bbf ： 必备房（名下有无）
     * year_visit_count :年度已拜访量
     * year_return_count : 年度已回访量
     * no_return : 未回访
     * month_visit_count : 本月已拜访量
     * visit_plan_year : 本年拜访计划
     * visit_plan_month : 本月拜访计划
     * no_visit_plan_year : 未完成(年度)
     * no_visit_plan_month: 未完成(本月)
     *
     * proList: project_name项目
     */
     private List<CountBean> count;
     /**
      * proList starts as null, like count, until its setter runs, and both setters keep the
      * caller's list reference rather than a copy.
      */
     private List<ProListBean> proList;

    /**
     * Returns the stored list itself, so a caller that edits it changes the bean's data directly.
     */
    public List<CountBean> getCount() {
        return count;
    }

    public void setCount(List<CountBean> count) {
        this.count = count;
    }

    public List<ProListBean> getProList() {
        return proList;
    }

    public void setProList(List<ProListBean> proList) {
        this.proList = proList;
    }

    /**
     * Static nested, so it can be created without an outer HouseKeeperBean, and its implicit
     * no-argument constructor leaves every count at 0 until set. Its fields match ProListBean's
     * ten counts one for one, but the two classes share no type, so code moving values between
     * them must copy each field.
     */
    public static class CountBean {
        private int zg;   //总管家人数
        private int bbf;  //必备房（名下有无）
        private int yearVisitCount; //年度已拜访量
        private int yearReturnCount; //年度已回访量
        private int noReturn; // 未回访
        private int monthVisitCount; //本月已拜访量
        private int visitPlanYear;   //本年拜访计划
        private int visitPlanMonth; //本月拜访计划
        /**
         * The unfinished counts are stored, not derived. With visitPlanMonth 10 and
         * monthVisitCount 7, noVisitPlanMonth holds whatever was set, which is 3 only if the
         * source sent 3.
         */
        private int noVisitPlanYear; // 未完成(年度)
        private int noVisitPlanMonth;// 未完成(本月)

        public int getVisitPlanYear() {
            return visitPlanYear;
        }

        public void setVisitPlanYear(int visitPlanYear) {
            this.visitPlanYear = visitPlanYear;
        }

        public int getZg() {
            return zg;
        }

        public void setZg(int zg) {
            this.zg = zg;
        }

        public int getNoVisitPlanYear() {
            return noVisitPlanYear;
        }

        public void setNoVisitPlanYear(int noVisitPlanYear) {
            this.noVisitPlanYear = noVisitPlanYear;
        }

        public int getYearVisitCount() {
            return yearVisitCount;
        }

        public void setYearVisitCount(int yearVisitCount) {
            this.yearVisitCount = yearVisitCount;
        }

        public int getNoVisitPlanMonth() {
            return noVisitPlanMonth;
        }

        public void setNoVisitPlanMonth(int noVisitPlanMonth) {
            this.noVisitPlanMonth = noVisitPlanMonth;
        }

        public int getNoReturn() {
            return noReturn;
        }

        public void setNoReturn(int noReturn) {
            this.noReturn = noReturn;
        }

        public int getMonthVisitCount() {
            return monthVisitCount;
        }

        public void setMonthVisitCount(int monthVisitCount) {
            this.monthVisitCount = monthVisitCount;
        }

        public int getBbf() {
            return bbf;
        }

        public void setBbf(int bbf) {
            this.bbf = bbf;
        }

        public int getYearReturnCount() {
            return yearReturnCount;
        }

        public void setYearReturnCount(int yearReturnCount) {
            this.yearReturnCount = yearReturnCount;
        }

        public int getVisitPlanMonth() {
            return visitPlanMonth;
        }

        public void setVisitPlanMonth(int visitPlanMonth) {
            this.visitPlanMonth = visitPlanMonth;
        }
    }

    /**
     * Also static nested, but it declares only the ten-argument constructor, so no no-argument
     * constructor exists and every instance must be built through it. The three String fields are
     * not constructor parameters and stay null until their setters are called.
     */
    public static class ProListBean {
        /**
         * zg：总管家人数
         * bbf ： 必备房（名下有无）
         * yearVisitCount :年度已拜访量
         * yearReturnCount : 年度已回访量
         * noReturn : 未回访
         * monthVisitCount : 本月已拜访量
         * visitPlanYear : 本年拜访计划
         * visitPlanMonth : 本月拜访计划
         * noVisitPlanYear : 未完成(年度)
         * noVisitPlanMonth: 未完成(本月)
         */
        private String fk_project; //项目对应ID
        private String project_name; //项目名称
        private int zg;   //总管家人数
        private int bbf;  //必备房（名下有无）
        private int yearVisitCount; //年度已拜访量
        private int yearReturnCount; //年度已回访量
        private int noReturn; // 未回访
        private int monthVisitCount; //本月已拜访量
        private int visitPlanYear;   //本年拜访计划
        private int visitPlanMonth; //本月拜访计划
        private int noVisitPlanYear; // 未完成(年度)
        private int noVisitPlanMonth;// 未完成(本月)
        /**
         * pk_project is a second project key beside fk_project. Both are plain Strings with
         * separate setters, and nothing here checks that they agree or that either one is set.
         */
        private String pk_project;


        /**
         * Arguments map in declared order to the fields of the same name, and all ten are ints.
         * Swapping two of them still compiles: passing the monthly plan in the visitPlanYear
         * position stores it as the yearly plan.
         */
        public ProListBean(int zg, int bbf, int yearVisitCount, int yearReturnCount,
                           int noReturn, int monthVisitCount, int visitPlanYear, int visitPlanMonth,
                           int noVisitPlanYear, int noVisitPlanMonth) {
            this.zg = zg;
            this.bbf = bbf;
            this.yearVisitCount = yearVisitCount;
            this.yearReturnCount = yearReturnCount;
            this.noReturn = noReturn;
            this.monthVisitCount = monthVisitCount;
            this.visitPlanYear = visitPlanYear;
            this.visitPlanMonth = visitPlanMonth;
            this.noVisitPlanYear = noVisitPlanYear;
            this.noVisitPlanMonth = noVisitPlanMonth;
        }

        public String getFk_project() {
            return fk_project;
        }

        public void setFk_project(String fk_project) {
            this.fk_project = fk_project;
        }

        public String getProject_name() {
            return project_name;
        }

        public void setProject_name(String project_name) {
            this.project_name = project_name;
        }

        public int getZg() {
            return zg;
        }

        public void setZg(int zg) {
            this.zg = zg;
        }

        public int getBbf() {
            return bbf;
        }

        public void setBbf(int bbf) {
            this.bbf = bbf;
        }

        public int getYearVisitCount() {
            return yearVisitCount;
        }

        public void setYearVisitCount(int yearVisitCount) {
            this.yearVisitCount = yearVisitCount;
        }

        public int getYearReturnCount() {
            return yearReturnCount;
        }

        public void setYearReturnCount(int yearReturnCount) {
            this.yearReturnCount = yearReturnCount;
        }

        public int getNoReturn() {
            return noReturn;
        }

        public void setNoReturn(int noReturn) {
            this.noReturn = noReturn;
        }

        public int getMonthVisitCount() {
            return monthVisitCount;
        }

        public void setMonthVisitCount(int monthVisitCount) {
            this.monthVisitCount = monthVisitCount;
        }

        public int getVisitPlanYear() {
            return visitPlanYear;
        }

        public void setVisitPlanYear(int visitPlanYear) {
            this.visitPlanYear = visitPlanYear;
        }

        public int getVisitPlanMonth() {
            return visitPlanMonth;
        }

        public void setVisitPlanMonth(int visitPlanMonth) {
            this.visitPlanMonth = visitPlanMonth;
        }

        public int getNoVisitPlanYear() {
            return noVisitPlanYear;
        }

        public void setNoVisitPlanYear(int noVisitPlanYear) {
            this.noVisitPlanYear = noVisitPlanYear;
        }

        public int getNoVisitPlanMonth() {
            return noVisitPlanMonth;
        }

        public void setNoVisitPlanMonth(int noVisitPlanMonth) {
            this.noVisitPlanMonth = noVisitPlanMonth;
        }

        public String getPk_project() {
            return pk_project;
        }

        public void setPk_project(String pk_project) {
            this.pk_project = pk_project;
        }
    }
}
