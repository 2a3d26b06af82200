/*
 * Shows a two-item picker for the pipe locator's frequency band type and writes each choice
 * straight to the shared preferences under KEY, so the setting persists with no save step.
 */
package com.garnovex.pipeline.setting

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import app.binding2.PipeLineSettingBinding
import com.blankj.utilcode.util.SPUtils
import com.garnovex.pipeline.R

/**
 * The pipeline tab of the survey settings: the locator's frequency band type (single or dual
 * frequency), kept in the app's preferences.
 */
class PipelineSettingFragment : Fragment() {
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = PipeLineSettingBinding.inflate(inflater, container, false)
        val types = arrayListOf(getString(R.string.pn_single_frequency), getString(R.string.pn_dual_frequency))
        val bar = binding.barGxyFrequencyBandType
        bar.setListData(types)
        // The stored value is the label text itself, not its index; with nothing stored yet, the
        // single frequency label is shown.
        bar.setValue(SPUtils.getInstance().getString(KEY, types[0]))
        // index is a position in types, so it maps back to the same localized label that setValue
        // compares against.
        bar.setOnSelectListener { _, index -> SPUtils.getInstance().put(KEY, types[index]) }
        return binding.root
    }

    companion object {
        private const val KEY = "pipe_line_frequency_band_type"
    }
}
