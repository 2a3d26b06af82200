/*
 * Builds an action that, when invoked, simply calls the given cancelInvoke.
 */
package com.garnovex.daldelin_slam.zt.ztme

internal fun ZtMeSlamMainActivity.showStopRecordDialog(
    cancelInvoke: () -> Unit,
): () -> Unit = {
    cancelInvoke()
}
