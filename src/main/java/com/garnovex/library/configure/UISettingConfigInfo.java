/*
 * Holds the main screen's UI style as a single int that defaults to 0, which is GRID in
 * UISettingConfigManager.
 */
package com.garnovex.library.configure;

import com.thoughtworks.xstream.annotations.XStreamAlias;

import java.io.Serializable;

/**
 * 主界面UI显示样式，Grid:方格布局，List：列表布局，默认为Grid
 * */
@XStreamAlias(value = "UIConfig")
public class UISettingConfigInfo implements Serializable {
    private int mUIStyle = 0;

    public int getUIStyle() {
        return mUIStyle;
    }

    public void setUIStyle(int mUIStyle) {
        this.mUIStyle = mUIStyle;
    }
}
