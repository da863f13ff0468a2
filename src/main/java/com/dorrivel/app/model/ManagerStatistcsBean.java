/*
 * Holds visit statistics as two lists. Count entries carry toReturnNum and toVisitNum, and proList
 * repeats those two figures per project with its pk_project and name. ProListBean also has a
 * constructor for building rows in code.
 */
package com.dorrivel.app.model;

import java.util.List;

/**
 * 管家经理的拜访统计（Gson 解析）
 */
public class ManagerStatistcsBean {
    private List<CountBean> count;
    private List<ProListBean> proList;

    public List<CountBean> getCount() {
        return count;
    }

    public List<ProListBean> getProList() {
        return proList;
    }

    public static class CountBean {
        /**
         * Counts are Strings, so summing or comparing them needs parsing by the caller.
         */
        private String toReturnNum;
        private String toVisitNum;

        public String getToReturnNum() {
            return toReturnNum;
        }

        public String getToVisitNum() {
            return toVisitNum;
        }
    }

    public static class ProListBean {
        private String pk_project;
        private String project_name;
        private String toReturnNum;
        private String toVisitNum;

        /**
         * Takes return count, visit count, then project name, an order that differs from the field
         * order. pk_project stays null on rows built this way.
         */
        public ProListBean(String toReturnNum, String toVisitNum, String project_name) {
            this.toReturnNum = toReturnNum;
            this.toVisitNum = toVisitNum;
            this.project_name = project_name;
        }

        public String getPk_project() {
            return pk_project;
        }

        public String getProject_name() {
            return project_name;
        }

        public String getToReturnNum() {
            return toReturnNum;
        }

        public String getToVisitNum() {
            return toVisitNum;
        }
    }
}
