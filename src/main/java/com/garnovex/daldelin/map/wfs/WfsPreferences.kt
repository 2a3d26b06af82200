/*
 * Stores whether the WFS layer is enabled in the default SharedPreferences. A second flag records
 * whether a choice was ever saved.
 */
package com.garnovex.daldelin.map.wfs

import android.content.Context
import androidx.preference.PreferenceManager
import com.garnovex.library.configure.SoftwareConfigManager

internal object WfsPreferences {
    private const val KEY_ENABLE_VWORLD_WFS = "vworld_wfs_enable"
    private const val KEY_HAS_SET_VWORLD_VALUE = "vworld_wfs_has_set_value"

    /**
     * Until saveEnabled has run, the result follows the configured system language being 14. After
     * that, the stored value is used.
     */
    fun isEnabled(context: Context): Boolean {
        val sharedPreferences = PreferenceManager.getDefaultSharedPreferences(context)
        return if (!sharedPreferences.getBoolean(KEY_HAS_SET_VWORLD_VALUE, false)) {
            SoftwareConfigManager.getInstance().config.systemConfig.language == 14
        } else {
            sharedPreferences.getBoolean(KEY_ENABLE_VWORLD_WFS, false)
        }
    }

    fun saveEnabled(context: Context, show: Boolean) {
        PreferenceManager.getDefaultSharedPreferences(context).edit().apply {
            // Sets the flag so that isEnabled stops using the language default. apply() writes the
            // change asynchronously.
            putBoolean(KEY_HAS_SET_VWORLD_VALUE, true)
            putBoolean(KEY_ENABLE_VWORLD_WFS, show)
            apply()
        }
    }
}
