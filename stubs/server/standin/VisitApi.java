// Part of the server stand-in: customer visits and return visits (客户拜访, /customerVisit/..., /visit/task/..., /isRole).
// Seed collections (seed-visit.json): "visitRoles" (isRole per user: 0 housekeeper, 1 housekeeper manager),
// "visitTasks" (state 0 暂存, 1 未拜访, 2 已拜访, 3 失联; userId the housekeeper; managerId once transferred),
// "visitReturns" (visit_status 0 暂存, 1 未回访, 2 已回访; joined with their task), "visitItems" (the score items a new
// visit form gets), "visitManagers" (each project's manager). Dates in the seed are written against the current
// month ({m0}-dd this month, {m-1}-dd the month before), so the home screen's month shows them.
package standin;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Comparator;
import java.util.List;
import java.util.Set;
import java.util.function.Predicate;
import java.util.stream.Collectors;

import static standin.StandInServer.fail;
import static standin.StandInServer.ok;

final class VisitApi {

    static void register(StandInServer s) {
        dates(s);
        // No data: ModelCallBack then hands the whole reply to the screen, which reads code 200 and isRole.
        s.route("/isRole", r -> new JSONObject(true).fluentPut("code", 200).fluentPut("msg", "成功").fluentPut("isRole", role(r)));
        // The housekeeper's year and month (visitDate yyyy-MM) per project: plans are the forms created, visits the
        // submitted ones; houses (zg) and houses with an owner (bbf) come from the house tree.
        s.route("/customerVisit/getStatistics", r -> {
            String month = r.str("visitDate", now().substring(0, 7)), year = month.substring(0, 4);
            List<JSONObject> pros = new ArrayList<>();
            int[] sum = new int[10];
            for (String p : projects(r)) {
                List<JSONObject> ts = tasks(r, t -> p.equals(t.getString("pk_project_")));
                List<JSONObject> rs = returns(r, v -> p.equals(v.getString("pk_project_")) && v.getString("create_time").startsWith(year));
                int planY = count(ts, t -> t.getString("create_time").startsWith(year), null);
                int planM = count(ts, t -> t.getString("create_time").startsWith(month), null);
                int doneY = count(ts, t -> t.getString("create_time").startsWith(year), "2");
                int doneM = count(ts, t -> t.getString("create_time").startsWith(month), "2");
                List<JSONObject> houses = r.s.where("houses", "zsj_project_code", p);
                int[] v = {houses.size(), (int) houses.stream().filter(h -> h.getJSONArray("payers") != null && !h.getJSONArray("payers").isEmpty()).count(),
                        doneY, count(rs, x -> "2".equals(x.getString("visit_status")), null), count(rs, x -> !"2".equals(x.getString("visit_status")), null),
                        doneM, planY, planM, planY - doneY, planM - doneM};
                JSONObject o = stats(v);
                o.put("fk_project", p);
                o.put("pk_project", p);
                o.put("project_name", r.s.projectName(p));
                pros.add(o);
                for (int i = 0; i < 10; i++) {
                    sum[i] += v[i];
                }
            }
            return ok(new JSONObject(true).fluentPut("count", new JSONArray().fluentAdd(stats(sum))).fluentPut("proList", pros));
        });
        // The manager's open forms (暂存/未拜访) and open return visits per project.
        s.route("/customerVisit/getManagerStatistics", r -> {
            List<JSONObject> pros = new ArrayList<>();
            int tv = 0, tr = 0;
            for (String p : projects(r)) {
                int v = tasks(r, t -> p.equals(t.getString("pk_project_")) && open(t)).size();
                int rt = returns(r, x -> p.equals(x.getString("pk_project_")) && !"2".equals(x.getString("visit_status"))).size();
                pros.add(new JSONObject(true).fluentPut("pk_project", p).fluentPut("project_name", r.s.projectName(p))
                        .fluentPut("toVisitNum", String.valueOf(v)).fluentPut("toReturnNum", String.valueOf(rt)));
                tv += v;
                tr += rt;
            }
            return ok(new JSONObject(true).fluentPut("count", new JSONArray().fluentAdd(new JSONObject(true)
                    .fluentPut("toVisitNum", String.valueOf(tv)).fluentPut("toReturnNum", String.valueOf(tr)))).fluentPut("proList", pros));
        });
        // The visit forms the user sees, filtered; counts per state for the tabs, then page start (10 rows) of the state asked.
        s.route("/customerVisit/taskList", r -> {
            List<JSONObject> ts = filter(r, tasks(r, t -> true));
            JSONObject cnt = new JSONObject(true).fluentPut("zc", count(ts, null, "0")).fluentPut("wbf", count(ts, null, "1"))
                    .fluentPut("ybf", count(ts, null, "2")).fluentPut("sl", count(ts, null, "3"));
            String st = r.str("state", "");
            List<JSONObject> list = ts.stream().filter(t -> st.isEmpty() || st.equals(t.getString("state")))
                    .map(t -> StandInServer.without(t, "visitContent")).collect(Collectors.toList());
            return ok(new JSONObject(true).fluentPut("count", new JSONArray().fluentAdd(cnt))
                    .fluentPut("taskList", StandInServer.page(list, r.integer("start", 0), 10)));
        });
        // The rooms of a unit to create forms for: 已创建 while an open form exists, else 未创建.
        s.route("/visit/task/list", r -> ok(r.s.where("houses", "zsj_unit_code", r.str("fk_unit", "")).stream().map(h -> {
            JSONArray ps = h.getJSONArray("payers");
            JSONObject payer = ps == null || ps.isEmpty() ? new JSONObject() : ps.getJSONObject(0);
            boolean open = !r.s.where("visitTasks", t -> h.getString("zsj_house_code").equals(t.getString("pk_crm_house")) && open(t)).isEmpty();
            return new JSONObject(true).fluentPut("crm_house", h.getString("zsj_house_code")).fluentPut("zsj_house_code", h.getString("zsj_house_code"))
                    .fluentPut("zsj_house_no", h.getString("zsj_house_no")).fluentPut("crm_house_name", h.getString("zsj_house_no"))
                    .fluentPut("fk_crm_floor", h.getString("zsj_floor")).fluentPut("crm_floor_name", h.getString("zsj_floor") + "层")
                    .fluentPut("username", payer.getString("username")).fluentPut("client_name", payer.getString("username"))
                    .fluentPut("phone1", payer.getString("phone1")).fluentPut("phone", payer.getString("phone1"))
                    .fluentPut("zsj_client_code", payer.getString("zsj_client_code")).fluentPut("pk_client", payer.getString("zsj_client_code"))
                    .fluentPut("state", open ? "已创建" : "未创建");
        }).collect(Collectors.toList())));
        // One new form (未拜访) per chosen room, with the score items; a room with an open form is refused.
        s.route("/visit/task/saveVisit", r -> {
            JSONArray list = JSON.parseArray(r.str("visitList", "[]"));
            for (int i = 0; i < list.size(); i++) {
                String house = list.getJSONObject(i).getString("pk_crm_house");
                if (!r.s.where("visitTasks", t -> house.equals(t.getString("pk_crm_house")) && open(t)).isEmpty()) {
                    return fail(1, "房间" + list.getJSONObject(i).getString("crm_house_name") + "已有拜访表");
                }
            }
            for (int i = 0; i < list.size(); i++) {
                JSONObject v = list.getJSONObject(i);
                JSONObject t = new JSONObject(true);
                t.put("pk_visit_task", "VT" + (1000 + r.s.rows("visitTasks").size()));
                t.put("userId", r.uid());
                for (String[] k : new String[][]{{"pk_project_", "pk_project"}, {"project_name", "project_name"}, {"pk_crm_build_", "pk_crm_build_"},
                        {"crm_build_name", "crm_build_name"}, {"pk_crm_unit_", "pk_crm_unit_"}, {"crm_unit_name", "crm_unit_name"},
                        {"pk_crm_house", "pk_crm_house"}, {"crm_house_name", "crm_house_name"}, {"crm_floor_name", "crm_floor_name"},
                        {"pk_client", "pk_client"}, {"client_name", "client_name"}, {"yezhuName", "client_name"}, {"client_phone", "phone"}}) {
                    t.put(k[0], v.getString(k[1]));
                }
                t.put("state", "1");
                t.put("founder", r.str("founder", "0"));
                t.put("create_time", now());
                t.put("visitContent", r.s.rows("visitItems").stream().map(e -> e.clone()).collect(Collectors.toList()));
                r.s.rows("visitTasks").add(t);
            }
            return ok(null);
        });
        s.route("/customerVisit/detail", r -> {
            JSONObject t = r.s.byId("visitTasks", "pk_visit_task", r.str("pk_visit_task", ""));
            return t == null ? fail(1, "拜访表不存在") : ok(new JSONObject(true).fluentPut("visitContent", content(r.s, t))
                    .fluentPut("visitDetail", new JSONArray().fluentAdd(StandInServer.without(t, "visitContent"))));
        });
        // Save (state 0) or submit (2 已拜访, 3 失联) a form, with its scores and the attached problem and repair records;
        // a submitted visit gets a return visit to do (未回访).
        s.route("/customerVisit/submit", r -> {
            JSONObject t = r.s.byId("visitTasks", "pk_visit_task", r.str("pk_visit_task", ""));
            String st = r.str("state", "");
            if (t == null || "2".equals(t.getString("state")) || "3".equals(t.getString("state"))) {
                return fail(1, "拜访表已提交");
            }
            if (!"0".equals(st) && (r.str("client_name", "").isEmpty() || r.str("client_phone", "").isEmpty())) {
                return fail(1, "请填写受访客户姓名或电话");
            }
            boolean bs = !"0".equals(st) && "1".equals(r.str("report_state")), bx = !"0".equals(st) && "1".equals(r.str("repair_state"));
            JSONObject pc = r.s.byId("problemClasses", "pk_class_id", r.str("report_type", ""));
            JSONObject rc = r.s.byId("repairClasses", "pk_class_id", r.str("repair_type", "")), service = r.s.byId("dicts", "dict_code", r.str("bx_serviceType", ""));
            if (bs && pc == null || bx && (rc == null || service == null)) {
                return fail(1, bs && pc == null ? "请选择报事分类" : "请选择维修种类和服务类别");
            }
            for (String k : new String[]{"client_name", "client_phone", "visit_type", "contact", "label", "report_state", "repair_state"}) {
                t.put(k, r.str(k));
            }
            t.put("state", st);
            t.put("visitContent", JSON.parseArray(r.str("visitContent", "[]")));
            t.put("update_time", now());
            for (String k : new String[]{"report_type", "report_type_name", "bs_details_content", "bs_fk_duty_user_id", "bs_fk_duty_user_name",
                    "bs_detailed_address", "bs_customer_name", "bs_customer_number", "bs_problem_pic", "repair_type", "repair_type_name",
                    "bx_repairDetails", "bx_serviceType", "bx_serviceTypeName", "bx_checkSelf", "bx_dutyUserId", "bx_repairUser", "bx_duty_usname",
                    "bx_contactNumber", "bx_repairEqId", "bx_fk_repair_equipment_room", "bx_repairContent", "bx_fileName", "bx_devicePatrolTaskId"}) {
                t.put(k, r.str(k));
            }
            // A submitted visit files its problem report and repair order with their parts, for the house visited.
            if (bs) {
                t.put("bs_details_id", ProblemApi.add(r, r.s.byId("projects", "pk_project", t.getString("pk_project_")), pc,
                        r.s.byId("users", "pk_user", r.str("bs_fk_duty_user_id", "")), k -> field(r, t, "bs_", k)).getString("pk_details_id"));
            }
            if (bx) {
                t.put("bx_details_id", RepairApi.add(r, t.getString("pk_project_"), service, rc, r.str("bx_dutyUserId", "0"),
                        k -> field(r, t, "bx_", k)).getString("task_id"));
            }
            if ("2".equals(st)) {
                r.s.rows("visitReturns").add(new JSONObject(true).fluentPut("pk_visit_return", "VR" + (1000 + r.s.rows("visitReturns").size()))
                        .fluentPut("pk_visit_task", t.getString("pk_visit_task")).fluentPut("visit_status", "1").fluentPut("create_time", now()));
            }
            return ok(null);
        });
        s.route("/customerVisit/getPmManagerByProjectId", r -> {
            JSONObject m = r.s.byId("visitManagers", "pk_project", r.str("projectId", ""));
            return m == null ? fail(1, "该项目没有项目经理") : ok(StandInServer.without(m, "pk_project"));
        });
        // Hands an open form to the project's manager: it leaves the sender's list and shows in the manager's.
        s.route("/customerVisit/trunTo", r -> {
            JSONObject t = r.s.byId("visitTasks", "pk_visit_task", r.str("pk_visit_task", ""));
            String m = r.str("managerId", "");
            if (t == null || m.isEmpty() || "2".equals(t.getString("state")) || "3".equals(t.getString("state"))) {
                return fail(1, "转办失败");
            }
            t.put("managerId", m);
            t.put("turnFrom", r.uid());
            t.put("update_time", now());
            return ok(null);
        });
        s.route("/customerVisit/returnList", r -> {
            List<JSONObject> rs = filter(r, returns(r, v -> true));
            JSONObject cnt = new JSONObject(true).fluentPut("zc", count(rs, x -> "0".equals(x.getString("visit_status")), null))
                    .fluentPut("whf", count(rs, x -> "1".equals(x.getString("visit_status")), null))
                    .fluentPut("yhf", count(rs, x -> "2".equals(x.getString("visit_status")), null));
            String st = r.str("visit_status", "");
            List<JSONObject> list = rs.stream().filter(x -> st.isEmpty() || st.equals(x.getString("visit_status")))
                    .map(x -> StandInServer.without(x, "visitContent")).collect(Collectors.toList());
            return ok(new JSONObject(true).fluentPut("count", new JSONArray().fluentAdd(cnt))
                    .fluentPut("returnList", StandInServer.page(list, r.integer("start", 0), 10)));
        });
        // A return visit with its visit's fields and scores, and the problem (bs) and repair (bx) records it carried.
        s.route("/customerVisit/returnDetail", r -> {
            JSONObject v = r.s.byId("visitReturns", "pk_visit_return", r.str("pk_visit_return", ""));
            if (v == null) {
                return fail(1, "回访不存在");
            }
            JSONObject d = join(r.s, v), o = new JSONObject(true).fluentPut("detail", StandInServer.without(d, "visitContent"));
            o.put("visitContent", content(r.s, d));
            JSONObject bs = r.s.byId("problems", "pk_details_id", d.getString("bs_details_id"));
            JSONObject bx = r.s.byId("workTasks", "pk_details_id", d.getString("bx_details_id"));
            if (bs != null) {
                o.put("bs", StandInServer.pick(bs, "pk_details_id", "state", "details_content", "fk_project_id"));
            }
            if (bx != null) {
                o.put("bx", StandInServer.pick(bx, "pk_details_id", "task_state", "repair_content", "fk_project_id"));
            }
            return ok(o);
        });
        // Save (0) or submit (2) a return visit; a submitted one can't change.
        s.route("/customerVisit/commitReturnTemp", r -> {
            JSONObject v = r.s.byId("visitReturns", "pk_visit_return", r.str("pk_visit_return", ""));
            if (v == null || "2".equals(v.getString("visit_status"))) {
                return fail(1, "回访已提交");
            }
            if (r.str("visit_content", "").isEmpty()) {
                return fail(1, "回访内容未填");
            }
            for (String k : new String[]{"visit_method", "visit_content", "visit_status", "update_user_name"}) {
                v.put(k, r.str(k));
            }
            v.put("update_time", now());
            return ok(null);
        });
    }

