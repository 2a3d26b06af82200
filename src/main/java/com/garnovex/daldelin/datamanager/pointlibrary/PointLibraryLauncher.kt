/*
 * Builds point library screen intents through a service found by router path, and reads the
 * screen's result back. createIntent looks up that provider and hands it the PointLibraryParam;
 * the Context extensions fill the param with fixed flags and a module source, then start the
 * screen directly or for a result. The for-result variants cast the Context to Activity, so they
 * must be called on an Activity. The result comes back as a serializable extra under
 * EXTRA_POINT_LIBRARY_RESULT.
 */
package com.garnovex.daldelin.datamanager.pointlibrary

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.core.app.ActivityCompat
import com.alibaba.android.arouter.launcher.ARouter
import com.garnovex.daldelin.arouter.IGeneralServiceProvider
import com.garnovex.daldelin.datamanager.data.ModuleSource

object PointLibraryLauncher {

    const val EXTRA_POINT_LIBRARY_RESULT = "PointLibraryResult"

    @JvmStatic
    fun getResultFromIntent(intent: Intent): PointLibraryResult? {
        // Yields null when the intent has no extras, lacks the key, or holds a value of another
        // type.
        return intent.extras?.let {
            if (it.containsKey(EXTRA_POINT_LIBRARY_RESULT)
            ) intent.getSerializableExtra(EXTRA_POINT_LIBRARY_RESULT) as? PointLibraryResult else null
        }
    }

    @JvmStatic
    fun createIntent(context: Context?, param: PointLibraryParam): Intent {
        // The provider is looked up on every call rather than cached.
        val provider = ARouter.getInstance()
            .build("/general/GeneralServiceProviderImp")
            .navigation() as IGeneralServiceProvider
        return provider.createPointLibraryIntent(context, param)
    }

    @JvmStatic
    @JvmOverloads
    fun Context.startStakeoutWithId(currentStakeoutId: Long? = null) {
        val param = PointLibraryParam(
            false, false, ModuleSource.SYSTEM.value, true, false, false, false
        )

        val intent = createIntent(this, param)
        intent.putExtra(EXTRA_COME_FROM_STAKEOUT, true)

        // The id extra is added only when an id is given, so a reader can tell "no id" by the key
        // being absent.
        if (currentStakeoutId != null) {
            intent.putExtra(EXTRA_CURRENT_STAKEOUT_ID, currentStakeoutId)
        }

        startActivity(intent)
    }

    @JvmStatic
    @JvmOverloads
    fun Context.startStakeoutForResult(
        requestCode: Int,
        finishStartStakeActivity: Boolean = false
    ) {
        val param = PointLibraryParam(
            false, false, ModuleSource.SYSTEM.value, true, finishStartStakeActivity, false, false
        )

        val intent = createIntent(this, param)
        ActivityCompat.startActivityForResult(this as Activity, intent, requestCode, null)
    }

    @JvmStatic
    fun Context.startSeaForResult(requestCode: Int) {
        // Same flags as startStakeoutForResult with its default, except the module source is SEA.
        val param = PointLibraryParam(
            false, false, ModuleSource.SEA.value, true, false, false, false
        )

        val intent = createIntent(this, param)
        ActivityCompat.startActivityForResult(this as Activity, intent, requestCode, null)
    }

    const val EXTRA_COME_FROM_STAKEOUT = "comeFromStakeout"
    const val EXTRA_CURRENT_STAKEOUT_ID = "stakeoutId"
}
