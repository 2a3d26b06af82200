/*
 * Only declares a private log tag, visible just inside this file.
 */
package com.garnovex.gissurvey.geodetails

private const val TAG = "GISFeatureAttrsFragment"
