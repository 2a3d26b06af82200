package com.garnovex.daldelin.main

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

/**
 * A page of the keyboard (airborne) unit's main menu, built by MenuBuilder.
 */
class StationSettings(@DrawableRes iconRes: Int, @StringRes titleRes: Int) : MenuGroup(iconRes, titleRes)
