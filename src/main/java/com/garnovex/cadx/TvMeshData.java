/*
 * Wraps one native mesh object so Java code can read and edit it. Every public method calls a
 * static SouthCADJNI native function, passing the stored handle swigCPtr together with this. It
 * then either maps the returned int to a TvResult or wraps the returned handle in a new Java
 * object that owns it. The only state is that handle plus the ownership flag inherited from
 * TvObject. delete releases the native mesh at most once and zeroes the handle, and finalize
 * routes through delete. Per-item attributes come in three shapes: a single-index getter, list
 * forms driven by an IntArray of indices, and range forms.
 */
package com.garnovex.cadx;

/**
 * Extends TvObject, whose constructor receives the upcast handle to the same native object, so the
 * base class and this class each keep the pointer form their own native calls expect.
 */
public class TvMeshData extends TvObject {
	/**
	 * Native address of the mesh this wrapper stands for, or 0 once delete has run. Every method
	 * passes it unchanged as the first native argument. transient keeps the raw address out of
	 * Java serialization, where it would mean nothing after being read back.
	 */
	private transient long swigCPtr;

	/**
	 * cMemoryOwn decides whether delete frees the native mesh. Pass true only when this wrapper is
	 * the sole owner, otherwise two wrappers could release the same memory.
	 */
	protected TvMeshData(long cPtr, boolean cMemoryOwn) {
		// The base class gets the handle converted by the native upcast rather than cPtr itself,
		// because the base view of a native object need not sit at the same address as the derived
		// one.
		super(SouthCADJNI.TvMeshData_SWIGUpcast(cPtr), cMemoryOwn);
		swigCPtr = cPtr;
	}

	/**
	 * Unwraps a Java wrapper into its raw handle for native calls, mapping a null reference to 0
	 * so callers can hand null straight through as a null native pointer.
	 */
	protected static long getCPtr(TvMeshData obj) {
		return (obj == null) ? 0 : obj.swigCPtr;
	}

	/**
	 * Releases the native mesh. It is synchronized so two threads, or an explicit call racing the
	 * finalizer, cannot both see a live handle and free it twice.
	 */
	@Override
	public synchronized void delete() {
		// A zero handle means the object was never attached or is already released, so the native
		// free is skipped and only the base-class cleanup runs.
		if (swigCPtr != 0) {
			// Only an owning wrapper frees the native mesh. A non-owning one just drops its handle
			// and leaves the memory to whoever owns it.
			if (swigCMemOwn) {
				// The flag is cleared before the native free so a repeated delete cannot reach
				// delete_TvMeshData again. Example: delete() frees the mesh and zeroes the handle,
				// and a later finalize() sees swigCPtr == 0 and goes straight to super.delete().
				swigCMemOwn = false;
				SouthCADJNI.delete_TvMeshData(swigCPtr);
			}
			// Zeroing the handle makes every later call on this wrapper pass 0 to native code
			// instead of a freed address.
			swigCPtr = 0;
		}
		// Always runs, even when this class had nothing to free, so TvObject can clear its own
		// upcast handle.
		super.delete();
	}

	/**
	 * Moves the vertices named in indices to the matching points in newPositions, pairing the two
	 * arrays entry by entry. Both wrappers are passed alongside their raw handles so they stay
	 * reachable, and cannot be finalized, while native code uses them.
	 */
	public TvResult editVerticesViaList(TvVertexPosArray indices, GePoint3dArray newPositions) {
		return TvResult.swigToEnum(SouthCADJNI.TvMeshData_editVerticesViaList(swigCPtr, this, TvVertexPosArray.getCPtr(indices), indices, GePoint3dArray.getCPtr(newPositions), newPositions));
	}

	/**
	 * Edits the vertices inside the grid rectangle bounded by the two corner row/column pairs,
	 * using the points in newPositions. The bounds go to native code unchecked, so range
	 * validation and the meaning of the returned TvResult are decided there.
	 */
	public TvResult editVerticesViaRange(long topLeftRowIndex, long topLeftColumnIndex, long bottomRightRowIndex, long bottomRightColumnIndex, GePoint3dArray newPositions) {
		return TvResult.swigToEnum(SouthCADJNI.TvMeshData_editVerticesViaRange(swigCPtr, this, topLeftRowIndex, topLeftColumnIndex, bottomRightRowIndex, bottomRightColumnIndex, GePoint3dArray.getCPtr(newPositions), newPositions));
	}

	/**
	 * Lets garbage collection release the native mesh if the caller never called delete. Because
	 * delete is idempotent, an earlier explicit delete makes this a no-op apart from the base
	 * cleanup.
	 */
	@Override
	protected void finalize() {
		delete();
	}

	/**
	 * Column count of the mesh grid, read from native code on each call and not cached, so it
	 * reflects the latest setParam.
	 */
	public long getColumnsCount() {
		return SouthCADJNI.TvMeshData_getColumnsCount(swigCPtr, this);
	}

	/**
	 * The returned TvColorDef is built with ownership true, so the caller gets an independent
	 * wrapper whose own delete or finalize releases the native value it holds.
	 */
	public TvColorDef getEdgeColor(long edgeIndex) {
		return new TvColorDef(SouthCADJNI.TvMeshData_getEdgeColor(swigCPtr, this, edgeIndex), true);
	}

	/**
	 * Fills colors with the edge colors for each index in indices. The outcome is reported only
	 * through the TvResult, so check it before reading colors.
	 */
	public TvResult getEdgeColorsViaList(IntArray indices, TvColorDefArray colors) {
		return TvResult.swigToEnum(SouthCADJNI.TvMeshData_getEdgeColorsViaList(swigCPtr, this, IntArray.getCPtr(indices), indices, TvColorDefArray.getCPtr(colors), colors));
	}

	/**
	 * Range form of the edge-color query: startIndex and endIndex go straight to native code,
	 * which writes the results into colors and reports the outcome as a TvResult.
	 */
	public TvResult getEdgeColorsViaRange(int startIndex, int endIndex, TvColorDefArray colors) {
		return TvResult.swigToEnum(SouthCADJNI.TvMeshData_getEdgeColorsViaRange(swigCPtr, this, startIndex, endIndex, TvColorDefArray.getCPtr(colors), colors));
	}

