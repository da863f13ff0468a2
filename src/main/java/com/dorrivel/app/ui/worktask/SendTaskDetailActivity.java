/*
 * Shows one dispatched work order as a list, with a header row for the order followed by one row
 * per processing record, and can play the order's attached voice note. onCreate takes a
 * WorkTaskSend from the intent, asks WorkTaskAPI for the WorkTaskDetail and refreshes
 * DetailAdapter when the reply arrives. Until then `detail` is null and the list is empty. Voice
 * playback goes through messageHandler: the header row's click posts PLAY, which reaches playMedia
 * and then loadVoice, while completion, onPause and onDestroy all end in stopMediaPlayer. That
 * method releases the shared mediaPlayer and sets it to null, so every later play builds a new
 * player.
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dorrivel.R;
import com.dorrivel.app.api.WorkTaskAPI;
import com.dorrivel.app.api.callback.ModelCallBack;
import com.dorrivel.app.model.Dict;
import com.dorrivel.app.model.RepairClass;
import com.dorrivel.app.model.WorkTaskDetail;
import com.dorrivel.app.model.WorkTaskRecord;
import com.dorrivel.app.model.WorkTaskSend;
import com.dorrivel.app.utils.BaseDataUtils;
import com.dorrivel.core.act.base.BaseAdapter;
import com.dorrivel.core.act.base.BaseStatusBarActivity;
import com.dorrivel.core.utils.CollectionUtils;
import com.dorrivel.core.utils.TextUtils;
import com.dorrivel.core.utils.ViewUtils;

import core.model.Dater;

import java.io.IOException;

import me.maxwin.view.XListView;

import org.xutils.view.annotation.Event;
import org.xutils.view.annotation.ViewInject;

/**
 * Title bar's right text opens the dialer with the order's contact number, and the list below it
 * is filled by DetailAdapter.
 */
public class SendTaskDetailActivity extends BaseStatusBarActivity {

    @ViewInject(R.id.titleRightIb)
    private ImageButton titleRightIb;
    @ViewInject(R.id.titleRightTv)
    private TextView titleRightTv;
    @ViewInject(R.id.lv)
    private XListView lv;

    /**
     * Its row count depends on `detail`, so it must be notified whenever `detail` changes.
     */
    private DetailAdapter adapter;

    /**
     * Stays null until the details request succeeds, and every adapter row reads from it.
     */
    private WorkTaskDetail detail;
    private String taskId;
    private WorkTaskSend workTaskSend;
    /**
     * Single player shared by the header's duration probe and by playback, and null whenever
     * stopMediaPlayer has released it.
     */
    private MediaPlayer mediaPlayer = null;
    /**
     * Play/stop icon of the header row, kept so stopMediaPlayer can reset it, and null until a
     * header with voice has been bound.
     */
    private ImageView voiceImg;
    /**
     * Message codes for messageHandler, and STOP and DESTORY lead to the same stop.
     */
    private final int PLAY = 1;
    private final int STOP = 2;
    private final int DESTORY = 3;

