package com.naver.maps.map.overlay;

/** Stand-in for the Naver Map SDK 3.x (not served by any registry): a marker icon, named by the image it stands for. */
public final class OverlayImage {
    private final String id;

    private OverlayImage(String id) {
        this.id = id;
    }

    public static OverlayImage fromAsset(String assetName) {
        return new OverlayImage(assetName);
    }

    public String getId() {
        return id;
    }
}
