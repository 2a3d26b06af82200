/*
 * Shows a modal tip for INS tilt measurement that follows SouthLocation's attitude flag. show()
 * proceeds only while mbUseINSTilt is set, the flag is not 2 and the static userDismissed flag is
 * clear. It then starts a one-second Timer whose task posts to a main-looper Handler, which swaps
 * the message and GIF for flag 0 or 1 and closes the dialog at 2. Every dismiss, whether by the
 * user or by flag 2, cancels the timer and sets userDismissed; this blocks later show() calls on
 * every instance until clearDismissedFlag(true). Setters only store values; updateViews pushes
 * them into the views found in onCreate.
 */
package com.garnovex.daldelin.dialog;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.garnovex.library.device.gnss.state.SouthLocation;
import com.garnovex.daldelin.R;

import java.util.Timer;
import java.util.TimerTask;

public class TiltTipDialog extends Dialog {
    /**
     * Static, so one dismissal suppresses all TiltTipDialog instances. It is set by dismiss and
     * cleared only by clearDismissedFlag(true).
     */
    private static boolean userDismissed = false;

    /**
     * -1 means no icon; in that case updateViews leaves the image view untouched.
     */
    private int iconResId = -1;
    public OnPositiveClickListener listener;

    // ===================== 字段 =====================
    private String message;
    private String title;

    private TextView titleView;
    private TextView messageView;
    private Button confirmButton;
    private ImageView iconView;
    private final Context context;


    // 自动回调的 Timer 与 TimerTask
    private Timer refreshTimer = null;

