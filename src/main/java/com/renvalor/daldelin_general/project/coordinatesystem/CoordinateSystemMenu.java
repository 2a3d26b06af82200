package com.renvalor.daldelin_general.project.coordinatesystem;

import androidx.annotation.StringRes;

import com.renvalor.daldelin_general.R;

/** The coordinate system screen's "more" menu: scan a shared code, load or save a common system. */
public enum CoordinateSystemMenu {
    MenuScanCode(R.string.menu_share_code),
    MenuLoadCommonCoordinateSystem(R.string.load_common_coordinate_system),
    MenuSaveCommonCoordinateSystem(R.string.save_common_coordinate_system);

    @StringRes
    private final int title;

    CoordinateSystemMenu(@StringRes int title) {
        this.title = title;
    }

    @StringRes
    public int getTitle() {
        return title;
    }
}
