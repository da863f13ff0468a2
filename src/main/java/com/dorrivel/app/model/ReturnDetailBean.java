/*
 * Holds one record as a tree of plain mutable values. The root keeps one BxBean, one BsBean, one
 * DetailBean and a list of VisitContentBean, and each of these types only stores fields and hands
 * them back through matching get and set pairs. No method validates, converts, copies or links
 * anything, so a value read out is exactly what was last written, or the Java default (null for
 * references, 0 for int) if nothing was. Getter and setter names repeat the field names verbatim,
 * underscores included, so JavaBeans introspection reports property names equal to the field
 * names, such as pk_details_id. Callers may fill the tree in any order; no call depends on another
 * having run first.
 */
package com.dorrivel.app.model;

import java.util.List;

/**
 * Has only the implicit no-argument constructor, so a fresh instance starts with all four members
 * null; calling getBx().getTask_state() on it throws NullPointerException rather than returning 0.
 * equals and hashCode are inherited from Object, so two instances with identical contents compare
 * unequal and usually hash apart.
 */
public class ReturnDetailBean {

    /**
     * Each of the three single members holds one nested object, not a copy. The setters store the
     * reference they receive, so later changes made through that same reference show up here, and
     * the reverse.
     */
    private BxBean bx;
    private BsBean bs;
    private DetailBean detail;
    /**
     * Stores the caller's list itself: the setter keeps the reference and the getter returns it,
     * so adding or removing entries through either reference changes what this bean holds. It is
     * null until set, and null and an empty list are separate states that readers must both
     * handle.
     */
    private List<VisitContentBean> visitContent;

    public BxBean getBx() {
        return bx;
    }

    /**
     * Accepts null, which returns the member to its initial empty state; nothing checks the
     * argument.
     */
    public void setBx(BxBean bx) {
        this.bx = bx;
    }

    public BsBean getBs() {
        return bs;
    }

    public void setBs(BsBean bs) {
        this.bs = bs;
    }

    /**
     * Returns the same DetailBean on every call until setDetail replaces it, so edits made through
     * one returned reference are seen by every later caller.
     */
    public DetailBean getDetail() {
        return detail;
    }

    public void setDetail(DetailBean detail) {
        this.detail = detail;
    }

    /**
     * Hands out the stored list with no defensive copy or unmodifiable wrapper. For an ArrayList,
     * editing the list through another reference while iterating over it here can throw
     * ConcurrentModificationException.
     */
    public List<VisitContentBean> getVisitContent() {
        return visitContent;
    }

    /**
     * If the list passed in is immutable, such as one from List.of, later add or remove calls on
     * getVisitContent() throw UnsupportedOperationException; the bean neither prevents nor adapts
     * to that.
     */
    public void setVisitContent(List<VisitContentBean> visitContent) {
        this.visitContent = visitContent;
    }

    /**
     * Static nested, so it can be created and filled with no ReturnDetailBean instance. Its fields
     * are of three kinds: String, int and Object. An Object field accepts a value of any type, so
     * code reading one must test it with instanceof before casting; a wrong cast fails only at
     * runtime with ClassCastException.
     */
    public static class BxBean {