    @SuppressLint("HandlerLeak")
    private final Handler attitudeHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(@NonNull Message msg) {
            // Reads the live flag on each tick. Values 0 and 1 pick different tip text and GIF, 2
            // closes the dialog, and any other value changes nothing.
            switch (SouthLocation.GetInstance().attitudeFlag) {
                case 0:
                    if (messageView != null) {
                        messageView.setText(context.getString(R.string.SettingINSTiltSurveyNotUseTip1));
                    }
                    if (iconView != null) {
                        Glide.with(getContext())
                                .asGif()
                                .load(R.drawable.tilt_measure_static)
                                .into(iconView);
                    }
                    break;
                case 1:
                    if (messageView != null) {
                        messageView.setText(context.getString(R.string.SettingINSTiltSurveyNotUseTip2));
                    }
                    if (iconView != null) {
                        Glide.with(getContext())
                                .asGif()
                                .load(R.drawable.tilt_measure_tip_gif)
                                .into(iconView);
                    }
                    break;
                case 2: // 关闭弹窗
                    // Goes through the overridden dismiss, so the timer stops and userDismissed
                    // becomes true, the same as for a user close.
                    dismiss();
                    break;
                default:
                    break;
            }
        }
    };

    // ===================== 回调接口 =====================
    public interface OnPositiveClickListener {
        void onPositiveClick();
    }

    // ===================== 构造方法 =====================
    public TiltTipDialog(@NonNull Context context) {
        super(context, R.style.CustomDialog2);
        this.context = context;
        applyDefaults();
    }

    private TimerTask createRefreshTask() {
        return new TimerTask() {
            @Override
            public void run() {
                // Only wakes the handler; the 1 is not read there.
                attitudeHandler.sendEmptyMessage(1);
            }
        };
    }

    // ===================== 绑定按钮事件 =====================
    private void bindButtonClick() {
        confirmButton.setOnClickListener(v -> onConfirmClick(v));
    }

    private void findViews() {
        confirmButton = findViewById(R.id.dialog_comfirm_button);
        titleView = findViewById(R.id.title);
        messageView = findViewById(R.id.message);
        iconView = findViewById(R.id.giv1);
    }

    private void onConfirmClick(View v) {
        if (listener != null) {
            listener.onPositiveClick();
        }
    }

    // ===================== 更新UI =====================
    private void updateViews() {
        if (titleView != null) {
            if (!TextUtils.isEmpty(title)) {
                titleView.setText(title);
                titleView.setVisibility(View.VISIBLE);
            } else {
                titleView.setVisibility(View.GONE);
            }
        }

        // An empty message keeps whatever text the view already has.
        if (messageView != null && !TextUtils.isEmpty(message)) {
            messageView.setText(message);
        }

        if (confirmButton != null ) {
            confirmButton.setText(context.getString(R.string.global_sure));
        }

        // Visibility is only ever turned on here; with -1 the view keeps the layout's state.
        if (iconView != null &&  iconResId != -1 ) {
            iconView.setImageResource(iconResId);
            iconView.setVisibility(View.VISIBLE);
        }
    }

    // ===================== 默认配置 =====================
    private void applyDefaults() {
        // Runs from the constructor before any view exists, so these values reach the screen only
        // when onCreate calls updateViews. The default confirm action just dismisses.
        // setOnPositiveClickListener returns void, so it must stay last in the chain.
        setTitle(context.getString(R.string.ProgramItemDialogTCMTip))
                .setIcon(R.drawable.tilt_measure_tip_gif)
                .setMessage(context.getString(R.string.SettingINSTiltSurveyNotUseTip1))
                .setOnPositiveClickListener(() -> {
                    dismiss();
                });
    }

    public static void clearDismissedFlag(boolean isTilt) {
        // A false argument leaves the flag unchanged.
        if (isTilt) {
            userDismissed = false;
        }
    }

    // ===================== 公开方法 =====================
    private void showTip() {
        updateViews();

        // 重启 Timer，如果原来有先取消
        if (refreshTimer != null && !isShowing()) {
            // A leftover timer is dropped only while the dialog is hidden; a dialog that is
            // showing keeps its running timer.
            refreshTimer.cancel();
            refreshTimer = null;
        }

        // The context must be an Activity, or this cast throws ClassCastException.
        Activity activity = (Activity) context;
        if (!isShowing() && activity != null && !activity.isDestroyed() && !activity.isFinishing()) {
            refreshTimer = new Timer();
            // The first tick comes after one second, then one every second until dismiss cancels
            // the timer.
            refreshTimer.schedule(createRefreshTask(), 1000, 1000);
            super.show();
        }
    }

    @Override
    public void dismiss() {
        // Set before the super call, so even a dialog that was never shown blocks later show()
        // calls once it is dismissed.
        userDismissed = true;
        if (refreshTimer != null) {
            refreshTimer.cancel();
            refreshTimer = null;
        }
        super.dismiss();
    }

    public int getIconResId() {
        return iconResId;
    }

    public String getMessage() {
        return message;
    }

    public String getTitle() {
        return title;
    }

    public void setWidth(int width) {
        Window window = this.getWindow();
        if (window == null) return;
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.width = width;
        window.setAttributes(layoutParams);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_tcm_tip);
        // By default only the confirm button closes it; touches outside do not.
        setCanceledOnTouchOutside(false);

        findViews();
        // Applies values stored before the views existed, including those from applyDefaults.
        updateViews();
        bindButtonClick();
    }


    public TiltTipDialog setIcon(int iconResId) {
        this.iconResId = iconResId;
        return this;
    }

    public TiltTipDialog setMessage(String message) {
        this.message = message;
        return this;
    }

    public void setOnPositiveClickListener(OnPositiveClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void show() {
        synchronized (this) {
            // Both conditions read the shared SouthLocation instance; with tilt off, or the flag
            // already at 2, nothing happens.
            if (SouthLocation.GetInstance().mbUseINSTilt && SouthLocation.GetInstance().attitudeFlag != 2) {
                if (!userDismissed) {
                    showTip();
                }
            }
        }
    }

    public TiltTipDialog setTitle(String title) {
        this.title = title;
        return this;
    }

}
