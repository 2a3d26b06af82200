package com.garnovex.cadx;

/*
 * Native JNI entry points for progressive mesh data, RGB colour arrays, raster images and
 * their ids, ray trace results, point clouds, registered application ids, section
 * geometry and selectability definitions.
 */
public class SouthCADJNI {

    /**
     * Every instance entry point takes the native pointer as a long, followed by the Java wrapper
     * it came from. Passing the wrapper keeps it reachable for the length of the call, so it
     * cannot be collected while native code still uses its pointer.
     */
    public final static native int TvProgressiveMeshData_setEdgeVisibilitiesViaList__SWIG_0(long jarg1, TvProgressiveMeshData jarg1_, long jarg2, IntArray jarg2_, long jarg3, TvVisibilityDefArray jarg3_);

    /**
     * This overload takes a single TvVisibilityDef where the __SWIG_0 form takes a
     * TvVisibilityDefArray. The IntArray of indices is the same in both.
     */
    public final static native int TvProgressiveMeshData_setEdgeVisibilitiesViaList__SWIG_1(long jarg1, TvProgressiveMeshData jarg1_, long jarg2, IntArray jarg2_, long jarg3, TvVisibilityDef jarg3_);

    /**
     * The range forms come in two shapes: two ints with a single value, or one int with an array
     * of values.
     */
    public final static native int TvProgressiveMeshData_setEdgeVisibilitiesViaRange__SWIG_0(long jarg1, TvProgressiveMeshData jarg1_, int jarg2, int jarg3, long jarg4, TvVisibilityDef jarg4_);

    public final static native int TvProgressiveMeshData_setEdgeVisibilitiesViaRange__SWIG_1(long jarg1, TvProgressiveMeshData jarg1_, int jarg2, long jarg3, TvVisibilityDefArray jarg3_);

    public final static native int TvProgressiveMeshData_setFaceColorsViaList__SWIG_0(long jarg1, TvProgressiveMeshData jarg1_, long jarg2, IntArray jarg2_, long jarg3, TvColorDefArray jarg3_);

    public final static native int TvProgressiveMeshData_setFaceColorsViaList__SWIG_1(long jarg1, TvProgressiveMeshData jarg1_, long jarg2, IntArray jarg2_, long jarg3, TvColorDef jarg3_);

    public final static native int TvProgressiveMeshData_setFaceColorsViaRange__SWIG_0(long jarg1, TvProgressiveMeshData jarg1_, int jarg2, int jarg3, long jarg4, TvColorDef jarg4_);

    public final static native int TvProgressiveMeshData_setFaceColorsViaRange__SWIG_1(long jarg1, TvProgressiveMeshData jarg1_, int jarg2, long jarg3, TvColorDefArray jarg3_);

    public final static native int TvProgressiveMeshData_setFaceMaterialsViaList__SWIG_0(long jarg1, TvProgressiveMeshData jarg1_, long jarg2, IntArray jarg2_, long jarg3, TvMaterialDefArray jarg3_);

    public final static native int TvProgressiveMeshData_setFaceMaterialsViaList__SWIG_1(long jarg1, TvProgressiveMeshData jarg1_, long jarg2, IntArray jarg2_, long jarg3, TvMaterialDef jarg3_);

    /**
     * The suffix order is flipped in this family. Here __SWIG_0 is the array form and __SWIG_1 is
     * the single-value form, so do not assume a suffix means the same shape across the
     * set*ViaRange families.
     */
    public final static native int TvProgressiveMeshData_setFaceMaterialsViaRange__SWIG_0(long jarg1, TvProgressiveMeshData jarg1_, int jarg2, long jarg3, TvMaterialDefArray jarg3_);

    public final static native int TvProgressiveMeshData_setFaceMaterialsViaRange__SWIG_1(long jarg1, TvProgressiveMeshData jarg1_, int jarg2, int jarg3, long jarg4, TvMaterialDef jarg4_);

