/*
 * Manages what the user sees of the voice assistant. init registers activity lifecycle callbacks
 * that attach a floating voice button to each registered activity on resume and detach it on stop.
 * Clicking the button wakes the engine through SpeechUnderstanderManage. startWaveAnim and
 * stopWaveAnim show and dismiss a wave-animation dialog on the top activity when the engine wakes
 * or sleeps. dealWithChatDialog sends replies that carry no operation to a chat dialog whose
 * buttons feed text, wake requests and work-mode changes back into the engine.
 */
package com.garnovex.daldelin.voicecopilot;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.graphics.Paint;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.interpolator.view.animation.LinearOutSlowInInterpolator;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.imuxuan.floatingview.FloatingMagnetView;
import com.imuxuan.floatingview.FloatingView;
import com.imuxuan.floatingview.MagnetViewListener;
import com.garnovex.library.common.AppContextHelper;
import com.garnovex.daldelin.R;
import com.garnovex.voicecopilot.consts.VoiceWorkMode;
import com.garnovex.voicecopilot.view.CopilotDialog;

import java.util.ArrayList;
import java.util.List;

import com.garnovex.voicecopilot.chatmodel.ChatMessage;
import com.garnovex.voicecopilot.kdxf.KdxfSpeechUnderstander;
import com.garnovex.voicecopilot.nlu.NluResult;

public class SpeechWakeManage {
    private static final boolean SHOW_CHAT_DIALOG = false;

    /**
     * Activities are matched by exact class, so a subclass of a registered activity gets no
     * floating button. Duplicates are skipped on registration.
     */
    List<Class<?>> voiceFloatingViewList = new ArrayList<>();
    private VoiceWaveView voiceWaveView;
    /**
     * Both fields are replaced each time startWaveAnim builds a new dialog, and stopWaveAnim uses
     * the pair together.
     */
    private AlertDialog mDialog;
    private static SpeechWakeManage speechWakeManage;
    private boolean isInit = false;

    public static SpeechWakeManage getInstance() {
        if (null == speechWakeManage) {
            speechWakeManage = new SpeechWakeManage();
        }
        return speechWakeManage;
    }

    private CopilotDialog copilotDialog = null;

    /**
     *
     * @return 是否需要打断
     */
    public boolean dealWithChatDialog(NluResult nluResult) {
        // A result with no operation is the copilot's answer: it goes to the chat dialog and
        // nothing is dispatched. An operation closes the chat dialog and is dispatched.
        if (TextUtils.isEmpty(nluResult.getOperationIntent())) {
            giveResultToCopilotDialog(nluResult.getTip());
            return true;
        }
        // Dismissal allows state loss, so the dialog can be closed even after the activity has
        // saved its state.
        if (copilotDialog != null && copilotDialog.isAdded()) {
            copilotDialog.dismissAllowingStateLoss();
        }

        return false;
    }

    /**
     * Only reaches a dialog that is currently attached, and does nothing otherwise. Entries added
     * here carry the user's text and are flagged true, while replies from
     * giveResultToCopilotDialog carry no user text and are flagged false.
     */
    public void appendMessageToChatDialog(@NonNull String voiceText, @NonNull String butlerAnswer) {
        if (this.copilotDialog != null && this.copilotDialog.isAdded()) {
            this.copilotDialog.addMessage(new ChatMessage(voiceText, butlerAnswer, true));
        }
    }

    /**
     * A dialog is built only when none is attached; otherwise a non-empty result is added to the
     * existing one. Its size is two thirds of the screen width and height, so 1080 gives 720. The
     * top activity must be an AppCompatActivity, or the cast throws.
     */
    private void giveResultToCopilotDialog(@Nullable String nluResult) {
        if (this.copilotDialog == null || !this.copilotDialog.isAdded()) {
            AppCompatActivity activity = (AppCompatActivity) ActivityUtils.getTopActivity();
            this.copilotDialog = new CopilotDialog(null, nluResult, KdxfSpeechUnderstander.instance.getWorkMode(),
                    (int) (ScreenUtils.getScreenWidth() * 0.6666666666666666),
                    (int) (ScreenUtils.getScreenHeight() * 0.6666666666666666)
            );
            // Each dialog action goes straight to the engine. Text sent from the dialog comes back
            // through onNLUResult, and its answer returns here through dealWithChatDialog.
            this.copilotDialog.setListener(new CopilotDialog.Listener() {
                @Override
                public void onAwakeClick() {
                    KdxfSpeechUnderstander.instance.awake();
                }

                @Override
                public void onSendClick(@NonNull String msg) {
                    KdxfSpeechUnderstander.instance.sendText(msg);
                }

                @Override
                public void onWorkModeChange(@NonNull VoiceWorkMode newMode) {
                    KdxfSpeechUnderstander.instance.setWorkMode(newMode);
                }
            });
            // Shown as a fragment tagged "CHAT" on the top activity's support fragment manager.
            this.copilotDialog.show(activity.getSupportFragmentManager(), "CHAT");
        } else {
            if (!TextUtils.isEmpty(nluResult)) {
                copilotDialog.addMessage(new ChatMessage(null, nluResult, false));
            }
        }
    }

