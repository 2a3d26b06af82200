/*
 * Panel for an area-partition workflow: it shows one view group per PartitionStep, displays the
 * total area, lets the user pick a partition method in a single-choice dialog, and reads the
 * target split values. The chosen method index lives in the CadAreaPartitionHelper passed to
 * setPartitionHelper, and that call must come before either method row is tapped. setTotalArea
 * fills in the total and a default value of half the total. getTargetPartitionValues parses either
 * the percent field or the value field, depending on the radio group, into a list of doubles. All
 * three constructors do the same inflation and listener setup, so a change to one must be copied
 * to the others.
 */
package com.garnovex.daldelin_cad.utils.areapartition

import android.content.Context
import android.os.Looper
import android.text.InputType
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.annotation.AttrRes
import androidx.annotation.UiThread
import androidx.fragment.app.FragmentActivity
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.ToastUtils
import com.garnovex.customwidget.dialog.CommonSingleChooseDialog2
import com.garnovex.library.configure.SoftwareConfigManager
import com.garnovex.library.util.ConverterUtils
import com.garnovex.daldelin.oda.utils.OdaCoordinateTransformer
import com.garnovex.daldelin_cad.R
import com.garnovex.daldelin_cad.databinding.ViewCadAreaPartitionPopBinding

class CadAreaPartitionPopView : FrameLayout, View.OnClickListener {

    /**
     * Inflated with this view as parent and attached, so the panel's whole content is this
     * binding's root.
     */
    private lateinit var binding: ViewCadAreaPartitionPopBinding

    /**
     * Declared lateinit, so any use before setPartitionHelper throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var partitionHelper: CadAreaPartitionHelper

    constructor(context: Context) : super(context) {
        binding = ViewCadAreaPartitionPopBinding.inflate(LayoutInflater.from(context), this, true)
        binding.llPartitionMethodInSelectPoint.setOnClickListener(this)
        binding.llPartitionMethodInSelectFillArea.setOnClickListener(this)
        binding.llTotalAreaInputInRes.setOnClickListener(this)
        // Only one of the two input rows is visible at a time, and focus moves to the visible
        // field. The "value" radio button selects the absolute-area input; any other checked id
        // selects the percent input.
        binding.rgPartitionType.setOnCheckedChangeListener { _, checkedId ->
            if (checkedId == binding.rbAreaTypeValue.id) {
                binding.llAreaValueInput.visibility = View.VISIBLE
                binding.llAreaPercentInput.visibility = View.GONE
                binding.etAreaValueInRes.requestFocus()
            } else {
                binding.llAreaValueInput.visibility = View.GONE
                binding.llAreaPercentInput.visibility = View.VISIBLE
                binding.etAreaPercentInRes.requestFocus()
            }
        }

        binding.etAreaPercentInRes.inputType = InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_DECIMAL
        binding.etAreaValueInRes.inputType = InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_DECIMAL
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        binding = ViewCadAreaPartitionPopBinding.inflate(LayoutInflater.from(context), this, true)
        binding.llPartitionMethodInSelectPoint.setOnClickListener(this)
        binding.llPartitionMethodInSelectFillArea.setOnClickListener(this)
        binding.llTotalAreaInputInRes.setOnClickListener(this)
        binding.rgPartitionType.setOnCheckedChangeListener { _, checkedId ->
            if (checkedId == binding.rbAreaTypeValue.id) {
                binding.llAreaValueInput.visibility = View.VISIBLE
                binding.llAreaPercentInput.visibility = View.GONE
                binding.etAreaValueInRes.requestFocus()
            } else {
                binding.llAreaValueInput.visibility = View.GONE
                binding.llAreaPercentInput.visibility = View.VISIBLE
                binding.etAreaPercentInRes.requestFocus()
            }
        }

        binding.etAreaPercentInRes.inputType = InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_DECIMAL
        binding.etAreaValueInRes.inputType = InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_DECIMAL
    }


    constructor(context: Context, attrs: AttributeSet?, @AttrRes defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        binding = ViewCadAreaPartitionPopBinding.inflate(LayoutInflater.from(context), this, true)
        binding.llPartitionMethodInSelectPoint.setOnClickListener(this)
        binding.llPartitionMethodInSelectFillArea.setOnClickListener(this)
        binding.llTotalAreaInputInRes.setOnClickListener(this)
        binding.rgPartitionType.setOnCheckedChangeListener { _, checkedId ->
            if (checkedId == binding.rbAreaTypeValue.id) {
                binding.llAreaValueInput.visibility = View.VISIBLE
                binding.llAreaPercentInput.visibility = View.GONE
                binding.etAreaValueInRes.requestFocus()
            } else {
                binding.llAreaValueInput.visibility = View.GONE
                binding.llAreaPercentInput.visibility = View.VISIBLE
                binding.etAreaPercentInRes.requestFocus()
            }
        }

        binding.etAreaPercentInRes.inputType = InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_DECIMAL
        binding.etAreaValueInRes.inputType = InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_DECIMAL
    }

    /**
     * 重置
     */
    fun resetInputs() {
        // Passing null clears the total texts and the value field, so only the percent field keeps
        // a default, "50". Checking the value radio fires the group listener only if it was not
        // already checked.
        setTotalArea(null)
        binding.tvPartitionMethodInSelectPoint.setText(R.string.area_partition_method_parallel)
        binding.tvPartitionMethodInSelectFillArea.setText(R.string.area_partition_method_parallel)
        binding.rbAreaTypeValue.isChecked = true
        binding.etAreaPercentInRes.setText("50")
    }

