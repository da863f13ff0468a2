/*
 * Holds one visit record as two lists: VisitContentBean entries and VisitDetailBean rows, each a
 * flat set of String properties reached through getter and setter pairs. No method computes,
 * validates or converts anything; every getter returns the reference last passed to its setter, or
 * null if that setter was never called. Accessor names keep the field names' underscores and
 * casing, so under the JavaBeans naming rules each property name equals its field name; for
 * example getPk_area_ gives the property pk_area_. Renaming a field's accessor changes the
 * property name that name-based tools see.
 */
package com.dorrivel.app.model;

import java.util.List;

/**
 * Only bundles the two lists; no field or method ties an entry in visitContent to a row in
 * visitDetail, so nothing here keeps their sizes or order in step.
 */
public class VisitDetailsBean {

    /**
     * Both list fields start as null, not empty, so a caller that iterates a getter's result
     * without a null check throws NullPointerException when the setter was never called.
     */
    private List<VisitContentBean> visitContent;
    private List<VisitDetailBean> visitDetail;

    /**
     * Returns the stored list object itself, not a copy, so adding or removing entries through the
     * returned list changes this bean's contents too.
     */
    public List<VisitContentBean> getVisitContent() {
        return visitContent;
    }

    /**
     * Stores the caller's list by reference, so later changes the caller makes to that list show
     * through this bean; passing null puts the field back to its unset state.
     */
    public void setVisitContent(List<VisitContentBean> visitContent) {
        this.visitContent = visitContent;
    }

    /**
     * Same sharing rules as getVisitContent: the returned list is the one held in the field, and
     * null means it was never set or was set to null.
     */
    public List<VisitDetailBean> getVisitDetail() {
        return visitDetail;
    }

    public void setVisitDetail(List<VisitDetailBean> visitDetail) {
        this.visitDetail = visitDetail;
    }

    /**
     * Declared static, so an entry can be created with new VisitDetailsBean.VisitContentBean()
     * without an outer instance; it holds no reference to the bean that lists it.
     */
    public static class VisitContentBean  {
        /**
         * The score is kept as text, so any arithmetic needs a parse first; for example
         * Integer.parseInt("4") gives 4, while a null or non-numeric value makes parseInt throw
         * NumberFormatException.
         */
        private String score;

        public String getScore() {
            return score;
        }

        public void setScore(String score) {
            this.score = score;
        }
        /**
         * These fields are declared after the score accessors; Java resolves fields by name
         * regardless of declaration order, so moving them changes nothing.
         */
        private String content;
        private String fk_visit_model;
        private String pk_evaluation;

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        /**
         * The pk_evaluation accessor pair keeps the underscore, which gives the JavaBeans property
         * name pk_evaluation; renaming either method changes or splits that property.
         */
        public String getPk_evaluation() {
            return pk_evaluation;
        }

        public void setPk_evaluation(String pk_evaluation) {
            this.pk_evaluation = pk_evaluation;
        }
    }

    /**
     * Flat detail row made only of String fields, none initialized, so every getter returns null
     * until its setter runs; setters accept any value, including empty strings, without trimming
     * or checking.
     */
    public static class VisitDetailBean {


