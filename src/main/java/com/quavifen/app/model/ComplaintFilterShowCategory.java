/*
 * Wraps one list of ComplaintFilterCategory entries.
 */
package com.quavifen.app.model;

import java.util.ArrayList;
import java.util.List;

public class ComplaintFilterShowCategory {
    /**
     * The empty list set here is replaced by the constructor's argument, so passing null leaves
     * filters null. The list is stored, not copied.
     */
    private List<ComplaintFilterCategory> filters = new ArrayList<ComplaintFilterCategory>();

    public ComplaintFilterShowCategory(List<ComplaintFilterCategory> filters) {
        this.filters = filters;
    }

    public List<ComplaintFilterCategory> getFilters() {
        return filters;
    }

    public void setFilters(List<ComplaintFilterCategory> filters) {
        this.filters = filters;
    }
}
