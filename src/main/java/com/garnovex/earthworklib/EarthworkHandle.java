/*
 * Wraps a native earthwork handle object, holding its address and whether this wrapper owns it.
 * release() frees an owned object at most once and zeroes the address, and finalize() calls
 * release() as a fallback.
 */
package com.garnovex.earthworklib;

public class EarthworkHandle {
    protected transient boolean owned;
    private transient long nativePointer;

    protected EarthworkHandle(long nativePointer, boolean owned) {
        this.owned = owned;
        this.nativePointer = nativePointer;
    }

    protected static long getPointer(EarthworkHandle obj) {
        return (obj == null) ? 0 : obj.nativePointer;
    }

    public synchronized void release() {
        if (this.nativePointer != 0) {
            if (this.owned) {
                this.owned = false;
                EarthworkJNI.delete_EarthworkHandle(this.nativePointer);
            }
            this.nativePointer = 0;
        }
    }

    public int getUnused() {
        return EarthworkJNI.EarthworkHandle_unused_get(this.nativePointer,this);
    }

    public void setUnused(int value) {
        EarthworkJNI.EarthworkHandle_unused_set(this.nativePointer,this, value);
    }

    @Override
    protected void finalize() {
        release();
    }

    public EarthworkHandle() {
        // The no-argument constructor makes a new native object that this wrapper owns and will
        // delete.
        this(EarthworkJNI.new_EarthworkHandle(), true);
    }
}
