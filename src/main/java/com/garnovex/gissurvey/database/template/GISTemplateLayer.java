/*
 * Stores one layer of a GIS feature template as a greenDAO entity: its table name, display name,
 * geometry type, color and style strings, and display order. It also holds three to-many lists
 * (fields, point icons, line colors), each queried by this layer's id. A DAO session must be
 * attached through __setDaoSession before any list getter or delete, refresh or update is called;
 * otherwise they throw DaoException. Each list stays cached after its first load until the
 * matching reset method clears it.
 */
package com.garnovex.gissurvey.database.template;

import androidx.annotation.NonNull;

import com.garnovex.gissurvey.database.dao.DaoSession;
import com.garnovex.gissurvey.database.dao.GISLineColorDao;
import com.garnovex.gissurvey.database.dao.GISPointIconDao;
import com.garnovex.gissurvey.database.dao.GISTemplateFieldDao;
import com.garnovex.gissurvey.database.dao.GISTemplateLayerDao;

import java.util.List;

import org.greenrobot.greendao.DaoException;

public class GISTemplateLayer {
    /**
     * Primary key; the three relation getters pass it as the owning layer id, so a list loaded
     * while it is null is queried with a null id.
     */
    private Long id;

    //数据库表名称
    private String layerName;

    //自定义名称
    private String nickName;

    //几何类型
    private Long layerType;

    //显示颜色
    private String layerColor;

    private String pointStyle;

    private String lineStyle;

    private String lineContent;

    private String polygonStyle;

    //显示顺序
    private Long showOrder;

    /**
     * Cached fields list; null means not yet loaded or reset, which makes the next getFields call
     * query again.
     */
    private List<GISTemplateField> fields;

    /**
     * Cached point icon list, following the same null-means-reload rule as fields.
     */
    private List<GISPointIcon> pointIcons;

    /**
     * Cached line color list, following the same null-means-reload rule as fields.
     */
    private List<GISLineColor> lineColors;

    /**
     * Used to resolve relations
     */
    private transient DaoSession daoSession;

    /**
     * Used for active entity operations.
     */
    private transient GISTemplateLayerDao myDao;

    /**
     * Copies the column values only; the relation lists stay null and no session is attached until
     * __setDaoSession is called.
     */
    public GISTemplateLayer(Long id, String layerName, String nickName,
            Long layerType, String layerColor, String pointStyle,
            String lineStyle, String lineContent, String polygonStyle,
            Long showOrder) {
        this.id = id;
        this.layerName = layerName;
        this.nickName = nickName;
        this.layerType = layerType;
        this.layerColor = layerColor;
        this.pointStyle = pointStyle;
        this.lineStyle = lineStyle;
        this.lineContent = lineContent;
        this.polygonStyle = polygonStyle;
        this.showOrder = showOrder;
    }

    public GISTemplateLayer() {
    }

    /**
     * Passing null detaches the entity: myDao also becomes null, so delete, refresh and update
     * then throw.
     */
    public void __setDaoSession(DaoSession daoSession) {
        this.daoSession = daoSession;
        myDao = daoSession != null ? daoSession.getGISTemplateLayerDao() : null;
    }

