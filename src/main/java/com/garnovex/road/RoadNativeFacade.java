/*
 * Exposes the native road-design library to Java as static methods, and each one forwards its
 * arguments to the southRoadLibJNI entry point of the same or a similar name. startRoadDesign,
 * startRoadExtDesign and startSettingOut create the three kinds of handle, and every other method
 * takes one of these handles as its first argument. setRoad links a SettingOutHandle to a
 * RoadHandle. Results come back mostly through wrapper objects, vectors and arrays that the caller
 * supplies and the native call receives. The method's own return value is a boolean, a count, a
 * double, or a RoadError or other enum mapped from an integer code. Enum arguments are turned into
 * integer codes before each call. The class holds no fields, so all state lives behind the
 * handles. Because each Java wrapper is passed as an argument to the native method, it stays
 * reachable until that call returns.
 */
package com.garnovex.road;

/**
 * Static wrappers around southRoadLibJNI. Each wrapped object is passed to the native side
 * as its native pointer together with the Java object itself.
 */
public class RoadNativeFacade implements RoadConstants {
    /**
     * Returns nothing, so a caller gets no success or failure signal from this call. tunnelindex,
     * outmileage and clockwise are passed through in that order without any change.
     */
    public static void switchBack(RoadHandle roadhandle, int tunnelindex, double outmileage, int clockwise) {
        southRoadLibJNI.SwitchBack(RoadHandle.getCPtr(roadhandle), roadhandle, tunnelindex, outmileage, clockwise);
    }

    /**
     * Passes five Intersection wrappers as pointer/object pairs, with radius and type placed
     * between I3 and Left. The result array is the same object the native call receives, so
     * whatever the native side writes into it is visible to the caller afterwards. The double it
     * returns is passed back unchanged.
     */
    public static double switchBack1(RoadHandle roadhandle, Intersection I1, Intersection I2, Intersection I3, double radius, int type, Intersection Left, Intersection Right, int[] result) {
        return southRoadLibJNI.SwitchBack1(RoadHandle.getCPtr(roadhandle), roadhandle, Intersection.getCPtr(I1), I1,
                Intersection.getCPtr(I2), I2, Intersection.getCPtr(I3), I3, radius, type,
                Intersection.getCPtr(Left), Left, Intersection.getCPtr(Right), Right, result);
    }

    /**
     * Takes only the handle and returns nothing, so any recomputation it triggers has to be
     * checked through later queries on the same handle.
     */
    public static void updateData(RoadHandle roadhandle) {
        southRoadLibJNI.UpdateData(RoadHandle.getCPtr(roadhandle), roadhandle);
    }

    /**
     * Passes accuracy and the whole srcTestPoints vector to the native call, and returns its
     * boolean unchanged.
     */
    public static boolean optimizeDesignPointsUseDesignH(RoadHandle roadhandle, double accuracy, VectorTestPoint srcTestPoints) {
        return southRoadLibJNI.OptimizeDesignPointsUseDesignH(RoadHandle.getCPtr(roadhandle), roadhandle, accuracy, VectorTestPoint.getCPtr(srcTestPoints), srcTestPoints);
    }

    /**
     * Gets the TunnelCoordinate pointer through nativePointerOf, whereas the TestPoint pointer
     * comes from getCPtr. If either accessor is renamed, every call site in this class that uses
     * it has to be updated.
     */
    public static boolean getTunnelTestPoint(RoadHandle roadhandle, TunnelCoordinate coord, TestPoint outtestpoint) {
        return southRoadLibJNI.GetTunnelTestPoint(RoadHandle.getCPtr(roadhandle), roadhandle, TunnelCoordinate.nativePointerOf(coord), coord, TestPoint.getCPtr(outtestpoint), outtestpoint);
    }

    /**
     * TunnelResult, like TunnelCoordinate, is unwrapped with nativePointerOf instead of getCPtr.
     * modulecount is passed as a plain int between the test point and the result.
     */
    public static boolean getTunnelOutLineResult(RoadHandle roadhandle, TestPoint intestpoint, int modulecount, TunnelResult result) {
        return southRoadLibJNI.GetTunnelOutLineResult(RoadHandle.getCPtr(roadhandle), roadhandle, TestPoint.getCPtr(intestpoint), intestpoint, modulecount, TunnelResult.nativePointerOf(result), result);
    }

    /**
     * Has the same shape as getTunnelOutLineResult, except that a TunnelCoordinate takes the place
     * of the TestPoint and module count.
     */
    public static boolean getTunnelTestPointOutLineResult(RoadHandle roadhandle, TunnelCoordinate sectionCoord, TunnelResult result) {
        return southRoadLibJNI.GetTunnelTestPointOutLineResult(RoadHandle.getCPtr(roadhandle), roadhandle, TunnelCoordinate.nativePointerOf(sectionCoord), sectionCoord, TunnelResult.nativePointerOf(result), result);
    }

    /**
     * adjustx, ajustmileage, adjustangle, x and h are all doubles and are passed by position.
     * Swapping any two of them would still compile but would send the wrong values to the native
     * side.
     */
    public static boolean getTunnelTransformResult(
            RoadHandle roadhandle,
            int moudleIndex,
            TunnelParam param,
            double adjustx,
            double ajustmileage,
            double adjustangle,
            double x,
            double h) {
        // moudleIndex comes before the TunnelParam pair here, and the five doubles follow the
        // param in their declared order.
        return southRoadLibJNI.GetTunnelTransformResult(RoadHandle.getCPtr(roadhandle), roadhandle, moudleIndex, TunnelParam.getCPtr(param), param, adjustx, ajustmileage, adjustangle, x, h);
    }

    /**
     * independentline and simultaneousaxis are plain ints that are passed through as they are. The
     * left vector is placed before the right vector in the native call.
     */
    public static boolean checkLineCoord(RoadHandle roadhandle, int independentline, int simultaneousaxis, VectorTunnelElement leftarray, VectorTunnelElement rightarray) {
        return southRoadLibJNI.CheckLineCoord(RoadHandle.getCPtr(roadhandle), roadhandle, independentline, simultaneousaxis, VectorTunnelElement.getCPtr(leftarray), leftarray, VectorTunnelElement.getCPtr(rightarray), rightarray);
    }

    /**
     * tunnelType is taken as a raw int here. getTunnelMoudleIndex and getTunnelMoudleIndex2, by
     * contrast, take a TunnelType enum and convert it with swigValue.
     */
    public static boolean getTunnelCoordinate(RoadHandle roadhandle, double mileage, TestPoint testpoint, TunnelCoordinate outCoord, int tunnelType) {
        return southRoadLibJNI.GetTunnelCoordinate(RoadHandle.getCPtr(roadhandle), roadhandle, mileage, TestPoint.getCPtr(testpoint), testpoint, TunnelCoordinate.nativePointerOf(outCoord), outCoord, tunnelType);
    }

    /**
     * The handle parameter is named handle rather than roadhandle. Index selects the entry, and
     * InnerPoints is the vector the native call receives.
     */
    public static boolean getRoadStructureDrawingPoints(RoadHandle handle, int Index, VectorDrawingPoint InnerPoints) {
        return southRoadLibJNI.GetRoadStructureDrawingPoints(RoadHandle.getCPtr(handle), handle, Index, VectorDrawingPoint.getCPtr(InnerPoints), InnerPoints);
    }

    /**
     * precision and kiloheight are passed in that order, before the output vector of tunnel draw
     * points.
     */
    public static boolean getTunnelDrawingPoints(RoadHandle roadhandle, int moudleIndex, int precision, double kiloheight, VectorTunnelDrawPoint outPoints) {
        return southRoadLibJNI.GetTunnelDrawingPoints(RoadHandle.getCPtr(roadhandle), roadhandle, moudleIndex, precision, kiloheight, VectorTunnelDrawPoint.getCPtr(outPoints), outPoints);
    }

    /**
     * Differs from getTunnelDrawingPoints only by the extra leftoffset double, which is placed
     * just before outPoints.
     */
    public static boolean getTunnelOffsetDrawingPoints(RoadHandle roadhandle, int moudleIndex, int precision, double kiloheight, double leftoffset, VectorTunnelDrawPoint outPoints) {
        return southRoadLibJNI.GetTunnelOffsetDrawingPoints(RoadHandle.getCPtr(roadhandle), roadhandle, moudleIndex, precision, kiloheight, leftoffset, VectorTunnelDrawPoint.getCPtr(outPoints), outPoints);
    }

    /**
     * Reads a flag from a SettingOutHandle rather than a RoadHandle. setIsFreeSideSlop writes the
     * same flag through the same kind of handle.
     */
    public static boolean getIsFreeSideSlop(SettingOutHandle handle) {
        return southRoadLibJNI.GetIsFreeSideSlop(SettingOutHandle.getCPtr(handle), handle);
    }

    /**
     * Returns nothing. The boolean is passed straight through as the new value.
     */
    public static void setIsFreeSideSlop(SettingOutHandle handle, boolean isfreesideslop) {
        southRoadLibJNI.SetIsFreeSideSlop(SettingOutHandle.getCPtr(handle), handle, isfreesideslop);
    }

    /**
     * Calls swigValue on tunneltype before the native call, so a null enum throws
     * NullPointerException in Java. The moudleIndexes array and moudleCount are passed as separate
     * values, and no Java code checks one against the other.
     */
    public static boolean getTunnelMoudleIndex2(RoadHandle roadhandle, double mileage, TunnelType tunneltype, int[] moudleIndexes,int moudleCount) {
        // This is the only place where the TunnelType enum is reduced to its integer code for
        // GetTunnelMoudleIndex2.
        return southRoadLibJNI.GetTunnelMoudleIndex2(RoadHandle.getCPtr(roadhandle), roadhandle, mileage, tunneltype.swigValue(), moudleIndexes, moudleCount);
    }

    /**
     * Replaces the pier at index with pBp, whereas addBridgePier has the same signature but calls
     * AddBridgePier.
     */
    public static boolean setBridgePier(RoadHandle roadhandle, int index, BridgePier pBp) {
        return southRoadLibJNI.SetBridgePier(RoadHandle.getCPtr(roadhandle), roadhandle, index, BridgePier.getCPtr(pBp), pBp);
    }

    /**
     * index and bridgeindex are two separate ints passed in that order, and pBp is the BridgePoint
     * wrapper the native call receives.
     */
    public static boolean getBridgePoint(RoadHandle roadhandle, int index, int bridgeindex, BridgePoint pBp) {
        return southRoadLibJNI.GetBridgePoint(RoadHandle.getCPtr(roadhandle), roadhandle, index, bridgeindex, BridgePoint.getCPtr(pBp), pBp);
    }

    /**
     * Returns the native count for the entry at index unchanged. getBridgePoint takes the same
     * index as its first int.
     */
    public static int getBridgePointCount(RoadHandle roadhandle, int index) {
        return southRoadLibJNI.GetBridgePointCount(RoadHandle.getCPtr(roadhandle), roadhandle, index);
    }

    /**
     * type is converted with swigValue, so it must not be null. The four doubles sideslope, spec,
     * Beta1 and Beta2 follow it in that order.
     */
    public static boolean setBridgeSlop(RoadHandle roadhandle, int index, SectionDirection type, double sideslope, double spec, double Beta1, double Beta2) {
        return southRoadLibJNI.SetBridgeSlop(RoadHandle.getCPtr(roadhandle), roadhandle, index, type.swigValue(), sideslope, spec, Beta1, Beta2);
    }

    /**
     * Mirrors setBridgeSlop, but here the four values are double arrays. The native call receives
     * the same array objects, so whatever it writes into them can be read by the caller.
     */
    public static boolean getBridgeSlop(RoadHandle roadhandle, int index, SectionDirection type, double[] sideslope, double[] spec, double[] Beta1, double[] Beta2) {
        return southRoadLibJNI.GetBridgeSlop(RoadHandle.getCPtr(roadhandle), roadhandle, index, type.swigValue(), sideslope, spec, Beta1, Beta2);
    }

    /**
     * Bridge slope data is addressed by three keys: index, moudleIndex and the SectionDirection
     * code. The add, set, get and delete methods below use the same order for these keys.
     */
    public static boolean addBridgeSlopData(RoadHandle roadhandle, int index, int moudleIndex, SectionDirection type, BridgeSlopData data) {
        return southRoadLibJNI.AddBridgeSlopData(RoadHandle.getCPtr(roadhandle), roadhandle, index, moudleIndex, type.swigValue(), BridgeSlopData.getCPtr(data), data);
    }

    /**
     * Has the same argument list as addBridgeSlopData but calls SetBridgeSlopData, so the two
     * methods differ only in which native entry point they reach.
     */
    public static boolean setBridgeSlopData(RoadHandle roadhandle, int index, int moudleIndex, SectionDirection type, BridgeSlopData data) {
        return southRoadLibJNI.SetBridgeSlopData(RoadHandle.getCPtr(roadhandle), roadhandle, index, moudleIndex, type.swigValue(), BridgeSlopData.getCPtr(data), data);
    }

    /**
     * data is the wrapper that the native call receives for this slot. Nothing here copies it back
     * into a new Java object.
     */
    public static boolean getBridgeSlopData(RoadHandle roadhandle, int index, int moudleIndex, SectionDirection type, BridgeSlopData data) {
        return southRoadLibJNI.GetBridgeSlopData(RoadHandle.getCPtr(roadhandle), roadhandle, index, moudleIndex, type.swigValue(), BridgeSlopData.getCPtr(data), data);
    }

    /**
     * Drops the data argument. Only the three keys reach DelBridgeSlopData.
     */
    public static boolean delBridgeSlopData(RoadHandle roadhandle, int index, int moudleIndex, SectionDirection type) {
        return southRoadLibJNI.DelBridgeSlopData(RoadHandle.getCPtr(roadhandle), roadhandle, index, moudleIndex, type.swigValue());
    }

    /**
     * Counts bridge slope entries by index and direction only, without a moudleIndex.
     */
    public static int getBridgeSlopDataCount(RoadHandle roadhandle, int index, SectionDirection type) {
        return southRoadLibJNI.GetBridgeSlopDataCount(RoadHandle.getCPtr(roadhandle), roadhandle, index, type.swigValue());
    }

    /**
     * Passes three wrappers in the order param, inputCoord and outresult, and returns the boolean
     * unchanged.
     */
    public static boolean getBridgeSlopResult(RoadHandle roadhandle, BridgeSlopParam param, BridgeSlopCoordinate inputCoord, BridgeSlopResult outresult) {
        return southRoadLibJNI.GetBridgeSlopResult(RoadHandle.getCPtr(roadhandle), roadhandle, BridgeSlopParam.getCPtr(param), param, BridgeSlopCoordinate.getCPtr(inputCoord), inputCoord, BridgeSlopResult.getCPtr(outresult), outresult);
    }