	/**
	 * Same ownership rule as getEdgeColor: the new TvLayerDef owns the native object returned for
	 * edgeIndex.
	 */
	public TvLayerDef getEdgeLayer(long edgeIndex) {
		return new TvLayerDef(SouthCADJNI.TvMeshData_getEdgeLayer(swigCPtr, this, edgeIndex), true);
	}

	/**
	 * List-driven counterpart of getEdgeLayer. layer is an output array filled by native code, one
	 * entry per requested index.
	 */
	public TvResult getEdgeLayersViaList(IntArray indices, TvLayerDefArray layer) {
		return TvResult.swigToEnum(SouthCADJNI.TvMeshData_getEdgeLayersViaList(swigCPtr, this, IntArray.getCPtr(indices), indices, TvLayerDefArray.getCPtr(layer), layer));
	}

	public TvResult getEdgeLayersViaRange(int startIndex, int endIndex, TvLayerDefArray layer) {
		return TvResult.swigToEnum(SouthCADJNI.TvMeshData_getEdgeLayersViaRange(swigCPtr, this, startIndex, endIndex, TvLayerDefArray.getCPtr(layer), layer));
	}

	public TvLinetypeDef getEdgeLinetype(long edgeIndex) {
		return new TvLinetypeDef(SouthCADJNI.TvMeshData_getEdgeLinetype(swigCPtr, this, edgeIndex), true);
	}

	/**
	 * Linetype queries follow the same two shapes as colors and layers: a list of edge indices
	 * here, a start/end pair in the next method, both writing into the supplied linetype array.
	 */
	public TvResult getEdgeLinetypesViaList(IntArray indices, TvLinetypeDefArray linetype) {
		return TvResult.swigToEnum(SouthCADJNI.TvMeshData_getEdgeLinetypesViaList(swigCPtr, this, IntArray.getCPtr(indices), indices, TvLinetypeDefArray.getCPtr(linetype), linetype));
	}

	public TvResult getEdgeLinetypesViaRange(int startIndex, int endIndex, TvLinetypeDefArray linetype) {
		return TvResult.swigToEnum(SouthCADJNI.TvMeshData_getEdgeLinetypesViaRange(swigCPtr, this, startIndex, endIndex, TvLinetypeDefArray.getCPtr(linetype), linetype));
	}

	/**
	 * Reads visibility for each listed edge into visi. The single-edge form, getEdgeVisibility,
	 * returns one owned TvVisibilityDef instead.
	 */
	public TvResult getEdgeVisibilitiesViaList(IntArray indices, TvVisibilityDefArray visi) {
		return TvResult.swigToEnum(SouthCADJNI.TvMeshData_getEdgeVisibilitiesViaList(swigCPtr, this, IntArray.getCPtr(indices), indices, TvVisibilityDefArray.getCPtr(visi), visi));
	}

	public TvResult getEdgeVisibilitiesViaRange(int startIndex, int endIndex, TvVisibilityDefArray visi) {
		return TvResult.swigToEnum(SouthCADJNI.TvMeshData_getEdgeVisibilitiesViaRange(swigCPtr, this, startIndex, endIndex, TvVisibilityDefArray.getCPtr(visi), visi));
	}

	public TvVisibilityDef getEdgeVisibility(long edgeIndex) {
		return new TvVisibilityDef(SouthCADJNI.TvMeshData_getEdgeVisibility(swigCPtr, this, edgeIndex), true);
	}

	/**
	 * Number of edges as a Java long. Edge accessors take a long index, while face and vertex
	 * accessors take int.
	 */
	public long getEdgesCount() {
		return SouthCADJNI.TvMeshData_getEdgesCount(swigCPtr, this);
	}

	/**
	 * Returns the native boolean and also writes a second flag into the BoolResult out-parameter.
	 * The argument must be a live BoolResult for the native side to have somewhere to write. The
	 * no-argument overload further down returns only the boolean.
	 */
	public boolean getEdgesSelectable(BoolResult usePlottedMeshEdges) {
		return SouthCADJNI.TvMeshData_getEdgesSelectable__SWIG_0(swigCPtr, this, BoolResult.getCPtr(usePlottedMeshEdges), usePlottedMeshEdges);
	}

	/**
	 * Face getters index with int and wrap the native result in a new owning object, exactly as
	 * the edge getters do.
	 */
	public TvColorDef getFaceColor(int faceIndex) {
		return new TvColorDef(SouthCADJNI.TvMeshData_getFaceColor(swigCPtr, this, faceIndex), true);
	}

	/**
	 * Collects face colors for the listed indices into colors, with the outcome reported as a
	 * TvResult.
	 */
	public TvResult getFaceColorsViaList(IntArray indices, TvColorDefArray colors) {
		return TvResult.swigToEnum(SouthCADJNI.TvMeshData_getFaceColorsViaList(swigCPtr, this, IntArray.getCPtr(indices), indices, TvColorDefArray.getCPtr(colors), colors));
	}

	public TvResult getFaceColorsViaRange(int startIndex, int endIndex, TvColorDefArray colors) {
		return TvResult.swigToEnum(SouthCADJNI.TvMeshData_getFaceColorsViaRange(swigCPtr, this, startIndex, endIndex, TvColorDefArray.getCPtr(colors), colors));
	}

	public TvLayerDef getFaceLayer(int faceIndex) {
		return new TvLayerDef(SouthCADJNI.TvMeshData_getFaceLayer(swigCPtr, this, faceIndex), true);
	}

	public TvResult getFaceLayersViaList(IntArray indices, TvLayerDefArray layer) {
		return TvResult.swigToEnum(SouthCADJNI.TvMeshData_getFaceLayersViaList(swigCPtr, this, IntArray.getCPtr(indices), indices, TvLayerDefArray.getCPtr(layer), layer));
	}

	public TvResult getFaceLayersViaRange(int startIndex, int endIndex, TvLayerDefArray layer) {
		return TvResult.swigToEnum(SouthCADJNI.TvMeshData_getFaceLayersViaRange(swigCPtr, this, startIndex, endIndex, TvLayerDefArray.getCPtr(layer), layer));
	}

