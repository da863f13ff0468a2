// Part of the server stand-in: the pay host's house tree (/ygj/getBuildsUnitsRooms), from the seed collection
// "houses" (one row per room, with its building, unit and payers). A building without units has rows whose
// zsj_unit_code is the building's code; the app then asks for its rooms with flag "false".
package standin;

import com.alibaba.fastjson.JSONObject;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Function;
import java.util.stream.Collectors;

import static standin.StandInServer.ok;

final class HouseApi {

    static void register(StandInServer s) {
        // type 2: the project id's buildings; 3: the building's units; 4: the unit's rooms (flag "false": the
        // building's own rooms); 5: the house's payers.
        s.route("/ygj/getBuildsUnitsRooms", r -> {
            String id = r.str("id", ""), type = r.str("type", "");
            switch (type) {
                case "2":
                    return ok(distinct(r.s.where("houses", "zsj_project_code", id), "zsj_bulid_code", h -> {
                        JSONObject b = new JSONObject(true);
                        b.put("zsj_build_code", h.getString("zsj_bulid_code"));
                        b.put("build_name", h.getString("zsj_bulid_name"));
                        b.put("qq_code", h.getString("zsj_qq_code"));
                        b.put("qq_name", h.getString("zsj_qq_name"));
                        b.put("qq_nameBuild_name", h.getString("zsj_qq_name") == null ? h.getString("zsj_bulid_name")
                                : h.getString("zsj_qq_name") + h.getString("zsj_bulid_name"));
                        b.put("zsj_project_code", id);
                        return b;
                    }));
                case "3":
                    return ok(distinct(r.s.where("houses", "zsj_bulid_code", id), "zsj_unit_code", h -> {
                        JSONObject u = new JSONObject(true);
                        u.put("zsj_unit_code", h.getString("zsj_unit_code"));
                        u.put("unit_name", h.getString("zsj_unit_name"));
                        u.put("zsj_build_code", id);
                        u.put("build_name", h.getString("zsj_bulid_name"));
                        u.put("zsj_project_code", h.getString("zsj_project_code"));
                        u.put("zsj_qq_code", h.getString("zsj_qq_code"));
                        u.put("project_name", h.getString("zsj_project_name"));
                        return u;
                    }));
                case "4":
                    String key = "false".equals(r.str("flag")) ? "zsj_bulid_code" : "zsj_unit_code";
                    return ok(r.s.where("houses", key, id).stream().map(h -> StandInServer.without(h, "payers"))
                            .collect(Collectors.toList()));
                case "5":
                    JSONObject h = r.s.byId("houses", "zsj_house_code", id);
                    return ok(h == null || h.getJSONArray("payers") == null ? new java.util.ArrayList<>() : h.getJSONArray("payers"));
                default:
                    return StandInServer.fail(1, "type 错误");
            }
        });
    }

    /** One entry per distinct value of key, in the rows' order. */
    static List<JSONObject> distinct(List<JSONObject> rows, String key, Function<JSONObject, JSONObject> f) {
        Map<String, JSONObject> m = new LinkedHashMap<>();
        for (JSONObject h : rows) {
            m.computeIfAbsent(h.getString(key), k -> f.apply(h));
        }
        return new java.util.ArrayList<>(m.values());
    }
}
