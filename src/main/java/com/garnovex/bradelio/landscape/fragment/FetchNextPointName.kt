/*
 * Returns the database manager's next point name, which may be null.
 */
package com.garnovex.bradelio.landscape.fragment

import com.garnovex.library.database.GreenDaoManager

suspend fun fetchNextPointName(): String? {
    return GreenDaoManager.getInstance().nextPtName
}