	/**
	 * Returns an owned TvMapperDef for one face. The list and range forms below write several
	 * mappers into a caller-supplied TvMapperDefArray.
	 */
	public TvMapperDef getFaceMapper(int faceIndex) {
		return new TvMapperDef(SouthCADJNI.TvMeshData_getFaceMapper(swigCPtr, this, faceIndex), true);
	}

	public TvResult getFaceMappersViaList(IntArray indices, TvMapperDefArray mapper) {
		return TvResult.swigToEnum(SouthCADJNI.TvMeshData_getFaceMappersViaList(swigCPtr, this, IntArray.getCPtr(indices), indices, TvMapperDefArray.getCPtr(mapper), mapper));
	}

	public TvResult getFaceMappersViaRange(int startIndex, int endIndex, TvMapperDefArray mapper) {
		return TvResult.swigToEnum(SouthCADJNI.TvMeshData_getFaceMappersViaRange(swigCPtr, this, startIndex, endIndex, TvMapperDefArray.getCPtr(mapper), mapper));
	}

	/**
	 * Material lookups mirror the mapper ones: one owned TvMaterialDef here, arrays for list and
	 * range queries.
	 */
	public TvMaterialDef getFaceMaterial(int faceIndex) {
		return new TvMaterialDef(SouthCADJNI.TvMeshData_getFaceMaterial(swigCPtr, this, faceIndex), true);
	}

	public TvResult getFaceMaterialsViaList(IntArray indices, TvMaterialDefArray mat) {
		return TvResult.swigToEnum(SouthCADJNI.TvMeshData_getFaceMaterialsViaList(swigCPtr, this, IntArray.getCPtr(indices), indices, TvMaterialDefArray.getCPtr(mat), mat));
	}

	public TvResult getFaceMaterialsViaRange(int startIndex, int endIndex, TvMaterialDefArray mat) {
		return TvResult.swigToEnum(SouthCADJNI.TvMeshData_getFaceMaterialsViaRange(swigCPtr, this, startIndex, endIndex, TvMaterialDefArray.getCPtr(mat), mat));
	}

	/**
	 * Face normal as a new owning GeVector3d. Releasing it with delete does not touch the mesh's
	 * own data.
	 */
	public GeVector3d getFaceNormal(int faceIndex) {
		return new GeVector3d(SouthCADJNI.TvMeshData_getFaceNormal(swigCPtr, this, faceIndex), true);
	}

	public TvResult getFaceNormalsViaList(IntArray indices, GeVector3dArray normal) {
		return TvResult.swigToEnum(SouthCADJNI.TvMeshData_getFaceNormalsViaList(swigCPtr, this, IntArray.getCPtr(indices), indices, GeVector3dArray.getCPtr(normal), normal));
	}

	public TvResult getFaceNormalsViaRange(int startIndex, int endIndex, GeVector3dArray normal) {
		return TvResult.swigToEnum(SouthCADJNI.TvMeshData_getFaceNormalsViaRange(swigCPtr, this, startIndex, endIndex, GeVector3dArray.getCPtr(normal), normal));
	}

	/**
	 * Per-face transparency as an owned TvTransparencyDef. The ViaList and ViaRange forms fill a
	 * TvTransparencyDefArray instead.
	 */
	public TvTransparencyDef getFaceTransparency(int faceIndex) {
		return new TvTransparencyDef(SouthCADJNI.TvMeshData_getFaceTransparency(swigCPtr, this, faceIndex), true);
	}

	public TvResult getFaceTransparencyViaList(IntArray indices, TvTransparencyDefArray transp) {
		return TvResult.swigToEnum(SouthCADJNI.TvMeshData_getFaceTransparencyViaList(swigCPtr, this, IntArray.getCPtr(indices), indices, TvTransparencyDefArray.getCPtr(transp), transp));
	}

	public TvResult getFaceTransparencyViaRange(int startIndex, int endIndex, TvTransparencyDefArray transp) {
		return TvResult.swigToEnum(SouthCADJNI.TvMeshData_getFaceTransparencyViaRange(swigCPtr, this, startIndex, endIndex, TvTransparencyDefArray.getCPtr(transp), transp));
	}

	public TvResult getFaceVisibilitiesViaList(IntArray indices, TvVisibilityDefArray visi) {
		return TvResult.swigToEnum(SouthCADJNI.TvMeshData_getFaceVisibilitiesViaList(swigCPtr, this, IntArray.getCPtr(indices), indices, TvVisibilityDefArray.getCPtr(visi), visi));
	}

	public TvResult getFaceVisibilitiesViaRange(int startIndex, int endIndex, TvVisibilityDefArray visi) {
		return TvResult.swigToEnum(SouthCADJNI.TvMeshData_getFaceVisibilitiesViaRange(swigCPtr, this, startIndex, endIndex, TvVisibilityDefArray.getCPtr(visi), visi));
	}

	public TvVisibilityDef getFaceVisibility(int faceIndex) {
		return new TvVisibilityDef(SouthCADJNI.TvMeshData_getFaceVisibility(swigCPtr, this, faceIndex), true);
	}

	/**
	 * Face count read live from native code, so it changes after setParam resizes the grid.
	 */
	public long getFacesCount() {
		return SouthCADJNI.TvMeshData_getFacesCount(swigCPtr, this);
	}

	public boolean getFacesSelectable(BoolResult usePlottedMeshEdges) {
		return SouthCADJNI.TvMeshData_getFacesSelectable__SWIG_0(swigCPtr, this, BoolResult.getCPtr(usePlottedMeshEdges), usePlottedMeshEdges);
	}

	/**
	 * The uniform vertex colour comes back as the return value, while the accompanying flag is
	 * written into the BoolResult out-parameter, the same pattern as getEdgesSelectable.
	 */
	public TvRGBColorDef getOverrideVerticesColor(BoolResult usePlottedMeshEdges) {
		return new TvRGBColorDef(SouthCADJNI.TvMeshData_getOverrideVerticesColor(swigCPtr, this, BoolResult.getCPtr(usePlottedMeshEdges), usePlottedMeshEdges), true);
	}