    /**
     * snapType is an enum that is converted with swigValue, while pointType stays a raw int.
     */
    public static boolean getBridgeSlopePoint(RoadHandle roadhandle, int index, int moudleIndex, SectionDirection snapType, int pointType, BridgePoint outPoint) {
        return southRoadLibJNI.GetBridgeSlopePoint(RoadHandle.getCPtr(roadhandle), roadhandle, index, moudleIndex, snapType.swigValue(), pointType, BridgePoint.getCPtr(outPoint), outPoint);
    }

    /**
     * Takes only the handle. calConicalSlopeBridgePoint is the variant that takes a single index.
     */
    public static boolean calAllConicalSlopeBridgePoint(RoadHandle roadhandle) {
        return southRoadLibJNI.CalAllConicalSlopeBridgePoint(RoadHandle.getCPtr(roadhandle), roadhandle);
    }

    public static boolean calConicalSlopeBridgePoint(RoadHandle roadhandle, int index) {
        return southRoadLibJNI.CalConicalSlopeBridgePoint(RoadHandle.getCPtr(roadhandle), roadhandle, index);
    }

    /**
     * Calls AddBridgePier with the index and the pier wrapper. Its argument list is identical to
     * setBridgePier's.
     */
    public static boolean addBridgePier(RoadHandle roadhandle, int index, BridgePier pBp) {
        return southRoadLibJNI.AddBridgePier(RoadHandle.getCPtr(roadhandle), roadhandle, index, BridgePier.getCPtr(pBp), pBp);
    }

    /**
     * Only the index is passed to DelBridgePier.
     */
    public static boolean delBridgePier(RoadHandle roadhandle, int index) {
        return southRoadLibJNI.DelBridgePier(RoadHandle.getCPtr(roadhandle), roadhandle, index);
    }

    /**
     * Counts modules across the whole handle. There is no index argument here, unlike
     * getBridgePierMoudlePointCount.
     */
    public static int getBridgePierMoudleCount(RoadHandle roadhandle) {
        return southRoadLibJNI.GetBridgePierMoudleCount(RoadHandle.getCPtr(roadhandle), roadhandle);
    }

    /**
     * addBridgePierMoudle and delBridgePierMoudle both take just one index. The add and delete
     * calls differ only in the entry point they reach.
     */
    public static boolean addBridgePierMoudle(RoadHandle roadhandle, int index) {
        return southRoadLibJNI.AddBridgePierMoudle(RoadHandle.getCPtr(roadhandle), roadhandle, index);
    }

    public static boolean delBridgePierMoudle(RoadHandle roadhandle, int index) {
        return southRoadLibJNI.DelBridgePierMoudle(RoadHandle.getCPtr(roadhandle), roadhandle, index);
    }

    /**
     * The name is passed as a Java String. The getter below returns the name through a
     * RoadMoudleName wrapper instead of a String.
     */
    public static boolean setBridgePierMoudleName(RoadHandle roadhandle, int pierIndex, String strMoudleName) {
        return southRoadLibJNI.SetBridgePierMoudleName(RoadHandle.getCPtr(roadhandle), roadhandle, pierIndex, strMoudleName);
    }

    /**
     * strMoudleName is a wrapper that the native call receives, so the name is read from it after
     * the call rather than from a return value.
     */
    public static boolean getBridgePierMoudleName(RoadHandle roadhandle, int pierIndex, RoadMoudleName strMoudleName) {
        return southRoadLibJNI.GetBridgePierMoudleName(RoadHandle.getCPtr(roadhandle), roadhandle, pierIndex, RoadMoudleName.getCPtr(strMoudleName), strMoudleName);
    }

    /**
     * Gives the number of points in the module at index, as reported by the native side.
     */
    public static int getBridgePierMoudlePointCount(RoadHandle roadhandle, int index) {
        return southRoadLibJNI.GetBridgePierMoudlePointCount(RoadHandle.getCPtr(roadhandle), roadhandle, index);
    }

    /**
     * pointposition selects the slot within the module at index. The same pair of ints is used by
     * the set, delete, get and result methods for module points.
     */
    public static boolean addBridgePierMoudlePoint(RoadHandle roadhandle, int index, int pointposition, BridgeBase point) {
        return southRoadLibJNI.AddBridgePierMoudlePoint(RoadHandle.getCPtr(roadhandle), roadhandle, index, pointposition, BridgeBase.getCPtr(point), point);
    }

    /**
     * Only the single listPoints wrapper supplies a pointer, and count is passed through
     * unchanged. No Java code checks count.
     */
    public static boolean addBridgePierMoudlePointList(RoadHandle roadhandle, int index, BridgeBase listPoints, int count) {
        return southRoadLibJNI.AddBridgePierMoudlePointList(RoadHandle.getCPtr(roadhandle), roadhandle, index, BridgeBase.getCPtr(listPoints), listPoints, count);
    }

    /**
     * Has the same argument list as addBridgePierMoudlePoint but calls SetBridgePierMoudlePoint.
     */
    public static boolean setBridgePierMoudlePoint(RoadHandle roadhandle, int index, int pointposition, BridgeBase point) {
        return southRoadLibJNI.SetBridgePierMoudlePoint(RoadHandle.getCPtr(roadhandle), roadhandle, index, pointposition, BridgeBase.getCPtr(point), point);
    }

    /**
     * Only index and pointposition reach DelBridgePierMoudlePoint.
     */
    public static boolean delBridgePierMoudlePoint(RoadHandle roadhandle, int index, int pointposition) {
        return southRoadLibJNI.DelBridgePierMoudlePoint(RoadHandle.getCPtr(roadhandle), roadhandle, index, pointposition);
    }

    /**
     * point is the wrapper that the native call receives for this slot.
     */
    public static boolean getBridgePierMoudlePoint(RoadHandle roadhandle, int index, int pointposition, BridgeBase point) {
        return southRoadLibJNI.GetBridgePierMoudlePoint(RoadHandle.getCPtr(roadhandle), roadhandle, index, pointposition, BridgeBase.getCPtr(point), point);
    }

    /**
     * Has the same signature as getBridgePierMoudlePoint but calls GetBridgePierMoudlePointResult,
     * so a caller picks one or the other by entry point alone.
     */
    public static boolean getBridgePierMoudlePointResult(RoadHandle roadhandle, int index, int pointposition, BridgeBase point) {
        return southRoadLibJNI.GetBridgePierMoudlePointResult(RoadHandle.getCPtr(roadhandle), roadhandle, index, pointposition, BridgeBase.getCPtr(point), point);
    }

    /**
     * Culverts reuse the BridgePier wrapper type. The culvert methods that follow mirror the pier
     * methods, with each one calling the matching Culvert entry point.
     */
    public static boolean addCulvert(RoadHandle roadhandle, int index, BridgePier pBp) {
        return southRoadLibJNI.AddCulvert(RoadHandle.getCPtr(roadhandle), roadhandle, index, BridgePier.getCPtr(pBp), pBp);
    }

    /**
     * Calls SetCulvert with the index and the BridgePier wrapper.
     */
    public static boolean setCulvert(RoadHandle roadhandle, int index, BridgePier pBp) {
        return southRoadLibJNI.SetCulvert(RoadHandle.getCPtr(roadhandle), roadhandle, index, BridgePier.getCPtr(pBp), pBp);
    }

    /**
     * Only the index is passed to DelCulvert.
     */
    public static boolean delCulvert(RoadHandle roadhandle, int index) {
        return southRoadLibJNI.DelCulvert(RoadHandle.getCPtr(roadhandle), roadhandle, index);
    }

    /**
     * Counts culvert modules across the whole handle.
     */
    public static int getCulvertMoudleCount(RoadHandle roadhandle) {
        return southRoadLibJNI.GetCulvertMoudleCount(RoadHandle.getCPtr(roadhandle), roadhandle);
    }

    /**
     * Adds a culvert module at index through AddCulvertMoudle.
     */
    public static boolean addCulvertMoudle(RoadHandle roadhandle, int index) {
        return southRoadLibJNI.AddCulvertMoudle(RoadHandle.getCPtr(roadhandle), roadhandle, index);
    }

    /**
     * Deletes the culvert module at index through DelCulvertMoudle.
     */
    public static boolean delCulvertMoudle(RoadHandle roadhandle, int index) {
        return southRoadLibJNI.DelCulvertMoudle(RoadHandle.getCPtr(roadhandle), roadhandle, index);
    }

    /**
     * The index parameter is named pierIndex here, even though it addresses a culvert module.
     */
    public static boolean setCulvertMoudleName(RoadHandle roadhandle, int pierIndex, String strMoudleName) {
        return southRoadLibJNI.SetCulvertMoudleName(RoadHandle.getCPtr(roadhandle), roadhandle, pierIndex, strMoudleName);
    }

    /**
     * Like getBridgePierMoudleName, this fills a RoadMoudleName wrapper instead of returning a
     * String.
     */
    public static boolean getCulvertMoudleName(RoadHandle roadhandle, int pierIndex, RoadMoudleName strMoudleName) {
        return southRoadLibJNI.GetCulvertMoudleName(RoadHandle.getCPtr(roadhandle), roadhandle, pierIndex, RoadMoudleName.getCPtr(strMoudleName), strMoudleName);
    }

    /**
     * Reports the number of points in the culvert module at index.
     */
    public static int getCulvertMoudlePointCount(RoadHandle roadhandle, int index) {
        return southRoadLibJNI.GetCulvertMoudlePointCount(RoadHandle.getCPtr(roadhandle), roadhandle, index);
    }

    /**
     * Culvert modules have no list-add variant in this class. Points are added one at a time with
     * pointposition.
     */
    public static boolean addCulvertMoudlePoint(RoadHandle roadhandle, int index, int pointposition, BridgeBase point) {
        return southRoadLibJNI.AddCulvertMoudlePoint(RoadHandle.getCPtr(roadhandle), roadhandle, index, pointposition, BridgeBase.getCPtr(point), point);
    }

    /**
     * Has the same argument list as addCulvertMoudlePoint but calls SetCulvertMoudlePoint.
     */
    public static boolean setCulvertMoudlePoint(RoadHandle roadhandle, int index, int pointposition, BridgeBase point) {
        return southRoadLibJNI.SetCulvertMoudlePoint(RoadHandle.getCPtr(roadhandle), roadhandle, index, pointposition, BridgeBase.getCPtr(point), point);
    }

    /**
     * Only index and pointposition are forwarded.
     */
    public static boolean delCulvertMoudlePoint(RoadHandle roadhandle, int index, int pointposition) {
        return southRoadLibJNI.DelCulvertMoudlePoint(RoadHandle.getCPtr(roadhandle), roadhandle, index, pointposition);
    }

    /**
     * point is the BridgeBase wrapper that the native call receives.
     */
    public static boolean getCulvertMoudlePoint(RoadHandle roadhandle, int index, int pointposition, BridgeBase point) {
        return southRoadLibJNI.GetCulvertMoudlePoint(RoadHandle.getCPtr(roadhandle), roadhandle, index, pointposition, BridgeBase.getCPtr(point), point);
    }

    /**
     * Has the same signature as getCulvertMoudlePoint but calls GetCulvertMoudlePointResult.
     */
    public static boolean getCulvertMoudlePointResult(RoadHandle roadhandle, int index, int pointposition, BridgeBase point) {
        return southRoadLibJNI.GetCulvertMoudlePointResult(RoadHandle.getCPtr(roadhandle), roadhandle, index, pointposition, BridgeBase.getCPtr(point), point);
    }

    /**
     * Fills pBp for the pier at index. getBridgePierCount gives the number of entries.
     */
    public static boolean getBridgePier(RoadHandle roadhandle, int index, BridgePier pBp) {
        return southRoadLibJNI.GetBridgePier(RoadHandle.getCPtr(roadhandle), roadhandle, index, BridgePier.getCPtr(pBp), pBp);
    }

    /**
     * Returns the native pier count unchanged.
     */
    public static int getBridgePierCount(RoadHandle roadhandle) {
        return southRoadLibJNI.GetBridgePierCount(RoadHandle.getCPtr(roadhandle), roadhandle);
    }

    /**
     * Fills a BridgePier wrapper for the culvert at index.
     */
    public static boolean getCulvert(RoadHandle roadhandle, int index, BridgePier pBp) {
        return southRoadLibJNI.GetCulvert(RoadHandle.getCPtr(roadhandle), roadhandle, index, BridgePier.getCPtr(pBp), pBp);
    }

    /**
     * Returns the native culvert count unchanged.
     */
    public static int getCulvertCount(RoadHandle roadhandle) {
        return southRoadLibJNI.GetCulvertCount(RoadHandle.getCPtr(roadhandle), roadhandle);
    }

    /**
     * Both spellings, Concial and Conical, occur in these method names and in the native entry
     * points. Each name is forwarded exactly as it is spelled.
     */
    public static boolean getConcialSlope(RoadHandle roadhandle, int index, ConcialSlope pCs) {
        return southRoadLibJNI.GetConcialSlope(RoadHandle.getCPtr(roadhandle), roadhandle, index, ConcialSlope.getCPtr(pCs), pCs);
    }

    /**
     * Replaces the slope at index with pCs through SetConcialSlope.
     */
    public static boolean setConcialSlope(RoadHandle roadhandle, int index, ConcialSlope pCs) {
        return southRoadLibJNI.SetConcialSlope(RoadHandle.getCPtr(roadhandle), roadhandle, index, ConcialSlope.getCPtr(pCs), pCs);
    }

    /**
     * Returns the native conical slope count unchanged.
     */
    public static int getConcialSlopeCount(RoadHandle roadhandle) {
        return southRoadLibJNI.GetConcialSlopeCount(RoadHandle.getCPtr(roadhandle), roadhandle);
    }

    /**
     * The first int is named pierIndex here, although the get, set and delete methods call it
     * index.
     */
    public static boolean addConicalSlope(RoadHandle roadhandle, int pierIndex, ConcialSlope pCs) {
        return southRoadLibJNI.AddConicalSlope(RoadHandle.getCPtr(roadhandle), roadhandle, pierIndex, ConcialSlope.getCPtr(pCs), pCs);
    }

    /**
     * Only the index reaches DeleteConcialSlope.
     */
    public static boolean deleteConcialSlope(RoadHandle roadhandle, int index) {
        return southRoadLibJNI.DeleteConcialSlope(RoadHandle.getCPtr(roadhandle), roadhandle, index);
    }

