/*
 * A screen registered with ARouter under the path on its annotation. It shows the antenna-height
 * diagram layout and titles its bar from the antenna_height_diagram string.
 */
package com.renvalor.daldelin_general.device

import android.os.Bundle

import com.alibaba.android.arouter.facade.annotation.Route
import com.garnovex.daldelin.base.BaseActivity
import com.renvalor.daldelin_general.R
import com.renvalor.daldelin_general.databinding.ActivityAntennaHeightSketchMapBinding

@Route(path = "/general/device/AntennaHeightSketchMapActivity")
class AntennaHeightSketchMapActivity : BaseActivity() {

    private lateinit var binding: ActivityAntennaHeightSketchMapBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The binding must be assigned before setContentView and the title call, because reading
        // the lateinit field earlier throws.
        binding = ActivityAntennaHeightSketchMapBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.titleBar.setTitle(getString(R.string.antenna_height_diagram))
    }
}
