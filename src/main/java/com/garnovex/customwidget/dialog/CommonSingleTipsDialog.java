/*
 * DialogBuilder.show both constructs and shows the dialog, so the instance it returns is already
 * visible. All view setup happens in the private constructor.
 */
package com.garnovex.customwidget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import com.garnovex.customwidget.R;
import com.garnovex.customwidget.databinding.DialogCommonSingleTipBinding;

/**
 * A tip with one confirm button (a saved file's path, a finished refresh): an optional title and
 * the message; the button closes it. Built with DialogBuilder.
 */
public class CommonSingleTipsDialog extends Dialog {
    private final DialogCommonSingleTipBinding binding;

    private CommonSingleTipsDialog(Context context, String title, String message) {
        super(context, R.style.DialogBlackBgStyle);
        binding = DialogCommonSingleTipBinding.inflate(LayoutInflater.from(context));
        setContentView(binding.getRoot());
        // TextUtils.isEmpty treats null and "" alike, so a builder that never set a title hides
        // the title view.
        if (TextUtils.isEmpty(title)) {
            binding.txtCornerDialogTitle.setVisibility(View.GONE);
        } else {
            binding.txtCornerDialogTitle.setText(title);
        }
        binding.txtCornerDialogMessage.setText(message);
        binding.txtCornerDialogConfirm.setOnClickListener(v -> dismiss());
    }

    public static class DialogBuilder {
        private final Context context;
        private String title;
        /**
         * Empty by default, so a builder that never set a message shows an empty message view.
         */
        private String message = "";

        public DialogBuilder(Context context) {
            this.context = context;
        }

        public DialogBuilder setTitleString(String title) {
            this.title = title;
            return this;
        }

        public DialogBuilder setMessageString(String message) {
            this.message = message;
            return this;
        }

        /**
         * Same effect as setMessageString.
         */
        public DialogBuilder setMessage(String message) {
            return setMessageString(message);
        }

        public CommonSingleTipsDialog show() {
            CommonSingleTipsDialog dialog = new CommonSingleTipsDialog(context, title, message);
            // The dialog is returned already showing, so callers keep it only to dismiss it later.
            dialog.show();
            return dialog;
        }
    }
}
