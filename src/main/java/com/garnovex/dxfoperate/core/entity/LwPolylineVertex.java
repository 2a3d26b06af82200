/*
 * One vertex of a lightweight polyline: its point is the inherited position, and it adds start and
 * end widths, a bulge (key 42) and vertex flags, all 0 after construction. startWidth carries key
 * 40, the other fields change only through their setters, and clone returns the copy made by
 * super.clone().
 */
package com.garnovex.dxfoperate.core.entity;

import com.garnovex.dxfoperate.core.utils.DxfField;

public class LwPolylineVertex extends DxfEntity {
	
	@DxfField(key = "40", description = "线宽")
	private double startWidth;
	private double endWidth;
	@DxfField(key = "42", description = "凸度")
	private double bulge;
	private int vertexFlags;
	public LwPolylineVertex() {
        super( 0, 0, 0 );
        startWidth = 0;
        endWidth = 0;
        bulge = 0;
        vertexFlags = 0;
	}
	
	public double getBulge() {
        return bulge;
	}

	public double getEndWidth() {
        return endWidth;
	}

	public double getStartWidth() {
        return startWidth;
	}
	
	public int getVertexFlags() {
        return vertexFlags;
	}

	public void setBulge( double value ) {
        bulge = value;
	}

	public void setEndWidth( double value ) {
        endWidth = value;
	}

	public void setStartWidth( double value ) {
        startWidth = value;
	}
	
	public void setVertexFlags( int value ) {
        vertexFlags = value;
	}
	
	@Override
    public Object clone() throws CloneNotSupportedException {
	    return (LwPolylineVertex) super.clone();
    }
}
