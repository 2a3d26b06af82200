/*
 * Holds one GIS feature row (name, note, an int feature type and a style string) and its links to
 * attribute rows: two single attributes chosen by showAttr0Id and showAttr1Id, and a list of
 * attributes queried with this feature's Id. The three relations load lazily through the
 * DaoSession given to __setDaoSession and are cached on the object. A getter reaches the database
 * only when its cache is empty or its key is stale, and such a load without a session throws
 * DaoException.
 */
package com.garnovex.library.database.greendao;

import java.util.List;

import org.greenrobot.greendao.DaoException;

/**
 * Entity mapped to table "GISFeatures".
 */
public class GISFeatures {
    /**
     * Boxed Long, so it may be null; getAttrs passes this value as the key of its query.
     */
    private Long Id;
    private String name;
    private String note;
    private int featureType;
    private String style;
    /**
     * The key getShowAttr0 loads by; changing it through setShowAttr0Id makes the next
     * getShowAttr0 reload, because the cached key no longer matches.
     */
    private Long showAttr0Id;
    private Long showAttr1Id;
    private GISFeatureAttrs showAttr0;
    /**
     * The key showAttr0 was last loaded or set for; null means nothing is cached. As a transient
     * field it is left out of Java serialization.
     */
    private transient Long showAttr0__resolvedKey;
    private GISFeatureAttrs showAttr1;
    private transient Long showAttr1__resolvedKey;
    /**
     * Null until getAttrs first queries, and null again after resetAttrs.
     */
    private List<GISFeatureAttrs> attrs;

    /** Used to resolve relations */
    private transient DaoSession daoSession;

    /** Used for active entity operations. */
    private transient GISFeaturesDao myDao;

    /**
     * Full-row constructor; the relation caches and the session stay empty, so the first relation
     * get goes to the database.
     */
    public GISFeatures(Long Id, String name, String note, int featureType, String style, Long showAttr0Id, Long showAttr1Id) {
        this.Id = Id;
        this.name = name;
        this.note = note;
        this.featureType = featureType;
        this.style = style;
        this.showAttr0Id = showAttr0Id;
        this.showAttr1Id = showAttr1Id;
    }

    public GISFeatures() {
    }

    public Long getId() {
        return this.Id;
    }

    public void setId(Long Id) {
        this.Id = Id;
    }

    public String getName() {
        return this.name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getNote() {
        return this.note;
    }

    public void setNote(String note) {
        this.note = note;
    }

    public int getFeatureType() {
        return this.featureType;
    }

    public void setFeatureType(int featureType) {
        this.featureType = featureType;
    }

    public String getStyle() {
        return this.style;
    }

    public void setStyle(String style) {
        this.style = style;
    }

    public Long getShowAttr0Id() {
        return this.showAttr0Id;
    }

    public void setShowAttr0Id(Long showAttr0Id) {
        this.showAttr0Id = showAttr0Id;
    }

    /** To-one relationship, resolved on first access. */
    public GISFeatureAttrs getShowAttr0() {
        // Reads the key once so the comparison and the load use the same value. For example, with
        // showAttr0Id 5 the first call loads 5 and caches key 5; after setShowAttr0Id(7), 5 no
        // longer equals 7, so 7 is loaded. A null resolved key always counts as not loaded.
        Long __key = this.showAttr0Id;
        if (showAttr0__resolvedKey == null || !showAttr0__resolvedKey.equals(__key)) {
            final DaoSession daoSession = this.daoSession;
            if (daoSession == null) {
                throw new DaoException("Entity is detached from DAO context");
            }
            GISFeatureAttrsDao targetDao = daoSession.getGISFeatureAttrsDao();
            // The load runs outside the lock; only the object and its key are written together
            // under it.
            GISFeatureAttrs showAttr0New = targetDao.load(__key);
            synchronized (this) {
                showAttr0 = showAttr0New;
                showAttr0__resolvedKey = __key;
            }
        }
        // When the key still matches, the cached object is returned with no session needed.
        return showAttr0;
    }

    /** called by internal mechanisms, do not call yourself. */
    public void setShowAttr0(GISFeatureAttrs showAttr0) {
        synchronized (this) {
            this.showAttr0 = showAttr0;
            // Keeps the id, the object and the resolved key in step, so the next getShowAttr0
            // returns this object without a load; with null all three are null and the next get
            // goes to the DAO again.
            showAttr0Id = showAttr0 == null ? null : showAttr0.getId();
            showAttr0__resolvedKey = showAttr0Id;
        }
    }

    public Long getShowAttr1Id() {
        return this.showAttr1Id;
    }

    public void setShowAttr1Id(Long showAttr1Id) {
        this.showAttr1Id = showAttr1Id;
    }

    /** To-one relationship, resolved on first access. */
    public GISFeatureAttrs getShowAttr1() {
        // Same caching rule as getShowAttr0, keyed by showAttr1Id.
        Long __key = this.showAttr1Id;
        if (showAttr1__resolvedKey == null || !showAttr1__resolvedKey.equals(__key)) {
            final DaoSession daoSession = this.daoSession;
            if (daoSession == null) {
                throw new DaoException("Entity is detached from DAO context");
            }
            GISFeatureAttrsDao targetDao = daoSession.getGISFeatureAttrsDao();
            GISFeatureAttrs showAttr1New = targetDao.load(__key);
            synchronized (this) {
                showAttr1 = showAttr1New;
                showAttr1__resolvedKey = __key;
            }
        }
        return showAttr1;
    }

    /** called by internal mechanisms, do not call yourself. */
    public void setShowAttr1(GISFeatureAttrs showAttr1) {
        synchronized (this) {
            this.showAttr1 = showAttr1;
            // Same as setShowAttr0: id and resolved key follow the object, so no reload follows.
            showAttr1Id = showAttr1 == null ? null : showAttr1.getId();
            showAttr1__resolvedKey = showAttr1Id;
        }
    }

    /**
     * To-many relationship, resolved on first access (and after reset).
     * Changes to to-many relations are not persisted, make changes to the target entity.
     */
    public List<GISFeatureAttrs> getAttrs() {
        // Only an empty list needs a session; once filled, the list is returned even after
        // detaching.
        if (attrs == null) {
            final DaoSession daoSession = this.daoSession;
            if (daoSession == null) {
                throw new DaoException("Entity is detached from DAO context");
            }
            GISFeatureAttrsDao targetDao = daoSession.getGISFeatureAttrsDao();
            List<GISFeatureAttrs> attrsNew = targetDao._queryGISFeatures_Attrs(Id);
            synchronized (this) {
                // Checked again under the lock. If two threads query at once, the first list
                // stored wins and the later result is dropped, so callers share one list.
                if(attrs == null) {
                    attrs = attrsNew;
                }
            }
        }
        return attrs;
    }

    /** Resets a to-many relationship, making the next get call to query for a fresh result. */
    public synchronized void resetAttrs() {
        // Only the reference is cleared; a list a caller already holds is left as it is.
        attrs = null;
    }

    /** called by internal mechanisms, do not call yourself. */
    public void __setDaoSession(DaoSession daoSession) {
        // Passing null detaches the entity: cached relations still answer, but any new load throws
        // DaoException.
        this.daoSession = daoSession;
        myDao = daoSession != null ? daoSession.getGISFeaturesDao() : null;
    }
}
