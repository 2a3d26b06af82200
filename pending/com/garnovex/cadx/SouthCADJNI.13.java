package com.garnovex.cadx;

/**
 * Native method declarations for the CAD library bindings: geometry types
 * (points, vectors, scales, tolerances and point arrays) and the
 * multi-renderer.
 */
public class SouthCADJNI {
	/**
	 * Every method takes the native object's address as a long, followed by the Java object that
	 * wraps it. The wrapper argument keeps that object reachable for the whole call, so the
	 * garbage collector cannot release the native memory while native code is still using it.
	 * Always pass an address together with its own wrapper, never a wrapper of some other object.
	 */
	public final static native String GeTol_desc(long jarg1, GeTol jarg1_);
	/**
	 * Converts an address to the address of the base-class part of the same native object. Under
	 * C++ inheritance the base part need not start at the same address, so a raw long must pass
	 * through this before it is used as the base type.
	 */
	public final static native long GeTol_SWIGUpcast(long jarg1);

	public final static native double GeTol_equalPoint(long jarg1, GeTol jarg1_);

	public final static native double GeTol_equalVector(long jarg1, GeTol jarg1_);

	/**
	 * Returns an address, not a tolerance value. Wrap it before reading equalPoint or equalVector
	 * from it.
	 */
	public final static native long GeTol_gTol_get();

	public final static native long GeTol_gZeroTol_get();

	/**
	 * The IEqualTo comparand is passed by address like any other wrapped object. Its long and its
	 * wrapper must refer to the same object.
	 */
	public final static native boolean GeTol_isEqualTo(long jarg1, GeTol jarg1_,
			long jarg2, IEqualTo jarg2_);

	public final static native void GeTol_setEqualPoint(long jarg1, GeTol jarg1_,
			double jarg2);

	public final static native void GeTol_setEqualVector(long jarg1, GeTol jarg1_,
			double jarg2);

	public final static native boolean GsMultiRenderer_hasDatabase(
			long jarg1, GsMultiRenderer jarg1_, long jarg2, DbRenderInfo jarg3_);
	public final static native boolean GsMultiRenderer_getSelectEnabled(
			long jarg1, GsMultiRenderer jarg1_);

	public final static native long GsMultiRenderer_at(long jarg1,
			GsMultiRenderer jarg1_, int jarg2);

	public final static native long GsMultiRenderer_getDbInfos(long jarg1,
			GsMultiRenderer jarg1_);

	public final static native boolean GsMultiRenderer_addDatabase(
			long jarg1, GsMultiRenderer jarg1_, long jarg2, DbRenderInfo jarg2_);

	public final static native boolean GsMultiRenderer_getSnapEnabled(
			long jarg1, GsMultiRenderer jarg1_);

	public final static native boolean GsMultiRenderer_getVisible(
			long jarg1, GsMultiRenderer jarg1_);

	/**
	 * The __SWIG_0, __SWIG_1 and __SWIG_2 suffixes split one overloaded native member into
	 * separately named entry points, one per argument list. Here __SWIG_0 takes an explicit GeTol
	 * and __SWIG_1 takes none. Keep each suffix matched to its argument list when calls are added
	 * or reordered.
	 */
	public final static native boolean GeVector2d_isZeroLength__SWIG_0(
			long jarg1, GeVector2d jarg1_, long jarg2, GeTol jarg2_);

	public final static native boolean GeVector2d_isUnitLength__SWIG_0(
			long jarg1, GeVector2d jarg1_, long jarg2, GeTol jarg2_);

	public final static native boolean GeVector2d_isUnitLength__SWIG_1(
			long jarg1, GeVector2d jarg1_);

	public final static native boolean GeVector2d_isZeroLength__SWIG_1(
			long jarg1, GeVector2d jarg1_);

	/**
	 * The long returned by rotateBy, perpVector, negate and similar calls is a native address to
	 * be wrapped, not a number or a status code.
	 */
	public final static native long GeVector2d_rotateBy(long jarg1,
			GeVector2d jarg1_, double jarg2);

	public final static native long GeVector2d_perpVector(long jarg1,
			GeVector2d jarg1_);

