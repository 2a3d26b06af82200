/*
 * Builds and holds the data-access objects for 27 entity types that all work over one Database
 * handed in at construction. The constructor runs in three fixed phases: it takes each type's
 * config from the supplied map and sets its identity scope, then creates each DAO from that config
 * and this session, then registers each DAO under its entity class so the base session can route
 * calls by entity type. The configs are the state shared with the DAOs, since each DAO keeps the
 * config it was built with, and clear() empties the identity scope of every one of them. The
 * getters only hand out the DAOs built in the constructor.
 */
package com.garnovex.library.database.greendao;

import java.util.Map;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.identityscope.IdentityScopeType;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * Master of DAO (with identity scope)
 */
public class DaoSession extends AbstractDaoSession {

    /**
     * Per-session configs, one per DAO; each is taken from the constructor's map and given this
     * session's identity scope, and the DAO of the same type is built on it, so identity caching
     * and clear() both act through these objects.
     */
    private final DaoConfig baseStationItemDaoConfig;
    private final DaoConfig deviceSettingTemplateEntityDaoConfig;
    private final DaoConfig gISFeatureAttrsDaoConfig;
    private final DaoConfig gISFeaturesDaoConfig;
    private final DaoConfig gISGeometryDaoConfig;
    private final DaoConfig gISGeometryPointDaoConfig;
    private final DaoConfig gISSurveyAttrValueDaoConfig;
    private final DaoConfig gisProcessSurveyItemDaoConfig;
    private final DaoConfig gisSurveyBaseItemDaoConfig;
    private final DaoConfig graphCodeBoxEntityDaoConfig;
    private final DaoConfig graphGeometryEntityDaoConfig;
    private final DaoConfig graphLayerEntityDaoConfig;
    private final DaoConfig graphLineEntityDaoConfig;
    private final DaoConfig imageItemDaoConfig;
    private final DaoConfig layerItemDataDaoConfig;
    private final DaoConfig processSurveyItemDaoConfig;
    private final DaoConfig rtkCommandEntityDaoConfig;
    private final DaoConfig simpleGeometryDaoConfig;
    private final DaoConfig simpleGeometryPointDaoConfig;
    private final DaoConfig surfaceStakeItemDaoConfig;
    private final DaoConfig surveyBaseItemDaoConfig;
    private final DaoConfig surveyExtItemDaoConfig;
    private final DaoConfig surveyLaserEntityDaoConfig;
    private final DaoConfig tiltSurveyItemDaoConfig;
    private final DaoConfig bradeLioItemDaoConfig;
    private final DaoConfig bradeLioNewStationItemDaoConfig;
    private final DaoConfig bradeLioSurveyExitItemDaoConfig;

    /**
     * One DAO per entity type, each built once in the constructor and bound to this session; all
     * are final, so a session never swaps a DAO and every getter returns the same instance for the
     * life of the session.
     */
    private final BaseStationItemDao baseStationItemDao;
    private final DeviceSettingTemplateEntityDao deviceSettingTemplateEntityDao;
    private final GISFeatureAttrsDao gISFeatureAttrsDao;
    private final GISFeaturesDao gISFeaturesDao;
    private final GISGeometryDao gISGeometryDao;
    private final GISGeometryPointDao gISGeometryPointDao;
    private final GISSurveyAttrValueDao gISSurveyAttrValueDao;
    private final GisProcessSurveyItemDao gisProcessSurveyItemDao;
    private final GisSurveyBaseItemDao gisSurveyBaseItemDao;
    private final GraphCodeBoxEntityDao graphCodeBoxEntityDao;
    private final GraphGeometryEntityDao graphGeometryEntityDao;
    private final GraphLayerEntityDao graphLayerEntityDao;
    private final GraphLineEntityDao graphLineEntityDao;
    private final ImageItemDao imageItemDao;
    private final LayerItemDataDao layerItemDataDao;
    private final ProcessSurveyItemDao processSurveyItemDao;
    private final RtkCommandEntityDao rtkCommandEntityDao;
    private final SimpleGeometryDao simpleGeometryDao;
    private final SimpleGeometryPointDao simpleGeometryPointDao;
    private final SurfaceStakeItemDao surfaceStakeItemDao;
    private final SurveyBaseItemDao surveyBaseItemDao;
    private final SurveyExtItemDao surveyExtItemDao;
    private final SurveyLaserEntityDao surveyLaserEntityDao;
    private final TiltSurveyItemDao tiltSurveyItemDao;
    private final BradeLioItemDao bradeLioItemDao;
    private final BradeLioNewStationItemDao bradeLioNewStationItemDao;
    private final BradeLioSurveyExitItemDao bradeLioSurveyExitItemDao;

