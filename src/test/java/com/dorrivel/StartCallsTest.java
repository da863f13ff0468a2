/*
 * Exercises login, the base-data downloads and ModelCallBack's reply-envelope handling through the
 * app's API classes against the test server. Result records what callBack receives, so waitFor can
 * poll done() until an asynchronous call answers. login is shared by the tests: it requires code
 * 200 and caches the user through UserUtils, so later calls run as that user. The envelope test
 * hands raw JSON straight to onSuccess without any request. The logout test registers a
 * PushObserver on the shared PushSubject and removes it in finally.
 */
package com.dorrivel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.dorrivel.app.api.BaseDataAPI;
import com.dorrivel.app.api.LoginAPI;
import com.dorrivel.app.api.callback.ModelCallBack;
import com.dorrivel.app.model.BaseData;
import com.dorrivel.app.model.Project;
import com.dorrivel.app.model.User;
import com.dorrivel.app.model.UserBaseData;
import com.dorrivel.app.utils.ApiTimeUtils;
import com.dorrivel.app.utils.BaseDataUtils;
import com.dorrivel.app.utils.UserUtils;
import com.dorrivel.core.push.PushObserver;
import com.dorrivel.core.push.PushSubject;

import org.junit.Test;

import java.util.ArrayList;
import java.util.List;

/** The start's calls against the server stand-in, and the envelope rules they rest on. */
public class StartCallsTest extends AppTestBase {

    /** Collects one callback's result. */
    static class Result<T> extends ModelCallBack<T> {
        /**
         * Integer.MIN_VALUE means callBack has not run yet; any real code counts as done,
         * including 0, -1 and 200.
         */
        int code = Integer.MIN_VALUE;
        String msg;
        T data;

        /**
         * Only records the three values; subclasses that need side effects call super first so
         * done() turns true together with them.
         */
        @Override
        public void callBack(int code, String msg, T data) {
            this.code = code;
            this.msg = msg;
            this.data = data;
        }

        boolean done() {
            return code != Integer.MIN_VALUE;
        }
    }

    /**
     * A named subclass fixes the type argument User in its generic superclass, where reflection
     * can still read it after erasure.
     */
    static class UserResult extends Result<User> {}

    /**
     * Logs in and fails with the server's message as the assertion text unless the code is 200. It
     * then caches the returned user, which the base-data and logout tests need before their calls.
     */
    static User login(String name, String password) throws Exception {
        final UserResult r = new UserResult();
        new LoginAPI().login(name, password, "", "robolectric", r);
        waitFor(r::done);
        assertEquals(r.msg, 200, r.code);
        UserUtils.cacheMe(r.data);
        return r.data;
    }

    @Test
    public void loginChecksThePassword() throws Exception {
        final UserResult wrong = new UserResult();
        new LoginAPI().login("zhangsan", "wrong", "", "robolectric", wrong);
        waitFor(wrong::done);
        // A wrong password gives code 1, the server's message and no data, not an exception.
        assertEquals(1, wrong.code);
        assertEquals("用户名或密码错误", wrong.msg);
        assertNull(wrong.data);

        User me = login("zhangsan", "Zs123456");
        assertEquals("zhangsan", me.getUserCode());
    }

    @Test
    public void baseDataDownloadsAreStored() throws Exception {
        login("zhangsan", "Zs123456");
        // The download is cached inside the callback and only on code 0, so the store is filled
        // before done() lets waitFor return.
        final Result<BaseData> down = new Result<BaseData>() {
            @Override
            public void callBack(int code, String msg, BaseData data) {
                super.callBack(code, msg, data);
                if (code == 0) BaseDataUtils.cacheBaseData(data);
            }
        };
        new BaseDataAPI().down(down);
        waitFor(down::done);
        assertEquals(0, down.code);
        assertFalse(BaseDataUtils.getProTypes().isEmpty());
        // The reply's server time is stored under the call's id, "12" for this download, as the
        // envelope test shows with id 77.
        assertTrue(ApiTimeUtils.getTime("12") > 0);

        final Result<UserBaseData> forUser = new Result<UserBaseData>() {
            @Override
            public void callBack(int code, String msg, UserBaseData data) {
                super.callBack(code, msg, data);
                if (code == 0) BaseDataUtils.cacheUserBaseData(data);
            }
        };
        new BaseDataAPI().forUser(forUser);
        waitFor(forUser::done);
        List<String> names = new ArrayList<>();
        for (Project p : BaseDataUtils.getProjects()) names.add(p.getProjectName());
        // zhangsan's user base data holds exactly two projects.
        assertEquals(2, names.size());
    }

    @Test
    public void envelopeRules() {
        // The empty body makes an anonymous subclass, so the type argument String stays readable
        // through getGenericSuperclass.
        Result<String> r = new Result<String>() {};
        // An empty reply never reaches JSON parsing: it yields code -1 and the empty-reply
        // message.
        r.onSuccess("");
        assertEquals(-1, r.code);
        assertEquals("返回数据为空", r.msg);

        r = new Result<String>() {};
        r.onSuccess("{\"msg\":\"x\"}");
        assertEquals("a missing code is an error", -1, r.code);

        r = new Result<String>() {};
        // A non-zero code that is not a logout code keeps its number and data, but its message
        // becomes the generic data-error text even though the reply carries none.
        r.onSuccess("{\"code\":3,\"data\":\"d\",\"st\":42}");
        assertEquals(3, r.code);
        assertEquals("数据错误，请稍候再试", r.msg);
        assertEquals("d", r.data);

        r = new Result<String>() {};
        // The id set here becomes the key under which the reply's "st" value is stored, so
        // getTime("77") reads 42.
        r.setId(77);
        r.onSuccess("{\"code\":0,\"msg\":\"ok\",\"st\":42}");
        assertEquals("a String caller without data gets the whole reply", "{\"code\":0,\"msg\":\"ok\",\"st\":42}", r.data);
        assertEquals(42, ApiTimeUtils.getTime("77"));
    }

    @Test
    public void logoutCodesReachTheObservers() throws Exception {
        login("lisi", "123456");
        final int[] told = {0};
        // Records the tag it is told. The subject's handling of the boolean it returns is not
        // relied on here.
        PushObserver observer = (object, tag) -> { told[0] = tag; return true; };
        PushSubject.getInstance().addObserver(observer, "logout");
        try {
            Result<String> r = new Result<String>() {};
            r.onSuccess("{\"code\":102,\"msg\":\"登录已失效\"}");
            // Code 102 goes to the "logout" observers with the code as tag, and callBack is never
            // called, so code stays at its sentinel.
            assertFalse("101/102 do not reach callBack", r.done());
            assertEquals(102, told[0]);
        } finally {
            // PushSubject is a singleton, so the observer is removed even when an assertion fails,
            // keeping it from hearing other tests' logouts.
            PushSubject.getInstance().removeObserver(observer, "logout");
        }
    }
}