        /**
         * Stored as a whole int, so fractional values cannot be represented; a value such as 12.5
         * has to be rounded or scaled by the caller before it can be set. An unset instance reads
         * 0, which looks the same as an explicit zero.
         */
        private int actual_money;
        private int artificial_cost;
        /**
         * Typed Object, while create_time and update_time are String. Fields with similar-looking
         * names therefore need different handling: these need an instanceof check, and those can
         * be used directly as text.
         */
        private Object bookings_time;
        private Object bpm_id;
        private String callcenter_id;
        private Object callcenter_source;
        private Object cancel_time;
        private String checkself;
        private String contact_number;
        /**
         * Stored independently of material_cost and artificial_cost, because no setter recomputes
         * it. After setMaterial_cost(30) with artificial_cost at 20, count_cost keeps whatever was
         * last set (0 if never set), not 50. A caller that changes a part and relies on the total
         * must set this too.
         */
        private int count_cost;
        /**
         * Kept as text with no parsing, so no format is enforced. Comparing two such values orders
         * them character by character, which matches time order only when both use one fixed-width
         * format.
         */
        private String create_time;
        private String create_user_id;
        private Object create_user_name;
        /**
         * The accessors getDatails_code and setDatails_code repeat this field's exact spelling. A
         * rename must change all three together to keep the property name in step.
         */
        private String datails_code;
        private Object dispatch_time;
        /**
         * Like task_state and work_number, this int has no range check: the setter accepts any
         * value, negatives included, and an unset instance reads 0.
         */
        private int dispatch_type;
        private Object duty_user_id;
        private Object eba_report_id;
        private Object evaluate;
        private Object feedback_content;
        private Object finish_time;
        private Object finished_duration;
        /**
         * Typed Object here but String in BsBean, so the same name carries different types in the
         * two classes. Copying between them needs a conversion, and a null must be handled before
         * any method is called on it.
         */
        private Object fk_class_id;
        private String fk_project_id;
        private Object fk_repair_address;
        private Object fk_repair_equipment;
        private Object fk_repair_equipment_room;
        private Object hlop_user_id;
        /**
         * Held as int rather than boolean, so any int can be stored, and is_pay_success below
         * works the same way. Code that treats it as on/off must itself decide how to read values
         * other than 0 and 1, because nothing here restricts them.
         */
        private int is_pay_online;
        private int is_pay_success;
        /**
         * If a caller adds material_cost and artificial_cost itself, the int sum wraps silently
         * past 2147483647; 2000000000 + 200000000 comes out negative. Widen to long before adding
         * when values can be large.
         */
        private int material_cost;
        private Object orders_time;
        private String pk_crop;
        /**
         * BxBean and BsBean each declare their own pk_details_id, pk_crop, fk_project_id,
         * create_time and update fields. Nothing ties the two copies, so setting one leaves the
         * other untouched.
         */
        private String pk_details_id;
        private Object push_failed;
        private Object ration_duration;
        private String repair_class_id;
        private Object repair_class_id_third;
        /**
         * Plain String fields such as this one store whatever reference they are given, including
         * null. Code must compare them with equals, not ==, because two equal strings can be
         * different objects.
         */
        private String repair_content;
        private String repair_details;
        private Object repair_place;
        private String repair_user;
        private Object repair_user_id;
        private String service_type;
        private Object start_time;
        private int task_state;
        private String update_time;
        private String update_user_id;
        private Object update_user_name;
        private Object wether_maintenance;
        private int work_number;
        private String worktask_type;
        /**
         * Like yjsh_remarks and the other Object fields, this gives the compiler no type to check,
         * so any object can be stored and read back unchanged.
         */
        private Object yjsh_agree;
        private Object yjsh_remarks;

        /**
         * The accessor pairs appear in a different order from the fields, but each pair reads or
         * writes exactly the field whose name it repeats.
         */
        public String getPk_details_id() {
            return pk_details_id;
        }

        /**
         * Accepts any string, null included, and checks neither format nor uniqueness.
         */
        public void setPk_details_id(String pk_details_id) {
            this.pk_details_id = pk_details_id;
        }

        public String getFk_project_id() {
            return fk_project_id;
        }

        public void setFk_project_id(String fk_project_id) {
            this.fk_project_id = fk_project_id;
        }

        public String getDatails_code() {
            return datails_code;
        }

        public void setDatails_code(String datails_code) {
            this.datails_code = datails_code;
        }

        public int getTask_state() {
            return task_state;
        }

        public void setTask_state(int task_state) {
            this.task_state = task_state;
        }

        public String getService_type() {
            return service_type;
        }

        public void setService_type(String service_type) {
            this.service_type = service_type;
        }

        public String getRepair_class_id() {
            return repair_class_id;
        }

        public void setRepair_class_id(String repair_class_id) {
            this.repair_class_id = repair_class_id;
        }

        /**
         * Returns Object, while getRepair_class_id returns String, so comparing the two with
         * equals only succeeds when the Object also holds a String. For example,
         * "5".equals(Integer.valueOf(5)) is false.
         */
        public Object getRepair_class_id_third() {
            return repair_class_id_third;
        }

        public void setRepair_class_id_third(Object repair_class_id_third) {
            this.repair_class_id_third = repair_class_id_third;
        }

        public String getWorktask_type() {
            return worktask_type;
        }

        public void setWorktask_type(String worktask_type) {
            this.worktask_type = worktask_type;
        }

        public Object getFk_repair_address() {
            return fk_repair_address;
        }

