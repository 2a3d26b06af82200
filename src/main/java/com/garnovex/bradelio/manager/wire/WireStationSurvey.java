/*
 * Groups the repeated observation rounds taken at one occupied station and reduces them to station
 * means. getAverageAngle uses only rounds whose four horizontal readings are all present.
 * getAverageDistance counts front and back separately, so a round can feed one side and not the
 * other. New rounds are seeded from the first round's targets, and clearStationData collapses the
 * list back to a single round.
 */
package com.garnovex.bradelio.manager.wire;

import java.util.ArrayList;
import java.util.List;

public class WireStationSurvey {

    private double backHeight;
    /**
     * getLastRoundSurveys, and clearStationData with false, read this list by index and throw
     * IndexOutOfBoundsException when it is empty.
     */
    private List<WireRoundSurvey> roundSurveys = new ArrayList<>();
    private WirePointBean stationPoint;

    public void addWireRoundSurvey(WireRoundSurvey wireRoundSurvey) {
        roundSurveys.add(wireRoundSurvey);
    }

    /**
     * With false, a single new round keeps the first round's back point, gets a fresh front point,
     * and has this station's point stamped on both halves. With true, the single round gets two
     * fresh points and no station point.
     */
    public void clearStationData(boolean isNewData) {
        if(!isNewData){
            // This must be read before roundSurveys.clear() below; an empty list throws here.
            WirePointBean wirePointBean = roundSurveys.get(0).getLeftBackPoint();
            WirePointBean newPoint = new WirePointBean();
            WireRoundSurvey wireRoundSurvey = new WireRoundSurvey(newPoint, wirePointBean);
            wireRoundSurvey.getLeftWirePointSurvey().setStationPoint(stationPoint);
            wireRoundSurvey.getRightWirePointSurvey().setStationPoint(stationPoint);
            roundSurveys.clear();
            roundSurveys.add(wireRoundSurvey);
        }else{
            roundSurveys.clear();
            roundSurveys.add(new WireRoundSurvey(new WirePointBean(), new WirePointBean()));
        }
    }

    public double[] getAverageAngle() {
        boolean find = false;
        int size = 0;
        double sumAngle = 0;
        for (WireRoundSurvey roundSurvey : roundSurveys) {
            // A round counts only if none of its four horizontal readings equals -1, the value
            // these checks treat as missing.
            if (roundSurvey.getLeftWirePointSurvey().getFrontSideHAngle() != -1
                    && roundSurvey.getLeftWirePointSurvey().getBackSideHAngle() != -1
                    && roundSurvey.getRightWirePointSurvey().getFrontSideHAngle() != -1
                    && roundSurvey.getRightWirePointSurvey().getBackSideHAngle() != -1) {
                size++;
                sumAngle += roundSurvey.getAverageAngle();
                find = true;
            }
        }

        if (!find) {
            return null;
        }

        // Rounds of 90.0010 and 90.0030 give {90.0020}. When no round qualifies, the caller gets
        // null instead of an array.
        return new double[]{sumAngle / size};
    }


    /**
     * Horizontal distances (isSD = false); -1 in either slot means no round qualified for that
     * side.
     */
    public double[] getAverageDistance() {
        return getAverageDistance(false);
    }


    public double getBackHeight() {
        return backHeight;
    }


    /**
     * Throws IndexOutOfBoundsException when no round exists.
     */
    public WireRoundSurvey getLastRoundSurveys() {
        int size = roundSurveys.size();

        return roundSurveys.get(size - 1);
    }

    /**
     * Returns the live list, so edits by the caller change this station.
     */
    public List<WireRoundSurvey> getRoundSurveys() {
        return roundSurveys;
    }

    public int getRoundSurveysSize() {
        return roundSurveys.size();
    }


    public WirePointBean getStationPoint() {
        return stationPoint;
    }


    /**
     * Returns true for an empty list.
     */
    public boolean isAllRoundSurveyed() {
        for (WireRoundSurvey wireRoundSurvey : roundSurveys) {
            boolean isAll = wireRoundSurvey.leftSurveyed() && wireRoundSurvey.rightSurveyed();
            if (!isAll) {
                return false;
            }
        }

        return true;
    }

