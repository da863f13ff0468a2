/*
 * Builds and sends the complaint-workflow requests. Each method sets an endpoint path and its
 * parameters on the instance through the inherited setUrl and addParam calls. It then makes
 * exactly one doGet, doPost or doGetSync call, which either hands the reply to the caller's
 * callback or, for doGetSync, returns it as a String. Many methods first add the same four session
 * fields: lt, read from ApiTimeUtils under key "14", then userId, mobilePlatform and crop. Other
 * methods send only the fields they list. Several methods share one endpoint and differ only in a
 * fixed task_state or pigeonhole value.
 */
package com.quavifen.app.api;

import com.dorrivel.app.api.base.BaseAPI;
import com.dorrivel.app.api.callback.ModelListCallBack;
import com.dorrivel.app.utils.ApiTimeUtils;
import com.dorrivel.core.api.callback.CoreCallBack;
import com.dorrivel.core.utils.MobileUtils;
import com.quavifen.app.model.Bpm;
import com.quavifen.app.model.Complaint;
import com.quavifen.app.model.ComplaintCategory;
import com.quavifen.app.model.ComplaintDetail;
import com.quavifen.app.model.ComplaintStatusCount;
import com.quavifen.app.model.FilterCity;
import com.quavifen.app.model.FilterProject;
import com.quavifen.app.model.ModeComplaint;
import com.quavifen.app.model.NewCity;
import com.quavifen.app.model.PrincipalPerson;
import com.quavifen.app.model.SelectAccept;
import com.quavifen.app.model.SelectProject;
import com.quavifen.app.model.SourceComplaint;

/**
 * Declares no fields of its own; the URL, the parameters and the user id all come through BaseAPI,
 * and every method keeps the same order: setUrl, then addParam calls, then the send call.
 */
public class ComplaintAPI extends BaseAPI {


    //获取默认项目的任务项列表
    public String getListSync() {
        // This is the only method that blocks and returns the raw response body instead of passing
        // a result to a callback, and the only one that calls a path under /inspectTask.
        setUrl("/inspectTask/taskList");
        // lt reads the time stored under key "14" in ApiTimeUtils, the same store that
        // ModelCallBackForComplaint fills with each response's st field, keyed by the callback's
        // id.
        addParam("lt", ApiTimeUtils.getTime("14"));
        addParam("userId", getUid());
        addParam("mobilePlatform", MobileUtils.getPlatform());
        addParam("crop", getCrop());
        return doGetSync();
    }
//  待处理

    public void waitHandle(String pk_project, ModelListCallBack<Complaint> callBack) {
        // Sends only task_state and pk_project, without the lt, userId, mobilePlatform and crop
        // fields that the detail and lookup calls add.
        setUrl("/complaintTask/getComplainCountByState");
        // task_state goes as the string "2", the same value cityApprove sends to this endpoint
        // without a pk_project.
        addParam("task_state", "2");
        addParam("pk_project", pk_project);
        doPost(callBack);
    }


    public void getComplainByCount(ModelListCallBack<ComplaintStatusCount> callBack) {
        // No parameters are added before the post, so the request carries nothing but the path set
        // here.
        setUrl("/complaintTask/getComplainByCount");
        doPost(callBack);
    }

    //    城市，项目，状态投诉接口
    public void subiteFilter(String company_name,
                             String pk_porject_,
                             String task_state,
                             ModelListCallBack<Complaint> callBack) {
        // The project id is sent under the key pk_project_, with a trailing underscore, as
        // cityOperatePrincipal also does, while waitHandle, newbpmSelect, acceptSelect,
        // projectManager and waitComplete use pk_project.
        setUrl("/complaintTask/getAllByState");
        addParam("company_name", company_name);
        addParam("pk_project_", pk_porject_);
        addParam("task_state", task_state);
        doPost(callBack);
    }

//    待处理详情投诉接口

    public void waitHandleDetail(String pk_complain, ModelListCallBack<ComplaintDetail> callBack) {
        // Unlike the state queries, this call uses GET and carries the four session fields plus
        // the complaint key pk_complain.
        setUrl("/complaintTask/complaintTaskDetails");
        addParam("lt", ApiTimeUtils.getTime("14"));
        addParam("userId", getUid());
        addParam("mobilePlatform", MobileUtils.getPlatform());
        addParam("crop", getCrop());
        addParam("pk_complain", pk_complain);
        doGet(callBack);
    }

