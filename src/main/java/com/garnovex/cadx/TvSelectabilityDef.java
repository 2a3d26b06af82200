/*
 * Wraps a native selectability definition with flags for geometries, faces, edges and vertices,
 * plus a default state. The three public constructors build an owning wrapper from nothing, from
 * another definition, or from a raw long handed to native code. setTvDef and setOdTvDef likewise
 * take either a wrapper or a raw long.
 */
package com.garnovex.cadx;

public class TvSelectabilityDef extends TvDef {
  private transient long swigCPtr;

  protected TvSelectabilityDef(long cPtr, boolean cMemoryOwn) {
    super(SouthCADJNI.TvSelectabilityDef_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  protected static long getCPtr(TvSelectabilityDef obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  /**
   * Frees the native object only if owned and zeroes the address so repeat calls do nothing, then
   * runs TvDef's delete.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        SouthCADJNI.delete_TvSelectabilityDef(swigCPtr);
      }
      swigCPtr = 0;
    }
    super.delete();
  }

  protected void finalize() {
    delete();
  }

  public boolean getDefault()  {
    return SouthCADJNI.TvSelectabilityDef_getDefault(swigCPtr, this);
  }

  public boolean getEdges()  {
    return SouthCADJNI.TvSelectabilityDef_getEdges(swigCPtr, this);
  }

  public boolean getFaces()  {
    return SouthCADJNI.TvSelectabilityDef_getFaces(swigCPtr, this);
  }

  public boolean getGeometries()  {
    return SouthCADJNI.TvSelectabilityDef_getGeometries(swigCPtr, this);
  }

  public boolean getVertices()  {
    return SouthCADJNI.TvSelectabilityDef_getVertices(swigCPtr, this);
  }

  public boolean isEqual(TvSelectabilityDef rhs)  {
    // A null rhs reaches native code as address 0.
    return SouthCADJNI.TvSelectabilityDef_isEqual(swigCPtr, this, TvSelectabilityDef.getCPtr(rhs), rhs);
  }

  public void setDefault()  {
    SouthCADJNI.TvSelectabilityDef_setDefault(swigCPtr, this);
  }

  public void setEdges(boolean bSelectable)  {
    SouthCADJNI.TvSelectabilityDef_setEdges(swigCPtr, this, bSelectable);
  }

  public void setFaces(boolean bSelectable)  {
    SouthCADJNI.TvSelectabilityDef_setFaces(swigCPtr, this, bSelectable);
  }

  public void setGeometries(boolean bSelectable)  {
    SouthCADJNI.TvSelectabilityDef_setGeometries(swigCPtr, this, bSelectable);
  }

  public void setOdTvDef(long value)  {
    SouthCADJNI.TvSelectabilityDef_setOdTvDef(swigCPtr, this, value);
  }

  public void setTvDef(TvSelectabilityDef value)  {
    // A null value reaches native code as address 0.
    SouthCADJNI.TvSelectabilityDef_setTvDef(swigCPtr, this, TvSelectabilityDef.getCPtr(value), value);
  }

  public  void setVertices(boolean bSelectable)  {
    SouthCADJNI.TvSelectabilityDef_setVertices(swigCPtr, this, bSelectable);
  }

  public  TvSelectabilityDef(TvSelectabilityDef otherRef)  {
    // Builds a new owned native object from otherRef's address; a null otherRef passes 0.
    this(SouthCADJNI.new_TvSelectabilityDef__SWIG_2(TvSelectabilityDef.getCPtr(otherRef), otherRef), true);
  }

  public  TvSelectabilityDef()  {
    this(SouthCADJNI.new_TvSelectabilityDef__SWIG_1(), true);
  }

  /**
   * The long goes to native code unchanged as an argument; it does not become this wrapper's
   * address directly.
   */
  public  TvSelectabilityDef(long newSelectabilityDef)  {
    this(SouthCADJNI.new_TvSelectabilityDef__SWIG_0(newSelectabilityDef), true);
  }

}
