package com.dorrivel.app;

import com.baidu.location.BDLocationListener;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.dorrivel.core.CoreApp;

/**
 * One Baidu location client per use: start(listener) asks for fixes (Baidu bd09ll coordinates,
 * with address) and hands them to the listener until stopLoction().
 */
public class MLocation {

    private final LocationClient client;
    private BDLocationListener listener;

    public MLocation() {
        client = new LocationClient(CoreApp.getApp());
        LocationClientOption option = new LocationClientOption();
        option.setOpenGps(true);
        option.setCoorType("bd09ll");
        option.setIsNeedAddress(true);
        client.setLocOption(option);
    }

    public void start(BDLocationListener listener) {
        this.listener = listener;
        client.registerLocationListener(listener);
        client.start();
    }

    public void stopLoction() {
        if (listener != null) {
            client.unRegisterLocationListener(listener);
            listener = null;
        }
        client.stop();
    }
}