    public final static native int TvProgressiveMeshData_setIgnoreFaceNormals(long jarg1, TvProgressiveMeshData jarg1_, boolean jarg2);

    public final static native int TvProgressiveMeshData_setLOD(long jarg1, TvProgressiveMeshData jarg1_, long jarg2);

    public final static native int TvProgressiveMeshData_setVertexColorsViaList__SWIG_0(long jarg1, TvProgressiveMeshData jarg1_, long jarg2, IntArray jarg2_, long jarg3, TvRGBColorDefArray jarg3_);

    public final static native int TvProgressiveMeshData_setVertexColorsViaList__SWIG_1(long jarg1, TvProgressiveMeshData jarg1_, long jarg2, IntArray jarg2_, long jarg3, TvRGBColorDef jarg3_);

    public final static native int TvProgressiveMeshData_setVertexColorsViaRange__SWIG_0(long jarg1, TvProgressiveMeshData jarg1_, int jarg2, int jarg3, long jarg4, TvRGBColorDef jarg4_);

    public final static native int TvProgressiveMeshData_setVertexColorsViaRange__SWIG_1(long jarg1, TvProgressiveMeshData jarg1_, int jarg2, long jarg3, TvRGBColorDefArray jarg3_);

    public final static native int TvProgressiveMeshData_setVertexMappingCoordsViaList__SWIG_0(long jarg1, TvProgressiveMeshData jarg1_, long jarg2, IntArray jarg2_, long jarg3, GePoint2dArray jarg3_);

    public final static native int TvProgressiveMeshData_setVertexMappingCoordsViaList__SWIG_1(long jarg1, TvProgressiveMeshData jarg1_, long jarg2, IntArray jarg2_, long jarg3, GePoint2d jarg3_);

    /**
     * The suffix order is flipped here as well: __SWIG_0 takes the GePoint2dArray and __SWIG_1
     * takes a single GePoint2d.
     */
    public final static native int TvProgressiveMeshData_setVertexMappingCoordsViaRange__SWIG_0(long jarg1, TvProgressiveMeshData jarg1_, int jarg2, long jarg3, GePoint2dArray jarg3_);

    public final static native int TvProgressiveMeshData_setVertexMappingCoordsViaRange__SWIG_1(long jarg1, TvProgressiveMeshData jarg1_, int jarg2, int jarg3, long jarg4, GePoint2d jarg4_);

    public final static native int TvProgressiveMeshData_setVertexNormalsViaList__SWIG_0(long jarg1, TvProgressiveMeshData jarg1_, long jarg2, IntArray jarg2_, long jarg3, GeVector3dArray jarg3_);

    public final static native int TvProgressiveMeshData_setVertexNormalsViaList__SWIG_1(long jarg1, TvProgressiveMeshData jarg1_, long jarg2, IntArray jarg2_, long jarg3, GeVector3d jarg3_);

    public final static native int TvProgressiveMeshData_setVertexNormalsViaRange__SWIG_0(long jarg1, TvProgressiveMeshData jarg1_, int jarg2, int jarg3, long jarg4, GeVector3d jarg4_);

    public final static native int TvProgressiveMeshData_setVertexNormalsViaRange__SWIG_1(long jarg1, TvProgressiveMeshData jarg1_, int jarg2, long jarg3, GeVector3dArray jarg3_);

    /**
     * The array families share a split. Capacity and reserve use long, while size, indices and
     * range bounds use int. A capacity above 2147483647 can be reported, but elements past that
     * index cannot be reached through doGet, doSet or doRemove.
     */
    public final static native long TvRGBColorDefArray_capacity(long jarg1, TvRGBColorDefArray jarg1_);

    public final static native void TvRGBColorDefArray_clear(long jarg1, TvRGBColorDefArray jarg1_);

    /**
     * __SWIG_0 takes only the element, and __SWIG_1 adds an int index in front of it.
     */
    public final static native void TvRGBColorDefArray_doAdd__SWIG_0(long jarg1, TvRGBColorDefArray jarg1_, long jarg2, TvRGBColorDef jarg2_);

