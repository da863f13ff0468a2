// Stand-in for the Baidu Location SDK's BDLocationListener (com.baidu.location): the callback a LocationClient reports fixes to.
package com.baidu.location;

public interface BDLocationListener {
    void onReceiveLocation(BDLocation location);
}
