/*
 * Models a problem-type tree two levels deep. Each top-level entry has a name, an id and a list of
 * child NodesBean entries. The children carry only a name and an id, with no nodes list of their
 * own.
 */
package com.dorrivel.app.model;

import com.dorrivel.core.model.BaseModel;

import java.util.List;

public class ProblemTypeBean extends BaseModel {

    private String class_name;
    private String pk_class_id;
    private List<NodesBean> nodes;

    public String getClass_name() {
        return class_name;
    }

    public void setClass_name(String class_name) {
        this.class_name = class_name;
    }

    public String getPk_class_id() {
        return pk_class_id;
    }

    public void setPk_class_id(String pk_class_id) {
        this.pk_class_id = pk_class_id;
    }

    /**
     * Returns the list as held. It is null when nothing set it, for example when parsing JSON that
     * has no nodes key.
     */
    public List<NodesBean> getNodes() {
        return nodes;
    }

    public void setNodes(List<NodesBean> nodes) {
        this.nodes = nodes;
    }

    public static class NodesBean {

        private String class_name;
        private String pk_class_id;

        public String getClass_name() {
            return class_name;
        }

        public void setClass_name(String class_name) {
            this.class_name = class_name;
        }

        public String getPk_class_id() {
            return pk_class_id;
        }

        public void setPk_class_id(String pk_class_id) {
            this.pk_class_id = pk_class_id;
        }
    }
}
