/*
 * Base for parsers that a device feeds raw byte chunks. Each parser carries filters, and isPassed
 * decides whether it gets any data at all.
 */
package com.garnovex.device.base.data;

import java.util.LinkedList;
import java.util.List;

public abstract class DataParser {
    /**
     * Its isFiltered returns false, so registering it makes isPassed return false and the parser
     * is no longer fed.
     */
    public static final DataFilter DISABLE_FILTER = new DataFilter() { // from class: com.garnovex.device.base.data.DataParser.1
        @Override // com.garnovex.device.base.data.DataParser.DataFilter
        public boolean isFiltered() {
            return false;
        }
    };
    protected List<DataFilter> mFilterList = new LinkedList();

    public boolean isUsefulRTCM() {
        return false;
    }

    public abstract void parse(byte[] data, int i) throws Exception;

    public void parseRTCM(byte[] buffer, int length) { }

    public abstract DataObservable getData();

    public interface DataFilter {
        boolean isFiltered();
    }

    /**
     * Passes only when every filter returns true. With no filters registered it passes, and a
     * single false filter blocks it.
     */
    public boolean isPassed() {
        for (DataFilter dataFilter : this.mFilterList) {
            if (!dataFilter.isFiltered()) {
                return false;
            }
        }
        return true;
    }

    public void registerFilter(DataFilter dataFilter) {
        if (dataFilter != null && !this.mFilterList.contains(dataFilter)) {
            this.mFilterList.add(dataFilter);
        }
    }

    public void unRegisterFilter(DataFilter dataFilter) {
        if (dataFilter != null && this.mFilterList.contains(dataFilter)) {
            this.mFilterList.remove(dataFilter);
        }
    }
}
