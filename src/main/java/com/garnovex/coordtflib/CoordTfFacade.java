/*
 * Static pass-through layer over CoordTfLibJNI. Each method turns its proxy arguments into native
 * pointers with the matching getCPtr, turns enums into ints, forwards the call and wraps the
 * result. A zero pointer comes back as null. Otherwise a handle is built around the pointer, with
 * the flag false for most create and get calls and true for the initializeProj family and for
 * value results. Handles come from create, initializeProj or Load calls, are filled by setters,
 * used by calculate or transform calls on double arrays, and are finally passed to the delete
 * method for their type. Enums travel as getOrdinal/fromOrdinal or as swigValue/swigToEnum, and
 * each setter and its getter share one encoding.
 */
package com.garnovex.coordtflib;

import java.util.ArrayList;

/**
 * Declares no fields, and every method is static, so the class holds no state of its own. All
 * state sits behind the native pointers that the handle objects carry.
 */
public class CoordTfFacade implements MathConstants {

    /**
     * A zero pointer from the native factory becomes null, so check the result before passing it
     * to setSrcHeightFit, AddFitData and similar calls. deleteHeightFit is the matching release
     * call in this class.
     */
    public static HeightFitHandle createHeightFit() {
        long cPtr = CoordTfLibJNI.CreateHeightFit();
        return (cPtr == 0) ? null : new HeightFitHandle(cPtr, false);
    }

    public static Param4Handle GetDstParam4(SGCoordTfHandle handle) {
        // Each handle crosses twice, as its raw pointer and as the Java object. The object
        // argument keeps the proxy reachable while native code uses its pointer. Every call builds
        // a new wrapper, so two calls give two distinct objects even for one native pointer, and
        // == on them says nothing about sameness.
        long cPtr = CoordTfLibJNI.GetDstParam4(SGCoordTfHandle.getCPtr(handle), handle);
        return (cPtr == 0) ? null : new Param4Handle(cPtr, false);
    }

    public static boolean GetSrcProHeightCompatibleWithEGStarWhenAvgLatEqualsZero(SGCoordTfHandle handle) {
        // Reads the flag written by setSrcProHeightCompatibleWithEGStarWhenAvgLatEqualsZero. The
        // boolean crosses JNI unchanged in both directions.
        return CoordTfLibJNI.GetSrcProHeightCompatibleWithEGStarWhenAvgLatEqualsZero(SGCoordTfHandle.getCPtr(handle), handle);
    }

    public static int set7Param(Param7Handle handle, Param7 param7) {
        // The int result is passed back untranslated, so its meaning as a status is defined on the
        // native side. getParam7 reads the stored values back as a new Param7 wrapper built with
        // the true flag.
        return CoordTfLibJNI.Set7Param(Param7Handle.getCPtr(handle), handle, Param7.getCPtr(param7), param7);
    }

    public static void setSrcProjHeight(SGCoordTfHandle handle, double projHeight) {
        // No range check happens in Java, so NaN, negative or huge heights reach native exactly as
        // given. GetSrcProjHeight is the matching read.
        CoordTfLibJNI.SetSrcProjHeight(SGCoordTfHandle.getCPtr(handle), handle, projHeight);
    }

    public static PolynomialParameter2DHandle CreatePParam2D() {
        // Pairs with DeletePParam2D. The handle feeds AddXY2, SetXY2, SetXY2List,
        // PolynomialParameter2DFit and CalculatePParam2D, which all take this type.
        long cPtr = CoordTfLibJNI.CreatePParam2D();
        return (cPtr == 0) ? null : new PolynomialParameter2DHandle(cPtr, false);
    }

    public static Param7Handle GetDstParam7(SGCoordTfHandle handle) {
        long cPtr = CoordTfLibJNI.GetDstParam7(SGCoordTfHandle.getCPtr(handle), handle);
        return (cPtr == 0) ? null : new Param7Handle(cPtr, false);
    }

    public static double GetSrcProjHeight(SGCoordTfHandle handle) {
        return CoordTfLibJNI.GetSrcProjHeight(SGCoordTfHandle.getCPtr(handle), handle);
    }

    public static void setBasePoint2(Param4Handle handle, double baseX, double baseY) {
        // getBasePoint2 is the matching read. It returns nothing and hands the coordinates back
        // through caller-supplied arrays.
        CoordTfLibJNI.SetBasePoint2(Param4Handle.getCPtr(handle), handle, baseX, baseY);
    }

    public static void setSrcReverseSign(SGCoordTfHandle handle, boolean reverseSign) {
        // GetSrcReverseSign reads this flag back; setDstReverseSign is the destination-side twin.
        CoordTfLibJNI.SetSrcReverseSign(SGCoordTfHandle.getCPtr(handle), handle, reverseSign);
    }

    public static PolynomialParameter3PHandle CreatePParam3D() {
        // The handle type is PolynomialParameter3PHandle, the same type taken by DeletePParam3D,
        // AddXYZ2, SetXYZ2List and CalculatePParam3D.
        long cPtr = CoordTfLibJNI.CreatePParam3D();
        return (cPtr == 0) ? null : new PolynomialParameter3PHandle(cPtr, false);
    }

    public static boolean GetDstProHeightCompatibleWithEGStarWhenAvgLatEqualsZero(SGCoordTfHandle handle) {
        return CoordTfLibJNI.GetDstProHeightCompatibleWithEGStarWhenAvgLatEqualsZero(SGCoordTfHandle.getCPtr(handle), handle);
    }

    public static boolean GetSrcReverseSign(SGCoordTfHandle handle) {
        return CoordTfLibJNI.GetSrcReverseSign(SGCoordTfHandle.getCPtr(handle), handle);
    }

    public static void setBasePoint3(Param7Handle handle, double baseX, double baseY, double baseZ) {
        // GetBasePoint3 is the matching read. It returns the three values through one array each.
        CoordTfLibJNI.SetBasePoint3(Param7Handle.getCPtr(handle), handle, baseX, baseY, baseZ);
    }

    public static void setSrcVerticalAdjustment(SGCoordTfHandle handle, HeightFitHandle srcVertical) {
        // Goes to a different native entry point than setSrcHeightFit, although both take a
        // HeightFitHandle. GetSrcVerticalAdjustment reads this slot back.
        CoordTfLibJNI.SetSrcVerticalAdjustment(SGCoordTfHandle.getCPtr(handle), handle, HeightFitHandle.getCPtr(srcVertical), srcVertical);
    }

    public static Param3Handle createParam3() {
        // The handle is used by set3Param, Set2XYZ, Calculate3Param and xyh2xyhP3, and can be
        // attached to a transformation with setSrcParam3 or setDstParam3. deleteParam3 takes it
        // back.
        long cPtr = CoordTfLibJNI.CreateParam3();
        return (cPtr == 0) ? null : new Param3Handle(cPtr, false);
    }

    public static double GetDstProjHeight(SGCoordTfHandle handle) {
        // Reads what setDstProjHeight wrote. The double passes through unchanged.
        return CoordTfLibJNI.GetDstProjHeight(SGCoordTfHandle.getCPtr(handle), handle);
    }

    public static HeightFitHandle GetSrcVerticalAdjustment(SGCoordTfHandle handle) {
        // Returns null when no pointer comes back, for example when no adjustment has been
        // attached. Otherwise it is a fresh false-flag wrapper each call.
        long cPtr = CoordTfLibJNI.GetSrcVerticalAdjustment(SGCoordTfHandle.getCPtr(handle), handle);
        return (cPtr == 0) ? null : new HeightFitHandle(cPtr, false);
    }

    public static void setConfigParam(CalcTransfParamHandle handle, ConfigParam param) {
        // GetConfigParam reads the configuration back as a new ConfigParam wrapper built with the
        // true flag.
        CoordTfLibJNI.SetConfigParam(CalcTransfParamHandle.getCPtr(handle), handle, ConfigParam.getCPtr(param), param);
    }

    public static boolean setTargetCS(SGCoordTfHandle handle, String errorInfo) {
        // errorInfo travels one way only, since a Java String is immutable, so the boolean return
        // is the sole result. GetSGTransformError and GetSGTransformErrorNO read error state from
        // the same handle.
        return CoordTfLibJNI.SetTargetCS(SGCoordTfHandle.getCPtr(handle), handle, errorInfo);
    }

    public static Param4Handle createParam4() {
        // Pairs with deleteParam4. The handle feeds add2XY, Set2XY, SetXYPairs, calculate4Param
        // and xy2xyP4, and can be attached with setSrcParam4 or setDstParam4.
        long cPtr = CoordTfLibJNI.CreateParam4();
        return (cPtr == 0) ? null : new Param4Handle(cPtr, false);
    }

    public static boolean GetDstReverseSign(SGCoordTfHandle srcHandle) {
        // Reads the flag set by setDstReverseSign, even though the parameter is named srcHandle.
        return CoordTfLibJNI.GetDstReverseSign(SGCoordTfHandle.getCPtr(srcHandle), srcHandle);
    }

    public static ProjHandle GetTargetCS(SGCoordTfHandle handle) {
        // Wrapped with the false flag. Only initializeProj, initializeProjEPSG and
        // initializeProjWKT build a ProjHandle with true.
        long cPtr = CoordTfLibJNI.GetTargetCS(SGCoordTfHandle.getCPtr(handle), handle);
        return (cPtr == 0) ? null : new ProjHandle(cPtr, false);
    }

    public static boolean SetControlCoord(CalcTransfParamHandle handle, int index, ControlCoordData coord) {
        // index goes to native without a Java bounds check against getControlCoordCount. The
        // boolean result reports the native outcome.
        return CoordTfLibJNI.SetControlCoord(CalcTransfParamHandle.getCPtr(handle), handle, index, ControlCoordData.getCPtr(coord), coord);
    }

    public static ProjHandle SetTowgs84(ProjHandle handle, Param7 param) {
        // Builds a separate wrapper for the returned pointer and leaves the input handle object
        // untouched, so the caller holds both. Null means a zero pointer came back.
        long cPtr = CoordTfLibJNI.SetTowgs84(ProjHandle.getCPtr(handle), handle, Param7.getCPtr(param), param);
        return (cPtr == 0) ? null : new ProjHandle(cPtr, false);
    }

    public static Param7Handle createParam7() {
        // Pairs with deleteParam7. The handle is used by set7Param, Add2XYZ, SetXYZPairs, the
        // calculate7Param family, XYZ2XYZP7 and setParam7Mode.
        long cPtr = CoordTfLibJNI.CreateParam7();
        return (cPtr == 0) ? null : new Param7Handle(cPtr, false);
    }

