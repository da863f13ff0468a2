/*
 * Shows one rectification task, chosen by the pk_abarbeitung extra, and its records grouped under
 * module headings, and lets the user transfer, submit or accept it depending on whether they are
 * its subject or checker. onResume calls getBaseHttpData, which loads the task and sets the role
 * flags. It then calls setRectificationContentLl, which feeds setTerm to build the grouped list,
 * and setCommitView, which fills the header and buttons. A subject's submit walks cached drafts
 * through updateLocal and submit, uploading local photos via ComplaintTaskSyncCtrl, which calls
 * back syncComplete or syncError, before toSubmitRectification completes the task.
 */
package com.dorrivel.app.ui.my.tasks;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.dorrivel.R;
import com.dorrivel.app.ActLauncher;
import com.dorrivel.app.api.TasksAPI;
import com.dorrivel.app.api.callback.ModelCallBack;
import com.dorrivel.app.api.callback.ModelListCallBack;
import com.dorrivel.app.model.CameraFile;
import com.dorrivel.app.model.FileInfo;
import com.dorrivel.app.model.InspectionBean;
import com.dorrivel.app.model.ProductInspectionListBean;
import com.dorrivel.app.model.RecificationTasks;
import com.dorrivel.app.model.RectificationContent;
import com.dorrivel.app.model.RectificationDeails;
import com.dorrivel.app.model.RectificationPictures;
import com.dorrivel.app.model.RectificationResult;
import com.dorrivel.app.ui.inspect.ctrl.ComplaintTaskSyncCtrl;
import com.dorrivel.app.ui.my.tasks.adapter.RectificationDeailsAdapter;
import com.dorrivel.app.ui.my.tasks.taskdb.RectificationDetailsDraft;
import com.dorrivel.app.ui.my.tasks.taskdb.RectificationDraft;
import com.dorrivel.app.ui.my.tasks.taskdb.TaskUtils;
import com.dorrivel.app.utils.UserUtils;
import com.dorrivel.core.act.base.BaseStatusBarActivity;
import com.dorrivel.core.utils.NetUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.xutils.view.annotation.Event;
import org.xutils.view.annotation.ViewInject;

public class RectificationDetailActivity extends BaseStatusBarActivity {

    @ViewInject(R.id.back_tv)
    private TextView backTv;
    @ViewInject(R.id.submit)
    private TextView submitBt;
    @ViewInject(R.id.s_title)
    private TextView sTitle;
    @ViewInject(R.id.project_tv)
    private TextView ProjectTv;
    @ViewInject(R.id.status_tv)
    private TextView StatusTv;
    @ViewInject(R.id.major_tv)
    private TextView MajorTv;
    @ViewInject(R.id.people_tv)
    private TextView PeopleTv;
    @ViewInject(R.id.time_tv)
    private TextView TimeTv;
    @ViewInject(R.id.rectification_tv)
    private TextView RectificationTv;
    @ViewInject(R.id.rectification_content)
    private RecyclerView RectificationContentXlv;

    /**
     * Receives dataList through setData in setTerm; its item click listener is replaced on every
     * getBaseHttpData call.
     */
    private RectificationDeailsAdapter deailsAdapter;//整改记录适配器

    /**
     * Rebuilt by setTerm: cleared, then filled with a bean made from each module name followed by
     * that module's records.
     */
    private List<RectificationDeails.ModuleRecordBean> dataList = new ArrayList<>();//存放整改记录的集合

    /**
     * Starts as an empty object and is replaced by the first element from getRectificationList, or
     * by the cached copy when offline.
     */
    private RecificationTasks tasks = new RecificationTasks();
    /**
     * Both flags come from comparing the logged-in user's pk with subject_id and checker_id, so
     * both are true when one user holds both roles, a case SubmitClick checks first.
     */
    private boolean isSubjectPerson;//是否是整改人
    private boolean isCheckPerson;//是否是检查人
    private String project_id_;//项目Id
    private String pk_checkproject;//工程实体id
    private String pk_abarbeitung;//整改任务id
    private List<RectificationDeails.SignBack> signBack;//签字集合
    private String transferCode;//转办的code
    private List<RectificationContent> list = new ArrayList<>();//整改内容


