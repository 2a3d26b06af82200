package com.garnovex.bradelio.setting

import android.os.Bundle
import android.view.View
import com.garnovex.bradelio.R
import com.garnovex.daldelin.base.BaseActivity
import com.garnovex.daldelin.commonview.titlebar.TitleBarContainer

/**
 * Base of the total-station screens that show their pages (in R.id.landscapeFragmentContainer)
 * under the title bar and the instrument's status bar (the total station's angles and distance).
 */
abstract class BaseBradeLioActivity : BaseActivity() {

    class Binding(val root: View) {
        val statusBar: TitleBarContainer = root.findViewById(R.id.statusBar)
    }

    private lateinit var binding: Binding

    fun getBinding(): Binding = binding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = Binding(layoutInflater.inflate(R.layout.activity_base_bradelio, null))
        setContentView(binding.root)
    }
}
