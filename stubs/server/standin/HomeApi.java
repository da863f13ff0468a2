// Part of the server stand-in: the home screen's and background jobs' endpoints (quick-create rights, push
// registration id, resent quality-check results, the weak-password change).
package standin;

import com.alibaba.fastjson.JSONObject;

import static standin.StandInServer.env;
import static standin.StandInServer.fail;
import static standin.StandInServer.ok;

final class HomeApi {

    static void register(StandInServer s) {
        // 0: the user may create complaints (complaint right and a complaint source), else 1.
        s.route("/complaintTask/addComplainAuthority", r -> {
            JSONObject u = r.user();
            boolean may = ("," + u.getString("AppPermission") + ",").contains(",complaint,") && u.getString("complainte_source") != null;
            return may ? env(0, "可以新建投诉", null) : env(1, "没有新建投诉的权限", null);
        });
        // The device's push registration id, kept on the user for pushes to reach it.
        s.route("/userinfo/validMobile", r -> {
            JSONObject u = r.user();
            if (r.str("mobileId", "").isEmpty()) {
                return fail(1, "缺少设备号");
            }
            for (String k : new String[] {"mobileId", "mobileBrand", "mobilePlatform", "login_version"}) {
                u.put(k, r.str(k));
            }
            StandInServer.touch(u);
            return ok(null);
        });
        // Shared with the quality-task part (Q8), which may register its own: then that one answers.
        ifAbsent(s, "/qualityCheck/task/contentDetail", r -> {
            String id = r.str("contenTaskId", "");
            if (id.isEmpty()) {
                return fail(1, "缺少检查项");
            }
            JSONObject row = r.s.byId("contentResults", "contenTaskId", id);
            if (row == null) {
                row = new JSONObject(true);
                row.put("contenTaskId", id);
                r.s.rows("contentResults").add(row);
            }
            row.put("state", r.integer("state", 0));
            row.put("description", r.str("description"));
            row.put("fileUrls", r.str("fileUrls", ""));
            row.put("userId", r.uid());
            StandInServer.touch(row);
            return ok(null);
        });
        // Shared with the my-centre part (M7), which may register its own.
        ifAbsent(s, "/userinfo/passwordModify", r -> {
            JSONObject u = r.user();
            if (!u.getString("password").equals(r.str("oldPwd"))) {
                return fail(1, "原密码错误");
            }
            u.put("password", r.str("newPwd"));
            return ok(null);
        });
    }

    static void ifAbsent(StandInServer s, String path, StandInServer.Handler h) {
        if (!s.routes.containsKey(path)) {
            s.route(path, h);
        }
    }
}