	public final static native long GeVector2d_negate(long jarg1,
			GeVector2d jarg1_);

	public final static native boolean GeVector2d_isParallelTo__SWIG_0(
			long jarg1, GeVector2d jarg1_, long jarg2, GeVector2d jarg2_,
			long jarg3, GeTol jarg3_);

	public final static native boolean GeVector2d_isParallelTo__SWIG_1(
			long jarg1, GeVector2d jarg1_, long jarg2, GeVector2d jarg2_);

	/**
	 * For the vector (3, 4) this gives 5, while lengthSqrd gives 25.
	 */
	public final static native double GeVector2d_length(long jarg1,
			GeVector2d jarg1_);

	public final static native long GeVector2d_largestElement(long jarg1,
			GeVector2d jarg1_);

	public final static native long GeVector3d_negate(long jarg1,
			GeVector3d jarg1_);

	public final static native boolean GeVector3d_isCodirectionalTo__SWIG_1(
			long jarg1, GeVector3d jarg1_, long jarg2, GeVector3d jarg2_);
	public final static native long GePoint3d_kOrigin_get();

	public final static native long GePoint3d_transformBy(long jarg1,
			GePoint3d jarg1_, long jarg2, GeMatrix3d jarg2_);

	/**
	 * Takes an angle, an axis vector and a point. The __SWIG_1 overload takes only the angle and
	 * the axis.
	 */
	public final static native long GePoint3d_rotateBy__SWIG_0(long jarg1,
			GePoint3d jarg1_, double jarg2, long jarg3, GeVector3d jarg3_,
			long jarg4, GePoint3d jarg4_);

	/**
	 * The set overloads differ by argument: __SWIG_0 takes three coordinates, __SWIG_1 takes a 2D
	 * point plus one double, and __SWIG_2 takes a 2D point alone.
	 */
	public final static native long GePoint3d_set__SWIG_0(long jarg1,
			GePoint3d jarg1_, double jarg2, double jarg3, double jarg4);
	/**
	 * The squared form skips a square root, so compare it with a squared limit. For example, from
	 * (0, 0, 0) to (1, 2, 2) this returns 9, while distanceTo returns 3.
	 */
	public final static native double GePoint3d_distanceSqrdTo(long jarg1,
			GePoint3d jarg1_, long jarg2, GePoint3d jarg2_);

	public final static native boolean GePoint3d_isEqualTo__SWIG_0(long jarg1,
			GePoint3d jarg1_, long jarg2, GePoint3d jarg2_, long jarg3,
			GeTol jarg3_);

	public final static native boolean GePoint3d_isEqualTo__SWIG_1(long jarg1,
			GePoint3d jarg1_, long jarg2, GePoint3d jarg2_);

	/**
	 * Besides another point, with a GeTol in __SWIG_0 or without one in __SWIG_1, equality can
	 * also be tested against an IEqualTo.
	 */
	public final static native boolean GePoint3d_isEqualTo__SWIG_2(long jarg1,
			GePoint3d jarg1_, long jarg2, IEqualTo jarg2_);

	public final static native long GePoint3d_asVector(long jarg1,
			GePoint3d jarg1_);

	public final static native long GePoint3d_setToProduct(long jarg1,
			GePoint3d jarg1_, long jarg2, GeMatrix3d jarg2_, long jarg3,
			GePoint3d jarg3_);

	public final static native long GePoint3d_setToSum(long jarg1,
			GePoint3d jarg1_, long jarg2, GePoint3d jarg2_, long jarg3,
			GeVector3d jarg3_);
	public final static native void GeVector2d_x_set(long jarg1,
			GeVector2d jarg1_, double jarg2);

	public final static native void GeVector2d_y_set(long jarg1,
			GeVector2d jarg1_, double jarg2);

	public final static native double GeVector2d_y_get(long jarg1,
			GeVector2d jarg1_);
	public final static native long GePoint2d_set(long jarg1,
			GePoint2d jarg1_, double jarg2, double jarg3);

	public final static native long GePoint2d_setToProduct(long jarg1,
			GePoint2d jarg1_, long jarg2, GeMatrix2d jarg2_, long jarg3,
			GePoint2d jarg3_);

