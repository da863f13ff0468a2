/*
 * Holds one handling record as six String fields whose column and JSON names match those
 * ProblemRecord uses. Every value here, including record_time and operate_state, stays a String
 * rather than a Date or int. The class has @Column annotations but no @Table and no BaseModel
 * parent, so it carries column names without naming a table itself.
 */
package com.dorrivel.app.model;

import com.alibaba.fastjson.annotation.JSONField;

import org.xutils.db.annotation.Column;

public class ProblemHandle {
    /**
     * Here pk_record_id is an ordinary column, while ProblemRecord marks the same column name as
     * its id.
     */
    @Column(name = "pk_record_id")
    @JSONField(name = "pk_record_id")
    private String pk_record_id;
    public String getPk_record_id() {
        return pk_record_id;
    }

    public void setPk_record_id(String pk_record_id) {
        this.pk_record_id = pk_record_id;
    }

    @Column(name = "fk_details_id")
    @JSONField(name = "fk_details_id")
    private String fk_details_id;

    @Column(name = "record_time")
    @JSONField(name = "record_time")
    private String record_time;

    @Column(name = "record_user_id")
    @JSONField(name = "record_user_id")
    private String record_user_id;

    @Column(name = "duty_user_id")
    @JSONField(name = "duty_user_id")
    private String duty_user_id;

    @Column(name = "operate_type")
    @JSONField(name = "operate_type")
    private String operate_type;

    public String getFk_details_id() {
        return fk_details_id;
    }

    public void setFk_details_id(String fk_details_id) {
        this.fk_details_id = fk_details_id;
    }

    public String getRecord_time() {
        return record_time;
    }

    public void setRecord_time(String record_time) {
        this.record_time = record_time;
    }

    public String getRecord_user_id() {
        return record_user_id;
    }

    public void setRecord_user_id(String record_user_id) {
        this.record_user_id = record_user_id;
    }

    public String getDuty_user_id() {
        return duty_user_id;
    }

    public void setDuty_user_id(String duty_user_id) {
        this.duty_user_id = duty_user_id;
    }

    public String getOperate_type() {
        return operate_type;
    }

    public void setOperate_type(String operate_type) {
        this.operate_type = operate_type;
    }

    public String getOperate_state() {
        return operate_state;
    }

    public void setOperate_state(String operate_state) {
        this.operate_state = operate_state;
    }

    /**
     * Because operate_state is a String, fastjson keeps a numeric JSON value as its digits, so 1
     * arrives as "1". Callers comparing it must compare text, not numbers.
     */
    @Column(name = "operate_state")
    @JSONField(name = "operate_state")
    private String operate_state;

}
