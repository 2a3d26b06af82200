@file:JvmName("DimensionExtensions")

package com.garnovex.ui.widget.tableview.tools

/** This many dp in px, rounded to the nearest px (system density). */
fun Int.dpToPx(): Int = dpToPx(this)
