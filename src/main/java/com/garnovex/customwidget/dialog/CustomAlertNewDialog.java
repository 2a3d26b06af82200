/*
 * Subclass of the library's CustomAlertDialog. Its Builder supplies this type through an override
 * of newDialog. The Builder also re-declares the setters with Builder as the return type, each one
 * delegating to super and returning this. Because of that, the static type of a call chain stays
 * Builder.
 */
package com.garnovex.customwidget.dialog;

import android.content.Context;
import android.view.View;
import android.widget.ListAdapter;

import com.garnovex.ui.dialog.CustomAlertDialog;

/**
 * The library's alert dialog (title, message, list, custom view and buttons laid out by
 * CustomAlertNewController) as the customwidget screens build it; its Builder returns itself
 * from every setter and creates a CustomAlertNewDialog.
 */
public class CustomAlertNewDialog extends CustomAlertDialog {

    /**
     * Protected, so code outside the package and subclasses gets instances only through the
     * Builder's newDialog.
     */
    protected CustomAlertNewDialog(Context context) {
        super(context);
    }

    public static class Builder extends CustomAlertDialog.CustomAlertDialogBuilder {

        public Builder(Context context) {
            super(context);
        }

        /**
         * Overrides the base builder's newDialog to hand out this class, while keeping the base
         * return type CustomAlertDialog.
         */
        @Override
        protected CustomAlertDialog newDialog(Context context) {
            return new CustomAlertNewDialog(context);
        }

        /**
         * Covariant return: the override narrows the base return type to Builder, so the static
         * type after each chained call stays Builder.
         */
        @Override
        public Builder setTitle(int titleId) {
            super.setTitle(titleId);
            return this;
        }

        @Override
        public Builder setTitle(CharSequence title) {
            super.setTitle(title);
            return this;
        }

        @Override
        public Builder setMessage(int messageId) {
            super.setMessage(messageId);
            return this;
        }

        @Override
        public Builder setMessage(CharSequence message) {
            super.setMessage(message);
            return this;
        }

        /**
         * The custom view is passed on unchanged.
         */
        @Override
        public Builder setView(View view) {
            super.setView(view);
            return this;
        }

        @Override
        public Builder setCancelable(boolean cancelable) {
            super.setCancelable(cancelable);
            return this;
        }

        @Override
        public Builder setPositiveButton(CharSequence text, OnClickListener listener) {
            super.setPositiveButton(text, listener);
            return this;
        }

        @Override
        public Builder setPositiveButton(int textId, OnClickListener listener) {
            super.setPositiveButton(textId, listener);
            return this;
        }

        @Override
        public Builder setNegativeButton(CharSequence text, OnClickListener listener) {
            super.setNegativeButton(text, listener);
            return this;
        }

        @Override
        public Builder setNegativeButton(int textId, OnClickListener listener) {
            super.setNegativeButton(textId, listener);
            return this;
        }

        /**
         * checkedItem is the index checked at the start, and it is passed on as is.
         */
        @Override
        public Builder setSingleChoiceItems(CharSequence[] items, int checkedItem, OnClickListener listener) {
            super.setSingleChoiceItems(items, checkedItem, listener);
            return this;
        }

        @Override
        public Builder setAdapter(ListAdapter adapter, OnClickListener listener) {
            super.setAdapter(adapter, listener);
            return this;
        }
    }
}
