/*
 * Fetches weather data with one POST that carries only the signed-in user's id from getUid, and
 * hands the response to the callback.
 */
package com.dorrivel.app.api;

import com.dorrivel.app.api.base.BaseAPI;
import com.dorrivel.core.api.callback.CoreCallBack;

/**
 * 类描述	 天气
 */

public class WeatherAPI extends BaseAPI {
    /**
     * 得到天气状态
     */
    public void getWeather(CoreCallBack<String> callBack) {
        setUrl("/userinfo/weatherInfo");
        addParam("userId", getUid());
        doPost(callBack);
    }
}
