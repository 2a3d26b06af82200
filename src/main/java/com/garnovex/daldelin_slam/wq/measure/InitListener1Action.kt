/*
 * Action bound to one WqSlamMainActivity that, when invoked, opens WqSlamAlbumActivity from it
 * using an explicit intent.
 */
package com.garnovex.daldelin_slam.wq.measure

import android.content.Intent

internal class InitListener1Action(private val activity: WqSlamMainActivity) : () -> Unit {
    override fun invoke() {
        invokeAction()
    }

    public fun invokeAction() {
        activity.startActivity(Intent(activity, WqSlamAlbumActivity::class.java))
    }
}
