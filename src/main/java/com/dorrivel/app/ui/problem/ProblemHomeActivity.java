/*
 * Hosts three problem-list fragments (pool, my tasks, completed) in one container and switches
 * between them with clickFrag and showFragment, which hide the other fragments and create a
 * missing one under the tag "tag_" plus its index. A right-hand drawer lists filter categories;
 * taps toggle entries in clickedCats, keyed by row position, and confirming copies them into
 * selectedCats and hands them to the fragment currently shown. Categories come from updateFromHttp
 * or from getList, which rebuilds categoryList from project and class names when called with a
 * null id. The sync button walks cached drafts on a worker thread, finishing NORMAL drafts on the
 * server and uploading photos for COMPLETE ones, and caches each draft with its next status after
 * every success.
 */
package com.dorrivel.app.ui.problem;

import android.app.Fragment;
import android.app.FragmentManager;
import android.app.FragmentTransaction;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.SparseArray;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dorrivel.R;
import com.dorrivel.app.api.ProblemAPI;
import com.dorrivel.app.model.CameraFile;
import com.dorrivel.app.model.FileInfo;
import com.dorrivel.app.model.HttpJsonData;
import com.dorrivel.app.model.InspectTaskCategory;
import com.dorrivel.app.model.InspectTaskCategoryMap;
import com.dorrivel.app.model.Problem;
import com.dorrivel.app.model.ProblemDraft;
import com.dorrivel.app.model.ProblemRecord;
import com.dorrivel.app.model.Project;
import com.dorrivel.app.names.ProblemDraftStatus;
import com.dorrivel.app.ui.base.BaseDrawerActivity;
import com.dorrivel.app.ui.worktask.fragment.BaseWorkTaskFragment;
import com.dorrivel.app.utils.BaseDataUtils;
import com.dorrivel.app.utils.ProblemUtils;
import com.dorrivel.core.act.base.BaseAdapter;
import com.dorrivel.core.utils.CollectionUtils;
import com.dorrivel.core.utils.ModelUtils;
import com.dorrivel.core.utils.OSSUtils;

import java.util.ArrayList;
import java.util.List;

import me.maxwin.view.XListView;

import org.xutils.view.annotation.Event;
import org.xutils.view.annotation.ViewInject;

/**
 * 主页面
 *
 */
public class ProblemHomeActivity extends BaseDrawerActivity implements View.OnClickListener {
    @ViewInject(R.id.completeLl)
    private LinearLayout completeLl;
    @ViewInject(R.id.completeNumTv)
    private TextView completeNumTv;
    @ViewInject(R.id.dealNumTv)
    private TextView dealNumTv;
    @ViewInject(R.id.updateNumTv)
    private TextView updateNumTv;
    @ViewInject(R.id.prepareTv)
    private TextView prepareTv;
    @ViewInject(R.id.filterLv)
    private XListView filterLv;
    @ViewInject(R.id.drawerTitleTv)
    private TextView drawerTitleTv;
    @ViewInject(R.id.drawerTitleRightTv)
    private TextView drawerTitleRightTv;
    private FilterAdapter filterAdapter;
    /**
     * Filter actually applied to the lists, keyed by row position in categoryList; emptied by
     * showFragment on every tab switch.
     */
    private SparseArray<InspectTaskCategory> selectedCats;
    /**
     * Working selection while the drawer is open; it only becomes selectedCats when the drawer's
     * confirm button is pressed.
     */
    private SparseArray<InspectTaskCategory> clickedCats;
    /**
     * Problems gathered by getList's background task; a null-id call clears it and later calls
     * append to it.
     */
    private List<Problem> ps;
    @ViewInject(R.id.myTaskTv)
    private TextView myTaskTv;
    @ViewInject(R.id.problemPoolTv)
    private TextView problemPoolTv;
    /**
     * True when the last getList query returned a non-blank batch, false when it came back empty.
     */
    private boolean hasMore;
    //服务器返回的原始数据---问题区域
    private List<InspectTaskCategory> category;
    @ViewInject(R.id.problemPoolLine)
    private TextView problemPoolLine;
    @ViewInject(R.id.myTaskLine)
    private TextView myTaskLine;
    @ViewInject(R.id.pooltaskll)
    private LinearLayout pooltaskll;
    //标志登录项目的名称
    private String signProjectName = "";

