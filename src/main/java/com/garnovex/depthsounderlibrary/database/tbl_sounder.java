/*
 * Holds one row of the tbl_sounder table as a mutable object: an id, the integers mark, sample and
 * channel, a mode string, and four doubles for hDepth, lDepth and their corrected values.
 * tbl_sounderDao builds instances from cursor rows, through the full constructor or the setters,
 * and reads them back through the getters when it binds statements.
 */
package com.garnovex.depthsounderlibrary.database;

public class tbl_sounder {
    /**
     * Every field is a boxed type, so null stands for a column holding SQL NULL. The id stays null
     * until an insert, when the DAO writes the new row id back through setId.
     */
    private Long id;
    private Integer mark;
    private Integer sample;
    private String mode;
    private Integer channel;
    private Double hDepth;
    private Double hDepthCorrected;
    private Double lDepth;
    private Double lDepthCorrected;
    /**
     * Argument order matches the column order the DAO reads, from id at offset 0 through
     * lDepthCorrected at offset 8.
     */
    public tbl_sounder(Long id, Integer mark, Integer sample, String mode,
            Integer channel, Double hDepth, Double hDepthCorrected,
            Double lDepth, Double lDepthCorrected) {
        this.id = id;
        this.mark = mark;
        this.sample = sample;
        this.mode = mode;
        this.channel = channel;
        this.hDepth = hDepth;
        this.hDepthCorrected = hDepthCorrected;
        this.lDepth = lDepth;
        this.lDepthCorrected = lDepthCorrected;
    }
    /**
     * Leaves every field null; the DAO's in-place readEntity can then fill it from a row.
     */
    public tbl_sounder() {
    }
    public Integer getChannel() {
        return this.channel;
    }
    public Double getHDepth() {
        return this.hDepth;
    }
    public Double getHDepthCorrected() {
        return this.hDepthCorrected;
    }
    public Long getId() {
        return this.id;
    }
    public Double getLDepth() {
        return this.lDepth;
    }
    public Double getLDepthCorrected() {
        return this.lDepthCorrected;
    }
    public Integer getMark() {
        return this.mark;
    }
    public String getMode() {
        return this.mode;
    }
    public Integer getSample() {
        return this.sample;
    }
    public void setChannel(Integer channel) {
        this.channel = channel;
    }
    public void setHDepth(Double hDepth) {
        this.hDepth = hDepth;
    }
    public void setHDepthCorrected(Double hDepthCorrected) {
        this.hDepthCorrected = hDepthCorrected;
    }
    public void setId(Long id) {
        this.id = id;
    }
    public void setLDepth(Double lDepth) {
        this.lDepth = lDepth;
    }
    public void setLDepthCorrected(Double lDepthCorrected) {
        this.lDepthCorrected = lDepthCorrected;
    }
    public void setMark(Integer mark) {
        this.mark = mark;
    }
    public void setMode(String mode) {
        this.mode = mode;
    }
    public void setSample(Integer sample) {
        this.sample = sample;
    }
}
