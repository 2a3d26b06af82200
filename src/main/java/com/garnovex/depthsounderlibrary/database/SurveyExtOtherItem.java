/*
 * Holds one row of SurveyExtOtherTable: a nullable Long key SurveyBaseId plus five double values,
 * reached only through getters and setters. SurveyExtOtherItemDao builds instances with the
 * six-argument constructor when reading rows and sets the key with setSurveyBaseId after an
 * insert.
 */
package com.garnovex.depthsounderlibrary.database;

public class SurveyExtOtherItem {
    private Long SurveyBaseId;

    private double LastDist;

    private double CumulativeDist;

    private double LastSpatialDist;

    private double CumulatSpatialDist;

    private double LastdH;

    /**
     * Argument order matches the table's column order, which SurveyExtOtherItemDao.readEntity
     * depends on when it passes cursor values positionally.
     */
    public SurveyExtOtherItem(Long SurveyBaseId, double LastDist,
            double CumulativeDist, double LastSpatialDist,
            double CumulatSpatialDist, double LastdH) {
        this.SurveyBaseId = SurveyBaseId;
        this.LastDist = LastDist;
        this.CumulativeDist = CumulativeDist;
        this.LastSpatialDist = LastSpatialDist;
        this.CumulatSpatialDist = CumulatSpatialDist;
        this.LastdH = LastdH;
    }

    /**
     * Leaves the key null and every double at 0.0.
     */
    public SurveyExtOtherItem() {
    }

    public double getCumulatSpatialDist() {
        return this.CumulatSpatialDist;
    }

    public double getCumulativeDist() {
        return this.CumulativeDist;
    }

    public double getLastDist() {
        return this.LastDist;
    }

    public double getLastSpatialDist() {
        return this.LastSpatialDist;
    }

    public double getLastdH() {
        return this.LastdH;
    }

    public Long getSurveyBaseId() {
        return this.SurveyBaseId;
    }

    public void setCumulatSpatialDist(double CumulatSpatialDist) {
        this.CumulatSpatialDist = CumulatSpatialDist;
    }

    public void setCumulativeDist(double CumulativeDist) {
        this.CumulativeDist = CumulativeDist;
    }

    public void setLastDist(double LastDist) {
        this.LastDist = LastDist;
    }

    public void setLastSpatialDist(double LastSpatialDist) {
        this.LastSpatialDist = LastSpatialDist;
    }

    public void setLastdH(double LastdH) {
        this.LastdH = LastdH;
    }

    public void setSurveyBaseId(Long SurveyBaseId) {
        this.SurveyBaseId = SurveyBaseId;
    }
}
