/*
 * Holds the completion form's feedback text, photo list and project key, and is used both as a
 * draft payload and as Parcelable instance state. equals and hashCode compare only feedback and
 * pics. The parcel carries feedback as a String and pics as a Serializable ArrayList; fkProject is
 * not written, so a restored instance has fkProject null.
 */
package com.dorrivel.app.ui.inspect.waithandle;

import android.os.Parcel;
import android.os.Parcelable;

import com.dorrivel.app.model.CameraFile;
import com.dorrivel.core.model.BaseModel;

import java.util.ArrayList;
import java.util.List;

public class WaitHandleCompleteData extends BaseModel implements
		Parcelable {
	private String feedback;
	private List<CameraFile> pics;
	private String fkProject;
	
	public String getFkProject() {
		return fkProject;
	}
	public void setFkProject(String fkProject) {
		this.fkProject = fkProject;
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
	public int hashCode() {
		// With both fields null the result is 31*1+0 = 31, then 31*31+0 = 961.
		final int prime = 31;
		int result = 1;
		result = prime * result
				+ ((feedback == null) ? 0 : feedback.hashCode());
		result = prime * result + ((pics == null) ? 0 : pics.hashCode());
		return result;
	}
	@Override
	public boolean equals(Object obj) {
		if (this == obj)
			return true;
		if (obj == null)
			return false;
		if (!(obj instanceof WaitHandleCompleteData))
			return false;
		WaitHandleCompleteData other = (WaitHandleCompleteData) obj;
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
		return true;
	}
	public WaitHandleCompleteData() {
	}
	/**
	 * Reads the fields in the same order writeToParcel writes them, using an unchecked cast on the
	 * list.
	 */
	public WaitHandleCompleteData(Parcel in){
		feedback = in.readString();
		pics = (List<CameraFile>) in.readSerializable();
	}
	public static Creator<WaitHandleCompleteData> CREATOR = new Creator<WaitHandleCompleteData>() {
		
		@Override
		public WaitHandleCompleteData[] newArray(int size) {
			return new WaitHandleCompleteData[size];
		}
		
		@Override
		public WaitHandleCompleteData createFromParcel(Parcel source) {
			return new WaitHandleCompleteData(source);
		}
	};
	@Override
	public int describeContents() {
		return 0;
	}
	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeString(feedback);
		// Copies the list into an ArrayList because writeSerializable needs a Serializable, which
		// List itself is not; null stays null.
		dest.writeSerializable(pics==null?null:new ArrayList<>(pics));
	}
}
