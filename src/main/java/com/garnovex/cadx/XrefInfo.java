/*
 * Wraps one native external-reference record, its loaded flag, path and type, behind a long
 * pointer, with each accessor forwarding to SouthCADJNI. Ownership and freeing follow the same
 * pattern as WaterMark, so wrappers taken from XrefInfoArray.get never free their record.
 */
package com.garnovex.cadx;

public class XrefInfo {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;
  
  protected XrefInfo(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }
  
  protected static long getCPtr(XrefInfo obj) {
    return obj == null ? 0L : obj.swigCPtr;
  }
  
  public synchronized void delete()
  {
		// Zeroing the pointer even when the record is not owned stops this wrapper from reaching
		// native memory again through its own accessors.
		if (swigCPtr != 0L)
		{
			if (swigCMemOwn)
			{
				swigCMemOwn = false;
				SouthCADJNI.delete_XrefInfo(swigCPtr);
			}
			swigCPtr = 0L;
		}
  }
  
  protected void finalize() {
    delete();
  }
  
  public void setBLoaded(boolean value) {
    SouthCADJNI.XrefInfo_bLoaded_set(swigCPtr, this, value);
  }
  
  public boolean getBLoaded() {
    return SouthCADJNI.XrefInfo_bLoaded_get(swigCPtr, this);
  }
  
  public void setStrPath(String value) {
    SouthCADJNI.XrefInfo_strPath_set(swigCPtr, this, value);
  }
  
  public String getStrPath() {
    return SouthCADJNI.XrefInfo_strPath_get(swigCPtr, this);
  }
  
  public void setType(XrefType value) {
    SouthCADJNI.XrefInfo_type_set(swigCPtr, this, value.swigValue());
  }
  
  public XrefType getType() {
    // An integer stored by native code that matches no XrefType constant throws
    // IllegalArgumentException.
    return XrefType.swigToEnum(SouthCADJNI.XrefInfo_type_get(swigCPtr, this));
  }
  
  public XrefInfo() {
    this(SouthCADJNI.new_XrefInfo(), true);
  }
}