    /**
     * The map must hold an entry for every DAO class used below; a missing key makes get return
     * null and the clone call throws a NullPointerException, so the session is never built. The
     * type sets the identity scope for all 27 configs at once, e.g. a session scope lets repeated
     * loads of the same key return the same object, while no scope loads a fresh object each time.
     */
    public DaoSession(Database db, IdentityScopeType type, Map<Class<? extends AbstractDao<?, ?>>, DaoConfig> daoConfigMap) {
        // Passing db to the base session first makes it the database that the session's own
        // operations and transactions use, alongside the DAOs.
        super(db);

        // Cloning gives this session its own config object, so setting an identity scope on the
        // next line changes this copy and not the map entry that other sessions may be built from.
        baseStationItemDaoConfig = daoConfigMap.get(BaseStationItemDao.class).clone();
        // The scope has to be set before the DAO is created further down, since the DAO takes this
        // config in its constructor.
        baseStationItemDaoConfig.initIdentityScope(type);

        deviceSettingTemplateEntityDaoConfig = daoConfigMap.get(DeviceSettingTemplateEntityDao.class).clone();
        deviceSettingTemplateEntityDaoConfig.initIdentityScope(type);

        gISFeatureAttrsDaoConfig = daoConfigMap.get(GISFeatureAttrsDao.class).clone();
        gISFeatureAttrsDaoConfig.initIdentityScope(type);

        gISFeaturesDaoConfig = daoConfigMap.get(GISFeaturesDao.class).clone();
        gISFeaturesDaoConfig.initIdentityScope(type);

        gISGeometryDaoConfig = daoConfigMap.get(GISGeometryDao.class).clone();
        gISGeometryDaoConfig.initIdentityScope(type);

        gISGeometryPointDaoConfig = daoConfigMap.get(GISGeometryPointDao.class).clone();
        gISGeometryPointDaoConfig.initIdentityScope(type);

        gISSurveyAttrValueDaoConfig = daoConfigMap.get(GISSurveyAttrValueDao.class).clone();
        gISSurveyAttrValueDaoConfig.initIdentityScope(type);

        gisProcessSurveyItemDaoConfig = daoConfigMap.get(GisProcessSurveyItemDao.class).clone();
        gisProcessSurveyItemDaoConfig.initIdentityScope(type);

        gisSurveyBaseItemDaoConfig = daoConfigMap.get(GisSurveyBaseItemDao.class).clone();
        gisSurveyBaseItemDaoConfig.initIdentityScope(type);

        graphCodeBoxEntityDaoConfig = daoConfigMap.get(GraphCodeBoxEntityDao.class).clone();
        graphCodeBoxEntityDaoConfig.initIdentityScope(type);

        graphGeometryEntityDaoConfig = daoConfigMap.get(GraphGeometryEntityDao.class).clone();
        graphGeometryEntityDaoConfig.initIdentityScope(type);

        graphLayerEntityDaoConfig = daoConfigMap.get(GraphLayerEntityDao.class).clone();
        graphLayerEntityDaoConfig.initIdentityScope(type);

        graphLineEntityDaoConfig = daoConfigMap.get(GraphLineEntityDao.class).clone();
        graphLineEntityDaoConfig.initIdentityScope(type);

        imageItemDaoConfig = daoConfigMap.get(ImageItemDao.class).clone();
        imageItemDaoConfig.initIdentityScope(type);

        layerItemDataDaoConfig = daoConfigMap.get(LayerItemDataDao.class).clone();
        layerItemDataDaoConfig.initIdentityScope(type);

        processSurveyItemDaoConfig = daoConfigMap.get(ProcessSurveyItemDao.class).clone();
        processSurveyItemDaoConfig.initIdentityScope(type);

        rtkCommandEntityDaoConfig = daoConfigMap.get(RtkCommandEntityDao.class).clone();
        rtkCommandEntityDaoConfig.initIdentityScope(type);

        simpleGeometryDaoConfig = daoConfigMap.get(SimpleGeometryDao.class).clone();
        simpleGeometryDaoConfig.initIdentityScope(type);

        simpleGeometryPointDaoConfig = daoConfigMap.get(SimpleGeometryPointDao.class).clone();
        simpleGeometryPointDaoConfig.initIdentityScope(type);

        surfaceStakeItemDaoConfig = daoConfigMap.get(SurfaceStakeItemDao.class).clone();
        surfaceStakeItemDaoConfig.initIdentityScope(type);

        surveyBaseItemDaoConfig = daoConfigMap.get(SurveyBaseItemDao.class).clone();
        surveyBaseItemDaoConfig.initIdentityScope(type);

        surveyExtItemDaoConfig = daoConfigMap.get(SurveyExtItemDao.class).clone();
        surveyExtItemDaoConfig.initIdentityScope(type);

        surveyLaserEntityDaoConfig = daoConfigMap.get(SurveyLaserEntityDao.class).clone();
        surveyLaserEntityDaoConfig.initIdentityScope(type);

        tiltSurveyItemDaoConfig = daoConfigMap.get(TiltSurveyItemDao.class).clone();
        tiltSurveyItemDaoConfig.initIdentityScope(type);

        bradeLioItemDaoConfig = daoConfigMap.get(BradeLioItemDao.class).clone();
        bradeLioItemDaoConfig.initIdentityScope(type);

        bradeLioNewStationItemDaoConfig = daoConfigMap.get(BradeLioNewStationItemDao.class).clone();
        bradeLioNewStationItemDaoConfig.initIdentityScope(type);

        bradeLioSurveyExitItemDaoConfig = daoConfigMap.get(BradeLioSurveyExitItemDao.class).clone();
        bradeLioSurveyExitItemDaoConfig.initIdentityScope(type);

        // DAOs are created only after every config is ready; each gets its own config plus this
        // session, which ties the DAO to the same session its entity class is registered with
        // below.
        baseStationItemDao = new BaseStationItemDao(baseStationItemDaoConfig, this);
        deviceSettingTemplateEntityDao = new DeviceSettingTemplateEntityDao(deviceSettingTemplateEntityDaoConfig, this);
        gISFeatureAttrsDao = new GISFeatureAttrsDao(gISFeatureAttrsDaoConfig, this);
        gISFeaturesDao = new GISFeaturesDao(gISFeaturesDaoConfig, this);
        gISGeometryDao = new GISGeometryDao(gISGeometryDaoConfig, this);
        gISGeometryPointDao = new GISGeometryPointDao(gISGeometryPointDaoConfig, this);
        gISSurveyAttrValueDao = new GISSurveyAttrValueDao(gISSurveyAttrValueDaoConfig, this);
        gisProcessSurveyItemDao = new GisProcessSurveyItemDao(gisProcessSurveyItemDaoConfig, this);
        gisSurveyBaseItemDao = new GisSurveyBaseItemDao(gisSurveyBaseItemDaoConfig, this);
        graphCodeBoxEntityDao = new GraphCodeBoxEntityDao(graphCodeBoxEntityDaoConfig, this);
        graphGeometryEntityDao = new GraphGeometryEntityDao(graphGeometryEntityDaoConfig, this);
        graphLayerEntityDao = new GraphLayerEntityDao(graphLayerEntityDaoConfig, this);
        graphLineEntityDao = new GraphLineEntityDao(graphLineEntityDaoConfig, this);
        imageItemDao = new ImageItemDao(imageItemDaoConfig, this);
        layerItemDataDao = new LayerItemDataDao(layerItemDataDaoConfig, this);
        processSurveyItemDao = new ProcessSurveyItemDao(processSurveyItemDaoConfig, this);
        rtkCommandEntityDao = new RtkCommandEntityDao(rtkCommandEntityDaoConfig, this);
        simpleGeometryDao = new SimpleGeometryDao(simpleGeometryDaoConfig, this);
        simpleGeometryPointDao = new SimpleGeometryPointDao(simpleGeometryPointDaoConfig, this);
        surfaceStakeItemDao = new SurfaceStakeItemDao(surfaceStakeItemDaoConfig, this);
        surveyBaseItemDao = new SurveyBaseItemDao(surveyBaseItemDaoConfig, this);
        surveyExtItemDao = new SurveyExtItemDao(surveyExtItemDaoConfig, this);
        surveyLaserEntityDao = new SurveyLaserEntityDao(surveyLaserEntityDaoConfig, this);
        tiltSurveyItemDao = new TiltSurveyItemDao(tiltSurveyItemDaoConfig, this);
        bradeLioItemDao = new BradeLioItemDao(bradeLioItemDaoConfig, this);
        bradeLioNewStationItemDao = new BradeLioNewStationItemDao(bradeLioNewStationItemDaoConfig, this);
        bradeLioSurveyExitItemDao = new BradeLioSurveyExitItemDao(bradeLioSurveyExitItemDaoConfig, this);

        // Registration maps each entity class to its DAO in the base session, so a session-level
        // call on an entity is routed by its class, e.g. inserting a BaseStationItem through the
        // session goes to baseStationItemDao. The lookup uses exactly the class given here, so
        // each entity class has one DAO and the entities passed to the session must be of the
        // classes registered in this list.
        registerDao(BaseStationItem.class, baseStationItemDao);
        registerDao(DeviceSettingTemplateEntity.class, deviceSettingTemplateEntityDao);
        registerDao(GISFeatureAttrs.class, gISFeatureAttrsDao);
        registerDao(GISFeatures.class, gISFeaturesDao);
        registerDao(GISGeometry.class, gISGeometryDao);
        registerDao(GISGeometryPoint.class, gISGeometryPointDao);
        registerDao(GISSurveyAttrValue.class, gISSurveyAttrValueDao);
        registerDao(GisProcessSurveyItem.class, gisProcessSurveyItemDao);
        registerDao(GisSurveyBaseItem.class, gisSurveyBaseItemDao);
        registerDao(GraphCodeBoxEntity.class, graphCodeBoxEntityDao);
        registerDao(GraphGeometryEntity.class, graphGeometryEntityDao);
        registerDao(GraphLayerEntity.class, graphLayerEntityDao);
        registerDao(GraphLineEntity.class, graphLineEntityDao);
        registerDao(ImageItem.class, imageItemDao);
        registerDao(LayerItemData.class, layerItemDataDao);
        registerDao(ProcessSurveyItem.class, processSurveyItemDao);
        registerDao(RtkCommandEntity.class, rtkCommandEntityDao);
        registerDao(SimpleGeometry.class, simpleGeometryDao);
        registerDao(SimpleGeometryPoint.class, simpleGeometryPointDao);
        registerDao(SurfaceStakeItem.class, surfaceStakeItemDao);
        registerDao(SurveyBaseItem.class, surveyBaseItemDao);
        registerDao(SurveyExtItem.class, surveyExtItemDao);
        registerDao(SurveyLaserEntity.class, surveyLaserEntityDao);
        registerDao(TiltSurveyItem.class, tiltSurveyItemDao);
        registerDao(BradeLioItem.class, bradeLioItemDao);
        registerDao(BradeLioNewStationItem.class, bradeLioNewStationItemDao);
        // Registration comes last, after every config and DAO field has been assigned, so no DAO
        // is registered before its config and instance exist.
        registerDao(BradeLioSurveyExitItem.class, bradeLioSurveyExitItemDao);
    }
    
