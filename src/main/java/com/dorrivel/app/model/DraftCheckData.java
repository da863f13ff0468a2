/*
 * Carries one inspection check record, with fields copied from its inspection task and standard,
 * for fastjson conversion and xutils column mapping. Each field is a String whose JSONField and
 * Column names repeat the field name, so JSON keys, column names and Java names coincide. Every
 * field has a plain getter and setter with no conversion, defaulting or validation. Unlike Dict
 * and Equipment, the class has no Table annotation, declares no column with isId and defines no
 * equals or hashCode of its own.
 */
package com.dorrivel.app.model;

import com.alibaba.fastjson.annotation.JSONField;
import com.dorrivel.core.model.BaseModel;

import org.xutils.db.annotation.Column;

/**
 * Extends BaseModel, and nothing declared here overrides any of its members.
 */
public class DraftCheckData extends BaseModel {
    /**
     * A field can be renamed for Java callers only if the name strings in both annotations stay as
     * they are, because those strings tie the field to existing JSON payloads and stored columns.
     */
    @JSONField(name = "task_code")
    @Column(name = "task_code")
    private String task_code;//继承巡检任务CODE

    /**
     * inspstan_code and fk_standard both point at an inspection standard; nothing here checks that
     * they name the same one.
     */
    @JSONField(name = "inspstan_code")
    @Column(name = "inspstan_code")
    private String inspstan_code;//巡检标准code

    /**
     * Key fields such as fk_area hold keys as strings; this class does no lookup or existence
     * check.
     */
    @JSONField(name = "fk_area")
    @Column(name = "fk_area")
    private String fk_area;//所属地市

    @JSONField(name = "inspstan_category")
    @Column(name = "inspstan_category")
    private String inspstan_category;//巡检分类

    /**
     * The category and its sub-description are stored separately; nothing keeps the
     * sub-description tied to the category value.
     */
    @JSONField(name = "inspstan_category_description")
    @Column(name = "inspstan_category_description")
    private String inspstan_category_description;//巡检子类

    /**
     * Texts taken from the standard are free strings of any length; the class sets no limit and
     * does not trim them.
     */
    @JSONField(name = "inspstan_performance_norm")
    @Column(name = "inspstan_performance_norm")
    private String inspstan_performance_norm;//巡检内容

    /**
     * The spelling inpectmethod is part of both the JSON key and the column name, so it must stay
     * as written.
     */
    @JSONField(name = "inspstan_inpectmethod")
    @Column(name = "inspstan_inpectmethod")
    private String inspstan_inpectmethod;//操作方法

    @JSONField(name = "inspstan_secretinquiries")
    @Column(name = "inspstan_secretinquiries")
    private String inspstan_secretinquiries;//巡检备注

    /**
     * check_content is set independently of check_state; nothing requires content to exist for
     * either state.
     */
    @JSONField(name = "check_content")
    @Column(name = "check_content")
    private String check_content;//检测内容

    /**
     * State and flag values are strings, so compare them as text, for example
     * "1".equals(getCheck_state()); an int comparison would not compile, and == on strings tests
     * identity.
     */
    @JSONField(name = "check_state")
    @Column(name = "check_state")
    private String check_state;//主体状态 1可用 2不可用

    /**
     * All time fields are raw strings with no parsing here; sorting them by string comparison
     * works only if every writer uses the same fixed-width format.
     */
    @JSONField(name = "check_time")
    @Column(name = "check_time")
    private String check_time;//检测时间

    /**
     * check_user_pk and fk_taskuser are separate user keys, and the class does not require them to
     * match.
     */
    @JSONField(name = "check_user_pk")
    @Column(name = "check_user_pk")
    private String check_user_pk;//检测人PK

    @JSONField(name = "create_time")
    @Column(name = "create_time")
    private String create_time;//创建时间

    /**
     * create_user and update_user hold whatever identifier a caller writes; no format is enforced.
     */
    @JSONField(name = "create_user")
    @Column(name = "create_user")
    private String create_user;//创建人

    @JSONField(name = "fk_dept")
    @Column(name = "fk_dept")
    private String fk_dept;//部门PK

    @JSONField(name = "fk_job")
    @Column(name = "fk_job")
    private String fk_job;//岗位PK

    /**
     * fk_dept, fk_job and fk_project are stored only as keys, and the class holds no names for
     * them.
     */
    @JSONField(name = "fk_project")
    @Column(name = "fk_project")
    private String fk_project;//项目PK

    @JSONField(name = "fk_standard")
    @Column(name = "fk_standard")
    private String fk_standard;//巡检标准PK

    @JSONField(name = "fk_taskuser")
    @Column(name = "fk_taskuser")
    private String fk_taskuser;//巡检人PK

