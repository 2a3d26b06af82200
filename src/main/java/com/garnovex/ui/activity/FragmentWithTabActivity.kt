/*
 * Shows a ViewPager2 of fragments with matching tab titles, all taken from one ordered map that
 * the subclass supplies. In onCreate the layout is set first. The subclass then builds the pager
 * and the tab view. The map's values fill fragments and its keys fill tabTitles. A mediator links
 * the tabs to the pages before onTabsReady runs.
 */
package com.garnovex.ui.activity

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.garnovex.ui.R
import com.garnovex.ui.widget.CustomTabLayout

abstract class FragmentWithTabActivity: BaseCustomActivity() {

    /**
     * TabPagerAdapter reads this list by index, so it must stay aligned with tabTitles.
     */
    protected val fragments = ArrayList<Fragment>()

    lateinit var tabTitles: Array<String>
        private set

    private lateinit var tabLayout: CustomTabLayout

    protected lateinit var viewPager: ViewPager2

    /**
     * This is read in onCreate, so a subclass must change it before calling super.onCreate.
     */
    protected var layoutResId: Int = R.layout.sthlib_ui_activity_fragment_tab_view

    protected fun getTabLayout(): CustomTabLayout {
        return tabLayout
    }

    protected fun setTabLayout(value: CustomTabLayout){
        this.tabLayout = value
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(layoutResId)
        setupTabs()
    }

    private fun setupTabs() {
        val map = createFragmentMap()

        viewPager = createViewPager()

        setTabLayout(createTabLayout())

        fragments.clear()
        fragments.addAll(map.values)

        // The map's keys and values iterate in the same insertion order, so title i belongs to
        // page i.
        tabTitles = map.keys.toTypedArray()
        getTabLayout().setTabTitle(tabTitles)

        viewPager.adapter = TabPagerAdapter(this@FragmentWithTabActivity)

        val tabLayoutMediator = TabLayoutMediator(getTabLayout().tabLayout, viewPager) { tab: TabLayout.Tab, position: Int ->
            applyTabTitle(tab, position)
        }
        tabLayoutMediator.attach()

        onTabsReady(getTabLayout(), viewPager)

    }

    private fun applyTabTitle(tab: TabLayout.Tab, position: Int) {
        tab.text = tabTitles[position]
    }

    private inner class TabPagerAdapter(fragment: FragmentActivity) : FragmentStateAdapter(fragment) {

        override fun getItemCount(): Int {
            return fragments.size
        }

        /**
         * This hands back the stored instance instead of building a new fragment.
         */
        override fun createFragment(position: Int): Fragment {
            return fragments[position]
        }
    }

    abstract fun createFragmentMap(): LinkedHashMap<String, Fragment>

    abstract fun createViewPager(): ViewPager2

    abstract fun createTabLayout(): CustomTabLayout

    open fun onTabsReady(tabLayout: CustomTabLayout, viewPager2: ViewPager2){}
}
