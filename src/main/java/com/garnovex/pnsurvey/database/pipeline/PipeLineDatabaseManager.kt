/*
 * Keeps one Room pipeline database open per project, stored in a pipeLine2 folder inside the
 * current project directory. Its file name follows the database file GreenDao currently has open.
 * openDataBase serializes callers with a mutex and returns the cached instance while it stays open
 * on the same path. Otherwise it closes the old instance and builds a new one. openExportDataBase
 * builds extra instances that are not cached.
 */
package com.garnovex.pnsurvey.database.pipeline

import android.content.Context
import androidx.room.Room
import com.garnovex.library.database.GreenDaoManager
import app.project.ProjectManager
import com.garnovex.pipeline.database.PipeLineDataBase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import java.io.File

object PipeLineDatabaseManager {

    private const val FOLDER_NAME = "pipeLine2"
    private const val DATABASE_FILE_NAME = "pipeLine.db"

    /**
     * Cached instance handed out by openDataBase; it is assigned and cleared only on the main
     * dispatcher.
     */
    private var database: PipeLineDataBase? = null

    /**
     * Serializes openDataBase so that concurrent callers cannot each build a replacement.
     * closeDataBase does not take this lock, so openDataBase can call it while holding the lock.
     */
    private val openMutex = Mutex()

    private fun getDataBaseFileName(): String {
        // When GreenDao switches files, the next openDataBase reopens on the new name. The default
        // name is used if the name is null.
        return GreenDaoManager.DBUtil.getOpenDBFile().name ?: DATABASE_FILE_NAME
    }

    private fun getDatabaseFolder(): File {
        return File(ProjectManager.getInstance().getCurrentProjectDir(), FOLDER_NAME)
    }

    private suspend fun buildDataBase(context: Context, databasePath: String): PipeLineDataBase {
        return withContext(Dispatchers.Main) {
            Room.databaseBuilder(
                context.applicationContext,
                PipeLineDataBase::class.java,
                databasePath
            ).addMigrations(
                migration_1_2
            ).build().apply {
                // openDataBase compares this path to decide whether to reuse the instance.
                this.databasePath = databasePath
            }
        }
    }

    suspend fun closeDataBase() {
        database?.let {
            withContext(Dispatchers.Main) {
                withContext(Dispatchers.IO) {
                    it.close()
                }
                database = null
            }
        }
    }

    /**
     * The result is not cached or closed here, so the caller must close it.
     */
    suspend fun openExportDataBase(context: Context, dbFileName: String): PipeLineDataBase {
        return withContext(Dispatchers.IO) {
            val folder = getDatabaseFolder()
            if (!folder.exists()) {
                folder.mkdirs()
            }
            val databasePath = File(folder, dbFileName).absolutePath
            buildDataBase(context.applicationContext, databasePath).apply {
                this.databasePath = databasePath
            }
        }
    }

    suspend fun openDataBase(context: Context): PipeLineDataBase {
        return openMutex.withLock { withContext(Dispatchers.IO) {
            val folder = getDatabaseFolder()
            if (!folder.exists()) {
                folder.mkdirs()
            }
            val databasePath = File(folder, getDataBaseFileName()).absolutePath
            // Reuse the cached database when it is still open on the same file
            database?.let {
                if (it.databasePath == databasePath && it.isOpen) {
                    return@withContext it
                }
                // The cache points at another file or is closed, so it is released before a
                // replacement is built.
                closeDataBase()
            }
            buildDataBase(context.applicationContext, databasePath).apply {
                withContext(Dispatchers.Main) {
                    database = this@apply
                }
            }
        } }
    }
}
