package com.garnovex.cadx;

// Native JNI declarations for TvMeshData, TvModelIdSet, TvModelId and TvModel operations.
public class SouthCADJNI {

    /**
     * Each call takes a wrapper's native address as a long, followed by the wrapper object itself.
     * Passing the object keeps the wrapper reachable for the length of the call, so its finalizer
     * cannot free the native object while native code is still using it. The native library must
     * be loaded before the first call to any method here, or the JVM throws UnsatisfiedLinkError.
     */
    public final static native long TvMeshData_getRowsCount(long jarg1, TvMeshData jarg1_);

    public final static native long TvMeshData_getVerticesCount(long jarg1, TvMeshData jarg1_);

    /**
     * The boolean comes back as the return value. The IntResult holder carries a second output, so
     * its address and the object must refer to the same holder.
     */
    public final static native boolean TvMeshData_getShowVertices(long jarg1, TvMeshData jarg1_, long jarg2, IntResult jarg2_);

    public final static native boolean TvMeshData_getShowOnlyVertices(long jarg1, TvMeshData jarg1_);

    /**
     * The long returned here is a native address, not a number. Only a wrapper constructor should
     * consume it; arithmetic on it is meaningless.
     */
    public final static native long TvMeshData_getOverrideVerticesColor(long jarg1, TvMeshData jarg1_, long jarg2, BoolResult jarg2_);

    public final static native long TvMeshData_getUseSpatialTreeForSelection(long jarg1, TvMeshData jarg1_);

    public final static native int TvMeshData_getVertexOrientation(long jarg1, TvMeshData jarg1_);

    /**
     * The int argument is a single vertex index. The result is the address of a native vector, not
     * a Java object.
     */
    public final static native long TvMeshData_getVertexNormal(long jarg1, TvMeshData jarg1_, int jarg2);

    /**
     * The index list and the output array are paired. Results are written into the GeVector3dArray
     * passed in rather than returned.
     */
    public final static native int TvMeshData_getVertexNormalsViaList(long jarg1, TvMeshData jarg1_, long jarg2, IntArray jarg2_, long jarg3, GeVector3dArray jarg3_);

    /**
     * The two ints select a contiguous vertex block. The output array receives the normals for
     * that block only.
     */
    public final static native int TvMeshData_getVertexNormalsViaRange(long jarg1, TvMeshData jarg1_, int jarg2, int jarg3, long jarg4, GeVector3dArray jarg4_);

    public final static native long TvMeshData_getVertexColor(long jarg1, TvMeshData jarg1_, int jarg2);

    public final static native int TvMeshData_getVertexColorsViaList(long jarg1, TvMeshData jarg1_, long jarg2, IntArray jarg2_, long jarg3, TvRGBColorDefArray jarg3_);

    public final static native int TvMeshData_getVertexColorsViaRange(long jarg1, TvMeshData jarg1_, int jarg2, int jarg3, long jarg4, TvRGBColorDefArray jarg4_);

    /**
     * These two overloads differ only in the BoolResult holder. The __SWIG_ suffix keeps their
     * native symbols distinct, and the wrapper picks one by its argument list.
     */
    public final static native boolean TvMeshData_getFacesSelectable__SWIG_0(long jarg1, TvMeshData jarg1_, long jarg2, BoolResult jarg2_);

    public final static native boolean TvMeshData_getFacesSelectable__SWIG_1(long jarg1, TvMeshData jarg1_);

    public final static native int TvMeshData_setOverrideVerticesColor(long jarg1, TvMeshData jarg1_, boolean jarg2, long jarg3, TvRGBColorDef jarg3_);

    /**
     * This differs from __SWIG_1 only by the trailing int. Dropping that argument must route to
     * __SWIG_1, not pass zero here.
     */
    public final static native int TvMeshData_setShowVertices__SWIG_0(long jarg1, TvMeshData jarg1_, boolean jarg2, int jarg3);

    public final static native int TvMeshData_setShowVertices__SWIG_1(long jarg1, TvMeshData jarg1_, boolean jarg2);