	public final static native long GePoint2d_setToSum(long jarg1,
			GePoint2d jarg1_, long jarg2, GePoint2d jarg2_, long jarg3,
			GeVector2d jarg3_);

	public final static native long GePoint2d_transformBy(long jarg1,
			GePoint2d jarg1_, long jarg2, GeMatrix2d jarg2_);

	/**
	 * Takes an angle and a centre point. The __SWIG_1 overload takes the angle only.
	 */
	public final static native long GePoint2d_rotateBy__SWIG_0(long jarg1,
			GePoint2d jarg1_, double jarg2, long jarg3, GePoint2d jarg3_);

	/**
	 * Takes a factor and a base point. The __SWIG_1 overload takes the factor only.
	 */
	public final static native long GePoint2d_scaleBy__SWIG_0(long jarg1,
			GePoint2d jarg1_, double jarg2, long jarg3, GePoint2d jarg3_);

	public final static native long GePoint2d_scaleBy__SWIG_1(long jarg1,
			GePoint2d jarg1_, double jarg2);

	public final static native double GePoint2d_distanceTo(long jarg1,
			GePoint2d jarg1_, long jarg2, GePoint2d jarg2_);

	/**
	 * For (0, 0) to (3, 4) this returns 25, while distanceTo returns 5.
	 */
	public final static native double GePoint2d_distanceSqrdTo(long jarg1,
			GePoint2d jarg1_, long jarg2, GePoint2d jarg2_);

	public final static native boolean GePoint2d_isEqualTo__SWIG_1(long jarg1,
			GePoint2d jarg1_, long jarg2, GePoint2d jarg2_);

	public final static native boolean GePoint2d_isEqualTo__SWIG_2(long jarg1,
			GePoint2d jarg1_, long jarg2, IEqualTo jarg2_);

	public final static native long GePoint2d_asVector(long jarg1,
			GePoint2d jarg1_);

	/**
	 * The __SWIG_1 add takes an int position before the element. The __SWIG_0 add, on the 3D
	 * arrays, takes no position.
	 */
	public final static native void GePoint2dArray_doAdd__SWIG_1(long jarg1,
			GePoint2dArray jarg1_, int jarg2, long jarg3, GePoint2d jarg3_);

	public final static native void GePoint2dArray_doRemoveRange(long jarg1,
			GePoint2dArray jarg1_, int jarg2, int jarg3);

	public final static native boolean GePoint3dArray_isEmpty(long jarg1,
			GePoint3dArray jarg1_);

	/**
	 * Sizes and positions are int, while capacity and reserve use long. Counts beyond
	 * Integer.MAX_VALUE can therefore be reserved but never sized or indexed from Java.
	 */
	public final static native int GePoint3dArray_doSize(long jarg1,
			GePoint3dArray jarg1_);

	public final static native long GePoint3dArray_doGet(long jarg1,
			GePoint3dArray jarg1_, int jarg2);

	public final static native long GePoint3dArray_doSet(long jarg1,
			GePoint3dArray jarg1_, int jarg2, long jarg3, GePoint3d jarg3_);

	/**
	 * Takes no position, unlike the __SWIG_1 add that follows.
	 */
	public final static native void GePoint3dArray_doAdd__SWIG_0(long jarg1,
			GePoint3dArray jarg1_, long jarg2, GePoint3d jarg3_);

	public final static native void GePoint3dArray_doAdd__SWIG_1(long jarg1,
			GePoint3dArray jarg1_, int jarg2, long jarg3, GePoint3d jarg3_);

	public final static native long GePoint3dArray_doRemove(long jarg1,
			GePoint3dArray jarg1_, int jarg2);

	public final static native void GePoint3dArray_doRemoveRange(long jarg1,
			GePoint3dArray jarg1_, int jarg2, int jarg3);

	public final static native long GePoint3dArray_capacity(long jarg1,
			GePoint3dArray jarg1_);

	public final static native void GePoint3dArray_clear(long jarg1,
			GePoint3dArray jarg1_);

	public final static native void GePoint3dArray_reserve(long jarg1,
			GePoint3dArray jarg1_, long jarg2);

