/*
 * A DialogFragment whose Coordinate and editable flag travel in its arguments Bundle, so
 * onCreateDialog reads them back and builds a form each time the dialog is created. The form is a
 * name input, a code input and a text of north, east and height at three decimals. OK writes the
 * trimmed name and code into that Coordinate and passes it to onSave. Cancel, back or an outside
 * touch reach onCancel through cancelOnce. The answered flag lets the listener hear at most one
 * answer per instance. The listener is a plain field, so a fragment the system recreates has none
 * until setListener is called again.
 */
package com.garnovex.daldelin.dialog;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import com.garnovex.daldelin.R;
import com.garnovex.library.data.Coordinate;
import com.garnovex.library.database.GreenDaoManager;

import java.util.Locale;

/**
 * Asks to save a computed coordinate as a point: shows its north, east and height, takes a point
 * name (the project's next name unless the coordinate has one) and a code, and hands the named
 * coordinate to the listener; with editable false the name and code are shown but not edited.
 */
public class SaveCoordinateDialog extends DialogFragment {

    public interface SaveListener {
        void onSave(@NonNull Coordinate coordinate);

        void onCancel();
    }

    private static final String ARG_COORDINATE = "coordinate";
    private static final String ARG_EDITABLE = "editable";

    @Nullable
    private SaveListener listener;
    /**
     * Set by the first answer, OK or cancel, so that cancelOnce stays silent after it.
     */
    private boolean answered;

    /**
     * The Coordinate goes into the Bundle through putSerializable, so it must be Serializable.
     */
    public static SaveCoordinateDialog newInstance(@NonNull Coordinate coordinate, boolean editable) {
        SaveCoordinateDialog dialog = new SaveCoordinateDialog();
        Bundle args = new Bundle();
        args.putSerializable(ARG_COORDINATE, coordinate);
        args.putBoolean(ARG_EDITABLE, editable);
        dialog.setArguments(args);
        return dialog;
    }

    public void setListener(@Nullable SaveListener listener) {
        this.listener = listener;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        // Read from the arguments rather than a field, so a fragment the system recreates builds
        // the same form.
        Coordinate coordinate = (Coordinate) requireArguments().getSerializable(ARG_COORDINATE);
        boolean editable = requireArguments().getBoolean(ARG_EDITABLE);

        LinearLayout content = new LinearLayout(requireContext());
        content.setOrientation(LinearLayout.VERTICAL);
        EditText nameInput = new EditText(requireContext());
        nameInput.setHint(R.string.GeoInfoPointName);
        // A null or empty point name gets the project's next name from GreenDaoManager; otherwise
        // the coordinate's own name is kept.
        nameInput.setText(TextUtils.isEmpty(coordinate.getPointName())
                ? GreenDaoManager.getInstance().getNextPtName() : coordinate.getPointName());
        // Disabled inputs still show their text and are still read on OK, so name and code are
        // written back, trimmed, even when not editable.
        nameInput.setEnabled(editable);
        EditText codeInput = new EditText(requireContext());
        codeInput.setHint(R.string.GeoInfoPointCode);
        codeInput.setText(coordinate.getCode());
        codeInput.setEnabled(editable);
        TextView values = new TextView(requireContext());
        // Locale.ENGLISH keeps a dot as the decimal separator whatever the device locale; for
        // example, a north of 1234.5 shows as 1234.500.
        values.setText(String.format(Locale.ENGLISH, "%s: %.3f\n%s: %.3f\n%s: %.3f",
                getString(R.string.GeoInfoNorth), coordinate.getNorth(),
                getString(R.string.GeoInfoEast), coordinate.getEast(),
                getString(R.string.GeoInfoHeight), coordinate.getHigh()));
        content.addView(nameInput);
        content.addView(codeInput);
        content.addView(values);

        return new AlertDialog.Builder(requireContext())
                .setView(content)
                .setPositiveButton(R.string.global_sure, (d, which) -> {
                    // Set before onSave, so any later cancel path does nothing for this instance.
                    answered = true;
                    // The name is not checked; an empty name after trimming is passed on as it is.
                    coordinate.setPointName(nameInput.getText().toString().trim());
                    coordinate.setCode(codeInput.getText().toString().trim());
                    if (listener != null) {
                        listener.onSave(coordinate);
                    }
                })
                .setNegativeButton(R.string.global_cancel, (d, which) -> cancelOnce())
                .create();
    }

    @Override
    public void onCancel(@NonNull DialogInterface dialog) {
        super.onCancel(dialog);
        cancelOnce();
    }

    /**
     * The Cancel button and onCancel both route here, so the listener's onCancel runs at most once
     * and never after onSave.
     */
    private void cancelOnce() {
        if (answered) {
            return;
        }
        answered = true;
        if (listener != null) {
            listener.onCancel();
        }
    }
}