    /**
     * Drops every entity cached in each config's identity scope, so the next load of any key reads
     * the row from the database again; objects loaded earlier stay usable in memory but are no
     * longer the instances the session hands back. The database itself is not touched.
     */
    public void clear() {
        // Every config field is cleared in this list, so a new entity type added to the session
        // needs a field, a config step, a DAO, a registration, a line here and a getter, or its
        // cache would survive clear().
        baseStationItemDaoConfig.clearIdentityScope();
        deviceSettingTemplateEntityDaoConfig.clearIdentityScope();
        gISFeatureAttrsDaoConfig.clearIdentityScope();
        gISFeaturesDaoConfig.clearIdentityScope();
        gISGeometryDaoConfig.clearIdentityScope();
        gISGeometryPointDaoConfig.clearIdentityScope();
        gISSurveyAttrValueDaoConfig.clearIdentityScope();
        gisProcessSurveyItemDaoConfig.clearIdentityScope();
        gisSurveyBaseItemDaoConfig.clearIdentityScope();
        graphCodeBoxEntityDaoConfig.clearIdentityScope();
        graphGeometryEntityDaoConfig.clearIdentityScope();
        graphLayerEntityDaoConfig.clearIdentityScope();
        graphLineEntityDaoConfig.clearIdentityScope();
        imageItemDaoConfig.clearIdentityScope();
        layerItemDataDaoConfig.clearIdentityScope();
        processSurveyItemDaoConfig.clearIdentityScope();
        rtkCommandEntityDaoConfig.clearIdentityScope();
        simpleGeometryDaoConfig.clearIdentityScope();
        simpleGeometryPointDaoConfig.clearIdentityScope();
        surfaceStakeItemDaoConfig.clearIdentityScope();
        surveyBaseItemDaoConfig.clearIdentityScope();
        surveyExtItemDaoConfig.clearIdentityScope();
        surveyLaserEntityDaoConfig.clearIdentityScope();
        tiltSurveyItemDaoConfig.clearIdentityScope();
        bradeLioItemDaoConfig.clearIdentityScope();
        bradeLioNewStationItemDaoConfig.clearIdentityScope();
        bradeLioSurveyExitItemDaoConfig.clearIdentityScope();
    }

