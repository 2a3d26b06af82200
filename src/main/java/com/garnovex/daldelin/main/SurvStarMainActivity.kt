/*
 * Shows the application's menu provider as a ViewPager2 with one three-column grid page per menu
 * group, kept in step with the bottom tab bar. Touching an item sends its event id to the
 * provider. Each lifecycle callback is forwarded after super to every BaseModule from
 * ModuleManager, and modules may also consume the back key. A main-screen key listener gets each
 * key event before normal dispatch. onRestart rebuilds the menu and title bar, because the menu or
 * device type may have changed.
 */
package com.garnovex.daldelin.main

import android.content.Intent
import android.os.Bundle
import android.view.Gravity
import android.view.KeyEvent
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.alibaba.android.arouter.facade.annotation.Route
import com.garnovex.component.ModuleManager
import com.garnovex.daldelin.base.BaseActivity
import com.garnovex.daldelin.base.BaseApplication
import com.garnovex.daldelin.base.BaseMenuProvider
import com.garnovex.daldelin.base.BaseModule
import com.garnovex.daldelin.base.CustomKeyEventListener2
import com.garnovex.daldelin.databinding.SurvStarMainBinding

/**
 * The main screen: the app's menu (the Application's BaseMenuProvider) as one page of items per
 * bottom tab. Touching an item opens its screen; the modules follow the screen's lifecycle
 * through their onMainActivity* hooks.
 */
@Route(path = "/app/SurvStarMainActivity")
class SurvStarMainActivity : BaseActivity() {

    private lateinit var binding: SurvStarMainBinding
    private lateinit var menu: BaseMenuProvider
    /**
     * Set from outside through setCustomKeyEventListener; it is null until then.
     */
    private var mainKeyListener: CustomKeyEventListener2? = null

