/*
 * Handles the same {code, msg, data, st} responses as ModelCallBack, but code is a nullable
 * Integer. A null code marks a failure on the client side: an empty body, a missing or unreadable
 * code, an exception, a network error or a cancellation. Server codes are passed through
 * unchanged. Only code 0 decodes data, through getT; every other code delivers null data. Codes
 * 101 and 102 log the user out without a callback when is100 is true.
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

import org.xutils.common.Callback;

public abstract class ModelCallBackForInspect<T> extends BaseCallBack {

    public abstract void callBack(Integer code, String msg, T data);

    @Override
    public void onSuccess(String result) {
        super.onSuccess(result);
        if (TextUtils.isEmpty(result)) {
            callBack(null, "返回数据为空", null);
        } else {
            boolean called = false;
            try {
                JSONObject jo = JSON.parseObject(result);
                // getCode returns null when the key is absent or its value can't be read, which
                // leads to the format-error branch without recording st.
                Integer code = getCode(jo);
                if (code != null) {
                    String msg = jo.getString("msg");
                    if (TextUtils.isEmpty(msg)) {
                        msg = "数据错误，请稍候再试";
                    }
                    // code is non-null in this branch, so comparing it with 101 unboxes it without
                    // risk of a NullPointerException.
                    if (is100() && code == 101) {
                        UserUtils.logout(101);
                        return;
                    }
                    if (is100() && code == 102) {
                        UserUtils.logout(102);
                        return;
                    }
                    // Both negative and positive non-zero codes take the error branch here, unlike
                    // ModelCallBack, which decodes data for any code of 0 or above.
                    if (code == 0) {//数据正常返回
                        // getT throws on decoding failures, so malformed data is reported by the
                        // catch as an error callback rather than as null with code 0.
                        T t = getT(jo);
                        called = true;
                        callBack(code, msg, t);
                    } else {//数据异常
                        called = true;
                        callBack(code, msg, null);
                    }

                    //时间系统解析
                    long st = jo.getLongValue("st");
                    ApiTimeUtils.setTime(getId(), st);
                } else {
                    callBack(null, "返回数据格式错误", null);
                }
            } catch (Exception e) {
                e.printStackTrace();
                if (!called) {
                    callBack(null, e.getMessage(), null);
                }
            }
        }
    }

    private T getT(JSONObject jo) {
        try {
            Class<T> clazz = getClassT();
            // For a String T, an absent "data" gives null rather than the raw response.
            if (clazz == String.class) {//返回为字符串，不解析，取data内容返回
                return (T) jo.getString("data");
            } else {//根据泛型自动解析
                return JSON.parseObject(jo.getString("data"), clazz);
            }
        } catch (Exception e) {
            // Keeps the original message, so it becomes msg in the catch's error callback.
            throw new IllegalStateException(e.getMessage(), e);
        }
    }

    private Integer getCode(JSONObject jo) {
        Integer code = null;
        try {
            if (jo != null && jo.containsKey("code")) {
                // Any exception while reading the value is swallowed, which leaves code as null.
                code = jo.getIntValue("code");
            }
        } catch (Exception e) {
        }
        return code;
    }

    @Override
    public void onError(Throwable ex, boolean isOnCallback) {
        super.onError(ex, isOnCallback);
        if (!NetUtils.hasNet()) {
            callBack(null, "未连接网络，请检查网络连接", null);
        } else {
            // Passes the throwable's own message, which can be null, instead of a fixed text.
            callBack(null, ex.getMessage(), null);
        }
    }

    @Override
    public void onCancelled(Callback.CancelledException cex) {
        super.onCancelled(cex);
        callBack(null, cex.getMessage(), null);
    }

    protected Class<T> getClassT() {
        Type type = getClass().getGenericSuperclass();
        Class<T> tClass = null;
        if (type instanceof ParameterizedType) {
            tClass = (Class<T>) ((ParameterizedType) type).getActualTypeArguments()[0];
        }
        return tClass;
    }

    /**
     * Returns false for null rather than unboxing it.
     */
    protected boolean isCodeOk(Integer code) {
        return code != null && code == 0;
    }

    protected boolean is100() {
        return true;
    }

}