    /**
     * pierIndex and concialSlopeIndex come first, followed by offset, slopeRatio and otherSide as
     * doubles in that order, and then the result wrapper.
     */
    public static boolean getConicalSlopeSettingOutResult(RoadHandle roadhandle, int pierIndex, int concialSlopeIndex, double offset, double slopeRatio, double otherSide, ConcialSlopeResult result) {
        return southRoadLibJNI.GetConicalSlopeSettingOutResult(RoadHandle.getCPtr(roadhandle), roadhandle, pierIndex, concialSlopeIndex, offset, slopeRatio, otherSide, ConcialSlopeResult.getCPtr(result), result);
    }

    /**
     * Fills the points vector for the conical slope at index.
     */
    public static boolean getDrawingConicalSlopePoint(RoadHandle roadhandle, int index, VectorDrawingPoint points) {
        return southRoadLibJNI.GetDrawingConicalSlopePoint(RoadHandle.getCPtr(roadhandle), roadhandle, index, VectorDrawingPoint.getCPtr(points), points);
    }

    /**
     * startTunnelIndex is the key for the outline methods that follow. The module methods add a
     * moudleIndex as a second key.
     */
    public static int getOutLineMoudleCount(RoadHandle roadhandle, int startTunnelIndex) {
        return southRoadLibJNI.GetOutLineMoudleCount(RoadHandle.getCPtr(roadhandle), roadhandle, startTunnelIndex);
    }

    /**
     * Calls AddOutLine with startTunnelIndex as the only argument besides the handle.
     */
    public static boolean addOutLine(RoadHandle roadhandle, int startTunnelIndex) {
        return southRoadLibJNI.AddOutLine(RoadHandle.getCPtr(roadhandle), roadhandle, startTunnelIndex);
    }

    /**
     * Calls DelOutLine with the same single key.
     */
    public static boolean delOutLine(RoadHandle roadhandle, int startTunnelIndex) {
        return southRoadLibJNI.DelOutLine(RoadHandle.getCPtr(roadhandle), roadhandle, startTunnelIndex);
    }

    /**
     * Counts outlines across the whole handle.
     */
    public static int getOutLineCount(RoadHandle roadhandle) {
        return southRoadLibJNI.GetOutLineCount(RoadHandle.getCPtr(roadhandle), roadhandle);
    }

    /**
     * Adds a module under the outline keyed by startTunnelIndex.
     */
    public static boolean addOutLineMoudle(RoadHandle roadhandle, int startTunnelIndex, int moudleIndex) {
        return southRoadLibJNI.AddOutLineMoudle(RoadHandle.getCPtr(roadhandle), roadhandle, startTunnelIndex, moudleIndex);
    }

    /**
     * Uses the same two keys to remove a module.
     */
    public static boolean delOutLineMoudle(RoadHandle roadhandle, int startTunnelIndex, int moudleIndex) {
        return southRoadLibJNI.DelOutLineMoudle(RoadHandle.getCPtr(roadhandle), roadhandle, startTunnelIndex, moudleIndex);
    }

    /**
     * The remark is passed as a Java String. The getter fills a RoadMoudleName wrapper instead.
     */
    public static boolean setOutLineRemark(RoadHandle roadhandle, int startTunnelIndex, int moudleIndex, String strRemark) {
        return southRoadLibJNI.SetOutLineRemark(RoadHandle.getCPtr(roadhandle), roadhandle, startTunnelIndex, moudleIndex, strRemark);
    }

    /**
     * pszRemark is the wrapper that the native call receives, and the remark is read from it after
     * the call.
     */
    public static boolean getOutLineRemark(RoadHandle roadhandle, int startTunnelIndex, int moudleIndex, RoadMoudleName pszRemark) {
        return southRoadLibJNI.GetOutLineRemark(RoadHandle.getCPtr(roadhandle), roadhandle, startTunnelIndex, moudleIndex, RoadMoudleName.getCPtr(pszRemark), pszRemark);
    }

    /**
     * frontElementType is the only int argument. The ten doubles that follow are passed by
     * position, so their order must match OvalCurve exactly.
     */
    public static boolean ovalCurve(RoadHandle roadhandle, int frontElementType, double startMile, double x, double y, double length, double r, double xt, double xy, double x0, double y0) {
        return southRoadLibJNI.OvalCurve(RoadHandle.getCPtr(roadhandle), roadhandle, frontElementType, startMile, x, y, length, r, xt, xy, x0, y0);
    }

    /**
     * Qx and IsTail are booleans that come after the five Intersection pairs and the
     * OvalCurve1Param pair.
     */
    public static boolean ovalCurve11(RoadHandle roadhandle, Intersection I1, Intersection I2, Intersection I3, OvalCurve1Param param, Intersection Left, Intersection Right, boolean Qx, boolean IsTail) {
        return southRoadLibJNI.OvalCurve11(RoadHandle.getCPtr(roadhandle), roadhandle, Intersection.getCPtr(I1), I1,
                Intersection.getCPtr(I2), I2, Intersection.getCPtr(I3), I3, OvalCurve1Param.getCPtr(param), param,
                Intersection.getCPtr(Left), Left, Intersection.getCPtr(Right), Right, Qx, IsTail);
    }

    /**
     * Adds a single vertical curve. addVerticalCurveList passes one wrapper together with a
     * length.
     */
    public static boolean addVerticalCurve(RoadHandle roadhandle, VerticalCurve pVc) {
        return southRoadLibJNI.AddVerticalCurve(RoadHandle.getCPtr(roadhandle), roadhandle, VerticalCurve.getCPtr(pVc), pVc);
    }

    /**
     * Here the count parameter is named length. Only pVc supplies a pointer, and length is
     * forwarded unchanged.
     */
    public static boolean addVerticalCurveList(RoadHandle roadhandle, VerticalCurve pVc, int length) {
        return southRoadLibJNI.AddVerticalCurveList(RoadHandle.getCPtr(roadhandle), roadhandle, VerticalCurve.getCPtr(pVc), pVc, length);
    }

    /**
     * Only the index reaches DeleteVerticalCurve.
     */
    public static boolean deleteVerticalCurve(RoadHandle roadhandle, int index) {
        return southRoadLibJNI.DeleteVerticalCurve(RoadHandle.getCPtr(roadhandle), roadhandle, index);
    }

    /**
     * Replaces the curve at index with pVc.
     */
    public static boolean setVerticalCurve(RoadHandle roadhandle, int index, VerticalCurve pVc) {
        return southRoadLibJNI.SetVerticalCurve(RoadHandle.getCPtr(roadhandle), roadhandle, index, VerticalCurve.getCPtr(pVc), pVc);
    }

    /**
     * Fills pVc for the curve at index.
     */
    public static boolean getVerticalCurve(RoadHandle roadhandle, int index, VerticalCurve pVc) {
        return southRoadLibJNI.GetVerticalCurve(RoadHandle.getCPtr(roadhandle), roadhandle, index, VerticalCurve.getCPtr(pVc), pVc);
    }

    /**
     * Returns the native vertical curve count unchanged.
     */
    public static int getVerticalCurveCount(RoadHandle roadhandle) {
        return southRoadLibJNI.GetVerticalCurveCount(RoadHandle.getCPtr(roadhandle), roadhandle);
    }

    /**
     * Maps the returned integer code back to an enum with fromSwigValue. Other enum getters in
     * this class use swigToEnum instead.
     */
    public static VerticalCurveMode getVerticalCurveMode(RoadHandle roadhandle) {
        return VerticalCurveMode.fromSwigValue(southRoadLibJNI.GetVerticalCurveMode(RoadHandle.getCPtr(roadhandle), roadhandle));
    }

    /**
     * mode is converted with swigValue, so a null mode throws NullPointerException before the
     * native call.
     */
    public static void setVerticalCurveMode(RoadHandle roadhandle, VerticalCurveMode mode) {
        southRoadLibJNI.SetVerticalCurveMode(RoadHandle.getCPtr(roadhandle), roadhandle, mode.swigValue());
    }

    /**
     * Adds a single broken chain through AddBrokenChain.
     */
    public static boolean addBrokenChain(RoadHandle roadhandle, BrokenChain pBc) {
        return southRoadLibJNI.AddBrokenChain(RoadHandle.getCPtr(roadhandle), roadhandle, BrokenChain.getCPtr(pBc), pBc);
    }

    /**
     * Only the listPoints wrapper supplies a pointer, and count is forwarded unchanged.
     */
    public static boolean addBrokenChainList(RoadHandle roadhandle, BrokenChain listPoints, int count) {
        return southRoadLibJNI.AddBrokenChainList(RoadHandle.getCPtr(roadhandle), roadhandle, BrokenChain.getCPtr(listPoints), listPoints, count);
    }

    /**
     * Only the index reaches DeleteBrokenChain.
     */
    public static boolean deleteBrokenChain(RoadHandle roadhandle, int index) {
        return southRoadLibJNI.DeleteBrokenChain(RoadHandle.getCPtr(roadhandle), roadhandle, index);
    }

    /**
     * Replaces the broken chain at index with pBc.
     */
    public static boolean setBrokenChain(RoadHandle roadhandle, int index, BrokenChain pBc) {
        return southRoadLibJNI.SetBrokenChain(RoadHandle.getCPtr(roadhandle), roadhandle, index, BrokenChain.getCPtr(pBc), pBc);
    }

    /**
     * Fills pBc for the broken chain at index.
     */
    public static boolean getBrokenChain(RoadHandle roadhandle, int index, BrokenChain pBc) {
        return southRoadLibJNI.GetBrokenChain(RoadHandle.getCPtr(roadhandle), roadhandle, index, BrokenChain.getCPtr(pBc), pBc);
    }

    /**
     * Returns the native broken chain count unchanged.
     */
    public static int getBrokenChainCount(RoadHandle roadhandle) {
        return southRoadLibJNI.GetBrokenChainCount(RoadHandle.getCPtr(roadhandle), roadhandle);
    }

    /**
     * Returns an int rather than a boolean. divideNumber, pileNumber and pileIncrement are placed
     * between the input and output vectors.
     */
    public static int getOptimizeTestPoints(RoadHandle roadhandle, VectorTestPoint inPoints, int divideNumber, int pileNumber, double pileIncrement, VectorTestPoint outPoints) {
        return southRoadLibJNI.GetOptimizeTestPoints(RoadHandle.getCPtr(roadhandle), roadhandle, VectorTestPoint.getCPtr(inPoints), inPoints, divideNumber, pileNumber, pileIncrement, VectorTestPoint.getCPtr(outPoints), outPoints);
    }

    /**
     * Takes two VectorTestPoint inputs and fills the SedimentationResult wrapper.
     */
    public static boolean getSedimentationResult(RoadHandle roadhandle, VectorTestPoint inPoints, VectorTestPoint pStakePoints, SedimentationResult result) {
        return southRoadLibJNI.GetSedimentationResult(RoadHandle.getCPtr(roadhandle), roadhandle, VectorTestPoint.getCPtr(inPoints), inPoints, VectorTestPoint.getCPtr(pStakePoints), pStakePoints, SedimentationResult.getCPtr(result), result);
    }

    /**
     * Has the same shape as getSedimentationResult, but with VectorTunnelCoordinate inputs in
     * place of the test points.
     */
    public static boolean getSedimentationResultExt(RoadHandle roadhandle, VectorTunnelCoordinate inCoords, VectorTunnelCoordinate pStakeCoords, SedimentationResult result) {
        return southRoadLibJNI.GetSedimentationResultExt(RoadHandle.getCPtr(roadhandle), roadhandle, VectorTunnelCoordinate.getCPtr(inCoords), inCoords, VectorTunnelCoordinate.getCPtr(pStakeCoords), pStakeCoords, SedimentationResult.getCPtr(result), result);
    }

    /**
     * isSimulation and the DoubleResult wrapper sit between the input and output vectors in the
     * native call.
     */
    public static boolean preprocessSedimentationPoints(RoadHandle roadhandle, int divideNumber, int pileNumber, VectorTestPoint inPoints, boolean isSimulation, DoubleResult result, VectorTestPoint outPoints) {
        return southRoadLibJNI.PreprocessSedimentationPoints(RoadHandle.getCPtr(roadhandle), roadhandle, divideNumber, pileNumber, VectorTestPoint.getCPtr(inPoints), inPoints, isSimulation, DoubleResult.getCPtr(result), result, VectorTestPoint.getCPtr(outPoints), outPoints);
    }

    /**
     * These export methods return a raw int from the native side, whereas the load and save
     * methods further down map their codes to RoadError.
     */
    public static int exportCurve(RoadHandle roadhandle, String filePath) {
        return southRoadLibJNI.ExportCurve(RoadHandle.getCPtr(roadhandle), roadhandle, filePath);
    }

    /**
     * Forwards filePath unchanged and returns the native int.
     */
    public static int exportLongitudinalSlope(RoadHandle roadhandle, String filePath) {
        return southRoadLibJNI.ExportLongitudinalSlope(RoadHandle.getCPtr(roadhandle), roadhandle, filePath);
    }

    /**
     * Forwards filePath unchanged and returns the native int.
     */
    public static int exportStakeCoordinate(RoadHandle roadhandle, String filePath) {
        return southRoadLibJNI.ExportStakeCoordinate(RoadHandle.getCPtr(roadhandle), roadhandle, filePath);
    }

    /**
     * Returns nothing. interval is passed straight through to SetMileageInterval.
     */
    public static void setMileageInterval(RoadHandle roadhandle, double interval) {
        southRoadLibJNI.SetMileageInterval(RoadHandle.getCPtr(roadhandle), roadhandle, interval);
    }

    /**
     * Works on a SettingOutHandle. getSectionExtend reads back the same flag.
     */
    public static void setSectionExtend(SettingOutHandle handle, boolean sectiondisplayextend) {
        southRoadLibJNI.SetSectionExtend(SettingOutHandle.getCPtr(handle), handle, sectiondisplayextend);
    }

    /**
     * Returns the native boolean for the flag on this SettingOutHandle.
     */
    public static boolean getSectionExtend(SettingOutHandle handle) {
        return southRoadLibJNI.GetSectionExtend(SettingOutHandle.getCPtr(handle), handle);
    }

    /**
     * Takes only the handle. calRoadStructure is the variant that takes a single index.
     */
    public static boolean calAllRoadStructure(RoadHandle roadhandle) {
        return southRoadLibJNI.CalAllRoadStructure(RoadHandle.getCPtr(roadhandle), roadhandle);
    }

    public static boolean calRoadStructure(RoadHandle roadhandle, int index) {
        return southRoadLibJNI.CalRoadStructure(RoadHandle.getCPtr(roadhandle), roadhandle, index);
    }

