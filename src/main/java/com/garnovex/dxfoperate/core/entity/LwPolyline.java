/*
 * Stores a lightweight polyline as flags (key 70), a constant width (key 40), an elevation, a
 * coordinate array and an ordered list of LwPolylineVertex objects. The vertex list is edited in
 * place by the add, insert and remove calls. getVertices hands out that same list, so changes made
 * through it show up in the entity.
 */
package com.garnovex.dxfoperate.core.entity;

import com.garnovex.dxfoperate.core.utils.DxfField;
import java.util.ArrayList;

public class LwPolyline extends DxfEntity {
	
	@DxfField(key = "70")
	private int flags;
	@DxfField(key = "40", description = "线宽")
	private double width;
	private double elevation;
	private double coords[];
	private ArrayList<LwPolylineVertex> vertices = new ArrayList<LwPolylineVertex>();
	
	public LwPolyline() {
		super(0, 0, 0);
		flags = 0;
		width = 0;
		elevation = 0;
	}
	
	public void addVertex( LwPolylineVertex v ) {
		vertices.add( v );
	}
	
	/**
	 * idx may run from 0 to the current size, where size appends; anything outside that range
	 * makes ArrayList throw IndexOutOfBoundsException.
	 */
	public void insertVertex( LwPolylineVertex v, int idx ) {
		vertices.add( idx, v );
	}
	
	public double getElevation() {
        return elevation;
	}

	public double[] getCoords() {
        return coords;
	}
	
	public int getFlags() {
        return flags;
	}

	public double getWidth() {
        return width;
	}

	public ArrayList<LwPolylineVertex> getVertices() {
        return vertices;
	}
	
	/**
	 * The two removals have different names so an int is never mistaken for an object. This one
	 * drops the first element equal to vnode and does nothing if none matches, while
	 * removeVertexAt drops the element at idx.
	 */
	public void removeVertex( LwPolylineVertex vnode ) {
        vertices.remove( vnode );
	}
	
	public void removeVertexAt( int idx ) {
        vertices.remove( idx );
	}
	
	public void setElevation( double value ) {
        elevation = value;
	}

	public void setCoords( double values[] ) {
        coords = values;
	}
	
	public void setFlags( int value ) {
        flags = value;
	}

	public void setWidth( double value ) {
        width = value;
	}

	public void setVertices( ArrayList<LwPolylineVertex> ar ) {
        vertices = ar;
	}
	
	@Override
    public Object clone() throws CloneNotSupportedException {
	    LwPolyline copy = (LwPolyline) super.clone();
	    // Only the vertex list is rebuilt, as a new list holding the same vertex objects, so
	    // adding or removing vertices on the copy leaves the original's list as it was. The null
	    // check covers an earlier setVertices(null).
	    if (vertices != null) {
	        copy.vertices = new ArrayList<LwPolylineVertex>(vertices);
	    }
	    return copy;
    }
}
