/*
 * Lists saved inspection drafts (inspect_draft rows with status 0) from the local database in
 * pages of 20, and lets the user continue or delete them. update() builds one category per
 * distinct draft type and pushes the categories to InspectTaskHomeActivity, then onRefresh reads
 * the first page straight from the database; there is no server fetch for the list. Before a draft
 * with a local task is continued, PatrolAPI.taskCheck checks its state with the server. A "Y"
 * answer opens the editor for the draft's type. Any other answer shows the server message, then
 * brings the local task state into line and usually discards the draft.
 */
package com.dorrivel.app.ui.inspect.fragment;

import android.content.Context;
import android.database.Cursor;
import android.util.SparseArray;
import android.view.View;

import com.dorrivel.R;
import com.dorrivel.app.ActLauncher;
import com.dorrivel.app.api.PatrolAPI;
import com.dorrivel.app.api.callback.ModelCallBack;
import com.dorrivel.app.model.DraftCheck;
import com.dorrivel.app.model.InspectDraft;
import com.dorrivel.app.model.InspectTask;
import com.dorrivel.app.model.InspectTaskCategory;
import com.dorrivel.app.model.InspectTaskStandard;
import com.dorrivel.app.names.InspectTaskDraftType;
import com.dorrivel.app.ui.inspect.InspectTaskHomeActivity;
import com.dorrivel.app.ui.inspect.adapter.DraftAdapter;
import com.dorrivel.app.ui.view.DialogView;
import com.dorrivel.app.utils.InspectTaskUtils;
import com.dorrivel.core.act.base.BaseAdapter;
import com.dorrivel.core.db.Db;
import com.dorrivel.core.utils.CollectionUtils;

import java.util.ArrayList;
import java.util.List;

import org.xutils.db.sqlite.WhereBuilder;
import org.xutils.ex.DbException;

public class DraftFragment extends BaseInspectFragment {
    private SparseArray<InspectTaskCategory> categorys;
    private ArrayList<InspectDraft> tasks;
    private String inspectTaskId;
    private InspectDraft pendingDraft;
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (hidden) {
            if (categorys != null) {
                categorys.clear();
            }
        }
    }
    private void update(){
        categoryList = new ArrayList<>();
        try {
            // One category per distinct draft type, each with field "type" and the type as a
            // string value. Types 3, 3 and 5 would give two entries.
            Cursor cursor = Db.getDb().execQuery("select distinct type from inspect_draft");
            while (cursor.moveToNext()){
                int type = cursor.getInt(cursor.getColumnIndex("type"));
                categoryList.add(new InspectTaskCategory("草稿类别",getTypeName(type),"type",type+""));
            }
            cursor.close();
        } catch (DbException e) {
            e.printStackTrace();
        }
        // The category list is only pushed to the host while this tab is visible.
        if(!isHidden()){
            ((InspectTaskHomeActivity)getActivity()).updateFromHttp(categoryList);
        }
        // After the categories are rebuilt, the first page is reloaded with the current filter.
        onRefresh();
    }
    @Override
    protected void dealView(View root) {
        super.dealView(root);
        // Categories and the first page load as soon as the view is set up.
        update();
    }

    @Override
    public void onRefresh() {
        if (tasks != null) {
            tasks.clear();
        }
        // Reads straight from the database, and getBaseTaskList then stops the refresh spinner.
        getTaskList(0,categorys);
    }

    @Override
    protected BaseAdapter createAdapter() {
        return new DraftAdapter() {
            @Override
            protected void getListFromDb(int lastItem) {
                getTaskList(lastItem, categorys);
            }

            @Override
            protected List<InspectDraft> getList() {
                return tasks;
            }

            @Override
            protected boolean getHasMore() {
                return hasMore;
            }

            @Override
            public Context getContext() {
                return getActivity();
            }

            // Each row button's tag carries its draft. Continue goes through the server state
            // check, and delete is handed to the host activity.
            @Override
            public void onClick(View view) {
                switch (view.getId()){
                    case R.id.continueTv:
                        taskState((InspectDraft)view.getTag());
                        break;
                    case R.id.deleteTv:
                        clickDeleteTv(view);
                        break;
                }
            }
        };
    }

    protected void clickDeleteTv(View view){
        InspectDraft draft = (InspectDraft)view.getTag();
        ((InspectTaskHomeActivity)getActivity()).deleteDraft(draft);
    }

    /**
     * Chooses the editor by draft type. The two CHECK types open standard screens with the draft's
     * standard and its string form; the other four listed types open task screens. Any other type,
     * for example STANDARD_COMPLETE, opens nothing.
     */
    protected void clickContinueTv(InspectDraft draft) {
        switch (draft.getType()) {
            case InspectTaskDraftType.WAIT_HANDLE_COMPLETE://已完成
                ActLauncher.waitHandleCompleteAct(getActivity(), getInspectTask(draft));
                break;
            case InspectTaskDraftType.WAIT_HANDLE_CORRECT://整改
                ActLauncher.waitHandleCorrectAct(getActivity(), getInspectTask(draft));
                break;
            case InspectTaskDraftType.CHECK_OK:
                ActLauncher.inspectStandardOkAct(getActivity(), getInspectTaskStandard(draft),draft.toString(),true);
                break;
            case InspectTaskDraftType.CHECK_CORRECT:
                ActLauncher.inspectStandardCorrectAct(getActivity(), getInspectTaskStandard(draft),draft.toString(),true);
                break;
            case InspectTaskDraftType.CORRECT_COMPLETE:
                ActLauncher.inspectTaskCorrectCompleteAct(getActivity(), getInspectTask(draft));
                break;
            case InspectTaskDraftType.CORRECT_OK:
                ActLauncher.inspectTaskCorrectOkAct(getActivity(), getInspectTask(draft));
                break;
        }
    }
