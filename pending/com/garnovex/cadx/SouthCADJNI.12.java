package com.garnovex.cadx;

// Native JNI bindings for the geometry types GeExtents2d, GeExtents3d, GeMatrix2d,
// GeMatrix3d, GePlane and the point array types.
public class SouthCADJNI {

    /**
     * Each instance call passes the native address as a long, followed by the Java proxy that
     * holds it. Passing the proxy keeps it reachable for the length of the call, so its cleanup
     * cannot free the native object while native code is still using it. The address and the proxy
     * must always belong to the same object.
     */
    public static final native void GeExtents2d_set(long j, GeExtents2d geExtents2d, long j2, GePoint2d gePoint2d, long j3, GePoint2d gePoint2d2);

    public static final native void GeExtents2d_comparingSet(long j, GeExtents2d geExtents2d, long j2, GePoint2d gePoint2d, long j3, GePoint2d gePoint2d2);

    /**
     * The __SWIG_N suffix keeps apart native overloads that share one name. The forms without a
     * GeTol leave the tolerance to the native side, so their results can differ from a call that
     * passes an explicit GeTol.
     */
    public static final native boolean GeExtents2d_contains__SWIG_0(long j, GeExtents2d geExtents2d, long j2, GePoint2d gePoint2d, long j3, GeTol geTol);

    public static final native boolean GeExtents2d_contains__SWIG_1(long j, GeExtents2d geExtents2d, long j2, GePoint2d gePoint2d);

    public static final native boolean GeExtents2d_contains__SWIG_2(long j, GeExtents2d geExtents2d, long j2, GeExtents2d geExtents2d2, long j3, GeTol geTol);

    public static final native boolean GeExtents2d_contains__SWIG_3(long j, GeExtents2d geExtents2d, long j2, GeExtents2d geExtents2d2);

    public static final native String GeExtents2d_desc(long j, GeExtents2d geExtents2d);

    /**
     * A long return is a native address for the result, not a number. The receiving wrapper
     * decides whether Java owns it, so the address should be wrapped and never used as a plain
     * value.
     */
    public static final native long GeExtents2d_diagonal(long j, GeExtents2d geExtents2d);

    public static final native void GeExtents2d_expandBy(long j, GeExtents2d geExtents2d, long j2, GeVector2d geVector2d);

    public static final native void GeExtents2d_transformBy(long j, GeExtents2d geExtents2d, long j2, GeMatrix2d geMatrix2d);

    public static final native void GeExtents2d_translate(long j, GeExtents2d geExtents2d, long j2, GeVector2d geVector2d);

    public static final native int GeExtents2d_intersectWith__SWIG_0(long j, GeExtents2d geExtents2d, long j2, GeExtents2d geExtents2d2, long j3, GeExtents2d geExtents2d3);

    public static final native int GeExtents2d_intersectWith__SWIG_1(long j, GeExtents2d geExtents2d, long j2, GeExtents2d geExtents2d2);

    public static final native boolean GeExtents2d_isDisjoint__SWIG_0(long j, GeExtents2d geExtents2d, long j2, GeExtents2d geExtents2d2, long j3, GeTol geTol);

    public static final native boolean GeExtents2d_isDisjoint__SWIG_1(long j, GeExtents2d geExtents2d, long j2, GeExtents2d geExtents2d2);

    public static final native boolean GeExtents2d_isEqualTo__SWIG_0(long j, GeExtents2d geExtents2d, long j2, GeExtents2d geExtents2d2, long j3, GeTol geTol);

    public static final native boolean GeExtents2d_isEqualTo__SWIG_1(long j, GeExtents2d geExtents2d, long j2, GeExtents2d geExtents2d2);

    public static final native boolean GeExtents2d_isEqualTo__SWIG_2(long j, GeExtents2d geExtents2d, long j2, IEqualTo iEqualTo);

    public static final native long GeExtents2d_minPoint(long j, GeExtents2d geExtents2d);

    public static final native long GeExtents2d_maxPoint(long j, GeExtents2d geExtents2d);

    /**
     * Returns the address of a native static constant, not a fresh allocation. A wrapper built on
     * it must not delete it, or later reads of the constant would touch freed memory.
     */
    public static final native long GeExtents2d_kInvalid_get();

