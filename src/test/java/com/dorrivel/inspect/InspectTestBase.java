package com.dorrivel.inspect;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.dorrivel.AppTestBase;

import org.junit.After;
import org.junit.Before;
import org.robolectric.annotation.Config;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** Puts the stand-in's inspection records back as seeded before each test, and lets list threads finish after it. */
@Config(qualifiers = "w360dp-h2400dp-mdpi")
public abstract class InspectTestBase extends AppTestBase {
    private static final String[] COLLECTIONS = {"inspectTasks", "inspectRecords", "inspectStandards"};
    private static Map<String, String> seeded;

    @Before
    public void reseed() {
        if (seeded == null) {
            seeded = new HashMap<>();
            for (String c : COLLECTIONS) {
                seeded.put(c, JSON.toJSONString(server.rows(c)));
            }
        }
        for (String c : COLLECTIONS) {
            List<JSONObject> rows = server.rows(c);
            synchronized (server) {
                rows.clear();
                rows.addAll(JSON.parseArray(seeded.get(c), JSONObject.class));
            }
        }
    }

    @After
    public void drain() throws Exception {
        Inspect.settle();
    }
}
