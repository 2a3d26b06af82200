/*
 * Empty class that declares no members, state or behaviour.
 */
package com.talveza.swig;

public class SwigPlaceholder {
}
