/*
 * Callback that reports a tapped row's position and its item.
 */
package selvavia.linetype

/**
 * 选择事件监听接口
 */
interface SelectionListener<T> {
    fun onItemSelected(propertyPos: Int, newSelected: T)
}
