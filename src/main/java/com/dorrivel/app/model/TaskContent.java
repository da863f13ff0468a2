/*
 * Describes one task module as a three-level tree: TaskContent holds SubjectBean entries, and each
 * SubjectBean holds ContentsBean entries. Every level is Serializable, and the nested classes are
 * static so a mapper can create them without an enclosing instance. Each list starts null and is
 * shared by reference through its getter and setter. ContentsBean also carries two booleans that
 * start false.
 */
package com.dorrivel.app.model;

import java.io.Serializable;
import java.util.List;

public class TaskContent implements Serializable {
    private String moduleId;
    private String modularname;
    /**
     * Null until setSubject runs; the getter returns the stored list itself.
     */
    private List<SubjectBean> subject;

    public String getModuleId() {
        return moduleId;
    }

    public void setModuleId(String moduleId) {
        this.moduleId = moduleId;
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

    public void setSubject(List<SubjectBean> subject) {
        this.subject = subject;
    }

    /**
     * btScore is a double defaulting to 0.0. offcheck and tocheck are ints defaulting to 0.
     */
    public static class SubjectBean implements Serializable {
        private double btScore;
        private String subjectId;
        private String subjectName;
        private int offcheck;
        private int tocheck;
        /**
         * Null until setContents runs, shared by reference like the subject list above.
         */
        private List<ContentsBean> contents;

        public int getOffcheck() {
            return offcheck;
        }

        public void setOffcheck(int offcheck) {
            this.offcheck = offcheck;
        }

        public int getTocheck() {
            return tocheck;
        }

        public void setTocheck(int tocheck) {
            this.tocheck = tocheck;
        }



        public String getSubjectName() {
            return subjectName;
        }

        public void setSubjectName(String subjectName) {
            this.subjectName = subjectName;
        }

        public double getBtScore() {
            return btScore;
        }

        public void setBtScore(double btScore) {
            this.btScore = btScore;
        }

        public String getSubjectId() {
            return subjectId;
        }

        public void setSubjectId(String subjectId) {
            this.subjectId = subjectId;
        }

        public List<ContentsBean> getContents() {
            return contents;
        }

        public void setContents(List<ContentsBean> contents) {
            this.contents = contents;
        }

        /**
         * state is an int defaulting to 0. zf and fz are Strings, so callers must parse any number
         * they hold.
         */
        public static class ContentsBean implements Serializable {
            private int state;
            private String contenTaskId;
            private String content;
            private String zf;
            private String fz;
            private String redline;
            private String description;
            /**
             * Introspection derives property showSelect from isShowSelect/setShowSelect and
             * property select from isSelect/setSelect. JSON keys built from these accessors are
             * therefore showSelect and select, not the field names.
             */
            private boolean isShowSelect;
            private boolean isSelect;

            public String getRedline() {
                return redline;
            }

            public void setRedline(String redline) {
                this.redline = redline;
            }

            public String getDescription() {
                return description;
            }

            public void setDescription(String description) {
                this.description = description;
            }

            public String getFz() {
                return fz;
            }

            public void setFz(String fz) {
                this.fz = fz;
            }

            public String getZf() {
                return zf;
            }

            public void setZf(String zf) {
                this.zf = zf;
            }

            public String getContent() {
                return content;
            }

            public void setContent(String content) {
                this.content = content;
            }

            public int getState() {
                return state;
            }

            public void setState(int state) {
                this.state = state;
            }

            public String getContenTaskId() {
                return contenTaskId;
            }

            public void setContenTaskId(String contenTaskId) {
                this.contenTaskId = contenTaskId;
            }

            public boolean isShowSelect() {
                return isShowSelect;
            }

            /**
             * Assigns the field directly, so the next isShowSelect call returns this value.
             */
            public void setShowSelect(boolean showSelect) {
                isShowSelect = showSelect;
            }

            public boolean isSelect() {
                return isSelect;
            }

            public void setSelect(boolean select) {
                isSelect = select;
            }
        }
    }
}