    /**
     * Each getter returns the DAO created with new in the constructor, so it is never null once
     * construction finished, and repeated calls give the same object.
     */
    public BaseStationItemDao getBaseStationItemDao() {
        return baseStationItemDao;
    }

    public DeviceSettingTemplateEntityDao getDeviceSettingTemplateEntityDao() {
        return deviceSettingTemplateEntityDao;
    }

    public GISFeatureAttrsDao getGISFeatureAttrsDao() {
        return gISFeatureAttrsDao;
    }

    public GISFeaturesDao getGISFeaturesDao() {
        return gISFeaturesDao;
    }

    public GISGeometryDao getGISGeometryDao() {
        return gISGeometryDao;
    }

    public GISGeometryPointDao getGISGeometryPointDao() {
        return gISGeometryPointDao;
    }

    public GISSurveyAttrValueDao getGISSurveyAttrValueDao() {
        return gISSurveyAttrValueDao;
    }

    public GisProcessSurveyItemDao getGisProcessSurveyItemDao() {
        return gisProcessSurveyItemDao;
    }

    public GisSurveyBaseItemDao getGisSurveyBaseItemDao() {
        return gisSurveyBaseItemDao;
    }

    public GraphCodeBoxEntityDao getGraphCodeBoxEntityDao() {
        return graphCodeBoxEntityDao;
    }

