/*
 * Wraps a native block that holds entities. Entities, inserts of other blocks and lights are
 * appended with an optional DXF name and come back as new owning TvEntityId wrappers. Lookup,
 * removal, clearing and copying to another block, optionally through a TvAttributeResolver, report
 * a TvResult. Extents, selectability and a partial view index are read or set natively, and the
 * overloads with fewer arguments call separate native entry points that supply the omitted values.
 * delete frees this level's native object, when owned, before calling the superclass delete.
 */
package com.garnovex.cadx;

public class TvBlock extends TvHandledObject {

	private transient long swigCPtr;

	protected TvBlock(long plCPtr, boolean pbCMemOwn) {
		super(SouthCADJNI.TvBlock_SWIGUpcast(plCPtr), pbCMemOwn);
		swigCPtr = plCPtr;
	}

	protected static long getCPtr(TvBlock plObj) {
		return (plObj == null) ? 0 : plObj.swigCPtr;
	}

	/**
	 * keepPreviousIndex and withInserts go straight to the native call; the one-argument and
	 * no-argument overloads further down use their own entry points.
	 */
	public TvResult addPartialViewIndex(boolean keepPreviousIndex, boolean withInserts) {
		return TvResult.swigToEnum(SouthCADJNI.TvBlock_addPartialViewIndex__SWIG_0(swigCPtr, this, keepPreviousIndex, withInserts));
	}

	/**
	 * Each append returns a new owning id wrapper; a wrapper that is dropped without delete keeps
	 * its native id until finalize.
	 */
	public TvEntityId appendEntity(String pDxfName) {
		return new TvEntityId(SouthCADJNI.TvBlock_appendEntity__SWIG_0(swigCPtr, this, pDxfName), true);
	}

	/**
	 * The block to insert travels as its address, with null sent as 0; the result is the id of the
	 * new insert entity.
	 */
	public TvEntityId appendInsert(TvBlockId pBlk, String pDxfName) {
		return new TvEntityId(SouthCADJNI.TvBlock_appendInsert__SWIG_0(swigCPtr, this, TvBlockId.getCPtr(pBlk), pBlk, pDxfName), true);
	}

	public TvEntityId appendLight(String pDxfName) {
		return new TvEntityId(SouthCADJNI.TvBlock_appendLight__SWIG_0(swigCPtr, this, pDxfName), true);
	}

	public TvResult clearEntities() {
		return TvResult.swigToEnum(SouthCADJNI.TvBlock_clearEntities(swigCPtr, this));
	}

	public TvResult copyTo(TvBlockId plAddress) {
		return TvResult.swigToEnum(SouthCADJNI.TvBlock_copyTo__SWIG_0(swigCPtr, this, TvBlockId.getCPtr(plAddress), plAddress));
	}

	public synchronized void delete() {
		if (swigCPtr != 0) {
			if (swigCMemOwn) {
				swigCMemOwn = false;
				SouthCADJNI.delete_TvBlock(swigCPtr);
			}
			swigCPtr = 0;
		}
		super.delete();
	}

	public TvResult extendPartialViewIndex(TvEntityId plEntId) {
		return TvResult.swigToEnum(SouthCADJNI.TvBlock_extendPartialViewIndex(swigCPtr, this, TvEntityId.getCPtr(plEntId), plEntId));
	}

	protected void finalize() {
		delete();
	}

	/**
	 * The lookup uses the caller's entity number, and the returned wrapper is new on every call,
	 * whatever the native lookup finds.
	 */
	public TvEntityId findEntity(long entityNumber) {
		return new TvEntityId(SouthCADJNI.TvBlock_findEntity(swigCPtr, this, entityNumber), true);
	}

	public TvEntitiesIterator getEntitiesIterator() {
		return new TvEntitiesIterator(SouthCADJNI.TvBlock_getEntitiesIterator(swigCPtr, this), true);
	}

	/**
	 * The extents are written into the caller's GeExtents3d, and the return value is only a
	 * status; a null extType throws NullPointerException before the native call.
	 */
	public TvResult getExtents(GeExtents3d pExt, TvExtentsType extType) {
		return TvResult.swigToEnum(SouthCADJNI.TvBlock_getExtents__SWIG_0(swigCPtr, this, GeExtents3d.getCPtr(pExt), pExt, extType.swigValue()));
	}

	public String getName() {
		return SouthCADJNI.TvBlock_getName(swigCPtr, this);
	}

