// Part of the server stand-in: complaints (投诉管理, /complaintTask/...). Seed collections (seed-complaint.json):
// "complaints" (state: the bucket a tab asks for by task_state — 0 待处理, 1 投诉超时, 2 处理中, 3 待审批, 4 已回访,
// 5 已完成; task_state: the row's own state, 13/14/15 once closed; records: the history), "complaintCompanies"
// (city companies and their projects), "complaintWays", "complaintGrades", "complaintPrincipals" (next handlers
// per project, role manager or operate). Category names come from the base data's "complainClasses".
package standin;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.Arrays;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.stream.Collectors;

import static standin.StandInServer.env;
import static standin.StandInServer.fail;
import static standin.StandInServer.ok;

/**
 * Serves the complaint routes from seed rows held in memory and changes those rows in place. Each
 * read goes through mine, which keeps only rows in the user's projects and sorts them newest first
 * by their creation-time strings. The count route covers buckets 0, 1, 2, 4 and 5, not 3. A new
 * complaint takes its key from the row count: with 5 rows, pk_complain is CP205. Each state change
 * appends a record: toHandle and toHandle2 move a pending complaint to 2 with code 18, handle
 * moves 2 to 3, and close moves 4 to 5 under task_state 13, 14 or 15.
 */
final class ComplaintApi {