    public final static native void TvRGBColorDefArray_doAdd__SWIG_1(long jarg1, TvRGBColorDefArray jarg1_, int jarg2, long jarg3, TvRGBColorDef jarg3_);

    /**
     * The returned long is a native pointer value and needs a wrapper around it before use. It is
     * not an element index.
     */
    public final static native long TvRGBColorDefArray_doGet(long jarg1, TvRGBColorDefArray jarg1_, int jarg2);

    public final static native long TvRGBColorDefArray_doRemove(long jarg1, TvRGBColorDefArray jarg1_, int jarg2);

    /**
     * The range is given by two ints, and whether the second bound is inclusive is decided
     * natively.
     */
    public final static native void TvRGBColorDefArray_doRemoveRange(long jarg1, TvRGBColorDefArray jarg1_, int jarg2, int jarg3);

    public final static native long TvRGBColorDefArray_doSet(long jarg1, TvRGBColorDefArray jarg1_, int jarg2, long jarg3, TvRGBColorDef jarg3_);

    public final static native int TvRGBColorDefArray_doSize(long jarg1, TvRGBColorDefArray jarg1_);

    public final static native boolean TvRGBColorDefArray_isEmpty(long jarg1, TvRGBColorDefArray jarg1_);

    public final static native void TvRGBColorDefArray_reserve(long jarg1, TvRGBColorDefArray jarg1_, long jarg2);

    /**
     * This maps a raw pointer to the pointer of the base type. Pass a value taken from a
     * TvRGBColorDef wrapper, not one taken from another type.
     */
    public final static native long TvRGBColorDef_SWIGUpcast(long jarg1);

    /**
     * The three components come back through UInt8Result out-parameters rather than through the
     * return value. The int result is separate from the colour.
     */
    public final static native int TvRGBColorDef_getColor(long jarg1, TvRGBColorDef jarg1_, long jarg2, UInt8Result jarg2_, long jarg3, UInt8Result jarg3_, long jarg4, UInt8Result jarg4_);

    public final static native boolean TvRGBColorDef_isDefault(long jarg1, TvRGBColorDef jarg1_);

    public final static native boolean TvRGBColorDef_isEqual(long jarg1, TvRGBColorDef jarg1_, long jarg2, TvRGBColorDef jarg2_);

    /**
     * The components travel as short because Java byte is signed. A value of 200 fits in a short
     * as 200 but would read as -56 in a byte.
     */
    public final static native void TvRGBColorDef_setColor(long jarg1, TvRGBColorDef jarg1_, short jarg2, short jarg3, short jarg4);

    public final static native void TvRGBColorDef_setDefault(long jarg1, TvRGBColorDef jarg1_);

    /**
     * This takes a bare long with no wrapper beside it, so nothing here keeps a Java owner of that
     * pointer reachable. The caller has to hold it for the whole call.
     */
    public final static native void TvRGBColorDef_setOdTvDef(long jarg1, TvRGBColorDef jarg1_, long jarg2);

    public final static native void TvRGBColorDef_setTvDef(long jarg1, TvRGBColorDef jarg1_, long jarg2, TvRGBColorDef jarg2_);

    public final static native long TvRasterImageData_SWIGUpcast(long jarg1);

    /**
     * Java byte is signed, so any native value above 127 reads as negative. Mask it with 0xFF to
     * recover it: -56 & 0xFF gives 200. The same applies to getContrast and getFade.
     */
    public final static native byte TvRasterImageData_getBrightness(long jarg1, TvRasterImageData jarg1_);

    public final static native int TvRasterImageData_getClipBoundary(long jarg1, TvRasterImageData jarg1_, long jarg2, GePoint2dArray jarg2_);

    public final static native boolean TvRasterImageData_getClipInverted(long jarg1, TvRasterImageData jarg1_);

