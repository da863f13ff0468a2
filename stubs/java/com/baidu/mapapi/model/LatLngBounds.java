// Stand-in for the Baidu Map SDK's LatLngBounds (com.baidu.mapapi.model): the box holding a set of points, made by
// its Builder for MapStatusUpdateFactory.newLatLngBounds.
package com.baidu.mapapi.model;

public class LatLngBounds {
    LatLngBounds() {
    }

    public static class Builder {
        public Builder include(LatLng p) {
            return this;
        }

        public LatLngBounds build() {
            return new LatLngBounds();
        }
    }
}