	public TvSelectabilityDef getSelectability() {
		return new TvSelectabilityDef(SouthCADJNI.TvBlock_getSelectability(swigCPtr, this), true);
	}

	public TvGeometryStatistic getStatistic() {
		return new TvGeometryStatistic(SouthCADJNI.TvBlock_getStatistic(swigCPtr, this), true);
	}

	/**
	 * Only queries the index; addPartialViewIndex builds it and extendPartialViewIndex adds a
	 * single entity to it.
	 */
	public boolean hasPartialViewIndex(boolean withInserts) {
		return SouthCADJNI.TvBlock_hasPartialViewIndex__SWIG_0(swigCPtr, this, withInserts);
	}

	public TvResult removeEntity(TvEntityId id) {
		return TvResult.swigToEnum(SouthCADJNI.TvBlock_removeEntity(swigCPtr, this, TvEntityId.getCPtr(id), id));
	}

	/**
	 * plFixed is passed to the native side along with the extents; the one-argument overload
	 * leaves it out.
	 */
	public TvResult setExtents(GeExtents3d pExt, boolean plFixed) {
		return TvResult.swigToEnum(SouthCADJNI.TvBlock_setExtents__SWIG_0(swigCPtr, this, GeExtents3d.getCPtr(pExt), pExt, plFixed));
	}

	public TvResult setInsertsContentsSelectable(boolean selectable) {
		return TvResult.swigToEnum(SouthCADJNI.TvBlock_setInsertsContentsSelectable(swigCPtr, this, selectable));
	}

	public TvResult setSelectability(TvSelectabilityDef pDef, boolean plSelectable) {
		return TvResult.swigToEnum(SouthCADJNI.TvBlock_setSelectability__SWIG_0(swigCPtr, this, TvSelectabilityDef.getCPtr(pDef), pDef, plSelectable));
	}

	public TvResult addPartialViewIndex(boolean withInserts) {
		return TvResult.swigToEnum(SouthCADJNI.TvBlock_addPartialViewIndex__SWIG_1(swigCPtr, this, withInserts));
	}

	public TvEntityId appendEntity() {
		return new TvEntityId(SouthCADJNI.TvBlock_appendEntity__SWIG_1(swigCPtr, this), true);
	}

	public TvEntityId appendInsert(TvBlockId pBlk) {
		return new TvEntityId(SouthCADJNI.TvBlock_appendInsert__SWIG_1(swigCPtr, this, TvBlockId.getCPtr(pBlk), pBlk), true);
	}

	public TvEntityId appendLight() {
		return new TvEntityId(SouthCADJNI.TvBlock_appendLight__SWIG_1(swigCPtr, this), true);
	}

	/**
	 * Same copy as copyTo(TvBlockId), but it also hands over a resolver; a null resolver is sent
	 * as address 0.
	 */
	public TvResult copyTo(TvBlockId plAddress, TvAttributeResolver pResolver) {
		return TvResult.swigToEnum(SouthCADJNI.TvBlock_copyTo__SWIG_1(swigCPtr, this, TvBlockId.getCPtr(plAddress), plAddress, TvAttributeResolver.getCPtr(pResolver), pResolver));
	}

	public TvResult getExtents(GeExtents3d pExt) {
		return TvResult.swigToEnum(SouthCADJNI.TvBlock_getExtents__SWIG_1(swigCPtr, this, GeExtents3d.getCPtr(pExt), pExt));
	}

	public boolean hasPartialViewIndex() {
		return SouthCADJNI.TvBlock_hasPartialViewIndex__SWIG_1(swigCPtr, this);
	}

	public TvResult setExtents(GeExtents3d pExt) {
		return TvResult.swigToEnum(SouthCADJNI.TvBlock_setExtents__SWIG_1(swigCPtr, this, GeExtents3d.getCPtr(pExt), pExt));
	}

	public TvResult setSelectability(TvSelectabilityDef pDef) {
		return TvResult.swigToEnum(SouthCADJNI.TvBlock_setSelectability__SWIG_1(swigCPtr, this, TvSelectabilityDef.getCPtr(pDef), pDef));
	}

	public TvBlock() {
		this(SouthCADJNI.new_TvBlock(), true);
	}

	public TvResult addPartialViewIndex() {
		return TvResult.swigToEnum(SouthCADJNI.TvBlock_addPartialViewIndex__SWIG_2(swigCPtr, this));
	}

}
