/*
 * Builds the requests for customer visits: role check, statistics, visit task lists and details,
 * creating and submitting visits, return receipts, transfers and feedback. Each method sets a
 * server path with setUrl, adds parameters with addParam and sends through doGet or doPost, whose
 * callback receives the String response. Most methods first add the current user's id from getUid,
 * and several also send the role from ShareUtil.getIsRole as founder. The two filtered list
 * methods add each filter only when it is set, treating the date "0", an empty string or a state
 * of -1 as absent.
 */
package com.dorrivel.app.api;

import com.dorrivel.app.api.base.BaseAPI;
import com.dorrivel.app.model.AddVisitProblemBean;
import com.dorrivel.app.model.AddVisitRepairBean;
import com.dorrivel.app.model.VisitDetailsBean;
import com.dorrivel.app.utils.ShareUtil;
import com.dorrivel.app.utils.UserUtils;
import com.dorrivel.core.api.callback.CoreCallBack;

/**
 * Each public method configures one request on the inherited builder and sends it once.
 */
public class CustomerVisitAPI extends BaseAPI {


    /**
     * 获取CustomerLevel
     */
    public void GetCustomerLevel(final CoreCallBack<String> callBack) {
        // No parameters are added before the POST.
        setUrl("/isRole");
        doPost(callBack);
    }

    /**
     * 获取回访统计   /customerVisit/getStatistics
     */
    public void GetHousekeeper(String time, final CoreCallBack<String> callBack) {
        setUrl("/customerVisit/getStatistics");
        addParam("userId", getUid());
        // time is passed straight through as visitDate, with no null or format check.
        addParam("visitDate", time);
        doGet(callBack);
    }

    /**
     * 获取经理统计   /customerVisit/getManagerStatistics
     */
    public void GetManagerStatistics(final CoreCallBack<String> callBack) {
        // Only userId is sent; unlike GetHousekeeper there is no date filter.
        setUrl("/customerVisit/getManagerStatistics");
        addParam("userId", getUid());
        doGet(callBack);
    }


    /**
     * 获取 客户回访   第一个界面 Fragment_customervisit2
     */
    public void GetFilterList(int start, int state, String input, String createTime_start, String createTime_end
            , String update_time_start, String update_time_end, String pk_project, String pk_build
            , String pk_unit, String pk_houserId, String qq_code, CoreCallBack<String> callBack) {
        setUrl("/customerVisit/taskList");
        addParam("userId", getUid());

        // start is sent as its decimal string, so 20 becomes "20"; the page size rows is always
        // "10".
        addParam("start", start + "");
        addParam("rows", "10");
        /** 任务状态：0草稿,1保存,2关闭 */
        if (state != -1) {
            addParam("state", state);

        }
        /** 输入框搜索条件 */
        if (!input.isEmpty()) {
            addParam("input", input);

        }
        // Each date bound is sent only when non-null and not "0": createTime_start "0" drops
        // create_time_start, but an empty string still passes and is sent.
        if (createTime_start != null && !createTime_start.equals("0")) {
            addParam("create_time_start", createTime_start);

        }
        if (createTime_end != null && !createTime_end.equals("0")) {
            addParam("create_time_end", createTime_end);

        }
        if (update_time_start != null && !update_time_start.equals("0")) {
            addParam("update_time_start", update_time_start);

        }
        if (update_time_end != null && !update_time_end.equals("0")) {
            addParam("update_time_end", update_time_end);

        }
        /** 项目主键 */
        if (!pk_project.isEmpty()) {
            // Keys differ from argument names: pk_project goes out as projectId, and pk_build,
            // pk_unit and pk_houserId go out as buildId, unitId and houseIds.
            addParam("projectId", pk_project);

        }
        /** 楼栋主键 */
        if (!pk_build.isEmpty()) {
            addParam("buildId", pk_build);

        }
        /** 单元主键 */
        if (!pk_unit.isEmpty()) {
            addParam("unitId", pk_unit);

        }
        /** 房屋主键 */
        if (!pk_houserId.isEmpty()) {
            addParam("houseIds", pk_houserId);

        }
        /** 客户qq */
        if (!qq_code.isEmpty()) {
            addParam("qq_code", qq_code);

        }
        doGet(callBack);
    }

