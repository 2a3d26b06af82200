/*
 * Holds a private log tag constant that only this file can see.
 */
package com.renvalor.daldelin_general.tools.earthwork

private const val TAG = "ToolsEarthWorkViewModel"
