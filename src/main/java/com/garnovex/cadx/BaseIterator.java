/*
 * Wraps a native iterator: callers loop while done() is false, read the current element with
 * object() and advance with next(). This class keeps its own pointer for its calls and passes an
 * upcast pointer to BaseObject.
 */
package com.garnovex.cadx;

public class BaseIterator extends BaseObject {
  private transient long swigCPtr;

  protected BaseIterator(long cPtr, boolean cMemoryOwn) {
    // The base class receives the pointer converted to its own type, while swigCPtr keeps the
    // iterator-typed pointer used by done, next and object.
    super(SouthCADJNI.BaseIterator_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  public BaseIterator() {
    this(SouthCADJNI.new_BaseIterator(), true);
  }

  protected static long getCPtr(BaseIterator obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  @Override
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        SouthCADJNI.delete_BaseIterator(swigCPtr);
      }
      swigCPtr = 0;
    }
    // swigCMemOwn is the inherited field and is already false here, so the base-class delete calls
    // only clear their own pointers and never free the object a second time.
    super.delete();
  }

  public boolean done() {
    return SouthCADJNI.BaseIterator_done(swigCPtr, this);
  }

  @Override
  protected void finalize() {
    delete();
  }

  public boolean next() {
    return SouthCADJNI.BaseIterator_next(swigCPtr, this);
  }

  public BaseObject object() {
    // Each call returns a new owning wrapper for the current element.
    return new BaseObject(SouthCADJNI.BaseIterator_object(swigCPtr, this), true);
  }

}
