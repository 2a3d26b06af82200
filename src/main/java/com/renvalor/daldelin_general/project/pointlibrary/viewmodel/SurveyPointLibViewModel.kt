/*
 * Backs the survey point library screen: it queries stored survey points from the GreenDao
 * database, filters them, sorts them and turns each one into a table row through the column
 * providers held by the DataHeadManager singleton. Loading runs in fixed steps: buildQuery adds
 * the deletion, point-type and time filters, applySearchFilter adds a SQL LIKE filter, the
 * database orders by id, PointLibraryLoadTools filters again in memory, and mid-sized lists are
 * then re-sorted in memory. The search and sort choices come from the inherited searchTypeLiveData
 * and sortTypeLiveData, so they should be set before loadSurveyBaseItemList is called. Sharing,
 * deleting and refreshing are passed to inherited implementations and report back through
 * LiveData. Voice commands can select a named point and open the stake screen, and a helper
 * converts a point's latitude, longitude and altitude to plane coordinates.
 */
package com.renvalor.daldelin_general.project.pointlibrary.viewmodel

import android.app.Application
import android.content.Context
import android.text.TextUtils
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.core.content.ContextCompat
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewModelScope
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.ToastUtils
import com.garnovex.library.coordinatesystem.CoordTransformManager
import com.garnovex.library.data.Coordinate
import com.garnovex.library.database.GreenDaoManager
import com.garnovex.library.database.greendao.SurveyBaseItem
import com.garnovex.library.database.greendao.SurveyBaseItemDao
import com.garnovex.daldelin.datamanager.data.DataHeadManager
import com.garnovex.daldelin.datamanager.data.dataheadconfig.DataHeadBean
import com.garnovex.daldelin.datamanager.pointlibrary.FilterPointType
import com.garnovex.daldelin.datamanager.pointlibrary.FilterTimeType
import com.garnovex.daldelin.datamanager.pointlibrary.PointLibraryHeadType
import com.garnovex.daldelin.datamanager.pointlibrary.SearchType
import com.garnovex.daldelin.datamanager.pointlibrary.SortType
import com.garnovex.daldelin.stake.PointStakeHelper
import com.garnovex.daldelin.voicecopilot.event.VoiceEvent
import com.garnovex.ui.widget.tableview.view.TableView
import com.renvalor.daldelin_general.R
import com.renvalor.daldelin_general.project.pointlibrary.PointLibraryLoadTools
import com.renvalor.daldelin_general.project.pointlibrary.config.PointLibraryConfigLoader
import com.renvalor.daldelin_general.project.pointlibrary.fragment.showmode.ShowModeCallback
import com.renvalor.daldelin_general.project.pointlibrary.toFilterPointType
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.greenrobot.greendao.query.QueryBuilder
import com.garnovex.ui.widget.tableview.model.RowData

class SurveyPointLibViewModel(application: Application) : PointLibraryViewModel(application), ShowModeCallback {

    val loadingMessageLiveData = MutableLiveData<String>()
    /**
     * refreshDataBase checks this list first: while it is empty the LiveData it returns never gets
     * a value.
     */
    var pointList: MutableList<SurveyBaseItem> = mutableListOf()

    override fun onCleared() {
        // Releases what preloadAll in loadSurveyBaseItemList prepared, because the DataHeadManager
        // singleton outlives this ViewModel.
        DataHeadManager.getInstance().releaseAll()
    }

    /**
     * Returns null for anything that is not a SurveyBaseItem. Column 0 is always the point-name
     * column; the loop starts at index 1, so typeList[0] is taken to be that column. Each later
     * column's icon comes from the provider registered for that head's module.
     */
    override fun createRowData(typeList: List<DataHeadBean>, originData: Any): RowData? {
        if (originData !is SurveyBaseItem) return null
        val tableRowBuilder = TableView.TableRowBuilder()
        val pointLibShowViewType = DataHeadManager.getInstance().getHeadTitle(PointLibraryHeadType.PointName.name)
        // When no point type can be derived from the item, the SurveyPoint type is used, and that
        // type's label is passed as the icon.
        tableRowBuilder.addColumn(
            pointLibShowViewType,
            iconResId = (originData.toFilterPointType() ?: FilterPointType.SurveyPoint).label
        )
        (1..<typeList.size).forEach { index ->
            tableRowBuilder.addColumn(
                DataHeadManager.getInstance().getHeadTitle(typeList[index].uniqueDataHeadName),
                iconResId = DataHeadManager.getInstance().getProviderByKey(typeList[index].module)
                    .getDataResId(
                        typeList[index].uniqueDataHeadName,
                        originData
                    )
            )
        }
        // The row id is the database id as text, so each row is tied to one stored point.
        return tableRowBuilder.buildRow(
            rowId = originData.surveyBaseId.toString(),
            originData = originData,
            backgroundColor = ContextCompat.getColor(getApplication(), R.color.white)
        )
    }

