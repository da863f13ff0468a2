/*
 * Shared list adapter for inspection task screens. A subclass supplies the rows (getList), the row
 * layout, how a row is filled (setVh) and whether more rows exist; this class does row counting,
 * view recycling and paging. An empty list shows one placeholder row. Otherwise, when more rows
 * exist, one extra row after the data acts as a loader: drawing it schedules getListFromDb with
 * the current list size as the offset. The loadingMore flag keeps that load from being scheduled
 * twice while one is pending, and the adapter doubles as the click listener that subclasses hand
 * to row buttons.
 */
package com.dorrivel.app.ui.inspect.adapter;

import android.app.Activity;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dorrivel.R;
import com.dorrivel.app.model.Dict;
import com.dorrivel.app.model.InspectTask;
import com.dorrivel.core.act.base.BaseAdapter;
import com.dorrivel.core.utils.CollectionUtils;
import com.dorrivel.core.utils.TextUtils;

import core.model.Dater;

import java.util.Date;
import java.util.List;

public abstract class BaseInspectAdapter<T> extends BaseAdapter implements View.OnClickListener {

    /**
     * Set from the moment a load is scheduled until the delayed callback runs or the sleep fails,
     * so repeated getView calls for the loader row start only one thread.
     */
    private boolean loadingMore = false;

    /**
     * Loads more rows starting at the given offset, and is called on the UI thread. getView passes
     * the current list size, so with 20 rows loaded it asks for rows from offset 20.
     */
    protected abstract void getListFromDb(int offset);

    protected abstract List<T> getList();

    protected abstract int getLayout();

    protected abstract void setVh(ViewHandler vh, T model);

    /**
     * When true, getCount adds one loader row after the data, and getView turns the last position
     * into that row.
     */
    protected abstract boolean getHasMore();

    /**
     * Subclasses pass this to row buttons so that their clicks reach onClick.
     */
    public View.OnClickListener getOnClickListener() {
        return this;
    }

    @Override
    public int getCount() {
        int cnt = CollectionUtils.size(getList());
        Log.e("size", cnt + "");

        // No data still yields one row: the placeholder that getView inflates for an empty list.
        if (cnt == 0) {
            return 1;
        }

        // Example: 20 rows with more available gives 21 positions, the last being the loader row;
        // without more it gives 20.
        if (getHasMore()) {
            return cnt + 1;
        } else {
            return cnt;
        }
    }

    /**
     * Looks up every view id the shared handler knows about. findViewById gives null for an id
     * missing from a subclass layout, so a subclass's setVh must only use the fields its layout
     * contains.
     */
    protected ViewHandler getViewHandler(View convertView) {
        ViewHandler vh = new ViewHandler();
        vh.completeTagTv = (TextView) convertView.findViewById(R.id.completeTagTv);
        vh.correctTagTv = (TextView) convertView.findViewById(R.id.correctTagTv);
        vh.titleTv = (TextView) convertView.findViewById(R.id.titleTv);
        vh.codeTv = (TextView) convertView.findViewById(R.id.codeTv);
        vh.endTimeTv = (TextView) convertView.findViewById(R.id.endTimeTv);
        vh.scoreTv = (TextView) convertView.findViewById(R.id.scoreTv);
        vh.completeTv = (TextView) convertView.findViewById(R.id.completeTv);
        vh.continueTv = (TextView) convertView.findViewById(R.id.continueTv);
        vh.deleteTv = (TextView) convertView.findViewById(R.id.deleteTv);
        vh.correctTv = (TextView) convertView.findViewById(R.id.correctTv);
        vh.correctOkTv = (TextView) convertView.findViewById(R.id.correctOkTv);
        vh.followManTv = (TextView) convertView.findViewById(R.id.followManTv);
        vh.iconTagIv = (ImageView) convertView.findViewById(R.id.iconTagIv);
        vh.checkTv = (TextView) convertView.findViewById(R.id.checkTv);
        vh.btLl = (LinearLayout) convertView.findViewById(R.id.btLl);
        vh.idTv = (TextView) convertView.findViewById(R.id.idTv);
        vh.draftTagTv = (TextView) convertView.findViewById(R.id.draftTagTv);
        vh.sendTv = (TextView) convertView.findViewById(R.id.sendTv);
        vh.unqualifiedTv = (TextView)convertView.findViewById(R.id.unqualifiedTv);

        vh.startTimeTv = (TextView) convertView.findViewById(R.id.startTimeTv);
        vh.tv_tag = (TextView) convertView.findViewById(R.id.tv_tag);
        return vh;
    }

