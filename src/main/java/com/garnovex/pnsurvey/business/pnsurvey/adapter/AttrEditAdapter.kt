/*
 * Binds each AttrBean to a single key/value row and picks the input behavior from the entity's
 * data type. Photo, date, list and editable-list rows forward taps to the AttrClickListener so the
 * host can supply the value. Text and number rows write each edit straight back into item.value.
 * Beans are changed in place, so the adapter's data list holds the live edited state. A list row
 * with a parent looks up the parent's current value in the same list and asks the survey database
 * whether the row should be shown or collapsed.
 */
package com.garnovex.pnsurvey.business.pnsurvey.adapter

import android.text.InputType
import android.view.View
import android.view.ViewGroup
import app.ui.binding.ItemPnAttrEditBinding
import com.blankj.utilcode.util.TimeUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.garnovex.pnsurvey.R
import com.garnovex.pnsurvey.business.PnDataType
import com.garnovex.pnsurvey.database.survey.PnSurveyDatabase
import com.garnovex.pnsurvey.utils.PhotoFileUtils
import java.text.SimpleDateFormat
import java.util.Locale
import bean.AttrBean

class AttrEditAdapter(
    attrBeanList: List<AttrBean>,
    private val listener: AttrClickListener
) : BaseQuickAdapter<AttrBean, BaseViewHolder>(R.layout.item_pn_attr_edit, attrBeanList) {
    init {
        // 设置稳定ID
        setHasStableIds(true)
    }

    override fun convert(helper: BaseViewHolder, item: AttrBean) {
        val binding = ItemPnAttrEditBinding.bind(helper.itemView)
        val itemTextBar = binding.itemTextBar

        itemTextBar.setKey(item.entity.attrName)
        // Detach any listener left from an earlier binding of this recycled view before values are
        // assigned, so the assignments below are not routed to the bean this view was last bound
        // to.
        itemTextBar.setTextChangeListener(null)

        // 根据数据类型设置值和UI显示
        when {
            item.entity.dataType == PnDataType.PICTURE.value  -> {
                // 照片类型
                itemTextBar.setRightRowVisible(true)
                // A null value is treated like an empty one, so the row shows the take-photo hint
                // instead of a value.
                val imagePaths = item.value ?: ""
                
                if (imagePaths.isEmpty()) {
                    // 没有照片时，提示拍照，不显示值
                    itemTextBar.setHint(helper.itemView.context.getString(R.string.pn_click_take_photo))
                    itemTextBar.value = ""
                } else {
                    // 有照片时，显示文件名
                    val pathList = PhotoFileUtils.splitPaths(imagePaths)
                    val fileNames = PhotoFileUtils.joinFileNames(pathList)
                    itemTextBar.value = fileNames
                }
                // With TYPE_NULL the row can't be typed into, and no text listener is set here, so
                // a photo value only arrives through the click callback.
                itemTextBar.setValueInputType(InputType.TYPE_NULL)
                helper.itemView.setOnClickListener {
                    // adapterPosition is read when the click happens rather than at bind time, so
                    // the host gets the row's current position even after the list has changed.
                    listener.onItemClick(helper.itemView, item, helper.adapterPosition)
                }
            }
            item.entity.dataType == PnDataType.DATE.value -> {
                // 时间类型
                itemTextBar.setRightRowVisible(true)
                itemTextBar.setValueInputType(InputType.TYPE_NULL)
                val hasValue = !item.value.isNullOrEmpty()
                val isToday = item.value == "&today"
                // Only a stored value of exactly "&today" reaches this branch; it is replaced by
                // the current date in the entity's format, or yyyy-MM-dd when none is set.
                if (hasValue && (isToday || item.value.isNullOrEmpty())) {
                    val dateFormat = item.entity.dateFormat ?: "yyyy-MM-dd"
                    // The concrete date is written back into the bean, so later binds and saves
                    // see a real date instead of the "&today" marker.
                    item.value = TimeUtils.getNowString(
                        SimpleDateFormat(
                            dateFormat,
                            Locale.CHINA
                        )
                    )
                    itemTextBar.value = item.value
                } else {
                    itemTextBar.value = item.value
                }
                helper.itemView.setOnClickListener {
                    listener.onItemClick(helper.itemView, item, helper.adapterPosition)
                }
            }
            item.entity.dataType == PnDataType.TEXT.value -> {
                // 文本类型
                itemTextBar.value = item.value
                itemTextBar.setRightRowVisible(false)
                itemTextBar.setValueInputType(InputType.TYPE_CLASS_TEXT)
                // Clear any click handler a recycled view kept from a picker row, so tapping a
                // typed field doesn't open a picker.
                helper.itemView.setOnClickListener(null)
                // Every text change updates the bean immediately, so no separate save step reads
                // the view.
                itemTextBar.setTextChangeListener {
                    item.value = it
                }
            }
            item.entity.dataType == PnDataType.NUMBER.value -> {
                // 正整数
                itemTextBar.value = item.value
                itemTextBar.setRightRowVisible(false)
                itemTextBar.setValueInputType(InputType.TYPE_CLASS_NUMBER)
                helper.itemView.setOnClickListener(null)
                itemTextBar.setTextChangeListener {
                    item.value = it
                }
            }
            item.entity.dataType == PnDataType.NUMBER_DECIMAL.value -> {
                // 小数
                itemTextBar.value = item.value
                itemTextBar.setRightRowVisible(false)
                itemTextBar.setValueInputType(InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_DECIMAL)
                helper.itemView.setOnClickListener(null)
                itemTextBar.setTextChangeListener {
                    item.value = it
                }
            }
            item.entity.dataType == PnDataType.LIST.value -> {
                // 列表类型
                itemTextBar.value = item.value
                itemTextBar.setRightRowVisible(true)
                itemTextBar.setValueInputType(InputType.TYPE_NULL)
                helper.itemView.setOnClickListener {
                    listener.onItemClick(helper.itemView, item, helper.adapterPosition)
                }
                itemTextBar.setTextChangeListener { value ->
                    item.value = value
                }
            }
            item.entity.dataType == PnDataType.EDIT_LIST.value -> {
                // 可编辑列表类型
                itemTextBar.value = item.value
                itemTextBar.setRightRowVisible(true)
                itemTextBar.setValueInputType(InputType.TYPE_CLASS_TEXT)
                helper.itemView.setOnClickListener {
                    listener.onItemClick(helper.itemView, item, helper.adapterPosition)
                }
                itemTextBar.setTextChangeListener { value ->
                    item.value = value
                }
            }
            item.entity.dataType == PnDataType.CUSTOM.value -> {
                // 自定义
                itemTextBar.value = item.value
                itemTextBar.setRightRowVisible(false)
                itemTextBar.setValueInputType(InputType.TYPE_CLASS_TEXT)
                helper.itemView.setOnClickListener(null)
                itemTextBar.setTextChangeListener { value ->
                    item.value = value
                }
            }
            else -> {
                // 其他类型
                itemTextBar.value = item.value
                itemTextBar.setRightRowVisible(false)
                itemTextBar.setValueInputType(InputType.TYPE_NULL)
                helper.itemView.setOnClickListener(null)
            }
        }

        // 处理父子关系
        if ((item.entity.dataType == PnDataType.LIST.value
                    || item.entity.dataType == PnDataType.EDIT_LIST.value)
            && item.entity.parentId > 0
        ) {
            // Find the parent row by a linear scan of the data for the first entity whose id
            // equals parentId. If no row matches or its value is null, parentValue stays "".
            // Example: parentId 3 and the row with id 3 holding "A" leads to a query for keyword
            // "A" and this attribute's id.
            val dataList = data
            var parentValue = ""
            for (i in dataList.indices) {
                val itemAttr = dataList[i]
                val isParentChecked = itemAttr.entity.id != null && itemAttr.entity.id!!.toInt() == item.entity.parentId
                if (isParentChecked) {
                    parentValue = itemAttr.value ?: ""
                    break
                }
            }

            // A null result means no define entry matches the parent's value for this attribute,
            // and the row is then collapsed.
            val attrListBean = PnSurveyDatabase.getInstance().itemDefineDao().findByKeywordAndAttrId(parentValue, item.entity.id.toLong())
            if (attrListBean == null) {
                // Height 0 as well as INVISIBLE removes the row's space while it stays in the
                // list.
                helper.itemView.visibility = View.INVISIBLE
                helper.itemView.layoutParams.height = 0
            } else {
                helper.itemView.visibility = View.VISIBLE
                helper.itemView.layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
            }
        } else {
            // Visibility and height have to be reset on every bind, because a recycled view may
            // have been collapsed for another item.
            helper.itemView.visibility = View.VISIBLE
            helper.itemView.layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
        }
    }
}
