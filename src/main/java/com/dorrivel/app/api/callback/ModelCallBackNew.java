/*
 * Parses responses exactly as ModelCallBack does and adds a callBackFinish hook that runs after a
 * non-empty response has been handled, whether the parse succeeds or throws. An empty body gets
 * only callBack, and the logout codes return before either callback. onError and onCancelled call
 * callBack alone, never callBackFinish. The "st" value is stored through ApiTimeUtils before
 * callBackFinish runs.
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

public abstract class ModelCallBackNew<T> extends BaseCallBack {

    public abstract void callBack(int code, String msg, T data);

    public abstract void callBackFinish();

    @Override
    public void onSuccess(String result) {
        super.onSuccess(result);
        if (TextUtils.isEmpty(result)) {
            callBack(-1, "返回数据为空", null);
        } else {
            boolean called = false;
            try {
                JSONObject jo = JSON.parseObject(result);
                int code = jo.containsKey("code") ? jo.getIntValue("code") : -1;
                String msg = jo.getString("msg");
                // msg is left as it is here, so callBack can receive a null or empty msg.
                if (TextUtils.isEmpty(msg)) {
                }
                // Returning here skips callBack, the st recording and callBackFinish.
                if (is100() && code == 101) {
                    UserUtils.logout(101);
                    return;
                }
                if (is100() && code == 102) {
                    UserUtils.logout(102);
                    return;
                }
                if (code >= 0) {//数据正常返回
                    Class<T> clazz = getClassT();
                    // For a String T, an absent "data" is passed as null rather than as the raw
                    // response.
                    if (clazz == String.class) {//返回为字符串，不解析，取data内容返回
                            called = true;
                            callBack(code, msg, (T) jo.getString("data"));
                    } else {//根据泛型自动解析
                        T data = JSON.parseObject(jo.getString("data"), clazz);
                        called = true;
                        callBack(code, msg, data);
                    }
                } else {//数据异常
                    called = true;
                    callBack(code, msg, null);
                }

                //时间系统解析
                long st = jo.getLongValue("st");
                ApiTimeUtils.setTime(getId(), st);
                // Runs after st is recorded. If anything in the try throws, the catch reports -1
                // (unless callBack already ran) and then calls callBackFinish.
                callBackFinish();
            } catch (Exception e) {
                e.printStackTrace();
                if (!called) {
                    callBack(-1, e.getMessage(), null);
                }
                callBackFinish();
            }
        }
    }

    @Override
    public void onError(Throwable ex, boolean isOnCallback) {
        super.onError(ex, isOnCallback);
        if (!NetUtils.hasNet()) {
            callBack(-1, "未连接网络，请检查网络连接", null);
        } else {
            // Any error while a network connection is present is reported with the timeout text.
            // Neither this method nor onCancelled calls callBackFinish.
            callBack(-1, "网络连接超时", null);
        }
    }

    @Override
    public void onCancelled(Callback.CancelledException cex) {
        super.onCancelled(cex);
        callBack(-1, cex.getMessage(), null);
    }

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