    public final static native int TvMeshData_setShowOnlyVertices(long jarg1, TvMeshData jarg1_, boolean jarg2);

    /**
     * The long after the boolean is a plain value, not an address paired with an object. This is
     * the only extra argument that separates it from __SWIG_1.
     */
    public final static native int TvMeshData_setUseSpatialTreeForSelection__SWIG_0(long jarg1, TvMeshData jarg1_, boolean jarg2, long jarg3);

    public final static native int TvMeshData_setUseSpatialTreeForSelection__SWIG_1(long jarg1, TvMeshData jarg1_, boolean jarg2);

    public final static native int TvMeshData_setVertexOrientation(long jarg1, TvMeshData jarg1_, int jarg2);

    /**
     * For ViaList setters, each IntArray entry names the element that receives the value in the
     * same position. __SWIG_1 applies one shared value to every listed index instead of an array.
     */
    public final static native int TvMeshData_setVertexMappingCoordsViaList__SWIG_0(long jarg1, TvMeshData jarg1_, long jarg2, IntArray jarg2_, long jarg3, GePoint2dArray jarg3_);

    public final static native int TvMeshData_setVertexMappingCoordsViaList__SWIG_1(long jarg1, TvMeshData jarg1_, long jarg2, IntArray jarg2_, long jarg3, GePoint2d jarg3_);

    /**
     * For ViaRange setters, the array form takes only a start index, so the array's length decides
     * how many elements change. The single-value form takes a start and a count.
     */
    public final static native int TvMeshData_setVertexMappingCoordsViaRange__SWIG_0(long jarg1, TvMeshData jarg1_, int jarg2, long jarg3, GePoint2dArray jarg3_);

    public final static native int TvMeshData_setVertexMappingCoordsViaRange__SWIG_1(long jarg1, TvMeshData jarg1_, int jarg2, int jarg3, long jarg4, GePoint2d jarg4_);

    public final static native long TvMeshData_getVertexMappingCoord(long jarg1, TvMeshData jarg1_, int jarg2);

    public final static native int TvMeshData_getVertexMappingCoordsViaList(long jarg1, TvMeshData jarg1_, long jarg2, IntArray jarg2_, long jarg3, GePoint2dArray jarg3_);

    public final static native int TvMeshData_getVertexMappingCoordsViaRange(long jarg1, TvMeshData jarg1_, int jarg2, int jarg3, long jarg4, GePoint2dArray jarg4_);

    public final static native int TvMeshData_setVertexNormalsViaList__SWIG_0(long jarg1, TvMeshData jarg1_, long jarg2, IntArray jarg2_, long jarg3, GeVector3dArray jarg3_);

    public final static native int TvMeshData_setVertexNormalsViaList__SWIG_1(long jarg1, TvMeshData jarg1_, long jarg2, IntArray jarg2_, long jarg3, GeVector3d jarg3_);

    /**
     * In this family, __SWIG_0 is the start/count/single-value form and __SWIG_1 is the
     * start/array form.
     */
    public final static native int TvMeshData_setVertexNormalsViaRange__SWIG_0(long jarg1, TvMeshData jarg1_, int jarg2, int jarg3, long jarg4, GeVector3d jarg4_);

    public final static native int TvMeshData_setVertexNormalsViaRange__SWIG_1(long jarg1, TvMeshData jarg1_, int jarg2, long jarg3, GeVector3dArray jarg3_);

    public final static native int TvMeshData_setVertexColorsViaList__SWIG_0(long jarg1, TvMeshData jarg1_, long jarg2, IntArray jarg2_, long jarg3, TvRGBColorDefArray jarg3_);

    public final static native int TvMeshData_setVertexColorsViaList__SWIG_1(long jarg1, TvMeshData jarg1_, long jarg2, IntArray jarg2_, long jarg3, TvRGBColorDef jarg3_);

    public final static native int TvMeshData_setVertexColorsViaRange__SWIG_0(long jarg1, TvMeshData jarg1_, int jarg2, int jarg3, long jarg4, TvRGBColorDef jarg4_);

