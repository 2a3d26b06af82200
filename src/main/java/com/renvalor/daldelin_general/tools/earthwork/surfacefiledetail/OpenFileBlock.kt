/*
 * Asks the shared EarthWorkManager instance to open a file path and returns its Boolean result.
 */
package com.renvalor.daldelin_general.tools.earthwork.surfacefiledetail

import com.renvalor.daldelin_general.tools.earthwork.EarthWorkManager

internal suspend fun openFileBlock(path: String): Boolean =
    EarthWorkManager.getInstance().openFile(path)
