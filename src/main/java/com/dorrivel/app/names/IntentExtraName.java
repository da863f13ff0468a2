/*
 * String keys for putting values into Intent extras and reading them back, so the sending and
 * receiving screens share one spelling. Most constants are keys, while the TAG_ group holds digit
 * strings used as tag values. TASK_STATE and TASKS_STATE share the key "task_state", so a value
 * put under either name is read back under the other.
 */
package com.dorrivel.app.names;

/**
 * 传值
 */
public class IntentExtraName {

    /** 首页 */
    public static final String MSG_DATA = "msg_data";

    /** 验证 */
    public static final String AUTH_BEAN = "auth_bean";

    /** 项目 */
    public static final String PROJECT = "project";

    /** 项目ID */
    public static final String PROJECT_ID = "project_id";

    /** 拍照文件 */
    public static final String CAMERA_FILE = "camera_file";

    /** 拍照文件列表 */
    public static final String CAMERA_FILES = "camera_files";

    /** 巡检 */
    public static final String INSPECT_TASK = "inspect_task";
    /** 权限标签 */
    public static final String TAG = "tag";

    /** 巡检草稿 */
    public static final String INSPECT_DRAFT = "inspect_draft";

    /** 巡检标准 */
    public static final String INSPECT_TASK_STANDARD = "inspect_task_standard";

    /** 分类ID */
    public static final String CATEGORY_ID = "category_id";

    /** 设备编码 */
    public static final String EQ_CODE = "eq_code";

    /** 字典 */
    public static final String DICT = "dict";

    /** 标题 */
    public static final String TITLE = "title";

    /** 指导人员 */
    public static final String USERS = "users";

    /** 公司选择类型 */
    public static final String CITYCOMPANY = "city_company";

    /** 城市id */
    public static final String CITY_ID = "cityId";

    /** 项目 */
    public static final String FK_PROJECT_ID = "fk_project_id";

    /** 考评项目 */
    public static final String PK_CHECKPROJECT = "pk_checkproject";

    /** 考评分数 */
    public static final String CHECK_SCORE = "check_score";

    /** 考评分数字典 */
    public static final String SCORE_DICT = "score_dict";

    /**
     * 标签是否显示自己和代办任务扫码
     */
    public static final String SHOW_MYTAG = "show_tag";

    /** 投诉 */
    public static final String COMPLAINT = "complaint";

    /** 投诉主键 */
    public static final String PK_COMPLAIN = "pk_complain";

    /** 巡检草稿 */
    public static final String INSPECT_TASK_DRAFT = "inspect_task_draft";

    /** 巡检分类 */
    public static final String INSPECT_TASK_CATEGORY_MAP = "inspect_task_category_map";

    /** 巡检 - 产品巡检明细 */
    public static final String PRODUCT_INSPECTIONLIST="product_inspectionlist";
    /**
     * Tag values are digit strings, not ordinals in declaration order: Confirmed is "1",
     * Under_Examination "2", Signed "3", Signature_Reviewed "4", Completed "5", Overdue "7" and
     * ResultsSigned "8". Because they are Strings they must be compared with equals, and none of
     * them uses "6".
     */
    public static final String TAG_Signed="3";//签到
    public static final String TAG_Completed="5";//完成
    public static final String TAG_Confirmed="1";//确认
    /**
     * Under_Examination and Signature_Reviewed, "2" and "4", fill the gaps between the commented
     * tags.
     */
    public static final String TAG_Under_Examination = "2";
    public static final String TAG_Signature_Reviewed = "4";
    public static final String TAG_ResultsSigned="8";
    /**
     * 签字评价页面
     */
    public static final String SIGNATUREBEAN = "SignatureBean";
    /**
     * 产品巡检任务信息页面
     */
    public static final String PRODUCTINSPECTIONTASKDETAILSBEAN = "ProductInspectionTaskDetailsBean";
    /**
     * 标签 截止日期
     */
    public static final String TAG_Overdue = "7";
    /**
     * 标签
     */
    public static final String Tag_Location = "location";
    /**
     * Key for the login time; the type of the value is fixed by the code that puts it, not here.
     */
    public static final String LOGIN_TIME = "login_time";

    /**
     * A generic key whose meaning comes from the pair of screens that use it.
     */
    public static final String  POSITION = "position";

