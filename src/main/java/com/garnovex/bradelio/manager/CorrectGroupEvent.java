/*
 * Immutable carrier for one set of correction results: index, bulbH, bulbV and view errors, plus
 * flags saying whether the view and bulb values may be refreshed. The longer constructor also
 * stores two face IntPairs and an atr flag.
 */
package com.garnovex.bradelio.manager;

import com.garnovex.device.bradelio.bean.StationDataBeans;

public class CorrectGroupEvent {

    private double indexError;
    private double bulbHError;
    private double bulbVError;
    private double viewError;
    private boolean canRefreshView;
    private boolean canRefreshBulb;

    private StationDataBeans.IntPair firstFace;
    private StationDataBeans.IntPair secondFace;

    private boolean atr = false;


    /**
     * Leaves both faces null and atr false.
     */
    public CorrectGroupEvent(double indexError, double bulbHError, double bulbVError, double viewError, boolean canRefreshView, boolean canRefreshBulb) {
        this.indexError = indexError;
        this.bulbHError = bulbHError;
        this.bulbVError = bulbVError;
        this.viewError = viewError;
        this.canRefreshView = canRefreshView;
        this.canRefreshBulb = canRefreshBulb;
    }

    public CorrectGroupEvent(double indexError, double bulbHError, double bulbVError, double viewError, boolean canRefreshView, boolean canRefreshBulb, StationDataBeans.IntPair firstFace, StationDataBeans.IntPair secondFace, boolean atr) {
        this.indexError = indexError;
        this.bulbHError = bulbHError;
        this.bulbVError = bulbVError;
        this.viewError = viewError;
        this.canRefreshView = canRefreshView;
        this.canRefreshBulb = canRefreshBulb;

        this.firstFace = firstFace;
        this.secondFace = secondFace;

        this.atr = atr;
    }

    public boolean canRefreshBulb() {
        return canRefreshBulb;
    }

    public boolean canRefreshView() {
        return canRefreshView;
    }

    public double getBulbHError() {
        return bulbHError;
    }

    public double getBulbVError() {
        return bulbVError;
    }

    /**
     * Returns null when the shorter constructor was used.
     */
    public StationDataBeans.IntPair getF1() {
        return firstFace;
    }

    public StationDataBeans.IntPair getF2() {
        return secondFace;
    }

    public double getIndexError() {
        return indexError;
    }

    public double getViewError() {
        return viewError;
    }

    public boolean isAtr() {
        return atr;
    }


    /**
     * Both nested classes hold no fields, so an instance carries only its type.
     */
    public static class CorrectGroupEvent0 {

    }

    public static class CorrectGroupEvent1 {

    }
}
