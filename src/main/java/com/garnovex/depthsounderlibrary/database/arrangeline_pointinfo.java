/*
 * Holds an id and FID together with a north and an east coordinate, all as boxed types so any of
 * them can be null. The four-argument constructor sets them in the order id, FID, north, east, and
 * the empty constructor leaves every field null.
 */
package com.garnovex.depthsounderlibrary.database;

public class arrangeline_pointinfo {
    private Long id;
    private Long FID;
    private Double north;//点北
    private Double east;//点东

    public arrangeline_pointinfo(Long nid,Long nfid,Double nnorth,Double neast)
    {
        this.id = nid;
        this.FID = nfid;
        this.north = nnorth;
        this.east = neast;
    }

    public arrangeline_pointinfo()
    {

    }

    public Double getEast() {
        return east;
    }

    public Long getFID() {
        return FID;
    }

    public Long getId() {
        return id;
    }

    public Double getNorth() {
        return north;
    }

    public void setEast(Double east) {
        this.east = east;
    }

    public void setFID(Long FID) {
        this.FID = FID;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setNorth(Double north) {
        this.north = north;
    }
}
