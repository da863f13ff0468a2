/*
 * Shows the detail of one work task as a single list: the first row is a summary of the task and
 * each later row is one operation record. The WorkTask comes from the launching intent, and its id
 * is used for one asynchronous detail request. When that request returns, the result is stored in
 * a shared field and the adapter is refreshed. The adapter reads that field and picks how to
 * render each record: completion records get extra payment text, chosen by service type and
 * payment flags.
 */
package com.dorrivel.app.ui.worktask;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dorrivel.R;
import com.dorrivel.app.api.WorkTaskAPI;
import com.dorrivel.app.api.callback.ModelCallBack;
import com.dorrivel.app.model.Dict;
import com.dorrivel.app.model.RepairClass;
import com.dorrivel.app.model.WorkTask;
import com.dorrivel.app.model.WorkTaskDetail;
import com.dorrivel.app.model.WorkTaskRecord;
import com.dorrivel.app.utils.BaseDataUtils;
import com.dorrivel.core.act.base.BaseAdapter;
import com.dorrivel.core.act.base.BaseStatusBarActivity;
import com.dorrivel.core.utils.CollectionUtils;
import com.dorrivel.core.utils.TextUtils;

import core.model.Dater;

import me.maxwin.view.XListView;

import org.xutils.view.annotation.ViewInject;

public class BaseTaskDetailActivity extends BaseStatusBarActivity {


    @ViewInject(R.id.lv)
    private XListView lv;

    /**
     * Reads the activity's detail and task fields directly, so it only holds data after the detail
     * request has returned.
     */
    private DetailAdapter adapter;

    /**
     * Stays null until a successful response arrives, which keeps the list at zero rows.
     */
    private WorkTaskDetail detail;

    private String taskId;

