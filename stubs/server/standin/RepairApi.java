// Part of the server stand-in: repair work orders (报修管理). Orders live in "workTasks" (the app's WorkTask fields plus
// duty_user_id: who holds it, send_user_id: who dispatched it, deadline), their operation records in "workTaskRecords"
// (operation_express: a "worktaskOperation" dict code), registered files in "workTaskFiles". States: 0 pool, 7 assigned
// (开始出发), 1 on the way (开始处理), 2 in hand, 3 done, 4 rejected, 5 cancelled. The house picker is HouseApi's.
package standin;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.Arrays;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.function.UnaryOperator;
import java.util.stream.Collectors;

import static standin.StandInServer.fail;
import static standin.StandInServer.ok;

final class RepairApi {

    static final List<Integer> OPEN = Arrays.asList(0, 1, 2, 7);

    static void register(StandInServer s) {
        // The open pool of the user's projects (lt is always 0: the app rebuilds its pool cache from this).
        s.route("/workTask/workTaskPool", r -> {
            Set<String> pids = r.projects();
            return ok(out(r.s.where("workTasks", o -> o.getIntValue("task_state") == 0 && pids.contains(o.getString("fk_project_id"))).stream()));
        });
        // Orders held by the user, changed after lt (all states: the app keeps done ones for 已完成).
        s.route("/workTask/myWorkTaskList", r -> ok(out(r.s.since("workTasks", r.lng("lt", 0)).stream()
                .filter(o -> r.uid().equals(o.getString("duty_user_id"))))));
        s.route("/workTask/getSendWorkTask", r -> ok(out(r.s.since("workTasks", r.lng("lt", 0)).stream()
                .filter(o -> r.uid().equals(o.getString("send_user_id"))))));
        // Open orders past their deadline in the projects the user manages (user_type 1), with the holder's name.
        s.route("/workTask/getTimeOutWorkTask", r -> {
            String now = StartApi.now("yyyy-MM-dd HH:mm:ss", 0);
            return ok(out(r.s.since("workTasks", r.lng("lt", 0)).stream().filter(o -> OPEN.contains(o.getIntValue("task_state"))
                    && now.compareTo(String.valueOf(o.getString("deadline"))) > 0 && types(r.s, r.uid(), o.getString("fk_project_id")).contains(1))
                    .map(o -> {
                        JSONObject u = r.s.byId("users", "pk_user", o.getString("duty_user_id"));
                        JSONObject c = o.clone();
                        c.put("repair_user", u == null ? "" : u.getString("user_name"));
                        c.put("repair_user_id", o.getString("duty_user_id"));
                        return c;
                    })));
        });
        s.route("/workTask/workTaskDetails", r -> {
            JSONObject t = r.s.byId("workTasks", "pk_details_id", r.str("worktaskDetailsId"));
            if (t == null) {
                return fail(1, "工单不存在");
            }
            JSONObject d = out(t);
            d.put("project_name", r.s.projectName(t.getString("fk_project_id")));
            d.put("worktask_details_records", r.s.where("workTaskRecords", "task_id", t.getString("pk_details_id")).stream()
                    .sorted(Comparator.comparing(o -> o.getString("operation_time"))).collect(Collectors.toList()));
            return ok(d);
        });
        // 抢单: a dispatcher or repairman of the order's project, signed in there today.
        s.route("/workTask/getWorkTask", r -> {
            JSONObject t = r.s.byId("workTasks", "pk_details_id", r.str("worktaskDetailsId"));
            if (t == null || t.getIntValue("task_state") != 0) {
                return fail(1, "该工单已被领取");
            }
            Set<Integer> types = types(r.s, r.uid(), t.getString("fk_project_id"));
            if (!types.contains(2) && !types.contains(3)) {
                return fail(1, "您不能参与抢单");
            }
            if (!signedIn(r.s, r.uid(), t.getString("fk_project_id"))) {
                return fail(1, "请先签到");
            }
            hold(t, r.uid(), 7);
            record(r, t, "qiangdan", "");
            return ok(null);
        });
        s.route("/workTask/startMyWorkTask", r -> {
            JSONObject t = mine(r);
            if (t == null || t.getIntValue("task_state") != 7) {
                return fail(1, "工单状态已改变，请刷新");
            }
            hold(t, r.uid(), 1);
            record(r, t, "chufa", "");
            return ok(out(t));
        });
        s.route("/workTask/acceptMyWorkTask", r -> {
            JSONObject t = mine(r);
            if (t == null || t.getIntValue("task_state") != 1) {
                return fail(1, "工单状态已改变，请刷新");
            }
            hold(t, r.uid(), 2);
            return ok(record(r, t, "jiedan", r.str("operationRemarks", "")));
        });
        // 拒单: a reason from the mtainRejectReason dictionary (or the app's fallback "weibaoxiu") and a 10-500 char remark.
        s.route("/workTask/rejectMyWorkTask", r -> {
            JSONObject t = mine(r);
            String remark = r.str("operationRemarks", ""), code = r.str("dictId", "");
            JSONObject reason = r.s.byId("dicts", "dict_code", code);
            if (t == null || t.getIntValue("task_state") != 1 && t.getIntValue("task_state") != 7) {
                return fail(1, "工单状态已改变，请刷新");
            }
            if (!"weibaoxiu".equals(code) && (reason == null || !"mtainRejectReason".equals(reason.getString("dict_parent")))) {
                return fail(1, "拒单原因不存在");
            }
            if (remark.length() < 10 || remark.length() > 500) {
                return fail(1, "备注须为10到500个字符");
            }
            hold(t, null, 4);
            JSONObject rec = record(r, t, "judan", remark);
            rec.put("refuse_reason", reason == null ? "维保修" : reason.getString("dict_name"));
            return ok(rec);
        });
        s.route("/workTask/cancelMyWorkTask", r -> {
            JSONObject t = mine(r);
            if (t == null || t.getIntValue("task_state") != 2) {
                return fail(1, "工单状态已改变，请刷新");
            }
            if (r.str("operationRemarks", "").trim().isEmpty()) {
                return fail(1, "请填写取消原因");
            }
            hold(t, r.uid(), 5);
            return ok(record(r, t, "quxiao", r.str("operationRemarks")));
        });
        // 转派: to a repairman or dispatcher of the order's area, or "0" back to the pool.
        s.route("/workTask/distributeMyWorkTask", r -> {
            JSONObject t = mine(r);
            String to = r.str("dutyUserId", "");
            if (t == null || t.getIntValue("task_state") != 1 && t.getIntValue("task_state") != 7) {
                return fail(1, "工单状态已改变，请刷新");
            }
            if (!"0".equals(to) && types(r.s, to, t.getString("fk_project_id")).stream().noneMatch(x -> x == 2 || x == 3)) {
                return fail(1, "接单人不在该项目片区");
            }
            hold(t, "0".equals(to) ? null : to, "0".equals(to) ? 0 : 7);
            t.put("send_user_id", r.uid());
            return ok(record(r, t, "paidan", r.str("operationRemarks", "")));
        });
        // 完成: repair classes and helpers' shares (summing to 100); code 2 when it was finished already.
        s.route("/workTask/finishMyWorkTask", r -> {
            JSONObject t = r.s.byId("workTasks", "pk_details_id", r.str("worktaskDetailsId"));
            if (t != null && t.getIntValue("task_state") == 3) {
                return fail(2, "工单已完成");
            }
            if (t == null || !r.uid().equals(t.getString("duty_user_id")) || t.getIntValue("task_state") != 2) {
                return fail(1, "工单状态已改变，请刷新");
            }
            JSONArray classes = JSON.parseArray(r.str("repairClass", "[]")), helpers = JSON.parseArray(r.str("assistUser", "[]"));
            if (classes.isEmpty()) {
                return fail(1, "请添加维修种类");
            }
            if (helpers.stream().mapToInt(o -> ((JSONObject) o).getIntValue("workProportion")).sum() != 100) {
                return fail(1, "维修人员工作量之和必须为100%");
            }
            hold(t, r.uid(), 3);
            t.put("repair_class_id", classes.getJSONObject(0).getString("repairClassId"));
            t.put("class_name", classes.getJSONObject(0).getString("className"));
            int pay = r.integer("is_pay_online", 0);
            t.put("isPayOnline", pay);
            t.put("isPaySuccess", pay == 2 ? 1 : 0);
            JSONObject rec = record(r, t, "wancheng", r.str("operationRemarks", ""));
            for (String k : Arrays.asList("rationDuration", "finishedDuration", "materialCost", "artificialCost", "feedbackContent", "evaluate")) {
                rec.put(k, r.str(k));
            }
            rec.put("repair_class", classes);
            rec.put("assist_user", helpers);
            rec.put("count_cost", r.str("countCost", "0"));
            rec.put("is_pay_online", String.valueOf(pay));
            rec.put("is_pay_success", pay == 2 ? "1" : "2");
            rec.put("actual_money", pay == 2 ? r.str("countCost", "0") : "0");
            return ok(rec);
        });
        // Files uploaded to storage, registered against a record (photos) or an order (the customer's signature).
        s.route("/workTaskFileUpload/saveUploadInfo", r -> saveFiles(r, "worktaskRecordId", "workTaskRecords", "pk_record_id"));
        s.route("/workTaskSignedFileUpload/saveUploadInfo", r -> saveFiles(r, "worktaskId", "workTasks", "pk_details_id"));
        s.route("/workTask/addWorkTask", r -> {
            String pid = r.str("projectId", ""), to = r.str("dutyUserId", "");
            JSONObject p = r.s.byId("projects", "pk_project", pid), service = r.s.byId("dicts", "dict_code", r.str("serviceType", ""));
            JSONObject cls = r.s.byId("repairClasses", "pk_class_id", r.str("repairClassId", ""));
            if (p == null || !r.projects().contains(pid)) {
                return fail(1, "请选择所在项目");
            }
            if (service == null || !"maintainServiceCate".equals(service.getString("dict_parent"))) {
                return fail(1, "请选择服务类别");
            }
            if (cls == null) {
                return fail(1, "请选择维修种类");
            }
            if ("serviceCateOne".equals(service.getString("dict_code")) && r.s.byId("houses", "zsj_house_code", r.str("houser_code", "")) == null) {
                return fail(1, "请选择单元/房间");
            }
            if (!r.str("contactNumber", "").matches("1\\d{10}")) {
                return fail(1, "请输入正确的手机号");
            }
            if (!"0".equals(to) && types(r.s, to, pid).stream().noneMatch(x -> x == 2 || x == 3)) {
                return fail(1, "接单人不在该项目片区");
            }
            return ok(add(r, pid, service, cls, to, k -> r.str(k, "")));
        });
    }

