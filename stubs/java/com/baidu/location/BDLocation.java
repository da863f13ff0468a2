// Stand-in for the Baidu Location SDK's BDLocation (com.baidu.location): one location fix as LocationClient reports it.
package com.baidu.location;

public class BDLocation {
    /** Location type of a successful GPS fix. */
    public static final int TypeGpsLocation = 61;

    private final double latitude;
    private final double longitude;
    private final String addrStr;
    private final int locType;

    public BDLocation(double latitude, double longitude, String addrStr, int locType) {
        this.latitude = latitude;
        this.longitude = longitude;
        this.addrStr = addrStr;
        this.locType = locType;
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public String getAddrStr() {
        return addrStr;
    }

    public int getLocType() {
        return locType;
    }
}
