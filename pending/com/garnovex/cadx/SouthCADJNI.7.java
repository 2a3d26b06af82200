package com.garnovex.cadx;

/*
 * Excerpt of a larger class. This part declares native JNI bindings for
 * multi-line text entities, their text fragments, fragment explode callbacks,
 * object arrays and ids, object iterators, and object reactors.
 * It uses no members declared in other parts of the class.
 */
public class SouthCADJNI {
	/**
	 * Every instance binding takes the raw native pointer followed by its Java proxy. The proxy
	 * carries no data for the call, but it keeps the wrapper reachable until the call returns.
	 * Without it the garbage collector could finalize the wrapper and free the native object while
	 * native code still uses the pointer, so keep both arguments when adding bindings.
	 */
	public final static native void DbMTextFragment_text_set(long jarg1, DbMTextFragment jarg1_, String jarg2);
	public final static native String DbMTextFragment_text_get(long jarg1, DbMTextFragment jarg1_);
	public final static native void DbMTextFragment_fontname_set(long jarg1, DbMTextFragment jarg1_, String jarg2);
	public final static native String DbMTextFragment_fontname_get(long jarg1, DbMTextFragment jarg1_);
	public final static native void DbMTextFragment_bigfont_set(long jarg1, DbMTextFragment jarg1_, String jarg2);
	public final static native String DbMTextFragment_bigfont_get(long jarg1, DbMTextFragment jarg1_);
	public final static native void DbMTextFragment_charset_set(long jarg1, DbMTextFragment jarg1_, int jarg2);
	public final static native int DbMTextFragment_charset_get(long jarg1, DbMTextFragment jarg1_);
	public final static native void DbMTextFragment_location_set(long jarg1, DbMTextFragment jarg1_, long jarg2, GePoint3d jarg3);
	/**
	 * Getters of struct-like members return a bare native address rather than a Java object. The
	 * caller wraps that address, and whether the wrapper owns the memory is decided there, not
	 * here.
	 */
	public final static native long DbMTextFragment_location_get(long jarg1, DbMTextFragment jarg1_);
	public final static native void DbMTextFragment_extents_set(long jarg1, DbMTextFragment jarg1_, long jarg2, GePoint2d jarg3);
	public final static native long DbMTextFragment_extents_get(long jarg1, DbMTextFragment jarg1_);
	public final static native void DbMTextFragment_overPoints_set(long jarg1, DbMTextFragment jarg1_, long jarg2, GePoint3d jarg3);
	public final static native long DbMTextFragment_overPoints_get(long jarg1, DbMTextFragment jarg1_);
	public final static native void DbMTextFragment_underPoints_set(long jarg1, DbMTextFragment jarg1_, long jarg2, GePoint3d jarg3);
	public final static native long DbMTextFragment_underPoints_get(long jarg1, DbMTextFragment jarg1_);
	public final static native void DbMTextFragment_strikePoints_set(long jarg1, DbMTextFragment jarg1_, long jarg2, GePoint3d jarg3);
	public final static native long DbMTextFragment_strikePoints_get(long jarg1, DbMTextFragment jarg1_);
	public final static native void DbMTextFragment_obliqueAngle_set(long jarg1, DbMTextFragment jarg1_, double jarg2);
	public final static native double DbMTextFragment_obliqueAngle_get(long jarg1, DbMTextFragment jarg1_);
	public final static native void DbMTextFragment_widthFactor_set(long jarg1, DbMTextFragment jarg1_, double jarg2);
	public final static native double DbMTextFragment_widthFactor_get(long jarg1, DbMTextFragment jarg1_);
	public final static native void DbMTextFragment_trackingFactor_set(long jarg1, DbMTextFragment jarg1_, double jarg2);
	public final static native double DbMTextFragment_trackingFactor_get(long jarg1, DbMTextFragment jarg1_);
	public final static native void DbMTextFragment_capsHeight_set(long jarg1, DbMTextFragment jarg1_, double jarg2);
	public final static native double DbMTextFragment_capsHeight_get(long jarg1, DbMTextFragment jarg1_);
	public final static native void DbMTextFragment_color_set(long jarg1, DbMTextFragment jarg1_, long jarg2, CmEntityColor jarg3);
	public final static native long DbMTextFragment_color_get(long jarg1, DbMTextFragment jarg1_);
	public final static native void DbMTextFragment_font_set(long jarg1, DbMTextFragment jarg1_, String jarg2);
	public final static native String DbMTextFragment_font_get(long jarg1, DbMTextFragment jarg1_);
	public final static native void DbMTextFragment_italic_set(long jarg1, DbMTextFragment jarg1_, boolean jarg2);
	public final static native boolean DbMTextFragment_italic_get(long jarg1, DbMTextFragment jarg1_);
	public final static native void DbMTextFragment_bold_set(long jarg1, DbMTextFragment jarg1_, boolean jarg2);
	public final static native boolean DbMTextFragment_bold_get(long jarg1, DbMTextFragment jarg1_);
	public final static native void DbMTextFragment_vertical_set(long jarg1, DbMTextFragment jarg1_, boolean jarg2);
	public final static native boolean DbMTextFragment_vertical_get(long jarg1, DbMTextFragment jarg1_);
	public final static native void DbMTextFragment_overlined_set(long jarg1, DbMTextFragment jarg1_, boolean jarg2);
	public final static native boolean DbMTextFragment_overlined_get(long jarg1, DbMTextFragment jarg1_);
	public final static native void DbMTextFragment_underlined_set(long jarg1, DbMTextFragment jarg1_, boolean jarg2);
	public final static native boolean DbMTextFragment_underlined_get(long jarg1, DbMTextFragment jarg1_);
	public final static native void DbMTextFragment_strikethrough_set(long jarg1, DbMTextFragment jarg1_, boolean jarg2);
	public final static native boolean DbMTextFragment_strikethrough_get(long jarg1, DbMTextFragment jarg1_);
	public final static native void DbMTextFragment_stackTop_set(long jarg1, DbMTextFragment jarg1_, boolean jarg2);
	public final static native boolean DbMTextFragment_stackTop_get(long jarg1, DbMTextFragment jarg1_);
	public final static native void DbMTextFragment_stackBottom_set(long jarg1, DbMTextFragment jarg1_, boolean jarg2);
	public final static native boolean DbMTextFragment_stackBottom_get(long jarg1, DbMTextFragment jarg1_);
	public final static native void DbMTextFragment_changeStyle_set(long jarg1, DbMTextFragment jarg1_, int jarg2);
	public final static native int DbMTextFragment_changeStyle_get(long jarg1, DbMTextFragment jarg1_);
	public final static native void DbMTextFragment_lineBreak_set(long jarg1, DbMTextFragment jarg1_, boolean jarg2);
	public final static native boolean DbMTextFragment_lineBreak_get(long jarg1, DbMTextFragment jarg1_);
	public final static native void DbMTextFragment_newParagraph_set(long jarg1, DbMTextFragment jarg1_, boolean jarg2);
	public final static native boolean DbMTextFragment_newParagraph_get(long jarg1, DbMTextFragment jarg1_);
	/**
	 * Same ownership switch as for reactors: while native code owns the callback, the Java object
	 * is held strongly. Releasing ownership without taking it back keeps the Java object reachable
	 * for as long as the native object exists.
	 */
	public final static native void DbMTextFragmentExplodeCallback_change_ownership(DbMTextFragmentExplodeCallback obj, long cptr, boolean take_or_release);
	public final static native void DbMTextFragmentExplodeCallback_director_connect(DbMTextFragmentExplodeCallback obj, long cptr, boolean mem_own, boolean weak_global);
	public final static native int DbMTextFragmentExplodeCallback_explode(long jarg1, DbMTextFragmentExplodeCallback jarg1_, long jarg2, DbMTextFragment jarg2_);
	public final static native boolean DbMTextEntity_useBackgroundColorOn(long jarg1, DbMTextEntity jarg1_);
	public final static native void DbMTextEntity_setUseBackgroundColor(long jarg1, DbMTextEntity jarg1_, boolean jarg2);
	public final static native void DbMTextEntity_setBackgroundFill(long jarg1, DbMTextEntity jarg1_, boolean jarg2);
	public final static native void DbMTextEntity_setBackgroundScaleFactor(long jarg1, DbMTextEntity jarg1_, double jarg2);
	public final static native void DbMTextEntity_setBackgroundFillColor(long jarg1, DbMTextEntity jarg1_, long jarg2, CmColor jarg3);
	public final static native void DbMTextEntity_setBackgroundTransparency(long jarg1, DbMTextEntity jarg1_, long jarg2, CmTransparency jarg3);
	/**
	 * The native result comes back as a raw int code; nothing here turns it into an exception.
	 */
	public final static native int DbMTextEntity_setContents(long jarg1, DbMTextEntity jarg1_, String jarg2);
	public final static native int DbMTextEntity_setContentsRTF(long jarg1, DbMTextEntity jarg1_, String jarg2);
	public final static native void DbMTextEntity_setDirection(long jarg1, DbMTextEntity jarg1_, long jarg2, GeVector3d jarg3);
	public final static native void DbMTextEntity_setLocation(long jarg1, DbMTextEntity jarg1_, long jarg2, GePoint3d jarg3);
	public final static native void DbMTextEntity_setNormal(long jarg1, DbMTextEntity jarg1_, long jarg2, GeVector3d jarg3);
	public final static native void DbMTextEntity_setRotation(long jarg1, DbMTextEntity jarg1_, double jarg2);
	public final static native void DbMTextEntity_setWidth(long jarg1, DbMTextEntity jarg1_, double jarg2);
	public final static native void DbMTextEntity_setHeight(long jarg1, DbMTextEntity jarg1_, double jarg2);
	public final static native void DbMTextEntity_setTextHeight(long jarg1, DbMTextEntity jarg1_, double jarg2);
	public final static native void DbMTextEntity_setTextStyle(long jarg1, DbMTextEntity jarg1_, long jarg2, DbObjectId jarg3);
	public final static native void DbMTextEntity_setAttachment(long jarg1, DbMTextEntity jarg1_, int jarg2);
	/**
	 * Returns an int code as well, unlike setAttachment, which returns nothing.
	 */
	public final static native int DbMTextEntity_setAttachmentMovingLocation(long jarg1, DbMTextEntity jarg1_, int jarg2);
	public final static native void DbMTextEntity_setHorizontalMode(long jarg1, DbMTextEntity jarg1_, int jarg2);
	public final static native void DbMTextEntity_setVerticalMode(long jarg1, DbMTextEntity jarg1_, int jarg2);
	public final static native void DbMTextEntity_setFlowDirection(long jarg1, DbMTextEntity jarg1_, int jarg2);
	public final static native void DbMTextEntity_setLineSpacingStyle(long jarg1, DbMTextEntity jarg1_, int jarg2);
	public final static native void DbMTextEntity_setLineSpacingFactor(long jarg1, DbMTextEntity jarg1_, double jarg2);
	public final static native void DbMTextEntity_setColumnGutterWidth(long jarg1, DbMTextEntity jarg1_, double jarg2);
	public final static native void DbMTextEntity_setDynamicColumns(long jarg1, DbMTextEntity jarg1_, double jarg2, double jarg3, boolean jarg4);
	/**
	 * The column count is a short, so values above Short.MAX_VALUE cannot be expressed. Narrowing
	 * a larger int before the call wraps around to a negative number.
	 */
	public final static native void DbMTextEntity_setStaticColumns(long jarg1, DbMTextEntity jarg1_, double jarg2, double jarg3, short jarg4);
	/**
	 * The column index is a short as well, with the same limit on its range.
	 */
	public final static native void DbMTextEntity_setColumnHeight(long jarg1, DbMTextEntity jarg1_, short jarg2, double jarg3);
	public final static native void DbMTextEntity_setColumnWidth(long jarg1, DbMTextEntity jarg1_, double jarg2);
	public final static native void DbMTextEntity_setColumnFlowReversed(long jarg1, DbMTextEntity jarg1_, boolean jarg2);
	public final static native void DbMTextEntity_setColumnCount(long jarg1, DbMTextEntity jarg1_, int jarg2);
	public final static native void DbMTextEntity_setColumnType(long jarg1, DbMTextEntity jarg1_, int jarg2);
	public final static native void DbMTextEntity_setShowBorders(long jarg1, DbMTextEntity jarg1_, boolean jarg2);
	public final static native String DbMTextEntity_text(long jarg1, DbMTextEntity jarg1_);
	public final static native long DbMTextEntity_normal(long jarg1, DbMTextEntity jarg1_);
	public final static native long DbMTextEntity_location(long jarg1, DbMTextEntity jarg1_);
	public final static native double DbMTextEntity_rotation(long jarg1, DbMTextEntity jarg1_);
	public final static native double DbMTextEntity_width(long jarg1, DbMTextEntity jarg1_);
	public final static native double DbMTextEntity_textHeight(long jarg1, DbMTextEntity jarg1_);
	public final static native int DbMTextEntity_verticalMode(long jarg1, DbMTextEntity jarg1_);
	public final static native double DbMTextEntity_lineSpacingFactor(long jarg1, DbMTextEntity jarg1_);
	public final static native int DbMTextEntity_lineSpacingStyle(long jarg1, DbMTextEntity jarg1_);
	public final static native boolean DbMTextEntity_showBorders(long jarg1, DbMTextEntity jarg1_);
	public final static native boolean DbMTextEntity_isPlanar(long jarg1, DbMTextEntity jarg1_);
	/**
	 * The type test runs on the native object, not on the Java proxy class. It therefore still
	 * holds when the proxy was created as a base type.
	 */
	public final static native boolean DbMTextEntity_typeof(long jbaseObject, BaseObject jbaseObject_);
	/**
	 * The __SWIG_ suffixes mark overloads that mirror native default arguments. _0 passes every
	 * argument, _1 drops the last one and _2 drops the last two, so the native defaults apply to
	 * whatever is left out. The same numbering is used for safeOpen, start, step and entity below.
	 */
	public final static native long DbMTextEntity_open__SWIG_0(long jarg1, DbObjectId jarg1_, int jarg2, boolean jarg3);
	public final static native long DbMTextEntity_open__SWIG_1(long jarg1, DbObjectId jarg1_, int jarg2);
	public final static native long DbMTextEntity_open__SWIG_2(long jarg1, DbObjectId jarg1_);
	/**
	 * These enumerator values are read from native code at run time. Java code must not hard-code
	 * them, or assume they are contiguous or in the order these getters are listed.
	 */
	public final static native int DbMTextEntity_kTopLeft_get();
	public final static native int DbMTextEntity_kTopFit_get();
	public final static native int DbMTextEntity_kTopCenter_get();
	public final static native int DbMTextEntity_kTopRight_get();
	public final static native int DbMTextEntity_kMiddleLeft_get();
	public final static native int DbMTextEntity_kMiddleFit_get();
	public final static native int DbMTextEntity_kMiddleCenter_get();
	public final static native int DbMTextEntity_kMiddleRight_get();
	public final static native int DbMTextEntity_kBottomLeft_get();
	public final static native int DbMTextEntity_kBottomFit_get();
	public final static native int DbMTextEntity_kBottomCenter_get();
	public final static native int DbMTextEntity_kBottomRight_get();
	public final static native int DbMTextEntity_kTopAlign_get();
	public final static native int DbMTextEntity_kTopMid_get();
	public final static native int DbMTextEntity_kMiddleAlign_get();
	public final static native int DbMTextEntity_kMiddleMid_get();
	public final static native int DbMTextEntity_kBottomAlign_get();
	public final static native int DbMTextEntity_kBottomMid_get();
	public final static native int DbMTextEntity_kBaseLeft_get();
	public final static native int DbMTextEntity_kBaseFit_get();
	public final static native int DbMTextEntity_kBaseCenter_get();
	public final static native int DbMTextEntity_kBaseRight_get();
	public final static native int DbMTextEntity_kBaseMid_get();
	public final static native int DbMTextEntity_kBaseAlign_get();
	public final static native int DbMTextEntity_kLtoR_get();
	public final static native int DbMTextEntity_kRtoL_get();
	public final static native int DbMTextEntity_kTtoB_get();
	public final static native int DbMTextEntity_kBtoT_get();
	public final static native int DbMTextEntity_kByStyle_get();
	/**
	 * These marker strings come from native code on each call. Use the returned values rather than
	 * literal copies, so Java never depends on their exact characters.
	 */
	public final static native String DbMTextEntity_paragraphBreak();
	public final static native String DbMTextEntity_lineBreak();
	public final static native String DbMTextEntity_nonBreakSpace();
	public final static native String DbMTextEntity_stackStart();
	public final static native String DbMTextEntity_overlineOn();
	public final static native String DbMTextEntity_overlineOff();
	public final static native String DbMTextEntity_underlineOn();
	public final static native String DbMTextEntity_underlineOff();
	public final static native String DbMTextEntity_strikethroughOn();
	public final static native String DbMTextEntity_strikethroughOff();
	public final static native String DbMTextEntity_obliqueChange();
	public final static native String DbMTextEntity_trackChange();
	public final static native String DbMTextEntity_widthChange();
	/**
	 * Element indexes are Java ints, while capacity and reserve use long. A capacity above
	 * Integer.MAX_VALUE can be requested but its upper elements cannot be addressed through these
	 * int indexes.
	 */
	public final static native void DbObjectArray_doAdd__SWIG_0(long jarg1, DbObjectArray jarg1_, long jarg2, DbObject jarg2_);
	public final static native void DbObjectArray_doAdd__SWIG_1(long jarg1, DbObjectArray jarg1_, int jarg2, long jarg3, DbObject jarg3_);
	public final static native int DbObjectArray_doSize(long jarg1, DbObjectArray jarg1_);
	public final static native long DbObjectArray_capacity(long jarg1, DbObjectArray jarg1_);
	public final static native void DbObjectArray_reserve(long jarg1, DbObjectArray jarg1_, long jarg2);
	public final static native long DbObjectArray_doGet(long jarg1, DbObjectArray jarg1_, int jarg2);
	/**
	 * doSet and doRemove hand back a native element address rather than a proxy, leaving the
	 * caller to build any wrapper.
	 */
	public final static native long DbObjectArray_doSet(long jarg1, DbObjectArray jarg1_, int jarg2, long jarg3, DbObject jarg3_);
	public final static native long DbObjectArray_doRemove(long jarg1, DbObjectArray jarg1_, int jarg2);
	public final static native void DbObjectArray_doRemoveRange(long jarg1, DbObjectArray jarg1_, int jarg2, int jarg3);
	public final static native boolean DbObjectArray_isEmpty(long jarg1, DbObjectArray jarg1_);
	public final static native void DbObjectArray_clear(long jarg1, DbObjectArray jarg1_);
	public final static native void DbObjectIdArray_doAdd__SWIG_0(long jarg1, DbObjectIdArray jarg1_, long jarg2, DbObjectId jarg2_);
	public final static native void DbObjectIdArray_doAdd__SWIG_1(long jarg1, DbObjectIdArray jarg1_, int jarg2, long jarg3, DbObjectId jarg3_);
	public final static native int DbObjectIdArray_doSize(long jarg1, DbObjectIdArray jarg1_);
	public final static native long DbObjectIdArray_capacity(long jarg1, DbObjectIdArray jarg1_);
	public final static native void DbObjectIdArray_reserve(long jarg1, DbObjectIdArray jarg1_, long jarg2);
	public final static native long DbObjectIdArray_doGet(long jarg1, DbObjectIdArray jarg1_, int jarg2);
	public final static native long DbObjectIdArray_doSet(long jarg1, DbObjectIdArray jarg1_, int jarg2, long jarg3, DbObjectId jarg3_);
	public final static native long DbObjectIdArray_doRemove(long jarg1, DbObjectIdArray jarg1_, int jarg2);
	public final static native void DbObjectIdArray_doRemoveRange(long jarg1, DbObjectIdArray jarg1_, int jarg2, int jarg3);
	public final static native boolean DbObjectIdArray_isEmpty(long jarg1, DbObjectIdArray jarg1_);
	public final static native void DbObjectIdArray_clear(long jarg1, DbObjectIdArray jarg1_);
	public final static native void DbObjectId_convertToRedirectedId(long jarg1, DbObjectId jarg1_);
	public final static native long DbObjectId_database(long jarg1, DbObjectId jarg1_);
	public final static native String DbObjectId_desc(long jarg1, DbObjectId jarg1_);
	public final static native long DbObjectId_getDatabaseHandle(long jarg1, DbObjectId jarg1_);
	public final static native long DbObjectId_getHandle(long jarg1, DbObjectId jarg1_);
	public final static native long DbObjectId_getId(long jarg1, DbObjectId jarg1_);
	/**
	 * Equality is decided by native code through the IEqualTo interface, not by proxy identity.
	 * Two distinct Java proxies can therefore compare equal.
	 */
	public final static native boolean DbObjectId_isEqualTo(long jarg1, DbObjectId jarg1_, long jarg2, IEqualTo jarg2_);
	public final static native boolean DbObjectId_isErased(long jarg1, DbObjectId jarg1_);
	public final static native boolean DbObjectId_isNull(long jarg1, DbObjectId jarg1_);
	/**
	 * Returns the native address of the shared null id. Test ids with isNull rather than comparing
	 * addresses, because separate proxies can hold separate addresses for equal ids.
	 */
	public final static native long DbObjectId_kNull_get();
	public final static native void DbObjectId_setId(long jarg1, DbObjectId jarg1_, long jarg2);
	public final static native String DbObjectId_simpleDesc(long jarg1, DbObjectId jarg1_);
	public final static native long DbObjectId_xrefDatabase(long jarg1, DbObjectId jarg1_);
	public final static native long DbObjectId_safeOpen__SWIG_0(long jarg1, DbObjectId jarg1_, int jarg2, boolean jarg3);
	public final static native long DbObjectId_safeOpen__SWIG_1(long jarg1, DbObjectId jarg1_, int jarg2);
	public final static native long DbObjectId_safeOpen__SWIG_2(long jarg1, DbObjectId jarg1_);
	/**
	 * Converts a derived native pointer to its base-class pointer. Under multiple inheritance the
	 * address can differ between the two types, so a raw derived value must not be reused as a
	 * base pointer without this call.
	 */
	public final static native long DbObjectId_SWIGUpcast(long jarg1);
	/**
	 * The conversion is done on the native runtime type, so a proxy typed as the base class can
	 * still be narrowed here.
	 */
	public final static native long DbObjectIterator_cast(long jbaseObject, BaseObject jbaseObject_);
	/**
	 * Same rule as the id upcast: the base-class address is computed natively and may differ from
	 * the derived one.
	 */
	public final static native long DbObjectIterator_SWIGUpcast(long jarg1);
	public final static native long DbObjectIterator_create();
	public final static native void DbObjectIterator_start__SWIG_0(long jarg1, DbObjectIterator jarg1_, boolean jarg2, boolean jarg3);
	public final static native void DbObjectIterator_start__SWIG_1(long jarg1, DbObjectIterator jarg1_, boolean jarg2);
	public final static native void DbObjectIterator_start__SWIG_2(long jarg1, DbObjectIterator jarg1_);
	public final static native void DbObjectIterator_step__SWIG_0(long jarg1, DbObjectIterator jarg1_, boolean jarg2, boolean jarg3);
	public final static native void DbObjectIterator_step__SWIG_1(long jarg1, DbObjectIterator jarg1_, boolean jarg2);
	public final static native void DbObjectIterator_step__SWIG_2(long jarg1, DbObjectIterator jarg1_);
	public final static native boolean DbObjectIterator_done(long jarg1, DbObjectIterator jarg1_);
	public final static native String DbObjectIterator_desc(long jarg1, DbObjectIterator jarg1_);
	public final static native long DbObjectIterator_entity__SWIG_0(long jarg1, DbObjectIterator jarg1_, int jarg2, boolean jarg3);
	public final static native long DbObjectIterator_entity__SWIG_1(long jarg1, DbObjectIterator jarg1_, int jarg2);
	public final static native long DbObjectIterator_entity__SWIG_2(long jarg1, DbObjectIterator jarg1_);
	public final static native boolean DbObjectIterator_seek__SWIG_0(long jarg1, DbObjectIterator jarg1_, long jarg2, DbObjectId jarg2_);
	public final static native boolean DbObjectIterator_seek__SWIG_1(long jarg1, DbObjectIterator jarg1_, long jarg2, DbEntity jarg2_);
	public final static native long DbObjectIterator_objectId(long jarg1, DbObjectIterator jarg1_);
	public final static native boolean DbObjectIterator_typeof(long jbaseObject, BaseObject jbaseObject_);
	public final static native void DbObjectReactorArray_doAdd__SWIG_0(long jarg1, DbObjectReactorArray jarg1_, long jarg2, DbObjectReactor jarg2_);
	public final static native void DbObjectReactorArray_doAdd__SWIG_1(long jarg1, DbObjectReactorArray jarg1_, int jarg2, long jarg3, DbObjectReactor jarg3_);
	public final static native int DbObjectReactorArray_doSize(long jarg1, DbObjectReactorArray jarg1_);
	public final static native long DbObjectReactorArray_capacity(long jarg1, DbObjectReactorArray jarg1_);
	public final static native void DbObjectReactorArray_reserve(long jarg1, DbObjectReactorArray jarg1_, long jarg2);
	public final static native long DbObjectReactorArray_doGet(long jarg1, DbObjectReactorArray jarg1_, int jarg2);
	public final static native long DbObjectReactorArray_doSet(long jarg1, DbObjectReactorArray jarg1_, int jarg2, long jarg3, DbObjectReactor jarg3_);
	public final static native long DbObjectReactorArray_doRemove(long jarg1, DbObjectReactorArray jarg1_, int jarg2);
	public final static native void DbObjectReactorArray_doRemoveRange(long jarg1, DbObjectReactorArray jarg1_, int jarg2, int jarg3);
	public final static native boolean DbObjectReactorArray_isEmpty(long jarg1, DbObjectReactorArray jarg1_);
	public final static native void DbObjectReactorArray_clear(long jarg1, DbObjectReactorArray jarg1_);
	public final static native void DbObjectReactor_modified(long jarg1, DbObjectReactor jarg1_, long jarg2, DbObject jarg2_);
	/**
	 * Each ...SwigExplicitDbObjectReactor variant runs the native base implementation directly
	 * instead of dispatching through the director. A Java subclass that calls super from an
	 * override must land here. Routing that call through the plain entry point would dispatch back
	 * into the same Java override and recurse without end.
	 */
	public final static native void DbObjectReactor_modifiedSwigExplicitDbObjectReactor(long jarg1, DbObjectReactor jarg1_, long jarg2, DbObject jarg2_);
	public final static native void DbObjectReactor_erased(long jarg1, DbObjectReactor jarg1_, long jarg2, DbObject jarg2_, boolean jarg3);
	public final static native void DbObjectReactor_erasedSwigExplicitDbObjectReactor(long jarg1, DbObjectReactor jarg1_, long jarg2, DbObject jarg2_, boolean jarg3);
	public final static native void DbObjectReactor_modifyUndone(long jarg1, DbObjectReactor jarg1_, long jarg2, DbObject jarg2_);
	public final static native void DbObjectReactor_modifyUndoneSwigExplicitDbObjectReactor(long jarg1, DbObjectReactor jarg1_, long jarg2, DbObject jarg2_);
	public final static native void DbObjectReactor_modifiedXData(long jarg1, DbObjectReactor jarg1_, long jarg2, DbObject jarg2_);
	public final static native void DbObjectReactor_modifiedXDataSwigExplicitDbObjectReactor(long jarg1, DbObjectReactor jarg1_, long jarg2, DbObject jarg2_);
	public final static native void DbObjectReactor_copied(long jarg1, DbObjectReactor jarg1_, long jarg2, DbObject jarg2_, long jarg3, DbObject jarg3_);
	public final static native void DbObjectReactor_copiedSwigExplicitDbObjectReactor(long jarg1, DbObjectReactor jarg1_, long jarg2, DbObject jarg2_, long jarg3, DbObject jarg3_);
	public final static native void DbObjectReactor_goodbye(long jarg1, DbObjectReactor jarg1_, long jarg2, DbObject jarg2_);
	public final static native void DbObjectReactor_goodbyeSwigExplicitDbObjectReactor(long jarg1, DbObjectReactor jarg1_, long jarg2, DbObject jarg2_);
	public final static native void DbObjectReactor_cancelled(long jarg1, DbObjectReactor jarg1_, long jarg2, DbObject jarg2_);
	public final static native void DbObjectReactor_cancelledSwigExplicitDbObjectReactor(long jarg1, DbObjectReactor jarg1_, long jarg2, DbObject jarg2_);
	/**
	 * Unlike the other reactor notifications, this one receives an id rather than an object, and
	 * it has no explicit base variant for super calls.
	 */
	public final static native void DbObjectReactor_objectClosed(long jarg1, DbObjectReactor jarg1_, long jarg2, DbObjectId jarg2_);
	public final static native void DbObjectReactor_modifiedGraphics(long jarg1, DbObjectReactor jarg1_, long jarg2, DbObject jarg2_);
	public final static native void DbObjectReactor_modifiedGraphicsSwigExplicitDbObjectReactor(long jarg1, DbObjectReactor jarg1_, long jarg2, DbObject jarg2_);
	/**
	 * Switches ownership of the native reactor between Java and native code. Releasing makes the
	 * director hold a strong reference so the Java object stays alive while native code owns it.
	 * Taking ownership back turns that reference weak again, so the object can be collected once
	 * Java drops it.
	 */
	public final static native void DbObjectReactor_change_ownership(DbObjectReactor obj, long cptr, boolean take_or_release);
	/**
	 * Links a Java reactor subclass to its native director so native notifications reach the Java
	 * overrides. With weak_global true the native side holds only a weak global reference, so the
	 * Java object can still be collected. mem_own records whether the Java side is responsible for
	 * freeing the native object.
	 */
	public final static native void DbObjectReactor_director_connect(DbObjectReactor obj, long cptr, boolean mem_own, boolean weak_global);
}
