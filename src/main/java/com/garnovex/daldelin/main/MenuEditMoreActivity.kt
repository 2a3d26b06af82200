package com.garnovex.daldelin.main

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.garnovex.daldelin.R
import com.garnovex.daldelin.base.BaseActivity
import com.garnovex.daldelin.base.MainMenuEnum
import com.garnovex.daldelin.databinding.ActivityMenuEditMoreBinding
import com.garnovex.main.MainMenuHelper
import com.garnovex.ui.drawer.adapter.MenuBlockAdapter
import com.garnovex.ui.drawer.model.MenuBlockModel
import com.garnovex.ui.drawer.model.MenuChildModel

/**
 * The menu edit screen that a tab's "More" item opens, in the drawer's menu blocks: the tab's
 * shown entries (touching one hides it) and its hidden ones under "More" (touching one shows it
 * on the tab again). Each change is saved through MenuOrderManager.
 */
class MenuEditMoreActivity : BaseActivity() {

    companion object {
        /** The main screen's tab (MenuOrderManager's fragment index: 0 project .. 3 tools). */
        const val EXTRA_TAB = "tab"

        private val TAB_TITLES = intArrayOf(R.string.main_bottom_project, R.string.main_bottom_instrument,
            R.string.main_bottom_measure, R.string.main_bottom_tool)
    }

    private lateinit var binding: ActivityMenuEditMoreBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityMenuEditMoreBinding.inflate(layoutInflater)
        setContentView(binding.root)
        val tab = intent.getIntExtra(EXTRA_TAB, 0)
        val items = MainMenuHelper.getInstance().getAllMenus(tab)
        val manager = MenuOrderManager.getInstance()
        manager.setFragmentIndex(tab)
        val shownBlock = MenuBlockModel(getString(TAB_TITLES[tab.coerceIn(0, 3)]), mutableListOf())
        val hiddenBlock = MenuBlockModel(getString(R.string.more), mutableListOf())
        val adapter = MenuBlockAdapter(this)
        fun refresh() {
            adapter.setDatas(listOf(shownBlock, hiddenBlock))
            adapter.notifyDataSetChanged()
            binding.tvEmpty.visibility = if (hiddenBlock.children.isEmpty()) View.VISIBLE else View.GONE
        }
        // "More" itself stays on the tab: it is the way back here.
        for (item in items.filter { it.menuEventId != MainMenuEnum.MORE.ordinal }) {
            val child = MenuChildModel(getString(item.titleRes), item.iconRes)
            child.clickListener = MenuChildModel.OnClickListener {
                item.hidden = !item.hidden
                if (item.hidden) {
                    shownBlock.children.remove(child)
                    hiddenBlock.children.add(child)
                    // remove mode: the entries listed are the tab's hidden ones, all others show
                    manager.applyFragmentOrder(ArrayList(items.filter { it.hidden }), true)
                } else {
                    hiddenBlock.children.remove(child)
                    shownBlock.children.add(child)
                    manager.applyFragmentOrder(ArrayList(items.filter { !it.hidden }), false)
                }
                refresh()
            }
            (if (item.hidden) hiddenBlock else shownBlock).children.add(child)
        }
        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        binding.recyclerView.adapter = adapter
        refresh()
    }
}
