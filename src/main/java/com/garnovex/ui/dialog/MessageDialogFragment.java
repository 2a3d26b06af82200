/*
 * Shows a title and message with confirm and cancel buttons; confirm passes the identifier and an
 * extra string back to the activity unchanged. All four values travel in the arguments and are
 * read back in onCreateDialog. Cancel only closes the dialog.
 */
package com.garnovex.ui.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.app.DialogFragment;
import android.content.DialogInterface;
import android.os.Bundle;

import com.garnovex.ui.R;

public class MessageDialogFragment extends DialogFragment {
    
    /**
     * Set from the activity in onAttach; if the activity doesn't implement the interface, the
     * fragment dismisses itself instead.
     */
    private OnMessageSureListener listener;
    
    private int identifier = -1;

    /**
     * An opaque string returned to the listener exactly as it was passed to newInstance, so the
     * caller can tell one confirmation apart from another.
     */
    private String otherData;
    
    public MessageDialogFragment() {}
    
    public static MessageDialogFragment newInstance(String title, String message, 
            int  identifier, String otherData) {
        MessageDialogFragment fragment = new MessageDialogFragment();
        Bundle args = new Bundle();
        args.putString("SelectTemplateTitle", title);
        args.putString("SelectTemplateMsg", message);
        args.putInt("Unique", identifier);
        args.putString("OtherData", otherData);
        fragment.setArguments(args);
        return fragment;
    }

    public interface OnMessageSureListener {
        void onClickMessageSure(int id, String otherData);
    }
    
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);

        try {
            listener = (OnMessageSureListener) activity;
        } catch (ClassCastException e) {
            // The cast fails before the assignment, so listener stays null and the fragment closes
            // itself straight away.
            dismiss();
        }
    }


    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        String title = getArguments().getString("SelectTemplateTitle");
        String message = getArguments().getString("SelectTemplateMsg");
        identifier = getArguments().getInt("Unique");
        otherData = getArguments().getString("OtherData");
        return new CustomAlertDialog.CustomAlertDialogBuilder(getActivity())
                .setTitle(title)
                .setMessage(message)
                .setPositiveButton(R.string.sthlib_ui_global_sure, 
                        new DialogInterface.OnClickListener() {
                            
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                // The identifier lets one activity that handles several message
                                // dialogs tell them apart.
                                if(listener != null)
                                    listener.onClickMessageSure(identifier, otherData);
                            }
                        })
                .setNegativeButton(R.string.sthlib_ui_global_cancel, null)
                .create();
    }
    
    
}
