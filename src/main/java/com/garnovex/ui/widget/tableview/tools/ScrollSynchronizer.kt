package com.garnovex.ui.widget.tableview.tools

import android.content.Context
import androidx.recyclerview.widget.RecyclerView

/**
 * Keeps a group of vertical lists at the same scroll offset: whatever one list scrolls by is
 * applied to the others (the fixed-column list and the content list of a table).
 */
class ScrollSynchronizer(@Suppress("UNUSED_PARAMETER") context: Context) {
    private val views = mutableListOf<RecyclerView>()
    private var syncing = false

    private val listener = object : RecyclerView.OnScrollListener() {
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            if (syncing || dy == 0) return
            syncing = true
            try {
                views.filter { it !== recyclerView }.forEach { it.scrollBy(0, dy) }
            } finally {
                syncing = false
            }
        }

        override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
            // A new drag on one list stops a fling still running on another.
            if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
                views.filter { it !== recyclerView }.forEach { it.stopScroll() }
            }
        }
    }

    fun bindViews(recyclerViews: List<RecyclerView>) {
        views.forEach { it.removeOnScrollListener(listener) }
        views.clear()
        views.addAll(recyclerViews)
        views.forEach { it.addOnScrollListener(listener) }
    }
}
