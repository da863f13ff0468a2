package com.quavifen.app.model;

import com.alibaba.fastjson.annotation.JSONField;
import com.dorrivel.core.model.BaseModel;

import java.io.Serializable;
import java.util.ArrayList;

import org.xutils.db.annotation.Column;
import org.xutils.db.annotation.Table;

@Table(name = "complaint_category")
public class CategoryMode extends BaseModel implements Serializable {

    /**
     * 获取pk_project_id
     *
     * @return
     */
    public int getPk_project_id() {
        // Returns the key that the database generates for column id; because autoGen is set, it
        // stays at the Java default 0 until the row is inserted.
        return pk_project_id;
    }

    /**
     * 设置pk_project_id
     *
     * @param pk_project_id
     */
    public void setPk_project_id(int pk_project_id) {
        this.pk_project_id = pk_project_id;
    }

    /**
     * A fixed serial version keeps serialized instances readable after compatible field changes.
     */
    private static final long serialVersionUID = 169678645058787687L;
    /**
     * id
     */
    @JSONField(name = "id")
    @Column(name = "order_id", property = "UNIQUE")
    private String id;

    @JSONField(name = "parelist_id")
    @Column(name = "parelist_id")
    private ArrayList<String> parelist_id;

    @JSONField(name = "parelist")
    @Column(name = "parelist")
    private ArrayList<String> parelist;

    /**
     * sure_choice
     */
    @JSONField(name = "sure_choice")
    @Column(name = "sure_choice")
    private boolean sure_choice;

    public ArrayList<String> getParelist_id() {
        return parelist_id;
    }

    public void setParelist_id(ArrayList<String> parelist_id) {
        this.parelist_id = parelist_id;
    }

    public ArrayList<String> getParelist() {
        return parelist;
    }

    public void setParelist(ArrayList<String> parelist) {
        this.parelist = parelist;
    }

    /**
     * sure_choice is a primitive boolean, so it reads false whenever the JSON omits it.
     */
    public boolean isSure_choice() {
        return sure_choice;
    }

    public void setSure_choice(boolean sure_choice) {
        this.sure_choice = sure_choice;
    }

    /**
     * text
     */
    @JSONField(name = "text")
    @Column(name = "text")
    private String text;

    /**
     * 获取text
     *
     * @return
     */
    public String getText() {
        return text;
    }

    /**
     * 设置text
     *
     * @param text
     */
    public void setText(String text) {
        this.text = text;
    }


    /**
     * parent
     */
    @JSONField(name = "parent_id")
    @Column(name = "parent_id")
    private String parent_id;


    /**
     * id
     */
    @Column(name = "id", isId = true, autoGen = true)
    private int pk_project_id;

    /**
     * 获取parent
     *
     * @return
     */
    public String getParent_id() {
        return parent_id;
    }

    /**
     * 设置parent
     *
     * @param parent_id
     */
    public void setParent_id(String parent_id) {
        this.parent_id = parent_id;
    }

    /**
     * 获取id
     *
     * @return
     */
    public String getId() {
        // Returns the JSON id, which is stored in order_id under a UNIQUE constraint, so two rows
        // with the same value cannot both be saved.
        return id;
    }

    /**
     * 设置id
     *
     * @param id
     */
    public void setId(String id) {
        this.id = id;
    }

}
