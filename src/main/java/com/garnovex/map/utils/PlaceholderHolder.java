/*
 * Declares an empty class with no fields or methods.
 */
package com.garnovex.map.utils;

public class PlaceholderHolder {
}
