/*
 * Java handle to a native reader that receives a string through setLandXml and, through readData
 * and the getters, reports counts, 2D and 3D areas, elevation bounds and indexed coordinates and
 * faces. Every method forwards to LandXmlJNI with the held pointer, and this class does not
 * enforce any call order. The public constructor creates and owns the native reader, which delete
 * or finalize frees.
 */
package com.talveza.swig;

public class LandXmlReader {
  private transient long swigPtr;
  protected transient boolean swigCMemOwn;

  protected LandXmlReader(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigPtr = cPtr;
  }

  protected static long getCPtr(LandXmlReader obj) {
    return (obj == null) ? 0 : obj.swigPtr;
  }

  /**
   * Transfers ownership: throws for a non-owning handle, otherwise returns the address and zeroes
   * this handle without freeing the native reader.
   */
  protected static long release(LandXmlReader obj) {
    if (obj != null) {
      if (!obj.swigCMemOwn)
        throw new RuntimeException("Cannot release ownership as memory is not owned");
      long ptr = obj.swigPtr;
      obj.swigCMemOwn = false;
      obj.delete();
      return ptr;
    } else {
      return 0;
    }
  }

  @Override
  @SuppressWarnings({"deprecation", "removal"})
  protected void finalize() {
    delete();
  }

  /**
   * Frees the native reader only while owned and zeroes the pointer, so repeated calls do nothing.
   */
  public synchronized void delete() {
    if (swigPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        LandXmlJNI.delete_LandXmlReader(swigPtr);
      }
      swigPtr = 0;
    }
  }

  /**
   * Only forwards to the native close; it neither frees the native reader nor changes swigPtr, so
   * delete is still needed to release it.
   */
  public void close() {
    LandXmlJNI.LandXmlReader_close(swigPtr, this);
  }

  public void setLandXml(String content) {
    LandXmlJNI.LandXmlReader_setLandXml(swigPtr, this, content);
  }

  public boolean readData() {
    return LandXmlJNI.LandXmlReader_readData(swigPtr, this);
  }

  public int getCoordinateCount() {
    return LandXmlJNI.LandXmlReader_getCoordinateCount(swigPtr, this);
  }

  public int getCount() {
    return LandXmlJNI.LandXmlReader_getCount(swigPtr, this);
  }

  public boolean checkFileContent() {
    return LandXmlJNI.LandXmlReader_checkFileContent(swigPtr, this);
  }

  public double getArea2d() {
    return LandXmlJNI.LandXmlReader_getArea2d(swigPtr, this);
  }

  public double getArea3d() {
    return LandXmlJNI.LandXmlReader_getArea3d(swigPtr, this);
  }

  /**
   * A native result of 0 maps to null; otherwise the NCoordinate is created non-owning, so
   * deleting it never frees the native coordinate.
   */
  public NCoordinate loadNCoordinate(int index) {
    long cPtr = LandXmlJNI.LandXmlReader_loadNCoordinate(swigPtr, this, index);
    return (cPtr == 0) ? null : new NCoordinate(cPtr, false);
  }

  /**
   * Same rule as loadNCoordinate: 0 gives null, and any other address becomes a non-owning
   * LandFace.
   */
  public LandFace loadLandFace(int index) {
    long cPtr = LandXmlJNI.LandXmlReader_loadLandFace(swigPtr, this, index);
    return (cPtr == 0) ? null : new LandFace(cPtr, false);
  }

  public double getElevMin() {
    return LandXmlJNI.LandXmlReader_getElevMin(swigPtr, this);
  }

  public double getElevMax() {
    return LandXmlJNI.LandXmlReader_getElevMax(swigPtr, this);
  }

  public LandXmlReader() {
    this(LandXmlJNI.new_LandXmlReader(), true);
  }

}
