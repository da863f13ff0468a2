package com.dorrivel.app.ui.temp;

import android.view.View;
import android.widget.TextView;

/**
 * Row state TempAdap keeps on each inflated row: the row's current position and view, and a
 * shortcut to fill the row's text views.
 */
public class AdapterCtrl {

    private int position;
    private View convertView;

    public void setPosition(int position) {
        this.position = position;
    }

    public void setConvertView(View convertView) {
        this.convertView = convertView;
    }

    /** Sets the text of the row's TextView with this id; a row without it is left alone. */
    public void setTv(int id, String text) {
        View v = convertView == null ? null : convertView.findViewById(id);
        if (v instanceof TextView) {
            ((TextView) v).setText(text);
        }
    }
}