	/**
	 * Reads the grid size and vertex points in one call: rows and columns are out-parameters, and
	 * parameters receives the points, so all three must be live wrappers.
	 */
	public TvResult getParam(UIntResult rows, UIntResult columns, GePoint3dArray parameters) {
		return TvResult.swigToEnum(SouthCADJNI.TvMeshData_getParam(swigCPtr, this, UIntResult.getCPtr(rows), rows, UIntResult.getCPtr(columns), columns, GePoint3dArray.getCPtr(parameters), parameters));
	}

	public long getRowsCount() {
		return SouthCADJNI.TvMeshData_getRowsCount(swigCPtr, this);
	}

	public boolean getShowOnlyVertices() {
		return SouthCADJNI.TvMeshData_getShowOnlyVertices(swigCPtr, this);
	}

	/**
	 * Returns one setting and writes a second one, an int, into the IntResult out-parameter,
	 * mirroring the two values accepted by setShowVertices(boolean, int).
	 */
	public boolean getShowVertices(IntResult size) {
		return SouthCADJNI.TvMeshData_getShowVertices(swigCPtr, this, IntResult.getCPtr(size), size);
	}

	/**
	 * Returns a native numeric value as a Java long rather than a boolean, unlike the other get
	 * flags. The setters below take a boolean plus a long.
	 */
	public long getUseSpatialTreeForSelection() {
		return SouthCADJNI.TvMeshData_getUseSpatialTreeForSelection(swigCPtr, this);
	}

	/**
	 * Vertex colours use TvRGBColorDef rather than TvColorDef, so values read here are passed back
	 * through the RGB setters, not the edge or face colour setters.
	 */
	public TvRGBColorDef getVertexColor(int vertexIndex) {
		return new TvRGBColorDef(SouthCADJNI.TvMeshData_getVertexColor(swigCPtr, this, vertexIndex), true);
	}

	public TvResult getVertexColorsViaList(IntArray indices, TvRGBColorDefArray colors) {
		return TvResult.swigToEnum(SouthCADJNI.TvMeshData_getVertexColorsViaList(swigCPtr, this, IntArray.getCPtr(indices), indices, TvRGBColorDefArray.getCPtr(colors), colors));
	}

	public TvResult getVertexColorsViaRange(int startIndex, int endIndex, TvRGBColorDefArray colors) {
		return TvResult.swigToEnum(SouthCADJNI.TvMeshData_getVertexColorsViaRange(swigCPtr, this, startIndex, endIndex, TvRGBColorDefArray.getCPtr(colors), colors));
	}

	/**
	 * Texture mapping coordinate of one vertex, wrapped in an owning GePoint2d.
	 */
	public GePoint2d getVertexMappingCoord(int vertexIndex) {
		return new GePoint2d(SouthCADJNI.TvMeshData_getVertexMappingCoord(swigCPtr, this, vertexIndex), true);
	}

	public TvResult getVertexMappingCoordsViaList(IntArray indices, GePoint2dArray coord) {
		return TvResult.swigToEnum(SouthCADJNI.TvMeshData_getVertexMappingCoordsViaList(swigCPtr, this, IntArray.getCPtr(indices), indices, GePoint2dArray.getCPtr(coord), coord));
	}

	public TvResult getVertexMappingCoordsViaRange(int startIndex, int endIndex, GePoint2dArray coord) {
		return TvResult.swigToEnum(SouthCADJNI.TvMeshData_getVertexMappingCoordsViaRange(swigCPtr, this, startIndex, endIndex, GePoint2dArray.getCPtr(coord), coord));
	}

	public GeVector3d getVertexNormal(int vertexIndex) {
		return new GeVector3d(SouthCADJNI.TvMeshData_getVertexNormal(swigCPtr, this, vertexIndex), true);
	}

	public TvResult getVertexNormalsViaList(IntArray indices, GeVector3dArray normal) {
		return TvResult.swigToEnum(SouthCADJNI.TvMeshData_getVertexNormalsViaList(swigCPtr, this, IntArray.getCPtr(indices), indices, GeVector3dArray.getCPtr(normal), normal));
	}

	public TvResult getVertexNormalsViaRange(int startIndex, int endIndex, GeVector3dArray normal) {
		return TvResult.swigToEnum(SouthCADJNI.TvMeshData_getVertexNormalsViaRange(swigCPtr, this, startIndex, endIndex, GeVector3dArray.getCPtr(normal), normal));
	}

	/**
	 * The int returned by native code is mapped to a TvOrientationType constant by swigToEnum.
	 * setVertexOrientation sends it back through swigValue.
	 */
	public TvOrientationType getVertexOrientation() {
		return TvOrientationType.swigToEnum(SouthCADJNI.TvMeshData_getVertexOrientation(swigCPtr, this));
	}

	public long getVerticesCount() {
		return SouthCADJNI.TvMeshData_getVerticesCount(swigCPtr, this);
	}

	/**
	 * The first setEdgeColorsViaList overload pairs each index with its own entry of colors. The
	 * overload near the end of the class applies one TvColorDef to every listed edge; the two go
	 * to different native entries (__SWIG_0 and __SWIG_1).
	 */
	public TvResult setEdgeColorsViaList(IntArray indices, TvColorDefArray colors) {
		return TvResult.swigToEnum(SouthCADJNI.TvMeshData_setEdgeColorsViaList__SWIG_0(swigCPtr, this, IntArray.getCPtr(indices), indices, TvColorDefArray.getCPtr(colors), colors));
	}

	/**
	 * Applies one colour to every edge from startIndex to endIndex. The overload taking (int
	 * index, TvColorDefArray) instead writes an array of colours starting at index.
	 */
	public TvResult setEdgeColorsViaRange(int startIndex, int endIndex, TvColorDef color) {
		return TvResult.swigToEnum(SouthCADJNI.TvMeshData_setEdgeColorsViaRange__SWIG_0(swigCPtr, this, startIndex, endIndex, TvColorDef.getCPtr(color), color));
	}

	public TvResult setEdgeLayersViaList(IntArray indices, TvLayerDefArray layer) {
		return TvResult.swigToEnum(SouthCADJNI.TvMeshData_setEdgeLayersViaList__SWIG_0(swigCPtr, this, IntArray.getCPtr(indices), indices, TvLayerDefArray.getCPtr(layer), layer));
	}

