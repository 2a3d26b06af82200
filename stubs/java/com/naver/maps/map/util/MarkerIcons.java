package com.naver.maps.map.util;

import com.naver.maps.map.overlay.OverlayImage;

/** Stand-in for the Naver Map SDK 3.x (not served by any registry): the SDK's built-in marker icons. */
public final class MarkerIcons {
    public static final OverlayImage CLUSTER_SMALL = OverlayImage.fromAsset("cluster_small");
    public static final OverlayImage CLUSTER_MEDIUM = OverlayImage.fromAsset("cluster_medium");
    public static final OverlayImage CLUSTER_LARGE = OverlayImage.fromAsset("cluster_large");

    private MarkerIcons() {}
}