    public final static native int TvMeshData_setVertexColorsViaRange__SWIG_1(long jarg1, TvMeshData jarg1_, int jarg2, long jarg3, TvRGBColorDefArray jarg3_);

    public final static native int TvMeshData_setEdgeColorsViaList__SWIG_0(long jarg1, TvMeshData jarg1_, long jarg2, IntArray jarg2_, long jarg3, TvColorDefArray jarg3_);

    public final static native int TvMeshData_setEdgeColorsViaList__SWIG_1(long jarg1, TvMeshData jarg1_, long jarg2, IntArray jarg2_, long jarg3, TvColorDef jarg3_);

    public final static native int TvMeshData_setEdgeColorsViaRange__SWIG_0(long jarg1, TvMeshData jarg1_, int jarg2, int jarg3, long jarg4, TvColorDef jarg4_);

    public final static native int TvMeshData_setEdgeColorsViaRange__SWIG_1(long jarg1, TvMeshData jarg1_, int jarg2, long jarg3, TvColorDefArray jarg3_);

    public final static native int TvMeshData_setEdgeVisibilitiesViaList__SWIG_0(long jarg1, TvMeshData jarg1_, long jarg2, IntArray jarg2_, long jarg3, TvVisibilityDefArray jarg3_);

    public final static native int TvMeshData_setEdgeVisibilitiesViaList__SWIG_1(long jarg1, TvMeshData jarg1_, long jarg2, IntArray jarg2_, long jarg3, TvVisibilityDef jarg3_);

    public final static native int TvMeshData_setEdgeVisibilitiesViaRange__SWIG_0(long jarg1, TvMeshData jarg1_, int jarg2, int jarg3, long jarg4, TvVisibilityDef jarg4_);

    public final static native int TvMeshData_setEdgeVisibilitiesViaRange__SWIG_1(long jarg1, TvMeshData jarg1_, int jarg2, long jarg3, TvVisibilityDefArray jarg3_);

    public final static native int TvMeshData_setEdgesSelectable(long jarg1, TvMeshData jarg1_, boolean jarg2);

    public final static native int TvMeshData_setEdgeLayersViaList__SWIG_0(long jarg1, TvMeshData jarg1_, long jarg2, IntArray jarg2_, long jarg3, TvLayerDefArray jarg3_);

    public final static native int TvMeshData_setEdgeLayersViaList__SWIG_1(long jarg1, TvMeshData jarg1_, long jarg2, IntArray jarg2_, long jarg3, TvLayerDef jarg3_);

    public final static native int TvMeshData_setEdgeLayersViaRange__SWIG_0(long jarg1, TvMeshData jarg1_, int jarg2, int jarg3, long jarg4, TvLayerDef jarg4_);

    public final static native int TvMeshData_setEdgeLayersViaRange__SWIG_1(long jarg1, TvMeshData jarg1_, int jarg2, long jarg3, TvLayerDefArray jarg3_);

    public final static native int TvMeshData_setEdgeLinetypesViaList__SWIG_0(long jarg1, TvMeshData jarg1_, long jarg2, IntArray jarg2_, long jarg3, TvLinetypeDefArray jarg3_);

    public final static native int TvMeshData_setEdgeLinetypesViaList__SWIG_1(long jarg1, TvMeshData jarg1_, long jarg2, IntArray jarg2_, long jarg3, TvLinetypeDef jarg3_);

    public final static native int TvMeshData_setEdgeLinetypesViaRange__SWIG_0(long jarg1, TvMeshData jarg1_, int jarg2, int jarg3, long jarg4, TvLinetypeDef jarg4_);

    public final static native int TvMeshData_setEdgeLinetypesViaRange__SWIG_1(long jarg1, TvMeshData jarg1_, int jarg2, long jarg3, TvLinetypeDefArray jarg3_);

    public final static native int TvMeshData_setFaceNormalsViaList__SWIG_0(long jarg1, TvMeshData jarg1_, long jarg2, IntArray jarg2_, long jarg3, GeVector3dArray jarg3_);

    public final static native int TvMeshData_setFaceNormalsViaList__SWIG_1(long jarg1, TvMeshData jarg1_, long jarg2, IntArray jarg2_, long jarg3, GeVector3d jarg3_);