	public TvResult setEdgeLayersViaRange(int startIndex, int endIndex, TvLayerDef layer) {
		return TvResult.swigToEnum(SouthCADJNI.TvMeshData_setEdgeLayersViaRange__SWIG_0(swigCPtr, this, startIndex, endIndex, TvLayerDef.getCPtr(layer), layer));
	}

	public TvResult setEdgeLinetypesViaList(IntArray indices, TvLinetypeDefArray linetype) {
		return TvResult.swigToEnum(SouthCADJNI.TvMeshData_setEdgeLinetypesViaList__SWIG_0(swigCPtr, this, IntArray.getCPtr(indices), indices, TvLinetypeDefArray.getCPtr(linetype), linetype));
	}

	public TvResult setEdgeLinetypesViaRange(int startIndex, int endIndex, TvLinetypeDef linetype) {
		return TvResult.swigToEnum(SouthCADJNI.TvMeshData_setEdgeLinetypesViaRange__SWIG_0(swigCPtr, this, startIndex, endIndex, TvLinetypeDef.getCPtr(linetype), linetype));
	}

	public TvResult setEdgeVisibilitiesViaList(IntArray indices, TvVisibilityDefArray visi) {
		return TvResult.swigToEnum(SouthCADJNI.TvMeshData_setEdgeVisibilitiesViaList__SWIG_0(swigCPtr, this, IntArray.getCPtr(indices), indices, TvVisibilityDefArray.getCPtr(visi), visi));
	}

	public TvResult setEdgeVisibilitiesViaRange(int startIndex, int endIndex, TvVisibilityDef visi) {
		return TvResult.swigToEnum(SouthCADJNI.TvMeshData_setEdgeVisibilitiesViaRange__SWIG_0(swigCPtr, this, startIndex, endIndex, TvVisibilityDef.getCPtr(visi), visi));
	}

	/**
	 * The single boolean is passed straight to native code, and the result reports whether it was
	 * accepted. getEdgesSelectable reads the setting back.
	 */
	public TvResult setEdgesSelectable(boolean usePlottedMeshEdges) {
		return TvResult.swigToEnum(SouthCADJNI.TvMeshData_setEdgesSelectable(swigCPtr, this, usePlottedMeshEdges));
	}

	public TvResult setFaceColorsViaList(IntArray indices, TvColorDefArray colors) {
		return TvResult.swigToEnum(SouthCADJNI.TvMeshData_setFaceColorsViaList__SWIG_0(swigCPtr, this, IntArray.getCPtr(indices), indices, TvColorDefArray.getCPtr(colors), colors));
	}

	public TvResult setFaceColorsViaRange(int startIndex, int endIndex, TvColorDef color) {
		return TvResult.swigToEnum(SouthCADJNI.TvMeshData_setFaceColorsViaRange__SWIG_0(swigCPtr, this, startIndex, endIndex, TvColorDef.getCPtr(color), color));
	}

	public TvResult setFaceLayersViaList(IntArray indices, TvLayerDefArray layer) {
		return TvResult.swigToEnum(SouthCADJNI.TvMeshData_setFaceLayersViaList__SWIG_0(swigCPtr, this, IntArray.getCPtr(indices), indices, TvLayerDefArray.getCPtr(layer), layer));
	}

	/**
	 * Unlike the edge-layer range setter above it, this overload takes a start index and an array,
	 * writing consecutive faces from index onward. The start/end plus single TvLayerDef form is
	 * the __SWIG_1 overload below.
	 */
	public TvResult setFaceLayersViaRange(int index, TvLayerDefArray layer) {
		return TvResult.swigToEnum(SouthCADJNI.TvMeshData_setFaceLayersViaRange__SWIG_0(swigCPtr, this, index, TvLayerDefArray.getCPtr(layer), layer));
	}

	/**
	 * Takes a single mapper and no index, unlike every other face-mapper setter, so which faces it
	 * affects is decided entirely in native code.
	 */
	public TvResult setFaceMapper(TvMapperDef mapper) {
		return TvResult.swigToEnum(SouthCADJNI.TvMeshData_setFaceMapper(swigCPtr, this, TvMapperDef.getCPtr(mapper), mapper));
	}

	public TvResult setFaceMappersViaList(IntArray indices, TvMapperDefArray mapper) {
		return TvResult.swigToEnum(SouthCADJNI.TvMeshData_setFaceMappersViaList__SWIG_0(swigCPtr, this, IntArray.getCPtr(indices), indices, TvMapperDefArray.getCPtr(mapper), mapper));
	}

	public TvResult setFaceMappersViaRange(int index, TvMapperDefArray mapper) {
		return TvResult.swigToEnum(SouthCADJNI.TvMeshData_setFaceMappersViaRange__SWIG_0(swigCPtr, this, index, TvMapperDefArray.getCPtr(mapper), mapper));
	}

	public TvResult setFaceMaterialsViaList(IntArray indices, TvMaterialDefArray mat) {
		return TvResult.swigToEnum(SouthCADJNI.TvMeshData_setFaceMaterialsViaList__SWIG_0(swigCPtr, this, IntArray.getCPtr(indices), indices, TvMaterialDefArray.getCPtr(mat), mat));
	}

	public TvResult setFaceMaterialsViaRange(int index, TvMaterialDefArray mat) {
		return TvResult.swigToEnum(SouthCADJNI.TvMeshData_setFaceMaterialsViaRange__SWIG_0(swigCPtr, this, index, TvMaterialDefArray.getCPtr(mat), mat));
	}

	public TvResult setFaceNormalsViaList(IntArray indices, GeVector3dArray normal) {
		return TvResult.swigToEnum(SouthCADJNI.TvMeshData_setFaceNormalsViaList__SWIG_0(swigCPtr, this, IntArray.getCPtr(indices), indices, GeVector3dArray.getCPtr(normal), normal));
	}

	/**
	 * Sets one normal vector on every face in the start/end range. The per-face array variant is
	 * setFaceNormalsViaRange(int, GeVector3dArray) further down.
	 */
	public TvResult setFaceNormalsViaRange(int startIndex, int endIndex, GeVector3d normal) {
		return TvResult.swigToEnum(SouthCADJNI.TvMeshData_setFaceNormalsViaRange__SWIG_0(swigCPtr, this, startIndex, endIndex, GeVector3d.getCPtr(normal), normal));
	}