    public final static native boolean TvRasterImageData_getClipped(long jarg1, TvRasterImageData jarg1_);

    public final static native byte TvRasterImageData_getContrast(long jarg1, TvRasterImageData jarg1_);

    public final static native byte TvRasterImageData_getFade(long jarg1, TvRasterImageData jarg1_);

    /**
     * The long is a native pointer to an id object, not a numeric id.
     */
    public final static native long TvRasterImageData_getImageId(long jarg1, TvRasterImageData jarg1_);

    public final static native long TvRasterImageData_getImageSize(long jarg1, TvRasterImageData jarg1_);

    public final static native long TvRasterImageData_getMonochromeBackgroundColor(long jarg1, TvRasterImageData jarg1_);

    public final static native int TvRasterImageData_getOrientation(long jarg1, TvRasterImageData jarg1_, long jarg2, GePoint3d jarg2_, long jarg3, GeVector3d jarg3_, long jarg4, GeVector3d jarg4_);

    /**
     * To send a value above 127, cast it: (byte) 200 is -56 with the same bit pattern. setContrast
     * and setFade take byte the same way.
     */
    public final static native int TvRasterImageData_setBrightness(long jarg1, TvRasterImageData jarg1_, byte jarg2);

    public final static native int TvRasterImageData_setClipBoundary(long jarg1, TvRasterImageData jarg1_, long jarg2, GePoint2dArray jarg2_);

    public final static native int TvRasterImageData_setClipInverted(long jarg1, TvRasterImageData jarg1_, boolean jarg2);

    public final static native int TvRasterImageData_setContrast(long jarg1, TvRasterImageData jarg1_, byte jarg2);

    public final static native int TvRasterImageData_setFade(long jarg1, TvRasterImageData jarg1_, byte jarg2);

    public final static native int TvRasterImageData_setImageId(long jarg1, TvRasterImageData jarg1_, long jarg2, TvRasterImageId jarg2_);

    public final static native int TvRasterImageData_setMonochromeBackgroundColor(long jarg1, TvRasterImageData jarg1_, long jarg2, TvColorDef jarg2_);

    public final static native int TvRasterImageData_setOrientation(long jarg1, TvRasterImageData jarg1_, long jarg2, GePoint3d jarg2_, long jarg3, GeVector3d jarg3_, long jarg4, GeVector3d jarg4_);

    public final static native long TvRasterImageId_SWIGUpcast(long jarg1);

    /**
     * The overloads differ only by the leading int, which the __SWIG_1 form leaves out.
     */
    public final static native long TvRasterImageId_openObject__SWIG_0(long jarg1, TvRasterImageId jarg1_, int jarg2);

    public final static native long TvRasterImageId_openObject__SWIG_1(long jarg1, TvRasterImageId jarg1_);

    public final static native long TvRasterImage_SWIGUpcast(long jarg1);

    public final static native long TvRasterImage_getAlignment(long jarg1, TvRasterImage jarg1_);

    public final static native long TvRasterImage_getAsGiRasterImage(long jarg1, TvRasterImage jarg1_);

    public final static native int TvRasterImage_getBitPerIndex(long jarg1, TvRasterImage jarg1_);

    public final static native int TvRasterImage_getFormat(long jarg1, TvRasterImage jarg1_);

    public final static native boolean TvRasterImage_getInverted(long jarg1, TvRasterImage jarg1_);

    /**
     * The palette is written into a byte[] the caller passes in, so the caller allocates the array
     * and its length.
     */
    public final static native int TvRasterImage_getPalette(long jarg1, TvRasterImage jarg1_, byte[] jarg2);

    public final static native long TvRasterImage_getPaletteSize(long jarg1, TvRasterImage jarg1_);

    public final static native long TvRasterImage_getSize(long jarg1, TvRasterImage jarg1_);

    public final static native String TvRasterImage_getSourceFileName(long jarg1, TvRasterImage jarg1_);

