/*
 * Wraps an AlertDialog so that its content, buttons, icon, title and list are handled by a
 * CustomAlertNewController made for each dialog, not by the base class. The dialog's setters,
 * getters and key handlers forward to that controller, and onCreate lets the controller build the
 * content before telling an optional OnCreateCompleteListener. The nested builder collects every
 * setting in a CustomAlertNewController.Params object. Its create() makes a dialog through
 * newDialog, applies the params to that dialog's controller, then sets cancelable, the cancel
 * listener and the key listener on the dialog itself. Settings made through the builder exist only
 * in params until create() applies them.
 */
package com.garnovex.ui.dialog;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.database.Cursor;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Message;
import android.view.KeyEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ListAdapter;
import android.widget.ListView;

import com.garnovex.ui.R;

public class CustomAlertDialog extends AlertDialog implements DialogInterface {

    /**
     * Callback run after the controller has built the dialog's content in onCreate; it is the
     * point where callers such as InputDialogFragment2 look up the controller's buttons.
     */
    public interface OnCreateCompleteListener {
        void onCreateComplete(Dialog dialog);
    }

    /**
     * Made in each constructor after super(...), so getWindow() already returns the dialog's
     * window; the overridden setters and getters below all forward to it.
     */
    private CustomAlertNewController alertController;
    /**
     * Optional; null means onCreate notifies nobody. It must be set before onCreate runs for the
     * callback to fire.
     */
    private OnCreateCompleteListener createListener;

    /**
     * Uses the library's default alert style as the theme.
     */
    protected CustomAlertDialog(Context context) {
        this(context, R.style.sthlib_ui_alert_dialog);
    }

    protected CustomAlertDialog(Context context, int theme) {
        super(context, theme);
        alertController = new CustomAlertNewController(context, this, getWindow());
    }

    /**
     * Uses the same default style as the one-argument constructor; the cancel settings go to the
     * base Dialog before the controller is made.
     */
    protected CustomAlertDialog(Context context, boolean cancelable, OnCancelListener cancelListener) {
        super(context, R.style.sthlib_ui_alert_dialog);
        setCancelable(cancelable);
        setOnCancelListener(cancelListener);
        alertController = new CustomAlertNewController(context, this, getWindow());
    }

    /**
     * Exposes the controller so callers can reach pieces, such as buttons, that this dialog only
     * gets from it.
     */
    public CustomAlertNewController getAlertController() {
        return alertController;
    }

    /**
     * Answers from the controller rather than the base class, because onCreate leaves content
     * building to the controller.
     */
    @Override
    public Button getButton(int whichButton) {
        return alertController.getButton(whichButton);
    }

    @Override
    public ListView getListView() {
        return alertController.getListView();
    }