    @ViewInject(R.id.rectification_title)
    private TextView rectificationTv;
    @ViewInject(R.id.people_title)
    private TextView peopleTitle;
    @ViewInject(R.id.finish_time_title)
    private TextView finish_time_title;
    @ViewInject(R.id.finish_time_tv)
    private TextView finish_time_tv;
    @ViewInject(R.id.submit_left)
    private TextView submit_left;

    private ComplaintTaskSyncCtrl syncCtrl;

    /**
     * Acceptance result per record, keyed by pk_abarbeitung_detail. setTerm fills it only while
     * empty, onActivityResult updates it for request 157, and the checker sends it in the type "2"
     * submit.
     */
    private Map<String, RectificationResult> resultList = new HashMap<>();
    /**
     * Drafts for the whole task, read from TaskUtils when the subject submits; updateLocal walks
     * them with updateIndex.
     */
    private List<RectificationDraft> allRectificationResult;
    private RectificationDraft rectificationDraft;
    /**
     * Position in allRectificationResult of the draft being sent; advanced after a draft is saved
     * or skipped.
     */
    private int updateIndex = 0;
    /**
     * Comma-joined image addresses for the draft being sent: remote http addresses kept from the
     * draft plus paths returned by the upload. Emptied after each save attempt.
     */
    private String imagePath = "";