	public final static native double GeVector2d_angleTo(long jarg1,
			GeVector2d jarg1_, long jarg2, GeVector2d jarg2_);

	public final static native double GeVector2d_angleToCCW(long jarg1,
			GeVector2d jarg1_, long jarg2, GeVector2d jarg2_);

	public final static native long GeVector2d_mirror(long jarg1,
			GeVector2d jarg1_, long jarg2, GeVector2d jarg2_);

	public final static native boolean GeVector2d_isPerpendicularTo__SWIG_0(
			long jarg1, GeVector2d jarg1_, long jarg2, GeVector2d jarg2_,
			long jarg3, GeTol jarg3_);

	public final static native boolean GeVector2d_isPerpendicularTo__SWIG_1(
			long jarg1, GeVector2d jarg1_, long jarg2, GeVector2d jarg2_);

	public final static native boolean GeVector2d_isCodirectionalTo__SWIG_0(
			long jarg1, GeVector2d jarg1_, long jarg2, GeVector2d jarg2_,
			long jarg3, GeTol jarg3_);

	public final static native boolean GeVector2d_isCodirectionalTo__SWIG_1(
			long jarg1, GeVector2d jarg1_, long jarg2, GeVector2d jarg2_);

	public final static native long GeVector2d_set(long jarg1,
			GeVector2d jarg1_, double jarg2, double jarg3);

	public final static native long GeVector2d_normalize__SWIG_0(long jarg1,
			GeVector2d jarg1_, long jarg2, GeTol jarg2_);

	public final static native long GeVector2d_normalize__SWIG_1(long jarg1,
			GeVector2d jarg1_);

	public final static native long GeVector2d_normal__SWIG_0(long jarg1,
			GeVector2d jarg1_, long jarg2, GeTol jarg2_);

	public final static native long GeVector2d_normal__SWIG_1(long jarg1,
			GeVector2d jarg1_);

	/**
	 * The __SWIG_1 product takes a vector and a double. The __SWIG_0 product takes a 2D matrix and
	 * a vector.
	 */
	public final static native long GeVector2d_setToProduct__SWIG_1(
			long jarg1, GeVector2d jarg1_, long jarg2, GeVector2d jarg2_,
			double jarg3);

	public final static native double GeVector2d_x_get(long jarg1,
			GeVector2d jarg1_);

	public final static native long GeVector2d_transformBy(long jarg1,
			GeVector2d jarg1_, long jarg2, GeMatrix2d jarg2_);

	public final static native boolean GeVector2d_isEqualTo__SWIG_1(
			long jarg1, GeVector2d jarg1_, long jarg2, GeVector2d jarg2_);
	public final static native boolean GeVector2d_isEqualTo__SWIG_0(
			long jarg1, GeVector2d jarg1_, long jarg2, GeVector2d jarg2_,
			long jarg3, GeTol jarg3_);

	public final static native boolean GeVector2d_isEqualTo__SWIG_2(
			long jarg1, GeVector2d jarg1_, long jarg2, IEqualTo jarg2_);

	public final static native void GeVector3d_y_set(long jarg1,
			GeVector3d jarg1_, double jarg2);
	public final static native double GeVector3d_y_get(long jarg1,
			GeVector3d jarg1_);

	public final static native void GeVector3d_z_set(long jarg1,
			GeVector3d jarg1_, double jarg2);
	public final static native double GeVector3d_z_get(long jarg1,
			GeVector3d jarg1_);
	/**
	 * __SWIG_0 takes one other vector. __SWIG_1 takes a third vector as well; keep the argument
	 * order when switching between them.
	 */
	public final static native double GeVector3d_angleTo__SWIG_0(long jarg1,
			GeVector3d jarg1_, long jarg2, GeVector3d jarg2_);

	public final static native double GeVector3d_angleTo__SWIG_1(long jarg1,
			GeVector3d jarg1_, long jarg2, GeVector3d jarg2_, long jarg3,
			GeVector3d jarg3_);

	public final static native void GeVector3d_x_set(long jarg1,
			GeVector3d jarg1_, double jarg2);
	public final static native double GeVector3d_x_get(long jarg1,
			GeVector3d jarg1_);