    /**
     * 是否以比例作为方式
     */
    fun isCustomRatioChecked(): Boolean {
        // When this is false, getTargetPartitionValues reads the absolute-area field instead.
        return binding.rbAreaTypePercent.isChecked
    }

    fun setPartitionHelper(helper: CadAreaPartitionHelper) {
        this.partitionHelper = helper
    }

    @UiThread
    fun setTotalArea(area: Double?) {
        // Off the main thread, the call reposts itself with the same argument through post and
        // returns, so the UI is only touched on the main looper.
        if (Looper.myLooper() != Looper.getMainLooper()) {
            post {
                setTotalArea(area)
            }
            return
        }

        // The raw area goes through scaleDistanceTwice and then the configured-unit conversion.
        // The default partition value halves the scaled area before conversion: a scaled total of
        // 100 yields the converted form of 50.
        area?.let {
            val totalAreaValue =
                OdaCoordinateTransformer.scaleDistanceTwice(area)
            val measureArea = ConverterUtils.getAreaFromSqMeterByConfigValue(totalAreaValue)
            binding.tvTotalArea.text =
                context.getString(R.string.area_partition_total_area) + ": " + measureArea + " " + SoftwareConfigManager.getInstance().config.systemConfig.lengthUnitStr + " " + context.getString(
                    R.string.square
                )

            binding.tvTotalAreaInRes.text = measureArea.toString()
            binding.etAreaValueInRes.setText(
                ConverterUtils.getAreaFromSqMeterByConfigValue(
                    totalAreaValue / 2
                ).toString()
            )
        } ?: run {
            binding.tvTotalArea.text = context.getString(R.string.area_partition_total_area)

            binding.tvTotalAreaInRes.text = ""
            binding.etAreaValueInRes.setText("")
        }

        // The unit label is set in both branches, so it stays visible even when no total is known.
        val unit = SoftwareConfigManager.getInstance().config.systemConfig.lengthUnitStr + context.getString(
            R.string.square
        )
        binding.tvTotalAreaUnit.text = unit
        binding.etAreaValueUnit.text = unit
    }

