/*
 * Contract for converting a JTS Coordinate between a source and destination CRS: set both, call
 * initialize, then transform, whose int code getErrorMessage explains.
 */
package com.garnovex.core.transform;

import org.locationtech.jts.geom.Coordinate;

public interface CoordinateTransform {

  /**
   * Which configured sides the input and output belong to, as DefaultCoordinateTransform reads it.
   */
  public enum TransformMethod {
    SRC2SRC,
    SRC2DST,
    DST2SRC,
    DST2DST,
  }

  boolean initialize();
  void setSrcCrs(CoordinateReferenceSystem srcCrs);
  void setDstCrs(CoordinateReferenceSystem dstCrs);
  boolean isTransformReady();
  int transform(Coordinate coord);
  int transformCoordinate(TransformMethod method, com.garnovex.coordtflib.SgCoordType eInType,
                          com.garnovex.coordtflib.SgCoordType eOutType, Coordinate coord);
  String getErrorMessage(int errCode);
  void setSrcGridPath(String srcGridPath);
  void setDstGridPath(String dstGridPath);
}