    public static HeightFitHandle GetDstVerticalAdjustment(SGCoordTfHandle handle) {
        // Same shape as GetSrcVerticalAdjustment, but reads the destination slot set by
        // setDstVerticalAdjustment.
        long cPtr = CoordTfLibJNI.GetDstVerticalAdjustment(SGCoordTfHandle.getCPtr(handle), handle);
        return (cPtr == 0) ? null : new HeightFitHandle(cPtr, false);
    }

    public static Param7 getTowgs84(ProjHandle handle) {
        // No zero check here: a value result is always wrapped with the true flag, so the method
        // never returns null. This differs from the handle getters above.
        return new Param7(CoordTfLibJNI.GetTowgs84(ProjHandle.getCPtr(handle), handle), true);
    }

    public static void setDstAvgLat(SGCoordTfHandle handle, double srcAvgLat) {
        // Passes the value to SetDstAvgLat even though the parameter is named srcAvgLat.
        // GetDsAvgLat is the matching read.
        CoordTfLibJNI.SetDstAvgLat(SGCoordTfHandle.getCPtr(handle), handle, srcAvgLat);
    }

    public static void SetTransfDstGrid(CalcTransfParamHandle handle, String dstGrid) {
        // GetTransDstGrid reads the same string back. A null dstGrid is forwarded as is.
        CoordTfLibJNI.SetTransfDstGrid(CalcTransfParamHandle.getCPtr(handle), handle, dstGrid);
    }

    public static CalcTransfParamHandle createTransfParam() {
        // Pairs with deleteTransfParam. Control points go in through addControlCoord or
        // SetControlCoord, and calculateTransfParam or calculateTransfParam2 then work on the
        // handle.
        long cPtr = CoordTfLibJNI.CreateTransfParam();
        return (cPtr == 0) ? null : new CalcTransfParamHandle(cPtr, false);
    }

    public static Ellipsoid getEllipsoid(int ID) {
        // ID is forwarded with no range check against getEllipsoidCount. The result is always
        // wrapped, never null.
        return new Ellipsoid(CoordTfLibJNI.GetEllipsoid(ID), true);
    }

    public static String GetTransDstGrid(CalcTransfParamHandle handle) {
        // The returned String comes straight from native. Null or empty values are not handled
        // here.
        return CoordTfLibJNI.GetTransDstGrid(CalcTransfParamHandle.getCPtr(handle), handle);
    }

    public static void setDstEllpsExpansionM(SGCoordTfHandle srcHandle, EemType m) {
        // Uses getOrdinal, and GetDstEllpsExpansionM maps back with fromOrdinal, so the two agree.
        // A null m throws a NullPointerException in Java before the native call.
        CoordTfLibJNI.SetDstEllpsExpansionM(SGCoordTfHandle.getCPtr(srcHandle), srcHandle, m.getOrdinal());
    }

    public static void SetTransfSrcGrid(CalcTransfParamHandle handle, String srcGrid) {
        // GetTransSrcGrid is the matching read. SetSrcGridCalcMethod sets the correction method
        // for the same side.
        CoordTfLibJNI.SetTransfSrcGrid(CalcTransfParamHandle.getCPtr(handle), handle, srcGrid);
    }

    public static SGCoordTfHandle createTransformation() {
        // Most methods in this class take the handle returned here. DeleteTransformation is its
        // release call, and a null result must be checked before use.
        long cPtr = CoordTfLibJNI.CreateTransformation();
        return (cPtr == 0) ? null : new SGCoordTfHandle(cPtr, false);
    }

    public static Ellipsoid GetEllipsoidById(String wkt) {
        // Takes a string and, like getEllipsoid, wraps the native result with the true flag and no
        // zero check.
        return new Ellipsoid(CoordTfLibJNI.GetEllipsoidById(wkt), true);
    }

    public static String GetTransSrcGrid(CalcTransfParamHandle handle) {
        // Mirror of GetTransDstGrid for the source side.
        return CoordTfLibJNI.GetTransSrcGrid(CalcTransfParamHandle.getCPtr(handle), handle);
    }

    public static void setDstFlatGrid(SGCoordTfHandle handle, String dstFlatGridFile) {
        // Takes a file path, while GetDstFlatGrid hands back a FlatGridHandle. CreateFlatGrid is
        // the route that builds a standalone flat-grid handle from a path.
        CoordTfLibJNI.SetDstFlatGrid(SGCoordTfHandle.getCPtr(handle), handle, dstFlatGridFile);
    }

    public static void setTransformMode(SGCoordTfHandle handle, SgZoneType mode) {
        // The zone type travels as swigValue, not getOrdinal. GetTransformMode maps the int back
        // with swigToEnum, so the two must stay inverses for a set-then-get round trip to return
        // the same mode.
        CoordTfLibJNI.SetTransformMode(SGCoordTfHandle.getCPtr(handle), handle, mode.swigValue());
    }

    public static String decryptImp(CEncryptHadle handle, String buffer, int length) {
        // buffer and length are forwarded separately. Java does not compare length with
        // buffer.length(), so the two must agree before the call.
        return CoordTfLibJNI.DecryptImp(CEncryptHadle.getCPtr(handle), handle, buffer, length);
    }

    public static int getEllipsoidCount() {
        // Returns the native count directly, with no caching in Java.
        return CoordTfLibJNI.GetEllipsoidCount();
    }

    public static FitParam getTransfFitParam(CalcTransfParamHandle handle) {
        // Wraps the value with the true flag and no zero check, so the result is never null.
        return new FitParam(CoordTfLibJNI.GetTransfFitParam(CalcTransfParamHandle.getCPtr(handle), handle), true);
    }

    public static void SetDstFlatGridCalcMeth(SGCoordTfHandle handle, GridCorrectionMethod correctionMethod) {
        // Encodes with getOrdinal. GetFlatGridCalcMethod decodes a flat grid's method with
        // fromOrdinal, which keeps the two consistent.
        CoordTfLibJNI.SetDstFlatGridCalcMeth(SGCoordTfHandle.getCPtr(handle), handle, correctionMethod.getOrdinal());
    }

    public static int SetXY2(PolynomialParameter2DHandle handle, XY2 xy, int index) {
        // The point comes before the index here, while Set2XY and Get2XY put the index first. Keep
        // the order straight when switching between the two families.
        return CoordTfLibJNI.SetXY2(PolynomialParameter2DHandle.getCPtr(handle), handle, XY2.getCPtr(xy), xy, index);
    }

    public static int Delete2XY(Param4Handle handle, int index) {
        // index is forwarded unchecked. Get2XYCount gives the count to check it against
        // beforehand.
        return CoordTfLibJNI.Delete2XY(Param4Handle.getCPtr(handle), handle, index);
    }

    public static EllipsoidParam GetEllipsoidParam(double dA, double dB, double dIF, double dIR, EemType m) {
        // A null m throws in Java before the call. The four doubles cross unchanged, and the
        // result is always wrapped with true.
        return new EllipsoidParam(CoordTfLibJNI.GetEllipsoidParam(dA, dB, dIF, dIR, m.getOrdinal()), true);
    }

    public static Param4 getTransfParam4(CalcTransfParamHandle handle) {
        // Reads a Param4 value off the parameter-calculation handle. It is never null.
        return new Param4(CoordTfLibJNI.GetTransfParam4(CalcTransfParamHandle.getCPtr(handle), handle), true);
    }

    public static void setDstGrid(SGCoordTfHandle handle, String dstGridFile) {
        // Sets a grid file path; GetDstGrid returns the destination grid as a GridHandle.
        CoordTfLibJNI.SetDstGrid(SGCoordTfHandle.getCPtr(handle), handle, dstGridFile);
    }

    public static void SetXY2List(PolynomialParameter2DHandle handle, XY2 xy, long nCount) {
        // Only one XY2 pointer crosses with nCount. Java does not check that the object covers
        // nCount entries.
        CoordTfLibJNI.SetXY2List(PolynomialParameter2DHandle.getCPtr(handle), handle, XY2.getCPtr(xy), xy, nCount);
    }

    public static int Delete2XYZ(Param7Handle handle, XYZ2 xyz, int index) {
        // Unlike Delete2XY, this takes an XYZ2 as well as the index, and both reach native.
        return CoordTfLibJNI.Delete2XYZ(Param7Handle.getCPtr(handle), handle, XYZ2.getCPtr(xyz), xyz, index);
    }

    public static int GetExtCalMethod(FlatGridHandle handle) {
        // Returns the raw int that SetExtCalMethod takes. It is not mapped through an enum the way
        // GetFlatGridCalcMethod is.
        return CoordTfLibJNI.GetExtCalMethod(FlatGridHandle.getCPtr(handle), handle);
    }

    public static Param7 getTransfParam7(CalcTransfParamHandle handle) {
        // Same pattern as getTransfParam4, for the seven-parameter result.
        return new Param7(CoordTfLibJNI.GetTransfParam7(CalcTransfParamHandle.getCPtr(handle), handle), true);
    }

    public static void setDstGridCalcMeth(SGCoordTfHandle handle, GridCorrectionMethod correctionMethod) {
        // Sets the method on a transformation handle. SetDstGridCalcMethod does the same for a
        // CalcTransfParamHandle.
        CoordTfLibJNI.SetDstGridCalcMeth(SGCoordTfHandle.getCPtr(handle), handle, correctionMethod.getOrdinal());
    }

    public static void SetXYPairs(Param4Handle handle, XY2 xy, long nCount) {
        // Same shape as SetXY2List but for a Param4Handle: one XY2 pointer plus a count, with no
        // Java check that they match.
        CoordTfLibJNI.SetXYPairs(Param4Handle.getCPtr(handle), handle, XY2.getCPtr(xy), xy, nCount);
    }

    public static boolean DeleteControlCoord(CalcTransfParamHandle handle, int index) {
        // Returns the native boolean. The index is not checked in Java.
        return CoordTfLibJNI.DeleteControlCoord(CalcTransfParamHandle.getCPtr(handle), handle, index);
    }

    public static String GetFileName(GridHandle handle) {
        return CoordTfLibJNI.GetFileName(GridHandle.getCPtr(handle), handle);
    }

    public static String getTransformError(int i) {
        // Needs no handle, only an int code. GetSGTransformError reads error text from a specific
        // transformation instead.
        return CoordTfLibJNI.GetTransformError(i);
    }

