/*
 * Declares the native entry points that every wrapper class in the package calls, and loads the
 * Earthwork library when the class is first initialized. Most functions take a native address as a
 * long, followed by the Java wrapper it came from. Functions that return long hand back addresses,
 * which the calling wrapper stores. Functions group by native type: triangulation, earthwork
 * calculation, grid boxes, segments, cut box part values and the list types. Each list type has
 * the same set of capacity, clear, add, get, remove, range removal, set, size, isEmpty, reserve,
 * constructor and delete functions.
 */
package com.garnovex.earthworklib;

public class EarthworkJNI {
  static {
    // A load failure is caught and printed to standard error instead of failing class
    // initialization, so the class still loads and the first native call then throws
    // UnsatisfiedLinkError.
    try {
      // The name is mapped to the platform's file name, e.g. libEarthwork.so on Linux or
      // Earthwork.dll on Windows, and searched for on java.library.path.
      System.loadLibrary("Earthwork");
    }catch (UnsatisfiedLinkError e){
      System.err.println("Library Earthwork failed to load. \n" + e);
    }
  }
  
  /**
   * A long paired with a wrapper argument recurs throughout: the long is the native address, and
   * passing the wrapper keeps that object reachable while the call runs, so its finalizer cannot
   * release the address mid-call.
   */
  public final static native long BuildTriangulation(long jarg1, TriangulationHandle jarg1_);
  /**
   * The triangle is passed as address plus wrapper, the same form the list types use for their
   * structured elements.
   */
  public final static native void AddTriangle(long jarg1, EarthworkHandle jarg1_, long jarg3, TINTriangle jarg3_);
  public final static native long FilterTriangle(long jarg1, TriangulationHandle jarg1_, double jarg2, double jarg3);
  public final static native long CreateContour(long jarg1, TriangulationHandle jarg1_);


  /**
   * Delete functions take only the address; the release() methods zero their own stored address
   * after calling one.
   */
  public static final native void delete_TINTriangle(long pointer);
  public static final native void delete_Segment(long pointer);
  public static final native void delete_CutBoxPartValue(long pointer);

  /**
   * Constructors return the new object's address as a long, which a wrapper stores with owned set
   * to true, as the DoubleArray constructors show.
   */
  public final static native long new_TINTriangle();
  public final static native long new_Segment();
  public final static native long new_CutBoxPartValue();


  public final static native long new_TriangulationHandle();

  public final static native void delete_TriangulationHandle(long jarg1);

  /**
   * The unused accessors read and write a single int field through the handle's address.
   */
  public final static native int TriangulationHandle_unused_get(long jarg1, TriangulationHandle jarg1_);

  public final static native void TriangulationHandle_unused_set(long jarg1, TriangulationHandle jarg1_, int jarg2);
  
  public final static native long CreateTriangulation();

  public final static native void DeleteTriangulation(long jarg1, TriangulationHandle jarg1_);

  public final static native long GetTriangleCount(long jarg1, TriangulationHandle jarg1_);

  public final static native long GetTriangle(long jarg1, TriangulationHandle jarg1_, long jarg2);
  
  /**
   * SetSites, SetConstraintLine, SetCoordinates and SetBoundary take DoubleArray lists as address
   * plus wrapper, so callers pass DoubleArray.getPointer(list) and the list itself; a null list
   * arrives as address 0.
   */
  public final static native void SetSites(long jarg1, TriangulationHandle jarg1_, long jarg2, long jarg3, DoubleArray jarg3_, long jarg4, DoubleArray jarg4_, long jarg6, DoubleArray jarg6_);

  public final static native void SetConstraintLine(long jarg1, TriangulationHandle jarg1_, long jarg2, long jarg3, DoubleArray jarg3_, long jarg4, DoubleArray jarg4_, long jarg6, DoubleArray jarg6_);

  public final static native void SetContourDistance(long jarg1, TriangulationHandle jarg1_, double jarg2);

