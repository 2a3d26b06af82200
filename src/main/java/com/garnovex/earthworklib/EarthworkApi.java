/*
 * Exposes the native earthwork engine as static calls, each unwrapping its handle or buffer
 * wrappers into raw pointers and forwarding everything to EarthworkJNI. Two handle kinds are
 * involved: an earthwork handle that collects boundary, coordinates, design height, box width and
 * triangles and then computes cut and fill, and a triangulation handle that holds sites,
 * constraint lines and contours. Handles come from the create methods and are released through the
 * matching delete methods, while objects built from returned pointers are wrapped with the
 * ownership flag set.
 */
package com.garnovex.earthworklib;

public class EarthworkApi {

    /**
     * Every wrapper is passed next to its raw pointer so it stays reachable during the native call
     * and its finalizer cannot release the memory underneath it; the same pattern holds for each
     * method below.
     */
    public static void setCoordinates(EarthworkHandle handle, long vertex_count, DoubleArray x, DoubleArray y, DoubleArray z) {
        EarthworkJNI.SetCoordinates(EarthworkHandle.getPointer(handle), handle, vertex_count, DoubleArray.getPointer(x), x, DoubleArray.getPointer(y), y, DoubleArray.getPointer(z), z);
    }

    public static void setDesignZ(EarthworkHandle handle, double dz) {
        EarthworkJNI.SetDesignZ(EarthworkHandle.getPointer(handle), handle, dz);
    }

    public static void setSites(TriangulationHandle handle, long vertex_count, DoubleArray x, DoubleArray y, DoubleArray z) {
        EarthworkJNI.SetSites(TriangulationHandle.getCPtr(handle), handle, vertex_count, DoubleArray.getPointer(x), x, DoubleArray.getPointer(y), y, DoubleArray.getPointer(z), z);
    }

    public static void setTin(EarthworkHandle handle, TriangulationHandle dtm_handle) {
        EarthworkJNI.SetTIN(EarthworkHandle.getPointer(handle), handle, TriangulationHandle.getCPtr(dtm_handle), dtm_handle);
    }

    public static void addTriangle(EarthworkHandle handle, TINTriangle dtm_triangle) {
        EarthworkJNI.AddTriangle(EarthworkHandle.getPointer(handle), handle, TINTriangle.getCPtr(dtm_triangle), dtm_triangle);
    }

    public static long buildTriangulation(TriangulationHandle triangulation_handle) {
        return EarthworkJNI.BuildTriangulation(TriangulationHandle.getCPtr(triangulation_handle), triangulation_handle);
    }

    public static BinaryData buildWkbTriangulation(
            TriangulationHandle binding_updateF1,
            BinaryData binding_dtm_buf,
            long binding_dtm_buf_size,
            BinaryData binding_constraint_buf,
            long binding_constraint_buf_size,
            double param_tolerance,
            int triangulation_version,
            int[] size_tri_tri_buf,
            SegmentArray routes) {
        // The returned pointer is wrapped with ownership set, unlike the handles from the create
        // methods below, which are wrapped without it.
        return new BinaryData(EarthworkJNI.BuildWKBTriangulation(
                TriangulationHandle.getCPtr(binding_updateF1),
                binding_updateF1,
                BinaryData.getCPtr(binding_dtm_buf),
                binding_dtm_buf,
                binding_dtm_buf_size,
                BinaryData.getCPtr(binding_constraint_buf),
                binding_constraint_buf,
                binding_constraint_buf_size,
                param_tolerance,
                triangulation_version,
                size_tri_tri_buf,
                SegmentArray.getCPtr(routes),
                routes),
                true);
    }

    public static boolean calculateEarthwork(EarthworkHandle handle) {
        return EarthworkJNI.CalculateEarthwork(EarthworkHandle.getPointer(handle), handle);
    }

    public static long EarthworkApi_CreateContour(TriangulationHandle triangulation_handle) {
        return EarthworkJNI.CreateContour(TriangulationHandle.getCPtr(triangulation_handle), triangulation_handle);
    }

    public static EarthworkHandle createEarthwork(CalcMethod method) {
        // A zero pointer from the native side means creation failed and is reported as null, so
        // callers must check before use; what crosses to native code is the method's int code, not
        // the CalcMethod object.
        long ptr = EarthworkJNI.CreateEarthwork(method.getValue());
        return (ptr == 0) ? null : new EarthworkHandle(ptr, false);
    }

    public static TriangulationHandle EarthworkApi_CreateTriangulation() {
        long ptr = EarthworkJNI.CreateTriangulation();
        // Because owned is false, TriangulationHandle.delete and its finalizer never free this
        // object, so release has to go through EarthworkApi_DeleteTriangulation.
        return (ptr == 0) ? null : new TriangulationHandle(ptr, false);
    }

    /**
     * Any per-part results can reach the caller only through the CutBoxPartValueArray passed in,
     * since the return value is just a boolean.
     */
    public static boolean cutGridBox(EarthworkHandle handle, GridBox grid_box, CutBoxPartValueArray cut_result) {
        return EarthworkJNI.CutGridBox(EarthworkHandle.getPointer(handle), handle, GridBox.getCPtr(grid_box), grid_box, CutBoxPartValueArray.getCPtr(cut_result), cut_result);
    }

