/*
 * Carries the rectification form's values between WaitHandleCorrectActivity's fields and storage.
 * It travels as a Parcelable for instance state and, through createData().toString(), as the
 * string data of an InspectDraft that getT parses back. Any field may be null, and the activity
 * checks which ones are set.
 */
package com.dorrivel.app.ui.inspect.waithandle;

import android.os.Parcel;
import android.os.Parcelable;

import com.dorrivel.app.model.CameraFile;
import com.dorrivel.app.model.ProType;
import com.dorrivel.app.model.User;
import com.dorrivel.core.model.BaseModel;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * 待整改草稿数据
 */
public class WaitHandleCorrectData extends BaseModel implements Parcelable {

    private String feedback;// 反馈
    private List<CameraFile> pics;
    private ProType proType;
    private Integer score;
    private User user;
    private Date endDate;
    /**
     * Set by the activity, but it is neither written to the parcel nor compared in equals, so an
     * instance rebuilt from a Parcel has it null.
     */
    private String fkProject;

    public String getFkProject() {
        return fkProject;
    }

    public void setFkProject(String fkProject) {
        this.fkProject = fkProject;
    }

    public Date getEndDate() {
        return endDate;
    }

    public void setEndDate(Date endDate) {
        this.endDate = endDate;
    }

    public User getUser() {
        return user;
    }

    public void setUser(User user) {
        this.user = user;
    }

    public Integer getScore() {
        return score;
    }

    public void setScore(Integer score) {
        this.score = score;
    }

    public ProType getProType() {
        return proType;
    }

    public void setProType(ProType proType) {
        this.proType = proType;
    }

    public List<CameraFile> getPics() {
        return pics;
    }

    public void setPics(List<CameraFile> pics) {
        this.pics = pics;
    }

    public String getFeedback() {
        return feedback;
    }

    public void setFeedback(String feedback) {
        this.feedback = feedback;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public int hashCode() {
        // Combines feedback, pics, proType, score and user with the multiplier 31, counting null
        // as 0; endDate and fkProject are left out, matching equals.
        final int prime = 31;
        int result = 1;
        result = prime * result + ((feedback == null) ? 0 : feedback.hashCode());
        result = prime * result + ((pics == null) ? 0 : pics.hashCode());
        result = prime * result + ((proType == null) ? 0 : proType.hashCode());
        result = prime * result + ((score == null) ? 0 : score.hashCode());
        result = prime * result + ((user == null) ? 0 : user.hashCode());
        return result;
    }

    @Override
    public boolean equals(Object obj) {
        // Compares field by field, with null equal only to null; a subclass instance also passes
        // the instanceof check.
        if (this == obj)
            return true;
        if (obj == null)
            return false;
        if (!(obj instanceof WaitHandleCorrectData))
            return false;
        WaitHandleCorrectData other = (WaitHandleCorrectData) obj;
        if (feedback == null) {
            if (other.feedback != null)
                return false;
        } else if (!feedback.equals(other.feedback))
            return false;
        if (pics == null) {
            if (other.pics != null)
                return false;
        } else if (!pics.equals(other.pics))
            return false;
        if (proType == null) {
            if (other.proType != null)
                return false;
        } else if (!proType.equals(other.proType))
            return false;
        if (score == null) {
            if (other.score != null)
                return false;
        } else if (!score.equals(other.score))
            return false;
        if (user == null) {
            if (other.user != null)
                return false;
        } else if (!user.equals(other.user))
            return false;
        return true;
    }

    public WaitHandleCorrectData() {
        super();
    }

    /**
     * Reads in exactly the order writeToParcel writes: feedback, pics, proType, score, user,
     * endDate. Changing one side without the other shifts every later value.
     */
    public WaitHandleCorrectData(Parcel in) {
        feedback = in.readString();
        pics = (ArrayList<CameraFile>) in.readSerializable();
        proType = in.readParcelable(ProType.class.getClassLoader());
        score = (Integer) in.readSerializable();
        user = in.readParcelable(User.class.getClassLoader());
        endDate = (Date) in.readSerializable();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(feedback);
        // The list is copied into an ArrayList so that the constructor's cast of readSerializable
        // holds; a null list is written as null.
        dest.writeSerializable(pics == null ? null : new ArrayList<CameraFile>(pics));
        dest.writeParcelable(proType, flags);
        // Integer and Date go through writeSerializable, which carries null as well as values.
        dest.writeSerializable(score);
        dest.writeParcelable(user, flags);
        dest.writeSerializable(endDate);
    }

    /**
     * Used by Bundle.getParcelable in the activity to rebuild the object through the Parcel
     * constructor.
     */
    public static Parcelable.Creator<WaitHandleCorrectData> CREATOR = new Creator<WaitHandleCorrectData>() {

        @Override
        public WaitHandleCorrectData[] newArray(int size) {
            return new WaitHandleCorrectData[size];
        }

        @Override
        public WaitHandleCorrectData createFromParcel(Parcel source) {
            return new WaitHandleCorrectData(source);
        }
    };
}
