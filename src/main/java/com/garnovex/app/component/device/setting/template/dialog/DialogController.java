/*
 * Turns the settings collected by TemplateDialog.Builder into a live dialog. AlertParams holds
 * those settings. Its apply method builds a DialogViewHolder from a layout id or a given view,
 * sets that holder's root as the dialog's content and installs the holder in the controller. It
 * then pushes the stored texts, click listeners and visibilities through the controller to the
 * holder, and ends by setting gravity, animation and size on the dialog's window. The controller's
 * view methods all delegate to the holder, so they only work after apply has run.
 */
package com.garnovex.app.component.device.setting.template.dialog;

import android.content.Context;
import android.content.DialogInterface;
import android.util.SparseArray;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

class DialogController {
    private TemplateDialog dialog;
    private Window window;

    /**
     * Null until setViewHolder runs; every view method below dereferences it.
     */
    private DialogViewHolder viewHolder;

    public DialogController(TemplateDialog dialog, Window window) {
        this.dialog = dialog;
        this.window = window;
    }

    public TemplateDialog getDialog() {
        return dialog;
    }

    public <T extends View> T findView(int viewId) {
        return viewHolder.findView(viewId);
    }

    public Window getWindow() {
        return window;
    }

    /**
     * 设置监听事件
     *
     * @param viewId   按钮的ID
     * @param listener 监听事件
     */
    public void setClickListener(int viewId, View.OnClickListener listener) {
        viewHolder.setClickListener(viewId, listener);
    }

    /**
     * 设置文本
     *
     * @param viewId 文本view的ID
     * @param value  设置的文本
     */
    public void setViewText(int viewId, CharSequence value) {
        viewHolder.setViewText(viewId, value);
    }

    public void setViewHolder(DialogViewHolder holder) {
        viewHolder = holder;
    }

    /**
     * The Integer is unboxed when the holder applies it, so a null visibility throws
     * NullPointerException.
     */
    public void setViewVisibility(int viewId, Integer visibility) {
        viewHolder.setViewVisibility(viewId, visibility);
    }

    /**
     * Plain holder filled by the Builder's setters. Width and height default to WRAP_CONTENT and
     * gravity to CENTER. An animationRes of 0 keeps the theme's window animation.
     */
    public static class AlertParams {
        public boolean cancelable = true;
        public Context context;
        public int contentLayoutId;
        public int themeId;
        public SparseArray<CharSequence> texts = new SparseArray<>();
        public SparseArray<View.OnClickListener> clickListeners = new SparseArray<>();
        public SparseArray<Integer> visibilities = new SparseArray<>();
        public DialogInterface.OnCancelListener cancelListener;
        public DialogInterface.OnDismissListener dismissListener;
        public DialogInterface.OnKeyListener keyListener;
        public View customView;
        public int width = WindowManager.LayoutParams.WRAP_CONTENT;
        public int animationRes = 0;
        public int gravity = Gravity.CENTER;

        public int height = WindowManager.LayoutParams.WRAP_CONTENT;

        public AlertParams(Context context, int themeId) {
            this.context = context;
            this.themeId = themeId;
        }

        public void apply(DialogController controller) {
            DialogViewHolder viewHolder = null;
            if (contentLayoutId != 0) {
                viewHolder = new DialogViewHolder(context, contentLayoutId);
            }
            // When both a layout id and a custom view are set, the custom view wins, because it is
            // checked second and replaces the holder.
            if (customView != null) {
                viewHolder = new DialogViewHolder();
                viewHolder.setRootView(customView);
            }
            if (viewHolder == null) {
                throw new IllegalArgumentException("请设置布局setContentView()");
            }
            // The holder must be installed before the loops below, since each setter goes through
            // it.
            controller.getDialog().setContentView(viewHolder.getRootView());
            controller.setViewHolder(viewHolder);

            int textArraySize = texts.size();
            // SparseArray walks its entries in ascending view-id order; the holder skips ids that
            // are not found in the layout.
            for (int index = 0; index < textArraySize; index++) {
                controller.setViewText(texts.keyAt(index), texts.valueAt(index));
            }

            int clickArraySize = clickListeners.size();
            for (int index = 0; index < clickArraySize; index++) {
                controller.setClickListener(clickListeners.keyAt(index), clickListeners.valueAt(index));
            }

            int visibilitiesArraySize = visibilities.size();
            for (int index = 0; index < visibilitiesArraySize; index++) {
                controller.setViewVisibility(visibilities.keyAt(index),
                        visibilities.valueAt(index));
            }
            Window window = controller.getWindow();
            window.setGravity(gravity);
            if (animationRes != 0) {
                window.setWindowAnimations(animationRes);
            }
            // Width and height are written into the window's current attributes and set back, so
            // the other attribute fields stay as they were.
            WindowManager.LayoutParams params = window.getAttributes();
            params.width = width;
            params.height = height;
            window.setAttributes(params);
        }
    }
}