        /**
         * The bx_ and bs_ prefixed fields form two separate groups that are set and read
         * independently; filling one group does not fill the other.
         */
        private String bx_details_id;
        private String bs_details_id;
        private String pk_visit_task;
        /**
         * The trailing underscore is part of the name: JavaBeans decapitalization turns
         * getDict_code_ into the property dict_code_, so code that looks properties up by name
         * must include the underscore.
         */
        private String dict_code_;
        /**
         * Identifier and display name are stored as separate fields, here and for build, unit,
         * floor and house; setting pk_crm_build_ does not update crm_build_name, so the two can
         * disagree if only one is set.
         */
        private String pk_area_;
        private String pk_project_;
        private String project_name;
        private String pk_crm_project_;
        private String pk_crm_build_;
        private String crm_build_name;
        private String pk_crm_unit_;
        private String crm_unit_name;
        private String pk_crm_floor;
        private String crm_floor_name;
        private String pk_crm_house;
        private String crm_house_name;
        private String pk_crm_client;
        /**
         * is_visit and is_return are Strings, not booleans, so tests must compare text; putting
         * the constant on the left, as in CONSTANT.equals(is_visit), returns false for null
         * instead of throwing.
         */
        private String is_visit;
        private String visit_type;
        private String reason;
        private String pk_client;
        private String client_name;
        /**
         * Phone numbers held as text keep leading zeros and symbols such as a plus sign, which a
         * numeric type would drop or reject.
         */
        private String client_phone;
        private String pk_user;
        private String visitor;
        private String label;
        private String contact;
        /**
         * state, report_state and repair_state are free text with no enum or transition check; a
         * setter can move a row from any value to any other, including back to null.
         */
        private String state;
        private String report_state;
        private String report_type;
        /**
         * Each type code has a separate name field (report_type_name, repair_type_name); nothing
         * derives one from the other, so they stay consistent only if callers set both.
         */
        private String report_type_name;
        private String repair_state;
        private String repair_type;
        private String repair_type_name;
        private String founder;
        private String visit_mode;
        /**
         * satisfaction and evaluate are text like score in VisitContentBean, so any numeric use
         * needs the same parse and the same null handling.
         */
        private String satisfaction;
        private String evaluate;
        private String is_return;
        private String bs_details_content;
        private String bs_fk_duty_user_id;
        private String bs_fk_duty_user_name;
        private String bs_detailed_address;
        private String bs_customer_name;
        private String bs_customer_number;
        private String bs_mobilePlatform;
        private String bs_problem_pic;
        private String bs_details_code;
        /**
         * bx_mobilePlatform and bs_mobilePlatform are two distinct properties despite the shared
         * suffix; their getters differ only in the second letter of the prefix, so a typo silently
         * reads the other group.
         */
        private String bx_mobilePlatform;
        private String bx_crop;

        /**
         * Plain read of the field; there is no fallback to bs_details_id when this one is null.
         */
        public String getBx_details_id() {
            return bx_details_id;
        }

        public void setBx_details_id(String bx_details_id) {
            this.bx_details_id = bx_details_id;
        }

        public String getBs_details_id() {
            return bs_details_id;
        }

        public void setBs_details_id(String bs_details_id) {
            this.bs_details_id = bs_details_id;
        }



        /**
         * This block of bx_ accessors comes before the field declarations further down; the order
         * is legal in Java and has no effect on behavior or on property discovery.
         */
        public String getBx_repairDetails() {
            return bx_repairDetails;
        }

        public void setBx_repairDetails(String bx_repairDetails) {
            this.bx_repairDetails = bx_repairDetails;
        }

        public String getBx_serviceType() {
            return bx_serviceType;
        }

        public void setBx_serviceType(String bx_serviceType) {
            this.bx_serviceType = bx_serviceType;
        }

        public String getBx_serviceTypeName() {
            return bx_serviceTypeName;
        }

        public void setBx_serviceTypeName(String bx_serviceTypeName) {
            this.bx_serviceTypeName = bx_serviceTypeName;
        }

        public String getBx_checkSelf() {
            return bx_checkSelf;
        }

        public void setBx_checkSelf(String bx_checkSelf) {
            this.bx_checkSelf = bx_checkSelf;
        }

        public String getBx_dutyUserId() {
            return bx_dutyUserId;
        }

        public void setBx_dutyUserId(String bx_dutyUserId) {
            this.bx_dutyUserId = bx_dutyUserId;
        }

        /**
         * Spelled bx_duty_usname, unlike the bs_fk_duty_user_name field; the property name follows
         * this spelling exactly, so lookups by name must match it.
         */
        public String getBx_duty_usname() {
            return bx_duty_usname;
        }

        public void setBx_duty_usname(String bx_duty_usname) {
            this.bx_duty_usname = bx_duty_usname;
        }

        public String getBx_repairUser() {
            return bx_repairUser;
        }

        public void setBx_repairUser(String bx_repairUser) {
            this.bx_repairUser = bx_repairUser;
        }

        public String getBx_contactNumber() {
            return bx_contactNumber;
        }

        public void setBx_contactNumber(String bx_contactNumber) {
            this.bx_contactNumber = bx_contactNumber;
        }

        public String getBx_repairEqId() {
            return bx_repairEqId;
        }

