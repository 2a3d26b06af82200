/*
 * Java handle for a native selection-method object, which DbSelectionSet pairs with each member it
 * appends. It stores its own typed address, while BaseObject receives the upcast base address.
 * delete() frees the native object through this type and then calls BaseObject.delete().
 */
package com.garnovex.cadx;

public class DbSelectionMethod extends BaseObject {
    private transient long swigCPtr;

    protected DbSelectionMethod(long cPtr, boolean cMemoryOwn)
    {
        // Upcasting converts the address to the base-class view, so BaseObject stores the pointer
        // it expects.
        super(SouthCADJNI.DbSelectionMethod_SWIGUpcast(cPtr), cMemoryOwn);
        swigCPtr = cPtr;
    }

    protected static long getCPtr(DbSelectionMethod obj)
    {
        return (obj == null) ? 0 : obj.swigCPtr;
    }

    public static DbSelectionMethod cast(BaseObject other) {
        // The result of cast is an owning wrapper; typeof asks the same type question without
        // creating one.
        return new DbSelectionMethod(SouthCADJNI.DbSelectionMethod_cast(getCPtr(other), other), true);
    }

    public static DbSelectionMethod create() {
        return new DbSelectionMethod(SouthCADJNI.DbSelectionMethod_create(), true);
    }

    public static boolean typeof(BaseObject other) {
        return SouthCADJNI.DbSelectionMethod_typeof(getCPtr(other), other);
    }

        public synchronized void delete() {
        if (swigCPtr != 0) {
            // swigCMemOwn here is the flag inherited from BaseObject, and it is cleared before the
            // native free so that a repeat call does nothing at this level.
            if (swigCMemOwn) {
                swigCMemOwn = false;
                SouthCADJNI.delete_DbSelectionMethod(swigCPtr);
            }
            swigCPtr = 0;
        }
        super.delete();
    }

    protected void finalize() {
        delete();
    }

    public DbSelectionMethod() {
        this(SouthCADJNI.new_DbSelectionMethod(), true);
    }

}
