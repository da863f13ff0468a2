// Part of the server stand-in: inspection (核查管理). Tasks (inspectTasks) move through task_state 10 待办 → 20 整改中
// (task_currentuser_pk is whoever acts next: the rectifier, or the inspector fk_taskuser once it is reported done)
// → 30 完成; every action adds an inspectRecords row (record_status 0 合格, 1 整改, 2 整改完成, 3 整改合格,
// 4 整改不合格, 5 整改转派) and is refused with 105 when the task has left the state the action needs.
package standin;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.Comparator;
import java.util.List;
import java.util.stream.Collectors;

import static standin.StandInServer.fail;
import static standin.StandInServer.ok;

final class InspectApi {

    interface Action {
        /** Changes the task for the action; returns an error reply, or null when done. */
        String apply(Req r, JSONObject task, JSONObject record);
    }

    static void register(StandInServer s) {
        // The user's tasks changed since lt; the list rows leave out the standard's texts, which taskDetail adds.
        s.route("/inspectTask/taskList", r -> ok(r.s.since("inspectTasks", r.lng("lt", 0)).stream()
                .filter(t -> t.getJSONArray("involved").contains(r.uid())).map(t -> listRow(r.s, t)).collect(Collectors.toList())));
        s.route("/inspectTask/taskDetail", r -> {
            JSONObject t = r.s.byId("inspectTasks", "pk_task", r.str("inspectTaskId"));
            return t == null ? fail(1, "任务不存在") : ok(detail(r.s, t));
        });
        s.route("/inspectStandard/standardList", r -> ok(r.s.since("inspectStandards", r.lng("lt", 0)).stream()
                .filter(o -> o.getString("pk_crop").equals(r.str("crop", r.user().getString("pk_crop")))).collect(Collectors.toList())));
        // Whether a draft may go on: Y while the task is still in the state the draft was made in.
        s.route("/inspectTask/taskCheck", r -> {
            JSONObject t = r.s.byId("inspectTasks", "pk_task", r.str("inspectTaskId"));
            if (t == null) {
                return fail(1, "任务不存在");
            }
            boolean same = t.getString("task_state").equals(r.str("task_state")) && r.uid().equals(t.getString("task_currentuser_pk"));
            JSONObject d = new JSONObject(true);
            d.put("success", same ? "Y" : "N");
            d.put("msg", same ? "任务可以继续处理" : "该任务已被处理，草稿已失效");
            d.put("data", listRow(r.s, t));
            return ok(d);
        });
        s.route("/inspectTask/taskFinish", r -> act(r, 10, 0, "task_currentuser_pk", (q, t, rec) -> {
            t.put("task_state", 30);
            return null;
        }));
        s.route("/inspectTask/taskRectification", r -> act(r, 10, 1, "task_currentuser_pk", (q, t, rec) -> rectify(q, t, rec)));
        s.route("/inspectTask/taskRecForward", r -> act(r, 20, 5, "task_rectifyuser_pk", (q, t, rec) -> {
            JSONObject to = q.s.byId("users", "pk_user", q.str("followUserId"));
            if (to == null || to.getString("pk_user").equals(q.uid())) {
                return fail(2, "请选择其他转派人");
            }
            assign(t, to, "task_rectifyuser");
            assign(t, to, "task_currentuser");
            rec.put("follow_user", to.getString("user_name"));
            return null;
        }));
        // The rectifier reports it done: the task goes back to the inspector to confirm.
        s.route("/inspectTask/taskRecFinish", r -> act(r, 20, 2, "task_rectifyuser_pk", (q, t, rec) -> {
            t.put("task_currentuser_pk", t.getString("fk_taskuser"));
            JSONObject inspector = q.s.byId("users", "pk_user", t.getString("fk_taskuser"));
            t.put("task_currentuser_name", inspector == null ? "" : inspector.getString("user_name"));
            return null;
        }));
        s.route("/inspectTask/taskRecConfirm", r -> act(r, 20, 3, "fk_taskuser", (q, t, rec) -> {
            t.put("task_state", 30);
            return null;
        }));
        s.route("/inspectTask/taskRecConfirmUnqualified", r -> act(r, 20, 4, "fk_taskuser", (q, t, rec) -> {
            String day = q.str("taskRectifyDeadlineTime", "");
            if (!day.matches("\\d{4}-\\d{2}-\\d{2}")) {
                return fail(2, "请选择整改截止日期");
            }
            t.put("task_rectify_deadline_time", day + " 00:00:00");
            t.put("task_currentuser_pk", t.getString("task_rectifyuser_pk"));
            t.put("task_currentuser_name", t.getString("task_rectifyuser_name"));
            return null;
        }));
        s.route("/inspectStandard/standardFinish", r -> spotCheck(r, 0));
        s.route("/inspectStandard/standardRectification", r -> spotCheck(r, 1));
        // Photos uploaded to /oss/upload, attached to their records.
        s.route("/inspectFileUpload/saveUploadInfo", r -> {
            JSONArray infos = JSON.parseArray(r.str("fileInfo", "[]"));
            for (int i = 0; i < infos.size(); i++) {
                JSONObject info = infos.getJSONObject(i);
                JSONObject rec = r.s.byId("inspectRecords", "pk_record", info.getString("inspectrecordId"));
                if (rec == null || info.getString("filePath") == null) {
                    return fail(1, "记录不存在");
                }
                String urls = rec.getString("record_file_urls");
                rec.put("record_file_urls", (urls == null || urls.isEmpty() ? "" : urls + ",") + info.getString("filePath"));
                StandInServer.touch(r.s.byId("inspectTasks", "pk_task", rec.getString("fk_task")));
            }
            return ok(infos.size());
        });
    }