    public void handleComplaint(String task_state,
                                String time_restoration,
                                String treatment_measures,
                                String treatment_result,
                                String nextAuthor,//下个处理人
                                String pk_complain,
                                CoreCallBack<String> callBack) {
        // All six arguments are sent under keys equal to their own names, after the session
        // fields, and the reply reaches the callback as a String rather than as a model list.
        setUrl("/complaintTask/handle");
        addParam("lt", ApiTimeUtils.getTime("14"));
        addParam("userId", getUid());
        addParam("mobilePlatform", MobileUtils.getPlatform());
        addParam("crop", getCrop());
        addParam("task_state", task_state);
        addParam("time_restoration", time_restoration);
        addParam("treatment_measures", treatment_measures);
        addParam("treatment_result", treatment_result);
        addParam("nextAuthor", nextAuthor);
        addParam("pk_complain", pk_complain);
        doPost(callBack);
    }
    //    超时处理接口投诉


    public void outTimeComplaint(String pk_project, ModelListCallBack<Complaint> callBack) {
        // Same endpoint and keys as waitHandle and waitComplete, but here task_state is passed as
        // the integer 1 instead of a string.
        setUrl("/complaintTask/getComplainCountByState");
        addParam("task_state", 1);
        addParam("pk_project", pk_project);
        doPost(callBack);
    }

//    城市经理审批

    public void cityApprove(ModelListCallBack<Complaint> callBack) {
        // cityApprove, cityComApprove, ManagerApprove, CountersignApprove, WaitVisitApprove and
        // fourApprove all post to this endpoint with only a string task_state, and they differ
        // only in its value: "2", "3", "8", "5", "6" and "4" in that order.
        setUrl("/complaintTask/getComplainCountByState");
        addParam("task_state", "2");
        doPost(callBack);
    }

    //    城市经理会签审批
    public void cityComApprove(ModelListCallBack<Complaint> callBack) {
        setUrl("/complaintTask/getComplainCountByState");
        addParam("task_state", "3");
        doPost(callBack);
    }

    //    城市总经理审批
    public void ManagerApprove(ModelListCallBack<Complaint> callBack) {
        setUrl("/complaintTask/getComplainCountByState");
        addParam("task_state", "8");
        doPost(callBack);
    }

    //      运营总监会签审批
    public void CountersignApprove(ModelListCallBack<Complaint> callBack) {
        setUrl("/complaintTask/getComplainCountByState");
        addParam("task_state", "5");
        doPost(callBack);
    }


    //      等待回访审批
    public void WaitVisitApprove(ModelListCallBack<Complaint> callBack) {
        setUrl("/complaintTask/getComplainCountByState");
        addParam("task_state", "6");
        doPost(callBack);
    }

    //    运营总经理审批
    public void fourApprove(ModelListCallBack<Complaint> callBack) {
        setUrl("/complaintTask/getComplainCountByState");
        addParam("task_state", "4");
        doPost(callBack);
    }

    //    已回访审批
    public void alreadyVisit(ModelListCallBack<Complaint> callBack) {
        setUrl("/complaintTask/getComplainCountByState");
        // alreadyVisit and alreadyComplete pass task_state as the integers 4 and 5, the same
        // numbers that fourApprove and CountersignApprove send as strings.
        addParam("task_state", 4);
        doPost(callBack);
    }

    //    已完成投诉
    public void alreadyComplete(ModelListCallBack<Complaint> callBack) {
        setUrl("/complaintTask/getComplainCountByState");
        addParam("task_state", 5);
        doPost(callBack);
    }

    //    选择城市
    public void citySelect(ModelListCallBack<NewCity> callBack) {
        // citySelect and cityCategory send identical requests to /complaintTask/getAllCity and
        // differ only in the item type their callbacks expect, NewCity or FilterCity.
        setUrl("/complaintTask/getAllCity");
        addParam("lt", ApiTimeUtils.getTime("14"));
        addParam("userId", getUid());
        addParam("mobilePlatform", MobileUtils.getPlatform());
        addParam("crop", getCrop());
        doPost(callBack);
    }

    //    选择项目

    public void projectSelect(String company_name, ModelListCallBack<SelectProject> callBack) {
        // projectSelect and projectCategory send identical requests keyed by company_name and
        // differ only in whether the callback expects SelectProject or FilterProject items.
        setUrl("/complaintTask/getProjectByCity");
        addParam("lt", ApiTimeUtils.getTime("14"));
        addParam("userId", getUid());
        addParam("mobilePlatform", MobileUtils.getPlatform());
        addParam("crop", getCrop());
        addParam("company_name", company_name);
        doPost(callBack);
    }


