/*
 * Shows the inspection items of one project across four tabs (wait-check, qualified, unqualified,
 * not involved) and uploads locally saved results to the server. onCreate reads the project beans
 * from the Intent and creates or restores four CheckListFragment tabs. Tab clicks go through
 * clickFrag, which also drives the batch button's visibility. For the safety line, a title button
 * runs a sync chain over the drafts: updateHttp takes one draft at a time, image uploads report
 * back through syncComplete or syncError, and submit saves the draft, then calls updateHttp for
 * the next one. The fields updateIndex, imagePath and resultDraft carry that chain's state between
 * the callbacks.
 */
package com.dorrivel.app.ui.my.tasks;

import android.app.FragmentTransaction;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.dorrivel.R;
import com.dorrivel.app.ActLauncher;
import com.dorrivel.app.api.TasksAPI;
import com.dorrivel.app.api.callback.ModelCallBack;
import com.dorrivel.app.model.CameraFile;
import com.dorrivel.app.model.CheckContent;
import com.dorrivel.app.model.ContentFile;
import com.dorrivel.app.model.FileInfo;
import com.dorrivel.app.model.InspectionBean;
import com.dorrivel.app.model.ProductInspectionListBean;
import com.dorrivel.app.model.TaskContent;
import com.dorrivel.app.ui.inspect.ctrl.ComplaintTaskSyncCtrl;
import com.dorrivel.app.ui.my.tasks.dialog.BatchTaskAlertDialog;
import com.dorrivel.app.ui.my.tasks.fragment.CheckListFragment;
import com.dorrivel.app.ui.my.tasks.taskdb.ResultDraft;
import com.dorrivel.app.ui.my.tasks.taskdb.TaskUtils;
import com.dorrivel.app.ui.view.DialogView;
import com.dorrivel.core.act.base.BaseStatusBarActivity;
import com.dorrivel.core.utils.NetUtils;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.xutils.view.annotation.Event;
import org.xutils.view.annotation.ViewInject;

/**
 * 描述：检查内容
 */
public class CheckContentListActivity extends BaseStatusBarActivity {

    @ViewInject(R.id.titleRightIb2)
    protected ImageButton titleRightIb2;
    @ViewInject(R.id.titleRightTv2)
    protected TextView titleRightTv2;
    @ViewInject(R.id.waitCheckTV)
    private TextView waitCheckTV;
    @ViewInject(R.id.qualifiedTV)
    private TextView qualifiedTV;
    @ViewInject(R.id.unqualifiedTV)
    private TextView unqualifiedTV;
    @ViewInject(R.id.notInvolvedTV)
    private TextView notInvolvedTV;
    @ViewInject(R.id.line1)
    private View line1;
    @ViewInject(R.id.line2)
    private View line2;
    @ViewInject(R.id.line3)
    private View line3;
    @ViewInject(R.id.tv_batch)
    private TextView batchTv;//批量操作
    @ViewInject(R.id.line4)
    private View line4;
    @ViewInject(R.id.project_tv)
    private TextView projectTv;

    /**
     * Index of the tab shown now; -1 means no tab yet, so the first clickFrag(0) in onCreate is
     * not skipped by its same-index guard.
     */
    private int lastIndex = -1;
    /**
     * Position in allResultDraft of the draft being synced; it is set to 0 before each sync run
     * and moves forward only after a draft succeeds or is skipped.
     */
    private int updateIndex = 0;//当前批量同步下标
    /**
     * Upper bound checked by clickFrag; larger indexes are ignored.
     */
    private int maxIndex = 4;
    private CheckListFragment fragment1;//待检
    private CheckListFragment fragment2;//合格
    private CheckListFragment fragment3;//不合格
    private CheckListFragment fragment4;//未参与
    public static final int WAIT_CHECK = 0;
    public static final int QUALIFIED = 1;
    public static final int UNQUALIFIED = 2;
    public static final int NOT_INVOLVED = 3;
    private DialogView wifiDv;
    private DialogView uploadDv;
    private ComplaintTaskSyncCtrl syncCtrl;
    private List<ResultDraft> allResultDraft;
    private ResultDraft resultDraft;

