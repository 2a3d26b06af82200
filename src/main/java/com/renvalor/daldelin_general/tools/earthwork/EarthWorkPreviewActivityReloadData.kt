/*
 * Opens the activity's file via EarthWorkManager and returns its success flag.
 */
package com.renvalor.daldelin_general.tools.earthwork

suspend fun EarthWorkPreviewActivity.openSuccess(activity: EarthWorkPreviewActivity): Boolean = EarthWorkManager.getInstance().openFile(activity.filePath)