	public final static native long GeVector3d_project(long jarg1,
			GeVector3d jarg1_, long jarg2, GeVector3d jarg2_, long jarg3,
			GeVector3d jarg3_);

	public final static native long GeVector3d_transformBy(long jarg1,
			GeVector3d jarg1_, long jarg2, GeMatrix3d jarg2_);

	/**
	 * __SWIG_0 takes a 3D matrix and a vector. __SWIG_1 takes a vector and a double.
	 */
	public final static native long GeVector3d_setToProduct__SWIG_0(long jarg1,
			GeVector3d jarg1_, long jarg2, GeMatrix3d jarg2_, long jarg3,
			GeVector3d jarg3_);

	public final static native long GeVector3d_setToProduct__SWIG_1(long jarg1,
			GeVector3d jarg1_, long jarg2, GeVector3d jarg2_, double jarg3);

	public final static native long GeVector3dArray_doGet(long jarg1,
			GeVector3dArray jarg1_, int jarg2);

	public final static native long GeVector3dArray_doSet(long jarg1,
			GeVector3dArray jarg1_, int jarg2, long jarg3, GeVector3d jarg3_);

	public final static native void GeVector3dArray_doAdd__SWIG_0(long jarg1,
			GeVector3dArray jarg1_, long jarg2, GeVector3d jarg3_);

	public final static native void GeVector3dArray_doAdd__SWIG_1(long jarg1,
			GeVector3dArray jarg1_, int jarg2, long jarg3, GeVector3d jarg3_);

	public final static native long GeVector3dArray_doRemove(long jarg1,
			GeVector3dArray jarg1_, int jarg2);

	public final static native void GeVector3dArray_doRemoveRange(long jarg1,
			GeVector3dArray jarg1_, int jarg2, int jarg3);

	public final static native long GeVector3dArray_capacity(long jarg1,
			GeVector3dArray jarg1_);

	public final static native int GeVector3dArray_doSize(long jarg1,
			GeVector3dArray jarg1_);

	public final static native boolean GeVector3dArray_isEmpty(long jarg1,
			GeVector3dArray jarg1_);
	public final static native void GePoint2d_y_set(long jarg1,
			GePoint2d jarg1_, double jarg2);

	public final static native double GePoint2d_y_get(long jarg1,
			GePoint2d jarg1_);
	public final static native void GePoint2d_x_set(long jarg1,
			GePoint2d jarg1_, double jarg2);
	public final static native double GePoint2d_x_get(long jarg1,
			GePoint2d jarg1_);

	public final static native void GeVector3dArray_clear(long jarg1,
			GeVector3dArray jarg1_);

	public final static native void GeVector3dArray_reserve(long jarg1,
			GeVector3dArray jarg1_, long jarg2);

	public final static native long GeVector3d_perpVector(long jarg1,
			GeVector3d jarg1_);

	public final static native long GeVector3d_mirror(long jarg1,
			GeVector3d jarg1_, long jarg2, GeVector3d jarg2_);

	public final static native long GeVector3d_convert2d(long jarg1,
			GeVector3d jarg1_);

	public final static native boolean GeVector3d_isEqualTo__SWIG_1(
			long jarg1, GeVector3d jarg1_, long jarg2, GeVector3d jarg2_);

	public final static native boolean GeVector3d_isEqualTo__SWIG_0(
			long jarg1, GeVector3d jarg1_, long jarg2, GeVector3d jarg2_,
			long jarg3, GeTol jarg3_);

	public final static native boolean GeVector3d_isEqualTo__SWIG_2(
			long jarg1, GeVector3d jarg1_, long jarg2, IEqualTo jarg2_);

	public final static native boolean GeVector3d_isParallelTo__SWIG_0(
			long jarg1, GeVector3d jarg1_, long jarg2, GeVector3d jarg2_,
			long jarg3, GeTol jarg3_);

	public final static native boolean GeVector3d_isParallelTo__SWIG_1(
			long jarg1, GeVector3d jarg1_, long jarg2, GeVector3d jarg2_);
	public final static native boolean GeVector3d_isPerpendicularTo__SWIG_0(
			long jarg1, GeVector3d jarg1_, long jarg2, GeVector3d jarg2_,
			long jarg3, GeTol jarg3_);