        /**
         * Because the parameter is typed Object, passing a Map, a Number or a String all compile
         * here. A mismatch surfaces only when a reader casts the value.
         */
        public void setFk_repair_address(Object fk_repair_address) {
            this.fk_repair_address = fk_repair_address;
        }

        public Object getRepair_place() {
            return repair_place;
        }

        public void setRepair_place(Object repair_place) {
            this.repair_place = repair_place;
        }

        public String getRepair_details() {
            return repair_details;
        }

        public void setRepair_details(String repair_details) {
            this.repair_details = repair_details;
        }

        public Object getFk_repair_equipment() {
            return fk_repair_equipment;
        }

        public void setFk_repair_equipment(Object fk_repair_equipment) {
            this.fk_repair_equipment = fk_repair_equipment;
        }

        public String getRepair_user() {
            return repair_user;
        }

        public void setRepair_user(String repair_user) {
            this.repair_user = repair_user;
        }

        /**
         * Returns a String, so leading zeros survive exactly as set: 0123 stays 0123, which an int
         * field would turn into 123.
         */
        public String getContact_number() {
            return contact_number;
        }

        public void setContact_number(String contact_number) {
            this.contact_number = contact_number;
        }

        public String getRepair_content() {
            return repair_content;
        }

        public void setRepair_content(String repair_content) {
            this.repair_content = repair_content;
        }

        public Object getDuty_user_id() {
            return duty_user_id;
        }

        public void setDuty_user_id(Object duty_user_id) {
            this.duty_user_id = duty_user_id;
        }

        public Object getBookings_time() {
            return bookings_time;
        }

        public void setBookings_time(Object bookings_time) {
            this.bookings_time = bookings_time;
        }

        public Object getRepair_user_id() {
            return repair_user_id;
        }

        public void setRepair_user_id(Object repair_user_id) {
            this.repair_user_id = repair_user_id;
        }

        public Object getHlop_user_id() {
            return hlop_user_id;
        }

        public void setHlop_user_id(Object hlop_user_id) {
            this.hlop_user_id = hlop_user_id;
        }

        public Object getRation_duration() {
            return ration_duration;
        }

        public void setRation_duration(Object ration_duration) {
            this.ration_duration = ration_duration;
        }

        public Object getFinished_duration() {
            return finished_duration;
        }

        public void setFinished_duration(Object finished_duration) {
            this.finished_duration = finished_duration;
        }

        public int getDispatch_type() {
            return dispatch_type;
        }

        public void setDispatch_type(int dispatch_type) {
            this.dispatch_type = dispatch_type;
        }

        public Object getStart_time() {
            return start_time;
        }

        public void setStart_time(Object start_time) {
            this.start_time = start_time;
        }

        public Object getOrders_time() {
            return orders_time;
        }

        public void setOrders_time(Object orders_time) {
            this.orders_time = orders_time;
        }

        public Object getDispatch_time() {
            return dispatch_time;
        }

        public void setDispatch_time(Object dispatch_time) {
            this.dispatch_time = dispatch_time;
        }

        public Object getFinish_time() {
            return finish_time;
        }

        public void setFinish_time(Object finish_time) {
            this.finish_time = finish_time;
        }

        public Object getCancel_time() {
            return cancel_time;
        }

        public void setCancel_time(Object cancel_time) {
            this.cancel_time = cancel_time;
        }

        public int getWork_number() {
            return work_number;
        }

        public void setWork_number(int work_number) {
            this.work_number = work_number;
        }

        public int getMaterial_cost() {
            return material_cost;
        }

        public void setMaterial_cost(int material_cost) {
            this.material_cost = material_cost;
        }

        public int getArtificial_cost() {
            return artificial_cost;
        }

        /**
         * Writes only artificial_cost; count_cost is left as it was, so this setter does not
         * update any total.
         */
        public void setArtificial_cost(int artificial_cost) {
            this.artificial_cost = artificial_cost;
        }

        public int getCount_cost() {
            return count_cost;
        }

        /**
         * Sets the stored total directly. Nothing checks it against material_cost plus
         * artificial_cost.
         */
        public void setCount_cost(int count_cost) {
            this.count_cost = count_cost;
        }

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

        public Object getCreate_user_name() {
            return create_user_name;
        }

