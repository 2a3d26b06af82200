/*
 * A point entity whose only data is the inherited position. The string constructor parses the
 * coordinates and also fills the inherited layer and colorIndex.
 */
package com.garnovex.dxfoperate.core.entity;

public class PointEntity extends DxfEntity {

	public PointEntity() {
		super(0, 0, 0);
	}
	
	public PointEntity( double x, double y, double z ) {
		super(x, y, z);
	}
	
	public PointEntity( String x, String y, String z, String hex, String txt ) {
        // Each coordinate must parse as a double and txt as an int, or NumberFormatException is
        // thrown. A null hex gives an empty layer name, and a null txt gives colorIndex 256.
        super( Double.parseDouble( x ), Double.parseDouble( y ), Double.parseDouble( z ) );
        layer = hex == null ? "" : hex;
        colorIndex = txt == null ? 256 : Integer.parseInt( txt );
	}
	
	@Override
    public Object clone() throws CloneNotSupportedException {
	    return (PointEntity) super.clone();
    }
}
