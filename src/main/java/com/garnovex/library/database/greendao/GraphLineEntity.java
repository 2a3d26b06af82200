/*
 * Serializable data holder for one row of GraphLineTable with lineId, boxId, name, code,
 * pointCount, complete and lastItemId, offering only getters, setters and two constructors, with
 * no logic of its own.
 */
package com.garnovex.library.database.greendao;

import java.io.Serializable;

public class GraphLineEntity implements Serializable {
    /**
     * Fixed at 1 so serialized instances keep matching this class as long as the field layout
     * stays compatible.
     */
    private static final long serialVersionUID = 1L;
    private Long lineId;
    /**
     * The defaults -1L and "" apply only to objects built with the no-arg constructor; the full
     * constructor overwrites them with its arguments, null included, which is what
     * GraphLineEntityDao.readEntity passes for NULL columns.
     */
    private Long boxId = -1L;
    private String name = "";
    private String code = "";
    private int pointCount = 0;
    /**
     * complete is an int stored as-is, not a boolean flag converted to 0 or 1.
     */
    private int complete = 0;
    private Long lastItemId = -1L;

    public GraphLineEntity(Long lineId, Long boxId, String name, String code,
                           int pointCount, int complete, Long lastItemId) {
        this.lineId = lineId;
        this.boxId = boxId;
        this.name = name;
        this.code = code;
        this.pointCount = pointCount;
        this.complete = complete;
        this.lastItemId = lastItemId;
    }

    public Long getBoxId() {
        return boxId;
    }
    public String getCode() {
        return code;
    }
    public int getComplete() {
        return complete;
    }
    public Long getLastItemId() {
        return lastItemId;
    }
    public Long getLineId(){
        return lineId;
    }
    public String getName() {
        return name;
    }
    public int getPointCount(){
        return pointCount;
    }

    public void setBoxId(Long boxId) {
        this.boxId = boxId;
    }
    public void setCode(String code) {
        this.code = code;
    }
    public void setComplete(int complete) {
        this.complete = complete;
    }
    public void setLastItemId(Long lastItemId) {
        this.lastItemId = lastItemId;
    }
    public void setLineId(Long lineId) {this.lineId = lineId;}
    public void setName(String name) {this.name = name;}
    public void setPointCount(int pointCount) {this.pointCount = pointCount;}
    public GraphLineEntity() {}

}
