/*
 * Wraps a native animation action: a named run of frames with a frame rate, an active frame and
 * keypoints holding values for the channels listed in Keydata. Reads go through frameData and
 * keypointHasData, which return a found flag and put the value into a DoubleResult, or through the
 * nested keypoint iterator; edits return a TvResult converted from the native status integer. The
 * nested Interpolator and Keydata enums supply the integers these calls pass.
 */
package com.garnovex.cadx;

public class TvAnimationAction extends TvHandledObject {
  private transient long swigCPtr;

  protected TvAnimationAction(long cPtr, boolean cMemoryOwn) {
    super(SouthCADJNI.TvAnimationAction_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  protected static long getCPtr(TvAnimationAction obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public long FPS() {
    return SouthCADJNI.TvAnimationAction_FPS(swigCPtr, this);
  }

  public long activeFrame() {
    return SouthCADJNI.TvAnimationAction_activeFrame(swigCPtr, this);
  }

  /**
   * Frees the native action only when owned; the pointer is zeroed either way, so later calls,
   * including finalize, skip the release.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        SouthCADJNI.delete_TvAnimationAction(swigCPtr);
      }
      swigCPtr = 0;
    }
    super.delete();
  }

  protected void finalize() {
    delete();
  }

  /**
   * Returns whether the native side produced a value for channel id at frameIndex, with result
   * carrying it; a null id throws NullPointerException before any native call.
   */
  public boolean frameData(long frameIndex, Keydata id, DoubleResult result) {
    return SouthCADJNI.TvAnimationAction_frameData(swigCPtr, this, frameIndex, id.swigValue(), DoubleResult.getCPtr(result), result);
  }

  public TvAnimationKeypointIterator getKeypointsIterator() {
    // Each call returns a fresh iterator that owns its native object, so each one needs its own
    // delete.
    return new TvAnimationKeypointIterator(SouthCADJNI.TvAnimationAction_getKeypointsIterator(swigCPtr, this), true);
  }

  public String getName() {
    return SouthCADJNI.TvAnimationAction_getName(swigCPtr, this);
  }

  public boolean getNeedSaveInFile() {
    return SouthCADJNI.TvAnimationAction_getNeedSaveInFile(swigCPtr, this);
  }

  public boolean hasKeypoint(long frameIndex) {
    return SouthCADJNI.TvAnimationAction_hasKeypoint(swigCPtr, this, frameIndex);
  }

  public boolean keypointHasData(long frameIndex, Keydata id, DoubleResult data) {
    return SouthCADJNI.TvAnimationAction_keypointHasData(swigCPtr, this, frameIndex, id.swigValue(), DoubleResult.getCPtr(data), data);
  }

  public long numFrames() {
    return SouthCADJNI.TvAnimationAction_numFrames(swigCPtr, this);
  }

  public TvResult removeKeypoint(long frameIndex) {
    // The native status integer is mapped back through TvResult.swigToEnum, so callers compare
    // enum constants rather than raw codes.
    return TvResult.swigToEnum(SouthCADJNI.TvAnimationAction_removeKeypoint(swigCPtr, this, frameIndex));
  }

  public TvResult removeKeypoints() {
    return TvResult.swigToEnum(SouthCADJNI.TvAnimationAction_removeKeypoints(swigCPtr, this));
  }

  public TvResult setActiveFrame(long frame) {
    return TvResult.swigToEnum(SouthCADJNI.TvAnimationAction_setActiveFrame(swigCPtr, this, frame));
  }

  public TvResult setFPS(long fps) {
    return TvResult.swigToEnum(SouthCADJNI.TvAnimationAction_setFPS(swigCPtr, this, fps));
  }

  /**
   * Both id and interpolator must be non-null; the overload without an interpolator reaches
   * another native entry point, which supplies its own choice.
   */
  public TvResult setKeypoint(long frame, Keydata id, double value, Interpolator interpolator) {
    return TvResult.swigToEnum(SouthCADJNI.TvAnimationAction_setKeypoint__SWIG_0(swigCPtr, this, frame, id.swigValue(), value, interpolator.swigValue()));
  }

  public TvResult setName(String name) {
    return TvResult.swigToEnum(SouthCADJNI.TvAnimationAction_setName(swigCPtr, this, name));
  }

  /**
   * preserveKeypoints is forwarded as given; the one-argument overload reaches a separate native
   * entry point with its own default.
   */
  public TvResult setNumFrames(long numFrames, boolean preserveKeypoints) {
    return TvResult.swigToEnum(SouthCADJNI.TvAnimationAction_setNumFrames__SWIG_0(swigCPtr, this, numFrames, preserveKeypoints));
  }

  public TvResult setKeypoint(long frame, Keydata id, double value) {
    return TvResult.swigToEnum(SouthCADJNI.TvAnimationAction_setKeypoint__SWIG_1(swigCPtr, this, frame, id.swigValue(), value));
  }

  public TvResult setNumFrames(long numFrames) {
    return TvResult.swigToEnum(SouthCADJNI.TvAnimationAction_setNumFrames__SWIG_1(swigCPtr, this, numFrames));
  }

  /**
   * Iterator over an action's keypoints: frame reports the current keypoint's frame, and hasData
   * tests one channel, optionally copying its value into a DoubleResult.
   */
  public static class TvAnimationKeypointIterator extends TvObjectIterator {
    private transient long swigCPtr;

    protected TvAnimationKeypointIterator(long cPtr, boolean cMemoryOwn) {
      super(SouthCADJNI.TvAnimationAction_TvAnimationKeypointIterator_SWIGUpcast(cPtr), cMemoryOwn);
      swigCPtr = cPtr;
    }

    protected static long getCPtr(TvAnimationKeypointIterator obj) {
      return (obj == null) ? 0 : obj.swigCPtr;
    }

    public synchronized void delete() {
      if (swigCPtr != 0) {
        if (swigCMemOwn) {
          swigCMemOwn = false;
          SouthCADJNI.delete_TvAnimationAction_TvAnimationKeypointIterator(swigCPtr);
        }
        swigCPtr = 0;
      }
      super.delete();
    }

    protected void finalize() {
      delete();
    }

    public long frame() {
      return SouthCADJNI.TvAnimationAction_TvAnimationKeypointIterator_frame(swigCPtr, this);
    }

    public boolean hasData(Keydata id, DoubleResult data) {
      return SouthCADJNI.TvAnimationAction_TvAnimationKeypointIterator_hasData__SWIG_0(swigCPtr, this, id.swigValue(), DoubleResult.getCPtr(data), data);
    }

    public boolean hasData(Keydata id) {
      return SouthCADJNI.TvAnimationAction_TvAnimationKeypointIterator_hasData__SWIG_1(swigCPtr, this, id.swigValue());
    }

    public TvAnimationKeypointIterator() {
      this(SouthCADJNI.new_TvAnimationAction_TvAnimationKeypointIterator(), true);
    }
  }

  /**
   * All three constants use the no-argument constructor, so their values run 0, 1, 2 and equal
   * their ordinals, making swigToEnum's index lookup succeed for every valid value.
   */
  public enum Interpolator {
    kThreshold,
    kLinear,
    kCubic;

    public final int swigValue() {
      return swigValue;
    }

    public static Interpolator swigToEnum(int swigValue) {
      Interpolator[] swigValues = Interpolator.class.getEnumConstants();
      if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
        return swigValues[swigValue];
      for (Interpolator swigEnum : swigValues)
        if (swigEnum.swigValue == swigValue)
          return swigEnum;
      throw new IllegalArgumentException("No enum " + Interpolator.class + " with value " + swigValue);
    }

    @SuppressWarnings("unused")
    private Interpolator() {
      this.swigValue = SwigNext.next++;
    }

    @SuppressWarnings("unused")
    private Interpolator(int swigValue) {
      this.swigValue = swigValue;
      SwigNext.next = swigValue+1;
    }

    @SuppressWarnings("unused")
    private Interpolator(Interpolator swigEnum) {
      this.swigValue = swigEnum.swigValue;
      SwigNext.next = this.swigValue+1;
    }

    private final int swigValue;

    private static class SwigNext {
      private static int next = 0;
    }
  }

  public enum Keydata {
    kTranslationX,
    kTranslationY,
    kTranslationZ,
    kRotationX,
    kRotationY,
    kRotationZ,
    kScaleX,
    kScaleY,
    kScaleZ,
    /**
     * Numbered 9 by the counter, one past kScaleZ, so its value equals the count of the nine
     * channel constants before it.
     */
    kNumKeydata;

    public final int swigValue() {
      return swigValue;
    }

    public static Keydata swigToEnum(int swigValue) {
      Keydata[] swigValues = Keydata.class.getEnumConstants();
      if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
        return swigValues[swigValue];
      for (Keydata swigEnum : swigValues)
        if (swigEnum.swigValue == swigValue)
          return swigEnum;
      throw new IllegalArgumentException("No enum " + Keydata.class + " with value " + swigValue);
    }

    @SuppressWarnings("unused")
    private Keydata() {
      // Read-and-increment of the counter gives each constant the next value in declaration order,
      // starting at 0 since no constant here passes an explicit value.
      this.swigValue = SwigNext.next++;
    }

    @SuppressWarnings("unused")
    private Keydata(int swigValue) {
      this.swigValue = swigValue;
      SwigNext.next = swigValue+1;
    }

    @SuppressWarnings("unused")
    private Keydata(Keydata swigEnum) {
      this.swigValue = swigEnum.swigValue;
      SwigNext.next = this.swigValue+1;
    }

    private final int swigValue;

    private static class SwigNext {
      private static int next = 0;
    }
  }

  /**
   * Creates and owns a new native action.
   */
  public TvAnimationAction() {
    this(SouthCADJNI.new_TvAnimationAction(), true);
  }

}
