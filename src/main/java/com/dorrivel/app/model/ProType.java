/*
 * Describes one problem type (key, name and a number of rectify days) that can be stored as a row
 * of pro_type via xUtils, filled from JSON via fastjson, and passed between Android components as
 * a Parcelable. writeToParcel and the Parcel constructor form a pair that must read and write the
 * same fields in the same order, and CREATOR is what Android calls to rebuild an instance from a
 * Parcel.
 */
package com.dorrivel.app.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.alibaba.fastjson.annotation.JSONField;
import com.dorrivel.core.model.BaseModel;

import org.xutils.db.annotation.Column;
import org.xutils.db.annotation.Table;

@Table(name = "pro_type")
public class ProType extends BaseModel implements Parcelable {

	@JSONField(name = "pk_problem")
	@Column(name = "pk_problem", isId = true)
	private String pkProblem;

	@JSONField(name = "problem_name")
	@Column(name = "problem_name")
	private String problemName;

	/**
	 * problemRectifyDays is an int, so a missing JSON value or unset field reads as 0.
	 */
	@JSONField(name = "problem_rectify_days")
	@Column(name = "problem_rectify_days")
	private int problemRectifyDays;

	public String getPkProblem() {
		return pkProblem;
	}

	public void setPkProblem(String pkProblem) {
		this.pkProblem = pkProblem;
	}

	public String getProblemName() {
		return problemName;
	}

	public void setProblemName(String problemName) {
		this.problemName = problemName;
	}

	public int getProblemRectifyDays() {
		return problemRectifyDays;
	}

	public void setProblemRectifyDays(int problemRectifyDays) {
		this.problemRectifyDays = problemRectifyDays;
	}

	/**
	 * Reads string, string, int in exactly the order writeToParcel writes them; adding, removing
	 * or reordering a field on one side without the other shifts every later value.
	 */
	public ProType(Parcel source) {
		pkProblem = source.readString();
		problemName = source.readString();
		problemRectifyDays = source.readInt();
	}

	/**
	 * Declaring the Parcel constructor removes Java's implicit default one, so this keeps new
	 * ProType() available.
	 */
	public ProType() {
	}
	
	@Override
    public int describeContents() {
    	// Returning 0 reports that the parcel carries no file descriptors.
    	return 0;
    }

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeString(pkProblem);
		dest.writeString(problemName);
		dest.writeInt(problemRectifyDays);
	}

	/**
	 * newArray must return an array of the requested size with null slots, which Android then
	 * fills through createFromParcel.
	 */
	public static Creator<ProType> CREATOR = new Creator<ProType>() {

		@Override
		public ProType createFromParcel(Parcel source) {
			return new ProType(source);
		}

		@Override
		public ProType[] newArray(int size) {
			return new ProType[size];
		}
	};

}