    public static void SetDstGridCalcMethod(CalcTransfParamHandle handle, GridCorrectionMethod gridCorrectionMethod) {
        // getOrdinal encoding. GetDstGridCalcMethod reads it back with fromOrdinal.
        CoordTfLibJNI.SetDstGridCalcMethod(CalcTransfParamHandle.getCPtr(handle), handle, gridCorrectionMethod.getOrdinal());
    }

    public static int SetXYZ2(PolynomialParameter3PHandle handle, XYZ2 xyz, int index) {
        // The point comes first and the index second, matching SetXY2 rather than Set2XY.
        return CoordTfLibJNI.SetXYZ2(PolynomialParameter3PHandle.getCPtr(handle), handle, XYZ2.getCPtr(xyz), xyz, index);
    }

    public static int DeleteFitData(HeightFitHandle handle, int index) {
        // The int result is native status. GetFitDataCount gives the range to check index against.
        return CoordTfLibJNI.DeleteFitData(HeightFitHandle.getCPtr(handle), handle, index);
    }

    public static int GetFitData(HeightFitHandle handle, FitData fit, int index) {
        // The result is an int, not a FitData, so the caller supplies the FitData object whose
        // pointer is sent to native.
        return CoordTfLibJNI.GetFitData(HeightFitHandle.getCPtr(handle), handle, FitData.getCPtr(fit), fit, index);
    }

    public static SgZoneType GetTransformMode(SGCoordTfHandle handle) {
        // Relies on SgZoneType.swigToEnum accepting every int the native side can return for the
        // mode.
        return SgZoneType.swigToEnum(CoordTfLibJNI.GetTransformMode(SGCoordTfHandle.getCPtr(handle), handle));
    }

    public static void setDstHeightFit(SGCoordTfHandle srcHandle, HeightFitHandle handle) {
        // Parameter names are swapped relative to most methods: srcHandle is the transformation
        // and handle is the height fit. GetDstHeightFit reads it back.
        CoordTfLibJNI.SetDstHeightFit(SGCoordTfHandle.getCPtr(srcHandle), srcHandle, HeightFitHandle.getCPtr(handle), handle);
    }

    public static void SetXYZ2List(PolynomialParameter3PHandle handle, XYZ2 xyz, long nCount) {
        // Single XYZ2 pointer plus nCount, the same convention as SetXY2List.
        CoordTfLibJNI.SetXYZ2List(PolynomialParameter3PHandle.getCPtr(handle), handle, XYZ2.getCPtr(xyz), xyz, nCount);
    }

    public static void DeleteFlatGrid(FlatGridHandle handle) {
        // Nothing in this method clears the handle's pointer, so the Java object still holds it
        // afterwards. Drop the reference after calling.
        CoordTfLibJNI.DeleteFlatGrid(FlatGridHandle.getCPtr(handle), handle);
    }

    public static int GetFitDataCount(HeightFitHandle handle) {
        // Count of fit data entries, usable as the bound for GetFitData, SetFitData and
        // DeleteFitData.
        return CoordTfLibJNI.GetFitDataCount(HeightFitHandle.getCPtr(handle), handle);
    }

    public static String getWKTDefine(ProjHandle handle, WktVersion wktVersion, boolean bPretty, boolean bSetEPSG) {
        // wktVersion crosses as swigValue, and the two booleans pass unchanged. A null wktVersion
        // throws before the native call.
        return CoordTfLibJNI.GetWKTDefine(ProjHandle.getCPtr(handle), handle, wktVersion.swigValue(), bPretty, bSetEPSG);
    }

    public static void setDstParam3(SGCoordTfHandle srcHandle, Param3Handle param3) {
        // GetDstParam3 reads this slot back; setSrcParam3 is the source-side twin.
        CoordTfLibJNI.SetDstParam3(SGCoordTfHandle.getCPtr(srcHandle), srcHandle, Param3Handle.getCPtr(param3), param3);
    }

    public static void SetXYZPairs(Param7Handle handle, XYZ2 xyz, long nCount) {
        // Single XYZ2 pointer with a count, as in SetXYPairs.
        CoordTfLibJNI.SetXYZPairs(Param7Handle.getCPtr(handle), handle, XYZ2.getCPtr(xyz), xyz, nCount);
    }

    public static void DeleteGrid(GridHandle handle) {
        // As with DeleteFlatGrid, the Java handle keeps its pointer after this call.
        CoordTfLibJNI.DeleteGrid(GridHandle.getCPtr(handle), handle);
    }

    public static FitParam GetFitParam(HeightFitHandle handle) {
        // Wraps the native value with true and no zero check. setFitParam writes one, and
        // CalculateFitParam fills one.
        return new FitParam(CoordTfLibJNI.GetFitParam(HeightFitHandle.getCPtr(handle), handle), true);
    }

    public static int GetXY2(PolynomialParameter2DHandle handle, XY2 xy, int index) {
        // Index last, like SetXY2; the caller supplies the XY2 object.
        return CoordTfLibJNI.GetXY2(PolynomialParameter2DHandle.getCPtr(handle), handle, XY2.getCPtr(xy), xy, index);
    }

    public static void setDstParam4(SGCoordTfHandle srcHandle, Param4Handle param4) {
        // GetDstParam4 reads this slot back as a new false-flag wrapper.
        CoordTfLibJNI.SetDstParam4(SGCoordTfHandle.getCPtr(srcHandle), srcHandle, Param4Handle.getCPtr(param4), param4);
    }

    public static String unDecryptImp(CEncryptHadle handle, String buffer, int length) {
        // Same argument shape as decryptImp but routed to UnDecryptImp.
        return CoordTfLibJNI.UnDecryptImp(CEncryptHadle.getCPtr(handle), handle, buffer, length);
    }

    public static void deleteHeightFit(HeightFitHandle handle) {
        // Release call for handles from createHeightFit. The Java object keeps its pointer
        // afterwards.
        CoordTfLibJNI.DeleteHeightFit(HeightFitHandle.getCPtr(handle), handle);
    }

    public static String GetFlatFileName(FlatGridHandle handle) {
        // Flat-grid counterpart of GetFileName.
        return CoordTfLibJNI.GetFlatFileName(FlatGridHandle.getCPtr(handle), handle);
    }

    public static int GetXY2Count(PolynomialParameter2DHandle handle) {
        // Bound for the index taken by GetXY2, SetXY2 and DeleteXY2.
        return CoordTfLibJNI.GetXY2Count(PolynomialParameter2DHandle.getCPtr(handle), handle);
    }

    public static void setDstParam7(SGCoordTfHandle srcHandle, Param7Handle param7) {
        // GetDstParam7 reads this slot back.
        CoordTfLibJNI.SetDstParam7(SGCoordTfHandle.getCPtr(srcHandle), srcHandle, Param7Handle.getCPtr(param7), param7);
    }

    public static int XYZ2LBH(double a, double f, double[] x, double[] y, double[] z, int index, int nLen) {
        // Returns an int, and the doubles a and f pass by value, so the three arrays are the only
        // way converted coordinates can reach the caller. index and nLen are not checked against
        // the array lengths in Java.
        return CoordTfLibJNI.XYZ2LBH(a, f, x, y, z, index, nLen);
    }

    public static void DeletePParam2D(PolynomialParameter2DHandle handle) {
        // Release call for handles from CreatePParam2D.
        CoordTfLibJNI.DeletePParam2D(PolynomialParameter2DHandle.getCPtr(handle), handle);
    }

    public static GridCorrectionMethod GetFlatGridCalcMethod(FlatGridHandle handle) {
        // fromOrdinal decodes the int. The value must be one that SetFlatGridCalcMethod's
        // getOrdinal encoding could produce.
        return GridCorrectionMethod.fromOrdinal(CoordTfLibJNI.GetFlatGridCalcMethod(FlatGridHandle.getCPtr(handle), handle));
    }

    public static int GetXYZ2(PolynomialParameter3PHandle handle, XYZ2 xyz, int index) {
        // The caller supplies the XYZ2 object, as with GetXY2.
        return CoordTfLibJNI.GetXYZ2(PolynomialParameter3PHandle.getCPtr(handle), handle, XYZ2.getCPtr(xyz), xyz, index);
    }

    public static void setDstProHeightCompatibleWithEGStarWhenAvgLatEqualsZero(SGCoordTfHandle handle, boolean bEnable) {
        // Destination-side twin of the source flag.
        // GetDstProHeightCompatibleWithEGStarWhenAvgLatEqualsZero reads it back.
        CoordTfLibJNI.SetDstProHeightCompatibleWithEGStarWhenAvgLatEqualsZero(SGCoordTfHandle.getCPtr(handle), handle, bEnable);
    }

    public static int XYZ2NEU(double a, double f, double lat0, double lon0, double H0, double[] x, double[] y, double[] z, int index, int nLen) {
        // Same array-in-place convention as XYZ2LBH. lat0, lon0 and H0 are plain doubles, so they
        // cannot return values. neu2XYZ takes the identical parameter list.
        return CoordTfLibJNI.XYZ2NEU(a, f, lat0, lon0, H0, x, y, z, index, nLen);
    }

    public static void DeletePParam3D(PolynomialParameter3PHandle handle) {
        // Release call for handles from CreatePParam3D.
        CoordTfLibJNI.DeletePParam3D(PolynomialParameter3PHandle.getCPtr(handle), handle);
    }

    public static boolean GetFlatGridInvalid(FlatGridHandle handle) {
        // Plain boolean passthrough; GetGridInvalid is the GridHandle version.
        return CoordTfLibJNI.GetFlatGridInvalid(FlatGridHandle.getCPtr(handle), handle);
    }

    public static int GetXYZ2Count(PolynomialParameter3PHandle handle) {
        // Bound for GetXYZ2, SetXYZ2 and DeleteXYZ2.
        return CoordTfLibJNI.GetXYZ2Count(PolynomialParameter3PHandle.getCPtr(handle), handle);
    }

    public static void setDstProjHeight(SGCoordTfHandle handle, double projHeight) {
        // Paired with GetDstProjHeight; no validation is done in Java.
        CoordTfLibJNI.SetDstProjHeight(SGCoordTfHandle.getCPtr(handle), handle, projHeight);
    }

    public static int XYZ2XYZP7(Param7Handle handle, int calcSign, double[] x2, double[] y2, double[] z2, int index, int nLen) {
        // calcSign is a raw int with no enum mapping here. The three arrays carry the coordinates
        // in and out.
        return CoordTfLibJNI.XYZ2XYZP7(Param7Handle.getCPtr(handle), handle, calcSign, x2, y2, z2, index, nLen);
    }