    /**
     * Only sets up the list and reads the task id; loading happens in onResume, so returning from
     * the transfer or record screens refreshes the task.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_rectification_detail);
        setText(titleTv, "整改任务详情");
        viewGone(titleRightIb, titleRightTv);
        // Used by getBaseHttpData and by the checker's type "2" submit.
        pk_abarbeitung = getIntent().getStringExtra("pk_abarbeitung");

        RectificationContentXlv.setNestedScrollingEnabled(false);
        deailsAdapter = new RectificationDeailsAdapter(this);
        RectificationContentXlv.setLayoutManager(new LinearLayoutManager(this));
        RectificationContentXlv.setAdapter(deailsAdapter);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, which also re-registers the item click listener that onItemClick
        // removes before opening a record.
        getBaseHttpData();
    }

    //跳转到项目详情
    @Event(R.id.project_tv)
    private void ProjectClick(View v) {
        toProjectDetail();
    }

    //跳转到项目详情
    @Event(R.id.rectification_title)
    private void CheckTaskClick(View v) {
        toProjectDetail();
    }

    //检查人可以转办
    @Event(R.id.people_tv)
    private void PeopleClick(View v) {
        // Completed tasks (type "3") cannot be transferred from here. The transfer screen gets 1
        // and the current transfer code, whereas the submit buttons pass 0 and an empty code;
        // result 155 brings back the new name shown in PeopleTv.
        if (isCheckPerson && !"3".equals(tasks.getType())) {
            ActLauncher.RectificationTransferAct(getActivity(), tasks, 1, transferCode);
        }
    }

    //提交
    @Event({R.id.submit, R.id.submit_left})
    private void SubmitClick(View v) {
        int results;
        int viewId = v.getId();
        // submit_left is only made visible for a type "1" task whose subject and checker are both
        // this user; there it means transfer.
        if (viewId == R.id.submit_left) {//转办
            ActLauncher.RectificationTransferAct(getActivity(), tasks, 0, "");
            return;
        }
        switch (tasks.getType()) {
            case "1"://整改
                // A user holding both roles submits results as the subject here; their transfer
                // goes through the left button instead.
                if (isCheckPerson && isSubjectPerson) {
                    // Every entry with a pk_abarbeitung_detail must have state "1" before anything
                    // is sent; entries without one are not checked. With records in states "1",
                    // null, "1", the loop stops at the second and shows a toast.
                    for (RectificationDeails.ModuleRecordBean records : dataList) {
                        if (records.getPk_abarbeitung_detail() != null) {
                            if (records.getState() == null || !"1".equals(records.getState())) {
                                toast("还有整改项未整改");
                                return;
                            }
                        }
                    }
                    // Drafts are read and sent only with a network connection; updateLocal then
                    // sends them one at a time.
                    if (!NetUtils.hasNet()) {
                        toast("请在有网络情况下提交");
                    } else {
                        allRectificationResult = TaskUtils.getAllRectificationResult(tasks.getPk_abarbeitung());
                        updateLocal();
                    }
                } else if (isCheckPerson) {//转办
                    ActLauncher.RectificationTransferAct(getActivity(), tasks, 0, "");
                } else if (isSubjectPerson) {
                    // Same completeness check as the combined-role branch above.
                    for (RectificationDeails.ModuleRecordBean records : dataList) {
                        if (records.getPk_abarbeitung_detail() != null) {
                            if (records.getState() == null || !"1".equals(records.getState())) {
                                toast("还有整改项未整改");
                                return;
                            }
                        }
                    }
                    if (!NetUtils.hasNet()) {
                        toast("请在有网络情况下提交");
                    } else {
                        allRectificationResult = TaskUtils.getAllRectificationResult(tasks.getPk_abarbeitung());
                        updateLocal();
                    }
                }
                break;
            case "2"://待验收
                // The checker sends every entry of resultList. results becomes 2 if any entry has
                // result "1" and stays 1 otherwise: "0","1","0" gives 2, and "0","0" gives 1. Any
                // entry with a null or empty result aborts with a toast before the request.
                if (isCheckPerson) {
                    List<RectificationResult> list = new ArrayList<>();
                    results = 1;
                    for (Map.Entry<String, RectificationResult> entry : resultList.entrySet()) {
                        list.add(entry.getValue());
                        if (entry.getValue().getResult() != null && !entry.getValue().getResult().isEmpty()) {
                            if ("1".equals(entry.getValue().getResult())) {
                                results = 2;
                            }
                        } else {
                            toast("还有整改项未验收");
                            return;
                        }
                    }
                    TasksAPI api = new TasksAPI();
                    int finalResults = results;
                    api.subimtAllContent(finalResults, pk_abarbeitung, list, new ModelCallBack<String>() {

                        @Override
                        public void callBack(int code, String info, String data) {
                            // On success the server's data text is shown and the screen closes.
                            if (isCodeOk(code)) {
                                toast(data);
                                finish();
                            } else {
                                toast(info);
                            }
                        }
                    });
                }
                break;
            case "3"://已完成
                break;
        }
    }

    /**
     * Final step once every draft is saved: asks the server to submit the whole task, and on
     * success deletes the task's cached records, cached task copy and image drafts through
     * TaskUtils.
     */
    private void toSubmitRectification() {
        TasksAPI api = new TasksAPI();
        api.toSubmitRectification(tasks.getPk_abarbeitung(), new ModelCallBack<String>() {
            @Override
            public void callBack(int code, String info, String data) {
                if (isCodeOk(code)) {
                    loadingHidden();
                    toast(data);
                    TaskUtils.deleteAllRectification(tasks.getPk_abarbeitung());
                    TaskUtils.deleteRectification(tasks.getPk_abarbeitung());
                    TaskUtils.deleteImageDraft(tasks.getPk_abarbeitung());

                    // A user holding both roles is reloaded in place, since the task continues
                    // with them as checker; anyone else leaves the screen.
                    if (isCheckPerson && isSubjectPerson) {
                        getBaseHttpData();
                    } else {
                        finish();
                    }
                } else {
                    // Failure is reported as missing network when there is none, otherwise with
                    // the server's message.
                    if (!NetUtils.hasNet()) {
                        loadingHidden();
                        toast("请在有网络情况下提交");
                    } else {
                        loadingHidden();
                        toast(info);
                    }
                }
            }
        });
    }

