/*
 * Wraps a native hatch entity in a Java object that holds the entity's native address. Every query
 * and edit passes that address, together with the Java object itself, to a static native bridge
 * method. The static factories (create, cast and the open overloads) and the public constructor
 * get an address from native code and wrap it with ownership set, so the wrapper is responsible
 * for freeing it. delete releases the native object at most once and then lets the base wrapper
 * clean up; finalize calls delete when the object is collected. The nested enums carry integer
 * codes read from native code, sent as ints with swigValue() and turned back into constants with
 * swigToEnum.
 */
package com.garnovex.cadx;

public class DbHatchEntity extends DbEntity {
  /**
   * Native address of the hatch as this class sees it, reset to zero by delete; transient keeps it
   * out of Java serialization.
   */
  private transient long swigCPtr;

  /**
   * Wraps an existing native address, and cMemoryOwn decides whether delete frees the native
   * object. The base class gets the address converted by the native upcast call, while this class
   * keeps the unconverted one for its own calls, so each level passes the address its native
   * methods expect.
   */
  protected DbHatchEntity(long cPtr, boolean cMemoryOwn) {
    super(SouthCADJNI.DbHatchEntity_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  /**
   * Converts another wrapper to a hatch wrapper through native code, passing both the source's
   * address and the source object, which keeps it reachable during the call. The result is marked
   * as owning, and if native code returns zero the wrapper holds zero, so this class's delete
   * skips the native free.
   */
  public static DbHatchEntity cast(BaseObject from) {
    return new DbHatchEntity(SouthCADJNI.DbHatchEntity_cast(BaseObject.getCPtr(from), from), true);
  }

  /**
   * Builds a new native hatch and wraps it as owned; the public no-argument constructor does the
   * same through a different native entry point.
   */
  public static DbHatchEntity create() {
    return new DbHatchEntity(SouthCADJNI.DbHatchEntity_create(), true);
  }

  /**
   * Gives zero for null, so a missing hatch reaches native methods as a zero address instead of
   * failing on a null dereference here.
   */
  protected static long getCPtr(DbHatchEntity obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  /**
   * Opens the object with the given id, sending openMode as its integer code plus the
   * erased-record flag. A null openMode throws NullPointerException before any native call. The
   * two shorter open overloads below use separate native entry points, and each returned wrapper
   * owns its address.
   */
  public static DbHatchEntity open(DbObjectId oid, OpenMode openMode, boolean openErasedRecord) {
    return new DbHatchEntity(SouthCADJNI.DbHatchEntity_open__SWIG_0(DbObjectId.getCPtr(oid), oid, openMode.swigValue(), openErasedRecord), true);
  }

  /**
   * Asks native code whether otherObj is of the hatch type; unlike cast, it creates no wrapper.
   */
  public static boolean typeof(BaseObject otherObj) {
    return SouthCADJNI.DbHatchEntity_typeof(BaseObject.getCPtr(otherObj), otherObj);
  }

  /**
   * Adds a loop given as 2D vertices plus a bulge array. loopType is a plain int that reaches
   * native code unchanged, so no HatchLoopType conversion happens here. The overloads taking a
   * DbObjectIdArray build the loop from object ids instead.
   */
  public void appendLoop(int loopType, GePoint2dArray arrVertices, DoubleArray arrBulges) {
    SouthCADJNI.DbHatchEntity_appendLoop__SWIG_0(swigCPtr, this, loopType, GePoint2dArray.getCPtr(arrVertices), arrVertices, DoubleArray.getCPtr(arrBulges), arrBulges);
  }

  public void appendSeedPoint(GePoint2d seedPnt) {
    SouthCADJNI.DbHatchEntity_appendSeedPoint(swigCPtr, this, GePoint2d.getCPtr(seedPnt), seedPnt);
  }

  /**
   * Overrides the base version and forwards all three arguments by address to the hatch-specific
   * native method.
   */
  @Override
  public void appendToOwner(DbIdPair idPair, DbObject otherObj, DbIdMapping idMap) {
    SouthCADJNI.DbHatchEntity_appendToOwner(swigCPtr, this, DbIdPair.getCPtr(idPair), idPair, DbObject.getCPtr(otherObj), otherObj, DbIdMapping.getCPtr(idMap), idMap);
  }

  public boolean associative() {
    return SouthCADJNI.DbHatchEntity_associative(swigCPtr, this);
  }

  /**
   * The returned CmColor is created with ownership set, so the new Java wrapper is responsible for
   * the native color it holds.
   */
  public CmColor backgroundColor() {
    return new CmColor(SouthCADJNI.DbHatchEntity_backgroundColor(swigCPtr, this), true);
  }

  public void clearMarkModifiedLoops() {
    SouthCADJNI.DbHatchEntity_clearMarkModifiedLoops(swigCPtr, this);
  }

  /**
   * Synchronized so that two calls, such as an explicit one and the one from finalize, cannot both
   * pass the checks and free the same native object.
   */
  @Override
  public synchronized void delete() {
    if (swigCPtr != 0) {
      // Only an owning wrapper frees the native object; one built with cMemoryOwn false just drops
      // the address.
      if (swigCMemOwn) {
        // Ownership is cleared before the native free, so a repeated call on this object cannot
        // free it a second time.
        swigCMemOwn = false;
        SouthCADJNI.delete_DbHatchEntity(swigCPtr);
      }
      // Zeroed whether or not this wrapper owned the object, so later calls pass zero rather than
      // a stale address.
      swigCPtr = 0;
    }
    // Runs after this class has handled its own address, so the base wrapper then deals with the
    // upcast address it received in the constructor.
    super.delete();
  }

  public double elevation() {
    return SouthCADJNI.DbHatchEntity_elevation(swigCPtr, this);
  }

  /**
   * Returns nothing, so any computed color can only come back through the passed CmColor, whose
   * address is handed over; gradPercent is sent as given.
   */
  public void evaluateGradientColorAt(double gradPercent, CmColor color) {
    SouthCADJNI.DbHatchEntity_evaluateGradientColorAt(swigCPtr, this, gradPercent, CmColor.getCPtr(color), color);
  }

  /**
   * hatchSiblings is forwarded as given. The no-argument overload further down calls a separate
   * native entry point, so the value used there is decided in native code.
   */
  public int evaluateHatch(boolean hatchSiblings) {
    return SouthCADJNI.DbHatchEntity_evaluateHatch__SWIG_0(swigCPtr, this, hatchSiblings);
  }

  /**
   * Returns the native int status as is; any produced entities can only come back through
   * entitySet, which is passed by address.
   */
  @Override
  public int explodeGeometry(BaseObjectArray entitySet) {
    return SouthCADJNI.DbHatchEntity_explodeGeometry(swigCPtr, this, BaseObjectArray.getCPtr(entitySet), entitySet);
  }

  /**
   * Lets the garbage collector release a wrapper that was never deleted. After an explicit delete,
   * the zeroed address means this class frees nothing a second time.
   */
  @Override
  protected void finalize() {
    delete();
  }

  public double getArea() {
    return SouthCADJNI.DbHatchEntity_getArea(swigCPtr, this);
  }

  /**
   * Results can only come back through objIds, which is passed by address; getAssocObjIdsAt does
   * the same with an added loop index.
   */
  public void getAssocObjIds(DbObjectIdArray objIds) {
    SouthCADJNI.DbHatchEntity_getAssocObjIds(swigCPtr, this, DbObjectIdArray.getCPtr(objIds), objIds);
  }

  public void getAssocObjIdsAt(int loopIndex, DbObjectIdArray objIds) {
    SouthCADJNI.DbHatchEntity_getAssocObjIdsAt(swigCPtr, this, loopIndex, DbObjectIdArray.getCPtr(objIds), objIds);
  }

  /**
   * Creates a new owned GeMatrix3d wrapper on each call, so two calls give two separate Java
   * objects.
   */
  @Override
  public GeMatrix3d getEcs() {
    return new GeMatrix3d(SouthCADJNI.DbHatchEntity_getEcs(swigCPtr, this), true);
  }

  /**
   * Both arrays are passed by address and nothing is returned, so results can only arrive through
   * them.
   */
  public void getGradientColors(CmColorArray gradColors, DoubleArray gradPercents) {
    SouthCADJNI.DbHatchEntity_getGradientColors(swigCPtr, this, CmColorArray.getCPtr(gradColors), gradColors, DoubleArray.getCPtr(gradPercents), gradPercents);
  }

  public boolean getGradientOneColorMode() {
    return SouthCADJNI.DbHatchEntity_getGradientOneColorMode(swigCPtr, this);
  }

  /**
   * lineIndex is an int while getSeedPointAt takes a long. Indexes go to native code unchanged,
   * with no range check in Java.
   */
  public void getHatchLineDataAt(int lineIndex, GePoint2d startPnt, GePoint2d endPnt) {
    SouthCADJNI.DbHatchEntity_getHatchLineDataAt(swigCPtr, this, lineIndex, GePoint2d.getCPtr(startPnt), startPnt, GePoint2d.getCPtr(endPnt), endPnt);
  }

  public void getHatchLinesData(GePoint2dArray startPoints, GePoint2dArray endPoints) {
    SouthCADJNI.DbHatchEntity_getHatchLinesData(swigCPtr, this, GePoint2dArray.getCPtr(startPoints), startPoints, GePoint2dArray.getCPtr(endPoints), endPoints);
  }

  /**
   * Takes the same two array types as the vertex form of appendLoop; with a void return, any loop
   * data can only come back through the passed objects.
   */
  public void getLoopAt(int loopIndex, GePoint2dArray vertices, DoubleArray bulges) {
    SouthCADJNI.DbHatchEntity_getLoopAt(swigCPtr, this, loopIndex, GePoint2dArray.getCPtr(vertices), vertices, DoubleArray.getCPtr(bulges), bulges);
  }

  public void getMarkedModifiedLoops(IntArray loopIndexes) {
    SouthCADJNI.DbHatchEntity_getMarkedModifiedLoops(swigCPtr, this, IntArray.getCPtr(loopIndexes), loopIndexes);
  }

  /**
   * getPattern and getRawPattern call different native methods, but each returns a new owned
   * HatchPattern.
   */
  public HatchPattern getPattern() {
    return new HatchPattern(SouthCADJNI.DbHatchEntity_getPattern(swigCPtr, this), true);
  }

  /**
   * Apart from defLineIndex, every argument is passed by address and nothing is returned. Results
   * can therefore only come back through angle, basePoint, offset and dashLengths, with
   * DoubleResult carrying a single double.
   */
  public void getPatternDefinitionAt(int defLineIndex, DoubleResult angle, GePoint2d basePoint, GePoint2d offset, DoubleArray dashLengths) {
    SouthCADJNI.DbHatchEntity_getPatternDefinitionAt(swigCPtr, this, defLineIndex, DoubleResult.getCPtr(angle), angle, GePoint2d.getCPtr(basePoint), basePoint, GePoint2d.getCPtr(offset), offset, DoubleArray.getCPtr(dashLengths), dashLengths);
  }

  public HatchPattern getRawPattern() {
    return new HatchPattern(SouthCADJNI.DbHatchEntity_getRawPattern(swigCPtr, this), true);
  }

  /**
   * Takes a long index, unlike removeSeedPointAt's int; the returned point is a new owned wrapper.
   */
  public GePoint2d getSeedPointAt(long index) {
    return new GePoint2d(SouthCADJNI.DbHatchEntity_getSeedPointAt(swigCPtr, this, index), true);
  }

  public double getShadeTintValue() {
    return SouthCADJNI.DbHatchEntity_getShadeTintValue(swigCPtr, this);
  }

  public double gradientAngle() {
    return SouthCADJNI.DbHatchEntity_gradientAngle(swigCPtr, this);
  }

  public String gradientName() {
    return SouthCADJNI.DbHatchEntity_gradientName(swigCPtr, this);
  }

  public double gradientShift() {
    return SouthCADJNI.DbHatchEntity_gradientShift(swigCPtr, this);
  }

  /**
   * Turns the native int into a constant with swigToEnum, which throws IllegalArgumentException
   * for a code that no constant carries. hatchObjectType, hatchStyle and patternType convert the
   * same way.
   */
  public GradientPatternType gradientType() {
    return GradientPatternType.swigToEnum(SouthCADJNI.DbHatchEntity_gradientType(swigCPtr, this));
  }

  public HatchObjectType hatchObjectType() {
    return HatchObjectType.swigToEnum(SouthCADJNI.DbHatchEntity_hatchObjectType(swigCPtr, this));
  }

  public HatchStyle hatchStyle() {
    return HatchStyle.swigToEnum(SouthCADJNI.DbHatchEntity_hatchStyle(swigCPtr, this));
  }

  /**
   * Works like appendLoop but at loopIndex; both the index and loopType reach native code as
   * given.
   */
  public void insertLoopAt(int loopIndex, int loopType, GePoint2dArray arrVertices, DoubleArray arrBulges) {
    SouthCADJNI.DbHatchEntity_insertLoopAt__SWIG_0(swigCPtr, this, loopIndex, loopType, GePoint2dArray.getCPtr(arrVertices), arrVertices, DoubleArray.getCPtr(arrBulges), arrBulges);
  }

  public boolean isGradient() {
    return SouthCADJNI.DbHatchEntity_isGradient(swigCPtr, this);
  }

  public boolean isHatch() {
    return SouthCADJNI.DbHatchEntity_isHatch(swigCPtr, this);
  }

  @Override
  public boolean isPlanar() {
    return SouthCADJNI.DbHatchEntity_isPlanar(swigCPtr, this);
  }

  public boolean isSolidFill() {
    return SouthCADJNI.DbHatchEntity_isSolidFill(swigCPtr, this);
  }

  public int loopTypeAt(int loopIndex) {
    return SouthCADJNI.DbHatchEntity_loopTypeAt(swigCPtr, this, loopIndex);
  }

  /**
   * Returns the native int result unchanged; the overload taking a DbHandle picks the loop by
   * handle instead of by index.
   */
  public int markModifiedLoop(int loopIndex) {
    return SouthCADJNI.DbHatchEntity_markModifiedLoop__SWIG_0(swigCPtr, this, loopIndex);
  }

  public void modifiedGraphics(DbObject copyObj) {
    SouthCADJNI.DbHatchEntity_modifiedGraphics(swigCPtr, this, DbObject.getCPtr(copyObj), copyObj);
  }

  public GeVector3d normal() {
    return new GeVector3d(SouthCADJNI.DbHatchEntity_normal(swigCPtr, this), true);
  }

  public int numHatchLines() {
    return SouthCADJNI.DbHatchEntity_numHatchLines(swigCPtr, this);
  }

  public int numLoops() {
    return SouthCADJNI.DbHatchEntity_numLoops(swigCPtr, this);
  }

  public int numPatternDefinitions() {
    return SouthCADJNI.DbHatchEntity_numPatternDefinitions(swigCPtr, this);
  }

  public int numSeedPoints() {
    return SouthCADJNI.DbHatchEntity_numSeedPoints(swigCPtr, this);
  }

  public void openedForModify(DbObject copyObj) {
    SouthCADJNI.DbHatchEntity_openedForModify(swigCPtr, this, DbObject.getCPtr(copyObj), copyObj);
  }

  public GePoint2d originPoint() {
    return new GePoint2d(SouthCADJNI.DbHatchEntity_originPoint(swigCPtr, this), true);
  }

  public double patternAngle() {
    return SouthCADJNI.DbHatchEntity_patternAngle(swigCPtr, this);
  }

  public boolean patternDouble() {
    return SouthCADJNI.DbHatchEntity_patternDouble(swigCPtr, this);
  }

  public String patternName() {
    return SouthCADJNI.DbHatchEntity_patternName(swigCPtr, this);
  }

  public double patternScale() {
    return SouthCADJNI.DbHatchEntity_patternScale(swigCPtr, this);
  }

  public double patternSpace() {
    return SouthCADJNI.DbHatchEntity_patternSpace(swigCPtr, this);
  }

  public HatchPatternType patternType() {
    return HatchPatternType.swigToEnum(SouthCADJNI.DbHatchEntity_patternType(swigCPtr, this));
  }

  public double pixelSize() {
    return SouthCADJNI.DbHatchEntity_pixelSize(swigCPtr, this);
  }

  /**
   * The flag is forwarded unchanged; the no-argument overload uses a separate native entry point.
   */
  public void regeneratePattern(boolean egnoreEffectOnOriginalHatch) {
    SouthCADJNI.DbHatchEntity_regeneratePattern__SWIG_0(swigCPtr, this, egnoreEffectOnOriginalHatch);
  }

  public void removeAssocObjIds() {
    SouthCADJNI.DbHatchEntity_removeAssocObjIds(swigCPtr, this);
  }

  public void removeLoopAt(int loopIndex) {
    SouthCADJNI.DbHatchEntity_removeLoopAt(swigCPtr, this, loopIndex);
  }

  public void removeSeedPointAt(int index) {
    SouthCADJNI.DbHatchEntity_removeSeedPointAt(swigCPtr, this, index);
  }

  public void setAssocObjIdsAt(int loopIndex, DbObjectIdArray objIds) {
    SouthCADJNI.DbHatchEntity_setAssocObjIdsAt(swigCPtr, this, loopIndex, DbObjectIdArray.getCPtr(objIds), objIds);
  }

  public void setAssociative(boolean associative) {
    SouthCADJNI.DbHatchEntity_setAssociative(swigCPtr, this, associative);
  }

  public void setBackgroundColor(CmColor bkColor) {
    SouthCADJNI.DbHatchEntity_setBackgroundColor(swigCPtr, this, CmColor.getCPtr(bkColor), bkColor);
  }

  public void setElevation(double elevation) {
    SouthCADJNI.DbHatchEntity_setElevation(swigCPtr, this, elevation);
  }

  /**
   * Sends gradType as its integer code. A null gradType throws NullPointerException before native
   * code runs, as it does in the other setters that take an enum.
   */
  public void setGradient(GradientPatternType gradType, String gradPatternName) {
    SouthCADJNI.DbHatchEntity_setGradient(swigCPtr, this, gradType.swigValue(), gradPatternName);
  }

  public void setGradientAngle(double gradAngle) {
    SouthCADJNI.DbHatchEntity_setGradientAngle(swigCPtr, this, gradAngle);
  }

  /**
   * numColors is passed separately from the two arrays and is not checked against their sizes in
   * Java.
   */
  public void setGradientColors(long numColors, CmColorArray gradColors, DoubleArray gradPercents) {
    SouthCADJNI.DbHatchEntity_setGradientColors(swigCPtr, this, numColors, CmColorArray.getCPtr(gradColors), gradColors, DoubleArray.getCPtr(gradPercents), gradPercents);
  }

  public void setGradientOneColorMode(boolean oneColor) {
    SouthCADJNI.DbHatchEntity_setGradientOneColorMode(swigCPtr, this, oneColor);
  }

  public void setGradientShift(double gradShift) {
    SouthCADJNI.DbHatchEntity_setGradientShift(swigCPtr, this, gradShift);
  }

  public void setHatchObjectType(HatchObjectType hatchObjType) {
    SouthCADJNI.DbHatchEntity_setHatchObjectType(swigCPtr, this, hatchObjType.swigValue());
  }

  public void setHatchStyle(HatchStyle hatchStyle) {
    SouthCADJNI.DbHatchEntity_setHatchStyle(swigCPtr, this, hatchStyle.swigValue());
  }

  public void setNormal(GeVector3d normal) {
    SouthCADJNI.DbHatchEntity_setNormal(swigCPtr, this, GeVector3d.getCPtr(normal), normal);
  }

  public void setOriginPoint(GePoint2d origPnt) {
    SouthCADJNI.DbHatchEntity_setOriginPoint(swigCPtr, this, GePoint2d.getCPtr(origPnt), origPnt);
  }

  public void setPattern(HatchPatternType patternType, String patternName) {
    SouthCADJNI.DbHatchEntity_setPattern__SWIG_0(swigCPtr, this, patternType.swigValue(), patternName);
  }

  public void setPatternAngle(double angle) {
    SouthCADJNI.DbHatchEntity_setPatternAngle(swigCPtr, this, angle);
  }

  public void setPatternDouble(boolean isPatternDouble) {
    SouthCADJNI.DbHatchEntity_setPatternDouble(swigCPtr, this, isPatternDouble);
  }

  public void setPatternScale(double scale) {
    SouthCADJNI.DbHatchEntity_setPatternScale(swigCPtr, this, scale);
  }

  public void setPatternSpace(double patternSpace) {
    SouthCADJNI.DbHatchEntity_setPatternSpace(swigCPtr, this, patternSpace);
  }

  public void setPixelSize(double pixelSize) {
    SouthCADJNI.DbHatchEntity_setPixelSize(swigCPtr, this, pixelSize);
  }

  /**
   * Sends the pattern type code, name, scale, angle and pattern address in one native call. The
   * longer setPattern overloads take the same leading arguments, and the six-argument one adds an
   * origin.
   */
  public void setRawPattern(HatchPatternType patternType, String patternName, double scale, double angle, HatchPattern pattern) {
    SouthCADJNI.DbHatchEntity_setRawPattern(swigCPtr, this, patternType.swigValue(), patternName, scale, angle, HatchPattern.getCPtr(pattern), pattern);
  }

  public void setSeedPointAt(long index, GePoint2d seedPnt) {
    SouthCADJNI.DbHatchEntity_setSeedPointAt(swigCPtr, this, index, GePoint2d.getCPtr(seedPnt), seedPnt);
  }

  public void setShadeTintValue(double pShadeToColorPercentage) {
    SouthCADJNI.DbHatchEntity_setShadeTintValue(swigCPtr, this, pShadeToColorPercentage);
  }

  /**
   * Unlike setShadeTintValue, returns the native int result unchanged.
   */
  public int setShadeTintValueAndColor2(double pShadeToColorPercentage) {
    return SouthCADJNI.DbHatchEntity_setShadeTintValueAndColor2(swigCPtr, this, pShadeToColorPercentage);
  }

  public int unmarkModifiedLoop(int loopIndex) {
    return SouthCADJNI.DbHatchEntity_unmarkModifiedLoop__SWIG_0(swigCPtr, this, loopIndex);
  }

  public int updateMarkedLoops() {
    return SouthCADJNI.DbHatchEntity_updateMarkedLoops(swigCPtr, this);
  }

  /**
   * Same as the three-argument open without the erased-record flag, through its own native entry
   * point.
   */
  public static DbHatchEntity open(DbObjectId oid, OpenMode openMode) {
    return new DbHatchEntity(SouthCADJNI.DbHatchEntity_open__SWIG_1(DbObjectId.getCPtr(oid), oid, openMode.swigValue()), true);
  }

  /**
   * Builds the loop from object ids; the associative flag is forwarded, and the two-argument
   * overload leaves that choice to its native entry point.
   */
  public void appendLoop(int loopType, DbObjectIdArray arrBdryEntIds, boolean associative) {
    SouthCADJNI.DbHatchEntity_appendLoop__SWIG_1(swigCPtr, this, loopType, DbObjectIdArray.getCPtr(arrBdryEntIds), arrBdryEntIds, associative);
  }

  public int evaluateHatch() {
    return SouthCADJNI.DbHatchEntity_evaluateHatch__SWIG_1(swigCPtr, this);
  }

  public void insertLoopAt(int loopIndex, int loopType, DbObjectIdArray arrBdryEntIds, boolean associative) {
    SouthCADJNI.DbHatchEntity_insertLoopAt__SWIG_1(swigCPtr, this, loopIndex, loopType, DbObjectIdArray.getCPtr(arrBdryEntIds), arrBdryEntIds, associative);
  }

  /**
   * Identifies the loop by a DbHandle instead of an index and returns the native int result
   * unchanged.
   */
  public int markModifiedLoop(DbHandle boundaryEntHandle) {
    return SouthCADJNI.DbHatchEntity_markModifiedLoop__SWIG_1(swigCPtr, this, DbHandle.getCPtr(boundaryEntHandle), boundaryEntHandle);
  }

  public void regeneratePattern() {
    SouthCADJNI.DbHatchEntity_regeneratePattern__SWIG_1(swigCPtr, this);
  }

  /**
   * The origin point is passed by address along with the other pattern settings; the five-argument
   * overload omits it.
   */
  public void setPattern(HatchPatternType patternType, String patternName, double scale, double angle, HatchPattern pattern, GePoint2d origin) {
    SouthCADJNI.DbHatchEntity_setPattern__SWIG_1(swigCPtr, this, patternType.swigValue(), patternName, scale, angle, HatchPattern.getCPtr(pattern), pattern, GePoint2d.getCPtr(origin), origin);
  }

  public int unmarkModifiedLoop(DbHandle boundaryEntHandle) {
    return SouthCADJNI.DbHatchEntity_unmarkModifiedLoop__SWIG_1(swigCPtr, this, DbHandle.getCPtr(boundaryEntHandle), boundaryEntHandle);
  }

  /**
   * Public constructor that wraps a new native hatch with ownership, through its own native
   * constructor call rather than create.
   */
  public DbHatchEntity() {
    this(SouthCADJNI.new_DbHatchEntity(), true);
  }

  /**
   * Shortest open overload: neither a mode nor an erased-record flag is sent.
   */
  public static DbHatchEntity open(DbObjectId oid) {
    return new DbHatchEntity(SouthCADJNI.DbHatchEntity_open__SWIG_2(DbObjectId.getCPtr(oid), oid), true);
  }

  public void appendLoop(int loopType, DbObjectIdArray arrBdryEntIds) {
    SouthCADJNI.DbHatchEntity_appendLoop__SWIG_2(swigCPtr, this, loopType, DbObjectIdArray.getCPtr(arrBdryEntIds), arrBdryEntIds);
  }

  public void insertLoopAt(int loopIndex, int loopType, DbObjectIdArray arrBdryEntIds) {
    SouthCADJNI.DbHatchEntity_insertLoopAt__SWIG_2(swigCPtr, this, loopIndex, loopType, DbObjectIdArray.getCPtr(arrBdryEntIds), arrBdryEntIds);
  }

  public void setPattern(HatchPatternType patternType, String patternName, double scale, double angle, HatchPattern pattern) {
    SouthCADJNI.DbHatchEntity_setPattern__SWIG_2(swigCPtr, this, patternType.swigValue(), patternName, scale, angle, HatchPattern.getCPtr(pattern), pattern);
  }

  /**
   * Each constant's code comes from a native getter run when the enum class initializes. The
   * native library must therefore be loaded before any constant is first used, otherwise
   * initialization fails with an error.
   */
  public enum GradientPatternType {
    kPreDefinedGradient(SouthCADJNI.DbHatchEntity_kPreDefinedGradient_get()),
    kUserDefinedGradient(SouthCADJNI.DbHatchEntity_kUserDefinedGradient_get());

    /**
     * The native code for this constant; this value, not the ordinal, is what crosses to native
     * methods.
     */
    private final int swigValue;

    GradientPatternType() {
      this.swigValue = SwigNext.next++;
    }

    /**
     * Maps a native code back to a constant. A code that is also a valid ordinal is checked at
     * that index first; otherwise every constant is scanned. For example, if the codes were 0 and
     * 1, input 1 hits index 1 directly, while input 7 fails the bounds test, the scan finds
     * nothing, and IllegalArgumentException is thrown.
     */
    public static GradientPatternType swigToEnum(int swigValue) {
      GradientPatternType[] swigValues = GradientPatternType.class.getEnumConstants();
      // The bounds test runs before indexing, so negative or oversized codes never reach the
      // array. The equality test catches a code that is a valid ordinal but belongs to a different
      // constant.
      if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
        return swigValues[swigValue];
      // Fallback for codes that differ from declaration order; the first constant with an equal
      // code is returned.
      for (GradientPatternType swigEnum : swigValues)
        if (swigEnum.swigValue == swigValue)
          return swigEnum;
      throw new IllegalArgumentException("No enum " + GradientPatternType.class + " with value " + swigValue);
    }

    public final int swigValue() {
      return swigValue;
    }

    /**
     * Used by every constant declared here. It also sets the counter one past the code, so a
     * constant declared next without a code would be numbered after it.
     */
    GradientPatternType(int swigValue) {
      this.swigValue = swigValue;
      SwigNext.next = swigValue+1;
    }

    /**
     * Copies another constant's code, making an alias with the same native value, and moves the
     * counter past it.
     */
    GradientPatternType(GradientPatternType swigEnum) {
      this.swigValue = swigEnum.swigValue;
      SwigNext.next = this.swigValue+1;
    }

    // Enum constructors cannot touch the enum's own static fields, so the counter lives here.
    private static class SwigNext {
      /**
       * Counter touched only by this enum's constructors during initialization.
       */
      private static int next;
    }
  }

  /**
   * Uses the same conversion scheme as GradientPatternType; hatchObjectType and setHatchObjectType
   * exchange these codes with native code.
   */
  public enum HatchObjectType {
    kHatchObject(SouthCADJNI.DbHatchEntity_kHatchObject_get()),
    kGradientObject(SouthCADJNI.DbHatchEntity_kGradientObject_get());

    private final int swigValue;

    HatchObjectType() {
      this.swigValue = SwigNext.next++;
    }

    public static HatchObjectType swigToEnum(int swigValue) {
      HatchObjectType[] swigValues = HatchObjectType.class.getEnumConstants();
      if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
        return swigValues[swigValue];
      for (HatchObjectType swigEnum : swigValues)
        if (swigEnum.swigValue == swigValue)
          return swigEnum;
      throw new IllegalArgumentException("No enum " + HatchObjectType.class + " with value " + swigValue);
    }

    public final int swigValue() {
      return swigValue;
    }

    HatchObjectType(int swigValue) {
      this.swigValue = swigValue;
      SwigNext.next = swigValue+1;
    }

    HatchObjectType(HatchObjectType swigEnum) {
      this.swigValue = swigEnum.swigValue;
      SwigNext.next = this.swigValue+1;
    }

    private static class SwigNext {
      private static int next;
    }
  }

  /**
   * Three style codes read from native getters; hatchStyle and setHatchStyle convert through them.
   */
  public enum HatchStyle {
    kNormal(SouthCADJNI.DbHatchEntity_kNormal_get()),
    kOuter(SouthCADJNI.DbHatchEntity_kOuter_get()),
    kIgnore(SouthCADJNI.DbHatchEntity_kIgnore_get());

    private final int swigValue;

    HatchStyle() {
      this.swigValue = SwigNext.next++;
    }

    public static HatchStyle swigToEnum(int swigValue) {
      HatchStyle[] swigValues = HatchStyle.class.getEnumConstants();
      if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
        return swigValues[swigValue];
      for (HatchStyle swigEnum : swigValues)
        if (swigEnum.swigValue == swigValue)
          return swigEnum;
      throw new IllegalArgumentException("No enum " + HatchStyle.class + " with value " + swigValue);
    }

    public final int swigValue() {
      return swigValue;
    }

    HatchStyle(int swigValue) {
      this.swigValue = swigValue;
      SwigNext.next = swigValue+1;
    }

    HatchStyle(HatchStyle swigEnum) {
      this.swigValue = swigEnum.swigValue;
      SwigNext.next = this.swigValue+1;
    }

    private static class SwigNext {
      private static int next;
    }
  }

  /**
   * Pattern type codes used by patternType, the setPattern overloads and setRawPattern.
   */
  public enum HatchPatternType {
    kUserDefined(SouthCADJNI.DbHatchEntity_kUserDefined_get()),
    kPreDefined(SouthCADJNI.DbHatchEntity_kPreDefined_get()),
    kCustomDefined(SouthCADJNI.DbHatchEntity_kCustomDefined_get());

    private final int swigValue;

    HatchPatternType() {
      this.swigValue = SwigNext.next++;
    }

    public static HatchPatternType swigToEnum(int swigValue) {
      HatchPatternType[] swigValues = HatchPatternType.class.getEnumConstants();
      if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
        return swigValues[swigValue];
      for (HatchPatternType swigEnum : swigValues)
        if (swigEnum.swigValue == swigValue)
          return swigEnum;
      throw new IllegalArgumentException("No enum " + HatchPatternType.class + " with value " + swigValue);
    }

    public final int swigValue() {
      return swigValue;
    }

    HatchPatternType(int swigValue) {
      this.swigValue = swigValue;
      SwigNext.next = swigValue+1;
    }

    HatchPatternType(HatchPatternType swigEnum) {
      this.swigValue = swigEnum.swigValue;
      SwigNext.next = this.swigValue+1;
    }

    private static class SwigNext {
      private static int next;
    }
  }

  /**
   * Five edge-kind codes read from native getters; swigToEnum resolves them as in the enums above.
   */
  public enum HatchEdgeType {
    kNone(SouthCADJNI.DbHatchEntity_kNone_get()),
    kLine(SouthCADJNI.DbHatchEntity_kLine_get()),
    kCirArc(SouthCADJNI.DbHatchEntity_kCirArc_get()),
    kEllArc(SouthCADJNI.DbHatchEntity_kEllArc_get()),
    kSpline(SouthCADJNI.DbHatchEntity_kSpline_get());

    private final int swigValue;

    HatchEdgeType() {
      this.swigValue = SwigNext.next++;
    }

    public static HatchEdgeType swigToEnum(int swigValue) {
      HatchEdgeType[] swigValues = HatchEdgeType.class.getEnumConstants();
      if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
        return swigValues[swigValue];
      for (HatchEdgeType swigEnum : swigValues)
        if (swigEnum.swigValue == swigValue)
          return swigEnum;
      throw new IllegalArgumentException("No enum " + HatchEdgeType.class + " with value " + swigValue);
    }

    public final int swigValue() {
      return swigValue;
    }

    HatchEdgeType(int swigValue) {
      this.swigValue = swigValue;
      SwigNext.next = swigValue+1;
    }

    HatchEdgeType(HatchEdgeType swigEnum) {
      this.swigValue = swigEnum.swigValue;
      SwigNext.next = this.swigValue+1;
    }

    private static class SwigNext {
      private static int next;
    }
  }

  /**
   * Fifteen loop type codes. appendLoop, insertLoopAt and loopTypeAt take or return loop types as
   * plain ints, so converting to or from these constants is left to callers via swigValue() and
   * swigToEnum.
   */
  public enum HatchLoopType {
    kDefault(SouthCADJNI.DbHatchEntity_kDefault_get()),
    kExternal(SouthCADJNI.DbHatchEntity_kExternal_get()),
    kPolyline(SouthCADJNI.DbHatchEntity_kPolyline_get()),
    kDerived(SouthCADJNI.DbHatchEntity_kDerived_get()),
    kTextbox(SouthCADJNI.DbHatchEntity_kTextbox_get()),
    kOutermost(SouthCADJNI.DbHatchEntity_kOutermost_get()),
    kNotClosed(SouthCADJNI.DbHatchEntity_kNotClosed_get()),
    kSelfIntersecting(SouthCADJNI.DbHatchEntity_kSelfIntersecting_get()),
    kTextIsland(SouthCADJNI.DbHatchEntity_kTextIsland_get()),
    kDuplicate(SouthCADJNI.DbHatchEntity_kDuplicate_get()),
    kIsAnnotative(SouthCADJNI.DbHatchEntity_kIsAnnotative_get()),
    kDoesNotSupportScale(SouthCADJNI.DbHatchEntity_kDoesNotSupportScale_get()),
    kForceAnnoAllVisible(SouthCADJNI.DbHatchEntity_kForceAnnoAllVisible_get()),
    kOrientToPaper(SouthCADJNI.DbHatchEntity_kOrientToPaper_get()),
    kIsAnnotativeBlock(SouthCADJNI.DbHatchEntity_kIsAnnotativeBlock_get());

    private final int swigValue;

    HatchLoopType() {
      this.swigValue = SwigNext.next++;
    }

    public static HatchLoopType swigToEnum(int swigValue) {
      HatchLoopType[] swigValues = HatchLoopType.class.getEnumConstants();
      // If a native code is a valid ordinal but belongs to another constant, the equality test
      // fails and the lookup falls through to the scan.
      if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
        return swigValues[swigValue];
      for (HatchLoopType swigEnum : swigValues)
        if (swigEnum.swigValue == swigValue)
          return swigEnum;
      throw new IllegalArgumentException("No enum " + HatchLoopType.class + " with value " + swigValue);
    }

    public final int swigValue() {
      return swigValue;
    }

    /**
     * Stores the native code and moves the shared counter past it, as in the other enums.
     */
    HatchLoopType(int swigValue) {
      this.swigValue = swigValue;
      SwigNext.next = swigValue+1;
    }

    HatchLoopType(HatchLoopType swigEnum) {
      this.swigValue = swigEnum.swigValue;
      SwigNext.next = this.swigValue+1;
    }

    private static class SwigNext {
      private static int next;
    }
  }

}