    //    选择方式
    public void modeSelect(ModelListCallBack<ModeComplaint> callBack) {
        // modeSelect, sourceSelect and categorySelect take no arguments and fetch their lookup
        // data by GET with only the session fields.
        setUrl("/complaintTask/queryComplaintWay");
        addParam("lt", ApiTimeUtils.getTime("14"));
        addParam("userId", getUid());
        addParam("mobilePlatform", MobileUtils.getPlatform());
        addParam("crop", getCrop());
        doGet(callBack);
    }

    //    选择来源
    public void sourceSelect(ModelListCallBack<SourceComplaint> callBack) {
        setUrl("/complaintTask/queryComplaintSource");
        addParam("lt", ApiTimeUtils.getTime("14"));
        addParam("userId", getUid());
        addParam("mobilePlatform", MobileUtils.getPlatform());
        addParam("crop", getCrop());
        doGet(callBack);
    }


    //    事业部选择
    public void newbpmSelect(String pk_project,
                             ModelListCallBack<Bpm> callBack) {
        // Scoped to one project through pk_project, without the trailing underscore, and sent by
        // POST along with the session fields.
        setUrl("/complaintTask/queryBmpProjectById");
        addParam("lt", ApiTimeUtils.getTime("14"));
        addParam("userId", getUid());
        addParam("mobilePlatform", MobileUtils.getPlatform());
        addParam("crop", getCrop());
        addParam("pk_project", pk_project);
        doPost(callBack);
    }

    //      选择分类
    public void categorySelect(ModelListCallBack<ComplaintCategory> callBack) {
        setUrl("/complaintTask/queryClassByTree");
        addParam("lt", ApiTimeUtils.getTime("14"));
        addParam("userId", getUid());
        addParam("mobilePlatform", MobileUtils.getPlatform());
        addParam("crop", getCrop());
        doGet(callBack);
    }


    //    提交接口（bpm 与 complainte_source 不会被发送）
    public void newSubmit(String bpm,
                          String fk_project_id,
                          String complainte_contact_address,
                          String address,
                          String complainte_person,
                          String phoneNumber,
                          String accept_person,
                          String grade,
                          String complainte_way,
                          String complainted_category,
                          String complainte_source,
                          String complainte_reason,
                          String complainte_claim,
                          String complainte_attachment_pic,
                          String houser_code,
                          String houser_full_name,
                          CoreCallBack<String> callBack) {
        // Each argument that is sent goes under a key equal to its parameter name, so fourteen of
        // the sixteen strings reach the server; this call uses GET, while handleSubmit posts to a
        // separate path.
        setUrl("/complaintTask/addComplain");
        addParam("lt", ApiTimeUtils.getTime("14"));
        addParam("userId", getUid());
        addParam("mobilePlatform", MobileUtils.getPlatform());
        addParam("crop", getCrop());
        addParam("fk_project_id", fk_project_id);
        addParam("complainte_contact_address", complainte_contact_address);
        addParam("address", address);
        addParam("complainte_person", complainte_person);
        addParam("phoneNumber", phoneNumber);
        addParam("accept_person", accept_person);
        addParam("grade", grade);
        addParam("complainte_way", complainte_way);
        addParam("complainted_category", complainted_category);
        addParam("complainte_reason", complainte_reason);
        addParam("complainte_claim", complainte_claim);
        addParam("complainte_attachment_pic", complainte_attachment_pic);
        addParam("houser_full_name", houser_full_name);
        addParam("houser_code", houser_code);
        doGet(callBack);
    }

    //      接收者选择
    public void acceptSelect(String pk_project, ModelListCallBack<SelectAccept> callBack) {
        setUrl("/complaintTask/queryProjectReceiver");
        addParam("lt", ApiTimeUtils.getTime("14"));
        addParam("userId", getUid());
        addParam("mobilePlatform", MobileUtils.getPlatform());
        addParam("crop", getCrop());
        addParam("pk_project", pk_project);
        doGet(callBack);
    }

    //      城市运营总经理
    public void cityOperatePrincipal(String pk_project_, ModelListCallBack<PrincipalPerson> callBack) {
        // cityOperatePrincipal and projectManager both return PrincipalPerson items but differ in
        // path and in the project key: pk_project_ here and pk_project in projectManager.
        setUrl("/complaintTask/queryOperatePrincipal");
        addParam("lt", ApiTimeUtils.getTime("14"));
        addParam("userId", getUid());
        addParam("mobilePlatform", MobileUtils.getPlatform());
        addParam("crop", getCrop());
        addParam("pk_project_", pk_project_);
        doGet(callBack);
    }

