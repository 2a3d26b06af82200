/*
 * SLAM capture settings stored as a Serializable bean that XStream maps to a WqSlamSettingConfig
 * element. They cover a point-count cap, render point size, a debug display flag, a control-point
 * stay value, and flags for saving the point cloud and for custom project names. The setters store
 * values as given, with no range checks, so callers must keep them sensible.
 */
package com.garnovex.daldelin_slam.wq.config;

import androidx.annotation.Keep;

import com.thoughtworks.xstream.annotations.XStreamAlias;

import java.io.Serializable;

@Keep
@XStreamAlias("WqSlamSettingConfig")
public class WqSlamSettingConfig implements Serializable {
    /**
     * Defaults to 1,000,000 + 500,000 = 1,500,000 points.
     */
    private int maxPointCount = 1000000 + 500000; //默认为150万
    private int renderPointSize = 3;
    private boolean showDebug = false;

    /**
     * Defaults to 5.
     */
    private int controlPointStaySecond = 5;

    /**
     * Both flags are off by default, as is showDebug.
     */
    private boolean savePointCloud = false;
    private boolean customProjectName = false;

    public WqSlamSettingConfig() {

    }

    public int getControlPointStaySecond() {
        return controlPointStaySecond;
    }

    public int getMaxPointCount() {

        return maxPointCount;
    }

    public int getRenderPointSize() {
        return renderPointSize;
    }

    public boolean isCustomProjectName() {

        return customProjectName;
    }

    public boolean isSavePointCloud() {

        return savePointCloud;
    }

    public boolean isShowDebug() {

        return showDebug;
    }


    public void setControlPointStaySecond(int controlPointStaySecond) {
        this.controlPointStaySecond = controlPointStaySecond;
    }

    public void setCustomProjectName(boolean customProjectName) {
        this.customProjectName = customProjectName;
    }

    public void setMaxPointCount(int maxPointCount) {
        this.maxPointCount = maxPointCount;
    }

    public void setRenderPointSize(int renderPointSize) {
        this.renderPointSize = renderPointSize;
    }

    public void setSavePointCloud(boolean savePointCloud) {
        this.savePointCloud = savePointCloud;
    }

    public void setShowDebug(boolean showDebug) {
        this.showDebug = showDebug;
    }
}
