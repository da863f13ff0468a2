// Part of the server stand-in: quality acceptance tasks (质检 / 签字 / 整改): tasks, inspected projects, the check
// content tree and its results, the signature queue, rectifications.
package standin;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import static standin.StandInServer.fail;
import static standin.StandInServer.ok;

final class TasksApi {

    static void register(StandInServer s) {
        // seed.json holds bare rows (ids, states) of these collections; seed-tasks.json the rest of the same rows.
        merge(s, "qualityTasks", "pk_qualitycheck");
        merge(s, "checkProjects", "pk_checkproject");
        merge(s, "abarbeitungs", "pk_abarbeitung");

        // Q1 tasks of the checker: type 0 执行中 (state 1, 2), 1 已完成 (state 3).
        s.route("/qualityCheck/task/list", r -> {
            boolean done = r.integer("type", 0) == 1;
            return ok(r.s.where("qualityTasks", o -> r.uid().equals(o.getString("checker_id"))
                    && done == "3".equals(o.getString("state"))).stream().map(t -> task(r.s, t)).collect(Collectors.toList()));
        });
        // Q2 modules with their scores, and the task's projects.
        s.route("/qualityCheck/task/detail", r -> {
            JSONObject t = r.s.byId("qualityTasks", "pk_qualitycheck", r.str("pk_qualitycheck", ""));
            if (t == null) {
                return fail(1, "任务不存在");
            }
            JSONObject d = new JSONObject(true);
            d.put("projects", projects(r.s, t.getString("pk_qualitycheck")).stream().map(p -> {
                JSONObject o = new JSONObject(true);
                o.put("project_name_", projectName(r.s, p));
                o.put("dj", p.get("dj"));
                return o;
            }).collect(Collectors.toList()));
            d.put("modules", t.get("modules"));
            return ok(d);
        });
        // Q3 checkers of a professional line, and a task handed to one of them (with its unfinished projects).
        s.route("/qualityCheck/task/getCheckerList", r -> ok(checkers(r.s, r.str("dict_id", ""), r.uid())));
        s.route("/qualityCheck/task/changeTaskChecker", r -> {
            JSONObject t = r.s.byId("qualityTasks", "pk_qualitycheck", r.str("pk_qualitycheck", ""));
            JSONObject u = r.s.byId("users", "pk_user", r.str("pk_user", ""));
            if (t == null || u == null) {
                return fail(1, t == null ? "任务不存在" : "请选择检查人");
            }
            for (JSONObject p : projects(r.s, t.getString("pk_qualitycheck"))) {
                if (Arrays.asList("1", "2").contains(p.getString("state"))) {
                    p.put("checker_id", u.getString("pk_user"));
                    record(p, r.user(), "转办给" + u.getString("user_name"));
                }
            }
            t.put("checker_id", u.getString("pk_user"));
            StandInServer.touch(t);
            return ok(null);
        });
        // Q4 the task's projects this user checks: type 0 in progress, 1 finished (state 5).
        s.route("/qualityCheck/task/projectList", r -> {
            boolean done = r.integer("type", 0) == 1;
            return ok(projects(r.s, r.str("pk_qualitycheck", "")).stream()
                    .filter(p -> r.uid().equals(p.getString("checker_id")) && done == "5".equals(p.getString("state")))
                    .map(p -> project(r.s, p)).collect(Collectors.toList()));
        });
        // Q5 one project: its history and its figures (zbr).
        s.route("/qualityCheck/task/projectDetail", r -> {
            JSONObject p = r.s.byId("checkProjects", "pk_checkproject", r.str("pk_checkproject", ""));
            if (p == null) {
                return fail(1, "受检项目不存在");
            }
            JSONObject z = project(r.s, p);
            z.put("sjr", z.remove("user_name_"));
            z.put("user_name_", z.getString("checker"));
            z.put("check_end_time", p.get("check_end_time"));
            z.put("check_finishtime", p.get("check_finishtime"));
            JSONObject d = new JSONObject(true);
            d.put("record", p.getJSONArray("record") == null ? new JSONArray() : p.getJSONArray("record"));
            d.put("zbr", Arrays.asList(z));
            return ok(d);
        });
        // Q5/Q9 the inspectee (受检人) of a project.
        s.route("/qualityCheck/task/setSubject", r -> {
            JSONObject p = r.s.byId("checkProjects", "pk_checkproject", r.str("pk_checkproject", ""));
            JSONObject u = r.s.byId("users", "pk_user", r.str("pk_user_", ""));
            if (p == null || u == null) {
                return fail(1, p == null ? "受检项目不存在" : "请选择受检人");
            }
            p.put("subject_user_id", u.getString("pk_user"));
            record(p, r.user(), "受检人设为" + u.getString("user_name"));
            return ok(null);
        });
        // Q6 a project handed to another checker.
        s.route("/qualityCheck/task/changeProjectChecker", r -> {
            JSONObject p = r.s.byId("checkProjects", "pk_checkproject", r.str("pk_checkproject", ""));
            JSONObject u = r.s.byId("users", "pk_user", r.str("pk_user", ""));
            if (p == null || u == null) {
                return fail(1, p == null ? "受检项目不存在" : "请选择检查人");
            }
            p.put("checker_id", u.getString("pk_user"));
            p.put("trustee_time", StartApi.now("yyyy-MM-dd HH:mm:ss", 0));
            record(p, r.user(), "转办给" + u.getString("user_name"));
            return ok(null);
        });
        // Q7 the content tree of a project (modules, subjects, items), only items of result type if one is sent.
        s.route("/qualityCheck/task/contentList", r -> {
            String type = r.str("type", "");
            Map<String, JSONObject> modules = new LinkedHashMap<>(), subjects = new LinkedHashMap<>();
            for (JSONObject c : contents(r.s, r.str("pk_checkproject", ""))) {
                JSONObject m = modules.computeIfAbsent(c.getString("moduleId"), k -> node(c, "moduleId", "modularname"));
                JSONObject sub = subjects.computeIfAbsent(c.getString("subjectId"), k -> {
                    JSONObject o = node(c, "subjectId", "subjectName", "btScore");
                    o.put("offcheck", 0);
                    o.put("tocheck", 0);
                    m.getJSONArray("subject").add(o);
                    return o;
                });
                sub.put(c.getIntValue("state") == 0 ? "tocheck" : "offcheck", sub.getIntValue(c.getIntValue("state") == 0 ? "tocheck" : "offcheck") + 1);
                if (type.isEmpty() || type.equals(c.getString("state"))) {
                    sub.getJSONArray("contents").add(node(c, "contenTaskId", "content", "zf", "fz", "redline", "state", "description"));
                }
            }
            return ok(modules.values());
        });
        s.route("/qualityCheck/task/projectBeginCheck", r -> {
            JSONObject p = r.s.byId("checkProjects", "pk_checkproject", r.str("pk_checkproject", ""));
            if (p == null) {
                return fail(1, "受检项目不存在");
            }
            p.put("start_time", StartApi.now("yyyy-MM-dd HH:mm:ss", 0));
            p.put("state", "2");
            StandInServer.touch(p);
            return ok(null);
        });
        // Q7 one result (1 合格, 3 不涉及) for several items at once.
        s.route("/qualityCheck/task/batchSave", r -> {
            List<String> ids = Arrays.asList(r.str("contenTaskIds", "").split(","));
            if (ids.get(0).isEmpty()) {
                return fail(1, "请选择要批量操作的题目");
            }
            for (String id : ids) {
                result(r, id, r.integer("state", 0), "", "");
            }
            return ok(null);
        });
        // Q8 one item's result, description and photos (comma-separated URLs).
        s.route("/qualityCheck/task/contentDetail", r -> {
            String id = r.str("contenTaskId", "");
            if (id.isEmpty()) {
                return fail(1, "缺少检查项");
            }
            result(r, id, r.integer("state", 0), r.str("description"), r.str("fileUrls", ""));
            return ok(null);
        });
        s.route("/qualityCheck/task/contentDetailFile", r -> {
            JSONObject res = r.s.byId("contentResults", "contenTaskId", r.str("pk_task_id", ""));
            List<JSONObject> files = new ArrayList<>();
            for (String f : (res == null ? "" : res.getString("fileUrls")).split(",")) {
                if (!f.isEmpty()) {
                    JSONObject o = new JSONObject();
                    o.put("file_path", f);
                    files.add(o);
                }
            }
            return ok(files);
        });
        // Inspectees: the users of a project.
        s.route("/qualityCheck/abarbeitung/subjectList", r -> ok(r.s.where("projectUsers", "pk_project", r.str("project_id_", ""))
                .stream().map(pu -> person(r.s.byId("users", "pk_user", pu.getString("pk_user")))).collect(Collectors.toList())));
    }