	public TvResult setFaceTransparencyViaList(IntArray indices, TvTransparencyDefArray transp) {
		return TvResult.swigToEnum(SouthCADJNI.TvMeshData_setFaceTransparencyViaList__SWIG_0(swigCPtr, this, IntArray.getCPtr(indices), indices, TvTransparencyDefArray.getCPtr(transp), transp));
	}

	public TvResult setFaceTransparencyViaRange(int index, TvTransparencyDefArray transp) {
		return TvResult.swigToEnum(SouthCADJNI.TvMeshData_setFaceTransparencyViaRange__SWIG_0(swigCPtr, this, index, TvTransparencyDefArray.getCPtr(transp), transp));
	}

	public TvResult setFaceVisibilitiesViaList(IntArray indices, TvVisibilityDefArray visi) {
		return TvResult.swigToEnum(SouthCADJNI.TvMeshData_setFaceVisibilitiesViaList__SWIG_0(swigCPtr, this, IntArray.getCPtr(indices), indices, TvVisibilityDefArray.getCPtr(visi), visi));
	}

	public TvResult setFaceVisibilitiesViaRange(int index, TvVisibilityDefArray visi) {
		return TvResult.swigToEnum(SouthCADJNI.TvMeshData_setFaceVisibilitiesViaRange__SWIG_0(swigCPtr, this, index, TvVisibilityDefArray.getCPtr(visi), visi));
	}

	public TvResult setFacesSelectable(boolean usePlottedMeshFaces) {
		return TvResult.swigToEnum(SouthCADJNI.TvMeshData_setFacesSelectable(swigCPtr, this, usePlottedMeshFaces));
	}

	/**
	 * The flag and colour travel together in one call, matching getOverrideVerticesColor, which
	 * returns the colour and writes the flag to an out-parameter.
	 */
	public TvResult setOverrideVerticesColor(boolean useUniformColor, TvRGBColorDef uniformColor) {
		return TvResult.swigToEnum(SouthCADJNI.TvMeshData_setOverrideVerticesColor(swigCPtr, this, useUniformColor, TvRGBColorDef.getCPtr(uniformColor), uniformColor));
	}

	/**
	 * Sets the grid size and its points in one call. rows and columns are Java longs passed
	 * unchanged. The counts and per-item attributes read back afterwards come from native code, so
	 * re-read them instead of caching earlier values.
	 */
	public TvResult setParam(long rows, long columns, GePoint3dArray parameters) {
		return TvResult.swigToEnum(SouthCADJNI.TvMeshData_setParam(swigCPtr, this, rows, columns, GePoint3dArray.getCPtr(parameters), parameters));
	}

	public TvResult setShowOnlyVertices(boolean hideEdges) {
		return TvResult.swigToEnum(SouthCADJNI.TvMeshData_setShowOnlyVertices(swigCPtr, this, hideEdges));
	}

	/**
	 * The two-argument form also passes displayRadius. The one-argument overload near the end
	 * sends only the boolean to a separate native entry.
	 */
	public TvResult setShowVertices(boolean useSegmentsAsVertices, int displayRadius) {
		return TvResult.swigToEnum(SouthCADJNI.TvMeshData_setShowVertices__SWIG_0(swigCPtr, this, useSegmentsAsVertices, displayRadius));
	}

	/**
	 * Passes a flag plus a long leaf-size value. The single-boolean overload at the end of the
	 * class calls a different native entry with only the flag.
	 */
	public TvResult setUseSpatialTreeForSelection(boolean alwaysShowAssociatedEntities, long minSpatialTreeLeafSize) {
		return TvResult.swigToEnum(SouthCADJNI.TvMeshData_setUseSpatialTreeForSelection__SWIG_0(swigCPtr, this, alwaysShowAssociatedEntities, minSpatialTreeLeafSize));
	}

	public TvResult setVertexColorsViaList(IntArray indices, TvRGBColorDefArray colors) {
		return TvResult.swigToEnum(SouthCADJNI.TvMeshData_setVertexColorsViaList__SWIG_0(swigCPtr, this, IntArray.getCPtr(indices), indices, TvRGBColorDefArray.getCPtr(colors), colors));
	}

	/**
	 * Writes one RGB colour to every vertex in the start/end range. The array-at-index variant is
	 * setVertexColorsViaRange(int, TvRGBColorDefArray).
	 */
	public TvResult setVertexColorsViaRange(int startIndex, int endIndex, TvRGBColorDef color) {
		return TvResult.swigToEnum(SouthCADJNI.TvMeshData_setVertexColorsViaRange__SWIG_0(swigCPtr, this, startIndex, endIndex, TvRGBColorDef.getCPtr(color), color));
	}

	public TvResult setVertexMappingCoordsViaList(IntArray indices, GePoint2dArray coord) {
		return TvResult.swigToEnum(SouthCADJNI.TvMeshData_setVertexMappingCoordsViaList__SWIG_0(swigCPtr, this, IntArray.getCPtr(indices), indices, GePoint2dArray.getCPtr(coord), coord));
	}

	/**
	 * Array form for mapping coordinates: entries of coord are written to consecutive vertices
	 * beginning at index.
	 */
	public TvResult setVertexMappingCoordsViaRange(int index, GePoint2dArray coord) {
		return TvResult.swigToEnum(SouthCADJNI.TvMeshData_setVertexMappingCoordsViaRange__SWIG_0(swigCPtr, this, index, GePoint2dArray.getCPtr(coord), coord));
	}

	public TvResult setVertexNormalsViaList(IntArray indices, GeVector3dArray normal) {
		return TvResult.swigToEnum(SouthCADJNI.TvMeshData_setVertexNormalsViaList__SWIG_0(swigCPtr, this, IntArray.getCPtr(indices), indices, GeVector3dArray.getCPtr(normal), normal));
	}

	public TvResult setVertexNormalsViaRange(int startIndex, int endIndex, GeVector3d normal) {
		return TvResult.swigToEnum(SouthCADJNI.TvMeshData_setVertexNormalsViaRange__SWIG_0(swigCPtr, this, startIndex, endIndex, GeVector3d.getCPtr(normal), normal));
	}

