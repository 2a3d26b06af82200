/*
 * Declares a log tag string that only code in this file can see.
 */
package com.garnovex.daldelin.bradeLio.view

private const val TAG = "TSRightToolbarView"