    public void removeWireRoundSurvey(WireRoundSurvey wireRoundSurvey) {
        roundSurveys.remove(wireRoundSurvey);
    }

    public void setBackHeight(double backHeight) {
        this.backHeight = backHeight;
    }


    public void setRoundSurveys(List<WireRoundSurvey> roundSurveys) {
        this.roundSurveys = roundSurveys;
    }

    public void setStationPoint(WirePointBean stationPoint) {
        this.stationPoint = stationPoint;
    }

    /**
     * The new round reuses the first round's left front and back points and this station's point
     * in two fresh halves. Both type branches assign the same targets and differ only in the order
     * of the setter calls. With no rounds yet, a default round is added whose halves are null.
     */
    public void addWireRoundSurvey(int type){
        if(!roundSurveys.isEmpty()){
            WireRoundSurvey wireRoundSurvey = roundSurveys.get(0);
            WirePointBean frontPoint = wireRoundSurvey.getLeftFrontPoint();
            WirePointBean backPoint = wireRoundSurvey.getLeftBackPoint();

            WireRoundSurvey roundSurvey = new WireRoundSurvey();
            WirePointSurvey mLeftWirePointSurvey = new WirePointSurvey();
            WirePointSurvey mRightWirePointSurvey = new WirePointSurvey();

            mLeftWirePointSurvey.setStationPoint(stationPoint);
            mRightWirePointSurvey.setStationPoint(stationPoint);

            if (type == WireConst.MEASURE_ORDER_1) {
                mLeftWirePointSurvey.setBackPoint(backPoint);

                mLeftWirePointSurvey.setFrontPoint(frontPoint);

                mRightWirePointSurvey.setFrontPoint(frontPoint);
                mRightWirePointSurvey.setBackPoint(backPoint);


            }
            else {
                mLeftWirePointSurvey.setBackPoint(backPoint);

                mLeftWirePointSurvey.setFrontPoint(frontPoint);

                mRightWirePointSurvey.setBackPoint(backPoint);
                mRightWirePointSurvey.setFrontPoint(frontPoint);


            }

            roundSurvey.setLeftWirePointSurvey(mLeftWirePointSurvey);
            roundSurvey.setRightWirePointSurvey(mRightWirePointSurvey);

            roundSurveys.add(roundSurvey);
        }else{
            WireRoundSurvey roundSurvey = new WireRoundSurvey();
            roundSurveys.add(roundSurvey);
        }

    }

    /**
     * The int parameter selects List.remove(int), so this removes by position, while the other
     * overload removes by equality.
     */
    public void removeWireRoundSurvey(int index) {

        roundSurveys.remove(index);
    }

    /**
     * Returns {front, back}. Example: two rounds with front averages 120.004 and 120.006, but only
     * one with both backs observed at 98.500, give {120.005, 98.500}.
     */
    public double[] getAverageDistance(boolean isSD) {
        int sizeFront = 0;
        double sumFront = 0.0;
        boolean findFront = false;

        int sizeBack = 0;
        double sumBack = 0.0;
        boolean findBack = false;

        for (WireRoundSurvey roundSurvey : roundSurveys) {
            WirePointSurvey wirePointSurveyLeft = roundSurvey.getLeftWirePointSurvey();
            WirePointSurvey wirePointSurveyRight = roundSurvey.getRightWirePointSurvey();

            // Front needs left front plus right front observed, and back needs right back plus
            // left back.
            if (wirePointSurveyLeft.frontPointSurveyed() && wirePointSurveyRight.frontPointSurveyed()) {
                sizeFront++;
                findFront = true;
                sumFront += roundSurvey.getAverageFrontSideD(isSD);
            }

            if (wirePointSurveyRight.backPointSurveyed() && wirePointSurveyLeft.backPointSurveyed()) {

                sizeBack++;
                findBack = true;
                sumBack += roundSurvey.getAverageBackSideD(isSD);

            }

        }

        // -1 marks a side with no qualifying round, so callers must test each slot before using
        // it.
        return new double[]{findFront ? sumFront / sizeFront : -1, findBack ? sumBack / sizeBack : -1};
    }


}