    //    项目经理
    public void projectManager(String pk_project, ModelListCallBack<PrincipalPerson> callBack) {
        setUrl("/complaintTask/queryProjectManager");
        addParam("lt", ApiTimeUtils.getTime("14"));
        addParam("userId", getUid());
        addParam("mobilePlatform", MobileUtils.getPlatform());
        addParam("crop", getCrop());
        addParam("pk_project", pk_project);
        doGet(callBack);
    }

    //    城市筛选
    public void cityCategory(ModelListCallBack<FilterCity> callBack) {
        setUrl("/complaintTask/getAllCity");
        addParam("lt", ApiTimeUtils.getTime("14"));
        addParam("userId", getUid());
        addParam("mobilePlatform", MobileUtils.getPlatform());
        addParam("crop", getCrop());
        doPost(callBack);
    }

    //    项目筛选
    public void projectCategory(String company_name, ModelListCallBack<FilterProject> callBack) {
        setUrl("/complaintTask/getProjectByCity");
        addParam("lt", ApiTimeUtils.getTime("14"));
        addParam("userId", getUid());
        addParam("mobilePlatform", MobileUtils.getPlatform());
        addParam("crop", getCrop());
        addParam("company_name", company_name);
        doPost(callBack);
    }


    //    强制关闭
    public void forceClose(String pk_complain,
                           ModelListCallBack<Complaint> callBack) {
        // forceClose, invalidClose and close all GET /complaintTask/close with only userId and
        // pk_complain, and differ only in pigeonhole: "0", "1" and "2" in that order.
        setUrl("/complaintTask/close");
        addParam("userId", getUid());
        addParam("pk_complain", pk_complain);
        addParam("pigeonhole", "0");
        doGet(callBack);
    }

    //    无效关闭
    public void invalidClose(String pk_complain,
                             ModelListCallBack<Complaint> callBack) {
        setUrl("/complaintTask/close");
        addParam("userId", getUid());
        addParam("pk_complain", pk_complain);
        addParam("pigeonhole", "1");
        doGet(callBack);
    }

    //    正常关闭
    public void close(String pk_complain,
                      ModelListCallBack<Complaint> callBack) {
        setUrl("/complaintTask/close");
        addParam("userId", getUid());
        addParam("pk_complain", pk_complain);
        addParam("pigeonhole", "2");
        doGet(callBack);
    }

    //    待处理投诉
    public void waitComplete(String pk_project,
                             ModelListCallBack<Complaint> callBack) {
        setUrl("/complaintTask/getComplainCountByState");
        // Same request as waitHandle and outTimeComplaint, but with task_state as the integer 0.
        addParam("task_state", 0);
        addParam("pk_project", pk_project);
        doPost(callBack);
    }


    //    待处理详情----转门投诉---提交（bpm 与 complainte_source 不会被发送）
    public void handleSubmit(String bpm,
                             String pk_complain,
                             String fk_project_id,
                             String complainte_contact_address,
                             String address,
                             String complainte_person,
                             String phoneNumber,
                             String grade,
                             String complainte_way,
                             String complainted_category,
                             String complainte_source,
                             String complainte_reason,
                             String complainte_claim,
                             String complainte_attachment_pic,
                             CoreCallBack<String> callBack) {
        // Posts to /complaintTask/toHandle without the lt, mobilePlatform and crop fields, and
        // with no accept_person or houser fields; task_state is fixed to the integer 0 and
        // nextAuthor to an empty string, so the caller can set neither.
        setUrl("/complaintTask/toHandle");
        addParam("userId", getUid());
        addParam("pk_complain", pk_complain);
        addParam("complainted_category", complainted_category);
        addParam("task_state", 0);
        addParam("fk_project_id", fk_project_id);
        addParam("complainte_contact_address", complainte_contact_address);
        addParam("address", address);
        addParam("complainte_person", complainte_person);
        addParam("complainte_way", complainte_way);
        addParam("complainte_reason", complainte_reason);
        addParam("nextAuthor", "");
        addParam("grade", grade);
        addParam("complainte_claim", complainte_claim);
        addParam("phoneNumber", phoneNumber);
        addParam("complainte_attachment_pic", complainte_attachment_pic);
        doPost(callBack);
    }

    //    待处理详情----转门投诉---提交2
    public void handleSubmit2(String pk_complain,
                              CoreCallBack<String> callBack) {
        // Needs nothing but userId and the complaint key, and like handleSubmit it delivers its
        // reply to the callback as a String.
        setUrl("/complaintTask/toHandle2");
        addParam("userId", getUid());
        addParam("pk_complain", pk_complain);
        doPost(callBack);
    }

}