    /**
     * 显示方式选择
     */
    private fun showMethodChooser() {
        // Items are the string resources from each method's getPointCount(), in helper order, so a
        // chosen index maps straight back to getPartitionMethods(). The dialog opens with the
        // helper's current index preselected.
        val dialog = CommonSingleChooseDialog2(
            context.getString(R.string.area_partition_method),
            partitionHelper.getPartitionMethods().map {
                context.getString(it.getPointCount())
            }.toMutableList(),
            partitionHelper.getSelectedMethodIndex(),
            canInput = false,
            listener = object : CommonSingleChooseDialog2.ISingleChooseListener {

                override fun onChooseItem(index: Int, content: String) {
                    updateStepTexts(index)
                }
            })
        // Requires the view's context to be a FragmentActivity, otherwise the cast throws.
        val supportFragmentManager = (context as FragmentActivity).supportFragmentManager
        dialog.show(supportFragmentManager, "CommonSingleChooseDialog2")
    }

    private fun updateStepTexts(index: Int) {
        // The helper is updated first, so getSelectedMethod() below already returns the new
        // choice.
        partitionHelper.setSelectedMethodIndex(index)

        // The prompt depends on the list position only: index 2 asks for one side, index 3 asks
        // for one point, and every other index asks for two points.
        val methodName =
            when (index) {
                2 -> context.getString(R.string.area_partition_please_select_one_side)
                3 -> context.getString(R.string.area_partition_please_select_one_point)
                else -> context.getString(R.string.area_partition_please_select_two_point)
            }
        binding.tvPleaseSelectTwoPoint.text = methodName

        // Both step screens show the same method label, so the choice made on either screen
        // appears on the other.
        binding.tvPartitionMethodInSelectPoint.text =
            context.getString(partitionHelper.getSelectedMethod().getPointCount())

        binding.tvPartitionMethodInSelectFillArea.text =
            context.getString(partitionHelper.getSelectedMethod().getPointCount())
    }

    /**
     * 获取分割值 值
     */
    fun getTargetPartitionValues(): List<Double> {
        // Which field is read follows the radio group, not which input row currently has focus.
        val input = if (isCustomRatioChecked()) {
            binding.etAreaPercentInRes.text.toString()
        } else {
            binding.etAreaValueInRes.text.toString()
        }

        // An empty list is the failure signal for callers, and a toast has already explained it.
        if (input.isEmpty()) {
            ToastUtils.showShort(R.string.area_partition_input_empty)
            return listOf()
        }

        val values = mutableListOf<Double>()
        try {
            input.trim()
                .split(",")
                .map { it.toDouble() }
                .forEach {
                    values.add(it)
                }
        } catch (e: Exception) {
            e.printStackTrace()
            ToastUtils.showShort(R.string.area_partition_input_error)
            return listOf()
        }

        return values.toList()
    }

    fun showStep(step: PartitionStep) {
        // Each handled step shows only its own group through showOnlyViews on the root.
        when (step) {
            PartitionStep._0_SELECT_POLYGON ->
                CadAreaPartitionHelper.showOnlyViews(
                    binding.root,
                    setOf(binding.groupSelectPolygon)
                )

            PartitionStep._1_SELECT_POINT ->
                CadAreaPartitionHelper.showOnlyViews(
                    binding.root,
                    setOf(binding.groupSelectPoint)
                )

            PartitionStep._2_SELECT_FILL_AREA ->
                CadAreaPartitionHelper.showOnlyViews(
                    binding.root,
                    setOf(binding.groupSelectFillArea)
                )

            PartitionStep._3_SHOW_RES ->
                CadAreaPartitionHelper.showOnlyViews(
                    binding.root, setOf(binding.groupResultPanel)
                )

            else ->
                // 其余步骤不处理
                Unit
        }
    }

    /**
     * Both method rows open the same chooser. The total-area row only raises the keyboard for the
     * absolute-value field, whether or not that field is currently visible.
     */
    override fun onClick(v: View?) {
        if (v == binding.llPartitionMethodInSelectPoint || v == binding.llPartitionMethodInSelectFillArea) {
            showMethodChooser()
        } else if (v == binding.llTotalAreaInputInRes) {
            KeyboardUtils.showSoftInput(binding.etAreaValueInRes)
        }
    }
}
