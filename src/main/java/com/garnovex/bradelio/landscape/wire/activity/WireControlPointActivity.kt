/*
 * Shows up to four control points of a wire survey, lets the user edit their north, east and
 * height values, and hands the edits back to the view model. onCreate takes the wire name from the
 * "name" extra, fetches the survey through WireDataManager, passes it to the view model, and
 * closes the screen if the view model reports no current survey. initView fills one row for each
 * point accessor that returns non-null. Saving copies the field values into those point objects,
 * calls commitChanges, then opens WireBalanceCalActivity with the same name and finishes.
 */
package com.garnovex.bradelio.landscape.wire.activity

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import com.garnovex.daldelin.base.BaseViewBindingActivity
import com.garnovex.bradelio.R
import com.garnovex.bradelio.databinding.LandWireControlPointBinding
import com.garnovex.bradelio.landscape.wire.viewmodel.WireControlPointViewModel
import com.garnovex.bradelio.manager.wire.WireDataManager

class WireControlPointActivity : BaseViewBindingActivity<LandWireControlPointBinding>() {
    /**
     * Obtained through viewModels(), so it is scoped to this activity; onCreate supplies the
     * survey before any point is read.
     */
    private val calViewModel: WireControlPointViewModel by viewModels()

    /**
     * Holds the "name" extra and may become null if the extra is absent; it is used for the survey
     * lookup, the title and the next screen's extra.
     */
    private var selectWireName: String? = ""
    private val TAG = "WireControlPointActivity"

    override fun initViewBinding(): LandWireControlPointBinding = LandWireControlPointBinding.inflate(layoutInflater)

    // Writes the entered coordinates back to each point that has a name; a zero coordinate aborts the save.
    private fun savePoints() {
        // Only rows with a non-empty name are checked and copied; rows with an empty name are
        // skipped, so their points keep their earlier values. An exact 0.0 in any field shows
        // CorrectTips and returns before commitChanges. For example, if row 1 is valid and row 2
        // has north 0.0, row 1's point has already been changed in memory, but nothing is
        // committed and the screen stays open.
        if (binding.item1.itemPointName.text.toString().isNotEmpty()) {
            if (binding.item1.itemNorth.getDoubleValue() == 0.0) {
                showTipsInfo(getString(R.string.CorrectTips))
                return
            } else if (binding.item1.itemEarth.getDoubleValue() == 0.0) {
                showTipsInfo(getString(R.string.CorrectTips))
                return
            } else if (binding.item1.itemHigh.getDoubleValue() == 0.0) {
                showTipsInfo(getString(R.string.CorrectTips))
                return
            } else {
                // Each coordinate fetches firstPoint() again; if it returns null, that value is
                // silently dropped and no tip is shown.
                calViewModel.firstPoint()?.let {
                    it.n = binding.item1.itemNorth.getDoubleValue()
                }
                calViewModel.firstPoint()?.let {
                    it.e = binding.item1.itemEarth.getDoubleValue()
                }
                calViewModel.firstPoint()?.let {
                    it.z = binding.item1.itemHigh.getDoubleValue()
                }
            }
        }
        // Row 2 follows the same rules as row 1, using secondPoint().
        if (binding.item2.itemPointName.text.toString().isNotEmpty()) {
            if (binding.item2.itemNorth.getDoubleValue() == 0.0) {
                showTipsInfo(getString(R.string.CorrectTips))
                return
            } else if (binding.item2.itemEarth.getDoubleValue() == 0.0) {
                showTipsInfo(getString(R.string.CorrectTips))
                return
            } else if (binding.item2.itemHigh.getDoubleValue() == 0.0) {
                showTipsInfo(getString(R.string.CorrectTips))
                return
            } else {
                calViewModel.secondPoint()?.let {
                    it.n = binding.item2.itemNorth.getDoubleValue()
                }
                calViewModel.secondPoint()?.let {
                    it.e = binding.item2.itemEarth.getDoubleValue()
                }
                calViewModel.secondPoint()?.let {
                    it.z = binding.item2.itemHigh.getDoubleValue()
                }
            }
        }
        // Row 3 follows the same rules, using thirdPoint().
        if (binding.item3.itemPointName.text.toString().isNotEmpty()) {
            if (binding.item3.itemNorth.getDoubleValue() == 0.0) {
                showTipsInfo(getString(R.string.CorrectTips))
                return
            } else if (binding.item3.itemEarth.getDoubleValue() == 0.0) {
                showTipsInfo(getString(R.string.CorrectTips))
                return
            } else if (binding.item3.itemHigh.getDoubleValue() == 0.0) {
                showTipsInfo(getString(R.string.CorrectTips))
                return
            } else {
                calViewModel.thirdPoint()?.let {
                    it.n = binding.item3.itemNorth.getDoubleValue()
                }
                calViewModel.thirdPoint()?.let {
                    it.e = binding.item3.itemEarth.getDoubleValue()
                }
                calViewModel.thirdPoint()?.let {
                    it.z = binding.item3.itemHigh.getDoubleValue()
                }
            }
        }
        // Row 4 follows the same rules, using fourthPoint().
        if (binding.item4.itemPointName.text.toString().isNotEmpty()) {
            if (binding.item4.itemNorth.getDoubleValue() == 0.0) {
                showTipsInfo(getString(R.string.CorrectTips))
                return
            } else if (binding.item4.itemEarth.getDoubleValue() == 0.0) {
                showTipsInfo(getString(R.string.CorrectTips))
                return
            } else if (binding.item4.itemHigh.getDoubleValue() == 0.0) {
                showTipsInfo(getString(R.string.CorrectTips))
                return
            } else {
                calViewModel.fourthPoint()?.let {
                    it.n = binding.item4.itemNorth.getDoubleValue()
                }
                calViewModel.fourthPoint()?.let {
                    it.e = binding.item4.itemEarth.getDoubleValue()
                }
                calViewModel.fourthPoint()?.let {
                    it.z = binding.item4.itemHigh.getDoubleValue()
                }
            }
        }
        // Reached only after every named row has passed, so the in-place edits to the point
        // objects above are committed together.
        calViewModel.commitChanges()
        // The next screen gets the same wire name. Calling finish removes this screen from the
        // back stack.
        val intent = Intent(this, WireBalanceCalActivity::class.java)
        intent.putExtra("name", selectWireName)
        startActivity(intent)
        finish()
    }

