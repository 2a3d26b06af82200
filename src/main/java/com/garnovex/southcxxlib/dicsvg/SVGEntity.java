/*
 * Java proxy for a native entity description: a name, a numeric address, a position, sizes, a
 * header string, a type and reserve fields. Each field is read and written in native memory
 * through southdicsvgJNI. The public constructor allocates and owns the record, delete releases it
 * at most once, and finalize calls delete.
 */
package com.garnovex.southcxxlib.dicsvg;

public class SVGEntity {
	protected transient boolean swigCMemOwn;
	private transient long swigCPtr;
	protected SVGEntity(long cPtr, boolean cMemoryOwn) {
		swigCMemOwn = cMemoryOwn;
		swigCPtr = cPtr;
	}
	
	protected static long getCPtr(SVGEntity obj) {
		return (obj == null) ? 0 : obj.swigCPtr;
	}
	/**
	 * Frees only when owning; the address is zeroed in every case, so further calls do nothing.
	 */
	public synchronized void delete() {
		if (swigCPtr != 0) {
			if (swigCMemOwn) {
				swigCMemOwn = false;
				southdicsvgJNI.delete_SVGEntity(swigCPtr);
			}
			swigCPtr = 0;
		}
	}

	public void setName(String value) {
		southdicsvgJNI.SVGEntity_name_set(swigCPtr, this, value);
	}

	public String getName() {
		return southdicsvgJNI.SVGEntity_name_get(swigCPtr, this);
	}

	/**
	 * Held as a Java long, the only field in this class wider than 32 bits.
	 */
	public void setAddr(long value) {
		southdicsvgJNI.SVGEntity_addr_set(swigCPtr, this, value);
	}

	public long getAddr() {
		return southdicsvgJNI.SVGEntity_addr_get(swigCPtr, this);
	}

	public void setPosition(int value) {
		southdicsvgJNI.SVGEntity_position_set(swigCPtr, this, value);
	}

	public int getPosition() {
		return southdicsvgJNI.SVGEntity_position_get(swigCPtr, this);
	}

	public void setSize(int value) {
		southdicsvgJNI.SVGEntity_size_set(swigCPtr, this, value);
	}

	public int getSize() {
		return southdicsvgJNI.SVGEntity_size_get(swigCPtr, this);
	}

	/**
	 * The header and reserve values are passed and returned as Java strings, and southdicsvgJNI
	 * converts them.
	 */
	public void setPHeader(String value) {
		southdicsvgJNI.SVGEntity_pHeader_set(swigCPtr, this, value);
	}

	public String getPHeader() {
		return southdicsvgJNI.SVGEntity_pHeader_get(swigCPtr, this);
	}

	public void setReserveLastId(int value) {
		southdicsvgJNI.SVGEntity_reserveLastId_set(swigCPtr, this, value);
	}

	public int getReserveLastId() {
		return southdicsvgJNI.SVGEntity_reserveLastId_get(swigCPtr, this);
	}

	public void setReserve(String value) {
		southdicsvgJNI.SVGEntity_reserve_set(swigCPtr, this, value);
	}

	public String getReserve() {
		return southdicsvgJNI.SVGEntity_reserve_get(swigCPtr, this);
	}

	public void setType(short value) {
		southdicsvgJNI.SVGEntity_type_set(swigCPtr, this, value);
	}

	public short getType() {
		return southdicsvgJNI.SVGEntity_type_get(swigCPtr, this);
	}

	/**
	 * The item and sizeof accessors map to native fields whose JNI names start with an underscore.
	 */
	public void setItem(short value) {
		southdicsvgJNI.SVGEntity__item_set(swigCPtr, this, value);
	}

	public short getItem() {
		return southdicsvgJNI.SVGEntity__item_get(swigCPtr, this);
	}

	public void setSizeof(int value) {
		southdicsvgJNI.SVGEntity__sizeof_set(swigCPtr, this, value);
	}

	public int getSizeof() {
		return southdicsvgJNI.SVGEntity__sizeof_get(swigCPtr, this);
	}

	@Override
	protected void finalize() {
		delete();
	}
      
	public SVGEntity() {
		this(southdicsvgJNI.new_SVGEntity(), true);
	}

}
