package com.garnovex.bradelio.setting

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.viewbinding.ViewBinding
import com.garnovex.bradelio.R
import com.garnovex.daldelin.bradeLio.utils.StationSettings
import com.garnovex.device.bradelio.data.AngleResult
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * The instrument's electronic bubble: its tilt across and along the line of sight as each angle
 * record reports it. In embedded mode (inside a dialog) the host supplies the buttons; TsPopManager shows
 * it as a pop of its own.
 */
class CorrectBubbleFragment : BaseTsDialogFragment<ViewBinding>() {

    private var embedded = false
    private var tiltX: TextView? = null
    private var tiltY: TextView? = null

    fun setEmbeddedMode() {
        embedded = true
    }

    override fun initViewBinding(container: ViewGroup?, attachToRoot: Boolean): ViewBinding {
        val view = layoutInflater.inflate(R.layout.fragment_correct_bubble, container, attachToRoot)
        tiltX = view.findViewById(R.id.tvTiltX)
        tiltY = view.findViewById(R.id.tvTiltY)
        return ViewBinding { view }
    }

    override fun onStart() {
        super.onStart()
        EventBus.getDefault().register(this)
    }

    override fun onStop() {
        EventBus.getDefault().unregister(this)
        super.onStop()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onAngle(result: AngleResult) {
        tiltX?.text = StationSettings.formatAngle(result.tiltX)
        tiltY?.text = StationSettings.formatAngle(result.tiltY)
    }
}
