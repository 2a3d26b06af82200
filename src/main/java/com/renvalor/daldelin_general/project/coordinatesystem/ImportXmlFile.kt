/*
 * Hands XML import to the coordinate system manager and posts whatever boolean loadImportConfig
 * returns.
 */
package com.renvalor.daldelin_general.project.coordinatesystem

import androidx.lifecycle.MutableLiveData
import com.garnovex.library.coordinatesystem.CoordinateSystemManager

suspend fun importXmlFile(filePath: String, res: MutableLiveData<Boolean>) {
    res.postValue(CoordinateSystemManager.getInstance().loadImportConfig(filePath))
}
