/*
 * Keeps its own list of path strings, which setData replaces wholesale before refreshing the whole
 * grid. Each bound cell loads its path through Glide and attaches a click listener. The listener
 * reports the holder's current adapter position to the optional callback.
 */
package com.dorrivel.app.ui.my.tasks.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.dorrivel.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Grid of picture thumbnails loaded from their paths (rounded, center-cropped); a tap reports the
 * picture's position.
 */
public class ImageAdapter extends RecyclerView.Adapter<ImageAdapter.ImgHolder> {

    /**
     * An owned copy, so later changes to the caller's list do not show until setData is called
     * again.
     */
    private final List<String> list = new ArrayList<>();
    private final Context context;
    /**
     * Optional; taps are ignored while it is null.
     */
    private ItemClickCallBack itemClickCallBack;

    public ImageAdapter(Context context) {
        this.context = context;
    }

    /** Shows a copy of the paths; null is ignored. */
    public void setData(List<String> list) {
        if (list != null) {
            this.list.clear();
            this.list.addAll(list);
            notifyDataSetChanged();
        }
    }

    public void setItemClickCallBack(ItemClickCallBack itemClickCallBack) {
        this.itemClickCallBack = itemClickCallBack;
    }

    @Override
    public ImgHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated with attachToRoot set to false, because the RecyclerView attaches the view
        // itself.
        return new ImgHolder(LayoutInflater.from(context).inflate(R.layout.rectification_image_item, parent, false));
    }

    @Override
    public void onBindViewHolder(final ImgHolder holder, int position) {
        // The options are rebuilt on every bind; the error drawable shows when a path fails to
        // load, and RoundedCorners(10) uses a 10-pixel radius.
        RequestOptions options = new RequestOptions().centerCrop().error(R.drawable.default_avatar).transform(new RoundedCorners(10));
        Glide.with(context).load(list.get(position)).apply(options).into(holder.imageView);
        // A new listener on each bind replaces the old one. It reads getAdapterPosition at tap
        // time instead of the bound position, so a moved item reports its current index, and an
        // item already removed reports NO_POSITION (-1).
        holder.imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (itemClickCallBack != null) {
                    itemClickCallBack.onItemClick(holder.getAdapterPosition());
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * Receives an index into the list last passed to setData.
     */
    public interface ItemClickCallBack {
        void onItemClick(int position);
    }

    static class ImgHolder extends RecyclerView.ViewHolder {
        ImageView imageView;

        ImgHolder(View view) {
            super(view);
            imageView = (ImageView) view.findViewById(R.id.image);
        }
    }
}
