/*
 * Shows a modal loading dialog. init inflates a layout with an animated image and an optional text
 * row, and onStart centres the window and blocks cancelling by the back key or an outside touch.
 * The text row is visible only for a non-empty message, and setMessage can change it after
 * creation. The key listener is a single static instance shared by every dialog of this class.
 */
package com.garnovex.customwidget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.TextView;

import com.garnovex.customwidget.R;

public class XJCustomProgressDialog extends Dialog {

    private TextView mTextView;

    public XJCustomProgressDialog(final Context context, final String message) {
        // Uses the CustomProgressDialog style as the theme.
        this(context, R.style.CustomProgressDialog, message);
    }

    public XJCustomProgressDialog(final Context context, final int theme, final String message) {
        super(context, theme);
        init(context, message);
    }

    public static XJCustomProgressDialog createDialog(final Context context, final String message) {
        return new XJCustomProgressDialog(context, message);
    }

    private void init(final Context context, final String message) {
        // Inflated with no parent because setContentView below attaches it to the dialog window.
        final View view = LayoutInflater.from(context).inflate(R.layout.custom_progress_dialog_content, null);
        final ImageView imageView = view.findViewById(R.id.imageViewProgreeDialogLoading);
        // 加载动画
        Animation animation = AnimationUtils.loadAnimation(context, R.anim.loading_animation);
        // 使用ImageView显示动画效果
        imageView.startAnimation(animation);
        mTextView = view.findViewById(R.id.textViewProgressDialogMsg);
        // A null or empty message sets the row to GONE; any other text makes it VISIBLE.
        if (message == null || message.isEmpty()) {
            mTextView.setVisibility(View.GONE);
        } else {
            mTextView.setVisibility(View.VISIBLE);
        }
        mTextView.setText(message);
        setContentView(view);
    }

    @Override
    protected void onStart() {
        super.onStart();
        final Window window = getWindow();
        if (window != null) {
            final WindowManager.LayoutParams attr = window.getAttributes();
            attr.gravity = Gravity.CENTER;
        }
        // Applied on every start, so the user cannot cancel the dialog and it must be closed from
        // code.
        setCancelable(false);
        setCanceledOnTouchOutside(false);
        setOnKeyListener(sKeyListener);
    }

    /**
     * 拦截返回键
     */
    private static final DialogInterface.OnKeyListener sKeyListener = (dialog, keyCode, event) -> {
        // Consumes back events with repeat count 0 so they never reach the dialog. Held or
        // repeated back events return false and fall through, and setCancelable(false) stops those
        // from cancelling as well.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0)
            return true;
        return false;
    };

    /**
     * 设置提示信息
     *
     * @param message 提示信息
     */
    public void setMessage(final String message) {
        // A null message keeps the current text. The text row is shown only for a non-empty
        // message, as in init.
        if (message == null) {
            return;
        }
        mTextView.setVisibility(message.isEmpty() ? View.GONE : View.VISIBLE);
        mTextView.setText(message);
    }
}
