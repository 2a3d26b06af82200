package com.garnovex.coordtflib;

/**
 * PI equals Math.PI. Interface fields are implicitly public static final.
 */
public interface MathConstants {

  /** A double value that is closer than any other to pi, the ratio of the circumference of a circle to its diameter. */
  double PI = 3.141592653589793;
}