    public GraphGeometryEntityDao getGraphGeometryEntityDao() {
        return graphGeometryEntityDao;
    }

    public GraphLayerEntityDao getGraphLayerEntityDao() {
        return graphLayerEntityDao;
    }

    public GraphLineEntityDao getGraphLineEntityDao() {
        return graphLineEntityDao;
    }

    public ImageItemDao getImageItemDao() {
        return imageItemDao;
    }

    public LayerItemDataDao getLayerItemDataDao() {
        return layerItemDataDao;
    }

    public ProcessSurveyItemDao getProcessSurveyItemDao() {
        return processSurveyItemDao;
    }

    /**
     * This is the DAO for the same RtkCommandEntity type that DeviceSettingTemplateEntity holds in
     * its command list; the two types have separate DAOs and nothing in this session links their
     * rows.
     */
    public RtkCommandEntityDao getRtkCommandEntityDao() {
        return rtkCommandEntityDao;
    }

    public SimpleGeometryDao getSimpleGeometryDao() {
        return simpleGeometryDao;
    }

    public SimpleGeometryPointDao getSimpleGeometryPointDao() {
        return simpleGeometryPointDao;
    }

    public SurfaceStakeItemDao getSurfaceStakeItemDao() {
        return surfaceStakeItemDao;
    }

    public SurveyBaseItemDao getSurveyBaseItemDao() {
        return surveyBaseItemDao;
    }

    public SurveyExtItemDao getSurveyExtItemDao() {
        return surveyExtItemDao;
    }

    public SurveyLaserEntityDao getSurveyLaserEntityDao() {
        return surveyLaserEntityDao;
    }

    public TiltSurveyItemDao getTiltSurveyItemDao() {
        return tiltSurveyItemDao;
    }

    public BradeLioItemDao getBradeLioItemDao() {
        return bradeLioItemDao;
    }

    public BradeLioNewStationItemDao getBradeLioNewStationItemDao() {
        return bradeLioNewStationItemDao;
    }

    /**
     * Last of the getters; its DAO is the last one configured, created and registered in the
     * constructor, keeping the same order in every phase.
     */
    public BradeLioSurveyExitItemDao getBradeLioSurveyExitItemDao() {
        return bradeLioSurveyExitItemDao;
    }

}