    /**
     * The is_ flags take "0" or "1" according to their notes, but any string or null is accepted,
     * and a null flag matches neither value.
     */
    @JSONField(name = "is_rectify")
    @Column(name = "is_rectify")
    private String is_rectify;//主体是否整改 0无整改 1需要整改

    @JSONField(name = "is_sign")
    @Column(name = "is_sign")
    private String is_sign;//主体是否销号  0未销号  1销号

    @JSONField(name = "is_valid")
    @Column(name = "is_valid")
    private String is_valid;//主体是否有效 0 无效 1 有效

    /**
     * pk_crop and pk_task link the record back to its task; they are stored as given and stay null
     * until a caller sets them.
     */
    @JSONField(name = "pk_crop")
    @Column(name = "pk_crop")
    private String pk_crop;//继承巡检任务的设备PK

    @JSONField(name = "pk_task")
    @Column(name = "pk_task")
    private String pk_task;//继承巡检任务的PK

    /**
     * Latitude and longitude are strings, so callers must parse them: Double.parseDouble("31.2")
     * gives 31.2, while a null value throws NullPointerException and a blank one throws
     * NumberFormatException.
     */
    @JSONField(name = "record_finish_lat")
    @Column(name = "record_finish_lat")
    private String record_finish_lat;//继承自巡检任务的检测位置参数

    @JSONField(name = "record_finish_lon")
    @Column(name = "record_finish_lon")
    private String record_finish_lon;//继承自巡检任务的检测位置参数

    /**
     * specialty is copied text, and no code here links it to task_pc_name.
     */
    @JSONField(name = "specialty")
    @Column(name = "specialty")
    private String specialty;//关联巡检标准的设备专业

    @JSONField(name = "task_currentuser_pk")
    @Column(name = "task_currentuser_pk")
    private String task_currentuser_pk;//继承巡检任务当前处理人PK

    /**
     * task_deadline_date and task_end_time are separate strings; nothing checks that one precedes
     * or equals the other.
     */
    @JSONField(name = "task_deadline_date")
    @Column(name = "task_deadline_date")
    private String task_deadline_date;//继承巡检任务

    @JSONField(name = "task_end_time")
    @Column(name = "task_end_time")
    private String task_end_time;//继承巡检任务截止日期

    @JSONField(name = "task_execute_site")
    @Column(name = "task_execute_site")
    private String task_execute_site;//继承巡检任务 巡检地点

    /**
     * task_generate_mode and task_iscq hold task codes copied as text, and this class does not
     * interpret them.
     */
    @JSONField(name = "task_generate_mode")
    @Column(name = "task_generate_mode")
    private String task_generate_mode;//继承巡检任务 巡检创建方式

    /**
     * task_inspectresult is stored as given with no link to is_rectify; setting a result does not
     * mark the record for rectification.
     */
    @JSONField(name = "task_inspectresult")
    @Column(name = "task_inspectresult")
    private String task_inspectresult;//继承巡检任务 巡检结果

    @JSONField(name = "task_iscq")
    @Column(name = "task_iscq")
    private String task_iscq;//继承巡检任务 巡检发起类型

    @JSONField(name = "task_pc_name")
    @Column(name = "task_pc_name")
    private String task_pc_name;//继承巡检任务 巡检专业名称

    @JSONField(name = "task_qualified_time")
    @Column(name = "task_qualified_time")
    private String task_qualified_time;//继承巡检任务 不合格上传时间

    /**
     * The three rectify time fields are independent strings, so a finish time earlier than the
     * start is not rejected.
     */
    @JSONField(name = "task_rectify_deadline_time")
    @Column(name = "task_rectify_deadline_time")
    private String task_rectify_deadline_time;//继承巡检任务 整改截止日期

    @JSONField(name = "task_rectify_finishtime")
    @Column(name = "task_rectify_finishtime")
    private String task_rectify_finishtime;//继承巡检任务 整改结束时间

    @JSONField(name = "task_rectify_starttime")
    @Column(name = "task_rectify_starttime")
    private String task_rectify_starttime;//继承巡检任务 整改开始时间

    @JSONField(name = "task_rectifyuser_pk")
    @Column(name = "task_rectifyuser_pk")
    private String task_rectifyuser_pk;//继承巡检任务 整改用户

    /**
     * Scores are strings, so arithmetic needs parsing first: Integer.parseInt("95") gives 95,
     * while a decimal such as "95.5" makes parseInt throw and needs Double.parseDouble instead.
     */
    @JSONField(name = "task_score")
    @Column(name = "task_score")
    private String task_score;//继承巡检任务 巡检分数

    @JSONField(name = "task_start_time")
    @Column(name = "task_start_time")
    private String task_start_time;//继承巡检任务 巡检开始时间