    static void register(StandInServer s) {
        s.route("/complaintTask/getComplainByCount", r -> ok(Arrays.asList("0", "1", "2", "4", "5").stream().map(st -> {
            JSONObject o = new JSONObject(true);
            o.put("task_state", st);
            o.put("count", mine(r, o2 -> st.equals(o2.getString("state"))).size());
            return o;
        }).collect(Collectors.toList())));
        // A tab's list: the bucket task_state, in project pk_project when one is sent, else in all the user's projects.
        s.route("/complaintTask/getComplainCountByState", r -> {
            String st = r.str("task_state", ""), project = r.str("pk_project", "");
            return ok(rows(r, mine(r, o -> st.equals(o.getString("state"))
                    && (project.isEmpty() || project.equals(o.getString("fk_project_id"))))));
        });
        // The drawer filter: bucket task_state, narrowed to a city company and a project when they are sent.
        s.route("/complaintTask/getAllByState", r -> {
            String st = r.str("task_state", ""), company = r.str("company_name", ""), project = r.str("pk_project_", "");
            return ok(rows(r, mine(r, o -> st.equals(o.getString("state"))
                    && (company.isEmpty() || company.equals(company(r.s, o.getString("fk_project_id")).getString("company_name")))
                    && (project.isEmpty() || project.equals(o.getString("fk_project_id"))))));
        });
        s.route("/complaintTask/getAllCity", r -> {
            Set<String> mine = r.projects();
            return ok(r.s.where("complaintCompanies", c -> c.getJSONArray("projects").stream().anyMatch(mine::contains))
                    .stream().map(c -> StandInServer.without(c, "projects")).collect(Collectors.toList()));
        });
        s.route("/complaintTask/getProjectByCity", r -> {
            JSONObject c = r.s.byId("complaintCompanies", "company_name", r.str("company_name", ""));
            Set<String> mine = r.projects();
            return ok(r.s.where("projects", p -> c != null && c.getJSONArray("projects").contains(p.getString("pk_project"))
                    && mine.contains(p.getString("pk_project"))).stream().map(p -> StandInServer.pick(p, "pk_project", "project_name"))
                    .collect(Collectors.toList()));
        });
        s.route("/complaintTask/complaintTaskDetails", r -> {
            JSONObject c = r.s.byId("complaints", "pk_complain", r.str("pk_complain", ""));
            return ok(c == null ? new JSONArray() : Arrays.asList(detail(r.s, c)));
        });
        s.route("/complaintTask/queryComplaintWay", r -> ok(r.s.rows("complaintWays")));
        s.route("/complaintTask/queryComplaintSource", r -> ok(r.s.rows("complaintGrades")));
        s.route("/complaintTask/queryProjectReceiver", r -> ok(r.s.where("projectUsers", "pk_project", r.str("pk_project", ""))
                .stream().map(u -> new JSONObject().fluentPut("user_name", u.getString("user_name"))).collect(Collectors.toList())));
        s.route("/complaintTask/queryOperatePrincipal", r -> ok(principals(r.s, r.str("pk_project_", ""), "operate")));
        s.route("/complaintTask/queryProjectManager", r -> ok(principals(r.s, r.str("pk_project", ""), "manager")));
        s.route("/complaintTask/addComplain", r -> {
            String project = r.str("fk_project_id", "");
            if (!r.projects().contains(project)) {
                return fail(2, "请选择项目");
            }
            String miss = missing(r, "complainte_person", "phoneNumber", "grade", "complainte_way", "complainted_category",
                    "complainte_reason", "complainte_claim");
            if (miss != null) {
                return fail(2, "缺少" + miss);
            }
            List<JSONObject> all = r.s.rows("complaints");
            JSONObject c = new JSONObject(true);
            c.put("pk_complain", "CP" + (200 + all.size()));
            c.put("complain_code", "TS" + StartApi.now("yyyyMMdd", 0) + (200 + all.size()));
            c.put("fk_project_id", project);
            c.put("complainte_source", "2");
            c.put("state", "0");
            c.put("task_state", "0");
            c.put("evaluate", 0);
            c.put("whether_visit", "0");
            c.put("complain_createdatetime", StartApi.now("yyyy-MM-dd HH:mm:ss", 0));
            fill(r, c, "complainte_contact_address", "address", "complainte_person", "phoneNumber", "accept_person", "grade",
                    "complainte_way", "complainte_reason", "complainte_claim", "houser_code", "houser_full_name");
            c.put("complainted_category_id", r.str("complainted_category"));
            c.put("files", files(r.str("complainte_attachment_pic", "")));
            c.put("records", new JSONArray());
            record(r, c, 1);
            all.add(c);
            return env(0, "提交成功", c.getString("pk_complain"));
        });
        // 处理投诉 from 待处理: the form's fields replace the complaint's; it moves to 处理中.
        s.route("/complaintTask/toHandle", r -> {
            JSONObject c = pending(r);
            if (c == null) {
                return fail(2, "该投诉已处理或不存在");
            }
            if (!r.projects().contains(r.str("fk_project_id", ""))) {
                return fail(2, "请选择项目");
            }
            String miss = missing(r, "complainte_person", "phoneNumber", "grade", "complainte_way", "complainted_category");
            if (miss != null) {
                return fail(2, "缺少" + miss);
            }
            fill(r, c, "fk_project_id", "complainte_contact_address", "address", "complainte_person", "phoneNumber", "grade",
                    "complainte_way", "complainte_reason", "complainte_claim");
            c.put("complainted_category_id", r.str("complainted_category"));
            if (!r.str("complainte_attachment_pic", "").isEmpty()) {
                c.put("files", files(r.str("complainte_attachment_pic")));
            }
            return toProcessing(r, c);
        });
        // 亿家生活 complaints (source 3) are taken as they are.
        s.route("/complaintTask/toHandle2", r -> {
            JSONObject c = pending(r);
            return c == null ? fail(2, "该投诉已处理或不存在") : !"3".equals(c.getString("complainte_source"))
                    ? fail(2, "该投诉需填写处理信息") : toProcessing(r, c);
        });
        // 处理中 -> 待审批 by the next handler, who must be one of the project's principals.
        s.route("/complaintTask/handle", r -> {
            JSONObject c = r.s.byId("complaints", "pk_complain", r.str("pk_complain", ""));
            if (c == null || !"2".equals(c.getString("state"))) {
                return fail(2, "该投诉不在处理中");
            }
            String next = r.str("nextAuthor", "");
            if (r.s.where("complaintPrincipals", p -> p.getString("pk_project").equals(c.getString("fk_project_id"))
                    && p.getString("user_name_").equals(next)).isEmpty()) {
                return fail(2, "请选择处理人");
            }
            JSONObject rec = record(r, c, 2);
            fill(r, rec, "time_restoration", "treatment_measures", "treatment_result");
            c.put("next_author", next);
            c.put("state", "3");
            c.put("task_state", "3");
            return env(0, "提交成功", null);
        });
        // Closing a visited complaint: pigeonhole 2 completes it (evaluate 0), 0 force-closes and 1 closes it as
        // invalid (evaluate 1).
        s.route("/complaintTask/close", r -> {
            JSONObject c = r.s.byId("complaints", "pk_complain", r.str("pk_complain", ""));
            String how = r.str("pigeonhole", "");
            if (c == null || !"4".equals(c.getString("state"))) {
                return fail(2, "该投诉不在已回访");
            }
            if (!Arrays.asList("0", "1", "2").contains(how) || ("2".equals(how) ? 0 : 1) != c.getIntValue("evaluate")) {
                return fail(2, "该投诉不能这样关闭");
            }
            String done = "2".equals(how) ? "13" : "0".equals(how) ? "14" : "15";
            record(r, c, Integer.parseInt(done));
            c.put("state", "5");
            c.put("task_state", done);
            return ok(null);
        });
    }

    /** Complaints in the user's projects that pass p, newest first. */
    static List<JSONObject> mine(Req r, java.util.function.Predicate<JSONObject> p) {
        Set<String> mine = r.projects();
        return r.s.where("complaints", o -> mine.contains(o.getString("fk_project_id")) && p.test(o)).stream()
                .sorted(Comparator.comparing((JSONObject o) -> o.getString("complain_createdatetime")).reversed())
                .collect(Collectors.toList());
    }

    static JSONObject company(StandInServer s, String project) {
        return s.where("complaintCompanies", c -> c.getJSONArray("projects").contains(project)).stream().findFirst()
                .orElse(new JSONObject());
    }

