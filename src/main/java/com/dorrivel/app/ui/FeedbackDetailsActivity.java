/*
 * Displays one owner feedback record, passed as a serialized bean in the "feedback_bean" extra. It
 * shows the time, owner, phone, project, type, content and a horizontal strip of attached images.
 * The nested ImgAdapter loads each image URL with Glide and makes a thumbnail clickable only after
 * its image has loaded. A click opens the image pager at that position with the full URL array,
 * but only while a network connection is present. Without a bean, the text fields stay empty and
 * the image list stays empty.
 */
package com.dorrivel.app.ui;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;
import com.dorrivel.R;
import com.dorrivel.app.ActLauncher;
import com.dorrivel.app.model.FeedbackBean;
import com.dorrivel.core.act.base.BaseStatusBarActivity;
import com.dorrivel.core.utils.NetUtils;
import com.dorrivel.core.utils.TextUtils;

import core.model.Dater;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.xutils.view.annotation.ViewInject;

public class FeedbackDetailsActivity extends BaseStatusBarActivity {

    @ViewInject(R.id.tv_time)
    private TextView tvTime;
    @ViewInject(R.id.tv_name)
    private TextView tvName;
    @ViewInject(R.id.tv_phone)
    private TextView tvPhone;
    @ViewInject(R.id.tv_project)
    private TextView tvProject;
    @ViewInject(R.id.tv_type)
    private TextView tvType;
    @ViewInject(R.id.tv_content)
    private TextView tvContent;
    @ViewInject(R.id.image_ll)
    private RecyclerView imgRv;
    @ViewInject(R.id.ll_img)
    private LinearLayout llImg;

    private FeedbackBean.DataBean bean;

    /**
     * Holds the image URLs. They are filled once in onCreate, then fed both to the adapter and to
     * the pager's array.
     */
    private List<String> imageList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_feedback_details);
        setText(titleTv, "业主建议详情");
        viewGone(titleRightTv, titleRightIb);

        bean = (FeedbackBean.DataBean) getIntent().getSerializableExtra("feedback_bean");
        if (bean != null) {
            String time = bean.getTime();

            // Reparses the server time and drops the seconds, so a time part of 09:30:15 is shown
            // as 09:30.
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            Date date;
            // If parsing fails, sd stays empty, so the time field is blanked rather than showing
            // the raw text.
            String sd = "";
            try {
                date = sdf.parse(time);
                sd = Dater.format("yyyy-MM-dd HH:mm", date);
            } catch (ParseException e) {
                e.printStackTrace();
            }

            setText(tvTime, sd);
            // An empty owner or phone is shown as "--". Project, type and content are set as
            // given.
            setText(tvName, TextUtils.isEmpty(bean.getOwner()) ? "--" : bean.getOwner());
            setText(tvPhone, TextUtils.isEmpty(bean.getPhone()) ? "--" : bean.getPhone());
            setText(tvProject, bean.getProjectName());
            setText(tvType, bean.getFeedBackTypeName());
            setText(tvContent, bean.getContent());

            // getPath must return a list. An empty one hides the whole image section.
            imageList.addAll(bean.getPath());
            if (imageList.size() <= 0) {
                llImg.setVisibility(View.GONE);
            }
        }


        ImgAdapter imgAdapter = new ImgAdapter(this);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this, LinearLayout.HORIZONTAL, false);
        imgRv.setLayoutManager(linearLayoutManager);
        imgRv.setAdapter(imgAdapter);

        // Copies the URLs into an array because the pager launcher takes a String[]. It is final
        // so the click callback can capture it.
        final String[] urls = new String[imageList.size()];
        for (int i = 0, length = imageList.size(); i < length; i++) {
            urls[i] = imageList.get(i);
        }

        imgAdapter.setData(imageList);
        imgAdapter.setItemClickCallBack(new ImgAdapter.ItemClickCallBack() {
            @Override
            public void onItemClick(int position) {
                // A click is forwarded only when a network is available. Otherwise a toast asks
                // the user to check the connection.
                if (NetUtils.hasNet()) {
                    ActLauncher.imagePagerAct(getActivity(), urls, position);
                } else {
                    toast("未连接网络，请检查网络连接");
                }
            }

            @Override
            public void onItemLoadFailed(boolean loadFailed) {

            }
        });
    }


    /**
     * Adapter for a list of image URLs that keeps its own copy of the items. It reports clicks and
     * load results through ItemClickCallBack, which must be set before any image finishes loading,
     * because the Glide listener calls it directly.
     */
    public static class ImgAdapter extends RecyclerView.Adapter<ImgAdapter.ImgHolder> {
        private List<String> list = new ArrayList<>();
        private Context context;
        private ItemClickCallBack itemClickCallBack;

        public ImgAdapter(Context context) {
            this.context = context;
        }

        /**
         * A null list is ignored and the current items are kept. Otherwise the items are replaced
         * and the whole list is redrawn.
         */
        public void setData(List<String> list) {
            if (list != null) {
                this.list.clear();
                this.list.addAll(list);
                notifyDataSetChanged();
            }
        }

        @NonNull
        @Override
        public ImgHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(context).inflate(R.layout.feedback_image_item, parent, false);

            return new ImgHolder(view);
        }

        @Override
        public void onBindViewHolder(@NonNull final ImgHolder holder, int position) {
            // Clears any listener left on a recycled holder, so a thumbnail is not clickable until
            // its own image has loaded.
            holder.imageView.setOnClickListener(null);
            RequestOptions options = new RequestOptions();
            // On failure the default avatar is shown. Loaded images are center-cropped and given
            // corners rounded by 10 pixels.
            options.error(R.drawable.default_avatar)
                    .centerCrop()
                    .transform(new RoundedCorners(10));
            Glide.with(context)
                    .load(list.get(position))
                    .apply(options)
                    .listener(new RequestListener<Drawable>() {
                        @Override
                        public boolean onLoadFailed(
                                @Nullable GlideException e,
                                Object model,
                                Target<Drawable> target,
                                boolean isFirstResource) {
                            itemClickCallBack.onItemLoadFailed(true);
                            // Returning false lets Glide go on and show the error drawable.
                            return false;
                        }

                        @Override
                        public boolean onResourceReady(
                                Drawable resource,
                                Object model,
                                Target<Drawable> target,
                                DataSource dataSource,
                                boolean isFirstResource) {
                            itemClickCallBack.onItemLoadFailed(false);
                            holder.imageView.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    // The position is read at click time, not taken from the bind
                                    // call, so it still points to the right item if items move
                                    // after binding.
                                    itemClickCallBack.onItemClick(holder.getAdapterPosition());
                                }
                            });
                            // Returning false lets Glide put the loaded image into the view as
                            // usual.
                            return false;
                        }
                    })
                    .into(holder.imageView);
        }

        @Override
        public int getItemCount() {
            return list.size();
        }

        class ImgHolder extends RecyclerView.ViewHolder {
            public ImageView imageView;

            public ImgHolder(@NonNull View itemView) {
                super(itemView);
                imageView = itemView.findViewById(R.id.image);
            }
        }

        /**
         * onItemLoadFailed receives true after a failed load and false after a successful one,
         * once for each load attempt.
         */
        public interface ItemClickCallBack {
            void onItemClick(int position);

            void onItemLoadFailed(boolean loadFailed);
        }

        public void setItemClickCallBack(ItemClickCallBack onClickCallBack) {
            this.itemClickCallBack = onClickCallBack;
        }
    }
}
