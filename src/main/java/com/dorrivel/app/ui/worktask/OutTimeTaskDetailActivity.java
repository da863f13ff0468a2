/*
 * Shows one overdue work task and its operation history. onCreate reads the WorkTaskOutTime from
 * the intent, sets up a pull-to-refresh list and fetches the task's detail. Each response, from
 * the first load or a pull, is stored in detail and redraws the list: row 0 shows the task's
 * fields and each later row shows one record. The dial button and the header fall back to the
 * intent task's own fields where the detail gives none. Voice-note playback is driven by the
 * single mediaPlayer field, which clickVoice, stopVoice and onPause all share.
 */
package com.dorrivel.app.ui.worktask;

import android.content.Context;
import android.content.Intent;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dorrivel.R;
import com.dorrivel.app.api.WorkTaskAPI;
import com.dorrivel.app.api.callback.ModelCallBack;
import com.dorrivel.app.model.Dict;
import com.dorrivel.app.model.WorkTaskDetail;
import com.dorrivel.app.model.WorkTaskOutTime;
import com.dorrivel.app.model.WorkTaskRecord;
import com.dorrivel.app.utils.BaseDataUtils;
import com.dorrivel.core.act.base.BaseAdapter;
import com.dorrivel.core.act.base.BaseStatusBarActivity;
import com.dorrivel.core.utils.CollectionUtils;
import com.dorrivel.core.utils.TextUtils;
import com.dorrivel.core.utils.ViewUtils;

import core.model.Dater;

import me.maxwin.view.XListView;

import org.xutils.view.annotation.Event;
import org.xutils.view.annotation.ViewInject;

/**
 * Detail of an overdue task (extra "work_task", a WorkTaskOutTime): the task itself in row 0,
 * then its operation records, from /workTask/workTaskDetails. The title bar dials the contact.
 */
public class OutTimeTaskDetailActivity extends BaseStatusBarActivity {

    @ViewInject(R.id.titleRightIb)
    private ImageButton titleRightIb;
    @ViewInject(R.id.titleRightTv)
    private TextView titleRightTv;
    @ViewInject(R.id.lv)
    private XListView lv;