    /**
     * Recursive walk over allRectificationResult from updateIndex: drafts with file_status 0 are
     * uploaded and saved, drafts with file_status 1 are skipped, and reaching the end submits the
     * task. Each save re-enters this method from its callback, so one draft is in flight at a
     * time. For statuses 1, 0, 1: index 0 is skipped, index 1 is saved and its callback moves to
     * 2, which is skipped, and index 3 equals the size, so toSubmitRectification runs.
     */
    private void updateLocal() {
        if (allRectificationResult != null && updateIndex < allRectificationResult.size() && allRectificationResult.get(updateIndex).getFile_status() == 0) {
            rectificationDraft = allRectificationResult.get(updateIndex);
            Gson gson1 = new Gson();
            //对本地图片进行处理
            List<CameraFile> cameraImgs = gson1.fromJson(rectificationDraft.getFile_path(), new TypeToken<List<CameraFile>>() {
            }.getType());
            // Addresses starting with "http" are already on the server: they are appended to
            // imagePath and removed, leaving only local files for upload.
            Iterator<CameraFile> sIterator = cameraImgs.iterator();
            while (sIterator.hasNext()) {
                CameraFile cameraFile = sIterator.next();
                String s1 = cameraFile.getClipImg().substring(0, 4);
                if ("http".equals(s1)) {
                     /*拼接线上地址*/
                    imagePath += cameraFile.getClipImg() + ",";
                    sIterator.remove();//将网络图片移除
                }
            }
            //处理本地图片
            if (cameraImgs.size() != 0) {
                syncCtrl = new ComplaintTaskSyncCtrl(getActivity(), 6);//上传文件
                syncCtrl.start(cameraImgs);
            } else {
                if (!imagePath.isEmpty()) {
                    imagePath = imagePath.substring(0, imagePath.length() - 1);
                }
                submit(imagePath);
            }
        } else if (allRectificationResult != null && updateIndex < allRectificationResult.size() && allRectificationResult.get(updateIndex).getFile_status() == 1) {
            ++updateIndex;
            updateLocal();
        } else if (allRectificationResult != null && updateIndex == allRectificationResult.size()) {
            toSubmitRectification();
        }
    }


    /**
     * Saves one draft's result, message and image list. On success, the cached draft is rewritten
     * so its file_path lists the saved addresses and file_status is 1, which makes updateLocal
     * skip it later; then the walk moves to the next draft.
     */
    private void submit(String img) {
        TasksAPI api = new TasksAPI();
        api.saveRectificationResults(rectificationDraft.getPk_abarbeitung(), rectificationDraft.getPk_abarbeitung_detail(), rectificationDraft.getResult(), img, rectificationDraft.getMessage(), new ModelCallBack<String>() {
            @Override
            public void callBack(int code, String info, String data) {
                if (isCodeOk(code)) {
                    toast(data);
                    if (syncCtrl != null) {
                        syncCtrl.uploadDvHidden();
                    }
                    RectificationDraft rectificationResult = TaskUtils.getRectificationResult(rectificationDraft.getPk_abarbeitung_detail());

                    // The comma-joined addresses become CameraFile entries again: "x,y" gives two
                    // entries, and an empty img gives one entry with an empty address.
                    String[] split = img.split(",");
                    List<CameraFile> refactorImPath = new ArrayList<>();
                    for (String img : split) {
                        CameraFile cameraFile = new CameraFile();
                        cameraFile.setClipImg(img);
                        refactorImPath.add(cameraFile);
                    }
                    rectificationResult.setFile_path(new Gson().toJson(refactorImPath));
                    rectificationResult.setFile_status(1);

                    Gson gson = new Gson();
                    // The first entry of check_file_path takes the draft's result as state and its
                    // message as scheme; a null or empty list is serialized back unchanged.
                    List<RectificationPictures> picturesList = new Gson().fromJson(rectificationDraft.getCheck_file_path(), new TypeToken<List<RectificationPictures>>() {
                    }.getType());
                    if (picturesList != null && picturesList.size() > 0) {
                        picturesList.get(0).setState(String.valueOf(rectificationDraft.getResult())); //是否整改完成
                        picturesList.get(0).setScheme(rectificationDraft.getMessage());
                    }
                    rectificationResult.setCheck_file_path(gson.toJson(picturesList));
                    TaskUtils.cacheRectification(rectificationResult);

                    // Cleared before the next draft so this draft's addresses are not carried
                    // over.
                    imagePath = "";
                    ++updateIndex;
                    updateLocal();
                } else {
                    // The walk stops here with updateIndex still pointing at this draft, so a
                    // later submit starts again from it.
                    toast("更新失败");
                    imagePath = "";
                    if (syncCtrl != null) {
                        syncCtrl.uploadDvHidden();
                    }
                }
            }
        });
    }

