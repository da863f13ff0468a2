/*
 * Describes the signed-in user, mapped three ways: xutils @Column fields persist to the user
 * table, fastjson @JSONField names bind to JSON keys, and Parcelable lets an instance be written
 * to and rebuilt from an Android Parcel. Not every field takes all three paths: stations has no
 * @JSONField annotation, feedBack and complainte_source have no column, and those two are also
 * left out of the parcel. getMeUid hands pkUser to the MeModel base type as the user's identity.
 */
package com.dorrivel.app.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.alibaba.fastjson.annotation.JSONField;
import com.dorrivel.core.model.MeModel;

import org.xutils.db.annotation.Column;
import org.xutils.db.annotation.Table;

@Table(name = "user")
public class User extends MeModel implements Parcelable {

    @Column(name = "pk_crop")
    @JSONField(name = "pk_crop")
    private String pkCrop;//集团编号

    @Column(name = "header_img")
    @JSONField(name = "header_img")
    private String headerImg; //头像图片

    @Column(name = "user_code")
    @JSONField(name = "user_code")
    private String userCode; //编号

    @Column(name = "user_name")
    @JSONField(name = "user_name")
    private String userName; //名称

    @Column(name = "stations")
    private String stations; //岗位

    /**
     * pkUser is the table's primary key (isId = true), so rows are identified by it, and it is
     * also the value getMeUid returns.
     */
    @JSONField(name = "pk_user")
    @Column(name = "pk_user", isId = true)
    private String pkUser; //主键

    @JSONField(name = "feedBack")
    private String feedBack;

    @Column(name = "AppPermission")
    @JSONField(name = "AppPermission")
    private String appPermission;//app权限

    @Column(name = "project")
    @JSONField(name = "project")
    private String project;//项目

    @Column(name = "is_sign")
    @JSONField(name = "is_sign")
    private String isSign; //是否需要签到 Y:是 N否

    @Column(name = "pk_station")
    @JSONField(name = "pk_station")
    private String pkStation; //岗位主键

    @Column(name = "pk_project")
    @JSONField(name = "pk_project")
    private String pkProject; //项目主键

    @Column(name = "pk_org")
    @JSONField(name = "pk_org")
    private String pkOrg; //组织主键

    /**
     * Like feedBack, this is read from JSON only, not stored as a column and not parcelled, so it
     * is null in any copy rebuilt from a parcel.
     */
    @JSONField(name = "complainte_source")
    private String complainte_source;


    public User() {
    }

    public String getFeedBack() {
        return feedBack;
    }

    public void setFeedBack(String feedBack) {
        this.feedBack = feedBack;
    }

    public String getAppPermission() {
        return appPermission;
    }

    public void setAppPermission(String appPermission) {
        this.appPermission = appPermission;
    }

    public String getProject() {
        return project;
    }

    public void setProject(String project) {
        this.project = project;
    }

    public String getIsSign() {
        return isSign;
    }

    public void setIsSign(String isSign) {
        this.isSign = isSign;
    }

    public String getPkStation() {
        return pkStation;
    }

    public void setPkStation(String pkStation) {
        this.pkStation = pkStation;
    }

    public String getPkProject() {
        return pkProject;
    }

    public void setPkProject(String pkProject) {
        this.pkProject = pkProject;
    }

    public String getPkOrg() {
        return pkOrg;
    }

    public void setPkOrg(String pkOrg) {
        this.pkOrg = pkOrg;
    }

    public String getHeaderImg() {
        return headerImg;
    }

    public void setHeaderImg(String headerImg) {
        this.headerImg = headerImg;
    }

    public String getUserCode() {
        return userCode;
    }

    public void setUserCode(String userCode) {
        this.userCode = userCode;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getStations() {
        return stations;
    }

    public void setStations(String stations) {
        this.stations = stations;
    }

    public String getPkUser() {
        return pkUser;
    }

    public void setPkUser(String pkUser) {
        this.pkUser = pkUser;
    }

    public String getPkCrop() {
        return pkCrop;
    }

    public void setPkCrop(String pkCrop) {
        this.pkCrop = pkCrop;
    }

    /**
     * Supplies the base model's user id from pkUser, so it is null until pkUser is set.
     */
    @Override
    public String getMeUid() {
        return pkUser;
    }

    public String getComplainte_source() {
        return complainte_source;
    }

    public void setComplainte_source(String complainte_source) {
        this.complainte_source = complainte_source;
    }

    /**
     * Android uses this CREATOR to rebuild parcelled User objects; createFromParcel defers to the
     * Parcel constructor and newArray only allocates an empty array.
     */
    public static Creator<User> CREATOR = new Creator<User>() {
        @Override
        public User createFromParcel(Parcel in) {
            return new User(in);
        }

        @Override
        public User[] newArray(int size) {
            return new User[size];
        }
    };

    /**
     * Reads the twelve strings in exactly the order writeToParcel writes them; a field added,
     * removed or moved in one method must change the same way in the other, or every later value
     * shifts into the wrong field.
     */
    public User(Parcel in) {
        this.headerImg = in.readString();
        this.userCode = in.readString();
        this.userName = in.readString();
        this.stations = in.readString();
        this.pkUser = in.readString();
        this.appPermission = in.readString();
        this.pkCrop = in.readString();
        this.pkStation = in.readString();
        this.pkProject = in.readString();
        this.pkOrg = in.readString();
        this.isSign = in.readString();
        this.project = in.readString();
    }

    /**
     * Returns 0 because only strings are written, with no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * flags is ignored; each field goes out as a string, null included, since Parcel.writeString
     * accepts null.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.headerImg);
        dest.writeString(this.userCode);
        dest.writeString(this.userName);
        dest.writeString(this.stations);
        dest.writeString(this.pkUser);
        dest.writeString(this.appPermission);
        dest.writeString(this.pkCrop);
        dest.writeString(this.pkStation);
        dest.writeString(this.pkProject);
        dest.writeString(this.pkOrg);
        dest.writeString(this.isSign);
        dest.writeString(this.project);
    }
}
