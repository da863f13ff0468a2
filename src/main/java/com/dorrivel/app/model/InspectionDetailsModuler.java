/*
 * Mirrors a nested detail response: modules hold subjects, subjects hold content items, and a
 * separate list holds return records. Most fields have getters only, so Gson fills them through
 * field reflection rather than setters. RecordBean also has a two-argument constructor that builds
 * a summary row from a description and a size, without time or user.
 */
package com.dorrivel.app.model;

import java.util.List;

/**
 * 品检任务详情：模块、题目、检查内容，以及退回记录（Gson 解析）
 */
public class InspectionDetailsModuler {
    /**
     * Gson leaves a list null when its key is missing and does not substitute an empty list, so
     * callers must check for null before iterating.
     */
    private List<ModulerBean> moduler;
    private List<RecordBean> record;

    public List<ModulerBean> getModuler() {
        return moduler;
    }

    public List<RecordBean> getRecord() {
        return record;
    }

    public static class ModulerBean {
        private String moduleId;
        /**
         * The only module field with a setter, so it is the only one that can be changed after
         * parsing.
         */
        private String modularname;
        private List<SubjectBean> subject;

        public String getModuleId() {
            return moduleId;
        }

        public String getModularname() {
            return modularname;
        }

        public void setModularname(String modularname) {
            this.modularname = modularname;
        }

        public List<SubjectBean> getSubject() {
            return subject;
        }

        public static class SubjectBean {
            private String subjectName;
            /**
             * Kept as text, so any numeric use needs parsing by the caller.
             */
            private String btScore;
            private int project_num;
            private List<ContentsBean> contents;

            public String getSubjectName() {
                return subjectName;
            }

            public String getBtScore() {
                return btScore;
            }

            public void setProject_num(int project_num) {
                this.project_num = project_num;
            }

            public List<ContentsBean> getContents() {
                return contents;
            }

            /**
             * state：1 合格，2 不合格，3 不涉及
             */
            public static class ContentsBean {
                private String contenTaskId;
                private String content;
                private String zf;
                /**
                 * Defaults to 0 when the input omits it, which falls outside the 1/2/3 values
                 * described above.
                 */
                private int state;

                public String getContenTaskId() {
                    return contenTaskId;
                }

                public String getContent() {
                    return content;
                }

                public String getZf() {
                    return zf;
                }

                public int getState() {
                    return state;
                }
            }
        }
    }

    /**
     * 退回记录；合成的汇总行用 description 和 size
     */
    public static class RecordBean {
        private String create_time;
        private String user_name_;
        private String description;
        /**
         * Parsed records get a size only if the input carries one; otherwise it reads 0.
         */
        private int size;

        /**
         * Leaves create_time and user_name_ null, so code that shows a summary row must not read
         * them. Because there is no no-argument constructor, Gson creates parsed records without
         * calling this one.
         */
        public RecordBean(String description, int size) {
            this.description = description;
            this.size = size;
        }

        public String getCreate_time() {
            return create_time;
        }

        public String getUser_name_() {
            return user_name_;
        }

        public String getDescription() {
            return description;
        }

        public int getSize() {
            return size;
        }
    }
}
