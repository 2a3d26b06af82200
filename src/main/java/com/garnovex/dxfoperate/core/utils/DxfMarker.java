/*
 * Declares an empty class with no fields or methods, usable only as a type.
 */
package com.garnovex.dxfoperate.core.utils;

public class DxfMarker {
}