	/**
	 * Calls swigValue on orientation, so passing null throws NullPointerException before any
	 * native call is made.
	 */
	public TvResult setVertexOrientation(TvOrientationType orientation) {
		return TvResult.swigToEnum(SouthCADJNI.TvMeshData_setVertexOrientation(swigCPtr, this, orientation.swigValue()));
	}

	/**
	 * Boolean-only overload of getEdgesSelectable for callers that do not need the extra
	 * out-parameter value.
	 */
	public boolean getEdgesSelectable() {
		return SouthCADJNI.TvMeshData_getEdgesSelectable__SWIG_1(swigCPtr, this);
	}

	/**
	 * Boolean-only overload of getFacesSelectable, routed to its own native entry.
	 */
	public boolean getFacesSelectable() {
		return SouthCADJNI.TvMeshData_getFacesSelectable__SWIG_1(swigCPtr, this);
	}

	/**
	 * Assigns the same colour to every edge listed in indices, in contrast to the array overload
	 * that pairs indices with colours one to one.
	 */
	public TvResult setEdgeColorsViaList(IntArray indices, TvColorDef color) {
		return TvResult.swigToEnum(SouthCADJNI.TvMeshData_setEdgeColorsViaList__SWIG_1(swigCPtr, this, IntArray.getCPtr(indices), indices, TvColorDef.getCPtr(color), color));
	}

	/**
	 * Writes the colours in colors to consecutive edges from index onward, e.g. index 4 with three
	 * colours targets edges 4, 5 and 6, provided native code lays them out that way.
	 */
	public TvResult setEdgeColorsViaRange(int index, TvColorDefArray colors) {
		return TvResult.swigToEnum(SouthCADJNI.TvMeshData_setEdgeColorsViaRange__SWIG_1(swigCPtr, this, index, TvColorDefArray.getCPtr(colors), colors));
	}

	public TvResult setEdgeLayersViaList(IntArray indices, TvLayerDef layer) {
		return TvResult.swigToEnum(SouthCADJNI.TvMeshData_setEdgeLayersViaList__SWIG_1(swigCPtr, this, IntArray.getCPtr(indices), indices, TvLayerDef.getCPtr(layer), layer));
	}

	public TvResult setEdgeLayersViaRange(int index, TvLayerDefArray layer) {
		return TvResult.swigToEnum(SouthCADJNI.TvMeshData_setEdgeLayersViaRange__SWIG_1(swigCPtr, this, index, TvLayerDefArray.getCPtr(layer), layer));
	}

	public TvResult setEdgeLinetypesViaList(IntArray indices, TvLinetypeDef linetype) {
		return TvResult.swigToEnum(SouthCADJNI.TvMeshData_setEdgeLinetypesViaList__SWIG_1(swigCPtr, this, IntArray.getCPtr(indices), indices, TvLinetypeDef.getCPtr(linetype), linetype));
	}

	public TvResult setEdgeLinetypesViaRange(int index, TvLinetypeDefArray linetype) {
		return TvResult.swigToEnum(SouthCADJNI.TvMeshData_setEdgeLinetypesViaRange__SWIG_1(swigCPtr, this, index, TvLinetypeDefArray.getCPtr(linetype), linetype));
	}

	public TvResult setEdgeVisibilitiesViaList(IntArray indices, TvVisibilityDef visi) {
		return TvResult.swigToEnum(SouthCADJNI.TvMeshData_setEdgeVisibilitiesViaList__SWIG_1(swigCPtr, this, IntArray.getCPtr(indices), indices, TvVisibilityDef.getCPtr(visi), visi));
	}

	public TvResult setEdgeVisibilitiesViaRange(int index, TvVisibilityDefArray visi) {
		return TvResult.swigToEnum(SouthCADJNI.TvMeshData_setEdgeVisibilitiesViaRange__SWIG_1(swigCPtr, this, index, TvVisibilityDefArray.getCPtr(visi), visi));
	}

	/**
	 * Same colour for every listed face. The wrapper keeps color reachable during the call by
	 * passing the object along with its handle.
	 */
	public TvResult setFaceColorsViaList(IntArray indices, TvColorDef color) {
		return TvResult.swigToEnum(SouthCADJNI.TvMeshData_setFaceColorsViaList__SWIG_1(swigCPtr, this, IntArray.getCPtr(indices), indices, TvColorDef.getCPtr(color), color));
	}

	public TvResult setFaceColorsViaRange(int index, TvColorDefArray colors) {
		return TvResult.swigToEnum(SouthCADJNI.TvMeshData_setFaceColorsViaRange__SWIG_1(swigCPtr, this, index, TvColorDefArray.getCPtr(colors), colors));
	}

	public TvResult setFaceLayersViaList(IntArray indices, TvLayerDef layer) {
		return TvResult.swigToEnum(SouthCADJNI.TvMeshData_setFaceLayersViaList__SWIG_1(swigCPtr, this, IntArray.getCPtr(indices), indices, TvLayerDef.getCPtr(layer), layer));
	}

	/**
	 * Start/end range with a single layer. It complements the (index, array) overload earlier,
	 * which writes a different layer per face.
	 */
	public TvResult setFaceLayersViaRange(int startIndex, int endIndex, TvLayerDef layer) {
		return TvResult.swigToEnum(SouthCADJNI.TvMeshData_setFaceLayersViaRange__SWIG_1(swigCPtr, this, startIndex, endIndex, TvLayerDef.getCPtr(layer), layer));
	}

	public TvResult setFaceMappersViaList(IntArray indices, TvMapperDef mapper) {
		return TvResult.swigToEnum(SouthCADJNI.TvMeshData_setFaceMappersViaList__SWIG_1(swigCPtr, this, IntArray.getCPtr(indices), indices, TvMapperDef.getCPtr(mapper), mapper));
	}

	public TvResult setFaceMappersViaRange(int startIndex, int endIndex, TvMapperDef mapper) {
		return TvResult.swigToEnum(SouthCADJNI.TvMeshData_setFaceMappersViaRange__SWIG_1(swigCPtr, this, startIndex, endIndex, TvMapperDef.getCPtr(mapper), mapper));
	}

