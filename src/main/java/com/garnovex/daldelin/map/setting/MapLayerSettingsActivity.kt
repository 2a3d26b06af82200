/*
 * Hosts a two-tab map settings screen, with a map-layer list on one tab and a background-layer
 * list on the other, and tells the caller what changed. The activity-scoped view model holds a
 * map-changed flag and a layer-changed flag. When the activity finishes, it copies both flags into
 * an OK result. Callers start the screen with createIntent and decode the result with parseResult.
 */
package com.garnovex.daldelin.map.setting

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.core.util.Pair
import androidx.fragment.app.Fragment
import com.garnovex.daldelin.R
import com.garnovex.daldelin.base.BaseTabLayoutActivity
import com.garnovex.daldelin.map.backgroundlayer.shp.BackgroundLayerListFragment
import kotlin.jvm.JvmStatic

class MapLayerSettingsActivity : BaseTabLayoutActivity() {

    private val viewModel: MapLayerSettingsViewModel by viewModels()

    private val titleList: Array<String> by lazy {
        resources.getStringArray(R.array.map_settings_title_array)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setTitleBarText(getString(R.string.map_settings))
    }

    override fun getPageCount(): Int {
        return 2
    }

    /**
     * Returns an empty title rather than throwing when the string array has fewer entries than
     * there are pages.
     */
    override fun getTabTitle(position: Int): String {
        return if (position in titleList.indices) {
            titleList[position]
        } else {
            ""
        }
    }

    /**
     * Positions must match getPageCount's value of two. Adding a page means raising that count and
     * adding a branch here, or the else branch throws.
     */
    override fun createFragment(position: Int): Fragment {
        return when (position) {
            0 -> MapLayerListFragment.newInstance()
            1 -> BackgroundLayerListFragment.newInstance()
            else -> throw IllegalArgumentException("Invalid fragment index")
        }
    }

    /**
     * The result is set here, so it goes out on every path that calls finish. It is always
     * RESULT_OK, and only the two flags tell the caller whether to reload.
     */
    override fun finish() {
        val result = Intent()
        result.putExtra(EXTRA_MAP_CHANGE, viewModel.mapChanged.value)
        result.putExtra(EXTRA_LAYER_CHANGE, viewModel.layerChanged.value)
        setResult(Activity.RESULT_OK, result)
        super.finish()
    }

    companion object {
        private const val EXTRA_MAP_CHANGE = "extra_map_change"
        private const val EXTRA_LAYER_CHANGE = "extra_layer_change"

        @JvmStatic
        fun createIntent(context: Context): Intent {
            return Intent(context, MapLayerSettingsActivity::class.java)
        }

        @JvmStatic
        fun parseResult(result: Intent): Pair<Boolean, Boolean> {
            return Pair(
                result.getBooleanExtra(EXTRA_MAP_CHANGE, false),
                result.getBooleanExtra(EXTRA_LAYER_CHANGE, false)
            )
        }
    }
}
