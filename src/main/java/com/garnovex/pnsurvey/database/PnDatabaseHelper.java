package com.garnovex.pnsurvey.database;

import android.database.Cursor;

import androidx.room.RoomDatabase;

/**
 * Questions about the pipe survey database that Room does not answer: whether one of the
 * attribute tables (one per pipe type, named after it) exists in the open file.
 */
public class PnDatabaseHelper {
    private static final PnDatabaseHelper INSTANCE = new PnDatabaseHelper();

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
}
