/*
 * Hooks the bottom bar's item clicks to navigation once the view exists, after the parent has run
 * its own onViewCreated setup. Subclasses supply the bar and the restart action.
 */
package com.garnovex.bradelio.landset.fragment

import android.os.Bundle
import android.view.View

import androidx.viewbinding.ViewBinding
import com.garnovex.daldelin.bradeLio.view.BottomLinearlayout

abstract class BottomBarBindingFragment<VB : ViewBinding> : BottomLayoutFragment<VB>() {
    protected abstract fun onRestartRequested()

    /**
     * Read in onViewCreated after the super call, so subclasses can return a view from their
     * binding.
     */
    protected abstract val bottomLinearlayout: BottomLinearlayout

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        bottomLinearlayout.setOnItemClickListener { view1: View, position: Int ->
            onBottomItemClick(view1, position)
        }
    }

    /**
     * Position 1 goes to the subclass's restart hook. Positions 2, 3 and any unlisted index do
     * nothing.
     */
    private fun onBottomItemClick(view: View, position: Int) {
        when (position) {
            0 -> toMainActivity()

            1 -> onRestartRequested()

            4 -> toNextPage()
            5 -> finishActivity()
        }
    }
}
