/*
 * On success, passes the surface manager's current stake item to the view model and shows the
 * stake name; failure does nothing.
 */
package com.garnovex.bradelio.landscape.fragment

import com.garnovex.daldelin.stake.surface.SurfaceStakeManager

internal fun TsStakeFragment.onSurfaceItemOpenFinishInternal(success: Boolean) : Unit =
    if(success)
    {
        surfaceStakeViewModel.setStakeItem(SurfaceStakeManager.getInstance().getStakeItem())
        binding.tsStakeInfoView.showStakeName()
    }
    else
    {
    }