    private DetailAdapter adapter;
    /**
     * Null until a request succeeds. A failed refresh leaves the previous value, so the rows
     * already shown stay.
     */
    private WorkTaskDetail detail;
    /**
     * Task passed in the intent. It supplies pkDetailsId for the request, the dial number before
     * the detail arrives, and the class name for the header; it must be non-null, since those
     * paths dereference it.
     */
    private WorkTaskOutTime outTask;
    /**
     * Non-null while a note is preparing or playing. stopVoice releases it and sets it back to
     * null, and that null is what marks "not playing".
     */
    private MediaPlayer mediaPlayer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_out_time_task_detail);
        setText(titleTv, "工单详情");
        setText(titleRightTv, "拨号");
        ViewUtils.viewVisible(titleRightTv);
        titleRightIb.setBackgroundResource(R.drawable.icon_ph);

        outTask = getIntentT("work_task", WorkTaskOutTime.class);

        // All records arrive in one response, so only pull-to-refresh is enabled and there is no
        // paging.
        lv.setPullLoadEnable(false);
        lv.setPullRefreshEnable(true);
        adapter = new DetailAdapter();
        lv.setAdapter(adapter);
        lv.setXListViewListener(new XListView.IXListViewListener() {
            @Override
            public void onRefresh() {
                getDetailFromHttp();
            }

            @Override
            public void onLoadMore() {
            }
        });
        // The first load; later loads come only from pulling the list.
        getDetailFromHttp();
    }

    private void getDetailFromHttp() {
        new WorkTaskAPI().workTaskDetails(outTask.getPkDetailsId(), new ModelCallBack<WorkTaskDetail>() {
            @Override
            public void callBack(int code, String msg, WorkTaskDetail result) {
                // On failure only a toast is shown. stopRefresh and the redraw below run either
                // way, so the pull spinner always ends.
                if (isCodeOk(code)) {
                    detail = result;
                } else {
                    toast(msg);
                }
                lv.stopRefresh();
                adapter.notifyDataSetChanged();
            }
        });
    }

    @Event(R.id.titleRightTv)
    private void clickDial(View v) {
        // Before the first successful response, the number carried in the intent's task is used
        // instead.
        String num = detail != null ? detail.getContactNumber() : outTask.getContactNumber();
        // ACTION_DIAL opens the dialer with the number filled in; the user still places the call.
        startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + num)));
    }

    /** Plays the task's voice note, or stops it when it is playing. */
    private void clickVoice(final ImageView playIv) {
        // A tap while the player exists stops playback instead of starting a second player.
        if (mediaPlayer != null) {
            stopVoice(playIv);
            return;
        }
        try {
            mediaPlayer = new MediaPlayer();
            // detail is non-null here, because the voice row only gets this listener once the
            // header row has been bound from a loaded detail.
            mediaPlayer.setDataSource(this, Uri.parse(detail.getVoicePackage()));
            mediaPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                @Override
                public void onPrepared(MediaPlayer mp) {
                    mp.start();
                }
            });
            mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer mp) {
                    stopVoice(playIv);
                }
            });
            // prepareAsync returns at once and playback begins in onPrepared. The icon switches to
            // "stop" right away, so a tap during buffering already counts as a stop.
            mediaPlayer.prepareAsync();
            playIv.setImageResource(R.drawable.voice_stop);
        } catch (Exception e) {
            toast("网络语音传输有误");
            stopVoice(playIv);
        }
    }

    private void stopVoice(ImageView playIv) {
        if (mediaPlayer != null) {
            try {
                mediaPlayer.stop();
            } catch (IllegalStateException e) {
                // not started yet
            }
            // Runs even when stop threw, so the native player is always freed.
            mediaPlayer.release();
            mediaPlayer = null;
        }
        // onPause passes null because no row icon is at hand there.
        if (playIv != null) {
            playIv.setImageResource(R.drawable.voice_play);
        }
    }

    @Override
    protected void onPause() {
        // Leaving the screen stops and frees the player.
        stopVoice(null);
        super.onPause();
    }

    private class DetailAdapter extends BaseAdapter {

        @Override
        public int getCount() {
            // Header row plus one row per record, nothing before the detail arrives.
            return detail == null ? 0 : CollectionUtils.size(detail.getRecords()) + 1;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // Declared final so the voice click listener can reach this row's imgPlay.
            final ViewHandler vh;
            // Header and record rows share one layout, so a recycled view may come from either
            // kind. Each branch below therefore sets the visibility of every part it uses.
            if (convertView == null) {
                convertView = inflate(R.layout.row_work_order_process);
                vh = new ViewHandler();
                vh.titleTv = (TextView) convertView.findViewById(R.id.titleTv);
                vh.contentTv = (TextView) convertView.findViewById(R.id.contentTv);
                int[] titleIds = {R.id.title1, R.id.title2, R.id.title3, R.id.title4, R.id.title5, R.id.title6, R.id.title7, R.id.title8, R.id.title9};
                int[] contentIds = {R.id.content1, R.id.content2, R.id.content3, R.id.content4, R.id.content5, R.id.content6, R.id.content7, R.id.content8, R.id.content9};
                // The nine title/content pairs are filled only in the header row.
                for (int i = 0; i < 9; i++) {
                    vh.titles[i] = (TextView) convertView.findViewById(titleIds[i]);
                    vh.contents[i] = (TextView) convertView.findViewById(contentIds[i]);
                }
                vh.userTv = (TextView) convertView.findViewById(R.id.user_tv);
                vh.timeTv = (TextView) convertView.findViewById(R.id.time_tv);
                vh.rlVoice = (RelativeLayout) convertView.findViewById(R.id.rl_voice);
                vh.imgPlay = (ImageView) convertView.findViewById(R.id.img_play);
                convertView.setTag(vh);
            } else {
                vh = (ViewHandler) convertView.getTag();
            }

            // Row 0 is the task itself; rows from 1 on are records.
            if (position == 0) {
                Dict dict = BaseDataUtils.getDictByCode(detail.getServiceType());
                setText(vh.titleTv, "超时工单");
                viewGone(vh.contentTv);
                String className = outTask.getClassName();
                // The intent task's className is used unless it is null, empty or "无"; in those
                // cases fkClassName is used.
                if (className == null || className.equals("") || className.equals("无")) {
                    className = outTask.getFkClassName();
                }
                // Shows the creator's name, or the repair user when the creator name is empty.
                String userName = TextUtils.isEmpty(detail.getCreateUserName()) ? detail.getRepairUser() : detail.getCreateUserName();
                setText(vh.userTv, userName);
                setText(vh.timeTv, Dater.format2(detail.getCreateTime()));
                // titles and contents are index-aligned, and index 7 is the house-address pair
                // hidden below.
                String[] titles = {"维修工单：", "项目名称：", "维修种类：", "服务类别：", "报修人：", "电话：", "详细地址：", "房源地址：", "维修内容："};
                String[] contents = {detail.getDatailsCode(), detail.getProjectName(), className, getDictName(dict), detail.getRepairUser(),
                        detail.getContactNumber(), detail.getRepairDetails(), detail.getHouser_full_name() == null ? "" : detail.getHouser_full_name(),
                        detail.getRepairContent()};
                // All nine pairs are made visible first, because a recycled record row arrives
                // with them gone.
                for (int i = 0; i < 9; i++) {
                    viewVisible(vh.titles[i], vh.contents[i]);
                    setText(vh.titles[i], titles[i]);
                    setText(vh.contents[i], contents[i]);
                }
                // The house address row is only for 户内维修 (serviceCateOne).
                if (!"serviceCateOne".equals(detail.getServiceType())) {
                    viewGone(vh.titles[7], vh.contents[7]);
                }
                // The voice row appears only when voiceFlg is 1 and a package URL is present. The
                // listener is rebound on each bind, so it targets this row's play icon.
                if (detail.getVoiceFlg() == 1 && detail.getVoicePackage() != null) {
                    vh.rlVoice.setVisibility(View.VISIBLE);
                    vh.rlVoice.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            clickVoice(vh.imgPlay);
                        }
                    });
                } else {
                    vh.rlVoice.setVisibility(View.GONE);
                }
            } else {
                // Shifted by one because position 0 is the header row.
                WorkTaskRecord record = detail.getRecords().get(position - 1);
                // Hides the header fields that a recycled header row may still show.
                for (int i = 0; i < 9; i++) {
                    viewGone(vh.titles[i], vh.contents[i]);
                }
                vh.rlVoice.setVisibility(View.GONE);
                Dict dict = BaseDataUtils.getDictByCode(record.getOperationExpress());
                if (dict != null) {
                    // A dict named "派单" is shown as "转派". An unknown operation code leaves the
                    // title blank rather than showing a stale one.
                    setText(vh.titleTv, getDictName(dict).equals("派单") ? "转派" : getDictName(dict));
                } else {
                    setText(vh.titleTv, "");
                }
                setText(vh.userTv, record.getOperationUserName());
                setText(vh.timeTv, Dater.format2(record.getOperationTime()));
                // The content line holds the record's remarks, and is shown only when they are not
                // blank.
                if (TextUtils.isNotBlank(record.getOperationRemarks())) {
                    viewVisible(vh.contentTv);
                    setText(vh.contentTv, record.getOperationRemarks());
                } else {
                    viewGone(vh.contentTv);
                }
            }
            return convertView;
        }

        @Override
        public Context getContext() {
            return getActivity();
        }

        private class ViewHandler {
            TextView titleTv, contentTv, userTv, timeTv;
            TextView[] titles = new TextView[9];
            TextView[] contents = new TextView[9];
            RelativeLayout rlVoice;
            ImageView imgPlay;
        }
    }
}
