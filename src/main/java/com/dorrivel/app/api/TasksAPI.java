/*
 * Builds the quality-check requests for inspection tasks, supervisor reassignment, signing and
 * rectification, each mapped to a path under /qualityCheck/task or /qualityCheck/abarbeitung.
 * Every method follows one pattern: setUrl with the path, a run of addParam calls, then doGet or
 * doPost with the caller's callback. No method returns a value, so results come back only through
 * that callback. Most methods add the signed-in user's id from getUid under userId. Arguments go
 * out as given, except in subimtAllContent, which converts its list to JSON first.
 */
package com.dorrivel.app.api;

import com.google.gson.Gson;
import com.dorrivel.app.api.base.BaseAPI;
import com.dorrivel.app.model.RectificationResult;
import com.dorrivel.core.api.callback.CoreCallBack;

import java.util.List;

/**
 * 类描述	 检测
 */

public class TasksAPI extends BaseAPI {
    /**
     * 个人中心
     *
     * @param callBack
     */
    public void getMyCenter(CoreCallBack<String> callBack) {
        // Takes no argument besides the callback; the user is identified only by the userId taken
        // from getUid.
        setUrl("/qualityCheck/task/myCenter");
        addParam("userId", getUid());
        doGet(callBack);
    }

    //"1" 待执行 "2" 执行中  "3" 待签字  "4" 已签字

    /**
     * 按房屋检测中任务列表
     *
     * @param type
     * @param callBack
     */
    public void InspectionProjectTasks(int type, CoreCallBack<String> callBack) {
        setUrl("/qualityCheck/task/list");
        addParam("userId", getUid());
        // type is passed through unchecked; nothing here tests it against the status values listed
        // above.
        addParam("type", type);
        doGet(callBack);
    }

    /**
     * 按房间检测中任务详情
     *
     * @param pkCheckProject
     * @param dict_id
     * @param callBack
     */
    public void InspectionProjectTasksDetail(String pkCheckProject, String dict_id, CoreCallBack<String> callBack) {
        setUrl("/qualityCheck/task/detail");
        addParam("userId", getUid());
        // The argument named pkCheckProject is sent under the key pk_qualitycheck, the same key
        // ProductInspectionList uses for it.
        addParam("pk_qualitycheck", pkCheckProject);
        addParam("dict_id", dict_id);
        doGet(callBack);
    }

    /**
     * 按房间检测中任务主体列表
     *
     * @param pkCheckProject
     * @param dict_id
     * @param callBack
     */
    public void ProductInspectionList(String pkCheckProject, String dict_id, int type, CoreCallBack<String> callBack) {
        setUrl("/qualityCheck/task/projectList");
        addParam("userId", getUid());
        addParam("pk_qualitycheck", pkCheckProject);
        addParam("dict_id", dict_id);
        // Sends the same parameters as InspectionProjectTasksDetail plus type, but to the
        // projectList path.
        addParam("type", type);
        doGet(callBack);
    }

    /**
     * 按房间获取主体监理
     *
     * @param dict_id
     * @param callBack
     */
    public void getCheckerList(String dict_id, CoreCallBack<String> callBack) {
        setUrl("/qualityCheck/task/getCheckerList");
        addParam("userId", getUid());
        addParam("dict_id", dict_id);
        doGet(callBack);
    }

    /**
     * 安全检查获取主体监理
     *
     * @param dict_id
     * @param callBack
     */
    public void getSaftCheckerList(String dict_id, String projectId, CoreCallBack<String> callBack) {
        // Unlike getCheckerList, this also sends projectId and targets queryProjectManager instead
        // of getCheckerList.
        setUrl("/qualityCheck/task/queryProjectManager");
        addParam("userId", getUid());
        addParam("dict_id", dict_id);
        addParam("projectId", projectId);
        doGet(callBack);
    }

    /**
     * 按房间监理转派
     *
     * @param callBack
     */
    public void getchangeTaskChecker(String dict_id, String userId, String pk_user, CoreCallBack<String> callBack) {
        setUrl("/qualityCheck/task/changeTaskChecker");
        addParam("userId", getUid());
        addParam("dict_id", dict_id);
        // The argument named userId is sent as pk_qualitycheck, while the userId key itself
        // carries getUid(); pk_user carries the remaining id argument.
        addParam("pk_qualitycheck", userId);
        addParam("pk_user", pk_user);
        doGet(callBack);
    }

    /**
     * 按主体获取检测详情
     */
    public void getQualityCheckDetail(String pk_checkproject_Id, CoreCallBack<String> callBack) {
        setUrl("/qualityCheck/task/projectDetail");
        addParam("userId", getUid());
        // This request is keyed by pk_checkproject alone, not by the pk_qualitycheck and dict_id
        // pair used by the room-level calls above.
        addParam("pk_checkproject", pk_checkproject_Id);
        doGet(callBack);
    }