    /**
     * addRoadStructure returns a boolean, while addRoadStructureExt returns an int from
     * AddRoadStructureExt for the same arguments.
     */
    public static boolean addRoadStructure(RoadHandle roadhandle, RoadStructure structure) {
        return southRoadLibJNI.AddRoadStructure(RoadHandle.getCPtr(roadhandle), roadhandle, RoadStructure.getCPtr(structure), structure);
    }

    /**
     * Returns the native int unchanged.
     */
    public static int addRoadStructureExt(RoadHandle roadhandle, RoadStructure structure) {
        return southRoadLibJNI.AddRoadStructureExt(RoadHandle.getCPtr(roadhandle), roadhandle, RoadStructure.getCPtr(structure), structure);
    }

    /**
     * Replaces the structure at index through SetRoadStructure.
     */
    public static boolean setRoadStructure(RoadHandle roadhandle, int index, RoadStructure structure) {
        return southRoadLibJNI.SetRoadStructure(RoadHandle.getCPtr(roadhandle), roadhandle, index, RoadStructure.getCPtr(structure), structure);
    }

    /**
     * Fills structure for the entry at index.
     */
    public static boolean getRoadStructure(RoadHandle roadhandle, int index, RoadStructure structure) {
        return southRoadLibJNI.GetRoadStructure(RoadHandle.getCPtr(roadhandle), roadhandle, index, RoadStructure.getCPtr(structure), structure);
    }

    /**
     * Returns the native road structure count unchanged.
     */
    public static int getRoadStructureCount(RoadHandle roadhandle) {
        return southRoadLibJNI.GetRoadStructureCount(RoadHandle.getCPtr(roadhandle), roadhandle);
    }

    /**
     * Only the index reaches DeleteRoadStructure.
     */
    public static boolean deleteRoadStructure(RoadHandle roadhandle, int index) {
        return southRoadLibJNI.DeleteRoadStructure(RoadHandle.getCPtr(roadhandle), roadhandle, index);
    }

    /**
     * index comes after the element here, whereas setElement and getElement take index before the
     * element.
     */
    public static boolean addElement(RoadHandle roadhandle, Element element, int index) {
        return southRoadLibJNI.AddElement(RoadHandle.getCPtr(roadhandle), roadhandle, Element.getCPtr(element), element, index);
    }

    /**
     * Only the listPoints wrapper supplies a pointer, and count is forwarded unchanged.
     */
    public static boolean addElementList(RoadHandle roadhandle, Element listPoints, int count) {
        return southRoadLibJNI.AddElementList(RoadHandle.getCPtr(roadhandle), roadhandle, Element.getCPtr(listPoints), listPoints, count);
    }

    /**
     * Replaces the element at index through SetElement.
     */
    public static boolean setElement(RoadHandle roadhandle, int index, Element element) {
        return southRoadLibJNI.SetElement(RoadHandle.getCPtr(roadhandle), roadhandle, index, Element.getCPtr(element), element);
    }

    /**
     * Fills element for the entry at index.
     */
    public static boolean getElement(RoadHandle roadhandle, int index, Element element) {
        return southRoadLibJNI.GetElement(RoadHandle.getCPtr(roadhandle), roadhandle, index, Element.getCPtr(element), element);
    }

    /**
     * Returns the native element count unchanged.
     */
    public static int getElementCount(RoadHandle roadhandle) {
        return southRoadLibJNI.GetElementCount(RoadHandle.getCPtr(roadhandle), roadhandle);
    }

    /**
     * Only the index reaches DeleteElement.
     */
    public static boolean deleteElement(RoadHandle roadhandle, int index) {
        return southRoadLibJNI.DeleteElement(RoadHandle.getCPtr(roadhandle), roadhandle, index);
    }

    /**
     * Shares its first eight arguments with getElementPointCount. pointIndex and outHole are the
     * only additions, and setdirection is converted with swigValue.
     */
    public static boolean getElementPoint(
            RoadHandle roadhandle,
            int index,
            HeadHole startHole,
            HeadHole middleHole,
            HeadHole endHole,
            SectionDirection setdirection,
            double mileage,
            int pointIndex,
            HeadHole outHole) {
        return southRoadLibJNI.GetElementPoint(RoadHandle.getCPtr(roadhandle), roadhandle, index, HeadHole.getCPtr(startHole), startHole,
                HeadHole.getCPtr(middleHole), middleHole, HeadHole.getCPtr(endHole), endHole, setdirection.swigValue(), mileage,
                pointIndex, HeadHole.getCPtr(outHole), outHole);
    }

    /**
     * Takes the same index, three HeadHole wrappers, direction and mileage as getElementPoint, but
     * no output wrapper.
     */
    public static int getElementPointCount(
            RoadHandle roadhandle,
            int index,
            HeadHole startHole,
            HeadHole middleHole,
            HeadHole endHole,
            SectionDirection setdirection,
            double mileage) {
        return southRoadLibJNI.GetElementPointCount(RoadHandle.getCPtr(roadhandle), roadhandle, index, HeadHole.getCPtr(startHole), startHole,
                HeadHole.getCPtr(middleHole), middleHole, HeadHole.getCPtr(endHole), endHole, setdirection.swigValue(), mileage);
    }

    /**
     * Takes an Element wrapper instead of an index. x, y and azimuth are arrays that the native
     * call receives, so the values it writes can be read by the caller.
     */
    public static boolean getElementPositionAndAzimuth(RoadHandle roadhandle, Element element, double mileage, double[] x, double[] y, double[] azimuth) {
        return southRoadLibJNI.GetElementPositionAndAzimuth(RoadHandle.getCPtr(roadhandle), roadhandle, Element.getCPtr(element), element, mileage, x, y, azimuth);
    }

    /**
     * As with addElement, index comes after the coordinate wrapper.
     */
    public static boolean addCoordinate(RoadHandle roadhandle, Coordinate pCoord, int index) {
        return southRoadLibJNI.AddCoordinate(RoadHandle.getCPtr(roadhandle), roadhandle, Coordinate.getCPtr(pCoord), pCoord, index);
    }

    /**
     * Only the listPoints wrapper supplies a pointer, and count is forwarded unchanged.
     */
    public static boolean addCoordinateList(RoadHandle roadhandle, Coordinate listPoints, int count) {
        return southRoadLibJNI.AddCoordinateList(RoadHandle.getCPtr(roadhandle), roadhandle, Coordinate.getCPtr(listPoints), listPoints, count);
    }

    /**
     * Replaces the coordinate at index through SetCoordinate.
     */
    public static boolean setCoordinate(RoadHandle roadhandle, int index, Coordinate pCoord) {
        return southRoadLibJNI.SetCoordinate(RoadHandle.getCPtr(roadhandle), roadhandle, index, Coordinate.getCPtr(pCoord), pCoord);
    }

    /**
     * Fills pCoord for the entry at index.
     */
    public static boolean getCoordinate(RoadHandle roadhandle, int index, Coordinate pCoord) {
        return southRoadLibJNI.GetCoordinate(RoadHandle.getCPtr(roadhandle), roadhandle, index, Coordinate.getCPtr(pCoord), pCoord);
    }

    /**
     * Returns the native coordinate count unchanged.
     */
    public static int getCoordinateCount(RoadHandle roadhandle) {
        return southRoadLibJNI.GetCoordinateCount(RoadHandle.getCPtr(roadhandle), roadhandle);
    }

    /**
     * Only the index reaches DeleteCoordinate.
     */
    public static boolean deleteCoordinate(RoadHandle roadhandle, int index) {
        return southRoadLibJNI.DeleteCoordinate(RoadHandle.getCPtr(roadhandle), roadhandle, index);
    }

    /**
     * index comes after the intersection wrapper, following the same order as addElement.
     */
    public static boolean addIntersection(RoadHandle roadhandle, Intersection intersection, int index) {
        return southRoadLibJNI.AddIntersection(RoadHandle.getCPtr(roadhandle), roadhandle, Intersection.getCPtr(intersection), intersection, index);
    }

    /**
     * Only the listPoints wrapper supplies a pointer, and count is forwarded unchanged.
     */
    public static boolean addIntersectionList(RoadHandle roadhandle, Intersection listPoints, int count) {
        return southRoadLibJNI.AddIntersectionList(RoadHandle.getCPtr(roadhandle), roadhandle, Intersection.getCPtr(listPoints), listPoints, count);
    }

    /**
     * Replaces the intersection at index through SetIntersection.
     */
    public static boolean setIntersection(RoadHandle roadhandle, int index, Intersection intersection) {
        return southRoadLibJNI.SetIntersection(RoadHandle.getCPtr(roadhandle), roadhandle, index, Intersection.getCPtr(intersection), intersection);
    }

    /**
     * Fills intersection for the entry at index.
     */
    public static boolean getIntersection(RoadHandle roadhandle, int index, Intersection intersection) {
        return southRoadLibJNI.GetIntersection(RoadHandle.getCPtr(roadhandle), roadhandle, index, Intersection.getCPtr(intersection), intersection);
    }

    /**
     * Returns the native intersection count unchanged.
     */
    public static int getIntersectionCount(RoadHandle roadhandle) {
        return southRoadLibJNI.GetIntersectionCount(RoadHandle.getCPtr(roadhandle), roadhandle);
    }

    /**
     * Takes no index argument. It returns the int that GetIntersectionIndex gives for the handle.
     */
    public static int getIntersectionIndex(RoadHandle roadhandle) {
        return southRoadLibJNI.GetIntersectionIndex(RoadHandle.getCPtr(roadhandle), roadhandle);
    }

    public static boolean deleteIntersection(RoadHandle roadhandle, int index) {
        return southRoadLibJNI.DeleteIntersection(RoadHandle.getCPtr(roadhandle), roadhandle, index);
    }

    // Returns null when the native side could not create the design.
    public static RoadHandle startRoadDesign() {
        long cPtr = southRoadLibJNI.StartRoadDesign();
        // Any nonzero pointer is wrapped with false as the second constructor argument.
        // getMileageLimit and getCurrentSideSlop pass true instead.
        return cPtr == 0L ? null : new RoadHandle(cPtr, false);
    }

    /**
     * Returns nothing. This is the call that hands a RoadHandle back to the native EndRoadDesign
     * entry point.
     */
    public static void endRoadDesign(RoadHandle roadhandle) {
        southRoadLibJNI.EndRoadDesign(RoadHandle.getCPtr(roadhandle), roadhandle);
    }

    /**
     * Follows the same convention as startRoadDesign: a zero pointer gives null, and any other
     * value is wrapped with false as the second argument.
     */
    public static RoadExtHandle startRoadExtDesign() {
        long cPtr = southRoadLibJNI.StartRoadExtDesign();
        return cPtr == 0L ? null : new RoadExtHandle(cPtr, false);
    }

    /**
     * Hands a RoadExtHandle to EndRoadExtDesign. RoadExtHandle is the handle type the land
     * acquisition methods take.
     */
    public static void endRoadExtDesign(RoadExtHandle handle) {
        southRoadLibJNI.EndRoadExtDesign(RoadExtHandle.getCPtr(handle), handle);
    }

    /**
     * Returns nothing, so the caller gets no signal from ClearRoad.
     */
    public static void clearRoad(RoadHandle roadhandle) {
        southRoadLibJNI.ClearRoad(RoadHandle.getCPtr(roadhandle), roadhandle);
    }

    /**
     * The native integer code is mapped to a RoadError with swigToEnum.
     */
    public static RoadError designRoad(RoadHandle roadhandle) {
        return RoadError.swigToEnum(southRoadLibJNI.DesignRoad(RoadHandle.getCPtr(roadhandle), roadhandle));
    }

    /**
     * oDistance and mDistance are doubles passed in that order. The three output vectors follow as
     * lines, points and points_Spec.
     */
    public static RoadError getDrawingSublinePoint(
            RoadHandle roadhandle,
            DrawingRange drawingRange,
            double oDistance,
            double mDistance,
            VectorDrawingPoint lines,
            VectorDrawingPoint points,
            VectorDrawingPoint points_Spec)
    {
        return RoadError.swigToEnum(southRoadLibJNI.GetDrawingSublinePoint(RoadHandle.getCPtr(roadhandle), roadhandle, DrawingRange.getCPtr(drawingRange), drawingRange, oDistance, mDistance,
                VectorDrawingPoint.getCPtr(lines), lines, VectorDrawingPoint.getCPtr(points), points, VectorDrawingPoint.getCPtr(points_Spec), points_Spec));
    }

    /**
     * Each file method from here on maps the native integer code to a RoadError. The fileName
     * String is passed through unchanged.
     */
    public static RoadError loadCHCNAVFile(RoadHandle roadhandle, String fileName) {
        return RoadError.swigToEnum(southRoadLibJNI.LoadCHCNAVFile(RoadHandle.getCPtr(roadhandle), roadhandle, fileName));
    }

    /**
     * Passes fileName unchanged and maps the native code to a RoadError.
     */
    public static RoadError loadExtraFile(RoadHandle roadhandle, String fileName) {
        return RoadError.swigToEnum(southRoadLibJNI.LoadExtraFile(RoadHandle.getCPtr(roadhandle), roadhandle, fileName));
    }

    /**
     * Passes fileName unchanged and maps the native code to a RoadError.
     */
    public static RoadError exportExtraFile(RoadHandle roadhandle, String fileName) {
        return RoadError.swigToEnum(southRoadLibJNI.ExportExtraFile(RoadHandle.getCPtr(roadhandle), roadhandle, fileName));
    }

    /**
     * Passes fileName unchanged and maps the native code to a RoadError.
     */
    public static RoadError loadBingceFile(RoadHandle roadhandle, String fileName) {
        return RoadError.swigToEnum(southRoadLibJNI.LoadBingceFile(RoadHandle.getCPtr(roadhandle), roadhandle, fileName));
    }

    /**
     * Passes fileName unchanged and maps the native code to a RoadError.
     */
    public static RoadError saveProject(RoadHandle roadhandle, String fileName) {
        return RoadError.swigToEnum(southRoadLibJNI.SaveProject(RoadHandle.getCPtr(roadhandle), roadhandle, fileName));
    }

    /**
     * Adds x, y, startmile and endmile after fileName, in that order.
     */
    public static RoadError savePartProject(RoadHandle roadhandle, String fileName, double x, double y, double startmile, double endmile) {
        return RoadError.swigToEnum(southRoadLibJNI.SavePartProject(RoadHandle.getCPtr(roadhandle), roadhandle, fileName, x, y, startmile, endmile));
    }

    /**
     * Calls OpenWaterProject, not a Load entry point. Anyone searching the native side needs that
     * name.
     */
    public static RoadError loadWaterProject(RoadHandle roadhandle, String fileName) {
        return RoadError.swigToEnum(southRoadLibJNI.OpenWaterProject(RoadHandle.getCPtr(roadhandle), roadhandle, fileName));
    }

