/*
 * Wraps a native CAD drawing entity for Java over JNI. Each instance holds the address of a native
 * object in swigCPtr. Nearly every method passes that address, the wrapper itself and the
 * addresses of its arguments to a matching SouthCADJNI static call, then returns the native result
 * as-is, wrapped in a new Java object, or mapped to an enum. Overloads differ only in which
 * numbered native entry point they call, so any argument left out is settled on the native side.
 * Wrappers created with ownership free their native object once through delete(), which finalize()
 * also reaches, and then hand over to DbObject's own cleanup.
 */
package com.garnovex.cadx;

public class DbEntity extends DbObject {
  /**
   * Address that every DbEntity_* call receives; delete() sets it to 0. It is transient because a
   * raw native address has no meaning once serialized outside this process.
   */
  private transient long swigCPtr;

  /**
   * The base class gets the address as converted by DbEntity_SWIGUpcast, while this class keeps
   * the unconverted one. Both the DbObject and DbEntity halves therefore hold their own view of
   * the same native object, and cMemoryOwn decides whether delete() frees it.
   */
  protected DbEntity(long cPtr, boolean cMemoryOwn) {
    super(SouthCADJNI.DbEntity_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  /**
   * Lets other wrappers and overloads pass a DbEntity across JNI; a null reference becomes address
   * 0. For example, intersectWith(null, plane, 0) sends 0 as the other entity's address.
   */
  protected static long getCPtr(DbEntity obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  /**
   * All three open overloads wrap the returned address with ownership set, so delete() on the
   * result calls delete_DbEntity. If the native side returns 0, the wrapper holds 0 and delete()
   * skips the native free.
   */
  public static DbEntity open(DbObjectId objId, OpenMode openMode, boolean openErasedEntity) {
    return new DbEntity(SouthCADJNI.DbEntity_open__SWIG_0(DbObjectId.getCPtr(objId), objId, openMode.swigValue(), openErasedEntity), true);
  }

  public static DbEntity open(DbObjectId objId, OpenMode openMode) {
    return new DbEntity(SouthCADJNI.DbEntity_open__SWIG_1(DbObjectId.getCPtr(objId), objId, openMode.swigValue()), true);
  }

  public static DbEntity open(DbObjectId objId) {
    return new DbEntity(SouthCADJNI.DbEntity_open__SWIG_2(DbObjectId.getCPtr(objId), objId), true);
  }

  /**
   * Wraps whatever address DbEntity_cast returns, again as an owning wrapper. Use typeof first if
   * a clean boolean answer is wanted instead of inspecting the result.
   */
  public static DbEntity cast(BaseObject infoBet) {
    return new DbEntity(SouthCADJNI.DbEntity_cast(BaseObject.getCPtr(infoBet), infoBet), true);
  }

  /**
   * Answers natively whether infoBet is a DbEntity and creates no wrapper.
   */
  public static boolean typeof(BaseObject infoBet) {
    return SouthCADJNI.DbEntity_typeof(BaseObject.getCPtr(infoBet), infoBet);
  }

  /**
   * Returns an owning wrapper like the public constructor below, but gets its native object from
   * DbEntity_create rather than new_DbEntity.
   */
  public static DbEntity create() {
    return new DbEntity(SouthCADJNI.DbEntity_create(), true);
  }

  public DbEntity() {
    this(SouthCADJNI.new_DbEntity(), true);
  }

  /**
   * Passing this next to swigCPtr keeps the wrapper reachable for the whole native call, so a
   * concurrent finalize() cannot free the object mid-call. The same pattern runs through every
   * instance method here.
   */
  public boolean isPlanar() {
    return SouthCADJNI.DbEntity_isPlanar(swigCPtr, this);
  }

  /**
   * Writes into the caller's matrix rather than returning one; the int result is the native return
   * value unchanged.
   */
  public int getCompoundObjectTransform(GeMatrix3d transform) {
    return SouthCADJNI.DbEntity_getCompoundObjectTransform(swigCPtr, this, GeMatrix3d.getCPtr(transform), transform);
  }

  /**
   * Returns a fresh owning GeMatrix3d on each call, which the caller is responsible for deleting
   * or leaving to finalization.
   */
  public GeMatrix3d getEcs() {
    return new GeMatrix3d(SouthCADJNI.DbEntity_getEcs(swigCPtr, this), true);
  }

  /**
   * This overload and the DbObjectId one below it return a new owning point array. The
   * Intersect-enum overloads further down instead fill a caller array and return an int.
   */
  public GePoint3dArray intersectWith(DbObjectId intEntId, GePlane projectionPlane, int intType) {
    return new GePoint3dArray(SouthCADJNI.DbEntity_intersectWith__SWIG_3(swigCPtr, this, DbObjectId.getCPtr(intEntId), intEntId, GePlane.getCPtr(projectionPlane), projectionPlane, intType), true);
  }

  public GePoint3dArray intersectWith(DbEntity intEnt, GePlane projectionPlane, int intType) {
    return new GePoint3dArray(SouthCADJNI.DbEntity_intersectWith__SWIG_4(swigCPtr, this, getCPtr(intEnt), intEnt, GePlane.getCPtr(projectionPlane), projectionPlane, intType), true);
  }

  public void list() {
    SouthCADJNI.DbEntity_list(swigCPtr, this);
  }

  /**
   * The offset is applied to the points picked by indices; both arrays are passed to the native
   * call by address only.
   */
  public int moveGripPointsAt(IntArray indices, GeVector3d offset) {
    return SouthCADJNI.DbEntity_moveGripPointsAt(swigCPtr, this, IntArray.getCPtr(indices), indices, GeVector3d.getCPtr(offset), offset);
  }

  public int getStretchPoints(GePoint3dArray stretchPoints) {
    return SouthCADJNI.DbEntity_getStretchPoints(swigCPtr, this, GePoint3dArray.getCPtr(stretchPoints), stretchPoints);
  }

  /**
   * Fills the caller-supplied array. getStretchPoints has the same shape, and either call pairs
   * with its move...PointsAt counterpart.
   */
  public int getGripPoints(GePoint3dArray gripPoints) {
    return SouthCADJNI.DbEntity_getGripPoints(swigCPtr, this, GePoint3dArray.getCPtr(gripPoints), gripPoints);
  }

  public int moveStretchPointsAt(IntArray indices, GeVector3d offset) {
    return SouthCADJNI.DbEntity_moveStretchPointsAt(swigCPtr, this, IntArray.getCPtr(indices), indices, GeVector3d.getCPtr(offset), offset);
  }

  /**
   * Each call builds a new owning DbObjectId, so two calls give two distinct Java objects even for
   * the same material.
   */
  public DbObjectId materialId() {
    return new DbObjectId(SouthCADJNI.DbEntity_materialId(swigCPtr, this), true);
  }

  public String material() {
    return SouthCADJNI.DbEntity_material(swigCPtr, this);
  }

  /**
   * The four setMaterial overloads pick material by id or by name. When redirectAttachedGeometry
   * is omitted, its value is left to the native entry point.
   */
  public int setMaterial(DbObjectId idMaterial) {
    return SouthCADJNI.DbEntity_setMaterial__SWIG_3(swigCPtr, this, DbObjectId.getCPtr(idMaterial), idMaterial);
  }

  public int setMaterial(DbObjectId idMaterial, boolean redirectAttachedGeometry) {
    return SouthCADJNI.DbEntity_setMaterial__SWIG_2(swigCPtr, this, DbObjectId.getCPtr(idMaterial), idMaterial, redirectAttachedGeometry);
  }

  public int setMaterial(String name) {
    return SouthCADJNI.DbEntity_setMaterial__SWIG_1(swigCPtr, this, name);
  }

  public int setMaterial(String name, boolean redirectAttachedGeometry) {
    return SouthCADJNI.DbEntity_setMaterial__SWIG_0(swigCPtr, this, name, redirectAttachedGeometry);
  }

  /**
   * type.swigValue() is read in Java, so a null type throws NullPointerException before any native
   * call is made.
   */
  public DbObjectId visualStyleId(VisualStyleType type) {
    return new DbObjectId(SouthCADJNI.DbEntity_visualStyleId__SWIG_0(swigCPtr, this, type.swigValue()), true);
  }

  public DbObjectId visualStyleId() {
    return new DbObjectId(SouthCADJNI.DbEntity_visualStyleId__SWIG_1(swigCPtr, this), true);
  }

  public int setVisualStyle(DbObjectId idVisualStyle) {
    return SouthCADJNI.DbEntity_setVisualStyle__SWIG_2(swigCPtr, this, DbObjectId.getCPtr(idVisualStyle), idVisualStyle);
  }

  public int setVisualStyle(DbObjectId idVisualStyle, VisualStyleType type) {
    return SouthCADJNI.DbEntity_setVisualStyle__SWIG_1(swigCPtr, this, DbObjectId.getCPtr(idVisualStyle), idVisualStyle, type.swigValue());
  }

  public int setVisualStyle(DbObjectId idVisualStyle, VisualStyleType type, boolean redirectAttachedGeometry) {
    return SouthCADJNI.DbEntity_setVisualStyle__SWIG_0(swigCPtr, this, DbObjectId.getCPtr(idVisualStyle), idVisualStyle, type.swigValue(), redirectAttachedGeometry);
  }

  public void setCastShadows(boolean setting) {
    SouthCADJNI.DbEntity_setCastShadows(swigCPtr, this, setting);
  }

  public boolean castShadows() {
    return SouthCADJNI.DbEntity_castShadows(swigCPtr, this);
  }

  public void setReceiveShadows(boolean setting) {
    SouthCADJNI.DbEntity_setReceiveShadows(swigCPtr, this, setting);
  }

  public boolean receiveShadows() {
    return SouthCADJNI.DbEntity_receiveShadows(swigCPtr, this);
  }

  /**
   * The six setLayer overloads choose the layer by name or by id. transact and createIfNotFound
   * are passed only when given; otherwise the numbered native overload applies its own handling.
   */
  public int setLayer(String newLayerName) {
    return SouthCADJNI.DbEntity_setLayer__SWIG_2(swigCPtr, this, newLayerName);
  }

  public int setLayer(String newLayerName, boolean transact) {
    return SouthCADJNI.DbEntity_setLayer__SWIG_1(swigCPtr, this, newLayerName, transact);
  }

  public int setLayer(String newLayerName, boolean transact, boolean createIfNotFound) {
    return SouthCADJNI.DbEntity_setLayer__SWIG_0(swigCPtr, this, newLayerName, transact, createIfNotFound);
  }

  public int setLayer(DbObjectId newLayerId) {
    return SouthCADJNI.DbEntity_setLayer__SWIG_5(swigCPtr, this, DbObjectId.getCPtr(newLayerId), newLayerId);
  }

  public int setLayer(DbObjectId newLayerId, boolean transact) {
    return SouthCADJNI.DbEntity_setLayer__SWIG_4(swigCPtr, this, DbObjectId.getCPtr(newLayerId), newLayerId, transact);
  }

  public int setLayer(DbObjectId newLayerId, boolean transact, boolean createIfNotFound) {
    return SouthCADJNI.DbEntity_setLayer__SWIG_3(swigCPtr, this, DbObjectId.getCPtr(newLayerId), newLayerId, transact, createIfNotFound);
  }

  public String layer() {
    return SouthCADJNI.DbEntity_layer(swigCPtr, this);
  }

  public DbObjectId layerId() {
    return new DbObjectId(SouthCADJNI.DbEntity_layerId(swigCPtr, this), true);
  }

  public int setLinetype(String linetypeName) {
    return SouthCADJNI.DbEntity_setLinetype__SWIG_1(swigCPtr, this, linetypeName);
  }

  public int setLinetype(String linetypeName, boolean transact) {
    return SouthCADJNI.DbEntity_setLinetype__SWIG_0(swigCPtr, this, linetypeName, transact);
  }

  public int setLinetype(DbObjectId linetypeId) {
    return SouthCADJNI.DbEntity_setLinetype__SWIG_3(swigCPtr, this, DbObjectId.getCPtr(linetypeId), linetypeId);
  }

  public int setLinetype(DbObjectId linetypeId, boolean transact) {
    return SouthCADJNI.DbEntity_setLinetype__SWIG_2(swigCPtr, this, DbObjectId.getCPtr(linetypeId), linetypeId, transact);
  }

  public String linetype() {
    return SouthCADJNI.DbEntity_linetype(swigCPtr, this);
  }

  public DbObjectId linetypeId() {
    return new DbObjectId(SouthCADJNI.DbEntity_linetypeId(swigCPtr, this), true);
  }

  /**
   * The scale is forwarded unchecked; the Java side does not validate its range.
   */
  public int setLinetypeScale(double scale) {
    return SouthCADJNI.DbEntity_setLinetypeScale__SWIG_1(swigCPtr, this, scale);
  }

  public int setLinetypeScale(double scale, boolean transact) {
    return SouthCADJNI.DbEntity_setLinetypeScale__SWIG_0(swigCPtr, this, scale, transact);
  }

  public double linetypeScale() {
    return SouthCADJNI.DbEntity_linetypeScale(swigCPtr, this);
  }

  public int setPlotStyleName(PlotStyleNameType type, DbObjectId idPlotStyleName) {
    return SouthCADJNI.DbEntity_setPlotStyleName__SWIG_3(swigCPtr, this, type.swigValue(), DbObjectId.getCPtr(idPlotStyleName), idPlotStyleName);
  }

  public int setPlotStyleName(PlotStyleNameType type, DbObjectId idPlotStyleName, boolean transact) {
    return SouthCADJNI.DbEntity_setPlotStyleName__SWIG_2(swigCPtr, this, type.swigValue(), DbObjectId.getCPtr(idPlotStyleName), idPlotStyleName, transact);
  }

  public int setPlotStyleName(String plotStyleName) {
    return SouthCADJNI.DbEntity_setPlotStyleName__SWIG_1(swigCPtr, this, plotStyleName);
  }

  public int setPlotStyleName(String plotStyleName, boolean transact) {
    return SouthCADJNI.DbEntity_setPlotStyleName__SWIG_0(swigCPtr, this, plotStyleName, transact);
  }

  public String plotStyleName() {
    return SouthCADJNI.DbEntity_plotStyleName(swigCPtr, this);
  }

  public int setPlotStyleName(PlotStyleNameType type) {
    return SouthCADJNI.DbEntity_setPlotStyleName__SWIG_4(swigCPtr, this, type.swigValue());
  }

  /**
   * Combines an out parameter with an enum result: the native call fills plotStyleNameId, and its
   * int return is mapped through PlotStyleNameType.swigToEnum.
   */
  public PlotStyleNameType getPlotStyleNameId(DbObjectId plotStyleNameId) {
    return PlotStyleNameType.swigToEnum(SouthCADJNI.DbEntity_getPlotStyleNameId(swigCPtr, this, DbObjectId.getCPtr(plotStyleNameId), plotStyleNameId));
  }

  public int setLineWeight(LineWeight lineWeight) {
    return SouthCADJNI.DbEntity_setLineWeight__SWIG_1(swigCPtr, this, lineWeight.swigValue());
  }

  public int setLineWeight(LineWeight lineWeight, boolean transact) {
    return SouthCADJNI.DbEntity_setLineWeight__SWIG_0(swigCPtr, this, lineWeight.swigValue(), transact);
  }

  public CmTransparency transparency() {
    return new CmTransparency(SouthCADJNI.DbEntity_transparency(swigCPtr, this), true);
  }

  public int setTransparency(CmTransparency transparency) {
    return SouthCADJNI.DbEntity_setTransparency__SWIG_1(swigCPtr, this, CmTransparency.getCPtr(transparency), transparency);
  }

  public int setTransparency(CmTransparency transparency, boolean transact) {
    return SouthCADJNI.DbEntity_setTransparency__SWIG_0(swigCPtr, this, CmTransparency.getCPtr(transparency), transparency, transact);
  }

  /**
   * The native int is mapped back to the Visibility enum.
   */
  public Visibility visibility() {
    return Visibility.swigToEnum(SouthCADJNI.DbEntity_visibility(swigCPtr, this));
  }

  public int setVisibility(Visibility newVal) {
    return SouthCADJNI.DbEntity_setVisibility__SWIG_1(swigCPtr, this, newVal.swigValue());
  }

  /**
   * force is forwarded as-is; the one-argument overload uses a separate native entry point without
   * it.
   */
  public int setVisibility(Visibility newVal, boolean force) {
    return SouthCADJNI.DbEntity_setVisibility__SWIG_0(swigCPtr, this, newVal.swigValue(), force);
  }

  public void setTempVisibility(Visibility visibility) {
    SouthCADJNI.DbEntity_setTempVisibility(swigCPtr, this, visibility.swigValue());
  }

  public Visibility tempVisibility() {
    return Visibility.swigToEnum(SouthCADJNI.DbEntity_tempVisibility(swigCPtr, this));
  }

  /**
   * Like the other property getters that return objects, this wraps a new owning CmColor on every
   * call.
   */
  public CmColor color() {
    return new CmColor(SouthCADJNI.DbEntity_color(swigCPtr, this), true);
  }

  public CmEntityColor entityColor() {
    return new CmEntityColor(SouthCADJNI.DbEntity_entityColor(swigCPtr, this), true);
  }

  public int setColor(CmColor newColor) {
    return SouthCADJNI.DbEntity_setColor__SWIG_1(swigCPtr, this, CmColor.getCPtr(newColor), newColor);
  }

  public int setColor(CmColor newColor, boolean transact) {
    return SouthCADJNI.DbEntity_setColor__SWIG_0(swigCPtr, this, CmColor.getCPtr(newColor), newColor, transact);
  }

  public DbObjectId colorId() {
    return new DbObjectId(SouthCADJNI.DbEntity_colorId(swigCPtr, this), true);
  }

  public int setColorId(DbObjectId colorId) {
    return SouthCADJNI.DbEntity_setColorId__SWIG_1(swigCPtr, this, DbObjectId.getCPtr(colorId), colorId);
  }

  public int setColorId(DbObjectId colorId, boolean transact) {
    return SouthCADJNI.DbEntity_setColorId__SWIG_0(swigCPtr, this, DbObjectId.getCPtr(colorId), colorId, transact);
  }

  public int setColorIndex(int newColorIndex) {
    return SouthCADJNI.DbEntity_setColorIndex__SWIG_1(swigCPtr, this, newColorIndex);
  }

  public int setColorIndex(int newColorIndex, boolean transact) {
    return SouthCADJNI.DbEntity_setColorIndex__SWIG_0(swigCPtr, this, newColorIndex, transact);
  }

  public int colorIndex() {
    return SouthCADJNI.DbEntity_colorIndex(swigCPtr, this);
  }

  /**
   * A null source becomes address 0 through getCPtr before the native call is made.
   */
  public void setPropertiesFrom(DbEntity newEntity) {
    SouthCADJNI.DbEntity_setPropertiesFrom__SWIG_1(swigCPtr, this, getCPtr(newEntity), newEntity);
  }

  public void setPropertiesFrom(DbEntity newEntity, boolean transact) {
    SouthCADJNI.DbEntity_setPropertiesFrom__SWIG_0(swigCPtr, this, getCPtr(newEntity), newEntity, transact);
  }

  public void setDatabaseDefaults(Database newDatabase) {
    SouthCADJNI.DbEntity_setDatabaseDefaults__SWIG_1(swigCPtr, this, Database.getCPtr(newDatabase), newDatabase);
  }

  /**
   * Takes no database argument and uses its own native entry point, separate from the two
   * overloads around it.
   */
  public void setDatabaseDefaults() {
    SouthCADJNI.DbEntity_setDatabaseDefaults__SWIG_2(swigCPtr, this);
  }

  public void setDatabaseDefaults(Database db, boolean transact) {
    SouthCADJNI.DbEntity_setDatabaseDefaults__SWIG_0(swigCPtr, this, Database.getCPtr(db), db, transact);
  }

  public void recordGraphicsModified() {
    SouthCADJNI.DbEntity_recordGraphicsModified__SWIG_1(swigCPtr, this);
  }

  public void recordGraphicsModified(boolean setFiler) {
    SouthCADJNI.DbEntity_recordGraphicsModified__SWIG_0(swigCPtr, this, setFiler);
  }

  /**
   * Overrides the base class version so extents come from the entity-specific native function. The
   * caller's extents object is filled in place.
   */
  @Override
  public int getGeomExtents(GeExtents3d extents) {
    return SouthCADJNI.DbEntity_getGeomExtents(swigCPtr, this, GeExtents3d.getCPtr(extents), extents);
  }

  /**
   * Results go into the caller's entitySet; the int return is the native result. explodeGeometry
   * below has the same contract.
   */
  public int explode(BaseObjectArray entitySet) {
    return SouthCADJNI.DbEntity_explode(swigCPtr, this, BaseObjectArray.getCPtr(entitySet), entitySet);
  }

  public int explodeGeometry(BaseObjectArray entitySet) {
    return SouthCADJNI.DbEntity_explodeGeometry(swigCPtr, this, BaseObjectArray.getCPtr(entitySet), entitySet);
  }

  /**
   * The three explodeToBlock overloads differ in whether a target block record and an id array for
   * the new objects are passed.
   */
  public int explodeToBlock(BlockTableRecord explodeIntoBlockTableRecord) {
    return SouthCADJNI.DbEntity_explodeToBlock__SWIG_1(swigCPtr, this, BlockTableRecord.getCPtr(explodeIntoBlockTableRecord), explodeIntoBlockTableRecord);
  }

  public int explodeToBlock(BlockTableRecord explodeIntoBlockTableRecord, DbObjectIdArray objectIds) {
    return SouthCADJNI.DbEntity_explodeToBlock__SWIG_0(swigCPtr, this, BlockTableRecord.getCPtr(explodeIntoBlockTableRecord), explodeIntoBlockTableRecord, DbObjectIdArray.getCPtr(objectIds), objectIds);
  }

  public int explodeToBlock() {
    return SouthCADJNI.DbEntity_explodeToBlock__SWIG_2(swigCPtr, this);
  }

  public int transformBy(GeMatrix3d xform) {
    return SouthCADJNI.DbEntity_transformBy(swigCPtr, this, GeMatrix3d.getCPtr(xform), xform);
  }

  /**
   * Fills newEntity with the transformed result instead of changing this entity, unlike
   * transformBy above.
   */
  public int getTransformedCopy(GeMatrix3d xform, DbEntity newEntity) {
    return SouthCADJNI.DbEntity_getTransformedCopy(swigCPtr, this, GeMatrix3d.getCPtr(xform), xform, getCPtr(newEntity), newEntity);
  }

  /**
   * move, rotate and scale return a boolean straight from native code rather than the int result
   * used by transformBy.
   */
  public boolean move(GePoint3d from, GePoint3d to) {
    return SouthCADJNI.DbEntity_move(swigCPtr, this, GePoint3d.getCPtr(from), from, GePoint3d.getCPtr(to), to);
  }

  public boolean rotate(GePoint3d basePoint, double rotationAngle) {
    return SouthCADJNI.DbEntity_rotate(swigCPtr, this, GePoint3d.getCPtr(basePoint), basePoint, rotationAngle);
  }

  public boolean scale(GePoint3d basePoint, double scaleFactor) {
    return SouthCADJNI.DbEntity_scale(swigCPtr, this, GePoint3d.getCPtr(basePoint), basePoint, scaleFactor);
  }

  public int explodeGeometryToBlock(BlockTableRecord explodeIntoBlockTableRecord, DbObjectIdArray objectIds) {
    return SouthCADJNI.DbEntity_explodeGeometryToBlock__SWIG_0(swigCPtr, this, BlockTableRecord.getCPtr(explodeIntoBlockTableRecord), explodeIntoBlockTableRecord, DbObjectIdArray.getCPtr(objectIds), objectIds);
  }

  public int explodeGeometryToBlock(BlockTableRecord explodeIntoBlockTableRecord) {
    return SouthCADJNI.DbEntity_explodeGeometryToBlock__SWIG_1(swigCPtr, this, BlockTableRecord.getCPtr(explodeIntoBlockTableRecord), explodeIntoBlockTableRecord);
  }

  public int explodeGeometryToBlock() {
    return SouthCADJNI.DbEntity_explodeGeometryToBlock__SWIG_2(swigCPtr, this);
  }

  /**
   * The three overloads differ only in which of swapAttributes and swapExtDict are passed
   * explicitly.
   */
  public void subSwapIdWith(DbObjectId otherId) {
    SouthCADJNI.DbEntity_subSwapIdWith__SWIG_2(swigCPtr, this, DbObjectId.getCPtr(otherId), otherId);
  }

  public void subSwapIdWith(DbObjectId otherId, boolean swapAttributes) {
    SouthCADJNI.DbEntity_subSwapIdWith__SWIG_1(swigCPtr, this, DbObjectId.getCPtr(otherId), otherId, swapAttributes);
  }

  public void subSwapIdWith(DbObjectId otherId, boolean swapAttributes, boolean swapExtDict) {
    SouthCADJNI.DbEntity_subSwapIdWith__SWIG_0(swigCPtr, this, DbObjectId.getCPtr(otherId), otherId, swapAttributes, swapExtDict);
  }

  public void dragStatus(DragStat dragStatus) {
    SouthCADJNI.DbEntity_dragStatus(swigCPtr, this, dragStatus.swigValue());
  }

  public void gripStatus(GripStat status) {
    SouthCADJNI.DbEntity_gripStatus(swigCPtr, this, status.swigValue());
  }

  public void highlight() {
    SouthCADJNI.DbEntity_highlight(swigCPtr, this);
  }

  public DbObjectId blockId() {
    return new DbObjectId(SouthCADJNI.DbEntity_blockId(swigCPtr, this), true);
  }

  public boolean isContentSnappable() {
    return SouthCADJNI.DbEntity_isContentSnappable(swigCPtr, this);
  }

  public boolean cloneMeForDragging() {
    return SouthCADJNI.DbEntity_cloneMeForDragging(swigCPtr, this);
  }

  public boolean hideMeForDragging() {
    return SouthCADJNI.DbEntity_hideMeForDragging(swigCPtr, this);
  }

  /**
   * Takes the intersection kind as the Intersect enum and writes into the caller's points array.
   * The overloads that return an array take a raw int instead.
   */
  public int intersectWith(DbEntity intEnt, Intersect intType, GePoint3dArray points) {
    return SouthCADJNI.DbEntity_intersectWith__SWIG_0(swigCPtr, this, getCPtr(intEnt), intEnt, intType.swigValue(), GePoint3dArray.getCPtr(points), points);
  }

  public int intersectWith(DbEntity intEnt, Intersect intType, GePlane projectionPlane, GePoint3dArray points) {
    return SouthCADJNI.DbEntity_intersectWith__SWIG_1(swigCPtr, this, getCPtr(intEnt), intEnt, intType.swigValue(), GePlane.getCPtr(projectionPlane), projectionPlane, GePoint3dArray.getCPtr(points), points);
  }

  public GePoint3dArray intersectWith(DbObjectId intEntId, int intType) {
    return new GePoint3dArray(SouthCADJNI.DbEntity_intersectWith__SWIG_2(swigCPtr, this, DbObjectId.getCPtr(intEntId), intEntId, intType), true);
  }

  /**
   * The native int is mapped to CollisionType through its swigToEnum.
   */
  public CollisionType collisionType() {
    return CollisionType.swigToEnum(SouthCADJNI.DbEntity_collisionType(swigCPtr, this));
  }

  /**
   * desc and simpleDesc override the base class so the entity-level native text is used.
   */
  @Override
  public String desc() {
    return SouthCADJNI.DbEntity_desc(swigCPtr, this);
  }

  @Override
  public String simpleDesc() {
    return SouthCADJNI.DbEntity_simpleDesc(swigCPtr, this);
  }

  public void subSetDatabaseDefaults(Database newDatabase, boolean transact) {
    SouthCADJNI.DbEntity_subSetDatabaseDefaults(swigCPtr, this, Database.getCPtr(newDatabase), newDatabase, transact);
  }

  /**
   * copyFrom accepts any BaseObject and passes its address straight to native code; no Java-side
   * type check happens.
   */
  @Override
  public void copyFrom(BaseObject other) {
    SouthCADJNI.DbEntity_copyFrom(swigCPtr, this, BaseObject.getCPtr(other), other);
  }

  public void subHandOverTo(DbObject newObject) {
    SouthCADJNI.DbEntity_subHandOverTo(swigCPtr, this, DbObject.getCPtr(newObject), newObject);
  }

  /**
   * Synchronized because finalize() runs on the finalizer thread and may race an explicit call.
   * Both paths therefore go through the same guarded sequence.
   */
  @Override
  public synchronized void delete() {
    // A zero address means the wrapper was already released or never held anything, so repeated
    // calls skip straight to the base cleanup.
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        // Ownership is cleared before the native free. A wrapper that was not owning (cMemoryOwn
        // false) still drops its address without freeing.
        swigCMemOwn = false;
        SouthCADJNI.delete_DbEntity(swigCPtr);
      }
      // Clearing the address makes later calls pass 0 to native code instead of a freed address.
      swigCPtr = 0;
    }
    // Runs after this class's own cleanup so DbObject can release its upcast view of the same
    // object.
    super.delete();
  }

  @Override
  protected void finalize() {
    delete();
  }

  /**
   * Each constant carries an int swigValue used when crossing JNI. Here all three constants use
   * the no-argument constructor, so the values are 0, 1 and 2 in declaration order.
   */
  public enum VisualStyleType {
    kFullVisualStyle,
    kFaceVisualStyle,
    kEdgeVisualStyle;

    public final int swigValue() {
      return swigValue;
    }

    /**
     * Maps a native int back to a constant. It throws IllegalArgumentException when no constant
     * has that value.
     */
    public static VisualStyleType swigToEnum(int swigValue) {
      VisualStyleType[] swigValues = VisualStyleType.class.getEnumConstants();
      // Fast path for the usual case where value and position agree. For example, 1 is in range
      // and swigValues[1] has value 1, so kFaceVisualStyle is returned without a search.
      if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
        return swigValues[swigValue];
      // Linear fallback for constants whose values do not match their positions, such as those
      // given explicit values.
      for (VisualStyleType swigEnum : swigValues)
        if (swigEnum.swigValue == swigValue)
          return swigEnum;
      // Reached for example with 5: it is out of range for the three constants and no constant
      // carries 5.
      throw new IllegalArgumentException("No enum " + VisualStyleType.class + " with value " + swigValue);
    }

    @SuppressWarnings("unused")
    private VisualStyleType() {
      this.swigValue = SwigNext.next++;
    }

    @SuppressWarnings("unused")
    private VisualStyleType(int swigValue) {
      this.swigValue = swigValue;
      SwigNext.next = swigValue+1;
    }

    @SuppressWarnings("unused")
    private VisualStyleType(VisualStyleType swigEnum) {
      this.swigValue = swigEnum.swigValue;
      SwigNext.next = this.swigValue+1;
    }

    private final int swigValue;

    /**
     * The counter lives in a nested holder class because an enum constructor may not read the
     * enum's own static fields. The holder is initialized on first use, so next starts at 0 for
     * the first constant.
     */
    private static class SwigNext {
      private static int next = 0;
    }
  }

}
