/*
 * Wraps a native graphics-view object for Java: the instance keeps the native address in swigCPtr,
 * and nearly every method forwards to a static SouthCADJNI function, passing that address, this,
 * and each argument's address from its getCPtr. Native replies come back in three forms: plain
 * primitives, integer codes turned into TvResult or one of the nested enums by swigToEnum, or
 * addresses wrapped in new proxy objects that own the native memory. ViewportObjectInfo is a
 * separate proxy for a four-field native record that addViewportObject takes. delete frees the
 * native view at most once, zeroes the address and then runs the superclass cleanup; finalize
 * calls delete as a fallback.
 */
package com.garnovex.cadx;

/**
 * Extends TvHandledObject, whose constructor receives the upcast address and the ownership flag;
 * swigCMemOwn, which delete reads and clears, is inherited rather than declared here.
 */
public class TvGsView extends TvHandledObject {
  /**
   * Address of the native view as this subclass sees it; zero means there is none or delete has
   * already run. Transient keeps it out of Java serialization, where a raw address would mean
   * nothing.
   */
  private transient long swigCPtr;

  protected TvGsView(long cPtr, boolean cMemoryOwn) {
    // The superclass gets the address converted by TvGsView_SWIGUpcast rather than cPtr itself, so
    // base-class methods work on a base-typed address while this class keeps the derived one on
    // the next line.
    super(SouthCADJNI.TvGsView_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  /**
   * Lets other wrappers turn a TvGsView argument into an address; a null argument becomes 0, so
   * passing null to a native call sends a zero address instead of throwing here.
   */
  protected static long getCPtr(TvGsView obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  /**
   * Fallback for proxies the caller never deletes: the garbage collector's finalizer runs delete,
   * which frees the native view only if this proxy still owns it.
   */
  protected void finalize() {
    delete();
  }

  /**
   * Synchronized so that a caller's delete and the finalizer cannot both reach the native free for
   * the same address.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      // The ownership flag is cleared before the native delete, so a second call finds it false
      // and cannot free twice; proxies built with cMemoryOwn false skip the free altogether.
      if ((swigCMemOwn)) {
        swigCMemOwn = false;
        SouthCADJNI.delete_TvGsView(swigCPtr);
      }
      // Zeroed whether or not the memory was owned, so later calls pass 0 rather than an address
      // that may no longer be valid.
      swigCPtr = 0;
    }
    // Runs even when swigCPtr was already 0, letting the superclass drop its own copy of the
    // address.
    super.delete();
  }

  /**
   * Integer-backed enum: kOneLight takes its code from the native library and the next three
   * constants, built with the no-argument constructor, count up from it. If the native getter
   * returned 5, kTwoLights would be 6, kBackLight 7 and kUserDefined 8.
   */
  public enum DefaultLightingType {
    kOneLight(SouthCADJNI.TvGsView_kOneLight_get()),
    kTwoLights,
    kBackLight,
    kUserDefined;

    /**
     * The native integer code; setters pass this to SouthCADJNI, not ordinal(), because the two
     * can differ.
     */
    public final int swigValue() {
      return swigValue;
    }

    /**
     * Turns a native code back into a constant. The fast path treats the code as an array index
     * and accepts it only if the constant there really carries that code, which holds when codes
     * run 0, 1, 2 in declaration order; otherwise it scans all constants, and a code that matches
     * none raises IllegalArgumentException.
     */
    public static DefaultLightingType swigToEnum(int swigValue) {
      // getEnumConstants supplies the constants in declaration order, which the index-based fast
      // path relies on.
      DefaultLightingType[] swigValues = DefaultLightingType.class.getEnumConstants();
      if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
        return swigValues[swigValue];
      for (DefaultLightingType swigEnum : swigValues)
        if (swigEnum.swigValue == swigValue)
          return swigEnum;
      throw new IllegalArgumentException("No enum " + DefaultLightingType.class + " with value " + swigValue);
    }

    /**
     * Used by constants declared without an argument: each takes the current counter value and
     * advances it by one.
     */
    @SuppressWarnings("unused")
    private DefaultLightingType() {
      this.swigValue = SwigNext.next++;
    }

    /**
     * Used by constants given an explicit code: the counter is reset to code + 1 so a following
     * argument-less constant continues from there; with code 3 the next one gets 4.
     */
    @SuppressWarnings("unused")
    private DefaultLightingType(int swigValue) {
      this.swigValue = swigValue;
      SwigNext.next = swigValue+1;
    }

    /**
     * Gives a constant the same code as another constant and restarts counting just after it.
     */
    @SuppressWarnings("unused")
    private DefaultLightingType(DefaultLightingType swigEnum) {
      this.swigValue = swigEnum.swigValue;
      SwigNext.next = this.swigValue+1;
    }

    /**
     * Fixed per constant once construction ends; swigToEnum compares against it.
     */
    private final int swigValue;

    /**
     * Holds the running counter in a nested class because Java forbids an enum constructor from
     * touching the enum's own non-constant static fields; the nested class is initialized on first
     * use, so next is 0 before the first constant reads it.
     */
    private static class SwigNext {
      private static int next = 0;
    }
  }

  /**
   * Each style's code comes from its own native getter, so no constant depends on the counter;
   * lookups work as in DefaultLightingType.
   */
  public enum CuttingPlaneFillStyle {
    kSolid(SouthCADJNI.TvGsView_kSolid_get()),
    kCheckerboard(SouthCADJNI.TvGsView_kCheckerboard_get()),
    kCrosshatch(SouthCADJNI.TvGsView_kCrosshatch_get()),
    kDiamonds(SouthCADJNI.TvGsView_kDiamonds_get()),
    kHorizontalBars(SouthCADJNI.TvGsView_kHorizontalBars_get()),
    kSlantLeft(SouthCADJNI.TvGsView_kSlantLeft_get()),
    kSlantRight(SouthCADJNI.TvGsView_kSlantRight_get()),
    kSquareDots(SouthCADJNI.TvGsView_kSquareDots_get()),
    kVerticalBars(SouthCADJNI.TvGsView_kVerticalBars_get());

    public final int swigValue() {
      return swigValue;
    }

    /**
     * Same lookup as DefaultLightingType.swigToEnum: direct index when the code is a valid
     * position holding that code, otherwise a scan, otherwise IllegalArgumentException.
     */
    public static CuttingPlaneFillStyle swigToEnum(int swigValue) {
      CuttingPlaneFillStyle[] swigValues = CuttingPlaneFillStyle.class.getEnumConstants();
      if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
        return swigValues[swigValue];
      for (CuttingPlaneFillStyle swigEnum : swigValues)
        if (swigEnum.swigValue == swigValue)
          return swigEnum;
      throw new IllegalArgumentException("No enum " + CuttingPlaneFillStyle.class + " with value " + swigValue);
    }

    @SuppressWarnings("unused")
    private CuttingPlaneFillStyle() {
      this.swigValue = SwigNext.next++;
    }

    @SuppressWarnings("unused")
    private CuttingPlaneFillStyle(int swigValue) {
      this.swigValue = swigValue;
      SwigNext.next = swigValue+1;
    }

    @SuppressWarnings("unused")
    private CuttingPlaneFillStyle(CuttingPlaneFillStyle swigEnum) {
      this.swigValue = swigEnum.swigValue;
      SwigNext.next = this.swigValue+1;
    }

    private final int swigValue;

    private static class SwigNext {
      private static int next = 0;
    }
  }

  /**
   * The first seven codes come from native getters; kNone has no getter and takes one more than
   * kGouraudShadedWithWireframe's code through the counter, for example 7 if that getter returned
   * 6.
   */
  public enum RenderMode {
    k2DOptimized(SouthCADJNI.TvGsView_k2DOptimized_get()),
    kWireframe(SouthCADJNI.TvGsView_kWireframe_get()),
    kHiddenLine(SouthCADJNI.TvGsView_kHiddenLine_get()),
    kFlatShaded(SouthCADJNI.TvGsView_kFlatShaded_get()),
    kGouraudShaded(SouthCADJNI.TvGsView_kGouraudShaded_get()),
    kFlatShadedWithWireframe(SouthCADJNI.TvGsView_kFlatShadedWithWireframe_get()),
    kGouraudShadedWithWireframe(SouthCADJNI.TvGsView_kGouraudShadedWithWireframe_get()),
    kNone;

    public final int swigValue() {
      return swigValue;
    }

    /**
     * mode() depends on this; a native code that no constant carries throws
     * IllegalArgumentException out of mode().
     */
    public static RenderMode swigToEnum(int swigValue) {
      RenderMode[] swigValues = RenderMode.class.getEnumConstants();
      if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
        return swigValues[swigValue];
      for (RenderMode swigEnum : swigValues)
        if (swigEnum.swigValue == swigValue)
          return swigEnum;
      throw new IllegalArgumentException("No enum " + RenderMode.class + " with value " + swigValue);
    }

    /**
     * Only kNone is built here, so its code depends on the constructor call just before it having
     * set the counter.
     */
    @SuppressWarnings("unused")
    private RenderMode() {
      this.swigValue = SwigNext.next++;
    }

    @SuppressWarnings("unused")
    private RenderMode(int swigValue) {
      this.swigValue = swigValue;
      SwigNext.next = swigValue+1;
    }

    @SuppressWarnings("unused")
    private RenderMode(RenderMode swigEnum) {
      this.swigValue = swigEnum.swigValue;
      SwigNext.next = this.swigValue+1;
    }

    private final int swigValue;

    private static class SwigNext {
      private static int next = 0;
    }
  }

  /**
   * Two native-backed codes; the six-argument setView overload passes projection.swigValue().
   */
  public enum Projection {
    kParallel(SouthCADJNI.TvGsView_kParallel_get()),
    kPerspective(SouthCADJNI.TvGsView_kPerspective_get());

    public final int swigValue() {
      return swigValue;
    }

    public static Projection swigToEnum(int swigValue) {
      Projection[] swigValues = Projection.class.getEnumConstants();
      if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
        return swigValues[swigValue];
      for (Projection swigEnum : swigValues)
        if (swigEnum.swigValue == swigValue)
          return swigEnum;
      throw new IllegalArgumentException("No enum " + Projection.class + " with value " + swigValue);
    }

    @SuppressWarnings("unused")
    private Projection() {
      this.swigValue = SwigNext.next++;
    }

    @SuppressWarnings("unused")
    private Projection(int swigValue) {
      this.swigValue = swigValue;
      SwigNext.next = swigValue+1;
    }

    @SuppressWarnings("unused")
    private Projection(Projection swigEnum) {
      this.swigValue = swigEnum.swigValue;
      SwigNext.next = this.swigValue+1;
    }

    private final int swigValue;

    private static class SwigNext {
      private static int next = 0;
    }
  }

  /**
   * All three codes come from native getters; getLineWeightMode and setLineWeightMode convert
   * through this type.
   */
  public enum LineWeightMode {
    kDeviceFixed(SouthCADJNI.TvGsView_kDeviceFixed_get()),
    kWorldFixed(SouthCADJNI.TvGsView_kWorldFixed_get()),
    kIndexed(SouthCADJNI.TvGsView_kIndexed_get());

    public final int swigValue() {
      return swigValue;
    }

    public static LineWeightMode swigToEnum(int swigValue) {
      LineWeightMode[] swigValues = LineWeightMode.class.getEnumConstants();
      if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
        return swigValues[swigValue];
      for (LineWeightMode swigEnum : swigValues)
        if (swigEnum.swigValue == swigValue)
          return swigEnum;
      throw new IllegalArgumentException("No enum " + LineWeightMode.class + " with value " + swigValue);
    }

    @SuppressWarnings("unused")
    private LineWeightMode() {
      this.swigValue = SwigNext.next++;
    }

    @SuppressWarnings("unused")
    private LineWeightMode(int swigValue) {
      this.swigValue = swigValue;
      SwigNext.next = swigValue+1;
    }

    @SuppressWarnings("unused")
    private LineWeightMode(LineWeightMode swigEnum) {
      this.swigValue = swigEnum.swigValue;
      SwigNext.next = this.swigValue+1;
    }

    private final int swigValue;

    private static class SwigNext {
      private static int next = 0;
    }
  }

  /**
   * Standalone proxy for a native record holding two arrays and two corner points; it does not
   * extend TvHandledObject, so it keeps its own ownership flag and address.
   */
  public static class ViewportObjectInfo {
    /**
     * True only when this proxy must free the native record in delete.
     */
    protected transient boolean swigCMemOwn;
    private transient long swigCPtr;

    /**
     * Wraps an existing address; cMemoryOwn decides whether delete frees it.
     */
    protected ViewportObjectInfo(long cPtr, boolean cMemoryOwn) {
      swigCMemOwn = cMemoryOwn;
      swigCPtr = cPtr;
    }

    protected static long getCPtr(ViewportObjectInfo obj) {
      return (obj == null) ? 0 : obj.swigCPtr;
    }

    protected void finalize() {
      delete();
    }

    /**
     * Frees the record only when owned, clearing the flag first so a repeat call does nothing,
     * then zeroes the address; there is no superclass to chain to.
     */
    public synchronized void delete() {
      if (swigCPtr != 0) {
        if (swigCMemOwn) {
          swigCMemOwn = false;
          SouthCADJNI.delete_TvGsView_ViewportObjectInfo(swigCPtr);
        }
        swigCPtr = 0;
      }
    }

    /**
     * Returns a view onto the field in place: the proxy is built with ownership false, so deleting
     * it never frees memory belonging to the record, and a zero address from the native getter
     * becomes null.
     */
    public UInt32Array getM_numPtsInContours() {
      long cPtr = SouthCADJNI.TvGsView_ViewportObjectInfo_m_numPtsInContours_get(swigCPtr, this);
      return (cPtr == 0) ? null : new UInt32Array(cPtr, false);
    }

    /**
     * Same non-owning wrapping as getM_numPtsInContours, for the point array.
     */
    public GePoint2dArray getM_wcsCountoursPts() {
      long cPtr = SouthCADJNI.TvGsView_ViewportObjectInfo_m_wcsCountoursPts_get(swigCPtr, this);
      return (cPtr == 0) ? null : new GePoint2dArray(cPtr, false);
    }

    /**
     * Non-owning GePoint2d over the field; null when the native getter returns 0.
     */
    public GePoint2d getM_wcsLowerLeft() {
      long cPtr = SouthCADJNI.TvGsView_ViewportObjectInfo_m_wcsLowerLeft_get(swigCPtr, this);
      return (cPtr == 0) ? null : new GePoint2d(cPtr, false);
    }

    public GePoint2d getM_wcsUpperRight() {
      long cPtr = SouthCADJNI.TvGsView_ViewportObjectInfo_m_wcsUpperRight_get(swigCPtr, this);
      return (cPtr == 0) ? null : new GePoint2d(cPtr, false);
    }

    /**
     * Setters pass the value's address, with null sent as 0 by getCPtr, and the Java object
     * itself, which keeps it reachable while the native call runs.
     */
    public void setM_numPtsInContours(UInt32Array value) {
      SouthCADJNI.TvGsView_ViewportObjectInfo_m_numPtsInContours_set(swigCPtr, this, UInt32Array.getCPtr(value), value);
    }

    public void setM_wcsCountoursPts(GePoint2dArray value) {
      SouthCADJNI.TvGsView_ViewportObjectInfo_m_wcsCountoursPts_set(swigCPtr, this, GePoint2dArray.getCPtr(value), value);
    }

    public void setM_wcsLowerLeft(GePoint2d value) {
      SouthCADJNI.TvGsView_ViewportObjectInfo_m_wcsLowerLeft_set(swigCPtr, this, GePoint2d.getCPtr(value), value);
    }

    public void setM_wcsUpperRight(GePoint2d value) {
      SouthCADJNI.TvGsView_ViewportObjectInfo_m_wcsUpperRight_set(swigCPtr, this, GePoint2d.getCPtr(value), value);
    }

    /**
     * Allocates a fresh native record and owns it, so delete or finalize frees it.
     */
    public ViewportObjectInfo() {
      this(SouthCADJNI.new_TvGsView_ViewportObjectInfo(), true);
    }
  }

  /**
   * Creates a new native view and marks this proxy as its owner.
   */
  public TvGsView() {
    this(SouthCADJNI.new_TvGsView(), true);
  }

  /**
   * Returns only a status, mapped by TvResult.swigToEnum; point, dir, selSet and result are each
   * handed over by address, and getAllHits as a plain boolean.
   */
  public TvResult rayTrace(GePoint3d point, GeVector3d dir, TvSelectionSet selSet, TvRayTraceResultResult result, boolean getAllHits) {
    return TvResult.swigToEnum(SouthCADJNI.TvGsView_rayTrace__SWIG_2(swigCPtr, this, GePoint3d.getCPtr(point), point, GeVector3d.getCPtr(dir), dir, TvSelectionSet.getCPtr(selSet), selSet, TvRayTraceResultResult.getCPtr(result), result, getAllHits));
  }

  /**
   * Same as the five-argument form but sends no getAllHits, calling a different native entry
   * point.
   */
  public TvResult rayTrace(GePoint3d point, GeVector3d dir, TvSelectionSet selSet, TvRayTraceResultResult result) {
    return TvResult.swigToEnum(SouthCADJNI.TvGsView_rayTrace__SWIG_3(swigCPtr, this, GePoint3d.getCPtr(point), point, GeVector3d.getCPtr(dir), dir, TvSelectionSet.getCPtr(selSet), selSet, TvRayTraceResultResult.getCPtr(result), result));
  }

  /**
   * Unlike the TvResult-returning collide forms, this family wraps the native return in a new
   * TvCollidedResult proxy that owns the returned object. level is converted with swigValue(), so
   * a null level throws NullPointerException before any native call.
   */
  public TvCollidedResult collide(TvSelectionSet selSetA, TvSelectionSet selSetB, TvCollidedResult collidedResult, TvSelectionOptions.Level level, boolean computeCollision, double correctionValue) {
    return new TvCollidedResult(SouthCADJNI.TvGsView_collide__SWIG_8(swigCPtr, this, TvSelectionSet.getCPtr(selSetA), selSetA, TvSelectionSet.getCPtr(selSetB), selSetB, TvCollidedResult.getCPtr(collidedResult), collidedResult, level.swigValue(), computeCollision, correctionValue), true);
  }

  /**
   * Drops correctionValue; each shorter overload in this family calls its own native entry point
   * instead of filling in a Java-side value.
   */
  public TvCollidedResult collide(TvSelectionSet selSetA, TvSelectionSet selSetB, TvCollidedResult collidedResult, TvSelectionOptions.Level level, boolean computeCollision) {
    return new TvCollidedResult(SouthCADJNI.TvGsView_collide__SWIG_9(swigCPtr, this, TvSelectionSet.getCPtr(selSetA), selSetA, TvSelectionSet.getCPtr(selSetB), selSetB, TvCollidedResult.getCPtr(collidedResult), collidedResult, level.swigValue(), computeCollision), true);
  }

  public TvCollidedResult collide(TvSelectionSet selSetA, TvSelectionSet selSetB, TvCollidedResult collidedResult, TvSelectionOptions.Level level) {
    return new TvCollidedResult(SouthCADJNI.TvGsView_collide__SWIG_10(swigCPtr, this, TvSelectionSet.getCPtr(selSetA), selSetA, TvSelectionSet.getCPtr(selSetB), selSetB, TvCollidedResult.getCPtr(collidedResult), collidedResult, level.swigValue()), true);
  }

  /**
   * The shortest of the two-selection-set forms sends no level, so it cannot throw on a null
   * level.
   */
  public TvCollidedResult collide(TvSelectionSet selSetA, TvSelectionSet selSetB, TvCollidedResult collidedResult) {
    return new TvCollidedResult(SouthCADJNI.TvGsView_collide__SWIG_11(swigCPtr, this, TvSelectionSet.getCPtr(selSetA), selSetA, TvSelectionSet.getCPtr(selSetB), selSetB, TvCollidedResult.getCPtr(collidedResult), collidedResult), true);
  }

  /**
   * Same four-overload ladder as above, but the second operand is a TvModelId instead of a
   * selection set.
   */
  public TvCollidedResult collide(TvSelectionSet selSetA, TvModelId modelId, TvCollidedResult collidedResult, TvSelectionOptions.Level level, boolean computeCollision, double correctionValue) {
    return new TvCollidedResult(SouthCADJNI.TvGsView_collide__SWIG_4(swigCPtr, this, TvSelectionSet.getCPtr(selSetA), selSetA, TvModelId.getCPtr(modelId), modelId, TvCollidedResult.getCPtr(collidedResult), collidedResult, level.swigValue(), computeCollision, correctionValue), true);
  }

  public TvCollidedResult collide(TvSelectionSet selSetA, TvModelId modelId, TvCollidedResult collidedResult, TvSelectionOptions.Level level, boolean computeCollision) {
    return new TvCollidedResult(SouthCADJNI.TvGsView_collide__SWIG_5(swigCPtr, this, TvSelectionSet.getCPtr(selSetA), selSetA, TvModelId.getCPtr(modelId), modelId, TvCollidedResult.getCPtr(collidedResult), collidedResult, level.swigValue(), computeCollision), true);
  }

  public TvCollidedResult collide(TvSelectionSet selSetA, TvModelId modelId, TvCollidedResult collidedResult, TvSelectionOptions.Level level) {
    return new TvCollidedResult(SouthCADJNI.TvGsView_collide__SWIG_6(swigCPtr, this, TvSelectionSet.getCPtr(selSetA), selSetA, TvModelId.getCPtr(modelId), modelId, TvCollidedResult.getCPtr(collidedResult), collidedResult, level.swigValue()), true);
  }

  public TvCollidedResult collide(TvSelectionSet selSetA, TvModelId modelId, TvCollidedResult collidedResult) {
    return new TvCollidedResult(SouthCADJNI.TvGsView_collide__SWIG_7(swigCPtr, this, TvSelectionSet.getCPtr(selSetA), selSetA, TvModelId.getCPtr(modelId), modelId, TvCollidedResult.getCPtr(collidedResult), collidedResult), true);
  }

  /**
   * Pair-result family: returns a status and hands over a TvCollidedPairResult and a
   * TvCollisionOptions by address; the next overload omits the options.
   */
  public TvResult collide(TvSelectionSet selSetA, TvSelectionSet selSetB, TvCollidedPairResult result, TvCollisionOptions options) {
    return TvResult.swigToEnum(SouthCADJNI.TvGsView_collide__SWIG_14(swigCPtr, this, TvSelectionSet.getCPtr(selSetA), selSetA, TvSelectionSet.getCPtr(selSetB), selSetB, TvCollidedPairResult.getCPtr(result), result, TvCollisionOptions.getCPtr(options), options));
  }

  public TvResult collide(TvSelectionSet selSetA, TvSelectionSet selSetB, TvCollidedPairResult result) {
    return TvResult.swigToEnum(SouthCADJNI.TvGsView_collide__SWIG_15(swigCPtr, this, TvSelectionSet.getCPtr(selSetA), selSetA, TvSelectionSet.getCPtr(selSetB), selSetB, TvCollidedPairResult.getCPtr(result), result));
  }

  public TvResult collide(TvSelectionSet selSetA, TvModelId modelId, TvCollidedPairResult result, TvCollisionOptions options) {
    return TvResult.swigToEnum(SouthCADJNI.TvGsView_collide__SWIG_16(swigCPtr, this, TvSelectionSet.getCPtr(selSetA), selSetA, TvModelId.getCPtr(modelId), modelId, TvCollidedPairResult.getCPtr(result), result, TvCollisionOptions.getCPtr(options), options));
  }

  public TvResult collide(TvSelectionSet selSetA, TvModelId modelId, TvCollidedPairResult result) {
    return TvResult.swigToEnum(SouthCADJNI.TvGsView_collide__SWIG_17(swigCPtr, this, TvSelectionSet.getCPtr(selSetA), selSetA, TvModelId.getCPtr(modelId), modelId, TvCollidedPairResult.getCPtr(result), result));
  }

  /**
   * Returns the image as a new owning RasterImage; the String overload further down writes to a
   * file and returns only a status.
   */
  public RasterImage getSnapShot(TvDCRect rect) {
    return new RasterImage(SouthCADJNI.TvGsView_getSnapShot__SWIG_1(swigCPtr, this, TvDCRect.getCPtr(rect), rect), true);
  }

  /**
   * TvDCRect form; a two-corner GePoint2d overload further down uses a different native entry
   * point.
   */
  public TvResult getViewport(TvDCRect rect) {
    return TvResult.swigToEnum(SouthCADJNI.TvGsView_getViewport__SWIG_1(swigCPtr, this, TvDCRect.getCPtr(rect), rect));
  }

  public TvResult setViewport(TvDCRect rect) {
    return TvResult.swigToEnum(SouthCADJNI.TvGsView_setViewport__SWIG_1(swigCPtr, this, TvDCRect.getCPtr(rect), rect));
  }

  public boolean getActive() {
    return SouthCADJNI.TvGsView_getActive(swigCPtr, this);
  }

  public TvResult setActive(boolean status) {
    return TvResult.swigToEnum(SouthCADJNI.TvGsView_setActive(swigCPtr, this, status));
  }

  public boolean getNeedSaveInFile() {
    return SouthCADJNI.TvGsView_getNeedSaveInFile(swigCPtr, this);
  }

  /**
   * Each call builds a new owning TvGsViewBackgroundId around the native return, so repeated calls
   * give distinct Java objects.
   */
  public TvGsViewBackgroundId getBackground() {
    return new TvGsViewBackgroundId(SouthCADJNI.TvGsView_getBackground(swigCPtr, this), true);
  }

  public TvResult setBackground(TvGsViewBackgroundId backgroundId) {
    return TvResult.swigToEnum(SouthCADJNI.TvGsView_setBackground(swigCPtr, this, TvGsViewBackgroundId.getCPtr(backgroundId), backgroundId));
  }

  /**
   * Throws IllegalArgumentException if the native code matches no LineWeightMode constant.
   */
  public LineWeightMode getLineWeightMode() {
    return LineWeightMode.swigToEnum(SouthCADJNI.TvGsView_getLineWeightMode(swigCPtr, this));
  }

  /**
   * A null lineWeightMode fails with NullPointerException at swigValue() before reaching native
   * code.
   */
  public TvResult setLineWeightMode(LineWeightMode lineWeightMode) {
    return TvResult.swigToEnum(SouthCADJNI.TvGsView_setLineWeightMode(swigCPtr, this, lineWeightMode.swigValue()));
  }

  public double getLineWeightScale() {
    return SouthCADJNI.TvGsView_getLineWeightScale(swigCPtr, this);
  }

  public TvResult setLineWeightScale(double scale) {
    return TvResult.swigToEnum(SouthCADJNI.TvGsView_setLineWeightScale(swigCPtr, this, scale));
  }

  /**
   * Vector form; dolly(double, double, double) below takes the three components separately through
   * another native entry point.
   */
  public TvResult dolly(GeVector3d v) {
    return TvResult.swigToEnum(SouthCADJNI.TvGsView_dolly__SWIG_0(swigCPtr, this, GeVector3d.getCPtr(v), v));
  }

  /**
   * Two-point form; the three-argument overload below also passes adjustExtents.
   */
  public TvResult zoomExtents(GePoint3d min, GePoint3d max) {
    return TvResult.swigToEnum(SouthCADJNI.TvGsView_zoomExtents__SWIG_1(swigCPtr, this, GePoint3d.getCPtr(min), min, GePoint3d.getCPtr(max), max));
  }

  /**
   * Leaves projection out and calls a separate native overload; the six-argument form passes
   * Projection.swigValue().
   */
  public TvResult setView(GePoint3d position, GePoint3d targetPos, GeVector3d upVec, double fieldWidth, double fieldHeight) {
    return TvResult.swigToEnum(SouthCADJNI.TvGsView_setView__SWIG_1(swigCPtr, this, GePoint3d.getCPtr(position), position, GePoint3d.getCPtr(targetPos), targetPos, GeVector3d.getCPtr(upVec), upVec, fieldWidth, fieldHeight));
  }

  /**
   * Status only; the two-argument form below also picks a DefaultLightingType.
   */
  public TvResult enableDefaultLighting(boolean status) {
    return TvResult.swigToEnum(SouthCADJNI.TvGsView_enableDefaultLighting__SWIG_1(swigCPtr, this, status));
  }

  /**
   * Model-based form: the target is a TvModelId instead of a selection set; otherwise the
   * arguments match the selection-set overloads above.
   */
  public TvResult rayTrace(GePoint3d point, GeVector3d dir, TvModelId modelId, TvRayTraceResultResult result, boolean getAllHits) {
    return TvResult.swigToEnum(SouthCADJNI.TvGsView_rayTrace__SWIG_0(swigCPtr, this, GePoint3d.getCPtr(point), point, GeVector3d.getCPtr(dir), dir, TvModelId.getCPtr(modelId), modelId, TvRayTraceResultResult.getCPtr(result), result, getAllHits));
  }

  public TvResult rayTrace(GePoint3d point, GeVector3d dir, TvModelId modelId, TvRayTraceResultResult result) {
    return TvResult.swigToEnum(SouthCADJNI.TvGsView_rayTrace__SWIG_1(swigCPtr, this, GePoint3d.getCPtr(point), point, GeVector3d.getCPtr(dir), dir, TvModelId.getCPtr(modelId), modelId, TvRayTraceResultResult.getCPtr(result), result));
  }

  /**
   * Model-only collide with two TvCollidedResult holders; returns a status rather than a new
   * TvCollidedResult, unlike the selection-set forms that take one holder.
   */
  public TvResult collide(TvModelId modelIdA, TvCollidedResult collidedResult, TvCollidedResult collidedResultB, TvSelectionOptions.Level level, boolean computeCollision) {
    return TvResult.swigToEnum(SouthCADJNI.TvGsView_collide__SWIG_1(swigCPtr, this, TvModelId.getCPtr(modelIdA), modelIdA, TvCollidedResult.getCPtr(collidedResult), collidedResult, TvCollidedResult.getCPtr(collidedResultB), collidedResultB, level.swigValue(), computeCollision));
  }

  public TvResult collide(TvModelId modelIdA, TvCollidedResult collidedResult, TvCollidedResult collidedResultB, TvSelectionOptions.Level level) {
    return TvResult.swigToEnum(SouthCADJNI.TvGsView_collide__SWIG_2(swigCPtr, this, TvModelId.getCPtr(modelIdA), modelIdA, TvCollidedResult.getCPtr(collidedResult), collidedResult, TvCollidedResult.getCPtr(collidedResultB), collidedResultB, level.swigValue()));
  }

  public TvResult collide(TvModelId modelIdA, TvCollidedResult collidedResult, TvCollidedResult collidedResultB) {
    return TvResult.swigToEnum(SouthCADJNI.TvGsView_collide__SWIG_3(swigCPtr, this, TvModelId.getCPtr(modelIdA), modelIdA, TvCollidedResult.getCPtr(collidedResult), collidedResult, TvCollidedResult.getCPtr(collidedResultB), collidedResultB));
  }

  public TvResult collide(TvModelId modelIdA, TvCollidedResult collidedResult, TvCollidedResult collidedResultB, TvSelectionOptions.Level level, boolean computeCollision, double correctionValue) {
    return TvResult.swigToEnum(SouthCADJNI.TvGsView_collide__SWIG_0(swigCPtr, this, TvModelId.getCPtr(modelIdA), modelIdA, TvCollidedResult.getCPtr(collidedResult), collidedResult, TvCollidedResult.getCPtr(collidedResultB), collidedResultB, level.swigValue(), computeCollision, correctionValue));
  }

  public TvResult dolly(double dx, double dy, double dz) {
    return TvResult.swigToEnum(SouthCADJNI.TvGsView_dolly__SWIG_1(swigCPtr, this, dx, dy, dz));
  }

  public TvResult getViewport(GePoint2d lowerLeft, GePoint2d upperRight) {
    return TvResult.swigToEnum(SouthCADJNI.TvGsView_getViewport__SWIG_0(swigCPtr, this, GePoint2d.getCPtr(lowerLeft), lowerLeft, GePoint2d.getCPtr(upperRight), upperRight));
  }

  /**
   * Two-corner setter; the TvDCRect overload above uses a different native entry point.
   */
  public TvResult setViewport(GePoint2d lowerLeft, GePoint2d upperRight) {
    return TvResult.swigToEnum(SouthCADJNI.TvGsView_setViewport__SWIG_0(swigCPtr, this, GePoint2d.getCPtr(lowerLeft), lowerLeft, GePoint2d.getCPtr(upperRight), upperRight));
  }

  /**
   * Six-argument form: projection must be non-null because its swigValue() is read before the
   * call.
   */
  public TvResult setView(GePoint3d position, GePoint3d targetPos, GeVector3d upVec, double fieldWidth, double fieldHeight, Projection projection) {
    return TvResult.swigToEnum(SouthCADJNI.TvGsView_setView__SWIG_0(swigCPtr, this, GePoint3d.getCPtr(position), position, GePoint3d.getCPtr(targetPos), targetPos, GeVector3d.getCPtr(upVec), upVec, fieldWidth, fieldHeight, projection.swigValue()));
  }

  public boolean getBorderVisibility() {
    return SouthCADJNI.TvGsView_getBorderVisibility(swigCPtr, this);
  }

  public TvResult setBorderVisibility(boolean visibility) {
    return TvResult.swigToEnum(SouthCADJNI.TvGsView_setBorderVisibility(swigCPtr, this, visibility));
  }

  /**
   * Each call returns a new owning TvGsViewId proxy.
   */
  public TvGsViewId getSiblingOwner() {
    return new TvGsViewId(SouthCADJNI.TvGsView_getSiblingOwner(swigCPtr, this), true);
  }

  public boolean isExtentsInView(GeExtents3d extents) {
    return SouthCADJNI.TvGsView_isExtentsInView(swigCPtr, this, GeExtents3d.getCPtr(extents), extents);
  }

  public boolean getLastViewExtents(GeExtents3d extents) {
    return SouthCADJNI.TvGsView_getLastViewExtents(swigCPtr, this, GeExtents3d.getCPtr(extents), extents);
  }

  public boolean getTakeIntoAccountDataAtHidenLayersInExtents() {
    return SouthCADJNI.TvGsView_getTakeIntoAccountDataAtHidenLayersInExtents(swigCPtr, this);
  }

  public TvResult setTakeIntoAccountDataAtHidenLayersInExtents(boolean takeIntoAccountDataAtHiden) {
    return TvResult.swigToEnum(SouthCADJNI.TvGsView_setTakeIntoAccountDataAtHidenLayersInExtents(swigCPtr, this, takeIntoAccountDataAtHiden));
  }

  public double getHatchScaleFor3DClippingSection() {
    return SouthCADJNI.TvGsView_getHatchScaleFor3DClippingSection(swigCPtr, this);
  }

  public TvResult setHatchScaleFor3DClippingSection(double value) {
    return TvResult.swigToEnum(SouthCADJNI.TvGsView_setHatchScaleFor3DClippingSection(swigCPtr, this, value));
  }

  /**
   * addSibling and removeSibling send the id by address and return a status; getSiblingOwner reads
   * a relation back as a new id.
   */
  public TvResult addSibling(TvGsViewId gsViewId) {
    return TvResult.swigToEnum(SouthCADJNI.TvGsView_addSibling(swigCPtr, this, TvGsViewId.getCPtr(gsViewId), gsViewId));
  }

  public TvResult removeSibling(TvGsViewId gsViewId) {
    return TvResult.swigToEnum(SouthCADJNI.TvGsView_removeSibling(swigCPtr, this, TvGsViewId.getCPtr(gsViewId), gsViewId));
  }

  public TvResult eraseAllModels() {
    return TvResult.swigToEnum(SouthCADJNI.TvGsView_eraseAllModels(swigCPtr, this));
  }

  public int numModels() {
    return SouthCADJNI.TvGsView_numModels(swigCPtr, this);
  }

  /**
   * No range check happens on the Java side; index goes straight to the native call, and the
   * returned id is wrapped as a new owning TvModelId.
   */
  public TvModelId modelAt(int index) {
    return new TvModelId(SouthCADJNI.TvGsView_modelAt(swigCPtr, this, index), true);
  }

  /**
   * Returns the native boolean rather than a TvResult, as eraseModel does too.
   */
  public boolean addModel(TvModelId modelId) {
    return SouthCADJNI.TvGsView_addModel(swigCPtr, this, TvModelId.getCPtr(modelId), modelId);
  }

  public boolean eraseModel(TvModelId modelId) {
    return SouthCADJNI.TvGsView_eraseModel(swigCPtr, this, TvModelId.getCPtr(modelId), modelId);
  }

  /**
   * The overrule value crosses as a Java long in both the getter and the setter.
   */
  public long getAntiAliasingOverrule() {
    return SouthCADJNI.TvGsView_getAntiAliasingOverrule(swigCPtr, this);
  }

  public TvResult setAntiAliasingOverrule(long overrule) {
    return TvResult.swigToEnum(SouthCADJNI.TvGsView_setAntiAliasingOverrule(swigCPtr, this, overrule));
  }

  public TvResult getNumPixelsInUnitSquare(GePoint3d point, GePoint2d pixelWidth, boolean infinity) {
    return TvResult.swigToEnum(SouthCADJNI.TvGsView_getNumPixelsInUnitSquare__SWIG_0(swigCPtr, this, GePoint3d.getCPtr(point), point, GePoint2d.getCPtr(pixelWidth), pixelWidth, infinity));
  }

  /**
   * With infinity omitted, a separate native entry point is called.
   */
  public TvResult getNumPixelsInUnitSquare(GePoint3d point, GePoint2d pixelWidth) {
    return TvResult.swigToEnum(SouthCADJNI.TvGsView_getNumPixelsInUnitSquare__SWIG_1(swigCPtr, this, GePoint3d.getCPtr(point), point, GePoint2d.getCPtr(pixelWidth), pixelWidth));
  }

  /**
   * Returns a new owning TvSelectionSet built from the native result; polytope, options and
   * selectForModel go over by address.
   */
  public TvSelectionSet select(TvDCPointArray polytope, TvSelectionOptions options, TvModelId selectForModel) {
    return new TvSelectionSet(SouthCADJNI.TvGsView_select(swigCPtr, this, TvDCPointArray.getCPtr(polytope), polytope, TvSelectionOptions.getCPtr(options), options, TvModelId.getCPtr(selectForModel), selectForModel), true);
  }

  /**
   * This class keeps no interactivity state: begin, end, frame-rate and in-progress queries each
   * go straight to native code, so pairing beginInteractivity with endInteractivity is left to the
   * caller.
   */
  public TvResult beginInteractivity(double maximumFrameRate) {
    return TvResult.swigToEnum(SouthCADJNI.TvGsView_beginInteractivity(swigCPtr, this, maximumFrameRate));
  }

  public TvResult endInteractivity() {
    return TvResult.swigToEnum(SouthCADJNI.TvGsView_endInteractivity(swigCPtr, this));
  }

  public double getInteractivityFrameRate() {
    return SouthCADJNI.TvGsView_getInteractivityFrameRate(swigCPtr, this);
  }

  public boolean isInInteractivity() {
    return SouthCADJNI.TvGsView_isInInteractivity(swigCPtr, this);
  }

  public TvResult regen() {
    return TvResult.swigToEnum(SouthCADJNI.TvGsView_regen(swigCPtr, this));
  }

  public double focalLength() {
    return SouthCADJNI.TvGsView_focalLength(swigCPtr, this);
  }

  public boolean isPerspective() {
    return SouthCADJNI.TvGsView_isPerspective(swigCPtr, this);
  }

  public boolean viewExtents(GeExtents3d extents) {
    return SouthCADJNI.TvGsView_viewExtents(swigCPtr, this, GeExtents3d.getCPtr(extents), extents);
  }

  public boolean get2dMode() {
    return SouthCADJNI.TvGsView_get2dMode(swigCPtr, this);
  }

  public TvResult set2dMode(boolean mode2d) {
    return TvResult.swigToEnum(SouthCADJNI.TvGsView_set2dMode(swigCPtr, this, mode2d));
  }

  /**
   * pan, zoom, orbit and roll send plain doubles and return a status; no Java-side check is made
   * on the amounts.
   */
  public TvResult pan(double dx, double dy) {
    return TvResult.swigToEnum(SouthCADJNI.TvGsView_pan(swigCPtr, this, dx, dy));
  }

  public TvResult zoom(double value) {
    return TvResult.swigToEnum(SouthCADJNI.TvGsView_zoom(swigCPtr, this, value));
  }

  public TvResult zoomWindow(GePoint2d lowerLeft, GePoint2d upperRight) {
    return TvResult.swigToEnum(SouthCADJNI.TvGsView_zoomWindow(swigCPtr, this, GePoint2d.getCPtr(lowerLeft), lowerLeft, GePoint2d.getCPtr(upperRight), upperRight));
  }

  public TvResult orbit(double dx, double dy) {
    return TvResult.swigToEnum(SouthCADJNI.TvGsView_orbit(swigCPtr, this, dx, dy));
  }

  public TvResult roll(double angle) {
    return TvResult.swigToEnum(SouthCADJNI.TvGsView_roll(swigCPtr, this, angle));
  }

  /**
   * position, target and upVector each wrap the native return in a new owning proxy, so every call
   * yields a separate Java object.
   */
  public GePoint3d position() {
    return new GePoint3d(SouthCADJNI.TvGsView_position(swigCPtr, this), true);
  }

  public GePoint3d target() {
    return new GePoint3d(SouthCADJNI.TvGsView_target(swigCPtr, this), true);
  }

  public GeVector3d upVector() {
    return new GeVector3d(SouthCADJNI.TvGsView_upVector(swigCPtr, this), true);
  }

  public double fieldWidth() {
    return SouthCADJNI.TvGsView_fieldWidth(swigCPtr, this);
  }

  public double fieldHeight() {
    return SouthCADJNI.TvGsView_fieldHeight(swigCPtr, this);
  }

  /**
   * Each matrix getter wraps its native return in a new owning GeMatrix3d, freed by delete or left
   * to finalize.
   */
  public GeMatrix3d eyeToWorldMatrix() {
    return new GeMatrix3d(SouthCADJNI.TvGsView_eyeToWorldMatrix(swigCPtr, this), true);
  }

  public GeMatrix3d worldToDeviceMatrix() {
    return new GeMatrix3d(SouthCADJNI.TvGsView_worldToDeviceMatrix(swigCPtr, this), true);
  }

  public GeMatrix3d viewingMatrix() {
    return new GeMatrix3d(SouthCADJNI.TvGsView_viewingMatrix(swigCPtr, this), true);
  }

  public GeMatrix3d screenMatrix() {
    return new GeMatrix3d(SouthCADJNI.TvGsView_screenMatrix(swigCPtr, this), true);
  }

  public GeMatrix3d projectionMatrix() {
    return new GeMatrix3d(SouthCADJNI.TvGsView_projectionMatrix(swigCPtr, this), true);
  }

  /**
   * Status-returning; both corner objects go over by address.
   */
  public TvResult viewDcCorners(GePoint2d lowerLeft, GePoint2d upperRight) {
    return TvResult.swigToEnum(SouthCADJNI.TvGsView_viewDcCorners(swigCPtr, this, GePoint2d.getCPtr(lowerLeft), lowerLeft, GePoint2d.getCPtr(upperRight), upperRight));
  }

  public double lensLength() {
    return SouthCADJNI.TvGsView_lensLength(swigCPtr, this);
  }

  public boolean getAdjustLensLength() {
    return SouthCADJNI.TvGsView_getAdjustLensLength(swigCPtr, this);
  }

  public TvResult setLensLength(double value) {
    return TvResult.swigToEnum(SouthCADJNI.TvGsView_setLensLength(swigCPtr, this, value));
  }

  public TvResult setAdjustLensLength(boolean adjustLength) {
    return TvResult.swigToEnum(SouthCADJNI.TvGsView_setAdjustLensLength(swigCPtr, this, adjustLength));
  }

  /**
   * distance is a DoubleResult handed over by address; the boolean is the native return value.
   */
  public boolean getBackClip(DoubleResult distance) {
    return SouthCADJNI.TvGsView_getBackClip(swigCPtr, this, DoubleResult.getCPtr(distance), distance);
  }

  public TvResult setBackClip(boolean setClip, double distance) {
    return TvResult.swigToEnum(SouthCADJNI.TvGsView_setBackClip__SWIG_0(swigCPtr, this, setClip, distance));
  }

  /**
   * Without distance, a separate native overload is called; setFrontClip follows the same pattern.
   */
  public TvResult setBackClip(boolean setClip) {
    return TvResult.swigToEnum(SouthCADJNI.TvGsView_setBackClip__SWIG_1(swigCPtr, this, setClip));
  }

  public boolean getFrontClip(DoubleResult distance) {
    return SouthCADJNI.TvGsView_getFrontClip(swigCPtr, this, DoubleResult.getCPtr(distance), distance);
  }

  public TvResult setFrontClip(boolean setClip, double distance) {
    return TvResult.swigToEnum(SouthCADJNI.TvGsView_setFrontClip__SWIG_0(swigCPtr, this, setClip, distance));
  }

  public TvResult setFrontClip(boolean setClip) {
    return TvResult.swigToEnum(SouthCADJNI.TvGsView_setFrontClip__SWIG_1(swigCPtr, this, setClip));
  }

  /**
   * color and lineWeight are UIntResult holders passed by address; the setter takes plain longs
   * instead.
   */
  public TvResult getBorderProperties(UIntResult color, UIntResult lineWeight) {
    return TvResult.swigToEnum(SouthCADJNI.TvGsView_getBorderProperties(swigCPtr, this, UIntResult.getCPtr(color), color, UIntResult.getCPtr(lineWeight), lineWeight));
  }

  public TvResult setBorderProperties(long color, long lineWeight) {
    return TvResult.swigToEnum(SouthCADJNI.TvGsView_setBorderProperties(swigCPtr, this, color, lineWeight));
  }

  /**
   * A native code that no RenderMode constant carries throws IllegalArgumentException from
   * RenderMode.swigToEnum.
   */
  public RenderMode mode() {
    return RenderMode.swigToEnum(SouthCADJNI.TvGsView_mode(swigCPtr, this));
  }

  public TvResult setMode(RenderMode mode) {
    return TvResult.swigToEnum(SouthCADJNI.TvGsView_setMode(swigCPtr, this, mode.swigValue()));
  }

  public boolean getSSAOEnabled() {
    return SouthCADJNI.TvGsView_getSSAOEnabled(swigCPtr, this);
  }

  public TvResult setSSAOEnabled(boolean enable) {
    return TvResult.swigToEnum(SouthCADJNI.TvGsView_setSSAOEnabled(swigCPtr, this, enable));
  }

  /**
   * Cutting-plane indexes are longs here and in updateCuttingPlane and removeCuttingPlane,
   * matching numCuttingPlanes returning long.
   */
  public TvResult getCuttingPlane(long index, GePlane plane) {
    return TvResult.swigToEnum(SouthCADJNI.TvGsView_getCuttingPlane(swigCPtr, this, index, GePlane.getCPtr(plane), plane));
  }

  /**
   * style is converted with swigValue(), so a null style throws NullPointerException; the shorter
   * overload omits resolution.
   */
  public TvResult setCuttingPlaneFillPatternEnabled(boolean s, CuttingPlaneFillStyle style, long resolution) {
    return TvResult.swigToEnum(SouthCADJNI.TvGsView_setCuttingPlaneFillPatternEnabled__SWIG_0(swigCPtr, this, s, style.swigValue(), resolution));
  }

  public TvResult setCuttingPlaneFillPatternEnabled(boolean s, CuttingPlaneFillStyle style) {
    return TvResult.swigToEnum(SouthCADJNI.TvGsView_setCuttingPlaneFillPatternEnabled__SWIG_1(swigCPtr, this, s, style.swigValue()));
  }

  /**
   * Reads fill-pattern state through two holders passed by address; the boolean is the native
   * return.
   */
  public boolean getCuttingPlaneFillPatternEnabled(TvGsViewCuttingPlaneFillStyleResult fillStyle, UIntResult fillResolution) {
    return SouthCADJNI.TvGsView_getCuttingPlaneFillPatternEnabled(swigCPtr, this, TvGsViewCuttingPlaneFillStyleResult.getCPtr(fillStyle), fillStyle, UIntResult.getCPtr(fillResolution), fillResolution);
  }

  /**
   * colorIndex is optional through overloading; the one-argument form calls a separate native
   * entry point.
   */
  public TvResult setEnableCuttingPlaneFill(boolean s, long colorIndex) {
    return TvResult.swigToEnum(SouthCADJNI.TvGsView_setEnableCuttingPlaneFill__SWIG_0(swigCPtr, this, s, colorIndex));
  }

  public TvResult setEnableCuttingPlaneFill(boolean s) {
    return TvResult.swigToEnum(SouthCADJNI.TvGsView_setEnableCuttingPlaneFill__SWIG_1(swigCPtr, this, s));
  }

  public boolean getCuttingPlaneFillEnabled(UIntResult colorIndex) {
    return SouthCADJNI.TvGsView_getCuttingPlaneFillEnabled(swigCPtr, this, UIntResult.getCPtr(colorIndex), colorIndex);
  }

  /**
   * Status-returning; the GePlane is handed over by address.
   */
  public TvResult addCuttingPlane(GePlane plane) {
    return TvResult.swigToEnum(SouthCADJNI.TvGsView_addCuttingPlane(swigCPtr, this, GePlane.getCPtr(plane), plane));
  }

  public TvResult updateCuttingPlane(long index, GePlane plane) {
    return TvResult.swigToEnum(SouthCADJNI.TvGsView_updateCuttingPlane(swigCPtr, this, index, GePlane.getCPtr(plane), plane));
  }

  public long numCuttingPlanes() {
    return SouthCADJNI.TvGsView_numCuttingPlanes(swigCPtr, this);
  }

  public TvResult removeCuttingPlanes() {
    return TvResult.swigToEnum(SouthCADJNI.TvGsView_removeCuttingPlanes(swigCPtr, this));
  }

  public TvResult removeCuttingPlane(long planeIndex) {
    return TvResult.swigToEnum(SouthCADJNI.TvGsView_removeCuttingPlane(swigCPtr, this, planeIndex));
  }

  /**
   * Takes a 2D point, while isPointVisibleInView takes a 3D point; both return the native boolean.
   */
  public boolean pointInView(GePoint2d point) {
    return SouthCADJNI.TvGsView_pointInView(swigCPtr, this, GePoint2d.getCPtr(point), point);
  }

  public boolean isPointVisibleInView(GePoint3d point) {
    return SouthCADJNI.TvGsView_isPointVisibleInView(swigCPtr, this, GePoint3d.getCPtr(point), point);
  }

  /**
   * weight is the extra argument of the fullest overload; the shorter forms drop weight and then
   * isNestedDraw, each calling its own native entry point.
   */
  public TvResult highlight(TvEntityId entity, TvSubItemPath subItemPath, boolean isNestedDraw, int weight) {
    return TvResult.swigToEnum(SouthCADJNI.TvGsView_highlight__SWIG_0(swigCPtr, this, TvEntityId.getCPtr(entity), entity, TvSubItemPath.getCPtr(subItemPath), subItemPath, isNestedDraw, weight));
  }

  public TvResult highlight(TvEntityId entity, TvSubItemPath subItemPath, boolean isNestedDraw) {
    return TvResult.swigToEnum(SouthCADJNI.TvGsView_highlight__SWIG_1(swigCPtr, this, TvEntityId.getCPtr(entity), entity, TvSubItemPath.getCPtr(subItemPath), subItemPath, isNestedDraw));
  }

  public TvResult highlight(TvEntityId entity, TvSubItemPath subItemPath) {
    return TvResult.swigToEnum(SouthCADJNI.TvGsView_highlight__SWIG_2(swigCPtr, this, TvEntityId.getCPtr(entity), entity, TvSubItemPath.getCPtr(subItemPath), subItemPath));
  }

  public TvResult removeClipRegion() {
    return TvResult.swigToEnum(SouthCADJNI.TvGsView_removeClipRegion(swigCPtr, this));
  }

  /**
   * Three holders go over by address, contourSizes, points and a BoolResult; the return is only a
   * status.
   */
  public TvResult getClipRegion(UInt32Array contourSizes, GePoint2dArray points, BoolResult outside_clip) {
    return TvResult.swigToEnum(SouthCADJNI.TvGsView_getClipRegion(swigCPtr, this, UInt32Array.getCPtr(contourSizes), contourSizes, GePoint2dArray.getCPtr(points), points, BoolResult.getCPtr(outside_clip), outside_clip));
  }

  public TvResult zoomExtents(GePoint3d min, GePoint3d max, boolean adjustExtents) {
    return TvResult.swigToEnum(SouthCADJNI.TvGsView_zoomExtents__SWIG_0(swigCPtr, this, GePoint3d.getCPtr(min), min, GePoint3d.getCPtr(max), max, adjustExtents));
  }

  /**
   * Model-only pair-result collide; the options argument is optional through the next overload.
   */
  public TvResult collide(TvModelId modelId, TvCollidedPairResult result, TvCollisionOptions options) {
    return TvResult.swigToEnum(SouthCADJNI.TvGsView_collide__SWIG_12(swigCPtr, this, TvModelId.getCPtr(modelId), modelId, TvCollidedPairResult.getCPtr(result), result, TvCollisionOptions.getCPtr(options), options));
  }

  public TvResult collide(TvModelId modelId, TvCollidedPairResult result) {
    return TvResult.swigToEnum(SouthCADJNI.TvGsView_collide__SWIG_13(swigCPtr, this, TvModelId.getCPtr(modelId), modelId, TvCollidedPairResult.getCPtr(result), result));
  }

  public TvResult remove3DClipping() {
    return TvResult.swigToEnum(SouthCADJNI.TvGsView_remove3DClipping(swigCPtr, this));
  }

  /**
   * objInfo is sent by address through ViewportObjectInfo.getCPtr, which turns null into 0.
   */
  public TvResult addViewportObject(TvGsViewId parentClientVp, ViewportObjectInfo objInfo) {
    return TvResult.swigToEnum(SouthCADJNI.TvGsView_addViewportObject(swigCPtr, this, TvGsViewId.getCPtr(parentClientVp), parentClientVp, ViewportObjectInfo.getCPtr(objInfo), objInfo));
  }

  /**
   * Each call returns a new owning TvGsViewId proxy.
   */
  public TvGsViewId getViewportObjectOwner() {
    return new TvGsViewId(SouthCADJNI.TvGsView_getViewportObjectOwner(swigCPtr, this), true);
  }

  public TvEntityId assignedCamera() {
    return new TvEntityId(SouthCADJNI.TvGsView_assignedCamera(swigCPtr, this), true);
  }

  /**
   * Ambient color comes back as a new owning TvColorDef; the setter sends the color by address.
   */
  public TvColorDef getAmbientLightColor() {
    return new TvColorDef(SouthCADJNI.TvGsView_getAmbientLightColor(swigCPtr, this), true);
  }

  public TvResult setAmbientLightColor(TvColorDef color) {
    return TvResult.swigToEnum(SouthCADJNI.TvGsView_setAmbientLightColor(swigCPtr, this, TvColorDef.getCPtr(color), color));
  }

  /**
   * A native code matching no constant throws IllegalArgumentException; kTwoLights through
   * kUserDefined carry codes derived from kOneLight's.
   */
  public DefaultLightingType defaultLightingType() {
    return DefaultLightingType.swigToEnum(SouthCADJNI.TvGsView_defaultLightingType(swigCPtr, this));
  }

  public boolean defaultLightingEnabled() {
    return SouthCADJNI.TvGsView_defaultLightingEnabled(swigCPtr, this);
  }

  /**
   * Full form: type.swigValue() is read first, so a null type throws NullPointerException.
   */
  public TvResult enableDefaultLighting(boolean status, DefaultLightingType type) {
    return TvResult.swigToEnum(SouthCADJNI.TvGsView_enableDefaultLighting__SWIG_0(swigCPtr, this, status, type.swigValue()));
  }

  public double defaultLightingIntensity() {
    return SouthCADJNI.TvGsView_defaultLightingIntensity(swigCPtr, this);
  }

  public TvResult setDefaultLightingIntensity(double intensity) {
    return TvResult.swigToEnum(SouthCADJNI.TvGsView_setDefaultLightingIntensity(swigCPtr, this, intensity));
  }

  /**
   * Each call returns a new owning TvColorDef.
   */
  public TvColorDef defaultLightingColor() {
    return new TvColorDef(SouthCADJNI.TvGsView_defaultLightingColor(swigCPtr, this), true);
  }

  public TvResult setDefaultLightingColor(TvColorDef color) {
    return TvResult.swigToEnum(SouthCADJNI.TvGsView_setDefaultLightingColor(swigCPtr, this, TvColorDef.getCPtr(color), color));
  }

  public TvResult setUserDefinedLightDirection(GeVector3d direction) {
    return TvResult.swigToEnum(SouthCADJNI.TvGsView_setUserDefinedLightDirection(swigCPtr, this, GeVector3d.getCPtr(direction), direction));
  }

  /**
   * Each call returns a new owning GeVector3d.
   */
  public GeVector3d userDefinedLightDirection() {
    return new GeVector3d(SouthCADJNI.TvGsView_userDefinedLightDirection(swigCPtr, this), true);
  }

  /**
   * Each call returns a new owning TvVisualStyleId.
   */
  public TvVisualStyleId getVisualStyle() {
    return new TvVisualStyleId(SouthCADJNI.TvGsView_getVisualStyle(swigCPtr, this), true);
  }

  public TvResult setVisualStyle(TvVisualStyleId id) {
    return TvResult.swigToEnum(SouthCADJNI.TvGsView_setVisualStyle(swigCPtr, this, TvVisualStyleId.getCPtr(id), id));
  }

  /**
   * Passes fileName as a Java String and returns only a status, unlike getSnapShot(TvDCRect),
   * which returns the image itself.
   */
  public TvResult getSnapShot(String fileName, TvDCRect rect) {
    return TvResult.swigToEnum(SouthCADJNI.TvGsView_getSnapShot__SWIG_0(swigCPtr, this, fileName, TvDCRect.getCPtr(rect), rect));
  }

  /**
   * The name crosses JNI as a plain String, with no wrapper object.
   */
  public String getName() {
    return SouthCADJNI.TvGsView_getName(swigCPtr, this);
  }

  public TvResult setName(String name) {
    return TvResult.swigToEnum(SouthCADJNI.TvGsView_setName(swigCPtr, this, name));
  }

  public TvResult unhideLayer(TvLayerId layerId) {
    return TvResult.swigToEnum(SouthCADJNI.TvGsView_unhideLayer(swigCPtr, this, TvLayerId.getCPtr(layerId), layerId));
  }

  public TvResult unhideAllLayers() {
    return TvResult.swigToEnum(SouthCADJNI.TvGsView_unhideAllLayers(swigCPtr, this));
  }

  /**
   * Returns a new owning TvLayerIdsArray; hideLayer, unhideLayer and isLayerHidden pass a single
   * TvLayerId by address.
   */
  public TvLayerIdsArray getHiddenLayers() {
    return new TvLayerIdsArray(SouthCADJNI.TvGsView_getHiddenLayers(swigCPtr, this), true);
  }

  public TvResult hideLayer(TvLayerId layerId) {
    return TvResult.swigToEnum(SouthCADJNI.TvGsView_hideLayer(swigCPtr, this, TvLayerId.getCPtr(layerId), layerId));
  }

  /**
   * Native boolean answer for one layer.
   */
  public boolean isLayerHidden(TvLayerId layerId) {
    return SouthCADJNI.TvGsView_isLayerHidden(swigCPtr, this, TvLayerId.getCPtr(layerId), layerId);
  }

}