  /**
   * GetContourN receives two DoubleArray lists by address, which gives native code access to their
   * contents in place.
   */
  public final static native void GetContourN(long jarg1, TriangulationHandle jarg1_, long jarg2, long jarg3, DoubleArray jarg3_, long jarg4, DoubleArray jarg4_);

  public final static native double GetContourZ(long jarg1, TriangulationHandle jarg1_, long jarg2);

  /**
   * Java arrays such as double[] and int[] reach native code by reference, so native code can
   * write into them and the caller sees those values after the call; GetInterpolateZ,
   * GetEarthworkResult and BuildWKBTriangulation take such arrays.
   */
  public final static native boolean GetInterpolateZ(long jarg1, TriangulationHandle jarg1_, double jarg2, double jarg3, double[] jarg4);


  /**
   * BinaryData elements cross as Java short values; the list functions below follow the same
   * layout as DoubleArray's.
   */
  public final static native long BinaryData_capacity(long jarg1, BinaryData jarg1_);

  public final static native void BinaryData_clear(long jarg1, BinaryData jarg1_);

  /**
   * The __SWIG_0 add backs List.add(E); the __SWIG_1 add also takes an int index and backs
   * add(int, E), as in the DoubleArray wrapper.
   */
  public final static native void BinaryData_doAdd__SWIG_0(long jarg1, BinaryData jarg1_, short jarg2);

  public final static native void BinaryData_doAdd__SWIG_1(long jarg1, BinaryData jarg1_, int jarg2, short jarg3);

  public final static native short BinaryData_doGet(long jarg1, BinaryData jarg1_, int jarg2);

  public final static native short BinaryData_doRemove(long jarg1, BinaryData jarg1_, int jarg2);

  /**
   * Range removal takes two int bounds, matching AbstractList.removeRange(fromIndex, toIndex) on
   * the Java side.
   */
  public final static native void BinaryData_doRemoveRange(long jarg1, BinaryData jarg1_, int jarg2, int jarg3);

  public final static native short BinaryData_doSet(long jarg1, BinaryData jarg1_, int jarg2, short jarg3);

  public final static native int BinaryData_doSize(long jarg1, BinaryData jarg1_);

  public final static native boolean BinaryData_isEmpty(long jarg1, BinaryData jarg1_);

  /**
   * reserve and capacity use long counts, while doSize returns int to match List.size().
   */
  public final static native void BinaryData_reserve(long jarg1, BinaryData jarg1_, long jarg2);

  /**
   * Three constructors follow: an empty one, one taking another BinaryData as address plus
   * wrapper, and one taking an int count and a short.
   */
  public final static native long new_BinaryData__SWIG_0();

  public final static native long new_BinaryData__SWIG_1(long jarg1, BinaryData jarg1_);

  public final static native void delete_BinaryData(long jarg1);

  public final static native long new_BinaryData__SWIG_2(int jarg1, short jarg2);
  
  /**
   * Mixes address-plus-wrapper pairs for BinaryData and SegmentArray with plain longs, a double,
   * an int and an int[]; the int[] is the one argument whose changed contents are visible to the
   * caller in Java.
   */
  public final static native long BuildWKBTriangulation(long jarg1, TriangulationHandle jarg1_, long jarg2, BinaryData jarg2_, long jarg3, long jarg4, BinaryData jarg4_, long jarg5, double jarg6, int jarg7, int[] jarg8, long jarg9, SegmentArray jarg9_);

  /**
   * CreateEarthwork returns a native address from an int argument; the functions after it take an
   * address through an EarthworkHandle.
   */
  public final static native long CreateEarthwork(int jarg1);

  public final static native void DeleteEarthwork(long jarg1, EarthworkHandle jarg1_);

  public final static native int GetMethod(long jarg1, EarthworkHandle jarg1_);

  public final static native void SetTIN(long jarg1, EarthworkHandle jarg1_, long jarg2, TriangulationHandle jarg2_);

  public final static native boolean CalculateEarthwork(long jarg1, EarthworkHandle jarg1_);