    /** Puts the seed's month-relative dates in place (before the records' baseline is taken, so reset keeps them). */
    static void dates(StandInServer s) {
        Calendar c = Calendar.getInstance();
        String m0 = new SimpleDateFormat("yyyy-MM").format(c.getTime());
        c.add(Calendar.MONTH, -1);
        String m1 = new SimpleDateFormat("yyyy-MM").format(c.getTime());
        for (String coll : new String[]{"visitTasks", "visitReturns"}) {
            for (JSONObject o : s.rows(coll)) {
                for (String k : new String[]{"create_time", "update_time"}) {
                    if (o.getString(k) != null && o.getString(k).startsWith("{")) {
                        o.put(k, o.getString(k).replace("{m0}", m0).replace("{m-1}", m1));
                    }
                }
            }
        }
    }

    /** A text of the problem or repair form a visit carries (sent as prefix + name); the house is the visit's. */
    static String field(Req r, JSONObject t, String prefix, String k) {
        return "houser_code".equals(k) ? t.getString("pk_crm_house") : "houser_full_name".equals(k) ? t.getString("project_name") + "-"
                + t.getString("crm_build_name") + "-" + t.getString("crm_unit_name") + "-" + t.getString("crm_house_name") : r.str(prefix + k, "");
    }

    /** Whether a form is still open (0 暂存, 1 未拜访). */
    static boolean open(JSONObject t) {
        return "0".equals(t.getString("state")) || "1".equals(t.getString("state"));
    }

