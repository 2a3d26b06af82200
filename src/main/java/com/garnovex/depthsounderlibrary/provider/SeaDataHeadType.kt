/*
 * Defines four column-header kinds, each pairing a string resource with a width that defaults to
 * 60, and lets callers look one up by its constant name.
 */
package com.garnovex.depthsounderlibrary.provider

import androidx.annotation.StringRes
import com.garnovex.depthsounderlibrary.R

enum class SeaDataHeadType(
    @StringRes
    val string: Int,
    val widthDp: Int = 60
) {

    SeaHFDepth(R.string.hf_depth),
    SeaLFDepth(R.string.lf_depth),
    SeaBottomEleHF(R.string.bottom_ele_hf),
    SeaBottomEleLF(R.string.bottom_ele_lf);

    companion object {

        /**
         * Compares exact, case-sensitive constant names and returns null for an unknown name
         * instead of throwing.
         */
        fun swing(name: String): SeaDataHeadType? {
            values().forEach { l ->
                if (l.name == name) {
                    return l
                }
            }
            return null
        }
    }
}
