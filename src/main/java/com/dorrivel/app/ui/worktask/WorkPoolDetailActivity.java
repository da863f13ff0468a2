/*
 * Shows the details of one pooled work task and lets the user claim it, ignore it, dial its
 * contact number or play its attached voice note. onCreate reads the task from the intent and
 * requests its details; the callback stores them in detail and refreshes DetailAdapter, which
 * renders a summary row and a record row. Claiming calls the server, while ignoring only flags and
 * caches the task locally. The voice note uses a single MediaPlayer field: one player is prepared
 * only to read the duration and is then released, and a tap posts PLAY to messageHandler, which
 * loads a fresh player and starts it.
 */
package com.dorrivel.app.ui.worktask;

import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dorrivel.R;
import com.dorrivel.app.api.WorkTaskAPI;
import com.dorrivel.app.api.callback.ModelCallBack;
import com.dorrivel.app.model.Dict;
import com.dorrivel.app.model.WorkTask;
import com.dorrivel.app.model.WorkTaskDetail;
import com.dorrivel.app.model.WorkTaskRecord;
import com.dorrivel.app.ui.view.DialogView;
import com.dorrivel.app.utils.BaseDataUtils;
import com.dorrivel.app.utils.UserUtils;
import com.dorrivel.app.utils.WorkTaskUtils;
import com.dorrivel.core.act.base.BaseAdapter;
import com.dorrivel.core.act.base.BaseStatusBarActivity;
import com.dorrivel.core.utils.CollectionUtils;
import com.dorrivel.core.utils.TextUtils;
import com.dorrivel.core.utils.ViewUtils;

import core.model.Dater;

import java.io.IOException;
import java.util.List;

import me.maxwin.view.XListView;

import org.xutils.view.annotation.Event;
import org.xutils.view.annotation.ViewInject;

public class WorkPoolDetailActivity extends BaseStatusBarActivity {
    @ViewInject(R.id.lv)
    private XListView lv;
    @ViewInject(R.id.ll)
    private LinearLayout ll;
    @ViewInject(R.id.titleRightIb)
    private ImageButton titleRightIb;
    @ViewInject(R.id.titleRightTv)
    private TextView titleRightTv;

    private DialogView getDv;

    private WorkTaskDetail detail;
    private WorkTask task;

    private DetailAdapter adapter;

    private boolean isVisit = false;