    public static final native boolean GeExtents2d_isValidExtents(long j, GeExtents2d geExtents2d);

    public static final native long GeExtents2d_center(long j, GeExtents2d geExtents2d);

    /**
     * Converts a GeExtents3d address into the address of its native base class. With native
     * inheritance the base part can sit at a different address, so always go through this call.
     * Never reuse the derived address as a base pointer.
     */
    public static final native long GeExtents3d_SWIGUpcast(long j);

    public static final native long GeExtents3d_addExt(long j, GeExtents3d geExtents3d, long j2, GeExtents3d geExtents3d2);

    public static final native long GeExtents3d_addPoint(long j, GeExtents3d geExtents3d, long j2, GePoint3d gePoint3d);

    public static final native long GeExtents3d_addPoints(long j, GeExtents3d geExtents3d, long j2, GePoint3dArray gePoint3dArray);

    public static final native void GeExtents3d_set(long j, GeExtents3d geExtents3d, long j2, GePoint3d gePoint3d, long j3, GePoint3d gePoint3d2);

    public static final native void GeExtents3d_comparingSet(long j, GeExtents3d geExtents3d, long j2, GePoint3d gePoint3d, long j3, GePoint3d gePoint3d2);

    public static final native boolean GeExtents3d_contains__SWIG_0(long j, GeExtents3d geExtents3d, long j2, GePoint3d gePoint3d, long j3, GeTol geTol);

    public static final native boolean GeExtents3d_contains__SWIG_1(long j, GeExtents3d geExtents3d, long j2, GePoint3d gePoint3d);

    public static final native boolean GeExtents3d_contains__SWIG_2(long j, GeExtents3d geExtents3d, long j2, GeExtents3d geExtents3d2, long j3, GeTol geTol);

    public static final native boolean GeExtents3d_contains__SWIG_3(long j, GeExtents3d geExtents3d, long j2, GeExtents3d geExtents3d2);

    /**
     * The int chooses the target plane. Take it from the kConvert2dPlane getters, not from a
     * literal, because the values are defined on the native side and are read at run time.
     */
    public static final native void GeExtents3d_convert2d__SWIG_0(long j, GeExtents3d geExtents3d, long j2, GeExtents2d geExtents2d, int i);

    public static final native void GeExtents3d_convert2d__SWIG_1(long j, GeExtents3d geExtents3d, long j2, GeExtents2d geExtents2d);

    public static final native String GeExtents3d_desc(long j, GeExtents3d geExtents3d);

    public static final native long GeExtents3d_diagonal(long j, GeExtents3d geExtents3d);

    public static final native double GeExtents3d_distanceTo__SWIG_0(long j, GeExtents3d geExtents3d, long j2, GePoint3d gePoint3d);

    public static final native double GeExtents3d_distanceTo__SWIG_1(long j, GeExtents3d geExtents3d, long j2, GeExtents3d geExtents3d2);

    public static final native void GeExtents3d_expandBy(long j, GeExtents3d geExtents3d, long j2, GeVector3d geVector3d);

    public static final native void GeExtents3d_transformBy(long j, GeExtents3d geExtents3d, long j2, GeMatrix3d geMatrix3d);

    public static final native int GeExtents3d_intersectWith__SWIG_0(long j, GeExtents3d geExtents3d, long j2, GeExtents3d geExtents3d2, long j3, GeExtents3d geExtents3d3);

    public static final native int GeExtents3d_intersectWith__SWIG_1(long j, GeExtents3d geExtents3d, long j2, GeExtents3d geExtents3d2);

    public static final native boolean GeExtents3d_isDisjointEuclidean__SWIG_0(long j, GeExtents3d geExtents3d, long j2, GeExtents3d geExtents3d2, long j3, GeTol geTol);

    public static final native boolean GeExtents3d_isDisjointEuclidean__SWIG_1(long j, GeExtents3d geExtents3d, long j2, GeExtents3d geExtents3d2);

    public static final native boolean GeExtents3d_isDisjoint__SWIG_0(long j, GeExtents3d geExtents3d, long j2, GeExtents3d geExtents3d2, long j3, GeTol geTol);

