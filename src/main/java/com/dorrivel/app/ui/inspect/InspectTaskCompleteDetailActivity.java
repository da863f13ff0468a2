/*
 * Shows one inspection task, passed as the "inspect_task" extra, with its record history, and in
 * some modes offers follow-up actions. The "type" extra picks the mode: 0 and 1 are to-do views,
 * and 1 also caches the task as read; 2 is the finished-record view. Type also drives the status
 * label and whether the score shows. onCreate fills the header, then appends one row per record
 * with a status title and an attachment label that opens an image pager. Results that come back
 * with request code 5 are routed by their own "type" extra, and any pending result held in the
 * data field is set again in finish.
 */
package com.dorrivel.app.ui.inspect;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dorrivel.R;
import com.dorrivel.app.ActLauncher;
import com.dorrivel.app.model.InspectRecord;
import com.dorrivel.app.model.InspectTask;
import com.dorrivel.app.utils.InspectTaskUtils;
import com.dorrivel.app.utils.UserUtils;
import com.dorrivel.core.act.base.BaseStatusBarActivity;
import com.dorrivel.core.utils.BackgroundUtils;
import com.dorrivel.core.utils.CollectionUtils;
import com.dorrivel.core.utils.TextUtils;
import com.dorrivel.core.utils.ViewUtils;

import core.model.Dater;

import java.util.ArrayList;
import java.util.List;

import org.xutils.view.annotation.Event;
import org.xutils.view.annotation.ViewInject;

/**
 * 已完成任务记录（巡检任务 待办）
 */
public class InspectTaskCompleteDetailActivity extends BaseStatusBarActivity implements View.OnClickListener {

    @ViewInject(R.id.projectNameTv)
    private TextView projectNameTv;
    @ViewInject(R.id.contentTv)
    private TextView contentTv;
    @ViewInject(R.id.methodTv)
    private TextView methodTv;
    @ViewInject(R.id.recordLl)
    private LinearLayout recordLl;
    @ViewInject(R.id.scoreTv)
    private TextView scoreTv;
    @ViewInject(R.id.scoreLl)
    private LinearLayout scoreLl;
    @ViewInject(R.id.codeTv)
    private TextView codeTv;
    @ViewInject(R.id.completeTv)
    private TextView completeTv;
    @ViewInject(R.id.unCompleteTv)
    private TextView unCompleteTv;
    @ViewInject(R.id.titleRightIb)
    private ImageButton titleRightIb;
    @ViewInject(R.id.statusTv)
    private TextView statusTv;

