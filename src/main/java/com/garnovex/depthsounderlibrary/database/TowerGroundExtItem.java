/*
 * Holds one TowerGroundTable row: the SurveyBaseId key, the StartPile and EndPile names, and two
 * double measurements. TowerGroundExtItemDao.readEntity passes the columns to the five-argument
 * constructor in this order, and uses the setters to refill an object that already exists.
 */
package com.garnovex.depthsounderlibrary.database;

public class TowerGroundExtItem {
    private Long SurveyBaseId;
    private String StartPile;
    private String EndPile;
    private double SidePileFlatDistance;
    private double SidePileHighDiff;

    public TowerGroundExtItem(Long SurveyBaseId,String startPile,String endPile,double sidePileFlatDistance,double sidePileHighdiff)
    {
        this.SurveyBaseId = SurveyBaseId;
        this.StartPile = startPile;
        this.EndPile = endPile;
        this.SidePileFlatDistance = sidePileFlatDistance;
        this.SidePileHighDiff = sidePileHighdiff;
    }

    /**
     * Leaves SurveyBaseId and both pile names null and the doubles at 0.0. A null key lets SQLite
     * assign one on insert, and TowerGroundExtItemDao then writes it back through setSurveyBaseId.
     */
    public TowerGroundExtItem()
    {

    }

    public String getEndPile() {
        return EndPile;
    }

    public double getSidePileFlatDistance() {
        return SidePileFlatDistance;
    }

    public double getSidePileHighDiff() {
        return SidePileHighDiff;
    }

    public String getStartPile() {
        return StartPile;
    }

    public Long getSurveyBaseId() {
        return SurveyBaseId;
    }

    public void setEndPile(String endPile) {
        EndPile = endPile;
    }

    public void setSidePileFlatDistance(double sidePileFlatDistance) {
        SidePileFlatDistance = sidePileFlatDistance;
    }

    public void setSidePileHighDiff(double sidePileHighDiff) {
        SidePileHighDiff = sidePileHighDiff;
    }

    public void setStartPile(String startPile) {
        StartPile = startPile;
    }

    public void setSurveyBaseId(Long surveyBaseId) {
        SurveyBaseId = surveyBaseId;
    }
}
