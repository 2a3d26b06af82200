/*
 * Declares an empty final class with no fields or methods.
 */
package com.garnovex.library.database.greendao;

public final class GreenDaoPlaceholder {
}
