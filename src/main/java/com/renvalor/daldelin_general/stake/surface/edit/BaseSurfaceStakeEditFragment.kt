/*
 * Shared base of the surface stake editors: it holds the edited item, fills the widgets once the
 * view exists, and picks an editor by type number.
 */
package com.renvalor.daldelin_general.stake.surface.edit

import android.os.Bundle
import android.view.View
import androidx.viewbinding.ViewBinding
import com.garnovex.library.database.greendao.SurfaceStakeItem
import com.garnovex.daldelin.base.BaseBindingFragment

abstract class BaseSurfaceStakeEditFragment<VB : ViewBinding> :
    BaseBindingFragment<VB>(),
    SurfaceStakeEditHost {

    /**
     * bindItem must run before onViewCreated, because refresh reads this lateinit item and an
     * unset one throws.
     */
    protected lateinit var item: SurfaceStakeItem

    override fun bindItem(item: SurfaceStakeItem) {
        this.item = item
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        refresh()
    }

    companion object Factory {
        @JvmStatic
        fun create(type: Int): BaseSurfaceStakeEditFragment<*> {
            // Any type other than 2 or 3 gives the three-point editor.
            return when (type) {
                1 -> ThreePointStakeEditFragment()
                2 -> TwoPointSlopeStakeEditFragment()
                3 -> SlopeXYStakeEditFragment()
                else -> ThreePointStakeEditFragment()
            }
        }
    }
}
