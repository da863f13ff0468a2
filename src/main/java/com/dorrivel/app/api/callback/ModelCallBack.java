/*
 * Turns a JSON response of the form {code, msg, data, st} into a single call to the abstract
 * callBack(code, msg, data), decoding data into the subclass's type argument T. When is100 is
 * true, codes 101 and 102 log the user out and return without any callback. Network errors and
 * cancellation also reach callBack, with code -1. After the callback runs, the "st" value is
 * stored against this request's id through ApiTimeUtils.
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

public abstract class ModelCallBack<T> extends BaseCallBack {

    public abstract void callBack(int code, String msg, T data);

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
                // These returns skip both callBack and the st recording. A subclass that overrides
                // is100 to return false gets 101 and 102 through the normal success path, because
                // both are non-negative.
                if (is100() && code == 101) {
                    UserUtils.logout(101);
                    return;
                }
                if (is100() && code == 102) {
                    UserUtils.logout(102);
                    return;
                }
                // Any non-negative code decodes data, not only 0. For example, code 5 with data
                // {"a":1} still reaches callBack with a decoded T.
                if (code >= 0) {//数据正常返回
                    Class<T> clazz = getClassT();
                    if (clazz == String.class) {//返回为字符串，不解析，取data内容返回
                        called = true;
                        // When "data" is absent or null, the whole raw response string is handed
                        // over as T instead.
                        if (jo.getString("data") == null) {
                            callBack(code, msg, (T) result);
                        } else {
                            callBack(code, msg, (T) jo.getString("data"));
                        }
                    } else {//根据泛型自动解析
                        // A decoding failure throws before called is set, so the catch reports -1
                        // with the exception's message.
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
                // st is recorded only after callBack returns. If callBack throws, st is not
                // recorded and callBack is not called a second time.
                ApiTimeUtils.setTime(getId(), st);
            } catch (Exception e) {
                e.printStackTrace();
                // The called flag prevents a second callBack when the exception came from the
                // subclass's own callBack.
                if (!called) {
                    callBack(-1, e.getMessage(), null);
                }
            }
        }
    }

    @Override
    public void onError(Throwable ex, boolean isOnCallback) {
        super.onError(ex, isOnCallback);
        // Without a network connection the message reports no connection. Any other error is
        // reported with the timeout text, whatever its cause.
        if (!NetUtils.hasNet()) {
            callBack(-1, "未连接网络，请检查网络连接", null);
        } else {
            callBack(-1, "网络连接超时", null);
        }
    }

    @Override
    public void onCancelled(Callback.CancelledException cex) {
        super.onCancelled(cex);
        callBack(-1, cex.getMessage(), null);
    }

    /**
     * Reads the first type argument of the direct superclass, as in new ModelCallBack<Foo>(){}
     * giving Foo. If the direct superclass is not parameterized, it returns null.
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
