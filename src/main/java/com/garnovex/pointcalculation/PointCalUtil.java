/*
 * A final holder with no members, whose private constructor blocks instantiation.
 */
package com.garnovex.pointcalculation;

public final class PointCalUtil {

  private PointCalUtil() {
  }

}