    /** A new order in the pool (to "0") or sent to a receiver, f giving the form's texts by name; returns its kaidan record. */
    static JSONObject add(Req r, String pid, JSONObject service, JSONObject cls, String to, UnaryOperator<String> f) {
        JSONObject parent = r.s.byId("repairClasses", "pk_class_id", cls.getString("parent_id"));
        JSONObject t = new JSONObject(true);
        int n = r.s.rows("workTasks").size() + 1000;
        t.put("pk_details_id", "WT" + n);
        t.put("datails_code", "BX" + StartApi.now("yyyyMMdd", 0) + n);
        t.put("fk_project_id", pid);
        t.put("service_type", service.getString("dict_code"));
        t.put("repair_class_id", cls.getString("pk_class_id"));
        t.put("class_name", cls.getString("class_name"));
        t.put("fk_class_name", parent == null ? cls.getString("class_name") : parent.getString("class_name"));
        t.put("repair_details", f.apply("repairDetails"));
        t.put("repair_content", f.apply("repairContent"));
        t.put("repair_user", f.apply("repairUser"));
        t.put("contact_number", f.apply("contactNumber"));
        t.put("create_user_name", r.user().getString("user_name"));
        t.put("create_time", StartApi.now("yyyy-MM-dd HH:mm:ss", 0));
        t.put("deadline", StartApi.now("yyyy-MM-dd HH:mm:ss", 1));
        for (String k : Arrays.asList("houser_code", "houser_full_name", "checkSelf", "repairEqId", "fk_repair_equipment_room", "devicePatrolTaskId")) {
            t.put(k, f.apply(k));
        }
        hold(t, "0".equals(to) ? null : to, "0".equals(to) ? 0 : 7);
        if (!"0".equals(to)) {
            t.put("send_user_id", r.uid());
        }
        r.s.rows("workTasks").add(t);
        return record(r, t, "kaidan", t.getString("repair_content"));
    }

