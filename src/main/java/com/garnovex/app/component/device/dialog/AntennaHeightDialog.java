/*
 * Shows a dialog for choosing an antenna height measurement type and reports the choice to a
 * listener. newInstance stores the radio index to preselect under "type", and onCreateDialog
 * checks that radio button when it builds the view. The height input row is hidden, so confirm
 * passes along whatever value the height bar already holds. On confirm, the index of the checked
 * radio button and that height go to the listener given through setListener. If no listener is
 * set, nothing is reported.
 */
package com.garnovex.app.component.device.dialog;

import android.app.Dialog;
import android.app.DialogFragment;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.garnovex.app.component.device.R;
import com.garnovex.ui.dialog.CustomAlertDialog;
import com.garnovex.ui.widget.SettingItemEditTextBar;

public class AntennaHeightDialog extends DialogFragment {

    private RadioGroup typeGroup;
    private SettingItemEditTextBar heightBar;
    private AntennaHeightListener listener;

    public interface AntennaHeightListener {
        void onConfirm(String height, int type);
    }

    public static AntennaHeightDialog newInstance(int identifier, int function) {
        AntennaHeightDialog dialog = new AntennaHeightDialog();
        Bundle bundle = new Bundle();
        bundle.putInt("type", identifier);
        bundle.putInt("function",function);
        dialog.setArguments(bundle);
        return dialog;
    }

    /**
     * RadioGroup.check takes a view id, not an index, so the child at the given position is looked
     * up first. For example, position 1 checks the group's second button. The position must be a
     * valid child index, or getChildAt returns no view.
     */
    private void checkRadio(View v, int position) {
        typeGroup.check(typeGroup.getChildAt(position).getId());
    }

    public void setListener(AntennaHeightListener listener) {
        this.listener = listener;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        super.onCreateDialog(savedInstanceState);
        // If the argument is absent this defaults to -1, which is not a child index, so callers
        // are expected to always go through newInstance.
        int identifier = getArguments().getInt("type", -1);
        getArguments().getInt("function",0);
        CustomAlertDialog.CustomAlertDialogBuilder builder = new CustomAlertDialog.CustomAlertDialogBuilder(getActivity());
        builder.setTitle(R.string.sthlib_app_antenna_height_tpye);
        View contentView = View.inflate(getActivity(), R.layout.sthlib_app_dialog_rtk_static_collect_antenna_high, null);
        typeGroup = contentView.findViewById(R.id.radioGroupType);
        heightBar = contentView.findViewById(R.id.editTextAntennaHigh);
        View viewAntennaHigh = contentView.findViewById(R.id.linearLayoutAntennaHigh);
        // The layout's height input row is hidden in this dialog, so only the type selection is
        // visible.
        viewAntennaHigh.setVisibility(View.GONE);

        RadioButton radio1 = contentView.findViewById(R.id.radio1);
        checkRadio(contentView,identifier);

        builder.setView(contentView);
        builder.setPositiveButton(R.string.sthlib_app_confirm, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // The reported type is the index of the first checked child. For example, if the
                // third button is checked, onConfirm receives 2. If none is checked, the loop ends
                // without calling the listener.
                for (int i = 0; i < typeGroup.getChildCount(); i++) {
                    RadioButton btn = (RadioButton) typeGroup.getChildAt(i);
                    if (btn.isChecked()) {
                        if (listener != null) {
                            listener.onConfirm(heightBar.getValue(), i);
                        }
                        break;
                    }
                }
            }
        });

        builder.setNegativeButton(getString(R.string.sthlib_app_cancel), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });

        return builder.create();
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
    }
}
