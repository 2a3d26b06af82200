/*
 * Keeps a private mutable list behind a RecyclerView adapter and pairs each edit method with the
 * matching notify call, so rows refresh by position instead of reloading everything; subclasses
 * supply the view holders. The data property returns that same list, so edits made directly
 * through it send no notification.
 */
package app.list

import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding

/**
 * 基于视图绑定的 RecyclerView.Adapter 基类
 */
abstract class BaseListAdapter<T> : RecyclerView.Adapter<BindingViewHolder<out ViewBinding>>() {

    /**
     * 数据列表
     */
    private val items: MutableList<T> = arrayListOf()

    /**
     * 动态在列表中添加项目
     */
    open fun add2(itemType: T) {
        items.add(itemType)
        // The new item sits at the last index, e.g. size 4 after adding means position 3.
        notifyItemInserted(items.size - 1)
    }

    /**
     * 清空所有数据，动态附加新的列表中
     */
    open fun replaceAll(newItems: List<T>?) {
        items.clear()
        if (newItems != null) {
            // data returns items itself, so this refills the list just cleared; a null argument
            // leaves it empty.
            data.addAll(newItems)
        }
        //数据集已更改
        notifyDataSetChanged()
    }

    /**
     * 获取数据列表
     */
    val data: MutableList<T>
        get() = items

    /**
     * 获取数据大小
     */
    override fun getItemCount(): Int {
        return items.size
    }

    /**
     * 动态在列表中添加项目
     */
    open fun addAll2(elements: List<T>) {
        items.addAll(elements)
        //将某个范围内的数据插入到此适配器中。
        notifyItemRangeInserted(items.size - elements.size, elements.size)
    }

    /**
     * 动态插入项目
     *
     * @param position 插入位置的索引
     * @param element 插入的元素
     */
    open fun insert(position: Int, element: T) {
        // A position equal to size is accepted and appends; other out-of-range positions are
        // ignored.
        if (position < 0 || position > items.size) return
        items.add(position, element)
        notifyItemInserted(position)
    }

    /**
     * 动态将项目删除。
     */
    open fun remove(element: T) {
        val index = items.indexOfFirst { it == element }
        // Only the first equal element is removed; when none matches, index is -1 and removeAt
        // returns without change.
        removeAt(index)
    }

    /**
     * 动态将项目删除
     *
     * @param position 要删除的元素的索引
     */
    open fun removeAt(position: Int) {
        if (position < 0 || position >= items.size) return
        items.removeAt(position)
        notifyItemRemoved(position)
    }

    /**
     * 动态设置列表中的项目
     * @param index 要替换的元素的索引
     * @param element 指定位置指定元素
     */
    open fun set(index: Int, element: T) {
        // There is no range check here, so an index outside the list throws from the list itself.
        items[index] = element
        notifyItemChanged(index)
    }
}