    /**
     * Fetched again on every callback instead of being cached.
     */
    private fun modules(): List<BaseModule> = ModuleManager.instance.getModules(BaseModule::class.java)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = SurvStarMainBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Requires the Application to be a BaseApplication.
        menu = (application as BaseApplication).appComponent
        // The pager and the tab bar update each other. The loop stops because setCheckedPosition
        // only notifies when the position really changes.
        binding.mainViewpager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                binding.bottomTabContainer.setCheckedPosition(position)
            }
        })
        binding.bottomTabContainer.setOnTabCheckedListener { binding.mainViewpager.currentItem = it }
        // The menu is built before modules receive onCreate, so they see the filled pager and tab
        // bar.
        showMenu()
        modules().forEach { it.onMainActivityOnCreate(this) }
    }

    private fun showMenu() {
        menu.buildMenuItems()
        // Each group's items are copied with toList, so the adapter keeps this build's lists until
        // the next showMenu.
        binding.mainViewpager.adapter = PageAdapter(menu.groups.map { it.getMenuItems().toList() })
        // setGroups checks tab 0, and through the listener that moves the pager to page 0.
        binding.bottomTabContainer.setGroups(menu.groups)
    }

    fun getMainBinding(): SurvStarMainBinding = binding

    fun getNavigationBar(): MainBottomTabView = binding.bottomTabContainer

    /** Builds the menu again, so items that show the connection state show the current one. */
    fun refreshConnectState() {
        // Saved because showMenu jumps back to page 0. Example: on tab 2, the rebuild selects 0
        // and setCheckedPosition(2) then returns to 2. If fewer groups are built, that position is
        // ignored and tab 0 stays.
        val position = binding.mainViewpager.currentItem
        showMenu()
        binding.bottomTabContainer.setCheckedPosition(position)
    }

    /** The main screen's own key listener; it sees keys before the page's listener. */
    fun setCustomKeyEventListener(listener: CustomKeyEventListener2?) {
        mainKeyListener = listener
    }

    /** The listener of the page in front (not the main screen's own one). */
    public override fun getCustomKeyEventListener(): CustomKeyEventListener2? = super.getCustomKeyEventListener()

    override fun dispatchKeyEvent(event: KeyEvent): Boolean {
        val listener = mainKeyListener
        // The main listener consumes a key only when it is enabled and returns true; otherwise
        // normal dispatch runs.
        if (listener != null && listener.isCustomKeyEnabled() && listener.onCustomKeyEvent(event.keyCode, event)) {
            return true
        }
        return super.dispatchKeyEvent(event)
    }

    override fun onPostCreate(savedInstanceState: Bundle?) {
        super.onPostCreate(savedInstanceState)
        // Like every forwarding callback below, modules are told after super has run.
        modules().forEach { it.onMainActivityPostCreate(this) }
    }

    override fun onStart() {
        super.onStart()
        modules().forEach { it.onMainActivityStart(this) }
    }

    override fun onRestart() {
        super.onRestart()
        // Back from a screen that may have changed the menu (the menu edit screen) or the device type.
        refreshConnectState()
        // Rebuilt after the menu so the title reflects what may have changed while away.
        binding.titleBar.rebuild()
        modules().forEach { it.onMainActivityRestart(this) }
    }

    override fun onResume() {
        super.onResume()
        modules().forEach { it.onMainActivityResume(this) }
    }

    override fun onPostResume() {
        super.onPostResume()
        modules().forEach { it.onMainActivityPostResume(this) }
    }

    override fun onPause() {
        super.onPause()
        modules().forEach { it.onMainActivityPause(this) }
    }

    override fun onStop() {
        super.onStop()
        modules().forEach { it.onMainActivityStop(this) }
    }

    override fun onDestroy() {
        super.onDestroy()
        modules().forEach { it.onMainActivityDestroy(this) }
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        modules().forEach { it.onMainActivityNewIntent(this, intent) }
    }

    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        modules().forEach { it.onMainActivityWindowFocusChanged(this, hasFocus) }
    }

    override fun onUserLeaveHint() {
        super.onUserLeaveHint()
        modules().forEach { it.onMainActivityUserLeaveHint(this) }
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        modules().forEach { it.onMainActivityResult(this, requestCode, resultCode, data) }
    }

    /** A module that handles the back key (shouldHandleBack) may consume it. */
    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        // Modules are asked in ModuleManager's order, and the first one that opts in and consumes
        // the key ends the handling; if none does, the default back action runs.
        for (module in modules()) {
            if (module.shouldHandleBack(this) && module.onMainActivityBackPressed(this)) {
                return
            }
        }
        super.onBackPressed()
    }

    /** One page per menu group: the group's items in a grid. */
    private inner class PageAdapter(private val pages: List<List<MenuItem2>>) :
        RecyclerView.Adapter<RecyclerView.ViewHolder>() {

        override fun getItemCount() = pages.size

        /**
         * Pages must match the parent's size, which ViewPager2 requires of its pages.
         */
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            val list = RecyclerView(parent.context)
            list.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            list.layoutManager = GridLayoutManager(parent.context, 3)
            return object : RecyclerView.ViewHolder(list) {}
        }

        /**
         * Each bind makes a fresh ItemAdapter for that page's items.
         */
        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            (holder.itemView as RecyclerView).adapter = ItemAdapter(pages[position])
        }
    }

    private inner class ItemAdapter(private val items: List<MenuItem2>) :
        RecyclerView.Adapter<RecyclerView.ViewHolder>() {

        override fun getItemCount() = items.size

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            val text = TextView(parent.context)
            text.gravity = Gravity.CENTER
            // 12dp of padding in pixels: at density 2.0 this is 24px on each side.
            val pad = (12 * parent.resources.displayMetrics.density).toInt()
            text.setPadding(pad, pad, pad, pad)
            return object : RecyclerView.ViewHolder(text) {}
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val item = items[position]
            val text = holder.itemView as TextView
            text.setText(item.titleRes)
            text.setCompoundDrawablesWithIntrinsicBounds(null, ContextCompat.getDrawable(text.context, item.iconRes), null, null)
            // The provider receives the item's MainMenuEnum ordinal together with this activity.
            text.setOnClickListener { menu.dispatchMenuEvent(item.menuEventId, this@SurvStarMainActivity) }
        }
    }
}