    public final static native int TvMeshData_setFaceNormalsViaRange__SWIG_0(long jarg1, TvMeshData jarg1_, int jarg2, int jarg3, long jarg4, GeVector3d jarg4_);

    public final static native int TvMeshData_setFaceNormalsViaRange__SWIG_1(long jarg1, TvMeshData jarg1_, int jarg2, long jarg3, GeVector3dArray jarg3_);

    public final static native int TvMeshData_setFaceColorsViaList__SWIG_0(long jarg1, TvMeshData jarg1_, long jarg2, IntArray jarg2_, long jarg3, TvColorDefArray jarg3_);

    public final static native int TvMeshData_setFaceColorsViaList__SWIG_1(long jarg1, TvMeshData jarg1_, long jarg2, IntArray jarg2_, long jarg3, TvColorDef jarg3_);

    public final static native int TvMeshData_setFaceColorsViaRange__SWIG_0(long jarg1, TvMeshData jarg1_, int jarg2, int jarg3, long jarg4, TvColorDef jarg4_);

    public final static native int TvMeshData_setFaceColorsViaRange__SWIG_1(long jarg1, TvMeshData jarg1_, int jarg2, long jarg3, TvColorDefArray jarg3_);

    public final static native int TvMeshData_setFaceVisibilitiesViaList__SWIG_0(long jarg1, TvMeshData jarg1_, long jarg2, IntArray jarg2_, long jarg3, TvVisibilityDefArray jarg3_);

    public final static native int TvMeshData_setFaceVisibilitiesViaList__SWIG_1(long jarg1, TvMeshData jarg1_, long jarg2, IntArray jarg2_, long jarg3, TvVisibilityDef jarg3_);

    /**
     * The suffix order is reversed here compared with vertex normals: __SWIG_0 is start/array and
     * __SWIG_1 is start/count/single value. The same reversal holds for transparency, layers,
     * materials and mappers, so match on the argument list, never on the suffix number.
     */
    public final static native int TvMeshData_setFaceVisibilitiesViaRange__SWIG_0(long jarg1, TvMeshData jarg1_, int jarg2, long jarg3, TvVisibilityDefArray jarg3_);

    public final static native int TvMeshData_setFaceVisibilitiesViaRange__SWIG_1(long jarg1, TvMeshData jarg1_, int jarg2, int jarg3, long jarg4, TvVisibilityDef jarg4_);

    public final static native int TvMeshData_setFaceTransparencyViaList__SWIG_0(long jarg1, TvMeshData jarg1_, long jarg2, IntArray jarg2_, long jarg3, TvTransparencyDefArray jarg3_);

    public final static native int TvMeshData_setFaceTransparencyViaList__SWIG_1(long jarg1, TvMeshData jarg1_, long jarg2, IntArray jarg2_, long jarg3, TvTransparencyDef jarg3_);

    public final static native int TvMeshData_setFaceTransparencyViaRange__SWIG_0(long jarg1, TvMeshData jarg1_, int jarg2, long jarg3, TvTransparencyDefArray jarg3_);

    public final static native int TvMeshData_setFaceTransparencyViaRange__SWIG_1(long jarg1, TvMeshData jarg1_, int jarg2, int jarg3, long jarg4, TvTransparencyDef jarg4_);

    public final static native int TvMeshData_setFaceLayersViaList__SWIG_0(long jarg1, TvMeshData jarg1_, long jarg2, IntArray jarg2_, long jarg3, TvLayerDefArray jarg3_);

    public final static native int TvMeshData_setFaceLayersViaList__SWIG_1(long jarg1, TvMeshData jarg1_, long jarg2, IntArray jarg2_, long jarg3, TvLayerDef jarg3_);

    public final static native int TvMeshData_setFaceLayersViaRange__SWIG_0(long jarg1, TvMeshData jarg1_, int jarg2, long jarg3, TvLayerDefArray jarg3_);

