/*
 * Hosts the grid-scan screens in one frame and switches between them by a screen type held in the
 * view model's LiveData. onCreate registers an observer and then posts ListFragment. Each emitted
 * type swaps the fragment in frameLayout and sets the title bar text. finish returns to the list
 * screen first, and only from the list does it close the database helper and end the activity.
 */
package com.garnovex.bradelio.landscape.gridscan

import android.os.Bundle
import androidx.activity.viewModels
import com.garnovex.customwidget.fragment.CustomFragment
import com.garnovex.daldelin.base.BaseViewBindingActivity
import com.garnovex.bradelio.R
import com.garnovex.bradelio.databinding.LandMainGridScanBinding
import com.garnovex.bradelio.landscape.gridscan.database.GridScanDataBaseHelper
import com.garnovex.bradelio.landscape.gridscan.fragmnet.GridScanDataFragment
import com.garnovex.bradelio.landscape.gridscan.fragmnet.GridScanListFragment
import com.garnovex.bradelio.landscape.gridscan.fragmnet.GridScanNewFragment
import com.garnovex.bradelio.landscape.gridscan.fragmnet.GridScanShowFragment
import com.garnovex.bradelio.landscape.gridscan.manager.GridScanFragmentType
import com.garnovex.bradelio.landscape.gridscan.viewmodel.GridScanMainViewModel

class GridScanMainActivity : BaseViewBindingActivity<LandMainGridScanBinding>() {

    /**
     * Activity-scoped, so the current screen type outlives configuration changes.
     */
    private val mainViewModel: GridScanMainViewModel by viewModels()

    /**
     * replace drops whatever fragment is in frameLayout, so one screen shows at a time; commit
     * runs asynchronously.
     */
    private fun replaceFragment(fragment: CustomFragment) {
        val transaction = supportFragmentManager.beginTransaction()
        transaction.replace(R.id.frameLayout, fragment)
        transaction.commit()
    }

    companion object {
        /**
         * A null type leaves the current fragment and title unchanged.
         */
        private fun handleFragmentType(activity: GridScanMainActivity, type: GridScanFragmentType?) {
            when (type) {
                GridScanFragmentType.AddFragment -> {
                    // 在这里替换 AddFragment
                    activity.replaceFragment(GridScanNewFragment())
                    activity.binding.titleBar.setTitle(activity.getString(R.string.define_scanning_method))
                }
                GridScanFragmentType.ListFragment -> {
                    // 在这里替换 ListFragment
                    activity.replaceFragment(GridScanListFragment())
                    activity.binding.titleBar.setTitle(activity.getString(R.string.title_grid_scanning))
                }
                GridScanFragmentType.ShowFragment -> {
                    // 在这里替换 ShowFragment
                    activity.replaceFragment(GridScanShowFragment())
                    activity.binding.titleBar.setTitle(activity.getString(R.string.click_cloud_view))
                }
                GridScanFragmentType.DataFragment -> {
                    activity.replaceFragment(GridScanDataFragment())
                    activity.binding.titleBar.setTitle(activity.getString(R.string.grid_point_database))
                }
                else -> {
                }
            }
        }
    }

    override fun initViewBinding(): LandMainGridScanBinding {
        return LandMainGridScanBinding.inflate(layoutInflater)
    }

    /**
     * Example: on ShowFragment, the first call posts ListFragment and keeps the activity open; a
     * second call, once the list is shown, closes the database and finishes.
     */
    override fun finish() {
        // 不在列表页时先返回列表页，否则关闭数据库并退出
        if(mainViewModel.fragmentTypeLiveData.value != GridScanFragmentType.ListFragment){
            mainViewModel.fragmentTypeLiveData.postValue(GridScanFragmentType.ListFragment)
        } else{
            GridScanDataBaseHelper.close()
            super.finish()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setTitleListener()
        // 观察 LiveData 的变化
        mainViewModel.fragmentTypeLiveData.observe(this) {
            handleFragmentType(this,it)
        }
        // Posted after the observer is registered, so the first screen comes through
        // handleFragmentType. On recreation the retained value is redelivered, then reset to the
        // list.
        mainViewModel.fragmentTypeLiveData.postValue(GridScanFragmentType.ListFragment)
    }
}
