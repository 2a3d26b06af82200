/*
 * Final class with only a private constructor, so no outside instances.
 */
package com.garnovex.register;

public final class StaticHelpers {

    private StaticHelpers() {
    }

}
