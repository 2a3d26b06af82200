/*
 * Small View helpers for reading the focused RecyclerView row, hiding the soft keyboard, and
 * running an action with any animation cancelled.
 */
package com.garnovex.daldelin.commonview

import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.recyclerview.widget.RecyclerView

/**
 * Gives NO_POSITION when no child holds focus.
 */
fun RecyclerView.getFocusedPosition(): Int = focusedChild?.let { getChildViewHolder(it).adapterPosition } ?: RecyclerView.NO_POSITION

fun View.hideSoftInput() {
    context.getSystemService(InputMethodManager::class.java)
        .hideSoftInputFromWindow(windowToken, InputMethodManager.HIDE_NOT_ALWAYS)
}

fun View.cancelAnimationAndRun(action: () -> Unit) {
    animation?.cancel()
    action()
    // Runs after the action, so drawable state changes show at once without animating.
    jumpDrawablesToCurrentState()
}
