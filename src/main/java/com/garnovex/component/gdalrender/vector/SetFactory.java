/*
 * Builds an unmodifiable set from exactly six elements through UniqueSets, which rejects null and
 * duplicate elements.
 */
package com.garnovex.component.gdalrender.vector;

import java.util.Set;

public final class SetFactory {
	public static Set setOf(Object o0, Object o1, Object o2, Object o3, Object o4, Object o5) {
		return UniqueSets.toUnmodifiableSet(new Object[] { o0, o1, o2, o3, o4, o5 });
	}
}
