/*
 * Connects the speech-understanding engine to the app's screens. initSpeechUnderstander starts the
 * engine once and installs a callback. On wake and sleep, the callback shows or hides
 * SpeechWakeManage's wave dialog. Each understood result is routed by the simple class name of the
 * top activity: it either opens a page registered through registerActivity or posts a numbered
 * VoiceNotify event, and otherwise shows a "not recognized" toast. setAwake and
 * setVoiceAwakeEnabled do nothing until initialization has run, and all callers share one
 * instance.
 */
package com.garnovex.daldelin.voicecopilot;

import android.content.Intent;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.LogUtils;
import com.google.gson.Gson;
import com.garnovex.library.common.AppContextHelper;
import com.garnovex.daldelin.R;
import com.garnovex.daldelin.voicecopilot.bean.NormValueEnum;
import com.garnovex.daldelin.voicecopilot.event.VoiceNotify;
import com.garnovex.voicecopilot.bean.OperationIntent;
import com.garnovex.voicecopilot.consts.VoiceWorkMode;
import com.garnovex.voicecopilot.microsoft.MicrosoftSpeechUnderstander;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import com.garnovex.voicecopilot.callback.UnderstanderCallback;
import com.garnovex.voicecopilot.error.SpeechError;
import com.garnovex.voicecopilot.kdxf.KdxfSpeechUnderstander;
import com.garnovex.voicecopilot.nlu.NluResult;

public class SpeechUnderstanderManage {
    /**
     * Filled only by registerActivity, with at most one page per enum value, and read only for
     * open-page commands on SurvStarMainActivity.
     */
    Map<NormValueEnum, Class<?>> activityMap = new HashMap<>();
    private static SpeechUnderstanderManage speechUnderstanderManage;
    /**
     * Set at the start of initSpeechUnderstander. It makes repeat calls return at once and gates
     * setAwake and setVoiceAwakeEnabled.
     */
    private boolean isInitSuccess = false;

    public static SpeechUnderstanderManage getInstance() {
        if (null == speechUnderstanderManage) {
            speechUnderstanderManage = new SpeechUnderstanderManage();
        }
        return speechUnderstanderManage;
    }


    public Class<?> getActivityClass(NormValueEnum normValueEnum){
        return activityMap.get(normValueEnum);
    }

    public KdxfSpeechUnderstander getKdxfSpeechUnderstander(){
        return KdxfSpeechUnderstander.instance;
    }

