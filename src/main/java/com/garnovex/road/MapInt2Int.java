/*
 * Presents an int-to-int map held behind the handle swigCPtr as a java.util.Map. Lookups go
 * through find(), which returns an Iterator that is compared with end() to tell a hit from a miss.
 * put, get and remove build on that, while size, isEmpty, clear and containsKey call
 * southRoadLibJNI directly. entrySet() walks the map from begin() to end() and gives each entry
 * its own Iterator, so setValue on an entry writes into the map. AbstractMap builds its key and
 * value views from entrySet().
 */
package com.garnovex.road;

import java.util.AbstractMap;
import java.util.HashSet;
import java.util.Set;

public class MapInt2Int extends AbstractMap<Integer, Integer> {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  protected MapInt2Int(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(MapInt2Int obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  @SuppressWarnings("deprecation")
  @Override
  protected void finalize() {
    release();
  }

  public synchronized void release() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        southRoadLibJNI.delete_MapInt2Int(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public MapInt2Int() {
    this(southRoadLibJNI.new_MapInt2Int__SWIG_0(), true);
  }

  /**
   * Copies other into a new owned map; a null other is passed as the handle 0.
   */
  public MapInt2Int(MapInt2Int other) {
    this(southRoadLibJNI.new_MapInt2Int__SWIG_1(getCPtr(other), other), true);
  }

  /**
   * Each call creates a new owned Iterator, which is freed when released or finalized.
   */
  private Iterator begin() {
    return new Iterator(southRoadLibJNI.MapInt2Int_begin(swigCPtr, this), true);
  }

  private Iterator end() {
    return new Iterator(southRoadLibJNI.MapInt2Int_end(swigCPtr, this), true);
  }

  private Iterator find(int key) {
    return new Iterator(southRoadLibJNI.MapInt2Int_find(swigCPtr, this, key), true);
  }

  @Override
  public void clear() {
    southRoadLibJNI.MapInt2Int_clear(swigCPtr, this);
  }

  @Override
  public boolean isEmpty() {
    return southRoadLibJNI.MapInt2Int_isEmpty(swigCPtr, this);
  }

  private void putUnchecked(int key, int value) {
    southRoadLibJNI.MapInt2Int_putUnchecked(swigCPtr, this, key, value);
  }

  /**
   * Erases the entry at pos without checking pos, so callers first test it against end().
   */
  private void removeUnchecked(Iterator pos) {
    southRoadLibJNI.MapInt2Int_removeUnchecked(swigCPtr, this, Iterator.getCPtr(pos), pos);
  }

  private int sizeImpl() {
    return southRoadLibJNI.MapInt2Int_sizeImpl(swigCPtr, this);
  }

  private boolean containsImpl(int key) {
    return southRoadLibJNI.MapInt2Int_containsImpl(swigCPtr, this, key);
  }

	@Override
	public int size() {
		return sizeImpl();
	}
	@SuppressWarnings("unchecked")
  @Override
  public boolean containsKey(Object key) {
    // A key that is not an Integer, including null, can never be present.
    if (!(key instanceof Integer)) return false;
    return containsImpl(((Integer) key).intValue());
  }

  @SuppressWarnings("unchecked")
  @Override
  public Integer get(Object key) {
    if (!(key instanceof Integer)) return null;
    Iterator it = find(((Integer) key).intValue());
    // A miss is an iterator equal to end(), and only then does the method return null.
    if (it.isNot(end())) return Integer.valueOf(it.getValue());
    return null;
  }

	@SuppressWarnings("unchecked")
	@Override
	public Integer put(Integer key, Integer value) {
    // A null key or value throws NullPointerException at intValue().
    Iterator it = find(key.intValue());
    // An existing key is overwritten in place and its old value is returned. Otherwise
    // putUnchecked adds the key and the method returns null, as Map.put requires for a new key.
    if (it.isNot(end())) {
      Integer oldValue = it.getValue();
      it.setValue(value.intValue());
      return oldValue;
    }
    putUnchecked(key.intValue(), value.intValue());
    return null;
}

  @SuppressWarnings("unchecked")
  @Override
  public Integer remove(Object key) {
    if (!(key instanceof Integer)) return null;
    Iterator it = find(((Integer) key).intValue());
    if (it.isNot(end())) {
      // Read first so the removed value can be returned.
      Integer oldValue = it.getValue();
      removeUnchecked(it);
      return oldValue;
    }
    return null;
  }

  protected static class Iterator {
    private transient long swigCPtr;
    protected transient boolean swigCMemOwn;

    protected Iterator(long cPtr, boolean cMemoryOwn) {
      swigCMemOwn = cMemoryOwn;
      swigCPtr = cPtr;
    }

    protected static long getCPtr(Iterator obj) {
      return (obj == null) ? 0 : obj.swigCPtr;
    }

    @SuppressWarnings("deprecation")
    @Override
    protected void finalize() {
      release();
    }

    public synchronized void release() {
      if (swigCPtr != 0) {
        if (swigCMemOwn) {
          swigCMemOwn = false;
          southRoadLibJNI.delete_MapInt2Int_Iterator(swigCPtr);
        }
        swigCPtr = 0;
      }
    }

    private Iterator getNext() {
      return new Iterator(southRoadLibJNI.MapInt2Int_Iterator_getNextUnchecked(swigCPtr, this), true);
    }

    private int getKey() {
      return southRoadLibJNI.MapInt2Int_Iterator_getKey(swigCPtr, this);
    }

    private int getValue() {
      return southRoadLibJNI.MapInt2Int_Iterator_getValue(swigCPtr, this);
    }

    private void setValue(int value) {
      southRoadLibJNI.MapInt2Int_Iterator_setValue(swigCPtr, this, value);
    }

    private boolean isNot(Iterator other) {
      return southRoadLibJNI.MapInt2Int_Iterator_isNot(swigCPtr, this, Iterator.getCPtr(other), other);
    }

  }

  @Override
  public Set<Entry<Integer, Integer>> entrySet() {
    final Set<Entry<Integer, Integer>> entries = new HashSet<Entry<Integer, Integer>>();
    // Steps from begin() until isNot(itEnd) is false, creating a new Iterator for each next
    // position.
    for (Iterator it = begin(), itEnd = end(); it.isNot(itEnd); it = it.getNext()) {
      // bind() hands in the current iterator because the loop variable it is reassigned and so
      // cannot be captured by the anonymous class.
      final Entry<Integer, Integer> entry = new Entry<Integer, Integer>() {
        private Iterator it;

        private Entry<Integer, Integer> bind(Iterator iterator) {
          this.it = iterator;
          return this;
        }

        @Override
        public Integer getKey() {
          return Integer.valueOf(it.getKey());
        }

        @Override
        public Integer getValue() {
          return Integer.valueOf(it.getValue());
        }

        @Override
        public Integer setValue(Integer value) {
          Integer old = Integer.valueOf(it.getValue());
          it.setValue(value.intValue());
          return old;
        }
      }.bind(it);
      entries.add(entry);
    }
    // The set is a snapshot of the entries, so adding to it or removing from it does not change
    // the map.
    return entries;
  }
  
}
