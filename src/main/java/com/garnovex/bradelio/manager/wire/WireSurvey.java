/*
 * Holds a whole traverse as an ordered list of station surveys plus its tolerance settings.
 * createStationSurvey and createStationSurveyZX build the next station from the stations already
 * recorded and return it without appending it. setLevelAndParam loads a preset group of tolerance
 * fields for level indices 0 to 4. The query methods check station names, completion and the first
 * station's point type over the list.
 */
package com.garnovex.bradelio.manager.wire;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class WireSurvey {

    private double angleMeanError;
    private double azimuthClosureError;
    private String closureError;
    private long createTime;
    private String date;
    private double distanceMeanError;
    private boolean leftAngle = true;
    /**
     * level and levelZX start at 3 and 1 independently, and setLevelAndParam changes only levelZX
     * and the tolerance fields.
     */
    private int level = 3;
    private int levelZX = 1;
    private int measBack = 1;
    private int measOrder = 0;
    private String mark;
    private String operator;
    private String oppositeMeanError;
    /**
     * Order matters: createStationSurvey treats the last element as the previous station.
     */
    private List<WireStationSurvey> stationSurveys = new ArrayList<>();
    private long updateTime;
    private String wireName;
    private boolean isSD = true;
    private int typeZX = 0;

    public void addWireStationSurvey(WireStationSurvey wireStationSurvey) {
        stationSurveys.add(wireStationSurvey);
    }

    /**
     * Returns null when there is no station yet, or when the last station lacks a station point or
     * a front target. The last station must hold at least one round, or get(0) throws.
     */
    public WireStationSurvey createStationSurvey( int measureOrder) {
        if (stationSurveys.isEmpty()) {
            return null;
        }

        // The last station's forward target becomes the new occupied station, and its old station
        // point becomes the new back target.
        final WirePointBean backPoint = stationSurveys.get(stationSurveys.size() - 1).getRoundSurveys().get(0).getLeftFrontPoint();
        final WirePointBean stationPoint = stationSurveys.get(stationSurveys.size() - 1).getStationPoint();
        if (stationPoint == null || backPoint == null) {
            return null;
        }

        final WireStationSurvey stationSurvey = new WireStationSurvey();
        stationSurvey.setStationPoint(backPoint);

        // A fresh point for the next forward target, which is still unknown.
        WirePointBean frontPoint = new WirePointBean();
        WireRoundSurvey roundSurvey = new WireRoundSurvey();
        WirePointSurvey mLeftWirePointSurvey = new WirePointSurvey();
        WirePointSurvey mRightWirePointSurvey = new WirePointSurvey();

        mLeftWirePointSurvey.setStationPoint(backPoint);
        mRightWirePointSurvey.setStationPoint(backPoint);

        // Both branches assign identical targets; only the order of the setter calls differs.
        if (measureOrder == WireConst.MEASURE_ORDER_1) {
            mLeftWirePointSurvey.setBackPoint(stationPoint);

            mLeftWirePointSurvey.setFrontPoint(frontPoint);

            mRightWirePointSurvey.setFrontPoint(frontPoint);
            mRightWirePointSurvey.setBackPoint(stationPoint);


        }
        else {
            mLeftWirePointSurvey.setBackPoint(stationPoint);

            mLeftWirePointSurvey.setFrontPoint(frontPoint);

            mRightWirePointSurvey.setBackPoint(stationPoint);
            mRightWirePointSurvey.setFrontPoint(frontPoint);



        }

        roundSurvey.setLeftWirePointSurvey(mLeftWirePointSurvey);
        roundSurvey.setRightWirePointSurvey(mRightWirePointSurvey);

        // The new station is returned but not added to stationSurveys; the caller must pass it to
        // addWireStationSurvey.
        stationSurvey.addWireRoundSurvey(roundSurvey);

        return stationSurvey;
    }

    /**
     * Like createStationSurvey, but the new station and its targets are chosen by availability and
     * identity checks on the recorded stations.
     */
    public WireStationSurvey createStationSurveyZX(int measureOrder) {
        if (stationSurveys.size() <= 0) {
            return null;
        }
        WirePointBean backPoint = null;
        WirePointBean stationPoint = null;
        // Each pass overwrites both variables, so only the last station's values reach the code
        // after the loop.
        for (int i = 0; i < stationSurveys.size(); i++) {
            backPoint = stationSurveys.get(i).getRoundSurveys().get(0).getLeftBackPoint();
            stationPoint = stationSurveys.get(i).getStationPoint();

            if(i == 0) {
                // For the first station, when backPoint.isAvailable() is true, the front target is
                // taken instead, so the new station sits at that front target.
                if(backPoint.isAvailable()) {
                    backPoint = stationSurveys.get(i).getRoundSurveys().get(0).getLeftFrontPoint();
                }
            } else  {
                // This is a reference comparison. When the back target is the very object used as
                // the station point, the front target is taken; otherwise the back target stays.
                if(backPoint == stationPoint) {
                    backPoint = stationSurveys.get(i).getRoundSurveys().get(0).getLeftFrontPoint();
                } else  {
                    backPoint = stationSurveys.get(i).getRoundSurveys().get(0).getLeftBackPoint();
                }
            }
        }


        if (backPoint == null || stationPoint == null) {
            return null;
        }

        final WireStationSurvey stationSurvey = new WireStationSurvey();
        stationSurvey.setStationPoint(backPoint);

        WirePointBean frontPoint = new WirePointBean();
        WireRoundSurvey roundSurvey = new WireRoundSurvey();
        WirePointSurvey mLeftWirePointSurvey = new WirePointSurvey();
        WirePointSurvey mRightWirePointSurvey = new WirePointSurvey();

        mLeftWirePointSurvey.setStationPoint(backPoint);
        mRightWirePointSurvey.setStationPoint(backPoint);

        // With MEASURE_ORDER_1, the fresh point becomes the back target and the previous station
        // point the front target, the reverse of the other branch.
        if (measureOrder == WireConst.MEASURE_ORDER_1) {
            mLeftWirePointSurvey.setBackPoint(frontPoint);

            mLeftWirePointSurvey.setFrontPoint(stationPoint);

            mRightWirePointSurvey.setFrontPoint(stationPoint);
            mRightWirePointSurvey.setBackPoint(frontPoint);


        }
        else {
            mLeftWirePointSurvey.setBackPoint(stationPoint);

            mLeftWirePointSurvey.setFrontPoint(frontPoint);

            mRightWirePointSurvey.setBackPoint(stationPoint);
            mRightWirePointSurvey.setFrontPoint(frontPoint);



        }

        roundSurvey.setLeftWirePointSurvey(mLeftWirePointSurvey);
        roundSurvey.setRightWirePointSurvey(mRightWirePointSurvey);

        stationSurvey.addWireRoundSurvey(roundSurvey);

        return stationSurvey;
    }

    public void deleteWireStationSurvey(WireStationSurvey wireStationSurvey) {
        stationSurveys.remove(wireStationSurvey);
    }

    public double getAngleMeanError() {
        return angleMeanError;
    }

    public double getAzimuthClosureError() {
        return azimuthClosureError;
    }

    public String getClosureError() {
        return closureError;
    }

    public long getCreateTime() {
        return createTime;
    }

    public String getDate() {
        return date;
    }

    public double getDistanceMeanError() {
        return distanceMeanError;
    }

    public WireStationSurvey getLastStationSurvey() {
        int size = stationSurveys.size();

        // Throws IndexOutOfBoundsException when the list is empty.
        return stationSurveys.get(size - 1);
    }

    public int getLevel() {
        return level;
    }

    public String getLevelString(List<String> levelList) {
        // The list is indexed by levelZX, not by level, so it needs more than levelZX entries.
        return levelList.get(levelZX);
    }

    public int getLevelZX() {
        return levelZX;
    }

    public String getMark() {
        return mark;
    }

    public int getMeasBack() {
        return measBack;
    }

    public int getMeasOrder() {
        return measOrder;
    }

    public String getOperator() {
        return operator;
    }

    public String getOppositeMeanError() {
        return oppositeMeanError;
    }

    public ArrayList<String> getStationNames() {
        ArrayList<String> nameList = new ArrayList<>();
        for (WireStationSurvey wireStationSurvey : stationSurveys) {
            // Throws NullPointerException if a station has no station point.
            nameList.add(wireStationSurvey.getStationPoint().getPointName());
        }

        return nameList;
    }

    public List<WireStationSurvey> getStationSurveys() {
        return stationSurveys;
    }

    public int getTypeZX() {
        return typeZX;
    }

    public long getUpdateTime() {
        return updateTime;
    }

    public String getWireName() {
        return wireName;
    }

    public boolean hasSameNameStation() {
        ArrayList<String> nameList = getStationNames();
        Set<String> set = new HashSet<>(nameList);
        // Duplicates shrink the set: names A, B, A give a set of 2 against a list of 3, so the
        // result is true. Names are compared with String.equals, so case differences count as
        // distinct.
        if (set.size() == nameList.size()) {
            return false;
        }
        return true;
    }

    /**
     * Returns true when there are no stations, or when no station holds any round.
     */
    public boolean isAllStationSurveyed() {
        for (WireStationSurvey stationSurvey : stationSurveys) {

            for (WireRoundSurvey roundSurvey : stationSurvey.getRoundSurveys()) {
                boolean isAll = roundSurvey.leftSurveyed() && roundSurvey.rightSurveyed();
                if (!isAll) {
                    return false;
                }
            }

        }

        return true;
    }

    public boolean isCustomLevel() {
        // setLevelAndParam has no case for 5, so selecting it leaves the tolerance fields as they
        // were.
        return levelZX == 5;
    }

    public boolean isDefaultPoint() {
        if (!stationSurveys.isEmpty()) {
            // Only the first station is checked, and its station point must be non-null.
            return stationSurveys.get(0).getStationPoint().getPointType() == 1;
        }
        return false;
    }

    public boolean isLeftAngle() {
        return leftAngle;
    }

    public boolean isSD() {
        return isSD;
    }

    public void setAngleMeanError(double angleMeanError) {
        this.angleMeanError = angleMeanError;
    }

    public void setAzimuthClosureError(double azimuthClosureError) {
        this.azimuthClosureError = azimuthClosureError;
    }


    public void setClosureError(String closureError) {
        this.closureError = closureError;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public void setDistanceMeanError(double distanceMeanError) {
        this.distanceMeanError = distanceMeanError;
    }

    public void setLeftAngle(boolean leftAngle) {
        this.leftAngle = leftAngle;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    /**
     * As the index rises from 0 to 4, angleMeanError grows through 1.8, 2.5, 5, 8 and 12, and the
     * ratio denominators fall from 150000 to 7000. Any other index, including 5, updates only
     * levelZX and keeps the previous tolerances.
     */
    public void setLevelAndParam(int levelZX) {
        this.levelZX = levelZX;

        switch (levelZX) {
            case 0:
                distanceMeanError = 20;
                angleMeanError = 1.8;
                oppositeMeanError = "1/150000";
                closureError = "1/55000";
                azimuthClosureError = 3.6;
                break;
            case 1:
                distanceMeanError = 18;
                angleMeanError = 2.5;
                oppositeMeanError = "1/80000";
                closureError = "1/35000";
                azimuthClosureError = 5.0;
                break;
            case 2:
                distanceMeanError = 15;
                angleMeanError = 5;
                oppositeMeanError = "1/30000";
                closureError = "1/15000";
                azimuthClosureError = 10.0;
                break;
            case 3:
                distanceMeanError = 15;
                angleMeanError = 8;
                oppositeMeanError = "1/14000";
                closureError = "1/10000";
                azimuthClosureError = 16.0;
                break;
            case 4:
                distanceMeanError = 15;
                angleMeanError = 12;
                oppositeMeanError = "1/7000";
                closureError = "1/5000";
                azimuthClosureError = 24;
                break;
        }
    }

    public void setLevelZX(int levelZX) {
        this.levelZX = levelZX;
    }

    public void setMark(String mark) {
        this.mark = mark;
    }

    public void setMeasBack(int measBack) {
        this.measBack = measBack;
    }

    public void setMeasOrder(int measOrder) {
        this.measOrder = measOrder;
    }

    public void setOperator(String operator) {
        this.operator = operator;
    }

    public void setOppositeMeanError(String oppositeMeanError) {
        this.oppositeMeanError = oppositeMeanError;
    }

    public void setSD(boolean SD) {
        isSD = SD;
    }

    public void setStationSurveys(List<WireStationSurvey> stationSurveys) {
        // Stores the caller's list itself, so later edits to that list show up here.
        this.stationSurveys = stationSurveys;
    }

    public void setTypeZX(int typeZX) {
        this.typeZX = typeZX;
    }

    public void setUpdateTime(long updateTime) {
        this.updateTime = updateTime;
    }

    public void setWireName(String wireName) {
        this.wireName = wireName;
    }

}
