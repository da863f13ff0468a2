/*
 * Hosts two copies of the auth list fragment, a pending tab and an all tab, plus a right-side
 * filter drawer whose selections the fragments read back on demand. clickFrag styles the tabs and
 * shows the state-filter row only on the second tab, then showFragment creates or reveals the
 * fragment tagged "tag_0" or "tag_1". Chip taps build comma-terminated code strings, and the date
 * wheels fill start and end times. The drawer's confirm button asks both fragments to refresh, and
 * each pulls getFilterData. Activity results are forwarded to both fragments.
 */
package com.dorrivel.app.ui.auth;

import android.app.Fragment;
import android.app.FragmentManager;
import android.app.FragmentTransaction;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.flexbox.FlexboxLayout;
import com.dorrivel.R;
import com.dorrivel.app.ui.base.BaseDrawerActivity;
import com.dorrivel.app.ui.view.wheel.DateWheel;
import com.dorrivel.core.utils.DateUtils;
import com.dorrivel.core.utils.TextUtils;

import java.util.HashMap;
import java.util.Map;

import org.xutils.view.annotation.Event;
import org.xutils.view.annotation.ViewInject;

public class AuthListActivity extends BaseDrawerActivity {

    @ViewInject(R.id.waitAuth)
    private TextView waitAuthTv;// 待认证
    @ViewInject(R.id.allAuth)
    private TextView allAuthTv;// 全部认证

    @ViewInject(R.id.waitAuthLine)
    private TextView waitAuthLine;
    @ViewInject(R.id.allAuthLine)
    private TextView allAuthLine;

    @ViewInject(R.id.dateWheelViewRl)
    private RelativeLayout dateWheelViewRl;//日期选择布局

    private FragmentManager fragmentManager;

    /**
     * Starts at -1 so the first clickFrag(0) from onCreate passes the same-tab check and builds
     * the first fragment.
     */
    private int lastIndex = -1;

    /**
     * Highest valid tab index; showFragment scans tags 0 through this value, and clickFrag ignores
     * anything above it.
     */
    private int maxIndex = 1;

    @ViewInject(R.id.drawerTitleTv)
    private TextView drawerTitleTv;
    @ViewInject(R.id.et_phone)
    private EditText et_phone;//输入手机号码
    @ViewInject(R.id.tv_start_time)
    private TextView tv_start_time;//选择开始时间
    @ViewInject(R.id.tv_end_time)
    private TextView tv_end_time;//选择结束时间
    @ViewInject(R.id.et_house_no)
    private EditText et_house_no;//输入客户房间号
    private String filter_state = "1";//房屋状态
    private String filter_authType = "";//认证状态
    private String filter_type = "";//客户类型
    private String search_time_start = "";//开始时间
    private String search_time_end = "";//结束时间
    @ViewInject(R.id.fl_state)
    private FlexboxLayout fl_state;
    @ViewInject(R.id.tv_state)
    private TextView tv_state;

    @ViewInject(R.id.state_drz)
    private TextView state_drz;

    @ViewInject(R.id.state_bh)
    private TextView state_bh;

    @ViewInject(R.id.state_qx)
    private TextView state_qx;

    @ViewInject(R.id.type_zhu)
    private TextView type_zhu;

    @ViewInject(R.id.type_yz)
    private TextView type_yz;

    @ViewInject(R.id.type_zu)
    private TextView type_zu;

    @ViewInject(R.id.state_wc)
    private TextView state_wc;

