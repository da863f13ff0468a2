// Part of the server stand-in: problem reports (报事处理). A problem is in the pool (state 1) of its project until a
// handler accepts it (state 2, fk_duty_user_id) and finishes it (state 3); each step writes a problemRecords row.
package standin;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.Comparator;
import java.util.List;
import java.util.Set;
import java.util.function.UnaryOperator;
import java.util.stream.Collectors;

import static standin.StandInServer.env;
import static standin.StandInServer.fail;
import static standin.StandInServer.ok;

final class ProblemApi {

    static void register(StandInServer s) {
        // The user's problems changed after lt (see listed).
        s.route("/problem/problemList", r -> {
            String crop = r.str("crop", r.user().getString("pk_crop"));
            List<JSONObject> l = r.s.since("problems", r.lng("lt", 0)).stream()
                    .filter(o -> listed(r, crop, o))
                    .sorted(Comparator.comparing(o -> o.getString("create_time")))
                    .map(ProblemApi::out).collect(Collectors.toList());
            return ok(l);
        });
        // 受理: a pool problem becomes the caller's; code 2 when someone was faster (the app drops its copy).
        s.route("/problem/problemHandle", r -> {
            JSONObject p = r.s.byId("problems", "pk_details_id", r.str("pk_details_id"));
            if (p == null) {
                return fail(1, "报事不存在");
            }
            if (p.getIntValue("state") != 1) {
                return env(2, "该报事已被他人受理", null);
            }
            p.put("state", 2);
            p.put("handle_type", "1");
            duty(p, r.user());
            JSONObject rec = record(r, p, 2, "受理");
            rec.put("operate_type", "1");
            return ok(rec);
        });
        // 忽略: the pool problem is no longer listed for the caller.
        s.route("/problem/problemIgnore", r -> {
            JSONObject p = r.s.byId("problems", "pk_details_id", r.str("pk_details_id"));
            if (p == null || p.getIntValue("state") != 1) {
                return fail(1, "该报事已不在报事池中");
            }
            ignored(p).add(r.uid());
            StandInServer.touch(p);
            return ok(null);
        });
        // 退回: only a problem the caller took from the pool (handle_type 1) goes back to it.
        s.route("/problem/problemReturn", r -> {
            JSONObject p = r.s.byId("problems", "pk_details_id", r.str("pk_details_id"));
            if (p == null || p.getIntValue("state") != 2 || !r.uid().equals(p.getString("fk_duty_user_id"))
                    || !"1".equals(p.getString("handle_type"))) {
                return fail(1, "只能退回自己受理的报事");
            }
            record(r, p, 1, "退回报事池");
            p.put("state", 1);
            p.remove("handle_type");
            p.remove("fk_duty_user_id");
            p.remove("duty_user_name");
            return ok(null);
        });
        s.route("/problem/problemDetail", r -> {
            JSONObject p = r.s.byId("problems", "pk_details_id", r.str("problemDetailsId"));
            return p == null ? fail(1, "报事不存在") : ok(out(p));
        });
        // Members who approve for the problem's project also say whether the owner exists when they finish it.
        s.route("/problem/isMemberApprove", r -> {
            JSONObject p = r.s.byId("problems", "pk_details_id", r.str("problemDetailsId")), d = new JSONObject();
            if (p == null) {
                return fail(1, "报事不存在");
            }
            d.put("approve", approver(r, p));
            return ok(d);
        });
        s.route("/problem/problemFinish", r -> {
            JSONObject p = r.s.byId("problems", "pk_details_id", r.str("proDetailsId"));
            if (p == null || p.getIntValue("state") != 2 || !r.uid().equals(p.getString("fk_duty_user_id"))) {
                return fail(1, "该报事不是您处理中的报事");
            }
            String content = r.str("detailsContent", "");
            if (content.trim().isEmpty()) {
                return fail(1, "请填写备注");
            }
            String owner = r.str("isApproveSuccess", "");
            if (!owner.isEmpty()) {
                p.put("owner_exists", "1".equals(owner));
            }
            p.put("state", 3);
            p.put("complete_time", StartApi.now("yyyy-MM-dd HH:mm:ss", 0));
            p.put("complete_content", content);
            return ok(record(r, p, 3, content));
        });
        // The pictures of a finish, uploaded later (立即同步): each fileInfo names its problemRecordId.
        s.route("/problemFileUpload/saveUploadInfo", r -> {
            JSONArray infos = JSON.parseArray(r.str("fileInfo", "[]"));
            for (int i = 0; i < infos.size(); i++) {
                if (r.s.byId("problemRecords", "pk_record_id", infos.getJSONObject(i).getString("problemRecordId")) == null) {
                    return fail(1, "处理记录不存在");
                }
            }
            for (int i = 0; i < infos.size(); i++) {
                JSONObject f = infos.getJSONObject(i);
                f.put("user_id", r.uid());
                r.s.rows("problemFiles").add(f);
            }
            return ok(null);
        });
        // The project's classes, each top class with its sub classes as nodes.
        s.route("/problem/queryProblemClass", r -> {
            String project = r.str("projectId", "");
            List<JSONObject> l = r.s.where("problemClasses", o -> o.getString("parent_id") == null
                    && o.getJSONArray("project_ids").contains(project)).stream().map(c -> {
                        JSONObject o = new JSONObject(true);
                        o.put("class_name", c.getString("class_name"));
                        o.put("pk_class_id", c.getString("pk_class_id"));
                        o.put("nodes", r.s.where("problemClasses", "parent_id", c.getString("pk_class_id")).stream()
                                .map(n -> StandInServer.without(n, "parent_id")).collect(Collectors.toList()));
                        return o;
                    }).collect(Collectors.toList());
            return ok(l);
        });
        // Who may handle the project's problems: its users with the problem permission.
        s.route("/problem/queryHandlers", r -> ok(handlers(r.s, r.str("projectId", "")).stream().map(u -> {
            JSONObject o = new JSONObject(true);
            o.put("pk_user_", u.getString("pk_user"));
            o.put("user_name_", u.getString("user_name"));
            o.put("phone_", u.getString("phone"));
            return o;
        }).collect(Collectors.toList())));
        // 新建报事: to the pool, or straight to the chosen handler (handle_type 2: assigned, not returnable).
        s.route("/problem/saveDetail", r -> {
            JSONObject project = r.s.byId("projects", "pk_project", r.str("fk_project_id"));
            JSONObject cls = r.s.byId("problemClasses", "pk_class_id", r.str("fk_class_id"));
            String dutyId = r.str("fk_duty_user_id", "");
            JSONObject duty = dutyId.isEmpty() ? null : handlers(r.s, r.str("fk_project_id", "")).stream()
                    .filter(u -> dutyId.equals(u.getString("pk_user"))).findFirst().orElse(null);
            if (project == null || !r.projects().contains(project.getString("pk_project"))) {
                return env(2, "您不是该项目的人员", null);
            }
            if (cls == null || cls.getString("parent_id") == null) {
                return env(2, "请选择报事分类", null);
            }
            if (!dutyId.isEmpty() && duty == null) {
                return env(2, "跟进人不是该项目的处理人", null);
            }
            if (r.str("details_content", "").trim().isEmpty()) {
                return env(2, "请输入报事详情", null);
            }
            return ok(add(r, project, cls, duty, k -> r.str(k, "")).getString("pk_details_id"));
        });
    }

