/*
 * Base fragment that finds the view with id bottomLinearlayout once its view is created. It then
 * returns that view as the key event listener, so key events can reach the bottom bar.
 */
package com.garnovex.bradelio.landset.fragment

import android.os.Bundle
import android.view.View

import androidx.viewbinding.ViewBinding
import com.garnovex.daldelin.base.BaseBindingFragment
import com.garnovex.daldelin.base.CustomKeyEventListener2
import com.garnovex.daldelin.base.CustomKeyEventListenerProvider
import com.garnovex.daldelin.bradeLio.view.BottomLinearlayout
import com.garnovex.bradelio.R

/**
 * 底部导航栏的Fragment
 */
abstract class BottomLayoutFragment<VB : ViewBinding> :
    BaseBindingFragment<VB>(), CustomKeyEventListenerProvider {
    /**
     * Stays null before onViewCreated runs, or if the layout has no view with that id. In those
     * cases getKeyEventListener returns null.
     */
    private var bottomLinearlayout: BottomLinearlayout? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        bottomLinearlayout = view.findViewById(R.id.bottomLinearlayout)
    }

    override fun getKeyEventListener(): CustomKeyEventListener2? {
        return bottomLinearlayout
    }
}