    /**
     * 上传照片成功
     *
     * @param imgList
     */
    public void syncComplete(ArrayList<FileInfo> imgList) {
        // Called when the upload controller finishes. Each uploaded path is appended after the
        // remote addresses already in imagePath: "r1," plus uploads p1 and p2 gives "r1,p1,p2,",
        // and the trailing comma is cut before submit.
        for (FileInfo fileInfo : imgList) {
            imagePath += fileInfo.getFilePath() + ",";
        }
        submit(imagePath.substring(0, imagePath.length() - 1));
    }

    /**
     * An upload failure ends the walk: the collected addresses are discarded and uploadDvHidden is
     * called on the controller.
     */
    public void syncError(List<CameraFile> files) {
        toast("更新失败");
        imagePath = "";
        if (syncCtrl != null) {
            syncCtrl.uploadDvHidden();
        }
    }


    /**
     * 设置提交时界面的显示
     */
    private void setCommitView() {
        // Fills the header from tasks and sets the button labels and visibility. Roles are
        // compared here from the ids directly, not from isSubjectPerson and isCheckPerson.
        setText(sTitle, tasks.getQuality_check_name());
        setText(ProjectTv, tasks.getProject_name_() + " " + tasks.getGrade() + "级");
        // Result 1 shows in progress; 2 shows awaiting acceptance with the finish time; any other
        // number shows completed with the finish time.
        if (Integer.parseInt(tasks.getResult()) == 1) {
            setText(StatusTv, "整改中");
            StatusTv.setTextColor(getResources().getColor(R.color.color_09A661));
        } else if (Integer.parseInt(tasks.getResult()) == 2) {
            setText(StatusTv, "待验收");
            setText(finish_time_tv, tasks.getFinish_time());
            StatusTv.setTextColor(getResources().getColor(R.color.bill_orange));
            viewVisible(finish_time_title, finish_time_tv);
        } else {
            setText(StatusTv, "已完成");
            setText(finish_time_tv, tasks.getFinish_time());
            StatusTv.setTextColor(getResources().getColor(R.color.color_598CEB));
            viewVisible(finish_time_title, finish_time_tv);
        }
        setText(MajorTv, tasks.getDict_name_());
        setText(PeopleTv, tasks.getUser_name_());
        setText(TimeTv, tasks.getStart_time());
        pk_checkproject = tasks.getPk_checkproject();
        project_id_ = tasks.getProject_id_();
        String pk_user = UserUtils.getMe().getPkUser();
        String subject_id = tasks.getSubject_id();
        String checker_id = tasks.getChecker_id();

        // Only the checker of a task that is not type "3" gets the arrow on PeopleTv, the same
        // condition under which PeopleClick opens the transfer screen.
        if (pk_user.equals(checker_id) && !"3".equals(tasks.getType())) {
            Drawable arrow = getResources().getDrawable(R.drawable.right_arrow);
            arrow.setBounds(0, 0, arrow.getMinimumWidth(), arrow.getMinimumHeight());
            PeopleTv.setCompoundDrawables(null, null, arrow, null);
            PeopleTv.setPadding(dpToPx(16), 0, dpToPx(16), 0);
            PeopleTv.setCompoundDrawablePadding(dpToPx(8));
        }

        // A subject who is not the checker sees this title changed, because setTerm then puts the
        // checker's name in PeopleTv.
        if (pk_user.equals(subject_id) && !(pk_user.equals(checker_id))) {
            setText(peopleTitle, "检查人");
        }

        // Type "1": a user in both roles gets transfer on the left and submit on the right, a
        // checker only gets transfer, a subject only gets submit, and anyone else sees no buttons.
        // Type "2": only the checker sees submit. Type "3": no buttons.
        switch (tasks.getType()) {
            case "1"://整改
                if (subject_id.equals(checker_id) && subject_id.equals(pk_user)) {
                    submit_left.setVisibility(View.VISIBLE);
                    submit_left.setText("转办");
                    submitBt.setText("提交整改结果");
                } else {
                    if (checker_id.equals(pk_user)) {
                        submit_left.setVisibility(View.GONE);
                        submitBt.setText("转办");
                    } else if (subject_id.equals(pk_user)) {
                        submit_left.setVisibility(View.GONE);
                        submitBt.setText("提交整改结果");
                    } else {
                        submit_left.setVisibility(View.GONE);
                        submitBt.setVisibility(View.GONE);
                    }
                }
                break;
            case "2"://待验收
                if (checker_id.equals(pk_user)) {
                    submit_left.setVisibility(View.GONE);
                    submitBt.setText("提交");
                } else {
                    submit_left.setVisibility(View.GONE);
                    submitBt.setVisibility(View.GONE);
                }
                break;
            case "3"://已完成
                submit_left.setVisibility(View.GONE);
                submitBt.setVisibility(View.GONE);
                break;
        }
    }