  /**
   * GetColFillArray, GetRowDigArray, GetGridCount and GetGridBox all return long values, which the
   * caller must wrap itself.
   */
  public final static native long GetColFillArray(long jarg1, EarthworkHandle jarg1_);

  public final static native long GetRowDigArray(long jarg1, EarthworkHandle jarg1_);

  public final static native long GetGridCount(long jarg1, EarthworkHandle jarg1_);

  public final static native long GetGridBox(long jarg1, EarthworkHandle jarg1_, long jarg2);

  public final static native void SetBoxWidth(long jarg1, EarthworkHandle jarg1_, double jarg2);

  public final static native void SetCoordinates(long jarg1, EarthworkHandle jarg1_, long jarg2, long jarg3, DoubleArray jarg3_, long jarg4, DoubleArray jarg4_, long jarg6, DoubleArray jarg6_);

  public final static native void SetBoundary(long jarg1, EarthworkHandle jarg1_, long jarg2, long jarg3, DoubleArray jarg3_, long jarg4, DoubleArray jarg4_);

  public final static native void SetDesignZ(long jarg1, EarthworkHandle jarg1_, double jarg2);

  /**
   * GetEarthworkResult returns void, so its three double[] arguments are the only outputs visible
   * in the Java signature.
   */
  public final static native void GetEarthworkResult(long jarg1, EarthworkHandle jarg1_, double[] jarg2, double[] jarg3, double[] jarg4);

  public final static native int EarthworkHandle_unused_get(long jarg1, EarthworkHandle jarg1_);

  public final static native void EarthworkHandle_unused_set(long jarg1, EarthworkHandle jarg1_, int jarg2);

  /**
   * These back EarthworkHandle's no-argument constructor and its release().
   */
  public final static native long new_EarthworkHandle();

  public final static native void delete_EarthworkHandle(long jarg1);

  /**
   * GridBox accessors come in get/set pairs: type is an int, dig and fill are single doubles, and
   * the remaining fields travel as whole double[] values.
   */
  public final static native void delete_GridBox(long jarg1);

  public final static native long new_GridBox();

  public final static native int GridBox_type_get(long jarg1, GridBox jarg1_);

  public final static native void GridBox_type_set(long jarg1, GridBox jarg1_, int jarg2);

  /**
   * Each array getter returns a Java array separate from native memory, so editing it changes
   * nothing natively until the matching setter is called.
   */
  public final static native double[] GridBox_x_get(long jarg1, GridBox jarg1_);

  public final static native void GridBox_x_set(long jarg1, GridBox jarg1_, double[] jarg2);

  public final static native double[] GridBox_y_get(long jarg1, GridBox jarg1_);

  public final static native void GridBox_y_set(long jarg1, GridBox jarg1_, double[] jarg2);

  public final static native double[] GridBox_zD_get(long jarg1, GridBox jarg1_);

  public final static native void GridBox_zD_set(long jarg1, GridBox jarg1_, double[] jarg2);

  public final static native double[] GridBox_z_get(long jarg1, GridBox jarg1_);

  public final static native void GridBox_z_set(long jarg1, GridBox jarg1_, double[] jarg2);

  public final static native double[] GridBox_dZ_get(long jarg1, GridBox jarg1_);

  public final static native void GridBox_dZ_set(long jarg1, GridBox jarg1_, double[] jarg2);

  public final static native double GridBox_dig_get(long jarg1, GridBox jarg1_);

  public final static native void GridBox_dig_set(long jarg1, GridBox jarg1_, double jarg2);

  public final static native double GridBox_fill_get(long jarg1, GridBox jarg1_);

  public final static native void GridBox_fill_set(long jarg1, GridBox jarg1_, double jarg2);

  public final static native double[] GridBox_x0_get(long jarg1, GridBox jarg1_);

  public final static native void GridBox_x0_set(long jarg1, GridBox jarg1_, double[] jarg2);

  public final static native double[] GridBox_y0_get(long jarg1, GridBox jarg1_);

  public final static native void GridBox_y0_set(long jarg1, GridBox jarg1_, double[] jarg2);


