/*
 * Wraps GreenDaoManager.getInstance() in a function object, so callers can pass the getter around
 * as a value.
 */
package com.renvalor.daldelin_general.tools.area

import com.garnovex.library.database.GreenDaoManager

internal object GreenDaoManagerProvider : () -> GreenDaoManager {
    override operator fun invoke(): GreenDaoManager {
        return GreenDaoManager.getInstance()
    }
}
