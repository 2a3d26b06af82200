package com.garnovex.daldelin.voicecopilot;

import com.imuxuan.floatingview.b_2;
import com.garnovex.daldelin.R;

public class VoiceFloatingView {

    /**
     * 语音开关
     */
    public static void show(boolean show) {
        if (show) {
            SpeechUnderstanderManage.getInstance().initSpeechUnderstander();
            // Adds only when no view is present yet, so repeated show(true) calls do not add a
            // second one.
            if (b_2.o().getView()==null) {
                b_2.o().e(R.drawable.icon_voice_input);
                b_2.o().add();
            }
            SpeechUnderstanderManage.getInstance().setVoiceAwakeEnabled(true);
        } else {
            b_2.o().remove();
            SpeechUnderstanderManage.getInstance().setVoiceAwakeEnabled(false);
        }
        SpeechWakeManage.getInstance().init();
    }
}