    /** Rows of coll sharing an id become the first of them, extended by the later ones' fields. */
    static void merge(StandInServer s, String coll, String key) {
        Map<String, JSONObject> first = new LinkedHashMap<>();
        List<JSONObject> rows = s.rows(coll);
        for (JSONObject o : new ArrayList<>(rows)) {
            JSONObject f = first.putIfAbsent(o.getString(key), o);
            if (f != null) {
                f.putAll(o);
                rows.remove(o);
            }
        }
    }

    /** The stored result of one content item (contentResults, one row per item). */
    static void result(Req r, String id, int state, String description, String fileUrls) {
        JSONObject row = r.s.byId("contentResults", "contenTaskId", id);
        if (row == null) {
            row = new JSONObject(true);
            row.put("contenTaskId", id);
            r.s.rows("contentResults").add(row);
        }
        row.put("state", state);
        row.put("description", description);
        row.put("fileUrls", fileUrls);
        row.put("userId", r.uid());
        StandInServer.touch(row);
    }

    /** A tree node with some fields of a content row (lists for the children). */
    static JSONObject node(JSONObject c, String... keys) {
        JSONObject o = new JSONObject(true);
        for (String k : keys) {
            o.put(k, c.get(k));
        }
        if (!keys[0].equals("contenTaskId")) {
            o.put(keys[0].equals("moduleId") ? "subject" : "contents", new JSONArray());
        }
        return o;
    }

