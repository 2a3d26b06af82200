/*
 * Asks for an IP address and port in a dialog and hands them, with the template id from its
 * arguments, to the hosting activity. Create it through newInstance, because onCreateDialog reads
 * the title and the id from its arguments. onAttach takes the activity as the listener.
 * onCreateDialog builds the dialog and prefills the fields through setupUI. The positive button
 * runs onSure and dismisses only when both values are valid.
 */
package com.garnovex.app.component.device.connect;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.DialogFragment;

import com.garnovex.app.component.device.R;
import com.garnovex.ui.dialog.CustomAlertDialog;
import com.garnovex.ui.widget.SettingItemEditTextBar;

public class IpPortDialogFragment extends DialogFragment {
    private OnIpAndPortListener listener;
    private SettingItemEditTextBar ipInput;
    private SettingItemEditTextBar portInput;
    /**
     * Stays -1 until onCreateDialog reads the id from the arguments.
     */
    private int templateId = -1;

    public interface OnIpAndPortListener {
        void onIpAndPortListener(int selectId, String ip, int port);
    }

    /**
     * The keys written here must match the ones onCreateDialog reads, and it expects these
     * arguments to be set.
     */
    public static IpPortDialogFragment newInstance(String prompt, int selectId) {
        IpPortDialogFragment fragment = new IpPortDialogFragment();
        Bundle bundle = new Bundle();
        bundle.putString("SelectTemplateTitle", prompt);
        bundle.putInt("MultipleTemplateIdentifier", selectId);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * 点击确定之后的回调方法
     */
    private boolean onSure() {
        // Returns false when either field is empty, the port is not a number or the views are
        // missing. It returns true once both have valid values, even with no listener to receive them.
        if (ipInput != null && portInput != null) {
            String ip = ipInput.getValue();
            String port = portInput.getValue();
            if (!ip.isEmpty() && !port.isEmpty()) {
                int portValue;
                try {
                    // Port text "65432" parses to 65432 and is passed on; "abc" makes onSure
                    // return false, so the dialog is not dismissed.
                    portValue = Integer.parseInt(port);
                } catch (NumberFormatException e) {
                    return false;
                }
                if (listener != null) {
                    listener.onIpAndPortListener(templateId, ip, portValue);
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);

        try {
            // If the host activity does not implement the interface, the dialog dismisses itself.
            listener = (OnIpAndPortListener) activity;
        } catch (ClassCastException e) {
            dismiss();
        }
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        String selectTemplateTitle = getArguments().getString("SelectTemplateTitle");
        templateId = getArguments().getInt("MultipleTemplateIdentifier");
        CustomAlertDialog.CustomAlertDialogBuilder builder = new CustomAlertDialog.CustomAlertDialogBuilder(getActivity());
        builder.setTitle(selectTemplateTitle);
        builder.setNegativeButton(getString(R.string.sthlib_ui_global_cancel), null);
        builder.setPositiveButton(getString(R.string.sthlib_ui_global_sure), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // Invalid input leaves dismiss() uncalled, so the user can correct the fields.
                if (onSure())
                    dismiss();
                else
                    return;
            }
        });

        // 设置界面
        View contentView = getActivity().getLayoutInflater().inflate(R.layout.sthlib_app_custom_select_dialog_ip_port, null);
        setupUI(contentView);
        builder.setView(contentView);
        return builder.create();
    }

    private void setupUI(View view) {
        if (view == null) {
            return;
        }

        ipInput = view.findViewById(R.id.inputItemIP);
        portInput = view.findViewById(R.id.inputItemPort);

        // Prefills the same default host and port that the Wi-Fi connect screens use.
        ipInput.setValue("10.1.1.1");
        portInput.setValue("65432");
    }
}
