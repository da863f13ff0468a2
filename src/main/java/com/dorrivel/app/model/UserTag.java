/*
 * Holds one user label bound from JSON through the @JSONField key names and able to be written to
 * and rebuilt from an Android Parcel; all five values are strings, including labelCount and
 * labelGrade.
 */
package com.dorrivel.app.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.alibaba.fastjson.annotation.JSONField;

public class UserTag implements Parcelable {
    @JSONField(name = "label_count")
    private String labelCount;

    @JSONField(name = "label_grade_")
    private String labelGrade;

    @JSONField(name = "label_name_")
    private String labelName;

    @JSONField(name = "pkLabel")
    private String pkLabel;

    @JSONField(name = "label_code_")
    private String labelCode;

    public UserTag() {
    }

    public String getLabelCode() {
        return labelCode;
    }

    public void setLabelCode(String labelCode) {
        this.labelCode = labelCode;
    }

    public String getLabelCount() {
        return labelCount;
    }

    public void setLabelCount(String labelCount) {
        this.labelCount = labelCount;
    }

    public String getLabelGrade() {
        return labelGrade;
    }

    public void setLabelGrade(String labelGrade) {
        this.labelGrade = labelGrade;
    }

    public String getLabelName() {
        return labelName;
    }

    public void setLabelName(String labelName) {
        this.labelName = labelName;
    }

    public String getPkLabel() {
        return pkLabel;
    }

    public void setPkLabel(String pkLabel) {
        this.pkLabel = pkLabel;
    }

    /**
     * Rebuilds tags through the Parcel constructor; newArray only allocates.
     */
    public static Creator<UserTag> CREATOR = new Creator<UserTag>() {
        @Override
        public UserTag createFromParcel(Parcel in) {
            return new UserTag(in);
        }

        @Override
        public UserTag[] newArray(int size) {
            return new UserTag[size];
        }
    };

    /**
     * Reads labelCode, labelCount, labelGrade, labelName and pkLabel in the same order
     * writeToParcel writes them; this differs from the field declaration order, so keep the two
     * methods aligned with each other, not with the fields.
     */
    public UserTag(Parcel in) {
        this.labelCode = in.readString();
        this.labelCount = in.readString();
        this.labelGrade = in.readString();
        this.labelName = in.readString();
        this.pkLabel = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.labelCode);
        dest.writeString(this.labelCount);
        dest.writeString(this.labelGrade);
        dest.writeString(this.labelName);
        dest.writeString(this.pkLabel);
    }
}
