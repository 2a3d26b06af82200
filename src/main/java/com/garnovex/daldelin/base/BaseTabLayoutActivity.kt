/*
 * Hosts subclass-supplied fragments either as swipeable tabs or, in single-fragment mode, as one
 * fragment in a plain container. Subclasses give the page count, tab titles and fragments, and
 * TabPagerAdapter pulls them on demand while the tab strip is bound to the pager. Each page
 * selection calls onPageSwitched, then the registered callback, then the per-tab update. Fragments
 * are found in the fragment manager by the pager's tag scheme, which also routes key events to the
 * current page. setPageLimit only takes effect if it is called before setupViewPager runs.
 */
package com.garnovex.daldelin.base

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentPagerAdapter
import androidx.viewpager.widget.ViewPager
import com.garnovex.customwidget.fragment.CustomFragment
import com.garnovex.ui.widget.CustomTitleBar
import com.garnovex.daldelin.R
import com.garnovex.daldelin.databinding.BaseTabLayoutActivityBinding

abstract class BaseTabLayoutActivity : BaseViewBindingActivity<BaseTabLayoutActivityBinding>() {
    /**
     * Set by setPageChangedCallback and called after onPageSwitched on every selection; while
     * null, no one is notified.
     */
    private var pageChangedCallback: PageChangedCallback? = null
    interface PageChangedCallback {
        fun onPageChanged(lastPage: Int, currentPage: Int)
    }

    protected lateinit var pagerAdapter: TabPagerAdapter
    /**
     * -1 means unset, so setupViewPager falls back to an offscreen limit of 3. The value is read
     * only in setupViewPager, so later changes do nothing.
     */
    private var pageLimit = -1
    private var pageIdle = true
    open fun preSetContentView() {
    }

    open fun isSingleFragmentMode(): Boolean = false

    override fun initViewBinding(): BaseTabLayoutActivityBinding {
        return BaseTabLayoutActivityBinding.inflate(layoutInflater)
    }

    abstract fun getPageCount(): Int
    abstract fun getTabTitle(position: Int): String
    abstract fun createFragment(position: Int): Fragment

    private fun updateTabsForPosition(position: Int) {
        val fragment = getFragmentAt(position)
        // The fragment can still be null before the pager creates it; only a Checkable2 page that
        // reports ready is passed to setNotScrollPosition.
        if (fragment is Checkable2 && fragment.isReady()) {
            binding.viewPager.setNotScrollPosition(position)
        }
        binding.tabLayout.disableLongClickEvent()
    }

    /**
     * Runs posted from setupViewPager, so the tab views exist when widths are set and page 0 is
     * checked.
     */
    private fun initTabsAfterLayout() {
        setTabWidths()
        updateTabsForPosition(0)
    }


    private fun setTabWidths() {
        val pageCount = getPageCount()
        // With fewer than three pages the tabs keep their layout widths. For example, 2 pages
        // returns here, while 3 pages gives each tab the dp_130 width.
        if (pageCount < 3) return

        val targetWidth = resources.getDimension(R.dimen.dp_130).toInt()
        for (i in 0 until pageCount) {
            binding.tabLayout.getTabAt(i)?.view?.let { tabView ->
                val layoutParams = tabView.layoutParams
                layoutParams.width = targetWidth
                tabView.layoutParams = layoutParams
                tabView.requestLayout()
            }
        }
    }

    open fun initViews() {
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        preSetContentView()
        // binding already exists here because the parent onCreate inflated it before
        // preSetContentView runs.
        setContentView(binding.root)
        initViews()
        if (isSingleFragmentMode()) {
            showSingleFragment()
        } else {
            setupViewPager()
        }
    }

    private fun showSingleFragment() {
        binding.viewPager.visibility = View.GONE
        binding.noTabContainer.visibility = View.VISIBLE
        val fragment = createFragment(0)
        supportFragmentManager.beginTransaction()
            .replace(binding.noTabContainer.id, fragment)
            .commit()
    }

    private fun setupViewPager() {
        binding.viewPager.visibility = View.VISIBLE
        binding.noTabContainer.visibility = View.GONE
        val pagerAdapter = TabPagerAdapter(this)
        this.pagerAdapter = pagerAdapter
        if (pageLimit != -1) {
            binding.viewPager.offscreenPageLimit = pageLimit
        } else {
            binding.viewPager.offscreenPageLimit = 3
        }
        binding.viewPager.adapter = pagerAdapter
        // the tabs show the pages' titles (getTabTitle) and turn the pager
        binding.tabLayout.setupWithViewPager(binding.viewPager)
        binding.viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            // Starts at 0 to match the pager's initial item, so the first selection reports 0 as
            // the previous page.
            var lastPage = 0
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
            }