    /**
     * Read from the "work_task_id" intent extra; supplies both the request id and the summary
     * row's repair category text.
     */
    private WorkTask task;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_out_time_task_detail);

        setText(titleTv, "工单详情");
        task = getIntentT("work_task_id", WorkTask.class);
        taskId = task.getPkDetailsId();
        // Both pull gestures are off because the list is filled by the single request below and
        // never reloaded.
        lv.setPullLoadEnable(false);
        lv.setPullRefreshEnable(false);
        adapter = new DetailAdapter();
        lv.setAdapter(adapter);

        new WorkTaskAPI().workTaskDetails(taskId, new ModelCallBack<WorkTaskDetail>(){
            @Override
            public void callBack(int code, String message, WorkTaskDetail data) {
                if (isCodeOk(code)) {
                    detail = data;
                }
                // Runs on failure too; detail then keeps its previous value (null on first load),
                // so the list stays empty.
                adapter.notifyDataSetChanged();
            };
        });
    }



    // 会内工单的完成记录：记录信息及支付信息
    private void showX2_hunei(DetailAdapter.ViewHandler holder, WorkTaskRecord obj) {

        // 支付信息仅在四项都不为空时使用
        String isPayOnline = null;
        String isPaySuccess = null;
        String actualMoney = null;
        String countCost = null;
        // The four payment values are taken together or not at all; if any one is empty all stay
        // null, so the record falls to the generic branch with an empty payment method.
        if (!TextUtils.isEmpty(obj.getIsPayOnline()) && !TextUtils.isEmpty(obj.getIsPaySuccess())
                && !TextUtils.isEmpty(obj.getActualMoney()) && !TextUtils.isEmpty(obj.getCountCost())) {
            isPayOnline = obj.getIsPayOnline();
            isPaySuccess = obj.getIsPaySuccess();
            actualMoney = obj.getActualMoney();
            countCost = obj.getCountCost();
        }

        String remarkStr = TextUtils.isNotBlank(obj.getOperationRemarks()) ? obj.getOperationRemarks() : "";

        // The online branch needs isPayOnline equal to "1" and a non-null isPaySuccess; because
        // the four values are set together, isPaySuccess is non-null whenever isPayOnline is.
        if (isPayOnline == null || !isPayOnline.equals("1") || isPaySuccess == null) {
            // For "2" the paid status is fixed text and only the actual amount is shown, without
            // the due amount.
            if (isPayOnline != null && isPayOnline.equals("2")) { // 线下结算
                setText(holder.contentTv, new StringBuilder()
                .append("提交时间：").append(Dater.format(obj.getOperationTime()))
                .append("\n提交人：").append(obj.getOperationUserName())
                .append("\n记录详情：").append(remarkStr)
                .append("\n支付方式：线下")
                .append("\n支付状态：已支付")
                .append("\n实付金额：").append(actualMoney).toString());
                
            } else { // 其他情况
            	
                // The raw flag is printed as it is, e.g. "3" appears as the payment method and
                // null appears as empty text.
                setText(holder.contentTv, new StringBuilder()
                .append("提交时间：").append(Dater.format(obj.getOperationTime()))
                .append("\n提交人：").append(obj.getOperationUserName())
                .append("\n记录详情：").append(remarkStr)
                .append("\n支付方式：").append(isPayOnline != null ? isPayOnline : "")
                .toString());
            }

        } else { // 线上结算 1
            // 判断支付状态：为空，已支付，未支付
            if (isPaySuccess == null) { // isPaySuccess不应为空

            } else if (isPaySuccess.equals("1")) { // 已支付
                // Paid online records show both the due amount and the actual amount.
                setText(holder.contentTv, new StringBuilder()
                        .append("提交时间：").append(Dater.format(obj.getOperationTime()))
                        .append("\n提交人：").append(obj.getOperationUserName())
                        .append("\n记录详情：").append(remarkStr)
                        .append("\n支付方式：线上")
                        .append("\n支付状态：已支付")
                        .append("\n应付金额：").append(countCost)
                        .append("\n实付金额：").append(actualMoney).toString());
                
            } else if (isPaySuccess.equals("2")) { // 未支付
                // Unpaid online records show only the due amount.
                setText(holder.contentTv, new StringBuilder()
                        .append("提交时间：").append(Dater.format(obj.getOperationTime()))
                        .append("\n提交人：").append(obj.getOperationUserName())
                        .append("\n记录详情：").append(remarkStr)
                        .append("\n支付方式：线上")
                        .append("\n支付状态：未支付")
                        .append("\n应付金额：").append(countCost).toString());
                
            }else{//其他支付状态
            	  // Any other status value shows only the actual amount and the raw status, with
            	  // no time, submitter or remarks.
            	  setText(holder.contentTv, new StringBuilder()
                         .append("实付金额：").append(actualMoney)
                         .append("\n支付状态：").append(isPaySuccess).toString());
            }
        }
    }

    // 公共工单的完成记录：记录信息
    private void showX2_gonggong(DetailAdapter.ViewHandler holder, WorkTaskRecord obj) {
    	
        // Blank remarks are shown as empty text rather than the raw value.
        setText(holder.contentTv, new StringBuilder()
                .append("提交时间：").append(Dater.format(obj.getOperationTime()))
                .append("\n提交人：").append(obj.getOperationUserName())
                .append("\n记录详情：").append(TextUtils.isNotBlank(obj.getOperationRemarks()) ? obj.getOperationRemarks() : "").toString());
    }

    private class DetailAdapter extends BaseAdapter {

        @Override
        public int getCount() {
            // One summary row plus one row per record, e.g. 3 records give 4 rows; a null detail
            // gives 0, so getView never reads detail before it is loaded.
            return detail == null ? 0 : CollectionUtils.size(detail.getRecords()) + 1;
        }

        @Override
        public Context getContext() {
            return getActivity();
        }

        @Override
        public View getView(int i, View view, ViewGroup viewGroup) {
            ViewHandler h;
            // A recycled row already carries its ViewHandler in the tag, so views are only looked
            // up when a new row is inflated.
            if (view == null) {
                view = inflate(R.layout.row_work_order_process);
                h = new ViewHandler();
                h.titleTv = (TextView) view.findViewById(R.id.titleTv);
                h.contentTv = (TextView) view.findViewById(R.id.contentTv);
                view.setTag(h);
            } else {
                h = (ViewHandler) view.getTag();
            }

            // Row 0 is built from the detail and the intent task rather than from a record.
            if (i == 0) { // 提交维修
            	
                //维修种类
                RepairClass repairClassObj = BaseDataUtils.getRepairClass(detail.getRepairClassId());
                //服务类别
                Dict postion = BaseDataUtils.getDictByCode(detail.getServiceType());
                setText(h.titleTv, "待抢/转派");
                getRepairClassName(repairClassObj);
                // The category shown comes from the task passed in the intent, not from the
                // looked-up repair class.
                String postionName = task.getClassName();
                
                // An empty create-user name falls back to the repair user, so the submitter line
                // is not left blank.
                String repairUserName = detail.getCreateUserName().equals("") ? detail.getRepairUser() : detail.getCreateUserName();
                
                setText(h.contentTv, "维修工单-" + detail.getDatailsCode()
                        + "\n生成时间：" + Dater.format(detail.getCreateTime())
                        + "\n项目名称：" + detail.getProjectName()
                        + "\n维修种类：" + postionName
                        + "\n服务类别：" + getDictName(postion)
                        + "\n报修人：" + detail.getRepairUser()
                        + "\n提交人：" + repairUserName
                        + "\n电话：" + detail.getContactNumber()
                        + "\n详细地址：" + detail.getRepairDetails()
                        +"\n维修内容:"+detail.getRepairContent()
                );
            } else {
                // The index is shifted by one because row 0 is the summary, e.g. row 2 shows
                // record 1.
                WorkTaskRecord item = detail.getRecords().get(i - 1);
                Dict dict = null;
                dict = BaseDataUtils.getDictByCode(item.getOperationExpress());

                if (dict != null) {
                    // A dictionary name of "派单" is displayed as "转派"; every other name is shown
                    // unchanged.
                    setText(h.titleTv, getDictName(dict).equals("派单") ?"转派":getDictName(dict) );
                } else {
                    setText(h.titleTv, "");
                }


                // Only records whose dictionary name is "完成" get the payment-aware text; the
                // service type "serviceCateOne" selects showX2_hunei and any other value selects
                // showX2_gonggong.
                if (getDictName(dict).equals("完成")) { // 完成记录：记录信息 及 金额信息
                    if (detail.getServiceType().equals("serviceCateOne")) { //会内
                        showX2_hunei(h, item);
                    } else { // 公共
                        showX2_gonggong(h, item);
                    }
                } else {
                    // All other records show the same three lines as the shared completion format:
                    // time, submitter and remarks.
                    setText(h.contentTv, "提交时间：" + Dater.format(item.getOperationTime())
                            + "\n提交人：" + item.getOperationUserName()
                            + "\n记录详情：" + (TextUtils.isNotBlank(item.getOperationRemarks()) ? item.getOperationRemarks() : ""));
                }

            }

            return view;
        }

        /**
         * Holds the two text views of one inflated row so they can be reused across recycled rows.
         */
        private class ViewHandler {
            public TextView titleTv;
            public TextView contentTv;
        }
    }
}
