/*
 * Shows and edits the properties of a stored simple geometry. Each geometry the shared view model
 * posts fills the name, color and remark fields and starts the point count, perimeter and area
 * calculation. The save button writes the edited fields back into the held geometry and asks the
 * view model to save it. A true result closes the activity. A false result shows the
 * polygon_name_repeated_tips message and re-enables the button. Saving does nothing until a
 * non-null geometry has been delivered.
 */
package com.renvalor.daldelin_general.survey.areasurvey

import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import com.garnovex.library.database.greendao.SimpleGeometry
import com.garnovex.library.database.greendao.SimpleGeometryPoint
import com.garnovex.library.util.convertAreaWithUnit
import com.garnovex.library.util.convertLengthWithUnit
import com.renvalor.daldelin_general.R
import com.renvalor.daldelin_general.databinding.SimpleGeometryInfoBinding
import com.renvalor.daldelin_general.tools.area.BaseSimpleGeometryFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

//区域面积 几何元素属性
class SimpleGeometryInfoFragment: BaseSimpleGeometryFragment<SimpleGeometryInfoBinding>() {
    /**
     * Last geometry posted by the view model; saveGeometry changes this same object in place
     * before passing it to saveGeometry on the view model.
     */
    private var geometry: SimpleGeometry ? = null

    private fun onSaveClick(view: View) {
        saveGeometry()
    }

    private fun onGeometryLoaded(geometry: SimpleGeometry ?) {
        showGeometry(geometry)
    }

    private fun saveGeometry() {
        geometry?.let {
            val name = binding.geometryNameEdit.value
            // A blank name keeps the existing name, while the remark is overwritten even when it
            // is empty.
            if (!TextUtils.isEmpty(name)){
                it.name = name
            }
            it.color = binding.selectColorDialog.color
            it.remark = binding.geometryRemarkEdit.value
            // Blocks a second save while this one is pending; onSaveResult re-enables the button
            // only when the save fails.
            binding.sureButton.isEnabled = false
            geometryViewModel.saveGeometry(it).observe(viewLifecycleOwner) { result ->
                onSaveResult(result)
            }
        }
    }

    private fun onSaveResult(result: Boolean) {
        if (result){
            showTipsInfo(R.string.global_save_success)
            requireActivity().finish()
        }else{
            showTipsInfo(R.string.polygon_name_repeated_tips)
            binding.sureButton.isEnabled = true
        }
    }

    private fun showGeometry(geometry: SimpleGeometry?) {
        // Assigned before the null check, so a null delivery also clears the held geometry and
        // makes later save taps do nothing.
        this.geometry = geometry
        if (geometry == null) return

        binding.geometryNameEdit.value = geometry.name
        binding.selectColorDialog.color = geometry.color
        binding.geometryRemarkEdit.value = geometry.remark

        updateUI(geometry.points)
    }

    private fun updateUI(list: List<SimpleGeometryPoint>?) {
        // A null or empty point list shows "0" in all four fields and starts no calculation.
        if (list.isNullOrEmpty()){
            binding.pointCountEdit.value = "0"
            binding.geometryPerimeterEdit.value = "0"
            binding.geometryAreaEdit.value = "0"
            binding.geometryArea3dEdit.value = "0"
            return
        }

        // The count is set at once, while the measurements fill in when the coroutine finishes.
        binding.pointCountEdit.value = "${list.size}"
        lifecycleScope.launch(Dispatchers.Main){
            geometryViewModel.calculateLengthArea(list).let {
                // The calculation result's fields are mapped as shown: minY is displayed as the
                // area, minX as the perimeter and maxX as the 3D area.
                binding.geometryAreaEdit.value = it.minY.convertAreaWithUnit()
                binding.geometryPerimeterEdit.value = it.minX.convertLengthWithUnit()
                binding.geometryArea3dEdit.value = it.maxX.convertAreaWithUnit()
            }
        }
    }

    override fun initViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
        attachToParent: Boolean
    ): SimpleGeometryInfoBinding {
        // attachToParent is ignored and the view is always inflated unattached.
        return SimpleGeometryInfoBinding.inflate(inflater, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.geometryNameEdit.clearFocus()
        binding.geometryRemarkEdit.clearFocus()

        //初始化视图事件
        binding.sureButton.setOnClickListener(::onSaveClick)

        //初始化模型
        geometryViewModel.geometryLiveData.observe(viewLifecycleOwner, ::onGeometryLoaded)
    }

    companion object {
        @JvmStatic
        fun newInstance() = SimpleGeometryInfoFragment().apply {
            // Fragments are created with an empty arguments bundle; all data comes from the shared
            // view model.
            arguments = Bundle()
        }
    }
}
