/*
 * Decodes the "data" field of a {code, msg, data, st} response as a JSON array into a List<T>,
 * with T taken from the subclass's type argument. Codes, messages, the logout on 101 and 102, and
 * the st recording follow the same steps as ModelCallBack. Network errors pass the exception's
 * message on, and cancellation passes the cancel message on, both with code -1.
 */
package com.dorrivel.app.api.callback;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.dorrivel.app.utils.ApiTimeUtils;
import com.dorrivel.app.utils.UserUtils;
import com.dorrivel.core.api.callback.BaseCallBack;
import com.dorrivel.core.utils.NetUtils;
import com.dorrivel.core.utils.TextUtils;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.List;

import org.xutils.common.Callback;

public abstract class ModelListCallBack<T> extends BaseCallBack {

    public abstract void callBack(int code, String msg, List<T> data);

    @Override
    public void onSuccess(String result) {
        super.onSuccess(result);
        if (TextUtils.isEmpty(result)) {
            callBack(-1, "返回数据为空", null);
        } else {
            boolean called = false;
            try {
                JSONObject jo = JSON.parseObject(result);
                // A missing "code" key counts as -1, so it takes the error branch with null data.
                int code = jo.containsKey("code") ? jo.getIntValue("code") : -1;
                String msg = jo.getString("msg");
                if (TextUtils.isEmpty(msg)) {
                    msg = "数据错误，请稍候再试";
                }
                // These returns skip both callBack and the st recording.
                if (is100() && code == 101) {
                    UserUtils.logout(101);
                    return;
                }
                if (is100() && code == 102) {
                    UserUtils.logout(102);
                    return;
                }
                if (code >= 0) {//数据正常返回
                    // Each array element is decoded as the element type. For example,
                    // ModelListCallBack<Foo> with data [{..},{..}] gives a List<Foo> of size 2. A
                    // parse failure throws before called is set, so the catch reports -1.
                    List<T> data = JSON.parseArray(jo.getString("data"), getClassT());
                    called = true;
                    callBack(code, msg, data);
                } else {//数据异常
                    called = true;
                    callBack(code, msg, null);
                }

                //时间系统解析
                long st = jo.getLongValue("st");
                ApiTimeUtils.setTime(getId(), st);
            } catch (Exception e) {
                e.printStackTrace();
                // The called flag stops a second callBack when the subclass's own callBack threw.
                if (!called) {
                    callBack(-1, e.getMessage(), null);
                }
            }
        }
    }

    @Override
    public void onError(Throwable ex, boolean isOnCallback) {
        super.onError(ex, isOnCallback);
        if (!NetUtils.hasNet()) {
            callBack(-1, "未连接网络，请检查网络连接", null);
        } else {
            // The throwable's message can be null.
            callBack(-1, ex.getMessage(), null);
        }
    }

    @Override
    public void onCancelled(Callback.CancelledException cex) {
        super.onCancelled(cex);
        callBack(-1, cex.getMessage(), null);
    }

    /**
     * Returns the element type, meaning the direct superclass's first type argument, or null when
     * that superclass is not parameterized.
     */
    protected Class<T> getClassT() {
        Type type = getClass().getGenericSuperclass();
        Class<T> tClass = null;
        if (type instanceof ParameterizedType) {
            tClass = (Class<T>) ((ParameterizedType) type).getActualTypeArguments()[0];
        }
        return tClass;
    }

    protected boolean isCodeOk(int code) {
        return code == 0;
    }

    protected boolean is100() {
        return true;
    }

}