    /**
     * Caches a row's child views so a recycled row skips the lookups; it is stored as the row
     * view's tag.
     */
    public class ViewHandler {
        public TextView correctOkTv;
        public TextView followManTv;
        public TextView titleTv;
        public TextView codeTv;
        public TextView endTimeTv;
        public TextView startTimeTv;
        public TextView scoreTv;
        public TextView completeTv;
        public TextView continueTv;
        public TextView deleteTv;
        public TextView correctTv;
        public TextView completeTagTv;
        public TextView correctTagTv;
        public ImageView iconTagIv;
        public TextView checkTv;
        public LinearLayout btLl;
        public TextView idTv;
        public TextView draftTagTv;
        public TextView sendTv;
        public TextView unqualifiedTv;
        public TextView tv_tag;

        protected ViewHandler() {
        }
    }

    /**
     * Formats as year/month/day; a null date shows today's date rather than an empty text.
     */
    protected String getDeadLineStr(Date date) {
        if (date != null) {
            return Dater.format("yyyy/MM/dd", date);
        } else {
            return Dater.formatNowTime("yyyy/MM/dd");
        }
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // The placeholder row is inflated fresh each time and is never reused, whatever
        // convertView holds.
        if (CollectionUtils.size(getList())==0){
            return inflate(R.layout.row_inspect_no_item);
        }

        // The loader row carries no tag, so if it comes back as convertView for a data position,
        // the tag check below inflates a fresh data row instead of reusing it.
        if (getHasMore() && isLastItem(position)) {
            logI("isLast");
            convertView = inflate(R.layout.row_more);
            if (!loadingMore) {
            loadingMore = true;
            // The background thread only waits 500 ms; the load itself runs on the UI thread. The
            // Activity cast means the adapter's context must be an Activity.
            new Thread(new Runnable() {
                @Override
                public void run() {
                    try {
                        Thread.sleep(500);
                        ((Activity) getContext()).runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                // The flag is cleared before loading, so the loader row drawn
                                // after the reload can schedule the next page.
                                loadingMore = false;
                                getListFromDb(CollectionUtils.size(getList()));
                            }
                        });
                    } catch (Exception e) {
                        e.printStackTrace();
                        loadingMore = false;
                    }

                }
            }).start();
            }
        } else {
            logI("not Last");
            ViewHandler vh = null;
            // Reuse needs both a recycled view and a ViewHandler tag; loader and placeholder views
            // have no tag set here and are replaced.
            if (convertView != null && convertView.getTag() != null) {
                vh = (ViewHandler) convertView.getTag();
            } else {
                convertView = inflate(getLayout());
                vh = getViewHandler(convertView);
                convertView.setTag(vh);
            }
            // The loader position was handled above, so position indexes the data list directly.
            setVh(vh, getList().get(position));
        }

        return convertView;
    }

    /**
     * Joins the dictionary entry's display name and the task's category description with " - ".
     */
    protected String getTitle(Dict s, InspectTask kt) {
        return getDictName(s) + " - " + kt.getInspstanCategoryDescription();
    }

    /**
     * Returns a suffix for the code line: empty when the task has no pcName, otherwise " - " plus
     * the name. The code line therefore reads either "CODE" or "CODE - NAME".
     */
    protected String getTaskPcName(InspectTask t){

        String pcName=t.getTaskPcName();
        if (TextUtils.isEmpty(pcName)){
            return "";
        }else {
            return " - " + pcName;
        }
    }
}
