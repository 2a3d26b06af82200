/*
 * Stores features of one schema in memory, keyed by id in insertion order, and mirrors each
 * feature's envelope in a JTS spatial index (a Quadtree unless another index is passed in).
 * Inserts assign ids and grow a cached bounding box, while removals and geometry updates mark the
 * dataset dirty so the next getBounds rebuilds the box from all geometries. queryFeatures reads
 * from the index, an id list or a full copy, and countFeatures counts by draining it. One lock
 * guards the map and another the index and cached bounds.
 */
package com.garnovex.core.data.mem;

import com.garnovex.core.geom.Bounds;
import com.garnovex.core.transform.CoordinateReferenceSystem;
import com.garnovex.core.vector.Feature2;
import com.garnovex.core.vector.FeatureQuery;
import com.garnovex.core.vector.FeatureTable;
import com.garnovex.core.vector.Schema;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.locationtech.jts.geom.Envelope;
import org.locationtech.jts.geom.Geometry;
import org.locationtech.jts.index.quadtree.Quadtree;

import org.locationtech.jts.index.SpatialIndex;

public class MemVectorDataset implements FeatureTable {
    private static final String TAG = "MemVectorDataset";

    /**
     * Highest id seen or handed out; -1 means none, so the first auto-assigned id is 0.
     */
    long lastId = -1;
    Map<Long, Feature2> features = new LinkedHashMap<>();

    Bounds cachedBounds = new Bounds();
    /**
     * Set when a geometry leaves the index, because cachedBounds only grows on insert and would
     * otherwise still cover the removed extent.
     */
    boolean dirty;

    final Object featuresLock = new Object();
    final Object indexLock = new Object();

    Schema vectorSchema;
    SpatialIndex spatialIndex;

    public MemVectorDataset(Schema schema) {
        this.vectorSchema = schema;
        spatialIndex = new Quadtree();
    }

    public MemVectorDataset(Schema schema, SpatialIndex index) {
        this.vectorSchema = schema;
        this.spatialIndex = index;
    }

    @Override
    public boolean removeById(long id) {

        Feature2 feature;

        // Lookup and removal take featuresLock in two separate steps, with the index changed
        // between them under indexLock alone.
        synchronized (featuresLock) {
            feature = features.get(id);
        }

        if (feature != null) {
            Geometry geom = feature.getGeometry();
            if (geom != null) {
                synchronized (indexLock) {
                    spatialIndex.remove(geom.getEnvelopeInternal(), feature);
                }
                dirty = true;
            }

            synchronized (featuresLock) {
                features.remove(id);
            }
        }

        return feature != null;
    }

    @Override
    public boolean updateFeature(long id, Geometry geometry, Map<String, Object> fields) {
        Feature2 feature;

        synchronized (featuresLock) {
            feature = features.get(id);
        }

        if (feature == null)
            return false;

        Geometry oldGeometry = feature.getGeometry();

        // The index and stored geometry change only when both the old and the new geometry are
        // non-null; otherwise only the field values below are applied.
        if (oldGeometry != null && geometry != null) {
            synchronized (indexLock) {
                spatialIndex.remove(oldGeometry.getEnvelopeInternal(), feature);
                spatialIndex.insert(geometry.getEnvelopeInternal(), feature);
            }
            dirty = true;
            feature.setGeometry(geometry);
        }

        if (fields != null) {
            for (String key : fields.keySet()) {
                feature.setValue(key, fields.get(key));
            }
        }

        return true;
    }

    @Override
    public CoordinateReferenceSystem crs() {
        return vectorSchema.getCrs();
    }

    @Override
    public long countFeatures(FeatureQuery query) {
        // Walks the whole result of queryFeatures, so the count follows the same bounds, id or
        // all-features choice.
        Iterator<Feature2> iterator = queryFeatures(query);

        long result = 0;

        while (iterator.hasNext()) {
            result++;
            iterator.next();
        }

        return result;
    }

    @Override
    public boolean insertFeature(Feature2 feature2) {
        if (!vectorSchema.equals(feature2.getSchema()))
            return false;

        if (feature2.getGeometry() == null)
            return false;

        synchronized (featuresLock) {
            // A taken or negative id is replaced by lastId + 1, or by the given id if that is
            // larger. With lastId 5, a duplicate id 3 becomes 6; a free id 10 is kept and raises
            // lastId to 10.
            if (features.get(feature2.getId()) != null || feature2.getId() < 0) {
                if (lastId >= feature2.getId())
                    lastId = lastId + 1;
                else
                    lastId = feature2.getId();

                feature2.setId(lastId);
            }
            features.put(feature2.getId(), feature2);
            if (feature2.getId() > lastId)
                lastId = feature2.getId();
        }


        Envelope env = feature2.getGeometry().getEnvelopeInternal();
        // Widens the envelope by 1e-11 on every side so points get a non-zero extent in the index
        // and the cached bounds.
        env.expandBy(0.00000000001);

        synchronized (indexLock) {
            spatialIndex.insert(env, feature2);
            cachedBounds.expandToInclude(env);
        }

        return true;
    }

    @Override
    public Bounds getBounds() {

        Bounds bounds = new Bounds();
        bounds.setToNull();
        if (features.isEmpty())
            return bounds;

        // When dirty, the box is rebuilt from every geometry and copied into cachedBounds;
        // features without geometry add nothing. Otherwise the cached box is copied, so callers
        // never hold cachedBounds itself.
        if (dirty) {
            synchronized (featuresLock) {
                for (Feature2 feat : features.values()) {
                    Geometry geom = feat.getGeometry();
                    if (geom == null)
                        continue;

                    bounds.expandToInclude(geom.getEnvelopeInternal());
                }
                synchronized (indexLock) {
                    cachedBounds.setToNull();
                    cachedBounds.expandToInclude(bounds);
                    dirty = false;
                }
            }
        } else {
            synchronized (indexLock) {
                bounds.expandToInclude(cachedBounds);
            }
        }

        return bounds;
    }

    public void clear() {
        // featuresLock is taken before indexLock, the same order getBounds uses; new code holding
        // both must keep this order.
        synchronized (featuresLock) {
            synchronized (indexLock) {
                for (Feature2 feat : features.values()) {
                    Geometry geom = feat.getGeometry();
                    if (geom != null)
                        spatialIndex.remove(geom.getEnvelopeInternal(), feat);
                }
                cachedBounds.setToNull();
            }
            features.clear();
        }
        lastId = -1;
    }

    @Override
    public Iterator<Feature2> queryFeatures(FeatureQuery q) {
        List<?> result;
        // Bounds take precedence over ids, and ids over the full scan; the index returns features
        // whose indexed envelopes may meet the query box, not an exact geometry test.
        if (!Bounds.isNull(q.getBounds()))
            synchronized (indexLock) {
                result = spatialIndex.query(q.getBounds());
            }
        else if (q.getIds() != null) {
            result = new ArrayList<>();
            synchronized (featuresLock) {
                // Ids not present are skipped, so the result can be shorter than the id list.
                for (Long l : q.getIds()) {
                    if (features.containsKey(l)) {
                        ((List<Feature2>) result).add(features.get(l));
                    }
                }
            }
        } else
            synchronized (featuresLock) {
                // A snapshot copy, so the iterator is unaffected by later inserts or removals.
                result = new ArrayList<>(features.values());
            }

        return (Iterator<Feature2>) result.iterator();
    }

    @Override
    public String name() {
        return vectorSchema.getName();
    }

    @Override
    public Schema schema() {
        return vectorSchema;
    }
}
