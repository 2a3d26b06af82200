/*
 * Builds the export dialog in code and hands the entered options to the listener as an
 * ExportParam. Each CAD file type becomes a radio button whose view id is its ordinal plus one.
 * The OK handler turns the checked id back into the type and builds the file path in the export
 * folder. It dismisses the dialog only when the input passes its checks. With no listener set,
 * nothing is exported but the dialog still closes.
 */
package com.garnovex.daldelin.map.wfs.export;

import android.app.Dialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import com.garnovex.daldelin.R;

import app.project.ProjectManager;

import java.io.File;

/**
 * Asks how the cadastral map of the current view is exported: DXF or DWG, the file name (saved in
 * the project's export folder), and whether the survey points and the cadastral data go in. At
 * least one of the two must be ticked and the name must not be empty.
 */
public class CadastralExportDialog extends DialogFragment {

    public interface OnExportListener {
        void onExport(@NonNull ExportParam param);
    }

    @Nullable
    private OnExportListener listener;

    public static CadastralExportDialog newInstance() {
        return new CadastralExportDialog();
    }

    public void setOnExportListener(@Nullable OnExportListener listener) {
        this.listener = listener;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        LinearLayout content = new LinearLayout(requireContext());
        content.setOrientation(LinearLayout.VERTICAL);
        RadioGroup types = new RadioGroup(requireContext());
        types.setOrientation(RadioGroup.HORIZONTAL);
        for (ExportCadFileType type : ExportCadFileType.values()) {
            RadioButton button = new RadioButton(requireContext());
            // Ids start at 1 so that no button gets -1, the id RadioGroup reports when nothing is
            // checked; for example, Dwg with ordinal 1 gets id 2.
            button.setId(type.ordinal() + 1);
            button.setText(type.name().toUpperCase());
            types.addView(button);
        }
        // DXF is preselected, and a radio group cannot be cleared by tapping, so the lookup of the
        // checked id below always finds a type.
        types.check(ExportCadFileType.Dxf.ordinal() + 1);
        EditText name = new EditText(requireContext());
        name.setHint(R.string.cadastral_export_file_name);
        CheckBox survey = new CheckBox(requireContext());
        survey.setText(R.string.cadastral_export_include_survey);
        survey.setChecked(true);
        CheckBox cadastral = new CheckBox(requireContext());
        cadastral.setText(R.string.cadastral_export_include_cadastral);
        cadastral.setChecked(true);
        content.addView(types);
        content.addView(name);
        content.addView(survey);
        content.addView(cadastral);

        // OK gets a null handler here; its checking handler is attached in the show listener,
        // because getButton returns the button only after the dialog is shown.
        AlertDialog dialog = new AlertDialog.Builder(requireContext())
                .setTitle(R.string.cadastral_export_title)
                .setView(content)
                .setNegativeButton(android.R.string.cancel, null)
                .setPositiveButton(android.R.string.ok, null)
                .create();
        // The dialog stays open while the input is incomplete.
        dialog.setOnShowListener(d -> dialog.getButton(AlertDialog.BUTTON_POSITIVE).setOnClickListener(v -> {
            String fileName = name.getText().toString().trim();
            if (TextUtils.isEmpty(fileName)) {
                Toast.makeText(requireContext(), R.string.cadastral_export_name_empty, Toast.LENGTH_SHORT).show();
                return;
            }
            // Checked after the name, so an empty name is reported first.
            if (!survey.isChecked() && !cadastral.isChecked()) {
                Toast.makeText(requireContext(), R.string.cadastral_export_nothing, Toast.LENGTH_SHORT).show();
                return;
            }
            // Undoes the id offset: id 2 gives values()[1], which is Dwg.
            ExportCadFileType type = ExportCadFileType.values()[types.getCheckedRadioButtonId() - 1];
            // The name is trimmed but otherwise used as typed; for example, "site A" with Dwg
            // becomes "site A.dwg" in the export folder.
            String path = new File(ProjectManager.getInstance().getExportDir(),
                    fileName + "." + type.name().toLowerCase()).getAbsolutePath();
            if (listener != null) {
                listener.onExport(new ExportParam(type, path, survey.isChecked(), cadastral.isChecked()));
            }
            // Dismisses after notifying the listener, and also when no listener is set.
            dismiss();
        }));
        return dialog;
    }
}
