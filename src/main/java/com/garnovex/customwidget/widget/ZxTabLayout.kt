/*
 * A TabLayout that shows the selected tab's text in bold and the other tabs in normal weight, and
 * turns off long-click and tooltips on tab views. Selection changes reach updateSelectIndex
 * through a listener registered in init, and a posted call styles whatever is selected once
 * construction is done. Each tab's TextView is found among the tab view's children, or else
 * through a reflected field cached in the companion object and shared by all instances. Long-click
 * is switched off only for tabs that exist when a listener is added, when a ViewPager is attached,
 * or when disableLongClickEvent() is called.
 */
package com.garnovex.customwidget.widget

import android.content.Context
import android.graphics.Typeface
import android.os.Build
import android.util.AttributeSet
import android.widget.LinearLayout
import android.widget.TextView

import androidx.viewpager.widget.ViewPager

import com.google.android.material.tabs.TabLayout

import java.lang.reflect.Field

class ZxTabLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    TabLayout(context, attrs) {

    init {
        setListener()
        // Deferred to the message queue so that tabs added after construction exist when the first
        // style pass runs. The tab selected at that moment is bolded.
        post {
            updateSelectIndex(selectedTabPosition)
        }
    }

    /**
     * Any exception from the lookup, such as a missing field or denied access, gives null, and
     * that tab's style is left unchanged.
     */
    private fun getTextView(tabView: TabView): TextView? {
        return try {
            getTextViewThrowException(tabView)
        } catch (e: Exception) {
            null
        }
    }

    /**
     * 这里做两层兼容：
     * 1. 优先从子 View 中寻找 TextView。
     * 2. 找不到再兜底反射 textView 字段。
     */
    private fun getTextViewThrowException(tabView: TabView): TextView? {
        for (i in 0 until tabView.childCount) {
            val child = tabView.getChildAt(i)
            if (child is TextView) {
                return child
            }
        }

        // The Field is looked up only once and then reused by every ZxTabLayout instance.
        if (textViewField == null) {
            textViewField = TabView::class.java.getDeclaredField("textView")
            textViewField?.isAccessible = true
        }
        val textView: Any? = textViewField?.get(tabView)
        if (textView is TextView) {
            return textView
        }
        return null
    }

    private fun setListener() {
        addOnTabSelectedListener(object : OnTabSelectedListener {
            override fun onTabSelected(tab: Tab?) {
                // A null tab changes no styles.
                tab ?: return
                updateSelectIndex(tab.position)
            }

            // The unselect callback can stay empty because updateSelectIndex restyles every tab,
            // including the one losing selection.
            override fun onTabReselected(tab: Tab?) {}

            override fun onTabUnselected(tab: Tab?) {}
        })
    }

    private fun updateTabTextStyle(tab: Tab, isSelected: Boolean) {
        val tabView = tab.view
        val textView = getTextView(tabView)
        if (textView == null) return
        // With a null family, TextView uses the default typeface for the given style, so any
        // custom font on the tab text is replaced.
        textView.setTypeface(null, if (isSelected) Typeface.BOLD else Typeface.NORMAL)
    }

    /**
     * Both overloads are overridden so that either registration path also switches off long-click
     * on the current tabs.
     */
    override fun addOnTabSelectedListener(listener: BaseOnTabSelectedListener<*>?) {
        super.addOnTabSelectedListener(listener)
        disableLongClickEvent(this)
    }

    override fun addOnTabSelectedListener(listener: OnTabSelectedListener) {
        super.addOnTabSelectedListener(listener)
        disableLongClickEvent(this)
    }

    fun disableLongClickEvent() {
        disableLongClickEvent(this)
    }

    override fun setupWithViewPager(viewPager: ViewPager?) {
        super.setupWithViewPager(viewPager)
        disableLongClickEvent(this)
    }

    /**
     * Example: with 3 tabs and selectedIndex 1, tab 1 is bold and tabs 0 and 2 are normal; with -1
     * (no selection), all tabs are normal.
     */
    fun updateSelectIndex(selectedIndex: Int) {
        for (i in 0 until tabCount) {
            val tab: Tab? = getTabAt(i)
            tab?.let {
                updateTabTextStyle(it, selectedIndex == i)
            }
        }
    }

    private fun disableLongClickEvent(tabLayout: TabLayout) {
        for (i in 0 until tabLayout.tabCount) {
            val tab: Tab? = tabLayout.getTabAt(i)
            tab?.let {
                val view: LinearLayout = it.view
                view.isLongClickable = false
                // tooltipText exists only from API 26, and clearing it stops a long press from
                // showing the tab's tooltip.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    view.tooltipText = null
                }
            }
        }
    }

    companion object {
        const val TAG = "CustomTabLayout"
        private var textViewField: Field? = null
    }
}