    private MediaPlayer mediaPlayer = null;//播放音频
    private ImageView voiceImg;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_work_pool_detail);
        // The right-hand title text acts as the dial button, and its image button gets the phone
        // icon.
        setText(titleTv, "工单详情");
        setText(titleRightTv, "拨号");
        ViewUtils.viewVisible(titleRightTv);
        titleRightIb.setBackgroundResource(R.drawable.icon_ph);
        task = getIntentT("work_task", WorkTask.class);

        isVisit = getIntent().getBooleanExtra("isVisit", false);
        // When the isVisit extra is true, ll is hidden; it defaults to false.
        if(isVisit) {
            viewGone(ll);
        }

        lv.setPullLoadEnable(false);
        lv.setPullRefreshEnable(false);
        adapter = new DetailAdapter();
        lv.setAdapter(adapter);
        WorkTaskAPI API = new WorkTaskAPI();
        // The callback always refreshes the adapter, but detail is set only on a success code, so
        // after a failure getCount stays at 0 and the list stays empty.
        API.workTaskDetails(task.getPkDetailsId(), new ModelCallBack<WorkTaskDetail>() {
            @Override
            public void callBack(int resultCode, String resultMessage, WorkTaskDetail o) {
                if (isCodeOk(resultCode)) {
                    detail = o;
                }
                adapter.notifyDataSetChanged();
            }
        });

    }

    /**
     * ACTION_DIAL only opens the dialer with the number filled in and does not place the call.
     * Taps that arrive before the details have loaded are ignored.
     */
    @Event(R.id.titleRightTv)
    private void onClick(View view) {

        if (detail == null) {
            return;
        }
        String call = detail.getContactNumber();
        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + call));
        startActivity(intent);
    }

    @Event(R.id.getTv)
    private void clickGet(View view) {
        //权限检查
        String fkProjectId = task.getFkProjectId();

        // Only a dispatcher or a repairman of the task's project may claim it, so everyone else
        // gets a toast and no dialog.
        boolean isDispter = UserUtils.isDispter(fkProjectId);
        boolean isRepairman = UserUtils.isRepairman(fkProjectId);

        if (!isDispter && !isRepairman) {
            toast("您不能参与抢单");
            return;
        }

        // The dialog is built once and reused, but its listener is set again on every tap.
        if (getDv == null) {
            getDv = new DialogView(getActivity());
            getDv.setTitle("提示");
            getDv.setContent("确定要领取该任务吗？");
            getDv.setBts(new String[]{"抢单", "取消"});
        }
        getDv.setButtonClickListener(new DialogView.DialogButtonClickListener() {
            @Override
            public void onClick(int which, View view) {
                // Index 0 is the "抢单" (claim) button. On success the task is marked as mine and
                // cached so the pool view can see the change, and then the screen closes. A
                // failure shows the server message and leaves the screen open.
                if (which == 0) {
                    loadingShow();
                    WorkTaskAPI API = new WorkTaskAPI();
                    API.getWorkTask(task.getPkDetailsId(), new ModelCallBack<String>() {
                        @Override
                        public void callBack(int resultCode, String resultMessage, String o) {
                            if (isCodeOk(resultCode)) {
                                task.setIsMine(1);
                                WorkTaskUtils.cacheWorkPool(task);
                                toast("抢单成功");
                                finish();
                            } else {
                                toast(resultMessage);
                            }
                        }
                    });
                }
                getDv.hidden();
            }
        });

        getDv.show();
    }

    @Event(R.id.ignorTv)
    private void clickIgnor(View view) {
        //权限检查
        String fkProjectId = task.getFkProjectId();

        boolean isDispter = UserUtils.isDispter(fkProjectId);
        boolean isRepairman = UserUtils.isRepairman(fkProjectId);

        // Uses the same project-role check as claiming.
        if (!isDispter && !isRepairman) {
            toast("您不能忽略此任务");
            return;
        }

        final DialogView dv = getDv(0);
        dv.setTitle("提示");
        dv.setContent("确定要忽略该任务吗？");
        dv.setBts(new String[]{"取消", "确定"});
        dv.setButtonClickListener(new DialogView.DialogButtonClickListener() {
            @Override
            public void onClick(int which, View view) {
                // Index 1 is "确定" (confirm), because the buttons are ordered cancel, confirm.
                // Ignoring never calls the server: it only sets the delete flag on the local task
                // and caches it.
                if (which == 1) {
                    task.setIsDelete(1);
                    WorkTaskUtils.cacheWorkPool(task);
                    finish();
                }
                dv.hidden();
            }
        });
        dv.show();
    }

    /**
     * The adapter has at most two rows, both drawn from the shared detail field: row 0 holds the
     * task fields and voice bar, and row 1 holds the first operation record.
     */
    private class DetailAdapter extends BaseAdapter {

        @Override
        public int getCount() {
            // The count is 0 until the details arrive and 2 after that.
            return detail == null ? 0 : 2;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            View view = convertView;
            ViewHandler vh = null;

            // The instanceof check is needed because row 1 can return an untagged row_noitem view.
            // When such a view comes back as convertView, it fails the check and a fresh row is
            // inflated instead of being cast.
            if (convertView == null || !(convertView.getTag() instanceof ViewHandler)) {
                view = inflate(R.layout.row_work_order_process);
                vh = new ViewHandler();
                vh.titleTv = (TextView) view.findViewById(R.id.titleTv);
                vh.contentTv = (TextView) view.findViewById(R.id.contentTv);
                vh.titleTv1 = (TextView) view.findViewById(R.id.title1);
                vh.titleTv2 = (TextView) view.findViewById(R.id.title2);
                vh.titleTv3 = (TextView) view.findViewById(R.id.title3);
                vh.titleTv4 = (TextView) view.findViewById(R.id.title4);
                vh.titleTv5 = (TextView) view.findViewById(R.id.title5);
                vh.titleTv6 = (TextView) view.findViewById(R.id.title6);
                vh.titleTv7 = (TextView) view.findViewById(R.id.title7);
                vh.titleTv8 = (TextView) view.findViewById(R.id.title8);
                vh.titleTv9 = (TextView) view.findViewById(R.id.title9);
                vh.contentTv1 = (TextView) view.findViewById(R.id.content1);
                vh.contentTv2 = (TextView) view.findViewById(R.id.content2);
                vh.contentTv3 = (TextView) view.findViewById(R.id.content3);
                vh.contentTv4 = (TextView) view.findViewById(R.id.content4);
                vh.contentTv5 = (TextView) view.findViewById(R.id.content5);
                vh.contentTv6 = (TextView) view.findViewById(R.id.content6);
                vh.contentTv7 = (TextView) view.findViewById(R.id.content7);
                vh.contentTv8 = (TextView) view.findViewById(R.id.content8);
                vh.contentTv9 = (TextView) view.findViewById(R.id.content9);
                vh.userTv = (TextView) view.findViewById(R.id.user_tv);
                vh.timeTv = (TextView) view.findViewById(R.id.time_tv);
                vh.rlVoice = (RelativeLayout) view.findViewById(R.id.rl_voice);
                vh.tvVoiceTime = (TextView) view.findViewById(R.id.tv_voice_time);
                vh.imgPlay = (ImageView) view.findViewById(R.id.img_play);
                view.setTag(vh);
            } else {
                vh = (ViewHandler) convertView.getTag();
            }

            if (position == 0) {//待抢转派
                String className = "";
                String houser_full_name = "";
                BaseDataUtils.getRepairClass(detail.getRepairClassId());
                Dict serviceType = BaseDataUtils.getDictByCode(detail.getServiceType());

                setText(vh.titleTv, "待抢/转派");
                viewGone(vh.contentTv);
                // Row 0 makes all nine title/content pairs visible again, because a recycled view
                // may come from row 1, which hides them.
                viewVisible(vh.titleTv1, vh.titleTv2, vh.titleTv3, vh.titleTv4, vh.titleTv5, vh.titleTv6,
                        vh.titleTv7, vh.titleTv8, vh.titleTv9);
                viewVisible(vh.contentTv1, vh.contentTv2, vh.contentTv3, vh.contentTv4, vh.contentTv5, vh.contentTv6,
                        vh.contentTv7, vh.contentTv8, vh.contentTv9);

                className = detail.getClassName();
                if (className == null || className.equals("")) {
                    className = "无";
                }

                // An empty creator name falls back to the reporting user's name.
                String createuser = detail.getCreateUserName();
                if (createuser.equals("")) {
                    createuser = detail.getRepairUser();
                } else {
                    createuser = detail.getCreateUserName();
                }

                setText(vh.userTv, createuser);
                setText(vh.timeTv, Dater.format2(detail.getCreateTime()));

                if (detail.getHouser_full_name() != null) {
                    houser_full_name = detail.getHouser_full_name();
                }

                setText(vh.titleTv1, "维修工单：");
                setText(vh.contentTv1, detail.getDatailsCode());

                setText(vh.titleTv2, "项目名称：");
                setText(vh.contentTv2, detail.getProjectName());

                setText(vh.titleTv3, "维修种类：");
                setText(vh.contentTv3, className);

                setText(vh.titleTv4, "服务类别：");
                setText(vh.contentTv4, getDictName(serviceType));

                setText(vh.titleTv5, "报修人：");
                setText(vh.contentTv5, detail.getRepairUser());

                setText(vh.titleTv6, "电话：");
                setText(vh.contentTv6, detail.getContactNumber());

                setText(vh.titleTv7, "详细地址：");
                setText(vh.contentTv7, detail.getRepairDetails());

                // The house-address pair is shown only for service type "serviceCateOne"; for any
                // other type it is hidden.
                if (detail.getServiceType().equals("serviceCateOne")) {
                    setText(vh.titleTv8, "房源地址：");
                    setText(vh.contentTv8, houser_full_name);
                } else {
                    viewGone(vh.titleTv8, vh.contentTv8);
                }

                setText(vh.titleTv9, "维修内容：");
                setText(vh.contentTv9, detail.getRepairContent());

                // A voice flag of 1 shows the voice bar and prepares the player asynchronously,
                // only to learn the clip's duration.
                if (detail.getVoiceFlg() == 1) {
                    vh.rlVoice.setVisibility(View.VISIBLE);
                    final Uri uri = Uri.parse(detail.getVoicePackage());
                    if (mediaPlayer == null) {
                        mediaPlayer = new MediaPlayer();
                    }
                    try {
                        // voiceImg remembers this row's play icon so that stopMediaPlayer can
                        // reset it to the play image whenever playback stops.
                        voiceImg = vh.imgPlay;
                        mediaPlayer.setDataSource(WorkPoolDetailActivity.this, uri);
                        //准备播放
                        mediaPlayer.prepareAsync();
                        // A final copy is needed because vh is reassigned above, so the anonymous
                        // listeners cannot capture it directly.
                        final ViewHandler finalVh = vh;
                        mediaPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                            @Override
                            public void onPrepared(MediaPlayer mp) {
                                // getDuration returns milliseconds, which are formatted with the
                                // pattern m:ss. The player is then stopped and released straight
                                // away, so this player only supplies the duration; playback uses a
                                // new player built in loadVoice.
                                long longTime = mp.getDuration();
                                setText(finalVh.tvVoiceTime, Dater.format("m:ss", longTime));
                                stopMediaPlayer();
                                finalVh.rlVoice.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        // The tap toggles playback. If nothing is playing and a
                                        // voice URL exists, it posts PLAY and shows the stop icon;
                                        // otherwise it stops and releases the player and shows the
                                        // play icon.
                                        if (mediaPlayer == null) {
                                            mediaPlayer = new MediaPlayer();
                                        }
                                        if (!mediaPlayer.isPlaying() && detail.getVoicePackage() != null) {
                                            Message msg = Message.obtain();
                                            msg.what = PLAY;
                                            messageHandler.sendMessage(msg);
                                            finalVh.imgPlay.setImageResource(R.drawable.voice_stop);
                                        } else {
                                            stopMediaPlayer();
                                            finalVh.imgPlay.setImageResource(R.drawable.voice_play);
                                        }
                                    }
                                });
                            }
                        });
                    } catch (IOException e) {
                        e.printStackTrace();
                    } catch (IllegalStateException e) {
                        e.printStackTrace();
                    }
                } else {
                    vh.rlVoice.setVisibility(View.GONE);
                }
            } else {//开单
                // With no records, row 1 is replaced by the untagged no-item layout.
                if (detail == null || detail.getRecords() == null || detail.getRecords().size() == 0) {
                    view = inflate(R.layout.row_noitem);

                } else {
                    setText(vh.titleTv, "开单");
                    vh.rlVoice.setVisibility(View.GONE);

                    List<WorkTaskRecord> records = detail.getRecords();
                    // All nine pairs are hidden, because a recycled view may come from row 0,
                    // which shows them.
                    viewGone(vh.titleTv1, vh.titleTv2, vh.titleTv3, vh.titleTv4, vh.titleTv5, vh.titleTv6,
                            vh.titleTv7, vh.titleTv8, vh.titleTv9);
                    viewGone(vh.contentTv1, vh.contentTv2, vh.contentTv3, vh.contentTv4, vh.contentTv5,
                            vh.contentTv6, vh.contentTv7, vh.contentTv8, vh.contentTv9);

                    if (CollectionUtils.isNotBlank(records)) {
                        // Only the first record is shown. Its remarks show in contentTv only when
                        // they are not blank.
                        WorkTaskRecord record = records.get(0);
                        setText(vh.userTv, record.getOperationUserName());
                        setText(vh.timeTv, Dater.format2(record.getOperationTime()));

                        if (TextUtils.isNotBlank(record.getOperationRemarks())) {
                            viewVisible(vh.contentTv);
                            setText(vh.contentTv, record.getOperationRemarks());
                        }
                    } else {
                        setText(vh.userTv, "");
                        setText(vh.timeTv, "");
                        setText(vh.contentTv, "");
                        viewGone(vh.contentTv);
                    }
                }
            }
            return view;
        }

        private class ViewHandler {
            /**
             * Holds the row's views, looked up once and kept in the view's tag, so recycled rows
             * skip the findViewById calls.
             */
            public TextView titleTv, titleTv1, titleTv2, titleTv3, titleTv4, titleTv5, titleTv6, titleTv7, titleTv8, titleTv9;
            public TextView contentTv, userTv, timeTv, contentTv1, contentTv2, contentTv3, contentTv4, contentTv5, contentTv6, contentTv7, contentTv8, contentTv9;

            private TextView tvVoiceTime;//时间
            private RelativeLayout rlVoice;//播放音频布局
            private ImageView imgPlay;//音频图标
        }

        @Override
        public Context getContext() {
            return WorkPoolDetailActivity.this.getActivity();
        }
    }

    /**
     * These are message codes for messageHandler. STOP (sent from onPause) and DESTORY (sent from
     * onDestroy) both end in stopMediaPlayer.
     */
    private final int PLAY = 1;
    private final int STOP = 2;
    private final int DESTORY = 3;
    /**
     * The handler is built during activity construction, so its messages run on the main thread.
     * Returning false lets the Handler's own handleMessage run too.
     */
    private Handler messageHandler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            switch (msg.what) {
                case PLAY:
                    playMedia();
                    break;
                case STOP:
                    stopMediaPlayer();
                    break;
                case DESTORY:
                    stopMediaPlayer();
                    break;
            }
            return false;
        }
    });

    /**
     * A null player is replaced with a new one before setDataSource, because stopMediaPlayer nulls
     * the field after releasing it. Playback starts in the prepared listener.
     */
    private void loadVoice(Uri uri) throws Exception {
        if (mediaPlayer == null) {
            mediaPlayer = new MediaPlayer();
        }
        //设置播放数据来源
        mediaPlayer.setDataSource(this, uri);
        //播放声音类型，媒体音乐,也可设置为电话等类型
        mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
        //准备播放
        mediaPlayer.prepareAsync();
        //使用异步准备，播放流媒体，否则会阻塞当前线程
        //播放URL与播放本地文件不同的是，本地文件可以预先计算获得播放时长，
        //而网络播放流需要开启播放后才能获得播放时长，这与MediaPalyer的prepare有关。

        //开始播放
        mediaPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mp) {
                mp.start();
            }
        });

        //停止播放
        mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            // When the clip finishes, the player is released and the icon is reset.
            @Override
            public void onCompletion(MediaPlayer mp) {
                stopMediaPlayer();
            }
        });

        mediaPlayer.setOnErrorListener(new MediaPlayer.OnErrorListener() {
            @Override
            public boolean onError(MediaPlayer mp, int what, int extra) {
                toast("网络语音传输有误");
                // Returning false from onError makes MediaPlayer call the completion listener
                // next, so an error also ends in stopMediaPlayer after the toast.
                return false;
            }
        });
    }

    private void playMedia() {
        try {
            // A null voice URL makes Uri.parse throw. That exception, and any from loadVoice, is
            // caught and only logged, so no playback starts.
            String urlStr = detail.getVoicePackage();
            Uri uri = Uri.parse(urlStr);
            if (uri == null) return;
            loadVoice(uri);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * This is the single teardown path for the player: stop, release, null the field, then reset
     * the play icon.
     */
    private void stopMediaPlayer() {
        //停止播放时的操作
        if (mediaPlayer != null) {
            try {
                // stop throws IllegalStateException if the player was never started or is still
                // preparing. It is caught separately so that release still runs.
                try {
                    mediaPlayer.stop();
                } catch (IllegalStateException e) {
                    e.printStackTrace();
                }
                mediaPlayer.release();
                mediaPlayer = null;
                voiceImg.setImageResource(R.drawable.voice_play);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Stopping is posted rather than called directly, so it runs on the main looper after onPause
     * has returned.
     */
    @Override
    protected void onPause() {
        Message msg = Message.obtain();
        msg.what = STOP;
        messageHandler.sendMessage(msg);
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        Message msg = Message.obtain();
        msg.what = DESTORY;
        messageHandler.sendMessage(msg);
        super.onDestroy();
    }
}
