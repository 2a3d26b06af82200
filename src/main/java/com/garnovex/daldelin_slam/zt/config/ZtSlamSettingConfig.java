/*
 * Holds point-cloud display and debug settings with their defaults. The XStream alias maps it to
 * XML, @Keep keeps it through shrinking, and it is also Serializable.
 */
package com.garnovex.daldelin_slam.zt.config;

import androidx.annotation.Keep;

import com.thoughtworks.xstream.annotations.XStreamAlias;

import java.io.Serializable;

@XStreamAlias("ZtSlamSettingConfig")
@Keep
public class ZtSlamSettingConfig implements Serializable {
    /**
     * Default is 1,500,000. The setters accept any int with no bounds check.
     */
    private int maxPointCount = 1500000;
    private int renderPointSize = 3;
    private boolean showDebug = false;
    private int controlPointStaySecond = 5;

    public int getControlPointStaySecond() {
        return controlPointStaySecond;
    }

    public int getMaxPointCount() {
        return maxPointCount;
    }

    public int getRenderPointSize() {
        return renderPointSize;
    }

    public boolean isShowDebug() {
        return showDebug;
    }

    public void setControlPointStaySecond(int controlPointStaySecond) {
        this.controlPointStaySecond = controlPointStaySecond;
    }

    public void setMaxPointCount(int maxPointCount) {
        this.maxPointCount = maxPointCount;
    }

    public void setRenderPointSize(int renderPointSize) {
        this.renderPointSize = renderPointSize;
    }

    public void setShowDebug(boolean showDebug) {
        this.showDebug = showDebug;
    }
}