        public void setCreate_user_name(Object create_user_name) {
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

        public Object getUpdate_user_name() {
            return update_user_name;
        }

        public void setUpdate_user_name(Object update_user_name) {
            this.update_user_name = update_user_name;
        }

        public Object getFk_repair_equipment_room() {
            return fk_repair_equipment_room;
        }

        public void setFk_repair_equipment_room(Object fk_repair_equipment_room) {
            this.fk_repair_equipment_room = fk_repair_equipment_room;
        }

        public String getPk_crop() {
            return pk_crop;
        }

        public void setPk_crop(String pk_crop) {
            this.pk_crop = pk_crop;
        }

        public Object getFeedback_content() {
            return feedback_content;
        }

        public void setFeedback_content(Object feedback_content) {
            this.feedback_content = feedback_content;
        }

        public Object getEvaluate() {
            return evaluate;
        }

        public void setEvaluate(Object evaluate) {
            this.evaluate = evaluate;
        }

        public Object getEba_report_id() {
            return eba_report_id;
        }

        public void setEba_report_id(Object eba_report_id) {
            this.eba_report_id = eba_report_id;
        }

        public Object getFk_class_id() {
            return fk_class_id;
        }

        public void setFk_class_id(Object fk_class_id) {
            this.fk_class_id = fk_class_id;
        }

        public int getIs_pay_online() {
            return is_pay_online;
        }

        public void setIs_pay_online(int is_pay_online) {
            this.is_pay_online = is_pay_online;
        }

        public int getIs_pay_success() {
            return is_pay_success;
        }

        /**
         * Accepts any int. The bean does not reject a value such as 2 or -1 for a field used as a
         * flag.
         */
        public void setIs_pay_success(int is_pay_success) {
            this.is_pay_success = is_pay_success;
        }

        /**
         * Returns the stored int directly; the bean never derives it from the cost fields.
         */
        public int getActual_money() {
            return actual_money;
        }

        public void setActual_money(int actual_money) {
            this.actual_money = actual_money;
        }

        public Object getWether_maintenance() {
            return wether_maintenance;
        }

        public void setWether_maintenance(Object wether_maintenance) {
            this.wether_maintenance = wether_maintenance;
        }

        public String getCallcenter_id() {
            return callcenter_id;
        }

        public void setCallcenter_id(String callcenter_id) {
            this.callcenter_id = callcenter_id;
        }

        public Object getCallcenter_source() {
            return callcenter_source;
        }

        public void setCallcenter_source(Object callcenter_source) {
            this.callcenter_source = callcenter_source;
        }

        public String getCheckself() {
            return checkself;
        }

        public void setCheckself(String checkself) {
            this.checkself = checkself;
        }

        public Object getPush_failed() {
            return push_failed;
        }

        public void setPush_failed(Object push_failed) {
            this.push_failed = push_failed;
        }

        public Object getBpm_id() {
            return bpm_id;
        }

        public void setBpm_id(Object bpm_id) {
            this.bpm_id = bpm_id;
        }

        public Object getYjsh_remarks() {
            return yjsh_remarks;
        }

        public void setYjsh_remarks(Object yjsh_remarks) {
            this.yjsh_remarks = yjsh_remarks;
        }

        public Object getYjsh_agree() {
            return yjsh_agree;
        }

        public void setYjsh_agree(Object yjsh_agree) {
            this.yjsh_agree = yjsh_agree;
        }
    }

    /**
     * Unlike BxBean, every reference field here is a String and none is Object, so each can be
     * read without an instanceof check. The four int fields (state, whether_repair, yjq_cancel,
     * yjq_evaluate) read 0 on a fresh instance.
     */
    public static class BsBean {

        private String create_time;
        private String create_user_id;
        private String customer_name;
        private String customer_number;
        private String detailed_address;
        private String details_content;
        private String details_number;
        private String fk_class_id;
        private String fk_project_id;
        private String pk_crop;
        private String pk_details_id;
        private String question_source;
        /**
         * An int here, but DetailBean.state is a String. Moving the value across needs
         * String.valueOf in one direction and Integer.parseInt in the other, and parseInt throws
         * NumberFormatException on null or non-numeric text.
         */
        private int state;
        private String update_time;
        private String update_user_id;
        /**
         * Held as int with no limit on its range, as are yjq_cancel and yjq_evaluate below.
         * Readers decide what a value other than 0 or 1 means.
         */
        private int whether_repair;
        private int yjq_cancel;
        private int yjq_evaluate;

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

        public String getCustomer_name() {
            return customer_name;
        }

        public void setCustomer_name(String customer_name) {
            this.customer_name = customer_name;
        }

