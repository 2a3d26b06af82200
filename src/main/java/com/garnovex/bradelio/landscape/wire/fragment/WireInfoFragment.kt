/*
 * Edits a wire's header fields and shares the wire with the other tabs through the activity-scoped
 * WireAddViewModel. onViewCreated fills the fields from the wire held there; when there is no
 * wire, it fills only today's date. The two picked values live in measureOrder and leftAngle, and
 * showChoices redraws them after every pick. The isValid getter is what writes back: it checks the
 * name, creates the wire on first success and copies every field into it. Save on the bottom bar
 * hands over to the activity's saveWire.
 */
package com.garnovex.bradelio.landscape.wire.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.activityViewModels
import com.garnovex.bradelio.R
import com.garnovex.bradelio.databinding.FragmentLandWireInfoBinding
import com.garnovex.bradelio.landscape.wire.activity.CreateOrEditWireActivity
import com.garnovex.bradelio.landscape.wire.viewmodel.WireAddViewModel
import com.garnovex.bradelio.manager.wire.WireConst
import com.garnovex.bradelio.manager.wire.WireDataManager
import com.garnovex.bradelio.manager.wire.WireSurvey
import com.garnovex.daldelin.base.BaseBindingFragment
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * The wire's information tab: name, operator, note, the measure order and angle side, the date.
 * isValid takes the entries into the wire (a new one when creating), refusing an empty or taken name.
 */
class WireInfoFragment : BaseBindingFragment<FragmentLandWireInfoBinding>() {
    /**
     * activityViewModels gives every fragment of the same activity one instance, so the wire set
     * here is the one the limit tab and the activity read.
     */
    private val wireAddViewModel: WireAddViewModel by activityViewModels()
    /**
     * Used directly as the index into wire_measure_orders in showChoices, and set straight from
     * the picker's row index, so the order constants must match the array's row order.
     */
    private var measureOrder = WireConst.MEASURE_ORDER_1
    /**
     * true shows and picks row 0 of wire_angle_sides; false means row 1.
     */
    private var leftAngle = true

    override fun initViewBinding(inflater: LayoutInflater, container: ViewGroup?, attachToRoot: Boolean) =
        FragmentLandWireInfoBinding.inflate(inflater, container, attachToRoot)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val survey = wireAddViewModel.survey
        // An existing wire keeps its stored date text. A new one starts with today's date as
        // yyyy-MM-dd, formatted in Locale.US so the digits do not change with the device locale.
        binding.etTime.setText(survey?.date ?: SimpleDateFormat("yyyy-MM-dd", Locale.US).format(Date()))
        if (survey != null) {
            binding.etMeasureName.setText(survey.wireName)
            binding.etOperator.setText(survey.operator)
            binding.etNote.setText(survey.mark)
            measureOrder = survey.measOrder
            leftAngle = survey.isLeftAngle
        }
        showChoices()
        // The row and its text field open the same picker, so a tap anywhere on the row works.
        binding.viewMeasureOrder.setOnClickListener { choose(R.array.wire_measure_orders) { measureOrder = it } }
        binding.etMeasureOrder.setOnClickListener { choose(R.array.wire_measure_orders) { measureOrder = it } }
        // Row 0 of the side list means left angle; any other row means right.
        binding.viewMeasureAngle.setOnClickListener { choose(R.array.wire_angle_sides) { leftAngle = it == 0 } }
        binding.etMeasureAngle.setOnClickListener { choose(R.array.wire_angle_sides) { leftAngle = it == 0 } }
        // Only item 0 (save) is handled on this tab; the other bottom-bar items do nothing here.
        binding.bottomLinearLayout.setOnItemClickListener { _, position ->
            if (position == 0) (activity as CreateOrEditWireActivity).saveWire()
        }
    }

    private fun choose(items: Int, chosen: (Int) -> Unit) {
        AlertDialog.Builder(requireContext()).setItems(items) { _, which ->
            chosen(which)
            // Runs after the callback has stored the choice, so both fields always show the
            // current values.
            showChoices()
        }.show()
    }

    private fun showChoices() {
        binding.etMeasureOrder.setText(resources.getStringArray(R.array.wire_measure_orders)[measureOrder])
        binding.etMeasureAngle.setText(resources.getStringArray(R.array.wire_angle_sides)[if (leftAngle) 0 else 1])
    }

    val isValid: Boolean
        get() {
            // Without a view the fields can't be read. The tab then counts as valid only if a wire
            // already exists, and that wire keeps the values last written into it.
            if (bindingIsNull()) return wireAddViewModel.survey != null
            val name = binding.etMeasureName.text.toString().trim()
            if (name.isEmpty()) {
                showTipsInfo(getString(R.string.wire_name_required))
                return false
            }
            val manager = WireDataManager.getInstance(requireContext())
            val survey = wireAddViewModel.survey
            // The wire may keep its own current name. Any other name already in the manager's list
            // is refused, and for a new wire (survey null) every existing name is refused.
            if (name != survey?.wireName && manager.wireNames.contains(name)) {
                showTipsInfo(getString(R.string.addPointFailed))
                return false
            }
            // A new wire gets its creation time in epoch milliseconds and the preset tolerances of
            // the grade its levelZX starts with.
            val wire = survey ?: WireSurvey().apply {
                createTime = System.currentTimeMillis()
                setLevelAndParam(levelZX)
            }
            wire.wireName = name
            wire.operator = binding.etOperator.text.toString()
            wire.mark = binding.etNote.text.toString()
            wire.date = binding.etTime.text.toString()
            wire.measOrder = measureOrder
            wire.isLeftAngle = leftAngle
            // Storing the wire here is how the limit tab's confirm finds it; confirm does nothing
            // while this is still null.
            wireAddViewModel.survey = wire
            return true
        }
}