    /** The order named by worktaskDetailsId if the user holds it, else null. */
    static JSONObject mine(Req r) {
        JSONObject t = r.s.byId("workTasks", "pk_details_id", r.str("worktaskDetailsId"));
        return t != null && r.uid().equals(t.getString("duty_user_id")) ? t : null;
    }

    /** Gives the order to a holder (null: nobody) in a state, stamped now. */
    static void hold(JSONObject t, String uid, int state) {
        t.put("duty_user_id", uid);
        t.put("task_state", state);
        t.put("update_time", StartApi.now("yyyy-MM-dd HH:mm:ss", 0));
        StandInServer.touch(t);
    }

    /** Adds an operation record by the caller to the order and returns it. */
    static JSONObject record(Req r, JSONObject t, String express, String remark) {
        List<JSONObject> rows = r.s.rows("workTaskRecords");
        JSONObject o = new JSONObject(true);
        o.put("pk_record_id", "R" + (rows.size() + 1000));
        o.put("task_id", t.getString("pk_details_id"));
        o.put("operation_user_id", r.uid());
        o.put("operation_user", r.user().getString("user_name"));
        o.put("operation_time", StartApi.now("yyyy-MM-dd HH:mm:ss", 0));
        o.put("operation_express", express);
        o.put("operation_remarks", remark);
        rows.add(o);
        return o;
    }