        public void setBx_repairEqId(String bx_repairEqId) {
            this.bx_repairEqId = bx_repairEqId;
        }

        public String getBx_fk_repair_equipment_room() {
            return bx_fk_repair_equipment_room;
        }

        public void setBx_fk_repair_equipment_room(String bx_fk_repair_equipment_room) {
            this.bx_fk_repair_equipment_room = bx_fk_repair_equipment_room;
        }

        public String getBx_repairContent() {
            return bx_repairContent;
        }

        public void setBx_repairContent(String bx_repairContent) {
            this.bx_repairContent = bx_repairContent;
        }

        public String getBx_fileName() {
            return bx_fileName;
        }

        public void setBx_fileName(String bx_fileName) {
            this.bx_fileName = bx_fileName;
        }

        public String getBx_devicePatrolTaskId() {
            return bx_devicePatrolTaskId;
        }

        public void setBx_devicePatrolTaskId(String bx_devicePatrolTaskId) {
            this.bx_devicePatrolTaskId = bx_devicePatrolTaskId;
        }

        /**
         * bx_details_code and bs_details_code are separate from the ids bx_details_id and
         * bs_details_id; setting a code does not set the id.
         */
        public String getBx_details_code() {
            return bx_details_code;
        }

        public void setBx_details_code(String bx_details_code) {
            this.bx_details_code = bx_details_code;
        }

        /**
         * Typed String here, while VisitListBean.TaskListBean declares the same property as
         * Object; copying from there needs a cast or String.valueOf, and String.valueOf on a null
         * Object yields the text "null", not null.
         */
        public String getPk_visit_task_FromGuanjia() {
            return pk_visit_task_FromGuanjia;
        }

        public void setPk_visit_task_FromGuanjia(String pk_visit_task_FromGuanjia) {
            this.pk_visit_task_FromGuanjia = pk_visit_task_FromGuanjia;
        }

        private String bx_repairDetails;
        private String bx_serviceType;
        private String bx_serviceTypeName;
        private String bx_checkSelf;
        private String bx_dutyUserId;
        private String bx_duty_usname;
        private String bx_repairUser;
        private String bx_contactNumber;
        private String bx_repairEqId;
        private String bx_fk_repair_equipment_room;
        private String bx_repairContent;
        private String bx_fileName;
        private String bx_devicePatrolTaskId;
        private String bx_details_code;
        private String pk_visit_task_FromGuanjia;
        /**
         * Timestamps and audit users are kept as text with no parsing; comparing two create_time
         * strings orders them by time only when both use one fixed-width format, since
         * String.compareTo works character by character.
         */
        private String create_time;
        private String create_user_id;
        private String create_user_name;
        private String update_time;
        private String update_user_id;
        private String update_user_name;
        /**
         * delete_flag is only stored; no method here hides or filters a row based on it.
         */
        private String delete_flag;

        /**
         * Returns pk_visit_task unchanged; the same name and String type appear in
         * VisitListBean.TaskListBean, so a value can pass between the two without conversion.
         */
        public String getPk_visit_task() {
            return pk_visit_task;
        }

        public void setPk_visit_task(String pk_visit_task) {
            this.pk_visit_task = pk_visit_task;
        }

        public String getDict_code_() {
            return dict_code_;
        }

        public void setDict_code_(String dict_code_) {
            this.dict_code_ = dict_code_;
        }

        public String getPk_area_() {
            return pk_area_;
        }

        public void setPk_area_(String pk_area_) {
            this.pk_area_ = pk_area_;
        }

        /**
         * pk_project_ keeps a trailing underscore while project_name does not; property lookups
         * must use each spelling as written.
         */
        public String getPk_project_() {
            return pk_project_;
        }

        public void setPk_project_(String pk_project_) {
            this.pk_project_ = pk_project_;
        }

        public String getProject_name() {
            return project_name;
        }

        public void setProject_name(String project_name) {
            this.project_name = project_name;
        }

        public String getPk_crm_project_() {
            return pk_crm_project_;
        }

        public void setPk_crm_project_(String pk_crm_project_) {
            this.pk_crm_project_ = pk_crm_project_;
        }

        public String getPk_crm_build_() {
            return pk_crm_build_;
        }

        public void setPk_crm_build_(String pk_crm_build_) {
            this.pk_crm_build_ = pk_crm_build_;
        }

