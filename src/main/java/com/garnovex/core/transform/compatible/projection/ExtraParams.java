/*
 * Holds an enabled flag and three numbers that CompatibleTransform.applyExtraParams copies onto a
 * correction layer as dx, dy and dh.
 */
package com.garnovex.core.transform.compatible.projection;

public class ExtraParams  {
    /**
     * Defaults to false, so applying a fresh instance switches the correction layer off.
     */
    private boolean enabled;

    private double firstValue;

    private double secondValue;

    private double thirdValue;


    public boolean getEnabled() {
        return this.enabled;
    }
    public double getSecondValue()  {
        return this.secondValue;
    }
    public double getThirdValue()  {
        return this.thirdValue;
    }
    public double getFirstValue()  {
        return this.firstValue;
    }

    public void setEnabled(boolean enabled_) {
        this.enabled = enabled_;
    }
    public void setSecondValue(double secondValue_)  {
        this.secondValue = secondValue_;
    }
    public void setThirdValue(double thirdValue_)  {
        this.thirdValue = thirdValue_;
    }
    public void setFirstValue(double firstValue_)  {
        this.firstValue = firstValue_;
    }
}