    /**
     * 获取 房屋、意向房、联系人列表
     */
    public void getRoomsByType(int type, String pk, CoreCallBack<String> callBack) {
        setUrl("/customerVisit/getRoomsByType");
        addParam("userId", getUid());
        addParam("type", type);    //1 房屋  2 意向房  3 联系人
        addParam("founder", com.dorrivel.app.utils.ShareUtil.getIsRole(getContext()));

        // For type 1 rId is the current user's id and pk is ignored; for 2, 3 or any other value
        // pk is sent instead.
        addParam("rId", type == 1 ? getUid() : pk);

        doGet(callBack);
    }


    /**
     * 查询  获取 客户回访   第一个界面 Fragment_createVisit1
     */
    public void getCreateVisitList(String unitId, String qq_code, CoreCallBack<String> callBack) {
        setUrl("/visit/task/list");
        addParam("userId", getUid());

        // qq_code is always added, even when empty; only fk_unit is optional here.
        addParam("qq_code", qq_code);
        addParam("founder", ShareUtil.getIsRole(getContext()));

        // unitId must be non-null; an empty one leaves fk_unit out.
        if (!unitId.isEmpty()) {
            addParam("fk_unit", unitId);

        }
        doGet(callBack);
    }

    /**
     * 新建回访
     */
    public void getSaveVisit(String visitList, CoreCallBack<String> callBack) {
        setUrl("/visit/task/saveVisit");
        addParam("userId", getUid());
        // visitList goes out as one pre-built string; it is not parsed or checked here.
        addParam("visitList", visitList);
        addParam("founder", com.dorrivel.app.utils.ShareUtil.getIsRole(getContext()));

        doPost(callBack);
    }

    /**
     * 对象标签查询标签
     */
    public void getQuery(int type, String pk, CoreCallBack<String> callBack) {
        setUrl("/visit/task/query");

        addParam("userId", getUid());
        addParam("type", type);    //1 客户 2 项目 3 楼栋
        addParam("founder", com.dorrivel.app.utils.ShareUtil.getIsRole(getContext()));
        // type picks the key for pk: 1 sends the current user as id and ignores pk, 2 sends pk as
        // pk_project, and 3 or any other value sends it as pk_crm_build_.
        if (type == 1) {
            addParam("id", getUid());

        } else if (type == 2) {
            addParam("pk_project", pk);

        } else {
            addParam("pk_crm_build_", pk);

        }


        doGet(callBack);
    }


    /**
     * 客户回访详情
     */
    public void getCustomerVisitDetail(String pk_visit_task, CoreCallBack<String> callBack) {
        // Only the task key and the user id are sent.
        setUrl("/customerVisit/detail");
        addParam("userId", getUid());
        addParam("pk_visit_task", pk_visit_task);


        doGet(callBack);
    }