	public TvResult setFaceMaterialsViaList(IntArray indices, TvMaterialDef mat) {
		return TvResult.swigToEnum(SouthCADJNI.TvMeshData_setFaceMaterialsViaList__SWIG_1(swigCPtr, this, IntArray.getCPtr(indices), indices, TvMaterialDef.getCPtr(mat), mat));
	}

	public TvResult setFaceMaterialsViaRange(int startIndex, int endIndex, TvMaterialDef mat) {
		return TvResult.swigToEnum(SouthCADJNI.TvMeshData_setFaceMaterialsViaRange__SWIG_1(swigCPtr, this, startIndex, endIndex, TvMaterialDef.getCPtr(mat), mat));
	}

	public TvResult setFaceNormalsViaList(IntArray indices, GeVector3d normal) {
		return TvResult.swigToEnum(SouthCADJNI.TvMeshData_setFaceNormalsViaList__SWIG_1(swigCPtr, this, IntArray.getCPtr(indices), indices, GeVector3d.getCPtr(normal), normal));
	}

	/**
	 * Writes the normals in normal to consecutive faces beginning at index.
	 */
	public TvResult setFaceNormalsViaRange(int index, GeVector3dArray normal) {
		return TvResult.swigToEnum(SouthCADJNI.TvMeshData_setFaceNormalsViaRange__SWIG_1(swigCPtr, this, index, GeVector3dArray.getCPtr(normal), normal));
	}

	public TvResult setFaceTransparencyViaList(IntArray indices, TvTransparencyDef transp) {
		return TvResult.swigToEnum(SouthCADJNI.TvMeshData_setFaceTransparencyViaList__SWIG_1(swigCPtr, this, IntArray.getCPtr(indices), indices, TvTransparencyDef.getCPtr(transp), transp));
	}

	public TvResult setFaceTransparencyViaRange(int startIndex, int endIndex, TvTransparencyDef transp) {
		return TvResult.swigToEnum(SouthCADJNI.TvMeshData_setFaceTransparencyViaRange__SWIG_1(swigCPtr, this, startIndex, endIndex, TvTransparencyDef.getCPtr(transp), transp));
	}

	public TvResult setFaceVisibilitiesViaList(IntArray indices, TvVisibilityDef visi) {
		return TvResult.swigToEnum(SouthCADJNI.TvMeshData_setFaceVisibilitiesViaList__SWIG_1(swigCPtr, this, IntArray.getCPtr(indices), indices, TvVisibilityDef.getCPtr(visi), visi));
	}

	public TvResult setFaceVisibilitiesViaRange(int startIndex, int endIndex, TvVisibilityDef visi) {
		return TvResult.swigToEnum(SouthCADJNI.TvMeshData_setFaceVisibilitiesViaRange__SWIG_1(swigCPtr, this, startIndex, endIndex, TvVisibilityDef.getCPtr(visi), visi));
	}

	/**
	 * Boolean-only overload: no radius is sent, so the native side decides the display radius.
	 */
	public TvResult setShowVertices(boolean useSegmentsAsVertices) {
		return TvResult.swigToEnum(SouthCADJNI.TvMeshData_setShowVertices__SWIG_1(swigCPtr, this, useSegmentsAsVertices));
	}

	/**
	 * Boolean-only overload for toggling the spatial tree without supplying the extra flag and
	 * leaf-size value.
	 */
	public TvResult setUseSpatialTreeForSelection(boolean useSpatialTree) {
		return TvResult.swigToEnum(SouthCADJNI.TvMeshData_setUseSpatialTreeForSelection__SWIG_1(swigCPtr, this, useSpatialTree));
	}

	/**
	 * Uniform RGB colour for every vertex in indices.
	 */
	public TvResult setVertexColorsViaList(IntArray indices, TvRGBColorDef color) {
		return TvResult.swigToEnum(SouthCADJNI.TvMeshData_setVertexColorsViaList__SWIG_1(swigCPtr, this, IntArray.getCPtr(indices), indices, TvRGBColorDef.getCPtr(color), color));
	}

	public TvResult setVertexColorsViaRange(int index, TvRGBColorDefArray colors) {
		return TvResult.swigToEnum(SouthCADJNI.TvMeshData_setVertexColorsViaRange__SWIG_1(swigCPtr, this, index, TvRGBColorDefArray.getCPtr(colors), colors));
	}

	/**
	 * One mapping coordinate applied to every listed vertex.
	 */
	public TvResult setVertexMappingCoordsViaList(IntArray indices, GePoint2d coord) {
		return TvResult.swigToEnum(SouthCADJNI.TvMeshData_setVertexMappingCoordsViaList__SWIG_1(swigCPtr, this, IntArray.getCPtr(indices), indices, GePoint2d.getCPtr(coord), coord));
	}

	public TvResult setVertexMappingCoordsViaRange(int startIndex, int endIndex, GePoint2d coord) {
		return TvResult.swigToEnum(SouthCADJNI.TvMeshData_setVertexMappingCoordsViaRange__SWIG_1(swigCPtr, this, startIndex, endIndex, GePoint2d.getCPtr(coord), coord));
	}

	public TvResult setVertexNormalsViaList(IntArray indices, GeVector3d normal) {
		return TvResult.swigToEnum(SouthCADJNI.TvMeshData_setVertexNormalsViaList__SWIG_1(swigCPtr, this, IntArray.getCPtr(indices), indices, GeVector3d.getCPtr(normal), normal));
	}

	/**
	 * Writes the vectors in normal to consecutive vertices starting at index.
	 */
	public TvResult setVertexNormalsViaRange(int index, GeVector3dArray normal) {
		return TvResult.swigToEnum(SouthCADJNI.TvMeshData_setVertexNormalsViaRange__SWIG_1(swigCPtr, this, index, GeVector3dArray.getCPtr(normal), normal));
	}

	/**
	 * Creates a fresh native mesh and takes ownership (true), so delete or finalize on this
	 * wrapper frees it.
	 */
	public TvMeshData() {
		this(SouthCADJNI.new_TvMeshData(), true);
	}

}
