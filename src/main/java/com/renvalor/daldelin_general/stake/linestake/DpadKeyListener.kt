/*
 * Key listener for a stake line row, where other keys and key-up events are left unconsumed so
 * default handling still applies.
 */
package com.renvalor.daldelin_general.stake.linestake

import android.view.KeyEvent
import android.view.View
import com.renvalor.daldelin_general.databinding.StakeLineListItemBinding

// Forwards left/right D-pad presses to the row's horizontal scroll view.
class DpadKeyListener(private val binding:StakeLineListItemBinding):View.OnKeyListener {

    override fun onKey(v: View, keyCode: Int, event: KeyEvent): Boolean {

        if(event.action == KeyEvent.ACTION_DOWN) {
            when (keyCode) {
                // The returned value reports whether the scroll view consumed the press.
                KeyEvent.KEYCODE_DPAD_LEFT, KeyEvent.KEYCODE_DPAD_RIGHT -> return binding.horizontalScroll.executeKeyEvent(event)
            }
        }
        return false
    }
}
