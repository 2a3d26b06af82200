/*
 * A final class whose only constructor is private, so other classes cannot instantiate it.
 */
package com.garnovex.libappsouthrtk;

public final class StaticUtils {

  private StaticUtils() {
  }
}
