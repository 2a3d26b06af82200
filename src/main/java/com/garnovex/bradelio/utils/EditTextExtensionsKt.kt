/*
 * Focuses an EditText, puts the cursor at the end and asks the input method to show the soft
 * keyboard after a delay.
 */
package com.garnovex.bradelio.utils

import android.content.Context
import android.view.inputmethod.InputMethodManager
import android.widget.EditText

fun EditText.showKeyboard(delay: Long = 100) {
    requestFocus()
    setSelection(text.length)
    val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    // delay is in milliseconds and defaults to 100.
    postDelayed({ showKeyboardNow(imm, this) }, delay)
}

private fun showKeyboardNow(imm: InputMethodManager, editText: EditText) {
    imm.showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT)
}
