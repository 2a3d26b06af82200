/*
 * A modal loading dialog with a spinning icon, a title, a message and a cancel button, plus an
 * optional timeout. Every constructor ends in the String and dialogId one, which inflates the
 * layout and wires the cancel button: it cancels when there is no listener or the listener's
 * operation returns true. showSendInfoWithDelay shows the dialog and schedules a cancel message on
 * SafeHandler. If the dialog is still showing when that message arrives, a bottom toast reports
 * the timeout, the OnTimeoutListener runs if one is set, and the same listener rule decides
 * whether to cancel. The dismiss wrapper removes any pending message, so a dismissed dialog does
 * not time out later.
 */
package com.garnovex.customwidget.dialog;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Handler;
import android.os.Message;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.blankj.utilcode.util.SizeUtils;
import com.hjq.toast.Toaster;
import com.hjq.toast.style.BlackToastStyle;
import com.hjq.toast.style.WhiteToastStyle;
import com.garnovex.customwidget.R;
import com.garnovex.library.common.AppContextHelper;
import com.garnovex.library.common.DeviceFlags;

import java.lang.ref.WeakReference;

public class LoadAlertDialog extends BaseAlertDialog {
    public ImageView ivLoad;

    private Animation animation;

    private OperationListener listener;

    private View container;

    private TextView tvTopTitle;

    private View llCancel;

    public TextView tvCancel;

    /**
     * Created on the first showSendInfoWithDelay call and reused by later calls.
     */
    private SafeHandler safeHandler;
    /**
     * The only message code SafeHandler acts on; other codes are ignored.
     */
    private static final int HANDLER_CANCEL_DIALOG = 10000;
    private OnTimeoutListener timeoutListener;

    public interface OnTimeoutListener {
        void onTimeout();
    }

    /**
     * Holds the dialog and listener weakly so a pending delayed message does not keep them alive;
     * a collected dialog makes the message a no-op.
     */
    public static class SafeHandler extends Handler {
        private WeakReference<LoadAlertDialog> weakReference;
        private WeakReference<OperationListener> listenerWeakReference;

        public SafeHandler(LoadAlertDialog alertDialog, OperationListener l) {
            this.weakReference = new WeakReference<>(alertDialog);
            this.listenerWeakReference = new WeakReference<>(l);
        }

        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            final int what = msg.what;
            switch (what) {
                case HANDLER_CANCEL_DIALOG:
                    LoadAlertDialog loadAlertDialog = this.weakReference.get();
                    OperationListener l = this.listenerWeakReference.get();
                    // The isShowing check makes a message that arrives after dismissal do nothing.
                    if (loadAlertDialog != null && loadAlertDialog.isShowing()) {

                        // Show the timeout toast at the bottom, then restore the default toast style
                        Toaster.cancel();
                        // Toaster style and gravity are global settings, so they are changed only
                        // around this one show call.
                        Toaster.setStyle(new BlackToastStyle());
                        Toaster.setGravity(Gravity.BOTTOM, 0, 10);
                        Toaster.show(AppContextHelper.getStringById(R.string.ParamSetTimeOut));
                        Toaster.setStyle(new WhiteToastStyle());
                        Toaster.setGravity(Gravity.CENTER);

                        // Runs before the cancel decision, so it fires even when the listener then
                        // keeps the dialog open.
                        if (loadAlertDialog.timeoutListener != null) {
                            loadAlertDialog.timeoutListener.onTimeout();
                        }

                        // Same rule as the cancel button. A false return keeps the dialog open
                        // with no further timeout unless showSendInfoWithDelay is called again.
                        if (l == null || l.operation(loadAlertDialog.dialogId, OperationType.cancel)) {
                            loadAlertDialog.cancel();
                        }
                    }
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * Uses -1 as the dialogId when the caller does not give one.
     */
    public LoadAlertDialog(Context context, int titleMsgId, OperationListener l) {
        this(context, titleMsgId, -1, l);
    }

    public LoadAlertDialog(Context context, int titleMsgId, int dialogId, OperationListener l) {
        this(context, context.getString(titleMsgId), dialogId, l);
    }

    /**
     * Uses -1 as the dialogId when the caller does not give one.
     */
    public LoadAlertDialog(Context context, String titleMsg, OperationListener l) {
        this(context, titleMsg, -1, l);
    }


    public LoadAlertDialog(Context context, String titleMsg, int dialogId, OperationListener l) {
        super(context, dialogId);
        this.listener = l;
        // Starts the spin each time the dialog is shown.
        dialog.setOnShowListener(dialog -> setStartAnimation());
        // Installs the wrapper even with no caller listener, so dismissal always clears a pending
        // timeout message.
        setOnDismissListener(null);

        View root = LayoutInflater.from(context).inflate(R.layout.dialog_box_progress, null);
        ivLoad = root.findViewById(R.id.ivLoad);
        animation = AnimationUtils.loadAnimation(context, R.anim.load);
        LinearInterpolator lir = new LinearInterpolator();
        // A linear interpolator keeps the animation at a constant rate through each cycle.
        animation.setInterpolator(lir);

        tvTopTitle = (TextView) root.findViewById(R.id.tvTopTitle);
        // tvTitle is inherited; refreshMessage later rewrites the same view.
        tvTitle = (TextView) root.findViewById(R.id.tvLoadTitle);
        container = root.findViewById(R.id.container);
        llCancel = root.findViewById(R.id.llCancel);
        tvCancel = (TextView) root.findViewById(R.id.tvCancel);
        tvCancel.setOnClickListener(v -> {
            // Asks the listener with the inherited dialogId; a null listener or a true return
            // cancels the dialog.
            if (l == null || l.operation(this.dialogId, OperationType.cancel)) dialog.cancel();
        });

        dialog.setView(root);

        setTitle(titleMsg);

        // Keyboard devices can cancel with F3, so show the key on the button
        if (DeviceFlags.isAirborneFullKeyBoard()) {
            String buttonText = tvCancel.getText().toString();
            // The check keeps repeated construction logic from appending twice; for example
            // "Cancel" becomes "Cancel(F3)" once.
            if (!buttonText.contains("F3")) {
                tvCancel.setText(String.format("%s(F3)", buttonText));
            }
        }
    }

    /**
     * On full-keyboard devices, releasing F3 while the dialog shows clicks the cancel button, so
     * the same listener rule applies, and the event is consumed.
     */
    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        if (DeviceFlags.isAirborneFullKeyBoard()) {
            if (isShowing() && keyCode == KeyEvent.KEYCODE_F3) {
                if (tvCancel != null) {
                    tvCancel.performClick();
                }
                return true;
            }
        }

        return super.onKeyUp(keyCode, event);
    }

