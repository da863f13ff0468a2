package recyclelistview;

import android.content.Context;
import android.support.v7.widget.DividerItemDecoration;

/**
 * Line between list rows, from the theme's list divider. orientation 1 (VERTICAL) for a vertical
 * list, 0 (HORIZONTAL) for a horizontal one.
 */
public class RvDividerItemDecoration extends DividerItemDecoration {

    public RvDividerItemDecoration(Context context, int orientation) {
        super(context, orientation);
    }
}
