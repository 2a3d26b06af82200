/*
 * Wraps a native vector of DrawingPoint in the java.util.List interface, so callers can index,
 * iterate and edit it while the data stays in native memory. Operations send nativePtr and this
 * wrapper to a static southRoadLibJNI function, and element arguments travel as both their native
 * pointer and the Java object. Ownership is tracked per wrapper: the vector's owned flag, and the
 * flag given to each returned DrawingPoint, decide which wrapper is responsible for freeing native
 * memory.
 */
package com.garnovex.road;

import java.util.AbstractList;
import java.util.RandomAccess;

// List view over a native std::vector of DrawingPoint, backed by southRoadLibJNI.
public class VectorDrawingPoint extends AbstractList<DrawingPoint> implements RandomAccess {
  protected transient boolean owned;
  private transient long nativePtr;
  /**
   * cMemoryOwn says whether this wrapper takes over deletion of the native vector at cPtr; pass
   * false for a vector that something else frees.
   */
  protected VectorDrawingPoint(long cPtr, boolean cMemoryOwn) {
    owned = cMemoryOwn;
    nativePtr = cPtr;
  }

  protected static long getCPtr(VectorDrawingPoint obj) {
    return (obj == null) ? 0 : obj.nativePtr;
  }
  private void insertAt(int index, DrawingPoint obj) {
    // The Java object goes along with its pointer so it stays reachable while the native call
    // runs.
    southRoadLibJNI.VectorDrawingPoint_doAdd__SWIG_1(nativePtr, this, index, DrawingPoint.getCPtr(obj), obj);
  }
  private void appendItem(DrawingPoint obj) {
    southRoadLibJNI.VectorDrawingPoint_doAdd__SWIG_0(nativePtr, this, DrawingPoint.getCPtr(obj), obj);
  }
  private DrawingPoint fetchAt(int index) {
    return new DrawingPoint(southRoadLibJNI.VectorDrawingPoint_doGet(nativePtr, this, index), false);
  }
  private DrawingPoint removeAt(int index) {
    return new DrawingPoint(southRoadLibJNI.VectorDrawingPoint_doRemove(nativePtr, this, index), true);
  }
  private void removeBetween(int indexStart, int indexEnd) {
    southRoadLibJNI.VectorDrawingPoint_doRemoveRange(nativePtr, this, indexStart, indexEnd);
  }
  private DrawingPoint replaceAt(int index, DrawingPoint obj) {
    // The returned wrapper is marked owning, so the native object doSet hands back is freed
    // through it rather than through the vector.
    return new DrawingPoint(southRoadLibJNI.VectorDrawingPoint_doSet(nativePtr, this, index, DrawingPoint.getCPtr(obj), obj), true);
  }
  private int sizeNative() {
    return southRoadLibJNI.VectorDrawingPoint_doSize(nativePtr, this);
  }
  public DrawingPoint get(int index) {
    return fetchAt(index);
  }
  @Override public void add(int index, DrawingPoint e) { modCount++; insertAt(index, e); }
  @Override public boolean add(DrawingPoint e) { modCount++; appendItem(e); return true; }
  @Override public DrawingPoint remove(int index) { modCount++; return removeAt(index); }
  @Override protected void removeRange(int fromIndex, int toIndex) { modCount++; removeBetween(fromIndex, toIndex); }
  /**
   * Asked of the native side on every call, so it reflects native-side changes made outside this
   * wrapper too.
   */
  @Override public int size() { return sizeNative(); }
  @Override public DrawingPoint set(int index, DrawingPoint e) { return replaceAt(index, e); }
  
  public VectorDrawingPoint(DrawingPoint[] initialElements) {
    this();
    reserve(initialElements.length);

    for (DrawingPoint element : initialElements) {
      add(element);
    }
  }

  /**
   * With no length known up front there is no reserve, and the vector grows as each element is
   * appended.
   */
  public VectorDrawingPoint(Iterable<DrawingPoint> initialElements) {
    this();
    for (DrawingPoint element : initialElements) {
      add(element);
    }
  }

  @Override public void clear() { southRoadLibJNI.VectorDrawingPoint_clear(nativePtr, this); }

  @Override public boolean isEmpty() { return southRoadLibJNI.VectorDrawingPoint_isEmpty(nativePtr, this); }

  public void reserve(long n) { southRoadLibJNI.VectorDrawingPoint_reserve(nativePtr, this, n); }

  public long capacity() { return southRoadLibJNI.VectorDrawingPoint_capacity(nativePtr, this); }

  // Frees the native vector only when this wrapper owns it.
  public synchronized void release() {
    // The lock keeps an explicit release() and finalize() on another thread from both seeing a
    // nonzero owned pointer and deleting it twice.
    if (nativePtr != 0) {
      if (owned) {
        owned = false;
        southRoadLibJNI.delete_VectorDrawingPoint(nativePtr);
      }
      nativePtr = 0;
    }
  }

  @Override protected void finalize() {
    release();
  }

  public VectorDrawingPoint() {
    this(southRoadLibJNI.new_VectorDrawingPoint__SWIG_0(), true);
  }

  public VectorDrawingPoint(VectorDrawingPoint other) {
    this(southRoadLibJNI.new_VectorDrawingPoint__SWIG_1(getCPtr(other), other), true);
  }

  public VectorDrawingPoint(int count, DrawingPoint value) {
    this(southRoadLibJNI.new_VectorDrawingPoint__SWIG_2(count, DrawingPoint.getCPtr(value), value), true);
  }
}
