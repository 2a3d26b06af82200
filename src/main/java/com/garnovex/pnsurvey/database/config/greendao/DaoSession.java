/*
 * Builds a greenDAO session over one open database that owns one DAO per entity class and routes
 * entity-typed calls to it. The constructor takes the shared per-DAO configuration map and gives
 * this session private copies with their own identity scope. It then creates each DAO over its
 * copy and registers it under the entity class it serves, so AbstractDaoSession's class-keyed
 * methods can find it. Every field is final and set once here, so the tables a session covers are
 * fixed when it is built.
 */
package com.garnovex.pnsurvey.database.config.greendao;

import java.util.Map;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.identityscope.IdentityScopeType;
import org.greenrobot.greendao.internal.DaoConfig;

import app.survey.AttributeEntry;
import app.survey.AttributeDefinition;
import app.survey.DevicePosition;
import app.survey.ItemColor;
import app.survey.ItemIcon;
import app.survey.ProjectRecord;
import app.survey.PointRecord;
import app.survey.PointTrackRecord;
import app.survey.AttributeTitleRecord;
import app.survey.MeasureRecord;
import app.survey.PipeStyleRecord;
import app.survey.AttributeExportRecord;
import app.survey.SurveyPoint;
import app.survey.TiltSurveyPoint;
import app.survey.PipeSegment;
import app.survey.SurveyPoint2;
import app.survey.WeldCheckRecord;
import app.survey.DetectionRecord;
import app.survey.SurveyRecord;
import app.survey.PileSurveyParams;
import app.survey.DistanceRecord;
import app.survey.TiltRecord;

/**
 * Master of DAO (with identity scope) of the pipeline survey's configuration database.
 */
public class DaoSession extends AbstractDaoSession {

    /**
     * One cloned configuration per DAO, each holding this session's identity scope for its table;
     * another session built from the same map holds its own copies, so entities cached here are
     * not seen there.
     */
    private final DaoConfig arrayEntityGdDaoConfig;
    private final DaoConfig attrEntityGdDaoConfig;
    private final DaoConfig baseStationItemGdDaoConfig;
    private final DaoConfig colorEntityGdDaoConfig;
    private final DaoConfig iconEntityGdDaoConfig;
    private final DaoConfig infoEntityGdDaoConfig;
    private final DaoConfig lineConnectEntityGdDaoConfig;
    private final DaoConfig lineCorrosionDetectionGdDaoConfig;
    private final DaoConfig lineExportEntityGdDaoConfig;
    private final DaoConfig pcmAttrEntityGdDaoConfig;
    private final DaoConfig pipeTypeEntityGdDaoConfig;
    private final DaoConfig pointExportEntityGdDaoConfig;
    private final DaoConfig pointOrgDataEntityGdDaoConfig;
    private final DaoConfig processSurveyItemGdDaoConfig;
    private final DaoConfig sLineConnectEntityGdDaoConfig;
    private final DaoConfig sPointOrgDataEntityGdDaoConfig;
    private final DaoConfig scanDataGdDaoConfig;
    private final DaoConfig southJZEntityGdDaoConfig;
    private final DaoConfig surveyBaseItemGdDaoConfig;
    private final DaoConfig surveyExtItemGdDaoConfig;
    private final DaoConfig surveyExtOtherItemGdDaoConfig;
    private final DaoConfig tiltSurveyItemGdDaoConfig;

    /**
     * Each DAO takes its identity scope from the matching configuration above, so a DAO must be
     * built over this session's copy and not over the shared map entry.
     */
    private final ArrayEntityGdDao arrayEntityGdDao;
    private final AttrEntityGdDao attrEntityGdDao;
    private final BaseStationItemGdDao baseStationItemGdDao;
    private final ColorEntityGdDao colorEntityGdDao;
    private final IconEntityGdDao iconEntityGdDao;
    private final InfoEntityGdDao infoEntityGdDao;
    private final LineConnectEntityGdDao lineConnectEntityGdDao;
    private final LineCorrosionDetectionGdDao lineCorrosionDetectionGdDao;
    private final LineExportEntityGdDao lineExportEntityGdDao;
    private final PcmAttrEntityGdDao pcmAttrEntityGdDao;
    private final PipeTypeEntityGdDao pipeTypeEntityGdDao;
    private final PointExportEntityGdDao pointExportEntityGdDao;
    private final PointOrgDataEntityGdDao pointOrgDataEntityGdDao;
    private final ProcessSurveyItemGdDao processSurveyItemGdDao;
    private final SLineConnectEntityGdDao sLineConnectEntityGdDao;
    private final SPointOrgDataEntityGdDao sPointOrgDataEntityGdDao;
    private final ScanDataGdDao scanDataGdDao;
    private final SouthJZEntityGdDao southJZEntityGdDao;
    private final SurveyBaseItemGdDao surveyBaseItemGdDao;
    private final SurveyExtItemGdDao surveyExtItemGdDao;
    private final SurveyExtOtherItemGdDao surveyExtOtherItemGdDao;
    private final TiltSurveyItemGdDao tiltSurveyItemGdDao;