    private InspectTask task;
    private List<InspectRecord> records;
    private int pictureSpacingPx;
    private int type;
    private Intent data;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_inspect_task_complete_detail);
        setText(titleTv, "任务详情");
        viewGone(titleRightTv, titleRightIb);
        task = getIntentT("inspect_task", InspectTask.class);
        type = getIntent().getIntExtra("type", -1);
        // Stops on a missing task, an empty records string or a missing type. It returns without
        // finishing, so the screen stays open with only the title set.
        if (task == null || TextUtils.isEmpty(task.getInspectrecords()) || type < 0) {
            toast("数据错误。请稍候再试");
            return;
        }
        if (type == 1) {
            InspectTaskUtils.cacheIsRead(task);
        }
        // The action buttons are made visible only for type 0. isCorrectOk is checked first, so if
        // both checks hold, the pass/fail pair wins over complete/reassign.
        if (type == 0) {
            if (InspectTaskUtils.isCorrectOk(task)) {
                setText(completeTv, "合格");
                viewVisible(completeTv);
                setText(unCompleteTv, "不合格");
                viewVisible(unCompleteTv);
            } else if (InspectTaskUtils.isCorrectComplete(task)) {
                setText(completeTv, "整改完成");
                viewVisible(completeTv);
                setText(unCompleteTv, "整改转派");
                viewVisible(unCompleteTv);
            }
        }
        // This gap goes between thumbnails on a pager page; initPics uses it for both margins and
        // tile width.
        pictureSpacingPx = dpToPx(15.0);
        setText(projectNameTv, task.getProjectName());
        setText(codeTv, task.getInspstanCode());
        setText(statusTv, getStatus());
        setText(contentTv, task.getInspstanPerformanceNorm());
        setText(methodTv, task.getInspstanInpectmethod());
        //type!=2则是待办任务
        if (type != 2) {
            setScore();
        } else {
            if (!TextUtils.isEmpty(task.getTaskRectifyuserPk())) {//巡检记录
                setScore();
            } else {
                viewGone(scoreLl);
            }
        }
        // Each parsed record gets its own inflated row, added to recordLl in list order.
        records = getTs(task.getInspectrecords(), InspectRecord.class);
        for (int i = 0; i < records.size(); i++) {
            View view = inflate(R.layout.row_inspect_task_complete_detail);
            recordLl.addView(view);
            TextView rowTitleTv = (TextView) view.findViewById(R.id.rowTitleTv);
            TextView uploadTimeTv = (TextView) view.findViewById(R.id.uploadTimeTv);
            TextView checkManTv = (TextView) view.findViewById(R.id.checkManTv);
            TextView recordTv = (TextView) view.findViewById(R.id.recordTv);
            TextView resultTv = (TextView) view.findViewById(R.id.resultTv);
            TextView noPicTv = (TextView) view.findViewById(R.id.noPicTv);
            TextView endTimeTv = (TextView) view.findViewById(R.id.endTimeTv);
            TextView followManTv = (TextView) view.findViewById(R.id.followManTv);
            LinearLayout endTimeLl = (LinearLayout) view.findViewById(R.id.endTimeLl);
            LinearLayout followManLl = (LinearLayout) view.findViewById(R.id.followManLl);
            ViewPager vp = (ViewPager) view.findViewById(R.id.vp);
            InspectRecord inspectRecord = records.get(i);
            setText(uploadTimeTv, Dater.format(inspectRecord.getUpdateTime()));
            setText(checkManTv, inspectRecord.getCreateUser());
            setText(recordTv, inspectRecord.getRecordSampleDesc());
            setText(resultTv, inspectRecord.getRecordInspectResult());

            // Statuses 1 and 4 show the task's deadline as yyyy-MM-dd, and the others hide the
            // deadline row. An unknown status keeps the layout's default title. The follow-user
            // check below sets followManLl for every status, so it overrides the hide in case 0.
            switch (inspectRecord.getRecordStatus()) {
                case 0:
                    viewGone(endTimeLl);
                    viewGone(followManLl);
                    setText(rowTitleTv, "完成任务记录");
                    break;
                case 1:
                    setText(rowTitleTv, "整改");
                    setText(endTimeTv, Dater.format("yyyy-MM-dd", task.getTaskRectifyDeadlineTime()));
                    break;
                case 3:
                    setText(rowTitleTv, "整改合格");
                    viewGone(endTimeLl);
                    break;
                case 4:
                    setText(rowTitleTv, "整改不合格");
                    setText(endTimeTv, Dater.format("yyyy-MM-dd", task.getTaskRectifyDeadlineTime()));
                    break;
                case 2:
                    setText(rowTitleTv, "整改完成");
                    viewGone(endTimeLl);
                    break;
                case 5:
                    setText(rowTitleTv, "整改转派");
                    viewGone(endTimeLl);
                    break;
                default:
                    break;
            }

            //如果跟进人为空，则隐藏掉跟进人
            if (inspectRecord.getFollowUser() == null || inspectRecord.getFollowUser().isEmpty()) {
                viewGone(followManLl);
            } else {
                viewVisible(followManLl);
                setText(followManTv, inspectRecord.getFollowUser());
            }

            // Final so the click listener and the layout listener below can capture it. It stays
            // empty when the record has no file URLs.
            final List<String> pics = new ArrayList<>();
            // With URLs, the label shows the count, for example three URLs give "3个附件", and a tap
            // opens the pager at the first image. Without URLs, the label is shown with its
            // drawables cleared and no click handler.
            if (TextUtils.isNotBlank(inspectRecord.getRecordFileUrls())) {
                viewGone(vp);
                viewVisible(noPicTv);
                pics.addAll(InspectTaskUtils.getPics(inspectRecord.getRecordFileUrls()));
                noPicTv.setText(pics.size() + "个附件");
                noPicTv.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        int size = pics.size();
                        String[] picss = new String[size];
                        for (int i = 0; i < size; i++) {
                            picss[i] = pics.get(i);
                        }
                        ActLauncher.imagePagerAct(getActivity(), picss, 0);
                    }
                });
            } else {
                viewVisible(noPicTv);
                viewGone(vp);
                noPicTv.setCompoundDrawables(null, null, null, null);
            }
            if (CollectionUtils.isNotBlank(pics)) {
                // viewPagerWidth is 0 until a pager has been measured. The first row with pictures
                // therefore waits for layout, and later rows reuse the stored width.
                if (viewPagerWidth > 0) {
                    initPics(vp, pics);
                } else {
                    vp.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                        @Override
                        public void onGlobalLayout() {
                            // The listener removes itself first so that it runs only once for this
                            // pager.
                            vp.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                            viewPagerWidth = vp.getWidth();
                            initPics(vp, pics);
                        }
                    });
                }
            }

        }
    }

    private void setScore() {
        // The cast truncates: 4.7 becomes 4. Any score below 1 hides the score row.
        int score = (int) task.getTaskScoreFloat();
        if (score > 0) {
            viewVisible(scoreLl);
            setText(scoreTv, score);
        } else {
            viewGone(scoreLl);
        }
    }

    /**
     * Besides returning the label, this sets statusTv's colour. Types 0 and 1 are red, type 2 is
     * green, and any other type returns null without changing the colour.
     */
    private String getStatus() {
        switch (type) {
            //待办任务
            case 0:
            case 1:
                statusTv.setTextColor(getResources().getColor(R.color.base_red));
                return isMain() ? "待办" : "跟进中";
            //巡检记录
            case 2:
                statusTv.setTextColor(getResources().getColor(R.color.color_09A661));
                return "已完成";
            default:
                return null;

        }
    }

    /**
     * 判断是不是分派人
     */
    private boolean isMain() {
        // The task counts as this user's own when its task-user key equals the current user's key.
        // getStatus then says 待办 instead of 跟进中.
        if (task.getFkTaskuser().equals(UserUtils.getMe().getPkUser())) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * Shared by every record row: it is set once, from the first measured pager, and read by each
     * page's tile-width sum.
     */
    private int viewPagerWidth;

    protected void initPics(ViewPager vp, final List<String> pics) {
        vp.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return CollectionUtils.size(pics, 4);
            }

            @Override
            public Object instantiateItem(final ViewGroup container, int position) {
                LinearLayout ll = new LinearLayout(getActivity());
                // Four tiles share the width left after three gaps. For example, a 1080 px pager
                // with 45 px gaps gives (1080 - 135) / 4 = 236 px per tile.
                int width = (viewPagerWidth - pictureSpacingPx * (4 - 1)) / 4;
                for (int i = 0; i < 4; i++) {
                    // Page 1, slot 2 maps to picture 6. Slots past the end of the list are left
                    // empty, so the last page may hold fewer than four tiles.
                    int index = position * 4 + i;
                    if (index < CollectionUtils.size(pics)) {
                        ImageView iv = new ImageView(getActivity());
                        iv.setId(R.id.picIv);
                        iv.setImageResource(R.drawable.default_avatar);
                        ll.addView(iv);
                        BackgroundUtils.set(iv, pics.get(index));
                        // Only the first tile has no left margin, so the gaps fall between tiles
                        // and not at the page edge.
                        if (i == 0) {
                            ViewUtils.setWHLeftTop(iv, width, -1, 0, 0);
                        } else {
                            ViewUtils.setWHLeftTop(iv, width, -1, pictureSpacingPx, 0);
                        }
                        // Every tile carries the full URL array plus its own index, so a click
                        // opens the pager on that exact picture.
                        int size = pics.size();
                        String[] imageUrls = new String[size];
                        for (int j = 0; j < size; j++) {
                            imageUrls[j] = pics.get(j);
                            logI("================iiiii:" + imageUrls[j]);
                        }
                        iv.setTag(R.id.tag_pics, imageUrls);
                        iv.setTag(R.id.tag_index, index);
                        iv.setOnClickListener(getOnClickListener());
                    }
                }
                // destroyItem finds the page again through this position tag, using
                // findViewWithTag.
                ll.setTag(position);
                container.addView(ll);
                return ll;
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                container.removeView(container.findViewWithTag(position));
            }

            @Override
            public boolean isViewFromObject(View arg0, Object arg1) {
                return arg0 == arg1;
            }
        });
    }

    /**
     * The activity itself handles tile clicks, and onClick only acts on views with the picIv id.
     */
    private View.OnClickListener getOnClickListener() {
        return this;
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.picIv) {
            clickPic(v);
        }
    }

    private void clickPic(View v) {
        int index = (Integer) v.getTag(R.id.tag_index);
        String[] pics = (String[]) v.getTag(R.id.tag_pics);
        ActLauncher.imagePagerAct(getActivity(), pics, index);
    }

    // 点击返回
    @Override
    protected void clickBackView(View view) {
        // For type 1, back always returns an OK result. If nothing is pending yet, the result
        // carries type 5 and the task's string form.
        if (type == 1 && task != null) {
            if (data == null) {
                data = createNewIntent();
                data.putExtra("type", 5);
                data.putExtra("inspect_task", task.toString());
            }
            setResultOk(data);
        }
        super.clickBackView(view);
    }

    // 返回键
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (isKeyCodeBack(keyCode)) {
            // The back key takes the same path as the title back button, so both set the same
            // result.
            clickBackView(null);
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    // 整改合格 //整改完成
    @Event(R.id.completeTv)
    private void clickComplete(View view) {
        // Uses the same checks, in the same order, as onCreate, so each button opens the flow that
        // matches its label.
        if (InspectTaskUtils.isCorrectOk(task)) {
            ActLauncher.inspectTaskCorrectOkAct(getActivity(), task);
        } else if (InspectTaskUtils.isCorrectComplete(task)) {
            ActLauncher.inspectTaskCorrectCompleteAct(getActivity(), task);
        }
    }

    // 整改不合格 //转派
    @Event(R.id.unCompleteTv)
    private void clickUnComplete(View view) {
        if (InspectTaskUtils.isCorrectOk(task)) {
            ActLauncher.inspectTaskUnqullied(getActivity(), task);
        } else if (InspectTaskUtils.isCorrectComplete(task)) {
            ActLauncher.inspectTaskSendAct(getActivity(), task);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only OK results are handled, and only for request code 5; other codes are ignored.
        if (!isResultOk(resultCode)) return;
        switch (requestCode) {
            case 5:
                inspectTaskDetailBack(data);
                break;
        }
    }

    private void inspectTaskDetailBack(Intent data) {
        // This local type shadows the field and reads the child screen's result. Types 0, 1 and 3
        // are handled, and anything else is ignored.
        int type = data.getIntExtra("type", -1);
        switch (type) {
            case 0:
                createDraftBack();
                break;
            case 1:
                completeTaskBack(data);
                break;
            case 3:
                correctTaskBack(data);
                break;
        }
    }

    private void correctTaskBack(Intent data) {
        // Clearing the pending result stops finish from replacing the child's result that is set
        // on the next line.
        this.data = null;
        setResultOk(data);
        finish();
    }

    private void completeTaskBack(Intent data) {
        this.data = null;
        setResultOk(data);
        finish();
    }

    private void createDraftBack() {
        // For a draft the screen stays open and only marks a pending result of type 0. Because
        // clickBackView builds its type 5 intent only when data is null, a later back press on a
        // type 1 screen returns type 0.
        if (data == null) {
            data = createNewIntent();
        }
        data.putExtra("type", 0);
    }


    @Override
    public void finish() {
        // Setting any pending result again here means every exit path, not only back, reports it
        // to the caller.
        if (data != null) {
            setResultOk(data);
        }
        super.finish();
    }
}
