package com.garnovex.pnsurvey.business.pnsurvey.save

import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.garnovex.daldelin.base.BaseViewBindingActivity
import com.garnovex.pnsurvey.R
import com.garnovex.pnsurvey.bluetooth.BluetoothHelper
import com.garnovex.pnsurvey.business.PointTypeAdd
import com.garnovex.pnsurvey.business.pnsurvey.bean.PointInfoBean
import com.garnovex.pnsurvey.business.pnsurvey.save.fragment.LineAttrFragment
import com.garnovex.pnsurvey.business.pnsurvey.save.fragment.PointInfoFragment
import com.google.android.material.tabs.TabLayoutMediator
import app.ui.binding.PointSaveBinding
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * The pipe point save screen: the point's name, previous point and heights on the first page, the
 * attributes of the line to the previous point on the second; Save stores the point, its line and
 * the line's attribute row in the project's pipe database and returns RESULT_OK.
 * Extras: "pn_point_info" (PointInfoBean; pointNameSeed is the pipe type) and "point_type".
 */
class PnPointSaveActivity : BaseViewBindingActivity<PointSaveBinding>() {

    private val savePointViewModel by viewModels<PnSavePointViewModel>()
    private lateinit var pointInfo: PointInfoBean
    private lateinit var pointType: PointTypeAdd
    private lateinit var pointInfoFragment: PointInfoFragment
    private lateinit var lineAttrFragment: LineAttrFragment

    override fun initViewBinding(): PointSaveBinding {
        return PointSaveBinding.inflate(layoutInflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        pointInfo = intent.getSerializableExtra("pn_point_info") as PointInfoBean
        pointType = intent.getSerializableExtra("point_type") as PointTypeAdd
        pointInfoFragment = supportFragmentManager.fragments.filterIsInstance<PointInfoFragment>().firstOrNull()
            ?: PointInfoFragment.newInstance(pointInfo, pointType)
        lineAttrFragment = supportFragmentManager.fragments.filterIsInstance<LineAttrFragment>().firstOrNull()
            ?: LineAttrFragment.create(pointInfo)
        val pages = listOf<Fragment>(pointInfoFragment, lineAttrFragment)
        binding.viewPager.offscreenPageLimit = 1
        binding.viewPager.adapter = object : FragmentStateAdapter(this) {
            override fun getItemCount() = pages.size
            override fun createFragment(position: Int) = pages[position]
        }
        val titles = intArrayOf(R.string.pn_point_save_tab_point, R.string.pn_point_save_tab_line)
        TabLayoutMediator(binding.tabLayout, binding.viewPager) { tab, position ->
            tab.setText(titles[position])
        }.attach()
        binding.btnSave.setOnClickListener(this)
        // the fragments name their point after the pipe type (the point-name seed)
        pointInfo.pointNameSeed?.let { savePointViewModel.setPointType(it) }
    }

    override fun onClick(view: View) {
        if (view == binding.btnSave) {
            save()
        }
    }

    private fun save() {
        // null after a tip when the name is missing, malformed or already used
        val point = pointInfoFragment.buildPointInfo() ?: return
        val linePipeType = lineAttrFragment.getAttrValueSelected().ifEmpty { pointInfo.linePipeTypeId ?: "" }
        point.linePipeTypeId = linePipeType
        val lineAttrs = lineAttrFragment.getAttrBeanList().toMutableList()
        val isSjzDevice = BluetoothHelper.getInstance(applicationContext).controller.isConnected()
        binding.btnSave.isEnabled = false
        lifecycleScope.launch(Dispatchers.IO) {
            try {
                savePointViewModel.savePointWithAttrs(point, pointType, mutableListOf(), point.pipeTypeId ?: "", isSjzDevice)
                savePointViewModel.saveLinePoint(point, pointType, lineAttrs, linePipeType)
            } catch (e: Exception) {
                withContext(Dispatchers.Main) {
                    binding.btnSave.isEnabled = true
                    showTipsInfo(R.string.global_save_fail)
                }
                return@launch
            }
            withContext(Dispatchers.Main) {
                setResult(RESULT_OK)
                finish()
            }
        }
    }
}
