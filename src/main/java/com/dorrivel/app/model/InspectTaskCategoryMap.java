/*
 * Groups six lists of InspectTaskCategory, one list per task attribute, and tags each field with a
 * @Category label string. Five field names follow InspectTask properties: rectify user name, pc
 * name, inspstan category, project name and specialty. classNames has no matching task field.
 * There are no table or JSON annotations, only plain getters and setters, so every list is null
 * until it is set.
 */
package com.dorrivel.app.model;

import com.dorrivel.app.anno.Category;
import com.dorrivel.core.model.BaseModel;

import java.util.List;

public class InspectTaskCategoryMap extends BaseModel {

    @Category("所有类型")
    private List<InspectTaskCategory> classNames;

    @Category("所有人员")
    private List<InspectTaskCategory> taskRectifyuserNames;

    @Category("所有频次")
    private List<InspectTaskCategory> taskPcNames;

    @Category("所有类别")
    private List<InspectTaskCategory> inspstanCategorys;

    @Category("所有项目")
    private List<InspectTaskCategory> projectNames;

    @Category("所有专业")
    private List<InspectTaskCategory> specialtys;

    /**
     * Getters and setters pass the list object itself, not a copy, so changes a caller makes to a
     * list it set or got are visible through this map.
     */
    public List<InspectTaskCategory> getClassNames() {
        return classNames;
    }

    public void setClassNames(List<InspectTaskCategory> classNames) {
        this.classNames = classNames;
    }

    public List<InspectTaskCategory> getTaskRectifyuserNames() {
        return taskRectifyuserNames;
    }

    public void setTaskRectifyuserNames(
            List<InspectTaskCategory> taskRectifyuserNames) {
        this.taskRectifyuserNames = taskRectifyuserNames;
    }

    public List<InspectTaskCategory> getTaskPcNames() {
        return taskPcNames;
    }

    public void setTaskPcNames(List<InspectTaskCategory> taskPcNames) {
        this.taskPcNames = taskPcNames;
    }

    public List<InspectTaskCategory> getInspstanCategorys() {
        return inspstanCategorys;
    }

    public void setInspstanCategorys(List<InspectTaskCategory> inspstanCategorys) {
        this.inspstanCategorys = inspstanCategorys;
    }

    public List<InspectTaskCategory> getProjectNames() {
        return projectNames;
    }

    public void setProjectNames(List<InspectTaskCategory> projectNames) {
        this.projectNames = projectNames;
    }

    public List<InspectTaskCategory> getSpecialtys() {
        return specialtys;
    }

    public void setSpecialtys(List<InspectTaskCategory> specialtys) {
        this.specialtys = specialtys;
    }

}
