/*
 * Uploads locally saved inspection drafts to the server when the user asks to sync. start() checks
 * that unsynced drafts exist and that the network is up, may ask for confirmation first, and then
 * upload() shows a progress dialog and walks the drafts on a worker thread. Each draft is first
 * submitted as a record through taskSync(), using the API call chosen by its type. The record id
 * returned is then used by taskUpload() to push the draft's pictures to OSS and register them.
 * failNum and isStart are shared between the worker and the handler, which on END reports the
 * result in the same dialog and refreshes the home screen.
 */
package com.dorrivel.app.ui.inspect.ctrl;

import android.app.Activity;
import android.os.Handler;
import android.os.Message;
import android.view.View;

import com.alibaba.fastjson.JSON;
import com.dorrivel.app.api.InspectTaskAPI;
import com.dorrivel.app.model.CameraFile;
import com.dorrivel.app.model.FileInfo;
import com.dorrivel.app.model.HttpJsonData;
import com.dorrivel.app.model.InspectDraft;
import com.dorrivel.app.model.InspectRecord;
import com.dorrivel.app.names.InspectTaskDraftStatus;
import com.dorrivel.app.ui.inspect.InspectTaskHomeActivity;
import com.dorrivel.app.ui.inspect.correct.InspectTaskCorrectCompleteData;
import com.dorrivel.app.ui.inspect.correct.InspectTaskCorrectOkData;
import com.dorrivel.app.ui.inspect.standard.InspectStandardCorrectData;
import com.dorrivel.app.ui.inspect.standard.InspectStandardOkData;
import com.dorrivel.app.ui.inspect.waithandle.WaitHandleCompleteData;
import com.dorrivel.app.ui.inspect.waithandle.WaitHandleCorrectData;
import com.dorrivel.app.ui.view.DialogView;
import com.dorrivel.app.utils.InspectTaskUtils;
import com.dorrivel.core.utils.CollectionUtils;
import com.dorrivel.core.utils.ModelUtils;
import com.dorrivel.core.utils.NetUtils;
import com.dorrivel.core.utils.OSSUtils;
import com.dorrivel.core.utils.TextUtils;
import com.dorrivel.core.utils.ViewUtils;

import core.utils.LogUtils;

import java.util.ArrayList;
import java.util.List;

public class InspectTaskSyncCtrl {

