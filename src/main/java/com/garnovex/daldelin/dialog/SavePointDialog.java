/*
 * A DialogFragment that carries its title and showCode flag in its arguments and builds its form
 * in onCreateDialog. The form has a name input prefilled with GreenDaoManager's next point name
 * and a code input that is added only when showCode is true. OK hands the trimmed name and code to
 * onSaveListener; Cancel only closes the dialog. The listener is a plain field, so a recreated
 * fragment has none until setOnSaveListener is called again.
 */
package com.garnovex.daldelin.dialog;

import android.app.Dialog;
import android.os.Bundle;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import com.garnovex.daldelin.R;
import com.garnovex.library.database.GreenDaoManager;

/**
 * Asks for the name (the project's next point name to start with) and, when showCode is set, the
 * code under which calculated points are saved, and hands both to the listener on OK.
 */
public class SavePointDialog extends DialogFragment {

    public interface OnSaveListener {
        void onSave(@NonNull String name, @NonNull String code);
    }

    private static final String ARG_TITLE = "title";
    private static final String ARG_SHOW_CODE = "showCode";

    @Nullable
    private OnSaveListener onSaveListener;

    public static SavePointDialog newInstance(String title, boolean showCode) {
        SavePointDialog dialog = new SavePointDialog();
        Bundle args = new Bundle();
        args.putString(ARG_TITLE, title);
        args.putBoolean(ARG_SHOW_CODE, showCode);
        dialog.setArguments(args);
        return dialog;
    }

    public void setOnSaveListener(@Nullable OnSaveListener listener) {
        this.onSaveListener = listener;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        LinearLayout content = new LinearLayout(requireContext());
        content.setOrientation(LinearLayout.VERTICAL);
        EditText nameInput = new EditText(requireContext());
        nameInput.setHint(R.string.GeoInfoPointName);
        // Fetched each time the dialog is built, so a recreated dialog shows the next name at that
        // moment.
        nameInput.setText(GreenDaoManager.getInstance().getNextPtName());
        content.addView(nameInput);
        // Created even when it is not shown, so with showCode false onSave still reads its text,
        // an empty string.
        EditText codeInput = new EditText(requireContext());
        codeInput.setHint(R.string.GeoInfoPointCode);
        if (requireArguments().getBoolean(ARG_SHOW_CODE)) {
            content.addView(codeInput);
        }
        return new AlertDialog.Builder(requireContext())
                .setTitle(requireArguments().getString(ARG_TITLE))
                .setView(content)
                .setPositiveButton(R.string.global_sure, (d, which) -> {
                    if (onSaveListener != null) {
                        // Neither value is checked: an empty name or a name the project already
                        // holds is passed on as it is.
                        onSaveListener.onSave(nameInput.getText().toString().trim(), codeInput.getText().toString().trim());
                    }
                })
                .setNegativeButton(R.string.global_cancel, null)
                .create();
    }
}