    /**
     * The Microsoft understander instance is handed to the engine together with an empty keyword
     * map. All further engine output comes back through the callback installed below.
     */
    public void initSpeechUnderstander(){
        if(isInitSuccess){
            return;
        }
        isInitSuccess = true;
        HashMap<String,String> kwsMap = new HashMap<>();
        KdxfSpeechUnderstander.instance.initialize(AppContextHelper.application, MicrosoftSpeechUnderstander.INSTANCE,kwsMap);
        KdxfSpeechUnderstander.instance.setCallback(new UnderstanderCallback() {
            @Override
            public void onSleep() {
                // Sleep and wake-up only hide or show the wave-animation dialog. The engine keeps
                // its own listening state.
                LogUtils.e("Test=onSleep:","");
                SpeechWakeManage.getInstance().stopWaveAnim();
            }

            @Override
            public void onWakedUp() {
                LogUtils.e("Test=onWakedUp:","");
                SpeechWakeManage.getInstance().startWaveAnim();
            }

            @Override
            public void onVoiceRecognized(@NonNull String voiceText, @NonNull String domain, boolean isLast) {
                LogUtils.e("Test=onVoiceRecognized:",voiceText);
            }

            @Override
            public void onLog(@Nullable String log) {
                LogUtils.e("Test=onLog:",log);
            }

            @Override
            public void onNLUResult(@Nullable NluResult nluResult) {
                if(nluResult == null){
                    return;
                }
                LogUtils.e("Test=onResult:",new Gson().toJson(nluResult));
                // The chat dialog takes a result with no operation; handling ends there.
                if(SpeechWakeManage.getInstance().dealWithChatDialog(nluResult)){
                    return;
                }
                if(TextUtils.isEmpty(nluResult.getNormValue())){
                    showTip(nluResult.getTip());
                    return;
                }
                // Routing compares plain class-name strings. A renamed activity class therefore
                // falls into the final else and only shows the tip.
                String activityName = ActivityUtils.getTopActivity().getClass().getSimpleName();
                if(StringUtils.equals("SurvStarMainActivity",activityName)){
                    // On the main screen, only open-page intents act. The norm value must name a
                    // NormValueEnum constant that has a registered activity.
                    if(OperationIntent.INTENT_OPEN_PAGE.equals(nluResult.getOperationIntent())){
                        // A norm value that is not the name of a NormValueEnum constant, or that
                        // has no registered page, falls back to the tip.
                        Class<?> gotoPage;
                        try {
                            gotoPage = getActivityClass(NormValueEnum.valueOf(nluResult.getNormValue()));
                        } catch (IllegalArgumentException e) {
                            gotoPage = null;
                        }
                        if(gotoPage != null){
                            // The new page is started from the current top activity.
                            ActivityUtils.startActivity( new Intent(ActivityUtils.getTopActivity(), gotoPage));
                        }else{
                            showTip(nluResult.getTip());
                        }
                    }else{
                        showTip(nluResult.getTip());
                    }
                }else if(StringUtils.equals("ProjectManageActivity",activityName)){
                    if(OperationIntent.INTENT_OPEN_PAGE.equals(nluResult.getOperationIntent())){
                        if(NormValueEnum.page_new_project.name().equals(nluResult.getNormValue())){
                            VoiceNotify.eventVoiceCommonOperationResult(1001,"");
                        }else{
                            showTip(nluResult.getTip());
                        }
                    }else if(OperationIntent.INTENT_FUNC_CALL.equals(nluResult.getOperationIntent())){
                        if(NormValueEnum.func_open_project.name().equals(nluResult.getNormValue()) && nluResult.getArgs() != null && nluResult.getArgs().size() >= 1){
                            VoiceNotify.eventVoiceCommonOperationResult(1002,nluResult.getArgs().get(0));
                        }else{
                            showTip(nluResult.getTip());
                        }
                    }else{
                        showTip(nluResult.getTip());
                    }
                }else if(StringUtils.equals("StakePointManageActivity",activityName)){
                    if(OperationIntent.INTENT_FUNC_CALL.equals(nluResult.getOperationIntent())){
                        // The args check sends a null or empty argument list to the tip rather
                        // than to get(0). For example, func_stakeout with args ["P12"] posts 1003
                        // with "P12".
                        if(NormValueEnum.func_stakeout.name().equals(nluResult.getNormValue()) && nluResult.getArgs() != null && nluResult.getArgs().size() >= 1){
                            VoiceNotify.eventVoiceCommonOperationResult(1003,nluResult.getArgs().get(0));
                        }else{
                            showTip(nluResult.getTip());
                        }
                    }else{
                        showTip(nluResult.getTip());
                    }
                }else if(StringUtils.equals("PointStakeActivity",activityName)){
                    // Button clicks map to 1004 (collect), 1005 (last point), 1006 (next point)
                    // and 1007 (AR stakeout). Code 1004 is shared with the survey screen below, so
                    // one listener can serve both.
                    if(OperationIntent.INTENT_BUTTON_CLICK.equals(nluResult.getOperationIntent())){
                        if(NormValueEnum.btn_collect_point.name().equals(nluResult.getNormValue())){
                            VoiceNotify.eventVoiceCommonOperationResult(1004,"");
                        }else if(NormValueEnum.btn_last_point.name().equals(nluResult.getNormValue())){
                            VoiceNotify.eventVoiceCommonOperationResult(1005,"");
                        }else if(NormValueEnum.btn_next_point.name().equals(nluResult.getNormValue())){
                            VoiceNotify.eventVoiceCommonOperationResult(1006,"");
                        }else if(NormValueEnum.btn_ar_stakeout.name().equals(nluResult.getNormValue())){
                            VoiceNotify.eventVoiceCommonOperationResult(1007,"");
                        }else{
                            showTip(nluResult.getTip());
                        }
                    }else{
                        showTip(nluResult.getTip());
                    }
                }else if(StringUtils.equals("PointSurveyActivityV2",activityName)){
                    // The survey screen accepts only the collect-point button.
                    if(OperationIntent.INTENT_BUTTON_CLICK.equals(nluResult.getOperationIntent())){
                        if(NormValueEnum.btn_collect_point.name().equals(nluResult.getNormValue())){
                            VoiceNotify.eventVoiceCommonOperationResult(1004,"");
                        }else{
                            showTip(nluResult.getTip());
                        }
                    }else{
                        showTip(nluResult.getTip());
                    }
                }else if(StringUtils.equals("DeviceConnectActivity",activityName)){
                    // Bluetooth connect posts 1008, Wi-Fi connect posts 1009, connect with a named
                    // target posts 1010 with the first argument, and Bluetooth disconnect posts
                    // 1011.
                    if(OperationIntent.INTENT_FUNC_CALL.equals(nluResult.getOperationIntent())){
                        if(NormValueEnum.func_bluetooth_conn.name().equals(nluResult.getNormValue())){
                            VoiceNotify.eventVoiceCommonOperationResult(1008,"");
                        } else if(NormValueEnum.func_wifi_conn.name().equals(nluResult.getNormValue())){
                            VoiceNotify.eventVoiceCommonOperationResult(1009,"");
                        } else if(NormValueEnum.func_conn.name().equals(nluResult.getNormValue()) && nluResult.getArgs() != null && nluResult.getArgs().size() >= 1){
                            VoiceNotify.eventVoiceCommonOperationResult(1010,nluResult.getArgs().get(0));
                        }else if(NormValueEnum.func_disconn_bluetooth.name().equals(nluResult.getNormValue())){
                            VoiceNotify.eventVoiceCommonOperationResult(1011,"");
                        }else{
                            showTip(nluResult.getTip());
                        }
                    }else{
                        showTip(nluResult.getTip());
                    }
                }else {
                    showTip(nluResult.getTip());
                }
            }

            @Override
            public void onError(@NonNull SpeechError speechError) {
                // The user sees the error message in the toast, and the code and detail go only to
                // the log.
                showTip(speechError.getMessage());
                LogUtils.e("Test=onError:", speechError.getCode()+" : "+speechError.getDetail()+" : "+speechError.getMessage());
            }

            @Override
            public void onVolumeChange(int i) {
            }

        });
    }