    /**
     * Passes fileName unchanged and maps the native code to a RoadError.
     */
    public static RoadError saveWaterProject(RoadHandle roadhandle, String fileName) {
        return RoadError.swigToEnum(southRoadLibJNI.SaveWaterProject(RoadHandle.getCPtr(roadhandle), roadhandle, fileName));
    }

    /**
     * Calls OpenLandAcqLineToProject, and the name of that native entry point differs from the
     * name of this Java method.
     */
    public static RoadError loadLandAcqLineFromProject(RoadExtHandle extHandle, String fileName) {
        return RoadError.swigToEnum(southRoadLibJNI.OpenLandAcqLineToProject(RoadExtHandle.getCPtr(extHandle), extHandle, fileName));
    }

    /**
     * Works on a RoadExtHandle. The land acquisition methods below also take one.
     */
    public static RoadError saveLandAcqLineToProject(RoadExtHandle extHandle, String fileName) {
        return RoadError.swigToEnum(southRoadLibJNI.SaveLandAcqLineToProject(RoadExtHandle.getCPtr(extHandle), extHandle, fileName));
    }

    /**
     * isLeft selects which land acquisition line receives the point.
     */
    public static boolean addLandAcqLine(RoadExtHandle extHandle, boolean isLeft, DrawingPoint point) {
        return southRoadLibJNI.AddLandAcqLine(RoadExtHandle.getCPtr(extHandle), extHandle, isLeft, DrawingPoint.getCPtr(point), point);
    }

    /**
     * index addresses a point within the line chosen by isLeft.
     */
    public static boolean setLandAcqLine(RoadExtHandle extHandle, boolean isLeft, int index, DrawingPoint point) {
        return southRoadLibJNI.SetLandAcqLine(RoadExtHandle.getCPtr(extHandle), extHandle, isLeft, index, DrawingPoint.getCPtr(point), point);
    }

    /**
     * Fills the points vector for the line chosen by isLeft.
     */
    public static boolean getLandAcqLine(RoadExtHandle extHandle, boolean isLeft, VectorDrawingPoint points) {
        return southRoadLibJNI.GetLandAcqLine(RoadExtHandle.getCPtr(extHandle), extHandle, isLeft, VectorDrawingPoint.getCPtr(points), points);
    }

    /**
     * Only isLeft and index reach DeleteLandAcqLine.
     */
    public static boolean deleteLandAcqLine(RoadExtHandle extHandle, boolean isLeft, int index) {
        return southRoadLibJNI.DeleteLandAcqLine(RoadExtHandle.getCPtr(extHandle), extHandle, isLeft, index);
    }

    /**
     * The index array comes last and is the same object that the native call receives, so the
     * value written into it can be read by the caller.
     */
    public static boolean getLandAcqLineSettingOut(RoadExtHandle extHandle, boolean isLeft, double x, double y, double h, SettingOutResult result, int[] index) {
        return southRoadLibJNI.GetLandAcqLineSettingOut(RoadExtHandle.getCPtr(extHandle), extHandle, isLeft, x, y, h, SettingOutResult.getCPtr(result), result, index);
    }

    /**
     * The extra stake methods take a SettingOutHandle, not a RoadHandle.
     */
    public static RoadError loadExtraStakeFromRD(SettingOutHandle handle, String fileName) {
        return RoadError.swigToEnum(southRoadLibJNI.LoadExtraStakeFromRD(SettingOutHandle.getCPtr(handle), handle, fileName));
    }

    /**
     * Passes fileName unchanged and maps the native code to a RoadError.
     */
    public static RoadError openExtraStakeFromProject(SettingOutHandle handle, String fileName) {
        return RoadError.swigToEnum(southRoadLibJNI.OpenExtraStakeFromProject(SettingOutHandle.getCPtr(handle), handle, fileName));
    }

    /**
     * Passes fileName unchanged and maps the native code to a RoadError.
     */
    public static RoadError saveExtraStakeToProject(SettingOutHandle handle, String fileName) {
        return RoadError.swigToEnum(southRoadLibJNI.SaveExtraStakeToProject(SettingOutHandle.getCPtr(handle), handle, fileName));
    }

    /**
     * Calls OpenProject, and loadProject2 calls OpenProject2. The two differ only in the native
     * entry point they reach.
     */
    public static RoadError loadProject(RoadHandle roadhandle, String fileName) {
        return RoadError.swigToEnum(southRoadLibJNI.OpenProject(RoadHandle.getCPtr(roadhandle), roadhandle, fileName));
    }

    /**
     * Passes fileName unchanged and maps the native code to a RoadError.
     */
    public static RoadError loadProject2(RoadHandle roadhandle, String fileName) {
        return RoadError.swigToEnum(southRoadLibJNI.OpenProject2(RoadHandle.getCPtr(roadhandle), roadhandle, fileName));
    }

    /**
     * Passes fileName unchanged and maps the native code to a RoadError.
     */
    public static RoadError exportLandXMLFile(RoadHandle roadhandle, String fileName) {
        return RoadError.swigToEnum(southRoadLibJNI.ExportLandXMLFile(RoadHandle.getCPtr(roadhandle), roadhandle, fileName));
    }

    /**
     * designMode is converted with swigValue, so a null value throws NullPointerException.
     */
    public static void setRoadDesignMode(RoadHandle roadhandle, DesignMode designMode) {
        southRoadLibJNI.SetRoadDesignMode(RoadHandle.getCPtr(roadhandle), roadhandle, designMode.swigValue());
    }

    /**
     * Maps the native code back to an enum with swigToEnum.
     */
    public static DesignMode getRoadDesignMode(RoadHandle roadhandle) {
        return DesignMode.swigToEnum(southRoadLibJNI.GetRoadDesignMode(RoadHandle.getCPtr(roadhandle), roadhandle));
    }

    /**
     * scale is a double, and points_Spec is the only output vector.
     */
    public static RoadError getDrawingPoint(
            RoadHandle roadhandle,
            DrawingRange drawingRange,
            double scale,
            VectorDrawingPoint points_Spec) {
        return RoadError.swigToEnum(southRoadLibJNI.GetDrawingPoint(RoadHandle.getCPtr(roadhandle), roadhandle, DrawingRange.getCPtr(drawingRange), drawingRange, scale,
                VectorDrawingPoint.getCPtr(points_Spec), points_Spec));
    }

    /**
     * The three output vectors come before range, which is an int passed as the last argument.
     */
    public static RoadError getDrawingPoint2(
            RoadHandle roadhandle,
            DrawingRange drawingRange,
            double scale,
            VectorDrawingPoint arcPoints_Spec,
            VectorDrawingPoint lines,
            VectorDrawingPoint points,
            int range) {
        return RoadError.swigToEnum(southRoadLibJNI.GetDrawingPoint2(RoadHandle.getCPtr(roadhandle), roadhandle, DrawingRange.getCPtr(drawingRange), drawingRange, scale,
                VectorDrawingPoint.getCPtr(arcPoints_Spec), arcPoints_Spec, VectorDrawingPoint.getCPtr(lines), lines,
                VectorDrawingPoint.getCPtr(points), points, range));
    }

    /**
     * mileage, offset and b are arrays that the native call receives, so the values it writes into
     * them can be read by the caller.
     */
    public static boolean getMileageAndOffset(RoadHandle roadhandle, double originMileage, double originOffset, double[] mileage, double[] offset, int[] b) {
        return southRoadLibJNI.GetMileageAndOffset(RoadHandle.getCPtr(roadhandle), roadhandle, originMileage, originOffset, mileage, offset, b);
    }

    /**
     * continuous is an int flag passed after the three output arrays.
     */
    public static boolean getPositionAndAzimuth(RoadHandle roadhandle, double mileage, double offset, double height, double[] x, double[] y, double[] azimuth, int continuous) {
        return southRoadLibJNI.GetPositionAndAzimuth(RoadHandle.getCPtr(roadhandle), roadhandle, mileage, offset, height, x, y, azimuth, continuous);
    }

    /**
     * Calls GetMileAndOffsetInLim. leftLine is an int and rightLine is a double, and both are
     * forwarded in their declared order.
     */
    public static boolean getMileageAndOffsetInLim(RoadHandle roadhandle, double originX, double originY, double height, int leftLine, double rightLine, int all, double[] mileage, double[] offset, int[] b) {
        return southRoadLibJNI.GetMileAndOffsetInLim(RoadHandle.getCPtr(roadhandle), roadhandle, originX, originY, height, leftLine, rightLine, all, mileage, offset, b);
    }

    public static MileageLimit getMileageLimit(SettingOutHandle handle) {
        // Wraps whatever pointer the native call returns, with true as the second constructor
        // argument. Unlike the start methods, no zero check is made.
        return new MileageLimit(southRoadLibJNI.GetMileageLimit(SettingOutHandle.getCPtr(handle), handle), true);
    }

    /**
     * limit is passed as a pointer/object pair, and nothing is returned.
     */
    public static void setMileageLimit(SettingOutHandle handle, MileageLimit limit) {
        southRoadLibJNI.SetMileageLimit(SettingOutHandle.getCPtr(handle), handle, MileageLimit.getCPtr(limit), limit);
    }

    /**
     * The double result comes back as the return value. maxMile is an array that the native call
     * receives.
     */
    public static double getRoadMileage(RoadHandle roadhandle, double[] maxMile) {
        return southRoadLibJNI.GetRoadMileage(RoadHandle.getCPtr(roadhandle), roadhandle, maxMile);
    }

    /**
     * The mileage array comes before index in the native call.
     */
    public static boolean getSrcMileage(RoadHandle roadhandle, double[] mileage, int index) {
        return southRoadLibJNI.GetSrcMileage(RoadHandle.getCPtr(roadhandle), roadhandle, mileage, index);
    }

    /**
     * Two mileage/offset pairs are passed, followed by two output arrays and the continuous flag.
     */
    public static boolean getOffset(RoadHandle roadhandle, double DestInputMileage1, double DestInputOffset1, double DestInputMileage2, double DestInputOffset2, double[] mileage, double[] Offset, int continuous) {
        return southRoadLibJNI.GetOffset(RoadHandle.getCPtr(roadhandle), roadhandle, DestInputMileage1, DestInputOffset1, DestInputMileage2, DestInputOffset2, mileage, Offset, continuous);
    }

    /**
     * side is an int and sideSlope is a wrapper. mileage and mileageMax are arrays that the native
     * call receives, and beACK is passed last.
     */
    public static boolean getFreeSideSlopOffset(
            RoadHandle roadhandle,
            double x,
            double y,
            double h,
            double sideoffset,
            int side,
            SideSlope sideSlope,
            double[] mileage,
            double[] mileageMax,
            int beACK) {
        return southRoadLibJNI.GetFreeSideSlopOffset(RoadHandle.getCPtr(roadhandle), roadhandle, x, y, h, sideoffset, side, SideSlope.getCPtr(sideSlope), sideSlope, mileage, mileageMax, beACK);
    }

    /**
     * sideoffset and the SideSlope pair come before the outz array.
     */
    public static boolean getFreeSideSlopDesignHeight(
            RoadHandle roadhandle,
            double mileage,
            double x,
            double h,
            double sideoffset,
            SideSlope sideSlope,
            double[] outz,
            int beACK) {
        return southRoadLibJNI.GetFreeSideSlopDesignHeight(RoadHandle.getCPtr(roadhandle), roadhandle, mileage, x, h, sideoffset, SideSlope.getCPtr(sideSlope), sideSlope, outz, beACK);
    }

    /**
     * Unlike getFreeSideSlopOffset, side here is an int array rather than an input int.
     */
    public static boolean getFreeSideSlopSurfaceOffset(
            RoadHandle roadhandle,
            double x,
            double y,
            double h,
            double sideoffset,
            SideSlope sideSlope,
            double[] mileage,
            double[] mileageMax,
            int[] side,
            int beACK) {
        return southRoadLibJNI.GetFreeSideSlopSurfaceOffset(RoadHandle.getCPtr(roadhandle), roadhandle, x, y, h, sideoffset, SideSlope.getCPtr(sideSlope), sideSlope, mileage, mileageMax, side, beACK);
    }

    /**
     * startAzimuth replaces the SideSlope wrapper that getFreeSideSlopOffset takes.
     */
    public static boolean getSideSlopOffset(
            RoadHandle roadhandle,
            double x,
            double y,
            double h,
            double startAzimuth,
            int side,
            double[] mileage,
            double[] mileageMax,
            int beACK) {
        return southRoadLibJNI.GetSideSlopOffset(RoadHandle.getCPtr(roadhandle), roadhandle, x, y, h, startAzimuth, side, mileage, mileageMax, beACK);
    }

    /**
     * The order here is h, x, y, k, which differs from the x, y, h order used by the neighbouring
     * methods. All four are doubles, so a swap would compile silently.
     */
    public static boolean getSideSlopSurfaceOffset(
            RoadHandle roadhandle,
            double h,
            double x,
            double y,
            double k,
            double[] mileage,
            double[] mileageMax,
            int[] side,
            int beACK) {
        return southRoadLibJNI.GetSideSlopSurfaceOffset(RoadHandle.getCPtr(roadhandle), roadhandle, h, x, y, k, mileage, mileageMax, side, beACK);
    }

    /**
     * startAzimuth and endAzimuth are passed after mileage and offset.
     */
    public static boolean getSideSlopDesignHeight(
            RoadHandle roadhandle,
            double mileage,
            double offset,
            double startAzimuth,
            double endAzimuth,
            double[] outz,
            int beACK) {
        return southRoadLibJNI.GetSideSlopDesignHeight(RoadHandle.getCPtr(roadhandle), roadhandle, mileage, offset, startAzimuth, endAzimuth, outz, beACK);
    }

    /**
     * sidemode is the int that comes after the z array.
     */
    public static boolean getHeight(RoadHandle roadhandle, double mileage, double leftOffset, double rightOffset, double[] z, int sidemode) {
        return southRoadLibJNI.GetHeight(RoadHandle.getCPtr(roadhandle), roadhandle, mileage, leftOffset, rightOffset, z, sidemode);
    }

    /**
     * The Java method is named setTargert, but it calls SetTarget. The mode is converted with
     * swigValue.
     */
    public static void setTargert(SettingOutHandle sethandle, SettingOutMode mode, double mileage, double offset, double height, int flag) {
        southRoadLibJNI.SetTarget(SettingOutHandle.getCPtr(sethandle), sethandle, mode.swigValue(), mileage, offset, height, flag);
    }

