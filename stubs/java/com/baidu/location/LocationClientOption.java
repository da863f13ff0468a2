// Stand-in for the Baidu Location SDK's LocationClientOption (com.baidu.location): the settings handed to
// LocationClient. The stand-in client has no positioning to set up, so they are not kept.
package com.baidu.location;

public class LocationClientOption {
    public void setOpenGps(boolean openGps) {
    }

    public void setCoorType(String coorType) {
    }

    public void setIsNeedAddress(boolean needAddress) {
    }
}
