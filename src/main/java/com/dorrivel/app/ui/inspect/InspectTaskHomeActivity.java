/*
 * Runs the inspection home screen: a horizontal tab strip picks one of six task fragments, and a
 * right-hand drawer lists task categories for filtering. A tab tap goes through clickModule and
 * clickFrag to showFragment, which creates each fragment on first use and afterwards only shows or
 * hides it by tag. Changing tabs clears any confirmed filter. Filter picks are staged in
 * clickedCats while the drawer is open, and only on confirm are they copied into selectedCats and
 * passed to the visible fragment. The drawer opens only after updateFromHttp has supplied
 * categories, and the counters are refreshed from InspectTaskUtils on create, on data arrival and
 * after a draft is deleted.
 */
package com.dorrivel.app.ui.inspect;

import android.app.Fragment;
import android.app.FragmentManager;
import android.app.FragmentTransaction;
import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.SparseArray;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dorrivel.R;
import com.dorrivel.app.model.InspectDraft;
import com.dorrivel.app.model.InspectTaskCategory;
import com.dorrivel.app.model.InspectTaskHomeBean;
import com.dorrivel.app.ui.adapter.InspectTaskHomeAdapter;
import com.dorrivel.app.ui.base.BaseDrawerActivity;
import com.dorrivel.app.ui.inspect.ctrl.InspectTaskSyncCtrl;
import com.dorrivel.app.ui.inspect.fragment.BaseInspectFragment;
import com.dorrivel.app.ui.inspect.fragment.CompleteInspectFragment;
import com.dorrivel.app.ui.inspect.fragment.CorrectInspectFragment;
import com.dorrivel.app.ui.inspect.fragment.DraftFragment;
import com.dorrivel.app.ui.inspect.fragment.FollowInspectFragment;
import com.dorrivel.app.ui.inspect.standard.StandardFragment;
import com.dorrivel.app.ui.inspect.waithandle.WaitHandleInspectFragment;
import com.dorrivel.app.ui.view.DialogView;
import com.dorrivel.app.utils.InspectTaskUtils;
import com.dorrivel.core.act.base.BaseAdapter;
import com.dorrivel.core.utils.CollectionUtils;

import java.util.ArrayList;
import java.util.List;

import me.maxwin.view.XListView;

import org.xutils.view.annotation.Event;
import org.xutils.view.annotation.ViewInject;

public class InspectTaskHomeActivity extends BaseDrawerActivity implements View.OnClickListener {

    @ViewInject(R.id.titleTv)
    private TextView titleTv;
    @ViewInject(R.id.drawerTitleTv)
    private TextView drawerTitleTv;
    @ViewInject(R.id.drawerTitleRightTv)
    private TextView drawerTitleRightTv;
    @ViewInject(R.id.waitHandleNumTv)
    private TextView waitHandleNumTv;
    @ViewInject(R.id.waitCorrectNumTv)
    private TextView waitCorrectNumTv;
    @ViewInject(R.id.draftNumTv)
    private TextView draftNumTv;
    @ViewInject(R.id.completeNumTv)
    private TextView completeNumTv;
    @ViewInject(R.id.followNumTv)
    private TextView followNumTv;
    @ViewInject(R.id.standardNumTv)
    private TextView standardNumTv;
    @ViewInject(R.id.uploadNumTv)
    private TextView uploadNumTv;
    @ViewInject(R.id.filtration)
    private ImageView filtration;
    @ViewInject(R.id.filterLv)
    private XListView filterLv;
    @ViewInject(R.id.recyclerView)
    private RecyclerView recyclerView;

    private InspectTaskHomeAdapter inspectionDetailsAdapter;
    /**
     * Tab beans whose list index equals the fragment index constants below, so a tapped position
     * can be passed straight to clickModule; the click handlers leave exactly one entry checked.
     */
    private ArrayList<InspectTaskHomeBean> inspectTaskHomeBeans;

