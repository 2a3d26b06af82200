/*
 * Keeps the working list of coordinates for an opposite-side measurement and turns a chosen subset
 * into segment statistics. Points enter from a database record, a single coordinate or a batch,
 * always at the front of the list, and leave through removeCoordinates. refreshOpList copies the
 * checked points, or every point when none is checked, into surveyUseList and passes them with
 * isLock to buildSegmentStatsList, caching the result in opList. surveyUseList and opList stay
 * unchanged until refreshOpList runs again.
 */
package com.garnovex.bradelio.landscape.viewmodel

import androidx.annotation.UiThread
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.garnovex.library.data.Coordinate
import com.garnovex.library.database.GreenDaoManager
import com.garnovex.library.database.greendao.SurveyBaseItem
import com.garnovex.daldelin.bradeLio.utils.buildSegmentStatsList
import bradelio.coordinate.toCheckedAbleCoordinate
import com.garnovex.bradelio.landscape.bean.CheckedAbleCoordinate
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * 对边测量 ViewModel
 */
class OppositeSideViewModel : ViewModel() {

    var sideName: String = ""  // 侧边名称
    private val dataList: MutableList<CheckedAbleCoordinate> =
        ArrayList()   // 选取的原始坐标
    private val _surveyUseList: MutableList<Coordinate> = ArrayList()

    /**
     * Returns the backing list itself, so readers see later additions and removals without reading
     * it again.
     */
    val pointList: List<CheckedAbleCoordinate> get() = dataList
    val surveyUseList: List<Coordinate> get() = _surveyUseList
    var opList : ArrayList<ArrayList<Double>>? = null  // 对边结果列表
    var isLock: Boolean = false

    // ==================== 从数据库加载原始坐标 ====================

    /**
     * 根据 surveyBaseId 从数据库查询原始坐标并添加到列表
     */
    fun addCoordinate(surveyBaseId: Long?): LiveData<Boolean> {
        // The LiveData is returned at once: null or -1 sets false before returning, and any other
        // id gets its value only after the IO lookup finishes.
        val result = MutableLiveData<Boolean>()
        if (surveyBaseId == null || surveyBaseId == -1L) {
            result.value = false
            return result
        }

        viewModelScope.launch(Dispatchers.Main) {
            val surveyBaseItem = withContext(Dispatchers.IO) {
                GreenDaoManager.getInstance().surveyBaseItemDao.load(surveyBaseId)
            }
            // 用扩展函数转为 CheckedAbleCoordinate
            val ca = (surveyBaseItem?.toCoordinate()).toCheckedAbleCoordinate()
            // A missing record or a failed conversion answers false; success puts the point at
            // index 0.
            ca?.let { dataList.add(0, it); result.value = true }
                ?: run { result.value = false }
        }
        return result
    }

    /** 直接添加角点坐标 */
    @UiThread
    fun addCoordinateDirectly(coordinate: Coordinate) {
        coordinate.toCheckedAbleCoordinate()?.let { dataList.add(0, it) }
    }

    /** 添加多个坐标 */
    fun addCoordinates(list: ArrayList<Coordinate>?): Int {
        if (list.isNullOrEmpty()) return 0
        // Points whose conversion gives null are skipped, and the count returned covers only the
        // converted ones. The batch keeps its order at the front, e.g. [X] plus [A, B] gives [A,
        // B, X].
        val added = ArrayList<CheckedAbleCoordinate>()
        list.forEach { p ->
            p.toCheckedAbleCoordinate()
                ?.let { added.add(it) }
        }
        dataList.addAll(0, added)
        return added.size
    }

    // ==================== 移除坐标 ====================

    @UiThread
    fun removeCoordinates(checkedList: List<CheckedAbleCoordinate>) {
        // Matches by equality, so every equal entry is removed.
        dataList.removeAll(checkedList)
    }

    // ==================== 获取已选坐标 ====================

    /**
     * 获取已选中的原始坐标（checked 筛选）
     * - 有选中 → 只返回选中的
     * - 无选中 → 全部返回
     */
    private fun getSelectedCoordinates(): List<Coordinate> {
        val selected = dataList.filter { it.isChecked }
        val list = mutableListOf<Coordinate>()
        // With [A, B, C] and only B checked the result is [B]; with nothing checked it is [A, B,
        // C].
        if (selected.isEmpty()) list.addAll(dataList) else list.addAll(selected)
        return list.toList()
    }

    /** 把数据库测量记录转换为坐标 */
    private fun SurveyBaseItem.toCoordinate(): Coordinate {
        val coordinate = Coordinate()
        coordinate.setSurveyBaseId(surveyBaseId)
        coordinate.setPointName(pointName)
        coordinate.setEast(east)
        coordinate.setNorth(north)
        coordinate.setAltitude(altitude)
        coordinate.setHigh(high)
        return coordinate
    }

    // ==================== 对边计算 ====================

    fun refreshOpList() : ArrayList<ArrayList<Double>>?{
        val list: List<Coordinate> = getSelectedCoordinates()

        // Cleared first so the list holds only the points used by this calculation.
        _surveyUseList.clear()
        _surveyUseList.addAll(list)

        opList = buildSegmentStatsList(_surveyUseList, isLock)
        return opList
    }
}
