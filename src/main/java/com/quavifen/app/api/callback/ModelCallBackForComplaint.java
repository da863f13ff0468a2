/*
 * Turns a raw HTTP reply into one callBack(code, msg, t) call. An empty or code-less body, a
 * network error or a cancellation gives a null code. A nonzero code passes the server message with
 * no data, and code 0 parses the data field into the subclass's type argument T. Codes 101 and 102
 * log the user out instead and skip callBack.
 */
package com.quavifen.app.api.callback;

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

public abstract class ModelCallBackForComplaint<T> extends BaseCallBack {

    /**
     * A subclass can return false so that 101 and 102 reach callBack like any other nonzero code
     * instead of triggering a logout.
     */
    protected boolean is100() {
        return true;
    }

    @Override
    public void onSuccess(String result) {
        super.onSuccess(result);
        if (TextUtils.isEmpty(result)) {
            callBack(null, "返回数据为空", null);
        } else {
            // Set just before callBack runs, so an exception thrown inside the subclass's callBack
            // is only printed and not reported a second time, while a failure in getT still
            // reaches callBack.
            boolean called = false;
            try {
                JSONObject jsonObject = JSON.parseObject(result);
                Integer code = getCode(jsonObject);
                if (code != null) {
                    String msg = jsonObject.getString("msg");
                    if (TextUtils.isEmpty(msg)) {
                        msg = "数据错误，请稍候再试";
                    }
                    if (is100() && code == 101) {
                        UserUtils.logout(101);
                        return;
                    }

                    if (is100() && code == 102) {
                        UserUtils.logout(102);
                        return;
                    }
                    // This runs before callBack for every response that carries a code, zero or
                    // not.
                    ApiTimeUtils.setTime(this.getId(), jsonObject.getLongValue("st"));
                    if (code == 0) {
                        T t = getT(jsonObject);
                        called = true;
                        callBack(code, msg, t);
                    } else {
                        called = true;
                        callBack(code, msg, null);
                    }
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

    /**
     * Parse failures are thrown from here, so onSuccess reports them through callBack as errors.
     */
    private T getT(JSONObject jsonObject) {
        T t = null;
        try {
            Class<T> type = getClassT();
            // When T is String, the data field is handed over as text, so "data":"ok" gives "ok";
            // for any other type that text is parsed as JSON into T.
            if (type == String.class) {
                t = (T) jsonObject.getString("data");
            } else {
                String msg = jsonObject.getString("data");
                t = JSON.parseObject(msg, type);
            }
        } catch (Exception e) {
            throw new IllegalStateException(e.getMessage(), e);
        }
        return t;
    }

    protected Class<T> getClassT() {
        // This works only when the runtime class extends this one directly with a concrete
        // argument, as in new ModelCallBackForComplaint<Complaint>(){}; otherwise null is
        // returned.
        Type type = getClass().getGenericSuperclass();
        return type instanceof ParameterizedType ? (Class<T>) ((ParameterizedType) type).getActualTypeArguments()[0] : null;
    }

    protected boolean isCodeOk(Integer code) {
        return code != null && code == 0;
    }

    private Integer getCode(JSONObject jsonObject) {
        Integer code = null;
        try {
            // Returns null when the key is missing or its value cannot be read as an int, which
            // onSuccess then reports as a format error.
            if (jsonObject != null && jsonObject.containsKey("code"))
                code = jsonObject.getIntValue("code");
        } catch (Exception e) {
        }
        return code;
    }

    /**
     * 回调
     */
    public abstract void callBack(Integer code, String msg, T t);

    @Override
    public void onError(Throwable ex, boolean isOnCallback) {
        super.onError(ex, isOnCallback);
        // With no connection, the exception message is replaced by a fixed offline notice.
        boolean hasNet = NetUtils.hasNet();
        callBack(null, hasNet ? ex.getMessage() : "未连接网络，请检查网络连接", null);
    }

    @Override
    public void onCancelled(Callback.CancelledException cex) {
        super.onCancelled(cex);
        callBack(null, cex.getMessage(), null);
    }
}