    @ViewInject(R.id.reset)
    private TextView reset;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_auth_list_home);
        setText(titleTv, "业主认证");
        viewVisible(titleRightIb);
        setText(titleRightTv, "");
        setText(drawerTitleTv, "筛选");
        // The right title button gets the filter icon; tapping it opens the drawer through
        // clickUpdate.
        titleRightIb.setBackgroundResource(R.drawable.filtration);
        // Runs showFragment once at startup, which also sets fragmentManager, the field that
        // onSearchClick and onActivityResult dereference.
        clickFrag(0);
    }

    /**
     * 打开右侧筛选菜单
     */
    @Event(R.id.titleRightIb)
    private void clickUpdate(View view) {
        drawerLayout.openDrawer(Gravity.RIGHT);
    }

    /**
     * 待认证
     */
    @Event(R.id.waitAuth)
    private void clickWaitAuth(View view) {
        clickFrag(0);
    }

    /**
     * 全部认证
     */
    @Event(R.id.allAuth)
    private void clickAllAuth(View view) {
        clickFrag(1);
    }

    /**
     * 选择fragment
     */
    public void clickFrag(int index) {
        // Tab styling runs before the guards below, so tapping the current tab or an out-of-range
        // index still restyles the tabs but changes no fragment.
        if (index == 0) {
            waitAuthTv.setTextColor(getResources().getColor(R.color.base_black));
            allAuthTv.setTextColor(getResources().getColor(R.color.base_gray));
            viewVisible(waitAuthLine);
            viewGone(allAuthLine, fl_state,tv_state);
        } else {
            allAuthTv.setTextColor(getResources().getColor(R.color.base_black));
            waitAuthTv.setTextColor(getResources().getColor(R.color.base_gray));
            viewVisible(allAuthLine);
            viewVisible(fl_state);
            viewVisible(tv_state);
            viewGone(waitAuthLine);
        }

        if (index > maxIndex) {
            return;
        }
        // Re-tapping the visible tab returns here without committing a transaction.
        if (index == lastIndex) {
            return;
        }
        lastIndex = index;
        showFragment(index);
    }

    /**
     * 显示fragment
     */
    private void showFragment(int index) {

        // Stored in the field so the filter and result handlers can look fragments up by tag
        // later.
        fragmentManager = getFragmentManager();
        FragmentTransaction fragmentTransaction = fragmentManager
                .beginTransaction();
        Fragment showFragment = null;

        // Every existing tab fragment other than the target is hidden; the target, if already
        // added, is remembered so it is shown instead of recreated.
        for (int i = 0; i <= maxIndex; i++) {
            Fragment fragment = fragmentManager
                    .findFragmentByTag(getFragmentTag(i));
            if (fragment != null) {
                if (i == index) {
                    showFragment = fragment;
                } else {
                    fragmentTransaction.hide(fragment);
                    // Each time another tab's fragment gets hidden, the drawer inputs are cleared.
                    // This happens only once both fragments exist. The fragments keep their own
                    // copied filter values until the next confirm.
                    onSearchClick(reset);
                }
            }
        }
        if (showFragment != null) {
            fragmentTransaction.show(showFragment);
        } else {
            // show
            Fragment fragment = null;
            switch (index) {
                case 0:
                    fragment = new AuthListFragment();
                    Bundle bundle = new Bundle();
                    // The "state" argument becomes the fragment's state field, which is sent with
                    // every list request: 1 for the pending tab, 2 for all.
                    bundle.putInt("state", 1);
                    fragment.setArguments(bundle);
                    break;
                case 1:
                    fragment = new AuthListFragment();
                    Bundle bundle1 = new Bundle();
                    bundle1.putInt("state", 2);
                    fragment.setArguments(bundle1);
                    break;
            }
            if (fragment != null) {
                // The tag must match getFragmentTag so later findFragmentByTag lookups in this
                // class find it.
                fragmentTransaction.add(R.id.fragmentContainer, fragment,
                        getFragmentTag(index));
            }
        }
        // commitAllowingStateLoss lets the commit go through even after the activity state is
        // saved, at the cost of that transaction possibly being lost on restore.
        fragmentTransaction.commitAllowingStateLoss();
    }

    /**
     * Fragment 标签
     */
    private String getFragmentTag(int tabIndex) {
        return "tag_" + tabIndex;
    }

    /**
     * Each chip toggles its selected flag and adds or removes its code with a trailing comma.
     * Example: tapping state_drz then state_bh gives "2,3,", and tapping state_drz again removes
     * "2," to leave "3,". Codes are single digits, each followed by a comma, so one replace cannot
     * hit part of another code.
     */
    @Event(value = {R.id.state_bh, R.id.state_drz, R.id.state_qx,R.id.type_zhu, R.id.type_yz, R.id.type_zu,R.id.state_wc})
    private void onClick(View v) {
        switch (v.getId()) {
            case R.id.state_drz:
                setSearchCheck(state_drz, !state_drz.isSelected());
                if (state_drz.isSelected()) {
                    filter_authType += "2,";
                } else {
                    filter_authType = filter_authType.replace("2,", "");
                }
                break;
            case R.id.state_bh:
                setSearchCheck(state_bh, !state_bh.isSelected());
                if (state_bh.isSelected()) {
                    filter_authType += "3,";
                } else {
                    filter_authType = filter_authType.replace("3,", "");
                }
                break;
            case R.id.state_qx:
                setSearchCheck(state_qx, !state_qx.isSelected());
                if (state_qx.isSelected()) {
                    filter_authType += "4,";
                } else {
                    filter_authType = filter_authType.replace("4,", "");
                }
                break;

            // state_wc contributes code 1 to the same authType string as the three state chips
            // above.
            case R.id.state_wc:
                setSearchCheck(state_wc, !state_wc.isSelected());
                if (state_wc.isSelected()) {
                    filter_authType += "1,";
                } else {
                    filter_authType = filter_authType.replace("1,", "");
                }
                break;
            // The three type chips fill filter_type, which getFilterData sends as houseState.
            case R.id.type_zhu:
                setSearchCheck(type_zhu, !type_zhu.isSelected());
                if (type_zhu.isSelected()) {
                    filter_type += "3,";
                } else {
                    filter_type = filter_type.replace("3,", "");
                }
                break;
            case R.id.type_yz:
                setSearchCheck(type_yz, !type_yz.isSelected());
                if (type_yz.isSelected()) {
                    filter_type += "2,";
                } else {
                    filter_type = filter_type.replace("2,", "");
                }
                break;
            case R.id.type_zu:
                setSearchCheck(type_zu, !type_zu.isSelected());
                if (type_zu.isSelected()) {
                    filter_type += "1,";
                } else {
                    filter_type = filter_type.replace("1,", "");
                }
                break;
        }
    }


    //选中选项按钮
    private void setSearchCheck(TextView textview, boolean b) {
        // The selected flag doubles as the toggle state that onClick reads, so the visual and the
        // filter string stay in step only while every change goes through this method.
        if (b) {
            textview.setSelected(true);
            textview.setTextColor(getResources().getColor(R.color.bill_orange));
        } else {
            textview.setSelected(false);
            textview.setTextColor(Color.parseColor("#1e1e1e"));
        }
    }

    @Event(R.id.tv_start_time)
    private void clickStartTime(View v) {
        // A fresh wheel is built inside dateWheelViewRl on every tap; the submit listener reads
        // its selection.
        final DateWheel dateWv = new DateWheel(dateWheelViewRl, null, true);
        dateWv.setOnSubmitListener(new View.OnClickListener() {
            @Override
            public void onClick(View arg0) {
                int currentYear = dateWv.getYearCurrentItem();
                int currentMon = dateWv.getMonthCurrentItem();
                // The day wheel index is zero-based, hence the +1; year and month items go to
                // YearsFormatTime3 unchanged.
                int currentDay = dateWv.getDayCurrentItem() + 1;
                /*日期大小判断 -- 开始*/
                if (tv_end_time != null) {
                    // Dashes are stripped from both the stored end date and the picked date so
                    // they can be parsed and compared as integers.
                    String searchSatrtTime = search_time_end.replaceAll("-", "");
                    String myDateStr = DateUtils.YearsFormatTime3(currentYear, currentMon, currentDay).replaceAll("-", "");

                    // A start date is refused only when an end date is already set and it is
                    // earlier than the pick. Otherwise the label and search_time_start are written
                    // together.
                    if (!search_time_end.isEmpty() && Integer.valueOf(searchSatrtTime) < Integer.valueOf(myDateStr)) {
                        Toast.makeText(AuthListActivity.this.getActivity(), "结束时间不能小于开始时间", Toast.LENGTH_SHORT).show();
                    } else {
                        setText(tv_start_time, DateUtils.YearsFormatTime3(currentYear, currentMon, currentDay));//赋值开始时间
                        search_time_start = DateUtils.YearsFormatTime3(currentYear, currentMon, currentDay);
                    }
                } else {
                    setText(tv_start_time, DateUtils.YearsFormatTime3(currentYear, currentMon, currentDay));//赋值开始时间
                    search_time_start = DateUtils.YearsFormatTime3(currentYear, currentMon, currentDay);
                }
                /*日期大小判断 -- 结束*/
                dateWv.hiddenWheelView();
            }
        });
        // The wheel hides itself in the submit handler after either outcome, accepted or refused.
        dateWv.showWheelView();

    }

    @Event(R.id.tv_end_time)
    private void clickEndTime(View v) {
        final DateWheel dateWv = new DateWheel(dateWheelViewRl, null, true);
        dateWv.setOnSubmitListener(new View.OnClickListener() {
            @Override
            public void onClick(View arg0) {
                int currentYear = dateWv.getYearCurrentItem();
                int currentMon = dateWv.getMonthCurrentItem();
                int currentDay = dateWv.getDayCurrentItem() + 1;

                /*日期大小判断 -- 开始*/
                if (tv_start_time != null) {
                    String searchStartTime = search_time_start.replaceAll("-", "");
                    String myDateStr = DateUtils.YearsFormatTime3(currentYear, currentMon, currentDay).replaceAll("-", "");
                    // Mirror of the start check: with no start date chosen any end date is
                    // accepted, otherwise an end earlier than the start is refused.
                    if (!search_time_start.isEmpty() && Integer.valueOf(myDateStr) < Integer.valueOf(searchStartTime)) {
                        Toast.makeText(AuthListActivity.this.getActivity(), "结束时间不能小于开始时间", Toast.LENGTH_SHORT).show();
                    } else {
                        setText(tv_end_time, DateUtils.YearsFormatTime3(currentYear, currentMon, currentDay));
                        search_time_end = DateUtils.YearsFormatTime3(currentYear, currentMon, currentDay);
                    }
                } else {
                    setText(tv_end_time, DateUtils.YearsFormatTime3(currentYear, currentMon, currentDay));
                    search_time_end = DateUtils.YearsFormatTime3(currentYear, currentMon, currentDay);
                }
                /*日期大小判断 -- 结束*/
                dateWv.hiddenWheelView();
            }
        });
        dateWv.showWheelView();
    }

    /**
     * 筛选点击事件
     */
    @Event({R.id.drawerTitleRightTv, R.id.reset})
    private void onSearchClick(View v) {
        // Also called directly by showFragment with the reset view, which is why it switches on
        // the view id rather than assuming a tap.
        switch (v.getId()) {
            //点击筛选的确定
            case R.id.drawerTitleRightTv:
                drawerLayout.closeDrawer(Gravity.RIGHT);

                // Both fragments are asked to refresh, but each one returns early if hidden, so
                // only the visible tab reloads.
                AuthListFragment allauthFragment = (AuthListFragment) fragmentManager.findFragmentByTag(getFragmentTag(0));
                if (allauthFragment != null) {
                    allauthFragment.getRefresh();
                }

                AuthListFragment authenticatedFragment = (AuthListFragment) fragmentManager.findFragmentByTag(getFragmentTag(1));
                if (authenticatedFragment != null) {
                    authenticatedFragment.getRefresh();
                }
                break;
            //点击重置
            case R.id.reset:
                // Reset only clears drawer state and labels; it does not reload any list, so
                // results stay filtered until confirm is pressed again.
                setSearchCheck(state_drz, false);
                setSearchCheck(state_wc, false);
                setSearchCheck(state_bh, false);
                setSearchCheck(state_qx, false);
                setSearchCheck(type_zhu, false);
                setSearchCheck(type_yz, false);
                setSearchCheck(type_zu, false);
                filter_type = "";
                filter_state = "";
                filter_authType = "";
                search_time_start = "";
                search_time_end = "";
                et_phone.setText("");
                tv_start_time.setText("");
                tv_end_time.setText("");
                et_house_no.setText("");
                break;
        }
    }

    /**
     * 获取筛选结果
     */
    public Map<String, String> getFilterData() {
        // Builds the filter map that AuthListFragment.getRefresh reads key by key; the keys must
        // match on both sides.
        Map<String, String> map = new HashMap<>();
        //[1,2,3,4]
        String authTypeStr = filter_authType;
        // Trailing comma is cut from a non-empty code list, so "2,3," becomes "2,3"; an empty list
        // is sent as an empty string.
        if (TextUtils.isEmpty(filter_authType)){
            authTypeStr = filter_authType;
        } else {
            authTypeStr = authTypeStr.substring(0, authTypeStr.length() - 1);
        }
        map.put("authType", authTypeStr);

        String typeStr = filter_type;
        if (TextUtils.isEmpty(filter_type)){
            typeStr = filter_type;
        } else {
            typeStr = typeStr.substring(0, typeStr.length() - 1);
        }
        map.put("houseState", typeStr);

        map.put("phone", et_phone.getText().toString());
        // Times come from the labels, which are always set together with search_time_start and
        // search_time_end, or cleared together on reset.
        map.put("starTime", tv_start_time.getText().toString());
        map.put("endTime", tv_end_time.getText().toString());
        map.put("houseNo", et_house_no.getText().toString());
        return map;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Results are forwarded to both tab fragments; each acts only on its own request code and
        // only while visible.
        AuthListFragment waitAuthFragment = (AuthListFragment) fragmentManager.findFragmentByTag(getFragmentTag(0));
        if (waitAuthFragment != null) {
            waitAuthFragment.onActivityResult(requestCode, resultCode, data);
        }
        AuthListFragment allAuthFragment = (AuthListFragment) fragmentManager.findFragmentByTag(getFragmentTag(1));
        if (allAuthFragment != null) {
            allAuthFragment.onActivityResult(requestCode, resultCode, data);
        }
    }
}