    /**
     * 获取基本的数据
     */
    private void getBaseHttpData() {
        // Loads the task header by id. On success it sets tasks, the role flags and transferCode,
        // then fetches the records and fills the header. When the call fails with no network, the
        // task and records are restored from the draft cache.
        TasksAPI api = new TasksAPI();
        api.getRectificationList(pk_abarbeitung, new ModelListCallBack<RecificationTasks>() {
            @Override
            public void callBack(int code, String info, List<RecificationTasks> data) {
                if (isCodeOk(code)) {
                    if (data != null && data.size() != 0) {
                        tasks = data.get(0);
                        String pk_user = UserUtils.getMe().getPkUser();
                        String subject_id = tasks.getSubject_id();
                        String checker_id = tasks.getChecker_id();
                        isSubjectPerson = subject_id.equals(pk_user);
                        isCheckPerson = checker_id.equals(pk_user);
                        transferCode = data.get(0).getAbarbeitung_code();
                        String cacheTerm = "";
                        boolean isCache = false;
                        // Only an in-progress task (result 1) viewed by its subject is serialized
                        // for caching, so only that case can write a draft in
                        // setRectificationContentLl.
                        if (Integer.parseInt(tasks.getResult()) == 1 && isSubjectPerson) {
                            isCache = true;
                            cacheTerm = new Gson().toJson(tasks);
                        }
                        setRectificationContentLl(isCache, cacheTerm);
                        setCommitView();
                    }
                } else {
                    // Offline fallback; with no cached draft for this id, nothing is shown.
                    if (!NetUtils.hasNet()) {
                        RectificationDetailsDraft rectification = TaskUtils.getRectification(pk_abarbeitung);
                        if (rectification != null) {
                            Gson gson = new Gson();
                            tasks = gson.fromJson(rectification.getDetails(), new TypeToken<RecificationTasks>() {
                            }.getType());
                            String pk_user = UserUtils.getMe().getPkUser();
                            String subject_id = tasks.getSubject_id();
                            String checker_id = tasks.getChecker_id();
                            isSubjectPerson = subject_id.equals(pk_user);
                            isCheckPerson = checker_id.equals(pk_user);
                            setCommitView();
                            RectificationDeails term = gson.fromJson(rectification.getRectification_term(), new TypeToken<RectificationDeails>() {
                            }.getType());
                            setTerm(term);
                        }
                    } else {
                        toast(info);
                    }
                }
            }
        });
        deailsAdapter.setOnClickListener(new RectificationDeailsAdapter.onItemClickListener() {
            @Override
            public void onItemClick(int parent) {
                // The listener removes itself on the first tap, so further taps do nothing until
                // onResume calls this method again.
                deailsAdapter.setOnClickListener(null);
                String subject_id = tasks.getSubject_id();
                String checker_id = tasks.getChecker_id();
                // parent is the tapped position in dataList; the record screen also gets the whole
                // list, the sign-back data, that record's result and both role ids.
                ActLauncher.CompleteRectifiactionAct(getActivity(), dataList.get(parent), dataList, tasks.getType(),
                        project_id_, pk_checkproject, signBack,
                        dataList.get(parent).getResult(), subject_id, checker_id);
            }
        });
    }

