/*
 * Collects a name, colour and description for a new simple geometry and saves it. onCreate wires
 * the confirm button and presets a cancelled result. onSureClick checks that the name is free
 * through the view model, then saves a SimpleGeometry and returns its id as the OK result before
 * finishing.
 */
package com.renvalor.daldelin_general.survey.areasurvey

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import com.garnovex.library.database.greendao.SimpleGeometry
import com.garnovex.daldelin.base.BaseViewBindingActivity
import com.renvalor.daldelin_general.R
import com.renvalor.daldelin_general.databinding.ActivityCreateSimpleGeometryBinding
import com.renvalor.daldelin_general.tools.area.SimpleGeometryViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlin.jvm.JvmStatic

class CreateSimpleGeometryActivity : BaseViewBindingActivity<ActivityCreateSimpleGeometryBinding>() {

    private val viewModel by viewModels<SimpleGeometryViewModel>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Focus is cleared from the description so that the name field starts focused.
        binding.polygonDescription.clearFocus()
        binding.polygonName.requestFocus()
        binding.confirmButton.setOnClickListener {
            onSureClick()
        }
        // Leaving without a successful save reports a cancelled result, because only the save path
        // replaces this value.
        setResult(Activity.RESULT_CANCELED)
    }

    private fun onSureClick() {
        val name = binding.polygonName.value
        val color = binding.selectColorDialog.getColor()
        // An empty name does nothing and shows no message, so the screen simply stays open.
        if (TextUtils.isEmpty(name)) {
            return
        }
        val remark = binding.polygonDescription.value
        lifecycleScope.launch(Dispatchers.Main) {
            // A false result means the name is taken; the tip is shown and nothing is saved.
            val checkResult = viewModel.suspendCheckGeometryName(name)
            if (!checkResult) {
                showTipsInfo(R.string.polygon_name_repeated_tips)
                return@launch
            }
            val simpleGeometry = SimpleGeometry()
            simpleGeometry.name = name
            simpleGeometry.color = color
            // The build and last-edit times start as two separate clock reads, so they may differ
            // by a millisecond.
            simpleGeometry.buildTime = System.currentTimeMillis()
            simpleGeometry.lastEditTime = System.currentTimeMillis()
            simpleGeometry.remark = remark
            simpleGeometry.geoType = 2
            simpleGeometry.geometrySaveType = 0
            val geometryId = viewModel.suspendSaveGeometry(simpleGeometry)
            // This runs only after the save returns, so the result always carries the id of the
            // stored geometry.
            setResult(Activity.RESULT_OK, DeviceHost.createResultIntent(geometryId))
            finish()
        }
    }

    override fun initViewBinding() = ActivityCreateSimpleGeometryBinding.inflate(layoutInflater)

    companion object {

        const val TAG = "CreateSimpleGeometryActivity"

        @JvmStatic
        fun createIntent(context: Context): Intent {
            return Intent(context, CreateSimpleGeometryActivity::class.java)
        }
    }
}
