/*
 * Lets the user pick an antenna measurement type and height for a template identified by an
 * integer. newInstance puts the title and identifier into the arguments. onAttach takes the host
 * activity as the listener. onCreateDialog inflates the layout, and setupUI prefills it from the
 * current GNSS device's stored antenna method and height. On confirm, onSure formats the height,
 * finds the checked radio index and sends identifier, height and type to the listener. The dialog
 * closes itself only when onSure returns true.
 */
package com.garnovex.app.component.device.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.fragment.app.DialogFragment;

import com.garnovex.app.component.device.R;
import com.garnovex.device.DeviceManager;
import com.garnovex.ui.dialog.CustomAlertDialog;
import com.garnovex.ui.widget.SettingItemEditTextBar;
import com.garnovex.utils.GeoUtils;

import com.garnovex.device.DeviceHandle;

public class SelectTemplateDialog2 extends DialogFragment {
    private int identifier = -1;
    private RadioGroup typeGroup = null;
    private SettingItemEditTextBar heightBar = null;
    private Button positiveButton = null;

    private DeviceHandle device = null;

    /**
     * The host activity must implement SelectTemplateListener. If it does not, the dialog is
     * dismissed and listener stays null, so a confirm would report nothing.
     */
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        try {
            listener = (SelectTemplateListener) activity;
        } catch (ClassCastException e) {
            this.dismiss();
        }
    }

    /**
     * Assigned only in onAttach, from the host activity.
     */
    private SelectTemplateListener listener = null;

    public interface SelectTemplateListener {
        void onTemplateSelected(int identifier, String height, int type);
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        String selectTemplateTitle = getArguments().getString("SelectTemplateTitle");
        // Bundle.getInt returns 0 when the key is missing, so the field's initial -1 is always
        // replaced here.
        identifier = getArguments().getInt("MultipleTemplateIdentifier");

        CustomAlertDialog.CustomAlertDialogBuilder customDialogBuilder = new CustomAlertDialog.CustomAlertDialogBuilder(getActivity())
                .setTitle(selectTemplateTitle)
                .setNegativeButton(getString(R.string.sthlib_ui_global_cancel), null)
                .setPositiveButton(getString(R.string.sthlib_ui_global_sure), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Dismissal depends on onSure, which returns false only when setupUI never
                        // found the height bar.
                        if (onSure()) {
                            SelectTemplateDialog2.this.dismiss();
                        }
                    }
                });

        View contentView = getActivity().getLayoutInflater().inflate(R.layout.sthlib_app_dialog_rtk_static_collect_antenna_high, null);
        this.setupUI(contentView);
        customDialogBuilder.setView(contentView);

        return customDialogBuilder.create();
    }

    public static SelectTemplateDialog2 newInstance(String title, int multipleTemplateIdentify) {
        SelectTemplateDialog2 selectTemplateDialog = new SelectTemplateDialog2();
        Bundle b = new Bundle();
        b.putString("SelectTemplateTitle", title);
        b.putInt("MultipleTemplateIdentifier", multipleTemplateIdentify);
        selectTemplateDialog.setArguments(b);
        return selectTemplateDialog;
    }

    /**
     * The height is read as a double and passed through GeoUtils.formatMeters before it is sent.
     * If no radio button is checked, the listener still fires, with type -1.
     */
    private boolean onSure() {
        if (heightBar == null) {
            return false;
        }

        String heightString = GeoUtils.formatMeters(heightBar.getDoubleValue());

        int checkedType = -1;
        for (int i = 0; i < typeGroup.getChildCount(); i++) {
            RadioButton btn = (RadioButton) typeGroup.getChildAt(i);
            if (btn.isChecked()) {
                checkedType = i;
                break;
            }
        }

        if (listener != null) {
            listener.onTemplateSelected(identifier, heightString, checkedType);
        }

        return true;
    }

    /**
     * An early return leaves typeGroup and device unset. onSure then stops at its null heightBar
     * check before it touches typeGroup.
     */
    private void setupUI(View contentView) {
        if (contentView == null) {
            return;
        }

        heightBar = contentView.findViewById(R.id.editTextAntennaHigh);
        if (heightBar == null) {
            return;
        }

        typeGroup = contentView.findViewById(R.id.radioGroupType);

        device = DeviceManager.gnss.getDeviceHandle();
        // The stored measurement method is used directly as a child index, so it must lie within
        // the radio group's child count. For example, method 0 checks the first button.
        int type = device.getContent().getAntennaMeasurementMethod();
        typeGroup.check(typeGroup.getChildAt(type).getId());
        // The bar is preloaded with the device's stored height, so confirming without edits sends
        // back the current value, formatted.
        heightBar.setDoubleValue(device.getContent().getAntennaMeasurementHeight());
    }
}