    /**
     * 客户回访详情  KH2    提交/保存记录
     */
    public void getCustomerVisitSubmit(VisitDetailsBean.VisitDetailBean visitDetailBean, String visitContent, AddVisitProblemBean addVisitProblemBean, AddVisitRepairBean addVisitRepairBean,CoreCallBack<String> callBack) {
        setUrl("/customerVisit/submit");
        addParam("userId", getUid());
        // visitDetailBean is required: every call below dereferences it, so null throws before any
        // request is sent.
        addParam("pk_visit_task", visitDetailBean.getPk_visit_task());
        addParam("client_name", visitDetailBean.getClient_name());        //客户姓名
        addParam("client_phone", visitDetailBean.getClient_phone());        //客户电话
        addParam("visit_type", visitDetailBean.getVisit_type());//回访方式：0其他1电话回访2短信回访3微信回访4QQ回访5邮件回访
        addParam("contact", visitDetailBean.getContact());//客户联系人-主键
        addParam("state", visitDetailBean.getState());//回访状态：0草稿 1已保存
        addParam("label", visitDetailBean.getLabel());
        addParam("founder", ShareUtil.getIsRole(getContext()));        //创建人
        addParam("projectId", visitDetailBean.getPk_project_());
        addParam("visitContent", visitContent);        //回访内容
        addParam("pk_crm_house", visitDetailBean.getCrm_house_name());

        // The two flags tell the server which optional blocks follow: report_state is 1 only when
        // a problem bean is given, and repair_state is 1 only when a repair bean is given; either
        // bean may be null.
        addParam("report_state", addVisitProblemBean != null ? 1 : 0);        //是否保存问题
        addParam("repair_state", addVisitRepairBean==null?0:1);        //是否保存报修记录
        // Problem fields are read from the bean's public fields, and bs_problem_pic holds
        // comma-separated photo ids; the platform value is fixed rather than read from the bean.
        if (addVisitProblemBean != null) {
            addParam("report_type", addVisitProblemBean.report_type);        //问题类型编码
            addParam("report_type_name", addVisitProblemBean.report_type_name);        //问题类型名称
            addParam("bs_details_content", addVisitProblemBean.bs_details_content);        //问题详情
            addParam("bs_fk_duty_user_id", addVisitProblemBean.bs_fk_duty_user_id);        //责任人主键
            addParam("bs_fk_duty_user_name", addVisitProblemBean.bs_fk_duty_user_name);        //责任人姓名
            addParam("bs_detailed_address", addVisitProblemBean.bs_detailed_address);        //详细地址
            addParam("bs_customer_name", addVisitProblemBean.bs_customer_name);        //报修人
            addParam("bs_customer_number", addVisitProblemBean.bs_customer_number);        //联系电话
            addParam("bs_mobilePlatform", "Android");        //移动平台Android(安卓)， iOS(苹果)
            addParam("bs_problem_pic", addVisitProblemBean.bs_problem_pic);        //问题照片ID 多个用，逗号分隔
        }
        // The repair block takes bx_crop from getCrop() instead of the bean and also fixes the
        // platform to "Android".
        if (addVisitRepairBean!=null){

            addParam("repair_type", addVisitRepairBean.repair_type);        //报修类型编码
            addParam("bx_mobilePlatform", "Android");        //移动平台  安卓 Android，iOS  苹果
            addParam("bx_crop", getCrop());        //用户所属集团编码
            addParam("bx_repairDetails", addVisitRepairBean.bx_repairDetails);        //报修详情
            addParam("bx_serviceType", addVisitRepairBean.bx_serviceType);//  服务类型   2集团客户服务、3 绿色通道报修、4月度深度服务、11专人精细服务、12品质保障行动
            addParam("bx_serviceTypeName", addVisitRepairBean.bx_serviceTypeName);        //服务类型名称
            addParam("bx_checkSelf", addVisitRepairBean.bx_checkSelf);
            addParam("repair_type_name", addVisitRepairBean.repair_type_name);        //报修类型名称
            addParam("bx_dutyUserId", addVisitRepairBean.bx_dutyUserId);        //责任人主键
            addParam("bx_repairUser", addVisitRepairBean.bx_repairUser);        //报修人
            addParam("bx_duty_usname", addVisitRepairBean.bx_duty_usname);        //责任人名称
            addParam("bx_contactNumber", addVisitRepairBean.bx_contactNumber);        //联系电话
            // Equipment and room ids are sent only when non-empty and must be non-null since
            // isEmpty is called on them; every other repair field is added unconditionally.
            if (!addVisitRepairBean.bx_repairEqId.isEmpty()){
                addParam("bx_repairEqId", addVisitRepairBean.bx_repairEqId);        //报修设备 设备表ID
            }
            if (!addVisitRepairBean.bx_fk_repair_equipment_room.isEmpty()){
                addParam("bx_fk_repair_equipment_room", addVisitRepairBean.bx_fk_repair_equipment_room);        //设备所属房间id
            }
            addParam("bx_repairContent", addVisitRepairBean.bx_repairContent);        //报修内容
            addParam("bx_fileName", addVisitRepairBean.bx_fileName);
            addParam("bx_devicePatrolTaskId", addVisitRepairBean.bx_devicePatrolTaskId);        //设备巡查任务ID
        }
        // Both optional blocks go out in this single POST together with the visit fields.
        doPost(callBack);
    }

