/*
 * Keeps a list of change listeners and calls each one when notifyDataChanged runs. Add, remove,
 * clear and notify all lock the same list, so listeners can be registered from any thread.
 */
package com.garnovex.device.base.data;

import android.os.Parcel;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

public abstract class DataObservable {
    public interface ParcelConsumer {
        void accept(Parcel parcel);
    }

    private final List<DataChangeListener> listeners = new LinkedList();

    public interface DataChangeListener {
        void onDataChanged();
    }

    public void clear() {
        synchronized (this.listeners) {
            this.listeners.clear();
        }
    }

    public void notifyDataChanged() {
        synchronized (this.listeners) {
            // The copy lets a listener add or remove listeners inside its callback without a
            // ConcurrentModificationException. The lock stays held for the whole pass, so other
            // threads wait until every listener returns.
            ArrayList<DataChangeListener> arrayList = new ArrayList<>(this.listeners);
            for (DataChangeListener dataChangeListener : arrayList) {
                // A listener that throws is skipped silently and the rest still run.
                try {
                    dataChangeListener.onDataChanged();
                } catch (Exception unused) {
                }
            }
            arrayList.clear();
        }
    }

    public void addListener(DataChangeListener dataChangeListener) {
        if (dataChangeListener != null) {
            synchronized (this.listeners) {
                if (!this.listeners.contains(dataChangeListener)) {
                    this.listeners.add(dataChangeListener);
                }
            }
        }
    }

    public void removeListener(DataChangeListener dataChangeListener) {
        if (dataChangeListener != null) {
            synchronized (this.listeners) {
                this.listeners.remove(dataChangeListener);
            }
        }
    }
}
