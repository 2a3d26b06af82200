/*
 * Built on the platform android.app.DialogFragment, so it is shown through the activity's platform
 * FragmentManager, not the androidx one. newInstance stores the title, id and starting text in the
 * arguments. onAttach picks up the host activity as the listener. onCreateDialog builds an
 * AlertDialog around a single-line EditText. Cancel has no listener and just closes the dialog.
 */
package com.garnovex.customwidget.dialog;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.DialogFragment;
import android.os.Bundle;
import android.widget.EditText;

/**
 * A titled one-line input on the platform fragment manager; OK hands the request code and the
 * text to the host activity when it is a SelectInputTemplateDialog.CustomDialogInputListener.
 */
public class CustomEditTextInputAddDialog extends DialogFragment {
    private static final String KEY_TITLE = "title";
    private static final String KEY_ID = "identifier";
    private static final String KEY_TEXT = "text";

    /**
     * Null when the host activity does not implement the interface; OK then only closes the
     * dialog.
     */
    private SelectInputTemplateDialog.CustomDialogInputListener listener;

    /**
     * The empty public constructor lets the framework recreate the fragment; the data lives in the
     * arguments.
     */
    public CustomEditTextInputAddDialog() {
    }

    public static CustomEditTextInputAddDialog newInstance(String title, int identifier, String text) {
        CustomEditTextInputAddDialog dialog = new CustomEditTextInputAddDialog();
        Bundle args = new Bundle();
        args.putString(KEY_TITLE, title);
        args.putInt(KEY_ID, identifier);
        args.putString(KEY_TEXT, text);
        dialog.setArguments(args);
        return dialog;
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // The host is checked on each attach, so a recreated fragment picks up its new host
        // activity.
        if (activity instanceof SelectInputTemplateDialog.CustomDialogInputListener) {
            listener = (SelectInputTemplateDialog.CustomDialogInputListener) activity;
        }
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Bundle args = getArguments();
        final EditText input = new EditText(getActivity());
        input.setSingleLine(true);
        input.setText(args.getString(KEY_TEXT));
        // The identifier is read when the dialog is built and returned with the text at OK.
        final int identifier = args.getInt(KEY_ID);
        return new AlertDialog.Builder(getActivity())
                .setTitle(args.getString(KEY_TITLE))
                .setView(input)
                .setNegativeButton(android.R.string.cancel, null)
                .setPositiveButton(android.R.string.ok, (d, which) -> {
                    if (listener != null) {
                        listener.onCustomDialogInputListener(identifier, input.getText().toString());
                    }
                })
                .create();
    }
}
