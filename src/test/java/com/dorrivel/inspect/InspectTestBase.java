package com.dorrivel.inspect;

import com.alibaba.fastjson.JSON;
import android.app.Activity;

import com.dorrivel.AppTestBase;
import com.dorrivel.app.api.LoginAPI;
import com.dorrivel.app.api.callback.ModelCallBack;
import com.dorrivel.app.model.InspectTask;
import com.dorrivel.app.model.InspectTaskStandard;
import com.dorrivel.app.model.User;
import com.dorrivel.app.utils.UserUtils;

import org.junit.After;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;

/** Lets list threads finish after each test. */
@Config(qualifiers = "w360dp-h2400dp-mdpi")
public abstract class InspectTestBase extends AppTestBase {

    static class UserResult extends ModelCallBack<User> {
        User user;
        boolean done;

        @Override
        public void callBack(int code, String msg, User data) {
            user = code == 200 ? data : null;
            done = true;
        }
    }

    /** Logs in through the log-in API (no screens) and keeps the user as the app does; for tests of single screens. */
    protected static void apiLogin(String name, String password) throws Exception {
        final UserResult r = new UserResult();
        new LoginAPI().login(name, password, "", "robolectric", r);
        waitFor(() -> r.done);
        UserUtils.cacheMe(r.user);
    }

    /** A screen to start others from, as ActLauncher does. */
    protected static Activity host() {
        return Robolectric.buildActivity(Activity.class).setup().get();
    }

    protected static InspectTask task(String pk) {
        return JSON.parseObject(server.byId("inspectTasks", "pk_task", pk).toJSONString(), InspectTask.class);
    }

    protected static InspectTaskStandard standard(String pk) {
        return JSON.parseObject(server.byId("inspectStandards", "pk_inspstan", pk).toJSONString(), InspectTaskStandard.class);
    }

    @After
    public void drain() throws Exception {
        Inspect.drain();
    }
}
