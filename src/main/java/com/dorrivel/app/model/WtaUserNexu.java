/*
 * Entity for one row of the wta_user_nexu table, linking a user to an area and a personnel record
 * along with the creator, a user type and a creation time. Each field carries an xUtils @Column
 * and a fastjson @JSONField with the same snake_case name. The database column and the JSON key
 * therefore always match, so a row can be stored straight from parsed server data.
 */
package com.dorrivel.app.model;

import com.alibaba.fastjson.annotation.JSONField;
import com.dorrivel.core.model.BaseModel;

import org.xutils.db.annotation.Column;
import org.xutils.db.annotation.Table;

/**
 * This is the table that xUtils reads and writes; pkNexusId below is marked as its id column
 * through isId.
 */
@Table(name = "wta_user_nexu")
public class WtaUserNexu extends BaseModel {

    /**
     * 主键
     */
    @JSONField(name = "pk_nexus_id")
    @Column(name = "pk_nexus_id", isId = true)
    private String pkNexusId;

    /**
     * userId, areaId and personnelId are kept as String keys with no parsing or checks, and each
     * is null when it was never set.
     */
    @JSONField(name = "user_id")
    @Column(name = "user_id")
    private String userId;

    @JSONField(name = "user_name")
    @Column(name = "user_name")
    private String userName;

    @JSONField(name = "area_id")
    @Column(name = "area_id")
    private String areaId;

    @JSONField(name = "personnel_id")
    @Column(name = "personnel_id")
    private String personnelId;

    /**
     * 创建人
     */
    @JSONField(name = "create_user_id")
    @Column(name = "create_user_id")
    private String createUserId;

    /**
     * 用户类型
     */
    @JSONField(name = "user_type")
    @Column(name = "user_type")
    private int userType;


    /**
     * Stored as the raw String it was given, so no date format is imposed here.
     */
    @JSONField(name = "create_time")
    @Column(name = "create_time")
    private String createTime;


    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getPersonnelId() {
        return personnelId;
    }

    public void setPersonnelId(String personnelId) {
        this.personnelId = personnelId;
    }

    public String getCreateUserId() {
        return createUserId;
    }

    public void setCreateUserId(String createUserId) {
        this.createUserId = createUserId;
    }

    public int getUserType() {
        return userType;
    }

    public void setUserType(int userType) {
        this.userType = userType;
    }



    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getPkNexusId() {
        return pkNexusId;
    }

    public void setPkNexusId(String pkNexusId) {
        this.pkNexusId = pkNexusId;
    }

    public String getAreaId() {
        return areaId;
    }

    public void setAreaId(String areaId) {
        this.areaId = areaId;
    }
}
