/*
 * Shows a dialog with an IP field and a port field, both prefilled with fixed defaults and built
 * with CustomAlertNewDialog.Builder in onCreateDialog. The title and caller identifier come from
 * the arguments set by newInstance. The listener is the host activity, cast in onAttach. The
 * positive button runs onSure, which passes the IP text and the port, parsed as an int, to the
 * listener. The dialog dismisses itself only when both fields are non-empty.
 */
package com.garnovex.customwidget.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.fragment.app.DialogFragment;

import com.garnovex.customwidget.R;
import com.garnovex.customwidget.widget.SettingItemEditTextBar;

public class SelectIpAndPortDialog extends DialogFragment {

    private SettingItemEditTextBar etIP;
    private SettingItemEditTextBar etPort;

    /**
     * Holds -1 until onCreateDialog reads the identifier from the arguments.
     */
    private int mUniqueIdentifier = -1;

    private onIpAndPortListener mOnListener;

    public SelectIpAndPortDialog() {
        // Required empty public constructor
    }

    public static SelectIpAndPortDialog newInstance(String title, int MultipleTemplateIdentifier) {
        SelectIpAndPortDialog selectListDialog = new SelectIpAndPortDialog();
        Bundle bundle = new Bundle();
        bundle.putString("SelectTemplateTitle", title);
        bundle.putInt("MultipleTemplateIdentifier", MultipleTemplateIdentifier);
        selectListDialog.setArguments(bundle);
        return selectListDialog;
    }

    public interface onIpAndPortListener {
        void onIpAndPortListener(int multipleTemplateIdentifier, String ip, int port);
    }

    /**
     * Returns false, leaving the dialog open, when the views are not set up yet or either field is
     * empty; it returns true even when no listener is attached.
     */
    private boolean onSure() {
        if (etIP == null || etPort == null)
        {
            return false;
        }
        String inputIp = etIP.getValue();
        String inputPort = etPort.getValue();
        if (inputIp.isEmpty() || inputPort.isEmpty())
        {
            return false;
        }

        // 将输入的IP和端口号通过回调通知Activity
        if (null != mOnListener){
            // The port text is converted with Integer.valueOf and unboxed into the listener's int
            // parameter.
            mOnListener.onIpAndPortListener(mUniqueIdentifier, inputIp, Integer.valueOf(inputPort));
        }
        return true;
    }

    private void setupUI(View view)
    {
        if (view == null)
        {
            return;
        }
        etIP = view.findViewById(R.id.inputItemIP);
        etPort = view.findViewById(R.id.inputItemPort);

        // Both fields start filled, so pressing the positive button without editing sends these
        // defaults.
        etIP.setValue("10.1.1.1");
        etPort.setValue("65432");
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        try {
            // The host activity must implement onIpAndPortListener; otherwise the cast throws, the
            // dialog dismisses itself and mOnListener stays null.
            mOnListener = (onIpAndPortListener) activity;
        } catch (ClassCastException e) {
            dismiss();
        }
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        String title = this.getArguments().getString("SelectTemplateTitle");
        // Read here rather than in newInstance, so the identifier is taken from the arguments
        // again whenever the dialog is rebuilt.
        mUniqueIdentifier = this.getArguments().getInt("MultipleTemplateIdentifier");

        CustomAlertNewDialog.Builder builder = new CustomAlertNewDialog.Builder(getActivity())
                .setTitle(title)
                .setNegativeButton(getString(R.string.global_cancel), null)
                .setPositiveButton(getString(R.string.global_sure), new
                        DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int whichButton) {
                                if (onSure())
                                {
                                    // Dismisses explicitly only when onSure returns true.
                                    SelectIpAndPortDialog.this.dismiss();
                                }
                            }
                        });

        LayoutInflater layoutInflater = getActivity().getLayoutInflater();
        View resultLayout = layoutInflater.inflate(R.layout.custom_select_dialog_ip_port, null);

        // setupUI must run on the inflated layout before it is handed to the builder, so the
        // fields exist by the time the positive button fires.
        setupUI(resultLayout);

        builder.setView(resultLayout);

        return builder.create();
    }
}