    /**
     * 获取整改内容
     */
    private void setRectificationContentLl(boolean isCache, String cacheTerm) {
        // Fetches the records and ignores responses whose code list is null. When caching applies
        // and no draft exists, it stores the task and records, caches every detail's images, then
        // shows them. When a draft exists and caching applies, the cached records are shown in
        // place of the fresh ones. Otherwise the server data is shown.
        TasksAPI api = new TasksAPI();
        api.getRectificationDetails(tasks.getPk_abarbeitung(), new ModelCallBack<RectificationDeails>() {
            @Override
            public void callBack(int code, String info, RectificationDeails data) {
                if (isCodeOk(code)) {
                    if (data.getCode() != null) {
                        RectificationDetailsDraft rectification = TaskUtils.getRectification(tasks.getPk_abarbeitung());
                        if (rectification == null && isCache) {
                            Gson gson = new Gson();
                            String s = gson.toJson(data);
                            TaskUtils.cacheTerm(pk_abarbeitung, cacheTerm, s);
                            cacheResultDraft(data.getRectificationDetail());
                            setTerm(data);
                        } else if (rectification != null && isCache) {
                            Gson gson = new Gson();
                            RectificationDeails term = gson.fromJson(rectification.getRectification_term(), new TypeToken<RectificationDeails>() {
                            }.getType());
                            setTerm(term);
                        } else {
                            setTerm(data);
                        }
                    }
                } else {
                    toast(info);
                }
            }
        });
    }

    private void cacheResultDraft(List<RectificationDeails.RectificationDetail> rectificationDetail) {
        // One image draft per rectification detail, stored under this task's id.
        for (RectificationDeails.RectificationDetail detail : rectificationDetail) {
            TaskUtils.cacheRectificationImage(tasks.getPk_abarbeitung(), detail);
        }
    }