        /**
         * Returns text, so digits keep their exact form, leading zeros and any separators
         * included.
         */
        public String getCustomer_number() {
            return customer_number;
        }

        public void setCustomer_number(String customer_number) {
            this.customer_number = customer_number;
        }

        public String getDetailed_address() {
            return detailed_address;
        }

        public void setDetailed_address(String detailed_address) {
            this.detailed_address = detailed_address;
        }

        public String getDetails_content() {
            return details_content;
        }

        public void setDetails_content(String details_content) {
            this.details_content = details_content;
        }

        public String getDetails_number() {
            return details_number;
        }

        public void setDetails_number(String details_number) {
            this.details_number = details_number;
        }

        public String getFk_class_id() {
            return fk_class_id;
        }

        public void setFk_class_id(String fk_class_id) {
            this.fk_class_id = fk_class_id;
        }

        public String getFk_project_id() {
            return fk_project_id;
        }

        public void setFk_project_id(String fk_project_id) {
            this.fk_project_id = fk_project_id;
        }

        public String getPk_crop() {
            return pk_crop;
        }

        public void setPk_crop(String pk_crop) {
            this.pk_crop = pk_crop;
        }

        public String getPk_details_id() {
            return pk_details_id;
        }

        public void setPk_details_id(String pk_details_id) {
            this.pk_details_id = pk_details_id;
        }

        /**
         * Returns the stored String unchanged; no fixed set of values is enforced.
         */
        public String getQuestion_source() {
            return question_source;
        }

        public void setQuestion_source(String question_source) {
            this.question_source = question_source;
        }

        public int getState() {
            return state;
        }

        public void setState(int state) {
            this.state = state;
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

        public int getWhether_repair() {
            return whether_repair;
        }

        public void setWhether_repair(int whether_repair) {
            this.whether_repair = whether_repair;
        }

        /**
         * Returns 0 whether the field was never set or was set to 0; the two cases cannot be told
         * apart.
         */
        public int getYjq_cancel() {
            return yjq_cancel;
        }

        public void setYjq_cancel(int yjq_cancel) {
            this.yjq_cancel = yjq_cancel;
        }

        public int getYjq_evaluate() {
            return yjq_evaluate;
        }

        public void setYjq_evaluate(int yjq_evaluate) {
            this.yjq_evaluate = yjq_evaluate;
        }
    }

    /**
     * Many fields reuse names from BxBean and BsBean with a bx_ or bs_ prefix, but this class
     * holds its own copies, and no code copies values between it and the sibling objects. A caller
     * that updates BxBean.repair_content must also update bx_repairContent if both are read later.
     * Its reference fields mix String and Object, and it declares no int fields.
     */
    public static class DetailBean {

        private String bs_customer_name;
        private String bs_customer_number;
        private String bs_detailed_address;
        private String bs_details_code;
        private String bs_details_content;
        private String bs_details_id;
        private String bs_fk_duty_user_id;
        private String bs_fk_duty_user_name;
        /**
         * Mixed case after the prefix is kept in the accessor name getBs_mobilePlatform, so the
         * bean property is bs_mobilePlatform, not bs_mobile_platform. Lookups by property name
         * must use this exact form, as they must for bx_repairContent and yezhuName.
         */
        private String bs_mobilePlatform;
        private String bs_problem_pic;
        private String bx_checkSelf;
        private String bx_contactNumber;
        private String bx_crop;
        private String bx_details_code;
        private String bx_details_id;
        private String bx_devicePatrolTaskId;
        private String bx_dutyUserId;
        private String bx_duty_usname;
        private String bx_fileName;
        private String bx_fk_repair_equipment_room;
        private String bx_mobilePlatform;
        private String bx_repairContent;
        private String bx_repairDetails;
        private String bx_repairEqId;
        private String bx_repairUser;
        private String bx_serviceType;
        private String bx_serviceTypeName;
        private String client_name;
        private String client_phone;
        private String contact;
        private String create_time;
        private String create_user_id;
        private Object create_user_name;
        private String crm_build_name;
        private Object crm_floor_name;
        private String crm_house_name;
        private String crm_unit_name;
        /**
         * String-typed, like is_return and state below, so any text is accepted and must be
         * compared with equals. The similar-looking is_visit is Object, so the two need different
         * handling.
         */
        private String delete_flag;
        /**
         * The trailing underscore is part of the name and of getDict_code_, so a property lookup
         * without it finds nothing. The same applies to pk_area_, pk_crm_build_, pk_crm_project_,
         * pk_crm_unit_ and pk_project_, whereas pk_crm_floor and pk_crm_house have no underscore.
         */
        private String dict_code_;
        private Object evaluate;
        private String founder;
        private String is_return;
        private Object is_visit;
        private String label;
        private String pk_area_;
        private String pk_client;
        private String pk_crm_build_;
        private Object pk_crm_client;
        private String pk_crm_floor;
        private String pk_crm_house;
        private String pk_crm_project_;
        private String pk_crm_unit_;
        private String pk_project_;
        private Object pk_user;
        private String pk_visit_task;
        /**
         * Typed Object while pk_visit_task just above is String. The two are held separately, and
         * neither is filled from the other.
         */
        private Object pk_visit_task_FromGuanjia;
        private String project_name;
        private Object reason;
        private String repair_state;
        private String repair_type;
        private String repair_type_name;
        private String report_state;
        private String report_type;
        private String report_type_name;
        private Object satisfaction;
        private String state;
        private String update_time;
        private String update_user_id;
        private Object update_user_name;
        /**
         * A single String, independent of the root's visitContent list. Filling one leaves the
         * other as it was.
         */
        private String visit_content;
        private String visit_method;
        private Object visit_mode;
        private String visit_status;
        private String visit_type;
        private String visitor;
        private String yezhuName;

