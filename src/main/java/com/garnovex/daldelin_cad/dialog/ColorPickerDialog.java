/*
 * Builds a colour picker in a PopupWindow from a Builder's settings. create() keeps the Builder
 * itself, so each show() applies the Builder's flags and colour as they are at that moment,
 * inflating a fresh layout and showing the popup centred. The picker view's subscription keeps the
 * preview and hex label in step with its colour, and the typed field feeds a parsed colour into
 * the picker. OK dismisses the popup before reporting the picker's colour to the listener passed
 * to show().
 */
package com.garnovex.daldelin_cad.dialog;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import com.garnovex.daldelin_cad.databinding.ColorPickerPopupBinding;

import java.util.Locale;

/**
 * The layer colour picker: a popup over the colour picker view, with a preview swatch, the colour
 * in hex, a field to type a colour (#RRGGBB or #AARRGGBB) and OK/cancel. OK hands the colour to the
 * listener.
 */
public class ColorPickerDialog {

    public interface OnColorPickedListener {
        void onColorPicked(int color);
    }

    private final Builder builder;
    private PopupWindow popupWindow;

    private ColorPickerDialog(Builder builder) {
        this.builder = builder;
    }

    public void show(View parent, OnColorPickedListener listener) {
        ColorPickerPopupBinding binding = ColorPickerPopupBinding.inflate(LayoutInflater.from(builder.context));
        // The last argument makes the popup focusable, so the text field can take typing and the
        // back key closes it.
        popupWindow = new PopupWindow(binding.getRoot(), ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, true);
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.WHITE));
        popupWindow.setOutsideTouchable(true);

        binding.colorIndicator.setVisibility(builder.previewEnabled ? View.VISIBLE : View.GONE);
        binding.colorHexText.setVisibility(builder.hexEnabled ? View.VISIBLE : View.GONE);
        int swatchVisibility = builder.swatchEnabled ? View.VISIBLE : View.GONE;
        // swatchEnabled shows or hides the typed-colour field and its apply button together.
        binding.colorEditText.setVisibility(swatchVisibility);
        binding.inputColorButton.setVisibility(swatchVisibility);
        // Runs on each colour change of the picker, whether from the user or from setColor below.
        binding.colorPickerView.subscribe((color, fromUser, shouldPropagate) -> {
            binding.colorIndicator.setBackgroundColor(color);
            binding.colorHexText.setText(hex(color));
        });
        binding.colorPickerView.setEnabledAlpha(builder.alphaEnabled);
        binding.colorPickerView.setInitialColor(builder.color);

        binding.inputColorButton.setOnClickListener(v -> {
            try {
                // Color.parseColor takes #RRGGBB, #AARRGGBB or a named colour. Empty text throws
                // StringIndexOutOfBoundsException and malformed text throws
                // IllegalArgumentException; either way the hint is shown as the field's error and
                // the picker keeps its colour.
                binding.colorPickerView.setColor(Color.parseColor(binding.colorEditText.getText().toString().trim()));
            } catch (IllegalArgumentException | StringIndexOutOfBoundsException e) {
                binding.colorEditText.setError(binding.colorEditText.getHint());
            }
        });
        binding.cancelText.setText(builder.negativeText);
        binding.cancelText.setOnClickListener(v -> popupWindow.dismiss());
        binding.okText.setText(builder.positiveText);
        binding.okText.setOnClickListener(v -> {
            popupWindow.dismiss();
            if (listener != null) {
                // The colour is read when OK is tapped, not at show time.
                listener.onColorPicked(binding.colorPickerView.getColor());
            }
        });
        popupWindow.showAtLocation(parent != null ? parent : binding.getRoot(), Gravity.CENTER, 0, 0);
    }

    private String hex(int color) {
        // For example, 0x80FF0000 reads #80FF0000 with alpha on; with alpha off the mask drops the
        // alpha byte, giving #FF0000.
        return builder.alphaEnabled
                ? String.format(Locale.ROOT, "#%08X", color)
                : String.format(Locale.ROOT, "#%06X", color & 0xFFFFFF);
    }

    public static class Builder {
        private final Context context;
        /**
         * Defaults are white, alpha and every optional part off, and the labels OK and Cancel.
         */
        private int color = Color.WHITE;
        private boolean alphaEnabled;
        private boolean previewEnabled;
        private boolean hexEnabled;
        private boolean swatchEnabled;
        private String positiveText = "OK";
        private String negativeText = "Cancel";

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setColor(int color) {
            this.color = color;
            return this;
        }

        public Builder setAlphaEnabled(boolean enabled) {
            alphaEnabled = enabled;
            return this;
        }

        public Builder setPreviewEnabled(boolean enabled) {
            previewEnabled = enabled;
            return this;
        }

        public Builder setHexEnabled(boolean enabled) {
            hexEnabled = enabled;
            return this;
        }

        public Builder setSwatchEnabled(boolean enabled) {
            swatchEnabled = enabled;
            return this;
        }

        public Builder setPositiveText(String text) {
            positiveText = text;
            return this;
        }

        public Builder setNegativeText(String text) {
            negativeText = text;
            return this;
        }

        public ColorPickerDialog create() {
            return new ColorPickerDialog(this);
        }
    }
}
