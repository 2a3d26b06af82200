/*
 * Base fragment that finds the bottom bar view by id once the view is created. It then hands that
 * view out as the key event listener for the screen built by each subclass.
 */
package com.garnovex.tserverapp.fragment

import android.os.Bundle
import android.view.View
import androidx.viewbinding.ViewBinding
import com.garnovex.daldelin.base.BaseBindingFragment
import com.garnovex.daldelin.base.CustomKeyEventListener2
import com.garnovex.daldelin.base.CustomKeyEventListenerProvider
import com.garnovex.daldelin.bradeLio.view.BottomLinearlayout
import com.garnovex.tserverapp.R

abstract class BottomBarBindingFragment<VB : ViewBinding> : BaseBindingFragment<VB>(),
    CustomKeyEventListenerProvider {

    private var bottomLayout: BottomLinearlayout? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        bottomLayout = view.findViewById(R.id.bottomLinearlayout)
    }

    /**
     * Returns null before onViewCreated has run, or when the inflated layout has no view with that
     * id.
     */
    override fun getKeyEventListener(): CustomKeyEventListener2? {
        return bottomLayout
    }
}
