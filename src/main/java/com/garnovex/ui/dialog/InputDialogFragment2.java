/*
 * Shows a text-input dialog built with CustomAlertDialog.CustomAlertDialogBuilder and reports the
 * entered text, together with the identifier from its arguments, to the host activity. newInstance
 * puts the title, identifier and starting text into the arguments. onCreateDialog reads them,
 * inflates the edit layout, fills the field and restores text saved by onSaveInstanceState. The
 * positive button is known only once the dialog's OnCreateCompleteListener fires, which sets its
 * enabled state from the current text; from then on textWatcher keeps it enabled only while the
 * field is non-empty.
 */
package com.garnovex.ui.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.app.DialogFragment;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import com.garnovex.ui.R;

public class InputDialogFragment2 extends DialogFragment {

    /**
     * Must be implemented by the host activity, since onAttach casts the activity to it.
     */
    public interface OnEditTextInputListener {
        void onEditTextInputReceiveData(int id, String content);
    }

    /**
     * Stays -1 until onCreateDialog reads the identifier from the arguments; the positive button
     * reports this value.
     */
    protected int templateIdentifier = -1;
    protected int defaultIdentifier = -1;

    /**
     * Null until the dialog's create callback runs; textWatcher checks for null because text can
     * change before then, for example when saved text is restored in onCreateDialog.
     */
    protected Button positiveButton;
    protected EditText editText;

    protected OnEditTextInputListener inputListener;

    /**
     * id comes back unchanged in onEditTextInputReceiveData; name is the text the field starts
     * with.
     */
    public static InputDialogFragment2 newInstance(String title, int id, String name) {
        InputDialogFragment2 frag = new InputDialogFragment2();
        Bundle args = new Bundle();
        args.putString("SelectTemplateTitle", title);
        args.putInt("MultipleTemplateIdentifier", id);
        args.putString("EditItemName", name);
        frag.setArguments(args);
        return frag;
    }

    // Enables the positive button only while the input is not empty
    protected TextWatcher textWatcher = new TextWatcher() {

        @Override
        public void afterTextChanged(Editable arg0) {
            // A single space already counts as input, so only a completely empty field disables
            // the button.
            if (editText.getText().toString().length() > 0) {
                if (positiveButton != null)
                    positiveButton.setEnabled(true);
            } else {
                if (positiveButton != null)
                    positiveButton.setEnabled(false);
            }
        }

        @Override
        public void beforeTextChanged(CharSequence arg0, int arg1, int arg2,
                                      int arg3) {
        }

        @Override
        public void onTextChanged(CharSequence arg0, int arg1, int arg2,
                                  int arg3) {
        }

    };

    private void initEditText(View selectView) {
        if (selectView == null)
            return;
        editText = (EditText) selectView
                .findViewById(R.id.editTextSelectTemplate);
        String editName = getArguments().getString("EditItemName");
        editText.setText(editText.getText().toString() == "" ? ""
                : editName);
        // Puts the cursor after the existing text.
        editText.setSelection(editText.getText().length());
        // The watcher is attached after the initial text is set; positiveButton is still null at
        // this point in any case.
        editText.addTextChangedListener(textWatcher);
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        try {
            // If the activity does not implement the interface, the cast throws, dismiss() is
            // called and inputListener stays null, so a later positive click reports nothing.
            inputListener = (OnEditTextInputListener) activity;
        } catch (ClassCastException e) {
            dismiss();
        }
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        CustomAlertDialog.CustomAlertDialogBuilder dialogBuiler = null;

        String title = getArguments().getString("SelectTemplateTitle");

        templateIdentifier = getArguments().getInt("MultipleTemplateIdentifier");

        dialogBuiler = new CustomAlertDialog.CustomAlertDialogBuilder(
                getActivity())
                .setTitle(title)
                .setPositiveButton(R.string.sthlib_ui_global_sure,
                        new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                // The text is read at click time, so it is whatever the field
                                // holds when the button is pressed.
                                String inputName = editText.getText()
                                        .toString();
                                if (inputListener != null)
                                    inputListener.onEditTextInputReceiveData(
                                            templateIdentifier, inputName);
                            }
                        })
                .setNegativeButton(R.string.sthlib_ui_global_cancel, null);

        LayoutInflater inflater = getActivity().getLayoutInflater();
        View selectView = inflater.inflate(
                R.layout.sthlib_ui_custom_select_dialog_edit, null);
        initEditText(selectView);


        // Saved text from a recreated fragment replaces the starting name taken from the
        // arguments.
        if (savedInstanceState != null) {
            String inputName = savedInstanceState.getString("InputName");
            if (inputName != null)
                editText.setText(inputName);
        }

        dialogBuiler.setView(selectView);


        // The cast holds because the builder's newDialog returns a CustomAlertDialog.
        CustomAlertDialog alertDialog = (CustomAlertDialog) dialogBuiler
                .create();

        // Set after create() but before the dialog is shown, which is early enough because
        // CustomAlertDialog calls this listener from its onCreate.
        alertDialog
                .setOnCreateListener(new CustomAlertDialog.OnCreateCompleteListener() {

                    @Override
                    public void onCreateComplete(Dialog dialog) {
                        // Looked up here, after the controller's onCreate, so the starting enabled
                        // state matches any text placed in the field before the dialog was built.
                        positiveButton = ((CustomAlertDialog) dialog).getAlertController().getButton(
                                DialogInterface.BUTTON_POSITIVE);
                        if (editText.getText().toString().length() > 0) {
                            positiveButton.setEnabled(true);
                        } else {
                            positiveButton.setEnabled(false);
                        }

                    }
                });

        return alertDialog;
    }

    @Override
    public void onSaveInstanceState(Bundle bundle) {
        super.onSaveInstanceState(bundle);
        // Relies on onCreateDialog having already set editText; the key matches the one read back
        // in onCreateDialog.
        bundle.putString("InputName", editText.getText().toString());
    }
}