  /**
   * SegmentArray functions mirror the list layout, with Segment elements passed as address plus
   * wrapper.
   */
  public final static native long SegmentArray_capacity(long jarg1, SegmentArray jarg1_);

  public final static native void SegmentArray_clear(long jarg1, SegmentArray jarg1_);

  public final static native void SegmentArray_doAdd__SWIG_0(long jarg1, SegmentArray jarg1_, long jarg2, Segment jarg2_);

  public final static native void SegmentArray_doAdd__SWIG_1(long jarg1, SegmentArray jarg1_, int jarg2, long jarg3, Segment jarg3_);

  /**
   * doGet, doRemove and doSet return element addresses as long; ownership is decided by the
   * wrapper, as CutBoxPartValueDataArray does with owned false for doGet and true for the other
   * two.
   */
  public final static native long SegmentArray_doGet(long jarg1, SegmentArray jarg1_, int jarg2);

  public final static native long SegmentArray_doRemove(long jarg1, SegmentArray jarg1_, int jarg2);

  public final static native void SegmentArray_doRemoveRange(long jarg1, SegmentArray jarg1_, int jarg2, int jarg3);

  public final static native long SegmentArray_doSet(long jarg1, SegmentArray jarg1_, int jarg2, long jarg3, Segment jarg3_);

  public final static native int SegmentArray_doSize(long jarg1, SegmentArray jarg1_);

  public final static native boolean SegmentArray_isEmpty(long jarg1, SegmentArray jarg1_);

  public final static native void SegmentArray_reserve(long jarg1, SegmentArray jarg1_, long jarg2);

  public final static native long new_SegmentArray__SWIG_0();

  public final static native long new_SegmentArray__SWIG_1(long jarg1, SegmentArray jarg1_);

  public final static native void delete_SegmentArray(long jarg1);

  public final static native long new_SegmentArray__SWIG_2(int jarg1, long jarg2, Segment jarg2_);


  /**
   * Segment coordinates, like TINTriangle's, are read and written as whole double[] arrays.
   */
  public final static native double[] Segment_x_get(long jarg1, Segment jarg1_);

  public final static native void Segment_x_set(long jarg1, Segment jarg1_, double[] jarg2);

  public final static native double[] Segment_y_get(long jarg1, Segment jarg1_);

  public final static native void Segment_y_set(long jarg1, Segment jarg1_, double[] jarg2);

  public final static native double[] Segment_z_get(long jarg1, Segment jarg1_);

  public final static native void Segment_z_set(long jarg1, Segment jarg1_, double[] jarg2);


  /**
   * CutBoxPartValueArray holds CutBoxPartValue elements and has the same function set as the other
   * lists.
   */
  public final static native long CutBoxPartValueArray_capacity(long jarg1, CutBoxPartValueArray jarg1_);

  public final static native void CutBoxPartValueArray_clear(long jarg1, CutBoxPartValueArray jarg1_);

  public final static native void CutBoxPartValueArray_doAdd__SWIG_0(long jarg1, CutBoxPartValueArray jarg1_, long jarg2, CutBoxPartValue jarg2_);

  public final static native void CutBoxPartValueArray_doAdd__SWIG_1(long jarg1, CutBoxPartValueArray jarg1_, int jarg2, long jarg3, CutBoxPartValue jarg3_);

  public final static native long CutBoxPartValueArray_doGet(long jarg1, CutBoxPartValueArray jarg1_, int jarg2);

  public final static native long CutBoxPartValueArray_doRemove(long jarg1, CutBoxPartValueArray jarg1_, int jarg2);

  public final static native void CutBoxPartValueArray_doRemoveRange(long jarg1, CutBoxPartValueArray jarg1_, int jarg2, int jarg3);

  public final static native long CutBoxPartValueArray_doSet(long jarg1, CutBoxPartValueArray jarg1_, int jarg2, long jarg3, CutBoxPartValue jarg3_);

  public final static native int CutBoxPartValueArray_doSize(long jarg1, CutBoxPartValueArray jarg1_);