    static int role(Req r) {
        JSONObject o = r.s.byId("visitRoles", "pk_user", r.uid());
        return o == null ? 0 : o.getIntValue("isRole");
    }

    static Set<String> projects(Req r) {
        return new java.util.TreeSet<>(r.projects());
    }

    /** The forms the user sees: those handed to them, else (not handed on) a housekeeper's own or a manager's projects'. */
    static List<JSONObject> tasks(Req r, Predicate<JSONObject> p) {
        String uid = r.uid();
        boolean keeper = role(r) == 0;
        Set<String> mine = projects(r);
        return r.s.where("visitTasks", t -> (t.getString("managerId") != null ? uid.equals(t.getString("managerId"))
                : keeper ? uid.equals(t.getString("userId")) : mine.contains(t.getString("pk_project_"))) && p.test(t)).stream()
                .sorted(Comparator.comparing((JSONObject t) -> t.getString("create_time")).reversed()).collect(Collectors.toList());
    }

    /** Return visits of forms in the user's projects, each joined with its form, newest first. */
    static List<JSONObject> returns(Req r, Predicate<JSONObject> p) {
        Set<String> mine = projects(r);
        return r.s.rows("visitReturns").stream().map(v -> join(r.s, v)).filter(v -> mine.contains(v.getString("pk_project_")) && p.test(v))
                .sorted(Comparator.comparing((JSONObject v) -> v.getString("create_time")).reversed()).collect(Collectors.toList());
    }