    /**
     * The unchecked cast throws ClassCastException when rawData is not a SurveyBaseItem; a null
     * value from the provider becomes an empty string.
     */
    override fun getCellValue(rawData: Any, headBean: DataHeadBean): String {
        val providerByKey = DataHeadManager.getInstance().getProviderByKey(headBean.module)
        return providerByKey.getDataValue(headBean.uniqueDataHeadName, rawData as SurveyBaseItem) ?: ""
    }

    /**
     * 加载测量数据列表
     * @param queryKey 查询关键字（点号或编码）
     * @param isInputPoint 是否为输入点
     * @param isSurveyPoint 是否为测量点
     * @return 过滤后的测量数据列表
     */
    suspend fun loadSurveyBaseItemList(
        queryKey: String = "",
        isInputPoint: Boolean = false,
        isSurveyPoint: Boolean = false
    ): List<SurveyBaseItem> = withContext(Dispatchers.IO) {
        // The query is built on the IO dispatcher because buildQuery reads the stored time-filter
        // config and the DAO. The columns' providers first read the open project's rows afresh.
        DataHeadManager.getInstance().preloadAll()
        // Starts with every row that is not marked deleted and that matches the point-type flags
        // and the stored time filter.
        val queryBuilder = buildQuery(isInputPoint, isSurveyPoint)
        // Reading the LiveData value works off the main thread; a null value skips the search
        // filter.
        val searchType = searchTypeLiveData.value
        // 应用搜索过滤器
        applySearchFilter(searchType, queryKey, queryBuilder)
        // 按排序类型设置 SurveyBaseId 的排序方向
        val sortType = sortTypeLiveData.value
        // The database order is the final order only when the in-memory sort below is skipped. For
        // example, 2,500 matches sorted TimeAsc come back by id descending, because every type
        // except PointNameAsc orders by id descending here.
        when (sortType) {
            SortType.PointNameAsc -> queryBuilder.orderAsc(SurveyBaseItemDao.Properties.SurveyBaseId)
            else -> queryBuilder.orderDesc(SurveyBaseItemDao.Properties.SurveyBaseId)
        }
        // 执行查询
        val originalList = queryBuilder.list()
        // 对结果进行内存过滤
        val filteredMutableList = PointLibraryLoadTools.filterPointByData(
            originalList,
            searchType,
            queryKey
        )
        // 如果过滤后的列表大小在 [2, 2000) 区间内，则进行自定义排序
        if (filteredMutableList.size in 2..<2000) {
            // Lists of 0 or 1 item, or of 2,000 or more, skip the in-memory sort and keep the id
            // order set by the database.
            return@withContext sortPointList(sortType, filteredMutableList.toMutableList())
        }
        return@withContext filteredMutableList
    }

    /**
     * A null sort type, or any type not listed here, returns the list unchanged. The comparators
     * run on the Default dispatcher because they are CPU work rather than IO.
     */
    private suspend fun sortPointList(
        sortType: SortType?,
        filteredMutableList: MutableList<SurveyBaseItem>
    ): List<SurveyBaseItem> {
        if (sortType == null) {
            return filteredMutableList
        }
        return withContext(Dispatchers.Default) {
            when (sortType) {
                SortType.PointNameAsc -> {
                    sortByPointName(filteredMutableList, true)
                }

                SortType.PointNameDesc -> {
                    sortByPointName(filteredMutableList, false)
                }

                SortType.TimeAsc -> {
                    sortByTime(filteredMutableList, true)
                }

                SortType.TimeDesc -> {
                    sortByTime(filteredMutableList, false)
                }

                else -> filteredMutableList
            }
        }
    }