    /**
     * task_state is kept apart from check_state and is_valid; changing one never updates the
     * others.
     */
    @JSONField(name = "task_state")
    @Column(name = "task_state")
    private String task_state;//继承巡检任务 巡检任务状态

    @JSONField(name = "task_subtract_score")
    @Column(name = "task_subtract_score")
    private String task_subtract_score;//继承巡检任务 扣分

    /**
     * task_type is text, so the values noted as 1 and 8 arrive as "1" and "8", and any other
     * string passes through unchecked.
     */
    @JSONField(name = "task_type")
    @Column(name = "task_type")
    private String task_type;//继承巡检任务 巡检分类 1 例行巡检 8 专项巡检
    
    /**
     * No accessor fills update_time or update_user automatically; whoever edits the record must
     * set them.
     */
    @JSONField(name = "update_time")
    @Column(name = "update_time")
    private String update_time;//更新时间

    @JSONField(name = "update_user")
    @Column(name = "update_user")
    private String update_user;//更新人

    /**
     * The accessors do not follow the order in which the fields are declared. Each getter returns
     * its field unchanged, and each setter overwrites it, including with null.
     */
    public String getInspstan_code() {
        return inspstan_code;
    }

    public void setInspstan_code(String inspstan_code) {
        this.inspstan_code = inspstan_code;
    }

    public String getInspstan_category() {
        return inspstan_category;
    }

    public void setInspstan_category(String inspstan_category) {
        this.inspstan_category = inspstan_category;
    }

    public String getInspstan_category_description() {
        return inspstan_category_description;
    }

    public void setInspstan_category_description(String inspstan_category_description) {
        this.inspstan_category_description = inspstan_category_description;
    }

    public String getInspstan_performance_norm() {
        return inspstan_performance_norm;
    }

    public void setInspstan_performance_norm(String inspstan_performance_norm) {
        this.inspstan_performance_norm = inspstan_performance_norm;
    }

    public String getInspstan_inpectmethod() {
        return inspstan_inpectmethod;
    }

    public void setInspstan_inpectmethod(String inspstan_inpectmethod) {
        this.inspstan_inpectmethod = inspstan_inpectmethod;
    }

    public String getInspstan_secretinquiries() {
        return inspstan_secretinquiries;
    }

    public void setInspstan_secretinquiries(String inspstan_secretinquiries) {
        this.inspstan_secretinquiries = inspstan_secretinquiries;
    }

    public String getCheck_content() {
        return check_content;
    }

    public void setCheck_content(String check_content) {
        this.check_content = check_content;
    }

    public String getCheck_state() {
        return check_state;
    }

    /**
     * Accepts any string, including null or values other than the noted 1 and 2.
     */
    public void setCheck_state(String check_state) {
        this.check_state = check_state;
    }

    public String getCheck_time() {
        return check_time;
    }

    public void setCheck_time(String check_time) {
        this.check_time = check_time;
    }

    public String getCheck_user_pk() {
        return check_user_pk;
    }

    public void setCheck_user_pk(String check_user_pk) {
        this.check_user_pk = check_user_pk;
    }

    public String getCreate_time() {
        return create_time;
    }

    public void setCreate_time(String create_time) {
        this.create_time = create_time;
    }

    public String getCreate_user() {
        return create_user;
    }

    public void setCreate_user(String create_user) {
        this.create_user = create_user;
    }

    public String getFk_area() {
        return fk_area;
    }

    public void setFk_area(String fk_area) {
        this.fk_area = fk_area;
    }

    public String getFk_dept() {
        return fk_dept;
    }

    public void setFk_dept(String fk_dept) {
        this.fk_dept = fk_dept;
    }

    public String getFk_job() {
        return fk_job;
    }

    public void setFk_job(String fk_job) {
        this.fk_job = fk_job;
    }

    public String getFk_project() {
        return fk_project;
    }

    public void setFk_project(String fk_project) {
        this.fk_project = fk_project;
    }

    public String getFk_standard() {
        return fk_standard;
    }

    public void setFk_standard(String fk_standard) {
        this.fk_standard = fk_standard;
    }

    public String getFk_taskuser() {
        return fk_taskuser;
    }

    public void setFk_taskuser(String fk_taskuser) {
        this.fk_taskuser = fk_taskuser;
    }

    public String getIs_rectify() {
        return is_rectify;
    }

    public void setIs_rectify(String is_rectify) {
        this.is_rectify = is_rectify;
    }

    public String getIs_sign() {
        return is_sign;
    }

    public void setIs_sign(String is_sign) {
        this.is_sign = is_sign;
    }

    public String getIs_valid() {
        return is_valid;
    }

