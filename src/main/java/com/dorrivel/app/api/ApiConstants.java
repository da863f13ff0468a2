package com.dorrivel.app.api;

/**
 * Description: Api常量类
 */
public class ApiConstants {

    // 质量验收待办任务清单 --- 列表
    public static final String TASK_LIST = "/qualityCheck/task/list";

    // 质量验收待办任务清单 --- 项目 子列表
    public static final String TASK_PROJECT_LIST = "/qualityCheck/task/projectList";

    // 任务详情
    public static final String TASK_DETAIL = "/qualityCheck/task/detail";

    // 质量验收项目详情
    public static final String TASK_PROJECT_DETAIL = "/qualityCheck/task/projectDetail";

    // 质量验收项目 --- 开始验收
    public static final String TASK_PROJECT_BEGIN = "/qualityCheck/task/projectBeginCheck";

    // 质量验收待签章列表
    public static final String TASK_TO_SIGN_LIST = "/qualityCheck/task/toSignList";

    // 质量验收待签章 -- 子列表
    public static final String TASK_CONTENT_LIST = "/qualityCheck/task/contentList";

    // 质量验收待签章子列表 --- 详情
    public static final String TASK_TO_SIGN_DETAIL = "/qualityCheck/task/toSignDetail";

    // 质量验收待签章子列表 --- 详情 --- 查看附件
    public static final String TASK_CONTENT_DETAIL_FILE = "/qualityCheck/task/contentDetailFile";

    // 质量验收签章回退
    public static final String TASK_SIGN_BACK = "/qualityCheck/task/signback";

    // 验收子项 签字
    public static final String TASK_SUBJECT_SIGN = "/qualityCheck/task/subjectSign";

    // 验收子项 --- 提交
    public static final String TASK_TO_SUBJECT_SIGN = "/qualityCheck/task/toSubjectSign";

    // 验收整改
    public static final String TASK_ABARBEITUNG_LIST = "/qualityCheck/abarbeitung/list";

    // 验收整改 -- 子列表
    public static final String TASK_ABARBEITUNG_SUBJECT_LIST = "/qualityCheck/abarbeitung/subjectList";

    // 设置验收整改项目
    public static final String TASK_ABARBEITUNG_SET_SUBJECT = "/qualityCheck/abarbeitung/setSubject";

    // 验收整改 --- 详情
    public static final String TASK_ABARBEITUNG_DETAIL = "/qualityCheck/abarbeitung/details";

    // 验收整改 --- 整改反馈 --- 提交
    public static final String TASK_ABARBEITUNG_SUBMIT = "/qualityCheck/abarbeitung/toSubmit";

    // 验收整改 --- 提交全部内容
    public static final String TASK_ABARBEITUNG_SUBMIT_CONTENT = "/qualityCheck/abarbeitung/subimtAllContent";

    // 验收整改 --- 整改反馈 --- 详情
    public static final String TASK_ABARBEITUNG_RECTI_DETAIL = "/qualityCheck/abarbeitung/rectificationDetail";

    // 质量验收整改结果保存
    public static final String TASK_ABARBEITUNG_SAVE = "/qualityCheck/abarbeitung/saveRectificationResults";

    // 验收整改 --- 验收整改退回
    public static final String TASK_ABARBEITUNG_RETURN = "/qualityCheck/abarbeitung/toReturn";

    // 验收整改 --- 验收整改通过
    public static final String TASK_ABARBEITUNG_PASS = "/qualityCheck/abarbeitung/toPass";

    // 质量验收 修改责任人
    public static final String TASK_CHANGE_PROJECT_CHECKER = "/qualityCheck/task/changeProjectChecker";

    // 质量验收 项目子项 修改责任人
    public static final String TASK_CHANGE_CHECKER = "/qualityCheck/task/changeTaskChecker";

    // 质量验收 获取整改责任人下拉
    public static final String TASK_CHECKER_LIST = "/qualityCheck/task/getCheckerList";

    // 质量验收 整改  获取整改责任人下拉
    public static final String TASK_ABARBEITUNG_CHECKER_LIST = "/qualityCheck/abarbeitung/getCheckerList";

    // 质量验收 整改  修改责任人
    public static final String TASK_ABARBEITUNG_CHANGE_CHECKER = "/qualityCheck/abarbeitung/changeTaskChecker";

    // 质量验收 项目批量处理（签字）
    public static final String TASK_BATCH_SAVE = "/qualityCheck/task/batchSave";

    // 质量验收 我的中心
    public static final String TASK_MY_CENTER = "/qualityCheck/task/myCenter";

}
