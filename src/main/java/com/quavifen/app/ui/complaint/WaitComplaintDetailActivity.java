/*
 * Shows the details of one complaint awaiting handling. onCreate reads the complaint key and a
 * flag from the launching Intent, then updateFromHttp fetches a list of ComplaintDetail through
 * ComplaintAPI. The callback copies that list into detail and posts NOTIFY_DETAIL_DATA to the
 * handler, which binds a DetailAdapter built from the first entry to the XListView, or refreshes
 * the adapter it already built. The adapter draws row 0 as the complaint itself and each later row
 * as one processing record, choosing title and fields from that record's operation code. Tapping
 * completeTv hands the first entry to ActLauncher, and a result for request code 38 closes the
 * screen.
 */
package com.quavifen.app.ui.complaint;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Html;
import android.text.Spanned;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dorrivel.R;
import com.dorrivel.app.ActLauncher;
import com.dorrivel.app.api.callback.ModelListCallBack;
import com.dorrivel.core.act.base.BaseAdapter;
import com.dorrivel.core.act.base.BaseStatusBarActivity;
import com.dorrivel.core.utils.TextUtils;
import com.quavifen.app.api.ComplaintAPI;
import com.quavifen.app.model.ComplainDetailsRecord;
import com.quavifen.app.model.Complaint;
import com.quavifen.app.model.ComplaintDetail;

import core.model.Dater;

import java.util.ArrayList;
import java.util.List;

import me.maxwin.view.XListView;

import org.xutils.view.annotation.Event;
import org.xutils.view.annotation.ViewInject;

/**
 * Expects the launching Intent to carry extras, since onCreate reads pk_complain and complaint
 * from getExtras() without a null check.
 */
public class WaitComplaintDetailActivity extends BaseStatusBarActivity {

    @ViewInject(R.id.lv)
    private XListView lv;
    private DetailAdapter adapter;

    private String pk_complaint;

    @ViewInject(R.id.contentTv)
    private TextView contentTv;
    @ViewInject(R.id.completeTv)
    private TextView completeTv;
    /**
     * Holds the last non-empty list the server returned; it is only cleared and refilled on a
     * successful, non-empty reply, so an empty or failed reply keeps the earlier rows.
     */
    private List<ComplaintDetail> detail = new ArrayList<ComplaintDetail>();

    public static final int NOTIFY_DETAIL_DATA = 1;

