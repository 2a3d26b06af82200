package com.garnovex.bradelio.landset.fragment

import androidx.fragment.app.Fragment

/**
 * Stand-in for the super-correction page of AutomaticSettingActivity: absent in the first commit,
 * and nothing there shows what it holds (no layout, binding or setting names it), so the tab is an
 * empty page.
 */
class SuperCorrectFragment : Fragment() {
    companion object {
        fun newInstance(): SuperCorrectFragment = SuperCorrectFragment()
    }
}