    public Long getId() {
        return this.id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getLayerName() {
        return this.layerName;
    }

    public void setLayerName(String layerName) {
        this.layerName = layerName;
    }

    /**
     * Sets the table name and the display name to the same value, while setLayerName and
     * setNickName each change only one of them.
     */
    public void updateName(@NonNull String layerName){
        this.layerName = layerName;
        this.nickName = layerName;
    }

    @NonNull
    @Override
    public String toString() {
        // List widgets show the display name, not the table name, because the string form is
        // nickName.
        return nickName;
    }

    /**
     * To-many relationship, resolved on first access (and after reset).
     */
    public List<GISTemplateField> getFields() {
        // The query runs outside the lock, so two threads may both query; the recheck below keeps
        // whichever result is assigned first.
        if (fields == null) {
            final DaoSession daoSession = this.daoSession;
            if (daoSession == null) {
                // A layer built with a constructor and never attached to a session always ends
                // here on first access.
                throw new DaoException("Entity is detached from DAO context");
            }
            GISTemplateFieldDao targetDao = daoSession.getGISTemplateFieldDao();
            List<GISTemplateField> fieldsNew = targetDao
                    ._queryGISTemplateLayer_Fields(id);
            // Locks the same monitor as resetFields, so a reset cannot interleave with this
            // assignment.
            synchronized (this) {
                if (fields == null) {
                    fields = fieldsNew;
                }
            }
        }
        return fields;
    }

    /**
     * Resets a to-many relationship, making the next get call to query for a fresh result.
     */
    public synchronized void resetFields() {
        // Only clears the cache; rows already handed out by an earlier getFields are not changed.
        fields = null;
    }

    /**
     * Convenient call for {@link org.greenrobot.greendao.AbstractDao#delete(Object)}.
     */
    public void delete() {
        // myDao is derived in __setDaoSession, so this fails for entities that were never attached
        // or were attached with null.
        if (myDao == null) {
            throw new DaoException("Entity is detached from DAO context");
        }
        myDao.delete(this);
    }

    /**
     * Convenient call for {@link org.greenrobot.greendao.AbstractDao#refresh(Object)}.
     */
    public void refresh() {
        if (myDao == null) {
            throw new DaoException("Entity is detached from DAO context");
        }
        myDao.refresh(this);
    }

    /**
     * Convenient call for {@link org.greenrobot.greendao.AbstractDao#update(Object)}.
     */
    public void update() {
        if (myDao == null) {
            throw new DaoException("Entity is detached from DAO context");
        }
        myDao.update(this);
    }

    public String getLayerColor() {
        return this.layerColor;
    }

    public void setLayerColor(String layerColor) {
        this.layerColor = layerColor;
    }
    public Long getLayerType() {
        return this.layerType;
    }
    public void setLayerType(Long layerType) {
        this.layerType = layerType;
    }
    public String getNickName() {
        return this.nickName;
    }
    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    /**
     * To-many relationship, resolved on first access (and after reset).
     */
    public List<GISPointIcon> getPointIcons() {
        // Works like getFields, but loads the point icon rows owned by this id through the point
        // icon DAO.
        if (pointIcons == null) {
            final DaoSession daoSession = this.daoSession;
            if (daoSession == null) {
                throw new DaoException("Entity is detached from DAO context");
            }
            GISPointIconDao targetDao = daoSession.getGISPointIconDao();
            List<GISPointIcon> pointIconsNew = targetDao
                    ._queryGISTemplateLayer_PointIcons(id);
            synchronized (this) {
                if (pointIcons == null) {
                    pointIcons = pointIconsNew;
                }
            }
        }
        return pointIcons;
    }

    /**
     * Resets a to-many relationship, making the next get call to query for a fresh result.
     */
    public synchronized void resetPointIcons() {
        pointIcons = null;
    }

    /**
     * To-many relationship, resolved on first access (and after reset).
     */
    public List<GISLineColor> getLineColors() {
        // Works like getFields, but loads the line color rows owned by this id through the line
        // color DAO.
        if (lineColors == null) {
            final DaoSession daoSession = this.daoSession;
            if (daoSession == null) {
                throw new DaoException("Entity is detached from DAO context");
            }
            GISLineColorDao targetDao = daoSession.getGISLineColorDao();
            List<GISLineColor> lineColorsNew = targetDao
                    ._queryGISTemplateLayer_LineColors(id);
            synchronized (this) {
                if (lineColors == null) {
                    lineColors = lineColorsNew;
                }
            }
        }
        return lineColors;
    }

    /**
     * Resets a to-many relationship, making the next get call to query for a fresh result.
     */
    public synchronized void resetLineColors() {
        lineColors = null;
    }

    public String getPointStyle() {
        return this.pointStyle;
    }

    public void setPointStyle(String pointStyle) {
        this.pointStyle = pointStyle;
    }

    public String getLineStyle() {
        return this.lineStyle;
    }

    public void setLineStyle(String lineStyle) {
        this.lineStyle = lineStyle;
    }

    public String getLineContent() {
        return this.lineContent;
    }

    public void setLineContent(String lineContent) {
        this.lineContent = lineContent;
    }

    public String getPolygonStyle() {
        return this.polygonStyle;
    }

    public void setPolygonStyle(String polygonStyle) {
        this.polygonStyle = polygonStyle;
    }

    public Long getShowOrder() {
        return this.showOrder;
    }

    public void setShowOrder(Long showOrder) {
        this.showOrder = showOrder;
    }

}