    /**
     * The SettingOutMode comes back through fromSwigValue, while mile, off, h and isScreen are
     * arrays that the native call receives.
     */
    public static SettingOutMode getTarget(SettingOutHandle sethandle, double[] mile, double[] off, double[] h, int[] isScreen) {
        return SettingOutMode.fromSwigValue(southRoadLibJNI.GetTarget(SettingOutHandle.getCPtr(sethandle), sethandle, mile, off, h, isScreen));
    }

    /**
     * Links the setting-out handle to a road handle. It is the only method here that takes both
     * kinds of handle.
     */
    public static boolean setRoad(SettingOutHandle sethandle, RoadHandle roadhandle) {
        return southRoadLibJNI.SetRoad(SettingOutHandle.getCPtr(sethandle), sethandle, RoadHandle.getCPtr(roadhandle), roadhandle);
    }

    /**
     * Passes the SideSlope wrapper and returns nothing.
     */
    public static void setCurrentSideSlop(SettingOutHandle handle, SideSlope sideSlope) {
        southRoadLibJNI.SetCurrentSideSlop(SettingOutHandle.getCPtr(handle), handle, SideSlope.getCPtr(sideSlope), sideSlope);
    }

    public static SideSlope getCurrentSideSlop(SettingOutHandle handle) {
        // Wraps the returned pointer with true as the second constructor argument. No zero check
        // is made.
        return new SideSlope(southRoadLibJNI.GetCurrentSideSlop(SettingOutHandle.getCPtr(handle), handle), true);
    }

    /**
     * x, y and h are input doubles. settingOutResult is the wrapper that the native call receives,
     * and the code is mapped to a RoadError.
     */
    public static RoadError roadSettingOut(SettingOutHandle handle, double x, double y, double h, SettingOutResult settingOutResult) {
        return RoadError.swigToEnum(southRoadLibJNI.RoadSettingOut(SettingOutHandle.getCPtr(handle), handle, x, y, h, SettingOutResult.getCPtr(settingOutResult), settingOutResult));
    }

    public static SettingOutHandle startSettingOut() {
        // A zero pointer gives null, and any other value is wrapped with false as the second
        // argument, as in startRoadDesign.
        long cPtr = southRoadLibJNI.StartSettingOut();
        return cPtr == 0L ? null : new SettingOutHandle(cPtr, false);
    }

    /**
     * Hands a SettingOutHandle to EndSettingOut.
     */
    public static void endSettingOut(SettingOutHandle handle) {
        southRoadLibJNI.EndSettingOut(SettingOutHandle.getCPtr(handle), handle);
    }

    /**
     * Returns nothing, so the caller gets no signal from ClearSettingOut.
     */
    public static void clearSettingOut(SettingOutHandle handle) {
        southRoadLibJNI.ClearSettingOut(SettingOutHandle.getCPtr(handle), handle);
    }

    /**
     * index comes after the stake wrapper here, whereas setStake and getStake put it first.
     */
    public static boolean addStake(SettingOutHandle handle, StakeCoordinate stakeCoordinate, int index) {
        return southRoadLibJNI.AddStake(SettingOutHandle.getCPtr(handle), handle, StakeCoordinate.getCPtr(stakeCoordinate), stakeCoordinate, index);
    }

    /**
     * Replaces the stake at index through SetStake.
     */
    public static boolean setStake(SettingOutHandle handle, int index, StakeCoordinate stakeCoordinate) {
        return southRoadLibJNI.SetStake(SettingOutHandle.getCPtr(handle), handle, index, StakeCoordinate.getCPtr(stakeCoordinate), stakeCoordinate);
    }

    /**
     * Only the index reaches DeleteStake.
     */
    public static boolean deleteStake(SettingOutHandle handle, int index) {
        return southRoadLibJNI.DeleteStake(SettingOutHandle.getCPtr(handle), handle, index);
    }

    /**
     * Fills stakeCoordinate for the stake at index.
     */
    public static boolean getStake(SettingOutHandle handle, int index, StakeCoordinate stakeCoordinate) {
        return southRoadLibJNI.GetStake(SettingOutHandle.getCPtr(handle), handle, index, StakeCoordinate.getCPtr(stakeCoordinate), stakeCoordinate);
    }

    /**
     * Returns the native stake count unchanged.
     */
    public static int getStakeCount(SettingOutHandle handle) {
        return southRoadLibJNI.GetStakeCount(SettingOutHandle.getCPtr(handle), handle);
    }

    /**
     * Takes a RoadHandle, while addStake and the related methods take a SettingOutHandle. The b
     * array receives native output alongside the result wrapper.
     */
    public static boolean getNearbyStakeCoordinate(RoadHandle handle, double mileage, double offset, StakeCoordinate result, int[] b) {
        return southRoadLibJNI.GetNearbyStakeCoordinate(RoadHandle.getCPtr(handle), handle, mileage, offset, StakeCoordinate.getCPtr(result), result, b);
    }

    /**
     * Reads stakes through the road handle. This is a different collection from the one addStake
     * uses, since it is reached through another handle type.
     */
    public static boolean getStakeCoordinate(RoadHandle roadhandle, int index, StakeCoordinate stakeCoordinate) {
        return southRoadLibJNI.GetStakeCoordinate(RoadHandle.getCPtr(roadhandle), roadhandle, index, StakeCoordinate.getCPtr(stakeCoordinate), stakeCoordinate);
    }

    /**
     * Returns the count that GetStakeCoordinateCount gives for the road handle.
     */
    public static int getStakeCoordinateCount(RoadHandle roadhandle) {
        return southRoadLibJNI.GetStakeCoordinateCount(RoadHandle.getCPtr(roadhandle), roadhandle);
    }

    /**
     * mile and off are arrays that the native call receives, and result is the stake wrapper
     * filled alongside them.
     */
    public static boolean getMileageAndStake(SettingOutHandle handle, double mileage, double offset, double[] mile, double[] off, StakeCoordinate result) {
        return southRoadLibJNI.GetMileageAndStake(SettingOutHandle.getCPtr(handle), handle, mileage, offset, mile, off, StakeCoordinate.getCPtr(result), result);
    }

    /**
     * Adds one section mileage index. No index argument is passed.
     */
    public static boolean addSectionMileageIndex(RoadHandle roadhandle, SectionMileageIndex pCMi) {
        return southRoadLibJNI.AddSectionMileageIndex(RoadHandle.getCPtr(roadhandle), roadhandle, SectionMileageIndex.getCPtr(pCMi), pCMi);
    }

    /**
     * Replaces the entry at index through SetSectionMileageIndex.
     */
    public static boolean setSectionMileageIndex(RoadHandle roadhandle, int index, SectionMileageIndex pCMi) {
        return southRoadLibJNI.SetSectionMileageIndex(RoadHandle.getCPtr(roadhandle), roadhandle, index, SectionMileageIndex.getCPtr(pCMi), pCMi);
    }

    /**
     * Fills pCMi for the entry at index.
     */
    public static boolean getSectionMileageIndex(RoadHandle roadhandle, int index, SectionMileageIndex pCMi) {
        return southRoadLibJNI.GetSectionMileageIndex(RoadHandle.getCPtr(roadhandle), roadhandle, index, SectionMileageIndex.getCPtr(pCMi), pCMi);
    }

    /**
     * Returns the native count unchanged.
     */
    public static int getSectionMileageIndexCount(RoadHandle roadhandle) {
        return southRoadLibJNI.GetSectionMileageIndexCount(RoadHandle.getCPtr(roadhandle), roadhandle);
    }

    /**
     * Only the index reaches DeleteSectionMileageIndex.
     */
    public static boolean deleteSectionMileageIndex(RoadHandle roadhandle, int index) {
        return southRoadLibJNI.DeleteSectionMileageIndex(RoadHandle.getCPtr(roadhandle), roadhandle, index);
    }

    /**
     * SideSlopeMode exposes getSwigValue rather than swigValue, so converting this enum uses a
     * different accessor.
     */
    public static void setSideSlopeMode(RoadHandle roadhandle, SideSlopeMode sideSlopeMode) {
        southRoadLibJNI.SetSideSlopeMode(RoadHandle.getCPtr(roadhandle), roadhandle, sideSlopeMode.getSwigValue());
    }

    /**
     * Maps the native code back with fromSwigValue.
     */
    public static SideSlopeMode getSideSlopeMode(RoadHandle roadhandle) {
        return SideSlopeMode.fromSwigValue(southRoadLibJNI.GetSideSlopeMode(RoadHandle.getCPtr(roadhandle), roadhandle));
    }

    /**
     * sectionMode is converted with swigValue, so a null value throws NullPointerException.
     */
    public static void setSectionMode(RoadHandle roadhandle, SectionMode sectionMode) {
        southRoadLibJNI.SetSectionMode(RoadHandle.getCPtr(roadhandle), roadhandle, sectionMode.swigValue());
    }

    /**
     * Maps the native code back with fromSwigValue.
     */
    public static SectionMode getSectionMode(RoadHandle roadhandle) {
        return SectionMode.fromSwigValue(southRoadLibJNI.GetSectionMode(RoadHandle.getCPtr(roadhandle), roadhandle));
    }

    /**
     * Calls GettRoadStructureSettingOut with the doubled t. flag and roadStructureMode are raw
     * ints.
     */
    public static boolean getRoadStructureSettingOut(
            RoadHandle handle,
            double x,
            double y,
            double h,
            int flag,
            int roadStructureMode,
            SettingOutResult result) {
        return southRoadLibJNI.GettRoadStructureSettingOut(RoadHandle.getCPtr(handle), handle, x, y, h, flag, roadStructureMode, SettingOutResult.getCPtr(result), result);
    }

    /**
     * isHorizontalCurve and b are passed last, and the double result is returned unchanged.
     */
    public static double calcEaseParam(
            RoadHandle handle,
            double beginR,
            double endR,
            double length,
            double paramA,
            boolean isHorizontalCurve,
            int b) {
        return southRoadLibJNI.CalcEaseParam(RoadHandle.getCPtr(handle), handle, beginR, endR, length, paramA, isHorizontalCurve, b);
    }

    /**
     * x, y and azimuth are passed as doubles, and the boolean is returned unchanged.
     */
    public static boolean setStartInformation(RoadHandle roadhandle, double x, double y, double azimuth) {
        return southRoadLibJNI.SetStartInformation(RoadHandle.getCPtr(roadhandle), roadhandle, x, y, azimuth);
    }

    /**
     * Returns nothing. startMileage is passed straight through.
     */
    public static void setStartMileage(RoadHandle roadhandle, double startMileage) {
        southRoadLibJNI.SetStartMileage(RoadHandle.getCPtr(roadhandle), roadhandle, startMileage);
    }

    /**
     * setdirection is converted with swigValue, while direction and id stay raw ints. listLeft is
     * the VectorPlate that the native call receives.
     */
    public static boolean addMileageSection(RoadHandle roadhandle, SectionDirection setdirection, double startMileage, VectorPlate listLeft, int direction, int id) {
        return southRoadLibJNI.AddMileageSection(RoadHandle.getCPtr(roadhandle), roadhandle, setdirection.swigValue(), startMileage, VectorPlate.getCPtr(listLeft), listLeft, direction, id);
    }

    /**
     * A mileage section is addressed by its direction code and id.
     */
    public static boolean deleteMileageSection(RoadHandle roadhandle, SectionDirection setdirection, int id) {
        return southRoadLibJNI.DeleteMileageSection(RoadHandle.getCPtr(roadhandle), roadhandle, setdirection.swigValue(), id);
    }

    /**
     * id2 selects a plate within the section named by id.
     */
    public static boolean deleteMileageSectionPlate(RoadHandle roadhandle, SectionDirection setdirection, int id, int id2) {
        return southRoadLibJNI.DeleteMileageSectionPlate(RoadHandle.getCPtr(roadhandle), roadhandle, setdirection.swigValue(), id, id2);
    }

    /**
     * direction2 and id2 come after the plate vector.
     */
    public static boolean setMileageSection(RoadHandle roadhandle, SectionDirection setdirection, int id, double startMileage, VectorPlate listLeft, int direction2, int id2) {
        return southRoadLibJNI.SetMileageSection(RoadHandle.getCPtr(roadhandle), roadhandle, setdirection.swigValue(), id, startMileage, VectorPlate.getCPtr(listLeft), listLeft, direction2, id2);
    }

    /**
     * Replaces the plate addressed by id and id2 with newPlate.
     */
    public static boolean setMileageSectionPlate(RoadHandle roadhandle, SectionDirection setdirection, int id, int id2, Plate newPlate) {
        return southRoadLibJNI.SetMileageSectionPlate(RoadHandle.getCPtr(roadhandle), roadhandle, setdirection.swigValue(), id, id2, Plate.getCPtr(newPlate), newPlate);
    }

    /**
     * startMileage, direction and id2 are arrays that the native call receives, so the values it
     * writes can be read by the caller.
     */
    public static boolean getMileageSection(RoadHandle roadhandle, SectionDirection setdirection, int id, VectorPlate listLeft, double[] startMileage, int[] direction, int[] id2) {
        return southRoadLibJNI.GetMileageSection(RoadHandle.getCPtr(roadhandle), roadhandle, setdirection.swigValue(), id, VectorPlate.getCPtr(listLeft), listLeft, startMileage, direction, id2);
    }

    /**
     * setdirection is a raw int here, not a SectionDirection enum, and it is passed through
     * without conversion. The same holds for the module methods that follow.
     */
    public static boolean getMoudleName(RoadHandle roadhandle, int setdirection, SideSlopeMark indexMoudleName, DrawingPoint textPoint) {
        return southRoadLibJNI.GetMoudleName(RoadHandle.getCPtr(roadhandle), roadhandle, setdirection, indexMoudleName.swigValue(), DrawingPoint.getCPtr(textPoint), textPoint);
    }

    /**
     * moudleText is passed as a String, and indexMoudleName is converted with swigValue.
     */
    public static boolean setMoudleName(RoadHandle roadhandle, int setdirection, SideSlopeMark indexMoudleName, String moudleText) {
        return southRoadLibJNI.SetMoudleName(RoadHandle.getCPtr(roadhandle), roadhandle, setdirection, indexMoudleName.swigValue(), moudleText);
    }

    /**
     * moudleId sits between setdirection and the mark. textPoint is a Plate wrapper, despite its
     * name.
     */
    public static boolean getMoudlePlate(RoadHandle roadhandle, int setdirection, int moudleId, SideSlopeMark indexMoudleName, Plate textPoint) {
        return southRoadLibJNI.GetMoudlePlate(RoadHandle.getCPtr(roadhandle), roadhandle, setdirection, moudleId, indexMoudleName.swigValue(), Plate.getCPtr(textPoint), textPoint);
    }