    public final static native int TvRasterImage_getType(long jarg1, TvRasterImage jarg1_);

    public final static native boolean TvRasterImage_isBinary(long jarg1, TvRasterImage jarg1_);

    public final static native boolean TvRasterImage_isLoaded(long jarg1, TvRasterImage jarg1_);

    /**
     * These constants are read from native code at run time. Because a method result is not a Java
     * compile-time constant, they cannot serve as switch case labels, and their numbers should not
     * be copied into Java literals.
     */
    public final static native int TvRasterImage_kBGRA_get();

    public final static native int TvRasterImage_kBGR_16_get();

    public final static native int TvRasterImage_kBGR_get();

    public final static native int TvRasterImage_kBinary_get();

    public final static native int TvRasterImage_kEightBits_get();

    public final static native int TvRasterImage_kFile_get();

    public final static native int TvRasterImage_kFourBits_get();

    public final static native int TvRasterImage_kPaletteBased_get();

    public final static native int TvRasterImage_kRGBA_get();

    public final static native int TvRasterImage_kRGB_get();

    public final static native int TvRasterImage_load(long jarg1, TvRasterImage jarg1_);

    /**
     * The two overloads differ only by the trailing long after the byte[], which __SWIG_1 leaves
     * out.
     */
    public final static native int TvRasterImage_setBinaryData__SWIG_0(long jarg1, TvRasterImage jarg1_, int jarg2, long jarg3, long jarg4, byte[] jarg5, long jarg6);

    public final static native int TvRasterImage_setBinaryData__SWIG_1(long jarg1, TvRasterImage jarg1_, int jarg2, long jarg3, long jarg4, byte[] jarg5);

    /**
     * The monochrome overloads drop trailing arguments in turn. __SWIG_0 has the boolean and the
     * long, __SWIG_1 has only the boolean, and __SWIG_2 has neither.
     */
    public final static native int TvRasterImage_setMonochromeData__SWIG_0(long jarg1, TvRasterImage jarg1_, long jarg2, long jarg3, byte[] jarg4, boolean jarg5, long jarg6);

    public final static native int TvRasterImage_setMonochromeData__SWIG_1(long jarg1, TvRasterImage jarg1_, long jarg2, long jarg3, byte[] jarg4, boolean jarg5);

    public final static native int TvRasterImage_setMonochromeData__SWIG_2(long jarg1, TvRasterImage jarg1_, long jarg2, long jarg3, byte[] jarg4);

    /**
     * Two separate byte[] buffers are passed, each followed by its own arguments. __SWIG_1 drops
     * only the final long.
     */
    public final static native int TvRasterImage_setPaletteData__SWIG_0(long jarg1, TvRasterImage jarg1_, int jarg2, long jarg3, byte[] jarg4, int jarg5, long jarg6, long jarg7, byte[] jarg8, long jarg9);

    public final static native int TvRasterImage_setPaletteData__SWIG_1(long jarg1, TvRasterImage jarg1_, int jarg2, long jarg3, byte[] jarg4, int jarg5, long jarg6, long jarg7, byte[] jarg8);

    public final static native int TvRasterImage_setSourceFileName(long jarg1, TvRasterImage jarg1_, String jarg2);

    public final static native int TvRasterImage_unload(long jarg1, TvRasterImage jarg1_);

    public final static native long TvRasterImagesIterator_SWIGUpcast(long jarg1);

    public final static native long TvRasterImagesIterator_getRasterImage(long jarg1, TvRasterImagesIterator jarg1_);

    public final static native int TvRasterImagesIterator_seek(long jarg1, TvRasterImagesIterator jarg1_, long jarg2, TvRasterImageId jarg2_);

    public final static native long TvRayTraceResultItem_getIntersectionPoint(long jarg1, TvRayTraceResultItem jarg1_);

    public final static native long TvRayTraceResultItem_getPath(long jarg1, TvRayTraceResultItem jarg1_);

