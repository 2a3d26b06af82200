/*
 * Type-safe constants mirroring a native enum by integer: swigToEnum turns a value from
 * SurveyProcessorJNI into the shared constant, and swigValue gives the integer back.
 */
package com.garnovex.toolposition;

/**
 * The offset-survey method that a CPositionOffset subclass computes, one constant per subclass
 * (GetSurveyType). Written as SWIG writes a C++ enum; the values are the subclasses' order.
 */
public final class SurveyType {
  /**
   * The explicit 0 sets swigNext to 1, so each following constant takes the next number, ending
   * with SURVEY_4PT at 6; reordering these lines changes the numbers.
   */
  public final static SurveyType SURVEY_NULL = new SurveyType("SURVEY_NULL", 0);
  public final static SurveyType SURVEY_1PT1LINE1ANGLE = new SurveyType("SURVEY_1PT1LINE1ANGLE");
  public final static SurveyType SURVEY_2PT1LINE1ANGLE = new SurveyType("SURVEY_2PT1LINE1ANGLE");
  public final static SurveyType SURVEY_2PT2ANGLE = new SurveyType("SURVEY_2PT2ANGLE");
  public final static SurveyType SURVEY_2PT2LINE = new SurveyType("SURVEY_2PT2LINE");
  public final static SurveyType SURVEY_3PT = new SurveyType("SURVEY_3PT");
  public final static SurveyType SURVEY_4PT = new SurveyType("SURVEY_4PT");

  public final int swigValue() {
    return swigValue;
  }

  public String toString() {
    return swigName;
  }

  public static SurveyType swigToEnum(int swigValue) {
    // Fast path when a value equals its index, e.g. 5 gives swigValues[5], SURVEY_3PT; otherwise a
    // linear scan, then an exception for values such as -1 or 7.
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    for (int i = 0; i < swigValues.length; i++)
      if (swigValues[i].swigValue == swigValue)
        return swigValues[i];
    throw new IllegalArgumentException("No enum " + SurveyType.class + " with value " + swigValue);
  }

  private SurveyType(String swigName) {
    this.swigName = swigName;
    this.swigValue = swigNext++;
  }

  private SurveyType(String swigName, int swigValue) {
    this.swigName = swigName;
    this.swigValue = swigValue;
    swigNext = swigValue+1;
  }

  private static SurveyType[] swigValues = { SURVEY_NULL, SURVEY_1PT1LINE1ANGLE, SURVEY_2PT1LINE1ANGLE, SURVEY_2PT2ANGLE, SURVEY_2PT2LINE, SURVEY_3PT, SURVEY_4PT };
  /**
   * This initializer runs after the constants are built, so they count up from the default 0 and
   * this only resets the counter afterwards.
   */
  private static int swigNext = 0;
  private final int swigValue;
  private final String swigName;
}
