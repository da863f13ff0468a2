// Part of the server stand-in: the endpoints of the app's start (log-in, base data, home screen, version, weather)
// and the object-storage upload contract (/oss/upload, /oss/files/...).
package standin;

import com.alibaba.fastjson.JSONObject;

import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Comparator;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.stream.Collectors;

import static standin.StandInServer.env;
import static standin.StandInServer.fail;
import static standin.StandInServer.ok;

final class StartApi {

    static final String BAD_LOGIN = "用户名或密码错误";

    static void register(StandInServer s) {
        s.open("/isalready/login", r -> {
            JSONObject u = checkLogin(r);
            if (u == null) {
                return fail(1, BAD_LOGIN);
            }
            // 100: a live session of this user exists on another device (not the caller's own cookie)
            boolean elsewhere = r.s.sessions.entrySet().stream()
                    .anyMatch(e -> e.getValue().equals(u.getString("pk_user")) && !e.getKey().equals(r.token));
            return elsewhere ? fail(100, "该用户已登录到其他设备") : env(200, "可以登录", null);
        });
        s.open("/login", r -> {
            JSONObject u = checkLogin(r);
            if (u == null) {
                return fail(1, BAD_LOGIN);
            }
            r.login(u.getString("pk_user"));
            for (String k : Arrays.asList("mobileId", "mobilePlatform", "mobileBrand", "login_version")) {
                u.put(k, r.str(k));
            }
            u.put("login_time", now("yyyy-MM-dd HH:mm:ss", 0));
            return env(200, "登录成功", publicUser(u));
        });
        s.open("/exit", r -> {
            r.logout();
            return env(200, "退出成功", null);
        });
        s.route("/userinfo/query", r -> {
            JSONObject u = r.user(), info = new JSONObject(true);
            for (String k : Arrays.asList("phone", "userPraise", "userQuantity", "userTags")) {
                info.put(k, u.get(k));
            }
            return ok(info);
        });
        s.route("/basedata/down", r -> {
            long lt = r.lng("lt", 0);
            String crop = r.user().getString("pk_crop");
            JSONObject d = new JSONObject(true);
            d.put("complainClassList", r.s.since("complainClasses", lt));
            d.put("repairClassList", r.s.since("repairClasses", lt).stream()
                    .filter(o -> crop.equals(o.getString("pk_crop"))).collect(Collectors.toList()));
            d.put("proType", r.s.since("proTypes", lt));
            d.put("dictList", r.s.since("dicts", lt));
            return ok(d);
        });
        // Always whole: the app empties projects, project users and area users before storing this reply.
        s.route("/basedata/forUser", r -> {
            JSONObject u = r.user();
            Set<String> pids = r.projects();
            List<JSONObject> projectNexus = r.s.where("wtaProjectNexus", o -> pids.contains(o.getString("project_id")));
            Set<String> areas = ids(projectNexus, "area_id");
            JSONObject d = new JSONObject(true);
            d.put("projectList", r.s.where("projects", o -> pids.contains(o.getString("pk_project"))));
            d.put("stationList", r.s.where("stations", "pk_crop", u.getString("pk_crop")));
            d.put("projectUser", r.s.where("projectUsers", o -> pids.contains(o.getString("pk_project"))));
            d.put("wtaUserNexus", r.s.where("wtaUserNexus", o -> areas.contains(o.getString("area_id"))));
            d.put("wtaProjectNexus", projectNexus);
            d.put("repairclassProject", r.s.where("repairClassProjects", o -> pids.contains(o.getString("project_id"))));
            return ok(d);
        });
        s.route("/datadown/sqlite/fmdata", r -> {
            JSONObject d = new JSONObject(true);
            d.put("path", "/oss/files/basedata/base_data01.zip");
            d.put("size", r.s.files.get("basedata/base_data01.zip").length);
            return ok(d);
        });
        // Today's latest sign action per project of the user (sign_action_ 1 = signed in).
        s.route("/initUserSignInfo", r -> {
            JSONObject d = new JSONObject();
            d.put("signList", lastSigns(r.s, r.uid()).values().stream().map(o -> StandInServer.without(o, "user_id")).collect(Collectors.toList()));
            return env(200, "成功", d);
        });
        s.open("/openPage", r -> {
            JSONObject o = new JSONObject(true);
            o.put("code", 200);
            o.put("msg", "成功");
            o.put("openPage", r.s.rows("openPages").stream().map(p -> {
                JSONObject c = p.clone();
                c.put("file_path", r.s.abs(p.getString("file_path")));
                return c;
            }).collect(Collectors.toList()));
            return o.toJSONString();
        });
        s.open("/versionManage/checkVersion", r -> {
            JSONObject v = latest(r.s, "com.dorrivel");
            if (v == null) {
                return fail(1, "没有新的版本");
            }
            JSONObject d = new JSONObject(true);
            d.put("version", v.getString("appVersion"));
            d.put("path", v.getString("updateFilePath").substring(1));
            d.put("content", v.getString("description"));
            return ok(d);
        });
        // The version host's own reply shape (VersionBean): status, errCode, errMsg, datetime, response.
        s.open("/rest/versionInfo/getVersionInfoForYgj", r -> {
            JSONObject v = latest(r.s, r.str("sc", "com.dorrivel")), o = new JSONObject(true);
            o.put("status", v == null ? "1" : "0");
            o.put("errCode", v == null ? "404" : "0");
            o.put("errMsg", v == null ? "无版本信息" : "");
            o.put("datetime", now("yyyy-MM-dd HH:mm:ss", 0));
            if (v != null) {
                JSONObject resp = StandInServer.without(v, "sc", "ts");
                resp.put("updateFilePath", r.s.abs(v.getString("updateFilePath")));
                o.put("response", resp);
            }
            return o.toJSONString();
        });
        s.route("/userinfo/weatherInfo", r -> {
            JSONObject p = r.s.byId("projects", "pk_project", r.user().getString("pk_project"));
            JSONObject w = p == null ? null : r.s.byId("weather", "city_name", p.getString("city"));
            if (w == null) {
                return fail(1, "暂无天气信息");
            }
            JSONObject d = w.clone();
            d.put("date", now("yyyy-MM-dd", 0));
            d.put("weatherId", w.getString("city_name") + d.getString("date"));
            d.put("week_now", now("EEEE", 0));
            d.put("week_two", now("EEEE", 1));
            return ok(d);
        });
        // Home feed: the user's pending rows of the types in ids ("1234": 核查/维修/报事/投诉), in a project if one is sent,
        // newest first, pageNum from 0; computed from each part's own records.
        s.route("/inspectTask/allPendingList", r -> {
            String types = r.str("ids", "1234"), project = r.str("projectId", "");
            List<JSONObject> l = pending(r).stream().filter(o -> types.contains(o.getString("type"))
                    && (project.isEmpty() || project.equals(o.getString("project_id")))).collect(Collectors.toList());
            l.sort(Comparator.comparing((JSONObject o) -> o.getString("create_time")).reversed());
            return ok(StandInServer.page(l, r.integer("pageNum", 0), r.integer("pageSize", 20)));
        });
        // Personal centre badges; type 0 = the user checks quality tasks (shows 待验收), else 1 (shows 整改中).
        s.route("/qualityCheck/task/myCenter", r -> {
            String me = r.uid();
            JSONObject d = new JSONObject(true);
            d.put("type", r.s.where("qualityTasks", "checker_id", me).isEmpty() ? 1 : 0);
            d.put("checkerTaskCount", r.s.where("qualityTasks", o -> me.equals(o.getString("checker_id"))
                    && ("1".equals(o.getString("state")) || "2".equals(o.getString("state")))).size());
            d.put("userTaskCount", count(r.s, "checkProjects", "subject_user_id", me, "3"));
            d.put("abarbeitungZgzCount", count(r.s, "abarbeitungs", "user_id", me, "1"));
            d.put("abarbeitungYszCount", count(r.s, "abarbeitungs", "checker_id", me, "2"));
            return ok(d);
        });
        // Upload contract: multipart "file" + "dir"; the file is kept and served at /oss/files/<dir>/<fileName>.
        s.open("/oss/upload", r -> {
            Req.Part f = r.files.get("file");
            if (f == null) {
                return fail(1, "没有上传文件");
            }
            String dir = r.str("dir", "files").replaceAll("^/+|/+$", "");
            String name = System.currentTimeMillis() + "_" + f.fileName.replaceAll("[^\\w.\\-]", "_");
            r.s.files.put(dir + "/" + name, f.bytes);
            JSONObject d = new JSONObject(true);
            d.put("fileName", name);
            d.put("filePath", r.s.url() + "/oss/files/" + dir + "/" + name);
            d.put("fileSize", f.bytes.length);
            d.put("fileType", name.contains(".") ? name.substring(name.lastIndexOf('.') + 1) : "");
            return env(0, "ok", d);
        });
        s.open("/oss/files/", r -> r.s.files.get(r.path.substring("/oss/files/".length())));
    }