    /** One action on a task: the task must be in state, and the user the one named in actor. */
    static String act(Req r, int state, int recordStatus, String actor, Action a) {
        JSONObject t = r.s.byId("inspectTasks", "pk_task", r.str("inspectTaskId"));
        if (t == null) {
            return fail(1, "任务不存在");
        }
        if (t.getIntValue("task_state") != state) {
            return fail(105, "该任务已被处理，不能再提交");
        }
        if (!r.uid().equals(t.getString(actor))) {
            return fail(2, "您不是该任务的处理人");
        }
        JSONObject rec = record(r, t, recordStatus);
        String error = a.apply(r, t, rec);
        if (error != null) {
            return error;
        }
        r.s.rows("inspectRecords").add(rec);
        involve(t, r.uid());
        StandInServer.touch(t).put("update_time", StartApi.now("yyyy-MM-dd HH:mm:ss", 0));
        return ok(rec);
    }

    /** 整改: the follow user rectifies by the deadline; the score is the deduction. */
    static String rectify(Req r, JSONObject t, JSONObject rec) {
        JSONObject to = r.s.byId("users", "pk_user", r.str("followUserId"));
        String day = r.str("taskRectifyDeadlineTime", "");
        if (to == null || r.str("proId") == null || !day.matches("\\d{4}-\\d{2}-\\d{2}")) {
            return fail(2, "请选择问题分类、跟进人和截止日期");
        }
        t.put("task_state", 20);
        assign(t, to, "task_rectifyuser");
        assign(t, to, "task_currentuser");
        t.put("task_rectify_deadline_time", day + " 00:00:00");
        t.put("task_subtract_score", r.str("deductionScore", "0"));
        t.put("fk_problem", r.str("proId"));
        rec.put("follow_user", to.getString("user_name"));
        return null;
    }