	public final static native boolean GeVector3d_isPerpendicularTo__SWIG_1(
			long jarg1, GeVector3d jarg1_, long jarg2, GeVector3d jarg2_);

	public final static native boolean GeVector3d_isCodirectionalTo__SWIG_0(
			long jarg1, GeVector3d jarg1_, long jarg2, GeVector3d jarg2_,
			long jarg3, GeTol jarg3_);

	public final static native long GeVector3d_SWIGUpcast(long jarg1);

	public final static native long GeVector3d_asPoint(long jarg1,
			GeVector3d jarg1_);

	public final static native long GeVector3d_crossProduct(long jarg1,
			GeVector3d jarg1_, long jarg2, GeVector3d jarg2_);

	public final static native String GeVector3d_desc(long jarg1,
			GeVector3d jarg1_);

	public final static native double GeVector3d_dotProduct(long jarg1,
			GeVector3d jarg1_, long jarg2, GeVector3d jarg2_);

	public final static native boolean GeVector3d_isUnitLength__SWIG_0(
			long jarg1, GeVector3d jarg1_, long jarg2, GeTol jarg2_);

	public final static native boolean GeVector3d_isUnitLength__SWIG_1(
			long jarg1, GeVector3d jarg1_);

	public final static native boolean GeVector3d_isZeroLength__SWIG_0(
			long jarg1, GeVector3d jarg1_, long jarg2, GeTol jarg2_);

	public final static native boolean GeVector3d_isZeroLength__SWIG_1(
			long jarg1, GeVector3d jarg1_);

	/**
	 * The constant getters return addresses, not coordinates. Read the components through the x, y
	 * and z accessors of the wrapping object.
	 */
	public final static native long GeVector3d_kIdentity_get();
	public final static native long GeVector3d_kXAxis_get();
	public final static native long GeVector3d_kYAxis_get();
	public final static native long GeVector3d_kZAxis_get();

	public final static native long GeVector3d_largestElement(long jarg1,
			GeVector3d jarg1_);

	public final static native double GeVector3d_length(long jarg1,
			GeVector3d jarg1_);

	/**
	 * For the vector (1, 2, 2) this returns 9, while length returns 3.
	 */
	public final static native double GeVector3d_lengthSqrd(long jarg1,
			GeVector3d jarg1_);

	public final static native long GeVector3d_normal__SWIG_0(long jarg1,
			GeVector3d jarg1_, long jarg2, GeTol jarg2_);

	public final static native long GeVector3d_normal__SWIG_1(long jarg1,
			GeVector3d jarg1_);

	public final static native long GeVector3d_normalize__SWIG_0(long jarg1,
			GeVector3d jarg1_, long jarg2, GeTol jarg2_);

	public final static native long GeVector3d_normalize__SWIG_1(long jarg1,
			GeVector3d jarg1_);

	public final static native long GeVector3d_orthoProject(long jarg1,
			GeVector3d jarg1_, long jarg2, GeVector3d jarg2_);

	public final static native long GeVector3d_rotateBy(long jarg1,
			GeVector3d jarg1_, double jarg2, long jarg3, GeVector3d jarg3_);

	public final static native long GeVector3d_set(long jarg1,
			GeVector3d jarg1_, double jarg2, double jarg3, double jarg4);

	public final static native long GeVector3d_setToSum(long jarg1,
			GeVector3d jarg1_, long jarg2, GeVector3d jarg2_, long jarg3,
			GeVector3d jarg3_);
	public final static native long GePoint2d_SWIGUpcast(long jarg1);

	/**
	 * The description string is built on the native side and handed back as a Java String.
	 */
	public final static native String GePoint2d_desc(long jarg1,
			GePoint2d jarg1_);

	public final static native long GePoint2d_rotateBy__SWIG_1(long jarg1,
			GePoint2d jarg1_, double jarg2);
	public final static native long GePoint3d_SWIGUpcast(long jarg1);
	public final static native String GePoint3d_desc(long jarg1,
			GePoint3d jarg1_);