    public static final native boolean GeExtents3d_isDisjoint__SWIG_1(long j, GeExtents3d geExtents3d, long j2, GeExtents3d geExtents3d2);

    public static final native boolean GeExtents3d_isEqualTo__SWIG_0(long j, GeExtents3d geExtents3d, long j2, GeExtents3d geExtents3d2, long j3, GeTol geTol);

    public static final native boolean GeExtents3d_isEqualTo__SWIG_1(long j, GeExtents3d geExtents3d, long j2, GeExtents3d geExtents3d2);

    public static final native boolean GeExtents3d_isEqualTo__SWIG_2(long j, GeExtents3d geExtents3d, long j2, IEqualTo iEqualTo);

    public static final native long GeExtents3d_minPoint(long j, GeExtents3d geExtents3d);

    public static final native long GeExtents3d_maxPoint(long j, GeExtents3d geExtents3d);

    /**
     * Same rule as the 2d constant: the address refers to native static data that Java does not
     * own.
     */
    public static final native long GeExtents3d_kInvalid_get();

    public static final native boolean GeExtents3d_isValidExtents(long j, GeExtents3d geExtents3d);

    public static final native long GeExtents3d_center(long j, GeExtents3d geExtents3d);

    /**
     * Takes the same plane selector as convert2d, one of the values returned by the
     * kConvert2dPlane getters.
     */
    public static final native void GeExtents3d_setFrom2d__SWIG_0(long j, GeExtents3d geExtents3d, long j2, GeExtents2d geExtents2d, int i);

    public static final native void GeExtents3d_setFrom2d__SWIG_1(long j, GeExtents3d geExtents3d, long j2, GeExtents2d geExtents2d);

    /**
     * These getters return the plane selectors for convert2d and setFrom2d. XY and YX are separate
     * entries, so the order of the two letters matters when choosing one.
     */
    public static final native int GeExtents3d_kConvert2dPlaneXY_get();

    public static final native int GeExtents3d_kConvert2dPlaneYX_get();

    public static final native int GeExtents3d_kConvert2dPlaneXZ_get();

    public static final native int GeExtents3d_kConvert2dPlaneZX_get();

    public static final native int GeExtents3d_kConvert2dPlaneYZ_get();

    public static final native int GeExtents3d_kConvert2dPlaneZY_get();

    public static final native long GeMatrix2d_SWIGUpcast(long j);

    public static final native long GeMatrix2d_kIdentity_get();

    /**
     * The setTo* calls return a long address for the result so calls can be chained. The returned
     * address still has to be wrapped before use, like any other native address.
     */
    public static final native long GeMatrix2d_setToIdentity(long j, GeMatrix2d geMatrix2d);

    public static final native long GeMatrix2d_setToScaling__SWIG_0(long j, GeMatrix2d geMatrix2d, double d, long j2, GePoint2d gePoint2d);

    public static final native long GeMatrix2d_setToScaling__SWIG_1(long j, GeMatrix2d geMatrix2d, double d);

    public static final native long GeMatrix2d_setToTranslation(long j, GeMatrix2d geMatrix2d, long j2, GeVector2d geVector2d);

    public static final native long GeMatrix2d_setToRotation__SWIG_0(long j, GeMatrix2d geMatrix2d, double d, long j2, GePoint2d gePoint2d);

    public static final native long GeMatrix2d_setToRotation__SWIG_1(long j, GeMatrix2d geMatrix2d, double d);

    public static final native long GeMatrix2d_setToMirroring(long j, GeMatrix2d geMatrix2d, long j2, GePoint2d gePoint2d);

    public static final native long GeMatrix2d_setToAlignCoordSys(long j, GeMatrix2d geMatrix2d, long j2, GePoint2d gePoint2d, long j3, GeVector2d geVector2d, long j4, GeVector2d geVector2d2, long j5,
    		GePoint2d gePoint2d2, long j6, GeVector2d geVector2d3, long j7, GeVector2d geVector2d4);

    /**
     * Matrix products are not commutative, so the order of the two operand matrices sets the
     * result. Swapping them, say scale then translate against translate then scale, moves points
     * to different places.
     */
    public static final native long GeMatrix2d_setToProduct(long j, GeMatrix2d geMatrix2d, long j2, GeMatrix2d geMatrix2d2, long j3, GeMatrix2d geMatrix2d3);

