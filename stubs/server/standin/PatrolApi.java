// Part of the server stand-in: patrol and maintenance (巡检保养): the task pool and my tasks, claiming a task, a task's
// equipment records, submitting checks and their photos, and a finished record. Equipment and maintenance steps come
// from base_data01.sql, the base-data database the app downloads, so both sides know the same equipment.
package standin;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.List;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Collectors;

import static standin.StandInServer.fail;
import static standin.StandInServer.ok;
import static standin.StandInServer.without;

final class PatrolApi {

    static void register(StandInServer s) {
        loadBaseData(s, new File(System.getProperty("stubs.dir", "stubs"), "server/base_data01.sql"));
        // The pool (待领取): unclaimed tasks of the user's company and projects changed since lt.
        s.route("/patrol/patrolList", r -> {
            Set<String> pids = r.projects();
            return ok(tasks(r, t -> unclaimed(t) && pids.contains(t.getString("pk_project"))
                    && t.getString("pk_crop").equals(r.str("crop", r.user().getString("pk_crop")))));
        });
        // My tasks (我的任务) changed since lt.
        s.route("/patrol/getMyPatrolList", r -> ok(tasks(r, t -> r.uid().equals(t.getString("user_id")))));
        // Claiming: code 2 when someone else got it first (the app then drops it from its pool).
        s.route("/patrol/getPatrol", r -> {
            JSONObject t = r.s.byId("patrolTasks", "task_id", r.str("patrolTaskId"));
            if (t == null) {
                return fail(1, "任务不存在");
            }
            if (!unclaimed(t)) {
                return fail(2, "该任务已被领取");
            }
            t.put("user_id", r.uid());
            t.put("task_state", 0);
            t.put("update_time", StartApi.now("yyyy-MM-dd HH:mm:ss", 0));
            StandInServer.touch(t);
            return ok(null);
        });
        s.route("/patrol/patrolDetails", r -> {
            JSONObject t = myTask(r, r.str("patrolTaskId"));
            return t == null ? fail(1, "任务不存在") : ok(records(r.s, t.getString("task_id")).stream()
                    .map(o -> without(o, "ts")).collect(Collectors.toList()));
        });
        // A record checked on the server, with its equipment, steps and photos; an empty list when it is not checked yet.
        s.route("/patrol/patrolFinishTask", r -> {
            List<JSONObject> l = r.s.where("patrolRecords", o -> o.getString("task_id").equals(r.str("patrolTaskId"))
                    && o.getString("eq_id").equals(r.str("eq_id")) && o.getIntValue("eq_state") != -1);
            List<JSONObject> out = new ArrayList<>();
            for (JSONObject rec : l) {
                JSONObject d = without(rec, "ts"), eq = r.s.byId("eq", "eq_id", rec.getString("eq_id"));
                JSONObject u = r.s.byId("users", "pk_user", rec.getString("update_user"));
                d.put("eq_name", eq == null ? "" : eq.getString("name"));
                d.put("eq_description", eq == null ? "" : eq.getString("eq_description"));
                d.put("user_name_", u == null ? "" : u.getString("user_name"));
                d.put("inImage", images(r, rec, 0, "inImage"));
                d.put("midingImage", images(r, rec, 2, "midingImage"));
                d.put("outImage", images(r, rec, 1, "outImage"));
                d.put("technology", r.s.where("pmps", "pmp_id", rec.getString("pmp_id")));
                out.add(d);
            }
            return ok(out);
        });
        // details: [{recordId, eqDesc, eqState}]; isComplete 1 closes the task.
        s.route("/patrol/submitMyPatrol", r -> {
            JSONObject t = myTask(r, r.str("taskId"));
            JSONArray ds = JSON.parseArray(r.str("details", "[]"));
            if (t == null) {
                return fail(1, "任务不存在");
            }
            if (ds.isEmpty()) {
                return fail(1, "没有要提交的设备");
            }
            for (int i = 0; i < ds.size(); i++) {
                JSONObject rec = r.s.byId("patrolRecords", "pk_id", ds.getJSONObject(i).getString("recordId"));
                int state = ds.getJSONObject(i).getIntValue("eqState");
                if (rec == null || !rec.getString("task_id").equals(t.getString("task_id")) || state < 0 || state > 2) {
                    return fail(1, "设备记录有误");
                }
            }
            String now = StartApi.now("yyyy-MM-dd HH:mm:ss", 0);
            for (int i = 0; i < ds.size(); i++) {
                JSONObject d = ds.getJSONObject(i), rec = r.s.byId("patrolRecords", "pk_id", d.getString("recordId"));
                rec.put("eq_state", d.getIntValue("eqState"));
                rec.put("eq_desc", d.getString("eqDesc"));
                rec.put("is_complete", 1);
                rec.put("update_user", r.uid());
                rec.put("update_time", now);
            }
            t.put("already_check_eq", records(r.s, t.getString("task_id")).stream().filter(o -> o.getIntValue("eq_state") != -1).count());
            if (r.integer("isComplete", 0) == 1) {
                t.put("task_state", 1);
            }
            t.put("update_time", now);
            StandInServer.touch(t);
            return ok(null);
        });
        // fileInfo: [{taskEqRecordId, filePath, fileName, fileStage, fileSize, fileType}] of photos already uploaded.
        s.route("/patrolFileUpload/saveUploadInfo", r -> {
            JSONArray fs = JSON.parseArray(r.str("fileInfo", "[]"));
            for (int i = 0; i < fs.size(); i++) {
                if (r.s.byId("patrolRecords", "pk_id", fs.getJSONObject(i).getString("taskEqRecordId")) == null) {
                    return fail(1, "设备记录不存在");
                }
            }
            for (int i = 0; i < fs.size(); i++) {
                r.s.rows("patrolFiles").add(fs.getJSONObject(i));
            }
            return ok(null);
        });
    }

