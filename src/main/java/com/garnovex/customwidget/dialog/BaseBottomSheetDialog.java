/*
 * Base for bottom-sheet dialogs with a shared header made of a close icon and a title.
 * setSheetContextView finds both views in the content view, installs it, and wires the close icon.
 * The close icon cancels the sheet when there is no listener, or when the listener's
 * operation(dialogID, cancel) returns true. The sheet opens expanded and can also be closed by
 * back or an outside touch.
 */
package com.garnovex.customwidget.dialog;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.garnovex.customwidget.R;

public class BaseBottomSheetDialog extends BottomSheetDialog {
    private ImageView ivClose;
    private TextView tvSheetTitle;
    private BaseListener baseListener;
    /**
     * Stays 0 until setDialogID is called, and is passed to the listener on each close click.
     */
    private int dialogID;

    public BaseBottomSheetDialog(Activity activity, BaseListener baseListener) {
        super(activity, R.style.BottomSheetDialogStyle);
        this.baseListener = baseListener;
        this.setCancelable(true);
        this.setCanceledOnTouchOutside(true);
        BottomSheetBehavior<FrameLayout> behavior = getBehavior();
        behavior.setState(BottomSheetBehavior.STATE_EXPANDED);
        // With the collapsed state skipped, dragging down moves the sheet from expanded straight
        // to hidden.
        behavior.setSkipCollapsed(true);
        behavior.setHideable(true);
    }

    public void setDialogID(int dialogID) {
        this.dialogID = dialogID;
    }

    /**
     * Must run before setSheetTitle, which dereferences tvSheetTitle without a null check.
     * contentView must contain R.id.ivClose, or setOnClickListener fails.
     */
    public void setSheetContextView(View contentView) {
        ivClose = contentView.findViewById(R.id.ivClose);
        tvSheetTitle = contentView.findViewById(R.id.tvSheetTitle);
        ivClose.setOnClickListener(v -> {
            // If the listener returns false, the sheet stays open.
            if (baseListener == null || baseListener.operation(dialogID, OperationType.cancel)) {
                BaseBottomSheetDialog.this.cancel();
            }
        });
        setContentView(contentView);
        // This clears the background of the container that setContentView placed the view in. A
        // cast or null failure is only logged.
        try {
            ((ViewGroup) contentView.getParent()).setBackgroundResource(android.R.color.transparent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void setSheetTitle(String title) {
        tvSheetTitle.setText(title);
    }

    public void setSheetTitle(int resId) {
        tvSheetTitle.setText(resId);
    }

    public enum OperationType {
        cancel, determine, other
    }

    /**
     * The constructor takes this private type, so callers pass an EditListener or ItemListener.
     */
    private interface BaseListener {
        boolean operation(int dialogID, OperationType operationType);
    }

    public interface EditListener extends BaseListener {
        boolean sureOnClick(String text, int dialogID);
    }

    public interface ItemListener extends BaseListener {
        boolean itemOnClick(int dialogID, int which);
    }
}
