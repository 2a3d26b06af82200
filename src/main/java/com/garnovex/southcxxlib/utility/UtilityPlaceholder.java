package com.garnovex.southcxxlib.utility;

/**
 * Placeholder for utility module
 */
public class UtilityPlaceholder {
}