    /**
     * An item is filled from a sub-item path and a 3D point in one call. The getters return long
     * pointers to those parts, not copies held in Java.
     */
    public final static native void TvRayTraceResultItem_initialize(long jarg1, TvRayTraceResultItem jarg1_, long jarg2, TvSubItemPath jarg2_, long jarg3, GePoint3d jarg3_);

    /**
     * This collection follows the same pattern as TvRGBColorDefArray: long capacity and reserve,
     * int size and indices, and doAdd with or without a leading index.
     */
    public final static native long TvRayTraceResultResult_capacity(long jarg1, TvRayTraceResultResult jarg1_);

    public final static native void TvRayTraceResultResult_clear(long jarg1, TvRayTraceResultResult jarg1_);

    public final static native void TvRayTraceResultResult_doAdd__SWIG_0(long jarg1, TvRayTraceResultResult jarg1_, long jarg2, TvRayTraceResultItem jarg2_);

    public final static native void TvRayTraceResultResult_doAdd__SWIG_1(long jarg1, TvRayTraceResultResult jarg1_, int jarg2, long jarg3, TvRayTraceResultItem jarg3_);

    public final static native long TvRayTraceResultResult_doGet(long jarg1, TvRayTraceResultResult jarg1_, int jarg2);

    public final static native long TvRayTraceResultResult_doRemove(long jarg1, TvRayTraceResultResult jarg1_, int jarg2);

    public final static native void TvRayTraceResultResult_doRemoveRange(long jarg1, TvRayTraceResultResult jarg1_, int jarg2, int jarg3);

    public final static native long TvRayTraceResultResult_doSet(long jarg1, TvRayTraceResultResult jarg1_, int jarg2, long jarg3, TvRayTraceResultItem jarg3_);

    public final static native int TvRayTraceResultResult_doSize(long jarg1, TvRayTraceResultResult jarg1_);

    public final static native boolean TvRayTraceResultResult_isEmpty(long jarg1, TvRayTraceResultResult jarg1_);

    public final static native void TvRayTraceResultResult_reserve(long jarg1, TvRayTraceResultResult jarg1_, long jarg2);

    public final static native long TvRcsPointCloudData_SWIGUpcast(long jarg1);

    public final static native int TvRcsPointCloudData_getDrawnPointsCount(long jarg1, TvRcsPointCloudData jarg1_);

    public final static native long TvRcsPointCloudData_getExtents(long jarg1, TvRcsPointCloudData jarg1_);

    public final static native int TvRcsPointCloudData_getPointSize(long jarg1, TvRcsPointCloudData jarg1_);

    public final static native long TvRcsPointCloudData_getPointsTotalCount(long jarg1, TvRcsPointCloudData jarg1_);

    public final static native long TvRcsPointCloudData_getTransformedExtents(long jarg1, TvRcsPointCloudData jarg1_);

    public final static native int TvRcsPointCloudData_getVisibleVoxelsCount(long jarg1, TvRcsPointCloudData jarg1_);

    public final static native int TvRcsPointCloudData_setPointSize(long jarg1, TvRcsPointCloudData jarg1_, int jarg2);

    /**
     * This collection follows the same pattern again: long capacity and reserve, int size and
     * indices, and doAdd with or without a leading index.
     */
    public final static native long TvRegAppIdArray_capacity(long jarg1, TvRegAppIdArray jarg1_);

    public final static native void TvRegAppIdArray_clear(long jarg1, TvRegAppIdArray jarg1_);

    public final static native void TvRegAppIdArray_doAdd__SWIG_0(long jarg1, TvRegAppIdArray jarg1_, long jarg2, TvRegAppId jarg2_);

    public final static native void TvRegAppIdArray_doAdd__SWIG_1(long jarg1, TvRegAppIdArray jarg1_, int jarg2, long jarg3, TvRegAppId jarg3_);

    public final static native long TvRegAppIdArray_doGet(long jarg1, TvRegAppIdArray jarg1_, int jarg2);

