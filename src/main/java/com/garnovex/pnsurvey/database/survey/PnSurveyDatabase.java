/*
 * Room database whose file follows the project that ProjectManager reports as current, reached
 * through getInstance. getInstance rebuilds the path on every call and reuses the cached database
 * while that path matches and the database is still open. Otherwise it closes the old database and
 * builds a new one. Room supplies the subclass and the DAO accessors below, and it checks the file
 * against the entity list and version 27.
 */
package com.garnovex.pnsurvey.database.survey;

import androidx.room.Database;
import androidx.room.Room;
import androidx.room.RoomDatabase;

import com.blankj.utilcode.util.Utils;
import com.garnovex.pnsurvey.database.survey.dao.AttrConfigInfoDao;
import com.garnovex.pnsurvey.database.survey.dao.AttrDao;
import com.garnovex.pnsurvey.database.survey.dao.AttrDefineDao;
import com.garnovex.pnsurvey.database.survey.dao.LineAttrDao;
import com.garnovex.pnsurvey.database.survey.dao.LineColorConfigDao;
import com.garnovex.pnsurvey.database.survey.dao.LineConnectDao;
import com.garnovex.pnsurvey.database.survey.dao.LineCorrosionDetectionDao;
import com.garnovex.pnsurvey.database.survey.dao.PcmAttrDefineDao2;
import com.garnovex.pnsurvey.database.survey.dao.PipeTypeDao;
import com.garnovex.pnsurvey.database.survey.dao.PointExportConfigDao;
import com.garnovex.pnsurvey.database.survey.dao.PointIconConfigDao;
import com.garnovex.pnsurvey.database.survey.dao.PointOrgDataDao;
import com.garnovex.pnsurvey.database.survey.dao.PointOrgDataDao2;
import com.garnovex.pnsurvey.database.survey.dao.SLineConnectDao;
import com.garnovex.pnsurvey.database.survey.dao.ScanDataDao;
import com.garnovex.pnsurvey.database.survey.dao.SjzDataDao;

import java.io.File;

import app.db.entity.AttrConfigInfo;
import app.db.entity.AttrDefine;
import app.db.entity.ItemDefine;
import app.db.entity.LineColorConfig;
import app.db.entity.LineConnect;
import app.db.entity.LineConnect2;
import app.db.entity.LineCorrosionDetection;
import app.db.entity.LineExportConfig;
import app.db.entity.PcmAttrDefine;
import app.db.entity.PipeTypeDefine;
import app.db.entity.PointExportConfig;
import app.db.entity.PointIconConfig;
import app.db.entity.PointOrgData;
import app.db.entity.SPointOrgData;
import app.db.entity.ScanDataEntity;
import app.db.entity.SjzDataEntity;
import app.project.ProjectManager;

/**
 * The pipeline survey database of the current project: PNStar/pnSurvey.db in the project folder
 * (its attribute configuration, pipe types, points, lines and the pipe-locator readings). One
 * instance is kept per project; another project opens its own file.
 */
@Database(entities = {AttrDefine.class, LineConnect.class, LineExportConfig.class, PcmAttrDefine.class,
        LineCorrosionDetection.class, PipeTypeDefine.class, PointExportConfig.class, PointOrgData.class,
        ScanDataEntity.class, LineConnect2.class, SjzDataEntity.class, SPointOrgData.class, ItemDefine.class,
        LineColorConfig.class, PointIconConfig.class, AttrConfigInfo.class}, version = 27, exportSchema = false)
public abstract class PnSurveyDatabase extends RoomDatabase {
    // The cached database and the path it was built for; they are only written together in
    // getInstance, so instancePath names the file instance was opened on.
    private static PnSurveyDatabase instance;
    private static String instancePath;

    // synchronized keeps two threads from both closing and rebuilding during a project switch.
    // Example: with project folder P the path is P/PNStar/pnSurvey.db; once the current project
    // becomes Q, the next call closes the P database, so callers still holding it or its DAOs are
    // left with a closed database and should fetch again from getInstance.
    public static synchronized PnSurveyDatabase getInstance() {
        String path = ProjectManager.getInstance().getCurrentProjectDir() + File.separator + "PNStar"
                + File.separator + "pnSurvey.db";
        if (instance == null || !path.equals(instancePath) || !instance.isOpen()) {
            if (instance != null) {
                instance.close();
            }
            // allowMainThreadQueries lets the blocking DAO methods run on the main thread without
            // Room's check throwing. No migrations are added, so a file at another schema version
            // fails when Room first opens it.
            instance = Room.databaseBuilder(Utils.getApp(), PnSurveyDatabase.class, path)
                    .allowMainThreadQueries().build();
            instancePath = path;
        }
        return instance;
    }

    // Accessor names do not all match their DAO types: itemDefineDao returns AttrDao, which reads
    // items_define_table.
    public abstract AttrDao itemDefineDao();

    public abstract AttrDefineDao attrDefineDao();

    public abstract LineColorConfigDao lineColorConfigDao();

    public abstract PointIconConfigDao pointIconConfigDao();

    public abstract AttrConfigInfoDao attrConfigInfoDao();

    public abstract LineConnectDao lineConnectDao();

    public abstract LineCorrosionDetectionDao lineCorrosionDetectionDao();

    public abstract LineAttrDao lineAttrDao();

    public abstract PcmAttrDefineDao2 pcmAttrDefineDao();

    public abstract PipeTypeDao pipeTypeDefineDao();

    public abstract PointExportConfigDao pointExportConfigDao();

    public abstract PointOrgDataDao2 pointOrgDataDao2();

    public abstract SLineConnectDao sLineConnectDao();

    public abstract SjzDataDao sjzDataDao();

    public abstract PointOrgDataDao pointOrgDataDao();

    public abstract ScanDataDao scanDataDao();
}