private DialogView noticeDv;
    /**
     * With a local task for the draft, the server is asked whether the draft can still be
     * continued. Without one, only CHECK_OK and CHECK_CORRECT drafts open, and other types do
     * nothing.
     */
    private void taskState(final InspectDraft draft) {
       if (this.getInspectTask(draft)!=null){
           // Sends the draft's task id with the task state stored locally, so the server can
           // compare it with its own state.
           new PatrolAPI().taskCheck(draft.getTaskId().toString(),this.getInspectTask(draft).getTaskState(),new ModelCallBack<DraftCheck>() {
               @Override
               public void callBack(int resultCode, String resultMsg, final DraftCheck resultModel) {
                   if (isCodeOk(resultCode)) {
                       // A response missing the model, the success flag or the data does nothing,
                       // with no toast or dialog.
                       if (resultModel != null && resultModel.getSuccess() != null) {
                           if (resultModel.getData() != null){
                               if (resultModel.getSuccess().equals("Y")) {
                                   clickContinueTv(draft);
                               } else {
                                       noticeDv = new DialogView(getActivity());
                                       noticeDv.setTitle("提示");
                                       noticeDv.setContent(resultModel.getMsg());
                                       noticeDv.setBts(new String[]{"知道了"});
                                       noticeDv.setButtonClickListener(new DialogView.DialogButtonClickListener() {
                                           @Override
                                           public void onClick(int position, View view) {
                                               noticeDv.hidden();
                                               // After the dialog is dismissed, the local task
                                               // takes the server's state. Unless that state is
                                               // "10", the draft is removed from the cache, the
                                               // host's counters and this list.
                                               checkTaskState(resultModel.getData().getTask_state(),draft);
                                               if (!resultModel.getData().getTask_state().equals("10")){
                                                   InspectTaskUtils.deleteDraft(draft);
                                                   ((InspectTaskHomeActivity) getActivity()).setNumTvs();
                                                   deleteDraft(draft);
                                               }
                                           }
                                       });
                                       noticeDv.show();
                               }
                           }
                       }
                   } else {
                       toast(resultMsg);
                   }
               }
           });
       } else {
           if (draft.getType() == InspectTaskDraftType.CHECK_OK || draft.getType() == InspectTaskDraftType.CHECK_CORRECT){
               clickContinueTv(draft);
           }
       }
    }

    /**
     * For "20" to "60", the local task is set to that state through the matching helper and the
     * draft is cached again. Any other value, "10" included, changes nothing.
     */
    private void checkTaskState(String taskState,InspectDraft draft) {
        switch (taskState) {
            case "20":
                waitCorrect(draft);
                break;
            case "30":
                complete(draft);
                break;
            case "40":
                InspectTaskUtils.updateFourInspect(draft.getTaskId(),40);
                InspectTaskUtils.cacheDraft(draft);
                break;
            case "50":
                InspectTaskUtils.updateFiveInspect(draft.getTaskId(),50);
                InspectTaskUtils.cacheDraft(draft);
                break;
            case "60":
                InspectTaskUtils.updateSixInspect(draft.getTaskId(), 60);
                InspectTaskUtils.cacheDraft(draft);
                break;
        }
    }
    private void waitCorrect(InspectDraft e) {
        InspectTaskUtils.updateCorrectInspect(e.getTaskId(),20);
        InspectTaskUtils.cacheDraft(e);
    }
    private void complete(InspectDraft draft) {
        logI("=============="+"draft:"+draft);
        InspectTaskUtils.updateTaskState(draft.getTaskId(),30);
        InspectTaskUtils.cacheDraft(draft);
    }
    private void isCompleteState(String taskState) {
        taskState.equals("30");
    }
    private InspectTaskStandard getInspectTaskStandard(InspectDraft draft) {
        return InspectTaskUtils.getInspectStandard(draft.getTaskId());
    }
    /**
     * Returns the cached task for the draft, or whatever the helper gives when none is stored;
     * taskState treats null as having no local task.
     */
    private InspectTask getInspectTask(InspectDraft draft) {
        return InspectTaskUtils.getInspectTask(draft.getTaskId());
    }
    @Override
    protected void onItemClicked(int position) {
       // The position already has the header row removed.
       taskState(tasks.get(position));
    }

    @Override
    protected void onPageBack() {
        update();
    }

    @Override
    public void updateCats(SparseArray<InspectTaskCategory> categorys) {
        this.categorys = categorys;
        onRefresh();
    }

    private boolean hasMore;
    private void getTaskList(int lastItem,SparseArray<InspectTaskCategory> categorys) {
        List<InspectDraft> list = getInspectTasks(lastItem,categorys);
        getBaseTaskList(list);
    }
    private void getBaseTaskList(List<InspectDraft> list){
        // A non-empty page sets hasMore, so a partial page still allows another load, and only an
        // empty or null page stops paging.
        hasMore = CollectionUtils.isNotBlank(list);
        if (null == tasks) {
            tasks = new ArrayList<>();
        }
        if (hasMore) {
            tasks.addAll(list);
        }
        CollectionUtils.log(tasks);
        notifyDataSetChanged();
        // The spinner is stopped here because this fragment's refresh has no network step that
        // could stop it.
        lv.stopRefresh();
    }
    /**
     * Selects status-0 drafts under the category filter, sorts newest update_time first, and
     * returns at most 20 from offset lastItem, or null on a DbException, which leaves hasMore
     * false.
     */
    private List<InspectDraft> getInspectTasks(int lastItem,SparseArray<InspectTaskCategory> categorys) {
        try {
            WhereBuilder wb;
            wb = WhereBuilder.b();
            wb.and("status","=",Integer.valueOf(0));
            InspectTaskUtils.setCategoryToWb(wb,categorys);
            return Db.getDb()
                    .selector(InspectDraft.class)
                    .where(wb)
                    .orderBy("update_time",true)
                    .offset(lastItem)
                    .limit(20)
                    .findAll();
        } catch (DbException e) {
            e.printStackTrace();
        }
        return null;
    }
    /**
     * Removes the first element equal to the draft from the in-memory list only; the cached draft
     * is deleted separately through InspectTaskUtils.
     */
    public void deleteDraft(InspectDraft draft){
        tasks.remove(draft);
        notifyDataSetChanged();
    }

    /**
     * Gives the display label for a draft type. STANDARD_COMPLETE and CHECK_OK share a label, as
     * do STANDARD_CORRECT and CHECK_CORRECT, and an unknown type gets an empty label.
     */
    private String getTypeName(int code){
        switch (code){
            case InspectTaskDraftType.STANDARD_COMPLETE:
                return "抽查合格";
            case InspectTaskDraftType.STANDARD_CORRECT:
                return "抽查整改";
            case InspectTaskDraftType.WAIT_HANDLE_COMPLETE:
                return "完成";
            case InspectTaskDraftType.WAIT_HANDLE_CORRECT:
                return "整改";
            case InspectTaskDraftType.CHECK_OK:
                return "抽查合格";
            case InspectTaskDraftType.CHECK_CORRECT:
                return "抽查整改";
            case InspectTaskDraftType.CORRECT_COMPLETE:
                return "整改完成";
            case InspectTaskDraftType.CORRECT_OK:
                return "整改合格";
            case InspectTaskDraftType.CORRECT_UNQUALIED:
                return "整改不合格";
            default:
                return "";
        }
    }

    @Override
    protected boolean needInit() {
        return false;
    }
}
