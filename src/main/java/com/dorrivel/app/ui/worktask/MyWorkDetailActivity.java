/*
 * Shows one work task's details as a pull-to-refresh list: a header row with the task's fields and
 * an optional voice clip, then one row per operation record. Details are fetched by the task's
 * details id on create and on each refresh. The bottom buttons each carry an action code as a view
 * tag, chosen in onCreate from the task state and the user's roles in the task's project. clickTag
 * dispatches on that code, mostly by opening another screen. When one of those screens returns OK
 * for a listed request code, this screen passes OK on and closes. Voice playback shares one
 * MediaPlayer field between the header row, a Handler and the lifecycle callbacks.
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
import com.dorrivel.app.ActLauncher;
import com.dorrivel.app.api.WorkTaskAPI;
import com.dorrivel.app.api.callback.ModelCallBack;
import com.dorrivel.app.model.Dict;
import com.dorrivel.app.model.WorkTask;
import com.dorrivel.app.model.WorkTaskDetail;
import com.dorrivel.app.model.WorkTaskRecord;
import com.dorrivel.app.utils.BaseDataUtils;
import com.dorrivel.app.utils.UserUtils;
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
 * Needs a WorkTask extra named "work_task". The task field is never reassigned; detail is replaced
 * after each successful fetch.
 */
public class MyWorkDetailActivity extends BaseStatusBarActivity{

