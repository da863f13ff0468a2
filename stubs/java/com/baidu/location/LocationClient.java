// Stand-in for the Baidu Location SDK's LocationClient (com.baidu.location). There is no positioning here: start()
// reports one fix, read from system property "dorrivel.location" ("lat,lng,address"), to the registered listeners
// on the main looper.
package com.baidu.location;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

public class LocationClient {
    static final String DEFAULT_LOCATION = "31.2304,121.4737,上海市黄浦区";

    private final List<BDLocationListener> listeners = new ArrayList<BDLocationListener>();
    private final Handler handler = new Handler(Looper.getMainLooper());
    private boolean started;

    public LocationClient(Context context) {
        // The context is not needed: nothing here touches the device.
    }

    public void setLocOption(LocationClientOption option) {
    }

    public void registerLocationListener(BDLocationListener listener) {
        if (listener != null && !listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public void unRegisterLocationListener(BDLocationListener listener) {
        listeners.remove(listener);
    }

    public void start() {
        started = true;
        final BDLocation location = readLocation();
        handler.post(new Runnable() {
            @Override
            public void run() {
                // A client stopped before the fix is delivered reports nothing.
                if (!started) {
                    return;
                }
                for (BDLocationListener l : new ArrayList<BDLocationListener>(listeners)) {
                    l.onReceiveLocation(location);
                }
            }
        });
    }

    public void stop() {
        started = false;
    }

    private static BDLocation readLocation() {
        String[] parts = System.getProperty("dorrivel.location", DEFAULT_LOCATION).split(",", 3);
        double lat = Double.parseDouble(parts[0].trim());
        double lng = Double.parseDouble(parts[1].trim());
        String address = parts.length > 2 ? parts[2].trim() : "";
        return new BDLocation(lat, lng, address, BDLocation.TypeGpsLocation);
    }
}
