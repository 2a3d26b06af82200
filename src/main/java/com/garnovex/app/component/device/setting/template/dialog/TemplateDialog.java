/*
 * Defines a Dialog built from a layout through a fluent Builder. Builder setters only record
 * values in an AlertParams. create then constructs the dialog with the chosen theme and lets
 * AlertParams.apply install the content and window settings through the dialog's controller. After
 * that it sets the cancel behaviour and listeners. The dialog's own view methods forward to the
 * controller, which holds the view holder that apply created.
 */
package com.garnovex.app.component.device.setting.template.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;

import androidx.annotation.NonNull;

import com.garnovex.app.component.device.R;

public class TemplateDialog extends Dialog {

    private DialogController controller;

    public static class Builder {

        private final DialogController.AlertParams params;

        public Builder(Context context) {
            // Uses the fade dialog style as the default theme.
            this(context, R.style.sthlib_app_MyDialogStyleFade);
        }

        public TemplateDialog create() {
            final TemplateDialog dialog = new TemplateDialog(params.context, params.themeId);
            // Throws IllegalArgumentException when neither setContentView nor setContentViewId was
            // called.
            params.apply(dialog.controller);
            dialog.setCancelable(params.cancelable);
            // Outside touches are turned on only for a cancelable dialog.
            if (params.cancelable) {
                dialog.setCanceledOnTouchOutside(true);
            }
            // Both listeners are set even when null, while the key listener below is set only when
            // one was given.
            dialog.setOnCancelListener(params.cancelListener);
            dialog.setOnDismissListener(params.dismissListener);
            if (params.keyListener != null) {
                dialog.setOnKeyListener(params.keyListener);
            }
            return dialog;
        }

        public Builder setAnimationRes(int animationRes) {
            params.animationRes = animationRes;
            return this;
        }

        public Builder setButtonClickListener(int viewId, View.OnClickListener listener) {
            params.clickListeners.put(viewId, listener);
            return this;
        }

        public Builder setCancelable(boolean cancelable) {
            params.cancelable = cancelable;
            return this;
        }

        /**
         * Clears any layout id, so whichever of setContentView and setContentViewId runs last
         * decides the content.
         */
        public Builder setContentView(View view) {
            params.customView = view;
            params.contentLayoutId = 0;
            return this;
        }

        public Builder setContentViewId(int contentViewId) {
            params.customView = null;
            params.contentLayoutId = contentViewId;
            return this;
        }

        /**
         * Gravity becomes BOTTOM in either case; the flag only decides whether the
         * slide-from-bottom animation replaces animationRes.
         */
        public Builder setFromBottom(boolean isAnimation) {
            if (isAnimation) {
                params.animationRes = R.style.sthlib_app_dialog_from_bottom_anim;
            }
            params.gravity = Gravity.BOTTOM;
            return this;
        }

        public Builder setFullHeight() {
            params.height = WindowManager.LayoutParams.MATCH_PARENT;
            return this;
        }

        public Builder setFullWidth() {
            params.width = WindowManager.LayoutParams.MATCH_PARENT;
            return this;
        }

        public Builder setLayout(int width, int height) {
            params.width = width;
            params.height = height;
            return this;
        }

        public Builder setOnCancelListener(DialogInterface.OnCancelListener cancelListener) {
            params.cancelListener = cancelListener;
            return this;
        }

        public Builder setOnDismissListener(DialogInterface.OnDismissListener dismissListener) {
            params.dismissListener = dismissListener;
            return this;
        }

        public Builder setOnKeyListener(DialogInterface.OnKeyListener keyListener) {
            params.keyListener = keyListener;
            return this;
        }

        public Builder setViewText(int viewId, CharSequence text) {
            params.texts.put(viewId, text);
            return this;
        }

        public Builder setViewVisibility(int viewId, Integer visibility) {
            params.visibilities.put(viewId, visibility);
            return this;
        }

        public Builder(Context context, int themeResId) {
            params = new DialogController.AlertParams(context, themeResId);
        }

        /**
         * Overwrites any animation set earlier, as setAnimationRes and setFromBottom(true) also
         * do; the last call wins.
         */
        public Builder useScaleAnimation() {
            params.animationRes = R.style.sthlib_app_dialog_scale_anim;
            return this;
        }

        public TemplateDialog createAndShow() {
            final TemplateDialog dialog = create();
            dialog.show();
            return dialog;
        }
    }

    /**
     * Works only after a view holder was set, which create does; a dialog built with the public
     * constructor alone has none.
     */
    public <T extends View> T findView(int viewId) {
        return controller.findView(viewId);
    }

    /**
     * 设置监听事件
     *
     * @param viewId   按钮的ID
     * @param listener 监听事件
     */
    public void setClickListener(int viewId, View.OnClickListener listener) {
        controller.setClickListener(viewId, listener);
    }

    /**
     * 设置文本
     *
     * @param viewId 文本view的ID
     * @param value  设置的文本
     */
    public void setViewText(int viewId, CharSequence value) {
        controller.setViewText(viewId, value);
    }

    public TemplateDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
        // The window exists once the Dialog constructor returns, so the controller can keep it
        // from here on.
        controller = new DialogController(this, getWindow());
    }

}