    public static final native long GeMatrix2d_scaling__SWIG_0(double d, long j, GePoint2d gePoint2d);

    public static final native long GeMatrix2d_scaling__SWIG_1(double d);

    public static final native long GeMatrix2d_translation__SWIG_0(long j, GeMatrix2d geMatrix2d);

    public static final native long GeMatrix2d_translation__SWIG_1(long j, GeVector2d geVector2d);

    public static final native long GeMatrix2d_rotation__SWIG_0(double d, long j, GePoint2d gePoint2d);

    public static final native long GeMatrix2d_rotation__SWIG_1(double d);

    public static final native long GeMatrix2d_mirroring(long j, GePoint2d gePoint2d);

    /**
     * preMultBy and postMultBy differ only in which side the argument is multiplied on. Swapping
     * one for the other changes the combined transform whenever the matrices do not commute.
     */
    public static final native long GeMatrix2d_preMultBy(long j, GeMatrix2d geMatrix2d, long j2, GeMatrix2d geMatrix2d2);

    public static final native long GeMatrix2d_postMultBy(long j, GeMatrix2d geMatrix2d, long j2, GeMatrix2d geMatrix2d2);

    public static final native long GeMatrix2d_setCoordSystem(long j, GeMatrix2d geMatrix2d, long j2, GePoint2d gePoint2d, long j3, GeVector2d geVector2d, long j4, GeVector2d geVector2d2);

    public static final native void GeMatrix2d_getCoordSystem(long j, GeMatrix2d geMatrix2d, long j2, GePoint2d gePoint2d, long j3, GeVector2d geVector2d, long j4, GeVector2d geVector2d2);

    public static final native long GeMatrix2d_alignCoordSys(long j, GePoint2d gePoint2d, long j2, GeVector2d geVector2d, long j3, GeVector2d geVector2d2,
    		long j4, GePoint2d gePoint2d2, long j5, GeVector2d geVector2d3, long j6, GeVector2d geVector2d4);

    public static final native long GeMatrix2d_setTranslation(long j, GeMatrix2d geMatrix2d, long j2, GeVector2d geVector2d);

    public static final native double GeMatrix2d_det(long j, GeMatrix2d geMatrix2d);

    public static final native long GeMatrix2d_inverse(long j, GeMatrix2d geMatrix2d);

    public static final native long GeMatrix2d_invert(long j, GeMatrix2d geMatrix2d);

    public static final native double GeMatrix2d_scale(long j, GeMatrix2d geMatrix2d);

    public static final native long GeMatrix2d_transpose(long j, GeMatrix2d geMatrix2d);

    public static final native long GeMatrix2d_transposeIt(long j, GeMatrix2d geMatrix2d);

    public static final native boolean GeMatrix2d_isEqualTo__SWIG_0(long j, GeMatrix2d geMatrix2d, long j2, GeMatrix2d geMatrix2d2, long j3, GeTol geTol);

    public static final native boolean GeMatrix2d_isEqualTo__SWIG_1(long j, GeMatrix2d geMatrix2d, long j2, GeMatrix2d geMatrix2d2);

    public static final native boolean GeMatrix2d_isEqualTo__SWIG_2(long j, GeMatrix2d geMatrix2d, long j2, IEqualTo iEqualTo);

    public static final native boolean GeMatrix2d_isSingular__SWIG_0(long j, GeMatrix2d geMatrix2d, long j2, GeTol geTol);

    public static final native boolean GeMatrix2d_isSingular__SWIG_1(long j, GeMatrix2d geMatrix2d);

    /**
     * The double and boolean arrays act as out parameters that native code writes into. They must
     * be allocated and non-empty before the call, and their contents are only meaningful after it
     * returns.
     */
    public static final native boolean GeMatrix2d_isConformal(long j, GeMatrix2d geMatrix2d, double[] dArr, double[] dArr2, boolean[] zArr, long j2, GeVector2d geVector2d);

    public static final native boolean GeMatrix2d_isScaledOrtho__SWIG_0(long j, GeMatrix2d geMatrix2d, long j2, GeTol geTol);

