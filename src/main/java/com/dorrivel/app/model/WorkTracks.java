/*
 * Groups the task and sign entries of a track response, which fastjson binds from the JSON arrays
 * named task and sign; either list is null when its key is absent.
 */
package com.dorrivel.app.model;

import com.alibaba.fastjson.annotation.JSONField;
import com.dorrivel.core.model.BaseModel;

import java.util.List;

public class WorkTracks extends BaseModel {

	 @JSONField(name = "task")
	 private List<WorkTaskTrack> tasks;
	 @JSONField(name = "sign")
	 private List<WorkSignTrack> signs;
	public List<WorkSignTrack> getSigns() {
		return signs;
	}

	public void setSigns(List<WorkSignTrack> signs) {
		this.signs = signs;
	}

	public List<WorkTaskTrack> getTasks() {
		return tasks;
	}

	public void setTasks(List<WorkTaskTrack> tasks) {
		this.tasks = tasks;
	}
}
