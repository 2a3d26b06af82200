/*
 * Activity action that opens ZtSlamAlbumActivity through an explicit intent from this activity.
 */
package com.garnovex.daldelin_slam.zt.ztme

import android.content.Intent
import com.garnovex.daldelin_slam.zt.ui.ZtSlamAlbumActivity

internal val ZtMeSlamMainActivity.initListenerAction: () -> Unit
    get() = {
        startActivity(Intent(this, ZtSlamAlbumActivity::class.java))
    }
