/*
 * Drives the stake toolbar's input panel through a view binding that setBinding must supply before
 * any other call, except isPanelVisible, which checks initialization itself. Callers switch the
 * panel between a decimal distance entry and the extend, select-line or default modes, and they
 * read, set or reset the search field text. setDrawType routes its view changes through the UI
 * thread, while the other methods touch views directly on the calling thread.
 */
package com.garnovex.daldelin.oda.stake

import android.text.InputType
import android.view.View
import android.widget.CompoundButton
import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.ThreadUtils
import com.garnovex.daldelin.R
import com.garnovex.daldelin.commonview.CadMenuItem
import com.garnovex.daldelin.databinding.CadStakeToolbarBinding
import com.garnovex.daldelin.oda.consts.GraphDrawType

/**
 * 放样工具栏输入面板控制
 *
 * 负责管理输入面板的显示/隐藏状态，
 * 以及不同工具模式对应的 UI 切换。
 */
class StakeInputController {

    /**
     * Reading this before setBinding throws UninitializedPropertyAccessException.
     */
    private lateinit var binding: CadStakeToolbarBinding

    fun setBinding(binding: CadStakeToolbarBinding) {
        this.binding = binding
        // The listener is attached on every setBinding call, so a replacement binding gets its own
        // listener on its new views.
        registerCheckListener()
    }

    // ─── 状态查询 ────────────────────────────────────────────────

    fun isPanelVisible(): Boolean =
        ::binding.isInitialized &&
        binding.lineEditScroll.visibility == View.VISIBLE

    /**
     * An empty field yields an empty string, never null.
     */
    fun getInputText(): String =
        binding.searchPointEdit.text.toString()

    // ─── 面板显示控制 ────────────────────────────────────────────

    fun hidePanel() {
        binding.lineEditScroll.visibility = View.GONE
    }

    fun resetInput() {
        binding.searchPointEdit.setText("")
        // This restores plain text entry, replacing the decimal number type that showDistanceInput
        // sets.
        binding.searchPointEdit.inputType = InputType.TYPE_CLASS_TEXT
    }

    fun setTitleText(text: String) {
        binding.cadInfoText.text = text
    }

    fun setSymbolFilterEnabled(enabled: Boolean) {
        binding.searchPointEdit.setForbiddenSymbolFilter(enabled)
    }

    fun setInputText(text: String) {
        binding.searchPointEdit.setText(text)
    }

    /**
     * 显示距离输入面板
     */
    fun showDistanceInput() {
        binding.cadContainerLayout.visibility = View.VISIBLE
        binding.cadInfoText.setText(R.string.textview_distance)
        binding.cadSearchPointImage.visibility = View.VISIBLE
        binding.surfaceFindLayout.visibility = View.VISIBLE
        binding.cadSearchPointImage.setImageResource(R.drawable.icon_cad_layer_activated)
        // OR-ing the flags asks for a numeric keyboard that also accepts a decimal point, so a
        // value like 12.5 can be typed.
        binding.searchPointEdit.inputType = InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_DECIMAL
        binding.searchPointEdit.setNumberInputFilter(true)
        binding.searchPointEdit.visibility = View.VISIBLE
        binding.searchPointDivider.visibility = View.VISIBLE
    }

    // ─── 模式切换 ────────────────────────────────────────────────

    fun setDrawType(type: GraphDrawType, menuItem: CadMenuItem?) {
        // ThreadUtils runs the block at once when already on the main thread and posts it there
        // otherwise, so callers on any thread may switch modes.
        ThreadUtils.runOnUiThread(Runnable{
            when (type) {
                GraphDrawType.EXTEND -> { //延伸
                    binding.cadContainerLayout.visibility = View.VISIBLE
                    binding.cadInfoText.text = StringUtils.getString(R.string.select_object_first)
                    // A null menuItem leaves whatever drawable the info text already had.
                    if (menuItem != null) {
                        binding.cadInfoText.setCompoundDrawablesWithIntrinsicBounds(
                            menuItem.drawable, null, null, null
                        )
                    }
                    binding.directionGroup.visibility = View.GONE
                    binding.divisionAreaCheck.visibility = View.GONE
                }
                // These two modes collapse every input view and switch off the symbol filter, so
                // the next mode starts without leftover input UI.
                GraphDrawType.SELECT_LINE,
                GraphDrawType.DEFAULT -> {
                    binding.cadContainerLayout.visibility = View.GONE
                    binding.cadSearchPointImage.visibility = View.GONE
                    binding.surfaceFindLayout.visibility = View.GONE
                    binding.searchPointFocusEdit.visibility = View.GONE
                    binding.searchPointEdit.visibility = View.GONE
                    binding.searchPointEdit.setForbiddenSymbolFilter(false)
                    binding.searchPointDivider.visibility = View.GONE
                    binding.directionGroup.visibility = View.GONE  // 选择/默认：隐藏方向选择
                }
                else -> {
                }
            }
        })
    }

    // ─── 勾选监听 ────────────────────────────────────────────────

    private fun registerCheckListener() {
        // Setting the listener replaces any earlier one on this checkbox.
        binding.divisionAreaCheck.setOnCheckedChangeListener { buttonView, isChecked ->
            onToggleChanged(buttonView, isChecked)
        }
    }

    private fun onToggleChanged(buttonView: CompoundButton, isChecked: Boolean) {
        buttonView.isPressed
    }
}