    public static void deleteParam3(Param3Handle handle) {
        // Release call for createParam3 handles.
        CoordTfLibJNI.DeleteParam3(Param3Handle.getCPtr(handle), handle);
    }

    public static int GetFlatGridLatOrientation(FlatGridHandle handle) {
        // Raw int orientation, matching what SetFlatGridLatOrientation takes.
        return CoordTfLibJNI.GetFlatGridLatOrientation(FlatGridHandle.getCPtr(handle), handle);
    }

    public static int GuessEpsgIdFromWKT(String wkt) {
        // Returns an int, and initializeProjEPSG takes a long, so the result widens there with no
        // cast.
        return CoordTfLibJNI.GuessEpsgIdFromWKT(wkt);
    }

    public static void setDstReverseSign(SGCoordTfHandle handle, boolean reverseSign) {
        // GetDstReverseSign is the matching read.
        CoordTfLibJNI.SetDstReverseSign(SGCoordTfHandle.getCPtr(handle), handle, reverseSign);
    }

    public static int xy2LB(ProjHandle handle, double[] x, double[] y, int index, int nLen) {
        // Two arrays only, no height. lb2xy has the same shape and calls the LB2xy entry point.
        return CoordTfLibJNI.xy2LB(ProjHandle.getCPtr(handle), handle, x, y, index, nLen);
    }

    public static void deleteParam4(Param4Handle handle) {
        // Release call for createParam4 handles.
        CoordTfLibJNI.DeleteParam4(Param4Handle.getCPtr(handle), handle);
    }

    public static FlatGridModel GetFlatGridModel(FlatGridHandle handle) {
        // Wrapped with true and never null. SetFlatGridModel sends one back.
        return new FlatGridModel(CoordTfLibJNI.GetFlatGridModel(FlatGridHandle.getCPtr(handle), handle), true);
    }

    public static boolean hasParamValue(ProjHandle handle, String pszName) {
        // pszName goes in as a Java String. getParamValue fetches the value for a key on the same
        // handle.
        return CoordTfLibJNI.HasParamValue(ProjHandle.getCPtr(handle), handle, pszName);
    }

    public static void setDstVerticalAdjustment(SGCoordTfHandle srcHandle, HeightFitHandle verticalAdjust) {
        // Writes the slot that GetDstVerticalAdjustment reads.
        CoordTfLibJNI.SetDstVerticalAdjustment(SGCoordTfHandle.getCPtr(srcHandle), srcHandle, HeightFitHandle.getCPtr(verticalAdjust), verticalAdjust);
    }

    public static int xy2xyP4(Param4Handle handle, int calcSign, double[] x2, double[] y2, int index, int nLen) {
        // Two-array version of the parameter transforms; calcSign stays a raw int.
        return CoordTfLibJNI.xy2xyP4(Param4Handle.getCPtr(handle), handle, calcSign, x2, y2, index, nLen);
    }

    public static void deleteParam7(Param7Handle handle) {
        // Release call for createParam7 handles.
        CoordTfLibJNI.DeleteParam7(Param7Handle.getCPtr(handle), handle);
    }

    public static ProjHandle GetGeocentFromProj(ProjHandle sourcePjLatlong) {
        // Wrapped with false, as are every ProjHandle getter and setter here except the three
        // initializeProj methods.
        long cPtr = CoordTfLibJNI.GetGeocentFromProj(ProjHandle.getCPtr(sourcePjLatlong), sourcePjLatlong);
        return (cPtr == 0) ? null : new ProjHandle(cPtr, false);
    }

    public static boolean initializeCS(SGCoordTfHandle handle) {
        // Returns the native boolean. The Java side gives no further detail on failure.
        return CoordTfLibJNI.InitializeCS(SGCoordTfHandle.getCPtr(handle), handle);
    }

    public static int SetExtCalMethod(FlatGridHandle handle, int calMeth) {
        // Takes a raw int, while SetFlatGridCalcMethod takes a GridCorrectionMethod and encodes it
        // with getOrdinal.
        return CoordTfLibJNI.SetExtCalMethod(FlatGridHandle.getCPtr(handle), handle, calMeth);
    }

    public static int xyh2xyhP3(Param3Handle handle, int calcSign, double[] x2, double[] y2, double[] z2, int index, int nLen) {
        // Same array convention as XYZ2XYZP7, using a Param3Handle.
        return CoordTfLibJNI.xyh2xyhP3(Param3Handle.getCPtr(handle), handle, calcSign, x2, y2, z2, index, nLen);
    }

    public static void deleteProj(ProjHandle handle) {
        // Takes back any ProjHandle. Nothing here clears the wrapper's pointer afterwards.
        CoordTfLibJNI.DeleteProj(ProjHandle.getCPtr(handle), handle);
    }

    public static GridCorrectionMethod GetGridCalcMethod(GridHandle handle) {
        // GridHandle version of GetFlatGridCalcMethod, also decoded with fromOrdinal.
        return GridCorrectionMethod.fromOrdinal(CoordTfLibJNI.GetGridCalcMethod(GridHandle.getCPtr(handle), handle));
    }

    public static ProjHandle initializeProj(String definition) {
        // One of only three ProjHandle creators that pass true, along with initializeProjEPSG and
        // initializeProjWKT. Null means the definition produced no pointer.
        long cPtr = CoordTfLibJNI.InitializeProj(definition);
        return (cPtr == 0) ? null : new ProjHandle(cPtr, true);
    }

    public static int SetFitData(HeightFitHandle handle, FitData fit, int index) {
        // Fit and index order, matching GetFitData.
        return CoordTfLibJNI.SetFitData(HeightFitHandle.getCPtr(handle), handle, FitData.getCPtr(fit), fit, index);
    }

    public static void DeleteProj2(TransformParam param) {
        // Takes the TransformParam returned by InitializeProj2, LoadERFile or LoadSYSFile.
        CoordTfLibJNI.DeleteProj2(TransformParam.getCPtr(param), param);
    }

    public static boolean GetGridInvalid(GridHandle handle) {
        // Plain boolean passthrough.
        return CoordTfLibJNI.GetGridInvalid(GridHandle.getCPtr(handle), handle);
    }

    public static TransformParam InitializeProj2() {
        // Wrapped with false; DeleteProj2 is the matching call.
        long cPtr = CoordTfLibJNI.InitializeProj2();
        return (cPtr == 0) ? null : new TransformParam(cPtr, false);
    }

    public static void SetFitDatas(HeightFitHandle handle, FitData fit, long nCount) {
        // One FitData pointer plus nCount, with no Java check that they agree.
        CoordTfLibJNI.SetFitDatas(HeightFitHandle.getCPtr(handle), handle, FitData.getCPtr(fit), fit, nCount);
    }

    public static void deleteTransfParam(CalcTransfParamHandle handle) {
        // Release call for createTransfParam handles.
        CoordTfLibJNI.DeleteTransfParam(CalcTransfParamHandle.getCPtr(handle), handle);
    }

    public static int GetGridLatOrientation(GridHandle handle) {
        // Raw int, read back from SetGridLatOrientation.
        return CoordTfLibJNI.GetGridLatOrientation(GridHandle.getCPtr(handle), handle);
    }

    public static ProjHandle initializeProjEPSG(long epsg) {
        // Wrapped with true, like initializeProj.
        long cPtr = CoordTfLibJNI.InitializeProjEPSG(epsg);
        return (cPtr == 0) ? null : new ProjHandle(cPtr, true);
    }

    public static int setFitParam(HeightFitHandle handle, FitParam param) {
        // Returns native status; GetFitParam reads the value back.
        return CoordTfLibJNI.SetFitParam(HeightFitHandle.getCPtr(handle), handle, FitParam.getCPtr(param), param);
    }

    public static void DeleteTransformation(SGCoordTfHandle srcHandle) {
        // Release call for createTransformation handles. Handles fetched from it with Get calls
        // are separate wrappers and are not touched here.
        CoordTfLibJNI.DeleteTransformation(SGCoordTfHandle.getCPtr(srcHandle), srcHandle);
    }

    public static GridModel GetGridModel(GridHandle handle) {
        // Wrapped with true and never null.
        return new GridModel(CoordTfLibJNI.GetGridModel(GridHandle.getCPtr(handle), handle), true);
    }

    public static ProjHandle initializeProjWKT(String wkt, boolean bGeographic, ArrayList<String> vecWKT, ArrayList<String> vecCRS) {
        // The lists are the caller's own ArrayList objects, not copies, and the call sees them as
        // they are.
        long cPtr = CoordTfLibJNI.InitializeProjWKT(wkt, bGeographic, vecWKT, vecCRS);
        return (cPtr == 0) ? null : new ProjHandle(cPtr, true);
    }

    public static int SetFlatGridCalcMethod(FlatGridHandle handle, GridCorrectionMethod calMeth) {
        // getOrdinal encoding, decoded by GetFlatGridCalcMethod with fromOrdinal.
        return CoordTfLibJNI.SetFlatGridCalcMethod(FlatGridHandle.getCPtr(handle), handle, calMeth.getOrdinal());
    }

    public static int DeleteXY2(PolynomialParameter2DHandle handle, int index) {
        // PolynomialParameter2DHandle version of the delete-by-index calls.
        return CoordTfLibJNI.DeleteXY2(PolynomialParameter2DHandle.getCPtr(handle), handle, index);
    }

    public static HeightFitMethod GetHeightFitMethod(HeightFitHandle handle) {
        // fromOrdinal decode; SetHeightFitMethod encodes with getOrdinal.
        return HeightFitMethod.fromOrdinal(CoordTfLibJNI.GetHeightFitMethod(HeightFitHandle.getCPtr(handle), handle));
    }

    public static boolean isCRS(ProjHandle handle) {
        // Returns a boolean, unlike IsGeocent, IsLatLong and isProjected, which return int.
        return CoordTfLibJNI.IsCRS(ProjHandle.getCPtr(handle), handle);
    }

    public static void SetFlatGridLatOrientation(FlatGridHandle handle, int latOrientation) {
        // Raw int orientation, read back by GetFlatGridLatOrientation.
        CoordTfLibJNI.SetFlatGridLatOrientation(FlatGridHandle.getCPtr(handle), handle, latOrientation);
    }

    public static int add2XY(Param4Handle handle, XY2 xy) {
        // Returns int, while addControlCoord returns boolean; check each result by its own type.
        return CoordTfLibJNI.Add2XY(Param4Handle.getCPtr(handle), handle, XY2.getCPtr(xy), xy);
    }

