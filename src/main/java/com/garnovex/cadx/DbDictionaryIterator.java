/*
 * Wraps a native dictionary iterator so Java code can read the current entry's name, id and
 * object, and can move the iterator to a given object id. Each instance holds the native pointer
 * in swigCPtr. Every method passes that pointer, along with the wrapper itself, to a SouthCADJNI
 * call. delete() or finalization releases the native iterator when the wrapper owns it.
 */
package com.garnovex.cadx;

public class DbDictionaryIterator extends BaseIterator {

	  private transient long swigCPtr;

	  /**
	   * The superclass receives the pointer as converted for the base type, while swigCPtr keeps
	   * the unconverted one for this class's own native calls.
	   */
	  protected DbDictionaryIterator(long cPtr, boolean cMemoryOwn) {
	    super(SouthCADJNI.DbDictionaryIterator_SWIGUpcast(cPtr), cMemoryOwn);
	    swigCPtr = cPtr;
	  }

	  /**
	   * The returned wrapper is always marked as owner, so deleting it releases whatever native
	   * object the cast call returns.
	   */
	  public static DbDictionaryIterator cast(BaseObject src) {
	    return new DbDictionaryIterator(SouthCADJNI.DbDictionaryIterator_cast(BaseObject.getCPtr(src), src), true);
	  }

	  public static DbDictionaryIterator create() {
	    return new DbDictionaryIterator(SouthCADJNI.DbDictionaryIterator_create(), true);
	  }

	  protected static long getCPtr(DbDictionaryIterator obj) {
	    return (obj == null) ? 0 : obj.swigCPtr;
	  }

	  public static boolean typeof(BaseObject src) {
	    return SouthCADJNI.DbDictionaryIterator_typeof(BaseObject.getCPtr(src), src);
	  }

	  public synchronized void delete() {
	    if (swigCPtr != 0) {
	      if (swigCMemOwn) {
	        swigCMemOwn = false;
	        SouthCADJNI.delete_DbDictionaryIterator(swigCPtr);
	      }
	      swigCPtr = 0;
	    }
	    super.delete();
	  }

	  protected void finalize() {
	    delete();
	  }

	  public DbObject getObject(OpenMode openMode) {
	    return new DbObject(SouthCADJNI.DbDictionaryIterator_getObject__SWIG_0(swigCPtr, this, openMode.swigValue()), true);
	  }

	  public String name() {
	    return SouthCADJNI.DbDictionaryIterator_name(swigCPtr, this);
	  }

	  public BaseObject object() {
	    return new BaseObject(SouthCADJNI.DbDictionaryIterator_object(swigCPtr, this), true);
	  }

	  public DbObjectId objectId() {
	    return new DbObjectId(SouthCADJNI.DbDictionaryIterator_objectId(swigCPtr, this), true);
	  }

	  public boolean setPosition(DbObjectId objectId) {
	    return SouthCADJNI.DbDictionaryIterator_setPosition(swigCPtr, this, DbObjectId.getCPtr(objectId), objectId);
	  }

	  public DbObject getObject() {
	    return new DbObject(SouthCADJNI.DbDictionaryIterator_getObject__SWIG_1(swigCPtr, this), true);
	  }

	  public DbDictionaryIterator() {
	    this(SouthCADJNI.new_DbDictionaryIterator(), true);
	  }

	}