    /**
     * 按点名排序：纯数字点名按数值比较，其余按自然顺序比较
     */
    private fun sortByPointName(list: MutableList<SurveyBaseItem>, asc: Boolean): List<SurveyBaseItem> {
        // The regex must match the whole name, so "12" counts as numeric but "P12" does not.
        val digitRegex = Regex("\\d+")
        return list.sortedWith(Comparator { s1, s2 ->
            val name1: String = s1.pointName
            val name2: String = s2.pointName
            val isNumber1 = digitRegex.matches(name1)
            val isNumber2 = digitRegex.matches(name2)
            var number1 = 0L
            var number2 = 0L
            // Both names must parse for the numeric comparison to be used. A digits-only name too
            // long for a Long throws here, and the pair then falls back to compareNatural.
            var parsed = false
            try {
                number1 = name1.toLong()
                number2 = name2.toLong()
                parsed = true
            } catch (e: NumberFormatException) {
                // 无法解析为数值时按自然顺序比较
            }
            // Worked example: the names 2, 10, A3 and A10 sort ascending as 2, 10, A3, A10, and
            // descending as A10, A3, 10, 2.
            if (asc) {
                when {
                    isNumber1 && isNumber2 -> if (parsed) number1.compareTo(number2) else compareNatural(name1, name2)
                    // When only one name is numeric, that name comes first in ascending order and
                    // last in descending order.
                    isNumber1 != isNumber2 -> if (isNumber1) -1 else 1
                    else -> compareNatural(name1, name2)
                }
            } else {
                when {
                    isNumber1 && isNumber2 -> if (parsed) number2.compareTo(number1) else compareNatural(name2, name1)
                    isNumber1 != isNumber2 -> if (!isNumber1) -1 else 1
                    else -> compareNatural(name2, name1)
                }
            }
        })
    }

