/*
 * Gives Java access to a native text entity with contents, column layout, background fill and
 * placement settings. Each instance method forwards to a SouthCADJNI call, passing the stored
 * native pointer together with this wrapper, and returns what the native side hands back.
 * Instances come from the public constructor, create, cast or an open overload, and every one of
 * these marks the wrapper as owning its native object. Enum-typed getters and setters convert
 * through the nested enums' integer codes, with swigToEnum doing the reverse lookup. Native memory
 * is released by delete, called directly or from finalize, which also zeroes the stored pointer.
 */
package com.garnovex.cadx;

public class DbMTextEntity extends DbEntity {
  /**
   * Address of the native object as this class sees it. It is kept apart from the upcast address
   * handed to DbEntity, is reset to 0 by delete, and is transient, so default serialization leaves
   * it out.
   */
  private transient long swigCPtr;

  /**
   * cPtr is converted by DbMTextEntity_SWIGUpcast before it reaches the superclass, so DbEntity
   * works on its own view of the same native object while this class keeps the original.
   * cMemoryOwn decides whether delete frees the native memory.
   */
  protected DbMTextEntity(long cPtr, boolean cMemoryOwn) {
    super(SouthCADJNI.DbMTextEntity_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  /**
   * Each static string accessor in this group asks the native library again on every call and
   * caches nothing, so every call costs one JNI crossing.
   */
  public static String blockBegin() {
    return SouthCADJNI.DbMTextEntity_blockBegin();
  }

  /**
   * Wraps whatever DbMTextEntity_cast returns and marks the wrapper as owning it. pObj is passed
   * alongside its pointer so it stays reachable for the length of the call. No check of the
   * object's kind happens on the Java side; typeof can test it first.
   */
  public static DbMTextEntity cast(BaseObject pObj) {
    return new DbMTextEntity(SouthCADJNI.DbMTextEntity_cast(BaseObject.getCPtr(pObj), pObj), true);
  }

  public static String colorChange() {
    return SouthCADJNI.DbMTextEntity_colorChange();
  }

  /**
   * Returns a new owning wrapper like the public no-argument constructor, but goes through the
   * native create entry point instead of new_DbMTextEntity.
   */
  public static DbMTextEntity create() {
    return new DbMTextEntity(SouthCADJNI.DbMTextEntity_create(), true);
  }

  public static String fontChange() {
    return SouthCADJNI.DbMTextEntity_fontChange();
  }

  /**
   * Lets other wrappers pass this object to native calls; a null reference becomes pointer 0
   * instead of throwing.
   */
  protected static long getCPtr(DbMTextEntity obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public static String heightChange() {
    return SouthCADJNI.DbMTextEntity_heightChange();
  }

  public static String lineBreak() {
    return SouthCADJNI.DbMTextEntity_lineBreak();
  }

  public static String nonBreakSpace() {
    return SouthCADJNI.DbMTextEntity_nonBreakSpace();
  }

  public static String obliqueChange() {
    return SouthCADJNI.DbMTextEntity_obliqueChange();
  }

  /**
   * Three open overloads exist. This one passes every argument, and the shorter ones further down
   * call separate native entry points, so any defaults for omitted arguments are chosen natively.
   * A null openMode throws NullPointerException at swigValue before the native call is made.
   */
  public static DbMTextEntity open(DbObjectId objectId, OpenMode openMode, boolean openErased) {
    return new DbMTextEntity(SouthCADJNI.DbMTextEntity_open__SWIG_0(DbObjectId.getCPtr(objectId), objectId, openMode.swigValue(), openErased), true);
  }

  public static String overlineOff() {
    return SouthCADJNI.DbMTextEntity_overlineOff();
  }

  public static String overlineOn() {
    return SouthCADJNI.DbMTextEntity_overlineOn();
  }

  public static String paragraphBreak() {
    return SouthCADJNI.DbMTextEntity_paragraphBreak();
  }

  public static String stackStart() {
    return SouthCADJNI.DbMTextEntity_stackStart();
  }

  public static String strikethroughOff() {
    return SouthCADJNI.DbMTextEntity_strikethroughOff();
  }

  public static String strikethroughOn() {
    return SouthCADJNI.DbMTextEntity_strikethroughOn();
  }

  public static String trackChange() {
    return SouthCADJNI.DbMTextEntity_trackChange();
  }

  /**
   * Tests pObj's kind natively and, unlike cast, creates no wrapper.
   */
  public static boolean typeof(BaseObject pObj) {
    return SouthCADJNI.DbMTextEntity_typeof(BaseObject.getCPtr(pObj), pObj);
  }

  public static String underlineOff() {
    return SouthCADJNI.DbMTextEntity_underlineOff();
  }

  public static String underlineOn() {
    return SouthCADJNI.DbMTextEntity_underlineOn();
  }

  public static String widthChange() {
    return SouthCADJNI.DbMTextEntity_widthChange();
  }

  /**
   * Getters that return primitives pass the native value through unchanged, with no range check or
   * unit conversion in Java.
   */
  public double actualHeight() {
    return SouthCADJNI.DbMTextEntity_actualHeight(swigCPtr, this);
  }

  public double actualWidth() {
    return SouthCADJNI.DbMTextEntity_actualWidth(swigCPtr, this);
  }

  public double ascent() {
    return SouthCADJNI.DbMTextEntity_ascent(swigCPtr, this);
  }

  /**
   * The native int goes through AttachmentPoint.swigToEnum, so a code with no matching constant
   * surfaces here as IllegalArgumentException.
   */
  public AttachmentPoint attachment() {
    return AttachmentPoint.swigToEnum(SouthCADJNI.DbMTextEntity_attachment(swigCPtr, this));
  }

  public boolean backgroundFillOn() {
    return SouthCADJNI.DbMTextEntity_backgroundFillOn(swigCPtr, this);
  }

  public String contents() {
    return SouthCADJNI.DbMTextEntity_contents(swigCPtr, this);
  }

  @Override
  public synchronized void delete() {
    // A zero pointer means the native object was already released, so repeated calls, including
    // the one from finalize after an explicit delete, skip the native free.
    if (swigCPtr != 0) {
      // Ownership is cleared before the native delete so no later call can free the same memory
      // twice. A wrapper built with cMemoryOwn false drops its pointer without freeing anything.
      if (swigCMemOwn) {
        swigCMemOwn = false;
        SouthCADJNI.delete_DbMTextEntity(swigCPtr);
      }
      swigCPtr = 0;
    }
    // Runs after this class is done, so when this object owned its memory DbEntity sees
    // swigCMemOwn already false.
    super.delete();
  }

  /**
   * Overrides the DbEntity version with this class's native entry point, so a reference typed as
   * DbEntity still reaches it.
   */
  @Override
  public String desc() {
    return SouthCADJNI.DbMTextEntity_desc(swigCPtr, this);
  }

  public double descent() {
    return SouthCADJNI.DbMTextEntity_descent(swigCPtr, this);
  }

  /**
   * The returned vector wraps a native object with ownership set to true, so it is the caller's to
   * delete or leave to finalization. location, normal, getBackgroundFillColor and
   * getBackgroundTransparency follow the same rule.
   */
  public GeVector3d direction() {
    return new GeVector3d(SouthCADJNI.DbMTextEntity_direction(swigCPtr, this), true);
  }

  /**
   * callback is passed both as its pointer and as the object, which keeps it reachable while the
   * native explode runs.
   */
  public void explodeFragments(DbMTextFragmentExplodeCallback callback) {
    SouthCADJNI.DbMTextEntity_explodeFragments(swigCPtr, this, DbMTextFragmentExplodeCallback.getCPtr(callback), callback);
  }

  /**
   * Depends on delete tolerating a second call, since the collector may run this after the caller
   * has already deleted the object.
   */
  @Override
  protected void finalize() {
    delete();
  }

  public FlowDirection flowDirection() {
    return FlowDirection.swigToEnum(SouthCADJNI.DbMTextEntity_flowDirection(swigCPtr, this));
  }

  /**
   * Returns nothing, so any result can only come back through points. The x and y shrink
   * percentages are separate here; the overloads below take one shared value or none, each through
   * its own native entry point.
   */
  public void getActualBoundingPoints(GePoint3dArray points, double xShrinkPercent, double yShrinkPercent) {
    SouthCADJNI.DbMTextEntity_getActualBoundingPoints__SWIG_0(swigCPtr, this, GePoint3dArray.getCPtr(points), points, xShrinkPercent, yShrinkPercent);
  }

  public CmColor getBackgroundFillColor() {
    return new CmColor(SouthCADJNI.DbMTextEntity_getBackgroundFillColor(swigCPtr, this), true);
  }

  public double getBackgroundScaleFactor() {
    return SouthCADJNI.DbMTextEntity_getBackgroundScaleFactor(swigCPtr, this);
  }

  public CmTransparency getBackgroundTransparency() {
    return new CmTransparency(SouthCADJNI.DbMTextEntity_getBackgroundTransparency(swigCPtr, this), true);
  }

  public void getBoundingPoints(GePoint3dArray points) {
    SouthCADJNI.DbMTextEntity_getBoundingPoints(swigCPtr, this, GePoint3dArray.getCPtr(points), points);
  }

  public int getColumnCount() {
    return SouthCADJNI.DbMTextEntity_getColumnCount(swigCPtr, this);
  }

  public boolean getColumnFlowReversed() {
    return SouthCADJNI.DbMTextEntity_getColumnFlowReversed(swigCPtr, this);
  }

  public double getColumnGutterWidth() {
    return SouthCADJNI.DbMTextEntity_getColumnGutterWidth(swigCPtr, this);
  }

  /**
   * index is a short, so values above 32767 cannot be passed; the valid range is left to the
   * native side.
   */
  public double getColumnHeight(short index) {
    return SouthCADJNI.DbMTextEntity_getColumnHeight(swigCPtr, this, index);
  }

  public ColumnType getColumnType() {
    return ColumnType.swigToEnum(SouthCADJNI.DbMTextEntity_getColumnType(swigCPtr, this));
  }

  public double getColumnWidth() {
    return SouthCADJNI.DbMTextEntity_getColumnWidth(swigCPtr, this);
  }

  public double height() {
    return SouthCADJNI.DbMTextEntity_height(swigCPtr, this);
  }

  public TextHorzMode horizontalMode() {
    return TextHorzMode.swigToEnum(SouthCADJNI.DbMTextEntity_horizontalMode(swigCPtr, this));
  }

  @Override
  public boolean isPlanar() {
    return SouthCADJNI.DbMTextEntity_isPlanar(swigCPtr, this);
  }

  public double lineSpacingFactor() {
    return SouthCADJNI.DbMTextEntity_lineSpacingFactor(swigCPtr, this);
  }

  public LineSpacingStyle lineSpacingStyle() {
    return LineSpacingStyle.swigToEnum(SouthCADJNI.DbMTextEntity_lineSpacingStyle(swigCPtr, this));
  }

  public GePoint3d location() {
    return new GePoint3d(SouthCADJNI.DbMTextEntity_location(swigCPtr, this), true);
  }

  public GeVector3d normal() {
    return new GeVector3d(SouthCADJNI.DbMTextEntity_normal(swigCPtr, this), true);
  }

  public double rotation() {
    return SouthCADJNI.DbMTextEntity_rotation(swigCPtr, this);
  }

  /**
   * Sets the attachment alone. setAttachmentMovingLocation goes through a different native entry
   * point and returns its int result uninterpreted.
   */
  public void setAttachment(AttachmentPoint newVal) {
    SouthCADJNI.DbMTextEntity_setAttachment(swigCPtr, this, newVal.swigValue());
  }

  public int setAttachmentMovingLocation(AttachmentPoint newVal) {
    return SouthCADJNI.DbMTextEntity_setAttachmentMovingLocation(swigCPtr, this, newVal.swigValue());
  }

  public void setBackgroundFill(boolean newVal) {
    SouthCADJNI.DbMTextEntity_setBackgroundFill(swigCPtr, this, newVal);
  }

  public void setBackgroundFillColor(CmColor color) {
    SouthCADJNI.DbMTextEntity_setBackgroundFillColor(swigCPtr, this, CmColor.getCPtr(color), color);
  }

  public void setBackgroundScaleFactor(double newVal) {
    SouthCADJNI.DbMTextEntity_setBackgroundScaleFactor(swigCPtr, this, newVal);
  }

  public void setBackgroundTransparency(CmTransparency transparency) {
    SouthCADJNI.DbMTextEntity_setBackgroundTransparency(swigCPtr, this, CmTransparency.getCPtr(transparency), transparency);
  }

  public void setColumnCount(int numColumns) {
    SouthCADJNI.DbMTextEntity_setColumnCount(swigCPtr, this, numColumns);
  }

  public void setColumnFlowReversed(boolean reversed) {
    SouthCADJNI.DbMTextEntity_setColumnFlowReversed(swigCPtr, this, reversed);
  }

  public void setColumnGutterWidth(double newVal) {
    SouthCADJNI.DbMTextEntity_setColumnGutterWidth(swigCPtr, this, newVal);
  }

  public void setColumnHeight(short index, double newVal) {
    SouthCADJNI.DbMTextEntity_setColumnHeight(swigCPtr, this, index, newVal);
  }

  public void setColumnType(ColumnType newVal) {
    SouthCADJNI.DbMTextEntity_setColumnType(swigCPtr, this, newVal.swigValue());
  }

  public void setColumnWidth(double newVal) {
    SouthCADJNI.DbMTextEntity_setColumnWidth(swigCPtr, this, newVal);
  }

  /**
   * The int result comes straight from the native call and is not inspected here, so the caller
   * has to check it. setContentsRTF returns its status the same way.
   */
  public int setContents(String newVal) {
    return SouthCADJNI.DbMTextEntity_setContents(swigCPtr, this, newVal);
  }

  public int setContentsRTF(String RTFstring) {
    return SouthCADJNI.DbMTextEntity_setContentsRTF(swigCPtr, this, RTFstring);
  }

  public void setDirection(GeVector3d newVal) {
    SouthCADJNI.DbMTextEntity_setDirection(swigCPtr, this, GeVector3d.getCPtr(newVal), newVal);
  }

  /**
   * Takes total width and height plus a flow flag, whereas setStaticColumns takes a per-column
   * width, gutter width and column count.
   */
  public void setDynamicColumns(double totalWidth, double totalHeight, boolean columnFlowReversed) {
    SouthCADJNI.DbMTextEntity_setDynamicColumns(swigCPtr, this, totalWidth, totalHeight, columnFlowReversed);
  }

  public void setFlowDirection(FlowDirection newVal) {
    SouthCADJNI.DbMTextEntity_setFlowDirection(swigCPtr, this, newVal.swigValue());
  }

  public void setHeight(double newVal) {
    SouthCADJNI.DbMTextEntity_setHeight(swigCPtr, this, newVal);
  }

  public void setHorizontalMode(TextHorzMode newVal) {
    SouthCADJNI.DbMTextEntity_setHorizontalMode(swigCPtr, this, newVal.swigValue());
  }

  public void setLineSpacingFactor(double newVal) {
    SouthCADJNI.DbMTextEntity_setLineSpacingFactor(swigCPtr, this, newVal);
  }

  public void setLineSpacingStyle(LineSpacingStyle newVal) {
    SouthCADJNI.DbMTextEntity_setLineSpacingStyle(swigCPtr, this, newVal.swigValue());
  }

  public void setLocation(GePoint3d newVal) {
    SouthCADJNI.DbMTextEntity_setLocation(swigCPtr, this, GePoint3d.getCPtr(newVal), newVal);
  }

  public void setNormal(GeVector3d newVal) {
    SouthCADJNI.DbMTextEntity_setNormal(swigCPtr, this, GeVector3d.getCPtr(newVal), newVal);
  }

  public void setRotation(double newVal) {
    SouthCADJNI.DbMTextEntity_setRotation(swigCPtr, this, newVal);
  }

  public void setShowBorders(boolean newVal) {
    SouthCADJNI.DbMTextEntity_setShowBorders(swigCPtr, this, newVal);
  }

  /**
   * numColumns is a short here while setColumnCount takes an int, so counts above 32767 can only
   * be passed through setColumnCount.
   */
  public void setStaticColumns(double columnWidth, double gutterWidth, short numColumns) {
    SouthCADJNI.DbMTextEntity_setStaticColumns(swigCPtr, this, columnWidth, gutterWidth, numColumns);
  }

  /**
   * Separate from setHeight; each has its own native entry point, and they read back through
   * textHeight and height respectively.
   */
  public void setTextHeight(double newVal) {
    SouthCADJNI.DbMTextEntity_setTextHeight(swigCPtr, this, newVal);
  }

  public void setTextStyle(DbObjectId newVal) {
    SouthCADJNI.DbMTextEntity_setTextStyle(swigCPtr, this, DbObjectId.getCPtr(newVal), newVal);
  }

  public void setUseBackgroundColor(boolean newVal) {
    SouthCADJNI.DbMTextEntity_setUseBackgroundColor(swigCPtr, this, newVal);
  }

  public void setVerticalMode(TextVertMode newVal) {
    SouthCADJNI.DbMTextEntity_setVerticalMode(swigCPtr, this, newVal.swigValue());
  }

  public void setWidth(double newVal) {
    SouthCADJNI.DbMTextEntity_setWidth(swigCPtr, this, newVal);
  }

  public boolean showBorders() {
    return SouthCADJNI.DbMTextEntity_showBorders(swigCPtr, this);
  }

  public String text() {
    return SouthCADJNI.DbMTextEntity_text(swigCPtr, this);
  }

  public double textHeight() {
    return SouthCADJNI.DbMTextEntity_textHeight(swigCPtr, this);
  }

  public boolean useBackgroundColorOn() {
    return SouthCADJNI.DbMTextEntity_useBackgroundColorOn(swigCPtr, this);
  }

  public TextVertMode verticalMode() {
    return TextVertMode.swigToEnum(SouthCADJNI.DbMTextEntity_verticalMode(swigCPtr, this));
  }

  public double width() {
    return SouthCADJNI.DbMTextEntity_width(swigCPtr, this);
  }

  /**
   * Two-argument open: openErased is not passed, so the native side supplies it.
   */
  public static DbMTextEntity open(DbObjectId objectId, OpenMode openMode) {
    return new DbMTextEntity(SouthCADJNI.DbMTextEntity_open__SWIG_1(DbObjectId.getCPtr(objectId), objectId, openMode.swigValue()), true);
  }

  /**
   * One shrink value instead of separate x and y values.
   */
  public void getActualBoundingPoints(GePoint3dArray points, double shrinkPercent) {
    SouthCADJNI.DbMTextEntity_getActualBoundingPoints__SWIG_1(swigCPtr, this, GePoint3dArray.getCPtr(points), points, shrinkPercent);
  }

  /**
   * Allocates a fresh native object through new_DbMTextEntity and owns it, so delete or finalize
   * frees it.
   */
  public DbMTextEntity() {
    this(SouthCADJNI.new_DbMTextEntity(), true);
  }

  /**
   * Only the id is passed; openMode and openErased are left to the native side.
   */
  public static DbMTextEntity open(DbObjectId objectId) {
    return new DbMTextEntity(SouthCADJNI.DbMTextEntity_open__SWIG_2(DbObjectId.getCPtr(objectId), objectId), true);
  }

  /**
   * No shrink arguments; points still receives any result.
   */
  public void getActualBoundingPoints(GePoint3dArray points) {
    SouthCADJNI.DbMTextEntity_getActualBoundingPoints__SWIG_2(swigCPtr, this, GePoint3dArray.getCPtr(points), points);
  }

  /**
   * Each constant takes its code from a native getter when the enum class initializes, so the JNI
   * library has to be loaded before first use. The codes need not equal the ordinals.
   */
  public enum FlowDirection {
    kLtoR(SouthCADJNI.DbMTextEntity_kLtoR_get()),
    kRtoL(SouthCADJNI.DbMTextEntity_kRtoL_get()),
    kTtoB(SouthCADJNI.DbMTextEntity_kTtoB_get()),
    kBtoT(SouthCADJNI.DbMTextEntity_kBtoT_get()),
    kByStyle(SouthCADJNI.DbMTextEntity_kByStyle_get());

    public static FlowDirection swigToEnum(int swigValue) {
      FlowDirection[] swigValues = FlowDirection.class.getEnumConstants();
      // Fast path for codes that equal ordinals. The bounds test comes first, so a negative or
      // too-large value never indexes the array.
      if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
        return swigValues[swigValue];
      // Fallback linear scan for codes that differ from their ordinal.
      for (FlowDirection swigEnum : swigValues)
        if (swigEnum.swigValue == swigValue)
          return swigEnum;
      // Reached only when no constant carries the code, so an unknown native value fails loudly
      // instead of mapping to null.
      throw new IllegalArgumentException("No enum " + FlowDirection.class + " with value " + swigValue);
    }

    /**
     * Takes the counter held in SwigNext, then advances it by one.
     */
    FlowDirection() {
      this.swigValue = SwigNext.next++;
    }

    /**
     * Sets the counter to swigValue+1 so a following constant declared without a value continues
     * the sequence.
     */
    FlowDirection(int swigValue) {
      this.swigValue = swigValue;
      SwigNext.next = swigValue+1;
    }

    /**
     * Copies another constant's code, so two constants can share one value, and swigToEnum then
     * returns just one of them.
     */
    FlowDirection(FlowDirection swigEnum) {
      this.swigValue = swigEnum.swigValue;
      SwigNext.next = this.swigValue+1;
    }

    public final int swigValue() {
      return swigValue;
    }

    private final int swigValue;

    /**
     * Keeps the counter outside the enum because an enum constructor may not read the enum's own
     * non-constant static fields. This nested class is initialized on its first use from a
     * constructor.
     */
    private static class SwigNext {
      private static int next;
    }
  }

  /**
   * Uses the same scheme as FlowDirection. All 24 codes come from native getters, and the lookup
   * and numbering members below behave the same way.
   */
  public enum AttachmentPoint {
    kTopLeft(SouthCADJNI.DbMTextEntity_kTopLeft_get()),
    kTopCenter(SouthCADJNI.DbMTextEntity_kTopCenter_get()),
    kTopRight(SouthCADJNI.DbMTextEntity_kTopRight_get()),
    kMiddleLeft(SouthCADJNI.DbMTextEntity_kMiddleLeft_get()),
    kMiddleCenter(SouthCADJNI.DbMTextEntity_kMiddleCenter_get()),
    kMiddleRight(SouthCADJNI.DbMTextEntity_kMiddleRight_get()),
    kBottomLeft(SouthCADJNI.DbMTextEntity_kBottomLeft_get()),
    kBottomCenter(SouthCADJNI.DbMTextEntity_kBottomCenter_get()),
    kBottomRight(SouthCADJNI.DbMTextEntity_kBottomRight_get()),
    kBaseLeft(SouthCADJNI.DbMTextEntity_kBaseLeft_get()),
    kBaseCenter(SouthCADJNI.DbMTextEntity_kBaseCenter_get()),
    kBaseRight(SouthCADJNI.DbMTextEntity_kBaseRight_get()),
    kBaseAlign(SouthCADJNI.DbMTextEntity_kBaseAlign_get()),
    kBottomAlign(SouthCADJNI.DbMTextEntity_kBottomAlign_get()),
    kMiddleAlign(SouthCADJNI.DbMTextEntity_kMiddleAlign_get()),
    kTopAlign(SouthCADJNI.DbMTextEntity_kTopAlign_get()),
    kBaseFit(SouthCADJNI.DbMTextEntity_kBaseFit_get()),
    kBottomFit(SouthCADJNI.DbMTextEntity_kBottomFit_get()),
    kMiddleFit(SouthCADJNI.DbMTextEntity_kMiddleFit_get()),
    kTopFit(SouthCADJNI.DbMTextEntity_kTopFit_get()),
    kBaseMid(SouthCADJNI.DbMTextEntity_kBaseMid_get()),
    kBottomMid(SouthCADJNI.DbMTextEntity_kBottomMid_get()),
    kMiddleMid(SouthCADJNI.DbMTextEntity_kMiddleMid_get()),
    kTopMid(SouthCADJNI.DbMTextEntity_kTopMid_get());

    /**
     * As in FlowDirection, an out-of-range or unknown code ends in IllegalArgumentException, which
     * attachment() passes on to its caller.
     */
    public static AttachmentPoint swigToEnum(int swigValue) {
      AttachmentPoint[] swigValues = AttachmentPoint.class.getEnumConstants();
      if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
        return swigValues[swigValue];
      for (AttachmentPoint swigEnum : swigValues)
        if (swigEnum.swigValue == swigValue)
          return swigEnum;
      throw new IllegalArgumentException("No enum " + AttachmentPoint.class + " with value " + swigValue);
    }

    AttachmentPoint() {
      this.swigValue = SwigNext.next++;
    }

    /**
     * An explicit code resets the counter to one past it, so a following constant without a value
     * continues from there.
     */
    AttachmentPoint(int swigValue) {
      this.swigValue = swigValue;
      SwigNext.next = swigValue+1;
    }

    AttachmentPoint(AttachmentPoint swigEnum) {
      this.swigValue = swigEnum.swigValue;
      SwigNext.next = this.swigValue+1;
    }

    public final int swigValue() {
      return swigValue;
    }

    private final int swigValue;

    private static class SwigNext {
      private static int next;
    }
  }

  /**
   * Unlike the other two enums, these constants take no native values. Each uses the no-argument
   * constructor, which hands out SwigNext.next starting at 0, so kNoColumns is 0, kStaticColumns 1
   * and kDynamicColumns 2.
   */
  public enum ColumnType {
    kNoColumns,
    kStaticColumns,
    kDynamicColumns;

    /**
     * With codes 0 to 2 equal to the ordinals, swigToEnum(1) returns kStaticColumns from the fast
     * path. swigToEnum(3) or swigToEnum(-1) fails the bounds test, finds nothing in the scan and
     * throws.
     */
    public static ColumnType swigToEnum(int swigValue) {
      ColumnType[] swigValues = ColumnType.class.getEnumConstants();
      if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
        return swigValues[swigValue];
      for (ColumnType swigEnum : swigValues)
        if (swigEnum.swigValue == swigValue)
          return swigEnum;
      throw new IllegalArgumentException("No enum " + ColumnType.class + " with value " + swigValue);
    }

    /**
     * Post-increment returns the counter and then advances it: kNoColumns gets 0 and leaves next
     * at 1 for kStaticColumns.
     */
    ColumnType() {
      this.swigValue = SwigNext.next++;
    }

    ColumnType(int swigValue) {
      this.swigValue = swigValue;
      SwigNext.next = swigValue+1;
    }

    ColumnType(ColumnType swigEnum) {
      this.swigValue = swigEnum.swigValue;
      SwigNext.next = this.swigValue+1;
    }

    public final int swigValue() {
      return swigValue;
    }

    private final int swigValue;

    /**
     * Starts at 0 by Java's default, which is where the numbering begins.
     */
    private static class SwigNext {
      private static int next;
    }
  }

}
