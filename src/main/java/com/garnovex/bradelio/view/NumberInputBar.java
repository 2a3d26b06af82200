package com.garnovex.bradelio.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.inputmethod.EditorInfo;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.garnovex.customwidget.widget.SettingItemEditTextBar;

/**
 * A setting bar (key, value) whose typed number is handed to its InputCallback when the entry is
 * finished (the keyboard's done key or leaving the field). A value the callback refuses is put
 * back to the last accepted one.
 */
public class NumberInputBar extends SettingItemEditTextBar {

    /** Checks and applies an entered value; false refuses it. */
    public interface InputCallback {
        boolean validate(@NonNull String value);
    }

    private InputCallback callback;
    private String accepted = "";

    public NumberInputBar(Context context) {
        this(context, null);
    }

    public NumberInputBar(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        getEditText().setOnFocusChangeListener(this);
        getEditText().setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                commit();
            }
            return false;
        });
    }

    public void setCallback(InputCallback callback) {
        this.callback = callback;
    }

    @Override
    public void setValue(String value) {
        super.setValue(value);
        accepted = value == null ? "" : value;
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        super.onFocusChange(v, hasFocus);
        if (!hasFocus) {
            commit();
        }
    }

    /** Hands the entry to the callback; a refused entry shows the last accepted value again. */
    public void commit() {
        String value = getValue();
        if (callback == null || value.equals(accepted)) {
            return;
        }
        String before = accepted;
        if (callback.validate(value)) {
            accepted = value;
        } else if (accepted.equals(before)) {
            // refused, and the callback showed no value of its own
            super.setValue(accepted);
        }
    }
}
