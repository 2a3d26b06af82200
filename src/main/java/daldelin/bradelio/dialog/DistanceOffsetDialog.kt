/*
 * Shows a dialog for editing a DistanceOffsetBean: three length fields for the left/right, up/down
 * and front/back offsets, plus three radio groups choosing each direction. The bean passed in is
 * edited in place, not copied. Radio selections are written to its iLR, iUD and iFB as soon as
 * they change, so Cancel does not undo them. The three lengths are parsed into lr, ud and fb only
 * when OK is pressed; the callback then receives that same bean and the dialog closes.
 */
package daldelin.bradelio.dialog

import android.view.View
import android.widget.RadioGroup
import com.blankj.utilcode.util.ScreenUtils
import com.garnovex.customwidget.dialog.BaseCommonDialogFragment
import com.garnovex.library.common.DeviceFlags
import com.garnovex.daldelin.bradeLio.bean.DistanceOffsetBean
import com.garnovex.daldelin.bradeLio.utils.StationSettings
import com.renvalor.daldelin_general.R
import com.renvalor.daldelin_general.databinding.DistanceOffsetDialogBinding
import kotlin.math.abs

class DistanceOffsetDialog(val offsetBean: DistanceOffsetBean) : BaseCommonDialogFragment(), RadioGroup.OnCheckedChangeListener {
    private lateinit var binding: DistanceOffsetDialogBinding
    /**
     * Optional listener; when it is null, OK still writes the parsed lengths into offsetBean and
     * closes the dialog.
     */
    var callback: OffsetCallback? = null

    override fun getLayoutId(): Int {
        return R.layout.layout_distance_offset_dialog
    }

    override fun getTitle(): String {
        return getString(R.string.stakeout_par)
    }

    override fun getWindowWidth(): Int {
        // Width is a fraction of ScreenUtils.getScreenWidth(): 65% on wide screens, otherwise 90%. For example, 1000
        // gives 650 or 900.
        return if (DeviceFlags.isLargeScreen()) (ScreenUtils.getScreenWidth() * 0.65).toInt() else (ScreenUtils.getScreenWidth() * 0.9).toInt()
    }

    override val useDefaultStyle: Boolean
        get() = false

    override fun setCustomStyle() {
        setStyle(STYLE_NO_TITLE, R.style.DialogBlackBgStyle2)
    }

    override fun initDialogView(view: View) {
        super.initDialogView(view)
        // binding is lateinit and assigned only here, so initView, onCheckedChanged and onResume
        // all depend on this having run first.
        binding = DistanceOffsetDialogBinding.bind(view)
        initView()
    }

    private fun initView() {
        binding.bottomButtonBar.buttonCancel.setOnClickListener {
            dismissAllowingStateLoss()
        }
        binding.bottomButtonBar.buttonOk.setOnClickListener {
            // Each field is parsed with StationSettings.parseLength before the callback, so
            // onConfirm sees the new lr, ud and fb.
            offsetBean.lr = StationSettings.parseLength(binding.lvlr.text.toString())
            offsetBean.ud = StationSettings.parseLength(binding.lvud.text.toString())
            offsetBean.fb = StationSettings.parseLength(binding.lvfb.text.toString())
            callback?.onConfirm(offsetBean)
            dismissAllowingStateLoss()
        }

        // 长度单位为3、4时保留默认输入类型，其余使用带小数的数字输入
        val lengthUnit = StationSettings.unitConfig.lengthUnitIndex
        if (lengthUnit != 3 && lengthUnit != 4) {
            binding.lvlr.inputType = 8194
            binding.lvfb.inputType = 8194
            binding.lvud.inputType = 8194
        }

        // Listeners are attached before the check calls below, so the initial selection also
        // passes through onCheckedChanged.
        binding.radioGroupLR.setOnCheckedChangeListener(this)
        binding.radioGroupUD.setOnCheckedChangeListener(this)
        binding.radioGroupFB.setOnCheckedChangeListener(this)

        // Each stored index is used as a child position; getChildAt returns null for an index
        // outside the group, and reading id then throws.
        binding.radioGroupUD.check(binding.radioGroupUD.getChildAt(offsetBean.iUD).id)
        binding.radioGroupFB.check(binding.radioGroupFB.getChildAt(offsetBean.iFB).id)
        binding.radioGroupLR.check(binding.radioGroupLR.getChildAt(offsetBean.iLR).id)

        // 显示offsetBean中的偏移量，为0时留空
        binding.lvlr.setText(if (offsetBean.lr == 0.0) "" else StationSettings.formatValue(abs(offsetBean.lr)))
        binding.lvfb.setText(if (offsetBean.fb == 0.0) "" else StationSettings.formatValue(abs(offsetBean.fb)))
        binding.lvud.setText(if (offsetBean.ud == 0.0) "" else StationSettings.formatValue(abs(offsetBean.ud)))

        // 单位显示
        binding.tvUnit1.setText(StationSettings.getLengthUnitName())
        binding.tvUnit2.setText(StationSettings.getLengthUnitName())
        binding.tvUnit3.setText(StationSettings.getLengthUnitName())
    }

    override fun onCheckedChanged(group: RadioGroup, checkedId: Int) {
        group.check(checkedId)
        // Left, up and front map to 0, and right, down and back map to 1; an id matching neither
        // button in its group leaves the index unchanged.
        if (group == binding.radioGroupLR) {
            if (checkedId == binding.rdLeft.id) {
                offsetBean.iLR = 0
            } else if (checkedId == binding.rdRight.id) {
                offsetBean.iLR = 1
            }
        } else if (group == binding.radioGroupUD) {
            if (checkedId == binding.rdup.id) {
                offsetBean.iUD = 0
            } else if (checkedId == binding.rddown.id) {
                offsetBean.iUD = 1
            }
        } else if (group == binding.radioGroupFB) {
            if (checkedId == binding.rdfront.id) {
                offsetBean.iFB = 0
            } else if (checkedId == binding.rdback.id) {
                offsetBean.iFB = 1
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Focus returns to the left/right length field each time the dialog resumes.
        binding.lvlr.requestFocus()
    }

    interface OffsetCallback {
        fun onConfirm(offsetBean: DistanceOffsetBean)
    }
}
