package com.garnovex.core.data;

/**
 * A collection of data layers addressed by name.
 */
public interface DataStore {
    /**
     * Returns DataLayer with given name
     *
     * @param name name of the layer
     *
     * @return DataLayer
     */
    DataLayer get(String name);

    Iterable<DataLayer> getLayers();

    /**
     * remove Layer with given name from data store
     *
     * @param name name of layer
     */
    void remove(String name);
}