  public final static native boolean CutBoxPartValueArray_isEmpty(long jarg1, CutBoxPartValueArray jarg1_);

  public final static native void CutBoxPartValueArray_reserve(long jarg1, CutBoxPartValueArray jarg1_, long jarg2);

  public final static native long new_CutBoxPartValueArray__SWIG_0();

  public final static native long new_CutBoxPartValueArray__SWIG_1(long jarg1, CutBoxPartValueArray jarg1_);

  public final static native void delete_CutBoxPartValueArray(long jarg1);

  public final static native long new_CutBoxPartValueArray__SWIG_2(int jarg1, long jarg2, CutBoxPartValue jarg2_);

  /**
   * CutGridBox takes an EarthworkHandle, a GridBox and a CutBoxPartValueArray, each as address
   * plus wrapper; because the array goes by address, native code has direct access to its
   * contents.
   */
  public final static native boolean CutGridBox(long jarg1, EarthworkHandle jarg1_, long jarg2, GridBox jarg2_, long jarg3, CutBoxPartValueArray jarg3_);

  /**
   * A CutBoxPartValue's data member is a CutBoxPartValueDataArray: the setter takes one as address
   * plus wrapper, and the getter returns an address.
   */
  public final static native void CutBoxPartValue_data_set(long jarg1, CutBoxPartValue jarg1_, long jarg2, CutBoxPartValueDataArray jarg2_);

  public final static native long CutBoxPartValue_data_get(long jarg1, CutBoxPartValue jarg1_);


  /**
   * These back every method of CutBoxPartValueDataArray; doSize returns int for List.size(), while
   * capacity returns long.
   */
  public final static native long CutBoxPartValueDataArray_capacity(long jarg1, CutBoxPartValueDataArray jarg1_);

  public final static native void CutBoxPartValueDataArray_clear(long jarg1, CutBoxPartValueDataArray jarg1_);

  public final static native void CutBoxPartValueDataArray_doAdd__SWIG_0(long jarg1, CutBoxPartValueDataArray jarg1_, long jarg2, CutBoxPartValue.Data jarg2_);

  public final static native void CutBoxPartValueDataArray_doAdd__SWIG_1(long jarg1, CutBoxPartValueDataArray jarg1_, int jarg2, long jarg3, CutBoxPartValue.Data jarg3_);

  public final static native long CutBoxPartValueDataArray_doGet(long jarg1, CutBoxPartValueDataArray jarg1_, int jarg2);

  public final static native long CutBoxPartValueDataArray_doRemove(long jarg1, CutBoxPartValueDataArray jarg1_, int jarg2);

  public final static native void CutBoxPartValueDataArray_doRemoveRange(long jarg1, CutBoxPartValueDataArray jarg1_, int jarg2, int jarg3);

  /**
   * doSet passes the new element by address and returns the address of the element it replaced,
   * which CutBoxPartValueDataArray wraps as owned.
   */
  public final static native long CutBoxPartValueDataArray_doSet(long jarg1, CutBoxPartValueDataArray jarg1_, int jarg2, long jarg3, CutBoxPartValue.Data jarg3_);

  public final static native int CutBoxPartValueDataArray_doSize(long jarg1, CutBoxPartValueDataArray jarg1_);

  public final static native boolean CutBoxPartValueDataArray_isEmpty(long jarg1, CutBoxPartValueDataArray jarg1_);

  public final static native void CutBoxPartValueDataArray_reserve(long jarg1, CutBoxPartValueDataArray jarg1_, long jarg2);

  /**
   * Three constructors follow: an empty one, one from another list's address (0 when getPointer is
   * given null), and one from an int count and a single Data element.
   */
  public final static native long new_CutBoxPartValueDataArray__SWIG_0();

  public final static native long new_CutBoxPartValueDataArray__SWIG_1(long jarg1, CutBoxPartValueDataArray jarg1_);

  public final static native void delete_CutBoxPartValueDataArray(long jarg1);