    /** List rows as the app's Complaint reads them. */
    static List<JSONObject> rows(Req r, List<JSONObject> l) {
        return l.stream().map(c -> {
            JSONObject o = new JSONObject(true), p = r.s.byId("projects", "pk_project", c.getString("fk_project_id"));
            o.put("pk_complain", c.getString("pk_complain"));
            o.put("complain_code", c.getString("complain_code"));
            o.put("fk_project_id", c.getString("fk_project_id"));
            o.put("project_name", p == null ? "" : p.getString("project_name"));
            o.put("company_name", company(r.s, c.getString("fk_project_id")).getString("company_name"));
            o.put("city_name", p == null ? "" : p.getString("city"));
            o.put("complainte_source", c.getIntValue("complainte_source"));
            o.put("complain_createdatetime", c.getString("complain_createdatetime"));
            o.put("complainte_contact_address", c.getString("complainte_contact_address"));
            o.put("complainte_type", c.getString("grade"));
            o.put("complain_class_name", categoryNames(r.s, c.getString("complainted_category_id")));
            o.put("task_state", c.getString("task_state"));
            o.put("complainte_state", c.getIntValue("state"));
            o.put("evaluate", c.getIntValue("evaluate"));
            return o;
        }).collect(Collectors.toList());
    }

    /** The detail as ComplaintDetail reads it; the category ids end in "," as the app's pickers build them. */
    static JSONObject detail(StandInServer s, JSONObject c) {
        JSONObject o = StandInServer.without(c, "records", "state", "ts", "next_author");
        o.put("project_name_", s.projectName(c.getString("fk_project_id")));
        o.put("company_name", company(s, c.getString("fk_project_id")).getString("company_name"));
        o.put("complainted_category", categoryNames(s, c.getString("complainted_category_id")));
        o.put("complainted_category_id", c.getString("complainted_category_id") + ",");
        o.put("complainte_state", c.getIntValue("state"));
        o.put("complain_details_records", c.getJSONArray("records"));
        return o;
    }

    static String categoryNames(StandInServer s, String ids) {
        Map<String, String> names = new HashMap<>();
        for (JSONObject c : s.rows("complainClasses")) {
            names.put(c.getString("id"), c.getString("text"));
            for (Object ch : c.getJSONArray("children")) {
                names.put(((JSONObject) ch).getString("id"), ((JSONObject) ch).getString("text"));
            }
        }
        return Arrays.stream(String.valueOf(ids).split(",")).filter(names::containsKey).map(names::get)
                .collect(Collectors.joining(","));
    }

    static List<JSONObject> principals(StandInServer s, String project, String role) {
        return s.where("complaintPrincipals", p -> project.equals(p.getString("pk_project")) && role.equals(p.getString("role")))
                .stream().map(p -> StandInServer.without(p, "pk_project", "role")).collect(Collectors.toList());
    }

    /** The states of complaints still to handle: 待处理, 投诉超时. */
    static final List<String> PENDING = Arrays.asList("0", "1");

    /** The complaint pk_complain when it is 待处理 or 投诉超时 in one of the user's projects, else null. */
    static JSONObject pending(Req r) {
        JSONObject c = r.s.byId("complaints", "pk_complain", r.str("pk_complain", ""));
        return c != null && r.projects().contains(c.getString("fk_project_id"))
                && PENDING.contains(c.getString("state")) ? c : null;
    }

    static String toProcessing(Req r, JSONObject c) {
        record(r, c, 18);
        c.put("state", "2");
        c.put("task_state", "2");
        return env(0, "提交成功", null);
    }

    /** Adds a history row (operation_express code) by the user, now; returns it. */
    static JSONObject record(Req r, JSONObject c, int code) {
        JSONArray l = c.getJSONArray("records");
        JSONObject rec = new JSONObject(true);
        rec.put("pk_complain_record", c.getString("pk_complain") + "-" + (l.size() + 1));
        rec.put("operation_time", StartApi.now("yyyy-MM-dd HH:mm:ss", 0));
        rec.put("user_name_", r.user().getString("user_name"));
        rec.put("operation_express", code);
        l.add(rec);
        return rec;
    }

    /** The first of names sent empty, or null. */
    static String missing(Req r, String... names) {
        return Arrays.stream(names).filter(n -> r.str(n, "").isEmpty()).findFirst().orElse(null);
    }

    static void fill(Req r, JSONObject o, String... names) {
        for (String n : names) {
            o.put(n, r.str(n, ""));
        }
    }

    static JSONArray files(String paths) {
        JSONArray l = new JSONArray();
        for (String f : paths.split(",")) {
            if (!f.isEmpty()) {
                l.add(new JSONObject(true).fluentPut("file_path", f).fluentPut("file_name", f.substring(f.lastIndexOf('/') + 1)));
            }
        }
        return l;
    }
}
