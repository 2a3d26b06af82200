/*
 * Small helpers for Android UI code and coroutines: null-tolerant list lookups, RecyclerView focus
 * and SparseBooleanArray selection helpers, MeasureSpec shortcuts, a seconds timestamp, an
 * IO-dispatch wrapper and RGB extraction from a color int. The functions are independent and keep
 * no shared state.
 */
package com.garnovex.library.util

import android.util.SparseBooleanArray
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.isActive
import kotlinx.coroutines.withContext
import kotlin.coroutines.coroutineContext

/**
 * Returns the first non-null element in list order, or null for an empty or all-null list.
 */
fun <T> List<T?>.getFirstNotNull(): T? {
    for (t in this) {
        if (t != null) {
            return t
        }
    }
    return null
}

// RecyclerView 获取当前得焦点位置的 index
fun RecyclerView.getFocusedIndex(): Int {
    // Stays -1 when no child of the RecyclerView holds focus.
    var index = -1
    focusedChild?.let {
        getChildViewHolder(it).run {
            index =  adapterPosition
        }
    }
    return index
}
fun <T> List<T>?.getIndex(index: Int): T? {
    if (this == null) return null
    // On a list of size 3, index 2 returns the third element, while 3 or -1 return null instead of
    // throwing.
    return if (index in 0 until this.size){
        this[index]
    } else null
}

fun getMode(spec:Int):Int{
    return View.MeasureSpec.getMode(spec)
}

/**
 * Only keys whose value is true are used, and each such key must be a valid index into this list.
 * Null elements at those positions are skipped, and the output follows the sparse array's
 * ascending key order.
 */
fun <T> List<T?>.getSelectList(booleanArray: SparseBooleanArray): List<T> {
    val list = ArrayList<T>()
    for (index in 0 until booleanArray.size()) {
        val key = booleanArray.keyAt(index)
        if (booleanArray.valueAt(index)) {
            this[key]?.let {
                list.add(it)
            }
        }
    }
    return list
}

fun SparseBooleanArray.getSelectedItemCount(): Int {
    var count = 0
    for (index in 0 until this.size()) {
        // Keys stored with false count as unselected.
        if (this.valueAt(index)){
            count++
        }
    }
    return count
}


fun  getSize(spec:Int):Int{
    return  View.MeasureSpec.getSize(spec)
}

//时间戳
fun getTimestamp():String{
    // Integer division drops the milliseconds, so 12345 ms gives "12".
    return (System.currentTimeMillis()/1000).toString()
}

/* 不开动画，刷新 数据 */
fun View.updateWithoutAnimation(action: () -> Unit) {
    // Cancelling the animation and then jumping drawables to their end state makes the change show
    // at once.
    animation?.cancel()
    action.invoke()
    jumpDrawablesToCurrentState()
}

@OptIn(ExperimentalStdlibApi::class)
suspend fun <T> withIOContext(block: (suspend () -> T)): T {
    val currentCoroutineContext = coroutineContext
    // check 当前协程的调度器，如果已经是 IO 调度器，即当前协程已经切过一次 IO 了，就不需要再切了
    val dispatcher = currentCoroutineContext[CoroutineDispatcher]
    val needChangeContext = !(dispatcher == Dispatchers.IO && dispatcher.isActive)
    // Both branches return the block's result unchanged; only the thread it runs on differs.
    return if (needChangeContext) {
        withContext(Dispatchers.IO) {
            block.invoke()
        }
    } else {
        //不需要切线程直接执行 执行 suspend 函数
        block.invoke()
    }
}

fun getRGBFromColorInt(color: Int): IntArray {
    // The alpha bits are masked off, so 0xFF336699 gives 51, 102 and 153.
    val r = (color and 0xFF0000) shr 16
    val g = (color and 0xFF00) shr 8
    val b = color and 0xFF
    return intArrayOf(r, g, b)
}
