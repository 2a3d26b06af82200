/*
 * Room database holding the CAD history, template config and resection tables at schema version 5.
 * SurvStarRepository builds it and registers the migrations that lead to this version.
 */
package com.garnovex.library.database.room

import androidx.room.Database
import androidx.room.RoomDatabase
import androidx.room.TypeConverters

@Database(entities = [CadFileHistory::class,TemplateConfig::class,ResectionBeanEntity::class],version = 5)
@TypeConverters(SurStarTypeConverters::class)
abstract class SurvStarDataBase: RoomDatabase(){

    abstract fun cadFileHistoryDao(): CadFileHistoryDao

    abstract fun templateConfigDao(): TemplateConfigDao

    abstract fun resectionBeanDao(): ResectionBeanDao

}
