/*
 * Holds the pass screen's form state: the feedback text, the chosen project and the photo list.
 * The state is passed through a Parcel for saved instance state, with the project and the photos
 * written as Serializable values and read back in the same order.
 */
package com.dorrivel.app.ui.inspect.standard;

import android.os.Parcel;
import android.os.Parcelable;

import com.dorrivel.app.model.CameraFile;
import com.dorrivel.app.model.Project;
import com.dorrivel.core.model.BaseModel;

import java.util.ArrayList;
import java.util.List;

public class InspectStandardOkData extends BaseModel implements Parcelable {
    private String feedback;
    private Project project;
    private List<CameraFile> pics;

    public List<CameraFile> getPics() {
        return pics;
    }

    public void setPics(List<CameraFile> pics) {
        this.pics = pics;
    }

    public Project getProject() {
        return project;
    }

    public void setProject(Project project) {
        this.project = project;
    }

    public String getFeedback() {
        return feedback;
    }

    public void setFeedback(String feedback) {
        this.feedback = feedback;
    }

    public InspectStandardOkData() {
    }

    public InspectStandardOkData(Parcel source) {
        feedback = source.readString();
        // The read order must match writeToParcel: the string, then the project, then the list.
        project = (Project) source.readSerializable();
        pics = (ArrayList<CameraFile>) source.readSerializable();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(feedback);
        dest.writeSerializable(project);
        // Copies into an ArrayList so the value written is Serializable and the cast in the Parcel
        // constructor succeeds; a null list stays null.
        dest.writeSerializable(pics == null ? null : new ArrayList<>(pics));
    }

    /**
     * Android calls this to rebuild instances, for example from getParcelable on a Bundle.
     */
    public static Creator<InspectStandardOkData> CREATOR = new Creator<InspectStandardOkData>() {
        public InspectStandardOkData[] newArray(int size) {
            return new InspectStandardOkData[size];
        }

        public InspectStandardOkData createFromParcel(Parcel source) {
            return new InspectStandardOkData(source);
        }
    };
}