    /**
     * 按主体监理转派
     */
    public void taskChangeProjectChecker(String pk_checkproject, String pk_project, String pkUser, CoreCallBack<String> callBack) {
        setUrl("/qualityCheck/task/changeProjectChecker");
        addParam("userId", getUid());
        addParam("pk_checkproject", pk_checkproject);
        // The project key is spelled pk_project_ with a trailing underscore, next to
        // pk_checkproject without one; the server sees exactly these spellings.
        addParam("pk_project_", pk_project);
        addParam("pk_user", pkUser);
        doGet(callBack);
    }

    /**
     * 按主体监理不转派
     */
    public void getsetSubject(String pk_project_id, String pk_checkproject_id, String user_id, CoreCallBack<String> callBack) {
        setUrl("/qualityCheck/task/setSubject");
        addParam("userId", getUid());
        addParam("pk_project_", pk_project_id);
        addParam("pk_checkproject", pk_checkproject_id);
        // The user argument goes out as pk_user_, with a trailing underscore, unlike pk_user in
        // taskChangeProjectChecker.
        addParam("pk_user_", user_id);
        doGet(callBack);
    }

    /**
     * 获取主体监理待签字
     */
    public void gettoSignDetail(String pk_checkproject_id, CoreCallBack<String> callBack) {
        setUrl("/qualityCheck/task/toSignDetail");
        addParam("userId", getUid());
        addParam("pk_checkproject", pk_checkproject_id);
        doGet(callBack);
    }

    /**
     * 获取主体监理列表
     */
    public void gettoSignList(CoreCallBack<String> callBack) {
        setUrl("/qualityCheck/task/toSignList");
        // Lists items waiting for signature using only the signed-in user's id.
        addParam("userId", getUid());
        doGet(callBack);
    }

    /**
     * 主体监理待签字
     */
    public void gettoSubjectSign(String pk_checkproject_id, String pk_user, CoreCallBack<String> callBack) {
        setUrl("/qualityCheck/task/toSubjectSign");
        addParam("userId", getUid());
        addParam("pk_checkproject", pk_checkproject_id);
        addParam("pk_user_", pk_user);
        doGet(callBack);
    }

    public void gettoSubjectSign2(String pk_checkproject_id, String ab_finishtime, CoreCallBack<String> callBack) {
        // Same toSubjectSign path as gettoSubjectSign; this variant sends ab_finishtime in place
        // of pk_user_, so one path receives two request shapes.
        setUrl("/qualityCheck/task/toSubjectSign");
        addParam("userId", getUid());
        addParam("pk_checkproject", pk_checkproject_id);
        addParam("ab_finishtime", ab_finishtime);
        doGet(callBack);
    }

    /**
     * 安全检测点击主体预签字fileUrl
     *
     * @param pk
     * @param type
     * @param callBack
     */
    public void getSubjectSign(String pk, int type, CoreCallBack<String> callBack) {
        setUrl("/qualityCheck/task/subjectSign");
        addParam("userId", getUid());
        // Uses the same subjectSign path as getSign; the two differ only in that getSign also
        // sends fileUrl.
        addParam("type", type);
        addParam("pk_checkproject", pk);
        doGet(callBack);
    }

    /**
     * 安全检测主体监理签字
     *
     * @param pk
     * @param type
     * @param fileUrl
     * @param callBack
     */
    public void getSign(String pk, int type, String fileUrl, CoreCallBack<String> callBack) {
        setUrl("/qualityCheck/task/subjectSign");
        addParam("userId", getUid());
        addParam("type", type);
        addParam("fileUrl", fileUrl);
        addParam("pk_checkproject", pk);
        doGet(callBack);
    }

    /**
     * 安全检测驳回
     *
     * @param pk
     * @param type
     * @param description
     * @param callBack
     */
    public void getSignback(String pk, int type, String description, CoreCallBack<String> callBack) {
        setUrl("/qualityCheck/task/signback");
        addParam("userId", getUid());
        addParam("type", type);
        // description is the free-text reason sent with the rejection, passed unchanged.
        addParam("description", description);
        addParam("pk_checkproject", pk);
        doGet(callBack);
    }

    /**
     * 4、待整改列表
     *
     * @param type     0:待整改，1：待审批
     * @param callBack
     */
    public void getRectificationList(int type, CoreCallBack<String> callBack) {
        setUrl("/qualityCheck/abarbeitung/list");
        addParam("userId", getUid());
        // flag 1 selects this list form; the overload below sends flag 2 with pk_abarbeitung and
        // no type. Passing null for pkAbarbeitung, as its doc allows, still picks the String
        // overload, because null cannot convert to int.
        addParam("flag", 1);
        addParam("type", type);
        doGet(callBack);
    }