    /**
     * Only resume and stop act. A fresh click listener is set on every resume, and a click before
     * the engine is initialized does nothing, because setAwake checks the init flag.
     */
    private Application.ActivityLifecycleCallbacks activityLifecycleCallbacks = new Application.ActivityLifecycleCallbacks() {
        @Override
        public void onActivityCreated(Activity activity, Bundle savedInstanceState) {

        }

        @Override
        public void onActivityStarted(Activity activity) {

        }

        @Override
        public void onActivityResumed(Activity activity) {
            if (!isVoiceFloatingViewActivity(activity.getClass())) {
                return;
            }
            FloatingView.get().attach(activity);
            FloatingView.get().listener(new MagnetViewListener() {
                @Override
                public void onClick(FloatingMagnetView magnetView) {
                    SpeechUnderstanderManage speechUnderstanderManage = SpeechUnderstanderManage.getInstance();
                    speechUnderstanderManage.setAwake();
                }

                @Override
                public void onRemove(FloatingMagnetView magnetView) {

                }
            });
        }

        @Override
        public void onActivityPaused(Activity activity) {

        }

        @Override
        public void onActivityStopped(Activity activity) {
            if (!isVoiceFloatingViewActivity(activity.getClass())) {
                return;
            }
            FloatingView.get().detach(activity);
        }

        @Override
        public void onActivitySaveInstanceState(Activity activity, Bundle outState) {

        }

        @Override
        public void onActivityDestroyed(Activity activity) {

        }
    };

    /**
     * The callbacks are registered once. An activity already resumed before this call gets its
     * button only on its next resume.
     */
    public void init() {
        if (isInit) {
            return;
        }

        AppContextHelper.application.registerActivityLifecycleCallbacks(activityLifecycleCallbacks);
        this.isInit = true;
    }

    public boolean isVoiceFloatingViewActivity(Class<?> cls) {
        return voiceFloatingViewList.contains(cls);
    }

    public void registerVoiceFloatingViewActivity(Class<?> activity) {
        if (!voiceFloatingViewList.contains(activity)) {
            voiceFloatingViewList.add(activity);
        }
    }

    /**
     * Does nothing while a wave dialog is already showing, so repeated wake-ups keep one dialog.
     * The custom layout is set after show(), because AlertDialog installs its own content when
     * first shown and would replace content set earlier. The dialog is 200 dp wide with wrapped
     * height, and each wave cycle lasts 5000 ms.
     */
    public void startWaveAnim() {
        LogUtils.e("Test=startWaveAnim:", "");
        if (null != mDialog && mDialog.isShowing()) {
            return;
        }
        mDialog = new AlertDialog.Builder(ActivityUtils.getTopActivity()).create();
        mDialog.setCancelable(true);
        mDialog.setCanceledOnTouchOutside(true);
        // 获取源Window对象
        Window dialogWindow = mDialog.getWindow();
        dialogWindow.setGravity(Gravity.CENTER_VERTICAL);
        mDialog.show();

// 更改Window的内容
        View view = ActivityUtils.getTopActivity().getLayoutInflater().inflate(R.layout.dialog_speech_layout, null);
        dialogWindow.setContentView(view);

// 调整大小
        dialogWindow.setLayout(SizeUtils.dp2px(200), ViewGroup.LayoutParams.WRAP_CONTENT);
        voiceWaveView = (VoiceWaveView) view.findViewById(R.id.waveView);
        //动画时长5000ms
        voiceWaveView.setDuration(5000);

//水波纹填充的类型
        voiceWaveView.setStyle(Paint.Style.FILL);

//内圆初始颜色
        voiceWaveView.setColor(AppContextHelper.getResources().getColor(R.color.color_brand1_10));

//波纹速度
        voiceWaveView.setInterpolator(new LinearOutSlowInInterpolator());

        voiceWaveView.start();
    }

    /**
     * Acts only while the dialog is showing. voiceWaveView was set by the same startWaveAnim call
     * that showed it.
     */
    public void stopWaveAnim() {
        LogUtils.e("Test=stopWaveAnim:", "");
        if (null != mDialog && mDialog.isShowing()) {
            voiceWaveView.stop();
            mDialog.dismiss();
        }

    }
}
