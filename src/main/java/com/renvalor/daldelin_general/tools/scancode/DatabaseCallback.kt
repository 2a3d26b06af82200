/*
 * Supplies a version-1 database open-helper callback that builds no schema on creation and only
 * logs on upgrade.
 */
package com.renvalor.daldelin_general.tools.scancode

import androidx.sqlite.db.SupportSQLiteDatabase
import androidx.sqlite.db.SupportSQLiteOpenHelper
import com.blankj.utilcode.util.LogUtils

class DatabaseCallback : SupportSQLiteOpenHelper.Callback(1) {
    /**
     * Empty, so this callback creates no tables.
     */
    override fun onCreate(db: SupportSQLiteDatabase) {
    }

    override fun onUpgrade(db: SupportSQLiteDatabase, oldVersion: Int, newVersion:
    Int) {
        // Only logs the old and new versions at error level; no migration runs.
        LogUtils.e("Test=", "onUpgrade${oldVersion};$newVersion")
    }
}
