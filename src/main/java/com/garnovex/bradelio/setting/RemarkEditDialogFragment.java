/*
 * Dialog for editing one remark string. The text is stored in the fragment arguments under
 * "remark", shown in an edit field, and handed to the registered listener when OK is tapped. OK
 * and Cancel both close the dialog, but only OK reports the text. The window width is a fraction
 * of the screen width that depends on the device mode.
 */
package com.garnovex.bradelio.setting;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;

import com.garnovex.customwidget.dialog.BaseCommonDialogFragment;
import com.garnovex.library.common.DeviceFlags;
import com.garnovex.library.util.ScreenUtilsKt;
import com.garnovex.bradelio.R;
import com.garnovex.bradelio.databinding.DialogPrismFilterEditBinding;

/**
 * 编辑
 */

public class RemarkEditDialogFragment extends BaseCommonDialogFragment {
    private DialogPrismFilterEditBinding binding;
    private String remark;
    private OnConfirmListener listener;



    /**
     * The system re-creates the dialog (rotation, restored process) through this constructor; the
     * remark comes back from the arguments, the listener does not.
     */
    public RemarkEditDialogFragment() {
    }

    /**
     * Also copies the remark into the arguments, so initDialogView reads it from the same place
     * after a re-creation.
     */
    public RemarkEditDialogFragment(String remark) {
        this.remark = remark;
        Bundle args = new Bundle();
        args.putString("remark", remark);
        setArguments(args);
    }

    /**
     * When no listener is set, OK just closes the dialog.
     */
    public void setOnConfirmListener(OnConfirmListener listener) {
        this.listener = listener;
    }

    public static RemarkEditDialogFragment newInstance(String remark) {
        return new RemarkEditDialogFragment(remark);
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_prism_filter_edit;
    }

    @NonNull
    @Override
    public String getTitle() {
        return getString(R.string.edit_button);
    }

    @Override
    public int getWindowWidth() {
        // The cast truncates the result: on a 1080 px wide screen this gives 594 in that mode and
        // 810 otherwise.
        if (DeviceFlags.Companion.isAirborneOrNoScreensMode()) {
            return (int) (ScreenUtilsKt.getScreenWidthPx() * 0.55);
        } else {
            return (int) (ScreenUtilsKt.getScreenWidthPx() * 0.75);
        }
    }

    @Override
    public boolean getUseDefaultStyle() {
        return false;
    }

    @Override
    public void setCustomStyle() {
        setStyle(STYLE_NO_TITLE, R.style.DialogBlackBgStyle2);
    }

    @Override
    public void initDialogView(@NonNull View contentView) {
        super.initDialogView(contentView);
        binding = DialogPrismFilterEditBinding.bind(contentView);
        // The arguments override the field, so a fresh dialog and a restored one load the remark
        // the same way.
        if (getArguments() != null) remark = getArguments().getString("remark");
        // A null or empty remark shows an empty field.
        binding.etRemark.setText(TextUtils.isEmpty(remark) ? "" : remark);
        setTitleBold(true);

        // The text is read when OK is clicked, so the listener gets whatever the user typed, which
        // may be empty.
        binding.bottomButtonBar.getButtonOk().setOnClickListener(v -> {
            if (listener != null) {
                listener.onConfirm(binding.etRemark.getText().toString());
            }
            dismiss();
        });

        binding.bottomButtonBar.getButtonCancel().setOnClickListener(v -> {
            dismiss();
        });


    }

    public interface OnConfirmListener {
        void onConfirm(String remark);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Each resume moves the focus to the remark field so the user can type straight away.
        binding.etRemark.requestFocus();
    }
}