    public static int DeleteXYZ2(PolynomialParameter3PHandle handle, int index) {
        // Index-only delete for the 3D polynomial handle.
        return CoordTfLibJNI.DeleteXYZ2(PolynomialParameter3PHandle.getCPtr(handle), handle, index);
    }

    public static ProjHandle GetIdentifyFromProj(ProjHandle sourcePjLatlong) {
        // New false-flag wrapper, or null for a zero pointer.
        long cPtr = CoordTfLibJNI.GetIdentifyFromProj(ProjHandle.getCPtr(sourcePjLatlong), sourcePjLatlong);
        return (cPtr == 0) ? null : new ProjHandle(cPtr, false);
    }

    public static int IsGeocent(ProjHandle sourcePjLatlong) {
        // Returns the native int rather than a boolean.
        return CoordTfLibJNI.IsGeocent(ProjHandle.getCPtr(sourcePjLatlong), sourcePjLatlong);
    }

    public static int SetFlatGridModel(FlatGridHandle handle, FlatGridModel info) {
        // The int result is native status.
        return CoordTfLibJNI.SetFlatGridModel(FlatGridHandle.getCPtr(handle), handle, FlatGridModel.getCPtr(info), info);
    }

    public static int Add2XYZ(Param7Handle handle, XYZ2 xyz) {
        // Seven-parameter counterpart of add2XY.
        return CoordTfLibJNI.Add2XYZ(Param7Handle.getCPtr(handle), handle, XYZ2.getCPtr(xyz), xyz);
    }

    public static double ellipsoidExpansion(EemType eType, double dEB, double dEF, double dEA) {
        // eType is encoded with getOrdinal. The three doubles go in the order dEB, dEF, dEA, which
        // differs from the parameter order of GetEllipsoidParam.
        return CoordTfLibJNI.EllipsoidExpansion(eType.getOrdinal(), dEB, dEF, dEA);
    }

    public static ProjHandle GetLatLongFromProj(ProjHandle sourcePjGeo) {
        // Same wrapping as GetGeocentFromProj.
        long cPtr = CoordTfLibJNI.GetLatLongFromProj(ProjHandle.getCPtr(sourcePjGeo), sourcePjGeo);
        return (cPtr == 0) ? null : new ProjHandle(cPtr, false);
    }

    public static int IsLatLong(ProjHandle sourcePjGeo) {
        // int result, like IsGeocent.
        return CoordTfLibJNI.IsLatLong(ProjHandle.getCPtr(sourcePjGeo), sourcePjGeo);
    }

    public static int SetGridCalcMethod(GridHandle handle, GridCorrectionMethod calcMeth) {
        // getOrdinal encoding; GetGridCalcMethod decodes it.
        return CoordTfLibJNI.SetGridCalcMethod(GridHandle.getCPtr(handle), handle, calcMeth.getOrdinal());
    }

    public static boolean addControlCoord(CalcTransfParamHandle handle, ControlCoordData coord) {
        // Returns a boolean; getControlCoordCount shows the new count afterwards.
        return CoordTfLibJNI.AddControlCoord(CalcTransfParamHandle.getCPtr(handle), handle, ControlCoordData.getCPtr(coord), coord);
    }

    public static int ExportFlatGridFile(FlatGridHandle handle, String exportFile) {
        // exportFile is forwarded as is, and the int result is native status.
        return CoordTfLibJNI.ExportFlatGridFile(FlatGridHandle.getCPtr(handle), handle, exportFile);
    }

    public static double GetP4ResidualError(Param4Handle handle, int index) {
        // The index is unchecked. Get2XYCount bounds it.
        return CoordTfLibJNI.GetP4ResidualError(Param4Handle.getCPtr(handle), handle, index);
    }

    public static int isProjected(ProjHandle sourcePjGeo) {
        // Lower-case name, but it returns int like IsLatLong.
        return CoordTfLibJNI.IsProjected(ProjHandle.getCPtr(sourcePjGeo), sourcePjGeo);
    }

    public static void SetGridLatOrientation(GridHandle handle, int latOrientation) {
        // Raw int orientation for a GridHandle.
        CoordTfLibJNI.SetGridLatOrientation(GridHandle.getCPtr(handle), handle, latOrientation);
    }

    public static int AddFitData(HeightFitHandle handle, FitData fit) {
        // FitData counterpart of add2XY; returns native status.
        return CoordTfLibJNI.AddFitData(HeightFitHandle.getCPtr(handle), handle, FitData.getCPtr(fit), fit);
    }

    public static int ExportGridFile(GridHandle handle, String exportFile) {
        // GridHandle version of ExportFlatGridFile.
        return CoordTfLibJNI.ExportGridFile(GridHandle.getCPtr(handle), handle, exportFile);
    }

    public static double GetP7ResidualError(Param7Handle handle, int index) {
        // Index bounded by Get2XYZCount.
        return CoordTfLibJNI.GetP7ResidualError(Param7Handle.getCPtr(handle), handle, index);
    }

    public static int lb2xy(ProjHandle handle, double[] x, double[] y, int index, int nLen) {
        // Mirror of xy2LB in shape. The x and y arrays carry the data both ways.
        return CoordTfLibJNI.LB2xy(ProjHandle.getCPtr(handle), handle, x, y, index, nLen);
    }

    public static int SetGridModel(GridHandle handle, GridModel info) {
        // Returns native status; GetGridModel reads the model back.
        return CoordTfLibJNI.SetGridModel(GridHandle.getCPtr(handle), handle, GridModel.getCPtr(info), info);
    }

    public static int AddXY2(PolynomialParameter2DHandle handle, XY2 xy) {
        // Adds to the 2D polynomial handle; GetXY2Count grows accordingly on success.
        return CoordTfLibJNI.AddXY2(PolynomialParameter2DHandle.getCPtr(handle), handle, XY2.getCPtr(xy), xy);
    }

    public static void GeodesicSolutionInv(double dEB, double dEF, double lat0, double lon0, double lat1, double lon1, double[] S, double[] A0, double[] A1) {
        // Returns void and takes the six inputs by value, so S, A0 and A1 are the only way results
        // reach the caller. Each needs at least one element for a value to be written.
        CoordTfLibJNI.GeodesicSolutionInv(dEB, dEF, lat0, lon0, lat1, lon1, S, A0, A1);
    }

    public static PParam2D GetPParam2D(PolynomialParameter2DHandle handle) {
        // Wrapped with true and never null; SetPParam2D writes one back.
        return new PParam2D(CoordTfLibJNI.GetPParam2D(PolynomialParameter2DHandle.getCPtr(handle), handle), true);
    }

    public static int lbh2lbh(ProjHandle sourcePjLatlong, ProjHandle targetPjGeocent, double[] x, double[] y, double[] z, int index, int nLen) {
        // Passes two ProjHandles, each with its pointer and object, then the three coordinate
        // arrays for the data.
        return CoordTfLibJNI.LBH2LBH(ProjHandle.getCPtr(sourcePjLatlong), sourcePjLatlong, ProjHandle.getCPtr(targetPjGeocent), targetPjGeocent, x, y, z, index, nLen);
    }

    public static int SetHeightFitMethod(HeightFitHandle handle, HeightFitMethod method) {
        // getOrdinal encoding; GetHeightFitMethod decodes it.
        return CoordTfLibJNI.SetHeightFitMethod(HeightFitHandle.getCPtr(handle), handle, method.getOrdinal());
    }

    public static int AddXYZ2(PolynomialParameter3PHandle handle, XYZ2 xyz) {
        // 3D polynomial counterpart of AddXY2.
        return CoordTfLibJNI.AddXYZ2(PolynomialParameter3PHandle.getCPtr(handle), handle, XYZ2.getCPtr(xyz), xyz);
    }

    public static int Get2XY(Param4Handle handle, int index, XY2 xy) {
        // Index before the point, as in Set2XY.
        return CoordTfLibJNI.Get2XY(Param4Handle.getCPtr(handle), handle, index, XY2.getCPtr(xy), xy);
    }

    public static double GetPParam2DResidualError(PolynomialParameter2DHandle handle, int index) {
        // 2D polynomial residual at index; GetXY2Count bounds index.
        return CoordTfLibJNI.GetPParam2DResidualError(PolynomialParameter2DHandle.getCPtr(handle), handle, index);
    }

    public static int lbh2xyz(double a, double f, double[] lat, double[] lon, double[] h, int index, int nLen) {
        // Same array-in-place shape as XYZ2LBH, with lat, lon and h as the arrays.
        return CoordTfLibJNI.LBH2XYZ(a, f, lat, lon, h, index, nLen);
    }

    public static void setKeyImp(CEncryptHadle handle, String key) {
        // Forwards key unchanged to the CEncryptHadle handle.
        CoordTfLibJNI.SetKeyImp(CEncryptHadle.getCPtr(handle), handle, key);
    }

    public static int ApplyFlatGrid(FlatGridHandle handle, int sign, double[] x, double[] y, int index, int nLen) {
        // sign is a raw int. Only x and y arrays are passed, with no height, unlike ApplyGrid.
        return CoordTfLibJNI.ApplyFlatGrid(FlatGridHandle.getCPtr(handle), handle, sign, x, y, index, nLen);
    }

    public static int Get2XYCount(Param4Handle handle) {
        // Bound for Get2XY, Set2XY and Delete2XY.
        return CoordTfLibJNI.Get2XYCount(Param4Handle.getCPtr(handle), handle);
    }

    public static PParam3D GetPParam3D(PolynomialParameter3PHandle handle) {
        // Wrapped with true and never null.
        return new PParam3D(CoordTfLibJNI.GetPParam3D(PolynomialParameter3PHandle.getCPtr(handle), handle), true);
    }

    public static TransformParam LoadERFile(String erpath, String tag) {
        // Wrapped with false, or null when native returns zero. DeleteProj2 takes the result.
        long cPtr = CoordTfLibJNI.LoadERFile(erpath, tag);
        return (cPtr == 0) ? null : new TransformParam(cPtr, false);
    }

    public static int SetPParam2D(PolynomialParameter2DHandle handle, PParam2D param) {
        // Returns native status.
        return CoordTfLibJNI.SetPParam2D(PolynomialParameter2DHandle.getCPtr(handle), handle, PParam2D.getCPtr(param), param);
    }

