// Part of the server stand-in (minimal, for the fees part until the shared one is merged): the house picker
// /ygj/getBuildsUnitsRooms over the seed collection "houses" (one row per room, with its payers).
package standin;

import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class HouseApi {

    static void register(StandInServer s) {
        // type 2: buildings of project id; 3: units of building id; 4: rooms of unit id; 5: payers of house id.
        s.route("/ygj/getBuildsUnitsRooms", r -> {
            String id = r.str("id", ""), type = r.str("type", "");
            String key = "2".equals(type) ? "zsj_project_code" : "3".equals(type) ? "zsj_bulid_code"
                    : "4".equals(type) ? "zsj_unit_code" : "zsj_house_code";
            Map<String, JSONObject> out = new LinkedHashMap<>();
            List<Object> payers = new ArrayList<>();
            for (JSONObject h : r.s.where("houses", key, id)) {
                JSONObject o = new JSONObject(true);
                if ("2".equals(type)) {
                    o.put("zsj_build_code", h.getString("zsj_bulid_code"));
                    o.put("build_name", h.getString("zsj_bulid_name"));
                    o.put("qq_code", h.getString("zsj_qq_code"));
                    o.put("qq_name", h.getString("zsj_qq_name"));
                    o.put("qq_nameBuild_name", h.getString("zsj_qq_name") + h.getString("zsj_bulid_name"));
                    o.put("zsj_project_code", h.getString("zsj_project_code"));
                    out.put(h.getString("zsj_bulid_code"), o);
                } else if ("3".equals(type)) {
                    o.put("zsj_unit_code", h.getString("zsj_unit_code"));
                    o.put("unit_name", h.getString("zsj_unit_name"));
                    o.put("zsj_build_code", h.getString("zsj_bulid_code"));
                    o.put("zsj_qq_code", h.getString("zsj_qq_code"));
                    o.put("zsj_project_code", h.getString("zsj_project_code"));
                    out.put(h.getString("zsj_unit_code"), o);
                } else if ("4".equals(type)) {
                    out.put(h.getString("zsj_house_code"), StandInServer.without(h, "payers"));
                } else {
                    payers.addAll(h.getJSONArray("payers"));
                }
            }
            return StandInServer.env(200, "成功", "5".equals(type) ? payers : new ArrayList<>(out.values()));
        });
    }
}
