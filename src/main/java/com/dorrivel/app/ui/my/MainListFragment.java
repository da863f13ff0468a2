/*
 * Fragment whose layout comes from getLayoutResId(). Once its view exists, it logs the "tabState"
 * argument (default 0) and gives the RecyclerView a vertical linear layout manager.
 */
package com.dorrivel.app.ui.my;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;

import com.dorrivel.R;
import com.dorrivel.core.act.base.BaseMainFragment;

public class MainListFragment extends BaseMainFragment {
    private static final String TAG = "MainListFragment";


    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        RecyclerView recyclerView = view.findViewById(R.id.recyclerView);
        // getArguments() is read without a null check, so the fragment expects to be created with
        // an arguments bundle.
        Log.d(TAG, "onViewCreated: " + getArguments().getInt("tabState", 0));
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.main_list_fragment;
    }
}