    /**
     * Built with no Looper argument while the activity is being created, so it binds to the main
     * thread's looper and every player call it makes runs there.
     */
    private Handler messageHandler = new Handler(
            new Handler.Callback() {
                @Override
                public boolean handleMessage(Message msg) {
                    switch (msg.what) {
                        case PLAY:
                            playMedia();
                            break;
                        case DESTORY:
                        case STOP:
                            stopMediaPlayer();
                            break;
                    }
                    // Returning false lets Handler.handleMessage run too, which adds nothing here.
                    return false;
                }
            });

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_out_time_task_detail);
        setText(titleTv, "工单详情");

        setText(titleRightTv, "拨号");
        ViewUtils.viewVisible(titleRightTv);
        titleRightIb.setBackgroundResource(R.drawable.icon_ph);

        // The key must match the one the launching screen used, and pkDetailsId becomes the id
        // sent to the details request.
        workTaskSend = getIntentT("send_tag", WorkTaskSend.class);
        this.taskId = workTaskSend.getPkDetailsId();

        lv.setPullLoadEnable(false);
        lv.setPullRefreshEnable(false);
        adapter = new DetailAdapter();
        lv.setAdapter(adapter);

        // Asynchronous: rows appear only once this callback has run.
        new WorkTaskAPI().workTaskDetails(taskId, new ModelCallBack<WorkTaskDetail>() {
            @Override
            public void callBack(int code, String message, WorkTaskDetail result) {
                // On a failed code `detail` keeps its previous value, which is null on first load,
                // so the list stays empty.
                if (isCodeOk(code)) {
                    detail = result;
                }
                // Called in both cases so the list redraws with whatever `detail` now holds.
                adapter.notifyDataSetChanged();
            }
        });

    }

    /**
     * 添加视图item
     */
    private class DetailAdapter extends BaseAdapter {
        @Override
        public int getCount() {
            // Header plus one row per record, e.g. three records give four rows: position 0 is the
            // order and positions 1 to 3 are records 0 to 2.
            return (detail == null) ? 0 : (CollectionUtils.size(detail.getRecords()) + 1);
        }

        @Override
        public Context getContext() {
            return getActivity();
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            final View view;
            final ViewHandler vh;//内部自定义的一个类
            // Holder pattern: the lookups run once per inflated row and are kept in the view's tag
            // for reuse.
            if (convertView == null) {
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
                view = convertView;
                vh = (ViewHandler) view.getTag();
            }

            // Recycled views keep the visibility of their last binding, so both branches below set
            // the visibility of every field they use.
            if (position == 0) {
                RepairClass repairClass = BaseDataUtils.getRepairClass(detail.getRepairClassId());//维修类别
                Dict dict = BaseDataUtils.getDictByCode(detail.getServiceType());//服务类别
                setText(vh.titleTv, "待抢/转派");
                viewGone(vh.contentTv);
                viewVisible(vh.titleTv1, vh.titleTv2, vh.titleTv3, vh.titleTv4, vh.titleTv5,
                        vh.titleTv6, vh.titleTv7, vh.titleTv8, vh.titleTv9);
                viewVisible(vh.contentTv1, vh.contentTv2, vh.contentTv3, vh.contentTv4, vh.contentTv5,
                        vh.contentTv6, vh.contentTv7, vh.contentTv8, vh.contentTv9);
                getRepairClassName(repairClass);

                // Repair class comes from the intent's WorkTaskSend, not from `detail`, and an
                // empty name shows as "无".
                String className = workTaskSend.getClassName();
                if (className.equals("")) {
                    className = "无";
                }
                // Shows the creator's name, falling back to the reporter when the creator's name
                // is empty.
                String userName = detail.getCreateUserName().equals("") ? detail.getRepairUser() : detail.getCreateUserName();
                setText(vh.userTv, userName);
                setText(vh.timeTv, Dater.format2(detail.getCreateTime()));
                // Null house name is shown as an empty string.
                String houserName = "";
                if (detail.getHouser_full_name() != null) {
                    houserName = detail.getHouser_full_name();
                }

                setText(vh.titleTv1, "维修工单：");
                setText(vh.contentTv1, detail.getDatailsCode());
                setText(vh.titleTv2, "项目名称：");
                setText(vh.contentTv2, detail.getProjectName());
                setText(vh.titleTv3, "维修种类：");
                setText(vh.contentTv3, className);
                setText(vh.titleTv4, "服务类别：");
                setText(vh.contentTv4, getDictName(dict));
                setText(vh.titleTv5, "报修人：");
                setText(vh.contentTv5, detail.getRepairUser());
                setText(vh.titleTv6, "电话：");
                setText(vh.contentTv6, detail.getContactNumber());
                setText(vh.titleTv7, "详细地址：");
                setText(vh.contentTv7, detail.getRepairDetails());

                if (detail.getServiceType().equals("serviceCateOne")) {
                    setText(vh.titleTv8, "房源地址：");
                    setText(vh.contentTv8, houserName);
                } else {
                    viewGone(vh.titleTv8, vh.contentTv8);
                }
                setText(vh.titleTv9, "维修内容：");
                setText(vh.contentTv9, detail.getRepairContent());

                // Voice row only when the flag is 1.
                if (detail.getVoiceFlg() == 1) {
                    vh.rlVoice.setVisibility(View.VISIBLE);
                    Uri uri = Uri.parse(detail.getVoicePackage());
                    if (mediaPlayer == null) {
                        mediaPlayer = new MediaPlayer();
                    }
                    try {
                        // Remembered so stopMediaPlayer can switch this icon back to play.
                        voiceImg = vh.imgPlay;
                        mediaPlayer.setDataSource(SendTaskDetailActivity.this, uri);
                        // The player is prepared here only to read the clip's length, and it is
                        // released again in onPrepared.
                        mediaPlayer.prepareAsync();
                        mediaPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                            @Override
                            public void onPrepared(MediaPlayer mp) {
                                // Duration is in milliseconds.
                                long duration = mp.getDuration();
                                setText(vh.tvVoiceTime, Dater.format("m:ss", duration));
                                // Frees the probing player and sets mediaPlayer to null, so the
                                // first tap builds a fresh player.
                                stopMediaPlayer();
                                // The click handler is attached only after preparation succeeds,
                                // so the voice row does nothing while the clip is still loading or
                                // if loading fails.
                                vh.rlVoice.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        // After the probe or a finished clip the field is null,
                                        // and a new idle player is not playing, so the tap starts
                                        // playback.
                                        if (mediaPlayer == null) {
                                            mediaPlayer = new MediaPlayer();
                                        }

                                        // A second tap while playing stops and releases the player
                                        // and resets the icon.
                                        if (mediaPlayer.isPlaying() || detail.getVoicePackage() == null) {
                                            stopMediaPlayer();
                                            vh.imgPlay.setImageResource(R.drawable.voice_play);
                                        } else {
                                            // Playback is posted through messageHandler rather
                                            // than started directly, and the icon switches to stop
                                            // at once.
                                            Message msg = Message.obtain();
                                            msg.what = PLAY;
                                            messageHandler.sendMessage(msg);
                                            vh.imgPlay.setImageResource(R.drawable.voice_stop);
                                        }
                                    }
                                });
                            }
                        });
                    } catch (IOException e) {
                        e.printStackTrace();
                        vh.rlVoice.setVisibility(View.GONE);
                        toast("网络语音传输有误");
                    } catch (IllegalStateException e) {
                        // setDataSource throws this when the player is not idle, for example when
                        // the header is rebound before the probe has released the previous player.
                        e.printStackTrace();
                    }

                } else {
                    vh.rlVoice.setVisibility(View.GONE);
                }
            } else {
                // Record rows are offset by one because position 0 is the header.
                WorkTaskRecord wtr = detail.getRecords().get(position - 1);
                // Remarks start hidden and are shown below only when non-blank, undoing the
                // header's state on a recycled view.
                viewGone(vh.contentTv);
                vh.rlVoice.setVisibility(View.GONE);
                Dict dictByCode = BaseDataUtils.getDictByCode(wtr.getOperationExpress());//操作类型
                if (dictByCode != null) {
                    // A dictionary name of "派单" is shown as "转派", and any other name is shown as
                    // is.
                    setText(vh.titleTv, getDictName(dictByCode).equals("派单") ? "转派" : getDictName(dictByCode));
                } else {
                    setText(vh.titleTv, "");
                }
                //判断字典名称是否=“完成”
                if (getDictName(dictByCode).equals("完成")) {
                    // Completed records use the shared record layout, and the other branch fills
                    // the same fields in the same way.
                    showX2_gonggong(vh, wtr);
                } else {
                    viewGone(vh.titleTv1, vh.titleTv2, vh.titleTv3, vh.titleTv4, vh.titleTv5,
                            vh.titleTv6, vh.titleTv7, vh.titleTv8, vh.titleTv9);
                    viewGone(vh.contentTv1, vh.contentTv2, vh.contentTv3, vh.contentTv4, vh.contentTv5,
                            vh.contentTv6, vh.contentTv7, vh.contentTv8, vh.contentTv9);

                    setText(vh.userTv, wtr.getOperationUserName());
                    setText(vh.timeTv, Dater.format2(wtr.getOperationTime()));
                    if (TextUtils.isNotBlank(wtr.getOperationRemarks())) {
                        viewVisible(vh.contentTv);
                        setText(vh.contentTv, wtr.getOperationRemarks());
                    }
                }
            }
            return view;
        }

        /**
         * Caches the row's views: the header, nine label/value pairs, operator and time, plus the
         * voice row with its duration text and play icon.
         */
        private class ViewHandler {
            public TextView titleTv1, titleTv2, titleTv3, titleTv4, titleTv5, titleTv6, titleTv7, titleTv8, titleTv9;
            public TextView contentTv1, contentTv2, contentTv3, contentTv4, contentTv5, contentTv6, contentTv7, contentTv8, contentTv9;
            public TextView titleTv, contentTv;
            public TextView userTv, timeTv;
            private RelativeLayout rlVoice;
            private TextView tvVoiceTime;
            private ImageView imgPlay;
        }
    }

    @Event(R.id.titleRightTv)
    private void onClick(View v) {
        // Nothing to dial before the details have loaded.
        if (detail == null) {
            return;
        }
        String str = detail.getContactNumber();

        // ACTION_DIAL only opens the dialer with the number filled in, and the user still has to
        // place the call.
        Intent intent3 = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + str));

        startActivity(intent3);
    }

    //本内维修--线上付款的显示
    private void showX2_hunei(SendTaskDetailActivity.DetailAdapter.ViewHandler vh, WorkTaskRecord wtr) {
        // All four stay null unless every payment field is non-empty, which sends a record with
        // any missing field to the final branch that hides every pair.
        String isPayOnline = null;//是否线上付款
        String isPaySuccess = null;//是否支付成功
        String actualMoney = null;//实付
        String countCost = null;//应付
        if (!(TextUtils.isEmpty(wtr.getIsPayOnline())) && !(TextUtils.isEmpty(wtr.getIsPaySuccess())) && !(TextUtils.isEmpty(wtr.getActualMoney())) && !(TextUtils.isEmpty(wtr.getCountCost()))) {
            isPayOnline = wtr.getIsPayOnline();
            isPaySuccess = wtr.getIsPaySuccess();
            actualMoney = wtr.getActualMoney();
            countCost = wtr.getCountCost();
        }

        // isPayOnline "1" means online: isPaySuccess "1" shows four pairs (method, paid, amount
        // due, amount paid), "2" shows three (unpaid, amount due), and any other value hides all.
        if (isPayOnline != null && isPayOnline.equals("1") && isPaySuccess != null) {
            if (isPaySuccess != null && isPaySuccess.equals("1")) {
                setText(vh.userTv, wtr.getOperationUserName());
                setText(vh.timeTv, Dater.format2(wtr.getOperationTime()));
                if (TextUtils.isNotBlank(wtr.getOperationRemarks())) {
                    viewVisible(vh.contentTv);
                    setText(vh.contentTv, wtr.getOperationRemarks());
                }
                setText(vh.titleTv1, "支付方式：");
                setText(vh.contentTv1, "线上");
                setText(vh.titleTv2, "支付状态：");
                setText(vh.contentTv2, "已支付");
                setText(vh.titleTv3, "应付金额：");
                setText(vh.contentTv3, countCost);
                setText(vh.titleTv4, "实付金额：");
                setText(vh.contentTv4, actualMoney);

                viewGone(vh.titleTv5, vh.titleTv6, vh.titleTv7, vh.titleTv8, vh.titleTv9);
                viewGone(vh.contentTv5, vh.contentTv6, vh.contentTv7, vh.contentTv8, vh.contentTv9);

            } else if (isPaySuccess != null && isPaySuccess.equals("2")) {
                setText(vh.userTv, wtr.getOperationUserName());
                setText(vh.timeTv, Dater.format2(wtr.getOperationTime()));
                if (TextUtils.isNotBlank(wtr.getOperationRemarks())) {
                    viewVisible(vh.contentTv);
                    setText(vh.contentTv, wtr.getOperationRemarks());
                }
                setText(vh.titleTv1, "支付方式：");
                setText(vh.contentTv1, "线上");
                setText(vh.titleTv2, "支付状态：");
                setText(vh.contentTv2, "未支付");
                setText(vh.titleTv3, "应付金额：");
                setText(vh.contentTv3, countCost);

                viewGone(vh.titleTv4, vh.titleTv5, vh.titleTv6, vh.titleTv7, vh.titleTv8, vh.titleTv9);
                viewGone(vh.contentTv4, vh.contentTv5, vh.contentTv6, vh.contentTv7, vh.contentTv8, vh.contentTv9);

            } else {
                viewGone(vh.titleTv1, vh.titleTv2, vh.titleTv3, vh.titleTv4, vh.titleTv5,
                        vh.titleTv6, vh.titleTv7, vh.titleTv8, vh.titleTv9);
                viewGone(vh.contentTv1, vh.contentTv2, vh.contentTv3, vh.contentTv4, vh.contentTv5,
                        vh.contentTv6, vh.contentTv7, vh.contentTv8, vh.contentTv9);
            }
        } else if (isPayOnline != null && isPayOnline.equals("2")) {
            setText(vh.userTv, wtr.getOperationUserName());
            setText(vh.timeTv, Dater.format2(wtr.getOperationTime()));
            if (TextUtils.isNotBlank(wtr.getOperationRemarks())) {
                viewVisible(vh.contentTv);
                setText(vh.contentTv, wtr.getOperationRemarks());
            }
            setText(vh.titleTv1, "支付方式：");
            setText(vh.contentTv1, "线下");
            setText(vh.titleTv2, "支付状态：");
            setText(vh.contentTv2, "已支付");
            setText(vh.titleTv3, "应付金额：");
            setText(vh.contentTv3, countCost);


            viewGone(vh.titleTv4, vh.titleTv5, vh.titleTv6, vh.titleTv7, vh.titleTv8, vh.titleTv9);
            viewGone(vh.contentTv4, vh.contentTv5, vh.contentTv6, vh.contentTv7, vh.contentTv8, vh.contentTv9);

        } else {
            viewGone(vh.titleTv1, vh.titleTv2, vh.titleTv3, vh.titleTv4, vh.titleTv5,
                    vh.titleTv6, vh.titleTv7, vh.titleTv8, vh.titleTv9);
            viewGone(vh.contentTv1, vh.contentTv2, vh.contentTv3, vh.contentTv4, vh.contentTv5,
                    vh.contentTv6, vh.contentTv7, vh.contentTv8, vh.contentTv9);
        }
    }

    //完成记录的显示
    private void showX2_gonggong(SendTaskDetailActivity.DetailAdapter.ViewHandler vh, WorkTaskRecord wtr) {
        // All nine pairs are hidden, and contentTv shows only when remarks exist because getView
        // already hid it before calling here.
        viewGone(vh.titleTv1, vh.titleTv2, vh.titleTv3, vh.titleTv4, vh.titleTv5,
                vh.titleTv6, vh.titleTv7, vh.titleTv8, vh.titleTv9);
        viewGone(vh.contentTv1, vh.contentTv2, vh.contentTv3, vh.contentTv4, vh.contentTv5,
                vh.contentTv6, vh.contentTv7, vh.contentTv8, vh.contentTv9);
        if (TextUtils.isNotBlank(wtr.getOperationRemarks())) {
            viewVisible(vh.contentTv);
            setText(vh.contentTv, wtr.getOperationRemarks());
        }
        setText(vh.userTv, wtr.getOperationUserName());
        setText(vh.timeTv, Dater.format2(wtr.getOperationTime()));//操作人和时间
    }

    /**
     * 加载语音数据
     */
    private void loadVoice(Uri uri) throws Exception {
        // playMedia reaches this right after a stop, so the field is normally null and a new
        // player is built.
        if (mediaPlayer == null) {
            mediaPlayer = new MediaPlayer();
        }
        mediaPlayer.setDataSource(this, uri);
        // Stream type is set before prepareAsync, while the player still accepts it.
        mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
        mediaPlayer.prepareAsync();
        // Playback starts only once asynchronous preparation finishes, and this runs on the main
        // thread.
        mediaPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mediaPlayer) {
                mediaPlayer.start();
            }
        });
        // A finished clip releases the player and resets the icon through voiceImg.
        mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {

            @Override
            public void onCompletion(MediaPlayer player) {
                stopMediaPlayer();
            }
        });

        // Returning false makes MediaPlayer also call the completion listener, so a failed clip is
        // released as well.
        mediaPlayer.setOnErrorListener(new MediaPlayer.OnErrorListener() {
            @Override
            public boolean onError(MediaPlayer player, int what, int extra) {
                toast("网络语音传输有误");
                return false;
            }
        });
    }

    /**
     * 播放
     */
    private void playMedia() {
        try {
            // Any exception from parsing or loading is printed and playback does not start, while
            // the icon stays on stop.
            Uri myUri = Uri.parse(detail.getVoicePackage());
            if (myUri == null) {
                return;
            }
            loadVoice(myUri);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 停止播放，并释放资源
     */
    private void stopMediaPlayer() {
        // The null check makes repeated calls harmless, e.g. after completion and then from
        // onPause.
        if (mediaPlayer != null) {
            try {
                // stop throws when the player was never started, so it is caught on its own and
                // release still runs.
                try {
                    mediaPlayer.stop();
                } catch (IllegalStateException e) {
                    e.printStackTrace();
                }
                mediaPlayer.release();
                // Clearing the field is what makes the next tap or playMedia build a new player
                // instead of reusing a released one.
                mediaPlayer = null;
                // Fails if no voice header was ever bound, and the outer catch absorbs that after
                // the player is already released.
                voiceImg.setImageResource(R.drawable.voice_play);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    protected void onPause() {
        // The stop is queued, so it runs on the main looper after onPause returns.
        Message msg = Message.obtain();
        msg.what = STOP;
        messageHandler.sendMessage(msg);
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        // Queued like onPause, and handled by the same stop because DESTORY shares STOP's case.
        Message msg = Message.obtain();
        msg.what = DESTORY;
        messageHandler.sendMessage(msg);
        super.onDestroy();
    }
}
