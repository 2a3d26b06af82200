/*
 * Shows the base antenna-height diagram layout and sets its title bar to the same
 * antenna_height_diagram string. Unlike the sibling screen, it has no route annotation.
 */
package com.renvalor.daldelin_general.device

import android.os.Bundle

import com.garnovex.daldelin.base.BaseActivity
import com.renvalor.daldelin_general.R
import com.renvalor.daldelin_general.databinding.BaseAntennaHeightSketchMapBinding

class BaseAntennaHeightSketchMapActivity : BaseActivity() {

    private lateinit var binding: BaseAntennaHeightSketchMapBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The binding is assigned first because the next two calls read it.
        binding = BaseAntennaHeightSketchMapBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.titleBar.setTitle(getString(R.string.antenna_height_diagram))
    }
}
