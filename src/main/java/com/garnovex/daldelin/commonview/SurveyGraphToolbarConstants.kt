/*
 * Holds a log tag string that is private to this file.
 */
package com.garnovex.daldelin.commonview

private const val TAG = "SurveyGraphToolbarView"
