/*
 * Proxies a native layer table, which is a subtype of SymbolTable. It keeps its own native address
 * and passes the upcast address to the superclass. Instances from create, cast, the three open
 * overloads and the public constructor all own their native object. delete() frees this level
 * first and then calls SymbolTable.delete().
 */
package com.garnovex.cadx;

public class LayerTable extends SymbolTable {
    /**
     * Shadows the superclass address with the LayerTable-typed one; the ownership flag swigCMemOwn
     * is inherited from SymbolTable.
     */
    private transient long swigCPtr;

    protected LayerTable(long cPtr, boolean cMemoryOwn) {
        // The superclass receives the address converted to its base type, which may differ from
        // cPtr.
        super(SouthCADJNI.LayerTable_SWIGUpcast(cPtr), cMemoryOwn);
        this.swigCPtr = cPtr;
    }

    public static LayerTable cast(BaseObject other) {
        // Builds an owning wrapper over whatever address the native cast returns.
        return new LayerTable(SouthCADJNI.LayerTable_cast(BaseObject.getCPtr(other), other), true);
    }

    public static LayerTable create() {
        return new LayerTable(SouthCADJNI.LayerTable_create(), true);
    }

    protected static long getCPtr(LayerTable obj) {
        return (obj == null) ? 0 : obj.swigCPtr;
    }

    public static LayerTable open(DbObjectId id, OpenMode mode, boolean openErased) {
        // The open overloads differ only in which trailing arguments are sent. OpenMode is passed
        // as its swigValue() integer.
        return new LayerTable(SouthCADJNI.LayerTable_open__SWIG_0(DbObjectId.getCPtr(id), id, mode.swigValue(), openErased), true);
    }

    public static boolean typeof(BaseObject other) {
        return SouthCADJNI.LayerTable_typeof(BaseObject.getCPtr(other), other);
    }

    public synchronized void delete() {
        if(this.swigCPtr != 0) {
            if(this.swigCMemOwn) {
                // Clearing the inherited flag before super.delete() means the superclass no longer
                // sees this object as the owner.
                this.swigCMemOwn = false;
                SouthCADJNI.delete_LayerTable(this.swigCPtr);
            }

            this.swigCPtr = 0L;
        }

        super.delete();
    }

    protected void finalize() {
        this.delete();
    }

    public void generateUsageData() {
        SouthCADJNI.LayerTable_generateUsageData(this.swigCPtr, this);
    }

    public int getUnreconciledLayers(DbObjectIdArray layerIds) {
        // layerIds is passed by native address for the native call to fill; the native int result
        // is returned unchanged.
        return SouthCADJNI.LayerTable_getUnreconciledLayers(this.swigCPtr, this, DbObjectIdArray.getCPtr(layerIds), layerIds);
    }

    public boolean hasUnreconciledLayers() {
        return SouthCADJNI.LayerTable_hasUnreconciledLayers(this.swigCPtr, this);
    }

    public static LayerTable open(DbObjectId id, OpenMode mode) {
        return new LayerTable(SouthCADJNI.LayerTable_open__SWIG_1(DbObjectId.getCPtr(id), id, mode.swigValue()), true);
    }

    public LayerTable() {
        this(SouthCADJNI.new_LayerTable(), true);
    }

    public static LayerTable open(DbObjectId id) {
        return new LayerTable(SouthCADJNI.LayerTable_open__SWIG_2(DbObjectId.getCPtr(id), id), true);
    }
}
