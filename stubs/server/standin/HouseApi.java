// Part of the server stand-in: the pay host's house tree (/ygj/getBuildsUnitsRooms) from the seed collection "houses"
// (one row per room, with its building, unit and payers). Minimal copy for the complaint part's tests.
package standin;

import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import static standin.StandInServer.ok;

final class HouseApi {

    // type 2: the project's buildings; 3: the building's units; 4: the unit's rooms (flag "false": the building's own
    // rooms); 5: the house's payers.
    static void register(StandInServer s) {
        s.route("/ygj/getBuildsUnitsRooms", r -> {
            String id = r.str("id", ""), type = r.str("type", "");
            switch (type) {
                case "2":
                    return ok(distinct(r.s.where("houses", "zsj_project_code", id), "zsj_bulid_code", "zsj_build_code",
                            "zsj_bulid_name", "qq_nameBuild_name", "build_name"));
                case "3":
                    return ok(distinct(r.s.where("houses", "zsj_bulid_code", id), "zsj_unit_code", "zsj_unit_code",
                            "zsj_unit_name", "unit_name"));
                case "4":
                    String key = "false".equals(r.str("flag")) ? "zsj_bulid_code" : "zsj_unit_code";
                    return ok(r.s.where("houses", key, id).stream().map(h -> StandInServer.without(h, "payers"))
                            .collect(Collectors.toList()));
                case "5":
                    JSONObject h = r.s.byId("houses", "zsj_house_code", id);
                    return ok(h == null || h.getJSONArray("payers") == null ? new ArrayList<>() : h.getJSONArray("payers"));
                default:
                    return StandInServer.fail(1, "type 错误");
            }
        });
    }

    /** One entry per distinct value of key: {codeName: value, each of names: the row's nameKey}. */
    static List<JSONObject> distinct(List<JSONObject> rows, String key, String codeName, String nameKey, String... names) {
        Map<String, JSONObject> m = new LinkedHashMap<>();
        for (JSONObject h : rows) {
            m.computeIfAbsent(h.getString(key), k -> {
                JSONObject o = new JSONObject(true);
                o.put(codeName, k);
                for (String n : names) {
                    o.put(n, h.getString(nameKey));
                }
                return o;
            });
        }
        return new ArrayList<>(m.values());
    }
}
