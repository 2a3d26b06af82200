/*
 * Wraps a native dictionary that also carries a default object id, which defaultId() reads and
 * setDefaultId() replaces. The class extends the dictionary wrapper, so dictionary operations come
 * from the superclass. This class keeps its own pointer for the default-id calls.
 */
package com.garnovex.cadx;

public class DbDictionaryWithDefault extends DbDictionary {

	  private transient long swigCPtr;

	  /**
	   * The superclass receives the base-type pointer and swigCPtr keeps the original; release of
	   * both depends on the same cMemoryOwn flag.
	   */
	  protected DbDictionaryWithDefault(long cPtr, boolean cMemoryOwn) {
	    super(SouthCADJNI.DbDictionaryWithDefault_SWIGUpcast(cPtr), cMemoryOwn);
	    swigCPtr = cPtr;
	  }

	  public static DbDictionaryWithDefault cast(BaseObject src) {
	    return new DbDictionaryWithDefault(SouthCADJNI.DbDictionaryWithDefault_cast(BaseObject.getCPtr(src), src), true);
	  }

	  public static DbDictionaryWithDefault create() {
	    return new DbDictionaryWithDefault(SouthCADJNI.DbDictionaryWithDefault_create(), true);
	  }

	  /**
	   * Returning 0 for null lets callers pass a missing dictionary to native code as a null
	   * pointer.
	   */
	  protected static long getCPtr(DbDictionaryWithDefault obj) {
	    return (obj == null) ? 0 : obj.swigCPtr;
	  }

	  public static DbDictionaryWithDefault open(DbObjectId objectId, OpenMode openMode, boolean openErasedRec) {
	    return new DbDictionaryWithDefault(SouthCADJNI.DbDictionaryWithDefault_open__SWIG_0(DbObjectId.getCPtr(objectId), objectId, openMode.swigValue(), openErasedRec), true);
	  }

	  public static boolean typeof(BaseObject src) {
	    return SouthCADJNI.DbDictionaryWithDefault_typeof(BaseObject.getCPtr(src), src);
	  }

	  /**
	   * Builds a new owning DbObjectId wrapper on each call, so two calls give distinct Java
	   * objects even when they hold the same id.
	   */
	  public DbObjectId defaultId() {
	    return new DbObjectId(SouthCADJNI.DbDictionaryWithDefault_defaultId(swigCPtr, this), true);
	  }

	  public synchronized void delete() {
	    if (swigCPtr != 0) {
	      if (swigCMemOwn) {
	        swigCMemOwn = false;
	        SouthCADJNI.delete_DbDictionaryWithDefault(swigCPtr);
	      }
	      swigCPtr = 0;
	    }
	    super.delete();
	  }

	  protected void finalize() {
	    delete();
	  }

	  public void setDefaultId(DbObjectId value) {
	    SouthCADJNI.DbDictionaryWithDefault_setDefaultId(swigCPtr, this, DbObjectId.getCPtr(value), value);
	  }

	  public static DbDictionaryWithDefault open(DbObjectId objectId, OpenMode openMode) {
	    return new DbDictionaryWithDefault(SouthCADJNI.DbDictionaryWithDefault_open__SWIG_1(DbObjectId.getCPtr(objectId), objectId, openMode.swigValue()), true);
	  }

	  public DbDictionaryWithDefault() {
	    this(SouthCADJNI.new_DbDictionaryWithDefault(), true);
	  }

	  public static DbDictionaryWithDefault open(DbObjectId objectId) {
	    return new DbDictionaryWithDefault(SouthCADJNI.DbDictionaryWithDefault_open__SWIG_2(DbObjectId.getCPtr(objectId), objectId), true);
	  }

	}
