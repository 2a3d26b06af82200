/*
 * Holds one row of tbl_sample as four nullable fields, sample, time, distance and mark, with plain
 * getters and setters and no id field.
 */
package com.garnovex.depthsounderlibrary.database;

public class tbl_sample {

    private Integer sample;
    private Float time;
    private Float distance;
    private Integer mark;

    /**
     * Argument order matches the column order that tbl_sampleDao.readEntity reads, so that method
     * can build an instance straight from a cursor row.
     */
    public tbl_sample(Integer sample, Float time, Float distance,
            Integer mark) {
        this.sample = sample;
        this.time = time;
        this.distance = distance;
        this.mark = mark;
    }

    public tbl_sample() {
    }

    public Float getDistance() {
        return distance;
    }

    public Integer getMark() {
        return mark;
    }

    public Integer getSample() {
        return sample;
    }

    public Float getTime() {
        return time;
    }

    public void setDistance(Float distance) {
        this.distance = distance;
    }

    public void setMark(Integer mark) {
        this.mark = mark;
    }

    public void setSample(Integer sample) {
        this.sample = sample;
    }

    public void setTime(Float time) {
        this.time = time;
    }

}
