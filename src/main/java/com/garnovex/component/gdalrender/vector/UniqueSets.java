/*
 * Copies an array into an unmodifiable HashSet and stops at the first bad element. A null element
 * throws NullPointerException, and a repeated element throws IllegalArgumentException that names
 * it.
 */
package com.garnovex.component.gdalrender.vector;

import java.util.Collections;
import java.util.HashSet;
import java.util.Objects;
import java.util.Set;

public final class UniqueSets {
	public static Set toUnmodifiableSet(Object[] array) {
		Set result = new HashSet<>(array.length);
		for (Object element : array) {
			Objects.requireNonNull(element);
			if (!result.add(element)) {
				throw new IllegalArgumentException("duplicate element: " + element);
			}
		}
		return Collections.unmodifiableSet(result);
	}
}
