/*
 * Passes the helper's current point name to the database manager's repeated-name check and returns
 * its result.
 */
package com.garnovex.daldelin.bradeLio.utils

import com.garnovex.library.database.GreenDaoManager

suspend fun TSSurveyHelper.isPointNameRepeated(): Boolean {
    return GreenDaoManager.getInstance().checkPointNameRepeated(TSSurveyHelper.getPointName(this))
}
