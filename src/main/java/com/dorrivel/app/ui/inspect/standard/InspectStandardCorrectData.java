/*
 * Adds one Project to the parent correction draft and extends its Parcel layout. writeToParcel
 * writes the parent's values first and the project last, and the Parcel constructor reads them
 * back in the same order. Any change to one of these two methods must be mirrored in the other, or
 * every value read after the change point is misread.
 */
package com.dorrivel.app.ui.inspect.standard;

import android.os.Parcel;
import android.os.Parcelable;

import com.dorrivel.app.model.Project;
import com.dorrivel.app.ui.inspect.waithandle.WaitHandleCorrectData;

/**
 * 按标准核查不合格（需整改）的草稿数据: the correction draft of WaitHandleCorrectData plus the
 * chosen project. Travels as a Parcelable in instance state and as JSON text inside an InspectDraft.
 */
public class InspectStandardCorrectData extends WaitHandleCorrectData {

    private Project project;

    public Project getProject() {
        return project;
    }

    public void setProject(Project project) {
        this.project = project;
    }

    /**
     * Empty draft; project stays null until setProject is called.
     */
    public InspectStandardCorrectData() {
        super();
    }

    public InspectStandardCorrectData(Parcel in) {
        super(in);
        // Must come after super(in), because it reads the value that writeToParcel appends after
        // the parent's data; a null project round-trips as null.
        project = (Project) in.readSerializable();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeSerializable(project);
    }

    /**
     * Parcelable requires this CREATOR, which rebuilds each instance through the Parcel
     * constructor.
     */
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
