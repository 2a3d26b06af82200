/*
 * Shows a one-field text entry dialog and hands the entered text, tagged with an identifier, to a
 * listener. The two factories differ only in the length limit, where -1 means no limit.
 * onCreateDialog reads the arguments, and setupInput applies the hint, input type and length
 * filter and adds a watcher that enables the confirm button only while the field is non-empty. The
 * button reference is captured only when the custom dialog reports that it has finished creating
 * its views. Confirm dismisses the dialog and then submit reads the field. The listener comes from
 * the activity in onAttach or from setListener.
 */
package com.garnovex.ui.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.app.DialogFragment;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.garnovex.ui.R;

public class InputDialogFragment extends DialogFragment {
    
    private OnInputListener listener;
    
    private int identifier = -1;

    private TextView inputView;

    private Button   confirmButton;

    public InputDialogFragment() {
    }

    /**
     * Stores -1 as the length so setupInput adds no length filter.
     */
    public static InputDialogFragment newInstance(String title, int identifier, int type, String tip) {
        InputDialogFragment fragment = new InputDialogFragment();
        Bundle args = new Bundle();
        args.putString("SelectTemplateTitle", title);
        args.putInt("MultipleTemplateIdentifier", identifier);
        args.putInt("SelectTemplateInputType", type);
        args.putString("SelectTemplateInputTip", tip);
        args.putInt("SelectTemplateInputLength", -1);

        fragment.setArguments(args);
        return fragment;
    }

    /**
     * A positive inputLength, for example 6, caps the field at 6 characters; -1 behaves like
     * newInstance.
     */
    public static InputDialogFragment newInstanceWithLength(String title, int identifier, int type, String tip, int inputLength) {
        InputDialogFragment fragment = new InputDialogFragment();
        Bundle args = new Bundle();
        args.putString("SelectTemplateTitle", title);
        args.putInt("MultipleTemplateIdentifier", identifier);
        args.putInt("SelectTemplateInputType", type);
        args.putString("SelectTemplateInputTip", tip);
        args.putInt("SelectTemplateInputLength", inputLength);

        fragment.setArguments(args);
        return fragment;
    }
    
    /**
     * The text can still be empty: the watcher disables the button only after a change, so a field
     * that was never edited keeps the button's initial state.
     */
    private void submit() {
        if(inputView == null) return;
        String inputContent = inputView.getText().toString();
        if(listener != null) 
            listener.onCustomDialogInputListener(identifier, inputContent);
    }
    
    public interface OnInputListener {
        void onCustomDialogInputListener(int id, String value);
    }
    
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        
        // The instanceof check means a listener set through setListener is kept when the activity
        // doesn't implement the interface.
        if (activity instanceof OnInputListener) {
            listener = (OnInputListener) activity;
        }
    }

    /**
     * maskedType -1 keeps the layout's input type, and maxLength -1 adds no filter.
     */
    private void setupInput(View view, int maskedType, int maxLength) {
        if (view == null) {
            return;
        }

        inputView = view.findViewById(com.garnovex.ui.R.id.editTextSelectTemplate);
        if (inputView == null) {
            return;
        }

        String hint = getArguments().getString("SelectTemplateInputTip");
        if (null != hint) {
            inputView.setHint(hint);
        }
        if (maskedType != -1) {
            inputView.setInputType(maskedType);
        }
        if (maxLength != -1) {
            InputFilter.LengthFilter filter = new InputFilter.LengthFilter(maxLength);
            InputFilter[] filters = new InputFilter[]{filter};
            // setFilters replaces every filter already on the field, including any from the
            // layout.
            inputView.setFilters(filters);
        }

        // The confirm button is only enabled while the input is not empty
        inputView.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {

            }

            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                String input = inputView.getText().toString();
                if (input.length() > 0) {
                    // confirmButton stays null until onCreateComplete runs, and edits made before
                    // then don't toggle it.
                    if (confirmButton != null) {
                        confirmButton.setEnabled(true);
                    }
                } else {
                    if (confirmButton != null) {
                        confirmButton.setEnabled(false);
                    }
                }
            }
        });

    }
    
    /**
     * If the activity implements OnInputListener and attaches after this call, onAttach replaces
     * this listener.
     */
    public void setListener(OnInputListener listener) {
        this.listener = listener;
    }
    
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        String title = getArguments().getString("SelectTemplateTitle");
        identifier = getArguments().getInt("MultipleTemplateIdentifier");
        // Both factories always store a type, so -1 here skips setInputType in setupInput.
        int maskedType = getArguments().getInt("SelectTemplateInputType");
        int maxLength = getArguments().getInt("SelectTemplateInputLength");

        CustomAlertDialog.CustomAlertDialogBuilder builder = new CustomAlertDialog
                .CustomAlertDialogBuilder(getActivity())
                .setTitle(title)
                .setNegativeButton(getString(R.string.sthlib_ui_global_cancel), null)
                .setPositiveButton(getString(R.string.sthlib_ui_global_sure), new DialogInterface.
                        OnClickListener() {

                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                // submit still works after dismiss because it reads inputView
                                // through the field reference, not through the dialog.
                                dismiss();
                                submit();
                            }
                        });

        View selectView = getActivity().getLayoutInflater().inflate(R.layout.sthlib_ui_custom_select_dialog_edit, null);
        setupInput(selectView, maskedType, maxLength);
        builder.setView(selectView);
        CustomAlertDialog dialog = (CustomAlertDialog) builder.create();
        // The positive button exists only after the dialog has built its views, so it is fetched
        // in this callback rather than right after create().
        dialog.setOnCreateListener(new CustomAlertDialog.OnCreateCompleteListener() {
            @Override
            public void onCreateComplete(Dialog dialog) {
                confirmButton = ((CustomAlertDialog)dialog).getAlertController().getButton(DialogInterface.BUTTON_POSITIVE);
            }
        });
        return dialog;
    }
}
