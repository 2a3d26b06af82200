/*
 * Waits one second, then searches with the given text and the activity's current search type.
 */
package com.renvalor.daldelin_general.project.pointlibrary

/**
 * 延迟搜索函数
 *
 * 使用协程延迟1秒后再执行搜索操作
 *
 * @param sequence 搜索关键字
 */
suspend fun PointLibraryRecoverActivity.delayedSearch(sequence: CharSequence?) {
    kotlinx.coroutines.delay(1000)
    // Null text becomes an empty string.
    search(sequence?.toString() ?: "", searchType)
}