    /** The user's work-order roles (1 manager, 2 repairman, 3 dispatcher) in the area of a project. */
    static Set<Integer> types(StandInServer s, String uid, String project) {
        Set<String> areas = StartApi.ids(s.where("wtaProjectNexus", "project_id", project), "area_id");
        return s.where("wtaUserNexus", o -> areas.contains(o.getString("area_id")) && String.valueOf(uid).equals(o.getString("user_id")))
                .stream().map(o -> o.getIntValue("user_type")).collect(Collectors.toSet());
    }

    /** Whether the user's latest sign action today in the project is a sign-in. */
    static boolean signedIn(StandInServer s, String uid, String project) {
        JSONObject last = StartApi.lastSigns(s, uid).get(project);
        return last != null && last.getIntValue("sign_action_") == 1;
    }

    static JSONObject out(JSONObject t) {
        return StandInServer.without(t, "ts");
    }

    static List<JSONObject> out(java.util.stream.Stream<JSONObject> rows) {
        return rows.map(RepairApi::out).collect(Collectors.toList());
    }

    /** fileInfo: a JSON array of the uploaded files' info, each naming its owner under key. */
    static String saveFiles(Req r, String key, String coll, String idKey) {
        JSONArray files = JSON.parseArray(r.str("fileInfo", "[]"));
        if (files.isEmpty()) {
            return fail(1, "没有文件");
        }
        for (int i = 0; i < files.size(); i++) {
            JSONObject f = files.getJSONObject(i);
            if (r.s.byId(coll, idKey, f.getString(key)) == null || !String.valueOf(f.getString("filePath")).startsWith(r.s.url())) {
                return fail(1, "文件信息有误");
            }
        }
        for (int i = 0; i < files.size(); i++) {
            r.s.rows("workTaskFiles").add(files.getJSONObject(i));
        }
        return ok(null);
    }
}
