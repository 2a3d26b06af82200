/*
 * Edits the shared grid-to-ground setting held by Grid2GroundResultConfig. Every onResume copies
 * its enabled flag and combined factor into the switch and text field, and saving writes them back
 * and closes the screen. Toggling the switch shows or hides both the factor field and the row that
 * opens the grid-to-ground tool. The action button and the first bottom button both save, while
 * the sixth bottom button closes without saving.
 */
package com.renvalor.daldelin_general.project.coordinatesystem.parameterdetail.grid2ground

import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import com.alibaba.android.arouter.launcher.ARouter
import com.garnovex.library.coordinatesystem.Grid2GroundResultConfig
import com.garnovex.daldelin.base.BaseViewBindingActivity
import com.garnovex.daldelin.bradeLio.view.BottomLinearlayout
import com.renvalor.daldelin_general.databinding.ActivityGridToGroundConfigBinding

class Grid2GroundConfigActivity:BaseViewBindingActivity<ActivityGridToGroundConfigBinding>() {
    private fun saveConfig() {
        // apply changes the object returned by grid2GroundResult in place, then passes that same
        // object to setGrid2GroundResult.
        val grid2GroundResult = Grid2GroundResultConfig.grid2GroundResult.apply {
            isEnabled = binding.switchBar.isChecked
            combinedFactor = binding.editTextBar.value.toDouble()
        }
        Grid2GroundResultConfig.setGrid2GroundResult(grid2GroundResult)

        finish()
    }

    override fun initViewBinding(): ActivityGridToGroundConfigBinding {
        return ActivityGridToGroundConfigBinding.inflate(layoutInflater)
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding.switchBar.setOnCheckedListener { _, isChecked ->
            binding.selectDialogBar.isVisible = isChecked
            binding.editTextBar.isVisible = isChecked
        }

        binding.selectDialogBar.setOnClickListener {
            ARouter.getInstance().build("/general/tools/geometriccalculation/GridToGroundActivity").navigation()
        }

        binding.actionButton?.setOnClickListener { saveConfig() }
        binding.bottomLayout?.setOnItemClickListener(object : BottomLinearlayout.SimpleItemClickListener() {
            override fun onFirstButton(v: View) {
                saveConfig()
            }
            override fun onSixthButton(v: View) {
                finish()
            }
        })
    }

    private fun loadConfig() {
         Grid2GroundResultConfig.grid2GroundResult.apply {
            binding.switchBar.isChecked = isEnabled
            // An invalid stored result shows an empty factor field instead of its stored number.
            if(isValid())
                binding.editTextBar.value = combinedFactor.toString()
            else
                binding.editTextBar.value = ""
        }
    }


    override fun onResume() {
        super.onResume()
        // Reloading on every resume picks up changes made to the shared result while another
        // screen was in front.
        loadConfig()
    }
}
