package com.naver.maps.geometry;

/** Stand-in for the Naver Map SDK 3.x (not served by any registry): a latitude/longitude rectangle given by its south-west and north-east corners. */
public final class LatLngBounds {
    private final LatLng southWest;
    private final LatLng northEast;

    public LatLngBounds(LatLng southWest, LatLng northEast) {
        this.southWest = southWest;
        this.northEast = northEast;
    }

    public LatLng getSouthWest() {
        return southWest;
    }

    public LatLng getNorthEast() {
        return northEast;
    }

    public double getWestLongitude() {
        return southWest.longitude;
    }

    public double getEastLongitude() {
        return northEast.longitude;
    }

    public double getSouthLatitude() {
        return southWest.latitude;
    }

    public double getNorthLatitude() {
        return northEast.latitude;
    }
}