    public void setIs_valid(String is_valid) {
        this.is_valid = is_valid;
    }

    public String getPk_crop() {
        return pk_crop;
    }

    public void setPk_crop(String pk_crop) {
        this.pk_crop = pk_crop;
    }

    public String getPk_task() {
        return pk_task;
    }

    public void setPk_task(String pk_task) {
        this.pk_task = pk_task;
    }

    public String getRecord_finish_lat() {
        return record_finish_lat;
    }

    public void setRecord_finish_lat(String record_finish_lat) {
        this.record_finish_lat = record_finish_lat;
    }

    public String getRecord_finish_lon() {
        return record_finish_lon;
    }

    public void setRecord_finish_lon(String record_finish_lon) {
        this.record_finish_lon = record_finish_lon;
    }

    public String getSpecialty() {
        return specialty;
    }

    public void setSpecialty(String specialty) {
        this.specialty = specialty;
    }

    public String getTask_code() {
        return task_code;
    }

    public void setTask_code(String task_code) {
        this.task_code = task_code;
    }

    public String getTask_currentuser_pk() {
        return task_currentuser_pk;
    }

    public void setTask_currentuser_pk(String task_currentuser_pk) {
        this.task_currentuser_pk = task_currentuser_pk;
    }

    public String getTask_deadline_date() {
        return task_deadline_date;
    }

    public void setTask_deadline_date(String task_deadline_date) {
        this.task_deadline_date = task_deadline_date;
    }

    public String getTask_end_time() {
        return task_end_time;
    }

    public void setTask_end_time(String task_end_time) {
        this.task_end_time = task_end_time;
    }

    public String getTask_execute_site() {
        return task_execute_site;
    }

    public void setTask_execute_site(String task_execute_site) {
        this.task_execute_site = task_execute_site;
    }

    public String getTask_generate_mode() {
        return task_generate_mode;
    }

    public void setTask_generate_mode(String task_generate_mode) {
        this.task_generate_mode = task_generate_mode;
    }

    public String getTask_inspectresult() {
        return task_inspectresult;
    }

    public void setTask_inspectresult(String task_inspectresult) {
        this.task_inspectresult = task_inspectresult;
    }

    public String getTask_iscq() {
        return task_iscq;
    }

    public void setTask_iscq(String task_iscq) {
        this.task_iscq = task_iscq;
    }

    public String getTask_pc_name() {
        return task_pc_name;
    }

    public void setTask_pc_name(String task_pc_name) {
        this.task_pc_name = task_pc_name;
    }

    public String getTask_qualified_time() {
        return task_qualified_time;
    }

    public void setTask_qualified_time(String task_qualified_time) {
        this.task_qualified_time = task_qualified_time;
    }

    public String getTask_rectify_deadline_time() {
        return task_rectify_deadline_time;
    }

    public void setTask_rectify_deadline_time(String task_rectify_deadline_time) {
        this.task_rectify_deadline_time = task_rectify_deadline_time;
    }

    public String getTask_rectify_finishtime() {
        return task_rectify_finishtime;
    }

    public void setTask_rectify_finishtime(String task_rectify_finishtime) {
        this.task_rectify_finishtime = task_rectify_finishtime;
    }

    public String getTask_rectify_starttime() {
        return task_rectify_starttime;
    }

    public void setTask_rectify_starttime(String task_rectify_starttime) {
        this.task_rectify_starttime = task_rectify_starttime;
    }

    public String getTask_rectifyuser_pk() {
        return task_rectifyuser_pk;
    }

    public void setTask_rectifyuser_pk(String task_rectifyuser_pk) {
        this.task_rectifyuser_pk = task_rectifyuser_pk;
    }

    public String getTask_score() {
        return task_score;
    }

    public void setTask_score(String task_score) {
        this.task_score = task_score;
    }

    public String getTask_start_time() {
        return task_start_time;
    }

    public void setTask_start_time(String task_start_time) {
        this.task_start_time = task_start_time;
    }

    public String getTask_state() {
        return task_state;
    }

    public void setTask_state(String task_state) {
        this.task_state = task_state;
    }

    public String getTask_subtract_score() {
        return task_subtract_score;
    }

    public void setTask_subtract_score(String task_subtract_score) {
        this.task_subtract_score = task_subtract_score;
    }

    public String getTask_type() {
        return task_type;
    }

    public void setTask_type(String task_type) {
        this.task_type = task_type;
    }

    public String getUpdate_time() {
        return update_time;
    }

    public void setUpdate_time(String update_time) {
        this.update_time = update_time;
    }

    public String getUpdate_user() {
        return update_user;
    }

    public void setUpdate_user(String update_user) {
        this.update_user = update_user;
    }
}