    static JSONObject join(StandInServer s, JSONObject v) {
        JSONObject t = s.byId("visitTasks", "pk_visit_task", v.getString("pk_visit_task"));
        JSONObject o = StandInServer.without(t == null ? new JSONObject() : t, "state", "managerId", "create_time", "update_time");
        o.putAll(v);
        o.put("crm_project_name", o.getString("project_name"));
        return o;
    }

    /** The list filters both lists take: text, created and updated dates (yyyy-MM-dd), project, building, unit, house. */
    static List<JSONObject> filter(Req r, List<JSONObject> rows) {
        String in = r.str("input", ""), cs = r.str("create_time_start", ""), ce = r.str("create_time_end", ""),
                us = r.str("update_time_start", ""), ue = r.str("update_time_end", "");
        String[][] keys = {{"projectId", "pk_project_"}, {"buildId", "pk_crm_build_"}, {"unitId", "pk_crm_unit_"}, {"houseIds", "pk_crm_house"}};
        return rows.stream().filter(t -> {
            for (String[] k : keys) {
                if (!r.str(k[0], "").isEmpty() && !r.str(k[0], "").equals(t.getString(k[1]))) {
                    return false;
                }
            }
            String ct = t.getString("create_time").substring(0, 10), ut = t.getString("update_time") == null ? "" : t.getString("update_time").substring(0, 10);
            return (in.isEmpty() || (t.getString("client_name") + t.getString("crm_house_name") + t.getString("crm_build_name")).contains(in))
                    && (cs.isEmpty() || ct.compareTo(cs) >= 0) && (ce.isEmpty() || ct.compareTo(ce) <= 0)
                    && (us.isEmpty() || (!ut.isEmpty() && ut.compareTo(us) >= 0)) && (ue.isEmpty() || (!ut.isEmpty() && ut.compareTo(ue) <= 0));
        }).collect(Collectors.toList());
    }

    static int count(List<JSONObject> rows, Predicate<JSONObject> p, String state) {
        return (int) rows.stream().filter(t -> (p == null || p.test(t)) && (state == null || state.equals(t.getString("state")))).count();
    }

    static JSONObject stats(int[] v) {
        String[] k = {"zg", "bbf", "yearVisitCount", "yearReturnCount", "noReturn", "monthVisitCount", "visitPlanYear", "visitPlanMonth",
                "noVisitPlanYear", "noVisitPlanMonth"};
        JSONObject o = new JSONObject(true);
        for (int i = 0; i < k.length; i++) {
            o.put(k[i], v[i]);
        }
        return o;
    }

    /** A form's score items; a form without its own gets the item list unscored. */
    static JSONArray content(StandInServer s, JSONObject t) {
        JSONArray a = t.getJSONArray("visitContent");
        return a != null ? a : new JSONArray(s.rows("visitItems").stream().map(e -> (Object) e.clone()).collect(Collectors.toList()));
    }

    static String now() {
        return StartApi.now("yyyy-MM-dd HH:mm:ss", 0);
    }
}