    private ProductInspectionListBean product_inspectionlist;
    private InspectionBean inspectionbean;
    /**
     * Comma-separated image URLs gathered for the current draft. Remote URLs are appended first,
     * uploaded ones later, and submit clears it after a successful save.
     */
    private String imagePath = "";//最终云端上传URL

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_check_content_list);
        setText(titleTv, "检查内容");
        viewGone(titleRightIb);
        setText(titleRightTv, "项目详情");
        Intent intent = getIntent();
        // Both beans must be in the Intent; inspectionbean is dereferenced right away and
        // product_inspectionlist in pmIsShowUpdate, with no null check.
        product_inspectionlist = (ProductInspectionListBean) intent.getSerializableExtra("product_inspectionlist");
        inspectionbean = (InspectionBean) intent.getSerializableExtra("InspectionBean");
        setText(projectTv, inspectionbean.getProject_name_()+" "+inspectionbean.getDj()+"级");
        FragmentTransaction ft = getFragmentManager().beginTransaction();
        if (pmIsShowUpdate()) {//安全专业线
            viewVisible(titleRightIb2);
            viewVisible(titleRightTv2);
        }
        // After recreation the fragment manager has already restored the four tabs under the tags
        // "tag_0" to "tag_3", so they are looked up instead of added again, which would stack
        // duplicate fragments in the container.
        if (savedInstanceState != null) {
            fragment1 = (CheckListFragment) getFragmentManager().findFragmentByTag(getFragmentTag(0));
            fragment2 = (CheckListFragment) getFragmentManager().findFragmentByTag(getFragmentTag(1));
            fragment3 = (CheckListFragment) getFragmentManager().findFragmentByTag(getFragmentTag(2));
            fragment4 = (CheckListFragment) getFragmentManager().findFragmentByTag(getFragmentTag(3));
        } else {
        fragment1 = new CheckListFragment();
        fragment1.setArguments(getBundle(0));
        fragment2 = new CheckListFragment();
        fragment2.setArguments(getBundle(1));
        fragment3 = new CheckListFragment();
        fragment3.setArguments(getBundle(2));
        fragment4 = new CheckListFragment();
        fragment4.setArguments(getBundle(3));
        // All four fragments are added in one transaction and stay attached; switching tabs later
        // only shows and hides them.
        ft.add(R.id.fragContainer, fragment1, getFragmentTag(0))
                .add(R.id.fragContainer, fragment2, getFragmentTag(1))
                .add(R.id.fragContainer, fragment3, getFragmentTag(2))
                .add(R.id.fragContainer, fragment4, getFragmentTag(3)).commit();
        }
        // Runs for both branches so the first tab is visible and styled, and so lastIndex is 0
        // before any listener calls pmIsBulkOperation.
        clickFrag(0);
        setFragmentLisenter(fragment1);
        setFragmentLisenter(fragment2);
        setFragmentLisenter(fragment3);
        setFragmentLisenter(fragment4);
        // A project with no start time must be started first. Cancel closes the screen; confirm
        // calls taskcontentBegin and hides the dialog only when the server returns an OK code, so
        // after a failure the dialog stays open.
        if (inspectionbean.getStart_time() == null || inspectionbean.getStart_time().isEmpty()) {
            wifiDv = new DialogView(getActivity());
            wifiDv.setTitle("是否立即开始品检");
            wifiDv.setContent("要求在30天内检查完成");
            wifiDv.setBts(new String[]{"取消", "确认继续"});
            wifiDv.show();
            wifiDv.setButtonClickListener(new DialogView.DialogButtonClickListener() {
                @Override
                public void onClick(int index, View conView) {
                    switch (index) {
                        case 0:
                            finish();
                            break;
                        case 1:
                            TasksAPI api = new TasksAPI();
                            api.taskcontentBegin(inspectionbean.getPk_checkproject(), new ModelCallBack<String>() {
                                @Override
                                public void callBack(int what, String msg, String data) {
                                    if (isCodeOk(what)) {
                                        wifiDv.hidden();
                                    }
                                }
                            });
                            break;
                    }

                }
            });
        }

    }

    /**
     * Sync button, visible only for the safety line. It needs a network, resets the chain state
     * and loads every draft of this project before updateHttp begins at index 0.
     */
    @Event({R.id.titleRightIb2, R.id.titleRightTv2})
    private void clickRightUpdate(View view) {
        if (NetUtils.hasNet()) {
            updateIndex = 0;
            imagePath = "";
            allResultDraft = TaskUtils.getALLResultDraft(inspectionbean.getPk_checkproject());
            updateHttp();

        } else {
            toast("未连接到网络!");
        }
    }

    @Event({R.id.titleRightTv})
    private void clickRight(View view) {
        ActLauncher.InspectionProjectDerailsAct(this, inspectionbean, product_inspectionlist, 0);//项目承接详情
    }

    /**
     * Batch-saves the items ticked in the wait-check tab only, since it reads fragment1's list.
     */
    @Event({R.id.tv_batch})
    private void clickBatch(View view) {
        // An empty wait-check list ends the method silently; a list with nothing ticked shows a
        // prompt instead.
        List<CheckContent> dataList = fragment1.getDataList();
        if (dataList.size() == 0) {
            return;
        }
        List<String> contenTaskIdList = new ArrayList<>();
        for (int i = 0; i < dataList.size(); i++) {
            TaskContent.SubjectBean.ContentsBean contentsBean = dataList.get(i).getContentsBean();
            if (contentsBean != null && contentsBean.isSelect()) {
                contenTaskIdList.add(contentsBean.getContenTaskId());
            }
        }
        if (contenTaskIdList.size() == 0) {
            toast("请选择要批量操作的题目");
            return;
        }
        BatchTaskAlertDialog batchTaskAlertDialog = new BatchTaskAlertDialog(this);
        batchTaskAlertDialog.setListener(new BatchTaskAlertDialog.BatchTaskAlertDialogListener() {
            @Override
            public void onBatchTaskAlertWithIndex(int index) {
                // Dialog option 0 sends state 1; any other option sends state 3.
                int state = index == 0 ? 1 : 3;
                // The server takes the task ids as one comma-joined string, for example "a,b,c".
                String ids = String.join(",", contenTaskIdList);
                new TasksAPI().submitBatchSave(state, ids, new ModelCallBack<String>() {
                    @Override
                    public void callBack(int what, String msg, String data) {
                        if (isCodeOk(what)) {
                            toast("批量操作成功!");
                            // On success the same ids and state are written to the local draft
                            // cache before the wait-check tab reloads from it, so ticked items
                            // move out of that list without a server fetch.
                            TaskUtils.cacheBitchDraftContent(inspectionbean.getPk_checkproject(), contenTaskIdList, state, 0);
                            fragment1.refreshLocalData();
                        }else {
                            // Uses the server's message when there is one, else a generic error.
                            if (msg != null && !msg.isEmpty()) {
                                toast(msg);
                            } else {
                                toast("网络或接口系统错误，请稍后再试！");
                            }
                        }

                    }
                });
            }
        });
        batchTaskAlertDialog.show();
    }

    //批量操作 - 是否显示
    private boolean pmIsBulkOperation() {
        if (lastIndex == 0 && product_inspectionlist.getZyx().contains("安全专业线") && fragment1.getDataList().size() > 0) {
            return true;
        } else {
            return false;
        }
    }

    //安全专业线显示上传,为其他专业线时不显示
    private boolean pmIsShowUpdate() {
        if (product_inspectionlist.getZyx().contains("安全专业线")) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * Maps each of the four title rows to its tab index.
     */
    @Event({R.id.waitCheckRl, R.id.qualifiedRl, R.id.unqualifiedRl, R.id.notInvolvedRl})
    private void onTitleClick(View view) {
        switch (view.getId()) {
            case R.id.waitCheckRl:
                clickFrag(0);
                break;
            case R.id.qualifiedRl:
                clickFrag(1);
                break;
            case R.id.unqualifiedRl:
                clickFrag(2);
                break;
            case R.id.notInvolvedRl:
                clickFrag(3);
                break;
        }
    }

    /**
     * Switches tabs. The guards drop indexes above maxIndex and repeat clicks on the shown tab.
     * lastIndex is set before showFragment, because showFragment's batch-button check reads it.
     * The selected title becomes bold with the dark color and its underline; the other three
     * become normal, gray and hidden.
     */
    public void clickFrag(int index) {
        if (index > maxIndex) {
            return;
        }
        if (index == lastIndex) {
            return;
        }
        lastIndex = index;
        showFragment(index);//显示
        switch (index) {
            case WAIT_CHECK:
                waitCheckTV.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                qualifiedTV.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                unqualifiedTV.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                notInvolvedTV.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                waitCheckTV.setTextColor(getResources().getColor(R.color.color_333333));
                qualifiedTV.setTextColor(getResources().getColor(R.color.base_gray));
                unqualifiedTV.setTextColor(getResources().getColor(R.color.base_gray));
                notInvolvedTV.setTextColor(getResources().getColor(R.color.base_gray));
                viewVisible(line1);
                viewGone(line2, line3, line4);

                break;
            case QUALIFIED:
                qualifiedTV.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                waitCheckTV.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                unqualifiedTV.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                notInvolvedTV.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                qualifiedTV.setTextColor(getResources().getColor(R.color.color_333333));
                waitCheckTV.setTextColor(getResources().getColor(R.color.base_gray));
                unqualifiedTV.setTextColor(getResources().getColor(R.color.base_gray));
                notInvolvedTV.setTextColor(getResources().getColor(R.color.base_gray));
                viewVisible(line2);
                viewGone(line1, line3, line4);
                break;
            case UNQUALIFIED:
                unqualifiedTV.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                qualifiedTV.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                waitCheckTV.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                notInvolvedTV.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                unqualifiedTV.setTextColor(getResources().getColor(R.color.color_333333));
                qualifiedTV.setTextColor(getResources().getColor(R.color.base_gray));
                waitCheckTV.setTextColor(getResources().getColor(R.color.base_gray));
                notInvolvedTV.setTextColor(getResources().getColor(R.color.base_gray));
                viewVisible(line3);
                viewGone(line1, line2, line4);
                break;
            case NOT_INVOLVED:
                notInvolvedTV.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                qualifiedTV.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                unqualifiedTV.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                waitCheckTV.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                notInvolvedTV.setTextColor(getResources().getColor(R.color.color_333333));
                qualifiedTV.setTextColor(getResources().getColor(R.color.base_gray));
                unqualifiedTV.setTextColor(getResources().getColor(R.color.base_gray));
                waitCheckTV.setTextColor(getResources().getColor(R.color.base_gray));
                viewVisible(line4);
                viewGone(line2, line3, line1);
                break;
            default:
                break;
        }
    }

    /**
     * 描述：fragment的显示
     */

    private void showFragment(int index) {
        // A new transaction per switch shows the chosen fragment and hides the other three; an
        // index outside 0 to 3 commits nothing.
        FragmentTransaction ft = getFragmentManager().beginTransaction();
        switch (index) {
            case 0:
                ft.show(fragment1).hide(fragment2).hide(fragment3).hide(fragment4).commit();
                break;
            case 1:
                ft.show(fragment2).hide(fragment1).hide(fragment3).hide(fragment4).commit();
                break;
            case 2:
                ft.show(fragment3).hide(fragment2).hide(fragment1).hide(fragment4).commit();
                break;
            case 3:
                ft.show(fragment4).hide(fragment2).hide(fragment3).hide(fragment1).commit();
                break;
        }
        // Re-evaluated on each switch, so the batch button appears only on the wait-check tab when
        // it applies.
        viewVisibleOrInvisible(batchTv, pmIsBulkOperation());
    }

    /**
     * Any tab can report a count. A positive value re-checks the batch button, which matters when
     * the wait-check list fills in after the tab was shown. Zero or less changes nothing.
     */
    private void setFragmentLisenter(CheckListFragment fragment) {
        fragment.setOnExecutevalue(new CheckListFragment.onExecutevalue() {
            @Override
            public void toExecutevalue(int value) {
                if (value > 0) {
                    viewVisibleOrInvisible(batchTv, pmIsBulkOperation());
                }
            }
        });
    }

    /**
     * status carries the tab index 0 to 3. The key "pk_checkproject" holds the whole
     * InspectionBean, not just its id.
     */
    private Bundle getBundle(int fragIndex) {
        Bundle bundle = new Bundle();
        bundle.putInt("status", fragIndex);
        bundle.putSerializable("pk_checkproject", inspectionbean);
        bundle.putSerializable("product_inspectionlist", product_inspectionlist);
        return bundle;
    }

    private String getFragmentTag(int index) {
        return "tag_" + index;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // CheckContentActivity uses a static flag to ask this screen to close on return. It is
        // cleared before finishing so it acts only once.
        if (CheckContentActivity.back == 1) {
            CheckContentActivity.back = 0;
            finish();
        }
    }

    /**
     * 逐条同步草稿:
     * 1.已是http地址的图片直接拼入URL
     * 2.本地图片先上传,拿到返回的URL后拼接
     * 3.请求保存检查接口,成功后更新缓存并同步下一条
     */
    private void updateHttp() {
        // The chain moves through three branches. A draft with file_status 0 is uploaded. One with
        // status 1 is skipped by moving updateIndex on and recursing. Reaching the list's end
        // closes the progress dialog and reports success. For example, statuses [1, 0] skip the
        // first draft, upload the second, then end on the third call.
        if (allResultDraft != null && (updateIndex < allResultDraft.size()) && (allResultDraft.get(updateIndex).getFile_status() == 0)) {
            // The progress dialog is created once per run and reused for each later draft, because
            // it is set back to null only when the run ends or fails.
            if (uploadDv == null) {
                uploadDv = new DialogView(this);
                uploadDv.setTitle("立即同步");
                uploadDv.setContent("正在同步任务");
                uploadDv.setBts(new String[]{"请等待..."});
                // The shadow click listener has an empty body.
                uploadDv.setShadowClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                    }
                });
                uploadDv.show();
            }
            // Kept in a field because submit's asynchronous callback reads it after this method
            // returns.
            resultDraft = allResultDraft.get(updateIndex);
            Gson gson = new Gson();
            // The draft stores its images as a JSON array of ContentFile. A null result, such as
            // for an empty string, leaves cameraFiles empty.
            List<ContentFile> contentFileList = gson.fromJson(resultDraft.getFile_path(), new TypeToken<List<ContentFile>>() {
            }.getType());
            List<CameraFile> cameraFiles = new ArrayList<>();
            if (contentFileList != null) {

                for (ContentFile contentFile : contentFileList) {
                    CameraFile cameraFile = new CameraFile();
                    // Each stored path must be at least four characters long, or substring throws.
                    // A path starting with "http" is already on the server; any other path is a
                    // local file to upload.
                    String substring = contentFile.getFile_path().substring(0, 4);
                    if ("http".equals(substring)) {
                        cameraFile.setOriImg("httpImg");
                        cameraFile.setClipImg(contentFile.getFile_path());
                    } else {
                        cameraFile.setClipImg(contentFile.getFile_path());
                    }

                    cameraFiles.add(cameraFile);
                }
            }

            Iterator<CameraFile> iterator = cameraFiles.iterator();
            while (iterator.hasNext()) {
                CameraFile cameraFile = iterator.next();
                String oriImg = cameraFile.getOriImg();
                if ("httpImg".equals(oriImg)) {
                    imagePath += cameraFile.getClipImg() + ",";
                    iterator.remove();//此处只能使用iterator的remove方法
                }
            }

            // When local files remain, the upload runs asynchronously and this call returns.
            // syncComplete resumes the chain with the uploaded paths, and syncError stops it.
            if (cameraFiles.size() != 0) {
                syncCtrl = new ComplaintTaskSyncCtrl(getActivity(), 8);
                syncCtrl.start(cameraFiles);
            } else {

                // Drops the trailing comma left by the loop above, so "a,b," becomes "a,b".
                if (imagePath != null && !imagePath.isEmpty()) {
                    imagePath = imagePath.substring(0, imagePath.length() - 1);
                } else {
                    imagePath = "";
                }
                submit(imagePath);

            }

        } else if ((allResultDraft != null && (updateIndex < allResultDraft.size())) && (allResultDraft.get(updateIndex).getFile_status() == 1)) {
            updateIndex++;
            updateHttp();
        } else if (allResultDraft != null && (updateIndex == allResultDraft.size())) {
            if (uploadDv != null) {
                uploadDv.hidden();
                uploadDv = null;
            }
            toast("上传成功!");
        }
    }

    private void submit(final String imgePath) {
        // Saves the draft's result and message with the final image list.
        new TasksAPI().saveContentDetail(resultDraft.getPk_checkcontent_task_id(), resultDraft.getResult_message(), imgePath, resultDraft.getResult(), new ModelCallBack<String>() {
            @Override
            public void callBack(int what, String msg, String data) {
                if (isCodeOk(what)) {
                    // When there are no images, gsonStr stays "" and the cache gets an empty file
                    // list.
                    String gsonStr = "";
                    if (imagePath != null && !imgePath.isEmpty()) {
                        List<ContentFile> contentFiles = new ArrayList<>();
                        // Turns "a,b" back into the JSON list [{file_path:a},{file_path:b}],
                        // matching the format that updateHttp parses. The cache then holds server
                        // URLs in place of local paths.
                        String[] strArr = imgePath.split(",");
                        for (int i = 0; i < strArr.length; i++) {
                            ContentFile contentFile = new ContentFile();
                            contentFile.setFile_path(strArr[i]);
                            contentFiles.add(contentFile);
                        }

                        Gson gson1 = new Gson();
                        gsonStr = gson1.toJson(contentFiles);

                    }
                    // Cleared so the next draft's URLs do not build on this one's.
                    imagePath = "";
                    /** 更新图片缓存 */
                    TaskUtils.cacheFileDraft(inspectionbean.getPk_checkproject(), resultDraft.getPk_checkcontent_task_id(), gsonStr, resultDraft.getResult(), resultDraft.getResult_message(), 1);
                    // The chain continues only through this success path. On failure updateIndex
                    // stays on this draft and the dialog closes, ending the run.
                    updateIndex++;
                    updateHttp();
                } else {
                    toast("上传失败，请稍后再试!");
                    if (uploadDv != null) {
                        uploadDv.hidden();
                        uploadDv = null;
                    }
                }
            }
        });

    }

    /**
     * 图片上传完成回调
     */
    public void syncComplete(ArrayList<FileInfo> fileInfos) {
        for (FileInfo fileInfo : fileInfos) {
            imagePath += fileInfo.getFilePath() + ",";
        }
        submit(imagePath.substring(0, imagePath.length() - 1));
    }

    /**
     * Ends the sync run without advancing updateIndex. The next tap of the sync button resets the
     * state and starts again from the first draft.
     */
    public void syncError(List<CameraFile> resultFileList) {
        toast("上传失败，请稍后再试!");
        if (uploadDv != null) {
            uploadDv.hidden();
            uploadDv = null;
        }
    }
}
