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
        // Tasks of the checker: type 0 执行中 (state 1, 2), 1 已完成 (state 3).
        s.route("/qualityCheck/task/list", r -> {
            boolean done = r.integer("type", 0) == 1;
            return ok(r.s.where("qualityTasks", o -> r.uid().equals(o.getString("checker_id"))
                    && done == "3".equals(o.getString("state"))).stream().map(t -> task(r.s, t)).collect(Collectors.toList()));
        });
        // Modules with their scores, and the task's projects.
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
        // Checkers of a professional line, and a task handed to one of them (with its unfinished projects).
        s.route("/qualityCheck/task/getCheckerList", r -> ok(checkers(r.s, r.str("dict_id", ""), r.uid())));
        // The safety line picks its checkers among the project's own staff (but the caller).
        s.route("/qualityCheck/task/queryProjectManager", r -> ok(r.s.where("projectUsers", o -> o.getString("pk_project")
                .equals(r.str("projectId", "")) && !o.getString("pk_user").equals(r.uid()))
                .stream().map(pu -> person(r.s.byId("users", "pk_user", pu.getString("pk_user")))).collect(Collectors.toList())));
        s.route("/qualityCheck/task/changeTaskChecker", r -> {
            JSONObject t = r.s.byId("qualityTasks", "pk_qualitycheck", r.str("pk_qualitycheck", ""));
            JSONObject u = r.s.byId("users", "pk_user", r.str("pk_user", ""));
            if (t == null || u == null) {
                return fail(1, t == null ? "任务不存在" : "请选择检查人");
            }
            for (JSONObject p : projects(r.s, t.getString("pk_qualitycheck"))) {
                if (Arrays.asList("1", "2").contains(p.getString("state"))) {
                    p.put("checker_id", u.getString("pk_user"));
                    record(p, "record", r.user(), "转办给" + u.getString("user_name"));
                }
            }
            t.put("checker_id", u.getString("pk_user"));
            StandInServer.touch(t);
            return ok(null);
        });
        // The task's projects this user checks: type 0 in progress, 1 finished (state 5).
        s.route("/qualityCheck/task/projectList", r -> {
            boolean done = r.integer("type", 0) == 1;
            return ok(projects(r.s, r.str("pk_qualitycheck", "")).stream()
                    .filter(p -> r.uid().equals(p.getString("checker_id")) && done == "5".equals(p.getString("state")))
                    .map(p -> project(r.s, p)).collect(Collectors.toList()));
        });
        // One project: its history and its figures (zbr).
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
        // The inspectee (受检人) of a project.
        s.route("/qualityCheck/task/setSubject", r -> {
            JSONObject p = r.s.byId("checkProjects", "pk_checkproject", r.str("pk_checkproject", ""));
            JSONObject u = r.s.byId("users", "pk_user", r.str("pk_user_", ""));
            if (p == null || u == null) {
                return fail(1, p == null ? "受检项目不存在" : "请选择受检人");
            }
            p.put("subject_user_id", u.getString("pk_user"));
            record(p, "record", r.user(), "受检人设为" + u.getString("user_name"));
            return ok(null);
        });
        // A project handed to another checker.
        s.route("/qualityCheck/task/changeProjectChecker", r -> {
            JSONObject p = r.s.byId("checkProjects", "pk_checkproject", r.str("pk_checkproject", ""));
            JSONObject u = r.s.byId("users", "pk_user", r.str("pk_user", ""));
            if (p == null || u == null) {
                return fail(1, p == null ? "受检项目不存在" : "请选择检查人");
            }
            p.put("checker_id", u.getString("pk_user"));
            p.put("trustee_time", StartApi.now("yyyy-MM-dd HH:mm:ss", 0));
            record(p, "record", r.user(), "转办给" + u.getString("user_name"));
            return ok(null);
        });
        // The content tree of a project (modules, subjects, items), only items of result type if one is sent.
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
        // One result (1 合格, 3 不涉及) for several items at once.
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
        // One item's result, description and photos (comma-separated URLs).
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
        // Results sent to the inspectee to sign (state 3), with a new inspectee or a rectification deadline if sent.
        s.route("/qualityCheck/task/toSubjectSign", r -> {
            JSONObject p = r.s.byId("checkProjects", "pk_checkproject", r.str("pk_checkproject", ""));
            if (p == null) {
                return fail(1, "受检项目不存在");
            }
            if (contents(r.s, p.getString("pk_checkproject")).stream().anyMatch(c -> c.getIntValue("state") == 0)) {
                return fail(1, "还有未检查的检查项");
            }
            if (r.str("pk_user_", null) != null) {
                p.put("subject_user_id", r.str("pk_user_"));
            }
            if (r.str("ab_finishtime", null) != null) {
                p.put("ab_finishtime", r.str("ab_finishtime"));
            }
            p.put("state", "3");
            p.put("update_time", StartApi.now("yyyy-MM-dd HH:mm:ss", 0));
            record(p, "record", r.user(), "发送给" + userName(r.s, p.getString("subject_user_id")) + "签字");
            return ok(null);
        });
        // The inspectee's queue: results awaiting the caller's signature.
        s.route("/qualityCheck/task/toSignList", r -> ok(r.s.where("checkProjects", o -> r.uid().equals(o.getString("subject_user_id"))
                && "3".equals(o.getString("state"))).stream().map(p -> {
                    JSONObject o = project(r.s, p), t = r.s.byId("qualityTasks", "pk_qualitycheck", p.getString("pk_qualitycheck"));
                    for (String k : new String[] {"quality_check_name", "quality_check_no", "zyx", "check_end_time"}) {
                        o.put(k, t.get(k));
                    }
                    return o;
                }).collect(Collectors.toList())));
        // All results of a project as a tree, and the returns (退回) it had.
        s.route("/qualityCheck/task/toSignDetail", r -> {
            JSONObject p = r.s.byId("checkProjects", "pk_checkproject", r.str("pk_checkproject", ""));
            if (p == null) {
                return fail(1, "受检项目不存在");
            }
            Map<String, JSONObject> modules = new LinkedHashMap<>(), subjects = new LinkedHashMap<>();
            for (JSONObject c : contents(r.s, p.getString("pk_checkproject"))) {
                JSONObject m = modules.computeIfAbsent(c.getString("moduleId"), k -> node(c, "moduleId", "modularname"));
                subjects.computeIfAbsent(c.getString("subjectId"), k -> {
                    JSONObject o = node(c, "subjectName", "btScore");
                    m.getJSONArray("subject").add(o);
                    return o;
                }).getJSONArray("contents").add(node(c, "contenTaskId", "content", "zf", "state"));
            }
            JSONObject d = new JSONObject(true);
            d.put("moduler", modules.values());
            d.put("record", p.getJSONArray("signBacks") == null ? new JSONArray() : p.getJSONArray("signBacks"));
            return ok(d);
        });
        // Type 0: the inspectee signs (the signature's URL), state 4; type 1: the checker accepts the signature,
        // state 5, and the items found 不合格 become a rectification task for the inspectee.
        s.route("/qualityCheck/task/subjectSign", r -> {
            JSONObject p = r.s.byId("checkProjects", "pk_checkproject", r.str("pk_checkproject", ""));
            boolean sign = r.integer("type", 0) == 0;
            if (p == null || !(sign ? "3" : "4").equals(p.getString("state"))) {
                return fail(1, p == null ? "受检项目不存在" : "状态已变更，请刷新");
            }
            if (sign) {
                if (r.str("fileUrl", "").isEmpty()) {
                    return fail(1, "请签字");
                }
                p.put("file_path", r.str("fileUrl"));
                p.put("state", "4");
            } else {
                p.put("state", "5");
                rectify(r, p);
                JSONObject t = r.s.byId("qualityTasks", "pk_qualitycheck", p.getString("pk_qualitycheck"));
                if (projects(r.s, t.getString("pk_qualitycheck")).stream().allMatch(o -> "5".equals(o.getString("state")))) {
                    t.put("state", "3");
                }
            }
            p.put("update_time", StartApi.now("yyyy-MM-dd HH:mm:ss", 0));
            StandInServer.touch(p);
            return ok(null);
        });
        // Type 0: the inspectee returns the results to the checker (state 2); type 1: the checker returns the
        // signature to the inspectee (state 3). The reason is kept.
        s.route("/qualityCheck/task/signback", r -> {
            JSONObject p = r.s.byId("checkProjects", "pk_checkproject", r.str("pk_checkproject", ""));
            if (p == null || r.str("description", "").isEmpty()) {
                return fail(1, p == null ? "受检项目不存在" : "请填写退回原因");
            }
            p.put("state", r.integer("type", 0) == 0 ? "2" : "3");
            p.remove("file_path");
            record(p, "signBacks", r.user(), r.str("description"));
            return ok(null);
        });
        // Flag 1: the caller's rectifications (as rectifier or checker) of state type (1 整改中, 2 待验收, 3 已完成);
        // flag 2: one of them by id.
        s.route("/qualityCheck/abarbeitung/list", r -> {
            String me = r.uid(), id = r.str("pk_abarbeitung", ""), type = r.str("type", "1");
            boolean one = r.integer("flag", 1) == 2;
            return ok(r.s.where("abarbeitungs", o -> one ? id.equals(o.getString("pk_abarbeitung"))
                    : type.equals(o.getString("state")) && (me.equals(o.getString("user_id")) || me.equals(o.getString("checker_id"))))
                    .stream().map(a -> abarbeitung(r.s, a)).collect(Collectors.toList()));
        });
        // The items to rectify, their photos and returns, and the checker (code).
        s.route("/qualityCheck/abarbeitung/details", r -> {
            JSONObject a = r.s.byId("abarbeitungs", "pk_abarbeitung", r.str("pk_abarbeitung", ""));
            if (a == null) {
                return fail(1, "整改任务不存在");
            }
            List<JSONObject> ds = r.s.where("abarbeitungDetails", "pk_abarbeitung", a.getString("pk_abarbeitung"));
            JSONObject code = new JSONObject(true), d = new JSONObject(true);
            code.put("code", a.getString("abarbeitung_code"));
            code.put("user_name_", userName(r.s, a.getString("checker_id")));
            d.put("signBack", ds.stream().flatMap(x -> x.getJSONArray("signBacks") == null ? java.util.stream.Stream.empty()
                    : x.getJSONArray("signBacks").toJavaList(JSONObject.class).stream()).collect(Collectors.toList()));
            d.put("rectificationDetail", ds.stream().flatMap(x -> pictures(x).stream()).collect(Collectors.toList()));
            d.put("code", Arrays.asList(code));
            d.put("moduleRecord", ds.stream().map(x -> StandInServer.without(x, "beforeFiles", "afterFiles", "signBacks"))
                    .collect(Collectors.toList()));
            return ok(d);
        });
        // One item's photos: before (file_state 1, with the problem) and after (2, with the rectification).
        s.route("/qualityCheck/abarbeitung/rectificationDetail", r -> {
            JSONObject x = r.s.byId("abarbeitungDetails", "pk_abarbeitung_detail", r.str("pk_abarbeitung_detail", ""));
            return x == null ? fail(1, "整改项不存在") : ok(pictures(x));
        });
        // The rectifier's result of one item: state 1 已完成 / 2 未完成, the scheme and the photos.
        s.route("/qualityCheck/abarbeitung/saveRectificationResults", r -> {
            JSONObject x = r.s.byId("abarbeitungDetails", "pk_abarbeitung_detail", r.str("pk_abarbeitung_detail", ""));
            if (x == null || r.str("scheme", "").isEmpty()) {
                return fail(1, x == null ? "整改项不存在" : "请填写整改方案");
            }
            x.put("state", r.str("state"));
            x.put("scheme", r.str("scheme"));
            x.put("afterFiles", r.str("fileUrls", ""));
            x.remove("result");
            StandInServer.touch(x);
            return ok("保存成功");
        });
        // The rectifier submits: every item must be 已完成; the task waits for acceptance (state 2).
        s.route("/qualityCheck/abarbeitung/toSubmit", r -> {
            JSONObject a = r.s.byId("abarbeitungs", "pk_abarbeitung", r.str("pk_abarbeitung", ""));
            if (a == null || !"1".equals(a.getString("state"))) {
                return fail(1, a == null ? "整改任务不存在" : "状态已变更，请刷新");
            }
            if (r.s.where("abarbeitungDetails", "pk_abarbeitung", a.getString("pk_abarbeitung")).stream()
                    .anyMatch(x -> !"1".equals(x.getString("state")))) {
                return fail(1, "还有整改项未整改");
            }
            a.put("state", "2");
            a.put("finish_time", StartApi.now("yyyy-MM-dd HH:mm:ss", 0));
            StandInServer.touch(a);
            return ok("提交成功");
        });
        // The checker's acceptance of every item (result 0 通过, 1 不通过 with a reason): all passed closes the
        // task (state 3), else it goes back to the rectifier (state 1) with the failed items reopened.
        s.route("/qualityCheck/abarbeitung/subimtAllContent", r -> {
            JSONObject a = r.s.byId("abarbeitungs", "pk_abarbeitung", r.str("pk_abarbeitung", ""));
            if (a == null || !"2".equals(a.getString("state")) || !r.uid().equals(a.getString("checker_id"))) {
                return fail(1, a == null ? "整改任务不存在" : "不能验收此整改任务");
            }
            boolean allPassed = true;
            for (JSONObject res : JSON.parseArray(r.str("contentList", "[]"), JSONObject.class)) {
                JSONObject x = r.s.byId("abarbeitungDetails", "pk_abarbeitung_detail", res.getString("pk_abarbeitung_detail"));
                if (x == null || res.getString("result") == null) {
                    return fail(1, "还有整改项未验收");
                }
                x.put("result", res.getString("result"));
                if ("1".equals(res.getString("result"))) {
                    allPassed = false;
                    x.remove("state");
                    JSONObject back = new JSONObject(true);
                    back.put("pk_abarbeitung_detail", x.getString("pk_abarbeitung_detail"));
                    back.put("description", res.getString("description"));
                    back.put("create_time", StartApi.now("yyyy-MM-dd HH:mm:ss", 0));
                    if (x.getJSONArray("signBacks") == null) {
                        x.put("signBacks", new JSONArray());
                    }
                    x.getJSONArray("signBacks").add(back);
                }
                StandInServer.touch(x);
            }
            a.put("state", allPassed ? "3" : "1");
            StandInServer.touch(a);
            return ok(allPassed ? "验收通过" : "已退回整改");
        });
        // The checkers a rectification may go to (the professional line's, but the caller), a transfer to one
        // of them, and a new rectifier.
        s.route("/qualityCheck/abarbeitung/getCheckerList", r -> ok(checkers(r.s, r.str("dict_id", ""), r.uid())));
        s.route("/qualityCheck/abarbeitung/changeTaskChecker", r -> {
            JSONObject a = r.s.byId("abarbeitungs", "pk_abarbeitung", r.str("pk_abarbeitung", ""));
            JSONObject u = r.s.byId("users", "pk_user", r.str("checker_id", ""));
            if (a == null || u == null) {
                return fail(1, a == null ? "整改任务不存在" : "请选择检查人");
            }
            a.put("checker_id", u.getString("pk_user"));
            StandInServer.touch(a);
            return ok("转办成功");
        });
        s.route("/qualityCheck/abarbeitung/setSubject", r -> {
            JSONObject a = r.s.byId("abarbeitungs", "pk_abarbeitung", r.str("pk_abarbeitung", ""));
            JSONObject u = r.s.byId("users", "pk_user", r.str("checker_id", ""));
            if (a == null || u == null) {
                return fail(1, a == null ? "整改任务不存在" : "请选择整改人");
            }
            a.put("trustee_id", r.str("trustee_id", a.getString("user_id")));
            a.put("user_id", u.getString("pk_user"));
            a.put("reception_time", StartApi.now("yyyy-MM-dd HH:mm:ss", 0));
            StandInServer.touch(a);
            return ok("变更成功");
        });
        // Inspectees: the users of a project.
        s.route("/qualityCheck/abarbeitung/subjectList", r -> ok(r.s.where("projectUsers", "pk_project", r.str("project_id_", ""))
                .stream().map(pu -> person(r.s.byId("users", "pk_user", pu.getString("pk_user")))).collect(Collectors.toList())));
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
        JSONObject o = StandInServer.pick(c, keys);
        if (!keys[0].equals("contenTaskId")) {
            o.put(keys[0].equals("moduleId") ? "subject" : "contents", new JSONArray());
        }
        return o;
    }

    /** A new rectification task of the project's 不合格 items, for its inspectee, accepted by its checker. */
    static void rectify(Req r, JSONObject p) {
        List<JSONObject> bad = contents(r.s, p.getString("pk_checkproject")).stream().filter(c -> c.getIntValue("state") == 2)
                .collect(Collectors.toList());
        if (bad.isEmpty()) {
            return;
        }
        String id = "AB" + (r.s.rows("abarbeitungs").size() + 1) + "_" + p.getString("pk_checkproject");
        JSONObject t = r.s.byId("qualityTasks", "pk_qualitycheck", p.getString("pk_qualitycheck")), a = new JSONObject(true);
        a.put("pk_abarbeitung", id);
        a.put("abarbeitung_code", "ZG" + id);
        a.put("pk_checkproject", p.getString("pk_checkproject"));
        a.put("user_id", p.getString("subject_user_id"));
        a.put("checker_id", p.getString("checker_id"));
        a.put("state", "1");
        a.put("start_time", StartApi.now("yyyy-MM-dd HH:mm:ss", 0));
        a.put("finish_time", p.getString("ab_finishtime"));
        r.s.rows("abarbeitungs").add(StandInServer.touch(a));
        p.put("pk_abarbeitung", id);
        for (JSONObject c : bad) {
            JSONObject x = new JSONObject(true);
            x.put("pk_abarbeitung_detail", id + "_" + c.getString("contenTaskId"));
            x.put("pk_abarbeitung", id);
            x.put("inspection_id", c.getString("contenTaskId"));
            x.put("modular_name", c.getString("modularname"));
            x.put("subject_name", c.getString("subjectName"));
            x.put("content", c.getString("content"));
            x.put("description", c.getString("description"));
            x.put("dict_name_", t.getString("zyx"));
            x.put("pk_dict_", t.getString("dict_id"));
            x.put("grade", p.getString("dj"));
            x.put("beforeFiles", c.getString("fileUrls"));
            r.s.rows("abarbeitungDetails").add(StandInServer.touch(x));
        }
    }

    /** RecificationTasks: the rectification with its check task's and project's names; type and result carry its state. */
    static JSONObject abarbeitung(StandInServer s, JSONObject a) {
        JSONObject o = StandInServer.without(a, "user_id", "state");
        JSONObject p = s.byId("checkProjects", "pk_checkproject", a.getString("pk_checkproject"));
        JSONObject t = s.byId("qualityTasks", "pk_qualitycheck", p.getString("pk_qualitycheck"));
        o.put("type", a.getString("state"));
        o.put("result", a.getString("state"));
        o.put("subject_id", a.getString("user_id"));
        o.put("user_name_", userName(s, a.getString("user_id")));
        o.put("project_id_", p.getString("pk_project_"));
        o.put("project_name_", projectName(s, p));
        o.put("grade", p.getString("dj"));
        o.put("pk_qualitycheck", t.getString("pk_qualitycheck"));
        o.put("quality_check_name", t.getString("quality_check_name"));
        o.put("quality_check_no", t.getString("quality_check_no"));
        o.put("dict_code_", t.getString("dict_id"));
        o.put("dict_name_", t.getString("zyx"));
        o.put("Rectification", s.where("abarbeitungDetails", "pk_abarbeitung", a.getString("pk_abarbeitung")).size());
        return o;
    }

    /** RectificationPictures of an item: its first row carries the problem, the scheme and the state (0 not yet). */
    static List<JSONObject> pictures(JSONObject x) {
        List<JSONObject> out = new ArrayList<>();
        for (int fs = 1; fs <= 2; fs++) {
            List<String> files = new ArrayList<>(Arrays.asList(String.valueOf(x.get(fs == 1 ? "beforeFiles" : "afterFiles")).split(",")));
            files.removeIf(f -> f.isEmpty() || "null".equals(f));
            if (fs == 1 && files.isEmpty()) {
                files.add(null);
            }
            for (String f : files) {
                JSONObject o = new JSONObject(true);
                o.put("pk_abarbeitung_detail", x.getString("pk_abarbeitung_detail"));
                o.put("file_id", x.getString("pk_abarbeitung_detail") + "_" + fs + "_" + out.size());
                o.put("file_path", f);
                o.put("file_state", String.valueOf(fs));
                o.put("file_dec", x.getString("description"));
                o.put("scheme", x.getString("scheme"));
                o.put("state", x.getString("state") == null ? "0" : x.getString("state"));
                out.add(o);
            }
        }
        return out;
    }

    static List<JSONObject> projects(StandInServer s, String pkQualitycheck) {
        return s.where("checkProjects", "pk_qualitycheck", pkQualitycheck);
    }

    static String projectName(StandInServer s, JSONObject p) {
        return s.projectName(p.getString("pk_project_"));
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
            JSONObject o = c.clone(), res = s.byId("contentResults", "contenTaskId", c.getString("contenTaskId"));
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

    /** Adds a dated entry (who, what) to the project's history ("record") or its returns ("signBacks"). */
    static void record(JSONObject p, String list, JSONObject by, String what) {
        JSONObject rec = new JSONObject(true);
        rec.put("create_time", StartApi.now("yyyy-MM-dd HH:mm:ss", 0));
        rec.put("user_name_", by.getString("user_name"));
        rec.put("description", what);
        if (p.getJSONArray(list) == null) {
            p.put(list, new JSONArray());
        }
        p.getJSONArray(list).add(rec);
        StandInServer.touch(p);
    }
}
