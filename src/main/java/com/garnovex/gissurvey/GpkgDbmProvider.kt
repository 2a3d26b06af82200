/*
 * Wraps GISGPKGWithTemplateDBManager.get() in a no-argument function object, so callers obtain the
 * manager by invoking this object.
 */
package com.garnovex.gissurvey

import com.garnovex.gissurvey.database.GISGPKGWithTemplateDBManager

//GIS数据库
internal object GpkgDbmProvider : () -> GISGPKGWithTemplateDBManager {
    override fun invoke(): GISGPKGWithTemplateDBManager {
        return GISGPKGWithTemplateDBManager.get()
    }
}
