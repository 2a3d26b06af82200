package com.naver.maps.map.overlay;

import android.graphics.Color;
import android.graphics.PointF;
import com.naver.maps.geometry.LatLng;

/** Stand-in for the Naver Map SDK 3.x (not served by any registry): a point marker with an icon and a caption. */
public final class Marker extends Overlay {
    public static final PointF DEFAULT_ANCHOR = new PointF(0.5f, 1.0f);
    public static final OverlayImage DEFAULT_ICON = OverlayImage.fromAsset("default_marker");

    private LatLng position;
    /**
     * In this stub the icon, anchor, halo colour and caption aligns are only stored, and MapView
     * draws a red dot with the caption text beside it. The SDK instead renders the icon at its
     * anchor and places a haloed caption by the aligns.
     */
    private OverlayImage icon = DEFAULT_ICON;
    private PointF anchor = DEFAULT_ANCHOR;
    private String captionText;
    private int captionColor = Color.BLACK;
    private int captionHaloColor = Color.WHITE;
    private Align[] captionAligns = {Align.Bottom};

    public LatLng getPosition() {
        return position;
    }

    public void setPosition(LatLng position) {
        this.position = position;
    }

    public OverlayImage getIcon() {
        return icon;
    }

    public void setIcon(OverlayImage icon) {
        this.icon = icon;
    }

    public PointF getAnchor() {
        return anchor;
    }

    public void setAnchor(PointF anchor) {
        this.anchor = anchor;
    }

    public String getCaptionText() {
        return captionText;
    }

    public void setCaptionText(String captionText) {
        this.captionText = captionText;
    }

    public int getCaptionColor() {
        return captionColor;
    }

    public void setCaptionColor(int color) {
        this.captionColor = color;
    }

    public int getCaptionHaloColor() {
        return captionHaloColor;
    }

    public void setCaptionHaloColor(int color) {
        this.captionHaloColor = color;
    }

    public Align[] getCaptionAligns() {
        return captionAligns;
    }

    public void setCaptionAligns(Align... aligns) {
        this.captionAligns = aligns;
    }
}
