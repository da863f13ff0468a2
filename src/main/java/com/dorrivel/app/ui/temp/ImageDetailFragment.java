/*
 * Shows one image from a URL in a zoomable view and closes the hosting activity when the image is
 * tapped. newInstance stores the URL under "url" in the arguments. onCreate reads it back, and
 * onCreateView inflates the layout and attaches a PhotoViewAttacher to the image.
 * onActivityCreated then starts an asynchronous xUtils load with the progress bar showing.
 * onDestroyView cancels that load and releases the attacher, so callbacks and the attacher never
 * outlive the view.
 */
package com.dorrivel.app.ui.temp;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import com.dorrivel.R;
import com.dorrivel.core.utils.ViewUtils;

import org.xutils.common.Callback;
import org.xutils.x;

import uk.co.senab.photoview.PhotoViewAttacher;

public class ImageDetailFragment extends Fragment {
    private String mImageUrl;
    private ImageView mImageView;
    private PhotoViewAttacher mAttacher;
    private Callback.Cancelable mLoadTask;

    private ProgressBar progressBar;

    public static ImageDetailFragment newInstance(String imageUrl) {
        final ImageDetailFragment f = new ImageDetailFragment();

        final Bundle args = new Bundle();
        args.putString("url", imageUrl);
        f.setArguments(args);

        return f;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // With no arguments the URL stays null and is still handed to the loader later.
        mImageUrl = getArguments() != null ? getArguments().getString("url") : null;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        final View v = inflater.inflate(R.layout.image_detail_fragment, container, false);
        mImageView = (ImageView) v.findViewById(R.id.image);
        mAttacher = new PhotoViewAttacher(mImageView);

        mAttacher.setOnViewTapListener(new PhotoViewAttacher.OnViewTapListener() {
            @Override
            public void onViewTap(View view, float x, float y) {
                try {
                    // getActivity() returns null once the fragment is detached, and any exception
                    // from the call is ignored, so a late tap cannot crash.
                    getActivity().finish();
                } catch (Exception e) {
                }
            }
        });
        progressBar = (ProgressBar) v.findViewById(R.id.loading);
        return v;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        progressBar.setVisibility(View.VISIBLE);
        // The returned handle is kept so onDestroyView can cancel the request, because every
        // callback touches views owned by this fragment's view.
        mLoadTask = x.image().loadDrawable(mImageUrl, null, new Callback.CommonCallback<Drawable>() {
            @Override
            public void onSuccess(Drawable result) {
                if (result != null) {
                    mImageView.setImageDrawable(result);
                }
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                ViewUtils.toast("图片加载失败");
                progressBar.setVisibility(View.GONE);
            }

            @Override
            public void onCancelled(CancelledException cex) {

            }

            @Override
            public void onFinished() {
                // onFinished hides the spinner once the load ends; update makes the attacher
                // recompute its zoom matrix for the new drawable's size.
                progressBar.setVisibility(View.GONE);
                if (mAttacher != null) {
                    mAttacher.update();
                }
            }
        });
    }

    @Override
    public void onDestroyView() {
        if (mLoadTask != null) {
            mLoadTask.cancel();
            // Nulled so a second onDestroyView does not cancel twice.
            mLoadTask = null;
        }
        if (mAttacher != null) {
            mAttacher.cleanup();
            // With mAttacher null, the null check in onFinished skips update if a callback still
            // arrives.
            mAttacher = null;
        }
        super.onDestroyView();
    }

}
