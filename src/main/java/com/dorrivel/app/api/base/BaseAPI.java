/*
 * Builds request addresses by putting one of three base URLs held by CoreApp in front of a
 * relative path, then hands sending to CoreAPI. The doGet, doPost and doGetSync methods each call
 * setHeader first, then the superclass request. The user getters read the current user through
 * UserUtils and turn any exception into an empty string.
 */
package com.dorrivel.app.api.base;

import com.dorrivel.app.utils.UserUtils;
import com.dorrivel.core.CoreApp;
import com.dorrivel.core.api.CoreAPI;
import com.dorrivel.core.api.callback.CoreCallBack;

import org.xutils.http.RequestParams;

public class BaseAPI extends CoreAPI<String> {

    /**
     * Uses the given url unchanged, with no base prefix, and replaces the request params with a
     * new RequestParams for that url.
     */
    protected void setUrln(String url) {
        setParams(new RequestParams(url));
    }

    @Override
    protected void setUrl(String url) {
        // Stores the prefixed value in the url field before passing it up, so the field and the
        // superclass see the same full address.
        this.url = getBaseUrl() + url;
        super.setUrl(this.url);
    }

    @Override
    protected void setUrl(String url, boolean hasSession) {
        this.url = getBaseUrl() + url;
        super.setUrl(this.url, hasSession);
    }

    @Override
    protected void setUrl(String url, int urlType) {
        // type 3 goes to the version server, everything else to the pay server
        if(urlType == 3){
            this.url = getBaseUrlVersion() + url;
        }else{
            this.url = getBaseUrlPay() + url;
        }
        super.setUrl(this.url, urlType);
    }

    @Override
    protected void doGet(CoreCallBack<String> callBack) {
        setHeader();
        super.doGet(callBack);
    }

    @Override
    protected void doPost(CoreCallBack<String> callBack) {
        setHeader();
        super.doPost(callBack);
    }

    /**
     * Returns the response body as a String through the typed doGetSync overload.
     */
    protected String doGetSync(){
        setHeader();
        return doGetSync(String.class);
    }

    private String getBaseUrl() {
        return CoreApp.getApp().getBaseUrl();
    }

    private String getBaseUrlPay() {
        return CoreApp.getApp().getPay();
    }

    private String getBaseUrlVersion() {
        return CoreApp.getApp().getVersion();
    }

    private void setHeader() {
    }

    protected String getModule() {
        return "亿管家Module";
    }

    protected String getProductInfo() {
        return "亿管家";
    }


    /**
     * If getMe returns null, the getPkCrop call throws a NullPointerException, which is caught, so
     * the caller gets "" instead of an exception.
     */
    protected String getCrop(){
        try {
            return UserUtils.getMe().getPkCrop();
        }catch (Exception e){}
        return "";
    }

    protected String getUid(){
        try{
            return UserUtils.getMe().getPkUser();
        }catch (Exception e){}
        return "";
    }

    protected String getUserName(){
        try{
            return UserUtils.getMe().getUserName();
        }catch (Exception e){}
        return "";
    }
}