    public void refreshMessage(String message) {
        if (tvTitle != null) {
            tvTitle.setText(message);
        }
    }

    /**
     * The width is in pixels and replaces the container's LinearLayout parameters; the cast
     * requires the container's parent to be a LinearLayout.
     */
    public void setDialogWidth(int width) {
        if (container != null) {
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) container.getLayoutParams();
            layoutParams.width = width;
            container.setLayoutParams(layoutParams);
        }
    }

    @Override
    public void setOnDismissListener(@Nullable DialogInterface.OnDismissListener listener) {
        // The caller's listener runs first, then the pending timeout is removed; passing null
        // still installs the cleanup.
        super.setOnDismissListener(dialog1 -> {
            if (listener != null) {
                listener.onDismiss(dialog1);
            }
            if (safeHandler != null) {
                safeHandler.removeMessages(HANDLER_CANCEL_DIALOG);
            }
        });
    }

    @Override
    public void setOnShowListener(DialogInterface.OnShowListener listener) {
        super.setOnShowListener(dialog -> {
            // The listener must not be null, or showing the dialog throws; the animation then
            // starts as it does with the constructor's listener.
            listener.onShow(dialog);
            setStartAnimation();
        });
    }

    public void setShowCancelButton(boolean isShow) {
        if (llCancel != null) {
            llCancel.setVisibility(isShow ? View.VISIBLE : View.GONE);
        }
    }

    public void setShowTitle(boolean isShow) {
        if (tvTopTitle != null) {
            tvTopTitle.setVisibility(isShow ? View.VISIBLE : View.GONE);

            if (ivLoad != null) {
                LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) ivLoad.getLayoutParams();
                // Top margin is 10 with the title shown and 20 without, converted from dp.
                layoutParams.topMargin = SizeUtils.dp2px(isShow ? 10 : 20);
                ivLoad.setLayoutParams(layoutParams);
            }
        }
    }

    public void setStartAnimation() {
        if (ivLoad != null) {
            // Posting with zero delay moves the start to a later main-thread pass instead of
            // running it inside the show callback.
            ivLoad.postDelayed(() -> ivLoad.startAnimation(animation), 0);
        }
    }

    public void showSendInfo() {
        // 30 * 1000 ms is a 30 second timeout.
        showSendInfoWithDelay(30 * 1000);
    }

    public void showSendInfoWithDelay(long delay) {
        // Shows first, then schedules, so the timeout is counted from when the dialog appears.
        show();

        if (this.safeHandler == null) {
            this.safeHandler = new SafeHandler(this, this.listener);
        } else {
            // Removing the earlier message restarts the countdown instead of stacking timeouts;
            // called at 0 s and again at 10 s with 30 s delays, it fires once at 40 s.
            this.safeHandler.removeMessages(HANDLER_CANCEL_DIALOG);
        }

        Message msg = this.safeHandler.obtainMessage(HANDLER_CANCEL_DIALOG);
        this.safeHandler.sendMessageDelayed(msg, delay);
    }
}