    public final static native long TvRegAppIdArray_doRemove(long jarg1, TvRegAppIdArray jarg1_, int jarg2);

    public final static native void TvRegAppIdArray_doRemoveRange(long jarg1, TvRegAppIdArray jarg1_, int jarg2, int jarg3);

    public final static native long TvRegAppIdArray_doSet(long jarg1, TvRegAppIdArray jarg1_, int jarg2, long jarg3, TvRegAppId jarg3_);

    public final static native int TvRegAppIdArray_doSize(long jarg1, TvRegAppIdArray jarg1_);

    public final static native boolean TvRegAppIdArray_isEmpty(long jarg1, TvRegAppIdArray jarg1_);

    public final static native void TvRegAppIdArray_reserve(long jarg1, TvRegAppIdArray jarg1_, long jarg2);

    public final static native long TvRegAppId_SWIGUpcast(long jarg1);

    public final static native String TvRegAppId_getName(long jarg1, TvRegAppId jarg1_);

    /**
     * The get and set pair exposes a plain int field directly, with no check on the value.
     */
    public final static native int TvResultValue_value_get(long jarg1, TvResultValue jarg1_);

    public final static native void TvResultValue_value_set(long jarg1, TvResultValue jarg1_, int jarg2);

    public final static native long TvSectionGeometryOutput_SWIGUpcast(long jarg1);

    /**
     * This takes no pointer and returns the address of a new native object as a long. That long is
     * the first argument the other TvSectionGeometryOutput calls expect.
     */
    public final static native long TvSectionGeometryOutput_createObject();

    public final static native void TvSectionGeometryOutput_enableClosedSectionsOutput(long jarg1, TvSectionGeometryOutput jarg1_, boolean jarg2);

    public final static native void TvSectionGeometryOutput_enableOpenedSectionsOutput(long jarg1, TvSectionGeometryOutput jarg1_, boolean jarg2);

    public final static native void TvSectionGeometryOutput_enableOutputOfClosedSectionsAsPolylines(long jarg1, TvSectionGeometryOutput jarg1_, boolean jarg2);

    public final static native boolean TvSectionGeometryOutput_isClosedSectionsOutputEnabled(long jarg1, TvSectionGeometryOutput jarg1_);

    public final static native boolean TvSectionGeometryOutput_isOpenedSectionsOutputEnabled(long jarg1, TvSectionGeometryOutput jarg1_);

    public final static native boolean TvSectionGeometryOutput_isOutputOfClosedSectionsAsPolylinesEnabled(long jarg1, TvSectionGeometryOutput jarg1_);

    public final static native boolean TvSectionGeometryOutput_isSectionToleranceOverrideEnabled(long jarg1, TvSectionGeometryOutput jarg1_);

    /**
     * The override is reset separately from being set. isSectionToleranceOverrideEnabled reports
     * which state applies, and sectionToleranceOverride returns a double either way.
     */
    public final static native void TvSectionGeometryOutput_resetSectionToleranceOverride(long jarg1, TvSectionGeometryOutput jarg1_);

    public final static native double TvSectionGeometryOutput_sectionToleranceOverride(long jarg1, TvSectionGeometryOutput jarg1_);

    public final static native void TvSectionGeometryOutput_setSectionToleranceOverride(long jarg1, TvSectionGeometryOutput jarg1_, double jarg2);

    public final static native long TvSectionGeometryTraits_SWIGUpcast(long jarg1);

    /**
     * As with TvSectionGeometryOutput, the no-argument create returns a native address as a long,
     * which the other TvSectionGeometryTraits calls expect.
     */
    public final static native long TvSectionGeometryTraits_createObject();

    public final static native int TvSectionGeometryTraits_getChangedTraits(long jarg1, TvSectionGeometryTraits jarg1_);

    public final static native long TvSectionGeometryTraits_getColor(long jarg1, TvSectionGeometryTraits jarg1_);