    private static final int FRAG_WAIT_HANDLE = 0;//待办
    public static final int FRAG_WAIT_CORRECT = 1;//待整改
    private static final int FRAG_DRAFT = 2;//草稿箱
    private static final int FRAG_COMPLETE = 3;//已办
    private static final int FRAG_FOLLOW = 4;//整改追踪
    private static final int FRAG_STANDARD=5;//标准列表

    /**
     * Index of the fragment currently shown; -1 means none yet, so the first clickFrag call is
     * never skipped as a repeat.
     */
    private int lastIndex = -1;
    /**
     * Highest valid fragment index; clickFrag ignores anything larger and showFragment scans tags
     * 0 through this value.
     */
    private int maxIndex = 5;

    /**
     * Categories the drawer currently lists, read by position in FilterAdapter; clickreset puts
     * category back here.
     */
    private List<InspectTaskCategory> categoryList;
    /**
     * Category list as last delivered by updateFromHttp, kept so clickreset can restore
     * categoryList from it.
     */
    private List<InspectTaskCategory> category;

    private FilterAdapter filterAdapter;

    private String[] namelist;
    /**
     * Stays true until updateFromHttp runs, and while true clickFilterShow refuses to open the
     * drawer.
     */
    private boolean notUpdate = true;
    private DialogView noticeDv;

    //用于点击列表时
    private SparseArray<InspectTaskCategory> clickedCats;
    //真正有效的
    private SparseArray<InspectTaskCategory> selectedCats;
    /**
     * Created on the first deleteDraft call and reused after that; its button listener is replaced
     * on every call.
     */
    private DialogView deleteDraftDv;