    /**
     * Precondition: daoConfigMap must hold an entry for each of the 22 DAO classes used below; a
     * missing entry makes get return null, the clone call throws a NullPointerException and no
     * session is built. type decides caching: with IdentityScopeType.Session each DAO keeps loaded
     * objects by key, so loading key 7 twice from one session yields the same instance, while
     * IdentityScopeType.None keeps no cache and each load makes a new object.
     */
    public DaoSession(Database db, IdentityScopeType type, Map<Class<? extends AbstractDao<?, ?>>, DaoConfig>
            daoConfigMap) {
        super(db);

        // The map entry is cloned before initIdentityScope so the scope is attached to this
        // session's copy only; the entry in daoConfigMap is left as it was for the next session
        // built from it.
        arrayEntityGdDaoConfig = daoConfigMap.get(ArrayEntityGdDao.class).clone();
        arrayEntityGdDaoConfig.initIdentityScope(type);

        attrEntityGdDaoConfig = daoConfigMap.get(AttrEntityGdDao.class).clone();
        attrEntityGdDaoConfig.initIdentityScope(type);

        baseStationItemGdDaoConfig = daoConfigMap.get(BaseStationItemGdDao.class).clone();
        baseStationItemGdDaoConfig.initIdentityScope(type);

        colorEntityGdDaoConfig = daoConfigMap.get(ColorEntityGdDao.class).clone();
        colorEntityGdDaoConfig.initIdentityScope(type);

        iconEntityGdDaoConfig = daoConfigMap.get(IconEntityGdDao.class).clone();
        iconEntityGdDaoConfig.initIdentityScope(type);

        infoEntityGdDaoConfig = daoConfigMap.get(InfoEntityGdDao.class).clone();
        infoEntityGdDaoConfig.initIdentityScope(type);

        lineConnectEntityGdDaoConfig = daoConfigMap.get(LineConnectEntityGdDao.class).clone();
        lineConnectEntityGdDaoConfig.initIdentityScope(type);

        lineCorrosionDetectionGdDaoConfig = daoConfigMap.get(LineCorrosionDetectionGdDao.class).clone();
        lineCorrosionDetectionGdDaoConfig.initIdentityScope(type);

        lineExportEntityGdDaoConfig = daoConfigMap.get(LineExportEntityGdDao.class).clone();
        lineExportEntityGdDaoConfig.initIdentityScope(type);

        pcmAttrEntityGdDaoConfig = daoConfigMap.get(PcmAttrEntityGdDao.class).clone();
        pcmAttrEntityGdDaoConfig.initIdentityScope(type);

        pipeTypeEntityGdDaoConfig = daoConfigMap.get(PipeTypeEntityGdDao.class).clone();
        pipeTypeEntityGdDaoConfig.initIdentityScope(type);

        pointExportEntityGdDaoConfig = daoConfigMap.get(PointExportEntityGdDao.class).clone();
        pointExportEntityGdDaoConfig.initIdentityScope(type);

        pointOrgDataEntityGdDaoConfig = daoConfigMap.get(PointOrgDataEntityGdDao.class).clone();
        pointOrgDataEntityGdDaoConfig.initIdentityScope(type);

        processSurveyItemGdDaoConfig = daoConfigMap.get(ProcessSurveyItemGdDao.class).clone();
        processSurveyItemGdDaoConfig.initIdentityScope(type);

        sLineConnectEntityGdDaoConfig = daoConfigMap.get(SLineConnectEntityGdDao.class).clone();
        sLineConnectEntityGdDaoConfig.initIdentityScope(type);

        sPointOrgDataEntityGdDaoConfig = daoConfigMap.get(SPointOrgDataEntityGdDao.class).clone();
        sPointOrgDataEntityGdDaoConfig.initIdentityScope(type);

        scanDataGdDaoConfig = daoConfigMap.get(ScanDataGdDao.class).clone();
        scanDataGdDaoConfig.initIdentityScope(type);

        southJZEntityGdDaoConfig = daoConfigMap.get(SouthJZEntityGdDao.class).clone();
        southJZEntityGdDaoConfig.initIdentityScope(type);

        surveyBaseItemGdDaoConfig = daoConfigMap.get(SurveyBaseItemGdDao.class).clone();
        surveyBaseItemGdDaoConfig.initIdentityScope(type);

        surveyExtItemGdDaoConfig = daoConfigMap.get(SurveyExtItemGdDao.class).clone();
        surveyExtItemGdDaoConfig.initIdentityScope(type);

        surveyExtOtherItemGdDaoConfig = daoConfigMap.get(SurveyExtOtherItemGdDao.class).clone();
        surveyExtOtherItemGdDaoConfig.initIdentityScope(type);

        // The same clone-then-scope pair repeats for every DAO; adding a table here needs a pair
        // like this, a config field, a DAO field, a construction line and a registration.
        tiltSurveyItemGdDaoConfig = daoConfigMap.get(TiltSurveyItemGdDao.class).clone();
        tiltSurveyItemGdDaoConfig.initIdentityScope(type);

        // DAOs are made only after every configuration has its scope, because each DAO reads the
        // identity scope from its configuration when it is built; each also receives this session
        // while it is still being constructed.
        arrayEntityGdDao = new ArrayEntityGdDao(arrayEntityGdDaoConfig, this);
        attrEntityGdDao = new AttrEntityGdDao(attrEntityGdDaoConfig, this);
        baseStationItemGdDao = new BaseStationItemGdDao(baseStationItemGdDaoConfig, this);
        colorEntityGdDao = new ColorEntityGdDao(colorEntityGdDaoConfig, this);
        iconEntityGdDao = new IconEntityGdDao(iconEntityGdDaoConfig, this);
        infoEntityGdDao = new InfoEntityGdDao(infoEntityGdDaoConfig, this);
        lineConnectEntityGdDao = new LineConnectEntityGdDao(lineConnectEntityGdDaoConfig, this);
        lineCorrosionDetectionGdDao = new LineCorrosionDetectionGdDao(lineCorrosionDetectionGdDaoConfig, this);
        lineExportEntityGdDao = new LineExportEntityGdDao(lineExportEntityGdDaoConfig, this);
        pcmAttrEntityGdDao = new PcmAttrEntityGdDao(pcmAttrEntityGdDaoConfig, this);
        pipeTypeEntityGdDao = new PipeTypeEntityGdDao(pipeTypeEntityGdDaoConfig, this);
        pointExportEntityGdDao = new PointExportEntityGdDao(pointExportEntityGdDaoConfig, this);
        pointOrgDataEntityGdDao = new PointOrgDataEntityGdDao(pointOrgDataEntityGdDaoConfig, this);
        processSurveyItemGdDao = new ProcessSurveyItemGdDao(processSurveyItemGdDaoConfig, this);
        sLineConnectEntityGdDao = new SLineConnectEntityGdDao(sLineConnectEntityGdDaoConfig, this);
        sPointOrgDataEntityGdDao = new SPointOrgDataEntityGdDao(sPointOrgDataEntityGdDaoConfig, this);
        scanDataGdDao = new ScanDataGdDao(scanDataGdDaoConfig, this);
        southJZEntityGdDao = new SouthJZEntityGdDao(southJZEntityGdDaoConfig, this);
        surveyBaseItemGdDao = new SurveyBaseItemGdDao(surveyBaseItemGdDaoConfig, this);
        surveyExtItemGdDao = new SurveyExtItemGdDao(surveyExtItemGdDaoConfig, this);
        surveyExtOtherItemGdDao = new SurveyExtOtherItemGdDao(surveyExtOtherItemGdDaoConfig, this);
        tiltSurveyItemGdDao = new TiltSurveyItemGdDao(tiltSurveyItemGdDaoConfig, this);

        // registerDao fills the session's map from entity class to DAO, which class-keyed calls
        // such as insert(entity) or load(Class, key) consult; an entity class with no line here
        // cannot go through those calls. Each class appears once, so no registration replaces
        // another.
        registerDao(AttributeEntry.class, arrayEntityGdDao);
        registerDao(AttributeDefinition.class, attrEntityGdDao);
        registerDao(DevicePosition.class, baseStationItemGdDao);
        registerDao(ItemColor.class, colorEntityGdDao);
        registerDao(ItemIcon.class, iconEntityGdDao);
        registerDao(ProjectRecord.class, infoEntityGdDao);
        // Registration, not the field name, decides which DAO an entity class goes to: PointRecord
        // objects are handled by lineConnectEntityGdDao and PointTrackRecord objects by
        // lineCorrosionDetectionGdDao.
        registerDao(PointRecord.class, lineConnectEntityGdDao);
        registerDao(PointTrackRecord.class, lineCorrosionDetectionGdDao);
        registerDao(AttributeTitleRecord.class, lineExportEntityGdDao);
        registerDao(MeasureRecord.class, pcmAttrEntityGdDao);
        registerDao(PipeStyleRecord.class, pipeTypeEntityGdDao);
        registerDao(AttributeExportRecord.class, pointExportEntityGdDao);
        registerDao(SurveyPoint.class, pointOrgDataEntityGdDao);
        registerDao(TiltSurveyPoint.class, processSurveyItemGdDao);
        registerDao(PipeSegment.class, sLineConnectEntityGdDao);
        registerDao(SurveyPoint2.class, sPointOrgDataEntityGdDao);
        registerDao(WeldCheckRecord.class, scanDataGdDao);
        registerDao(DetectionRecord.class, southJZEntityGdDao);
        registerDao(SurveyRecord.class, surveyBaseItemGdDao);
        registerDao(PileSurveyParams.class, surveyExtItemGdDao);
        registerDao(DistanceRecord.class, surveyExtOtherItemGdDao);
        registerDao(TiltRecord.class, tiltSurveyItemGdDao);
    }
}