    public final static native int TvMeshData_setFaceLayersViaRange__SWIG_1(long jarg1, TvMeshData jarg1_, int jarg2, int jarg3, long jarg4, TvLayerDef jarg4_);

    public final static native int TvMeshData_setFaceMaterialsViaList__SWIG_0(long jarg1, TvMeshData jarg1_, long jarg2, IntArray jarg2_, long jarg3, TvMaterialDefArray jarg3_);

    public final static native int TvMeshData_setFaceMaterialsViaList__SWIG_1(long jarg1, TvMeshData jarg1_, long jarg2, IntArray jarg2_, long jarg3, TvMaterialDef jarg3_);

    public final static native int TvMeshData_setFaceMaterialsViaRange__SWIG_0(long jarg1, TvMeshData jarg1_, int jarg2, long jarg3, TvMaterialDefArray jarg3_);

    public final static native int TvMeshData_setFaceMaterialsViaRange__SWIG_1(long jarg1, TvMeshData jarg1_, int jarg2, int jarg3, long jarg4, TvMaterialDef jarg4_);

    public final static native int TvMeshData_setFaceMappersViaList__SWIG_0(long jarg1, TvMeshData jarg1_, long jarg2, IntArray jarg2_, long jarg3, TvMapperDefArray jarg3_);

    public final static native int TvMeshData_setFaceMappersViaList__SWIG_1(long jarg1, TvMeshData jarg1_, long jarg2, IntArray jarg2_, long jarg3, TvMapperDef jarg3_);

    public final static native int TvMeshData_setFaceMappersViaRange__SWIG_0(long jarg1, TvMeshData jarg1_, int jarg2, long jarg3, TvMapperDefArray jarg3_);

    public final static native int TvMeshData_setFaceMappersViaRange__SWIG_1(long jarg1, TvMeshData jarg1_, int jarg2, int jarg3, long jarg4, TvMapperDef jarg4_);

    /**
     * This takes one mapper for the mesh as a whole, with no index list or range.
     */
    public final static native int TvMeshData_setFaceMapper(long jarg1, TvMeshData jarg1_, long jarg2, TvMapperDef jarg2_);

    public final static native int TvMeshData_setFacesSelectable(long jarg1, TvMeshData jarg1_, boolean jarg2);

    /**
     * Both UIntResult holders and the point array are outputs that the native side fills. Each
     * holder's address must match its object.
     */
    public final static native int TvMeshData_getParam(long jarg1, TvMeshData jarg1_, long jarg2, UIntResult jarg2_, long jarg3, UIntResult jarg3_, long jarg4, GePoint3dArray jarg4_);

    /**
     * The two longs between the mesh and the point array are plain values, not addresses. Only the
     * last address is paired with an object.
     */
    public final static native int TvMeshData_setParam(long jarg1, TvMeshData jarg1_, long jarg2, long jarg3, long jarg4, GePoint3dArray jarg4_);

    public final static native void TvModelIdSet_clear(long jarg1, TvModelIdSet jarg1_);

    public final static native boolean TvModelIdSet_isEmpty(long jarg1, TvModelIdSet jarg1_);

    /**
     * The count comes back as a Java int. A set larger than Integer.MAX_VALUE could not be
     * reported correctly through this signature.
     */
    public final static native int TvModelIdSet_sizeImpl(long jarg1, TvModelIdSet jarg1_);

    public final static native boolean TvModelIdSet_addImpl(long jarg1, TvModelIdSet jarg1_, long jarg2, TvModelId jarg2_);

    public final static native boolean TvModelIdSet_containsImpl(long jarg1, TvModelIdSet jarg1_, long jarg2, TvModelId jarg2_);

    public final static native boolean TvModelIdSet_removeImpl(long jarg1, TvModelIdSet jarg1_, long jarg2, TvModelId jarg2_);

    /**
     * begin and end return addresses of native iterators. Each returned value needs its own
     * Iterator wrapper before the methods below can use it.
     */
    public final static native long TvModelIdSet_begin(long jarg1, TvModelIdSet jarg1_);

    public final static native long TvModelIdSet_end(long jarg1, TvModelIdSet jarg1_);