    public static int ApplyGrid(GridHandle handle, int sign, double[] x, double[] y, double[] h, int index, int nLen) {
        // Adds an h array to the ApplyFlatGrid shape; all three arrays carry the data.
        return CoordTfLibJNI.ApplyGrid(GridHandle.getCPtr(handle), handle, sign, x, y, h, index, nLen);
    }

    public static int Get2XYZCount(Param7Handle handle) {
        // Bound for Get2XYZP7, Set2XYZP7 and Delete2XYZ.
        return CoordTfLibJNI.Get2XYZCount(Param7Handle.getCPtr(handle), handle);
    }

    public static double GetPParam3DResidualError(PolynomialParameter3PHandle handle, int index) {
        // 3D polynomial residual at index; GetXYZ2Count bounds index.
        return CoordTfLibJNI.GetPParam3DResidualError(PolynomialParameter3PHandle.getCPtr(handle), handle, index);
    }

    public static TransformParam LoadSYSFile(String sysPath, String tag, int nZoneNum) {
        // Like LoadERFile, with an extra nZoneNum int passed unchanged.
        long cPtr = CoordTfLibJNI.LoadSYSFile(sysPath, tag, nZoneNum);
        return (cPtr == 0) ? null : new TransformParam(cPtr, false);
    }

    public static int SetPParam3D(PolynomialParameter3PHandle handle, PParam3D param) {
        // Returns native status.
        return CoordTfLibJNI.SetPParam3D(PolynomialParameter3PHandle.getCPtr(handle), handle, PParam3D.getCPtr(param), param);
    }

    public static int ApplyHeightFit(HeightFitHandle handle, int sign, double[] lat, double[] lon, double[] h, int index, int nLen) {
        // Three coordinate arrays with sign as a raw int, the same shape as ApplyGrid.
        return CoordTfLibJNI.ApplyHeightFit(HeightFitHandle.getCPtr(handle), handle, sign, lat, lon, h, index, nLen);
    }

    public static int Get2XYZP7(Param7Handle handle, XYZ2 xyz, int index) {
        // The point comes before the index, unlike Get2XY.
        return CoordTfLibJNI.Get2XYZP7(Param7Handle.getCPtr(handle), handle, XYZ2.getCPtr(xyz), xyz, index);
    }

    public static BursaMode GetParam7Mode(Param7Handle handle) {
        // Decodes the int with swigToEnum.
        return BursaMode.swigToEnum(CoordTfLibJNI.GetParam7Mode(Param7Handle.getCPtr(handle), handle));
    }

    public static int neu2XYZ(double a, double f, double lat0, double lon0, double H0, double[] x, double[] y, double[] z, int index, int nLen) {
        // Same parameter list as XYZ2NEU, routed to the NEU2XYZ entry point.
        return CoordTfLibJNI.NEU2XYZ(a, f, lat0, lon0, H0, x, y, z, index, nLen);
    }

    /**
     * BursaMode uses swigValue here and swigToEnum in GetParam7Mode. They must agree for the mode
     * read back to equal the mode set.
     */
    public static void setParam7Mode(Param7Handle handle, BursaMode mode) {
        CoordTfLibJNI.SetParam7Mode(Param7Handle.getCPtr(handle), handle, mode.swigValue());
    }

    public static int calcByBilinearOne(FlatGridHandle handle, int sign, double[] lat, double[] lon, double[] bLFOUR, double[] h) {
        // Takes no index or nLen, unlike ApplyFlatGrid, so the four arrays are handed over whole.
        return CoordTfLibJNI.CalcByBilinearOne(FlatGridHandle.getCPtr(handle), handle, sign, lat, lon, bLFOUR, h);
    }

    public static Param3 getParam3(Param3Handle handle) {
        // Wrapped with true and never null; set3Param writes the value.
        return new Param3(CoordTfLibJNI.Get3Param(Param3Handle.getCPtr(handle), handle), true);
    }

    public static ProjValue getParamValue(ProjHandle handle, String key) {
        // Wrapped with true and never null, even when hasParamValue would report the key absent.
        return new ProjValue(CoordTfLibJNI.GetParamValue(ProjHandle.getCPtr(handle), handle, key), true);
    }

    public static boolean openERFileImp(CERFileHandle handle, String er, String tag) {
        // Returns the native boolean for the CERFileHandle.
        return CoordTfLibJNI.OpenERFileImp(CERFileHandle.getCPtr(handle), handle, er, tag);
    }

    public static ProjHandle SetProjDatum(ProjHandle sourceHandle, Ellipsoid datum, Param7 towgs84) {
        // Sends the Ellipsoid and Param7 pointers. SetProjDatum2 takes an EllipsoidParam instead,
        // and SetProjEllipsoid omits towgs84.
        long cPtr = CoordTfLibJNI.SetProjDatum(ProjHandle.getCPtr(sourceHandle), sourceHandle, Ellipsoid.getCPtr(datum), datum, Param7.getCPtr(towgs84), towgs84);
        return (cPtr == 0) ? null : new ProjHandle(cPtr, false);
    }

    public static int Calculate3Param(Param3Handle handle, Param3 param) {
        // The caller's Param3 goes in by pointer, and the int is native status.
        return CoordTfLibJNI.Calculate3Param(Param3Handle.getCPtr(handle), handle, Param3.getCPtr(param), param);
    }

    public static Param4 getParam4(Param4Handle srcHandle) {
        // Wrapped with true and never null.
        return new Param4(CoordTfLibJNI.Get4Param(Param4Handle.getCPtr(srcHandle), srcHandle), true);
    }

    public static String getProjDefine(ProjHandle handle) {
        // Text comes straight from native; getProjJsonDefine and getWKTDefine give other formats.
        return CoordTfLibJNI.GetProjDefine(ProjHandle.getCPtr(handle), handle);
    }

    public static int PolynomialParameter2DFit(PolynomialParameter2DHandle handle, double[] src_lon, double[] src_lat, int rank, int pointCount, int index) {
        // rank, pointCount and index are forwarded unchecked against the array lengths.
        return CoordTfLibJNI.PolynomialParameter2DFit(PolynomialParameter2DHandle.getCPtr(handle), handle, src_lon, src_lat, rank, pointCount, index);
    }

    public static ProjHandle SetProjDatum2(ProjHandle sourceHandle, EllipsoidParam datumParam, Param7 towgs84) {
        // EllipsoidParam variant of SetProjDatum; GetEllipsoidParam builds that value type.
        long cPtr = CoordTfLibJNI.SetProjDatum2(ProjHandle.getCPtr(sourceHandle), sourceHandle, EllipsoidParam.getCPtr(datumParam), datumParam, Param7.getCPtr(towgs84), towgs84);
        return (cPtr == 0) ? null : new ProjHandle(cPtr, false);
    }

    public static int calculate4Param(Param4Handle handle, Param4 param) {
        // Calls Calculate4Param with the caller's Param4. The int is native status.
        return CoordTfLibJNI.Calculate4Param(Param4Handle.getCPtr(handle), handle, Param4.getCPtr(param), param);
    }

    public static Param7 getParam7(Param7Handle srcHandle) {
        // Wrapped with true and never null.
        return new Param7(CoordTfLibJNI.Get7Param(Param7Handle.getCPtr(srcHandle), srcHandle), true);
    }

    public static Ellipsoid getProjEllipsoid(ProjHandle handle) {
        // Wrapped with true and never null.
        return new Ellipsoid(CoordTfLibJNI.GetProjEllipsoid(ProjHandle.getCPtr(handle), handle), true);
    }

    public static int PolynomialParameter3DFit(PolynomialParameter3PHandle handle, double[] src_lon, double[] src_lat, double[] src_h, int rank, int pointCount, int index) {
        // 3D version of PolynomialParameter2DFit with an extra src_h array.
        return CoordTfLibJNI.PolynomialParameter3DFit(PolynomialParameter3PHandle.getCPtr(handle), handle, src_lon, src_lat, src_h, rank, pointCount, index);
    }

    public static int setProjDbPath(String dbPath) {
        // Static setting with no handle; the int is native status.
        return CoordTfLibJNI.SetProjDbPath(dbPath);
    }

    public static int calculate7Param(Param7Handle handle, Param7 param) {
        // One of four calculate calls with this signature, along with Calculate7Param2,
        // Calculate7ParamIgnoreK and CalculateTranslate7Param. Each reaches a separate native
        // entry point.
        return CoordTfLibJNI.Calculate7Param(Param7Handle.getCPtr(handle), handle, Param7.getCPtr(param), param);
    }

    public static String getAuthorityCode(ProjHandle sourcePjGeo) {
        // Returns the native string as is.
        return CoordTfLibJNI.GetAuthorityCode(ProjHandle.getCPtr(sourcePjGeo), sourcePjGeo);
    }

    public static String getProjJsonDefine(ProjHandle handle, boolean bPretty) {
        // bPretty passes unchanged.
        return CoordTfLibJNI.GetProjJsonDefine(ProjHandle.getCPtr(handle), handle, bPretty);
    }

    public static int projTransform(ProjHandle pjSource, ProjHandle pjDest, double[] x, double[] y, double[] z, int index, int nLen) {
        // Two ProjHandles and three arrays. The arrays are the only way transformed values can
        // return, since the result is an int.
        return CoordTfLibJNI.ProjTransform(ProjHandle.getCPtr(pjSource), pjSource, ProjHandle.getCPtr(pjDest), pjDest, x, y, z, index, nLen);
    }

    public static ProjHandle SetProjEllipsoid(ProjHandle sourceHandle, Ellipsoid datum) {
        // New false-flag wrapper or null; the input handle object is unchanged.
        long cPtr = CoordTfLibJNI.SetProjEllipsoid(ProjHandle.getCPtr(sourceHandle), sourceHandle, Ellipsoid.getCPtr(datum), datum);
        return (cPtr == 0) ? null : new ProjHandle(cPtr, false);
    }

    public static int Calculate7Param2(Param7Handle handle, Param7 param) {
        // Second of the four seven-parameter calculate calls.
        return CoordTfLibJNI.Calculate7Param2(Param7Handle.getCPtr(handle), handle, Param7.getCPtr(param), param);
    }

    public static void getBasePoint2(Param4Handle handle, double[] baseX, double[] baseY) {
        // Returns void, so baseX and baseY carry the results. Each needs at least one element.
        CoordTfLibJNI.GetBasePoint2(Param4Handle.getCPtr(handle), handle, baseX, baseY);
    }

    public static String getProjName(ProjHandle handle) {
        // Native string returned as is.
        return CoordTfLibJNI.GetProjName(ProjHandle.getCPtr(handle), handle);
    }

