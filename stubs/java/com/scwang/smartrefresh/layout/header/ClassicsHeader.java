// Stand-in for com.scwang.smartrefresh.layout.header.ClassicsHeader (SmartRefreshLayout's text header), not
// served: a line of text above the content telling the pull/refresh state.
package com.scwang.smartrefresh.layout.header;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.widget.RelativeLayout;
import android.widget.TextView;

public class ClassicsHeader extends RelativeLayout {
    private final TextView textView;

    public ClassicsHeader(Context context) {
        super(context);
        textView = new TextView(context);
        textView.setTextColor(Color.GRAY);
        textView.setGravity(Gravity.CENTER);
        LayoutParams lp = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        addView(textView, lp);
    }

    public void setText(String text) {
        textView.setText(text);
    }
}
