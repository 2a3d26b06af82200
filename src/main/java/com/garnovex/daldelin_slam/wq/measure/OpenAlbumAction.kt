/*
 * When invoked, it opens WqSlamAlbumActivity from the given activity with an explicit intent.
 */
package com.garnovex.daldelin_slam.wq.measure

import android.content.Intent

class OpenAlbumAction(val firmware: WqSlamMainActivityOldFirmware) : () -> Unit {
    override fun invoke() {
        firmware.startActivity(Intent(firmware, WqSlamAlbumActivity::class.java))
    }
}