    public static boolean readDataImp1(CERFileHandle handle, String sCeFile, String CountryName, String tag) {
        // Takes three strings and returns a boolean; readDataImp2 to ReadDataImp4 swap the last
        // argument for an array.
        return CoordTfLibJNI.ReadDataImp1(CERFileHandle.getCPtr(handle), handle, sCeFile, CountryName, tag);
    }

    public static boolean setSourceCS(SGCoordTfHandle handle, String errorInfo) {
        // Same one-way errorInfo behaviour as setTargetCS.
        return CoordTfLibJNI.SetSourceCS(SGCoordTfHandle.getCPtr(handle), handle, errorInfo);
    }

    public static int Calculate7ParamIgnoreK(Param7Handle handle, Param7 param) {
        // Third of the four seven-parameter calculate calls.
        return CoordTfLibJNI.Calculate7ParamIgnoreK(Param7Handle.getCPtr(handle), handle, Param7.getCPtr(param), param);
    }

    public static void GetBasePoint3(Param7Handle handle, double[] baseX, double[] baseY, double[] baseZ) {
        // Three arrays carry the base point back, since the method returns void.
        CoordTfLibJNI.GetBasePoint3(Param7Handle.getCPtr(handle), handle, baseX, baseY, baseZ);
    }

    public static String GetSGTransformError(SGCoordTfHandle srcHandle) {
        // Text form of the transformation's error state; GetSGTransformErrorNO gives the int form.
        return CoordTfLibJNI.GetSGTransformError(SGCoordTfHandle.getCPtr(srcHandle), srcHandle);
    }

    public static boolean readDataImp2(CERFileHandle handle, String sCeFile, String CountryName, boolean[] IsEnottrch) {
        // A boolean array goes in, and it is the only argument a value can come back through apart
        // from the result.
        return CoordTfLibJNI.ReadDataImp2(CERFileHandle.getCPtr(handle), handle, sCeFile, CountryName, IsEnottrch);
    }

    public static void setSrcAvgLat(SGCoordTfHandle srcHandle, double srcAvgLat) {
        // GetSrcAvgLat is the matching read.
        CoordTfLibJNI.SetSrcAvgLat(SGCoordTfHandle.getCPtr(srcHandle), srcHandle, srcAvgLat);
    }

    public static int CalculateFitParam(HeightFitHandle handle, FitParam param) {
        // Caller-supplied FitParam by pointer; the int is native status.
        return CoordTfLibJNI.CalculateFitParam(HeightFitHandle.getCPtr(handle), handle, FitParam.getCPtr(param), param);
    }

    public static long getCRCImp(CEncryptHadle handle, String key, int length) {
        // Returns a long, the only long-returning method here.
        return CoordTfLibJNI.GetCRCImp(CEncryptHadle.getCPtr(handle), handle, key, length);
    }

    public static int GetSGTransformErrorNO(SGCoordTfHandle handle) {
        // int form of the error state on the same handle.
        return CoordTfLibJNI.GetSGTransformErrorNO(SGCoordTfHandle.getCPtr(handle), handle);
    }

    public static boolean readDataImp3(CERFileHandle handle, String sCeFile, String CountryName, int[] nDataCount) {
        // An int array as the last argument; readDataImp5 uses a double array with the same
        // parameter name.
        return CoordTfLibJNI.ReadDataImp3(CERFileHandle.getCPtr(handle), handle, sCeFile, CountryName, nDataCount);
    }

    public static void setSrcEllpsExpansionM(SGCoordTfHandle srcHandle, EemType m) {
        // getOrdinal encoding; GetSrcEllpsExpansionM decodes it with fromOrdinal.
        CoordTfLibJNI.SetSrcEllpsExpansionM(SGCoordTfHandle.getCPtr(srcHandle), srcHandle, m.getOrdinal());
    }

    public static int CalculatePParam2D(PolynomialParameter2DHandle handle, PParam2D param) {
        // Caller's PParam2D by pointer.
        return CoordTfLibJNI.CalculatePParam2D(PolynomialParameter2DHandle.getCPtr(handle), handle, PParam2D.getCPtr(param), param);
    }

    public static ConfigParam GetConfigParam(CalcTransfParamHandle handle) {
        // Wrapped with true and never null.
        return new ConfigParam(CoordTfLibJNI.GetConfigParam(CalcTransfParamHandle.getCPtr(handle), handle), true);
    }

    public static ProjHandle GetSourceCS(SGCoordTfHandle handle) {
        // New false-flag wrapper or null, as with GetTargetCS.
        long cPtr = CoordTfLibJNI.GetSourceCS(SGCoordTfHandle.getCPtr(handle), handle);
        return (cPtr == 0) ? null : new ProjHandle(cPtr, false);
    }

    public static boolean ReadDataImp4(CERFileHandle handle, String sCtdFile, String CountryName, int[] nDataCount) {
        // Takes sCtdFile rather than sCeFile, with an int array output.
        return CoordTfLibJNI.ReadDataImp4(CERFileHandle.getCPtr(handle), handle, sCtdFile, CountryName, nDataCount);
    }

    public static void setSrcFlatGrid(SGCoordTfHandle handle, String srcFlatGridFile) {
        // Source-side twin of setDstFlatGrid; GetSrcFlatGrid returns the handle.
        CoordTfLibJNI.SetSrcFlatGrid(SGCoordTfHandle.getCPtr(handle), handle, srcFlatGridFile);
    }

    public static int CalculatePParam3D(PolynomialParameter3PHandle handle, PParam3D param) {
        // Caller's PParam3D by pointer.
        return CoordTfLibJNI.CalculatePParam3D(PolynomialParameter3PHandle.getCPtr(handle), handle, PParam3D.getCPtr(param), param);
    }

    public static ControlCoordData getControlCoord(CalcTransfParamHandle handle, int index) {
        // Wrapped with true and never null, even for an index outside getControlCoordCount.
        return new ControlCoordData(CoordTfLibJNI.GetControlCoord(CalcTransfParamHandle.getCPtr(handle), handle, index), true);
    }

    public static double GetSrcAvgLat(SGCoordTfHandle handle) {
        // Reads what setSrcAvgLat wrote.
        return CoordTfLibJNI.GetSrcAvgLat(SGCoordTfHandle.getCPtr(handle), handle);
    }

    public static boolean readDataImp5(CERFileHandle handle, String sCtdFile, String CountryName, double[] nDataCount) {
        // Same as ReadDataImp4 except the last array holds doubles.
        return CoordTfLibJNI.ReadDataImp5(CERFileHandle.getCPtr(handle), handle, sCtdFile, CountryName, nDataCount);
    }

    public static void SetSrcFlatGridCalcMeth(SGCoordTfHandle srcHandle, GridCorrectionMethod correctionMethod) {
        // getOrdinal encoding.
        CoordTfLibJNI.SetSrcFlatGridCalcMeth(SGCoordTfHandle.getCPtr(srcHandle), srcHandle, correctionMethod.getOrdinal());
    }

    public static boolean calculateTransfParam(CalcTransfParamHandle handle, ProjHandle pjSrc, ProjHandle pjDst) {
        // Two ProjHandles with no extra config; calculateTransfParam2 adds a CalParamConfig.
        return CoordTfLibJNI.CalculateTransfParam(CalcTransfParamHandle.getCPtr(handle), handle, ProjHandle.getCPtr(pjSrc), pjSrc, ProjHandle.getCPtr(pjDst), pjDst);
    }

    public static int getControlCoordCount(CalcTransfParamHandle handle) {
        // Bound for getControlCoord, SetControlCoord and DeleteControlCoord.
        return CoordTfLibJNI.GetControlCoordCount(CalcTransfParamHandle.getCPtr(handle), handle);
    }

    public static EemType GetSrcEllpsExpansionM(SGCoordTfHandle srcHandle) {
        // fromOrdinal decode of what setSrcEllpsExpansionM encoded.
        return EemType.fromOrdinal(CoordTfLibJNI.GetSrcEllpsExpansionM(SGCoordTfHandle.getCPtr(srcHandle), srcHandle));
    }

    public static int SGTransform(SGCoordTfHandle handle, double[] x, double[] y, double[] z, int index, int nCount) {
        // The coordinate arrays are changed in place if native writes to them. index and nCount
        // are not checked against their lengths in Java.
        return CoordTfLibJNI.SGTransform(SGCoordTfHandle.getCPtr(handle), handle, x, y, z, index, nCount);
    }

    public static void setSrcGrid(SGCoordTfHandle handle, String srcGridFile) {
        // Source-side twin of setDstGrid.
        CoordTfLibJNI.SetSrcGrid(SGCoordTfHandle.getCPtr(handle), handle, srcGridFile);
    }

    public static boolean calculateTransfParam2(CalcTransfParamHandle handle, ProjHandle pjSrc, ProjHandle pjDst, CalParamConfig config) {
        // Four pointers cross, so config must be non-null only if the native call needs it; Java
        // does not check it.
        return CoordTfLibJNI.CalculateTransfParam2(CalcTransfParamHandle.getCPtr(handle), handle, ProjHandle.getCPtr(pjSrc), pjSrc, ProjHandle.getCPtr(pjDst), pjDst, CalParamConfig.getCPtr(config), config);
    }

    public static double GetDsAvgLat(SGCoordTfHandle srcHandle) {
        // Destination read paired with setDstAvgLat.
        return CoordTfLibJNI.GetDsAvgLat(SGCoordTfHandle.getCPtr(srcHandle), srcHandle);
    }

    public static FlatGridHandle GetSrcFlatGrid(SGCoordTfHandle srcHandle) {
        // New false-flag wrapper or null.
        long cPtr = CoordTfLibJNI.GetSrcFlatGrid(SGCoordTfHandle.getCPtr(srcHandle), srcHandle);
        return (cPtr == 0) ? null : new FlatGridHandle(cPtr, false);
    }

    /**
     * from and to are sent as their swigValue values. If either is null, a NullPointerException is
     * thrown in Java before the native call runs.
     */
    public static int sgTransformPlus(SGCoordTfHandle handle, boolean fwd, SgCoordType from, boolean scan, SgCoordType to, double[] x, double[] y, double[] z, int index, int nCount) {
        return CoordTfLibJNI.SGTransformPlus(SGCoordTfHandle.getCPtr(handle), handle, fwd, from.swigValue(), scan, to.swigValue(), x, y, z, index, nCount);
    }

