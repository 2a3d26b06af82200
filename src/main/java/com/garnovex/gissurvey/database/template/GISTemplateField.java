package com.garnovex.gissurvey.database.template;

import java.util.List;

import org.greenrobot.greendao.DaoException;

import com.garnovex.gissurvey.database.dao.DaoSession;
import com.garnovex.gissurvey.database.dao.GISFieldRelateDao;
import com.garnovex.gissurvey.database.dao.GISTemplateFieldDao;

/**
 * Entity mapped to table "GISTemplateField": one attribute field of a template layer. fieldName is
 * the column name in the layer's GeoPackage table, nickName the label shown; dateFormat holds the
 * date pattern of a date field, or the decimal digits of a decimal field. parentId (0 for none)
 * names the field whose value picks this field's relate entry.
 */
public class GISTemplateField {
    private Long id;
    private Long layerId;
    private String fieldName;
    private String nickName;
    private String dataType;
    private String dateFormat;
    private long parentId;

    private List<GISFieldRelate> relateFieldList;

    private GISTemplateField parentField;

    private transient Long parentField__resolvedKey;

    private List<GISTemplateField> childField;

    /** Used to resolve relations */
    private transient DaoSession daoSession;

    /** Used for active entity operations. */
    private transient GISTemplateFieldDao myDao;

    public GISTemplateField(Long id, Long layerId, String fieldName, String nickName, String dataType,
            String dateFormat, long parentId) {
        this.id = id;
        this.layerId = layerId;
        this.fieldName = fieldName;
        this.nickName = nickName;
        this.dataType = dataType;
        this.dateFormat = dateFormat;
        this.parentId = parentId;
    }

    public GISTemplateField() {
    }

    /** called by internal mechanisms, do not call yourself. */
    public void __setDaoSession(DaoSession daoSession) {
        this.daoSession = daoSession;
        myDao = daoSession != null ? daoSession.getGISTemplateFieldDao() : null;
    }

    public Long getId() {
        return this.id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public Long getLayerId() {
        return this.layerId;
    }

    public void setLayerId(Long layerId) {
        this.layerId = layerId;
    }

    public String getFieldName() {
        return this.fieldName;
    }

    public void setFieldName(String fieldName) {
        this.fieldName = fieldName;
    }

    public String getNickName() {
        return this.nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public String getDataType() {
        return this.dataType;
    }

    public void setDataType(String dataType) {
        this.dataType = dataType;
    }

    public String getDateFormat() {
        return this.dateFormat;
    }

    public void setDateFormat(String dateFormat) {
        this.dateFormat = dateFormat;
    }

    public long getParentId() {
        return this.parentId;
    }

    public void setParentId(long parentId) {
        this.parentId = parentId;
    }

    /** To-one relationship, resolved on first access. */
    public GISTemplateField getParentField() {
        long __key = this.parentId;
        if (parentField__resolvedKey == null || !parentField__resolvedKey.equals(__key)) {
            final DaoSession daoSession = this.daoSession;
            if (daoSession == null) {
                throw new DaoException("Entity is detached from DAO context");
            }
            GISTemplateFieldDao targetDao = daoSession.getGISTemplateFieldDao();
            GISTemplateField parentFieldNew = targetDao.load(__key);
            synchronized (this) {
                parentField = parentFieldNew;
                parentField__resolvedKey = __key;
            }
        }
        return parentField;
    }

    /**
     * To-many relationship, resolved on first access (and after reset).
     * Changes to to-many relations are not persisted, make changes to the target entity.
     */
    public List<GISFieldRelate> getRelateFieldList() {
        if (relateFieldList == null) {
            final DaoSession daoSession = this.daoSession;
            if (daoSession == null) {
                throw new DaoException("Entity is detached from DAO context");
            }
            GISFieldRelateDao targetDao = daoSession.getGISFieldRelateDao();
            List<GISFieldRelate> relateFieldListNew = targetDao._queryGISTemplateField_RelateFieldList(id);
            synchronized (this) {
                if (relateFieldList == null) {
                    relateFieldList = relateFieldListNew;
                }
            }
        }
        return relateFieldList;
    }

    /** Resets a to-many relationship, making the next get call to query for a fresh result. */
    public synchronized void resetRelateFieldList() {
        relateFieldList = null;
    }

    /**
     * To-many relationship, resolved on first access (and after reset).
     * Changes to to-many relations are not persisted, make changes to the target entity.
     */
    public List<GISTemplateField> getChildField() {
        if (childField == null) {
            final DaoSession daoSession = this.daoSession;
            if (daoSession == null) {
                throw new DaoException("Entity is detached from DAO context");
            }
            GISTemplateFieldDao targetDao = daoSession.getGISTemplateFieldDao();
            List<GISTemplateField> childFieldNew = targetDao._queryGISTemplateField_ChildField(id);
            synchronized (this) {
                if (childField == null) {
                    childField = childFieldNew;
                }
            }
        }
        return childField;
    }

    /** Resets a to-many relationship, making the next get call to query for a fresh result. */
    public synchronized void resetChildField() {
        childField = null;
    }

    /**
     * Convenient call for {@link org.greenrobot.greendao.AbstractDao#delete(Object)}.
     * Entity must attached to an entity context.
     */
    public void delete() {
        if (myDao == null) {
            throw new DaoException("Entity is detached from DAO context");
        }
        myDao.delete(this);
    }

    /**
     * Convenient call for {@link org.greenrobot.greendao.AbstractDao#update(Object)}.
     * Entity must attached to an entity context.
     */
    public void update() {
        if (myDao == null) {
            throw new DaoException("Entity is detached from DAO context");
        }
        myDao.update(this);
    }
}
