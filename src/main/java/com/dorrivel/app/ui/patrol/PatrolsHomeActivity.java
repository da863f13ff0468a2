/*
 * Shows two lists of patrol tasks, the claimable pool and the user's own tasks, and switches
 * between them through listType. getFromHttp fetches both lists from PatrolAPI, stores them
 * through PatrolUtils, and then reads pages back from that cache into patrols or myPatrols, which
 * CheckRepairAdapter renders. Pool rows carry a claim button that moves a task into the user's
 * list. Own-task rows carry an upload button: completed drafts are submitted first, then their
 * photos go through OSSUtils and the file records are saved, and finally the list is refreshed.
 */
package com.dorrivel.app.ui.patrol;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.dorrivel.R;
import com.dorrivel.app.api.PatrolAPI;
import com.dorrivel.app.api.callback.ModelCallBack;
import com.dorrivel.app.api.callback.ModelCallBackNew;
import com.dorrivel.app.api.callback.ModelListCallBack;
import com.dorrivel.app.model.CameraFile;
import com.dorrivel.app.model.FileInfo;
import com.dorrivel.app.model.HttpJsonData;
import com.dorrivel.app.model.MyPatrol;
import com.dorrivel.app.model.Patrol;
import com.dorrivel.app.model.PatrolDetail;
import com.dorrivel.app.model.PatrolDraft;
import com.dorrivel.app.names.PatrolDraftStatus;
import com.dorrivel.app.utils.PatrolUtils;
import com.dorrivel.app.utils.ShareUtil;
import com.dorrivel.core.act.base.BaseActivity;
import com.dorrivel.core.act.base.BaseAdapter;
import com.dorrivel.core.utils.CollectionUtils;
import com.dorrivel.core.utils.OSSUtils;

import core.model.Dater;

import java.util.ArrayList;
import java.util.List;

import me.maxwin.view.XListView;

import org.xutils.view.annotation.Event;
import org.xutils.view.annotation.ViewInject;

/**
 * 巡检保养列表界面
 */