    /**
     * This check must come before derefUnchecked or incrementUnchecked. Those two only take the
     * iterator, so nothing in their signatures lets them compare it against the set's end.
     */
    public final static native boolean TvModelIdSet_hasNextImpl(long jarg1, TvModelIdSet jarg1_, long jarg2, TvModelIdSet.Iterator jarg2_);

    /**
     * Dereferencing an iterator that equals end() is not guarded by this signature. The returned
     * address is a TvModelId to be wrapped.
     */
    public final static native long TvModelIdSet_Iterator_derefUnchecked(long jarg1, TvModelIdSet.Iterator jarg1_);

    public final static native void TvModelIdSet_Iterator_incrementUnchecked(long jarg1, TvModelIdSet.Iterator jarg1_);

    /**
     * Returns true while the two iterators differ. Loops compare the current iterator against
     * end() with this method.
     */
    public final static native boolean TvModelIdSet_Iterator_isNot(long jarg1, TvModelIdSet.Iterator jarg1_, long jarg2, TvModelIdSet.Iterator jarg2_);

    /**
     * The int selects how the object is opened. __SWIG_1 is the form without that argument.
     */
    public final static native long TvModelId_openObject__SWIG_0(long jarg1, TvModelId jarg1_, int jarg2);

    public final static native long TvModelId_openObject__SWIG_1(long jarg1, TvModelId jarg1_);

    public final static native long TvModelId_getWCSExtents(long jarg1, TvModelId jarg1_);

    /**
     * The upcasts convert a derived address to its base-class address. Under multiple inheritance
     * the two may differ, so base-class calls must use the returned value rather than the original
     * long.
     */
    public final static native long TvModelId_SWIGUpcast(long jarg1);

    public final static native long TvModel_SWIGUpcast(long jarg1);

    /**
     * These constants are read from the native library on every call rather than stored as Java
     * literals. Callers that use them often can fetch them once and cache the result.
     */
    public final static native int TvModel_kMain_get();

    public final static native int TvModel_kDirect_get();

    public final static native int TvModel_kBackgroundZ_get();

    /**
     * With the DoubleResult holder, an extra double is written back alongside the int. __SWIG_1
     * returns only the int.
     */
    public final static native int TvModel_getUnits__SWIG_0(long jarg1, TvModel jarg1_, long jarg2, DoubleResult jarg2_);

    public final static native int TvModel_getUnits__SWIG_1(long jarg1, TvModel jarg1_);

    public final static native long TvModel_getUnitsMatrix(long jarg1, TvModel jarg1_);

    public final static native boolean TvModel_getSectionable(long jarg1, TvModel jarg1_);

    /**
     * There are three overloads. __SWIG_0 adds a BoolResult output, __SWIG_1 takes nothing extra,
     * and __SWIG_2 takes a TvEntityId. All three return a native matrix address.
     */
    public final static native long TvModel_getModelingMatrix__SWIG_0(long jarg1, TvModel jarg1_, long jarg2, BoolResult jarg2_);

    public final static native long TvModel_getModelingMatrix__SWIG_1(long jarg1, TvModel jarg1_);

    public final static native long TvModel_getModelingMatrix__SWIG_2(long jarg1, TvModel jarg1_, long jarg2, TvEntityId jarg2_);

    public final static native String TvModel_getName(long jarg1, TvModel jarg1_);

    public final static native long TvModel_getSelectability(long jarg1, TvModel jarg1_);

    public final static native long TvModel_getStatistic(long jarg1, TvModel jarg1_);

    public final static native long TvModel_findEntity(long jarg1, TvModel jarg1_, long jarg2);

    /**
     * The trailing String is optional. __SWIG_1 is the same call without it, so the name argument
     * is the only difference between the two.
     */
    public final static native long TvModel_addInsertAt__SWIG_0(long jarg1, TvModel jarg1_, long jarg2, TvEntityId jarg2_, long jarg3, TvBlockId jarg3_, String jarg4);

    public final static native long TvModel_addInsertAt__SWIG_1(long jarg1, TvModel jarg1_, long jarg2, TvEntityId jarg2_, long jarg3, TvBlockId jarg3_);