    /**
     * The user's pending rows: 1 inspection tasks in the user's hands (待办 10; 20 待整改 as rectifier, else 待验收),
     * 2 open work orders the user holds, 3 problems of the user's problem list still open (pool or held),
     * 4 complaints 待处理/投诉超时 in the user's projects.
     */
    static List<JSONObject> pending(Req r) {
        String me = r.uid();
        List<JSONObject> l = new java.util.ArrayList<>();
        r.s.where("inspectTasks", t -> me.equals(t.getString("task_currentuser_pk")) && Arrays.asList(10, 20).contains(t.getIntValue("task_state")))
                .forEach(t -> l.add(row(t.getString("pk_task"), 1, t.getString("fk_project"), t.getString("inspstan_category_description"),
                        t.getIntValue("task_state") == 10 ? "待办" : me.equals(t.getString("task_rectifyuser_pk")) ? "待整改" : "待验收",
                        t.getString("task_state"), t.getString("task_start_time"),
                        t.getString(t.getIntValue("task_state") == 10 ? "task_deadline_date" : "task_rectify_deadline_time"),
                        t.getString("project_name"), t.getString("task_pc_name"))));
        r.s.where("workTasks", t -> me.equals(t.getString("duty_user_id")) && RepairApi.OPEN.contains(t.getIntValue("task_state")))
                .forEach(t -> l.add(row(t.getString("pk_details_id"), 2, t.getString("fk_project_id"), t.getString("repair_content"),
                        t.getIntValue("task_state") == 1 ? "待接单" : t.getIntValue("task_state") == 7 ? "待出发" : "维修中",
                        t.getString("task_state"), t.getString("create_time"), null, t.getString("repair_details"), null)));
        String crop = r.user().getString("pk_crop");
        r.s.where("problems", p -> ProblemApi.listed(r, crop, p) && p.getIntValue("state") != 3)
                .forEach(p -> l.add(row(p.getString("pk_details_id"), 3, p.getString("fk_project_id"), p.getString("details_content"),
                        p.getIntValue("state") == 1 ? "待受理" : "处理中", p.getString("state"), p.getString("create_time"), null,
                        p.getString("detailed_address"), null)));
        ComplaintApi.mine(r, c -> ComplaintApi.PENDING.contains(c.getString("state")))
                .forEach(c -> l.add(row(c.getString("pk_complain"), 4, c.getString("fk_project_id"), c.getString("complainte_reason"),
                        "0".equals(c.getString("state")) ? "待处理" : "投诉超时", c.getString("task_state"),
                        c.getString("complain_createdatetime"), null, c.getString("address"), null)));
        return l;
    }