    private fun initView() {
        // A row is made visible only when its accessor returns a point. A coordinate of exactly
        // 0.0 is left out of its field, so zero counts as "not entered". This matches savePoints,
        // which rejects zero.
        if (calViewModel.firstPoint() != null) {
            binding.item1.itemPointName.setText(calViewModel.firstPoint()!!.pointName)
            if (calViewModel.firstPoint()!!.n != 0.0) {
                binding.item1.itemNorth.value = calViewModel.firstPoint()!!.n.toString()
            }
            if (calViewModel.firstPoint()!!.e != 0.0) {
                binding.item1.itemEarth.value = calViewModel.firstPoint()!!.e.toString()
            }
            if (calViewModel.firstPoint()!!.z != 0.0) {
                binding.item1.itemHigh.value = calViewModel.firstPoint()!!.z.toString()
            }
            binding.item1.itemView.visibility = View.VISIBLE
        }
        if (calViewModel.secondPoint() != null) {
            binding.item2.itemPointName.setText(calViewModel.secondPoint()!!.pointName)
            if (calViewModel.secondPoint()!!.n != 0.0) {
                binding.item2.itemNorth.value = calViewModel.secondPoint()!!.n.toString()
            }
            if (calViewModel.secondPoint()!!.e != 0.0) {
                binding.item2.itemEarth.value = calViewModel.secondPoint()!!.e.toString()
            }
            if (calViewModel.secondPoint()!!.z != 0.0) {
                binding.item2.itemHigh.value = calViewModel.secondPoint()!!.z.toString()
            }
            binding.item2.itemView.visibility = View.VISIBLE
        }
        if (calViewModel.thirdPoint() != null) {
            binding.item3.itemPointName.setText(calViewModel.thirdPoint()!!.pointName)
            if (calViewModel.thirdPoint()!!.n != 0.0) {
                binding.item3.itemNorth.value = calViewModel.thirdPoint()!!.n.toString()
            }
            if (calViewModel.thirdPoint()!!.e != 0.0) {
                binding.item3.itemEarth.value = calViewModel.thirdPoint()!!.e.toString()
            }
            if (calViewModel.thirdPoint()!!.z != 0.0) {
                binding.item3.itemHigh.value = calViewModel.thirdPoint()!!.z.toString()
            }
            binding.item3.itemView.visibility = View.VISIBLE
        }
        if (calViewModel.fourthPoint() != null) {
            binding.item4.itemPointName.setText(calViewModel.fourthPoint()!!.pointName)
            if (calViewModel.fourthPoint()!!.n != 0.0) {
                binding.item4.itemNorth.value = calViewModel.fourthPoint()!!.n.toString()
            }
            if (calViewModel.fourthPoint()!!.e != 0.0) {
                binding.item4.itemEarth.value = calViewModel.fourthPoint()!!.e.toString()
            }
            if (calViewModel.fourthPoint()!!.z != 0.0) {
                binding.item4.itemHigh.value = calViewModel.fourthPoint()!!.z.toString()
            }
            binding.item4.itemView.visibility = View.VISIBLE
        }
        // Bottom bar position 0 saves and position 5 closes the screen. Any other position does
        // nothing.
        binding.bottomLinearlayout.setOnItemClickListener { view, position ->
            when (position) {
                0 -> savePoints()
                5 -> finish()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // getStringExtra returns null when the extra is missing, and that null flows into the
        // lookup below.
        selectWireName = intent.getStringExtra("name")
        // The survey is handed to the view model unchecked; the null test is made afterwards on
        // currentSurvey().
        val survey = WireDataManager.getInstance(this).getWireSurvey(selectWireName)
        calViewModel.setWireSurvey(survey)
        // The early return matters. Without it, the title, loadPoints and initView would run after
        // finish against a missing survey.
        if (calViewModel.currentSurvey() == null) {
            finish()
            return
        }
        // String concatenation turns a null name into the text "null" in the title.
        val title = getString(R.string.control_point_input) + " " + selectWireName
        binding.titleBar.setTitle(title)
        setTitleListener()
        // initView reads the point accessors to fill the rows, so it runs after loadPoints.
        calViewModel.loadPoints()
        initView()
    }
}
