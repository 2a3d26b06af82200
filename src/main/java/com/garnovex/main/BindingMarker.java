package com.garnovex.main;

import androidx.databinding.BindingBuildInfo;

/**
 * Empty class carrying the data binding build annotation.
 */
@BindingBuildInfo
public class BindingMarker { }