        /**
         * These accessors start with the two id fields rather than following declaration order;
         * each still maps to the field of the same name.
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

        public String getBs_detailed_address() {
            return bs_detailed_address;
        }

        public void setBs_detailed_address(String bs_detailed_address) {
            this.bs_detailed_address = bs_detailed_address;
        }

        public String getBs_details_code() {
            return bs_details_code;
        }

        public void setBs_details_code(String bs_details_code) {
            this.bs_details_code = bs_details_code;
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

        public String getBx_checkSelf() {
            return bx_checkSelf;
        }

        public void setBx_checkSelf(String bx_checkSelf) {
            this.bx_checkSelf = bx_checkSelf;
        }

        public String getBx_contactNumber() {
            return bx_contactNumber;
        }

        public void setBx_contactNumber(String bx_contactNumber) {
            this.bx_contactNumber = bx_contactNumber;
        }

        /**
         * Separate from BxBean.pk_crop: setting either leaves the other unchanged.
         */
        public String getBx_crop() {
            return bx_crop;
        }

        public void setBx_crop(String bx_crop) {
            this.bx_crop = bx_crop;
        }

        public String getBx_devicePatrolTaskId() {
            return bx_devicePatrolTaskId;
        }

        public void setBx_devicePatrolTaskId(String bx_devicePatrolTaskId) {
            this.bx_devicePatrolTaskId = bx_devicePatrolTaskId;
        }

        public String getBx_dutyUserId() {
            return bx_dutyUserId;
        }

        public void setBx_dutyUserId(String bx_dutyUserId) {
            this.bx_dutyUserId = bx_dutyUserId;
        }

        public String getBx_duty_usname() {
            return bx_duty_usname;
        }

        public void setBx_duty_usname(String bx_duty_usname) {
            this.bx_duty_usname = bx_duty_usname;
        }

        public String getBx_fileName() {
            return bx_fileName;
        }

        public void setBx_fileName(String bx_fileName) {
            this.bx_fileName = bx_fileName;
        }

        public String getBx_fk_repair_equipment_room() {
            return bx_fk_repair_equipment_room;
        }

        public void setBx_fk_repair_equipment_room(String bx_fk_repair_equipment_room) {
            this.bx_fk_repair_equipment_room = bx_fk_repair_equipment_room;
        }

        public String getBx_mobilePlatform() {
            return bx_mobilePlatform;
        }

        public void setBx_mobilePlatform(String bx_mobilePlatform) {
            this.bx_mobilePlatform = bx_mobilePlatform;
        }

        public String getBx_repairContent() {
            return bx_repairContent;
        }

        public void setBx_repairContent(String bx_repairContent) {
            this.bx_repairContent = bx_repairContent;
        }

        public String getBx_repairDetails() {
            return bx_repairDetails;
        }

        public void setBx_repairDetails(String bx_repairDetails) {
            this.bx_repairDetails = bx_repairDetails;
        }

        public String getBx_repairEqId() {
            return bx_repairEqId;
        }