    /** Tasks changed since lt that pass the filter, newest first. */
    static List<JSONObject> tasks(Req r, java.util.function.Predicate<JSONObject> p) {
        return r.s.since("patrolTasks", r.lng("lt", 0)).stream().filter(p).map(t -> without(t, "ts", "user_id"))
                .sorted(Comparator.comparing((JSONObject t) -> t.getString("update_time")).reversed()).collect(Collectors.toList());
    }

    static boolean unclaimed(JSONObject t) {
        return t.getString("user_id") == null || t.getString("user_id").isEmpty();
    }

    static JSONObject myTask(Req r, String taskId) {
        JSONObject t = r.s.byId("patrolTasks", "task_id", taskId);
        return t != null && r.uid().equals(t.getString("user_id")) ? t : null;
    }

    static List<JSONObject> records(StandInServer s, String taskId) {
        return s.where("patrolRecords", "task_id", taskId);
    }

    static List<JSONObject> images(Req r, JSONObject rec, int stage, String key) {
        return r.s.where("patrolFiles", f -> rec.getString("pk_id").equals(f.getString("taskEqRecordId"))
                && f.getIntValue("fileStage") == stage).stream().map(f -> {
                    JSONObject o = new JSONObject();
                    o.put(key, r.s.abs(f.getString("filePath")));
                    return o;
                }).collect(Collectors.toList());
    }

    /** Rows of the base-data tables (eq, pmps, rm) read from the SQL that base_data01.db is built from. */
    static void loadBaseData(StandInServer s, File sql) {
        try {
            String text = new String(Files.readAllBytes(sql.toPath()), StandardCharsets.UTF_8);
            Matcher ins = Pattern.compile("INSERT INTO yjwy_fmdata_(\\w+) VALUES(.*?);", Pattern.DOTALL).matcher(text);
            while (ins.find()) {
                Matcher create = Pattern.compile("CREATE TABLE yjwy_fmdata_" + ins.group(1) + " \\((.*?)\\);", Pattern.DOTALL).matcher(text);
                create.find();
                String[] cols = Arrays.stream(create.group(1).split(",")).map(c -> c.trim().split("\\s+")[0]).toArray(String[]::new);
                Matcher row = Pattern.compile("\\(([^()]*)\\)").matcher(ins.group(2));
                while (row.find()) {
                    Matcher v = Pattern.compile("'((?:[^']|'')*)'").matcher(row.group(1));
                    JSONObject o = new JSONObject(true);
                    for (int i = 0; i < cols.length && v.find(); i++) {
                        o.put(cols[i], v.group(1).replace("''", "'"));
                    }
                    s.rows(ins.group(1)).add(o);
                }
            }
        } catch (java.io.IOException e) {
            throw new RuntimeException(e);
        }
    }
}