	public final static native long GePoint3d_rotateBy__SWIG_1(long jarg1,
			GePoint3d jarg1_, double jarg2, long jarg3, GeVector3d jarg3_);

	public final static native long GePoint3d_set__SWIG_1(long jarg1,
			GePoint3d jarg1_, long jarg2, GePoint2d jarg2_, double jarg3);

	public final static native long GePoint3d_set__SWIG_2(long jarg1,
			GePoint3d jarg1_, long jarg2, GePoint2d jarg2_);

	public final static native long GePoint3d_swapWithPoint(long jarg1,
			GePoint3d jarg1_, long jarg2, GePoint3d jarg2_);

	public final static native long GePoint3d_scaleBy__SWIG_0(long jarg1,
			GePoint3d jarg1_, double jarg2, long jarg3, GePoint3d jarg3_);

	public final static native long GePoint3d_scaleBy__SWIG_1(long jarg1,
			GePoint3d jarg1_, double jarg2);

	public final static native double GePoint3d_distanceTo(long jarg1,
			GePoint3d jarg1_, long jarg2, GePoint3d jarg2_);

	public final static native long GePoint3d_convert2d(long jarg1,
			GePoint3d jarg1_);

	public final static native double GePoint3d_x_get(long jarg1,
			GePoint3d jarg1_);

	public final static native void GePoint3d_x_set(long jarg1,
			GePoint3d jarg1_, double jarg2);

	public final static native double GePoint3d_y_get(long jarg1,
			GePoint3d jarg1_);

	public final static native void GePoint3d_y_set(long jarg1,
			GePoint3d jarg1_, double jarg2);

	public final static native double GePoint3d_z_get(long jarg1,
			GePoint3d jarg1_);

	public final static native void GePoint3d_z_set(long jarg1,
			GePoint3d jarg1_, double jarg2);

	public final static native boolean GePoint2d_isEqualTo__SWIG_0(
			long jarg1, GePoint2d jarg1_, long jarg2, GePoint2d jarg2_,
			long jarg3, GeTol jarg3_);

	public final static native void GePoint2dArray_reserve(long jarg1,
			GePoint2dArray jarg1_, long jarg2);

	public final static native long GeVector2d_asPoint(long jarg1,
			GeVector2d jarg1_);

	public final static native long GeVector2d_setToSum(long jarg1,
			GeVector2d jarg1_, long jarg2, GeVector2d jarg2_, long jarg3,
			GeVector2d jarg3_);

	public final static native long GeVector2d_setToProduct__SWIG_0(
			long jarg1, GeVector2d jarg1_, long jarg2, GeMatrix2d jarg2_,
			long jarg3, GeVector2d jarg3_);
	public final static native long GeVector2d_kIdentity_get();
	public final static native long GeVector2d_kXAxis_get();
	public final static native long GeVector2d_kYAxis_get();
	public final static native double GeVector2d_lengthSqrd(long jarg1,
			GeVector2d jarg1_);

	public final static native long GeVector2d_SWIGUpcast(long jarg1);

	public final static native double GeVector2d_angle(long jarg1,
			GeVector2d jarg1_);

	/**
	 * The 2D cross product comes back as a double. The 3D one returns the long address of a
	 * vector, so the two cannot share calling code.
	 */
	public final static native double GeVector2d_crossProduct(long jarg1,
			GeVector2d jarg1_, long jarg2, GeVector2d jarg2_);

	public final static native String GeVector2d_desc(long jarg1,
			GeVector2d jarg1_);

	public final static native double GeVector2d_dotProduct(long jarg1,
			GeVector2d jarg1_, long jarg2, GeVector2d jarg2_);

	/**
	 * Like the 3D origin getter, this returns an address, not a pair of coordinates.
	 */
	public final static native long GePoint2d_kOrigin_get();

	public final static native long GePoint2dArray_doGet(long jarg1,
			GePoint2dArray jarg1_, int jarg2);

	public final static native long GePoint2dArray_doSet(long jarg1,
			GePoint2dArray jarg1_, int jarg2, long jarg3, GePoint2d jarg3_);

	public final static native long GePoint2dArray_doRemove(long jarg1,
			GePoint2dArray jarg1_, int jarg2);