    /**
     * Returns the name resolved at the end of onCreate, or "" when no project matches.
     */
    public String getProjectName() {
        return signProjectName;
    }

    /**
     * 返回的原始数据---问题区域+项目组区域列表
     */
    private List<InspectTaskCategory> categoryList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_report_manage_new);
        setText(titleTv, "报事处理");
        viewVisible(titleRightTv);
        setText(titleRightTv, "上传");
        setText(drawerTitleTv, "条件筛选");
        setText(drawerTitleRightTv, "确定");
        viewVisible(drawerTitleRightTv);
        // The filter list is a fixed set of rows, so pull-to-load and pull-to-refresh are both
        // turned off.
        filterLv.setPullLoadEnable(false);
        filterLv.setPullRefreshEnable(false);
        filterAdapter = new FilterAdapter();
        filterLv.setAdapter(filterAdapter);
        // The "tag" extra picks the first tab: 0 (also the default) opens the pool and 1 opens my
        // tasks; any other value shows no fragment until a tab is tapped.
        int tag = getIntent().getIntExtra("tag", 0);
        if (tag == 0) {
            clickPool(null);
        } else if (tag == 1) {
            clickMyTask(null);
        }
        myTaskTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                clickMyTask(v);
            }
        });
        problemPoolTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                clickPool(v);

            }
        });

        // The completed row hides the pool/my-task tab strip and switches to fragment index 2.
        completeLl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                viewGone(pooltaskll);
                setText(titleTv, "已完成");
                clickFrag(2);
            }
        });
        signProjectName = getSignProjectName();
    }

    //获取登录项目名称
    private String getSignProjectName() {
        // Reads "signId" from the "logoutInfo" preferences and scans the cached projects for a
        // matching pkProject. The result is "" when the id is empty, no projects are cached, or no
        // project matches.
        SharedPreferences sp = getSharedPreferences("logoutInfo", Context.MODE_PRIVATE);
        String pkProject = sp.getString("signId", "");
        List<Project> ps = BaseDataUtils.getProjects();
        if (ps != null && ps.size() > 0 && !pkProject.equals("")) {
            for (Project project : ps) {
                if (pkProject.equals(project.getPkProject())) {
                    return project.getProjectName();
                }
            }
        }
        return "";
    }

    @Event(R.id.filtration)
    private void clickFilter(View v) {
        // The drawer only opens when there are categories to show.
        if (CollectionUtils.isEmpty(categoryList)) {
            toast("当前页面不可过滤");
            return;
        }
        // The working selection starts as a copy of the applied filter, so edits in the drawer
        // leave selectedCats untouched; closing the drawer without confirming discards them.
        clickedCats = copyCategorys(selectedCats);
        filterAdapter.notifyDataSetChanged();
        drawerLayout.openDrawer(Gravity.RIGHT);
    }

    /**
     * 重置
     */
    @Event(R.id.reset)
    private void clickreset(View v) {
        // Puts back the list last passed to updateFromHttp and clears the working selection; the
        // applied filter keeps its value until confirm is pressed.
        categoryList = category;
        clickedCats.clear();
        filterAdapter.notifyDataSetChanged();
    }

    //复制分类集合
    private SparseArray<InspectTaskCategory> copyCategorys(SparseArray<InspectTaskCategory> cats) {
        // Makes a new SparseArray holding the same category objects, not copies of them; a null or
        // empty input gives an empty array. Keys are visited in ascending order, so append always
        // adds at the end.
        SparseArray<InspectTaskCategory> copyCats = new SparseArray<>();
        if (cats != null) {
            int size = cats.size();
            if (size > 0) {
                for (int i = 0; i < size; i++) {
                    int key = cats.keyAt(i);
                    copyCats.append(key, cats.get(key));
                }
            }
        }
        return copyCats;
    }

    //添加所有的待选择的数据集合
    protected void addAllCategory(List<InspectTaskCategory> projectNames) {
        // Appends to categoryList, so the caller must have created it first, as getList does.
        if (CollectionUtils.isNotBlank(projectNames)) {
            categoryList.addAll(projectNames);
        }
    }

    @Event(R.id.drawerTitleRightTv)
    private void clickFilterOk(View v) {
        // Commits the working selection and looks up the visible fragment through lastIndex's tag.
        // The cast requires the fragment under that tag to be a BaseWorkTaskFragment.
        selectedCats = copyCategorys(clickedCats);
        drawerLayout.closeDrawer(Gravity.RIGHT);
        BaseWorkTaskFragment frag = (BaseWorkTaskFragment) getFragmentManager().findFragmentByTag(getFragmentTag(lastIndex));
        if (frag != null) {
            frag.updateCats(selectedCats);
        }
    }

    @Event(R.id.ll_problem_newadd)
    private void newAdd(View v) {
        AddProblemActivity.launch(this);
    }

    /**
     * A null id means a fresh start: the problem list is cleared and categoryList is rebuilt with
     * project names first and class names after. That order fixes the row positions the filter
     * keys refer to. A non-null id keeps both lists and only appends the next batch.
     */
    protected void getList(final Long id) {
        if (id == null) {
            if (ps != null) {
                ps.clear();
            }
            InspectTaskCategoryMap categoryMap = ProblemUtils.getCategoryMap(" where state='16843169'");
            categoryList = new ArrayList<>();
            addAllCategory(categoryMap.getProjectNames());
            addAllCategory(categoryMap.getClassNames());
        }
        threadStart(500L, new Runnable() {
            @Override
            public void run() {
                // The query is given selectedCats, so the applied filter limits the rows fetched;
                // ps is created lazily, and an empty batch sets hasMore to false.
                List<Problem> problems = ProblemUtils.getProblems(id, 16843169, selectedCats);
                if (ProblemHomeActivity.this.ps == null) {
                    ProblemHomeActivity.this.ps = new ArrayList<>();
                }
                hasMore = CollectionUtils.isNotBlank(problems);
                if (hasMore) {
                    ProblemHomeActivity.this.ps.addAll(problems);
                }
            }
        });
    }

    /**
     * A row shows its group header only when its group differs from the row above, so rows of one
     * group must stay next to each other. For example, groups A, A, B give headers on rows 0 and
     * 2.
     */
    private class FilterAdapter extends BaseAdapter {
        private class ViewHandler {
            public LinearLayout categoryLl;
            public TextView categoryTv;
            public LinearLayout nameLl;
            public ImageView selectIv;
            public TextView nameTv;
        }

        @Override
        public int getCount() {
            return CollectionUtils.size(categoryList);
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ViewHandler viewHandler;
            // Standard holder reuse: child views are looked up once per inflated row and read back
            // from the tag on recycling.
            if (convertView == null) {
                convertView = inflate(R.layout.row_filter);
                viewHandler = new ViewHandler();
                viewHandler.categoryLl = (LinearLayout) convertView.findViewById(R.id.categoryLl);
                viewHandler.nameLl = (LinearLayout) convertView.findViewById(R.id.nameLl);
                viewHandler.categoryTv = (TextView) convertView.findViewById(R.id.categoryTv);
                viewHandler.selectIv = (ImageView) convertView.findViewById(R.id.selectIv);
                viewHandler.nameTv = (TextView) convertView.findViewById(R.id.nameTv);
                convertView.setTag(viewHandler);
            } else {
                viewHandler = (ViewHandler) convertView.getTag();
            }
            InspectTaskCategory cat = categoryList.get(position);
            String categoryName = cat.getGroup();
            String lastCategoryName = "";
            if (position > 0) {
                InspectTaskCategory lastCat = categoryList.get(position - 1);
                if (lastCat != null) {
                    lastCategoryName = lastCat.getGroup();
                }
            }
            // getGroup must not return null here, because equals is called on it.
            if (!categoryName.equals(lastCategoryName)) {
                viewVisible(viewHandler.categoryLl);
                setText(viewHandler.categoryTv, categoryName);
            } else {
                viewGone(viewHandler.categoryLl);
            }
            setText(viewHandler.nameTv, cat.getTitle());
            // Selection is looked up by position rather than by category, so it follows row order
            // in categoryList.
            InspectTaskCategory selectedCat = null;
            if (clickedCats != null) {
                selectedCat = clickedCats.get(position);
            }
            if (selectedCat != null) {
                viewHandler.selectIv.setBackgroundResource(R.drawable.icon_checked);
                viewHandler.nameLl.setBackground(ProblemHomeActivity.this.getResources().getDrawable(R.drawable.bg_f8f8f8_radius3));
                viewHandler.nameTv.setTextColor(ProblemHomeActivity.this.getResources().getColor(R.color.color_ff5400));

            } else {
                viewHandler.selectIv.setBackground(null);
                viewHandler.nameLl.setBackground(null);
                viewHandler.nameTv.setTextColor(ProblemHomeActivity.this.getResources().getColor(R.color.color_1e1e1e));
            }
            // The tags carry the category, its position and the two child views, so the shared
            // click handler can restyle the row without asking the adapter.
            viewHandler.nameLl.setTag(cat);
            viewHandler.nameLl.setTag(R.id.position, position);
            viewHandler.nameLl.setTag(R.id.selectIv, viewHandler.selectIv);
            viewHandler.nameLl.setTag(R.id.nameTv, viewHandler.nameTv);
            viewHandler.nameLl.setOnClickListener(getOnClickListener());
            return convertView;
        }

        @Override
        public Context getContext() {
            return ProblemHomeActivity.this.getActivity();
        }
    }

    /**
     * The activity itself is the click listener for every filter row.
     */
    private View.OnClickListener getOnClickListener() {
        return this;
    }

    @Override
    public void onClick(View view) {
        // Only clicks on filter rows are handled; other ids fall through.
        switch (view.getId()) {
            case R.id.nameLl:
                clickFilterName(view);
                break;
        }
    }

    /**
     * Toggles one row in the working selection and restyles it in place. For example, tapping
     * unselected row 3 appends (3, cat) and highlights it, and tapping it again removes key 3 and
     * restores the plain style.
     */
    private void clickFilterName(View view) {
        InspectTaskCategory selectedCat = (InspectTaskCategory) view.getTag();
        int position = (int) view.getTag(R.id.position);
        ImageView selectIv = (ImageView) view.getTag(R.id.selectIv);
        TextView nameTv = (TextView) view.getTag(R.id.nameTv);
        if (clickedCats == null) {
            clickedCats = new SparseArray<>();
        }
        InspectTaskCategory temp = clickedCats.get(position);
        if (temp != null) {
            clickedCats.remove(position);
            selectIv.setBackground(null);
            view.setBackground(null);
            nameTv.setTextColor(getResources().getColor(R.color.color_1e1e1e));
        } else {
            clickedCats.append(position, selectedCat);
            selectIv.setBackgroundResource(R.drawable.icon_checked);
            nameTv.setTextColor(getResources().getColor(R.color.color_ff5400));
            view.setBackground(getResources().getDrawable(R.drawable.bg_f8f8f8_radius3));
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        isResultOk(resultCode);
    }

    /**
     * These match the switch cases in showFragment and the "tag_" indices.
     */
    public static final int FRAG_POOL = 0;
    public static final int FRAG_MYTASK = 1;
    public static final int FRAG_COMPLETE = 2;

    /**
     * Shows the tab strip again (the completed view hides it), retitles the screen and opens the
     * pool.
     */
    @Event(R.id.prepareTv)
    private void clickPrepare(View v) {
        viewVisible(pooltaskll);
        setText(titleTv, "待处理");
        clickPool(null);
    }

    /**
     * Same as clickPrepare, but opens my tasks.
     */
    @Event(R.id.dealNumTv)
    private void clickHanding(View v) {
        viewVisible(pooltaskll);
        setText(titleTv, "处理中");
        clickMyTask(null);
    }

    /**
     * Highlights the pool tab and its underline, then switches fragments; the view argument is not
     * read, so null is accepted.
     */
    public void clickPool(View view) {
        problemPoolTv.setTextColor(getResources().getColor(R.color.base_black));
        myTaskTv.setTextColor(getResources().getColor(R.color.base_gray));
        viewVisible(problemPoolLine);
        viewGone(myTaskLine);
        clickFrag(FRAG_POOL);
    }

    public void clickMyTask(View view) {
        myTaskTv.setTextColor(getResources().getColor(R.color.base_black));
        problemPoolTv.setTextColor(getResources().getColor(R.color.base_gray));
        viewVisible(myTaskLine);
        viewGone(problemPoolLine);
        clickFrag(FRAG_MYTASK);
    }

    @Event(R.id.updateNumTv)
    private void clickUpdate(View v) {
        // Drafts are loaded on the UI thread before the worker starts; with none, only a toast is
        // shown.
        final List<ProblemDraft> drafts = ProblemUtils.getDrafts();
        if (CollectionUtils.isEmpty(drafts)) {
            toast("您没有需要同步的数据");
            return;
        }
        loadingShow();
        // The worker handles the drafts one at a time with blocking network calls.
        new Thread(new Runnable() {
            @Override
            public void run() {
                for (int i = 0; i < drafts.size(); i++) {
                    ProblemDraft draft = drafts.get(i);
                    // Each draft moves through a chain: NORMAL goes to complete, which sets
                    // COMPLETE and stores the record; COMPLETE with photos goes to upload, which
                    // sets UPLOAD. Drafts in other states are skipped, and a failed step leaves
                    // the status as it was, so the next sync retries from that step.
                    if (draft.getStatus() == ProblemDraftStatus.COMPLETE) {
                        List<CameraFile> cameraFiles = getTs(draft.getPics(), CameraFile.class);
                        if (CollectionUtils.isNotBlank(cameraFiles)) {
                            // A COMPLETE draft with no stored record cannot be uploaded, so it is
                            // finished again through complete to obtain one.
                            ProblemRecord problemRecord = getT(draft.getRecord(), ProblemRecord.class);
                            if (problemRecord != null) {
                                upload(problemRecord, draft, cameraFiles);
                            } else {
                                complete(draft);

                            }
                        } else {
                            // With no photos there is nothing to send, so the draft moves straight
                            // to UPLOAD.
                            draft.setStatus(ProblemDraftStatus.UPLOAD);
                            ProblemUtils.cacheDraft(draft);
                        }
                    } else if (draft.getStatus() == ProblemDraftStatus.NORMAL) {
                        complete(draft);
                    }
                }
                // Runs once the loop ends, whatever each draft's outcome was; loadingHidden and
                // toast are posted back to the UI thread.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        loadingHidden();
                        toast("已同步完成");
                    }
                });
            }

            private void upload(ProblemRecord problemRecord, ProblemDraft draft, List<CameraFile> cameraFiles) {
                // Photos are stored under a folder named after the record id, and their metadata
                // is then saved with problemRecordId set to that id. The draft only moves to
                // UPLOAD when the server replies with code 0.
                List<FileInfo> remoteUrl = OSSUtils.uploadFilesSync("yjwy/files/problem/yjwy_problem_record/" + problemRecord.getPkRecordId() + "/", cameraFiles);
                String json = ModelUtils.getFileInfoJsonArray(remoteUrl, "problemRecordId", problemRecord.getPkRecordId());
                String result = new ProblemAPI().saveUploadInfoSync(json);
                HttpJsonData jd = getT(result, HttpJsonData.class);
                if (jd != null && jd.getCode() == 0) {
                    draft.setStatus(ProblemDraftStatus.UPLOAD);
                    ProblemUtils.cacheDraft(draft);
                }

            }

            private void complete(ProblemDraft draft) {
                // On code 0 the draft is cached as COMPLETE with its record before any upload. If
                // the upload then fails, the next sync starts from the upload rather than
                // finishing the draft again.
                String result = new ProblemAPI().problemFinishSync(draft.getId(), draft.getFeedBack());
                HttpJsonData jd = getT(result, HttpJsonData.class);
                if (jd != null && jd.getCode() == 0) {
                    ProblemRecord problemRecord = getT(jd.getData(), ProblemRecord.class);
                    draft.setStatus(ProblemDraftStatus.COMPLETE);
                    draft.setRecord(problemRecord != null ? problemRecord.toString() : null);
                    ProblemUtils.cacheDraft(draft);
                    List<CameraFile> cameraFiles = getTs(draft.getPics(), CameraFile.class);
                    if (CollectionUtils.isNotBlank(cameraFiles)) {
                        if (problemRecord != null) {
                            upload(problemRecord, draft, cameraFiles);
                        }
                    } else {
                        draft.setStatus(ProblemDraftStatus.UPLOAD);
                        ProblemUtils.cacheDraft(draft);
                    }
                }
            }

        }).start();
    }

    /**
     * Tab counts come from ProblemUtils.getProblemSize with 1, 2 and 3, and the sync label shows
     * how many drafts are cached.
     */
    protected void setNumTvs() {
        setText(prepareTv, "待处理 (" + ProblemUtils.getProblemSize(1) + ")");
        setText(dealNumTv, "处理中 (" + ProblemUtils.getProblemSize(2) + ")");
        setText(completeNumTv, "已完成 (" + ProblemUtils.getProblemSize(3) + ")");
        setText(updateNumTv, "立即同步 (" + CollectionUtils.size(ProblemUtils.getDrafts()) + ")");
    }

    /**
     * Starts at -1 so the first clickFrag call always shows a fragment; showFragment checks tags 0
     * through maxIndex.
     */
    private int lastIndex = -1;
    private int maxIndex = 3;

    /**
     * Repeating the current index does nothing, so the fragment stays as it is.
     */
    public void clickFrag(int index) {
        if (index > maxIndex) {
            return;
        }
        if (index != lastIndex) {
            lastIndex = index;
            showFragment(index);
        }
    }

    /**
     * Hides every existing fragment except the target, then shows the target if it exists or
     * creates and adds it under its tag. commitAllowingStateLoss lets the commit go ahead even
     * after the state has been saved.
     */
    private void showFragment(int index) {
        FragmentManager fm = getFragmentManager();
        FragmentTransaction ft = fm.beginTransaction();
        Fragment frag = null;
        for (int i = 0; i <= maxIndex; i++) {
            Fragment fr = fm.findFragmentByTag(getFragmentTag(i));
            if (fr != null) {
                if (i == index) {
                    frag = fr;
                } else {
                    ft.hide(fr);
                }
            }
        }
        if (frag != null) {
            ft.show(frag);
        } else {
            switch (index) {
                case 0:
                    frag = new PoolFragment();
                    break;
                case 1:
                    frag = new MyTastFragment();
                    break;
                case 2:
                    frag = new ProblemAlreadyCompleteFragment();
                    break;
            }
            if (frag != null) {
                ft.add(R.id.fragContainer, frag, getFragmentTag(index));
            }
        }
        ft.commitAllowingStateLoss();
        // Every switch empties the applied filter, so the newly shown tab starts unfiltered.
        if (selectedCats != null) {
            selectedCats.clear();
        }
    }

    /**
     * Tags are "tag_" plus the index, for example "tag_2" for the completed fragment.
     */
    private String getFragmentTag(int index) {
        return "tag_" + index;
    }

    //从服务器获取筛选分类
    public void updateFromHttp(List<InspectTaskCategory> category) {
        // The same list becomes both the source that reset returns to and the list the drawer
        // shows.
        this.category = category;
        CollectionUtils.log(category);
        categoryList = category;
    }

    /**
     * Posts to the UI thread, so it can be called from worker threads; the message argument is not
     * read.
     */
    public void showLoadDilaog(String msg) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                ProblemHomeActivity.this.loadingShow();
            }
        });
    }

    /**
     * Ends the loading indicator and reports success with a toast.
     */
    public void hideLoadDialogSuceess() {
        loadingHidden();
        toast("加载成功");
    }

    /**
     * Ends the loading indicator and reports failure with a toast.
     */
    public void hideLoadDialogFail() {
        loadingHidden();
        toast("加载失败");

    }

}