    /**
     * The count is keyed only by the mark.
     */
    public static int getMoudleCount(RoadHandle roadhandle, SideSlopeMark indexMoudleName) {
        return southRoadLibJNI.GetMoudleCount(RoadHandle.getCPtr(roadhandle), roadhandle, indexMoudleName.swigValue());
    }

    /**
     * Adds the raw setdirection int to the mark when counting plates.
     */
    public static int getMoudlePlateCount(RoadHandle roadhandle, int setdirection, SideSlopeMark indexMoudleName) {
        return southRoadLibJNI.GetMoudlePlateCount(RoadHandle.getCPtr(roadhandle), roadhandle, setdirection, indexMoudleName.swigValue());
    }

    /**
     * Only setdirection and the converted mark reach DelMoudle.
     */
    public static boolean delMoudle(RoadHandle roadhandle, int setdirection, SideSlopeMark indexMoudleName) {
        return southRoadLibJNI.DelMoudle(RoadHandle.getCPtr(roadhandle), roadhandle, setdirection, indexMoudleName.swigValue());
    }

    /**
     * setdirection is converted with swigValue, so a null value throws NullPointerException.
     */
    public static int getMileageSectionCount(RoadHandle roadhandle, SectionDirection setdirection) {
        return southRoadLibJNI.GetMileageSectionCount(RoadHandle.getCPtr(roadhandle), roadhandle, setdirection.swigValue());
    }

    /**
     * Two enums are converted. offsetSet, direction, moudleId and side are raw ints passed in
     * declared order.
     */
    public static boolean setMoudleIndex(RoadHandle roadhandle, SectionDirection setdirection, SideSlopeMark type, int offsetSet, double mileage, int direction, int moudleId, int side) {
        return southRoadLibJNI.SetMoudleIndex(RoadHandle.getCPtr(roadhandle), roadhandle, setdirection.swigValue(), type.swigValue(), offsetSet, mileage, direction, moudleId, side);
    }

    /**
     * The int direction comes before newPlate, and id is passed last.
     */
    public static boolean addMileageSectionPlate(RoadHandle roadhandle, SectionDirection setdirection, int direction, Plate newPlate, int id) {
        return southRoadLibJNI.AddMileageSectionPlate(RoadHandle.getCPtr(roadhandle), roadhandle, setdirection.swigValue(), direction, Plate.getCPtr(newPlate), newPlate, id);
    }

    /**
     * Here newPlate comes before the direction enum, the reverse of the order used by the get, set
     * and delete methods.
     */
    public static boolean addStandardSectionPlate(RoadHandle roadhandle, Plate newPlate, SectionDirection setdirection, int direction) {
        return southRoadLibJNI.AddStandardSectionPlate(RoadHandle.getCPtr(roadhandle), roadhandle, Plate.getCPtr(newPlate), newPlate, setdirection.swigValue(), direction);
    }

    /**
     * Only the listPLate wrapper supplies a pointer, and count is placed before the direction
     * code.
     */
    public static boolean addStandardSectionPlateList(RoadHandle roadhandle, Plate listPLate, int count, SectionDirection setdirection) {
        return southRoadLibJNI.AddStandardSectionPlateList(RoadHandle.getCPtr(roadhandle), roadhandle, Plate.getCPtr(listPLate), listPLate, count, setdirection.swigValue());
    }

    /**
     * Fills newPlate for the slot keyed by the two direction values.
     */
    public static boolean getStandardSectionPlate(RoadHandle roadhandle, SectionDirection setdirection, int direction, Plate newPlate) {
        return southRoadLibJNI.GetStandardSectionPlate(RoadHandle.getCPtr(roadhandle), roadhandle, setdirection.swigValue(), direction, Plate.getCPtr(newPlate), newPlate);
    }

    /**
     * Replaces the plate in the slot keyed by the two direction values.
     */
    public static boolean setStandardSectionPlate(RoadHandle roadhandle, SectionDirection setdirection, int direction, Plate newPlate) {
        return southRoadLibJNI.SetStandardSectionPlate(RoadHandle.getCPtr(roadhandle), roadhandle, setdirection.swigValue(), direction, Plate.getCPtr(newPlate), newPlate);
    }

    /**
     * Only the two direction values reach DeleteStandardSectionPlate.
     */
    public static boolean deleteStandardSectionPlate(RoadHandle roadhandle, SectionDirection setdirection, int direction) {
        return southRoadLibJNI.DeleteStandardSectionPlate(RoadHandle.getCPtr(roadhandle), roadhandle, setdirection.swigValue(), direction);
    }

    /**
     * listD is a double array whose length is not checked against count in Java.
     */
    public static boolean addChangeSectionList(RoadHandle roadhandle, double startMileage, SectionDirection setdirection, ChangeSectionMark indexTtype, double[] listD, int count, int moudleId, int type) {
        return southRoadLibJNI.AddChangeSectionList(RoadHandle.getCPtr(roadhandle), roadhandle, startMileage, setdirection.swigValue(), indexTtype.swigValue(), listD, count, moudleId, type);
    }

    /**
     * Adds an int array listI after listD. Both arrays share the single count argument.
     */
    public static boolean addChangeSectionList2(RoadHandle roadhandle, double startMileage, SectionDirection setdirection, ChangeSectionMark indexTtype, double[] listD, int[] listI, int count, int moudleId, int type) {
        return southRoadLibJNI.AddChangeSectionList2(RoadHandle.getCPtr(roadhandle), roadhandle, startMileage, setdirection.swigValue(), indexTtype.swigValue(), listD, listI, count, moudleId, type);
    }

    /**
     * Takes a VectorDouble in place of the raw array and count.
     */
    public static boolean addChangeSection(RoadHandle roadhandle, double startMileage, SectionDirection setdirection, ChangeSectionMark indexTtype, VectorDouble listD, int moudleId, int type) {
        return southRoadLibJNI.AddChangeSection(RoadHandle.getCPtr(roadhandle), roadhandle, startMileage, setdirection.swigValue(), indexTtype.swigValue(), VectorDouble.getCPtr(listD), listD, moudleId, type);
    }

    /**
     * Takes VectorDouble and VectorInt in place of the two raw arrays.
     */
    public static boolean addChangeSection2(RoadHandle roadhandle, double startMileage, SectionDirection setdirection, ChangeSectionMark indexTtype, VectorDouble listD, VectorInt listI, int moudleId, int type) {
        return southRoadLibJNI.AddChangeSection2(RoadHandle.getCPtr(roadhandle), roadhandle, startMileage, setdirection.swigValue(), indexTtype.swigValue(), VectorDouble.getCPtr(listD), listD, VectorInt.getCPtr(listI), listI, moudleId, type);
    }

    /**
     * The parameter named direction is a ChangeSectionMark, not a SectionDirection. section
     * selects the entry.
     */
    public static boolean setChangeSection(RoadHandle roadhandle, SectionDirection setdirection, ChangeSectionMark direction, int section, double startMileage, VectorDouble listD, int moudleId, int type) {
        return southRoadLibJNI.SetChangeSection(RoadHandle.getCPtr(roadhandle), roadhandle, setdirection.swigValue(), direction.swigValue(), section, startMileage, VectorDouble.getCPtr(listD), listD, moudleId, type);
    }

    /**
     * Has the same shape as setChangeSection, with an added VectorInt.
     */
    public static boolean setChangeSection2(RoadHandle roadhandle, SectionDirection setdirection, ChangeSectionMark direction, int section, double startMileage, VectorDouble listD, VectorInt listI, int moudleId, int type) {
        return southRoadLibJNI.SetChangeSection2(RoadHandle.getCPtr(roadhandle), roadhandle, setdirection.swigValue(), direction.swigValue(), section, startMileage, VectorDouble.getCPtr(listD), listD, VectorInt.getCPtr(listI), listI, moudleId, type);
    }

    /**
     * The mark is named indexTtype here, and section is the last argument.
     */
    public static boolean deleteChangeSection(RoadHandle roadhandle, SectionDirection setdirection, ChangeSectionMark indexTtype, int section) {
        return southRoadLibJNI.DeleteChangeSection(RoadHandle.getCPtr(roadhandle), roadhandle, setdirection.swigValue(), indexTtype.swigValue(), section);
    }

    /**
     * startMileage and moudleId are arrays that the native call receives, and listD is the vector
     * filled alongside them.
     */
    public static boolean getChangeSection(RoadHandle roadhandle, SectionDirection setdirection, ChangeSectionMark direction, int section, double[] startMileage, VectorDouble listD, int[] moudleId) {
        return southRoadLibJNI.GetChangeSection(RoadHandle.getCPtr(roadhandle), roadhandle, setdirection.swigValue(), direction.swigValue(), section, startMileage, VectorDouble.getCPtr(listD), listD, moudleId);
    }

    /**
     * Adds listI to the getChangeSection shape.
     */
    public static boolean getChangeSection2(RoadHandle roadhandle, SectionDirection setdirection, ChangeSectionMark direction, int section, double[] startMileage, VectorDouble listD, VectorInt listI, int[] moudleId) {
        return southRoadLibJNI.GetChangeSection2(RoadHandle.getCPtr(roadhandle), roadhandle, setdirection.swigValue(), direction.swigValue(), section, startMileage, VectorDouble.getCPtr(listD), listD, VectorInt.getCPtr(listI), listI, moudleId);
    }

    /**
     * Counts entries keyed by direction and mark.
     */
    public static int getChangeSectionCount(RoadHandle roadhandle, SectionDirection setdirection, ChangeSectionMark direction) {
        return southRoadLibJNI.GetChangeSectionCount(RoadHandle.getCPtr(roadhandle), roadhandle, setdirection.swigValue(), direction.swigValue());
    }

    /**
     * type is a raw int written to the entry.
     */
    public static boolean setChangeSectionType(RoadHandle roadhandle, SectionDirection setdirection, ChangeSectionMark direction, int section, int type) {
        return southRoadLibJNI.SetChangeSectionType(RoadHandle.getCPtr(roadhandle), roadhandle, setdirection.swigValue(), direction.swigValue(), section, type);
    }

    /**
     * type is an int array that the native call receives.
     */
    public static boolean getChangeSectionType(RoadHandle roadhandle, SectionDirection setdirection, ChangeSectionMark direction, int section, int[] type) {
        return southRoadLibJNI.GetChangeSectionType(RoadHandle.getCPtr(roadhandle), roadhandle, setdirection.swigValue(), direction.swigValue(), section, type);
    }

    /**
     * Fills plateList for the given direction.
     */
    public static boolean getStandardSection(RoadHandle roadhandle, SectionDirection setdirection, VectorPlate plateList) {
        return southRoadLibJNI.GetStandardSection(RoadHandle.getCPtr(roadhandle), roadhandle, setdirection.swigValue(), VectorPlate.getCPtr(plateList), plateList);
    }

    /**
     * Returns the plate count for the direction.
     */
    public static int getStandardSectionPlateCount(RoadHandle roadhandle, SectionDirection setdirection) {
        return southRoadLibJNI.GetStandardSectionPlateCount(RoadHandle.getCPtr(roadhandle), roadhandle, setdirection.swigValue());
    }

    /**
     * distance, direction and show are passed around the plate vector.
     */
    public static boolean getRoadSide(RoadHandle roadhandle, double distance, int direction, VectorPlate plateList, int show) {
        return southRoadLibJNI.GetRoadSide(RoadHandle.getCPtr(roadhandle), roadhandle, distance, direction, VectorPlate.getCPtr(plateList), plateList, show);
    }

    /**
     * Has the same arguments as getRoadSide but calls GetRoadSideNoHeight.
     */
    public static boolean getRoadSideNoHeight(RoadHandle roadhandle, double distance, int direction, VectorPlate plateList, int show) {
        return southRoadLibJNI.GetRoadSideNoHeight(RoadHandle.getCPtr(roadhandle), roadhandle, distance, direction, VectorPlate.getCPtr(plateList), plateList, show);
    }

    /**
     * The handle parameter is named sethandle but has type RoadHandle. The side slope methods here
     * work on the road handle.
     */
    public static boolean setSideSlope(RoadHandle sethandle, SectionDirection setdirection, SideSlopeMark type, int offsetSet, double mileage, SideSlope sideSlope, int side) {
        return southRoadLibJNI.SetSideSlope(RoadHandle.getCPtr(sethandle), sethandle, setdirection.swigValue(), type.swigValue(), offsetSet, mileage, SideSlope.getCPtr(sideSlope), sideSlope, side);
    }

    /**
     * key is passed last, after the SideSlope pair.
     */
    public static boolean addSideSlope(RoadHandle sethandle, double startMileage, SectionDirection setdirection, SideSlopeMark slopType, SideSlope sideSlope, int key) {
        return southRoadLibJNI.AddSideSlope(RoadHandle.getCPtr(sethandle), sethandle, startMileage, setdirection.swigValue(), slopType.swigValue(), SideSlope.getCPtr(sideSlope), sideSlope, key);
    }

    /**
     * The slope is addressed by direction, mark and offsetSet.
     */
    public static boolean deleteSideSlope(RoadHandle sethandle, SectionDirection setdirection, SideSlopeMark type, int offsetSet) {
        return southRoadLibJNI.DeleteSideSlope(RoadHandle.getCPtr(sethandle), sethandle, setdirection.swigValue(), type.swigValue(), offsetSet);
    }

    /**
     * side is an input int here, while getSideSlope returns side through an array.
     */
    public static boolean getRoadSideSlopeByMileage(RoadHandle sethandle, double mileage, SectionDirection setdirection, SideSlope sideSlope, int side) {
        return southRoadLibJNI.GetRoadSideSlopeByMileage(RoadHandle.getCPtr(sethandle), sethandle, mileage, setdirection.swigValue(), SideSlope.getCPtr(sideSlope), sideSlope, side);
    }

    /**
     * mileage and side are arrays that the native call receives.
     */
    public static boolean getSideSlope(RoadHandle sethandle, SectionDirection setdirection, SideSlopeMark type, int offsetSet, double[] mileage, SideSlope sideSlope, int[] side) {
        return southRoadLibJNI.GetSideSlope(RoadHandle.getCPtr(sethandle), sethandle, setdirection.swigValue(), type.swigValue(), offsetSet, mileage, SideSlope.getCPtr(sideSlope), sideSlope, side);
    }

    /**
     * Counts slopes keyed by direction and mark.
     */
    public static int getSideSlopeCount(RoadHandle roadhandle, SectionDirection setdirection, SideSlopeMark type) {
        return southRoadLibJNI.GetSideSlopeCount(RoadHandle.getCPtr(roadhandle), roadhandle, setdirection.swigValue(), type.swigValue());
    }

