package com.garnovex.library.database.greendao;

import java.util.List;

import org.greenrobot.greendao.DaoException;

/**
 * Entity mapped to table "GISFeatures".
 */
public class GISFeatures {
    private Long Id;
    private String name;
    private String note;
    private int featureType;
    private String style;
    private List<GISFeatureAttrs> attrs;

    /** Used to resolve relations */
    private transient DaoSession daoSession;

    /** Used for active entity operations. */
    private transient GISFeaturesDao myDao;

    public GISFeatures(Long Id, String name, String note, int featureType, String style) {
        this.Id = Id;
        this.name = name;
        this.note = note;
        this.featureType = featureType;
        this.style = style;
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

    /**
     * To-many relationship, resolved on first access (and after reset).
     * Changes to to-many relations are not persisted, make changes to the target entity.
     */
    public List<GISFeatureAttrs> getAttrs() {
        if (attrs == null) {
            final DaoSession daoSession = this.daoSession;
            if (daoSession == null) {
                throw new DaoException("Entity is detached from DAO context");
            }
            GISFeatureAttrsDao targetDao = daoSession.getGISFeatureAttrsDao();
            List<GISFeatureAttrs> attrsNew = targetDao._queryGISFeatures_Attrs(Id);
            synchronized (this) {
                if(attrs == null) {
                    attrs = attrsNew;
                }
            }
        }
        return attrs;
    }

    /** Resets a to-many relationship, making the next get call to query for a fresh result. */
    public synchronized void resetAttrs() {
        attrs = null;
    }

    /** called by internal mechanisms, do not call yourself. */
    public void __setDaoSession(DaoSession daoSession) {
        this.daoSession = daoSession;
        myDao = daoSession != null ? daoSession.getGISFeaturesDao() : null;
    }
}