    static JSONObject row(String id, int type, String project, String title, String status, String state, String created,
                          String end, String address, String pcName) {
        JSONObject o = new JSONObject(true);
        o.put("id", id);
        o.put("type", String.valueOf(type));
        o.put("project_id", project);
        o.put("title", title);
        o.put("status_name", status);
        o.put("task_state", state);
        o.put("create_time", created);
        o.put("end_time", end == null ? null : end.substring(0, 10));
        o.put("repair_address", address);
        o.put("task_pc_name", pcName);
        return o;
    }

    /** The user's latest sign action today in each project (sign_action_ 1 = signed in). */
    static Map<String, JSONObject> lastSigns(StandInServer s, String uid) {
        String today = now("yyyy-MM-dd", 0);
        Map<String, JSONObject> last = new LinkedHashMap<>();
        s.where("signs", o -> uid.equals(o.getString("user_id")) && String.valueOf(o.getString("sign_commitTime_")).startsWith(today))
                .stream().sorted(Comparator.comparing(o -> o.getString("sign_commitTime_")))
                .forEach(o -> last.put(o.getString("fk_project_"), o));
        return last;
    }

    /** The user whose user_code (the name typed on the log-in screen) and password match, or null. */
    static JSONObject checkLogin(Req r) {
        JSONObject u = r.s.byId("users", "user_code", r.str("username", ""));
        return u != null && u.getString("password").equals(r.str("pwd")) ? u : null;
    }

    /** The user record as the app's User model reads it (no password, no profile-only fields). */
    static JSONObject publicUser(JSONObject u) {
        return StandInServer.without(u, "password", "phone", "userPraise", "userQuantity", "userTags", "ts");
    }

    static Set<String> ids(List<JSONObject> rows, String key) {
        return rows.stream().map(o -> o.getString(key)).collect(Collectors.toCollection(HashSet::new));
    }

    static int count(StandInServer s, String coll, String key, String uid, String state) {
        return s.where(coll, o -> uid.equals(o.getString(key)) && state.equals(o.getString("state"))).size();
    }

    /** The newest released (isOnline 2) version of app sc. */
    static JSONObject latest(StandInServer s, String sc) {
        return s.where("appVersions", o -> sc.equals(o.getString("sc")) && o.getIntValue("isOnline") == 2).stream()
                .max(Comparator.comparing(o -> o.getString("appVersion"), StartApi::compareVersions)).orElse(null);
    }

    static int compareVersions(String a, String b) {
        String[] x = a.split("\\."), y = b.split("\\.");
        for (int i = 0; i < Math.max(x.length, y.length); i++) {
            int d = Integer.parseInt(i < x.length ? x[i] : "0") - Integer.parseInt(i < y.length ? y[i] : "0");
            if (d != 0) {
                return d;
            }
        }
        return 0;
    }

    /** Today (plus days) formatted, in Chinese (EEEE gives 星期一 …). */
    static String now(String pattern, int days) {
        Calendar c = Calendar.getInstance();
        c.add(Calendar.DAY_OF_MONTH, days);
        return new SimpleDateFormat(pattern, java.util.Locale.CHINA).format(c.getTime());
    }
}
