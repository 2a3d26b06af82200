/*
 * Base for alert dialogs that carry an integer id and a title view. Subclasses assign tvTitle, and
 * listeners receive the id together with an OperationType.
 */
package com.garnovex.customwidget.dialog;

import android.content.Context;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.garnovex.customwidget.R;

public class BaseAlertDialog extends AlertDialog {
    public int dialogId;

    public TextView tvTitle;

    public AlertDialog dialog;

    public BaseAlertDialog(Context context, int dialogId) {
        super(context, R.style.AlertDialog);
        this.dialogId = dialogId;
        // dialog is the same object as this, exposed as a public field.
        dialog = this;
        // Neither the back button nor a touch outside dismisses the dialog, so closing must happen
        // from code.
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
    }

    public void setDialogId(int dialogId){
        this.dialogId = dialogId;
    }

    public void setTitle(String title){
        // tvTitle stays null until a subclass assigns it, and until then both setTitle overloads
        // do nothing.
        if (tvTitle != null) {
            tvTitle.setText(title);
        }
    }

    @Override
    public void setTitle(int resId) {
        if (tvTitle != null){
            tvTitle.setText(resId);
        }
    }

    public enum OperationType {
        cancel, determine
    }

    private interface AlertDialogListener {

    }

    public interface OperationListener extends AlertDialogListener{
        boolean operation(int dialogId, OperationType operationType);
    }
}
