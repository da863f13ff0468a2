/*
 * Maps one problem record to the problem table through xUtils and to JSON through fastjson, with
 * string keys, a state code, create and update dates, and text for project, class, problem
 * relation and handling type. Equality and hashing use only pkDetailsId, so two instances with the
 * same id count as the same problem in sets and maps whatever their other fields hold.
 */
package com.dorrivel.app.model;

import com.alibaba.fastjson.annotation.JSONField;
import com.dorrivel.core.model.BaseModel;

import java.util.Date;

import org.xutils.db.annotation.Column;
import org.xutils.db.annotation.Table;

@Table(name = "problem")
public class Problem extends BaseModel {

    /**
     * pkDetailsId is both the table's id column and the sole input to equals and hashCode.
     */
    @JSONField(name = "pk_details_id")
    @Column(name = "pk_details_id", isId = true)
    private String pkDetailsId;

    @Column(name = "state")
    private int state;

    @JSONField(name = "project_name")
    @Column(name = "project_name")
    private String projectName;

    /**
     * Date fields are stored and returned by reference, so changing a returned Date changes this
     * object.
     */
    @JSONField(name = "create_time")
    @Column(name = "create_time")
    private Date createTime;

    @JSONField(name = "update_time")
    @Column(name = "update_time")
    private Date updateTime;

    @JSONField(name = "class_name")
    @Column(name = "class_name")
    private String className;

    @JSONField(name = "pk_crop")
    @Column(name = "pk_crop")
    private String pkCrop;

    //问题关联
    @JSONField(name = "problem_type")
    @Column(name = "problem_type")
    private String problem_type;

    //处理方式
    @JSONField(name = "handle_type")
    @Column(name = "handle_type")
    private String handle_type;

    public String getProblem_type() {
        return problem_type;
    }

    public void setProblem_type(String problem_type) {
        this.problem_type = problem_type;
    }

    public String getHandle_type() {
        return handle_type;
    }

    public void setHandle_type(String handle_type) {
        this.handle_type = handle_type;
    }

    public Date getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(Date updateTime) {
        this.updateTime = updateTime;
    }

    public Date getCreateTime() {
        return createTime;
    }

    public void setCreateTime(Date createTime) {
        this.createTime = createTime;
    }

    public String getPkDetailsId() {
        return pkDetailsId;
    }

    public void setPkDetailsId(String pkDetailsId) {
        this.pkDetailsId = pkDetailsId;
    }

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }

    public String getProjectName() {
        return projectName;
    }

    public void setProjectName(String projectName) {
        this.projectName = projectName;
    }

    public String getClassName() {
        return className;
    }

    public void setClassName(String className) {
        this.className = className;
    }

    public String getPkCrop() {
        return pkCrop;
    }

    public void setPkCrop(String pkCrop) {
        this.pkCrop = pkCrop;
    }

    /**
     * Yields 31 * 1 + id.hashCode(); for example an id whose hashCode is 5 gives 36, and a null id
     * gives 31. Changing pkDetailsId after the object is in a HashSet or HashMap key leaves it
     * under the old hash bucket.
     */
    @Override
    public int hashCode() {
        final int prime = 31;
        int result = 1;
        result = prime * result + ((pkDetailsId == null) ? 0 : pkDetailsId.hashCode());
        return result;
    }

    /**
     * Two problems are equal when both ids are null or the ids are equal strings; state, dates and
     * names are ignored.
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj)
            return true;
        if (obj == null)
            return false;
        // Uses getClass rather than instanceof, so an instance of a subclass never equals a plain
        // Problem even with the same id.
        if (getClass() != obj.getClass())
            return false;
        Problem other = (Problem) obj;
        if (pkDetailsId == null) {
            if (other.pkDetailsId != null)
                return false;
        } else if (!pkDetailsId.equals(other.pkDetailsId))
            return false;
        return true;
    }

}
