/*
 * Wraps a native visual style object so Java code can read and change its name, description,
 * default flag and typed display options. The native address lives in swigCPtr, and each method
 * passes it, with the wrapper itself, to a SouthCADJNI function; returned status ints become
 * TvResult through TvResult.swigToEnum. getOption and setOption are overloaded by value type (int,
 * boolean, double, TvColorDef), with and without an extra TvVisualStyleOperationResult or
 * Operation argument, and each overload calls its own native entry point. The nested enums take
 * their int values from native getters when first loaded, and their swigToEnum methods map ints
 * back. delete frees the native object once if this wrapper owns it, and finalize calls delete as
 * a fallback.
 */
package com.garnovex.cadx;

/**
 * Java wrapper around a native visual style object.
 */
public class TvVisualStyle extends TvHandledObject {
  /**
   * Native address of this object seen as a TvVisualStyle, kept apart from the upcast address the
   * parent holds. delete sets it to 0, and transient keeps the address out of Java serialization,
   * where it would mean nothing in another process.
   */
  private transient long swigCPtr;

  /**
   * cMemoryOwn tells delete whether this wrapper must free the native object; with false, delete
   * only forgets the address. The parent gets the address converted by TvVisualStyle_SWIGUpcast
   * while this class keeps the raw one, so each level hands native calls the view of the object it
   * expects.
   */
  protected TvVisualStyle(long cPtr, boolean cMemoryOwn) {
    super(SouthCADJNI.TvVisualStyle_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  /**
   * Used when another wrapper passes this object to native code; a null wrapper becomes address 0
   * instead of throwing.
   */
  protected static long getCPtr(TvVisualStyle obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  /**
   * The id goes across both as an address and as its Java object; the object argument keeps the id
   * wrapper reachable for the whole native call, so its finalizer cannot free the native id while
   * it is in use.
   */
  public TvResult copyFrom(TvVisualStyleId sourceStyle) {
    return TvResult.swigToEnum(SouthCADJNI.TvVisualStyle_copyFrom(swigCPtr, this, TvVisualStyleId.getCPtr(sourceStyle), sourceStyle));
  }

  /**
   * Mirror of copyFrom with this style as the source; nothing here checks destinationStyle for
   * null before the native call.
   */
  public TvResult copyTo(TvVisualStyleId destinationStyle) {
    return TvResult.swigToEnum(SouthCADJNI.TvVisualStyle_copyTo(swigCPtr, this, TvVisualStyleId.getCPtr(destinationStyle), destinationStyle));
  }

  /**
   * Synchronized so a user call and the finalizer thread, or two user threads, cannot both pass
   * the same owned address to delete_TvVisualStyle.
   */
  @Override
  public synchronized void delete() {
    // A zero address means delete already ran or no object was attached, so a repeat call skips
    // straight to the parent's cleanup.
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        // Ownership is dropped before the native free, so even if that call throws, a later delete
        // will not try to free the same address again.
        swigCMemOwn = false;
        SouthCADJNI.delete_TvVisualStyle(swigCPtr);
      }
      // Cleared whether or not this wrapper owned the object, so after delete every method
      // forwards 0 rather than a stale address.
      swigCPtr = 0;
    }
    // Runs on every call, even when this level had nothing to do, so the parent gets its own
    // chance to clear its state; swigCMemOwn is already false here whenever this level did the
    // free.
    super.delete();
  }

  /**
   * Fallback for wrappers nobody deleted; the garbage collector may run it late or never, so code
   * that must release native memory promptly should call delete itself. After an explicit delete
   * this only reaches the parent's delete.
   */
  @Override
  @SuppressWarnings("deprecation")
  protected void finalize() {
    delete();
  }

  /**
   * Returns the value itself instead of a TvResult, unlike the setters.
   */
  public boolean getDefault() {
    return SouthCADJNI.TvVisualStyle_getDefault(swigCPtr, this);
  }

  /**
   * No caching: each call asks the native object again.
   */
  public String getDescription() {
    return SouthCADJNI.TvVisualStyle_getDescription(swigCPtr, this);
  }

  public String getName() {
    return SouthCADJNI.TvVisualStyle_getName(swigCPtr, this);
  }

  /**
   * which is sent as its swigValue() int, and both holders go across as address plus Java object
   * so the native call can write into them. Java picks this overload for an IntResult holder;
   * BoolResult, DoubleResult and TvColorDef holders pick the matching overloads below.
   */
  public TvResult getOption(Options which, IntResult value, TvVisualStyleOperationResult operationResult) {
    return TvResult.swigToEnum(SouthCADJNI.TvVisualStyle_getOption__SWIG_0(swigCPtr, this, which.swigValue(), IntResult.getCPtr(value), value, TvVisualStyleOperationResult.getCPtr(operationResult), operationResult));
  }

  /**
   * Nothing here rejects null or empty text before the native call.
   */
  public TvResult setDescription(String newDescription) {
    return TvResult.swigToEnum(SouthCADJNI.TvVisualStyle_setDescription(swigCPtr, this, newDescription));
  }

  public TvResult setName(String newName) {
    return TvResult.swigToEnum(SouthCADJNI.TvVisualStyle_setName(swigCPtr, this, newName));
  }

  /**
   * Java chooses among setOption overloads by the static type of value: setOption(k, 1, op) picks
   * this int version, setOption(k, 1.0, op) the double one, setOption(k, true, op) the boolean
   * one. A null operation throws NullPointerException from operation.swigValue() before any native
   * code runs.
   */
  public TvResult setOption(Options which, int value, Operation operation) {
    return TvResult.swigToEnum(SouthCADJNI.TvVisualStyle_setOption__SWIG_0(swigCPtr, this, which.swigValue(), value, operation.swigValue()));
  }

  /**
   * Same lookup as the three-argument int getter, but through a separate native overload that
   * takes no operationResult holder.
   */
  public TvResult getOption(Options which, IntResult value) {
    return TvResult.swigToEnum(SouthCADJNI.TvVisualStyle_getOption__SWIG_1(swigCPtr, this, which.swigValue(), IntResult.getCPtr(value), value));
  }

  /**
   * Omits Operation and calls its own native overload; this wrapper does not decide which
   * operation, if any, applies.
   */
  public TvResult setOption(Options which, int value) {
    return TvResult.swigToEnum(SouthCADJNI.TvVisualStyle_setOption__SWIG_1(swigCPtr, this, which.swigValue(), value));
  }

  /**
   * Allocates a new native visual style and owns it, so delete or finalize frees it.
   */
  public TvVisualStyle() {
    this(SouthCADJNI.new_TvVisualStyle(), true);
  }

/**
 * BoolResult counterpart of the int getter; a null which throws NullPointerException from
 * which.swigValue() before the native call.
 */
public TvResult getOption(Options which, BoolResult value, TvVisualStyleOperationResult operationResult) {
    return TvResult.swigToEnum(SouthCADJNI.TvVisualStyle_getOption__SWIG_2(swigCPtr, this, which.swigValue(), BoolResult.getCPtr(value), value, TvVisualStyleOperationResult.getCPtr(operationResult), operationResult));
  }

  /**
   * A boolean literal always selects this overload; a Boolean object is unboxed to reach it, and a
   * null Boolean throws NullPointerException during unboxing.
   */
  public TvResult setOption(Options which, boolean value, Operation operation) {
    return TvResult.swigToEnum(SouthCADJNI.TvVisualStyle_setOption__SWIG_2(swigCPtr, this, which.swigValue(), value, operation.swigValue()));
  }

  public TvResult getOption(Options which, BoolResult value) {
    return TvResult.swigToEnum(SouthCADJNI.TvVisualStyle_getOption__SWIG_3(swigCPtr, this, which.swigValue(), BoolResult.getCPtr(value), value));
  }

  public TvResult setOption(Options which, boolean value) {
    return TvResult.swigToEnum(SouthCADJNI.TvVisualStyle_setOption__SWIG_3(swigCPtr, this, which.swigValue(), value));
  }

/**
 * The native entry point chosen here depends only on the holder's Java class, DoubleResult.
 */
public TvResult getOption(Options which, DoubleResult value, TvVisualStyleOperationResult operationResult) {
    return TvResult.swigToEnum(SouthCADJNI.TvVisualStyle_getOption__SWIG_4(swigCPtr, this, which.swigValue(), DoubleResult.getCPtr(value), value, TvVisualStyleOperationResult.getCPtr(operationResult), operationResult));
  }

  /**
   * An int argument never reaches this overload, because the int version matches exactly; a long
   * or float does, widened to double, so setOption(k, 2L, op) sends 2.0.
   */
  public TvResult setOption(Options which, double value, Operation operation) {
    return TvResult.swigToEnum(SouthCADJNI.TvVisualStyle_setOption__SWIG_4(swigCPtr, this, which.swigValue(), value, operation.swigValue()));
  }

  public TvResult getOption(Options which, DoubleResult value) {
    return TvResult.swigToEnum(SouthCADJNI.TvVisualStyle_getOption__SWIG_5(swigCPtr, this, which.swigValue(), DoubleResult.getCPtr(value), value));
  }

  /**
   * Same widening rule without Operation: setOption(k, 0.5f) sends the float widened to double.
   */
  public TvResult setOption(Options which, double value) {
    return TvResult.swigToEnum(SouthCADJNI.TvVisualStyle_setOption__SWIG_5(swigCPtr, this, which.swigValue(), value));
  }

/**
 * The TvColorDef is passed by address so native code can fill it. A bare null holder, as in
 * getOption(k, null, null), does not compile because four overloads accept it; a cast chooses one.
 */
public TvResult getOption(Options which, TvColorDef value, TvVisualStyleOperationResult operationResult) {
    return TvResult.swigToEnum(SouthCADJNI.TvVisualStyle_getOption__SWIG_6(swigCPtr, this, which.swigValue(), TvColorDef.getCPtr(value), value, TvVisualStyleOperationResult.getCPtr(operationResult), operationResult));
  }

  /**
   * A literal null value resolves to this overload, since TvColorDef is the only reference type
   * among the setOption value parameters.
   */
  public TvResult setOption(Options which, TvColorDef value, Operation operation) {
    return TvResult.swigToEnum(SouthCADJNI.TvVisualStyle_setOption__SWIG_6(swigCPtr, this, which.swigValue(), TvColorDef.getCPtr(value), value, operation.swigValue()));
  }

  public TvResult getOption(Options which, TvColorDef value) {
    return TvResult.swigToEnum(SouthCADJNI.TvVisualStyle_getOption__SWIG_7(swigCPtr, this, which.swigValue(), TvColorDef.getCPtr(value), value));
  }

  public TvResult setOption(Options which, TvColorDef value) {
    return TvResult.swigToEnum(SouthCADJNI.TvVisualStyle_setOption__SWIG_7(swigCPtr, this, which.swigValue(), TvColorDef.getCPtr(value), value));
  }

  /**
   * Each constant's int comes from a native getter when the enum class initializes, so first use
   * of any constant calls into SouthCADJNI.
   */
  public enum Operation {
    kInherit(SouthCADJNI.TvVisualStyle_kInherit_get()), 
    kSet(SouthCADJNI.TvVisualStyle_kSet_get());

    public final int swigValue() {
      return swigValue;
    }

    /**
     * Fast path for values that equal their declaration index: if kInherit carried 0 and kSet 1,
     * swigToEnum(1) returns swigValues[1] at once. If they carried 5 and 6, 5 fails the bounds
     * check (5 >= 2) and the loop finds it; a value matching no constant throws.
     */
    public static Operation swigToEnum(int swigValue) {
      Operation[] swigValues = Operation.class.getEnumConstants();
      if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
        return swigValues[swigValue];
      for (Operation swigEnum : swigValues)
        if (swigEnum.swigValue == swigValue)
          return swigEnum;
      throw new IllegalArgumentException("No enum " + Operation.class + " with value " + swigValue);
    }

    /**
     * Used by constants declared without an argument: takes the running counter and advances it.
     */
    @SuppressWarnings("unused")
    private Operation() {
      this.swigValue = SwigNext.next++;
    }

    /**
     * Resets the counter to value+1 so an argumentless constant declared next gets the following
     * integer.
     */
    @SuppressWarnings("unused")
    private Operation(int swigValue) {
      this.swigValue = swigValue;
      SwigNext.next = swigValue+1;
    }

    /**
     * Copies another constant's value, giving two names the same number, and moves the counter
     * past it.
     */
    @SuppressWarnings("unused")
    private Operation(Operation swigEnum) {
      this.swigValue = swigEnum.swigValue;
      SwigNext.next = this.swigValue+1;
    }

    private final int swigValue;

    /**
     * Holds the counter outside the enum because Java forbids enum constructors from reading or
     * writing the enum's own non-constant static fields.
     */
    private static class SwigNext {
      private static int next = 0;
    }
  }

  /**
   * Four constants, each valued by its own native getter.
   */
  public enum DisplayStyles {
    kNoDisplayStyle(SouthCADJNI.TvVisualStyle_kNoDisplayStyle_get()), 
    kBackgrounds(SouthCADJNI.TvVisualStyle_kBackgrounds_get()), 
    kMaterials(SouthCADJNI.TvVisualStyle_kMaterials_get()), 
    kTextures(SouthCADJNI.TvVisualStyle_kTextures_get());

    public final int swigValue() {
      return swigValue;
    }

    /**
     * Only an int equal to one constant's value maps; any other int, including a combination of
     * values that matches no constant, throws IllegalArgumentException naming the class and value.
     */
    public static DisplayStyles swigToEnum(int swigValue) {
      DisplayStyles[] swigValues = DisplayStyles.class.getEnumConstants();
      if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
        return swigValues[swigValue];
      for (DisplayStyles swigEnum : swigValues)
        if (swigEnum.swigValue == swigValue)
          return swigEnum;
      throw new IllegalArgumentException("No enum " + DisplayStyles.class + " with value " + swigValue);
    }

    @SuppressWarnings("unused")
    private DisplayStyles() {
      this.swigValue = SwigNext.next++;
    }

    @SuppressWarnings("unused")
    private DisplayStyles(int swigValue) {
      this.swigValue = swigValue;
      SwigNext.next = swigValue+1;
    }

    @SuppressWarnings("unused")
    private DisplayStyles(DisplayStyles swigEnum) {
      this.swigValue = swigEnum.swigValue;
      SwigNext.next = this.swigValue+1;
    }

    private final int swigValue;

    private static class SwigNext {
      private static int next = 0;
    }
  }

  /**
   * Eleven line patterns, each valued by its own native getter.
   */
  public enum EdgeLinePattern {
    kSolid(SouthCADJNI.TvVisualStyle_kSolid_get()), 
    kDashedLine(SouthCADJNI.TvVisualStyle_kDashedLine_get()), 
    kDotted(SouthCADJNI.TvVisualStyle_kDotted_get()), 
    kShortDash(SouthCADJNI.TvVisualStyle_kShortDash_get()), 
    kMediumDash(SouthCADJNI.TvVisualStyle_kMediumDash_get()), 
    kLongDash(SouthCADJNI.TvVisualStyle_kLongDash_get()), 
    kDoubleShortDash(SouthCADJNI.TvVisualStyle_kDoubleShortDash_get()), 
    kDoubleMediumDash(SouthCADJNI.TvVisualStyle_kDoubleMediumDash_get()), 
    kDoubleLongDash(SouthCADJNI.TvVisualStyle_kDoubleLongDash_get()), 
    kMediumLongDash(SouthCADJNI.TvVisualStyle_kMediumLongDash_get()), 
    kSparseDot(SouthCADJNI.TvVisualStyle_kSparseDot_get());

    public final int swigValue() {
      return swigValue;
    }

    /**
     * The fast path holds only when kSolid carries 0, kDashedLine 1 and so on in declaration
     * order; any gap sends lookups to the linear scan over all eleven.
     */
    public static EdgeLinePattern swigToEnum(int swigValue) {
      EdgeLinePattern[] swigValues = EdgeLinePattern.class.getEnumConstants();
      if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
        return swigValues[swigValue];
      for (EdgeLinePattern swigEnum : swigValues)
        if (swigEnum.swigValue == swigValue)
          return swigEnum;
      throw new IllegalArgumentException("No enum " + EdgeLinePattern.class + " with value " + swigValue);
    }

    @SuppressWarnings("unused")
    private EdgeLinePattern() {
      this.swigValue = SwigNext.next++;
    }

    @SuppressWarnings("unused")
    private EdgeLinePattern(int swigValue) {
      this.swigValue = swigValue;
      SwigNext.next = swigValue+1;
    }

    @SuppressWarnings("unused")
    private EdgeLinePattern(EdgeLinePattern swigEnum) {
      this.swigValue = swigEnum.swigValue;
      SwigNext.next = this.swigValue+1;
    }

    private final int swigValue;

    private static class SwigNext {
      private static int next = 0;
    }
  }

  /**
   * Three constants, valued natively.
   */
  public enum EdgeJitterAmount {
    kLow(SouthCADJNI.TvVisualStyle_kLow_get()), 
    kMedium(SouthCADJNI.TvVisualStyle_kMedium_get()), 
    kHigh(SouthCADJNI.TvVisualStyle_kHigh_get());

    public final int swigValue() {
      return swigValue;
    }

    /**
     * For an input of -1 the check swigValue >= 0 fails, so the scan runs and throws unless some
     * constant carries -1.
     */
    public static EdgeJitterAmount swigToEnum(int swigValue) {
      EdgeJitterAmount[] swigValues = EdgeJitterAmount.class.getEnumConstants();
      if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
        return swigValues[swigValue];
      for (EdgeJitterAmount swigEnum : swigValues)
        if (swigEnum.swigValue == swigValue)
          return swigEnum;
      throw new IllegalArgumentException("No enum " + EdgeJitterAmount.class + " with value " + swigValue);
    }

    @SuppressWarnings("unused")
    private EdgeJitterAmount() {
      this.swigValue = SwigNext.next++;
    }

    @SuppressWarnings("unused")
    private EdgeJitterAmount(int swigValue) {
      this.swigValue = swigValue;
      SwigNext.next = swigValue+1;
    }

    @SuppressWarnings("unused")
    private EdgeJitterAmount(EdgeJitterAmount swigEnum) {
      this.swigValue = swigEnum.swigValue;
      SwigNext.next = this.swigValue+1;
    }

    private final int swigValue;

    private static class SwigNext {
      private static int next = 0;
    }
  }

  /**
   * Eight constants, valued natively.
   */
  public enum EdgeModifiers {
    kNoEdgeModifiers(SouthCADJNI.TvVisualStyle_kNoEdgeModifiers_get()), 
    kEdgeOverhang(SouthCADJNI.TvVisualStyle_kEdgeOverhang_get()), 
    kEdgeJitter(SouthCADJNI.TvVisualStyle_kEdgeJitter_get()), 
    kEdgeWidth(SouthCADJNI.TvVisualStyle_kEdgeWidth_get()), 
    kEdgeColor(SouthCADJNI.TvVisualStyle_kEdgeColor_get()), 
    kEdgeHaloGap(SouthCADJNI.TvVisualStyle_kEdgeHaloGap_get()), 
    kAlwaysOnTop(SouthCADJNI.TvVisualStyle_kAlwaysOnTop_get()), 
    kEdgeOpacity(SouthCADJNI.TvVisualStyle_kEdgeOpacity_get());

    public final int swigValue() {
      return swigValue;
    }

    /**
     * With eight constants, an input of 8 or more fails the length check and goes straight to the
     * scan.
     */
    public static EdgeModifiers swigToEnum(int swigValue) {
      EdgeModifiers[] swigValues = EdgeModifiers.class.getEnumConstants();
      if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
        return swigValues[swigValue];
      for (EdgeModifiers swigEnum : swigValues)
        if (swigEnum.swigValue == swigValue)
          return swigEnum;
      throw new IllegalArgumentException("No enum " + EdgeModifiers.class + " with value " + swigValue);
    }

    @SuppressWarnings("unused")
    private EdgeModifiers() {
      this.swigValue = SwigNext.next++;
    }

    @SuppressWarnings("unused")
    private EdgeModifiers(int swigValue) {
      this.swigValue = swigValue;
      SwigNext.next = swigValue+1;
    }

    @SuppressWarnings("unused")
    private EdgeModifiers(EdgeModifiers swigEnum) {
      this.swigValue = swigEnum.swigValue;
      SwigNext.next = this.swigValue+1;
    }

    private final int swigValue;

    private static class SwigNext {
      private static int next = 0;
    }
  }

  /**
   * Four constants, valued natively.
   */
  public enum EdgeStyles {
    kNoEdgeStyle(SouthCADJNI.TvVisualStyle_kNoEdgeStyle_get()), 
    kSilhouette(SouthCADJNI.TvVisualStyle_kSilhouette_get()), 
    kObscured(SouthCADJNI.TvVisualStyle_kObscured_get()), 
    kIntersection(SouthCADJNI.TvVisualStyle_kIntersection_get());

    public final int swigValue() {
      return swigValue;
    }

    public static EdgeStyles swigToEnum(int swigValue) {
      EdgeStyles[] swigValues = EdgeStyles.class.getEnumConstants();
      // The index check alone is not enough: the equality test rejects a slot whose constant
      // carries another number, such as index 2 holding 4, and the scan then looks for the real
      // match.
      if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
        return swigValues[swigValue];
      for (EdgeStyles swigEnum : swigValues)
        if (swigEnum.swigValue == swigValue)
          return swigEnum;
      throw new IllegalArgumentException("No enum " + EdgeStyles.class + " with value " + swigValue);
    }

    @SuppressWarnings("unused")
    private EdgeStyles() {
      this.swigValue = SwigNext.next++;
    }

    @SuppressWarnings("unused")
    private EdgeStyles(int swigValue) {
      this.swigValue = swigValue;
      SwigNext.next = swigValue+1;
    }

    @SuppressWarnings("unused")
    private EdgeStyles(EdgeStyles swigEnum) {
      this.swigValue = swigEnum.swigValue;
      SwigNext.next = this.swigValue+1;
    }

    private final int swigValue;

    private static class SwigNext {
      private static int next = 0;
    }
  }

  /**
   * Three constants, valued natively.
   */
  public enum EdgeModel {
    kNoEdges(SouthCADJNI.TvVisualStyle_kNoEdges_get()), 
    kIsolines(SouthCADJNI.TvVisualStyle_kIsolines_get()), 
    kFacetEdges(SouthCADJNI.TvVisualStyle_kFacetEdges_get());

    public final int swigValue() {
      return swigValue;
    }

    public static EdgeModel swigToEnum(int swigValue) {
      EdgeModel[] swigValues = EdgeModel.class.getEnumConstants();
      if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
        return swigValues[swigValue];
      for (EdgeModel swigEnum : swigValues)
        if (swigEnum.swigValue == swigValue)
          return swigEnum;
      throw new IllegalArgumentException("No enum " + EdgeModel.class + " with value " + swigValue);
    }

    @SuppressWarnings("unused")
    private EdgeModel() {
      this.swigValue = SwigNext.next++;
    }

    @SuppressWarnings("unused")
    private EdgeModel(int swigValue) {
      this.swigValue = swigValue;
      SwigNext.next = swigValue+1;
    }

    @SuppressWarnings("unused")
    private EdgeModel(EdgeModel swigEnum) {
      this.swigValue = swigEnum.swigValue;
      SwigNext.next = this.swigValue+1;
    }

    private final int swigValue;

    /**
     * Each enum has its own SwigNext counter, so numbering here never affects another enum.
     */
    private static class SwigNext {
      private static int next = 0;
    }
  }

  /**
   * Three constants, valued natively.
   */
  public enum FaceModifiers {
    kNoFaceModifiers(SouthCADJNI.TvVisualStyle_kNoFaceModifiers_get()), 
    kFaceOpacityFlag(SouthCADJNI.TvVisualStyle_kFaceOpacityFlag_get()), 
    kSpecularFlag(SouthCADJNI.TvVisualStyle_kSpecularFlag_get());

    public final int swigValue() {
      return swigValue;
    }

    public static FaceModifiers swigToEnum(int swigValue) {
      FaceModifiers[] swigValues = FaceModifiers.class.getEnumConstants();
      if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
        return swigValues[swigValue];
      for (FaceModifiers swigEnum : swigValues)
        if (swigEnum.swigValue == swigValue)
          return swigEnum;
      throw new IllegalArgumentException("No enum " + FaceModifiers.class + " with value " + swigValue);
    }

    @SuppressWarnings("unused")
    private FaceModifiers() {
      this.swigValue = SwigNext.next++;
    }

    @SuppressWarnings("unused")
    private FaceModifiers(int swigValue) {
      this.swigValue = swigValue;
      SwigNext.next = swigValue+1;
    }

    @SuppressWarnings("unused")
    private FaceModifiers(FaceModifiers swigEnum) {
      this.swigValue = swigEnum.swigValue;
      SwigNext.next = this.swigValue+1;
    }

    private final int swigValue;

    private static class SwigNext {
      private static int next = 0;
    }
  }

  /**
   * Seven constants, valued natively.
   */
  public enum FaceColorMode {
    kNoColorMode(SouthCADJNI.TvVisualStyle_kNoColorMode_get()), 
    kObjectColor(SouthCADJNI.TvVisualStyle_kObjectColor_get()), 
    kBackgroundColor(SouthCADJNI.TvVisualStyle_kBackgroundColor_get()), 
    kMono(SouthCADJNI.TvVisualStyle_kMono_get()), 
    kTint(SouthCADJNI.TvVisualStyle_kTint_get()), 
    kDesaturate(SouthCADJNI.TvVisualStyle_kDesaturate_get()), 
    kBackgroundTexture(SouthCADJNI.TvVisualStyle_kBackgroundTexture_get());

    public final int swigValue() {
      return swigValue;
    }

    /**
     * If the seven values run 0 to 6 in order, swigToEnum(6) returns kBackgroundTexture from the
     * fast path; swigToEnum(7) fails the length check and the scan throws.
     */
    public static FaceColorMode swigToEnum(int swigValue) {
      FaceColorMode[] swigValues = FaceColorMode.class.getEnumConstants();
      if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
        return swigValues[swigValue];
      for (FaceColorMode swigEnum : swigValues)
        if (swigEnum.swigValue == swigValue)
          return swigEnum;
      throw new IllegalArgumentException("No enum " + FaceColorMode.class + " with value " + swigValue);
    }

    @SuppressWarnings("unused")
    private FaceColorMode() {
      this.swigValue = SwigNext.next++;
    }

    @SuppressWarnings("unused")
    private FaceColorMode(int swigValue) {
      this.swigValue = swigValue;
      SwigNext.next = swigValue+1;
    }

    @SuppressWarnings("unused")
    private FaceColorMode(FaceColorMode swigEnum) {
      this.swigValue = swigEnum.swigValue;
      SwigNext.next = this.swigValue+1;
    }

    private final int swigValue;

    private static class SwigNext {
      private static int next = 0;
    }
  }

  /**
   * Four constants, valued natively.
   */
  public enum FaceLightingQuality {
    kNoLighting(SouthCADJNI.TvVisualStyle_kNoLighting_get()), 
    kPerFaceLighting(SouthCADJNI.TvVisualStyle_kPerFaceLighting_get()), 
    kPerVertexLighting(SouthCADJNI.TvVisualStyle_kPerVertexLighting_get()), 
    kPerPixelLighting(SouthCADJNI.TvVisualStyle_kPerPixelLighting_get());

    public final int swigValue() {
      return swigValue;
    }

    public static FaceLightingQuality swigToEnum(int swigValue) {
      FaceLightingQuality[] swigValues = FaceLightingQuality.class.getEnumConstants();
      if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
        return swigValues[swigValue];
      for (FaceLightingQuality swigEnum : swigValues)
        if (swigEnum.swigValue == swigValue)
          return swigEnum;
      throw new IllegalArgumentException("No enum " + FaceLightingQuality.class + " with value " + swigValue);
    }

    @SuppressWarnings("unused")
    private FaceLightingQuality() {
      this.swigValue = SwigNext.next++;
    }

    @SuppressWarnings("unused")
    private FaceLightingQuality(int swigValue) {
      this.swigValue = swigValue;
      SwigNext.next = swigValue+1;
    }

    @SuppressWarnings("unused")
    private FaceLightingQuality(FaceLightingQuality swigEnum) {
      this.swigValue = swigEnum.swigValue;
      SwigNext.next = this.swigValue+1;
    }

    private final int swigValue;

    private static class SwigNext {
      private static int next = 0;
    }
  }

  /**
   * Four constants, valued natively.
   */
  public enum FaceLightingModel {
    kInvisible(SouthCADJNI.TvVisualStyle_kInvisible_get()), 
    kConstant(SouthCADJNI.TvVisualStyle_kConstant_get()), 
    kPhong(SouthCADJNI.TvVisualStyle_kPhong_get()), 
    kGooch(SouthCADJNI.TvVisualStyle_kGooch_get());

    public final int swigValue() {
      return swigValue;
    }

    public static FaceLightingModel swigToEnum(int swigValue) {
      FaceLightingModel[] swigValues = FaceLightingModel.class.getEnumConstants();
      if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
        return swigValues[swigValue];
      for (FaceLightingModel swigEnum : swigValues)
        if (swigEnum.swigValue == swigValue)
          return swigEnum;
      throw new IllegalArgumentException("No enum " + FaceLightingModel.class + " with value " + swigValue);
    }

    @SuppressWarnings("unused")
    private FaceLightingModel() {
      this.swigValue = SwigNext.next++;
    }

    @SuppressWarnings("unused")
    private FaceLightingModel(int swigValue) {
      this.swigValue = swigValue;
      SwigNext.next = swigValue+1;
    }

    @SuppressWarnings("unused")
    private FaceLightingModel(FaceLightingModel swigEnum) {
      this.swigValue = swigEnum.swigValue;
      SwigNext.next = this.swigValue+1;
    }

    private final int swigValue;

    private static class SwigNext {
      private static int next = 0;
    }
  }

  /**
   * Keys sent as the which argument of every getOption and setOption overload, converted through
   * swigValue().
   */
  public enum Options {
    kFaceLightingModel(SouthCADJNI.TvVisualStyle_kFaceLightingModel_get()), 
    kFaceLightingQuality(SouthCADJNI.TvVisualStyle_kFaceLightingQuality_get()), 
    kFaceColorMode(SouthCADJNI.TvVisualStyle_kFaceColorMode_get()), 
    kFaceModifiers(SouthCADJNI.TvVisualStyle_kFaceModifiers_get()), 
    kFaceOpacityAmount(SouthCADJNI.TvVisualStyle_kFaceOpacityAmount_get()), 
    kFaceSpecularAmount(SouthCADJNI.TvVisualStyle_kFaceSpecularAmount_get()), 
    kFaceMonoColor(SouthCADJNI.TvVisualStyle_kFaceMonoColor_get()), 
    kEdgeModel(SouthCADJNI.TvVisualStyle_kEdgeModel_get()), 
    kEdgeStyles(SouthCADJNI.TvVisualStyle_kEdgeStyles_get()), 
    kEdgeIntersectionColor(SouthCADJNI.TvVisualStyle_kEdgeIntersectionColor_get()), 
    kEdgeObscuredColor(SouthCADJNI.TvVisualStyle_kEdgeObscuredColor_get()), 
    kEdgeObscuredLinePattern(SouthCADJNI.TvVisualStyle_kEdgeObscuredLinePattern_get()), 
    kEdgeIntersectionLinePattern(SouthCADJNI.TvVisualStyle_kEdgeIntersectionLinePattern_get()), 
    kEdgeCreaseAngle(SouthCADJNI.TvVisualStyle_kEdgeCreaseAngle_get()), 
    kEdgeModifiers(SouthCADJNI.TvVisualStyle_kEdgeModifiers_get()), 
    kEdgeColorValue(SouthCADJNI.TvVisualStyle_kEdgeColorValue_get()), 
    kEdgeOpacityAmount(SouthCADJNI.TvVisualStyle_kEdgeOpacityAmount_get()), 
    kEdgeWidthAmount(SouthCADJNI.TvVisualStyle_kEdgeWidthAmount_get()), 
    kEdgeOverhangAmount(SouthCADJNI.TvVisualStyle_kEdgeOverhangAmount_get()), 
    kEdgeJitterAmount(SouthCADJNI.TvVisualStyle_kEdgeJitterAmount_get()), 
    kEdgeSilhouetteWidth(SouthCADJNI.TvVisualStyle_kEdgeSilhouetteWidth_get()), 
    kEdgeHaloGapAmount(SouthCADJNI.TvVisualStyle_kEdgeHaloGapAmount_get()), 
    kDisplayStyles(SouthCADJNI.TvVisualStyle_kDisplayStyles_get()), 
    kUseDrawOrder(SouthCADJNI.TvVisualStyle_kUseDrawOrder_get()), 
    kDisplayShadow(SouthCADJNI.TvVisualStyle_kDisplayShadow_get()), 
    // takes the value following kDisplayShadow
    kPropertyCount;

    public final int swigValue() {
      return swigValue;
    }

    /**
     * A native number equal to kPropertyCount's value maps to kPropertyCount like any other key.
     */
    public static Options swigToEnum(int swigValue) {
      Options[] swigValues = Options.class.getEnumConstants();
      if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
        return swigValues[swigValue];
      for (Options swigEnum : swigValues)
        if (swigEnum.swigValue == swigValue)
          return swigEnum;
      throw new IllegalArgumentException("No enum " + Options.class + " with value " + swigValue);
    }

    /**
     * Only kPropertyCount uses this: if kDisplayShadow carried 24, its constructor set next to 25,
     * so kPropertyCount gets 25 and next becomes 26.
     */
    @SuppressWarnings("unused")
    private Options() {
      this.swigValue = SwigNext.next++;
    }

    /**
     * Every constant except kPropertyCount comes through here, and each call overwrites the
     * counter, so only the value of the last such constant, kDisplayShadow, sets kPropertyCount.
     */
    @SuppressWarnings("unused")
    private Options(int swigValue) {
      this.swigValue = swigValue;
      SwigNext.next = swigValue+1;
    }

    @SuppressWarnings("unused")
    private Options(Options swigEnum) {
      this.swigValue = swigEnum.swigValue;
      SwigNext.next = this.swigValue+1;
    }

    /**
     * Final and set once per constant during class initialization, so later counter changes never
     * alter it.
     */
    private final int swigValue;

    private static class SwigNext {
      private static int next = 0;
    }
  }

}
