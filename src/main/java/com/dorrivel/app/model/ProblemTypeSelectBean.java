/*
 * Pairs a problem-type name and id with a flag recording whether that type is selected.
 */
package com.dorrivel.app.model;

public class ProblemTypeSelectBean {
    /**
     * 问题类型名字
     */
    private String class_name;
    /**
     * 问题类型ID
     */
    private String pk_class_id;
    /**
     * 是否选择
     */
    private boolean isSelect;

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
     * The accessor names isSelect and setSelect make the bean property name select, not isSelect.
     */
    public boolean isSelect() {
        return isSelect;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }
    public ProblemTypeSelectBean(String class_name, String pk_class_id,boolean is_select){
        this.class_name = class_name;
        this.pk_class_id = pk_class_id;
        this.isSelect = is_select;
    }
    /**
     * With this id-only constructor, class_name stays null and isSelect stays false until set.
     */
    public ProblemTypeSelectBean(String pk_class_id){
        this.pk_class_id = pk_class_id;
    }
}
