package com.garnovex.daldelin.main

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import com.garnovex.daldelin.R
import com.garnovex.daldelin.base.BaseActivity
import com.garnovex.daldelin.databinding.ActivityMenuEditMoreBinding
import com.garnovex.main.MainMenuHelper
import com.garnovex.ui.drawer.adapter.MoreMenuAdapter
import com.garnovex.ui.drawer.model.MenuBlockModel
import com.garnovex.ui.drawer.model.MenuChildModel

/**
 * The menu edit screen that a tab's "More" item opens: it lists the tab's hidden entries; touching
 * one shows it on the tab again, and the tab's order and visible entries are saved through
 * MenuOrderManager.
 */
class MenuEditMoreActivity : BaseActivity() {

    companion object {
        /** The main screen's tab (MenuOrderManager's fragment index: 0 project .. 3 tools). */
        const val EXTRA_TAB = "tab"
    }

    private lateinit var binding: ActivityMenuEditMoreBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityMenuEditMoreBinding.inflate(layoutInflater)
        setContentView(binding.root)
        val tab = intent.getIntExtra(EXTRA_TAB, 0)
        val items = MainMenuHelper.getInstance().getAllMenus(tab)
        val entries = HashMap<MenuChildModel, MenuItem2>()
        fun child(item: MenuItem2) = MenuChildModel(getString(item.titleRes), item.iconRes).also { entries[it] = item }
        val block = MenuBlockModel(getString(R.string.menu_edit), items.filter { !it.hidden }.map(::child).toMutableList(),
            true, items.filter { it.hidden }.map(::child).toMutableList())
        val adapter = MoreMenuAdapter(this)
        adapter.setModel(block)
        adapter.setDatas(block.moreChildren)
        adapter.setListener { shownBlock, shown ->
            shownBlock.moreChildren.remove(shown)
            shownBlock.children.add(shown)
            entries.getValue(shown).hidden = false
            val manager = MenuOrderManager.getInstance()
            manager.setFragmentIndex(tab)
            manager.applyFragmentOrder(ArrayList(items.filter { !it.hidden }), false)
            showEmpty(shownBlock)
        }
        binding.recyclerView.layoutManager = GridLayoutManager(this, 4)
        binding.recyclerView.adapter = adapter
        showEmpty(block)
    }

    private fun showEmpty(block: MenuBlockModel) {
        binding.tvEmpty.visibility = if (block.moreChildren.isEmpty()) View.VISIBLE else View.GONE
    }
}