    static List<JSONObject> projects(StandInServer s, String pkQualitycheck) {
        return s.where("checkProjects", "pk_qualitycheck", pkQualitycheck);
    }

    static String projectName(StandInServer s, JSONObject p) {
        JSONObject pr = s.byId("projects", "pk_project", p.getString("pk_project_"));
        return pr == null ? null : pr.getString("project_name");
    }

    static String userName(StandInServer s, String pkUser) {
        JSONObject u = pkUser == null ? null : s.byId("users", "pk_user", pkUser);
        return u == null ? null : u.getString("user_name");
    }

    /** ProductInspectionListBean: the task with its checked (signed or later) and pending project counts. */
    static JSONObject task(StandInServer s, JSONObject t) {
        JSONObject o = StandInServer.without(t, "modules", "checker_id", "state");
        List<JSONObject> ps = projects(s, t.getString("pk_qualitycheck"));
        o.put("offcheck", ps.stream().filter(p -> "345".contains(String.valueOf(p.getString("state")))).count());
        o.put("tocheck", ps.size() - o.getIntValue("offcheck"));
        return o;
    }

    /** The content tree's items of a project, each with its result (state 0 = not yet checked). */
    static List<JSONObject> contents(StandInServer s, String pkCheckproject) {
        return s.where("checkContents", "pk_checkproject", pkCheckproject).stream().map(c -> {
            JSONObject o = (JSONObject) c.clone(), res = s.byId("contentResults", "contenTaskId", c.getString("contenTaskId"));
            o.put("state", res == null ? 0 : res.getIntValue("state"));
            o.put("description", res == null ? null : res.getString("description"));
            o.put("fileUrls", res == null ? "" : res.getString("fileUrls"));
            return o;
        }).collect(Collectors.toList());
    }

    /** InspectionBean: the project with its inspectee, checker and result figures (score = points of the 合格 items). */
    static JSONObject project(StandInServer s, JSONObject p) {
        JSONObject o = StandInServer.without(p, "record", "checker_id", "subject_user_id", "state", "pk_qualitycheck");
        List<JSONObject> cs = contents(s, p.getString("pk_checkproject"));
        o.put("checker_status", p.getString("state"));
        o.put("project_name_", projectName(s, p));
        o.put("user_name_", userName(s, p.getString("subject_user_id")));
        o.put("checker", userName(s, p.getString("checker_id")));
        for (int st = 1; st <= 3; st++) {
            final int x = st;
            o.put(new String[] {"hg", "bhg", "bsj"}[st - 1], cs.stream().filter(c -> c.getIntValue("state") == x).count());
        }
        o.put("tocheck", cs.stream().filter(c -> c.getIntValue("state") == 0).count());
        o.put("offcheck", cs.size() - o.getIntValue("tocheck"));
        o.put("score", cs.stream().filter(c -> c.getIntValue("state") == 1).mapToDouble(c -> c.getDoubleValue("zf")).sum());
        return o;
    }

    static JSONObject person(JSONObject u) {
        JSONObject o = new JSONObject(true);
        o.put("pk_user", u.getString("pk_user"));
        o.put("user_name_", u.getString("user_name"));
        o.put("phone_", u.getString("phone"));
        return o;
    }

    /** The checkers of a professional line but the caller. */
    static List<JSONObject> checkers(StandInServer s, String dictId, String me) {
        return s.where("qualityCheckers", o -> dictId.equals(o.getString("dict_id")) && !o.getString("pk_user").equals(me))
                .stream().map(c -> person(s.byId("users", "pk_user", c.getString("pk_user")))).collect(Collectors.toList());
    }

    static void record(JSONObject p, JSONObject by, String what) {
        JSONObject rec = new JSONObject(true);
        rec.put("create_time", StartApi.now("yyyy-MM-dd HH:mm:ss", 0));
        rec.put("user_name_", by.getString("user_name"));
        rec.put("description", what);
        if (p.getJSONArray("record") == null) {
            p.put("record", new JSONArray());
        }
        p.getJSONArray("record").add(rec);
        StandInServer.touch(p);
    }
}