            override fun onPageScrollStateChanged(state: Int) {
                pageIdle = state == ViewPager.SCROLL_STATE_IDLE
            }

            override fun onPageSelected(position: Int) {
                val temp = lastPage
                lastPage = position
                onPageSwitched(temp, position)
                pageChangedCallback?.onPageChanged(temp, position)
                updateTabsForPosition(position)
            }
        })
        // Deferred until after layout, when the tab strip has created its tab views.
        binding.viewPager.post {
            initTabsAfterLayout()
        }
    }

    private fun selectPageSafely(index: Int) {
        val doSet = {
            val pageCount = getPageCount()
            if (pageCount > 1) {
                // An index past the end wraps to the first page. With 4 pages, selectNextPage from
                // item 3 asks for 4 and lands on 0. With one page or none, nothing changes.
                val safeIndex = if (index >= pageCount) 0 else index
                binding.viewPager.currentItem = safeIndex
            }
        }

        // 仅在 Tab 数量未初始化时延迟执行
        val shouldPost = binding.tabLayout.tabCount == 0 || binding.tabLayout.getTabAt(0) == null
        if (shouldPost) {
            binding.viewPager.post { doSet() }
        } else {
            doSet()
        }
    }

    fun selectNextPage() {
        selectPageSafely(binding.viewPager.currentItem + 1)
    }

    protected open fun onPageSwitched(lastPage: Int, currentPage: Int) {
    }

    /**
     * Returns one entry per page, null for pages that have not been instantiated yet or that are
     * not a CustomFragment.
     */
    fun getFragments(): List<CustomFragment?> {
        val count = getPageCount()
        val fragments = mutableListOf<CustomFragment?>()
        for (i in 0 until count) {
            fragments.add(getFragmentAt(i))
        }
        return fragments
    }


    fun getCurrentFragment(): CustomFragment? {
        return getFragmentAt(getCurrentItem())
    }

    fun getCurrentItem(): Int {
        return binding.viewPager.currentItem
    }

    /**
     * Key events go to the current page's fragment listener when that fragment provides one;
     * otherwise this returns null.
     */
    override fun getCustomKeyEventListener(): CustomKeyEventListener2? {
        val currentFragment = getCurrentFragment()
        if (currentFragment is CustomKeyEventListenerProvider)
            return currentFragment.getKeyEventListener()
        return null
    }

    /**
     * 获取指定页面的 Fragment
     */
    protected fun getFragmentAt(index: Int): CustomFragment? {
        // In single-fragment mode the index is ignored and the one fragment in noTabContainer is
        // returned.
        return if (isSingleFragmentMode()) {
            supportFragmentManager.findFragmentById(binding.noTabContainer.id) as? CustomFragment
        } else {
            // FragmentPagerAdapter tags the fragments it adds as android:switcher:<pager
            // id>:<position>, so this lookup finds only pages already created.
            supportFragmentManager.findFragmentByTag(
                "android:switcher:" + binding.viewPager.id + ":" + index
            ) as? CustomFragment
        }
    }

    /**
     * Asks the activity for count, titles and fragments each time the pager needs them. With
     * BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT, only the visible page is resumed and the others stay
     * started.
     */
    class TabPagerAdapter(val activity: BaseTabLayoutActivity) :
        FragmentPagerAdapter(activity.supportFragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

        override fun getPageTitle(position: Int): String {
            return activity.getTabTitle(position)
        }

        override fun getCount(): Int {
            return activity.getPageCount()
        }

        override fun getItem(position: Int): Fragment {
            return activity.createFragment(position)
        }
    }

    /**
     * Public entry to selectPageSafely, with the same wrap and deferral rules.
     */
    fun setCurrentPage(index: Int) {
        selectPageSafely(index)
    }

    override fun setTitle(title: CharSequence?) {
        setTitleBarText(title.toString())
    }

    fun setTitleBarText(title: String) {
        binding.titleBar.setTitle(title)
    }

    fun setTitleBarClickListener2(lis: CustomTitleBar.OnTitleBarClickListener) {
        binding.titleBar.setTitleBarClickListener(lis)
    }

    fun setHelpButtonVisible(visible: Boolean) {
        binding.titleBar.mHelpButtonContainer.visibility = if (visible) {
            View.VISIBLE
        } else {
            View.GONE
        }
    }

    fun setPageChangedCallback(callback: PageChangedCallback) {
        this.pageChangedCallback = callback
    }

    fun setPageLimit(limit: Int) {
        this.pageLimit = limit
    }
}