    /** A new problem in the pool, or straight with its handler (handle_type 2); f gives the form's texts by name. */
    static JSONObject add(Req r, JSONObject project, JSONObject cls, JSONObject duty, UnaryOperator<String> f) {
        JSONObject me = r.user();
        String now = StartApi.now("yyyy-MM-dd HH:mm:ss", 0);
        JSONObject p = new JSONObject(true);
        p.put("pk_details_id", "PB" + System.nanoTime());
        p.put("details_number", "BS" + StartApi.now("yyyyMMdd", 0) + String.format("%03d", r.s.rows("problems").size() + 1));
        p.put("state", duty == null ? 1 : 2);
        p.put("pk_crop", project.getString("pk_crop"));
        p.put("fk_project_id", project.getString("pk_project"));
        p.put("project_name", project.getString("project_name"));
        p.put("fk_class_id", cls.getString("pk_class_id"));
        p.put("class_name", cls.getString("class_name"));
        for (String k : new String[] {"details_content", "detailed_address", "customer_name", "customer_number",
                "problem_pic", "houser_code", "houser_full_name"}) {
            p.put(k, f.apply(k));
        }
        p.put("create_user_id", me.getString("pk_user"));
        p.put("create_user_name", me.getString("user_name"));
        p.put("create_time", now);
        if (duty != null) {
            p.put("handle_type", "2");
            duty(p, duty);
        }
        r.s.rows("problems").add(p);
        record(r, p, p.getIntValue("state"), "新建报事");
        return p;
    }

    /** In the user's list: the pool of the user's projects (less those the user ignored), and the problems the user handles. */
    static boolean listed(Req r, String crop, JSONObject o) {
        return crop.equals(o.getString("pk_crop")) && (o.getIntValue("state") == 1
                ? r.projects().contains(o.getString("fk_project_id")) && !ignored(o).contains(r.uid())
                : r.uid().equals(o.getString("fk_duty_user_id")));
    }

    /** A problem as the app's Problem/ProblemDetail read it. */
    static JSONObject out(JSONObject p) {
        return StandInServer.without(p, "ignored_users", "ts");
    }

    @SuppressWarnings("unchecked")
    static List<Object> ignored(JSONObject p) {
        if (p.getJSONArray("ignored_users") == null) {
            p.put("ignored_users", new JSONArray());
        }
        return p.getJSONArray("ignored_users");
    }

    static void duty(JSONObject p, JSONObject user) {
        p.put("fk_duty_user_id", user.getString("pk_user"));
        p.put("duty_user_name", user.getString("user_name"));
    }

    static boolean approver(Req r, JSONObject p) {
        return !r.s.where("problemApprovers", o -> r.uid().equals(o.getString("user_id"))
                && p.getString("fk_project_id").equals(o.getString("project_id"))).isEmpty();
    }

    static List<JSONObject> handlers(StandInServer s, String project) {
        Set<String> uids = StartApi.ids(s.where("projectUsers", "pk_project", project), "pk_user");
        return s.where("users", u -> uids.contains(u.getString("pk_user"))
                && StandInServer.may(u, "problem"));
    }

    /** Writes the step's record, stamps the problem's update_time and marks it changed. */
    static JSONObject record(Req r, JSONObject p, int state, String content) {
        String now = StartApi.now("yyyy-MM-dd HH:mm:ss", 0);
        JSONObject rec = new JSONObject(true);
        rec.put("pk_record_id", "PR" + System.nanoTime());
        rec.put("fk_details_id", p.getString("pk_details_id"));
        rec.put("record_time", now);
        rec.put("record_user_id", r.uid());
        rec.put("record_user_name", r.user().getString("user_name"));
        rec.put("duty_user_id", p.getString("fk_duty_user_id"));
        rec.put("duty_user_name", p.getString("duty_user_name"));
        rec.put("record_content", content);
        rec.put("operate_state", state);
        r.s.rows("problemRecords").add(rec);
        p.put("update_time", now);
        StandInServer.touch(p);
        return rec;
    }
}