    /**
     * 按时间排序（精确到秒），时间相同时按 ID 排序
     */
    private fun sortByTime(list: MutableList<SurveyBaseItem>, asc: Boolean): List<SurveyBaseItem> {
        // Formatting to whole seconds makes two times in the same second compare equal; such ties
        // are ordered by id, in the same direction as the time sort. This fixed-width pattern
        // gives text that sorts in time order, so the strings are compared directly.
        val simpleFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH)
        return list.sortedWith(Comparator { s1, s2 ->
            val stringTime1 = simpleFormat.format(Date(s1.localTime))
            val stringTime2 = simpleFormat.format(Date(s2.localTime))
            // For example, 12:00:00.100 and 12:00:00.900 give the same text, so their ids decide
            // the order.
            if (stringTime1 == stringTime2) {
                val longId1 = s1.surveyBaseId
                val longId2 = s2.surveyBaseId
                if (asc) longId1.compareTo(longId2) else longId2.compareTo(longId1)
            } else {
                if (asc) stringTime1.compareTo(stringTime2) else stringTime2.compareTo(stringTime1)
            }
        })
    }

    /**
     * 自然顺序比较：连续的数字段按数值比较，其余字符逐个比较
     */
    private fun compareNatural(s1: String, s2: String): Int {
        // Two indexes walk the strings separately, because digit runs of different lengths move
        // them by different amounts.
        var i = 0
        var j = 0
        while (i < s1.length && j < s2.length) {
            val c1 = s1[i]
            val c2 = s2[j]
            // When both positions hold a digit, the whole digit run in each string is taken and
            // the runs are compared as numbers. For example, P9 against P10 compares 9 with 10 and
            // gives a negative result, where plain text order would put P10 first.
            if (Character.isDigit(c1) && Character.isDigit(c2)) {
                var end1 = i
                while (end1 < s1.length && Character.isDigit(s1[end1])) end1++
                val digits1 = s1.substring(i, end1)
                var end2 = j
                while (end2 < s2.length && Character.isDigit(s2[end2])) end2++
                val digits2 = s2.substring(j, end2)
                // Runs with the same text are skipped together. Runs with different text but the
                // same value, such as 007 and 7, return 0 at once. A run too long for a Long also
                // returns 0.
                if (!TextUtils.equals(digits1, digits2)) {
                    return try {
                        digits1.toLong().compareTo(digits2.toLong())
                    } catch (e: NumberFormatException) {
                        0
                    }
                }
                i = end1
                j = end2
                continue
            }
            // Characters that are not digits are compared by char code, so upper case sorts before
            // lower case.
            val result = c1.compareTo(c2)
            if (result != 0) {
                return result
            }
            i++
            j++
        }
        // When one string is a prefix of the other, the shorter one sorts first: P1 comes before
        // P1a.
        return s1.length.compareTo(s2.length)
    }

    /**
     * Copies only the id, name and plane coordinates with their heights; the latitude and
     * longitude are not carried over.
     */
    fun toCoordinate(surveyBaseItem: SurveyBaseItem): Coordinate {
        val coordinate = Coordinate()
        coordinate.surveyBaseId = surveyBaseItem.surveyBaseId
        coordinate.pointName = surveyBaseItem.pointName
        coordinate.east = surveyBaseItem.east
        coordinate.north = surveyBaseItem.north
        coordinate.altitude = surveyBaseItem.altitude
        coordinate.high = surveyBaseItem.high
        return coordinate
    }

    /**
     * 分享点库到云端
     * @param vmStoreOwner
     * @param checkedList 要分享的点列表
     * @param createFileFail 创建文件失败时的回调
     * @return LiveData 操作结果的LiveData
     */
    fun shareToCloud(
        vmStoreOwner: ViewModelStoreOwner,
        checkedList: List<SurveyBaseItem>,
        createFileFail: () -> Unit
    ): LiveData<Pair<Boolean, String>> {
        // 创建一个LiveData对象，用于存储操作结果
        val liveData = MutableLiveData<Pair<Boolean, String>>()
        // 启动一个协程来执行异步操作
        viewModelScope.launch(Dispatchers.Main) {
            // The LiveData is returned before this coroutine posts a result, so callers must
            // observe it instead of reading its value at once.
            shareToCloudTaskImpl(createFileFail, liveData, checkedList, vmStoreOwner)
        }
        // 返回LiveData对象
        return liveData
    }

    /**
     * 批量删除点数据
     * @param list 要删除的点列表
     */
    suspend fun deletePointList(all: Boolean, list: List<SurveyBaseItem>) {
        // Moves the inherited overload onto the Default dispatcher and passes this ViewModel to
        // it.
        withContext(Dispatchers.Default) {
            deletePointList(all, this@SurveyPointLibViewModel, list)
        }
    }

    /**
     * 刷新数据库
     *
     * @return LiveData 包含操作结果的LiveData对象
     */
    fun refreshDataBase(): LiveData<Int> {
        // 创建LiveData对象，用于存储操作结果
        val liveData = MutableLiveData<Int>()
        // 如果pointList为空，直接返回未赋值的LiveData
        if (pointList.isEmpty()) {
            // Returning the LiveData without launching means observers wait without ever being
            // called.
            return liveData
        }
        viewModelScope.launch(Dispatchers.Main) {
            refreshDataBaseImpl(liveData)
        }
        return liveData
    }

    /**
     * Projects latitude, longitude and altitude into the coordinate system currently set in
     * CoordTransformManager, and writes x to north, y to east and z to high. The item is changed
     * in place and is not saved here; altitude is left unchanged.
     */
    internal fun convertCoordinates(item: SurveyBaseItem) {
        val neh = CoordTransformManager.getInstance()
            .blh2neh(item.latitude, item.longitude, item.altitude)
        item.north = nanToZero(neh.x)
        item.east = nanToZero(neh.y)
        item.high = nanToZero(neh.z)
    }

    /**
     * A failed projection gives NaN, which is stored as 0.0 so that later arithmetic and display
     * get a number.
     */
    private fun nanToZero(value: Double): Double {
        return if (value.isNaN()) 0.0 else value
    }

    /**
     * Reads the config again on each query, so a changed filter takes effect on the next load.
     * AllTime adds no condition.
     */
    private fun applyTimeFilter(queryBuilder: QueryBuilder<SurveyBaseItem>) {
        val config = PointLibraryConfigLoader.loadConfig()
        val startTime: Long
        val endTime: Long
        when (config.filterTimeType) {
            FilterTimeType.AllTime -> return
            // Today covers from 00:00:00 to 23:59:59 of the current day, in the device time zone.
            FilterTimeType.Today -> {
                val start = Calendar.getInstance()
                start.set(Calendar.HOUR_OF_DAY, 0)
                start.set(Calendar.MINUTE, 0)
                start.set(Calendar.SECOND, 0)
                startTime = start.timeInMillis
                val end = Calendar.getInstance()
                end.set(Calendar.HOUR_OF_DAY, 23)
                end.set(Calendar.MINUTE, 59)
                end.set(Calendar.SECOND, 59)
                endTime = end.timeInMillis
            }

            FilterTimeType.SevenDay -> {
                val start = Calendar.getInstance()
                // Going back 6 days, so that today also counts, gives seven days. For example, on
                // the 10th the range starts at 00:00:00 on the 4th.
                start.add(Calendar.DATE, -6)
                start.set(Calendar.HOUR_OF_DAY, 0)
                start.set(Calendar.MINUTE, 0)
                start.set(Calendar.SECOND, 0)
                startTime = start.timeInMillis
                val end = Calendar.getInstance()
                end.set(Calendar.HOUR_OF_DAY, 23)
                end.set(Calendar.MINUTE, 59)
                end.set(Calendar.SECOND, 59)
                endTime = end.timeInMillis
            }

            FilterTimeType.CustomTime -> {
                startTime = config.startTime
                endTime = config.endTime
            }

            else -> {
                startTime = 0L
                endTime = 0L
            }
        }
        val localTime = SurveyBaseItemDao.Properties.LocalTime
        // Both bounds are inclusive and are compared with LocalTime in epoch milliseconds.
        queryBuilder.where(localTime.ge(startTime), localTime.le(endTime))
    }

    private fun applySearchFilter(searchType: SearchType?, input: String?, builder: QueryBuilder<SurveyBaseItem>) {
        // Null type or blank input adds no condition here; the same key is still passed to the
        // in-memory filter afterwards.
        if (searchType == null || input.isNullOrBlank()) return
        when (searchType) {
            // The percent signs make this a substring match anywhere in the point name or code.
            SearchType.PointName -> builder.where(SurveyBaseItemDao.Properties.PointName.like("%$input%"))
            SearchType.Code -> builder.where(SurveyBaseItemDao.Properties.Code.like("%$input%"))
            else -> {}
        }
    }

    // 构造查询
    private fun buildQuery(isInputPoint: Boolean = false, isSurveyPoint: Boolean = false): QueryBuilder<SurveyBaseItem> {
        val q = GreenDaoManager.getInstance().surveyBaseItemDao.queryBuilder()
        // notEq(true) keeps only rows whose delete flag is not true.
        q.where(SurveyBaseItemDao.Properties.IsDelete.notEq(true))
        // 按点类型过滤
        PointLibraryLoadTools.applyPointTypeFilter(q, isInputPoint, isSurveyPoint)
        applyTimeFilter(q)
        return q
    }

    /**
     * 处理语音操作事件
     * 该方法监听并处理点库相关的语音识别事件
     * @param voiceCommonOperation 语音操作事件对象，如果为null则不做任何处理
     */
    fun handleVoiceOperation(voiceCommonOperation: VoiceEvent.VoiceCommonOperation?) {
        // Does nothing unless the voice event's operation type equals 1003.
        if (voiceCommonOperation == null) return // 如果语音命令对象为空，直接返回
        if (1003 != voiceCommonOperation.operationType) return // 判断语音命令类型是否为进入点库并进行推点操作 1003
        // 获取语音识别的文本
        val text = voiceCommonOperation.params
        // 在点库中查询指定名称的点
        val surveyBaseItem = GreenDaoManager.getInstance().queryPointByName(text, true)
        if (surveyBaseItem == null) {
            // 点库中未找到指定名称的点
            val message = String.format(Locale.ENGLISH, StringUtils.getString(R.string.voice_unrecognizable), text)
            ToastUtils.showShort(message)
            return
        }
        // 获取点在点库中的唯一标识
        val surveyBaseId = surveyBaseItem.surveyBaseId
        // 获取点在推点列表中的位置索引
        val indexOfSurveyBaseId = PointStakeHelper.getInstance().indexOfSurveyBaseId(surveyBaseId)
        // A point found in the library still needs to be in the stake list: an index of -1 shows a
        // hint and does not navigate.
        if (indexOfSurveyBaseId == -1) {
            // 所查询到的点不在点库推点列表中
            ToastUtils.showShort(R.string.point_library_no_point_selected_tips)
            return
        }
        // 所查询到的点存在点库推点列表中
        PointStakeHelper.getInstance().selectItem(indexOfSurveyBaseId)
        // 推点
        ARouter.getInstance().build("/general/stake/pointstake/PointStakeActivity").navigation()
    }

    /**
     * Flag 0 hides the keyboard from the window that this view belongs to, with no extra
     * conditions.
     */
    fun hideKeyboard(view: View) {
        val inputMethodManager = view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        inputMethodManager.hideSoftInputFromWindow(view.windowToken, 0)
    }

}