        public String getCrm_build_name() {
            return crm_build_name;
        }

        public void setCrm_build_name(String crm_build_name) {
            this.crm_build_name = crm_build_name;
        }

        public String getPk_crm_unit_() {
            return pk_crm_unit_;
        }

        public void setPk_crm_unit_(String pk_crm_unit_) {
            this.pk_crm_unit_ = pk_crm_unit_;
        }

        public String getCrm_unit_name() {
            return crm_unit_name;
        }

        public void setCrm_unit_name(String crm_unit_name) {
            this.crm_unit_name = crm_unit_name;
        }

        /**
         * pk_crm_floor and pk_crm_house have no trailing underscore, unlike pk_crm_build_ and
         * pk_crm_unit_, so their property names differ in that detail.
         */
        public String getPk_crm_floor() {
            return pk_crm_floor;
        }

        public void setPk_crm_floor(String pk_crm_floor) {
            this.pk_crm_floor = pk_crm_floor;
        }

        public String getCrm_floor_name() {
            return crm_floor_name;
        }

        public void setCrm_floor_name(String crm_floor_name) {
            this.crm_floor_name = crm_floor_name;
        }

        public String getPk_crm_house() {
            return pk_crm_house;
        }

        public void setPk_crm_house(String pk_crm_house) {
            this.pk_crm_house = pk_crm_house;
        }

        public String getCrm_house_name() {
            return crm_house_name;
        }

        public void setCrm_house_name(String crm_house_name) {
            this.crm_house_name = crm_house_name;
        }

        public String getPk_crm_client() {
            return pk_crm_client;
        }

        public void setPk_crm_client(String pk_crm_client) {
            this.pk_crm_client = pk_crm_client;
        }

        public String getIs_visit() {
            return is_visit;
        }

        public void setIs_visit(String is_visit) {
            this.is_visit = is_visit;
        }

        public String getVisit_type() {
            return visit_type;
        }

        public void setVisit_type(String visit_type) {
            this.visit_type = visit_type;
        }

        public String getReason() {
            return reason;
        }

        public void setReason(String reason) {
            this.reason = reason;
        }

        /**
         * pk_client and pk_crm_client are two separate fields; reading one never falls back to the
         * other.
         */
        public String getPk_client() {
            return pk_client;
        }

        public void setPk_client(String pk_client) {
            this.pk_client = pk_client;
        }

        public String getClient_name() {
            return client_name;
        }

        public void setClient_name(String client_name) {
            this.client_name = client_name;
        }

        public String getClient_phone() {
            return client_phone;
        }

        public void setClient_phone(String client_phone) {
            this.client_phone = client_phone;
        }

        public String getPk_user() {
            return pk_user;
        }

        public void setPk_user(String pk_user) {
            this.pk_user = pk_user;
        }

        public String getVisitor() {
            return visitor;
        }

        public void setVisitor(String visitor) {
            this.visitor = visitor;
        }

        public String getLabel() {
            return label;
        }

        public void setLabel(String label) {
            this.label = label;
        }

        public String getContact() {
            return contact;
        }

        public void setContact(String contact) {
            this.contact = contact;
        }

        public String getState() {
            return state;
        }

        public void setState(String state) {
            this.state = state;
        }

        public String getReport_state() {
            return report_state;
        }

        public void setReport_state(String report_state) {
            this.report_state = report_state;
        }

        public String getReport_type() {
            return report_type;
        }

        public void setReport_type(String report_type) {
            this.report_type = report_type;
        }

        public String getReport_type_name() {
            return report_type_name;
        }

        public void setReport_type_name(String report_type_name) {
            this.report_type_name = report_type_name;
        }

        public String getRepair_state() {
            return repair_state;
        }

        public void setRepair_state(String repair_state) {
            this.repair_state = repair_state;
        }

        public String getRepair_type() {
            return repair_type;
        }

        public void setRepair_type(String repair_type) {
            this.repair_type = repair_type;
        }

        public String getRepair_type_name() {
            return repair_type_name;
        }

        public void setRepair_type_name(String repair_type_name) {
            this.repair_type_name = repair_type_name;
        }

        public String getFounder() {
            return founder;
        }

        public void setFounder(String founder) {
            this.founder = founder;
        }

