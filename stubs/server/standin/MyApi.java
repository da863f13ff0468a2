// Part of the server stand-in: the account (profile, name, avatar, password), app feedback, project sign-in,
// report statistics, owner suggestions and owner house authentication.
package standin;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import java.util.Arrays;
import java.util.Comparator;
import java.util.List;
import java.util.function.Predicate;

import static standin.StandInServer.fail;
import static standin.StandInServer.ok;

final class MyApi {

    static void register(StandInServer s) {
        s.route("/userinfo/headModify", r -> {
            r.user().put("header_img", JSON.parseObject(r.str("fileInfo")).getString("filePath"));
            return ok(null);
        });
        s.route("/userinfo/nameModify", r -> {
            String name = r.str("userName", "").trim();
            if (name.isEmpty()) {
                return fail(1, "姓名不能为空");
            }
            r.user().put("user_name", name);
            return ok(null);
        });
        s.route("/userinfo/passwordModify", r -> {
            JSONObject u = r.user();
            if (!u.getString("password").equals(r.str("oldPwd"))) {
                return fail(1, "原密码错误");
            }
            u.put("password", r.str("newPwd"));
            return ok(null);
        });
        // A feedback record; its pk comes back so the photos can be filed under it.
        s.route("/userinfo/problemFeedback", r -> {
            JSONObject f = new JSONObject(true);
            f.put("pk_feedback", "FB" + (r.s.rows("appFeedbacks").size() + 1));
            for (String k : new String[]{"userId", "feedback_type", "feedback_phone", "feedback_desc", "user_name", "crash_time"}) {
                f.put(k, r.str(k));
            }
            r.s.rows("appFeedbacks").add(f);
            return ok(f);
        });
        s.route("/feedbackFileUpload/saveUploadInfo", r -> {
            List<JSONObject> files = JSON.parseArray(r.str("fileInfo", "[]"), JSONObject.class);
            for (JSONObject f : files) {
                if (r.s.byId("appFeedbacks", "pk_feedback", f.getString("feedbackId")) == null) {
                    return fail(1, "反馈不存在");
                }
            }
            r.s.rows("feedbackFiles").addAll(files);
            return ok(null);
        });
        s.route("/sign/sign", r -> sign(r, 1));
        s.route("/sign/signOut", r -> sign(r, 0));
        // Statistics counted from the user's own records, one row per flag as ReportActivity reads them (its *_SHOW
        // texts say what each flag counts): 1x inspection, 2x problems, 3x complaints, 4x work orders.
        s.route("/inspectTask/taskStatistics", r -> ok(Arrays.asList(
                stat("11", "核查任务完成率", r.s.where("inspectTasks", "fk_taskuser", r.uid()), t -> t.getIntValue("task_state") == 30),
                // rectified: reported done (back with someone else) or closed
                stat("13", "整改完成率", r.s.where("inspectTasks", "task_rectifyuser_pk", r.uid()),
                        t -> t.getIntValue("task_state") == 30 || !r.uid().equals(t.getString("task_currentuser_pk"))))));
        s.route("/problem/problemStatistics", r -> ok(Arrays.asList(
                stat("21", "报事完成率", r.s.where("problems", "fk_duty_user_id", r.uid()), p -> p.getIntValue("state") == 3))));
        s.route("/complaintTask/complainStatistics", r -> {
            List<JSONObject> l = ComplaintApi.mine(r, c -> r.user().getString("user_name").equals(c.getString("accept_person")));
            return ok(Arrays.asList(stat("31", "投诉归档率", l, c -> "5".equals(c.getString("state"))),
                    stat("32", "投诉超时率", l, c -> "1".equals(c.getString("state")))));
        });
        // Orders the user holds or has refused (judan); taken: held and past the assigned state 7.
        s.route("/workTask/worktaskStatistics", r -> {
            List<JSONObject> l = r.s.where("workTasks", t -> r.uid().equals(t.getString("duty_user_id"))
                    || !r.s.where("workTaskRecords", o -> o.getString("task_id").equals(t.getString("pk_details_id"))
                    && r.uid().equals(o.getString("operation_user_id")) && "judan".equals(o.getString("operation_express"))).isEmpty());
            return ok(Arrays.asList(stat("41", "接单率", l, t -> r.uid().equals(t.getString("duty_user_id")) && t.getIntValue("task_state") != 7)));
        });
        // Owner suggestions of a project, newest first, startIndex = page from 1.
        s.route("/feedBack/list", r -> {
            List<JSONObject> l = r.s.where("ownerFeedbacks", "project_id", r.str("projectId", ""));
            l.sort(Comparator.comparing((JSONObject o) -> o.getString("time")).reversed());
            JSONObject d = new JSONObject(true);
            d.put("totalCount", l.size());
            d.put("data", StandInServer.page(l, r.integer("startIndex", 1) - 1, r.integer("pageSize", 15)));
            return ok(d);
        });
        // state 1: pending (auth_type 2) only; 2: all, filtered by authType codes. Newest first, startIndex from 1.
        s.route("/auth/list", r -> {
            String houseState = "," + r.str("houseState", "") + ",", authType = "," + r.str("authType", "") + ",";
            String phone = r.str("phone", ""), houseNo = r.str("houseNo", "");
            String from = r.str("starTime", ""), to = r.str("endTime", "");
            boolean pending = r.integer("state", 1) == 1;
            List<JSONObject> l = r.s.where("ownerAuths", o -> o.getString("project_id").equals(r.str("projectId", ""))
                    && (pending ? o.getIntValue("auth_type") == 2 : authType.equals(",,") || authType.contains("," + o.getString("auth_type") + ","))
                    && (houseState.equals(",,") || houseState.contains("," + o.getString("house_state") + ","))
                    && o.getString("reg_number").contains(phone) && o.getString("house_code").contains(houseNo)
                    && (from.isEmpty() || day(o).compareTo(from) >= 0) && (to.isEmpty() || day(o).compareTo(to) <= 0));
            l.sort(Comparator.comparing((JSONObject o) -> o.getLongValue("create_date")).reversed());
            List<JSONObject> page = StandInServer.page(l, r.integer("startIndex", 1) - 1, r.integer("pageSize", 15));
            // The list reads operate_date as "yyyy-MM-dd HH:mm:ss" (AuthListAdapter); rows and /auth/details keep ms.
            page.replaceAll(o -> StandInServer.without(o).fluentPut("operate_date",
                    new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new java.util.Date(o.getLongValue("operate_date")))));
            return ok(page);
        });
        s.route("/auth/details", r -> {
            JSONObject a = r.s.byId("ownerAuths", "relate_id", r.str("relate_id"));
            return a == null ? fail(1, "认证记录不存在") : ok(a);
        });
        // operateFlag 1 approves (auth_type 1), 2 rejects with a reason (auth_type 3); only pending ones.
        s.route("/auth/approve", r -> {
            JSONObject a = r.s.byId("ownerAuths", "relate_id", r.str("relate_id"));
            if (a == null || a.getIntValue("auth_type") != 2) {
                return fail(1, "该认证已处理");
            }
            int flag = r.integer("operateFlag", 0);
            if (flag == 2 && r.str("reject_desc", "").isEmpty()) {
                return fail(1, "请输入驳回理由");
            }
            a.put("auth_type", flag == 1 ? 1 : 3);
            a.put("reject_desc", flag == 2 ? r.str("reject_desc") : "");
            a.put("authUserName", r.str("authUserName"));
            a.put("operate_date", String.valueOf(System.currentTimeMillis()));
            return ok(null);
        });
    }

    /** The day (yyyy-MM-dd) an authentication was applied for; create_date is in milliseconds. */
    static String day(JSONObject auth) {
        return new java.text.SimpleDateFormat("yyyy-MM-dd").format(new java.util.Date(auth.getLongValue("create_date")));
    }

    /** Records a sign action (1 in, 0 out) of the user in a project of his, as /initUserSignInfo reads them. */
    static String sign(Req r, int action) {
        String project = r.str("projectId", "");
        if (!r.projects().contains(project)) {
            return fail(1, "您不属于该项目");
        }
        if (r.str("lng", "").isEmpty() || r.str("lat", "").isEmpty()) {
            return fail(1, "缺少位置信息");
        }
        JSONObject o = new JSONObject(true);
        o.put("user_id", r.uid());
        o.put("fk_project_", project);
        o.put("sign_action_", action);
        o.put("sign_commitTime_", r.str("signTime"));
        o.put("lng", r.str("lng"));
        o.put("lat", r.str("lat"));
        r.s.rows("signs").add(o);
        return ok(null);
    }

    /** A flag's row: numerator = the records that count, sum = all of them. */
    static JSONObject stat(String flag, String explain, List<JSONObject> all, Predicate<JSONObject> hit) {
        long n = all.stream().filter(hit).count();
        JSONObject st = new JSONObject(true);
        st.put("flag", flag);
        st.put("explain", explain);
        st.put("sum", all.size());
        st.put("numerator", n);
        st.put("whole", n + "/" + all.size());
        st.put("percentage", String.format("%.1f%%", all.isEmpty() ? 0 : n * 100.0 / all.size()));
        return st;
    }
}
