/*
 * Function object that opens ZtSlamAlbumActivity from the given main activity each time it is
 * invoked.
 */
package com.garnovex.daldelin_slam.zt.ui

import android.content.Intent

class OpenAlbumAction(
    private val activity: ZtSlamMainActivity,
) : () -> Unit {
    override fun invoke() {
        openAlbum()
    }

    fun openAlbum() {
        activity.startActivity(Intent(activity, ZtSlamAlbumActivity::class.java))
    }
}