        public String getVisit_mode() {
            return visit_mode;
        }

        public void setVisit_mode(String visit_mode) {
            this.visit_mode = visit_mode;
        }

        public String getSatisfaction() {
            return satisfaction;
        }

        public void setSatisfaction(String satisfaction) {
            this.satisfaction = satisfaction;
        }

        public String getEvaluate() {
            return evaluate;
        }

        public void setEvaluate(String evaluate) {
            this.evaluate = evaluate;
        }

        public String getIs_return() {
            return is_return;
        }

        public void setIs_return(String is_return) {
            this.is_return = is_return;
        }

        public String getBs_details_content() {
            return bs_details_content;
        }

        public void setBs_details_content(String bs_details_content) {
            this.bs_details_content = bs_details_content;
        }

        public String getBs_fk_duty_user_id() {
            return bs_fk_duty_user_id;
        }

        public void setBs_fk_duty_user_id(String bs_fk_duty_user_id) {
            this.bs_fk_duty_user_id = bs_fk_duty_user_id;
        }

        public String getBs_fk_duty_user_name() {
            return bs_fk_duty_user_name;
        }

        public void setBs_fk_duty_user_name(String bs_fk_duty_user_name) {
            this.bs_fk_duty_user_name = bs_fk_duty_user_name;
        }

        public String getBs_detailed_address() {
            return bs_detailed_address;
        }

        public void setBs_detailed_address(String bs_detailed_address) {
            this.bs_detailed_address = bs_detailed_address;
        }

        public String getBs_customer_name() {
            return bs_customer_name;
        }

        public void setBs_customer_name(String bs_customer_name) {
            this.bs_customer_name = bs_customer_name;
        }

        public String getBs_customer_number() {
            return bs_customer_number;
        }

        public void setBs_customer_number(String bs_customer_number) {
            this.bs_customer_number = bs_customer_number;
        }

        public String getBs_mobilePlatform() {
            return bs_mobilePlatform;
        }

        public void setBs_mobilePlatform(String bs_mobilePlatform) {
            this.bs_mobilePlatform = bs_mobilePlatform;
        }

        public String getBs_problem_pic() {
            return bs_problem_pic;
        }

        public void setBs_problem_pic(String bs_problem_pic) {
            this.bs_problem_pic = bs_problem_pic;
        }

        public String getBs_details_code() {
            return bs_details_code;
        }

        public void setBs_details_code(String bs_details_code) {
            this.bs_details_code = bs_details_code;
        }

        public String getBx_mobilePlatform() {
            return bx_mobilePlatform;
        }

        public void setBx_mobilePlatform(String bx_mobilePlatform) {
            this.bx_mobilePlatform = bx_mobilePlatform;
        }

        public String getBx_crop() {
            return bx_crop;
        }

        public void setBx_crop(String bx_crop) {
            this.bx_crop = bx_crop;
        }

        /**
         * Getters for the audit fields return the stored text as is; no default such as the
         * current time is filled in when the field is null.
         */
        public String getCreate_time() {
            return create_time;
        }

        public void setCreate_time(String create_time) {
            this.create_time = create_time;
        }

        public String getCreate_user_id() {
            return create_user_id;
        }

        public void setCreate_user_id(String create_user_id) {
            this.create_user_id = create_user_id;
        }

        public String getCreate_user_name() {
            return create_user_name;
        }

        public void setCreate_user_name(String create_user_name) {
            this.create_user_name = create_user_name;
        }

        public String getUpdate_time() {
            return update_time;
        }

        public void setUpdate_time(String update_time) {
            this.update_time = update_time;
        }

        public String getUpdate_user_id() {
            return update_user_id;
        }

        public void setUpdate_user_id(String update_user_id) {
            this.update_user_id = update_user_id;
        }

        public String getUpdate_user_name() {
            return update_user_name;
        }

        public void setUpdate_user_name(String update_user_name) {
            this.update_user_name = update_user_name;
        }

        public String getDelete_flag() {
            return delete_flag;
        }

        /**
         * Any String, including null, is stored; nothing checks that the flag holds one of a fixed
         * set of values.
         */
        public void setDelete_flag(String delete_flag) {
            this.delete_flag = delete_flag;
        }
    }
}