    public static void deleteEarthwork(EarthworkHandle handle) {
        EarthworkJNI.DeleteEarthwork(EarthworkHandle.getPointer(handle), handle);
    }

    public static void EarthworkApi_DeleteTriangulation(TriangulationHandle triangulation_handle) {
        EarthworkJNI.DeleteTriangulation(TriangulationHandle.getCPtr(triangulation_handle), triangulation_handle);
    }

    public static long filterTriangle(TriangulationHandle triangulation_handle, double min, double max) {
        return EarthworkJNI.FilterTriangle(TriangulationHandle.getCPtr(triangulation_handle), triangulation_handle, min, max);
    }

    public static DoubleArray getColFillArray(EarthworkHandle handle) {
        return new DoubleArray(EarthworkJNI.GetColFillArray(EarthworkHandle.getPointer(handle), handle), true);
    }

    public static void EarthworkApi_GetContourN(TriangulationHandle triangulation_handle, long index, DoubleArray x, DoubleArray y) {
        EarthworkJNI.GetContourN(TriangulationHandle.getCPtr(triangulation_handle), triangulation_handle, index, DoubleArray.getPointer(x), x, DoubleArray.getPointer(y), y);
    }

    public static double EarthworkApi_GetContourZ(TriangulationHandle triangulation_handle, long index) {
        return EarthworkJNI.GetContourZ(TriangulationHandle.getCPtr(triangulation_handle), triangulation_handle, index);
    }

    /**
     * Returns nothing, so the three totals can reach the caller only through the passed arrays.
     */
    public static void getEarthworkResult(EarthworkHandle handle, double[] total_cut, double[] total_fill, double[] total_balance) {
        EarthworkJNI.GetEarthworkResult(EarthworkHandle.getPointer(handle), handle, total_cut, total_fill, total_balance);
    }

    public static GridBox getGridBox(EarthworkHandle handle, long index) {
        return new GridBox(EarthworkJNI.GetGridBox(EarthworkHandle.getPointer(handle), handle, index), true);
    }

    public static long getGridCount(EarthworkHandle handle) {
        return EarthworkJNI.GetGridCount(EarthworkHandle.getPointer(handle), handle);
    }

    /**
     * The interpolated height can reach the caller only through out_z, since the return value is a
     * boolean.
     */
    public static boolean getInterpolateZ(TriangulationHandle triangulation_handle, double x, double y, double[] out_z) {
        return EarthworkJNI.GetInterpolateZ(TriangulationHandle.getCPtr(triangulation_handle), triangulation_handle, x, y, out_z);
    }

    public static CalcMethod getMethod(EarthworkHandle handle) {
        // The native int is mapped back through CalcMethod.fromValue, which throws
        // IllegalArgumentException for a code other than 0, 1 or 2.
        return CalcMethod.fromValue(EarthworkJNI.GetMethod(EarthworkHandle.getPointer(handle), handle));
    }

    public static DoubleArray getRowDigArray(EarthworkHandle handle) {
        return new DoubleArray(EarthworkJNI.GetRowDigArray(EarthworkHandle.getPointer(handle), handle), true);
    }

    public static TINTriangle getTriangle(TriangulationHandle triangulation_handle, long index) {
        // The triangle pointer is wrapped as owned, so TINTriangle.delete or its finalizer hands
        // it to delete_TINTriangle.
        return new TINTriangle(EarthworkJNI.GetTriangle(TriangulationHandle.getCPtr(triangulation_handle), triangulation_handle, index), true);
    }

    public static long getTriangleCount(TriangulationHandle triangulation_handle) {
        return EarthworkJNI.GetTriangleCount(TriangulationHandle.getCPtr(triangulation_handle), triangulation_handle);
    }

    /**
     * The boundary takes only x and y arrays, while setCoordinates and setSites take z as well;
     * vertex_count is passed separately from the arrays.
     */
    public static void setBoundary(EarthworkHandle handle, long vertex_count, DoubleArray x, DoubleArray y) {
        EarthworkJNI.SetBoundary(EarthworkHandle.getPointer(handle), handle, vertex_count, DoubleArray.getPointer(x), x, DoubleArray.getPointer(y), y);
    }

    public static void setBoxWidth(EarthworkHandle handle, double box_width) {
        EarthworkJNI.SetBoxWidth(EarthworkHandle.getPointer(handle), handle, box_width);
    }

    public static void setConstraintLine(TriangulationHandle triangulation_handle, long vertex_count, DoubleArray x, DoubleArray y, DoubleArray z) {
        EarthworkJNI.SetConstraintLine(TriangulationHandle.getCPtr(triangulation_handle), triangulation_handle, vertex_count, DoubleArray.getPointer(x), x, DoubleArray.getPointer(y), y, DoubleArray.getPointer(z), z);
    }

    public static void EarthworkApi_SetContourDistance(TriangulationHandle triangulation_handle, double contour_interval) {
        EarthworkJNI.SetContourDistance(TriangulationHandle.getCPtr(triangulation_handle), triangulation_handle, contour_interval);
    }

}