    /**
     * Message codes the worker posts to handler; handleMessage acts only on END, so START and ADD
     * change nothing here.
     */
    private static final int START = 0;
    private static final int ADD = 1;
    private static final int END = 2;
    /**
     * Must be an InspectTaskHomeActivity, because the END branch casts it to that type and calls
     * it.
     */
    private Activity context;
    /**
     * Confirmation dialog shown when the connection is not type 1. It is created lazily and then
     * reused.
     */
    private DialogView wifiDv;
    /**
     * Progress dialog, created on the first upload() and reused; the END branch turns it into the
     * result dialog.
     */
    private DialogView uploadDv;
    /**
     * True from the start of upload() until the worker has finished its loop and posted END.
     */
    private boolean isStart;
    /**
     * Failed drafts in the current run; upload() resets it to 0 before the worker starts.
     */
    private int failNum;
    /**
     * Built with the no-argument constructor, so messages run on the looper of the thread that
     * created this controller, not on the worker thread.
     */
    private Handler handler = new Handler() {
        private int num = 0;

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == END) {
                ((InspectTaskHomeActivity) context).syncComplete();
                if (failNum == 0) {
                    uploadDv.setContent("同步已经完成");
                } else {
                    // For example, two failed drafts give "有2个任务同步失败，请稍后再试".
                    uploadDv.setContent("有" + failNum + "个任务同步失败，请稍后再试");
                }
                uploadDv.setBts(new String[]{"确定"});
                uploadDv.setButtonClickListener(new DialogView.DialogButtonClickListener() {
                    @Override
                    public void onClick(int position, View view) {
                        // The worker clears isStart just after posting END, so this check only
                        // guards against closing the dialog while a run is still active.
                        if (!isStart) {
                            uploadDv.hidden();
                        }
                    }
                });
                ((InspectTaskHomeActivity) context).setNumTvs();
            }
        }
    };

    public InspectTaskSyncCtrl(Activity context) {
        this.context = context;
    }

    public void start() {
        //判断是否还有待同步的任务
        final List<InspectDraft> drafts = InspectTaskUtils.getInspectDraftsUnsync();
        if (CollectionUtils.isEmpty(drafts)) {
            ViewUtils.toast("没有待同步的任务");
            return;
        }
        //判断网络
        int netType = NetUtils.getNetType();
        switch (netType) {
            // 0 means no network, so nothing is sent; type 1 uploads at once, and any other type
            // asks the user first.
            case 0:
                ViewUtils.toast("没有联网，请连接后再试");
                break;
            case 1:
                upload(drafts);
                break;
            default:
                // The prompt is built only once, and its listener is set on every call with that
                // call's draft list.
                if (wifiDv == null) {
                    wifiDv = new DialogView(context);
                    wifiDv.setTitle("提示");
                    wifiDv.setContent("您现在连接的不是WIFI，是否继续同步?");
                    wifiDv.setBts(new String[]{"不要同步", "立即同步"});
                }
                wifiDv.setButtonClickListener(new DialogView.DialogButtonClickListener() {
                    @Override
                    public void onClick(int position, View view) {
                        // Position 1 is "立即同步". Either button closes the dialog.
                        if (position == 1) {
                            upload(drafts);
                        }
                        wifiDv.hidden();
                    }
                });
                wifiDv.show();
                break;
        }
    }

    /**
     * These accessors let the owning screen check whether either dialog is open and close it; each
     * one is null-safe because the dialogs are created lazily.
     */
    public boolean isWifiDvShow() {
        return wifiDv != null && wifiDv.isShow();
    }

    public void wifiDvHidden() {
        if (wifiDv != null) {
            wifiDv.hidden();
        }
    }

    public boolean isStart() {
        return isStart;
    }

    public boolean isUploadDvShow() {
        return uploadDv != null && uploadDv.isShow();
    }

    public void uploadDvHidden() {
        if (uploadDv != null) {
            uploadDv.hidden();
        }
    }

    private void upload(final List<InspectDraft> drafts) {
        CollectionUtils.log(drafts);
        isStart = true;
        failNum = 0;
        // Created once; the empty shadow listener means a tap outside the dialog does nothing
        // while the sync runs.
        if (uploadDv == null) {
            uploadDv = new DialogView(context);
            uploadDv.setTitle("立即同步");
            uploadDv.setShadowClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    //什么都不做
                }
            });
        }
        uploadDv.setContent("正在同步任务");
        uploadDv.setBts(new String[]{"请等待..."});
        uploadDv.show();
        // Sent before the worker starts, but the handler ignores it.
        handler.sendEmptyMessage(START);
        // The API and OSS calls below are blocking, so the whole loop runs off the calling thread.
        new Thread(new Runnable() {
            @Override
            public void run() {
                for (int i = 0; i < drafts.size(); i++) {
                    try {
                        InspectDraft draft = drafts.get(i);
                        int status = draft.getStatus();
                        // 1: record not yet synced, 2: record synced, files still to upload
                        if (status == InspectTaskDraftStatus.NOT_SUBMIT) {
                            taskSync(draft);
                        } else if (status == InspectTaskDraftStatus.NOT_UPLOAD) {
                            if (TextUtils.isNotBlank(draft.getRecordId())) {
                                taskUpload(draft);
                            } else {
                                draft.setStatus(InspectTaskDraftStatus.NOT_SUBMIT);
                                taskSync(draft);
                            }
                        }
                    } catch (Exception e) {
                        failNum++;
                        break;
                    }
                }
                // Posted after the loop whether drafts succeeded, failed or were skipped.
                handler.sendEmptyMessage(END);
                isStart = false;
            }
        }).start();
    }

    /**
     * Submits one draft's record and, on success, moves straight on to taskUpload. Failures here
     * only increment failNum and never cache the draft, so its stored status stays as it was and
     * the next sync submits it again.
     */
    protected void taskSync(InspectDraft draft) {
        String json = null;
        // Types outside 4–9 leave json null.
        switch (draft.getType()) {
            case 4:
                json = taskCompleteJson(draft);
                break;
            case 5:
                json = taskCorrectJson(draft);
                break;
            case 6:
                json = standardCheckOkJson(draft);
                break;
            case 7:
                json = standardCheckCorrectJson(draft);
                break;
            case 8:
                json = CorrectCompleteJson(draft);
                break;
            case 9:
                json = CorrectOkJson(draft);
                break;
        }
        final HttpJsonData httpJsonData;
        // Only the parse is guarded here; the builder call above can still throw to the worker
        // loop.
        try {
            httpJsonData = JSON.parseObject(json, HttpJsonData.class);
        } catch (Exception e) {
            failNum++;
            LogUtils.log("------start----");
            LogUtils.log("line217-taskSync-error:error failNum" + failNum);
            LogUtils.log("json:" + json);
            LogUtils.printStackTrace(e);
            return;
        }
        // Code 0 with a non-blank pkRecord is the only success path. The record id is stored on
        // the draft before the upload, so a later file failure does not create the record again.
        if (httpJsonData != null && httpJsonData.getCode() == 0) {
            InspectRecord record = getT(httpJsonData.getData(), InspectRecord.class);
            if (record != null && TextUtils.isNotBlank(record.getPkRecord())) {
                draft.setStatus(InspectTaskDraftStatus.NOT_UPLOAD);
                draft.setRecordId(record.getPkRecord());
                taskUpload(draft);
            } else {
                failNum++;
                LogUtils.log("------start----");
                LogUtils.log("taskSync-error:error failNum" + failNum);
                LogUtils.log("json:" + json);

                LogUtils.log("line238-record:" + (record == null ? "recoder is null" : "record.getPkRecord()-->" + record.getPkRecord()));
            }
        } else {
            failNum++;
            LogUtils.log("------start----");
            LogUtils.log("taskSync-error:error failNum" + failNum);
            LogUtils.log("json:" + json);
            LogUtils.log("line-245-httpJsonData:" + (httpJsonData == null ? "httpJsonData is null" : "httpJsonData.getCode-->" + httpJsonData.getCode()));

        }
    }

    /**
     * Each builder below parses the draft's data into its type-specific class, makes one blocking
     * API call and returns the raw response text, which taskSync parses.
     */
    private String CorrectOkJson(InspectDraft draft) {
        InspectTaskCorrectOkData data = getT(draft.getData(), InspectTaskCorrectOkData.class);
        InspectTaskAPI api = new InspectTaskAPI();
        String json = api.taskRecConfirmSync(draft.getTaskId(), data.getFeedback(), draft.getLat(), draft.getLng());
        api.log(json);
        return json;
    }

    private String CorrectCompleteJson(InspectDraft draft) {
        InspectTaskCorrectCompleteData data = getT(draft.getData(), InspectTaskCorrectCompleteData.class);
        InspectTaskAPI api = new InspectTaskAPI();
        String json = api.taskRecFinishSync(draft.getTaskId(), data.getFeedback());
        api.log(json);
        return json;
    }

    private String taskCompleteJson(InspectDraft draft) {
        WaitHandleCompleteData data = getT(draft.getData(), WaitHandleCompleteData.class);
        InspectTaskAPI api = new InspectTaskAPI();
        String json = api.taskFinishSync(draft.getTaskId(), data.getFeedback(), draft.getLat(), draft.getLng(), data.getFkProject());
        api.log(json);
        return json;
    }

    private String taskCorrectJson(InspectDraft draft) {
        WaitHandleCorrectData data = getT(draft.getData(), WaitHandleCorrectData.class);
        InspectTaskAPI api = new InspectTaskAPI();
        // A null score is sent as 0, and the end date is sent as epoch milliseconds.
        String json = api.taskRectificationSync(draft.getTaskId(), data.getFeedback(),
                data.getProType().getPkProblem(), data.getUser().getPkUser(), data.getScore() == null ? 0 : data.getScore().intValue(), data.getEndDate().getTime(), draft.getLat(), draft.getLng(), data.getFkProject());
        api.log(json);
        return json;
    }

    private String standardCheckOkJson(InspectDraft draft) {
        InspectStandardOkData data = getT(draft.getData(), InspectStandardOkData.class);
        InspectTaskAPI api = new InspectTaskAPI();
        String json = api.standardFinishSync(draft.getTaskId(), data.getProject().getPkProject(), data.getFeedback(), draft.getLat(), draft.getLng());
        api.log(json);
        return json;
    }

    private String standardCheckCorrectJson(InspectDraft draft) {
        InspectStandardCorrectData data = getT(draft.getData(), InspectStandardCorrectData.class);
        InspectTaskAPI api = new InspectTaskAPI();
        String json = api.standardRectificationSync(draft.getTaskId(), data.getProject().getPkProject(), data.getFeedback(),
                data.getProType().getPkProblem(), data.getUser().getPkUser(), data.getScore() == null ? 0 : data.getScore().intValue(), data.getEndDate().getTime(), draft.getLat(), draft.getLng());
        api.log(json);
        return json;
    }

    /**
     * Uploads the draft's pictures under its record id, registers them with the server, and always
     * saves the draft and posts ADD at the end.
     */
    private void taskUpload(InspectDraft draft) {
        List<CameraFile> cfs = null;
        try {
            // The picture list is pulled from the same type-specific data class that taskSync used
            // to build the request.
            switch (draft.getType()) {
                case 4:
                    cfs = getT(draft.getData(), WaitHandleCompleteData.class).getPics();
                    break;
                case 5:
                    cfs = getT(draft.getData(), WaitHandleCorrectData.class).getPics();
                    break;
                case 6:
                    cfs = getT(draft.getData(), InspectStandardOkData.class).getPics();
                    break;
                case 7:
                    cfs = getT(draft.getData(), InspectStandardCorrectData.class).getPics();
                    break;
                case 8:
                    cfs = getT(draft.getData(), InspectTaskCorrectCompleteData.class).getPics();
                    break;
                case 9:
                    cfs = getT(draft.getData(), InspectTaskCorrectOkData.class).getPics();
                    break;
            }
        } catch (Exception e) {
            LogUtils.log("------start----");
            LogUtils.log("line333-taskUpload-error:error failNum" + failNum);
            LogUtils.log("draft:" + draft);
            LogUtils.printStackTrace(e);
        }
        // With no pictures there is nothing to register, so the draft is marked COMPLETE without
        // another server call.
        if (CollectionUtils.isEmpty(cfs)) {
            draft.setStatus(InspectTaskDraftStatus.COMPLETE);
        } else {
            List<FileInfo> infos = new ArrayList();
            for (int i = 0; i < CollectionUtils.size(cfs); i++) {
                CameraFile cf = cfs.get(i);
                // Each picture's clipped image goes into a folder named after the record id. A
                // null result is dropped from infos, and the size check below catches it.
                FileInfo info = OSSUtils.uploadFileSync("yjwy/files/quality/yjwy_quality_inspectrecord/" + draft.getRecordId() + "/", cf.getClipImg());
                if (info != null) {
                    LogUtils.i(info.toString());
                    infos.add(info);
                }
            }
            // The file info is saved only when every picture uploaded. For example, if 2 of 3
            // pictures upload, 2 != 3, so the draft fails and stays NOT_UPLOAD. The next sync then
            // uploads all 3 again.
            if (CollectionUtils.size(infos) == CollectionUtils.size(cfs)) {
                InspectTaskAPI api = new InspectTaskAPI();
                // Each file info is tagged with the record id under the key "inspectrecordId".
                String json = api.saveUploadInfoSync(ModelUtils.getFileInfoJsonArray(infos, "inspectrecordId", draft.getRecordId()));
                api.log(json);
                if (TextUtils.isNotBlank(json)) {
                    try {
                        HttpJsonData httpJsonData = JSON.parseObject(json, HttpJsonData.class);
                        if (httpJsonData != null && httpJsonData.getCode() == 0) {
                            // COMPLETE is set only when the server accepts the file list. Every
                            // other branch leaves the status unchanged.
                            draft.setStatus(InspectTaskDraftStatus.COMPLETE);
                        } else {
                            LogUtils.log("------start----");
                            LogUtils.log("taskUpload-error:error failNum" + failNum);
                            LogUtils.log("json:" + json);
                            LogUtils.log("draft:" + draft);
                            LogUtils.log("line377-httpJsonData:" + (httpJsonData == null ? "httpJsonData is null" : "httpJsonData.getCode()-->" + httpJsonData.getCode()));
                            failNum++;
                        }
                    } catch (Exception e) {
                        failNum++;
                        LogUtils.log("------start----");
                        LogUtils.log("taskUpload-error:error failNum" + failNum);
                        LogUtils.log("json:" + json);
                        LogUtils.log("line386-draft:" + draft);
                        LogUtils.printStackTrace(e);
                    }
                } else {
                    failNum++;
                    LogUtils.log("------start----");
                    LogUtils.log("taskUpload-error:json is null" + failNum);
                    LogUtils.log("line93-draft:" + draft);
                }
            } else {
                failNum++;
                LogUtils.log("------start----");
                LogUtils.log("taskUpload-error:CollectionUtils.size(infos) != CollectionUtils.size(cfs)" + failNum);
                LogUtils.log("line400-draft:" + draft);
            }
        }
        // Saved on every path, so a NOT_UPLOAD status and its record id survive a failure and the
        // next run goes straight to file upload.
        InspectTaskUtils.cacheDraft(draft);
        handler.sendEmptyMessage(ADD);
    }

    /**
     * Shared helper that parses a draft's JSON data into the given class by delegating to
     * ModelUtils.
     */
    private <T> T getT(String data, Class<T> clz) {
        return ModelUtils.getT(data, clz);
    }
}
