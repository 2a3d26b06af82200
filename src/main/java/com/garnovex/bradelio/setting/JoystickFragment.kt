/*
 * Shows a dialog for steering a device by direction buttons, using a speed held in
 * StationSettings.unitConfig.rotateSpeed and a mode held in operationMode. In manual mode (0), a
 * tap moves the target one step from the last angles received through BradeLioLiveData. A long
 * press rotates the device until the finger is lifted. In auto mode (1), a tap or a long press
 * starts a rotation that keeps going until the stop button is pressed or another direction is
 * chosen. While a rotation is running in auto mode, changing the speed pauses the device and then
 * resumes the same direction at the new speed.
 */
package com.garnovex.bradelio.setting

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.widget.CompoundButton
import android.widget.RadioGroup
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import com.garnovex.customwidget.dialog.BaseCommonDialogFragment
import com.garnovex.library.common.DeviceFlags
import com.garnovex.library.util.getScreenWidthPx
import com.garnovex.library.device.bradelio.BradeLioDeviceHelper
import com.garnovex.daldelin.base.BaseActivity
import com.garnovex.daldelin.bradeLio.bottom.RobotSteeringHelper
import com.garnovex.daldelin.bradeLio.utils.TSDataObserveHelper
import com.garnovex.daldelin.bradeLio.utils.BradeLioLiveData
import com.garnovex.daldelin.bradeLio.utils.StationSettings
import com.garnovex.daldelin.bradeLio.viewmodel.InstViewModel
import com.garnovex.bradelio.R
import com.garnovex.bradelio.config.BradeLioConfigStore
import com.garnovex.bradelio.databinding.JoystickDialogBinding
import com.garnovex.bradelio.viewmodel.ObservableGravityModel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class JoystickFragment : BaseCommonDialogFragment(), View.OnClickListener, View.OnTouchListener,
    View.OnLongClickListener {
    /** 当前转动方向*/
    private var turnDirection = TurnDirection.stop

    private var mJoyStickViewModel = ObservableGravityModel()
    private var _binding: JoystickDialogBinding? = null

    private val binding: JoystickDialogBinding
        get() = _binding!!

    /**
     * Set by onLongClick and cleared on every touch release or cancel, so that onTouch stops only
     * a rotation that a long press started.
     */
    private var isLongClick = false

    private lateinit var viewModel: InstViewModel

    /**
     * The three speed buttons uncheck each other by hand. Unchecking a sibling fires its listener
     * with isChecked false, which does nothing.
     */
    private fun onSpeedSlowChecked(compoundButton: CompoundButton, isChecked: Boolean) {
        if (isChecked) {
            setSpeedSlow()
            binding.rbtnMid.isChecked = false
            binding.rbtnHigh.isChecked = false
            stopToSetting()
        }
    }

    private fun onSpeedMediumChecked(compoundButton: CompoundButton, isChecked: Boolean) {
        if (isChecked) {
            setSpeedMedium()
            binding.rbtnLow.isChecked = false
            binding.rbtnHigh.isChecked = false
            stopToSetting()
        }
    }

    private fun onSpeedFastChecked(compoundButton: CompoundButton, isChecked: Boolean) {
        if (isChecked) {
            setSpeedFast()
            binding.rbtnMid.isChecked = false
            binding.rbtnLow.isChecked = false
            stopToSetting()
        }
    }

    private fun onModeChanged(rg: RadioGroup, checkedId: Int) {
        // Manual mode disables the stop button, forgets the current direction and puts a connected
        // device to sleep, so no auto rotation keeps running.
        if (checkedId == binding.rbtnModeManual.id) {
            binding.ivStop.isEnabled = false
            StationSettings.unitConfig.operationMode = 0
            turnDirection = TurnDirection.stop
            if (BradeLioDeviceHelper.getInstance().isConnected)
                BradeLioDeviceHelper.getInstance().bradeLioFacade?.sleep()
        } else if (checkedId == binding.rbtnModeAuto.id) {
            binding.ivStop.isEnabled = true
            StationSettings.unitConfig.operationMode = 1
        }
    }

    private fun onStopClick(view: View) {
        rotate(TurnDirection.stop)
    }

    private fun onBackKeyEvent(
        controllerHelper: RobotSteeringHelper,
        di: DialogInterface,
        i: Int,
        keyEvent: KeyEvent
    ): Boolean {
        // Consumes the key only when the steering helper handles it; otherwise the dialog's
        // default key handling still applies.
        if (controllerHelper.handleKeyEvent(keyEvent)) {
            return true
        }
        return false
    }

    /**
     * 停止转动，200ms后以新速度继续按原方向转动
     */
    private fun stopToSetting() {
        // Acts only on a connected device in auto mode. turnDirection is read after the 200 ms
        // delay, so pressing stop during the pause cancels the resume.
        if (BradeLioDeviceHelper.getInstance()
                .isConnected && StationSettings.unitConfig.operationMode == 1
        ) {
            lifecycleScope.launch {
                BradeLioDeviceHelper.getInstance().bradeLioFacade?.sleep()
                delay(200)
                if (turnDirection != TurnDirection.stop)
                    rotate(turnDirection)
            }
        }
    }

    private fun setSpeedFast() {
        setSpeed(500)
    }

    private fun setSpeedSlow() {
        setSpeed(100)
    }

    private fun setSpeedMedium() {
        setSpeed(300)
    }

    private fun moveJoystick(direction: TurnDirection) {
        // A unit vector for the direction, scaled by a step size that depends on the speed. For
        // example, right at speed 300 with horizontalAngle 30.0 targets (35.0, verticalAngle). For
        // speeds other than 100, 300 and 500 the step is 0, so the target stays at the current
        // angles.
        var horizontalSteering = 0.0
        var verticalSteering = 0.0
        when (direction) {
            TurnDirection.right -> horizontalSteering = 1.0
            TurnDirection.left -> horizontalSteering = -1.0
            TurnDirection.top -> verticalSteering = 1.0
            TurnDirection.bottom -> verticalSteering = -1.0
            TurnDirection.stop -> {
            }
        }

        var speed = when (StationSettings.unitConfig.rotateSpeed) {
            100 -> 1.0
            300 -> 5.0
            500 -> 10.0
            else -> 0.0
        }
        if (BradeLioDeviceHelper.getInstance().isConnected)
            TSDataObserveHelper.getInstance().searchTarget(
                horizontalAngle + horizontalSteering * speed,
                verticalAngle + verticalSteering * speed
            )
    }

    private fun rotate(direction: TurnDirection) {
        // Stores the direction before sending the command, so a later speed change resumes it.
        // Right and top send negative speeds, while left and bottom send positive ones.
        turnDirection = direction
        when (direction) {
            TurnDirection.right -> BradeLioDeviceHelper.getInstance()
                .autoRotate(-1 * StationSettings.unitConfig.rotateSpeed.toDouble(), 0.0)
            TurnDirection.left -> BradeLioDeviceHelper.getInstance()
                .autoRotate(StationSettings.unitConfig.rotateSpeed.toDouble(), 0.0)
            TurnDirection.top -> BradeLioDeviceHelper.getInstance()
                .autoRotate(0.0, -1 * StationSettings.unitConfig.rotateSpeed.toDouble())
            TurnDirection.bottom -> BradeLioDeviceHelper.getInstance()
                .autoRotate(0.0, StationSettings.unitConfig.rotateSpeed.toDouble())
            TurnDirection.stop -> if (BradeLioDeviceHelper.getInstance().isConnected)
                BradeLioDeviceHelper.getInstance().bradeLioFacade?.sleep()
        }
    }

    private fun setSpeed(speed: Int) {
        // The speed is written to the shared unitConfig, and the bound view model is refreshed so
        // the layout shows the new value.
        StationSettings.unitConfig.rotateSpeed = speed
        mJoyStickViewModel.refreshBindings()
    }

    companion object {
        /**
         * Creates a new instance of this fragment.
         * @return A new instance of fragment JoystickFragment.
         */
        @JvmStatic
        fun newInstance(): JoystickFragment {
            return JoystickFragment()
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.dialog_ts_joystick
    }

    override fun getTitle(): String {
        return resources.getString(R.string.joystick)
    }

    override fun getWindowWidth(): Int {
        // The dialog takes 75% of the screen width on large screens and 85% otherwise; for
        // example, 1920 px becomes 1440 on a large screen.
        return (getScreenWidthPx() * if (DeviceFlags.isLargeScreen())0.75 else 0.85).toInt()
    }

    /**水平角度*/
    private var horizontalAngle = 0.0

    /**垂直角度*/
    private var verticalAngle = 0.0

    override fun initDialogView(view: View) {
        super.initDialogView(view)
        _binding = JoystickDialogBinding.bindView(view)
        viewModel = InstViewModel.getInstance()
        binding.viewModel = mJoyStickViewModel
        binding.executePendingBindings()
        // The speed buttons are checked before their listeners are attached, so restoring the
        // state does not trigger stopToSetting. Any speed other than 100, 300 or 500 is reset to
        // 300.
        when (StationSettings.unitConfig.rotateSpeed) {
            100 -> binding.rbtnLow.isChecked = true
            300 -> binding.rbtnMid.isChecked = true
            500 -> binding.rbtnHigh.isChecked = true
            else -> {
                StationSettings.unitConfig.rotateSpeed = 300
                binding.rbtnMid.isChecked = true
            }
        }
        binding.rbtnLow.setOnCheckedChangeListener { compoundButton, isChecked ->
            onSpeedSlowChecked(
                compoundButton,
                isChecked
            )
        }
        binding.rbtnMid.setOnCheckedChangeListener { compoundButton, isChecked ->
            onSpeedMediumChecked(
                compoundButton,
                isChecked
            )
        }
        binding.rbtnHigh.setOnCheckedChangeListener { compoundButton, isChecked ->
            onSpeedFastChecked(
                compoundButton,
                isChecked
            )
        }

        // The mode group is set before its listener is attached, so onModeChanged does not put the
        // device to sleep when the dialog opens.
        binding.rgOperation.check(if (StationSettings.unitConfig.operationMode == 0) R.id.rbtnModeManual else R.id.rbtnModeAuto)
        binding.rgOperation.setOnCheckedChangeListener { rg, checkedId -> onModeChanged(rg, checkedId) }
        binding.ivStop.isEnabled = (StationSettings.unitConfig.operationMode != 0)
        binding.ivStop.setOnClickListener{ view -> onStopClick(view) }

        binding.ivTurnTop.setOnClickListener(this)
        binding.ivTurnTop.setOnTouchListener(this)
        binding.ivTurnTop.setOnLongClickListener(this)

        binding.ivTurnBottom.setOnClickListener(this)
        binding.ivTurnBottom.setOnTouchListener(this)
        binding.ivTurnBottom.setOnLongClickListener(this)

        binding.ivTurnLeft.setOnClickListener(this)
        binding.ivTurnLeft.setOnTouchListener(this)
        binding.ivTurnLeft.setOnLongClickListener(this)
        binding.ivTurnRight.setOnClickListener(this)
        binding.ivTurnRight.setOnTouchListener(this)
        binding.ivTurnRight.setOnLongClickListener(this)
        // The angle stream is tied to the view lifecycle, so updates stop once the view is
        // destroyed.
        BradeLioLiveData.doubleArrayLiveData.observe(viewLifecycleOwner, observerAngle)
    }

    /**改变角度*/
    private fun updateAngles(ds: DoubleArray) {
        // Expects at least two values: index 0 is the horizontal angle and index 1 is the vertical
        // angle.
        horizontalAngle = ds[0]
        verticalAngle = ds[1]
    }

    /**观察实时角度*/
    private val observerAngle = Observer<DoubleArray> {
        updateAngles(it)
    }


    override fun onClick(view: View) {
        // On face F1 the vertical buttons keep their direction, otherwise they are swapped. The
        // horizontal buttons keep their direction only when DeviceFlags.isAirborneFullKeyBoard()
        // is true.
        if (StationSettings.unitConfig.operationMode == 0) {
            when (view.id) {
                R.id.ivTurnBottom -> {
                    moveJoystick(if (viewModel.faceState.get() == InstViewModel.switchFace.F1) TurnDirection.bottom else TurnDirection.top)
                }
                R.id.ivTurnLeft -> {
                    moveJoystick(if (DeviceFlags.isAirborneFullKeyBoard()) TurnDirection.left else TurnDirection.right)
                }
                R.id.ivTurnRight -> {
                    moveJoystick(if (DeviceFlags.isAirborneFullKeyBoard()) TurnDirection.right else TurnDirection.left)
                }
                R.id.ivTurnTop -> {
                    moveJoystick(if (viewModel.faceState.get() == InstViewModel.switchFace.F1) TurnDirection.top else TurnDirection.bottom)
                }
            }
        } else {
            // In auto mode a tap behaves like a long press and starts a continuous rotation.
            onLongClick(view)
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        val controllerHelper = RobotSteeringHelper(activity as BaseActivity)
        // The key listener is installed only when the steering helper reports that key control is
        // enabled.
        if (controllerHelper.isKeyControlEnabled()) {
            dialog.setOnKeyListener { dialog, keyCode, event ->
                onBackKeyEvent(
                    controllerHelper,
                    dialog,
                    keyCode,
                    event
                )
            }
        }
        return dialog
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The configuration is saved and the binding is cleared; after this, any access to binding
        // throws.
        BradeLioConfigStore.saveConfigWithPermission(activity)
        _binding = null
        BradeLioLiveData.doubleArrayLiveData.removeObserver(observerAngle)
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Resets the shared cover operation state when the dialog closes.
        viewModel.coverOperationState.set(InstViewModel.coverOperation.empty)
    }


    override fun onLongClick(view: View): Boolean {
        isLongClick = true
        when (view.id) {
            R.id.ivTurnBottom -> {
                rotate(if (viewModel.faceState.get() == InstViewModel.switchFace.F1) TurnDirection.bottom else TurnDirection.top)
            }
            R.id.ivTurnLeft -> {
                rotate(if (DeviceFlags.isAirborneFullKeyBoard()) TurnDirection.left else TurnDirection.right)
            }
            R.id.ivTurnRight -> {
                rotate(if (DeviceFlags.isAirborneFullKeyBoard()) TurnDirection.right else TurnDirection.left)
            }
            R.id.ivTurnTop -> {
                rotate(if (viewModel.faceState.get() == InstViewModel.switchFace.F1) TurnDirection.top else TurnDirection.bottom)
            }
        }
        // Returning true consumes the long press, so Android does not also deliver a click when
        // the finger is lifted.
        return true
    }

    override fun onTouch(v: View, motionEvent: MotionEvent): Boolean {
        if (motionEvent.action == MotionEvent.ACTION_UP || motionEvent.action == MotionEvent.ACTION_CANCEL) {
            // Lifting the finger stops the device only in manual mode after a long press. In auto
            // mode the rotation continues until stop is pressed.
            if (StationSettings.unitConfig.operationMode == 0 && isLongClick) {
                rotate(TurnDirection.stop)
            }
            isLongClick = false
        }
        // Returns false so the buttons still receive their click and long-click callbacks.
        return false
    }
}
