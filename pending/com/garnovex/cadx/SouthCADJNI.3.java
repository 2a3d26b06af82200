package com.garnovex.cadx;

// Static native JNI bindings for Database operations and for the 2D and 3D polyline, arc, attribute,
// attribute definition, block begin, block end and block reference entities.
public class SouthCADJNI {
  /**
   * Each instance call passes the native object's address as a long, plus the Java wrapper that
   * holds it. Passing the wrapper keeps it reachable until the call returns, so it cannot be
   * collected while native code is still using the address. Java never checks the long, so a zero
   * or stale address reaches native code as it is.
   */
  public final static native void Database_startTransaction(long jarg1, Database jarg1_);
  public final static native void Database_startUndoRecord(long jarg1, Database jarg1_);
  /**
   * typeof takes a BaseObject rather than a Database, so any wrapped object can be passed in for
   * the check.
   */
  public final static native boolean Database_typeof(long jarg1, BaseObject jarg1_);
  public final static native void Database_undo(long jarg1, Database jarg1_);
  public final static native void Database_undoBack(long jarg1, Database jarg1_);
  public final static native int Database_version(long jarg1, Database jarg1_);
  /**
   * Overloads ending in __SWIG_n all bind one native function. Each shorter form drops trailing
   * arguments rather than passing them from Java. Here _0 takes all six arguments, _1 drops the
   * final int, and _2 also drops the boolean.
   */
  public final static native void Database_writeToFile__SWIG_0(long jarg1, Database jarg1_, String jarg2, int jarg3, int jarg4, boolean jarg5, int jarg6);
  public final static native void Database_writeToFile__SWIG_1(long jarg1, Database jarg1_, String jarg2, int jarg3, int jarg4, boolean jarg5);
  public final static native void Database_writeToFile__SWIG_2(long jarg1, Database jarg1_, String jarg2, int jarg3, int jarg4);
  /**
   * SWIGUpcast turns a derived-class address into the address of its base part. Use its result,
   * not the original long, wherever a base pointer is expected, because the two can differ when
   * the native class has more than one base.
   */
  public final static native long Db2dPolylineEntity_SWIGUpcast(long jarg1);
  public final static native long Db2dPolylineEntity_appendVertex(long jarg1, Db2dPolylineEntity jarg1_, long jarg2, DbVertex2dEntity jarg2_);
  /**
   * cast takes any BaseObject and returns only a bare address, not a typed object. The caller has
   * to wrap the result in the matching class.
   */
  public final static native long Db2dPolylineEntity_cast(long jarg1, BaseObject jarg1_);
  public final static native int Db2dPolylineEntity_convertToPolyType(long jarg1, Db2dPolylineEntity jarg1_, int jarg2);
  /**
   * create takes no arguments and returns only a new address. Nothing in this class records which
   * Java object owns that address or who frees it.
   */
  public final static native long Db2dPolylineEntity_create();
  public final static native int Db2dPolylineEntity_curveFit(long jarg1, Db2dPolylineEntity jarg1_);
  public final static native double Db2dPolylineEntity_defaultEndWidth(long jarg1, Db2dPolylineEntity jarg1_);
  public final static native double Db2dPolylineEntity_defaultStartWidth(long jarg1, Db2dPolylineEntity jarg1_);
  public final static native String Db2dPolylineEntity_desc(long jarg1, Db2dPolylineEntity jarg1_);
  public final static native double Db2dPolylineEntity_elevation(long jarg1, Db2dPolylineEntity jarg1_);
  /**
   * findVertexIndex accepts the wider DbVertexEntity type, while appendVertex and insertVertexAt
   * need DbVertex2dEntity. Any vertex subtype can therefore be passed here.
   */
  public final static native int Db2dPolylineEntity_findVertexIndex(long jarg1, Db2dPolylineEntity jarg1_, long jarg2, DbVertexEntity jarg2_);
  public final static native double Db2dPolylineEntity_getArea(long jarg1, Db2dPolylineEntity jarg1_);
  /**
   * Only the point's address goes in, and the method returns an int rather than a point. The
   * GePoint3d must already exist before the call.
   */
  public final static native int Db2dPolylineEntity_getEndPoint(long jarg1, Db2dPolylineEntity jarg1_, long jarg2, GePoint3d jarg2_);
  public final static native int Db2dPolylineEntity_getStartPoint(long jarg1, Db2dPolylineEntity jarg1_, long jarg2, GePoint3d jarg2_);
  /**
   * The two insertVertexAt forms differ only in the second argument, which is an object id in one
   * and a vertex entity in the other. Both take a DbVertex2dEntity last and return an address.
   */
  public final static native long Db2dPolylineEntity_insertVertexAt__SWIG_0(long jarg1, Db2dPolylineEntity jarg1_, long jarg2, DbObjectId jarg2_, long jarg3, DbVertex2dEntity jarg3_);
  public final static native long Db2dPolylineEntity_insertVertexAt__SWIG_1(long jarg1, Db2dPolylineEntity jarg1_, long jarg2, DbVertex2dEntity jarg2_, long jarg3, DbVertex2dEntity jarg3_);
  public final static native boolean Db2dPolylineEntity_isLinetypeGenerationOn(long jarg1, Db2dPolylineEntity jarg1_);
  public final static native void Db2dPolylineEntity_makeClosed(long jarg1, Db2dPolylineEntity jarg1_);
  public final static native void Db2dPolylineEntity_makeOpen(long jarg1, Db2dPolylineEntity jarg1_);
  public final static native long Db2dPolylineEntity_normal(long jarg1, Db2dPolylineEntity jarg1_);
  /**
   * openVertex uses the same overload split as open, but it also needs the polyline's own address
   * next to the vertex id.
   */
  public final static native long Db2dPolylineEntity_openVertex__SWIG_0(long jarg1, Db2dPolylineEntity jarg1_, long jarg2, DbObjectId jarg2_, int jarg3, boolean jarg4);
  public final static native long Db2dPolylineEntity_openVertex__SWIG_1(long jarg1, Db2dPolylineEntity jarg1_, long jarg2, DbObjectId jarg2_, int jarg3);
  /**
   * open is static because there is no entity yet; the first argument is the id's address. _0
   * takes the id, an int and a boolean, _1 drops the boolean, and _2 takes the id alone. Every
   * form returns an address, not a wrapper.
   */
  public final static native long Db2dPolylineEntity_open__SWIG_0(long jarg1, DbObjectId jarg1_, int jarg2, boolean jarg3);
  public final static native long Db2dPolylineEntity_open__SWIG_1(long jarg1, DbObjectId jarg1_, int jarg2);
  public final static native long Db2dPolylineEntity_open__SWIG_2(long jarg1, DbObjectId jarg1_);
  public final static native int Db2dPolylineEntity_polyType(long jarg1, Db2dPolylineEntity jarg1_);
  public final static native int Db2dPolylineEntity_reverseCurve(long jarg1, Db2dPolylineEntity jarg1_);
  public final static native void Db2dPolylineEntity_setClosed(long jarg1, Db2dPolylineEntity jarg1_, boolean jarg2);
  public final static native void Db2dPolylineEntity_setDefaultEndWidth(long jarg1, Db2dPolylineEntity jarg1_, double jarg2);
  public final static native void Db2dPolylineEntity_setDefaultStartWidth(long jarg1, Db2dPolylineEntity jarg1_, double jarg2);
  public final static native void Db2dPolylineEntity_setElevation(long jarg1, Db2dPolylineEntity jarg1_, double jarg2);
  public final static native void Db2dPolylineEntity_setLinetypeGenerationOff(long jarg1, Db2dPolylineEntity jarg1_);
  public final static native void Db2dPolylineEntity_setLinetypeGenerationOn(long jarg1, Db2dPolylineEntity jarg1_);
  /**
   * The normal vector goes in by address. The getter normal() returns a new address, not a
   * GeVector3d.
   */
  public final static native void Db2dPolylineEntity_setNormal(long jarg1, Db2dPolylineEntity jarg1_, long jarg2, GeVector3d jarg2_);
  public final static native void Db2dPolylineEntity_setPolyType(long jarg1, Db2dPolylineEntity jarg1_, int jarg2);
  public final static native void Db2dPolylineEntity_setThickness(long jarg1, Db2dPolylineEntity jarg1_, double jarg2);
  /**
   * _0 passes nothing beyond the polyline, and _1 adds an int and a short. Casting a wider value
   * to short in Java wraps silently outside -32768 to 32767.
   */
  public final static native int Db2dPolylineEntity_splineFit__SWIG_0(long jarg1, Db2dPolylineEntity jarg1_);
  public final static native int Db2dPolylineEntity_splineFit__SWIG_1(long jarg1, Db2dPolylineEntity jarg1_, int jarg2, short jarg3);
  public final static native void Db2dPolylineEntity_straighten(long jarg1, Db2dPolylineEntity jarg1_);
  public final static native double Db2dPolylineEntity_thickness(long jarg1, Db2dPolylineEntity jarg1_);
  public final static native boolean Db2dPolylineEntity_typeof(long jarg1, BaseObject jarg1_);
  public final static native long Db2dPolylineEntity_vertexIterator(long jarg1, Db2dPolylineEntity jarg1_);
  public final static native long Db2dPolylineEntity_vertexPosition(long jarg1, Db2dPolylineEntity jarg1_, long jarg2, DbVertex2dEntity jarg2_);
  public final static native long Db3dPolylineEntity_SWIGUpcast(long jarg1);
  public final static native long Db3dPolylineEntity_appendVertex(long jarg1, Db3dPolylineEntity jarg1_, long jarg2, DbVertex3dEntity jarg2_);
  public final static native long Db3dPolylineEntity_cast(long jarg1, BaseObject jarg1_);
  public final static native int Db3dPolylineEntity_convertToPolyType(long jarg1, Db3dPolylineEntity jarg1_, int jarg2);
  public final static native long Db3dPolylineEntity_create();
  public final static native String Db3dPolylineEntity_desc(long jarg1, Db3dPolylineEntity jarg1_);
  public final static native int Db3dPolylineEntity_findVertexIndex(long jarg1, Db3dPolylineEntity jarg1_, long jarg2, DbVertexEntity jarg2_);
  /**
   * Same overload split as the 2D insertVertexAt, but the vertex arguments must be
   * DbVertex3dEntity.
   */
  public final static native long Db3dPolylineEntity_insertVertexAt__SWIG_0(long jarg1, Db3dPolylineEntity jarg1_, long jarg2, DbObjectId jarg2_, long jarg3, DbVertex3dEntity jarg3_);
  public final static native long Db3dPolylineEntity_insertVertexAt__SWIG_1(long jarg1, Db3dPolylineEntity jarg1_, long jarg2, DbVertex3dEntity jarg2_, long jarg3, DbVertex3dEntity jarg3_);
  public final static native double Db3dPolylineEntity_length2d(long jarg1, Db3dPolylineEntity jarg1_);
  public final static native void Db3dPolylineEntity_makeClosed(long jarg1, Db3dPolylineEntity jarg1_);
  public final static native void Db3dPolylineEntity_makeOpen(long jarg1, Db3dPolylineEntity jarg1_);
  public final static native long Db3dPolylineEntity_openVertex__SWIG_0(long jarg1, Db3dPolylineEntity jarg1_, long jarg2, DbObjectId jarg2_, int jarg3, boolean jarg4);
  public final static native long Db3dPolylineEntity_openVertex__SWIG_1(long jarg1, Db3dPolylineEntity jarg1_, long jarg2, DbObjectId jarg2_, int jarg3);
  public final static native long Db3dPolylineEntity_open__SWIG_0(long jarg1, DbObjectId jarg1_, int jarg2, boolean jarg3);
  public final static native long Db3dPolylineEntity_open__SWIG_1(long jarg1, DbObjectId jarg1_, int jarg2);
  public final static native long Db3dPolylineEntity_open__SWIG_2(long jarg1, DbObjectId jarg1_);
  public final static native int Db3dPolylineEntity_polyType(long jarg1, Db3dPolylineEntity jarg1_);
  public final static native int Db3dPolylineEntity_reverseCurve(long jarg1, Db3dPolylineEntity jarg1_);
  public final static native void Db3dPolylineEntity_setClosed(long jarg1, Db3dPolylineEntity jarg1_, boolean jarg2);
  public final static native void Db3dPolylineEntity_setPolyType(long jarg1, Db3dPolylineEntity jarg1_, int jarg2);
  public final static native int Db3dPolylineEntity_splineFit__SWIG_0(long jarg1, Db3dPolylineEntity jarg1_);
  public final static native int Db3dPolylineEntity_splineFit__SWIG_1(long jarg1, Db3dPolylineEntity jarg1_, int jarg2, short jarg3);
  public final static native void Db3dPolylineEntity_straighten(long jarg1, Db3dPolylineEntity jarg1_);
  public final static native boolean Db3dPolylineEntity_typeof(long jarg1, BaseObject jarg1_);
  /**
   * vertexAt takes a plain int index and returns an address. No range check is made on the Java
   * side before the call.
   */
  public final static native long Db3dPolylineEntity_vertexAt(long jarg1, Db3dPolylineEntity jarg1_, int jarg2);
  public final static native long Db3dPolylineEntity_vertexIterator(long jarg1, Db3dPolylineEntity jarg1_);
  public final static native int Db3dPolylineEntity_vertexNumber(long jarg1, Db3dPolylineEntity jarg1_);
  public final static native long DbArcEntity_SWIGUpcast(long jarg1);
  public final static native long DbArcEntity_cast(long jarg1, BaseObject jarg1_);
  public final static native long DbArcEntity_center(long jarg1, DbArcEntity jarg1_);
  public final static native long DbArcEntity_create();
  public final static native String DbArcEntity_desc(long jarg1, DbArcEntity jarg1_);
  public final static native double DbArcEntity_endAngle(long jarg1, DbArcEntity jarg1_);
  public final static native int DbArcEntity_getEndPoint(long jarg1, DbArcEntity jarg1_, long jarg2, GePoint3d jarg2_);
  public final static native int DbArcEntity_getStartPoint(long jarg1, DbArcEntity jarg1_, long jarg2, GePoint3d jarg2_);
  public final static native long DbArcEntity_normal(long jarg1, DbArcEntity jarg1_);
  public final static native long DbArcEntity_open__SWIG_0(long jarg1, DbObjectId jarg1_, int jarg2, boolean jarg3);
  public final static native long DbArcEntity_open__SWIG_1(long jarg1, DbObjectId jarg1_, int jarg2);
  public final static native long DbArcEntity_open__SWIG_2(long jarg1, DbObjectId jarg1_);
  public final static native double DbArcEntity_radius(long jarg1, DbArcEntity jarg1_);
  public final static native void DbArcEntity_setCenter(long jarg1, DbArcEntity jarg1_, long jarg2, GePoint3d jarg2_);
  public final static native void DbArcEntity_setEndAngle(long jarg1, DbArcEntity jarg1_, double jarg2);
  public final static native void DbArcEntity_setNormal(long jarg1, DbArcEntity jarg1_, long jarg2, GeVector3d jarg2_);
  public final static native void DbArcEntity_setRadius(long jarg1, DbArcEntity jarg1_, double jarg2);
  public final static native void DbArcEntity_setStartAngle(long jarg1, DbArcEntity jarg1_, double jarg2);
  public final static native void DbArcEntity_setThickness(long jarg1, DbArcEntity jarg1_, double jarg2);
  public final static native double DbArcEntity_startAngle(long jarg1, DbArcEntity jarg1_);
  public final static native double DbArcEntity_thickness(long jarg1, DbArcEntity jarg1_);
  public final static native boolean DbArcEntity_typeof(long jarg1, BaseObject jarg1_);
  public final static native long DbAttributeDefinitionEntity_SWIGUpcast(long jarg1);
  public final static native long DbAttributeDefinitionEntity_cast(long jarg1, BaseObject jarg1_);
  /**
   * _1 omits the boolean that _0 passes.
   */
  public final static native void DbAttributeDefinitionEntity_convertIntoMTextAttributeDefinition__SWIG_0(long jarg1, DbAttributeDefinitionEntity jarg1_, boolean jarg2);
  public final static native void DbAttributeDefinitionEntity_convertIntoMTextAttributeDefinition__SWIG_1(long jarg1, DbAttributeDefinitionEntity jarg1_);
  public final static native long DbAttributeDefinitionEntity_create();
  public final static native String DbAttributeDefinitionEntity_desc(long jarg1, DbAttributeDefinitionEntity jarg1_);
  public final static native int DbAttributeDefinitionEntity_fieldLength(long jarg1, DbAttributeDefinitionEntity jarg1_);
  public final static native long DbAttributeDefinitionEntity_getMTextAttributeDefinition(long jarg1, DbAttributeDefinitionEntity jarg1_);
  public final static native boolean DbAttributeDefinitionEntity_isConstant(long jarg1, DbAttributeDefinitionEntity jarg1_);
  public final static native boolean DbAttributeDefinitionEntity_isInvisible(long jarg1, DbAttributeDefinitionEntity jarg1_);
  public final static native boolean DbAttributeDefinitionEntity_isMTextAttributeDefinition(long jarg1, DbAttributeDefinitionEntity jarg1_);
  public final static native boolean DbAttributeDefinitionEntity_isPreset(long jarg1, DbAttributeDefinitionEntity jarg1_);
  public final static native boolean DbAttributeDefinitionEntity_isVerifiable(long jarg1, DbAttributeDefinitionEntity jarg1_);
  public final static native boolean DbAttributeDefinitionEntity_lockPositionInBlock(long jarg1, DbAttributeDefinitionEntity jarg1_);
  public final static native long DbAttributeDefinitionEntity_open__SWIG_0(long jarg1, DbObjectId jarg1_, int jarg2, boolean jarg3);
  public final static native long DbAttributeDefinitionEntity_open__SWIG_1(long jarg1, DbObjectId jarg1_, int jarg2);
  public final static native long DbAttributeDefinitionEntity_open__SWIG_2(long jarg1, DbObjectId jarg1_);
  public final static native String DbAttributeDefinitionEntity_prompt(long jarg1, DbAttributeDefinitionEntity jarg1_);
  public final static native void DbAttributeDefinitionEntity_setConstant(long jarg1, DbAttributeDefinitionEntity jarg1_, boolean jarg2);
  public final static native void DbAttributeDefinitionEntity_setFieldLength(long jarg1, DbAttributeDefinitionEntity jarg1_, int jarg2);
  public final static native void DbAttributeDefinitionEntity_setInvisible(long jarg1, DbAttributeDefinitionEntity jarg1_, boolean jarg2);
  public final static native void DbAttributeDefinitionEntity_setLockPositionInBlock(long jarg1, DbAttributeDefinitionEntity jarg1_, boolean jarg2);
  public final static native void DbAttributeDefinitionEntity_setMTextAttributeDefinition(long jarg1, DbAttributeDefinitionEntity jarg1_, long jarg2, DbMTextEntity jarg2_);
  public final static native void DbAttributeDefinitionEntity_setPreset(long jarg1, DbAttributeDefinitionEntity jarg1_, boolean jarg2);
  public final static native void DbAttributeDefinitionEntity_setPrompt(long jarg1, DbAttributeDefinitionEntity jarg1_, String jarg2);
  public final static native void DbAttributeDefinitionEntity_setTag(long jarg1, DbAttributeDefinitionEntity jarg1_, String jarg2);
  public final static native void DbAttributeDefinitionEntity_setVerifiable(long jarg1, DbAttributeDefinitionEntity jarg1_, boolean jarg2);
  public final static native String DbAttributeDefinitionEntity_tag(long jarg1, DbAttributeDefinitionEntity jarg1_);
  public final static native boolean DbAttributeDefinitionEntity_typeof(long jarg1, BaseObject jarg1_);
  public final static native void DbAttributeDefinitionEntity_updateMTextAttributeDefinition(long jarg1, DbAttributeDefinitionEntity jarg1_);
  public final static native long DbAttributeEntity_SWIGUpcast(long jarg1);
  public final static native long DbAttributeEntity_cast(long jarg1, BaseObject jarg1_);
  /**
   * _1 omits the boolean that _0 passes, the same split as the attribute definition's convert
   * method.
   */
  public final static native void DbAttributeEntity_convertIntoMTextAttribute__SWIG_0(long jarg1, DbAttributeEntity jarg1_, boolean jarg2);
  public final static native void DbAttributeEntity_convertIntoMTextAttribute__SWIG_1(long jarg1, DbAttributeEntity jarg1_);
  public final static native long DbAttributeEntity_create();
  public final static native String DbAttributeEntity_desc(long jarg1, DbAttributeEntity jarg1_);
  public final static native int DbAttributeEntity_fieldLength(long jarg1, DbAttributeEntity jarg1_);
  public final static native long DbAttributeEntity_getMTextAttribute(long jarg1, DbAttributeEntity jarg1_);
  public final static native boolean DbAttributeEntity_isConstant(long jarg1, DbAttributeEntity jarg1_);
  public final static native boolean DbAttributeEntity_isInvisible(long jarg1, DbAttributeEntity jarg1_);
  public final static native boolean DbAttributeEntity_isMTextAttribute(long jarg1, DbAttributeEntity jarg1_);
  public final static native boolean DbAttributeEntity_isPreset(long jarg1, DbAttributeEntity jarg1_);
  public final static native boolean DbAttributeEntity_isVerifiable(long jarg1, DbAttributeEntity jarg1_);
  public final static native boolean DbAttributeEntity_lockPositionInBlock(long jarg1, DbAttributeEntity jarg1_);
  public final static native long DbAttributeEntity_open__SWIG_0(long jarg1, DbObjectId jarg1_, int jarg2, boolean jarg3);
  public final static native long DbAttributeEntity_open__SWIG_1(long jarg1, DbObjectId jarg1_, int jarg2);
  public final static native long DbAttributeEntity_open__SWIG_2(long jarg1, DbObjectId jarg1_);
  /**
   * _0 passes only a matrix. _1 also passes an attribute definition ahead of the matrix. Both
   * objects go in by address.
   */
  public final static native void DbAttributeEntity_setAttributeFromBlock__SWIG_0(long jarg1, DbAttributeEntity jarg1_, long jarg2, GeMatrix3d jarg2_);
  public final static native void DbAttributeEntity_setAttributeFromBlock__SWIG_1(long jarg1, DbAttributeEntity jarg1_, long jarg2, DbAttributeDefinitionEntity jarg2_, long jarg3, GeMatrix3d jarg3_);
  public final static native void DbAttributeEntity_setFieldLength(long jarg1, DbAttributeEntity jarg1_, int jarg2);
  public final static native void DbAttributeEntity_setInvisible(long jarg1, DbAttributeEntity jarg1_, boolean jarg2);
  public final static native void DbAttributeEntity_setLockPositionInBlock(long jarg1, DbAttributeEntity jarg1_, boolean jarg2);
  public final static native void DbAttributeEntity_setMTextAttribute(long jarg1, DbAttributeEntity jarg1_, long jarg2, DbMTextEntity jarg2_);
  public final static native void DbAttributeEntity_setTag(long jarg1, DbAttributeEntity jarg1_, String jarg2);
  public final static native String DbAttributeEntity_tag(long jarg1, DbAttributeEntity jarg1_);
  public final static native boolean DbAttributeEntity_typeof(long jarg1, BaseObject jarg1_);
  public final static native void DbAttributeEntity_updateMTextAttribute(long jarg1, DbAttributeEntity jarg1_);
  public final static native long DbBlockBeginEntity_SWIGUpcast(long jarg1);
  public final static native long DbBlockBeginEntity_cast(long jarg1, BaseObject jarg1_);
  public final static native long DbBlockBeginEntity_create();
  public final static native long DbBlockBeginEntity_open__SWIG_0(long jarg1, DbObjectId jarg1_, int jarg2, boolean jarg3);
  public final static native long DbBlockBeginEntity_open__SWIG_1(long jarg1, DbObjectId jarg1_, int jarg2);
  public final static native long DbBlockBeginEntity_open__SWIG_2(long jarg1, DbObjectId jarg1_);
  public final static native boolean DbBlockBeginEntity_typeof(long jarg1, BaseObject jarg1_);
  public final static native long DbBlockEndEntity_SWIGUpcast(long jarg1);
  public final static native long DbBlockEndEntity_cast(long jarg1, BaseObject jarg1_);
  public final static native long DbBlockEndEntity_create();
  public final static native long DbBlockEndEntity_open__SWIG_0(long jarg1, DbObjectId jarg1_, int jarg2, boolean jarg3);
  public final static native long DbBlockEndEntity_open__SWIG_1(long jarg1, DbObjectId jarg1_, int jarg2);
  public final static native long DbBlockEndEntity_open__SWIG_2(long jarg1, DbObjectId jarg1_);
  public final static native boolean DbBlockEndEntity_typeof(long jarg1, BaseObject jarg1_);
  public final static native long DbBlockReferenceEntity_SWIGUpcast(long jarg1);
  public final static native long DbBlockReferenceEntity_appendAttribute(long jarg1, DbBlockReferenceEntity jarg1_, long jarg2, DbAttributeEntity jarg2_);
  public final static native long DbBlockReferenceEntity_attributeIterator(long jarg1, DbBlockReferenceEntity jarg1_);
  public final static native long DbBlockReferenceEntity_blockTableRecord(long jarg1, DbBlockReferenceEntity jarg1_);
  public final static native long DbBlockReferenceEntity_blockTransform(long jarg1, DbBlockReferenceEntity jarg1_);
  public final static native long DbBlockReferenceEntity_cast(long jarg1, BaseObject jarg1_);
  public final static native long DbBlockReferenceEntity_create();
  public final static native String DbBlockReferenceEntity_desc(long jarg1, DbBlockReferenceEntity jarg1_);
  public final static native int DbBlockReferenceEntity_explodeToOwnerSpace(long jarg1, DbBlockReferenceEntity jarg1_);
  /**
   * _1 omits the matrix that _0 passes. The extents object goes in by address and the result is an
   * int.
   */
  public final static native int DbBlockReferenceEntity_geomExtentsBestFit__SWIG_0(long jarg1, DbBlockReferenceEntity jarg1_, long jarg2, GeExtents3d jarg2_, long jarg3, GeMatrix3d jarg3_);
  public final static native int DbBlockReferenceEntity_geomExtentsBestFit__SWIG_1(long jarg1, DbBlockReferenceEntity jarg1_, long jarg2, GeExtents3d jarg2_);
  public final static native long DbBlockReferenceEntity_normal(long jarg1, DbBlockReferenceEntity jarg1_);
  public final static native long DbBlockReferenceEntity_openAttribute__SWIG_0(long jarg1, DbBlockReferenceEntity jarg1_, long jarg2, DbObjectId jarg2_, int jarg3, boolean jarg4);
  public final static native long DbBlockReferenceEntity_openAttribute__SWIG_1(long jarg1, DbBlockReferenceEntity jarg1_, long jarg2, DbObjectId jarg2_, int jarg3);
  /**
   * openSequenceEnd takes only an int and no object id, unlike openAttribute, whose overloads
   * split on the trailing boolean.
   */
  public final static native long DbBlockReferenceEntity_openSequenceEnd(long jarg1, DbBlockReferenceEntity jarg1_, int jarg2);
  public final static native long DbBlockReferenceEntity_open__SWIG_0(long jarg1, DbObjectId jarg1_, int jarg2, boolean jarg3);
  public final static native long DbBlockReferenceEntity_open__SWIG_1(long jarg1, DbObjectId jarg1_, int jarg2);
  public final static native long DbBlockReferenceEntity_open__SWIG_2(long jarg1, DbObjectId jarg1_);
  public final static native long DbBlockReferenceEntity_position(long jarg1, DbBlockReferenceEntity jarg1_);
  public final static native double DbBlockReferenceEntity_rotation(long jarg1, DbBlockReferenceEntity jarg1_);
  public final static native void DbBlockReferenceEntity_setBlockTableRecord(long jarg1, DbBlockReferenceEntity jarg1_, long jarg2, DbObjectId jarg2_);
  /**
   * setBlockTransform returns an int, while the other setters on this entity return nothing.
   */
  public final static native int DbBlockReferenceEntity_setBlockTransform(long jarg1, DbBlockReferenceEntity jarg1_, long jarg2, GeMatrix3d jarg2_);
  public final static native void DbBlockReferenceEntity_setNormal(long jarg1, DbBlockReferenceEntity jarg1_, long jarg2, GeVector3d jarg2_);
  public final static native void DbBlockReferenceEntity_setPosition(long jarg1, DbBlockReferenceEntity jarg1_, long jarg2, GePoint3d jarg2_);
  public final static native void DbBlockReferenceEntity_setRotation(long jarg1, DbBlockReferenceEntity jarg1_, double jarg2);
  public final static native boolean DbBlockReferenceEntity_treatAsDbBlockRefForExplode(long jarg1, DbBlockReferenceEntity jarg1_);
  public final static native boolean DbBlockReferenceEntity_typeof(long jarg1, BaseObject jarg1_);
}