    /**
     * The no-argument Handler binds to the Looper of the thread that builds the activity, so
     * adapter work always runs there, whichever thread the API callback used.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == NOTIFY_DETAIL_DATA) {
                if (adapter != null) {
                    adapter.notifyDataSetChanged();
                } else {
                    // The adapter is created once, from the first entry; later refreshes only call
                    // notifyDataSetChanged, so the adapter keeps the ComplaintDetail object it was
                    // given here.
                    adapter = new DetailAdapter(detail.get(0));
                    lv.setAdapter(adapter);
                }
            }
        }
    };

    private Complaint complaint;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.comlaint_detail);
        setText(titleTv, "投诉详情");
        viewGone(titleRightIb, titleRightTv);
        // Pull-to-refresh and load-more are both off, so the list is filled only by the single
        // request made from onCreate.
        lv.setPullLoadEnable(false);
        lv.setPullRefreshEnable(false);
        // The key is read from the extra named pk_complain and passed unchanged to
        // waitHandleDetail.
        pk_complaint = getIntent().getExtras().getString("pk_complain");
        // getBoolean returns false when the extra is absent, which hides the completeTv button.
        if (getIntent().getExtras().getBoolean("complaint")) {
            completeTv.setVisibility(View.VISIBLE);
        } else {
            completeTv.setVisibility(View.GONE);
        }
        updateFromHttp();
    }


    private void updateFromHttp() {
        ComplaintAPI api = new ComplaintAPI();
        api.waitHandleDetail(pk_complaint, new ModelListCallBack<ComplaintDetail>() {
            @Override
            public void callBack(int code, String msg, List<ComplaintDetail> model) {
                // A failed code toasts the server message; a successful code with a null or empty
                // list toasts a no-data notice and leaves detail untouched.
                if (isCodeOk(code)) {
                    if (model != null && !model.isEmpty()) {
                        // Clearing and refilling keeps the same list instance that the handler and
                        // clickBt read, rather than swapping in the callback's list.
                        detail.clear();
                        detail.addAll(model);
                        handler.sendEmptyMessage(NOTIFY_DETAIL_DATA);
                    } else {
                        toast("没有数据！！");
                    }
                } else {
                    toast(msg);
                }
            }
        });
    }

    /**
     * Does nothing until a detail has loaded; after that it opens the next screen with the first
     * entry and a true flag.
     */
    @Event(value = {R.id.completeTv})
    private void clickBt(View v) {
        if (detail != null && detail.size() > 0) {
            ActLauncher.newAddActWithDetail(getActivity(), detail.get(0), true);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any result for request code 38 closes this screen, whatever resultCode or data it
        // carries.
        if (requestCode == 38) {
            finish();
        }
    }

    /**
     * Lists one complaint as a header row followed by its processing records, each drawn from the
     * same row layout with a title, name, time and HTML-formatted content.
     */
    private class DetailAdapter extends BaseAdapter {
        /**
         * Complaint shown in row 0; its record list supplies every later row.
         */
        private ComplaintDetail fistItembBean;
        /**
         * Assigned inside getCount, and only when the record list is non-empty; getView reads it
         * for rows above 0, which exist only in that case.
         */
        private List<ComplainDetailsRecord> pList;

        DetailAdapter(ComplaintDetail complaint) {
            this.fistItembBean = complaint;
        }

        /**
         * Returns one header row plus one per record: 3 records give 4 rows, while a null or empty
         * record list gives just the header row.
         */
        @Override
        public int getCount() {
            if (fistItembBean.getComplain_details_records() != null && fistItembBean.getComplain_details_records().size() == 0) {
                return 1;
            }
            if (fistItembBean.getComplain_details_records() != null && fistItembBean.getComplain_details_records().size() > 0) {
                pList = fistItembBean.getComplain_details_records();
                return pList.size() + 1;
            }
            return 1;
        }

        /**
         * Inflates com_wait_hand_detail only when no recycled view is offered, caching its
         * children in a ViewHandler stored as the view's tag.
         */
        @Override
        public View getView(int i, View view, ViewGroup viewGroup) {
            final ViewHandler handler;
            Spanned spanned;
            if (view == null) {
                view = inflate(R.layout.com_wait_hand_detail);
                handler = new ViewHandler();
                handler.titleTv = (TextView) view.findViewById(R.id.titleTv);
                handler.contentTv = (TextView) view.findViewById(R.id.contentTv);
                handler.nameTv = (TextView) view.findViewById(R.id.name);
                handler.timeTv = (TextView) view.findViewById(R.id.time);
                handler.contentTv = (TextView) view.findViewById(R.id.contentTv);
                handler.comDetail = (RelativeLayout) view.findViewById(R.id.com_detail);
                view.setTag(handler);
            } else {
                handler = (ViewHandler) view.getTag();
            }
            // Visibility is reset on every call because rows for codes 13 to 15 and unknown codes
            // hide contentTv, and a recycled view would otherwise stay hidden for the next row.
            handler.comDetail.setVisibility(View.VISIBLE);
            handler.contentTv.setVisibility(View.VISIBLE);
            if (i == 0) {
                setText(handler.titleTv, "投诉内容");
                // A null house name becomes an empty string so that line ends blank.
                String houseAddr = "";
                if (fistItembBean.getHouser_full_name() != null) {
                    houseAddr = fistItembBean.getHouser_full_name();
                }
                setText(handler.nameTv, fistItembBean.getComplainte_person());
                // Name and creation time fill the header's name and time fields; the time goes
                // through Dater.format2 before display.
                setText(handler.timeTv, Dater.format2(fistItembBean.getComplain_createdatetime()));
                // Gray labels are followed by raw values and parsed with Html.fromHtml; the source
                // code goes through Integer.valueOf before judge, so a source string that is not
                // an integer throws NumberFormatException here, and the claim passes through
                // approval so "NULL" shows as blank.
                spanned = Html.fromHtml(new StringBuilder()
                        .append("<font color='#747474'>投诉单号：</font>")
                        .append(fistItembBean.getComplain_code())
                        .append("<br/><font color='#747474'>城市公司：</font>")
                        .append(fistItembBean.getCompany_name())
                        .append("<br/><font color='#747474'>项目：</font>")
                        .append(fistItembBean.getProject_name_())
                        .append("<br/><font color='#747474'>房号：</font>")
                        .append(TextUtils.isEmpty(fistItembBean.getComplainte_contact_address()) ? ""
                                : fistItembBean.getComplainte_contact_address())
                        .append("<br/><font color='#747474'>地址：</font>")
                        .append(fistItembBean.getAddress())
                        .append("<br/><font color='#747474'>房源地址：</font>")
                        .append(houseAddr)
                        .append("<br/><font color='#747474'>联系电话：</font>")
                        .append(fistItembBean.getPhoneNumber())
                        .append("<br/><font color='#747474'>投诉受理人：</font>")
                        .append(fistItembBean.getAccept_person())
                        .append("<br/><font color='#747474'>投诉来源：</font>")
                        .append(judge(Integer.valueOf(fistItembBean.getComplainte_source())))
                        .append("<br/><font color='#747474'>投诉类别：</font>")
                        .append(fistItembBean.getComplainted_category())
                        .append("<br/><font color='#747474'>投诉方式：</font>")
                        .append(fistItembBean.getComplainte_way())
                        .append("<br/><font color='#747474'>投诉事由：</font>")
                        .append(fistItembBean.getComplainte_reason())
                        .append("<br/><font color='#747474'>主张/索赔要求：</font>")
                        .append(approval(fistItembBean.getComplainte_claim()))
                        .append("</font>")
                        .toString());
                handler.contentTv.setText(spanned);
            } else {
                // Row i shows record i - 1, so row 1 shows the first record and row 4 the fourth.
                int operaexpr = pList.get(i - 1).getOperation_express();
                // Operation codes without a case here (such as 16, 17 or 19) clear titleTv, so a
                // recycled view does not keep the previous row's title.
                switch (operaexpr) {
                    case 1:
                        setText(handler.titleTv, "待处理");
                        break;
                    case 2:
                        setText(handler.titleTv, "项目负责人审批");
                        break;
                    case 3:
                        setText(handler.titleTv, "城市运营负责人审批");
                        break;
                    case 4:
                        setText(handler.titleTv, "城市公司负责人审批");
                        break;
                    case 5:
                        setText(handler.titleTv, "400负责人审批");
                        break;
                    case 6:
                        setText(handler.titleTv, "客服总监会签");
                        break;
                    case 7:
                        setText(handler.titleTv, "运营总监会签");
                        break;
                    case 8:
                        setText(handler.titleTv, "400回访");
                        break;
                    case 9:
                        setText(handler.titleTv, "项目客服负责人审批");
                        break;
                    case 10:
                        setText(handler.titleTv, "项目经理审批");
                        break;
                    case 11:
                        setText(handler.titleTv, "项目受理人回访");
                        break;
                    case 12:
                        setText(handler.titleTv, "城市公司客服负责人回访");
                        break;
                    case 13:
                        setText(handler.titleTv, "已关闭");
                        break;
                    case 14:
                        setText(handler.titleTv, "强关归档");
                        break;
                    case 15:
                        setText(handler.titleTv, "无效归档");
                        break;
                    case 18:
                        setText(handler.titleTv, "处理中");
                        break;
                    case 20:
                        setText(handler.titleTv, "已完成");
                        break;
                    case 21:
                        setText(handler.titleTv, "亿家生活撤销");
                        break;
                    default:
                        setText(handler.titleTv, "");
                        break;
                }

                // Name and operation time come from the record for every code, including the ones
                // whose content is hidden below.
                setText(handler.nameTv, pList.get(i - 1).getUser_name_());
                setText(handler.timeTv, Dater.format2(pList.get(i - 1).getOperation_time()));
                switch (operaexpr) {
                    // Codes 2 and 9 show incident restoration, treatment measures and the
                    // treatment result, with "NULL" or empty results shown blank.
                    case 2:
                    case 9:
                        spanned = Html.fromHtml(new StringBuilder()
                                .append("<font color='#747474'>事件还原：</font>")
                                .append(pList.get(i - 1).getTime_restoration())
                                .append("<br/><font color='#747474'>处理措施：</font>")
                                .append(pList.get(i - 1).getTreatment_measures())
                                .append("<br/><font color='#747474'>处理结果：</font>")
                                .append(treatmentResult(pList.get(i - 1).getTreatment_result()))
                                .toString());
                        handler.contentTv.setText(spanned);
                        break;
                    // Codes 3, 4 and 10 show the qualified flag and the approval opinion.
                    case 3:
                    case 4:
                    case 10:
                        spanned = Html.fromHtml(new StringBuilder()
                                .append("<font color='#747474'>是否合格：</font>")
                                .append(qualified(pList.get(i - 1)
                                        .getWhether_qualified()))
                                .append("<br/><font color='#747474'>审批意见：</font>")
                                .append(approval(pList.get(i - 1).getApproval_opinions()))
                                .toString());
                        handler.contentTv.setText(spanned);
                        break;
                    // Codes 5, 6 and 7 show whether a return visit is possible and the approval
                    // opinion.
                    case 6:
                    case 7:
                    case 5:
                        spanned = Html.fromHtml(new StringBuilder()
                                .append("<font color='#747474'>是否可回访：</font>")
                                .append(visit(pList.get(i - 1).getWhether_visit()))
                                .append("<br/><font color='#747474'>审批意见：</font>")
                                .append(approval(pList.get(i - 1).getApproval_opinions()))
                                .toString());
                        handler.contentTv.setText(spanned);
                        break;
                    // Codes 8, 11 and 12 show communication, owner approval and completion flags
                    // plus the visit opinion.
                    case 8:
                    case 11:
                    case 12:
                        spanned = Html.fromHtml(new StringBuilder()
                                .append("<font color='#747474'>是否沟通：</font>")
                                .append(communication(pList.get(i - 1).getWhether_communcation()))
                                .append("<br/><font color='#747474'>业主认可：</font>")
                                .append(accept(pList.get(i - 1).getWhether_approval()))
                                .append("<br/><font color='#747474'>是否处理完成：</font>")
                                .append(deal(pList.get(i - 1).getWhether_complete()))
                                .append("<br/><font color='#747474'>回访意见：</font>")
                                .append(approval(pList.get(i - 1).getApproval_opinions()))
                                .toString());
                        handler.contentTv.setText(spanned);
                        break;
                    // Closing codes 13 to 15 and any unknown code show only title, name and time.
                    case 13:
                    case 14:
                    case 15:
                        handler.contentTv.setVisibility(View.GONE);
                        break;
                    default:
                        handler.contentTv.setVisibility(View.GONE);
                        break;
                }
            }
            return view;
        }

        @Override
        public Context getContext() {
            return WaitComplaintDetailActivity.this.getActivity();
        }

        /***
         * 判断投诉来源
         */
        private String judge(int track) {
            // Maps source 1, 2 and 3 to their channel labels; any other number yields the
            // data-error text.
            if (track == 1) {
                return "呼叫中心";
            } else if (track == 2) {
                return "项目";
            } else if (track == 3) {
                return "亿家生活";
            } else {
                return "数据有误";
            }
        }

        /**
         * Maps "0" to the qualified label and "1" to the unqualified label; null, empty, "NULL"
         * and any other value all give an empty string.
         */
        private String qualified(String isCu) {
            if (!TextUtils.isEmpty(isCu)) {
                if (isCu.equals("0")) {
                    return "合格";
                } else if (isCu.equals("1")) {
                    return "不合格";
                } else if (isCu.equals("NULL")) {
                    return "";
                }
            }
            return "";
        }

        /**
         * Same rule as qualified with yes and no labels: "0" is yes, "1" is no, anything else is
         * blank.
         */
        private String communication(String isCu) {
            if (!TextUtils.isEmpty(isCu)) {
                if (isCu.equals("0")) {
                    return "是";
                } else if (isCu.equals("1")) {
                    return "否";
                } else if (isCu.equals("NULL")) {
                    return "";
                }
            }
            return "";
        }

        /**
         * Owner-approval flag, with the same "0" yes, "1" no, otherwise blank rule.
         */
        private String accept(String isCu) {
            if (!TextUtils.isEmpty(isCu)) {
                if (isCu.equals("0")) {
                    return "是";
                } else if (isCu.equals("1")) {
                    return "否";
                } else if (isCu.equals("NULL")) {
                    return "";
                }
            }
            return "";
        }

        /**
         * Completion flag, with the same "0" yes, "1" no, otherwise blank rule.
         */
        private String deal(String isCu) {
            if (!TextUtils.isEmpty(isCu)) {
                if (isCu.equals("0")) {
                    return "是";
                } else if (isCu.equals("1")) {
                    return "否";
                } else if (isCu.equals("NULL")) {
                    return "";
                }
            }
            return "";
        }


        /**
         * Returns sss unless it is empty or the lowercase text "null", in which case the fallback
         * s comes back; the comparison is case-sensitive, so "NULL" is returned as is.
         */
        private String treatmentRes(String sss, String s) {
            if (!TextUtils.isEmpty(sss)) {
                if (sss.equals("null")) {
                    return s;
                } else {
                    return sss;
                }
            } else {
                return s;
            }
        }

        /**
         * Turns null, empty and the literal "NULL" into an empty string and returns any other text
         * unchanged.
         */
        private String treatmentResult(String measures) {
            if (!TextUtils.isEmpty(measures)) {
                if (measures.equals("NULL")) {
                    return "";
                } else {
                    return measures;
                }
            } else {
                return "";
            }
        }


        /**
         * Same blanking rule as treatmentResult, applied to approval and visit opinions and to the
         * claim line in row 0.
         */
        private String approval(String approvalSome) {
            if (!TextUtils.isEmpty(approvalSome)) {
                if (approvalSome.equals("NULL")) {
                    return "";
                } else {
                    return approvalSome;
                }
            } else {
                return "";
            }
        }

        /**
         * Maps "0" to the can-revisit label and "1" to the cannot-revisit label; anything else is
         * blank.
         */
        private String visit(String issue) {
            if (!TextUtils.isEmpty(issue)) {
                if (issue.equals("0")) {
                    return "可回访";
                } else if (issue.equals("1")) {
                    return "不可回访";
                } else if (issue.equals("NULL")) {
                    return "";
                }
            }
            return "";
        }

        /**
         * Per-view cache of child views, so findViewById runs only when a row view is first
         * inflated.
         */
        private class ViewHandler {
            public TextView titleTv;
            public TextView contentTv;
            public TextView nameTv;
            public TextView timeTv;
            public RelativeLayout comDetail;
        }
    }
}