    public static final native boolean GeMatrix2d_isScaledOrtho__SWIG_1(long j, GeMatrix2d geMatrix2d);

    public static final native boolean GeMatrix2d_isUniScaledOrtho__SWIG_0(long j, GeMatrix2d geMatrix2d, long j2, GeTol geTol);

    public static final native boolean GeMatrix2d_isUniScaledOrtho__SWIG_1(long j, GeMatrix2d geMatrix2d);

    public static final native String GeMatrix2d_desc(long j, GeMatrix2d geMatrix2d);

    public static final native long GeMatrix3d_SWIGUpcast(long j);

    public static final native long GeMatrix3d_kIdentity_get();

    public static final native long GeMatrix3d_setToIdentity(long j, GeMatrix3d geMatrix3d);

    public static final native long GeMatrix3d_setToScaling__SWIG_0(long j, GeMatrix3d geMatrix3d, double d, long j2, GePoint3d gePoint3d);

    public static final native long GeMatrix3d_setToScaling__SWIG_1(long j, GeMatrix3d geMatrix3d, double d);

    public static final native long GeMatrix3d_setToScaling__SWIG_2(long j, GeMatrix3d geMatrix3d, long j2, GeScale3d geScale3d, long j3, GePoint3d gePoint3d);

    public static final native long GeMatrix3d_setToScaling__SWIG_3(long j, GeMatrix3d geMatrix3d, long j2, GeScale3d geScale3d);

    public static final native long GeMatrix3d_setToTranslation(long j, GeMatrix3d geMatrix3d, long j2, GeVector3d geVector3d);

    public static final native long GeMatrix3d_setToRotation__SWIG_0(long j, GeMatrix3d geMatrix3d, double d, long j2, GeVector3d geVector3d, long j3, GePoint3d gePoint3d);

    public static final native long GeMatrix3d_setToRotation__SWIG_1(long j, GeMatrix3d geMatrix3d, double d, long j2, GeVector3d geVector3d);

    public static final native long GeMatrix3d_setToMirroring(long j, GeMatrix3d geMatrix3d, long j2, GePoint3d gePoint3d);

    public static final native long GeMatrix3d_setToWorldToPlane(long j, GeMatrix3d geMatrix3d, long j2, GeVector3d geVector3d);

    public static final native long GeMatrix3d_setToPlaneToWorld(long j, GeMatrix3d geMatrix3d, long j2, GeVector3d geVector3d);

    public static final native long GeMatrix3d_setToAlignCoordSys__SWIG_0(long j, GeMatrix3d geMatrix3d, long j2, GePoint3d gePoint3d, long j3, GeVector3d geVector3d, long j4, GeVector3d geVector3d2, long j5, GeVector3d geVector3d3, long j6, GePoint3d gePoint3d2, long j7, GeVector3d geVector3d4, long j8, GeVector3d geVector3d5, long j9, GeVector3d geVector3d6);

    public static final native long GeMatrix3d_setToAlignCoordSys__SWIG_1(long j, GeMatrix3d geMatrix3d, double d, double d2, double d3, double d4, double d5, double d6, double d7, double d8);

    public static final native long GeMatrix3d_setToAlignCoordSys__SWIG_2(long j, GeMatrix3d geMatrix3d, double d, double d2, double d3, double d4, double d5, double d6, double d7, double d8, double d9, double d10, double d11, double d12);

    /**
     * Operand order matters for the same reason as the 2d product.
     */
    public static final native long GeMatrix3d_setToProduct(long j, GeMatrix3d geMatrix3d, long j2, GeMatrix3d geMatrix3d2, long j3, GeMatrix3d geMatrix3d3);

    public static final native long GeMatrix3d_scaling__SWIG_0(double d, long j, GePoint3d gePoint3d);

    public static final native long GeMatrix3d_scaling__SWIG_1(double d);

    public static final native long GeMatrix3d_scaling__SWIG_2(long j, GeScale3d geScale3d, long j2, GePoint3d gePoint3d);

    public static final native long GeMatrix3d_scaling__SWIG_3(long j, GeScale3d geScale3d);

    public static final native long GeMatrix3d_translation__SWIG_0(long j, GeVector3d geVector3d);

    public static final native long GeMatrix3d_translation__SWIG_1(long j, GeMatrix3d geMatrix3d);

