/*
 * Wraps a native cell holding one unsigned 8-bit value and reads or writes it through JNI. The
 * value crosses as a Java short, which covers 0 to 255 where a Java byte stops at 127. delete
 * frees the cell at most once, and only when owned.
 */
package com.garnovex.cadx;

public class UInt8Result {
    private transient long swigCPtr;
    protected transient boolean swigCMemOwn;

    protected UInt8Result(long cPtr, boolean cMemoryOwn) {
        this.swigCMemOwn = cMemoryOwn;
        this.swigCPtr = cPtr;
    }

    protected static long getCPtr(UInt8Result obj) {
        return (obj == null) ? 0 : obj.swigCPtr;
    }

    public synchronized void delete() {
        if(this.swigCPtr != 0) {
            if(this.swigCMemOwn) {
                this.swigCMemOwn = false;
                SouthCADJNI.delete_UInt8Result(this.swigCPtr);
            }

            this.swigCPtr = 0L;
        }

    }

    protected void finalize() {
        this.delete();
    }

    public short getValue() {
        return SouthCADJNI.UInt8Result_value_get(this.swigCPtr, this);
    }

    public void setValue(short value) {
        // Values outside 0 to 255 reach native code unchanged as a short.
        SouthCADJNI.UInt8Result_value_set(this.swigCPtr, this, value);
    }

    public UInt8Result() {
        this(SouthCADJNI.new_UInt8Result(), true);
    }
}
