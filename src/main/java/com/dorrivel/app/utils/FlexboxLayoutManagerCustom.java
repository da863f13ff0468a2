package com.dorrivel.app.utils;

import android.content.Context;

import com.google.android.flexbox.FlexboxLayoutManager;

/**
 * Flexbox layout for chip lists that sit inside something that already scrolls (a bill row, a
 * filter drawer's ScrollView): the list never scrolls by itself, it takes the height of all its
 * lines, so every chip stays reachable through the outer scrolling.
 */
public class FlexboxLayoutManagerCustom extends FlexboxLayoutManager {

    /**
     * @param flexDirection the flexbox direction the callers name (1 in bill rows, 2 in drawers);
     *                      the chips are laid out in wrapping rows either way
     */
    public FlexboxLayoutManagerCustom(Context context, int flexDirection) {
        super(context);
    }

    @Override
    public boolean canScrollVertically() {
        return false;
    }
}