    /**
     * Static, and unlike setAwake it has no initialization check. The typed text is understood
     * like speech, so its result arrives through onNLUResult.
     */
    public static void startTextNlp(String text){
        LogUtils.e("Test=startTextNlp:",text);
        KdxfSpeechUnderstander.instance.sendText(text);
    }

    /**
     * Registering the same enum value twice throws, so each value opens exactly one page.
     * Registering a null class is allowed, but it later falls back to the tip.
     */
    public void registerActivity(NormValueEnum normValueEnum,Class<?> activity) {
        if (activityMap.containsKey(normValueEnum)) {
            throw new RuntimeException("NormValueEnum " + normValueEnum.name() + " is already registered");
        }
        activityMap.put(normValueEnum,activity);
    }

    /**
     * Called when the floating voice button is clicked. Before initialization it does nothing.
     */
    public void setAwake(){
        if(!isInitSuccess){
            return;
        }
        KdxfSpeechUnderstander.instance.awake();
    }

    /**
     * True selects wake-word mode (AWAKE) and false selects push-to-talk (PRESS_SPEAK).
     */
    public void setVoiceAwakeEnabled(boolean enabel){
        if(!isInitSuccess){
            return;
        }
        KdxfSpeechUnderstander.instance.setWorkMode(enabel ? VoiceWorkMode.AWAKE : VoiceWorkMode.PRESS_SPEAK);
    }

    public void showTip(String msg) {
        // The message is placed into the voice_unrecognizable string resource with English
        // formatting and shown as a short toast.
        ToastUtils.showShort(String.format(Locale.ENGLISH, AppContextHelper.getStringById(R.string.voice_unrecognizable), msg));
    }

}