    /** 抽查: a new task of the standard in the project, done at once (合格) or sent to rectification. */
    static String spotCheck(Req r, int recordStatus) {
        JSONObject std = r.s.byId("inspectStandards", "pk_inspstan", r.str("inspstandardId"));
        JSONObject project = r.s.byId("projects", "pk_project", r.str("projectId"));
        if (std == null || project == null) {
            return fail(1, std == null ? "检查标准不存在" : "项目不存在");
        }
        JSONObject me = r.user(), t = new JSONObject(true);
        String now = StartApi.now("yyyy-MM-dd HH:mm:ss", 0);
        t.put("pk_task", "IT" + (101 + r.s.rows("inspectTasks").size()));
        t.put("fk_standard", std.getString("pk_inspstan"));
        t.put("project_name", project.getString("project_name"));
        t.put("fk_project", project.getString("pk_project"));
        t.put("fk_taskuser", me.getString("pk_user"));
        for (String k : new String[] {"inspstan_code", "inspstan_category", "inspstan_category_description", "specialty"}) {
            t.put(k, std.getString(k));
        }
        t.put("inspstan_secretinquiries", std.getString("inspstan_secretinquiries"));
        t.put("task_pc_name", "抽查");
        t.put("task_iscq", 1);
        t.put("task_state", 30);
        t.put("involved", new JSONArray());
        assign(t, me, "task_currentuser");
        t.put("task_start_time", now);
        t.put("task_deadline_date", now);
        t.put("update_time", now);
        JSONObject rec = record(r, t, recordStatus);
        if (recordStatus == 1) {
            String error = rectify(r, t, rec);
            if (error != null) {
                return error;
            }
        }
        r.s.rows("inspectTasks").add(StandInServer.touch(t));
        r.s.rows("inspectRecords").add(rec);
        return ok(rec);
    }

    static JSONObject record(Req r, JSONObject t, int status) {
        JSONObject rec = new JSONObject(true);
        String now = StartApi.now("yyyy-MM-dd HH:mm:ss", 0);
        rec.put("pk_record", "IR" + (101 + r.s.rows("inspectRecords").size()));
        rec.put("fk_task", t.getString("pk_task"));
        rec.put("create_time", now);
        rec.put("update_time", now);
        rec.put("create_user", r.user().getString("user_name"));
        rec.put("follow_user", "");
        rec.put("record_status", status);
        rec.put("record_inspect_result", r.str("recordInspectResult", ""));
        rec.put("record_sample_desc", r.str("remarks", ""));
        rec.put("record_file_urls", "");
        rec.put("lat", r.str("lat"));
        rec.put("lng", r.str("lng"));
        return rec;
    }

    static void assign(JSONObject t, JSONObject user, String prefix) {
        t.put(prefix + "_pk", user.getString("pk_user"));
        t.put(prefix + "_name", user.getString("user_name"));
        involve(t, user.getString("pk_user"));
    }

    static void involve(JSONObject t, String uid) {
        if (!t.getJSONArray("involved").contains(uid)) {
            t.getJSONArray("involved").add(uid);
        }
    }

    /** A task not yet checked carries its standard's score: the most its rectification may deduct. */
    static JSONObject listRow(StandInServer s, JSONObject t) {
        JSONObject row = StandInServer.without(t, "involved", "ts", "fk_standard", "fk_problem");
        if (t.getIntValue("task_state") == 10) {
            row.put("task_subtract_score", s.byId("inspectStandards", "pk_inspstan", t.getString("fk_standard")).getString("inspstan_scorevalue"));
        }
        return row;
    }

    /** The task with its standard's texts and its records (as a JSON string, which InspectTask keeps). */
    static JSONObject detail(StandInServer s, JSONObject t) {
        JSONObject d = listRow(s, t), std = s.byId("inspectStandards", "pk_inspstan", t.getString("fk_standard"));
        if (std != null) {
            d.put("inspstan_performance_norm", std.getString("inspstan_performance_norm"));
            d.put("inspstan_inpectmethod", std.getString("inspstan_inpectmethod"));
        }
        List<JSONObject> recs = s.where("inspectRecords", "fk_task", t.getString("pk_task")).stream().map(o -> {
            JSONObject c = StandInServer.without(o, "lat", "lng");
            String urls = o.getString("record_file_urls");
            c.put("record_file_urls", urls == null || urls.isEmpty() ? "" : java.util.Arrays.stream(urls.split(","))
                    .map(s::abs).collect(Collectors.joining(",")));
            return c;
        }).sorted(Comparator.comparing(o -> o.getString("create_time"))).collect(Collectors.toList());
        d.put("inspectrecords", JSON.toJSONString(recs));
        return d;
    }
}
