package com.garnovex.pnsurvey.database;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;

import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteDatabase;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.ZipUtils;
import com.garnovex.pnsurvey.database.survey.PnSurveyDatabase;

import java.io.File;
import java.io.IOException;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import app.project.ProjectManager;

/**
 * Questions about the pipe survey database that Room does not answer: whether one of the
 * attribute tables (one per pipe type, named after it) exists in the open file; and the import of
 * an attribute configuration into it.
 */
public class PnDatabaseHelper {
    private static final PnDatabaseHelper INSTANCE = new PnDatabaseHelper();

    /** The configuration tables of the pipe survey database that an attribute configuration fills. */
    private static final String[] CONFIG_TABLES = {"pipe_type_define_table", "attr_define_table",
            "point_export_config_table", "line_export_config_table", "items_define_table",
            "line_color_config_table", "point_icon_config_table", "attr_config_info_table"};

    public static PnDatabaseHelper getInstance() {
        return INSTANCE;
    }

    public boolean hasTable(RoomDatabase db, String tableName) {
        try (Cursor cursor = db.query("SELECT name FROM sqlite_master WHERE type = 'table' AND name = ?",
                new Object[]{tableName})) {
            return cursor.moveToFirst();
        }
    }

    public boolean tableExists(RoomDatabase db, String tableName) {
        return hasTable(db, tableName);
    }

    /**
     * Imports the attribute configuration zipName (in downloadPath) into the open project: the zip
     * is unpacked into savePath (the project's PNStar/config/, its icon/ folder holding the point
     * symbols that point_icon_config_table names); its SQLite file (*.db: the configuration tables
     * of the pipe survey database, same names and columns) replaces the configuration of
     * PNStar/pnSurvey.db, and each pipe type gets its attribute table, named after the type: id,
     * the point's pointNameID (a line type, location 4: lineID) and one TEXT column per attribute.
     */
    public void importConfig(ProjectManager projectManager, String downloadPath, String savePath, String zipName)
            throws IOException {
        File configDir = new File(savePath);
        FileUtils.deleteAllInDir(configDir);
        List<File> files = ZipUtils.unzipFile(new File(downloadPath, zipName), configDir);
        File configDb = null;
        for (File file : files) {
            if (configDb == null && file.getName().endsWith(".db")) {
                configDb = file;
            }
        }
        if (configDb == null) {
            throw new IOException(zipName + " holds no configuration database");
        }
        SupportSQLiteDatabase survey = PnSurveyDatabase.getInstance().getOpenHelper().getWritableDatabase();
        try (SQLiteDatabase config = SQLiteDatabase.openDatabase(configDb.getPath(), null, SQLiteDatabase.OPEN_READONLY)) {
            survey.beginTransaction();
            try {
                for (String table : CONFIG_TABLES) {
                    copyTable(config, survey, table);
                }
                createAttrTables(survey);
                survey.setTransactionSuccessful();
            } finally {
                survey.endTransaction();
            }
        }
    }

    private static Set<String> columns(Cursor tableInfo) {
        Set<String> names = new HashSet<>();
        while (tableInfo.moveToNext()) {
            names.add(tableInfo.getString(tableInfo.getColumnIndexOrThrow("name")));
        }
        return names;
    }

    private static void copyTable(SQLiteDatabase config, SupportSQLiteDatabase survey, String table) {
        Set<String> surveyColumns;
        try (Cursor info = survey.query("PRAGMA table_info(`" + table + "`)")) {
            surveyColumns = columns(info);
        }
        try (Cursor info = config.rawQuery("PRAGMA table_info(`" + table + "`)", null)) {
            if (!info.moveToFirst()) {
                return; // the configuration does not hold this table: the survey database keeps its own
            }
        }
        survey.delete(table, null, null);
        try (Cursor rows = config.query(table, null, null, null, null, null, null)) {
            while (rows.moveToNext()) {
                ContentValues values = new ContentValues();
                DatabaseUtils.cursorRowToContentValues(rows, values);
                values.keySet().retainAll(surveyColumns);
                survey.insert(table, SQLiteDatabase.CONFLICT_REPLACE, values);
            }
        }
    }

    private static void createAttrTables(SupportSQLiteDatabase survey) {
        try (Cursor types = survey.query("SELECT name, location FROM pipe_type_define_table")) {
            while (types.moveToNext()) {
                String type = types.getString(0);
                StringBuilder sql = new StringBuilder("CREATE TABLE IF NOT EXISTS `").append(type)
                        .append("` (id INTEGER PRIMARY KEY, ").append(types.getInt(1) == 4 ? "lineID" : "pointNameID")
                        .append(" INTEGER");
                try (Cursor attrs = survey.query("SELECT attrName FROM attr_define_table WHERE pipeTypeId = ? ORDER BY location",
                        new Object[]{type})) {
                    while (attrs.moveToNext()) {
                        sql.append(", `").append(attrs.getString(0)).append("` TEXT");
                    }
                }
                survey.execSQL(sql.append(")").toString());
            }
        }
    }
}
