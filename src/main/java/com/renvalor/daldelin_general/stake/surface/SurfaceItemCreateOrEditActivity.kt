/*
 * Creates or edits one SurfaceStakeItem. The intent's id decides whether an existing row is loaded
 * or a new item is made with the intent's type. The edit fragment for that type is attached at
 * once and filled from the item. On Save, the fragment builds the item, the name is checked
 * against every stored row, and then the row is written and RESULT_OK is returned.
 */
package com.renvalor.daldelin_general.stake.surface

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.garnovex.daldelin.base.BaseViewBindingActivity
import com.garnovex.library.database.GreenDaoManager
import com.garnovex.library.database.greendao.SurfaceStakeItem
import com.garnovex.library.database.greendao.SurfaceStakeItemDao
import com.renvalor.daldelin_general.R
import com.renvalor.daldelin_general.databinding.SurfaceItemCreateOrEditBinding
import com.renvalor.daldelin_general.stake.surface.edit.BaseSurfaceStakeEditFragment

/**
 * Makes or edits one stake surface on the edit page of its type; Save stores it under a name no
 * other surface has.
 */
class SurfaceItemCreateOrEditActivity : BaseViewBindingActivity<SurfaceItemCreateOrEditBinding>() {

    private lateinit var page: BaseSurfaceStakeEditFragment<*>

    override fun initViewBinding() = SurfaceItemCreateOrEditBinding.inflate(layoutInflater)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val dao = GreenDaoManager.getInstance().daoSession.surfaceStakeItemDao
        // -1 stands for "no stored surface", which is what createIntent writes for a null id.
        val id = intent.getLongExtra(EXTRA_ID, -1L)
        // A fresh item is made when no id is given, or when load finds no row for it. That item
        // takes its type from the intent, and falls back to 1 if the intent has none.
        val item = (if (id >= 0) dao.load(id) else null) ?: SurfaceStakeItem().apply { type = intent.getIntExtra(EXTRA_TYPE, 1) }
        // The item's type picks the fragment subclass, and bindItem fills its fields from the item
        // before the page is shown.
        page = BaseSurfaceStakeEditFragment.create(item.type).also { it.bindItem(item) }
        // commitNow attaches the page synchronously, so it is in place before the Save listener
        // below can call buildItem.
        supportFragmentManager.beginTransaction().replace(R.id.fragmentContainer, page).commitNow()
        // An item made above has a null id until it is inserted, so only a loaded row gets the
        // edit title.
        binding.titleBar.setTitle(getString(if (item.id == null) R.string.surface_add else R.string.surface_edit))
        binding.bottomButtonBar.saveButton?.setOnClickListener { save(dao) }
    }

    private fun save(dao: SurfaceStakeItemDao) {
        // A null result means the page found required input missing, and nothing is written.
        val item = page.buildItem()
        if (item == null) {
            showTipsInfo(getString(R.string.surface_input_missing))
            return
        }
        val sameName = dao.queryBuilder().where(SurfaceStakeItemDao.Properties.Name.eq(item.name)).list()
        // A row with the same name blocks the save unless it is this same row. A new item has a
        // null id, so any match blocks it. An edit that keeps its own name passes.
        if (sameName.any { it.id != item.id }) {
            showTipsInfo(getString(R.string.name_already_exist))
            return
        }
        // insertOrReplace inserts the row when it is new and overwrites it by key when the id
        // already exists.
        dao.insertOrReplace(item)
        setResult(Activity.RESULT_OK)
        finish()
    }

    companion object {
        private const val EXTRA_TYPE = "surfaceType"
        private const val EXTRA_ID = "surfaceId"

        /**
         * A null id becomes -1, which onCreate reads as "make a new surface".
         */
        @JvmStatic
        fun createIntent(context: Context, type: Int, id: Long?): Intent =
            Intent(context, SurfaceItemCreateOrEditActivity::class.java)
                .putExtra(EXTRA_TYPE, type)
                .putExtra(EXTRA_ID, id ?: -1L)
    }
}
