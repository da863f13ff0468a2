/*
 * Adds two String fields, describtion and pmFunction, with accessors, to the members BaseModel
 * supplies.
 */
package com.dorrivel.app.model;

import com.dorrivel.core.model.BaseModel;

public class ShowMsg extends BaseModel {

    private String describtion;

    private String pmFunction;

    /**
     * The accessor names follow the field's spelling, so getDescribtion and setDescribtion fix the
     * property name describtion.
     */
    public String getDescribtion() {
        return describtion;
    }

    public void setDescribtion(String describtion) {
        this.describtion = describtion;
    }

    public String getPmFunction() {
        return pmFunction;
    }

    public void setPmFunction(String pmFunction) {
        this.pmFunction = pmFunction;
    }

}