    /** 投诉来源 */
    public static final String COMPLAINTE_SOURCE = "complainte_source";

    /** 换单某个人 */
    public static final String ChangeTheExaminee = "changetheexaminee";

    /**
     * 验证码
     */
    public static final String CODE = "code";

    /**
     * 报修评分
     */
    public static final String REPAIESCORE = "repairscore";
    /**
     * 待办任务投诉反馈
     */
    public static final String FEED_BACK = "feed_back";
    /**
     * 报修工单
     */
    public static final String REPAIESIGNE = "repairsign";
    /**
     * 巡检管控
     */
    public static final String INSPECTIONBEAN = "InspectionBean";

    /**
     * 投诉反馈
     */
    public static final String FEEDBACK_BEAN = "feedback_bean";


    /**
     * 工单任务池状态 comp_tag
     * list - 工单任务池（已完成标志）
     * 不判断null 代办
     */
    public static final String WORK_COMP_TASK = "comp_tag";

    /**
     * 工单自己派单 send_tag
     * null - 表示自己派的代办，
     * list - 表示自己派的完成。、
     */
    public static final String WORK_SEND_TASK = "send_tag";

    /**
     * 工单任务详情状态
     */
    public static final String TASK_STATE = "task_state";

    /**
     * 查看任务详情页面
     */
    public static final String TASKS_STATE = "task_state";


    /** 用户 */
    public static final String USER = "user";

    /** 工单任务 */
    public static final String WORK_TASK = "work_task";

    /** 工单任务ID */
    public static final String WORK_TASK_ID = "work_task_id";

    /** 新派工单项目ID */
    public static final String NEW_ADD_PROJECT_ID = "pk_project";

    /** 是否添加至重点保护 */
    public static final String NEW_ADD_PROTECT = "new_add_protect";

    /**额定工时*/
    public static final String RATED_WORKTIME="rated_worktime";

    /** 报修班组/自定义标识ID */
    public static final String REPAIR_CLASS = "repair_class";
    /**
     * The parent key and the parent-id key are separate strings, so a screen can pass the parent
     * and its id side by side without one overwriting the other. The parent key's spelling must be
     * used exactly as written.
     */
    public static final String REPAIR_CLASS_PARENT = "repari_class_paient";
    public static final String REPAIR_CLASS_PARENT_ID = "repair_class_parent_id";
    /** 投诉原因是否完成 */
    public static final String IS_END = "is_end";
    /** 班组列表 */
    public static final String REPAIR_CLASS_LIST = "repair_clase_list";

    /** 密码 */
    public static final String PASSWORD = "password";

    /** 请假 */
    public static final String LEAVE = "leave";

    /** 请假审批 */
    public static final String LEAVE_APPROVAL = "leave_approval";

    /** 问题处理 */
    public static final String PROBLEM = "problem";

    /** 问题类型 */
    public static final String PRO_TYPE = "pro_type";

    /** 二维码 */
    public static final String QRCODE = "qrcode";

    /** 整改状态*/
    public static final String RECTIFICATION_STATUS = "rectification_status";

    /** 类型*/
    public static final String TYPE = "type";
    /**
     * Key for the chosen person, distinct from USERS, which holds the list of guidance staff.
     */
    public static final String SELECT_PERSON = "select_person";

    /** 巡更详情 */
    public static final String PATROL_DETAIL = "patrol_detail";

    /** 我的巡更 */
    public static final String MY_PATROL = "my_patrol";


    /** 指定异常强制登出 */
    public static final String EXCEPTION = "exception";

    /**强制登出*/
    public static final String FORCE_LOGOT = "force_logout";


    /** 图片 */
    public static final String PICS = "pics";

    /** 图片地址 */
    public static final String IMAGE_URLS = "image_urls";

    /** 签名图片 */
    public static final String SIGN_PIC = "sign_pic";

    /** 租客、业主缴费 购物车项 */
    public static final String ROOM_ID = "room_id";
    /**
     * PAY_TYPE and NUM sit with ROOM_ID under the cart comment above, so a cart item can travel as
     * three extras: room, payment type and count.
     */
    public static final String PAY_TYPE = "pay_type";
    /**
     * The putting side fixes the value type, so the reading side must use the matching getter,
     * such as getIntExtra for an int.
     */
    public static final String NUM = "num";
}
