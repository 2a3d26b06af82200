/*
 * Switches voice input on or off: enabling initializes the speech understander, shows the floating
 * voice icon and enables voice wake, while disabling removes the icon and disables wake.
 */
package com.garnovex.daldelin.voicecopilot;

import com.imuxuan.floatingview.FloatingView;
import com.garnovex.daldelin.R;

public class VoiceFloatingView {

    /**
     * 语音开关
     */
    public static void show(boolean show) {
        if (show) {
            SpeechUnderstanderManage.getInstance().initSpeechUnderstander();
            // Skips the icon setup when a floating view already exists.
            if (FloatingView.get().getView()==null) {
                FloatingView.get().icon(R.drawable.icon_voice_input);
                FloatingView.get().add();
            }
            SpeechUnderstanderManage.getInstance().setVoiceAwakeEnabled(true);
        } else {
            FloatingView.get().remove();
            SpeechUnderstanderManage.getInstance().setVoiceAwakeEnabled(false);
        }
        // Runs on both paths, after the wake flag has been set.
        SpeechWakeManage.getInstance().init();
    }
}
