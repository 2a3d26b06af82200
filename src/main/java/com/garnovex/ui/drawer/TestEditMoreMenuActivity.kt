/*
 * Shows a MenuEditMoreView filled with a block model that is handed over through the static
 * drawerMenuBlockModel. That field must be set before this activity's onCreate runs, because it is
 * read there. It is cleared in onDestroy so the model is not kept after the page closes.
 */
package com.garnovex.ui.drawer

import android.os.Bundle
import com.garnovex.ui.activity.BaseViewBindingActivity
import com.garnovex.ui.drawer.view.MenuEditMoreView
import app.ui.binding2.TestMenuMoreBinding
import com.garnovex.ui.drawer.model.MenuBlockModel
import com.garnovex.ui.drawer.model.MenuChildModel

/**
 * 测试页
 */
@Deprecated("这是个测试页面，要用自己写")
class TestEditMoreMenuActivity : BaseViewBindingActivity<TestMenuMoreBinding>() {

    companion object {
        @JvmStatic
        var drawerMenuBlockModel: MenuBlockModel? = null
    }

    override fun initViewBinding(): TestMenuMoreBinding {
        return TestMenuMoreBinding.inflate(layoutInflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.moreView.setOnAddListener(object : MenuEditMoreView.OnAddListener() {
            override fun onAdd(blockModel: MenuBlockModel, item: MenuChildModel) {
            }
        })
        // When no model was handed over, the view is left without data.
        drawerMenuBlockModel?.let {
            binding.moreView.setData(it)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        drawerMenuBlockModel = null
    }
}