	public final static native int GePoint2dArray_doSize(long jarg1,
			GePoint2dArray jarg1_);

	public final static native boolean GePoint2dArray_isEmpty(long jarg1,
			GePoint2dArray jarg1_);
	public final static native String GeScale3d_desc(long jarg1,
			GeScale3d jarg1_);
	public static final native long GeScale3d_invert(long jarg1, GeScale3d object);

	public final static native long GeScale3d_SWIGUpcast(long jarg1);

	public final static native long GeScale3d_extractScale(long jarg1,
			GeScale3d jarg1_, long jarg2, GeMatrix3d jarg2_);

	/**
	 * Returns nothing, so the result can reach the caller only through the matrix argument. That
	 * matrix must be a live, wrapped object.
	 */
	public final static native void GeScale3d_getMatrix(long jarg1,
			GeScale3d jarg1_, long jarg2, GeMatrix3d jarg2_);

	public final static native long GeScale3d_inverse(long jarg1,
			GeScale3d jarg1_);

	public final static native boolean GeScale3d_isEqualTo__SWIG_0(long jarg1,
			GeScale3d jarg1_, long jarg2, GeScale3d jarg2_, long jarg3,
			GeTol jarg3_);

	public final static native boolean GeScale3d_isEqualTo__SWIG_1(long jarg1,
			GeScale3d jarg1_, long jarg2, GeScale3d jarg2_);

	public final static native boolean GeScale3d_isEqualTo__SWIG_2(long jarg1,
			GeScale3d jarg1_, long jarg2, IEqualTo jarg2_);

	public final static native boolean GeScale3d_isProportional__SWIG_0(
			long jarg1, GeScale3d jarg1_, long jarg2, GeTol jarg2_);

	public final static native boolean GeScale3d_isProportional__SWIG_1(
			long jarg1, GeScale3d jarg1_);

	public final static native boolean GeScale3d_isValid(long jarg1,
			GeScale3d jarg1_);

	public final static native long GeScale3d_kIdentity_get();

	public final static native long GeScale3d_postMultBy(long jarg1,
			GeScale3d jarg1_, long jarg2, GeScale3d jarg2_);

	public final static native long GeScale3d_preMultBy(long jarg1,
			GeScale3d jarg1_, long jarg2, GeScale3d jarg2_);

	/**
	 * __SWIG_0 adds a boolean after the matrix. __SWIG_1 omits it.
	 */
	public final static native long GeScale3d_removeScale__SWIG_0(long jarg1,
			GeScale3d jarg1_, long jarg2, GeMatrix3d jarg2_, boolean jarg3);

	public final static native long GeScale3d_removeScale__SWIG_1(long jarg1,
			GeScale3d jarg1_, long jarg2, GeMatrix3d jarg2_);

	public final static native long GeScale3d_set(long jarg1,
			GeScale3d jarg1_, double jarg2, double jarg3, double jarg4);

	public final static native long GeScale3d_setToProduct__SWIG_0(long jarg1,
			GeScale3d jarg1_, long jarg2, GeScale3d jarg2_, long jarg3,
			GeScale3d jarg3_);

	/**
	 * Takes one double factor, whereas __SWIG_0 takes two scale objects.
	 */
	public final static native long GeScale3d_setToProduct__SWIG_1(long jarg1,
			GeScale3d jarg1_, long jarg2, GeScale3d jarg2_, double jarg3);

	/**
	 * Each scale factor is read and written through native code on every access. This class keeps
	 * no Java copy of sx, sy or sz.
	 */
	public final static native double GeScale3d_sx_get(long jarg1,
			GeScale3d jarg1_);

	public final static native void GeScale3d_sx_set(long jarg1,
			GeScale3d jarg1_, double jarg2);

	public final static native double GeScale3d_sy_get(long jarg1,
			GeScale3d jarg1_);

	public final static native void GeScale3d_sy_set(long jarg1,
			GeScale3d jarg1_, double jarg2);

	public final static native double GeScale3d_sz_get(long jarg1,
			GeScale3d jarg1_);

	public final static native void GeScale3d_sz_set(long jarg1,
			GeScale3d jarg1_, double jarg2);

}
