/*
 * Shows a paged, pull-to-refresh list of invoice records and lets the user act on each row.
 * getRefresh and onHiddenChanged copy filter values from the host PropertyInvoiceActivity's
 * getFilterData map into fields. getData sends those fields, with the page number, to
 * PropertyAPI.invoiceList and merges the rows into lists, which the adapter callbacks index by
 * position. Tapping a row opens a detail screen, while the item's complete action opens either the
 * apply screen or, for state 3, an email dialog that ends in invoiceSend. dealView must run first,
 * because it reads the arguments and wires the views that getData uses.
 */
package com.dorrivel.app.ui.bill.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.dorrivel.R;
import com.dorrivel.app.api.PropertyAPI;
import com.dorrivel.app.api.callback.ModelCallBackNew;
import com.dorrivel.app.api.callback.ModelListCallBack;
import com.dorrivel.app.model.InvoiceListBean;
import com.dorrivel.app.ui.bill.HistoryDetailActivity;
import com.dorrivel.app.ui.bill.InvoiceApplyActivity;
import com.dorrivel.app.ui.bill.PropertyInvoiceActivity;
import com.dorrivel.app.ui.bill.adapter.PropertyInvoiceAdapter;
import com.dorrivel.app.utils.CentreDialog;
import com.dorrivel.core.act.base.BaseFragment;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.regex.Pattern;

import org.xutils.view.annotation.ViewInject;

public class PropertyInvoiceFragment extends BaseFragment {
    /**
     * These filter fields start as empty strings and are overwritten from the host activity's
     * filter map; onHiddenChanged compares against them to decide whether to reload.
     */
    private String invoiceType = "";
    private String orderType = "";
    private String payType = "";
    private String buildId = "";
    private String client = "";
    private String endTime = "";
    private String houseNo = "";
    private String projectId = "";
    private String startTime = "";
    private String unitId = "";
    private PropertyInvoiceAdapter invoiceAdapter;
    /**
     * Page numbers start at 1: refresh resets to 1, load-more increments before requesting, and a
     * failed load-more steps back so the same page is asked for again.
     */
    private int pageNum = 1;
    private int pageSize = 20;
    /**
     * Read from the "invoice" argument and passed unchanged to invoiceList as a filter.
     */
    private String invoice;

    @ViewInject(R.id.xlv_invoice)
    RecyclerView xlv_invoice;
    @ViewInject(R.id.ll_no_data)
    LinearLayout ll_no_data;

    @ViewInject(R.id.refresh)
    SmartRefreshLayout refresh;

    /**
     * Backing rows for the adapter; the click callbacks index it by adapter position, so it must
     * stay in step with what the adapter shows.
     */
    private List<InvoiceListBean> lists = new ArrayList<>();

    @Override
    protected int getLayoutResId() {
        return R.layout.invoice_fragment;
    }

    /**
     * Read from the "projectIds" argument; while it is empty, getData shows the empty view and
     * sends no request.
     */
    private String projectIds= "";

