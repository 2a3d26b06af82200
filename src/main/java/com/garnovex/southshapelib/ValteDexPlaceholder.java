/*
 * Declares an empty class with no fields or methods.
 */
package com.garnovex.southshapelib;

public class ValteDexPlaceholder {
}