    public static void setSrcGridCalcMeth(SGCoordTfHandle srcHandle, GridCorrectionMethod correctionMethod) {
        // getOrdinal encoding for the transformation's source grid.
        CoordTfLibJNI.SetSrcGridCalcMeth(SGCoordTfHandle.getCPtr(srcHandle), srcHandle, correctionMethod.getOrdinal());
    }

    public static int CalculateTranslate7Param(Param7Handle handle, Param7 param) {
        // Fourth of the seven-parameter calculate calls.
        return CoordTfLibJNI.CalculateTranslate7Param(Param7Handle.getCPtr(handle), handle, Param7.getCPtr(param), param);
    }

    public static EemType GetDstEllpsExpansionM(SGCoordTfHandle srcHandle) {
        // fromOrdinal decode of setDstEllpsExpansionM's value.
        return EemType.fromOrdinal(CoordTfLibJNI.GetDstEllpsExpansionM(SGCoordTfHandle.getCPtr(srcHandle), srcHandle));
    }

    public static GridHandle GetSrcGrid(SGCoordTfHandle src) {
        // New false-flag wrapper or null.
        long cPtr = CoordTfLibJNI.GetSrcGrid(SGCoordTfHandle.getCPtr(src), src);
        return (cPtr == 0) ? null : new GridHandle(cPtr, false);
    }

    public static int SGTransformPlus2(SGCoordTfHandle handle, boolean fwd, SgCoordType from, int nFromCount, boolean scan, SgCoordType to, int nToCount, double[] x, double[] y, double[] z, int index, int nCount) {
        // Adds nFromCount and nToCount to the sgTransformPlus argument list; from and to still
        // travel as swigValue.
        return CoordTfLibJNI.SGTransformPlus2(SGCoordTfHandle.getCPtr(handle), handle, fwd, from.swigValue(), nFromCount, scan, to.swigValue(), nToCount, x, y, z, index, nCount);
    }

    public static void SetSrcGridCalcMethod(CalcTransfParamHandle handle, GridCorrectionMethod gridCorrectionMethod) {
        // CalcTransfParamHandle setter; GetSrcGridCalcMethod decodes it with fromOrdinal.
        CoordTfLibJNI.SetSrcGridCalcMethod(CalcTransfParamHandle.getCPtr(handle), handle, gridCorrectionMethod.getOrdinal());
    }

    public static ProjHandle CloneProj(ProjHandle sourcePj) {
        // Wrapped with false, unlike initializeProj, so the clone is handled like the other
        // ProjHandle getters.
        long cPtr = CoordTfLibJNI.CloneProj(ProjHandle.getCPtr(sourcePj), sourcePj);
        return (cPtr == 0) ? null : new ProjHandle(cPtr, false);
    }

    public static FlatGridHandle GetDstFlatGrid(SGCoordTfHandle srcHandle) {
        // Destination counterpart of GetSrcFlatGrid.
        long cPtr = CoordTfLibJNI.GetDstFlatGrid(SGCoordTfHandle.getCPtr(srcHandle), srcHandle);
        return (cPtr == 0) ? null : new FlatGridHandle(cPtr, false);
    }

    public static GridCorrectionMethod GetSrcGridCalcMethod(CalcTransfParamHandle handle) {
        // fromOrdinal decode.
        return GridCorrectionMethod.fromOrdinal(CoordTfLibJNI.GetSrcGridCalcMethod(CalcTransfParamHandle.getCPtr(handle), handle));
    }

    public static int Set2XY(Param4Handle handle, int index, XY2 xy) {
        // Index before the point, matching Get2XY.
        return CoordTfLibJNI.Set2XY(Param4Handle.getCPtr(handle), handle, index, XY2.getCPtr(xy), xy);
    }

    public static void setSrcHeightFit(SGCoordTfHandle srcHandle, HeightFitHandle handle) {
        // Same swapped naming as setDstHeightFit: srcHandle is the transformation.
        CoordTfLibJNI.SetSrcHeightFit(SGCoordTfHandle.getCPtr(srcHandle), srcHandle, HeightFitHandle.getCPtr(handle), handle);
    }

    public static CEncryptHadle createECT() {
        // Null for a zero pointer; the handle feeds decryptImp, unDecryptImp, setKeyImp and
        // getCRCImp.
        long cPtr = CoordTfLibJNI.CreateECT();
        return (cPtr == 0) ? null : new CEncryptHadle(cPtr, false);
    }

    public static GridHandle GetDstGrid(SGCoordTfHandle srcHandle) {
        // New false-flag wrapper or null.
        long cPtr = CoordTfLibJNI.GetDstGrid(SGCoordTfHandle.getCPtr(srcHandle), srcHandle);
        return (cPtr == 0) ? null : new GridHandle(cPtr, false);
    }

    public static HeightFitHandle GetSrcHeightFit(SGCoordTfHandle srcHandle) {
        // Reads the slot set by setSrcHeightFit.
        long cPtr = CoordTfLibJNI.GetSrcHeightFit(SGCoordTfHandle.getCPtr(srcHandle), srcHandle);
        return (cPtr == 0) ? null : new HeightFitHandle(cPtr, false);
    }

    public static int Set2XYZ(Param3Handle handle, XYZ2 xyz) {
        // No index, unlike Set2XYZP7.
        return CoordTfLibJNI.Set2XYZ(Param3Handle.getCPtr(handle), handle, XYZ2.getCPtr(xyz), xyz);
    }

    public static void setSrcParam3(SGCoordTfHandle srcHandle, Param3Handle param3) {
        // GetSrcParam3 reads this slot back.
        CoordTfLibJNI.SetSrcParam3(SGCoordTfHandle.getCPtr(srcHandle), srcHandle, Param3Handle.getCPtr(param3), param3);
    }

    public static CERFileHandle createER() {
        // Null for a zero pointer; the handle feeds openERFileImp and the readDataImp calls.
        long cPtr = CoordTfLibJNI.CreateER();
        return (cPtr == 0) ? null : new CERFileHandle(cPtr, false);
    }

    public static GridCorrectionMethod GetDstGridCalcMethod(CalcTransfParamHandle handle) {
        // fromOrdinal decode.
        return GridCorrectionMethod.fromOrdinal(CoordTfLibJNI.GetDstGridCalcMethod(CalcTransfParamHandle.getCPtr(handle), handle));
    }

    public static Param3Handle GetSrcParam3(SGCoordTfHandle srcHandle) {
        // New false-flag wrapper or null.
        long cPtr = CoordTfLibJNI.GetSrcParam3(SGCoordTfHandle.getCPtr(srcHandle), srcHandle);
        return (cPtr == 0) ? null : new Param3Handle(cPtr, false);
    }

    public static int Set2XYZP7(Param7Handle handle, XYZ2 xyz, int index) {
        // The point comes before the index.
        return CoordTfLibJNI.Set2XYZP7(Param7Handle.getCPtr(handle), handle, XYZ2.getCPtr(xyz), xyz, index);
    }

    public static void setSrcParam4(SGCoordTfHandle srcHandle, Param4Handle param4) {
        // GetSrcParam4 reads this slot back.
        CoordTfLibJNI.SetSrcParam4(SGCoordTfHandle.getCPtr(srcHandle), srcHandle, Param4Handle.getCPtr(param4), param4);
    }

    public static FlatGridHandle CreateFlatGrid(String flatGridFile) {
        // Wrapped with false; DeleteFlatGrid takes it back.
        long cPtr = CoordTfLibJNI.CreateFlatGrid(flatGridFile);
        return (cPtr == 0) ? null : new FlatGridHandle(cPtr, false);
    }

    public static HeightFitHandle GetDstHeightFit(SGCoordTfHandle srcHandle) {
        // Reads the slot set by setDstHeightFit.
        long cPtr = CoordTfLibJNI.GetDstHeightFit(SGCoordTfHandle.getCPtr(srcHandle), srcHandle);
        return (cPtr == 0) ? null : new HeightFitHandle(cPtr, false);
    }

    public static Param4Handle GetSrcParam4(SGCoordTfHandle srcHandle) {
        // New false-flag wrapper or null.
        long cPtr = CoordTfLibJNI.GetSrcParam4(SGCoordTfHandle.getCPtr(srcHandle), srcHandle);
        return (cPtr == 0) ? null : new Param4Handle(cPtr, false);
    }

    public static int set3Param(Param3Handle handle, Param3 param3) {
        // Returns native status.
        return CoordTfLibJNI.Set3Param(Param3Handle.getCPtr(handle), handle, Param3.getCPtr(param3), param3);
    }

    public static void setSrcParam7(SGCoordTfHandle srcHandle, Param7Handle param7) {
        // GetSrcParam7 reads this slot back.
        CoordTfLibJNI.SetSrcParam7(SGCoordTfHandle.getCPtr(srcHandle), srcHandle, Param7Handle.getCPtr(param7), param7);
    }

    public static GridHandle CreateGrid(String gridFile) {
        long cPtr = CoordTfLibJNI.CreateGrid(gridFile);
        // Wrapped with false; DeleteGrid takes it back.
        return (cPtr == 0) ? null : new GridHandle(cPtr, false);
    }

    public static Param3Handle GetDstParam3(SGCoordTfHandle srcHandle) {
        // New false-flag wrapper or null.
        long cPtr = CoordTfLibJNI.GetDstParam3(SGCoordTfHandle.getCPtr(srcHandle), srcHandle);
        return (cPtr == 0) ? null : new Param3Handle(cPtr, false);
    }

    public static Param7Handle GetSrcParam7(SGCoordTfHandle srcHandle) {
        // New false-flag wrapper or null.
        long cPtr = CoordTfLibJNI.GetSrcParam7(SGCoordTfHandle.getCPtr(srcHandle), srcHandle);
        return (cPtr == 0) ? null : new Param7Handle(cPtr, false);
    }

    public static int set4Param(Param4Handle handle, Param4 param4) {
        // Returns native status; getParam4 reads the value back.
        return CoordTfLibJNI.Set4Param(Param4Handle.getCPtr(handle), handle, Param4.getCPtr(param4), param4);
    }

    public static void setSrcProHeightCompatibleWithEGStarWhenAvgLatEqualsZero(SGCoordTfHandle handle, boolean bEnable) {
        // GetSrcProHeightCompatibleWithEGStarWhenAvgLatEqualsZero reads the flag back.
        CoordTfLibJNI.SetSrcProHeightCompatibleWithEGStarWhenAvgLatEqualsZero(SGCoordTfHandle.getCPtr(handle), handle, bEnable);
    }

}