    @Override
    protected void dealView(View view) {
        super.dealView(view);
        Bundle arguments = getArguments();
        // Both keys default to an empty string, so a missing value leads to the empty state in
        // getData.
        invoice = arguments.getString("invoice", "");
        projectIds = arguments.getString("projectIds", "");

        refresh.setRefreshHeader(new ClassicsHeader(getActivity()));
        refresh.setRefreshFooter(new ClassicsFooter(getActivity()));
        xlv_invoice.setLayoutManager(new LinearLayoutManager(getActivity()));
        invoiceAdapter = new PropertyInvoiceAdapter(getActivity());
        xlv_invoice.setAdapter(invoiceAdapter);
        invoiceAdapter.setItemCalllBack(new PropertyInvoiceAdapter.ClickItemCallBack() {
            @Override
            public void ItemComplete(int positon) {
                // States 0 and 2 open the apply screen and state 3 opens the email dialog; any
                // other state does nothing.
                if (lists.get(positon).getInvoiceState() == 0 || lists.get(positon).getInvoiceState() == 2) {
                    // A row with a room name but no room id is refused with a toast, while rows
                    // with neither value pass through.
                    if ((lists.get(positon).getRoomId() == null || lists.get(positon).getRoomId()
                            .isEmpty())
                            && lists.get(positon).getRoomName() != null && !lists.get(positon)
                            .getRoomName().isEmpty()) {
                        toast("未获取到房间号，请刷新重试");
                        return;
                    }
                    Intent intent = new Intent(getActivity(), InvoiceApplyActivity.class);
                    intent.putExtra("roomId", lists.get(positon).getRoomId());
                    intent.putExtra("roomName", lists.get(positon).getRoomName());
                    intent.putExtra("CommunityName", lists.get(positon).getCommunityName());
                    intent.putExtra("id", lists.get(positon).getId());
                    intent.putExtra("orderType", lists.get(positon).getBillType());
                    intent.putExtra("targetObjName", lists.get(positon).getPayerName());
                    intent.putExtra("communityId", lists.get(positon).getCommunityId());

                    // Started on the host activity, so the result for request code 990 goes to the
                    // activity's onActivityResult, not this fragment's.
                    getActivity().startActivityForResult(intent, 990);
                } else if (lists.get(positon).getInvoiceState() == 3) {
                    // The email box starts empty because an empty string is passed.
                    showDialog(lists.get(positon).getId(), "", lists.get(positon).getBillType(), lists.get(positon).getCommunityId());
                }
            }

            @Override
            public void ItemClick(int positon) {
                Intent intent = new Intent(getActivity(), HistoryDetailActivity.class);
                intent.putExtra("contactName", lists.get(positon).getPayerName());
                intent.putExtra("billId", lists.get(positon).getId());
                intent.putExtra("roomId", lists.get(positon).getRoomId());
                intent.putExtra("contactTel", lists.get(positon).getPhone());
                // The address is the community name joined directly to the room name, with no
                // separator.
                intent.putExtra("address", lists.get(positon).getCommunityName() + lists.get(positon)
                        .getRoomName());
                intent.putExtra("orderType", lists.get(positon).getBillType());
                intent.putExtra("communityId", lists.get(positon).getCommunityId());
                getActivity().startActivityForResult(intent, 990);
            }
        });

        refresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Pull-down goes back to page 1; getData(true) then replaces the list once the
                // response arrives.
                pageNum = 1;
                getData(true);
            }
        });
        refresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // The page is advanced before the request; getData(false) appends the new rows to
                // the existing ones.
                pageNum++;
                getData(false);
            }
        });
        // The first load goes through getRefresh, so filters are read from the host and data is
        // fetched only if the fragment is not hidden.
        getRefresh();
    }

    /**
     * When refreshUI is true the response replaces lists; when false it is appended. With a page
     * size of 20, two successful loads give up to 40 rows.
     */
    private void getData(final boolean refreshUI) {
        // Both refresh indicators are finished here too, so a pull or load-more with no project
        // ids does not leave a spinner running.
        if(this.projectIds.isEmpty()){
            refresh.finishRefresh();
            refresh.finishLoadMore();
            xlv_invoice.setVisibility(View.GONE);
            ll_no_data.setVisibility(View.VISIBLE);
            return;
        }
        loadingShow();
        new PropertyAPI().invoiceList(buildId, client, startTime, endTime, houseNo, invoice, invoiceType, orderType, pageNum, pageSize, payType, projectId, unitId,
                projectIds,
                new ModelListCallBack<InvoiceListBean>() {
                    @Override
                    public void callBack(int rsp, String msg, List<InvoiceListBean> models) {
                        // Both indicators are finished, whichever gesture started the request.
                        refresh.finishRefresh();
                        refresh.finishLoadMore();
                        loadingHidden();
                        // Clearing happens only when the response arrives, so old rows stay
                        // visible while loading; a refresh clears lists even when the request
                        // fails.
                        if (refreshUI) {
                            lists.clear();
                        }
                        if (rsp == 200) {
                            if (models != null) {
                                lists.addAll(models);
                            }
                            // The same list object is handed to the adapter each time.
                            invoiceAdapter.setData(lists);
                            if (lists.size() > 0) {
                                ll_no_data.setVisibility(View.GONE);
                                xlv_invoice.setVisibility(View.VISIBLE);
                            } else {
                                xlv_invoice.setVisibility(View.GONE);
                                ll_no_data.setVisibility(View.VISIBLE);
                            }

                        } else {
                            toast(msg);
                            // A failed load-more undoes the increment. For example, a failure on
                            // page 3 sets pageNum back to 2, so the next pull asks for page 3
                            // again.
                            if (!refreshUI) {
                                pageNum--;
                            } else {
                                xlv_invoice.setVisibility(View.GONE);
                                ll_no_data.setVisibility(View.VISIBLE);
                            }


                        }
                    }
                });
    }

    /**
     * Matches a local part of letters, digits, underscore, hyphen or dot, then "@". Next comes
     * either a bracketed dotted numeric prefix or one or more dotted labels, then 2–4 letters or
     * 1–3 digits, and an optional closing bracket.
     */
    public static final String REGEX_EMAIL = "^([a-zA-Z0-9_\\-\\.]+)@((\\[[0-9]{1,3}\\.[0-9]{1,3}\\.[0-9]{1,3}\\.)|(([a-zA-Z0-9\\-]+\\.)+))([a-zA-Z]{2,4}|[0-9]{1,3})(\\]?)$";
    /**
     * Holds the re-send dialog; each call to showDialog replaces it with a new instance.
     */
    private CentreDialog hasBillDialog;

    /**
     * Back and outside touches are disabled, so only Cancel or a valid submit closes the dialog;
     * id, orderType and communityId are passed through to invoiceSend.
     */
    private void showDialog(final String id, String email, final int orderType, final String communityId) {
        View view = View.inflate(getActivity(), R.layout.dialog_invoice_reapply, null);
        hasBillDialog = new CentreDialog(getActivity(), view);
        hasBillDialog.setCancelable(false);
        hasBillDialog.setCanceledOnTouchOutside(false);
        hasBillDialog.show();
        TextView tvCancel = view.findViewById(R.id.tv_dialog_cancel);
        final TextView tvResult = view.findViewById(R.id.tv_dialog_bill_content);
        TextView tvEnsure = view.findViewById(R.id.tv_dialog_invoice_send);
        final EditText et = view.findViewById(R.id.et_email);
        et.setText(email);
        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                hasBillDialog.dismiss();
            }
        });
        tvResult.setText("请输入补开发票接收的邮箱");
        tvEnsure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 校验邮箱后补开发票
                if (TextUtils.isEmpty(et.getText().toString())) {
                    toast("请输入补开发票接收的邮箱");
                    return;
                } else {
                    // A valid address closes the dialog before the request starts; an invalid or
                    // empty one shows a toast and leaves the dialog open for correction.
                    if (isEmail(et.getText().toString())) {
                        hasBillDialog.dismiss();
                        invoiceSend(id, orderType, et.getText().toString(), communityId);
                    } else {
                        toast("邮箱格式不正确");
                        return;
                    }
                }
            }
        });

    }

    /**
     * 判断邮箱是否合法
     */
    public static boolean isEmail(String email) {
        // Pattern.matches compiles the regex on each call and needs the whole string to match, not
        // just a part of it.
        return Pattern.matches(REGEX_EMAIL, email);
    }

    /**
     * Sends the email, bill id, order type and community id to PropertyAPI.invoiceSend, then shows
     * the server's message in a modal result dialog with a single confirm button.
     */
    private void invoiceSend(String id, int orderType, String text, String communityId) {
        loadingShow();
        new PropertyAPI().invoiceSend(communityId, id, orderType, text, new ModelCallBackNew<String>() {
            @Override
            public void callBack(int rsp, String msg, final String models) {
                loadingHidden();
                View view = View.inflate(getActivity(), R.layout.dialog_bill_result, null);
                final CentreDialog dialog = new CentreDialog(getActivity(), view);
                dialog.setCancelable(false);
                dialog.setCanceledOnTouchOutside(false);
                dialog.show();
                TextView tvEnsure = view.findViewById(R.id.tv_dialog_bill_result);
                TextView tvResult = view.findViewById(R.id.tv_dialog_bill_content);
                // The message is shown whatever the response code is; rsp is not checked.
                tvResult.setText(msg);

                tvResult.setGravity(Gravity.CENTER);
                tvEnsure.setText("确定");
                tvEnsure.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        dialog.dismiss();
                    }
                });
            }

            @Override
            public void callBackFinish() {

            }
        });
    }

    /**
     * Fragment 生命周期
     */
    @Override
    public void onResume() {
        // Nothing reloads on resume; reloads come only from getRefresh, onHiddenChanged and the
        // refresh layout's listeners.
        super.onResume();

    }


    /**
     * Public, so the host can call it after its filters change. It does nothing while hidden;
     * otherwise it copies every filter and always reloads from page 1. It casts the host, so the
     * fragment must be attached to a PropertyInvoiceActivity.
     */
    public void getRefresh() {
        if (!isHidden()) {
            PropertyInvoiceActivity propertyInvoiceActivity = (PropertyInvoiceActivity)
                    getActivity();


            Map<String, String> filterInfo = propertyInvoiceActivity.getFilterData();
            projectId = filterInfo.get("projectId");
            buildId = filterInfo.get("buildId");
            unitId = filterInfo.get("unitId");
            houseNo = filterInfo.get("houseNo");
            client = filterInfo.get("client");
            startTime = filterInfo.get("startTime");
            endTime = filterInfo.get("endTime");
            payType = filterInfo.get("payType");
            invoiceType = filterInfo.get("invoiceType");
            orderType = filterInfo.get("orderType");
            pageNum = 1;
            getData(true);
        }

    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Only the hidden-to-visible change is handled. Each filter is compared and copied, and
        // the list reloads from page 1 only if at least one differed; if none changed, the current
        // rows and page are kept.
        if (!hidden) {
            PropertyInvoiceActivity propertyInvoiceActivity = (PropertyInvoiceActivity)
                    getActivity();
            Map<String, String> filterInfo = propertyInvoiceActivity.getFilterData();
            boolean isNeedRefresh = false;
            // Each check calls equals on the stored field, so the stored filter values must be
            // non-null for these comparisons.
            if (!projectId.equals(filterInfo.get("projectId"))) {
                projectId = filterInfo.get("projectId");
                isNeedRefresh = true;
            }
            if (!buildId.equals(filterInfo.get("buildId"))) {
                buildId = filterInfo.get("buildId");
                isNeedRefresh = true;
            }
            if (!unitId.equals(filterInfo.get("unitId"))) {
                unitId = filterInfo.get("unitId");
                isNeedRefresh = true;
            }
            if (!houseNo.equals(filterInfo.get("houseNo"))) {
                houseNo = filterInfo.get("houseNo");
                isNeedRefresh = true;
            }
            if (!client.equals(filterInfo.get("client"))) {
                client = filterInfo.get("client");
                isNeedRefresh = true;
            }
            if (!startTime.equals(filterInfo.get("startTime"))) {
                startTime = filterInfo.get("startTime");
                isNeedRefresh = true;
            }
            if (!endTime.equals(filterInfo.get("endTime"))) {
                endTime = filterInfo.get("endTime");
                isNeedRefresh = true;
            }
            if (!payType.equals(filterInfo.get("payType"))) {
                payType = filterInfo.get("payType");
                isNeedRefresh = true;
            }
            if (!invoiceType.equals(filterInfo.get("invoiceType"))) {
                invoiceType = filterInfo.get("invoiceType");
                isNeedRefresh = true;
            }
            if (!orderType.equals(filterInfo.get("orderType"))) {
                orderType = filterInfo.get("orderType");
                isNeedRefresh = true;
            }
            if (isNeedRefresh) {
                pageNum = 1;
                getData(true);
            }
        }
    }
}
