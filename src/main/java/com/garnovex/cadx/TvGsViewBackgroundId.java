/*
 * Wraps a native identifier for a view background and lets callers open it as one of four concrete
 * background kinds. getType() reports the kind as a BackgroundTypes constant, so a caller can pick
 * the matching openAs method. Each openAs method has one variant that takes a TvOpenMode and one
 * that leaves the mode to the native side. Every open call wraps its result as owning, so the
 * caller releases it through delete() or finalization.
 */
package com.garnovex.cadx;

public class TvGsViewBackgroundId extends TvId {
  /**
   * Address as a background id; TvId keeps the converted base address of the same object.
   */
  private transient long swigCPtr;

  protected TvGsViewBackgroundId(long cPtr, boolean cMemoryOwn) {
    super(SouthCADJNI.TvGsViewBackgroundId_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  protected static long getCPtr(TvGsViewBackgroundId obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  /**
   * Frees through the background-id destructor entry if owned and clears the inherited flag, so
   * that flag is already false when super.delete() runs.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        SouthCADJNI.delete_TvGsViewBackgroundId(swigCPtr);
      }
      swigCPtr = 0;
    }
    super.delete();
  }

  protected void finalize() {
    delete();
  }

  public TvGsViewBackgroundId.BackgroundTypes getType() {
    return TvGsViewBackgroundId.BackgroundTypes.swigToEnum(SouthCADJNI.TvGsViewBackgroundId_getType(swigCPtr, this));
  }

  /**
   * openMode.swigValue() is read before the native call, so a null mode throws
   * NullPointerException. The result is wrapped without a 0 check, so unlike the null-checked
   * getters elsewhere, these methods return an object even for a 0 address.
   */
  public TvGsViewEnvironmentBackground openAsEnvironmentBackground(TvOpenMode openMode) {
    return new TvGsViewEnvironmentBackground(SouthCADJNI.TvGsViewBackgroundId_openAsEnvironmentBackground__SWIG_0(swigCPtr, this, openMode.swigValue()), true);
  }

  public TvGsViewGradientBackground openAsGradientBackground(TvOpenMode openMode) {
    return new TvGsViewGradientBackground(SouthCADJNI.TvGsViewBackgroundId_openAsGradientBackground__SWIG_0(swigCPtr, this, openMode.swigValue()), true);
  }

  public TvGsViewImageBackground openAsImageBackground(TvOpenMode openMode) {
    return new TvGsViewImageBackground(SouthCADJNI.TvGsViewBackgroundId_openAsImageBackground__SWIG_0(swigCPtr, this, openMode.swigValue()), true);
  }

  public TvGsViewSolidBackground openAsSolidBackground(TvOpenMode openMode) {
    return new TvGsViewSolidBackground(SouthCADJNI.TvGsViewBackgroundId_openAsSolidBackground__SWIG_0(swigCPtr, this, openMode.swigValue()), true);
  }

  /**
   * This variant without a mode uses a separate native entry point, so the native side decides the
   * mode.
   */
  public TvGsViewEnvironmentBackground openAsEnvironmentBackground() {
    return new TvGsViewEnvironmentBackground(SouthCADJNI.TvGsViewBackgroundId_openAsEnvironmentBackground__SWIG_1(swigCPtr, this), true);
  }

  public TvGsViewGradientBackground openAsGradientBackground() {
    return new TvGsViewGradientBackground(SouthCADJNI.TvGsViewBackgroundId_openAsGradientBackground__SWIG_1(swigCPtr, this), true);
  }

  public TvGsViewImageBackground openAsImageBackground() {
    return new TvGsViewImageBackground(SouthCADJNI.TvGsViewBackgroundId_openAsImageBackground__SWIG_1(swigCPtr, this), true);
  }

  public TvGsViewSolidBackground openAsSolidBackground() {
    return new TvGsViewSolidBackground(SouthCADJNI.TvGsViewBackgroundId_openAsSolidBackground__SWIG_1(swigCPtr, this), true);
  }

  public TvGsViewBackgroundId() {
    this(SouthCADJNI.new_TvGsViewBackgroundId(), true);
  }

    public enum BackgroundTypes {
        /**
         * Codes are fetched from native getters when the enum is initialized; lookup and the
         * constructors work as in TvGridData.Style.
         */
        kSolid(SouthCADJNI.TvGsViewBackgroundId_kSolid_get()),
        kGradient(SouthCADJNI.TvGsViewBackgroundId_kGradient_get()),
        kImage(SouthCADJNI.TvGsViewBackgroundId_kImage_get()),
        kEnvironment(SouthCADJNI.TvGsViewBackgroundId_kEnvironment_get());

        public final int swigValue() {
            return swigValue;
        }

        /**
         * For example, if the native codes are 0 to 3 in declaration order, swigToEnum(2) returns
         * index 2 directly; a code outside 0 to 3 falls through to the loop and, if unmatched,
         * throws IllegalArgumentException.
         */
        public static BackgroundTypes swigToEnum(int swigValue) {
            BackgroundTypes[] swigValues = BackgroundTypes.class.getEnumConstants();
            if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
                return swigValues[swigValue];
            for (BackgroundTypes swigEnum : swigValues)
                if (swigEnum.swigValue == swigValue)
                    return swigEnum;
            throw new IllegalArgumentException("No enum " + BackgroundTypes.class + " with value " + swigValue);
        }

        @SuppressWarnings("unused")
        private BackgroundTypes() {
            this.swigValue = SwigNext.next++;
        }

        private BackgroundTypes(int swigValue) {
            this.swigValue = swigValue;
            SwigNext.next = swigValue + 1;
        }

        @SuppressWarnings("unused")
        private BackgroundTypes(TvGsViewBackgroundId.BackgroundTypes swigEnum) {
            this.swigValue = swigEnum.swigValue;
            SwigNext.next = this.swigValue + 1;
        }

        private final int swigValue;

        // Enum constructors cannot touch the enum's own static fields, so the counter lives here.
        private static class SwigNext {
            private static int next;
        }
    }
}
