/*
 * Holds one to-do list entry as String fields with getters and setters. The snake_case field names
 * such as task_pc_name are used as they stand in the accessor names. Nothing is parsed or
 * validated here.
 */
package com.dorrivel.app.model;

/**
 * 首页待办列表的一条
 */
public class ListBean {
    private String id;
    /**
     * A String, so checks against it are text comparisons and not numeric ones.
     */
    private String type;
    private String title;
    private String task_pc_name;
    private String repair_address;
    /**
     * task_state and status_name are stored independently, and nothing here derives one from the
     * other or keeps them in step.
     */
    private String task_state;
    private String status_name;
    /**
     * create_time and end_time are raw strings. No date parsing happens here, and nothing checks
     * that end_time follows create_time.
     */
    private String create_time;
    private String end_time;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getTask_pc_name() {
        return task_pc_name;
    }

    public void setTask_pc_name(String task_pc_name) {
        this.task_pc_name = task_pc_name;
    }

    public String getRepair_address() {
        return repair_address;
    }

    public void setRepair_address(String repair_address) {
        this.repair_address = repair_address;
    }

    public String getTask_state() {
        return task_state;
    }

    public void setTask_state(String task_state) {
        this.task_state = task_state;
    }

    public String getStatus_name() {
        return status_name;
    }

    public void setStatus_name(String status_name) {
        this.status_name = status_name;
    }

    public String getCreate_time() {
        return create_time;
    }

    public void setCreate_time(String create_time) {
        this.create_time = create_time;
    }

    public String getEnd_time() {
        return end_time;
    }

    public void setEnd_time(String end_time) {
        this.end_time = end_time;
    }
}
