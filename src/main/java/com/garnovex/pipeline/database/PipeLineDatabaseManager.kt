/*
 * Keeps one cached Room pipeline database in a "pipeLine" folder under the current project
 * directory, named after the GreenDao database file that is currently open. getPipeLineDataBase
 * holds a mutex while it works. It returns the cached instance when the path matches and the
 * database is open; otherwise it closes that instance and opens a new one.
 * getExportPipeLineDataBase opens a separate database with a file name the caller gives and does
 * not cache it.
 */
package com.garnovex.pipeline.database

import android.content.Context
import androidx.room.Room
import com.garnovex.library.database.GreenDaoManager
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import app.project.ProjectManager

object PipeLineDatabaseManager {
    private const val FOLDER_NAME = "pipeLine"
    private const val PIPELINE_DATABASE_FILE_NAME = "pipeLine.db"
    /**
     * Shared by getPipeLineDataBase and closeDataBase; null before the first open and after a
     * close.
     */
    private var pipeLineDataBase: PipeLineDataBase? = null
    /**
     * Only one getPipeLineDataBase call can check and replace the cache at a time.
     */
    private val pipeLineDataBaseMutex = Mutex()

    private suspend fun openPipeLineDataBase(context: Context, databasePath: String): PipeLineDataBase {
        return withContext(Dispatchers.Main) {
            // Builds with migration_1_2 and stores the path so the cache check can compare it
            // later.
            Room.databaseBuilder(
                context.applicationContext,
                PipeLineDataBase::class.java,
                databasePath
            )
                .addMigrations(migration_1_2)
                .build()
                .also { it.databasePath = databasePath }
        }
    }

    /**
     * Recomputed on each access, so it follows whichever project ProjectManager has open now.
     */
    private val databaseFolder: File
        get() = File(ProjectManager.getInstance().currentProjectDir, FOLDER_NAME)

    /**
     * Example: if the open GreenDao file is "a.db", the pipeline database path becomes
     * pipeLine/a.db.
     */
    private val dataBaseFileName: String
        get() = GreenDaoManager.DBUtil.getOpenDBFile().name ?: PIPELINE_DATABASE_FILE_NAME

    //打开用于导出的数据库
    suspend fun getExportPipeLineDataBase(context: Context, dbFileName:String):PipeLineDataBase {
        return withContext(Dispatchers.IO) {
            val folder = databaseFolder
            if (!folder.exists()) {
                folder.mkdirs()
            }

            // The result is not stored in pipeLineDataBase, so the caller is responsible for
            // closing it.
            val databasePath = File(folder, dbFileName).absolutePath

            openPipeLineDataBase(context.applicationContext, databasePath)
                .also { it.databasePath = databasePath }
        }
    }

    suspend fun getPipeLineDataBase(context: Context): PipeLineDataBase {
        return withContext(Dispatchers.IO) { pipeLineDataBaseMutex.withLock {
            val folder = databaseFolder
            if (!folder.exists()) {
                folder.mkdirs()
            }

            val databasePath = File(folder, dataBaseFileName).absolutePath
            val existingDatabase = pipeLineDataBase
            if (existingDatabase != null) {
                // Switching project or GreenDao file changes the path, which forces a reopen.
                if (existingDatabase.databasePath == databasePath && existingDatabase.isOpen) {
                    return@withContext existingDatabase
                }
                closeDataBase()
            }

            val openedDatabase = openPipeLineDataBase(context.applicationContext, databasePath)
            withContext(Dispatchers.Main) {
                pipeLineDataBase = openedDatabase
            }
            openedDatabase
        } }
    }

    suspend fun closeDataBase() {
        pipeLineDataBase?.let { database ->
            withContext(Dispatchers.Main) {
                // Closes on IO inside the Main block, so the reference is cleared only after close
                // returns.
                withContext(Dispatchers.IO) { database.close() }
                pipeLineDataBase = null
            }
        }
    }
}