  public final static native long new_CutBoxPartValueDataArray__SWIG_2(int jarg1, long jarg2, CutBoxPartValue.Data jarg2_);


  /**
   * CutBoxPartValue.Data has four double fields read and written one at a time, unlike GridBox and
   * Segment, whose coordinate fields are arrays.
   */
  public final static native void delete_CutBoxPartValue_Data(long jarg1);
  public final static native long new_CutBoxPartValue_Data();

  public final static native double CutBoxPartValue_Data_x_get(long jarg1, CutBoxPartValue.Data jarg1_);

  public final static native void CutBoxPartValue_Data_x_set(long jarg1, CutBoxPartValue.Data jarg1_, double jarg2);

  public final static native double CutBoxPartValue_Data_y_get(long jarg1, CutBoxPartValue.Data jarg1_);

  public final static native void CutBoxPartValue_Data_y_set(long jarg1, CutBoxPartValue.Data jarg1_, double jarg2);

  public final static native double CutBoxPartValue_Data_zD_get(long jarg1, CutBoxPartValue.Data jarg1_);

  public final static native void CutBoxPartValue_Data_zD_set(long jarg1, CutBoxPartValue.Data jarg1_, double jarg2);

  public final static native double CutBoxPartValue_Data_z_get(long jarg1, CutBoxPartValue.Data jarg1_);

  public final static native void CutBoxPartValue_Data_z_set(long jarg1, CutBoxPartValue.Data jarg1_, double jarg2);

  /**
   * TINTriangle fields use the same whole-array get/set form as Segment.
   */
  public final static native double[] TINTriangle_x_get(long jarg1, TINTriangle jarg1_);

  public final static native void TINTriangle_x_set(long jarg1, TINTriangle jarg1_, double[] jarg2);

  public final static native double[] TINTriangle_y_get(long jarg1, TINTriangle jarg1_);

  public final static native void TINTriangle_y_set(long jarg1, TINTriangle jarg1_, double[] jarg2);

  public final static native double[] TINTriangle_z_get(long jarg1, TINTriangle jarg1_);

  public final static native void TINTriangle_z_set(long jarg1, TINTriangle jarg1_, double[] jarg2);

  /**
   * DoubleArray functions pass element values directly as double, with no element address or
   * wrapper, unlike the lists of structured elements.
   */
  public final static native void delete_DoubleArray(long jarg1);

  public final static native long new_DoubleArray__SWIG_0();

  public final static native long DoubleArray_capacity(long jarg1, DoubleArray jarg1_);

  public final static native void DoubleArray_clear(long jarg1, DoubleArray jarg1_);

  public final static native void DoubleArray_doAdd__SWIG_0(long jarg1, DoubleArray jarg1_, double jarg2);

  public final static native void DoubleArray_doAdd__SWIG_1(long jarg1, DoubleArray jarg1_, int jarg2, double jarg3);

  /**
   * doGet, doRemove and doSet return the double value itself, so DoubleArray has no ownership to
   * track for the elements it returns.
   */
  public final static native double DoubleArray_doGet(long jarg1, DoubleArray jarg1_, int jarg2);

  public final static native double DoubleArray_doRemove(long jarg1, DoubleArray jarg1_, int jarg2);

  public final static native void DoubleArray_doRemoveRange(long jarg1, DoubleArray jarg1_, int jarg2, int jarg3);

  public final static native double DoubleArray_doSet(long jarg1, DoubleArray jarg1_, int jarg2, double jarg3);

  public final static native int DoubleArray_doSize(long jarg1, DoubleArray jarg1_);

  public final static native boolean DoubleArray_isEmpty(long jarg1, DoubleArray jarg1_);

  public final static native void DoubleArray_reserve(long jarg1, DoubleArray jarg1_, long jarg2);

  /**
   * The second constructor takes another DoubleArray as address plus wrapper; the third takes an
   * int count and a double.
   */
  public final static native long new_DoubleArray__SWIG_1(long jarg1, DoubleArray jarg1_);

  public final static native long new_DoubleArray__SWIG_2(int jarg1, double jarg2);

}
