/*
 * Proxies a native object that can compare itself with another and describe itself as text.
 * equals, hashCode and toString are built on those native calls and on the native address.
 * Equality first compares addresses, then asks the other object to compare itself with this one.
 */
package com.garnovex.cadx;

import java.util.Objects;

public class IEqualTo {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  protected IEqualTo(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(IEqualTo obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        SouthCADJNI.delete_IEqualTo(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public String desc()  {
    return SouthCADJNI.IEqualTo_desc(swigCPtr, this); 
  }

public boolean equals (Object obj) {
    // Two wrappers over the same native address are equal without a native call. Otherwise
    // obj.isEqualTo(this) decides. Any non-IEqualTo argument, including null, gives false.
    return obj instanceof IEqualTo && (swigCPtr == ((IEqualTo) obj).swigCPtr || (obj instanceof IEqualTo && ((IEqualTo) obj).isEqualTo(this)));
  }

  protected void finalize() {
    delete();
  }

  public int hashCode () {
    // Hashes only the native address.
    return Objects.hashCode(swigCPtr);
  }

  public boolean isEqualTo(IEqualTo other)  {
    return SouthCADJNI.IEqualTo_isEqualTo(swigCPtr, this, IEqualTo.getCPtr(other), other); 
  }

  public String simpleDesc()  {
    return SouthCADJNI.IEqualTo_simpleDesc(swigCPtr, this); 
  }

  public String toString ()  {
    // A SouthCadException thrown by desc() is turned into its what() message, so that exception
    // type does not escape toString.
    try {
      return desc();
    } catch (final SouthCadException e) {
      return e.what();
    }
  }

}
