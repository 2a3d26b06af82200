/*
 * A dialog offers three ways to add points: use the current point, enter one manually, or look up
 * stored points by a code typed into a text field. Checking the third radio option shows the code
 * field, and the other options hide it. OK hands the chosen option to the Listener and closes the
 * dialog. The code lookup runs on the IO dispatcher, wrapped in loading-started and
 * loading-finished callbacks, and the matches go to the Listener only when at least one is found.
 */
package com.renvalor.daldelin_general.tools.area

import android.view.View
import android.widget.RadioGroup
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import com.hjq.toast.Toaster
import com.garnovex.customwidget.dialog.BaseCommonDialogFragment
import com.garnovex.library.common.DeviceFlags
import com.garnovex.library.data.Coordinate
import com.garnovex.library.util.getScreenWidthPx
import com.renvalor.daldelin_general.R
import com.renvalor.daldelin_general.databinding.DialogCodeMatchPointAddBinding
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import com.garnovex.library.database.GreenDaoManager

class AddCodeMatchPointDialog : BaseCommonDialogFragment() {
    companion object {
        @JvmStatic
        fun create(): AddCodeMatchPointDialog {
            return AddCodeMatchPointDialog()
        }
    }

    /**
     * When null, the OK branches still dismiss the dialog, and no callback fires.
     */
    var listener: Listener? = null
    /**
     * Bound in initDialogView, so every click handler depends on that having run first.
     */
    private lateinit var binding: DialogCodeMatchPointAddBinding

    fun showIn(activity: FragmentActivity) {
        show(activity.supportFragmentManager, "selectPointDialog")
    }

    override fun getLayoutId() = R.layout.dialog_code_match_point_add

    override fun getTitle(): String = getString(R.string.tools_area_list_point_add_method)

    override fun getWindowWidth(): Int {
        // Example: a 1080 px wide screen gives 540 px on a large screen and 864 px otherwise.
        val scale = if (DeviceFlags.isLargeScreen()) 0.5 else 0.8
        return (getScreenWidthPx() * scale).toInt()
    }

    override fun initDialogView(view: View) {
        super.initDialogView(view)
        binding = DialogCodeMatchPointAddBinding.bind(view)
        binding.radioGroup.setOnCheckedChangeListener { radioGroup, res ->
            onCheckedChanged(
                radioGroup,
                res
            )
        }
        binding.bottomButtonBar.buttonOk.setOnClickListener { onOkClicked(it) }
        binding.bottomButtonBar.buttonCancel.setOnClickListener { onCancelClicked(it) }
        binding.radioButton1.setOnClickListener { selectOptionOne(it) }
        binding.radioButton2.setOnClickListener { selectOptionTwo(it) }
        binding.radioButton3.setOnClickListener { selectOptionThree(it) }

    }

    /**
     * The code field is visible only for the third option, and any other checked id hides it.
     */
    private fun onCheckedChanged(radioGroup: RadioGroup?, res: Int) {
        binding.etPtCode.visibility =
            if (res == binding.radioButton3.id) View.VISIBLE else View.GONE
    }

    private fun onOkClicked(view: View) {
        if (binding.radioButton1.isChecked) {
            //选择当前点
            listener?.onCurrentPointSelected()
            dismiss()
            return
        }
        if (binding.radioButton2.isChecked) {
            //手动选点
            listener?.onManualInput()
            dismiss()
            return
        }

        // Reached both when the code option is checked and when no option is checked at all, so an
        // unselected dialog asks for a code.
        val code: String = binding.etPtCode.getText()
        if (code.isBlank()) {
            Toaster.show(R.string.tools_area_list_point_add_code_tips)
            return
        }

        // The coroutine is bound to the fragment's lifecycle. On no match the dialog stays open so
        // the user can edit the code.
        lifecycleScope.launch(Dispatchers.Main) {
            listener?.onLoadingStarted()
            val list = loadCoordinateList(code)
            listener?.onLoadingFinished()
            if (list.isEmpty()) {
                Toaster.show(R.string.tools_area_list_point_add_code_no_match_tips)
                return@launch
            }
            Toaster.show(R.string.tools_area_list_point_add_code_finish_tips)
            listener?.onCoordinatesSelected(list)
            dismiss()
        }
    }

    private fun onCancelClicked(view: View) {
        dismiss()
    }

    private fun selectOptionOne(view: View) {
        binding.radioButton1.isChecked = true
    }

    private fun selectOptionTwo(view: View) {
        binding.radioButton2.isChecked = true
    }

    private fun selectOptionThree(view: View) {
        binding.radioButton3.isChecked = true
    }

    /**
     * Any exception from the query becomes an empty list, which the caller reports as "no match".
     */
    private suspend fun loadCoordinateList(code: String): List<Coordinate> {
        return withContext(Dispatchers.IO) {
            try {
                GreenDaoManager.getInstance().getAllSurveyBaseItemWithCode(code)
            }catch (ignore: Exception) {
                emptyList()
            }
        }
    }

    /**
     * onLoadingStarted and onLoadingFinished are always called as a pair around the code lookup.
     */
    interface Listener {
        fun onCurrentPointSelected()
        fun onManualInput()
        fun onLoadingStarted()
        fun onLoadingFinished()
        fun onCoordinatesSelected(pointList: List<Coordinate>)
    }
}
