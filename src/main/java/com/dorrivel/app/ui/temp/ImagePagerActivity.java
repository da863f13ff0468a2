/*
 * Shows a swipeable, full-screen pager over an array of image URLs, one ImageDetailFragment per
 * URL. The URLs come from the "image_urls" intent extra and the first page from "position". A
 * saved instance state overrides that page after recreation, and the current page is saved again
 * in onSaveInstanceState. The activity closes at once when no URLs are supplied. It is registered
 * with ActUtils in onCreate and handed back to it in onDestroy.
 */
package com.dorrivel.app.ui.temp;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;

import com.dorrivel.R;
import com.dorrivel.core.utils.ActUtils;
import com.dorrivel.core.utils.ViewUtils;

public class ImagePagerActivity extends FragmentActivity {

    private static final String STATE_POSITION = "STATE_POSITION";

    private HackyViewPager mPager;
    private int position;
    private String[] urls;

    @Override
    protected void onDestroy() {
        super.onDestroy();
        ActUtils.destoryAct(this);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActUtils.initAct(this, true);
        setContentView(R.layout.image_pager_activity);
        ViewUtils.injectView(this);

        Intent intent = getIntent();

        urls = intent.getStringArrayExtra("image_urls");
        position = intent.getIntExtra("position", 0);
        // The intent's position is the fallback, so a saved state without the key keeps it.
        if (savedInstanceState != null) position = savedInstanceState.getInt(STATE_POSITION, position);

        // A missing or empty array finishes the activity, and mPager is then never assigned.
        if(urls != null && urls.length > 0){
            mPager = (HackyViewPager) findViewById(R.id.pager);
            ImagePagerAdapter mAdapter = new ImagePagerAdapter(getSupportFragmentManager());
            mPager.setAdapter(mAdapter);
            // Set after setAdapter so the pager already knows how many pages exist.
            mPager.setCurrentItem(position);
        }else{
            finish();
        }
    }
    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putInt(STATE_POSITION, mPager.getCurrentItem());
    }

    /**
     * A state pager adapter destroys off-screen fragments and keeps only their saved state, so
     * getItem may be asked again for the same page.
     */
    private class ImagePagerAdapter extends FragmentStatePagerAdapter {

        public ImagePagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public int getCount() {
            // urls is non-empty here, because the adapter is only built after that check in
            // onCreate.
            return urls.length;
        }

        @Override
        public Fragment getItem(int position) {
            return ImageDetailFragment.newInstance(urls[position]);
        }

    }
}