    /**
     * 回访回执
     */
    public void getReturnVisit(String visit_status, String input, String createTime_start, String createTime_end
            , String update_time_start, String update_time_end, String pk_project, String pk_build
            , String pk_unit, String pk_houserId,String start, String qq_code, CoreCallBack<String> callBack) {
        setUrl("/customerVisit/returnList");
        addParam("userId", getUid());

        /** 回访状态：0待回访1已回访 */
        if (!visit_status.equals("-1")) {
            addParam("visit_status", visit_status);

        }
        /** 输入框搜索条件 */
        if (!input.isEmpty()) {
            addParam("input", input);

        }
        // Same rule as GetFilterList: a null or "0" bound is skipped.
        if (createTime_start != null && !createTime_start.equals("0")) {
            addParam("create_time_start", createTime_start);

        }
        if (createTime_end != null && !createTime_end.equals("0")) {
            addParam("create_time_end", createTime_end);

        }
        if (update_time_start != null && !update_time_start.equals("0")) {
            addParam("update_time_start", update_time_start);

        }
        if (update_time_end != null && !update_time_end.equals("0")) {
            addParam("update_time_end", update_time_end);

        }
        /** 项目主键 */
        if (!pk_project.isEmpty()) {
            addParam("projectId", pk_project);

        }
        /** 楼栋主键 */
        if (!pk_build.isEmpty()) {
            addParam("buildId", pk_build);

        }
        /** 单元主键 */
        if (!pk_unit.isEmpty()) {
            addParam("unitId", pk_unit);

        }
        /** 房屋主键 */
        if (!pk_houserId.isEmpty()) {
            addParam("houseIds", pk_houserId);

        }
        /** 客户qq */
        if (!qq_code.isEmpty()) {
            addParam("qq_code", qq_code);
        }
        // Unlike GetFilterList, start arrives as a string and is added after the filters as it is;
        // rows is again fixed at "10".
        addParam("start", start);
        addParam("rows", "10");
        doGet(callBack);
    }

    /**
     * 主任经理
     *
     * @param pk_project
     * @param callBack
     */
    public void getPmManagerByProjectId(String pk_project, CoreCallBack<String> callBack) {
        // Only projectId is added; unlike most methods here, no userId is sent.
        setUrl("/customerVisit/getPmManagerByProjectId");
        addParam("projectId", pk_project);
        doGet(callBack);
    }

    /**
     * 转办
     *      pk_visit_task
     *      managerId
     */
    public void gettrunTo(String pk_visit_task,String managerId, CoreCallBack<String> callBack) {
        // The transfer is sent as GET with the current user, the task key and the target
        // managerId.
        setUrl("/customerVisit/trunTo");
        addParam("userId", getUid());
        addParam("pk_visit_task", pk_visit_task);
        addParam("managerId", managerId);
        doGet(callBack);
    }

    /**
     *   回访回执详情
     *   pk_visit_return
     */
    public void getReturnDetail(String pk_visit_return, CoreCallBack<String> callBack) {
        // Looks up one return receipt by pk_visit_return for the current user.
        setUrl("/customerVisit/returnDetail");
        addParam("userId", getUid());
        addParam("pk_visit_return", pk_visit_return);

        doGet(callBack);
    }

    /**
     *   回访反馈提交
     */
    public void commitReturnTemp(String pk_visit_return,String visit_method,String visit_content,String visit_status,String pk_visit_task,CoreCallBack<String> callBack) {
        setUrl("/customerVisit/commitReturnTemp");
        addParam("userId", getUid());
        addParam("pk_visit_return", pk_visit_return);
        addParam("visit_method", visit_method);
        addParam("visit_content", visit_content);
        addParam("visit_status", visit_status);
        // The name comes from UserUtils.getMe().getUserName(); if getMe() returns null, this
        // throws before the request is sent.
        addParam("update_user_name", UserUtils.getMe().getUserName());
        addParam("pk_visit_task", pk_visit_task);

        // The feedback, content text included, is sent as GET rather than POST.
        doGet(callBack);
    }

}
