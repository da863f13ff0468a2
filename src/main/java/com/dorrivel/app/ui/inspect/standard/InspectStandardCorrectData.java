package com.dorrivel.app.ui.inspect.standard;

import android.os.Parcel;
import android.os.Parcelable;

import com.dorrivel.app.model.CameraFile;
import com.dorrivel.app.model.ProType;
import com.dorrivel.app.model.Project;
import com.dorrivel.app.model.User;
import com.dorrivel.core.model.BaseModel;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * 按标准核查不合格（需整改）的草稿数据
 */
public class InspectStandardCorrectData extends BaseModel implements Parcelable {

    /**
     * Travels as a Parcelable in instance state and as JSON text inside an InspectDraft.
     */
    private Project project;
    private String feedback;// 反馈
    private List<CameraFile> pics;
    private ProType proType;
    private Integer score;
    private User user;
    private Date endDate;

    public Project getProject() {
        return project;
    }

    public void setProject(Project project) {
        this.project = project;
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

    public InspectStandardCorrectData() {
        super();
    }

    /**
     * The read order must match writeToParcel field for field.
     */
    public InspectStandardCorrectData(Parcel in) {
        project = (Project) in.readSerializable();
        feedback = in.readString();
        pics = (ArrayList<CameraFile>) in.readSerializable();
        proType = in.readParcelable(ProType.class.getClassLoader());
        score = (Integer) in.readSerializable();
        user = in.readParcelable(User.class.getClassLoader());
        endDate = (Date) in.readSerializable();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeSerializable(project);
        dest.writeString(feedback);
        // Copied into an ArrayList because the reader casts to ArrayList.
        dest.writeSerializable(pics == null ? null : new ArrayList<CameraFile>(pics));
        dest.writeParcelable(proType, flags);
        // Integer and Date go as Serializable so that null survives the round trip.
        dest.writeSerializable(score);
        dest.writeParcelable(user, flags);
        dest.writeSerializable(endDate);
    }

    public static final Parcelable.Creator<InspectStandardCorrectData> CREATOR = new Creator<InspectStandardCorrectData>() {

        @Override
        public InspectStandardCorrectData[] newArray(int size) {
            return new InspectStandardCorrectData[size];
        }

        @Override
        public InspectStandardCorrectData createFromParcel(Parcel source) {
            return new InspectStandardCorrectData(source);
        }
    };
}
