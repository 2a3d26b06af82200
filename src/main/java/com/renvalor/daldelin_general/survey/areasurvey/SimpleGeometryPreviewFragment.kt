/*
 * Previews a simple geometry in a custom view and lets the user edit its points. Each geometry the
 * shared view model posts goes to updatePointList, which calculates the points. Only when the
 * second value of that result is non-null does it hand the geometry to the preview view and redraw
 * it. The edit button starts editing when the view is idle. While editing, a tap drops edits that
 * have fewer than three points, and otherwise asks in a confirm dialog whether to save. A
 * confirmed save re-sets the current geometry id so the data is loaded again.
 */
package com.renvalor.daldelin_general.survey.areasurvey

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import com.garnovex.library.database.greendao.SimpleGeometry
import com.garnovex.daldelin.dialog.CustomTipDialog
import com.renvalor.daldelin_general.R
import com.renvalor.daldelin_general.databinding.FragmentSimpleGeometryPreviewBinding
import com.renvalor.daldelin_general.tools.area.BaseSimpleGeometryFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

//面积几何元素预览
class SimpleGeometryPreviewFragment: BaseSimpleGeometryFragment<FragmentSimpleGeometryPreviewBinding>() {
    private fun onEditToggle() {
        //操作关闭
        if (!typedBinding.preview.isEditing()) {
            val editState = typedBinding.preview.startEdit()
            // The button's selected state takes startEdit's return value as it is, while the
            // finishEdit branches below negate it.
            typedBinding.btnEdit.isSelected = editState
            return
        }

        //操作开启
        if (typedBinding.preview.getEditPoints().size < 3){
            //点位小于3时立刻关闭
            val editState = typedBinding.preview.finishEdit(false)
            typedBinding.btnEdit.isSelected = !editState
            return
        }

        requireActivity().let {
            // The first callback runs on confirm and the second on cancel; both end editing, but
            // only confirm saves.
            CustomTipDialog.showConfirmDialog(it, R.string.is_save, {
                onConfirmSave()
            }, {
                onCancelSave()
            }, false)
        }
    }

    private fun onConfirmSave() {
        val  editState = typedBinding.preview.finishEdit(true)//保存即关闭
        typedBinding.btnEdit.isSelected = !editState

        //重新加载多边形数据
        loadGeometryById()
    }

    private fun onCancelSave() {
        val editState = typedBinding.preview.finishEdit(false)//取消结束
        typedBinding.btnEdit.isSelected = !editState
    }

    private fun onUndoClick(view: View) {
        typedBinding.preview.undoLastPoint()
    }

    private fun onEditToggleClick(view: View) {
        onEditToggle()
    }

    private fun onGeometryChanged(poly: SimpleGeometry?) {
        updatePointList(poly)
    }

    private fun loadGeometryById() {
        // Posts the current id back to setGeometryId; if no id is set, nothing is reloaded.
        geometryViewModel.geometryIdLiveData.value?.let {
            geometryViewModel.setGeometryId(it)
        }
    }

    private fun updatePointList(geometry: SimpleGeometry?) {
        if (geometry == null) return
        val points = geometry.getPoints()
        // An empty point list leaves the preview showing whatever it drew before.
        if (points.isEmpty()) return

        lifecycleScope.launch(Dispatchers.Main) {
            val result = geometryViewModel.calculate(points)

            // setData gets the geometry itself; the calculation result only decides whether the
            // redraw happens.
            result.second?.let {
                typedBinding.preview.setData(geometry)
                typedBinding.preview.invalidate()
            }
        }
    }

    override fun initViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
        attachToParent: Boolean
    ): FragmentSimpleGeometryPreviewBinding {
        // attachToParent is ignored here too.
        return FragmentSimpleGeometryPreviewBinding.inflate(inflater, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        //初始化视图事件
        typedBinding.btnRevoke.setOnClickListener(::onUndoClick) //撤回
        typedBinding.btnEdit.setOnClickListener(::onEditToggleClick) //是否编辑

        //初始化模型数据
        geometryViewModel.geometryLiveData.observe(viewLifecycleOwner, ::onGeometryChanged)
    }

    companion object {
        @JvmStatic
        fun newInstance() = SimpleGeometryPreviewFragment().apply {
            arguments = Bundle()
        }
    }
}
