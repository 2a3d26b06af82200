/*
 * Passes each tab selection index from the rounded-corner tab layout to the collect fragment's
 * static selectTab, together with the fragment held since construction.
 */
package com.garnovex.bradelio.portrait.fragment;

import com.garnovex.customwidget.widget.CustomCornersTabLayout;

public final class CollectTabSelectedListener implements CustomCornersTabLayout.OnSelectedListener {
    public final TsPortraitCollectFragment fragment;

    public CollectTabSelectedListener(TsPortraitCollectFragment fragment1) {
        fragment = fragment1;
    }

    @Override
    public final void onTabSelected(int i) {
        TsPortraitCollectFragment.selectTab(fragment, i);
    }
}
