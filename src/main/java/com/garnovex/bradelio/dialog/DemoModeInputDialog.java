/*
 * Collects a demo-mode rotation speed from a numeric text field and hands it to a caller-supplied
 * listener. When OK is pressed, the text is parsed as a double and checked against an upper limit
 * of 180 if AppConfig reports fast rotation support, and 60 otherwise. An out-of-range value shows
 * a toast and leaves the dialog open. Empty or unparseable text is ignored without any message. A
 * valid value is reported to the listener, and then the dialog closes.
 */
package com.garnovex.bradelio.dialog;

import android.content.Context;
import android.text.InputType;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.ToastUtils;
import com.garnovex.customwidget.dialog.BaseCommonDialogFragment;
import com.garnovex.bradelio.R;
import com.garnovex.bradelio.databinding.DialogDemoModeInputBinding;

import config.AppConfig;

public class DemoModeInputDialog extends BaseCommonDialogFragment {

    private DialogDemoModeInputBinding binding;
    /**
     * Optional listener. If it is null, a valid OK press still closes the dialog but reports
     * nothing.
     */
    private OnSpeedConfirmListener speedListener;

    public static DemoModeInputDialog newInstance() {
        return new DemoModeInputDialog();
    }

    public void setSpeedListener(OnSpeedConfirmListener listener) {
        this.speedListener = listener;
    }

    @NonNull
    @Override
    public String getTitle() {
        return getString(R.string.demo_mode);
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_demo_mode_input;
    }

    @Override
    public void initDialogView(@NonNull View view) {
        super.initDialogView(view);
        binding = DialogDemoModeInputBinding.bind(view);

        binding.bottomButtonBar.setOkButtonText(R.string.start);

        // There is no signed flag, so the numeric keypad offers no minus sign. The range check
        // below still rejects zero.
        binding.etRotateSpeed.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);

        // The same AppConfig flag is read again at click time, so the label and the enforced limit
        // stay in step.
        if (AppConfig.INSTANCE.supportsFastRotation()) {
            binding.tvKey.setText(getString(R.string.demo_mode_rotate_speec_180));
        }

        binding.bottomButtonBar.getButtonOk().setOnClickListener(v -> {
            String speedStr = binding.etRotateSpeed.getText().toString();
            // Empty or non-numeric text returns silently and keeps the dialog open.
            if (TextUtils.isEmpty(speedStr)){
                return;
            }
            double speed;
            try {
                speed = Double.parseDouble(speedStr);
            } catch (NumberFormatException e) {
                return;
            }

            if(AppConfig.INSTANCE.supportsFastRotation()){
                // The accepted range is (0, 180]. For example, 180 passes, while 0 and 180.5 show
                // the error toast.
                if (speed <= 0 || speed > 180) {
                    ToastUtils.showShort(R.string.demo_mode_input_error_180);

                    return;
                }
            } else {
                if (speed <= 0 || speed > 60) {
                    ToastUtils.showShort(R.string.demo_mode_input_error);

                    return;
                }
            }

            if (speedListener != null) {
                speedListener.onSpeedConfirmed(speed);
            }
            // Unlike plain dismiss, this does not throw if the fragment state has already been
            // saved.
            dismissAllowingStateLoss();
        });

        binding.bottomButtonBar.getButtonCancel().setOnClickListener(v -> {
            dismiss();
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Relies on binding having been set in initDialogView before the fragment resumes.
        binding.etRotateSpeed.requestFocus();
    }

    public interface OnSpeedConfirmListener {
        void onSpeedConfirmed(double speed);
    }

    private void hideKeyboard(@NonNull View view) {
        InputMethodManager imManager = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        imManager.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }
}
