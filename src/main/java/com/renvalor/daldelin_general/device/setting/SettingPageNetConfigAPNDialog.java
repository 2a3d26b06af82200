package com.renvalor.daldelin_general.device.setting;

import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.garnovex.customwidget.dialog.BaseCommonDialogFragment;
import com.garnovex.library.common.AppContextHelper;
import com.renvalor.daldelin_general.R;
import com.renvalor.daldelin_general.databinding.LayoutSettingNetConfigApnBinding;

import java.io.Serializable;

/**
 * Dialog fragment for editing server, user and password values. newInstance puts the title, values
 * and caller identifier into the fragment arguments as one Serializable object. onCreate reads
 * that object back and throws if it is missing, and initDialogView fills the three inputs and
 * wires the buttons. OK checks that all three fields are non-empty, passes them with the
 * identifier to the listener, then dismisses.
 */
public class SettingPageNetConfigAPNDialog extends BaseCommonDialogFragment {
    public static final String DIALOG_PARAM_KEY = "dialogParam";
    private LayoutSettingNetConfigApnBinding binding;
    private DialogParam params;
    private ConfigConfirmListener listener;

    public interface ConfigConfirmListener {
        /**
         * dialogIdentifier is the value given to newInstance, so one listener can tell several
         * dialogs apart.
         */
        void onConfigConfirmed(int dialogIdentifier, String server, String user, String pwd);
    }

    /**
     * Values go into the arguments Bundle rather than fields, so they come back when Android
     * re-creates the fragment.
     */
    public static SettingPageNetConfigAPNDialog newInstance(String title, String server, String user,
                                                            String pwd, int dialogIdentifier) {
        SettingPageNetConfigAPNDialog fragment = new SettingPageNetConfigAPNDialog();
        Bundle arguments = new Bundle();
        arguments.putSerializable(DIALOG_PARAM_KEY, new DialogParam(title, server, user, pwd, dialogIdentifier));
        fragment.setArguments(arguments);
        return fragment;
    }

    /**
     * Must be Serializable to be stored with putSerializable; onCreate accepts only this type.
     */
    private static class DialogParam implements Serializable {
        final String title;
        final String server;
        final String user;
        final String password;
        final int uniqueIdentifier;

        public DialogParam(String title, String server, String user, String password, int uniqueIdentifier) {
            this.title = title;
            this.server = server;
            this.user = user;
            this.password = password;
            this.uniqueIdentifier = uniqueIdentifier;
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.layout_setting_net_config_apn;
    }

    @Override
    public void initDialogView(@NonNull View dialogView) {
        super.initDialogView(dialogView);
        // The binding is cleared in onDestroyView, so it is valid only between these two calls.
        binding = LayoutSettingNetConfigApnBinding.bind(dialogView);
        binding.serverInput.setText(params.server);
        binding.userInput.setText(params.user);
        binding.passwordInput.setText(params.password);
        binding.buttonBar.getButtonCancel().setOnClickListener(view -> dismiss());
        binding.buttonBar.getButtonOk().setOnClickListener(view -> submitForm());
    }

    /**
     * 按下确定按钮
     */
    private void submitForm() {
        String server = binding.serverInput.getText();
        String user = binding.userInput.getText();
        String password = binding.passwordInput.getText();

        // Any empty field shows a hint and leaves the dialog open. With no listener set, valid
        // input just closes the dialog.
        if (server.isEmpty() || user.isEmpty() || password.isEmpty()) {
            showTipsInfo(getString(R.string.Input_tips1));
            return;
        }
        if (null != listener)
            listener.onConfigConfirmed(params.uniqueIdentifier, server, user, password);
        dismiss();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle arguments = getArguments();
        if (null != arguments) {
            Serializable serializable = arguments.getSerializable(DIALOG_PARAM_KEY);
            if (serializable instanceof DialogParam) {
                params = (DialogParam) serializable;
            }
        }
        // Reached when the fragment was built without newInstance, or when the arguments hold some
        // other type.
        if (null == params) {
            throw new IllegalStateException("DialogParam must be not null");
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        binding = null;
    }

    /**
     * The listener is held only in this field, not in the arguments, so a re-created fragment has
     * none until this is called again.
     */
    public void setListener(ConfigConfirmListener listener) {
        this.listener = listener;
    }

    @NonNull
    @Override
    public String getTitle() {
        return params.title;
    }

    /**
     * 输出提示
     *
     * @param msg 提示文本
     */
    private void showTipsInfo(String msg) {
        // Uses the application context, so the toast does not depend on the dialog still being
        // attached.
        Toast.makeText(AppContextHelper.appContext, msg, Toast.LENGTH_SHORT).show();
    }
}