    public final static native long TvModel_addViewDependentInsertAt__SWIG_0(long jarg1, TvModel jarg1_, long jarg2, TvEntityId jarg2_, long jarg3, TvGsViewId jarg3_, long jarg4, TvBlockId jarg4_, String jarg5);

    public final static native long TvModel_addViewDependentInsertAt__SWIG_1(long jarg1, TvModel jarg1_, long jarg2, TvEntityId jarg2_, long jarg3, TvGsViewId jarg3_, long jarg4, TvBlockId jarg4_);

    public final static native long TvModel_insertEntityAt__SWIG_0(long jarg1, TvModel jarg1_, long jarg2, TvEntityId jarg2_, String jarg3);

    public final static native long TvModel_insertEntityAt__SWIG_1(long jarg1, TvModel jarg1_, long jarg2, TvEntityId jarg2_);

    public final static native long TvModel_insertViewDependentEntityAt__SWIG_0(long jarg1, TvModel jarg1_, long jarg2, TvEntityId jarg2_, long jarg3, TvGsViewId jarg3_, String jarg4);

    public final static native long TvModel_insertViewDependentEntityAt__SWIG_1(long jarg1, TvModel jarg1_, long jarg2, TvEntityId jarg2_, long jarg3, TvGsViewId jarg3_);

    public final static native long TvModel_appendEntity__SWIG_0(long jarg1, TvModel jarg1_, String jarg2);

    public final static native long TvModel_appendEntity__SWIG_1(long jarg1, TvModel jarg1_);

    public final static native long TvModel_appendViewDependentEntity__SWIG_0(long jarg1, TvModel jarg1_, long jarg2, TvGsViewId jarg2_, String jarg3);

    public final static native long TvModel_appendViewDependentEntity__SWIG_1(long jarg1, TvModel jarg1_, long jarg2, TvGsViewId jarg2_);

    public final static native long TvModel_appendInsert__SWIG_0(long jarg1, TvModel jarg1_, long jarg2, TvBlockId jarg2_, String jarg3);

    public final static native long TvModel_appendInsert__SWIG_1(long jarg1, TvModel jarg1_, long jarg2, TvBlockId jarg2_);

    public final static native long TvModel_appendViewDependentInsert__SWIG_0(long jarg1, TvModel jarg1_, long jarg2, TvGsViewId jarg2_, long jarg3, TvBlockId jarg3_, String jarg4);

    public final static native long TvModel_appendViewDependentInsert__SWIG_1(long jarg1, TvModel jarg1_, long jarg2, TvGsViewId jarg2_, long jarg3, TvBlockId jarg3_);

    public final static native long TvModel_appendLight__SWIG_0(long jarg1, TvModel jarg1_, String jarg2);

    public final static native long TvModel_appendLight__SWIG_1(long jarg1, TvModel jarg1_);

    /**
     * The three appendCamera overloads drop trailing arguments one at a time: the boolean first,
     * then the String.
     */
    public final static native long TvModel_appendCamera__SWIG_0(long jarg1, TvModel jarg1_, String jarg2, boolean jarg3);

    public final static native long TvModel_appendCamera__SWIG_1(long jarg1, TvModel jarg1_, String jarg2);

    public final static native long TvModel_appendCamera__SWIG_2(long jarg1, TvModel jarg1_);

    /**
     * The returned long is the address of a native iterator over entities. It is not a count.
     */
    public final static native long TvModel_getEntitiesIterator(long jarg1, TvModel jarg1_);

    public final static native int TvModel_clearEntities(long jarg1, TvModel jarg1_);

    /**
     * Extents are written into the GeExtents3d passed in. The trailing int in __SWIG_0 is the only
     * thing that separates it from __SWIG_1.
     */
    public final static native int TvModel_getExtents__SWIG_0(long jarg1, TvModel jarg1_, long jarg2, GeExtents3d jarg2_, int jarg3);

    public final static native int TvModel_getExtents__SWIG_1(long jarg1, TvModel jarg1_, long jarg2, GeExtents3d jarg2_);

