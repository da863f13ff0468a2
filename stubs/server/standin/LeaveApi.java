// Part of the server stand-in: leave requests and their approval (休假申请 / 休假审批), kept in the "leaves" collection.
// A request goes to the first other user of the applicant's company with the leaveApproval permission.
package standin;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Comparator;
import java.util.Date;
import java.util.List;

import static standin.StandInServer.fail;
import static standin.StandInServer.ok;

final class LeaveApi {

    static final String TIME = "yyyy-MM-dd HH:mm:ss";

    static void register(StandInServer s) {
        // The applicant's requests changed since lt (the app caches them and pages locally).
        s.route("/leave/leaveList", r -> ok(r.s.since("leaves", r.lng("lt", 0)).stream()
                .filter(o -> r.uid().equals(o.getString("lv_submitter"))).toArray()));
        s.route("/leave/addLeave", r -> {
            JSONObject u = r.user();
            JSONObject type = r.s.byId("dicts", "dict_code", r.str("lvType", ""));
            if (type == null || !"vacationType".equals(type.getString("dict_parent"))) {
                return fail(1, "请选择休假类型");
            }
            if (r.s.byId("stations", "pk_station", r.str("stationId", "")) == null) {
                return fail(1, "请选择所在岗位");
            }
            Date start = parse(r.str("lvStartTime")), end = parse(r.str("lvEndTime"));
            if (start == null || end == null) {
                return fail(1, "请选择休假时间");
            }
            if (end.before(start)) {
                return fail(1, "结束时间不能小于开始时间");
            }
            JSONObject approver = r.s.rows("users").stream().filter(o -> !o.equals(u)
                    && u.getString("pk_crop").equals(o.getString("pk_crop"))
                    && StandInServer.may(o, "leaveApproval")).findFirst().orElse(null);
            if (approver == null) {
                return fail(1, "没有可审批的人员");
            }
            String now = StartApi.now(TIME, 0);
            JSONObject l = new JSONObject(true);
            l.put("pk_leave", "LV" + (100 + r.s.rows("leaves").size()));
            l.put("lv_submitter", u.getString("pk_user"));
            l.put("lv_submitter_name", u.getString("user_name"));
            l.put("approver", approver.getString("pk_user"));
            l.put("project_id", r.str("projectId", ""));
            l.put("station_id", r.str("stationId"));
            l.put("fk_type", type.getString("pk_dict"));
            l.put("lv_type", type.getString("dict_code"));
            l.put("lv_details", r.str("lvDetails", ""));
            l.put("lv_commitTime", now);
            l.put("create_time", now);
            l.put("lv_startTime", r.str("lvStartTime"));
            l.put("lv_endTime", r.str("lvEndTime"));
            l.put("lv_days", (end.getTime() - start.getTime()) / 86400000L + 1);
            l.put("lv_operation", 0);
            l.put("lv_approvalDesc", "");
            l.put("lv_file_urls", "");
            r.s.rows("leaves").add(StandInServer.touch(l));
            return ok(l);
        });
        // fileInfo: the uploaded files ([{fileName, filePath, fileSize, fileType, leaveId}]), added to their requests.
        s.route("/leaveFileUpload/saveUploadInfo", r -> {
            List<JSONObject> infos = JSON.parseArray(r.str("fileInfo", "[]"), JSONObject.class);
            for (JSONObject f : infos) {
                JSONObject l = r.s.byId("leaves", "pk_leave", f.getString("leaveId"));
                if (l == null || !r.uid().equals(l.getString("lv_submitter"))) {
                    return fail(1, "请假记录不存在");
                }
                String urls = l.getString("lv_file_urls");
                l.put("lv_file_urls", (urls == null || urls.isEmpty() ? "" : urls + ",") + f.getString("filePath"));
                StandInServer.touch(l);
            }
            return ok(null);
        });
        // The requests waiting for this approver, oldest first (the app shows them newest first).
        s.route("/leaveApproval/leaveApprovalList", r -> ok(r.s.where("leaves", o -> r.uid().equals(o.getString("approver"))
                && o.getIntValue("lv_operation") == 0).stream()
                .sorted(Comparator.comparing((JSONObject o) -> o.getString("lv_commitTime"))).toArray()));
        s.route("/leaveApproval/leaveApprovalPass", r -> decide(r, 1));
        s.route("/leaveApproval/leaveApprovalReject", r -> decide(r, 2));
    }

    /** Passes (1) or refuses (2) a pending request of this approver, with the note sent. */
    static String decide(Req r, int operation) {
        JSONObject l = r.s.byId("leaves", "pk_leave", r.str("leaveId", ""));
        if (l == null || !r.uid().equals(l.getString("approver"))) {
            return fail(1, "请假记录不存在");
        }
        if (l.getIntValue("lv_operation") != 0) {
            return fail(1, "该申请已审批");
        }
        if (r.str("lvApprovalDesc", "").trim().isEmpty()) {
            return fail(1, operation == 1 ? "请输入批复备注" : "请输入拒绝原因");
        }
        l.put("lv_operation", operation);
        l.put("lv_approvalDesc", r.str("lvApprovalDesc"));
        StandInServer.touch(l);
        return ok(null);
    }

    static Date parse(String time) {
        try {
            return time == null ? null : new SimpleDateFormat(TIME).parse(time);
        } catch (ParseException e) {
            return null;
        }
    }
}
