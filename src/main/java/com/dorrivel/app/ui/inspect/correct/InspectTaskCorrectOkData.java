/*
 * Holds the feedback and photos of a corrective-pass draft, parsed back from the stored draft
 * string; equality and hashing depend on these two fields alone.
 */
package com.dorrivel.app.ui.inspect.correct;

import com.dorrivel.app.model.CameraFile;
import com.dorrivel.core.model.BaseModel;

import java.util.List;

/**
 * @类描述: 巡查整改合格
 */
public class InspectTaskCorrectOkData extends BaseModel {

    private List<CameraFile> pics;

    private String feedback;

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
		final int prime = 31;
		int result = 1;
		result =
				prime * result +
						((feedback == null) ? 0 : feedback.hashCode());
		result =
				prime * result +
						((pics == null) ? 0 : pics.hashCode());
		return result;
	}

	@Override
	public boolean equals(
			Object obj) {
		if (this == obj) {
			return true;
		}
		if (obj == null) {
			return false;
		}
		// Because of instanceof, a subclass instance with matching feedback and photos is equal to
		// this one.
		if (!(obj instanceof InspectTaskCorrectOkData)) {
			return false;
		}
		InspectTaskCorrectOkData other =
				(InspectTaskCorrectOkData) obj;
		if (feedback == null) {
			if (other.feedback != null) {
				return false;
			}
		} else if (!feedback.equals(other.feedback)) {
			return false;
		}
		if (pics == null) {
			if (other.pics != null) {
				return false;
			}
		} else if (!pics.equals(other.pics)) {
			return false;
		}
		return true;
	}
}
