/*
 * Shows a confirm dialog with a title, a message, and OK and Cancel buttons, taking every value
 * from the arguments stored by newInstance. OK passes the unique id and the otherData string to
 * the host activity, which onAttach casts to the listener interface. Cancel has no handler.
 */
package com.garnovex.customwidget.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.app.DialogFragment;
import android.content.DialogInterface;
import android.os.Bundle;

import com.garnovex.customwidget.R;

public class SelectTemplateMessageDialog extends DialogFragment {
    /**
     * Holds -1 until onCreateDialog reads the Unique argument.
     */
    private int mUnique = -1;
    private String mOtherData;

    private onCustomDialogMessageListener mOnListener;

    public SelectTemplateMessageDialog() {
        // Required empty public constructor
    }

    public static SelectTemplateMessageDialog newInstance(String title, String value, int unique, String otherData) {
        SelectTemplateMessageDialog selectListDialog = new SelectTemplateMessageDialog();
        Bundle bundle = new Bundle();
        bundle.putString("SelectTemplateTitle", title);
        bundle.putString("SelectTemplateMsg", value);
        bundle.putInt("Unique", unique);
        // otherData is carried through unchanged and returned with the OK callback, so the caller
        // can attach its own context to the dialog.
        bundle.putString("OtherData", otherData);
        selectListDialog.setArguments(bundle);
        return selectListDialog;
    }

    public interface onCustomDialogMessageListener {
        void onClickMessageSure(int unique, String otherData);
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        try {
            // On a failed cast the dialog dismisses itself, and OK then does nothing because
            // mOnListener stays null.
            mOnListener = (onCustomDialogMessageListener) activity;
        } catch (ClassCastException e) {
            dismiss();
        }
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        String title = this.getArguments().getString("SelectTemplateTitle");
        String value = this.getArguments().getString("SelectTemplateMsg");
        mUnique = this.getArguments().getInt("Unique");
        // Kept in fields because the OK handler runs later and reads them.
        mOtherData = this.getArguments().getString("OtherData");

        CustomAlertNewDialog.Builder builder = new CustomAlertNewDialog.Builder(getActivity())
                .setTitle(title)
                .setMessage(value)
                .setPositiveButton(R.string.global_sure, new
                        DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int whichButton) {
                                if (null != mOnListener) {
                                    mOnListener.onClickMessageSure(mUnique, mOtherData);
                                }
                            }
                        })
                .setNegativeButton(R.string.global_cancel, null);

        return builder.create();
    }
}