    /**
     * 5、审批整改列表
     *
     * @param pkAbarbeitung 温修传null就可以了
     * @param callBack
     */
    public void getRectificationList(String pkAbarbeitung, CoreCallBack<String> callBack) {
        setUrl("/qualityCheck/abarbeitung/list");
        addParam("userId", getUid());
        addParam("pk_abarbeitung", pkAbarbeitung);
        addParam("flag", 2);
        doGet(callBack);
    }

    /**
     * 6、获取整改列表信息
     *
     * @param pkAbarbeitition
     * @param callBack
     */
    public void getRectificationDetails(String pkAbarbeitition, CoreCallBack<String> callBack) {
        setUrl("/qualityCheck/abarbeitung/details");
        // Sends no userId; the record is identified by pk_abarbeitung alone, whereas
        // getRectificationDetail below keys by pk_abarbeitung_detail.
        addParam("pk_abarbeitung", pkAbarbeitition);
        doGet(callBack);
    }

    /**
     * 7、保存整改待审批检测信息
     *
     * @param pkAbarbeitition
     * @param pkAbarbeitution
     * @param type
     * @param imgList
     * @param remark
     * @param callBack
     */
    public void saveRectificationResults(String pkAbarbeitition, String pkAbarbeitution, int type, String imgList, String remark, CoreCallBack<String> callBack) {
        setUrl("/qualityCheck/abarbeitung/saveRectificationResults");
        addParam("userId", getUid());
        addParam("pk_abarbeitung", pkAbarbeitition);
        addParam("pk_abarbeitung_detail", pkAbarbeitution);
        // The int type argument is sent under state and remark under scheme. imgList goes out as
        // one string, so several file URLs have to be combined before the call. This save uses
        // doPost, unlike the list and detail reads above.
        addParam("state", type);
        addParam("fileUrls", imgList);
        addParam("scheme", remark);
        doPost(callBack);
    }


    /**
     * 8、获取整改详细列表
     *
     * @param pkAbarbeitution
     * @param callBack
     */
    public void getRectificationDetail(String pkAbarbeitution, CoreCallBack<String> callBack) {
        setUrl("/qualityCheck/abarbeitung/rectificationDetail");
        addParam("pk_abarbeitung_detail", pkAbarbeitution);
        doGet(callBack);
    }

    /**
     * 9、待整改提交
     *
     * @param pkAbarbeitition
     * @param callBack
     */
    public void toSubmitRectification(String pkAbarbeitition, CoreCallBack<String> callBack) {
        // toSubmit, toReturn and toPass all POST userId with pk_abarbeitung; only toPass adds
        // project_id_ and pk_checkproject.
        setUrl("/qualityCheck/abarbeitung/toSubmit");
        addParam("userId", getUid());
        addParam("pk_abarbeitung", pkAbarbeitition);
        doPost(callBack);
    }


    /**
     * 10、整改退回
     *
     * @param pkAbarbeitition
     * @param callBack
     */
    public void toRectificationReturn(String pkAbarbeitition, CoreCallBack<String> callBack) {
        setUrl("/qualityCheck/abarbeitung/toReturn");
        addParam("userId", getUid());
        addParam("pk_abarbeitung", pkAbarbeitition);
        doPost(callBack);
    }

    /**
     * 11、整改通过
     *
     * @param pkAbarbeitition
     * @param callBack
     */
    public void toRectificationPass(String pkAbarbeitition, String pkProject, String pk_checkproject, CoreCallBack<String> callBack) {
        setUrl("/qualityCheck/abarbeitung/toPass");
        addParam("userId", getUid());
        addParam("pk_abarbeitung", pkAbarbeitition);
        // pkProject goes out as project_id_, the same key that subjectList and getReCheckerList
        // use.
        addParam("project_id_", pkProject);
        addParam("pk_checkproject", pk_checkproject);
        doPost(callBack);
    }


    /**
     * 12、获取主体列表
     *
     * @param projectId
     * @param callBack
     */
    public void subjectList(String projectId, CoreCallBack<String> callBack) {
        setUrl("/qualityCheck/abarbeitung/subjectList");
        addParam("project_id_", projectId);
        addParam("userId", getUid());
        doGet(callBack);
    }

    /**
     * 13、分目标监理检测查询
     *
     * @param projectId
     * @param dictId
     * @param input
     * @param callBack
     */
    public void getReCheckerList(String projectId, String dictId, String input, CoreCallBack<String> callBack) {
        setUrl("/qualityCheck/abarbeitung/getCheckerList");
        addParam("project_id_", projectId);
        addParam("dict_id", dictId);
        addParam("userId", getUid());
        // input is sent unchanged as the search text, together with the project and dict ids.
        addParam("input", input);
        doGet(callBack);
    }

