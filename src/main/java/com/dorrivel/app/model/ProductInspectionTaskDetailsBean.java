/*
 * Groups an inspection task's details into two lists, projects and modules, each holding elements
 * of a nested Serializable class. Neither list is created here, so both are null until set.
 */
package com.dorrivel.app.model;

import java.io.Serializable;
import java.util.List;

public class ProductInspectionTaskDetailsBean implements Serializable {


    private List<ProjectsBean> projects;
    private List<ModulesBean> modules;

    public List<ProjectsBean> getProjects() {
        return projects;
    }

    public void setProjects(List<ProjectsBean> projects) {
        this.projects = projects;
    }

    public List<ModulesBean> getModules() {
        return modules;
    }

    public void setModules(List<ModulesBean> modules) {
        this.modules = modules;
    }

    /**
     * The nested classes implement Serializable too, because serializing the outer bean writes
     * every list element, and a non-serializable element would throw NotSerializableException.
     */
    public static class ModulesBean implements Serializable {

        private String modular_name;
        private String proportion;
        /**
         * fraction is a double, while proportion stays a String as received. Nothing here relates
         * the two values.
         */
        private double fraction;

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

        public double getFraction() {
            return fraction;
        }

        public void setFraction(double fraction) {
            this.fraction = fraction;
        }
    }

    public static class ProjectsBean implements Serializable {

        private String project_name_;
        /**
         * dj is typed Object, so it holds whatever the deserializer produced for that key, and
         * callers must check its type before casting.
         */
        private Object dj;

        public String getProject_name_() {
            return project_name_;
        }

        public void setProject_name_(String project_name_) {
            this.project_name_ = project_name_;
        }

        public Object getDj() {
            return dj;
        }

        public void setDj(Object dj) {
            this.dj = dj;
        }
    }
}