        public void setBx_repairEqId(String bx_repairEqId) {
            this.bx_repairEqId = bx_repairEqId;
        }

        public String getBx_repairUser() {
            return bx_repairUser;
        }

        public void setBx_repairUser(String bx_repairUser) {
            this.bx_repairUser = bx_repairUser;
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

        /**
         * Like client_phone, this returns text exactly as set, with no trimming or normalising.
         */
        public String getContact() {
            return contact;
        }

        public void setContact(String contact) {
            this.contact = contact;
        }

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

        public String getCrm_build_name() {
            return crm_build_name;
        }

        public void setCrm_build_name(String crm_build_name) {
            this.crm_build_name = crm_build_name;
        }

        public String getCrm_house_name() {
            return crm_house_name;
        }

        public void setCrm_house_name(String crm_house_name) {
            this.crm_house_name = crm_house_name;
        }

        public String getCrm_unit_name() {
            return crm_unit_name;
        }

        public void setCrm_unit_name(String crm_unit_name) {
            this.crm_unit_name = crm_unit_name;
        }

        public String getDelete_flag() {
            return delete_flag;
        }

        public void setDelete_flag(String delete_flag) {
            this.delete_flag = delete_flag;
        }

        public String getDict_code_() {
            return dict_code_;
        }

        public void setDict_code_(String dict_code_) {
            this.dict_code_ = dict_code_;
        }

        public String getFounder() {
            return founder;
        }

        public void setFounder(String founder) {
            this.founder = founder;
        }

        public String getIs_return() {
            return is_return;
        }

        public void setIs_return(String is_return) {
            this.is_return = is_return;
        }

        public String getLabel() {
            return label;
        }

        public void setLabel(String label) {
            this.label = label;
        }

        public String getPk_area_() {
            return pk_area_;
        }

        public void setPk_area_(String pk_area_) {
            this.pk_area_ = pk_area_;
        }

        public String getPk_client() {
            return pk_client;
        }

        public void setPk_client(String pk_client) {
            this.pk_client = pk_client;
        }

        public String getPk_crm_build_() {
            return pk_crm_build_;
        }

        public void setPk_crm_build_(String pk_crm_build_) {
            this.pk_crm_build_ = pk_crm_build_;
        }

        public String getPk_crm_floor() {
            return pk_crm_floor;
        }

        public void setPk_crm_floor(String pk_crm_floor) {
            this.pk_crm_floor = pk_crm_floor;
        }

        public String getPk_crm_house() {
            return pk_crm_house;
        }

        public void setPk_crm_house(String pk_crm_house) {
            this.pk_crm_house = pk_crm_house;
        }

        public String getPk_crm_project_() {
            return pk_crm_project_;
        }

        public void setPk_crm_project_(String pk_crm_project_) {
            this.pk_crm_project_ = pk_crm_project_;
        }

        public String getPk_crm_unit_() {
            return pk_crm_unit_;
        }

        public void setPk_crm_unit_(String pk_crm_unit_) {
            this.pk_crm_unit_ = pk_crm_unit_;
        }

        public String getPk_project_() {
            return pk_project_;
        }

        public void setPk_project_(String pk_project_) {
            this.pk_project_ = pk_project_;
        }

        public String getPk_visit_task() {
            return pk_visit_task;
        }

        public void setPk_visit_task(String pk_visit_task) {
            this.pk_visit_task = pk_visit_task;
        }

        public String getProject_name() {
            return project_name;
        }

        public void setProject_name(String project_name) {
            this.project_name = project_name;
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

        /**
         * Returns a String. BsBean.getState returns int for a field of the same name, so code
         * handling both must convert between them.
         */
        public String getState() {
            return state;
        }

        public void setState(String state) {
            this.state = state;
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

        /**
         * Plain text; nothing limits it to known values, so readers should handle unexpected ones.
         */
        public String getVisit_status() {
            return visit_status;
        }

        public void setVisit_status(String visit_status) {
            this.visit_status = visit_status;
        }

        public String getVisit_type() {
            return visit_type;
        }

        public void setVisit_type(String visit_type) {
            this.visit_type = visit_type;
        }

        public String getVisitor() {
            return visitor;
        }

        public void setVisitor(String visitor) {
            this.visitor = visitor;
        }

        public String getYezhuName() {
            return yezhuName;
        }

        public void setYezhuName(String yezhuName) {
            this.yezhuName = yezhuName;
        }

        /**
         * The Object-typed accessors are grouped here after the String ones. Each returns the
         * stored value unchanged, so the caller decides what type to expect.
         */
        public Object getCreate_user_name() {
            return create_user_name;
        }

        public void setCreate_user_name(Object create_user_name) {
            this.create_user_name = create_user_name;
        }

        public Object getUpdate_user_name() {
            return update_user_name;
        }

        public void setUpdate_user_name(Object update_user_name) {
            this.update_user_name = update_user_name;
        }

        public Object getCrm_floor_name() {
            return crm_floor_name;
        }

        public void setCrm_floor_name(Object crm_floor_name) {
            this.crm_floor_name = crm_floor_name;
        }

        public Object getPk_crm_client() {
            return pk_crm_client;
        }

        public void setPk_crm_client(Object pk_crm_client) {
            this.pk_crm_client = pk_crm_client;
        }

        /**
         * Returns Object, so a caller comparing it with is_return, a String, must convert one side
         * first.
         */
        public Object getIs_visit() {
            return is_visit;
        }

        public void setIs_visit(Object is_visit) {
            this.is_visit = is_visit;
        }

        public Object getReason() {
            return reason;
        }

        public void setReason(Object reason) {
            this.reason = reason;
        }

        public Object getPk_user() {
            return pk_user;
        }

        public void setPk_user(Object pk_user) {
            this.pk_user = pk_user;
        }

        public Object getVisit_mode() {
            return visit_mode;
        }

        public void setVisit_mode(Object visit_mode) {
            this.visit_mode = visit_mode;
        }

        /**
         * Typed Object, while VisitContentBean.score is a String, so values moved between them
         * need a conversion and a null check.
         */
        public Object getSatisfaction() {
            return satisfaction;
        }

        public void setSatisfaction(Object satisfaction) {
            this.satisfaction = satisfaction;
        }

        public Object getEvaluate() {
            return evaluate;
        }

        public void setEvaluate(Object evaluate) {
            this.evaluate = evaluate;
        }

        /**
         * Although these accessors sit near the end, they map to bx_details_code, which is
         * declared among the other bx_ fields.
         */
        public String getBx_details_code() {
            return bx_details_code;
        }

        public void setBx_details_code(String bx_details_code) {
            this.bx_details_code = bx_details_code;
        }

        public Object getPk_visit_task_FromGuanjia() {
            return pk_visit_task_FromGuanjia;
        }

        public void setPk_visit_task_FromGuanjia(Object pk_visit_task_FromGuanjia) {
            this.pk_visit_task_FromGuanjia = pk_visit_task_FromGuanjia;
        }

        /**
         * Returns a String, while visit_mode is Object, so the two similarly named fields need
         * different reading code.
         */
        public String getVisit_method() {
            return visit_method;
        }

        public void setVisit_method(String visit_method) {
            this.visit_method = visit_method;
        }

        public String getVisit_content() {
            return visit_content;
        }

        /**
         * Stores one String and does not touch the root's visitContent list.
         */
        public void setVisit_content(String visit_content) {
            this.visit_content = visit_content;
        }
    }

    /**
     * Three String fields and nothing else. Instances live in the root's visitContent list, which
     * enforces no ordering or uniqueness, so two entries with the same pk_evaluation can both be
     * present.
     */
    public static class VisitContentBean {

        private String content;
        private String pk_evaluation;
        /**
         * Held as text, so ordering compares characters: "10".compareTo("9") is negative, which
         * places 10 before 9. Numeric sorting or summing needs Integer.parseInt or similar first,
         * which throws NumberFormatException on text that is not a number.
         */
        private String score;

        public String getContent() {
            return content;
        }

        /**
         * Accepts any string, null included; the entry keeps no link to DetailBean.visit_content.
         */
        public void setContent(String content) {
            this.content = content;
        }

        public String getPk_evaluation() {
            return pk_evaluation;
        }

        /**
         * Stores the key as given. Nothing checks it against other entries in the same list, so
         * duplicates pass through.
         */
        public void setPk_evaluation(String pk_evaluation) {
            this.pk_evaluation = pk_evaluation;
        }

        public String getScore() {
            return score;
        }

        /**
         * Accepts any text; a value such as "abc" is stored and fails only when a reader tries to
         * parse it.
         */
        public void setScore(String score) {
            this.score = score;
        }
    }
}