    public final static native long TvSectionGeometryTraits_getFill(long jarg1, TvSectionGeometryTraits jarg1_);

    public final static native long TvSectionGeometryTraits_getLineWeight(long jarg1, TvSectionGeometryTraits jarg1_);

    public final static native long TvSectionGeometryTraits_getMaterial(long jarg1, TvSectionGeometryTraits jarg1_);

    public final static native long TvSectionGeometryTraits_getTransparency(long jarg1, TvSectionGeometryTraits jarg1_);

    public final static native boolean TvSectionGeometryTraits_isProcessingEnabled(long jarg1, TvSectionGeometryTraits jarg1_);

    /**
     * The kXxxChanged values come from native code at run time, like the raster format constants,
     * so they cannot be used as case labels. getChangedTraits returns an int to be compared
     * against them.
     */
    public final static native int TvSectionGeometryTraits_kColorChanged_get();

    public final static native int TvSectionGeometryTraits_kFillChanged_get();

    public final static native int TvSectionGeometryTraits_kLineWeightChanged_get();

    public final static native int TvSectionGeometryTraits_kMaterialChanged_get();

    public final static native int TvSectionGeometryTraits_kTransparencyChanged_get();

    public final static native void TvSectionGeometryTraits_setColor(long jarg1, TvSectionGeometryTraits jarg1_, long jarg2, TvColorDef jarg2_);

    public final static native void TvSectionGeometryTraits_setFill(long jarg1, TvSectionGeometryTraits jarg1_, long jarg2, TvHatchPatternDef jarg2_);

    public final static native void TvSectionGeometryTraits_setLineWeight(long jarg1, TvSectionGeometryTraits jarg1_, long jarg2, TvLineWeightDef jarg2_);

    public final static native void TvSectionGeometryTraits_setMaterial(long jarg1, TvSectionGeometryTraits jarg1_, long jarg2, TvMaterialDef jarg2_);

    public final static native void TvSectionGeometryTraits_setProcessingEnabled(long jarg1, TvSectionGeometryTraits jarg1_, boolean jarg2);

    public final static native void TvSectionGeometryTraits_setTransparency(long jarg1, TvSectionGeometryTraits jarg1_, long jarg2, TvTransparencyDef jarg2_);

    /**
     * The get and set pair exposes the boolean field directly on the native struct.
     */
    public final static native boolean TvSelectOptions_singleSelect_get(long jarg1, TvSelectOptions jarg1_);

    public final static native void TvSelectOptions_singleSelect_set(long jarg1, TvSelectOptions jarg1_, boolean jarg2);

    public final static native long TvSelectabilityDef_SWIGUpcast(long jarg1);

    public final static native boolean TvSelectabilityDef_getDefault(long jarg1, TvSelectabilityDef jarg1_);

    public final static native boolean TvSelectabilityDef_getEdges(long jarg1, TvSelectabilityDef jarg1_);

    public final static native boolean TvSelectabilityDef_getFaces(long jarg1, TvSelectabilityDef jarg1_);

    public final static native boolean TvSelectabilityDef_getGeometries(long jarg1, TvSelectabilityDef jarg1_);

    public final static native boolean TvSelectabilityDef_getVertices(long jarg1, TvSelectabilityDef jarg1_);

    public final static native boolean TvSelectabilityDef_isEqual(long jarg1, TvSelectabilityDef jarg1_, long jarg2, TvSelectabilityDef jarg2_);

    public final static native void TvSelectabilityDef_setDefault(long jarg1, TvSelectabilityDef jarg1_);

    public final static native void TvSelectabilityDef_setEdges(long jarg1, TvSelectabilityDef jarg1_, boolean jarg2);

    public final static native void TvSelectabilityDef_setFaces(long jarg1, TvSelectabilityDef jarg1_, boolean jarg2);

    public final static native void TvSelectabilityDef_setGeometries(long jarg1, TvSelectabilityDef jarg1_, boolean jarg2);

}