    // Builds the content through the controller instead of calling super.onCreate
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The listener runs strictly after this call, so it sees whatever the controller has set
        // up.
        alertController.onCreate();
        if (createListener != null) {
            createListener.onCreateComplete(this);
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The controller gets the first chance at each key; when it returns true the base Dialog
        // handling is skipped. onKeyUp below follows the same order.
        if (alertController.onKeyDown(keyCode, event)) {
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        if (alertController.onKeyUp(keyCode, event)) {
            return true;
        }
        return super.onKeyUp(keyCode, event);
    }

    @Override
    public void setButton(int whichButton, CharSequence text, Message msg) {
        // A Message-based button passes a null listener, and the listener overload below passes a
        // null Message, so each call supplies one of the two.
        alertController.setButton(whichButton, text, null, msg);
    }

    @Override
    public void setButton(int whichButton, CharSequence text, DialogInterface.OnClickListener listener) {
        alertController.setButton(whichButton, text, listener, null);
    }

    @Override
    @Deprecated
    public void setButton(CharSequence text, Message msg) {
        // The deprecated one-slot setters map onto the three constants: setButton to
        // BUTTON_POSITIVE, setButton2 to BUTTON_NEGATIVE and setButton3 to BUTTON_NEUTRAL, each
        // going through the forwarding overloads above.
        setButton(BUTTON_POSITIVE, text, msg);
    }

    @Override
    @Deprecated
    public void setButton(CharSequence text, OnClickListener listener) {
        setButton(BUTTON_POSITIVE, text, listener);
    }

    @Override
    @Deprecated
    public void setButton2(CharSequence text, Message msg) {
        setButton(BUTTON_NEGATIVE, text, msg);
    }

    @Override
    @Deprecated
    public void setButton2(CharSequence text, OnClickListener listener) {
        setButton(BUTTON_NEGATIVE, text, listener);
    }

    @Override
    @Deprecated
    public void setButton3(CharSequence text, Message msg) {
        setButton(BUTTON_NEUTRAL, text, msg);
    }

    @Override
    @Deprecated
    public void setButton3(CharSequence text, OnClickListener listener) {
        setButton(BUTTON_NEUTRAL, text, listener);
    }

    @Override
    public void setCustomTitle(View customTitleView) {
        alertController.setCustomTitle(customTitleView);
    }

    @Override
    public void setIcon(int resId) {
        alertController.setIcon(resId);
    }

    @Override
    public void setIcon(Drawable icon) {
        alertController.setIcon(icon);
    }

    public void setIconAttribute(int attrId) {
        alertController.setIconAttribute(attrId);
    }

    @Override
    public void setInverseBackgroundForced(boolean forceInverseBackground) {
        alertController.setInverseBackgroundForced(forceInverseBackground);
    }

    @Override
    public void setMessage(CharSequence message) {
        alertController.setMessage(message);
    }

    public void setOnCreateListener(OnCreateCompleteListener listener) {
        this.createListener = listener;
    }

    @Override
    public void setTitle(CharSequence title) {
        // The title goes to the base class as well as to the controller, so the base Dialog's own
        // title is kept in step with the one the controller shows.
        super.setTitle(title);
        alertController.setTitle(title);
    }

    @Override
    public void setView(View view) {
        alertController.setView(view);
    }

    @Override
    public void setView(View view, int viewSpacingLeft, int viewSpacingTop, int viewSpacingRight, int viewSpacingBottom) {
        alertController.setView(view, viewSpacingLeft, viewSpacingTop, viewSpacingRight, viewSpacingBottom);
    }

    public void setViewSpacing(int spacingLeft, int spacingTop, int spacingRight, int spacingBottom) {
        alertController.setViewSpacing(spacingLeft, spacingTop, spacingRight, spacingBottom);
    }

    @Override
    public void dismiss() {
        // The base dialog is dismissed first and the controller is told afterwards.
        super.dismiss();
        alertController.onDismiss();
    }

    /**
     * Extends AlertDialog.Builder for its API but keeps its own state: each overridden setter
     * writes only to params and returns this builder type, so custom setters such as
     * setPanelEnabled fit in the same chain. create() reads nothing from the base builder, so a
     * base setter not overridden here does not affect the dialog it returns.
     */
    public static class CustomAlertDialogBuilder extends AlertDialog.Builder {
        /**
         * Made once per builder with the builder's context; that context also resolves the string
         * and array resource ids in the setters below.
         */
        private final CustomAlertNewController.Params params;

        public CustomAlertDialogBuilder(Context context) {
            super(context);
            params = new CustomAlertNewController.Params(context);
        }

        /**
         * Only stored for the controller; the builder itself never calls this listener.
         */
        public CustomAlertDialogBuilder setButtonClickListener(View.OnClickListener listener) {
            params.buttonClickListener = listener;
            return this;
        }

        @Override
        public CustomAlertDialogBuilder setPositiveButton(CharSequence text, final OnClickListener listener) {
            params.positiveButtonText = text;
            params.positiveButtonListener = listener;
            return this;
        }

        public CustomAlertDialogBuilder setPanelEnabled(boolean enable) {
            params.panelEnabled = enable;
            return this;
        }

        public CustomAlertDialogBuilder setRecycleEnabled(boolean enable) {
            params.recycleEnabled = enable;
            return this;
        }

        @Override
        public CustomAlertDialogBuilder setSingleChoiceItems(int i, int j, OnClickListener myFunction) {
            // The array resource is read right away, so a bad id throws here rather than in
            // create(). Each single-choice overload sets checkedItem and isSingleChoice together;
            // here j is the index checked at first.
            params.items = params.context.getResources().getTextArray(i);
            params.onClickListener = myFunction;
            params.checkedItem = j;
            params.isSingleChoice = true;
            return this;
        }

        @Override
        public CustomAlertDialogBuilder setSingleChoiceItems(Cursor cursor, int i, String s, OnClickListener myFunction) {
            // s names the cursor column used as the item label.
            params.cursor = cursor;
            params.onClickListener = myFunction;
            params.checkedItem = i;
            params.labelColumn = s;
            params.isSingleChoice = true;
            return this;
        }

        @Override
        public CustomAlertDialogBuilder setSingleChoiceItems(ListAdapter listAdapter, int i, OnClickListener myFunction) {
            params.adapter = listAdapter;
            params.onClickListener = myFunction;
            params.checkedItem = i;
            params.isSingleChoice = true;
            return this;
        }

        @Override
        public CustomAlertDialogBuilder setSingleChoiceItems(CharSequence[] c, int i, OnClickListener myFunction) {
            params.items = c;
            params.onClickListener = myFunction;
            params.checkedItem = i;
            params.isSingleChoice = true;
            return this;
        }

        @Override
        public CustomAlertDialogBuilder setTitle(int i) {
            // Resource text is resolved at once through the params context; the CharSequence
            // overload below stores its argument as given.
            params.title = params.context.getText(i);
            return this;
        }

        @Override
        public CustomAlertDialogBuilder setTitle(CharSequence cs) {
            params.title = cs;
            return this;
        }

        @Override
        public CustomAlertDialogBuilder setView(View view) {
            // Clears viewSpacingSpecified, so create() treats this view as having no explicit
            // spacing even after an earlier setViewWithPadding call.
            params.view = view;
            params.viewSpacingSpecified = false;
            return this;
        }

        public CustomAlertDialogBuilder setViewWithPadding(View view, int i, int j, int k, int l) {
            // i, j, k and l fill the left, top, right and bottom spacing fields, and the flag
            // marks that spacing was chosen.
            params.view = view;
            params.viewSpacingSpecified = true;
            params.viewSpacingLeft = i;
            params.viewSpacingTop = j;
            params.viewSpacingRight = k;
            params.viewSpacingBottom = l;
            return this;
        }

        @Override
        public CustomAlertDialogBuilder setAdapter(ListAdapter listAdapter, final OnClickListener listener) {
            params.adapter = listAdapter;
            params.onClickListener = listener;
            return this;
        }

        @Override
        public CustomAlertDialogBuilder setCancelable(boolean cancelable) {
            params.cancelable = cancelable;
            return this;
        }

        @Override
        public CustomAlertDialogBuilder setCursor(Cursor cursor, final OnClickListener listener, String s) {
            params.cursor = cursor;
            params.labelColumn = s;
            params.onClickListener = listener;
            return this;
        }

        /** The dialog create() fills; a subclass builder returns its own dialog type. */
        protected CustomAlertDialog newDialog(Context context) {
            return new CustomAlertDialog(context);
        }

        @Override
        public AlertDialog create() {
            // newDialog is called with the params context, so a subclass builder can return a
            // subclass of CustomAlertDialog and still get every param applied to it.
            CustomAlertDialog dialog = newDialog(params.context);
            // The params go to the controller before the dialog-level settings; alertController is
            // private to the outer class but reachable from this nested class.
            params.apply(dialog.alertController);
            // Cancelable and the cancel listener are always set, so a null onCancelListener in
            // params clears any listener; the key listener is set only when one was given.
            dialog.setCancelable(params.cancelable);
            dialog.setOnCancelListener(params.onCancelListener);
            OnKeyListener mOnKeyListener = params.onKeyListener;
            if (mOnKeyListener != null) {
                dialog.setOnKeyListener(mOnKeyListener);
            }
            return dialog;
        }

        @Override
        public CustomAlertDialogBuilder setCustomTitle(View customTitleView) {
            params.customTitleView = customTitleView;
            return this;
        }

        @Override
        public CustomAlertDialogBuilder setIcon(int iconId) {
            params.iconId = iconId;
            return this;
        }

        @Override
        public CustomAlertDialogBuilder setIcon(Drawable onClickListener) {
            params.icon = onClickListener;
            return this;
        }

        @Override
        public CustomAlertDialogBuilder setInverseBackgroundForced(boolean useInverseBackground) {
            params.forceInverseBackground = useInverseBackground;
            return this;
        }

        @Override
        public CustomAlertDialogBuilder setItems(int i, OnClickListener myFunction) {
            params.items = params.context.getResources().getTextArray(i);
            params.onClickListener = myFunction;
            return this;
        }

        @Override
        public CustomAlertDialogBuilder setItems(CharSequence[] c, OnClickListener myFunction) {
            params.items = c;
            params.onClickListener = myFunction;
            return this;
        }

        @Override
        public CustomAlertDialogBuilder setMessage(int i) {
            params.message = params.context.getText(i);
            return this;
        }

        @Override
        public CustomAlertDialogBuilder setMessage(CharSequence cs) {
            params.message = cs;
            return this;
        }

        /**
         * Stores the resource id as given; nothing in the builder resolves it.
         */
        public CustomAlertDialogBuilder setHeightResource(int i) {
            params.heightResource = i;
            return this;
        }

        /**
         * Fills the viewPadding fields, which are separate from the viewSpacing fields set by
         * setViewWithPadding.
         */
        public CustomAlertDialogBuilder setViewPadding(int i, int j, int k, int l) {
            params.viewPaddingLeft = i;
            params.viewPaddingTop = j;
            params.viewPaddingRight = k;
            params.viewPaddingBottom = l;
            return this;
        }

        @Override
        public CustomAlertDialogBuilder setMultiChoiceItems(int i, boolean asc[], OnMultiChoiceClickListener listener) {
            // Each multi-choice overload sets isMultiChoice; asc holds the starting checked state
            // of each item.
            params.items = params.context.getResources().getTextArray(i);
            params.onMultiChoiceClickListener = listener;
            params.checkedItems = asc;
            params.isMultiChoice = true;
            return this;
        }

        @Override
        public CustomAlertDialogBuilder setMultiChoiceItems(Cursor cursor, String s, String s1, OnMultiChoiceClickListener listener) {
            params.cursor = cursor;
            params.onMultiChoiceClickListener = listener;
            // s is the cursor column read for checked state, s1 the label column.
            params.isCheckedColumn = s;
            params.labelColumn = s1;
            params.isMultiChoice = true;
            return this;
        }

        @Override
        public CustomAlertDialogBuilder setMultiChoiceItems(CharSequence[] c, boolean ds[], OnMultiChoiceClickListener listener) {
            params.items = c;
            params.onMultiChoiceClickListener = listener;
            params.checkedItems = ds;
            params.isMultiChoice = true;
            return this;
        }

        @Override
        public CustomAlertDialogBuilder setNegativeButton(int i, OnClickListener myListener) {
            params.negativeButtonText = params.context.getText(i);
            params.negativeButtonListener = myListener;
            return this;
        }

        @Override
        public CustomAlertDialogBuilder setNegativeButton(CharSequence cs, OnClickListener myListener) {
            params.negativeButtonText = cs;
            params.negativeButtonListener = myListener;
            return this;
        }

        @Override
        public CustomAlertDialogBuilder setNeutralButton(int i, OnClickListener myListener) {
            params.neutralButtonText = params.context.getText(i);
            params.neutralButtonListener = myListener;
            return this;
        }

        @Override
        public AlertDialog show() {
            AlertDialog alert = create();
            alert.show();
            return alert;
        }

        @Override
        public CustomAlertDialogBuilder setNeutralButton(CharSequence cs, OnClickListener myListener) {
            params.neutralButtonText = cs;
            params.neutralButtonListener = myListener;
            return this;
        }

        @Override
        public CustomAlertDialogBuilder setOnCancelListener(OnCancelListener myListener) {
            params.onCancelListener = myListener;
            return this;
        }

        @Override
        public CustomAlertDialogBuilder setOnDismissListener(OnDismissListener dismissListener) {
            // Stored in params only; unlike the cancel and key listeners, create() does not pass
            // it to the dialog directly.
            params.onDismissListener = dismissListener;
            return this;
        }

        @Override
        public CustomAlertDialogBuilder setOnItemSelectedListener(AdapterView.OnItemSelectedListener listener) {
            params.onItemSelectedListener = listener;
            return this;
        }

        @Override
        public CustomAlertDialogBuilder setOnKeyListener(OnKeyListener myListener) {
            params.onKeyListener = myListener;
            return this;
        }

        @Override
        public CustomAlertDialogBuilder setPositiveButton(int i, OnClickListener listener) {
            params.positiveButtonText = params.context.getText(i);
            params.positiveButtonListener = listener;
            return this;
        }

    }
}