    /**
     * 处理整改内容
     */
    private void setTerm(RectificationDeails deails) {
        // Seeds resultList, shows the record count, and rebuilds dataList grouped by module name
        // before handing it to the adapter.
        String pk_user = UserUtils.getMe().getPkUser();
        String subject_id = tasks.getSubject_id();
        String checker_id = tasks.getChecker_id();

        // Filled only while empty, so choices recorded by onActivityResult survive the reload on
        // resume. Records whose result is "0" start with result "0"; others are left unset here.
        if (resultList.size() == 0) {
            for (RectificationDeails.ModuleRecordBean record : deails.getModuleRecord()) {
                RectificationResult rectificationResult = new RectificationResult(record.getPk_abarbeitung_detail());
                if ("0".equals(record.getResult())) {
                    rectificationResult.setResult("0");
                }
                resultList.put(record.getPk_abarbeitung_detail(), rectificationResult);
            }
        }

        //整改人查看时显示检查人
        if (pk_user.equals(subject_id) && !pk_user.equals(checker_id)) {
            // For a subject who is not the checker, PeopleTv shows the user name from the first
            // entry of code.
            setText(PeopleTv, deails.getCode().get(0).getUser_name_());
        }

        //设置整改项
        setText(RectificationTv, deails.getModuleRecord().size() + "项");
        tasks.setRectification(deails.getModuleRecord().size());

        //适配数据  向集合中添加标题
        dataList.clear();
        // Sorting first lets the check below skip a name equal to the one before it, and the inner
        // loop adds every record of that name after its heading. Sorted modules A, A, B give
        // heading A, both A records, heading B and the B record.
        Collections.sort(deails.getModuleRecord());
        for (int a = 0; a < deails.getModuleRecord().size(); a++) {
            if (a != 0) {//标题重复
                if (deails.getModuleRecord().get(a).getModular_name().equals(deails.getModuleRecord().get(a - 1).getModular_name())) {
                    continue;
                }
            }
            String modularName = deails.getModuleRecord().get(a).getModular_name();
            dataList.add(new RectificationDeails.ModuleRecordBean(modularName));
            for (int i = 0; i < deails.getModuleRecord().size(); i++) {
                if (deails.getModuleRecord().get(i).getModular_name().equals(modularName)) {
                    dataList.add(deails.getModuleRecord().get(i));
                }
            }
        }
        signBack = deails.getSignBack();
        deailsAdapter.setData(dataList);
        // Only the checker of a type "2" task gets resultList for choosing acceptance results.
        if (isCheckPerson && "2".equals(tasks.getType()))
            deailsAdapter.setResultData(resultList);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (data != null && resultCode == 155) {
            String usre = data.getStringExtra("name");
            PeopleTv.setText(usre);
        } else if (resultCode == 156) {//提交整改 返回关闭此页面
            finish();
        } else if (requestCode == 157 && resultCode == 157) {
            String string = data.getStringExtra("pk_abarbeitung_detail");
            int results = data.getIntExtra("result", -1);
            RectificationResult rectificationResult = resultList.get(string);
            rectificationResult.setResult(String.valueOf(results));
            if (results == 1) {
                rectificationResult.setDescription(data.getStringExtra("description"));
            } else {
                rectificationResult.setDescription("");
            }
        }
    }

    /**
     * 跳转到项目详情
     */
    private void toProjectDetail() {
        // Copies task fields into the two beans the inspection project detail screen takes, with
        // checker_status fixed at "5".
        if (tasks != null) {
            ProductInspectionListBean bean = new ProductInspectionListBean();
            bean.setQuality_check_no(tasks.getQuality_check_no());
            bean.setQuality_check_name(tasks.getQuality_check_name());
            bean.setZyx(tasks.getDict_name_());
            bean.setCheck_end_time(tasks.getFinish_time());
            bean.setPk_qualitycheck(tasks.getPk_qualitycheck());
            bean.setDict_id(tasks.getDict_code_());

            InspectionBean inspectionBean = new InspectionBean();
            inspectionBean.setPk_abarbeitung(tasks.getPk_abarbeitung());
            inspectionBean.setChecker_status("5");
            inspectionBean.setProject_name_(tasks.getProject_name_());
            inspectionBean.setDj(tasks.getGrade());
            inspectionBean.setUser_name_(tasks.getUser_name_());
            inspectionBean.setPk_project_(tasks.getProject_id_());
            inspectionBean.setPk_checkproject(tasks.getPk_checkproject());

            ActLauncher.InspectionProjectDerailsAct(this, inspectionBean, bean, 1);
        }
    }
}