    public static final native long GeMatrix3d_rotation__SWIG_0(double d, long j, GeVector3d geVector3d, long j2, GePoint3d gePoint3d);

    public static final native long GeMatrix3d_rotation__SWIG_1(double d, long j, GeVector3d geVector3d);

    public static final native long GeMatrix3d_mirroring(long j, GePoint3d gePoint3d);

    public static final native long GeMatrix3d_worldToPlane(long j, GeVector3d geVector3d);

    public static final native long GeMatrix3d_planeToWorld(long j, GeVector3d geVector3d);

    /**
     * Same ordering rule as the 2d forms: pre- and post-multiplication give different results
     * unless the two matrices commute.
     */
    public static final native long GeMatrix3d_preMultBy(long j, GeMatrix3d geMatrix3d, long j2, GeMatrix3d geMatrix3d2);

    public static final native long GeMatrix3d_postMultBy(long j, GeMatrix3d geMatrix3d, long j2, GeMatrix3d geMatrix3d2);

    public static final native long GeMatrix3d_setCoordSystem(long j, GeMatrix3d geMatrix3d, long j2, GePoint3d gePoint3d, long j3, GeVector3d geVector3d, long j4, GeVector3d geVector3d2, long j5, GeVector3d geVector3d3);

    public static final native void GeMatrix3d_getCoordSystem(long j, GeMatrix3d geMatrix3d, long j2, GePoint3d gePoint3d, long j3, GeVector3d geVector3d, long j4, GeVector3d geVector3d2, long j5, GeVector3d geVector3d3);

    public static final native long GeMatrix3d_alignCoordSys(long j, GePoint3d gePoint3d, long j2, GeVector3d geVector3d, long j3, GeVector3d geVector3d2, long j4, GeVector3d geVector3d3, long j5, GePoint3d gePoint3d2, long j6, GeVector3d geVector3d4, long j7, GeVector3d geVector3d5, long j8, GeVector3d geVector3d6);

    public static final native long GeMatrix3d_setTranslation(long j, GeMatrix3d geMatrix3d, long j2, GeVector3d geVector3d);

    public static final native long GeMatrix3d_getCsOrigin(long j, GeMatrix3d geMatrix3d);

    public static final native long GeMatrix3d_getCsXAxis(long j, GeMatrix3d geMatrix3d);

    public static final native long GeMatrix3d_getCsYAxis(long j, GeMatrix3d geMatrix3d);

    public static final native long GeMatrix3d_getCsZAxis(long j, GeMatrix3d geMatrix3d);

    /**
     * The double array is an out parameter filled by native code alongside the returned address,
     * so allocate it before the call.
     */
    public static final native long GeMatrix3d_convertToLocal(long j, GeMatrix3d geMatrix3d, long j2, GeVector3d geVector3d, double[] dArr);

    public static final native double GeMatrix3d_det(long j, GeMatrix3d geMatrix3d);

    public static final native long GeMatrix3d_inverse__SWIG_0(long j, GeMatrix3d geMatrix3d, long j2, GeTol geTol);

    public static final native long GeMatrix3d_inverse__SWIG_1(long j, GeMatrix3d geMatrix3d);

    /**
     * This overload reports through its boolean return and writes into the second matrix passed
     * in, instead of handing back a new address. Check the boolean before using that matrix.
     */
    public static final native boolean GeMatrix3d_inverse__SWIG_2(long j, GeMatrix3d geMatrix3d, long j2, GeMatrix3d geMatrix3d2, double d);

    public static final native long GeMatrix3d_invert(long j, GeMatrix3d geMatrix3d);

    public static final native double GeMatrix3d_norm(long j, GeMatrix3d geMatrix3d);

    public static final native double GeMatrix3d_scale(long j, GeMatrix3d geMatrix3d);

    /**
     * Reads one element by two int indices. The valid index range is enforced on the native side.
     */
    public static final native double GeMatrix3d_get(long j, GeMatrix3d geMatrix3d, int i, int i2);

    public static final native void GeMatrix3d_set(long j, GeMatrix3d geMatrix3d, int i, int i2, double d);

    public static final native long GeMatrix3d_transpose(long j, GeMatrix3d geMatrix3d);

