package com.dorrivel.app.ui.visit.view;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The sliding delete row of the repair record (报修) on the visit detail screen; it behaves as
 * SlidingDeleteView, the problem record's row.
 */
public class ReportDeleteView extends SlidingDeleteView {

    public ReportDeleteView(Context context) {
        super(context);
    }

    public ReportDeleteView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
