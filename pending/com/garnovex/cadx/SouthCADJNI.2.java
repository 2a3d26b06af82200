package com.garnovex.cadx;

/**
 * Native JNI accessors for the block thumbnail, bool result, colour, colour array,
 * transparency and database wrappers.
 */
public class SouthCADJNI {
  /**
   * Every instance accessor takes the native address as a long, followed by the Java proxy that
   * holds that address. The proxy argument keeps the object reachable for the length of the call,
   * so the collector cannot finalize it and free the native memory mid-call. Both arguments must
   * come from the same proxy.
   */
  public final static native int BlockThumbnailInfo_xsize_get(long jarg1, BlockThumbnailInfo jarg1_);
  public final static native void BlockThumbnailInfo_xsize_set(long jarg1, BlockThumbnailInfo jarg1_, int jarg2);
  public final static native int BlockThumbnailInfo_ysize_get(long jarg1, BlockThumbnailInfo jarg1_);
  public final static native void BlockThumbnailInfo_ysize_set(long jarg1, BlockThumbnailInfo jarg1_, int jarg2);
  public final static native boolean BoolResult_value_get(long jarg1, BoolResult jarg1_);
  public final static native void BoolResult_value_set(long jarg1, BoolResult jarg1_, boolean jarg2);
  /**
   * Enum constants are fetched from the native library at run time rather than written as Java
   * literals. Java code should read them through these getters instead of copying the numbers,
   * because the native side decides the values.
   */
  public final static native int Bool_get();
  public final static native int CP_8859_1_get();
  public final static native int CP_8859_2_get();
  public final static native int CP_8859_3_get();
  public final static native int CP_8859_4_get();
  public final static native int CP_8859_5_get();
  public final static native int CP_8859_6_get();
  public final static native int CP_8859_7_get();
  public final static native int CP_8859_8_get();
  public final static native int CP_8859_9_get();
  public final static native int CP_ANSI_1200_get();
  public final static native int CP_ANSI_1250_get();
  public final static native int CP_ANSI_1251_get();
  public final static native int CP_ANSI_1252_get();
  public final static native int CP_ANSI_1253_get();
  public final static native int CP_ANSI_1254_get();
  public final static native int CP_ANSI_1255_get();
  public final static native int CP_ANSI_1256_get();
  public final static native int CP_ANSI_1257_get();
  public final static native int CP_ANSI_1258_get();
  public final static native int CP_ANSI_1361_get();
  public final static native int CP_ANSI_874_get();
  public final static native int CP_ANSI_932_get();
  public final static native int CP_ANSI_936_get();
  public final static native int CP_ANSI_949_get();
  public final static native int CP_ANSI_950_get();
  public final static native int CP_ASCII_get();
  public final static native int CP_BIG5_get();
  public final static native int CP_CNT_get();
  public final static native int CP_DOS437_get();
  public final static native int CP_DOS850_get();
  public final static native int CP_DOS852_get();
  public final static native int CP_DOS855_get();
  public final static native int CP_DOS857_get();
  public final static native int CP_DOS860_get();
  public final static native int CP_DOS861_get();
  public final static native int CP_DOS863_get();
  public final static native int CP_DOS864_get();
  public final static native int CP_DOS865_get();
  public final static native int CP_DOS866_get();
  public final static native int CP_DOS869_get();
  public final static native int CP_DOS932_get();
  public final static native int CP_GB2312_get();
  public final static native int CP_JOHAB_get();
  public final static native int CP_KSC5601_get();
  public final static native int CP_MACINTOSH_get();
  public final static native int CP_UNDEFINED_get();
  public final static native int CP_UTF_8_get();
  /**
   * Capacity and reserve carry a count as a long, while indexes and doSize use int. When
   * converting between the two, a count above Integer.MAX_VALUE survives only in the long form.
   */
  public final static native long CmColorArray_capacity(long jarg1, CmColorArray jarg1_);
  public final static native void CmColorArray_clear(long jarg1, CmColorArray jarg1_);
  /**
   * The doAdd form with an extra int takes a position for the new element; the other form takes
   * only the element.
   */
  public final static native void CmColorArray_doAdd__SWIG_0(long jarg1, CmColorArray jarg1_, long jarg2, CmColor jarg2_);
  public final static native void CmColorArray_doAdd__SWIG_1(long jarg1, CmColorArray jarg1_, int jarg2, long jarg3, CmColor jarg3_);
  public final static native long CmColorArray_doGet(long jarg1, CmColorArray jarg1_, int jarg2);
  public final static native long CmColorArray_doRemove(long jarg1, CmColorArray jarg1_, int jarg2);
  public final static native void CmColorArray_doRemoveRange(long jarg1, CmColorArray jarg1_, int jarg2, int jarg3);
  public final static native long CmColorArray_doSet(long jarg1, CmColorArray jarg1_, int jarg2, long jarg3, CmColor jarg3_);
  public final static native int CmColorArray_doSize(long jarg1, CmColorArray jarg1_);
  public final static native boolean CmColorArray_isEmpty(long jarg1, CmColorArray jarg1_);
  public final static native void CmColorArray_reserve(long jarg1, CmColorArray jarg1_, long jarg2);
  /**
   * Turns a CmColorRGBA address into the address of its base-class part. With multiple inheritance
   * these addresses can differ, so a derived address must pass through here before it is used
   * where a base address is expected.
   */
  public final static native long CmColorRGBA_SWIGUpcast(long jarg1);
  /**
   * Colour channels travel as short because Java's byte is signed. An unsigned channel of 200
   * stays 200 in a short, where a byte would read it back as -56.
   */
  public final static native short CmColorRGBA_alpha__SWIG_0(long jarg1, CmColorRGBA jarg1_);
  /**
   * The long[] forms take no object address. They work on a value held in the first element of the
   * array, and the setters of this kind write their result back into that element, so the array
   * must have at least one element and the caller reads it afterwards.
   */
  public final static native short CmColorRGBA_alpha__SWIG_1(long[] jarg1);
  public final static native short CmColorRGBA_blue(long jarg1, CmColorRGBA jarg1_);
  public final static native long CmColorRGBA_color(long jarg1, CmColorRGBA jarg1_);
  public final static native String CmColorRGBA_desc(long jarg1, CmColorRGBA jarg1_);
  public final static native long CmColorRGBA_entityColor(long jarg1, CmColorRGBA jarg1_);
  public final static native short CmColorRGBA_green(long jarg1, CmColorRGBA jarg1_);
  /**
   * The IEqualTo object is passed alongside the other operand's address, so it stays reachable
   * while the native comparison runs.
   */
  public final static native boolean CmColorRGBA_isEqualTo(long jarg1, CmColorRGBA jarg1_, long jarg2, IEqualTo jarg3);
  public final static native boolean CmColorRGBA_isTransparent(long jarg1, CmColorRGBA jarg1_);
  public final static native short CmColorRGBA_red(long jarg1, CmColorRGBA jarg1_);
  public final static native void CmColorRGBA_setAlpha__SWIG_0(long jarg1, CmColorRGBA jarg1_, short jarg2);
  public final static native void CmColorRGBA_setAlpha__SWIG_1(long[] jarg1, short jarg2);
  public final static native void CmColorRGBA_setBlue(long jarg1, CmColorRGBA jarg1_, short jarg2);
  public final static native void CmColorRGBA_setColor__SWIG_0(long jarg1, CmColorRGBA jarg1_, long jarg2);
  public final static native void CmColorRGBA_setColor__SWIG_1(long jarg1, CmColorRGBA jarg1_, long jarg2, CmEntityColor jarg2_, short jarg3);
  public final static native void CmColorRGBA_setColor__SWIG_2(long jarg1, CmColorRGBA jarg1_, long jarg2, CmEntityColor jarg2_);
  public final static native void CmColorRGBA_setGreen(long jarg1, CmColorRGBA jarg1_, short jarg2);
  public final static native void CmColorRGBA_setRGBA(long jarg1, CmColorRGBA jarg1_, short jarg2, short jarg3, short jarg4, short jarg5);
  public final static native void CmColorRGBA_setRed(long jarg1, CmColorRGBA jarg1_, short jarg2);
  public final static native void CmColorRGBA_setTransparent(long jarg1, CmColorRGBA jarg1_);
  public final static native String CmColorRGBA_simpleDesc(long jarg1, CmColorRGBA jarg1_);
  /**
   * Same upcast rule as for CmColorRGBA: convert through this before handing the address to code
   * that expects the base type.
   */
  public final static native long CmColor_SWIGUpcast(long jarg1);
  public final static native short CmColor_blue(long jarg1, CmColor jarg1_);
  public final static native String CmColor_bookName(long jarg1, CmColor jarg1_);
  public final static native long CmColor_color(long jarg1, CmColor jarg1_);
  public final static native short CmColor_colorIndex(long jarg1, CmColor jarg1_);
  public final static native int CmColor_colorMethod(long jarg1, CmColor jarg1_);
  public final static native String CmColor_colorName(long jarg1, CmColor jarg1_);
  public final static native String CmColor_colorNameForDisplay(long jarg1, CmColor jarg1_);
  public final static native String CmColor_desc(long jarg1, CmColor jarg1_);
  public final static native long CmColor_entityColor(long jarg1, CmColor jarg1_);
  public final static native String CmColor_getDescription(long jarg1, CmColor jarg1_);
  public final static native String CmColor_getDictionaryKey(long jarg1, CmColor jarg1_);
  public final static native String CmColor_getExplanation(long jarg1, CmColor jarg1_);
  public final static native short CmColor_green(long jarg1, CmColor jarg1_);
  public final static native boolean CmColor_isByACI(long jarg1, CmColor jarg1_);
  public final static native boolean CmColor_isByBlock(long jarg1, CmColor jarg1_);
  public final static native boolean CmColor_isByDgnIndex(long jarg1, CmColor jarg1_);
  public final static native boolean CmColor_isByLayer(long jarg1, CmColor jarg1_);
  public final static native boolean CmColor_isEqualTo(long jarg1, CmColor jarg1_, long jarg2, IEqualTo jarg3);
  public final static native boolean CmColor_isForeground(long jarg1, CmColor jarg1_);
  public final static native boolean CmColor_isNone(long jarg1, CmColor jarg1_);
  public final static native short CmColor_red(long jarg1, CmColor jarg1_);
  public final static native void CmColor_setBlue(long jarg1, CmColor jarg1_, short jarg2);
  public final static native void CmColor_setColor(long jarg1, CmColor jarg1_, long jarg2);
  public final static native void CmColor_setColorIndex(long jarg1, CmColor jarg1_, short jarg2);
  public final static native void CmColor_setColorMethod(long jarg1, CmColor jarg1_, int jarg2);
  public final static native void CmColor_setGreen(long jarg1, CmColor jarg1_, short jarg2);
  public final static native boolean CmColor_setNamesFromDictionaryKey(long jarg1, CmColor jarg1_, String jarg2);
  public final static native boolean CmColor_setNames__SWIG_0(long jarg1, CmColor jarg1_, String jarg2, String jarg3);
  public final static native boolean CmColor_setNames__SWIG_1(long jarg1, CmColor jarg1_, String jarg2);
  public final static native void CmColor_setRGB(long jarg1, CmColor jarg1_, short jarg2, short jarg3, short jarg4);
  public final static native void CmColor_setRed(long jarg1, CmColor jarg1_, short jarg2);
  public final static native String CmColor_simpleDesc(long jarg1, CmColor jarg1_);
  public final static native long CmEntityColorArray_capacity(long jarg1, CmEntityColorArray jarg1_);
  public final static native void CmEntityColorArray_clear(long jarg1, CmEntityColorArray jarg1_);
  public final static native void CmEntityColorArray_doAdd__SWIG_0(long jarg1, CmEntityColorArray jarg1_, long jarg2, CmEntityColor jarg2_);
  public final static native void CmEntityColorArray_doAdd__SWIG_1(long jarg1, CmEntityColorArray jarg1_, int jarg2, long jarg3, CmEntityColor jarg3_);
  public final static native long CmEntityColorArray_doGet(long jarg1, CmEntityColorArray jarg1_, int jarg2);
  public final static native long CmEntityColorArray_doRemove(long jarg1, CmEntityColorArray jarg1_, int jarg2);
  public final static native void CmEntityColorArray_doRemoveRange(long jarg1, CmEntityColorArray jarg1_, int jarg2, int jarg3);
  public final static native long CmEntityColorArray_doSet(long jarg1, CmEntityColorArray jarg1_, int jarg2, long jarg3, CmEntityColor jarg3_);
  public final static native int CmEntityColorArray_doSize(long jarg1, CmEntityColorArray jarg1_);
  public final static native boolean CmEntityColorArray_isEmpty(long jarg1, CmEntityColorArray jarg1_);
  public final static native void CmEntityColorArray_reserve(long jarg1, CmEntityColorArray jarg1_, long jarg2);
  /**
   * Most CmEntityColor queries and setters come in pairs: the __SWIG_0 form acts on an object
   * address, the __SWIG_1 form on a value in a long[]. A change to one form usually has to be
   * mirrored in the other.
   */
  public final static native long CmEntityColor_SWIGUpcast(long jarg1);
  public final static native short CmEntityColor_blue__SWIG_0(long jarg1, CmEntityColor jarg1_);
  public final static native short CmEntityColor_blue__SWIG_1(long[] jarg1);
  public final static native short CmEntityColor_colorIndex__SWIG_0(long jarg1, CmEntityColor jarg1_);
  public final static native short CmEntityColor_colorIndex__SWIG_1(long[] jarg1);
  public final static native int CmEntityColor_colorMethod__SWIG_0(long jarg1, CmEntityColor jarg1_);
  public final static native int CmEntityColor_colorMethod__SWIG_1(long[] jarg1);
  public final static native long CmEntityColor_color__SWIG_0(long jarg1, CmEntityColor jarg1_);
  public final static native long CmEntityColor_color__SWIG_1(long[] jarg1);
  public final static native String CmEntityColor_desc(long jarg1, CmEntityColor jarg1_);
  public final static native short CmEntityColor_green__SWIG_0(long jarg1, CmEntityColor jarg1_);
  public final static native short CmEntityColor_green__SWIG_1(long[] jarg1);
  public final static native boolean CmEntityColor_isByACI__SWIG_0(long jarg1, CmEntityColor jarg1_);
  public final static native boolean CmEntityColor_isByACI__SWIG_1(long[] jarg1);
  public final static native boolean CmEntityColor_isByBlock__SWIG_0(long jarg1, CmEntityColor jarg1_);
  public final static native boolean CmEntityColor_isByBlock__SWIG_1(long[] jarg1);
  public final static native boolean CmEntityColor_isByColor__SWIG_0(long jarg1, CmEntityColor jarg1_);
  public final static native boolean CmEntityColor_isByColor__SWIG_1(long[] jarg1);
  public final static native boolean CmEntityColor_isByDgnIndex__SWIG_0(long jarg1, CmEntityColor jarg1_);
  public final static native boolean CmEntityColor_isByDgnIndex__SWIG_1(long[] jarg1);
  public final static native boolean CmEntityColor_isByLayer__SWIG_0(long jarg1, CmEntityColor jarg1_);
  public final static native boolean CmEntityColor_isByLayer__SWIG_1(long[] jarg1);
  public final static native boolean CmEntityColor_isEqualTo(long jarg1, CmEntityColor jarg1_, long jarg2, IEqualTo jarg3);
  public final static native boolean CmEntityColor_isForeground__SWIG_0(long jarg1, CmEntityColor jarg1_);
  public final static native boolean CmEntityColor_isForeground__SWIG_1(long[] jarg1);
  public final static native boolean CmEntityColor_isNone__SWIG_0(long jarg1, CmEntityColor jarg1_);
  public final static native boolean CmEntityColor_isNone__SWIG_1(long[] jarg1);
  /**
   * lookUpACI and lookUpRGB are static and take only values, no object address. lookUpACI turns
   * three channel shorts into one short; lookUpRGB goes from one short to a long.
   */
  public final static native short CmEntityColor_lookUpACI(short jarg1, short jarg2, short jarg3);
  public final static native long CmEntityColor_lookUpRGB(short jarg1);
  public final static native short CmEntityColor_red__SWIG_0(long jarg1, CmEntityColor jarg1_);
  public final static native short CmEntityColor_red__SWIG_1(long[] jarg1);
  public final static native void CmEntityColor_setBlue__SWIG_0(long jarg1, CmEntityColor jarg1_, short jarg2);
  public final static native void CmEntityColor_setBlue__SWIG_1(long[] jarg1, short jarg2);
  public final static native void CmEntityColor_setColorIndex__SWIG_0(long jarg1, CmEntityColor jarg1_, short jarg2);
  public final static native void CmEntityColor_setColorIndex__SWIG_1(long[] jarg1, short jarg2);
  public final static native void CmEntityColor_setColorMethod__SWIG_0(long jarg1, CmEntityColor jarg1_, int jarg2);
  public final static native void CmEntityColor_setColorMethod__SWIG_1(long[] jarg1, int jarg2);
  public final static native void CmEntityColor_setColor__SWIG_0(long jarg1, CmEntityColor jarg1_, long jarg2);
  public final static native void CmEntityColor_setColor__SWIG_1(long[] jarg1, long jarg2);
  /**
   * setDgnColorIndex exists only in the long[] form; there is no overload taking an object
   * address.
   */
  public final static native void CmEntityColor_setDgnColorIndex(long[] jarg1, short jarg2);
  public final static native void CmEntityColor_setGreen__SWIG_0(long jarg1, CmEntityColor jarg1_, short jarg2);
  public final static native void CmEntityColor_setGreen__SWIG_1(long[] jarg1, short jarg2);
  public final static native void CmEntityColor_setRGB__SWIG_0(long jarg1, CmEntityColor jarg1_, short jarg2, short jarg3, short jarg4);
  public final static native void CmEntityColor_setRGB__SWIG_1(long[] jarg1, short jarg2, short jarg3, short jarg4);
  public final static native void CmEntityColor_setRed__SWIG_0(long jarg1, CmEntityColor jarg1_, short jarg2);
  public final static native void CmEntityColor_setRed__SWIG_1(long[] jarg1, short jarg2);
  public final static native void CmEntityColor_setTrueColor__SWIG_0(long jarg1, CmEntityColor jarg1_);
  public final static native void CmEntityColor_setTrueColor__SWIG_1(long[] jarg1);
  public final static native String CmEntityColor_simpleDesc(long jarg1, CmEntityColor jarg1_);
  /**
   * Same upcast rule as the other wrappers.
   */
  public final static native long CmTransparency_SWIGUpcast(long jarg1);
  public final static native short CmTransparency_alpha(long jarg1, CmTransparency jarg1_);
  public final static native double CmTransparency_alphaPercent(long jarg1, CmTransparency jarg1_);
  public final static native String CmTransparency_desc(long jarg1, CmTransparency jarg1_);
  public final static native boolean CmTransparency_isByAlpha(long jarg1, CmTransparency jarg1_);
  public final static native boolean CmTransparency_isByBlock(long jarg1, CmTransparency jarg1_);
  public final static native boolean CmTransparency_isByLayer(long jarg1, CmTransparency jarg1_);
  public final static native boolean CmTransparency_isClear(long jarg1, CmTransparency jarg1_);
  public final static native boolean CmTransparency_isEqualTo(long jarg1, CmTransparency jarg1_, long jarg2, IEqualTo jarg3);
  public final static native boolean CmTransparency_isInvalid(long jarg1, CmTransparency jarg1_);
  public final static native boolean CmTransparency_isSolid(long jarg1, CmTransparency jarg1_);
  public final static native int CmTransparency_method(long jarg1, CmTransparency jarg1_);
  public final static native void CmTransparency_setAlpha(long jarg1, CmTransparency jarg1_, short jarg2);
  public final static native void CmTransparency_setAlphaPercent(long jarg1, CmTransparency jarg1_, double jarg2);
  public final static native void CmTransparency_setMethod(long jarg1, CmTransparency jarg1_, int jarg2);
  public final static native String CmTransparency_simpleDesc(long jarg1, CmTransparency jarg1_);
  public final static native long CmTransparency_value(long jarg1, CmTransparency jarg1_);
  public final static native long Database_EXTMAX(long jarg1, Database jarg1_);
  public final static native long Database_EXTMIN(long jarg1, Database jarg1_);
  /**
   * Same upcast rule: convert a Database address here before using it as a base-class address.
   */
  public final static native long Database_SWIGUpcast(long jarg1);
  public final static native void Database_abortTransaction(long jarg1, Database jarg1_);
  /**
   * The reactor proxy is passed so it stays reachable during this call only. A reactor that must
   * stay registered needs its own Java reference held elsewhere for as long as it is registered.
   */
  public final static native void Database_addDbReactor(long jarg1, Database jarg1_, long jarg2, DbDatabaseReactor jarg3);
  public final static native void Database_blockUndoRecording(long jarg1, Database jarg1_, boolean jarg2);
  /**
   * Takes a BaseObject proxy, not a Database, so it can start from the general base type.
   */
  public final static native long Database_cast(long jarg1, BaseObject jarg1_);
  public final static native void Database_clearUndo(long jarg1, Database jarg1_);
  /**
   * This is the only Database entry here that takes no address. It returns the address of the
   * database it creates.
   */
  public final static native long Database_create();
  public final static native long Database_currentLayoutId(long jarg1, Database jarg1_);
  public final static native String Database_desc(long jarg1, Database jarg1_);
  public final static native void Database_endTransaction(long jarg1, Database jarg1_);
  public final static native boolean Database_flushAllTransactedChanges(long jarg1, Database jarg1_);
  public final static native long Database_getBlockTableId(long jarg1, Database jarg1_);
  public final static native String Database_getCurrentFileName(long jarg1, Database jarg1_);
  public final static native int Database_getDWGCodePage(long jarg1, Database jarg1_);
  /**
   * The __SWIG_n suffixes keep overloads of one native name distinct, because JNI symbol names
   * must be unique. The number does not tell which arguments a form takes: here __SWIG_1 drops the
   * trailing boolean, while for doAdd the higher number has more arguments.
   */
  public final static native long Database_getDbObjectId__SWIG_0(long jarg1, Database jarg1_, long jarg2, DbHandle jarg2_, boolean jarg3);
  public final static native long Database_getDbObjectId__SWIG_1(long jarg1, Database jarg1_, long jarg2, DbHandle jarg2_);
  public final static native long Database_getDimStyleStandardId(long jarg1, Database jarg1_);
  public final static native long Database_getDimStyleTableId(long jarg1, Database jarg1_);
  public final static native long Database_getGroupDictionaryId__SWIG_0(long jarg1, Database jarg1_, boolean jarg2);
  public final static native long Database_getGroupDictionaryId__SWIG_1(long jarg1, Database jarg1_);
  public final static native int Database_getINSUNITS(long jarg1, Database jarg1_);
  public final static native long Database_getLayerAdskId__SWIG_0(long jarg1, Database jarg1_, int jarg2, boolean jarg3);
  public final static native long Database_getLayerAdskId__SWIG_1(long jarg1, Database jarg1_, int jarg2);
  public final static native long Database_getLayerDefpointsId__SWIG_0(long jarg1, Database jarg1_, boolean jarg2);
  public final static native long Database_getLayerDefpointsId__SWIG_1(long jarg1, Database jarg1_);
  public final static native long Database_getLayerTableId(long jarg1, Database jarg1_);
  public final static native long Database_getLayerZeroId(long jarg1, Database jarg1_);
  public final static native long Database_getLayoutDictionaryId__SWIG_0(long jarg1, Database jarg1_, boolean jarg2);
  public final static native long Database_getLayoutDictionaryId__SWIG_1(long jarg1, Database jarg1_);
  public final static native long Database_getLinetypeByBlockId(long jarg1, Database jarg1_);
  public final static native long Database_getLinetypeByLayerId(long jarg1, Database jarg1_);
  public final static native long Database_getLinetypeContinuousId(long jarg1, Database jarg1_);
  public final static native long Database_getLinetypeTableId(long jarg1, Database jarg1_);
  public final static native long Database_getModelSpaceId(long jarg1, Database jarg1_);
  public final static native long Database_getNamedObjectsDictionaryId(long jarg1, Database jarg1_);
  public final static native String Database_getOriginalFileName(long jarg1, Database jarg1_);
  public final static native long Database_getPaperSpaceId(long jarg1, Database jarg1_);
  public final static native long Database_getPointCloudDictionaryId(long jarg1, Database jarg1_);
  public final static native long Database_getRegAppAcadId(long jarg1, Database jarg1_);
  public final static native long Database_getRegAppTableId(long jarg1, Database jarg1_);
  public final static native long Database_getSectionManager(long jarg1, Database jarg1_);
  public final static native long Database_getSimHeiTextStyleId__SWIG_0(long jarg1, Database jarg1_, boolean jarg2);
  public final static native long Database_getSimHeiTextStyleId__SWIG_1(long jarg1, Database jarg1_);
  public final static native boolean Database_getTILEMODE(long jarg1, Database jarg1_);
  public final static native long Database_getTextStyleId__SWIG_0(long jarg1, Database jarg1_, String jarg2, String jarg3, String jarg4, boolean jarg5);
  public final static native long Database_getTextStyleId__SWIG_1(long jarg1, Database jarg1_, String jarg2, String jarg3, String jarg4);
  public final static native long Database_getTextStyleId__SWIG_2(long jarg1, Database jarg1_, String jarg2, String jarg3);
  public final static native long Database_getTextStyleStandardId(long jarg1, Database jarg1_);
  public final static native long Database_getTextStyleTableId(long jarg1, Database jarg1_);
  public final static native long Database_getUCSTableId(long jarg1, Database jarg1_);
  public final static native int Database_getUNDOMARKS(long jarg1, Database jarg1_);
  public final static native long Database_getViewTableId(long jarg1, Database jarg1_);
  public final static native long Database_getViewportTableId(long jarg1, Database jarg1_);
  public final static native boolean Database_hasRedo(long jarg1, Database jarg1_);
  public final static native boolean Database_hasUndo(long jarg1, Database jarg1_);
  public final static native boolean Database_hasUndoMark(long jarg1, Database jarg1_);
  public final static native boolean Database_isModified(long jarg1, Database jarg1_);
  public final static native boolean Database_isUndoBlockStarted(long jarg1, Database jarg1_);
  public final static native void Database_loadLineTypeFile(long jarg1, Database jarg1_, String jarg2, String jarg3);
  public final static native int Database_numActiveTransactions(long jarg1, Database jarg1_);
  public final static native long Database_openBlockTable__SWIG_0(long jarg1, Database jarg1_, int jarg2);
  public final static native long Database_openBlockTable__SWIG_1(long jarg1, Database jarg1_);
  public final static native long Database_openGroupDictionary__SWIG_0(long jarg1, Database jarg1_, int jarg2, boolean jarg3);
  public final static native long Database_openGroupDictionary__SWIG_1(long jarg1, Database jarg1_, int jarg2);
  public final static native long Database_openGroupDictionary__SWIG_2(long jarg1, Database jarg1_);
  public final static native long Database_openLayerTable__SWIG_0(long jarg1, Database jarg1_, int jarg2);
  public final static native long Database_openLayerTable__SWIG_1(long jarg1, Database jarg1_);
  /**
   * The open overloads take a DbObjectId proxy as their first argument and no Database address at
   * all. The shorter forms drop the trailing boolean and then the int.
   */
  public final static native long Database_open__SWIG_0(long jarg1, DbObjectId jarg1_, int jarg2, boolean jarg3);
  public final static native long Database_open__SWIG_1(long jarg1, DbObjectId jarg1_, int jarg2);
  public final static native long Database_open__SWIG_2(long jarg1, DbObjectId jarg1_);
  public final static native int Database_originalFileVersion(long jarg1, Database jarg1_);
  public final static native boolean Database_pageObjects(long jarg1, Database jarg1_);
  public final static native void Database_redo(long jarg1, Database jarg1_);
  /**
   * Takes the same reactor pairing as addDbReactor; pass the proxy that was registered.
   */
  public final static native void Database_removeDbReactor(long jarg1, Database jarg1_, long jarg2, DbDatabaseReactor jarg3);
  /**
   * The save overloads step down from path, boolean and int to no arguments at all; __SWIG_3 takes
   * only the database.
   */
  public final static native void Database_save__SWIG_0(long jarg1, Database jarg1_, String jarg2, boolean jarg3, int jarg4);
  public final static native void Database_save__SWIG_1(long jarg1, Database jarg1_, String jarg2, boolean jarg3);
  public final static native void Database_save__SWIG_2(long jarg1, Database jarg1_, String jarg2);
  public final static native void Database_save__SWIG_3(long jarg1, Database jarg1_);
  public final static native void Database_setCurrentLayout__SWIG_0(long jarg1, Database jarg1_, String jarg2);
  public final static native void Database_setCurrentLayout__SWIG_1(long jarg1, Database jarg1_, long jarg2, DbObjectId jarg2_);
  public final static native void Database_setDWGCodePage(long jarg1, Database jarg1_, int jarg2);
  public final static native void Database_setINSUNITS(long jarg1, Database jarg1_, int jarg2);
  public final static native void Database_setTILEMODE(long jarg1, Database jarg1_, boolean jarg2);
  public final static native void Database_setUndoMark(long jarg1, Database jarg1_);
  public final static native String Database_simpleDesc(long jarg1, Database jarg1_);
}
