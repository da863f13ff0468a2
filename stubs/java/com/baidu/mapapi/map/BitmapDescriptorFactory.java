// Stand-in for the Baidu Map SDK's BitmapDescriptorFactory (com.baidu.mapapi.map): makes marker icons.
package com.baidu.mapapi.map;

public class BitmapDescriptorFactory {
    public static BitmapDescriptor fromResource(int resId) {
        return new BitmapDescriptor();
    }
}
