/*
 * Creates a new, empty SparseBooleanArray on every call.
 */
package com.renvalor.daldelin_general.calculationtool

import android.util.SparseBooleanArray

object SelectedItemsFactory : () -> SparseBooleanArray {
    override fun invoke(): SparseBooleanArray = SparseBooleanArray()
}
