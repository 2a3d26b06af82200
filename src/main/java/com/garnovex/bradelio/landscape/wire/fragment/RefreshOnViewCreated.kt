/*
 * Reloads the list's data once its view is created, via refreshData.
 */
package com.garnovex.bradelio.landscape.wire.fragment

internal fun WireManageListFragment.refreshOnViewCreated() {
    refreshData()
}