    @ViewInject(R.id.lv)
    private XListView lv;
    @ViewInject(R.id.titleRightIb)
    private ImageButton titleRightIb;
    @ViewInject(R.id.bt1Tv)
    private TextView bt1Tv;
    @ViewInject(R.id.bt2Tv)
    private TextView bt2Tv;
    @ViewInject(R.id.bt3Tv)
    private TextView bt3Tv;
    @ViewInject(R.id.titleRightTv)
    private TextView titleRightTv;
    /**
     * Attached before the first fetch and never swapped, so each fetch only has to update detail
     * and notify the list.
     */
    private DetailAdapter adapter;
    private WorkTask task;
    /**
     * Action codes are stored on the buttons under R.id.tag_type and read back by clickTag. A
     * button's action comes from its tag, not its id, so one button can change meaning at runtime.
     */
    private static final int ACCEPT = 0;
    private static final int REFUSE = 1;
    private static final int SEND = 2;
    private static final int COMPLETE = 3;
    private static final int CANCEL = 4;
    private static final int GO = 5;
    private static final int BROADCASTVOICE = 6;
    /**
     * The adapter and the refresh listener are set up before the first fetch, so its callback
     * finds the list ready.
     */
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.act_my_work_detail);
        setText(titleTv,"工单详情");
        setText(titleRightTv,"拨号");
        ViewUtils.viewVisible(titleRightTv);
        titleRightIb.setBackgroundResource(R.drawable.icon_ph);
        // The extra is required, because the lines below read task with no null check.
        task = getIntentT("work_task",WorkTask.class);
        lv.setPullLoadEnable(false);
        lv.setPullRefreshEnable(true);
        adapter = new DetailAdapter();
        lv.setAdapter(adapter);
        lvFlush(lv);
        getListFromHttp(task);
        // State 2 selects the complete/cancel pair and hides the third button. Otherwise, state 7
        // makes the first button start the trip (GO), and any other state makes it the accept
        // button.
        boolean isBusy = task.getTaskState() == 2;
        boolean isFix = UserUtils.isRepairman(task.getFkProjectId());
        boolean isDis = UserUtils.isDispter(task.getFkProjectId());
        boolean go = task.getTaskState() == 7;
        if(isBusy){
            viewGone(bt3Tv);
            bt1Tv.setTag(R.id.tag_type,COMPLETE);
            setText(bt1Tv,"完成");
            bt2Tv.setTag(R.id.tag_type,CANCEL);
            setText(bt2Tv,"取消");
        }else {
            if (go){
                setText(bt1Tv,"开始出发");
                bt1Tv.setTag(R.id.tag_type,GO);
            }else{
                setText(bt1Tv,"开始处理");
                bt1Tv.setTag(R.id.tag_type,ACCEPT);
            }

            // A user who is both repairman and dispatcher for the project gets three buttons:
            // refuse and transfer in addition to the first one.
            if(isFix && isDis){
                viewVisible(bt3Tv);
                bt2Tv.setTag(R.id.tag_type,REFUSE);
                setText(bt2Tv,"拒单");
                bt3Tv.setTag(R.id.tag_type,SEND);
                setText(bt3Tv,"转派");
            }else{
                // With one role or none, only two buttons show. A user with neither role falls
                // into the else branch below, so the second button becomes transfer.
                viewGone(bt3Tv);
                if(isFix){
                    bt2Tv.setTag(R.id.tag_type,REFUSE);
                    setText(bt2Tv,"拒单");
                }else{
                    bt2Tv.setTag(R.id.tag_type,SEND);
                    setText(bt2Tv,"转派");
                }
            }
        }
    }

    @Event({R.id.bt1Tv,R.id.bt2Tv,R.id.bt3Tv,R.id.rl_voice})
    private void clickTag(View v){
        // Each button's tag is set in onCreate or goChangeAccept before the user can tap it.
        int type = (Integer)v.getTag(R.id.tag_type);
        switch (type){
            case ACCEPT:
                clickAccept(task);
                break;
            case REFUSE:
                clickRefuse(task);
                break;
            case SEND:
                clickSend(task);
                break;
            case COMPLETE:
                clickComplete(task);
                break;
            case CANCEL:
                clickCancel(task);
                break;
            case GO:
                clickGo(task);
                break;
        }
    }
    @Event({R.id.titleRightTv})
    private void onClick(View v){
        // The dial button does nothing until the first details fetch succeeds. ACTION_DIAL opens
        // the dialer with the number filled in, but it does not place the call.
        if (detail == null) return;
        String num = detail.getContactNumber();
        Intent intent = new Intent(Intent.ACTION_DIAL,Uri.parse("tel:"+num));
        startActivity(intent);
    }
    private void  clickGo(final WorkTask task){
        // Disabled to block repeat taps while the request runs; goChangeAccept turns it back on,
        // as does a request that fails or does not start the trip.
        bt1Tv.setEnabled(false);
        WorkTaskAPI api = new WorkTaskAPI();
        api.startMyWorkTask(task.getPkDetailsId(), new ModelCallBack<WorkTask>() {
            @Override
            public void callBack(int code, String msg, WorkTask workTask) {
                // A success whose returned task is in state 1 turns the button into accept and
                // reloads the details. A success in any other state, or a failed request, only
                // re-enables the button, and only a failure shows the message.
                if(isCodeOk(code)){
                    if(workTask.getTaskState() == 1){
                        goChangeAccept(workTask);
                        // The reload uses the details id of the task passed in, not the returned
                        // one, so the same list is refreshed.
                        getListFromHttp(task);
                    }else {
                        bt1Tv.setEnabled(true);
                    }
                }else {
                    bt1Tv.setEnabled(true);
                    toast(msg);
                }
            }
        });
    }

    /**
     * The check uses the button's current label. When the label already reads "开始处理", the tag,
     * text and enabled state are all left as they are.
     */
    private void goChangeAccept(WorkTask task) {
        if(!bt1Tv.getText().equals("开始处理")){
            setText(bt1Tv,"开始处理");
            bt1Tv.setTag(R.id.tag_type,ACCEPT);
            bt1Tv.setEnabled(true);
        }
    }

    /**
     * Each launcher below opens a screen for this task. The result comes back through
     * onActivityResult.
     */
    private void clickAccept(WorkTask task){
        ActLauncher.acceptWorkTaskAct(getActivity(),task);
    }
    private void clickCancel(WorkTask task){
        ActLauncher.workTaskCancelAct(getActivity(),task);
    }
    private void clickRefuse(WorkTask task){
        ActLauncher.refuseWorkTaskAct(getActivity(),task);
    }
    private void clickSend(WorkTask task){
        ActLauncher.sendWorkTaskAct(getActivity(),task);
    }
    private void clickComplete(WorkTask task){
        ActLauncher.completeWorkTaskAct(getActivity(),task);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only an OK result with one of the listed request codes passes OK up and closes this
        // screen. Any other code or result keeps the screen open with its current data.
        if(isResultOk(resultCode)){
            switch (requestCode){
                case 13:
                case 14:
                case 15:
                case 16:
                case 18:
                    setResultOk();
                    finish();
                    break;
            }
        }
    }

    /**
     * On success, detail is replaced and the list is told to rebuild. On failure, the old detail
     * stays and the message is shown. stopRefresh runs in both cases, so the pull-to-refresh
     * spinner always ends.
     */
    private void getListFromHttp(WorkTask task){
        WorkTaskAPI api = new WorkTaskAPI();
        api.workTaskDetails(task.getPkDetailsId(), new ModelCallBack<WorkTaskDetail>() {
            @Override
            public void callBack(int code, String msg, WorkTaskDetail workTaskDetail) {
                if(isCodeOk(code)){
                    detail = workTaskDetail;
                    lv.needInit();
                }else{
                    toast(msg);
                }
                lv.stopRefresh();
            }
        });
    }

    /**
     * Only refresh is wired, to refetch the details. Loading more is switched off in onCreate, so
     * onLoadMore stays empty.
     */
    private void lvFlush(XListView lv) {
        lv.setXListViewListener(new XListView.IXListViewListener() {
            @Override
            public void onRefresh() {
                if (task != null) {
                    getListFromHttp(task);
                }
            }

            @Override
            public void onLoadMore() {

            }
        });
    }
    /**
     * A null value means there is no live player. stopMediaPlayer releases the player and sets
     * this back to null, so the next use creates a fresh one.
     */
    private MediaPlayer mediaPlayer = null;
    /**
     * setDataSource is only legal on an idle player. This relies on the field having been reset,
     * or freshly created by the row's tap handler, since the last use. Playback starts only when
     * async preparation reports ready.
     */
    private void loadVoice(Uri uri)throws Exception{
        if(mediaPlayer == null){
            mediaPlayer = new MediaPlayer();
        }
        mediaPlayer.setDataSource(MyWorkDetailActivity.this,uri);
        mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
        mediaPlayer.prepareAsync();
        mediaPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mp) {
                mp.start();
            }
        });
        // When playback finishes, the player is released and the row icon goes back to play.
        mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                stopMediaPlayer();
            }
        });
        mediaPlayer.setOnErrorListener(new MediaPlayer.OnErrorListener() {
            @Override
            public boolean onError(MediaPlayer mp, int what, int extra) {
                toast("网络语音传输有误");
                // Returning false marks the error as unhandled, so MediaPlayer then calls the
                // completion listener, which releases the player.
                return false;
            }
        });
    }
    /**
     * Message codes for h. The row tap handler posts the literal 1, which is PLAY. STOP and
     * DESTORY are handled the same way.
     */
    private final int PLAY = 1;
    private final int STOP = 2;
    private final int DESTORY = 3;
    /**
     * Points at the header row's play icon from the most recent bind. stopMediaPlayer uses it to
     * reset the icon.
     */
    private ImageView voiceImg;
    /**
     * A null or bad voice address, or a player in the wrong state, ends in the catch, where the
     * error is only printed. The caller has already switched the icon to stop by then.
     */
    private void playMedia(){
        Uri uri = null;
        try {
            uri = Uri.parse(detail.getVoicePackage());
            if (uri == null) return;
            loadVoice(uri);
        }catch (Exception e){
            e.printStackTrace();
        }
    }
    /**
     * The handler is created on the thread that constructs the activity. Messages run later, in
     * queue order, not inside the call that posts them.
     */
    private Handler h = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message message) {
            switch (message.what){
                case PLAY:
                    playMedia();
                    break;
                case STOP:
                case DESTORY:
                    stopMediaPlayer();
                    break;
            }
            return false;
        }
    });
    /**
     * stop sits in its own try so that release still runs when the player was never started. The
     * field is set to null before the icon reset, so a null voiceImg only skips the icon change.
     */
    private void stopMediaPlayer(){
        if(mediaPlayer != null){
            try {
                mediaPlayer.stop();
            }catch (Exception e){
                e.printStackTrace();
            }
            try {
                mediaPlayer.release();
                mediaPlayer = null;
                voiceImg.setImageResource(R.drawable.voice_play);
            }catch (Exception e){
                e.printStackTrace();
            }
        }

    }
    /**
     * Null until the first successful fetch. getCount returns 0 while it is null, so getView never
     * reads a null detail.
     */
    private WorkTaskDetail detail;
    private class DetailAdapter extends BaseAdapter {
        @Override
        public int getCount() {
            // One header row plus one row per record. For example, 3 records give 4 rows, and row
            // i (for i ≥ 1) shows record i−1.
            return detail == null ? 0 : CollectionUtils.size(detail.getRecords()) + 1;
        }

        @Override
        public View getView(int i, View v, ViewGroup vGroup) {
            // Rows are recycled through the holder kept in the view's tag. Each branch below must
            // therefore reset every view the other branch hides or shows.
            ViewHandler vh = null;
            if (v == null) {
                v = inflate(R.layout.row_work_order_process);
                vh = new ViewHandler();
                vh.titleTv = (TextView) v.findViewById(R.id.titleTv);
                vh.contentTv = (TextView) v.findViewById(R.id.contentTv);
                vh.titleTv1 = (TextView) v.findViewById(R.id.title1);
                vh.titleTv2 = (TextView) v.findViewById(R.id.title2);
                vh.titleTv3 = (TextView) v.findViewById(R.id.title3);
                vh.titleTv4 = (TextView) v.findViewById(R.id.title4);
                vh.titleTv5 = (TextView) v.findViewById(R.id.title5);
                vh.titleTv6 = (TextView) v.findViewById(R.id.title6);
                vh.titleTv7 = (TextView) v.findViewById(R.id.title7);
                vh.titleTv8 = (TextView) v.findViewById(R.id.title8);
                vh.titleTv9 = (TextView) v.findViewById(R.id.title9);
                vh.contentTv1 = (TextView) v.findViewById(R.id.content1);
                vh.contentTv2 = (TextView) v.findViewById(R.id.content2);
                vh.contentTv3 = (TextView) v.findViewById(R.id.content3);
                vh.contentTv4 = (TextView) v.findViewById(R.id.content4);
                vh.contentTv5 = (TextView) v.findViewById(R.id.content5);
                vh.contentTv6 = (TextView) v.findViewById(R.id.content6);
                vh.contentTv7 = (TextView) v.findViewById(R.id.content7);
                vh.contentTv8 = (TextView) v.findViewById(R.id.content8);
                vh.contentTv9 = (TextView) v.findViewById(R.id.content9);

                vh.userTv = (TextView) v.findViewById(R.id.user_tv);
                vh.timeTv = (TextView) v.findViewById(R.id.time_tv);
                vh.rlVoice = (RelativeLayout) v.findViewById(R.id.rl_voice);
                vh.tvVoiceTime = (TextView) v.findViewById(R.id.tv_voice_time);
                vh.imgPlay = (ImageView) v.findViewById(R.id.img_play);


                v.setTag(vh);
            } else {
                vh = (ViewHandler) v.getTag();
            }
            String houserName = "";
            if (i == 0) {
                BaseDataUtils.getRepairClass(detail.getRepairClassId());
                // The service-type code is looked up as a dictionary entry, and getDictName turns
                // it into the label shown in the fourth field.
                Dict dict = BaseDataUtils.getDictByCode(detail.getServiceType());

                setText(vh.titleTv, "待抢/转派");
                viewGone(vh.contentTv);
                // A recycled row may come from a record row, where all numbered fields were
                // hidden, so the header shows them all again here.
                viewVisible(vh.titleTv1, vh.titleTv2, vh.titleTv3, vh.titleTv4, vh.titleTv5, vh.titleTv6, vh.titleTv7, vh.titleTv8, vh.titleTv9);
                viewVisible(vh.contentTv1, vh.contentTv2, vh.contentTv3, vh.contentTv4, vh.contentTv5, vh.contentTv6, vh.contentTv7, vh.contentTv8, vh.contentTv9);

                String className = task.getClassName();
                String fkClassName = task.getFkClassName();
                // Falls back to the task's fk class name when the class name is missing or equals
                // "无".
                if (className == null || className.equals("无")) {
                    className = fkClassName;
                }

                // An empty creator name falls back to the repair user.
                String userName = detail.getCreateUserName().equals("") ? detail.getRepairUser() : detail.getCreateUserName();
                setText(vh.userTv, userName);
                setText(vh.timeTv, Dater.format2(detail.getCreateTime()));

                if(detail.getHouser_full_name() != null){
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
                // The house address field appears only for service type "serviceCateOne".
                // Otherwise it is hidden until the next header bind shows it again.
                if(detail.getServiceType().equals("serviceCateOne")){
                    setText(vh.titleTv8, "房源地址：");
                    setText(vh.contentTv8, houserName);
                }else{
                    viewGone(vh.titleTv8,vh.contentTv8);
                }

                setText(vh.titleTv9, "维修内容：");
                setText(vh.contentTv9, detail.getRepairContent());

                // A voice flag of 1 shows the voice area and starts preparing the clip to read its
                // length. Any other value hides the area.
                if (detail.getVoiceFlg() == 1){
                    vh.rlVoice.setVisibility(View.VISIBLE);
                    Uri uri = Uri.parse(detail.getVoicePackage());
                    if(mediaPlayer == null){
                        mediaPlayer = new MediaPlayer();}
                    try {
                        voiceImg = vh.imgPlay;
                        mediaPlayer.setDataSource(MyWorkDetailActivity.this,uri);
                        mediaPlayer.prepareAsync();
                        final ViewHandler finalVh = vh;
                        // Prepared once to read the duration, then released until the user taps play
                        mediaPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                            @Override
                            public void onPrepared(MediaPlayer mp) {
                                // getDuration returns milliseconds, which are formatted for the
                                // length label.
                                long duration = mp.getDuration();
                                setText(finalVh.tvVoiceTime, Dater.format("m:ss", duration));
                                stopMediaPlayer();
                                // The tap listener is installed only after preparation. It toggles
                                // between posting PLAY and stopping at once.
                                finalVh.rlVoice.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        // A fresh idle player created here is the one loadVoice
                                        // later reuses, since loadVoice only creates a player when
                                        // the field is null.
                                        if(mediaPlayer == null){
                                            mediaPlayer = new MediaPlayer();}

                                        // Posting PLAY defers the load to the handler, and the
                                        // icon switches to stop right away. If the clip is
                                        // playing, or there is no voice address, the tap stops the
                                        // player and restores the play icon.
                                        if (!mediaPlayer.isPlaying() && detail.getVoicePackage() != null) {
                                            Message message = Message.obtain();
                                            message.what = 1;
                                            h.sendMessage(message);
                                            finalVh.imgPlay.setImageResource(R.drawable.voice_stop);
                                        }else{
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
                }else {vh.rlVoice.setVisibility(View.GONE);}




            } else {
                // Record rows hide the voice area and every numbered field, leaving only the
                // title, user, time and an optional remark.
                WorkTaskRecord taskRecord = detail.getRecords().get(i - 1);
                vh.rlVoice.setVisibility(View.GONE);
                viewGone(vh.titleTv1, vh.titleTv2, vh.titleTv3, vh.titleTv4, vh.titleTv5, vh.titleTv6, vh.titleTv7, vh.titleTv8, vh.titleTv9);
                viewGone(vh.contentTv1, vh.contentTv2, vh.contentTv3, vh.contentTv4, vh.contentTv5, vh.contentTv6, vh.contentTv7, vh.contentTv8, vh.contentTv9);
                Dict dict = BaseDataUtils.getDictByCode(taskRecord.getOperationExpress());
                // The operation code's dictionary name is the row title, except that "派单" is shown
                // as "转派". An unknown code gives an empty title.
                if (dict != null) setText(vh.titleTv, getDictName(dict).equals("派单") ? "转派" : getDictName(dict));
                else setText(vh.titleTv, "");
                setText(vh.userTv, taskRecord.getOperationUserName());
                setText(vh.timeTv, Dater.format2(taskRecord.getOperationTime()));
                // A blank remark hides the content line, so a recycled row does not keep the
                // previous record's remark.
                if (TextUtils.isNotBlank(taskRecord.getOperationRemarks())) {
                    viewVisible(vh.contentTv);
                    setText(vh.contentTv, taskRecord.getOperationRemarks());
                } else {
                    viewGone(vh.contentTv);
                }
            }
            return v;
        }

        @Override
        public Context getContext() {
            // Inflation and other adapter helpers use the activity as their context.
            return MyWorkDetailActivity.this.getActivity();
        }

        /**
         * Holds one row's views so a recycled row skips the findViewById calls. The voice views
         * are used only by the header row.
         */
        private class ViewHandler {
            public TextView titleTv;
            public TextView contentTv;
            public TextView titleTv1;
            public TextView titleTv2;
            public TextView titleTv3;
            public TextView titleTv4;
            public TextView titleTv5;
            public TextView titleTv6;
            public TextView titleTv7;
            public TextView titleTv8;
            public TextView titleTv9;
            public TextView contentTv1;
            public TextView contentTv2;
            public TextView contentTv3;
            public TextView contentTv4;
            public TextView contentTv5;
            public TextView contentTv6;
            public TextView contentTv7;
            public TextView contentTv8;
            public TextView contentTv9;
            public TextView userTv, timeTv;
            private RelativeLayout rlVoice;
            private TextView tvVoiceTime;
            private ImageView imgPlay;
        }
    }
    @Override
    protected void onPause() {
        {
            Message message = Message.obtain();
            message.what = STOP;
            h.sendMessage(message);
        }
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        {
            Message message = Message.obtain();
            message.what = DESTORY;
            h.sendMessage(message);
        }
        super.onDestroy();
    }

}