    public static final native long GeMatrix3d_transposeIt(long j, GeMatrix3d geMatrix3d);

    public static final native void GeMatrix3d_validateZero__SWIG_0(long j, GeMatrix3d geMatrix3d, long j2, GeTol geTol);

    public static final native void GeMatrix3d_validateZero__SWIG_1(long j, GeMatrix3d geMatrix3d);

    public static final native boolean GeMatrix3d_isEqualTo__SWIG_0(long j, GeMatrix3d geMatrix3d, long j2, GeMatrix3d geMatrix3d2, long j3, GeTol geTol);

    public static final native boolean GeMatrix3d_isEqualTo__SWIG_1(long j, GeMatrix3d geMatrix3d, long j2, GeMatrix3d geMatrix3d2);

    public static final native boolean GeMatrix3d_isEqualTo__SWIG_2(long j, GeMatrix3d geMatrix3d, long j2, IEqualTo iEqualTo);

    public static final native boolean GeMatrix3d_isPerspective__SWIG_0(long j, GeMatrix3d geMatrix3d, long j2, GeTol geTol);

    public static final native boolean GeMatrix3d_isPerspective__SWIG_1(long j, GeMatrix3d geMatrix3d);

    public static final native boolean GeMatrix3d_isScaledOrtho__SWIG_0(long j, GeMatrix3d geMatrix3d, long j2, GeTol geTol);

    public static final native boolean GeMatrix3d_isScaledOrtho__SWIG_1(long j, GeMatrix3d geMatrix3d);

    public static final native boolean GeMatrix3d_isSingular__SWIG_0(long j, GeMatrix3d geMatrix3d, long j2, GeTol geTol);

    public static final native boolean GeMatrix3d_isSingular__SWIG_1(long j, GeMatrix3d geMatrix3d);

    public static final native boolean GeMatrix3d_isUniScaledOrtho__SWIG_0(long j, GeMatrix3d geMatrix3d, long j2, GeTol geTol);

    public static final native boolean GeMatrix3d_isUniScaledOrtho__SWIG_1(long j, GeMatrix3d geMatrix3d);

    public static final native String GeMatrix3d_desc(long j, GeMatrix3d geMatrix3d);

    public static final native long GePlane_SWIGUpcast(long j);

    public static final native String GePlane_desc(long j, GePlane geePlane);

    /**
     * Compares through the IEqualTo interface, so the argument only needs to implement that
     * interface; the native side performs the comparison.
     */
    public static final native boolean GePlane_isEqualTo(long j, GePlane geePlane, long j2, IEqualTo iEqualTo);

    /**
     * The plane getters return addresses of native static planes. Java must not own or delete
     * them.
     */
    public static final native long GePlane_kZXPlane_get();

    public static final native long GePlane_kYZPlane_get();

    public static final native long GePlane_kXYPlane_get();

    public static final native long GePlane_set__SWIG_0(long j, GePlane geePlane, long j2, GePoint3d gePoint3d, long j3, GePoint3d gePoint3d2, long j4, GePoint3d gePoint3d3);

    public static final native long GePlane_set__SWIG_1(long j, GePlane geePlane, long j2, GePoint3d gePoint3d, long j3, GeVector3d geVector3d, long j4, GeVector3d geVector3d2);

    public static final native void GePlane_get__SWIG_0(long j, GePlane geePlane, long j2, GePoint3d gePoint3d, long j3, GePoint3d gePoint3d2, long j4, GePoint3d gePoint3d3);

    public static final native void GePlane_get__SWIG_1(long j, GePlane geePlane, long j2, GePoint3d gePoint3d, long j3, GeVector3d geVector3d, long j4, GeVector3d geVector3d2);

    /**
     * Capacity counts allocated slots, not stored points, so it can be larger than the number of
     * points added. It is returned as a long to hold the native size value.
     */
    public static final native long GePoint2dArray_capacity(long j, GePoint2dArray gePoint2dArray);

    public static final native void GePoint2dArray_clear(long j, GePoint2dArray gePoint2dArray);

    public static final native void GePoint2dArray_doAdd__SWIG_0(long j, GePoint2dArray gePoint2dArray, long j2, GePoint2d gePoint2d);
}
