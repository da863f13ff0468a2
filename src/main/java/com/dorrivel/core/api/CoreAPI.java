/*
 * Subclasses describe one HTTP request each: a setUrl overload builds a fresh xUtils RequestParams
 * for the URL, then addParam, addHeader and addContent fill it, and doGet/doPost send it
 * asynchronously or doGetSync/doPostSync block for the result. Before an asynchronous send, the
 * API binds itself to the CoreCallBack, so the callback can later call log() with the response.
 * log() then prints the URL, the verb recorded in method and the parameters for that verb. The
 * static url field is shared by every instance and only ever holds the most recently set URL.
 */
package com.dorrivel.core.api;

import com.dorrivel.core.CoreApp;
import com.dorrivel.core.api.callback.CoreCallBack;
import com.dorrivel.core.utils.CollectionUtils;

import core.utils.LogUtils;

import java.io.File;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.List;

import org.xutils.common.util.KeyValue;
import org.xutils.common.util.LogUtil;
import org.xutils.http.RequestParams;
import org.xutils.x;

/**
 * T is the result type that callbacks and the sync calls deliver.
 */
public class CoreAPI<T> {
    public static final String GET = "GET";
    public static final String POST = "POST";
    /**
     * Each setUrl call on any instance overwrites this field, while requestUrl keeps this
     * instance's own URL.
     */
    public static String url;
    private String requestUrl;
    private RequestParams params;
    protected String method;

    protected void setUrl(String u) {
        url = u;
        requestUrl = u;
        // Each setUrl overload replaces params, so parameters added earlier are dropped. params
        // stays null until setUrl or setParams runs, so the add methods must come after it.
        setParams(new RequestParams(u));
    }

    protected void setUrl(String u, boolean multipart) {
        url = u;
        requestUrl = u;
        RequestParams p = new RequestParams(u);
        p.setMultipart(multipart); //多表单提交，可以带文件等；
        setParams(p);
    }

    protected void setUrl(String u, int uploadType) {
        url = u;
        requestUrl = u;
        RequestParams p = new RequestParams(u);
        // Only uploadType 1 switches the body to JSON; any other value keeps the default encoding.
        if (uploadType == 1) {
            p.setAsJsonContent(true); //json
        }
        setParams(p);
    }

    public String getUrl() {
        return requestUrl;
    }

    public String getMethod() {
        return method;
    }

    public RequestParams getParams() {
        return params;
    }

    public void setParams(RequestParams params) {
        this.params = params;
    }

    /**
     * File values go in as file parts and anything else as text via "" + value, so a null value is
     * sent as the string "null".
     */
    protected void addParam(String name, Object value) {
        if (value instanceof File) {
            params.addBodyParameter(name, (File) value);
        } else {
            params.addBodyParameter(name, "" + value);
        }
    }

    protected void addContent(String content) {
        params.setBodyContent(content);
    }

    protected void addHeader(String name, Object value) {
        params.addHeader(name, "" + value);
    }

    /**
     * The verb and the callback binding are set before the request is sent, so a log() call made
     * from the callback sees both.
     */
    protected void doGet(CoreCallBack<T> callback) {
        method = GET;
        callback.setApi(this);
        x.http().get(params, callback);
    }

    protected void doPost(CoreCallBack<T> callback) {
        method = POST;
        callback.setApi(this);
        x.http().post(params, callback);
    }

    /**
     * Any Throwable is logged as a warning and turned into null, so a null return is how failure
     * shows. No callback is bound here, so nothing goes through log().
     */
    protected T doGetSync(Class<T> resultType) {
        method = GET;
        try {
            return x.http().getSync(params, resultType);
        } catch (Throwable throwable) {
            LogUtil.w(throwable);
            return null;
        }
    }

    protected T doPostSync(Class<T> resultType) {
        method = POST;
        try {
            return x.http().postSync(params, resultType);
        } catch (Throwable throwable) {
            LogUtil.w(throwable);
            return null;
        }
    }


    /**
     * Reads the first type argument of the direct superclass, so it only works for subclasses
     * declared as extends CoreAPI<Foo>; a plain CoreAPI instance has no parameterized superclass
     * and gets null.
     */
    protected Class<T> getClassT() {
        Type type = getClass().getGenericSuperclass();
        if (type instanceof ParameterizedType) {
            Class<T> clazz = (Class<T>) ((ParameterizedType) type)
                    .getActualTypeArguments()[0];
            return clazz;
        }
        return null;
    }

    protected CoreApp getContext() {
        return CoreApp.getApp();
    }

    /**
     * str is the text the callback passes in: the result's toString() or an onError/onCancelled
     * message.
     */
    public void log(String str) {
        logI("                                                       ");
        logI("                                                       ");
        logI("=======================================================接口请求:");
        logI("vvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvv");
        StringBuilder builder = new StringBuilder();

        // This local shadows the static url field and holds this instance's request URL.
        String url = getUrl();
        String msg = "url:" + url;
        logI(msg);
        builder.append(url);

        msg = "method:" + getMethod();
        logI(msg);

        RequestParams p = getParams();
        if (p != null) {
            builder.append("?");
            List<KeyValue> keyValues;

            // GET requests log the query string parameters and POST requests log the body
            // parameters.
            if (getMethod().equals(CoreAPI.GET)) {
                //get请求参数
                keyValues = p.getStringParams();
            } else {
                //post请求参数
                keyValues = p.getBodyParams();
                // Only a POST with no text body parameters lists its file parameters instead.
                if (CollectionUtils.isEmpty(keyValues)) {
                    keyValues = p.getFileParams();
                }
            }

            if (CollectionUtils.isNotBlank(keyValues)) {
                for (KeyValue keyValue : keyValues) {
                    String keyValueStr = keyValue.key + "=" + keyValue.getValueStr();
                    // Each pair gets a trailing &, so URL "u" with a=1 and b=2 prints as
                    // "u?a=1&b=2&".
                    builder.append(keyValueStr + "&");
                    logI(keyValueStr);
                }
            }

            String pathStr = "全路径:" + builder.toString();

            logI(pathStr);
        }


        str = "返回值:" + str;
        logI(str);
        logI("^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^");
        logI("=======================================================");
        logI("                                                       ");
        logI("                                                       ");
    }

    private void logI(String log) {
        LogUtils.i(log);
    }
}
