/*
 * Groups the three filter option lists for complaints, by city, by project and by state, each a
 * list of ComplaintFilterCategory entries tagged with a @Category label text. No field has
 * @JSONField, so fastjson binds them by the property names city_name, project_name and task_state
 * taken from the accessors.
 */
package com.quavifen.app.model;

import com.dorrivel.app.anno.Category;
import com.dorrivel.core.model.BaseModel;

import java.util.List;

public class ComplaintFilterCategoryMap extends BaseModel {
    @Category("所有城市")
    private List<ComplaintFilterCategory> city_name;
    @Category("所有项目")
    private List<ComplaintFilterCategory> project_name;
    @Category("所有状态")
    private List<ComplaintFilterCategory> task_state;

    public List<ComplaintFilterCategory> getCity_name() {
        return city_name;
    }

    public void setCity_name(List<ComplaintFilterCategory> city_name) {
        this.city_name = city_name;
    }

    public List<ComplaintFilterCategory> getProject_name() {
        return project_name;
    }

    public void setProject_name(List<ComplaintFilterCategory> project_name) {
        this.project_name = project_name;
    }

    public List<ComplaintFilterCategory> getTask_state() {
        return task_state;
    }

    public void setTask_state(List<ComplaintFilterCategory> task_state) {
        this.task_state = task_state;
    }
}
