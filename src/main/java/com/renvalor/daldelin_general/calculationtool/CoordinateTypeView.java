/*
 * Shows a three-field coordinate input that switches between latitude/longitude/height and
 * north/east/height. It inflates six edit bars through view binding, labels them, and shows only
 * one trio, chosen by the geographic flag, which starts from the Type XML attribute and changes
 * through setType. getText, getNumber and setValue take an index from 0 to 2 and reach the
 * matching bar of the trio now shown, so callers never touch the hidden fields.
 */
package com.renvalor.daldelin_general.calculationtool;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.garnovex.customwidget.widget.SettingItemEditTextBar;
import com.renvalor.daldelin_general.R;
import com.renvalor.daldelin_general.databinding.CoordinateTypeBinding;

/**
 * Coordinate input shown either as latitude/longitude/height or as north/east/height.
 */
public class CoordinateTypeView extends FrameLayout {

    public static final int TYPE_GEOGRAPHIC = 0;
    public static final int TYPE_PLANE = 1;

    private CoordinateTypeBinding binding;
    /**
     * Starts true, matching both a missing attribute and a Type attribute of 0.
     */
    private boolean geographic = true;

    public CoordinateTypeView(@NonNull Context context) {
        this(context, null);
    }

    public CoordinateTypeView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CoordinateTypeView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        readAttributes(context, attrs);
    }

    /**
     * Maps 1 and 2 to the second and third bar of the current trio; 0 and any other index fall
     * back to the first, e.g. index 3 in plane mode returns editBar1.
     */
    private SettingItemEditTextBar getFieldBar(int i) {
        if (geographic) {
            switch (i) {
                case 1:
                    return binding.editBar5;
                case 2:
                    return binding.editBar6;
                default:
                    return binding.editBar4;
            }
        } else {
            switch (i) {
                case 1:
                    return binding.editBar2;
                case 2:
                    return binding.editBar3;
                default:
                    return binding.editBar1;
            }
        }
    }

    private void readAttributes(Context context, AttributeSet attrs) {
        // The binding must exist before updateVisibility touches the bars, so the fields are
        // inflated first.
        bindFields();
        if (attrs != null) {
            final TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.CoordinateTypeView);
            // Only 0 selects geographic; any other attribute value selects plane.
            geographic = a.getInt(R.styleable.CoordinateTypeView_Type, 0) == 0;
            a.recycle();
        }
        updateVisibility();
    }

    /**
     * Bind cell label texts and modes.
     */
    private void bindFields() {
        final CoordinateTypeBinding binding = CoordinateTypeBinding.inflate(LayoutInflater.from(getContext()), this, true);
        this.binding = binding;
        binding.editBar1.setKey(R.string.translation_parameter_north);
        binding.editBar2.setKey(R.string.translation_parameter_east);
        binding.editBar3.setKey(R.string.translation_parameter_height);
        binding.editBar4.setKey(R.string.compute_conversion_b);
        binding.editBar5.setKey(R.string.compute_conversion_l);
        binding.editBar6.setKey(R.string.compute_conversion_high_ground);
        // Only the latitude and longitude bars get numeral mode; the other four keep their default
        // mode.
        binding.editBar4.setMode(SettingItemEditTextBar.Mode.NUMERAL);
        binding.editBar5.setMode(SettingItemEditTextBar.Mode.NUMERAL);
    }

    public String getText(int index) {
        // Trimmed, so callers see and compare the value without surrounding spaces.
        return getFieldBar(index).getValue().trim();
    }

    public double getNumber(int index) {
        return getFieldBar(index).getDoubleValue();
    }

    public void updateVisibility() {
        if (geographic) {
            binding.editBar1.setVisibility(GONE);
            binding.editBar2.setVisibility(GONE);
            binding.editBar3.setVisibility(GONE);
            binding.editBar4.setVisibility(VISIBLE);
            binding.editBar5.setVisibility(VISIBLE);
            binding.editBar6.setVisibility(VISIBLE);
        } else {
            binding.editBar1.setVisibility(VISIBLE);
            binding.editBar2.setVisibility(VISIBLE);
            binding.editBar3.setVisibility(VISIBLE);
            binding.editBar4.setVisibility(GONE);
            binding.editBar5.setVisibility(GONE);
            binding.editBar6.setVisibility(GONE);
        }
    }

    public void setType(int type) {
        // Any value other than TYPE_GEOGRAPHIC selects plane mode; text in the trio being hidden
        // is kept, not cleared.
        geographic = type == TYPE_GEOGRAPHIC;
        updateVisibility();
    }

    public int getType() {
        return geographic ? TYPE_GEOGRAPHIC : TYPE_PLANE;
    }

    public void setValue(int i, String value) {
        // Writes into the visible trio only, so set the type before filling values.
        getFieldBar(i).setValue(value);
    }

}
