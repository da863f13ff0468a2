// Stand-in for the Baidu Map SDK's LogoPosition (com.baidu.mapapi.map): where MapView puts the map logo.
package com.baidu.mapapi.map;

public enum LogoPosition {
    logoPostionRightBottom
}
