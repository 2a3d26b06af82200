/*
 * Process-wide holder of the single SurvStarDataBase. initialize must run before get, which
 * otherwise throws IllegalStateException, and loadDataBase hands out the instance built with the
 * migration chain.
 */
package com.garnovex.library.database.room

import android.content.Context
import androidx.room.Room
import kotlin.jvm.JvmStatic

class SurvStarRepository private constructor(context: Context) {
    private val dataBase: SurvStarDataBase

    companion object {
        private var INSTANCE: SurvStarRepository? = null
        private const val DATABASE_NAME = "survStar-database"

        @JvmStatic
        fun initialize(context: Context) {
            // Later calls are no-ops, so there is one database instance per process.
            if (INSTANCE == null) {
                INSTANCE = SurvStarRepository(context)
            }
        }

        @JvmStatic
        fun get(): SurvStarRepository {
            return INSTANCE ?: throw IllegalStateException("SurvStarRepository must be initialized")
        }
    }

    init {
        // Uses the application context so the singleton does not hold on to the caller's context.
        // Room opens the file and runs migrations on first access, not here.
        dataBase = Room
            .databaseBuilder(
                context.applicationContext,
                SurvStarDataBase::class.java,
                DATABASE_NAME,
            )
            .addMigrations(
                migration_1_2,
                migration_2_3,
                migration_3_4,
                migration_4_3,
                migration_4_5,
            )
            .build()
    }

    fun loadDataBase(): SurvStarDataBase {
        return dataBase
    }
}