    public final static native int TvModel_getModelType(long jarg1, TvModel jarg1_);

    public final static native boolean TvModel_getNeedSaveInFile(long jarg1, TvModel jarg1_);

    /**
     * hide and isolate have overloads for a TvEntityId, a TvGeometryDataId and a TvSelectionSet.
     * Within each pair, the even suffix carries the extra boolean and the odd suffix omits it.
     */
    public final static native int TvModel_hide__SWIG_0(long jarg1, TvModel jarg1_, long jarg2, TvEntityId jarg2_, boolean jarg3);

    public final static native int TvModel_hide__SWIG_1(long jarg1, TvModel jarg1_, long jarg2, TvEntityId jarg2_);

    public final static native int TvModel_isolate__SWIG_0(long jarg1, TvModel jarg1_, long jarg2, TvEntityId jarg2_, boolean jarg3);

    public final static native int TvModel_isolate__SWIG_1(long jarg1, TvModel jarg1_, long jarg2, TvEntityId jarg2_);

    public final static native int TvModel_hide__SWIG_2(long jarg1, TvModel jarg1_, long jarg2, TvGeometryDataId jarg2_, boolean jarg3);

    public final static native int TvModel_hide__SWIG_3(long jarg1, TvModel jarg1_, long jarg2, TvGeometryDataId jarg2_);

    public final static native int TvModel_isolate__SWIG_2(long jarg1, TvModel jarg1_, long jarg2, TvGeometryDataId jarg2_, boolean jarg3);

    public final static native int TvModel_isolate__SWIG_3(long jarg1, TvModel jarg1_, long jarg2, TvGeometryDataId jarg2_);

    public final static native int TvModel_hide__SWIG_4(long jarg1, TvModel jarg1_, long jarg2, TvSelectionSet jarg2_, boolean jarg3);

    public final static native int TvModel_hide__SWIG_5(long jarg1, TvModel jarg1_, long jarg2, TvSelectionSet jarg2_);

    public final static native int TvModel_isolate__SWIG_4(long jarg1, TvModel jarg1_, long jarg2, TvSelectionSet jarg2_, boolean jarg3);

    public final static native int TvModel_isolate__SWIG_5(long jarg1, TvModel jarg1_, long jarg2, TvSelectionSet jarg2_);

    /**
     * The boolean is optional. __SWIG_1 is the query without it.
     */
    public final static native boolean TvModel_hasPartialViewIndex__SWIG_0(long jarg1, TvModel jarg1_, boolean jarg2);

    public final static native boolean TvModel_hasPartialViewIndex__SWIG_1(long jarg1, TvModel jarg1_);

    public final static native long TvModel_getPartialIndexedItemsCount(long jarg1, TvModel jarg1_);

    public final static native long TvModel_getPartialIndexExtents(long jarg1, TvModel jarg1_);

    /**
     * addPartialViewIndex drops its two booleans from the end one at a time, across __SWIG_0 to
     * __SWIG_2.
     */
    public final static native int TvModel_addPartialViewIndex__SWIG_0(long jarg1, TvModel jarg1_, boolean jarg2, boolean jarg3);

    public final static native int TvModel_addPartialViewIndex__SWIG_1(long jarg1, TvModel jarg1_, boolean jarg2);

    public final static native int TvModel_addPartialViewIndex__SWIG_2(long jarg1, TvModel jarg1_);

    /**
     * This takes one entity to add to the partial view index.
     */
    public final static native int TvModel_extendPartialViewIndex(long jarg1, TvModel jarg1_, long jarg2, TvEntityId jarg2_);

    /**
     * __SWIG_1 also takes a TvAttributeResolver, while __SWIG_0 copies without one. The target
     * model is given by its TvModelId.
     */
    public final static native int TvModel_copyTo__SWIG_0(long jarg1, TvModel jarg1_, long jarg2, TvModelId jarg2_);

    public final static native int TvModel_copyTo__SWIG_1(long jarg1, TvModel jarg1_, long jarg2, TvModelId jarg2_, long jarg3, TvAttributeResolver jarg3_);

}
