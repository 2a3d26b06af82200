package com.naver.maps.map.overlay;

import com.naver.maps.map.NaverMap;

/** Stand-in for the Naver Map SDK 3.x (not served by any registry): something shown on a NaverMap. */
public abstract class Overlay {
    /** Called when an overlay is tapped; true consumes the tap. */
    public interface OnClickListener {
        boolean onClick(Overlay overlay);
    }

    private NaverMap map;
    private OnClickListener onClickListener;
    private Object tag;

    public NaverMap getMap() {
        return map;
    }

    public void setMap(NaverMap map) {
        if (this.map == map) return;
        if (this.map != null) this.map.removeOverlay(this);
        this.map = map;
        if (map != null) map.addOverlay(this);
    }

    public OnClickListener getOnClickListener() {
        return onClickListener;
    }

    public void setOnClickListener(OnClickListener listener) {
        this.onClickListener = listener;
    }

    private Object customData;

    public Object getCustomData() {
        return customData;
    }

    public void setCustomData(Object customData) {
        this.customData = customData;
    }

    public Object getTag() {
        return tag;
    }

    public void setTag(Object tag) {
        this.tag = tag;
    }

    /** What a tap on this overlay does: its listener decides. */
    public boolean performClick() {
        return onClickListener != null && onClickListener.onClick(this);
    }
}
