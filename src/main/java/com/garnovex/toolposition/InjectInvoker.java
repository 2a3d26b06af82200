package com.garnovex.toolposition;

/**
 * The hook pair that SurveyProcessorJNI's static initialiser calls around swig_module_init (a
 * build-time injection point around the module's native setup). Nothing is injected in this
 * build, so both hooks do nothing.
 */
public class InjectInvoker {
  public static void beforeInvoke() {
  }

  public static void afterInvoke() {
  }
}
