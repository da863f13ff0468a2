// Part of the server stand-in: the home screen's and background jobs' endpoints (quick-create rights, push
// registration id). Resent quality-check results and the weak-password change are TasksApi's and MyApi's.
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
            boolean may = StandInServer.may(u, "complaint") && u.getString("complainte_source") != null;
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
    }
}