    /**
     * setdirection is a raw int, and the mark is converted.
     */
    public static boolean delSideSlopMoudle(RoadHandle sethandle, int setdirection, int offsetSet, SideSlopeMark indexTSL) {
        return southRoadLibJNI.DelSideSlopMoudle(RoadHandle.getCPtr(sethandle), sethandle, setdirection, offsetSet, indexTSL.swigValue());
    }

    /**
     * Calls setSideSlopMoudle, whose lowercase name differs from the capitalised native entry
     * points nearby.
     */
    public static boolean setSideSlopMoudle(RoadHandle sethandle, int setdirection, int offsetSet, SideSlopeMark indexTSL, Plate listD) {
        return southRoadLibJNI.setSideSlopMoudle(RoadHandle.getCPtr(sethandle), sethandle, setdirection, offsetSet, indexTSL.swigValue(), Plate.getCPtr(listD), listD);
    }

    /**
     * The mark comes before the raw setdirection int here, which is the reverse of
     * delSideSlopMoudle.
     */
    public static boolean addSideSlopMoudle(RoadHandle sethandle, SideSlopeMark indexTSL, int setdirection, String strM, Plate listD) {
        return southRoadLibJNI.AddSideSlopMoudle(RoadHandle.getCPtr(sethandle), sethandle, indexTSL.swigValue(), setdirection, strM, Plate.getCPtr(listD), listD);
    }

    /**
     * Inlistcount is forwarded unchanged, and only listD supplies a pointer.
     */
    public static boolean addSideSlopMoudleList(RoadHandle sethandle, SideSlopeMark indexTSL, int setdirection, String strM, Plate listD, int Inlistcount) {
        return southRoadLibJNI.AddSideSlopMoudleList(RoadHandle.getCPtr(sethandle), sethandle, indexTSL.swigValue(), setdirection, strM, Plate.getCPtr(listD), listD, Inlistcount);
    }

    /**
     * Has the same argument order as setSideSlopMoudle but calls InsertSideSlopMoudle.
     */
    public static boolean insertSideSlopMoudle(RoadHandle sethandle, int setdirection, int offsetSet, SideSlopeMark indexTSL, Plate listD) {
        return southRoadLibJNI.InsertSideSlopMoudle(RoadHandle.getCPtr(sethandle), sethandle, setdirection, offsetSet, indexTSL.swigValue(), Plate.getCPtr(listD), listD);
    }

    /**
     * Takes a single SideSlopMoudle wrapper in place of the separate direction, name and plate.
     */
    public static boolean addSideSlopMoudle2(RoadHandle sethandle, SideSlopeMark indexTSL, SideSlopMoudle moudle) {
        return southRoadLibJNI.AddSideSlopMoudle2(RoadHandle.getCPtr(sethandle), sethandle, indexTSL.swigValue(), SideSlopMoudle.getCPtr(moudle), moudle);
    }

    /**
     * type is converted with swigValue, and index is an array that the native call receives.
     */
    public static boolean getTunnelMoudleIndex(
            RoadHandle roadhandle,
            double mileage,
            double offset,
            TunnelType type,
            int[] index) {
        return southRoadLibJNI.GetTunnelMoudleIndex(RoadHandle.getCPtr(roadhandle), roadhandle, mileage, offset, type.swigValue(), index);
    }

    /**
     * startindex, clockwise and derail are passed as raw ints.
     */
    public static boolean addTunnelElement(RoadHandle roadhandle, int startindex, int clockwise, int derail) {
        return southRoadLibJNI.AddTunnelElement(RoadHandle.getCPtr(roadhandle), roadhandle, startindex, clockwise, derail);
    }

    /**
     * direction, moudlexIndex and countNum are forwarded unchanged.
     */
    public static boolean addTunnelElementList(RoadHandle roadhandle, int direction, int moudlexIndex, int countNum) {
        return southRoadLibJNI.AddTunnelElementList(RoadHandle.getCPtr(roadhandle), roadhandle, direction, moudlexIndex, countNum);
    }

    /**
     * Has the same arguments as addTunnelElementList but calls DelTunnelElement.
     */
    public static boolean delTunnelElement(RoadHandle roadhandle, int direction, int moudlexIndex, int countNum) {
        return southRoadLibJNI.DelTunnelElement(RoadHandle.getCPtr(roadhandle), roadhandle, direction, moudlexIndex, countNum);
    }

    /**
     * TunnelElement is unwrapped with nativePointerOf. lrModuleType, lrModuleIndex and elementPos
     * address the element.
     */
    public static boolean getTunnelElement(RoadHandle roadhandle, int lrModuleType, int lrModuleIndex, int elementPos, TunnelElement element) {
        return southRoadLibJNI.GetTunnelElement(RoadHandle.getCPtr(roadhandle), roadhandle, lrModuleType, lrModuleIndex, elementPos, TunnelElement.nativePointerOf(element), element);
    }

    /**
     * Uses the same addressing and the same nativePointerOf unwrapping as getTunnelElement.
     */
    public static boolean setTunnelElement(RoadHandle roadhandle, int lrModuleType, int lrModuleIndex, int elementPos, TunnelElement element) {
        return southRoadLibJNI.SetTunnelElement(RoadHandle.getCPtr(roadhandle), roadhandle, lrModuleType, lrModuleIndex, elementPos, TunnelElement.nativePointerOf(element), element);
    }

    /**
     * Counts by startindex and clockwise.
     */
    public static int getTunnelElementCount(RoadHandle roadhandle, int startindex, int clockwise) {
        return southRoadLibJNI.GetTunnelElementCount(RoadHandle.getCPtr(roadhandle), roadhandle, startindex, clockwise);
    }

    /**
     * Adds one tunnel mileage index with no index argument.
     */
    public static boolean addTunnelMileageIndex(RoadHandle roadhandle, TunnelMileageIndex pCMi) {
        return southRoadLibJNI.AddTunnelMileageIndex(RoadHandle.getCPtr(roadhandle), roadhandle, TunnelMileageIndex.getCPtr(pCMi), pCMi);
    }

    /**
     * Replaces the entry at index through SetTunnelMileageIndex.
     */
    public static boolean setTunnelMileageIndex(RoadHandle roadhandle, int index, TunnelMileageIndex pCMi) {
        return southRoadLibJNI.SetTunnelMileageIndex(RoadHandle.getCPtr(roadhandle), roadhandle, index, TunnelMileageIndex.getCPtr(pCMi), pCMi);
    }

    /**
     * Fills pCMi for the entry at index.
     */
    public static boolean getTunnelMileageIndex(RoadHandle roadhandle, int index, TunnelMileageIndex pCMi) {
        return southRoadLibJNI.GetTunnelMileageIndex(RoadHandle.getCPtr(roadhandle), roadhandle, index, TunnelMileageIndex.getCPtr(pCMi), pCMi);
    }

    /**
     * Returns the native count unchanged.
     */
    public static int getTunnelMileageIndexCount(RoadHandle roadhandle) {
        return southRoadLibJNI.GetTunnelMileageIndexCount(RoadHandle.getCPtr(roadhandle), roadhandle);
    }

    /**
     * Only the index reaches DeleteTunnelMileageIndex.
     */
    public static boolean deleteTunnelMileageIndex(RoadHandle roadhandle, int index) {
        return southRoadLibJNI.DeleteTunnelMileageIndex(RoadHandle.getCPtr(roadhandle), roadhandle, index);
    }

    /**
     * startTunnelIndex is the key for the tunnel parameter methods.
     */
    public static boolean addTunnelParam(RoadHandle roadhandle, int startTunnelIndex, TunnelParam newTunnelParam) {
        return southRoadLibJNI.AddTunnelParam(RoadHandle.getCPtr(roadhandle), roadhandle, startTunnelIndex, TunnelParam.getCPtr(newTunnelParam), newTunnelParam);
    }

    /**
     * The prefix String is passed through, and nothing is returned.
     */
    public static void setMakeStakePerfix(RoadHandle handle, String prefix) {
        southRoadLibJNI.SetMakeStakePerfix(RoadHandle.getCPtr(handle), handle, prefix);
    }

    /**
     * Returns the String that the native side returns, unchanged.
     */
    public static String getMakeStakePerfix(RoadHandle handle) {
        return southRoadLibJNI.GetMakeStakePerfix(RoadHandle.getCPtr(handle), handle);
    }

    /**
     * Calls GetMakeStakeInfo and maps the code with swigToEnum. stakeMpileageitem is an array that
     * the native call receives.
     */
    public static MakeStakeType getMakeStakeType(RoadHandle handle, double[] stakeMpileageitem) {
        return MakeStakeType.swigToEnum(southRoadLibJNI.GetMakeStakeInfo(RoadHandle.getCPtr(handle), handle, stakeMpileageitem));
    }

    /**
     * type is converted with swigValue, so a null value throws NullPointerException.
     */
    public static void setMakeStakeType(RoadHandle handle, MakeStakeType type) {
        southRoadLibJNI.SetMakeStakeType(RoadHandle.getCPtr(handle), handle, type.swigValue());
    }

    /**
     * Fills newTunnelParam for startTunnelIndex.
     */
    public static boolean getTunnelParam(RoadHandle roadhandle, int startTunnelIndex, TunnelParam newTunnelParam) {
        return southRoadLibJNI.GetTunnelParam(RoadHandle.getCPtr(roadhandle), roadhandle, startTunnelIndex, TunnelParam.getCPtr(newTunnelParam), newTunnelParam);
    }

    /**
     * Only startTunnelIndex reaches DelTunnelParam.
     */
    public static boolean delTunnelParam(RoadHandle roadhandle, int startTunnelIndex) {
        return southRoadLibJNI.DelTunnelParam(RoadHandle.getCPtr(roadhandle), roadhandle, startTunnelIndex);
    }

    /**
     * Returns the native count unchanged.
     */
    public static int getTunnelParamCount(RoadHandle roadhandle) {
        return southRoadLibJNI.GetTunnelParamCount(RoadHandle.getCPtr(roadhandle), roadhandle);
    }

    /**
     * derail, index and offset are passed in that order, and the double area is returned
     * unchanged.
     */
    public static double getTunnelArea(RoadHandle roadhandle, int derail, int index, double offset) {
        return southRoadLibJNI.GetTunnelArea(RoadHandle.getCPtr(roadhandle), roadhandle, derail, index, offset);
    }

    /**
     * element is unwrapped with nativePointerOf, and mileageResult is an array that the native
     * call receives.
     */
    public static boolean getTunnelAzimuth(RoadHandle roadhandle, double mileage, double offset, TunnelElement element, double[] mileageResult) {
        return southRoadLibJNI.GetTunnelAzimuth(RoadHandle.getCPtr(roadhandle), roadhandle, mileage, offset, TunnelElement.nativePointerOf(element), element, mileageResult);
    }

    /**
     * Differs from getTunnelAdjustDrawPoint by the extra modify boolean, which is placed after
     * ycj.
     */
    public static boolean getTunnelAdjustDrawPointExt(
            RoadHandle roadhandle,
            TestPoint centerpoint,
            TestPoint testpoin,
            int index,
            int clockwise,
            double kiloheight,
            double pieceIncrement,
            boolean ycj,
            boolean modify,
            VectorTestPoint points) {
        return southRoadLibJNI.GetTunnelAdjustDrawPointExt(
                RoadHandle.getCPtr(roadhandle),
                roadhandle,
                TestPoint.getCPtr(centerpoint),
                centerpoint,
                TestPoint.getCPtr(testpoin),
                testpoin,
                index,
                clockwise,
                kiloheight,
                pieceIncrement,
                ycj,
                modify,
                VectorTestPoint.getCPtr(points),
                points);
    }

    /**
     * Two TestPoint pairs come first, followed by index, clockwise, kiloheight, pieceIncrement and
     * ycj, and then the output vector.
     */
    public static boolean getTunnelAdjustDrawPoint(
            RoadHandle roadhandle,
            TestPoint centerpoint,
            TestPoint testpoint,
            int index,
            int clockwise,
            double kiloheight,
            double pieceIncrement,
            boolean ycj,
            VectorTestPoint points) {
        return southRoadLibJNI.GetTunnelAdjustDrawPoint(
                RoadHandle.getCPtr(roadhandle),
                roadhandle,
                TestPoint.getCPtr(centerpoint),
                centerpoint,
                TestPoint.getCPtr(testpoint),
                testpoint,
                index,
                clockwise,
                kiloheight,
                pieceIncrement,
                ycj,
                VectorTestPoint.getCPtr(points),
                points);
    }

    /**
     * AdjustHeights is a single double placed between the point vector and the result wrapper.
     */
    public static boolean getTunnelStatisticsResult(
            RoadHandle roadhandle,
            int startindex,
            int clockwise,
            VectorTestPoint doublePoints,
            double AdjustHeights,
            TunnelStatisticsResult result) {
        return southRoadLibJNI.GetTunnelStatisticsResult(RoadHandle.getCPtr(roadhandle), roadhandle, startindex, clockwise, VectorTestPoint.getCPtr(doublePoints), doublePoints, AdjustHeights, TunnelStatisticsResult.getCPtr(result), result);
    }

    /**
     * Has the same shape as getTunnelStatisticsResult, with a VectorTunnelCoordinate replacing the
     * test points.
     */
    public static boolean getTunnelStatisticsResultExt(
            RoadHandle roadhandle,
            int startindex,
            int clockwise,
            VectorTunnelCoordinate doublePoints,
            double AdjustHeights,
            TunnelStatisticsResult result) {
        return southRoadLibJNI.GetTunnelStatisticsResultExt(RoadHandle.getCPtr(roadhandle), roadhandle, startindex, clockwise, VectorTunnelCoordinate.getCPtr(doublePoints), doublePoints, AdjustHeights, TunnelStatisticsResult.getCPtr(result), result);
    }

    /**
     * typeIndex, moudleIndex, elementIndex and pointIndex are ints, and mileage is a double that
     * comes just before outHole.
     */
    public static boolean getHeadHoleCoords(RoadHandle roadhandle, int typeIndex, int moudleIndex, int elementIndex, int pointIndex, double mileage, HeadHole outHole) {
        return southRoadLibJNI.GetHeadHoleCoords(RoadHandle.getCPtr(roadhandle), roadhandle, typeIndex, moudleIndex, elementIndex, pointIndex, mileage, HeadHole.getCPtr(outHole), outHole);
    }

    /**
     * Takes the same leading arguments as getHeadHoleCoords, without pointIndex and outHole.
     */
    public static int getHeadHoleCoordsCount(RoadHandle roadhandle, int typeIndex, int moudleIndex, int elementIndex, double mileage) {
        return southRoadLibJNI.GetHeadHoleCoordsCount(RoadHandle.getCPtr(roadhandle), roadhandle, typeIndex, moudleIndex, elementIndex, mileage);
    }
}
