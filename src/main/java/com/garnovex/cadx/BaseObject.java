/*
 * Base wrapper for reference-counted native objects, covering comparison (equalTo, comparedTo,
 * isEqualTo), reference counting (addRef, release, forceAddRef, forceRelease, numRefs), attaching
 * and detaching a raw native pointer, and descriptions. Each subclass keeps its own typed pointer
 * and hands an upcast pointer to this class, which in turn passes one to IEqualTo. unsafeCast
 * produces typed views by calling, through reflection, the static typeof and cast methods that
 * subclasses such as BlockTable declare.
 */
package com.garnovex.cadx;

import java.lang.reflect.Method;

public class BaseObject extends IEqualTo {
  private transient long swigCPtr;

  protected BaseObject(long cPtr, boolean cMemoryOwn) {
    // Stores the pointer converted to the IEqualTo type in the parent and keeps the
    // BaseObject-typed one here.
    super(SouthCADJNI.BaseObject_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  protected static long getCPtr(BaseObject obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  /** Adds a native reference, only when this wrapper owns the native object.*/
  public void addRef() {
  	 if( swigCMemOwn ) forceAddRef();
  }

  public void attach(long obj) {
    SouthCADJNI.BaseObject_attach__SWIG_1(swigCPtr, this, obj);
  }

  public void attach(long obj, boolean isOwner) {
    SouthCADJNI.BaseObject_attach__SWIG_0(swigCPtr, this, obj, isOwner);
  }

  public Ordering comparedTo(BaseObject rhs) {
    // The native comparison returns an integer code that Ordering.swigToEnum turns back into a
    // constant.
    return Ordering.swigToEnum(SouthCADJNI.BaseObject_comparedTo(swigCPtr, this, BaseObject.getCPtr(rhs), rhs));
  }

  public void copyFrom(BaseObject src) {
    SouthCADJNI.BaseObject_copyFrom(swigCPtr, this, BaseObject.getCPtr(src), src);
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        SouthCADJNI.delete_BaseObject(swigCPtr);
      }
      swigCPtr = 0;
    }
    // Runs after this level is cleared; ownership is already false, so IEqualTo's delete does not
    // free the object again.
    super.delete();
  }

  public String desc() {
    return SouthCADJNI.BaseObject_desc(swigCPtr, this);
  }

  public long detach() {
    return SouthCADJNI.BaseObject_detach(swigCPtr, this);
  }

  public boolean equalTo(BaseObject other) {
    return SouthCADJNI.BaseObject_equalTo(swigCPtr, this, BaseObject.getCPtr(other), other);
  }

  @Override
  protected void finalize() {
    delete();
  }

  public void forceAddRef() {
    SouthCADJNI.BaseObject_forceAddRef(swigCPtr, this);
  }

  public void forceRelease() {
    SouthCADJNI.BaseObject_forceRelease(swigCPtr, this);
  }

  @Override
  public boolean isEqualTo(IEqualTo other) {
    return SouthCADJNI.BaseObject_isEqualTo(swigCPtr, this, IEqualTo.getCPtr(other), other);
  }

  public boolean isNull() {
    return SouthCADJNI.BaseObject_isNull(swigCPtr, this);
  }

  /**
   * Treats a Java null and a wrapper around a null native object alike, so callers need only one
   * test.
   */
  public static boolean isNull(BaseObject i) {
    return i == null || i.isNull();
  }

  public int numRefs() {
    return SouthCADJNI.BaseObject_numRefs(swigCPtr, this);
  }

  /** Releases a native reference, only when this wrapper owns the native object.*/
  public void release() {
  	 if( swigCMemOwn ) forceRelease();
  }

  public long rxObject() {
    return SouthCADJNI.BaseObject_rxObject(swigCPtr, this);
  }

  @Override
  public BaseObject clone() {
    // Returns an owning wrapper around the newly created native copy.
    return new BaseObject(SouthCADJNI.BaseObject_clone(swigCPtr, this), true);
  }

  @Override
  public String simpleDesc() {
    return SouthCADJNI.BaseObject_simpleDesc(swigCPtr, this);
  }

  public String typeName() {
    return SouthCADJNI.BaseObject_typeName(swigCPtr, this);
  }
  
  /**
   * For example, with BlockTable.class this finds BlockTable.typeof(BaseObject) and
   * BlockTable.cast(BaseObject), calls typeof on this object and calls cast only if it returned
   * true. It returns null when typeof is false, when either method is missing, or when a call
   * throws; in those cases the exception's stack trace is printed.
   */
  public <T extends BaseObject> T unsafeCast( Class<T> clazz ) {	  
	  try {
		  Method castFunc = clazz.getMethod( "cast", BaseObject.class );
		  Method checkFunc = clazz.getMethod( "typeof", BaseObject.class );
		  
		  // Receiver is null because typeof and cast are static.
		  Boolean success = (Boolean)checkFunc.invoke( null, this );
		  
		  // The null check guards the unboxing of the reflective result.
		  if( success != null && success ) {
			  return (T)castFunc.invoke(null, this);
		  }
		  
	  } catch( Exception e ) {
		e.printStackTrace();
	  }
	  
	  return null;
  }  

  /**
   * Every public constructor wraps the newly created native object as an owner.
   */
  public BaseObject() {
    this(SouthCADJNI.new_BaseObject__SWIG_3(), true);
  }

  public BaseObject(long obj, int refcnt) {
    this(SouthCADJNI.new_BaseObject__SWIG_1(obj, refcnt), true);
  }

  public BaseObject(long obj, int refcnt, boolean owner) {
    this(SouthCADJNI.new_BaseObject__SWIG_0(obj, refcnt, owner), true);
  }

  public BaseObject(BaseObject i) {
    this(SouthCADJNI.new_BaseObject__SWIG_4(BaseObject.getCPtr(i), i), true);
  }

  public BaseObject(long obj) {
    this(SouthCADJNI.new_BaseObject__SWIG_2(obj), true);
  }
}
