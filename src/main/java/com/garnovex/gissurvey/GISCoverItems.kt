package com.garnovex.gissurvey

/**
 * The GIS survey's two map-cover buttons: the feature template manager (primary) and the geometry
 * manager (secondary). A button's id is also the command its click hands to the command runnable.
 */
object GISCoverItems {
    @JvmField
    val itemKey = this

    @JvmStatic
    fun primaryKey(): String = CoverButtonIds.accessor.featureManagerId

    @JvmStatic
    fun secondaryKey(): String = CoverButtonIds.accessor.geometryManagerId

    fun featureTemplatesCommand(): String = primaryKey()

    fun geometryManagerCommand(): String = secondaryKey()
}

/** Ids under which GISSurveyModule registers the two buttons in MapCoverItemManager.buttonItems. */
class CoverButtonIds private constructor() {
    val featureManagerId = "GISFeatureManager"
    val geometryManagerId = "GISGeometryManager"

    companion object {
        @JvmField
        val accessor = CoverButtonIds()
    }
}