    /**
     * Replaced by each upload tap; onKeyDown consults it so the back key closes its dialogs or is
     * ignored while a sync runs.
     */
    private InspectTaskSyncCtrl syncCtrl;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_inspect_task_home);
        setText(titleRightTv, "上传");
        viewVisible(titleRightTv);
        setText(titleTv, "项目核查");
        setText(drawerTitleTv, "筛选条件");
        setText(drawerTitleRightTv, "确定");
        viewVisible(drawerTitleRightTv);
        // Counters are filled straight from InspectTaskUtils before any fragment exists.
        setNumTvs();
        // The drawer list is fixed in size, so pull-to-refresh and load-more are both turned off.
        filterLv.setPullLoadEnable(false);
        filterLv.setPullRefreshEnable(false);
        filterAdapter = new FilterAdapter();
        filterLv.setAdapter(filterAdapter);
        // setTabList must run before the type check below, which indexes inspectTaskHomeBeans and
        // uses inspectionDetailsAdapter.
        setTabList();
        // A caller can open the screen on the rectification tab by passing type 1; any other
        // value, or no extra at all, opens the to-do tab.
        int type = getIntent().getIntExtra("type",-1);
        if (type == FRAG_WAIT_CORRECT){
            // The highlight is moved by hand here because setTabList marks the first tab as
            // checked.
            for (int i = 0; i < inspectTaskHomeBeans.size(); i++) {
                inspectTaskHomeBeans.get(i).setChecked(false);
            }
            inspectTaskHomeBeans.get(FRAG_WAIT_CORRECT).setChecked(true);
            inspectionDetailsAdapter.setData(inspectTaskHomeBeans);
            clickModule(FRAG_WAIT_CORRECT);
        }else {
            clickFrag(FRAG_WAIT_HANDLE);
        }
        int draftSize = InspectTaskUtils.getDraftSize();
        int uploadSize = InspectTaskUtils.getUploadSize();
        // The reminder appears only when unsynced uploads or drafts remain; for example, 2 uploads
        // and 0 drafts give the sentence for two unsynced tasks followed by the closing request,
        // while 0 and 0 show no dialog.
        if (draftSize != 0 || uploadSize != 0) {
            String nei = "您还有";
            if (uploadSize != 0) {
                nei += uploadSize + "条未同步任务,";
            }
            if (draftSize != 0) {
                nei += draftSize + "条草稿箱任务未处理，";
            }
            nei += "请及时处理";
            noticeDv = new DialogView(getActivity());
            noticeDv.setTitle("提示");
            noticeDv.setContent(nei);
            noticeDv.setBts(new String[]{"知道了"});
            // The single button only dismisses the dialog.
            noticeDv.setButtonClickListener(new DialogView.DialogButtonClickListener() {
                @Override
                public void onClick(int i, View v) {
                    noticeDv.hidden();
                }
            });
            noticeDv.show();
        }
    }

    private void setTabList() {
        recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL,
                false));
        inspectionDetailsAdapter = new InspectTaskHomeAdapter(this);
        namelist = new String[] {"待办",  "待整改","草稿箱", "已办任务","整改追踪", "标准列表", "立即同步"};
        inspectTaskHomeBeans = new ArrayList<>();
        inspectTaskHomeBeans.add(new InspectTaskHomeBean("待办", true));
        inspectTaskHomeBeans.add(new InspectTaskHomeBean("待整改", false));
        inspectTaskHomeBeans.add(new InspectTaskHomeBean("草稿箱", false));
        inspectTaskHomeBeans.add(new InspectTaskHomeBean("已办任务", false));
        inspectTaskHomeBeans.add(new InspectTaskHomeBean("整改追踪", false));
        inspectTaskHomeBeans.add(new InspectTaskHomeBean("标准列表", false));
        inspectionDetailsAdapter.setData(inspectTaskHomeBeans);
        recyclerView.setAdapter(inspectionDetailsAdapter);
        // Each tap unchecks every bean, checks the tapped one and hands the list back to the
        // adapter before switching fragments, so the highlight and the shown fragment stay in
        // step.
        inspectionDetailsAdapter.setItemClickCallBack(new InspectTaskHomeAdapter.ItemClickCallBack() {
            @Override
            public void onItemClick(int position) {
                for (int i = 0; i < inspectTaskHomeBeans.size(); i++) {
                    inspectTaskHomeBeans.get(i).setChecked(false);
                }
                inspectTaskHomeBeans.get(position).setChecked(true);
                inspectionDetailsAdapter.setData(inspectTaskHomeBeans);
                clickModule(position);
            }
        });
    }

    /**
     * Positions 0 to 5 map one to one onto the fragment constants; any other position is ignored.
     */
    private void clickModule(int position) {
        switch (position) {
            case 0:
                clickFrag(FRAG_WAIT_HANDLE);
                break;
            case 1:
                clickFrag(FRAG_WAIT_CORRECT);
                break;
            case 2:
                clickFrag(FRAG_DRAFT);
                break;
            case 3:
                clickFrag(FRAG_COMPLETE);
                break;
            case 4:
                clickFrag(FRAG_FOLLOW);
                break;
            case 5:
                clickFrag(FRAG_STANDARD);
                break;
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    /**
     * Rebuilds every counter label from InspectTaskUtils; for example, a pending count of 3
     * renders as the to-do label followed by (3).
     */
    public void setNumTvs() {
        setText(waitHandleNumTv, "待办任务 (" + InspectTaskUtils.getWaitHandleTaskSize() + ")");
        setText(waitCorrectNumTv, "待整改 (" + InspectTaskUtils.getWaitCorrectTaskSize() + ")");
        setText(draftNumTv, "草稿箱 (" + InspectTaskUtils.getDraftSize() + ")");
        setText(completeNumTv, "已办任务 (" + InspectTaskUtils.getCompleteTaskSize() + ")");
        setText(followNumTv, "整改追踪 (" + InspectTaskUtils.getFollowTaskSize() + ")");
        setText(standardNumTv, "标准列表 (" + InspectTaskUtils.getStandardSize() + ")");
        setText(uploadNumTv, "立即同步 (" + InspectTaskUtils.getUploadSize() + ")");
    }

    private void clickFrag(int newIndex) {
        // Out-of-range indexes and taps on the tab already shown return without touching the
        // fragments or the filter.
        if (newIndex > maxIndex || newIndex == lastIndex) {
            return;
        }
        // Past the guard this always holds, so every tab switch drops the confirmed filter and the
        // next drawer opening starts empty.
        if (newIndex != lastIndex) {
            selectedCats = null;
        }
        lastIndex = newIndex;
        showFragment(lastIndex);
    }

    /**
     * The parameter shadows the field of the same name and carries the index to show.
     */
    private void showFragment(int lastIndex) {
        FragmentManager fm = getFragmentManager();
        FragmentTransaction ft = fm.beginTransaction();
        Fragment targetFragment = null;
        // Every existing fragment other than the target is hidden, so at most one is visible, and
        // hidden ones keep their state until their tab returns.
        for (int i = 0; i <= maxIndex; i++) {
            Fragment fragment = fm.findFragmentByTag(getFragmentTag(i));
            if (fragment != null) {
                if (i == lastIndex) {
                    targetFragment = fragment;
                } else {
                    ft.hide(fragment);
                }
            }
        }
        if (targetFragment != null) {
            ft.show(targetFragment);
        } else {
            // No fragment has this tag yet, so one is built and added under the same tag_<index>
            // that the lookups above use.
            Fragment newFragment = null;
            switch (lastIndex) {
                case FRAG_WAIT_HANDLE:
                    newFragment = new WaitHandleInspectFragment();
                    break;
                case FRAG_DRAFT:
                    newFragment = new DraftFragment();
                    break;
                case FRAG_COMPLETE:
                    newFragment = new CompleteInspectFragment();
                    break;
                case FRAG_FOLLOW:
                    newFragment = new FollowInspectFragment();
                    break;
                case FRAG_WAIT_CORRECT:
                    newFragment = new CorrectInspectFragment();
                    break;
                case FRAG_STANDARD:
                    newFragment = new StandardFragment();
                    break;
            }
            if (newFragment != null) {
                ft.add(R.id.fragmentContainer, newFragment, getFragmentTag(lastIndex));
            }
        }
        // commitAllowingStateLoss lets the switch go through even after the activity state has
        // been saved, instead of throwing.
        ft.commitAllowingStateLoss();
    }

    @Event(R.id.titleRightTv)
    private void clickUpdate(View v) {
        // Each tap on the upload button builds a fresh sync controller and keeps it in syncCtrl
        // for onKeyDown.
        syncCtrl = new InspectTaskSyncCtrl(getActivity());
        syncCtrl.start();
    }

    private String getFragmentTag(int index) {
        // The tag is shared by add and every lookup; for example, index 3 gives tag_3.
        return "tag_" + index;
    }

    public void setCategoryList(List<InspectTaskCategory> categoryList) {
        // This replaces only the displayed list and leaves category and notUpdate untouched, so on
        // its own it does not enable the drawer.
        this.categoryList = categoryList;
    }

    public void updateFromHttp(List<InspectTaskCategory> category) {
        // Stores the list both as the displayed list and as the reset copy, unlocks the drawer and
        // refreshes the counters.
        this.categoryList = category;
        this.category = category;
        notUpdate = false;
        setNumTvs();
    }

    private void notifyDataSetChanged() {
        filterAdapter.notifyDataSetChanged();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.nameLl:
                clickFilterName(v);
                break;
        }
    }

    private void clickFilterName(View v) {
        // Reads back the three tags FilterAdapter.getView sets on each row: the category, its list
        // position and the check icon.
        Object object = v.getTag();
        InspectTaskCategory category = (InspectTaskCategory) object;
        object = v.getTag(R.id.position);
        int position = (int) object;
        object = v.getTag(R.id.selectIv);
        ImageView selectIv = (ImageView) object;
        if (clickedCats == null) {
            clickedCats = new SparseArray<>();
        }
        // Toggle keyed by list position: a second tap on a row removes it and clears both
        // backgrounds, and a first tap adds it and draws the check mark and the grey rounded
        // background.
        InspectTaskCategory temp = clickedCats.get(position);
        if (temp != null) {
            clickedCats.remove(position);
            selectIv.setBackground(null);
            v.setBackground(null);
        } else {
            clickedCats.append(position, category);
            selectIv.setBackgroundResource(R.drawable.icon_checked);
            v.setBackground(getResources().getDrawable(R.drawable.bg_f8f8f8_radius3));
        }
    }

    @Event(R.id.filtration)
    private void clickFilterShow(View v) {
        CollectionUtils.log(categoryList);
        // An empty or missing list means the current page has nothing to filter, so the drawer
        // stays shut.
        if (CollectionUtils.isEmpty(categoryList)) {
            toast("当前页面不可过滤");
            return;
        }
        if (notUpdate) {
            toast("正在获取数据,请稍后");
            return;
        }
        // The drawer starts from a copy of the confirmed selection, so picks left unconfirmed last
        // time are discarded.
        clickedCats = copyCategorys(selectedCats);
        notifyDataSetChanged();
        drawerLayout.openDrawer(Gravity.RIGHT);
    }

    @Event(R.id.reset)
    private void clickreset(View v) {
        // Restores the full list from the last server delivery and empties the staged picks;
        // selectedCats and the visible fragment change only on confirm.
        categoryList = category;
        // copyCategorys always returns a non-null array, so clear() here cannot hit null even
        // before anything was selected.
        clickedCats = copyCategorys(selectedCats);
        clickedCats.clear();
        notifyDataSetChanged();
    }

    @Event(R.id.drawerTitleRightTv)
    private void clickFilterOk(View v) {
        // Only the visible fragment receives the new selection; the other tabs never see it, and
        // clickFrag drops it when the tab changes.
        selectedCats = copyCategorys(clickedCats);
        drawerLayout.closeDrawer(Gravity.RIGHT);
        Fragment targetFragment = getFragmentManager().findFragmentByTag(getFragmentTag(lastIndex));
        if (targetFragment != null) {
            BaseInspectFragment fragment = (BaseInspectFragment) targetFragment;
            fragment.updateCats(selectedCats);
        }
    }

    private View.OnClickListener getOnClickListener() {
        return this;
    }

    /**
     * Shallow copy that keeps the keys and shares the category objects; null or empty input yields
     * an empty array. For {2:A, 5:B} the result is a new array {2:A, 5:B}, and because keyAt walks
     * keys in ascending order, append always adds at the end.
     */
    private SparseArray<InspectTaskCategory> copyCategorys(SparseArray<InspectTaskCategory> originals) {
        SparseArray<InspectTaskCategory> targets = new SparseArray<>();
        if (originals != null && originals.size() > 0) {
            for (int i = 0; i < originals.size(); i++) {
                int position = originals.keyAt(i);
                InspectTaskCategory category = originals.get(position);
                targets.append(position, category);
            }
        }
        return targets;
    }

    public void deleteDraft(final InspectDraft draft) {
        if (deleteDraftDv == null) {
            deleteDraftDv = new DialogView(getActivity());
            deleteDraftDv.setTitle("提示");
            deleteDraftDv.setContent("是否要删除此草稿？");
            deleteDraftDv.setBts(new String[]{"保留草稿", "确定删除"});
        }
        // The listener is set on every call so it captures the draft passed this time, not one
        // from an earlier call.
        deleteDraftDv.setButtonClickListener(new DialogView.DialogButtonClickListener() {
            @Override
            public void onClick(int i, View v) {
                // Button 1 is the confirm-delete button; button 0 keeps the draft and only closes
                // the dialog.
                if (i == 1) {
                    boolean isDelete = InspectTaskUtils.deleteDraft(draft);
                    if (isDelete) {
                        toast("删除成功");
                        setNumTvs();
                        // The row is removed from the draft list only when the draft tab is the
                        // one shown; otherwise only the counters change.
                        if (lastIndex == FRAG_DRAFT) {
                            DraftFragment fragment = (DraftFragment) getFragmentManager().
                                    findFragmentByTag(getFragmentTag(lastIndex));
                            if (fragment != null) {
                                fragment.deleteDraft(draft);
                            }
                        }
                    } else {
                        toast("删除失败");
                    }
                }
                deleteDraftDv.hidden();
            }
        });
        deleteDraftDv.show();
    }

    private class FilterAdapter extends BaseAdapter {

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ViewHandler handler;
            // Standard row recycling: the holder is built once per inflated row and kept in the
            // row's tag.
            if (convertView == null) {
                convertView = inflate(R.layout.row_filter);
                handler = new ViewHandler();
                handler.categoryLl = (LinearLayout) convertView.findViewById(R.id.categoryLl);
                handler.nameLl = (LinearLayout) convertView.findViewById(R.id.nameLl);
                handler.categoryTv = (TextView) convertView.findViewById(R.id.categoryTv);
                handler.selectIv = (ImageView) convertView.findViewById(R.id.selectIv);
                handler.nameTv = (TextView) convertView.findViewById(R.id.nameTv);
                convertView.setTag(handler);
            } else {
                handler = (ViewHandler) convertView.getTag();
            }
            InspectTaskCategory category = categoryList.get(position);
            String curCategory = category.getGroup();
            String lastCategory = "";
            if (position > 0) {
                InspectTaskCategory previous = categoryList.get(position - 1);
                if (previous != null) {
                    lastCategory = previous.getGroup();
                }
            }
            // A group header is shown only when the group differs from the previous row's group.
            // For example, groups A, A, B give headers on rows 0 and 2, and a group split into
            // non-adjacent runs gets a header for each run.
            if (!curCategory.equals(lastCategory)) {
                viewVisible(handler.categoryLl);
                setText(handler.categoryTv, curCategory);
            } else {
                viewGone(handler.categoryLl);
            }
            setText(handler.nameTv, category.getTitle());
            // Check state is reapplied from clickedCats on every bind, because recycled rows still
            // carry the previous row's backgrounds.
            if (clickedCats != null && clickedCats.get(position) != null) {
                handler.selectIv.setBackgroundResource(R.drawable.icon_checked);
                handler.nameLl.setBackground(getResources().getDrawable(R.drawable.bg_f8f8f8_radius3));
            } else {
                handler.selectIv.setBackground(null);
                handler.nameLl.setBackground(null);
            }
            // clickFilterName reads these tags back; the row's click goes to the activity's
            // onClick, which dispatches on the nameLl id.
            handler.nameLl.setTag(category);
            handler.nameLl.setTag(R.id.position, position);
            handler.nameLl.setTag(R.id.selectIv, handler.selectIv);
            handler.nameLl.setOnClickListener(getOnClickListener());
            return convertView;
        }

        @Override
        public Context getContext() {
            return getActivity();
        }

        @Override
        public int getCount() {
            // Row count follows categoryList, so reassigning that list changes what the drawer
            // shows on its next refresh.
            return CollectionUtils.size(categoryList);
        }

        private class ViewHandler {
            public LinearLayout categoryLl;
            public TextView categoryTv;
            public LinearLayout nameLl;
            public ImageView selectIv;
            public TextView nameTv;
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back closes the topmost of these dialogs in priority order: draft deletion, then the
        // reminder, then the sync controller's wifi dialog. While a sync is running, back is
        // consumed and does nothing, and the upload dialog is closed last. Otherwise default
        // handling applies.
        if (isKeyCodeBack(keyCode)) {
            if (deleteDraftDv != null && deleteDraftDv.isShow()) {
                deleteDraftDv.hidden();
                return true;
            } else if (noticeDv != null && noticeDv.isShow()) {
                noticeDv.hidden();
                return true;
            } else if (syncCtrl != null) {
                if (syncCtrl.isWifiDvShow()) {
                    syncCtrl.wifiDvHidden();
                    return true;
                } else if (syncCtrl.isStart()) {
                    return true;
                } else if (syncCtrl.isUploadDvShow()) {
                    syncCtrl.uploadDvHidden();
                    return true;
                }
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    public void syncComplete() {
    }
}