    /**
     * 14、分目标转派监理
     *
     * @param pkAbarbeitung
     * @param pkCheckproject
     * @param dictId
     * @param input
     * @param callBack
     */
    public void changeTaskChecker(String pkAbarbeitung, String pkCheckproject, String dictId, String input, CoreCallBack<String> callBack) {
        setUrl("/qualityCheck/abarbeitung/changeTaskChecker");
        addParam("userId", getUid());
        addParam("pk_abarbeitung", pkAbarbeitung);
        addParam("pk_checkproject", pkCheckproject);
        addParam("dict_id", dictId);
        // The input argument is sent as checker_id here, whereas getReCheckerList sends its input
        // under input.
        addParam("checker_id", input);
        doPost(callBack);
    }

    /**
     * 15、分目标指派监理
     *
     * @param pkAbarbeitung
     * @param pkCheckproject
     * @param dictId
     * @param checkerId
     * @param trusteeId
     * @param callBack
     */
    public void setSubject(String pkAbarbeitung, String pkCheckproject, String dictId, String checkerId, String trusteeId, CoreCallBack<String> callBack) {
        setUrl("/qualityCheck/abarbeitung/setSubject");
        addParam("userId", getUid());
        addParam("pk_abarbeitung", pkAbarbeitung);
        addParam("pk_checkproject", pkCheckproject);
        addParam("dict_id", dictId);
        addParam("checker_id", checkerId);
        // Sends the same fields as changeTaskChecker plus trustee_id, and uses the setSubject
        // path.
        addParam("trustee_id", trusteeId);
        doPost(callBack);
    }

    /**
     * 16、查询外检分项
     *
     * @param pkCheckproject
     * @param callBack
     */
    public void getTaskContentList(String pkCheckproject,String type, CoreCallBack<String> callBack) {
        setUrl("/qualityCheck/task/contentList");
        addParam("pk_checkproject", pkCheckproject);
        // type is a String here, unlike the int type used elsewhere in this class, and no userId
        // is sent.
        addParam("type", type);
        doGet(callBack);
    }

    /**
     * 17、保存外检分项任务详情
     *
     * @param contenTaskId
     * @param description
     * @param fileUrls
     * @param state
     * @param callBack
     */
    public void saveContentDetail(String contenTaskId, String description, String fileUrls, int state, CoreCallBack<String> callBack) {
        setUrl("/qualityCheck/task/contentDetail");
        addParam("userId", getUid());
        addParam("contenTaskId", contenTaskId);
        addParam("description", description);
        addParam("fileUrls", fileUrls);
        addParam("state", state);
        // Although it saves data, this call goes through doGet, unlike submitBatchSave below,
        // which uses doPost.
        doGet(callBack);
    }

    /**
     * 18、任务提交
     *
     * @param state
     * @param contenTaskId
     * @param callBack
     */
    public void submitBatchSave(int state, String contenTaskId, CoreCallBack<String> callBack) {
        setUrl("/qualityCheck/task/batchSave");
        addParam("userId", getUid());
        // Adds userName from getUserName alongside userId. The single contenTaskId string is sent
        // under the plural key contenTaskIds.
        addParam("userName", getUserName());
        addParam("state", state);
        addParam("contenTaskIds", contenTaskId);
        doPost(callBack);
    }

    /**
     * 19、外检结果附件查询
     *
     * @param pkContentTaskDetail
     * @param callBack
     */
    public void getContentDetailFile(String pkContentTaskDetail, CoreCallBack<String> callBack) {
        setUrl("/qualityCheck/task/contentDetailFile");
        // The argument pkContentTaskDetail is sent under the key pk_task_id.
        addParam("pk_task_id", pkContentTaskDetail);
        doGet(callBack);
    }

    /**
     * 20、 主体开始检测
     *
     * @param pkContentTaskDetail
     * @param callBack
     */
    public void taskcontentBegin(String pkContentTaskDetail, CoreCallBack<String> callBack) {
        setUrl("/qualityCheck/task/projectBeginCheck");
        addParam("userId", getUid());
        // Whatever the argument name says, its value is sent as pk_checkproject to
        // projectBeginCheck.
        addParam("pk_checkproject", pkContentTaskDetail);
        doGet(callBack);
    }


    /**
     * 21、检测结果分类批量通过
     *
     * @param state
     * @param pkAbarbeitung
     * @param contentList
     * @param callBack
     */
    public void subimtAllContent(int state, String pkAbarbeitung, List<RectificationResult> contentList, CoreCallBack<String> callBack) {
        setUrl("/qualityCheck/abarbeitung/subimtAllContent");
        addParam("userId", getUid());
        addParam("state", state);
        addParam("pk_abarbeitung", pkAbarbeitung);
        // Gson writes the whole list as one JSON array string sent as contentList; an empty list
        // becomes "[]" and a null list becomes the text "null".
        String string = new Gson().toJson(contentList);
        addParam("contentList", string);
        doPost(callBack);
    }

}
