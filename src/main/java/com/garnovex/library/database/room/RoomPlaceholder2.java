/*
 * Declares an empty final class with no fields or methods.
 */
package com.garnovex.library.database.room;

public final class RoomPlaceholder2 {

}