public class PatrolsHomeActivity extends BaseActivity implements View.OnClickListener {
    /**
     * Decides which list the adapter shows and which loader runs: 0 is the claimable pool and 1 is
     * the user's tasks. onCreate seeds it from the "type" intent extra, and the tab clicks and a
     * successful claim change it.
     */
    private int listType = 0;//0 公共 1 我的
    @ViewInject(R.id.tasksTv)
    private TextView tasksTv;
    @ViewInject(R.id.myTaskTv)
    private TextView myTaskTv;
    @ViewInject(R.id.lv)
    private XListView lv;
    private List<Patrol> patrols;// 待领取任务
    private List<MyPatrol> myPatrols;//我的任务
    private List<MyPatrol> ts;
    private CheckRepairAdapter adapter;
    /**
     * Shared by both lists and set by whichever loader ran last; when true, the adapter appends a
     * row_more row, and drawing that row asks for the next page.
     */
    private boolean hasMore;
    /**
     * clickMyTask ignores taps while this is false; it is set in onCreate and again after each
     * server fetch finishes.
     */
    private boolean isInit;
    /**
     * Kept in a field so upload can call onRefresh to reload everything once an upload pass ends.
     */
    private XListView.IXListViewListener listener;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_check_repair_manage);
        setText(titleTv, "巡检保养列表");
        listType = getIntent().getIntExtra("type", 0);
        // onRefresh empties the visible list and redraws before fetching, so the loaders start
        // again from the first page instead of appending after stale rows.
        listener = new XListView.IXListViewListener() {
            @Override
            public void onRefresh() {
                if (listType == 0) {
                    if (patrols != null) {
                        patrols.clear();
                    }
                } else if (listType == 1) {
                    if (myPatrols != null) {
                        myPatrols.clear();
                    }
                }
                adapter.notifyDataSetChanged();
                getFromHttp();
            }

            @Override
            public void onLoadMore() {

            }
        };
        // Only type 1 needs the tab highlight moved to the my-task tab; type 0 keeps the colors
        // the layout provides.
        if (listType == 1) {
            myTaskTv.setTextColor(getResources().getColor(R.color.base_orange));
            tasksTv.setTextColor(getResources().getColor(R.color.base_black));
        }
        isInit = true;
        lv.needInit();
        // Pull-to-load is turned off; paging is driven instead by the row_more row the adapter
        // draws when hasMore is set.
        lv.setPullLoadEnable(false);
        lv.setXListViewListener(listener);
        adapter = new CheckRepairAdapter();
        lv.setAdapter(adapter);
        // Tapping a row does something only in the my-task view; pool tasks are claimed through
        // the getTv button in each row.
        lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Item positions are offset by one from list indexes here, so position 1 opens
                // myPatrols index 0.
                if (listType == 1) {
                    //如果是我的任务 跳转的具体执行界面
                    if (position - 1 < CollectionUtils.size(myPatrols) &&
                            myPatrols.get(position - 1) != null) {
                        // The chosen task is passed on by clearing and then rewriting the
                        // "my_patrol" entry in ShareUtil with the task's toString text;
                        // MaintainActivity is started with request code 10, which onActivityResult
                        // handles.
                        ShareUtil.cleanMyPatrol(PatrolsHomeActivity.this, "my_patrol");
                        ShareUtil.setMyPatrol(getActivity(), "my_patrol", myPatrols.get(position - 1).toString());
                        startActivityForResult(new Intent(getActivity(), MaintainActivity.class), 10);
                    }
                }
            }
        });
        // First load; the list is empty until the cache is read after both requests return.
        getFromHttp();
    }

    /**
     * Chains the two requests so the pool is fetched and cached before the user's list is
     * requested. A failed request only skips its caching step; the current list is still read from
     * the cache, so the screen shows whatever was stored before. Both reloads start from the first
     * page (null key), and stopRefresh ends any pull-to-refresh in progress.
     */
    private void getFromHttp() {
        new PatrolAPI().patrolList(new ModelListCallBack<Patrol>() {
            @Override
            public void callBack(int code, String msg, List<Patrol> t) {
                if (isCodeOk(code)) {//如果成功 就把新的数据缓存起来
                    PatrolUtils.cachePatrols(t);
                }
                new PatrolAPI().getMyPatrolList(new ModelListCallBack<MyPatrol>() {
                    @Override
                    public void callBack(int code, String msg, List<MyPatrol> t) {
                        if (isCodeOk(code)) {
                            PatrolUtils.cacheMyPatrols(t);
                        }

                        //不管是否从服务器上面获取了新数据 都会从缓存里面获取数据
                        if (listType == 0) {
                            getList(null);
                        } else {
                            getMyList(null);
                        }

                        // Set again after the data lands so the my-task tab stays usable after a
                        // refresh.
                        isInit = true;
                        lv.stopRefresh();
                    }
                });
            }
        });
    }

    /**
     * Does nothing when the pool is already shown. Otherwise it switches to the pool, empties it,
     * and reloads from the first cached page so the tab does not append to old rows.
     */
    @Event(R.id.tasksTv)//点击待领取任务触发
    private void clickTasks(View v) {
        if (listType == 0) {
            return;
        }
        listType = 0;
        if (patrols != null) {
            patrols.clear();
        }
        getList(null);
        tasksTv.setTextColor(getResources().getColor(R.color.base_orange));
        myTaskTv.setTextColor(getResources().getColor(R.color.base_black));
    }

    @Event(R.id.myTaskTv)//点击我的任务触发
    private void clickMyTask(View v) {
        // Ignores the tap while not initialised or when the user's tasks are already shown, which
        // avoids reloading the same list twice.
        if (!isInit || listType == 1) {
            return;
        }
        listType = 1;
        if (myPatrols != null) {
            myPatrols.clear();
        }
        myTaskTv.setTextColor(getResources().getColor(R.color.base_orange));
        tasksTv.setTextColor(getResources().getColor(R.color.base_black));
        getMyList(null);
    }

    /**
     * 待领取列表 - 从缓存获取数据
     */
    private void getList(final Long time) {
        threadStart(500, new Runnable() {
            @Override
            public void run() {
                // A page is appended only while the list still ends with the entry it is keyed on.
                if (time != null && (CollectionUtils.size(patrols) == 0 || patrols.get(patrols.size() - 1).getUpdateTime().getTime() != time)) {
                    // For example, if the list ends with an entry updated at 1000 but another load
                    // has already appended entries after it, a call keyed on 1000 returns here and
                    // does not add the same page a second time.
                    return;
                }
                List<Patrol> ps = PatrolUtils.getPatrols(time);
                hasMore = CollectionUtils.isNotBlank(ps);
                if (patrols == null) {
                    patrols = new ArrayList<>();
                }
                // The list is created even when the page is empty, so the adapter can tell an
                // empty cache apart from one not yet loaded.
                if (hasMore) {
                    patrols.addAll(ps);
                }

                adapter.notifyDataSetChanged();//刷新界面
            }
        });
    }

    /**
     * 我的任务列表- 从缓存获取数据
     */
    private void getMyList(final Long time) {
        threadStart(500, new Runnable() {
            @Override
            public void run() {
                if (time != null && (CollectionUtils.size(myPatrols) == 0 || myPatrols.get(myPatrols.size() - 1).getUpdateTime().getTime() != time)) {
                    return;
                }
                List<MyPatrol> ps = PatrolUtils.getMyPatrols(time);
                hasMore = CollectionUtils.isNotBlank(ps);
                if (myPatrols == null) {
                    myPatrols = new ArrayList<>();
                }
                if (hasMore) {
                    myPatrols.addAll(ps);
                }
                adapter.notifyDataSetChanged();
            }
        });
    }

    /**
     * Counts equipment that has a local draft in COMPLETE state. It parses the task's details
     * JSON, looks up each item's draft by task id and equipment id, and skips items that have no
     * draft. For example, 4 details with drafts for 3 of them, 2 of which are COMPLETE, returns 2.
     * setMyPool and submit add this count to the server's already-checked count.
     */
    public int getCheckCount(MyPatrol mp) {
        List<PatrolDetail> ds = JSON.parseArray(mp.getDetails(), PatrolDetail.class);
        int count = 0;
        for (int i = 0; i < CollectionUtils.size(ds); i++) {
            PatrolDetail d = ds.get(i);
            PatrolDraft pd = PatrolUtils.getDraft(mp.getTaskId(), d.getEqId());
            if (pd == null) {
                continue;
            }
            if (pd.getStatus() == PatrolDraftStatus.COMPLETE) {
                count++;
            }
        }
        return count;
    }

    /**
     * Same walk as getCheckCount, but counts drafts whose status value is numerically below
     * UPLOAD. Items without a draft are not counted.
     */
    public int getUploadCount(MyPatrol mp) {
        List<PatrolDetail> ds = JSON.parseArray(mp.getDetails(), PatrolDetail.class);
        int count = 0;
        for (int i = 0; i < CollectionUtils.size(ds); i++) {
            PatrolDetail d = ds.get(i);
            PatrolDraft pd = PatrolUtils.getDraft(mp.getTaskId(), d.getEqId());
            if (pd == null) {
                continue;
            }
            if (pd.getStatus() < PatrolDraftStatus.UPLOAD) {
                count++;
            }
        }
        return count;
    }

    /**
     * The activity itself is the listener for the row buttons (see getOnClickListener). Each
     * button carries its task object in its tag, and this method dispatches on the view id.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.getTv:
                clickBt(v);
                break;
            case R.id.uploadTv://保养的时候会出现的上传按钮
                clickUpload(v);
                break;
        }

    }

    /**
     * 点击上传按钮触发
     */
    private void clickUpload(View v) {
        // The tag is set in setMyPool when the upload button is made visible.
        final MyPatrol mp = (MyPatrol) v.getTag();
        List<PatrolDraft> ps = PatrolUtils.getDraftsComplete(mp);//list of draft completed but not submitted
        final List<PatrolDraft> draftsSubmit = PatrolUtils.getDraftsSubmit(mp);//list of draft submitted but not uploaded
        // Runs as two steps. If any drafts are completed but not yet submitted, submit sends them
        // first and then uploads them together with the drafts already submitted. If none are
        // completed, only the pending uploads are sent. Either path hides the loading view later,
        // in upload's UI callback or in submit's failure branch.
        if (CollectionUtils.isNotBlank(ps)) {///第一步
            loadingShow();
            submit(mp, ps, draftsSubmit);//submit then upload photo
        } else if (CollectionUtils.isNotBlank(draftsSubmit)) {///第二步
            loadingShow();
            upload(draftsSubmit);//just upload photo
        } else {
            toast("暂无可上传的巡检数据");//no data to upload
        }
    }

    /**
     * 上传已提交草稿的照片及文件信息
     */
    private void upload(final List<PatrolDraft> draftsSubmit) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                boolean isFaill = false;
                for (int i = 0; i < CollectionUtils.size(draftsSubmit); i++) {//for each patrol which is submitted
                    PatrolDraft d = draftsSubmit.get(i);
                    PatrolDetail pd = getT(d.getPatrolDetail(), PatrolDetail.class);
                    // Files are grouped on the server by task id and then by detail record id.
                    String dir = "yjwy/files/device/yjwy_patrol_task_file/" + pd.getTaskId() + "/" + pd.getId() + "/";
                    List<CameraFile> ps1 = getPics(d.getPics1());
                    List<FileInfo> fileInfos1 = OSSUtils.uploadFilesSync(dir, ps1);
                    // A result count different from the number of input photos counts as a
                    // failure; the draft is skipped before any file record is saved, so the other
                    // groups are never uploaded for it.
                    if (CollectionUtils.size(ps1) != CollectionUtils.size(fileInfos1)) {
                        isFaill = true;
                        continue;
                    }
                    List<CameraFile> ps2 = getPics(d.getPics2());
                    List<FileInfo> fileInfos2 = OSSUtils.uploadFilesSync(dir, ps2);
                    if (CollectionUtils.size(ps2) != CollectionUtils.size(fileInfos2)) {
                        isFaill = true;
                        continue;
                    }
                    List<CameraFile> ps3 = getPics(d.getPics3());
                    List<FileInfo> fileInfos3 = OSSUtils.uploadFilesSync(dir, ps3);
                    if (CollectionUtils.size(ps3) != CollectionUtils.size(fileInfos3)) {
                        isFaill = true;
                        continue;
                    }
                    // The saved records are built only after all three groups have been uploaded
                    // successfully.
                    JSONArray ja = new JSONArray();//json array for upload
                    ja = addToJa(ja, pd, fileInfos1, 0);//fileStage = 0
                    ja = addToJa(ja, pd, fileInfos2, 2);//fileStage = 2
                    ja = addToJa(ja, pd, fileInfos3, 1);//fileStage = 1
                    final String js = new PatrolAPI().saveUploadInfoSync(ja.toJSONString());
                    HttpJsonData hjd = getT(js, HttpJsonData.class);
                    // Only a parsed response with code 0 counts as success; a reply that cannot be
                    // parsed into HttpJsonData is treated as a failure.
                    if (hjd != null && hjd.getCode() == 0) {
                        d.setStatus(PatrolDraftStatus.UPLOAD);//set status to complete upload
                        PatrolUtils.cacheDraft(d);//cache the entity
                    } else {///failed
                        isFaill = true;
                    }
                }
                // Copied into a final local so the UI-thread runnable can read it.
                final boolean isF = isFaill;
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (isF) {
                            toast("上传失败");
                        } else {
                            toast("上传完成");
                        }

                        // Runs after success and after failure alike, so the rows are rebuilt from
                        // the draft statuses that are now cached.
                        if (listener != null) {
                            listener.onRefresh();
                        }
                        loadingHidden();
                    }
                });
            }
        }).start();
    }

    /**
     * 把文件信息添加到上传用的JSON数组
     */
    protected JSONArray addToJa(JSONArray ja, PatrolDetail pd, List<FileInfo> fs, int type) {
        for (int i = 0; i < CollectionUtils.size(fs); i++) {
            FileInfo f = fs.get(i);
            JSONObject json = new JSONObject();
            json.put("taskEqRecordId", pd.getId());
            json.put("filePath", f.getFilePath());
            json.put("fileName", f.getFileName());
            json.put("fileStage", type);
            json.put("fileSize", f.getFileSize());
            json.put("fileType", f.getFileType());
            ja.add(json);
        }
        return ja;
    }

    /**
     * Parses a draft's photo list; on a parse exception it returns null instead of throwing.
     */
    private List<CameraFile> getPics(String pics) {
        List<CameraFile> ps = null;
        try {
            ps = JSON.parseArray(pics, CameraFile.class);
        } catch (Exception e) {

        }
        return ps;
    }

    /**
     * Builds one submit record per completed draft, holding the detail record id, the feedback
     * text and the equipment state. It then sends them with the task-level status computed below.
     * On success each draft becomes SUBMIT and is cached before upload starts.
     */
    private void submit(final MyPatrol mp, final List<PatrolDraft> draftsComplete, final List<PatrolDraft> draftsSubmit) {
        JSONArray ja = new JSONArray();
        for (int i = 0; i < CollectionUtils.size(draftsComplete); i++) {
            PatrolDraft p = draftsComplete.get(i);
            PatrolDetail pd = getT(p.getPatrolDetail(), PatrolDetail.class);
            JSONObject json = new JSONObject();
            json.put("recordId", pd.getId());
            json.put("eqDesc", p.getFeedback());
            json.put("eqState", p.getEqState());
            ja.add(json);
        }
        // The task is marked finished only when unsubmitted checks plus those already recorded on
        // the server reach the required count. For example, 10 required, 7 already checked and 3
        // drafts gives 10, so status = 1. With 2 drafts it stays 0.
        int checkCount = getCheckCount(mp);//get the count of completed
        // Adds the count the server has already recorded for this task, so drafts submitted
        // earlier are included in the total.
        checkCount += mp.getAlreadyCheckEq();
        int status = 0;
        if (mp.getCheckEqCount() <= checkCount) {//if equipment to check  count <= count of completed
            status = 1;
        }
        new PatrolAPI().submit(mp.getTaskId(), ja.toJSONString(), status, new ModelCallBackNew<String>() {

            @Override
            public void callBack(int code, String msg, String o) {
                if (isCodeOk(code)) {
                    for (int i = 0; i < CollectionUtils.size(draftsComplete); i++) {
                        PatrolDraft dc = draftsComplete.get(i);
                        // Caching the SUBMIT status first lets a failed photo upload be retried
                        // later through getDraftsSubmit without sending the records again.
                        dc.setStatus(PatrolDraftStatus.SUBMIT);
                        PatrolUtils.cacheDraft(dc);//cache completed draft patrol
                    }
                    // Appends to the list created in clickUpload, so one upload pass covers both
                    // the older pending drafts and the ones just submitted.
                    draftsSubmit.addAll(draftsComplete);//add all completed patrol to draftsSubmit
                    upload(draftsSubmit);//then upload data
                } else {
                    // The loading view is hidden here because upload, which would normally hide
                    // it, does not run on this path.
                    toast(msg);
                    loadingHidden();
                }
            }

            // Runs when the request ends, on either outcome: it stops the refresh indicator and
            // turns pull-to-refresh back on.
            @Override
            public void callBackFinish() {
                lv.stopRefresh();
                lv.setPullRefreshEnableNew(true);
            }
        });
    }

    /**
     * 领取任务的时候触发的方法 - patrolToME
     */
    private void clickBt(View src) {
        final Patrol p = (Patrol) src.getTag();
        loadingShow();
        new PatrolAPI().getPatrol(p.getTaskId(), new ModelCallBack<String>() {
            @Override
            public void callBack(int code, String msg, String str) {
                if (isCodeOk(code)) {
                    toast("领取成功");
                    PatrolUtils.patrolToME(p);
                    patrols.remove(p);
                    listType = 1;
                    if (myPatrols != null) {
                        myPatrols.clear();
                    }
                    getMyList(null);
                    myTaskTv.setTextColor(getResources().getColor(R.color.base_orange));
                    tasksTv.setTextColor(getResources().getColor(R.color.base_black));
                } else if (code == 2) {
                    PatrolUtils.deletePatrol(p);
                    patrols.remove(p);
                    getMyList(null);
                    toast(msg);
                } else {
                    toast(msg);
                }
                loadingHidden();
            }
        });
    }

    /**
     * Handles the return from MaintainActivity (request code 10). On an OK result the user's list
     * is emptied and reloaded from the first cached page, so counts computed from the drafts are
     * drawn fresh.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (!isResultOk(resultCode)) {
            return;
        }
        switch (requestCode) {
            case 10:
                if (adapter != null) {
                    if (myPatrols != null) {
                        myPatrols.clear();
                    }
                    getMyList(null);
                }
                break;
        }
    }

    /**
     * Redraws on return because each row's counts are read from the cached drafts every time it is
     * drawn.
     */
    @Override
    protected void onResume() {
        super.onResume();
        if (adapter != null)
            adapter.notifyDataSetChanged();
    }

    private void myPatrolBack(Intent data) {
        if (adapter != null)
            adapter.notifyDataSetChanged();
    }


    /**
     * One adapter serves both lists; every call reads listType to pick the list, so changing
     * listType and then notifying is enough to switch views.
     */
    private class CheckRepairAdapter extends BaseAdapter {

        @Override
        public int getCount() {
            // An empty list still reports 1 so a placeholder row is shown. When hasMore is true
            // one extra slot is added for row_more; for example, 5 tasks with hasMore gives 6, and
            // position 5 is the loading row.
            int count = CollectionUtils.size(listType == 0 ? patrols : myPatrols);;
            if (count == 0) {
                return 1;
            }
            if (hasMore) {
                count++;
            }
            return count;
        }

        @Override
        public View getView(int p, View v, ViewGroup g) {
            int tCount = CollectionUtils.size(listType == 0 ? patrols : myPatrols);;
            if (tCount == 0) {
                // The placeholder is inflated fresh and gets no tags, so it is never reused as a
                // data row.
                return inflate(R.layout.row_inspect_no_item);
            }
            int layout = getLayout(p);
            ViewHandler vh;
            // A recycled view is reused only if it holds a ViewHandler under tag_first and its
            // layout id under tag_second matches, because the three row layouts contain different
            // child views.
            if (v != null && v.getTag(R.id.tag_first) != null
                    && v.getTag(R.id.tag_second) != null
                    && (int) v.getTag(R.id.tag_second) == layout) {
                vh = (ViewHandler) v.getTag(R.id.tag_first);
            } else {
                v = inflate(layout);
                vh = new ViewHandler();
                vh.contentTv = (TextView) v.findViewById(R.id.contentTv);
                vh.timeTv = (TextView) v.findViewById(R.id.timeTv);
                vh.numTv = (TextView) v.findViewById(R.id.numTv);
                vh.getTv = (TextView) v.findViewById(R.id.getTv);
                vh.iconIv = (ImageView) v.findViewById(R.id.iconIv);
                vh.uploadStatusTv = (TextView) v.findViewById(R.id.uploadStatusTv);
                vh.totalCountTv = (TextView) v.findViewById(R.id.totalCountTv);
                vh.statusTv = (TextView) v.findViewById(R.id.statusTv);
                vh.checkedCountTv = (TextView) v.findViewById(R.id.checkedCountTv);
                vh.rateTv = (TextView) v.findViewById(R.id.rateTv);
                vh.uploadTv = (TextView) v.findViewById(R.id.uploadTv);;
                v.setTag(R.id.tag_first, vh);
                v.setTag(R.id.tag_second, layout);
            }
            switch (layout) {
                // Drawing the row_more row is what requests the next page.
                case R.layout.row_more:
                    setMore();
                    break;
                case R.layout.row_patrol_home://pool
                    setPool(vh, patrols.get(p));
                    break;
                case R.layout.row_patrol_home_my://patrol
                    setMyPool(vh, myPatrols.get(p));
                    break;

            }

            return v;
        }

        /**
         * The trailing row is row_more only when hasMore is true and BaseAdapter's isLastItem
         * reports pos as the last position; every other row uses the layout for the current
         * listType.
         */
        private int getLayout(int pos) {
            if (hasMore && isLastItem(pos)) {
                return R.layout.row_more;
            }
            return listType == 0 ? R.layout.row_patrol_home : R.layout.row_patrol_home_my;
        }

        /**
         * The checked total is the number of locally completed drafts plus the number the server
         * has already recorded, measured against the required count. For example, with 10
         * required, 4 recorded and 1 local gives 5, so coverage is 50%, isHigher is true and the
         * status is red. The uploaded label appears only when coverage is at least half and no
         * completed drafts remain unsubmitted.
         */
        private void setMyPool(ViewHandler vh, MyPatrol mp) {
            int hasCount = getCheckCount(mp);//获取已查未提交的设备数量
            hasCount += mp.getAlreadyCheckEq();//加上已查的记录数
            int count = mp.getCheckEqCount();
            setText(vh.contentTv, mp.getPlanName() + "应查设备应查设备应查设备应查设备 - " + mp.getFrequency());
            setText(vh.timeTv, "截止:" + Dater.format("yyyy/MM/dd", mp.getEndTime()));
            setText(vh.totalCountTv, "应查设备：" + count + "个");
            setText(vh.checkedCountTv, "已查设备：" + hasCount + "个");
            // Integer division truncates, so 2 checked out of 3 shows 66%.
            int p = hasCount * 100 / count;
            setText(vh.rateTv, "覆盖率：" + p + "%");
            boolean isHigher = hasCount*2 >= count;//覆盖率是否达到50%
            int taskType = mp.getTaskType();//获取任务类型
            if (taskType == 0) {//if check
                viewVisible(vh.iconIv);
                vh.iconIv.setBackgroundResource(R.drawable.icon_step_check);
            } else if (taskType == 1) {//if protect
                viewVisible(vh.iconIv);
                vh.iconIv.setBackgroundResource(R.drawable.icon_step_protect);
            } else {
                viewGone(vh.iconIv);
            }
            setText(vh.statusTv, "状态：" + mp.getTaskStateName());
            if (hasCount >= count) {
                vh.statusTv.setTextColor(getResources().getColor(R.color.base_green));
            } else {
                vh.statusTv.setTextColor(getResources().getColor(R.color.base_red));
            }
            setText(vh.uploadStatusTv, "未上传");
            vh.uploadStatusTv.setTextColor(getResources().getColor(R.color.base_red));
            if (isHigher && getCheckCount(mp) == 0) {
                setText(vh.uploadStatusTv, "已上传");
                vh.uploadStatusTv.setTextColor(getResources().getColor(R.color.base_green));
            }
            // Whether the upload button is shown depends on the task's checked count, not on the
            // local draft counts. viewInvisible keeps the button's space in the row layout.
            int checkCount = mp.getCheckedCount();//对应保养功能界面显示上传按钮的那里
            if (checkCount > 0) {
                //如果有已查的设备 显示上传按钮
                viewVisible(vh.uploadTv);
                // The task object in the plain tag is what clickUpload reads back.
                vh.uploadTv.setTag(mp);
                vh.uploadTv.setTag(R.id.tag_first, hasCount >= count);
                vh.uploadTv.setOnClickListener(getOnClickListener());
            } else {
                //如果没有已查的设备 隐藏上传按钮
                viewInvisible(vh.uploadTv);
            }
            Log.i("TAG-setMyPool", "setMyPool: "+mp);
            // The displayed figures are capped at the required count. For example, 12 checked out
            // of 10 first shows 120%, then is rewritten here as 10 and 100%.
            if (hasCount > count) {
                setText(vh.checkedCountTv, "已查设备：" + count + "个");
                setText(vh.rateTv, "覆盖率：100%");
            }
        }

        /**
         * Fills a pool row and tags the claim button with its task so clickBt can read it back.
         */
        private void setPool(ViewHandler vh, Patrol p) {
            setText(vh.contentTv, p.getPlanName() + "应查设备应查设备应查设备应查设备 - " + p.getFrequency());
            setText(vh.timeTv, "截止:" + Dater.format("yyyy/MM/dd", p.getEndTime()));
            setText(vh.numTv, "应查设备：" + p.getCheckEqCount() + "个");
            int taskType = p.getTaskType();
            if (taskType == 0) {//if check
                viewVisible(vh.iconIv);
                vh.iconIv.setBackgroundResource(R.drawable.icon_step_check);
            } else if (taskType == 1) {//if protect
                viewVisible(vh.iconIv);
                vh.iconIv.setBackgroundResource(R.drawable.icon_step_protect);
            } else {
                viewGone(vh.iconIv);
            }
            vh.getTv.setTag(p);
            vh.getTv.setOnClickListener(getOnClickListener());
        }

        /**
         * 如果Listview已经滚动到最底部 则加载下一页
         */
        private void setMore() {
            if (listType == 0) {
                getList(patrols.get(patrols.size() - 1).getUpdateTime().getTime());
            } else {
                getMyList(myPatrols.get(myPatrols.size() - 1).getUpdateTime().getTime());
            }
        }

        @Override
        public Context getContext() {
            return getActivity();
        }

        /**
         * Holds the looked-up child views of one row and is stored on the row under tag_first so
         * recycled rows skip findViewById.
         */
        private class ViewHandler {
            public TextView contentTv;
            public TextView timeTv;
            public TextView numTv;
            public TextView getTv;
            public ImageView iconIv;
            public TextView uploadStatusTv;
            public TextView totalCountTv;
            public TextView statusTv;
            public TextView checkedCountTv;
            public TextView rateTv;
            public TextView uploadTv;
        }
    }

    /**
     * Returns the activity, so the row buttons' clicks reach onClick, which dispatches on the view
     * id.
     */
    private View.OnClickListener getOnClickListener() {
        return this;
    }

}
