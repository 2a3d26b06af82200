/*
 * Combines a label and a SeekBar, inflated from one layout, into a single setting row, and
 * forwards progress changes to one listener. The constructors inflate the layout before they read
 * attributes, so mTextView exists by the time initAttrs sets its text. setMax and setProgress pass
 * straight through to the inner SeekBar.
 */
package com.garnovex.customwidget.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.garnovex.customwidget.R;

public class SettingItemSeekBar extends LinearLayout {

    private TextView mTextView;
    private SeekBar mSeekBar;

    /**
     * Called on every progress change of the inner bar, with this row as the source and the
     * fromUser flag passed through unchanged.
     */
    public interface OnProgressChangeListener {
        void OnProgressChanged(SettingItemSeekBar bar, int progress, boolean fromUser);
    }

    private OnProgressChangeListener mListener;

    public SettingItemSeekBar(Context context) {
        super(context);
        init();
    }

    public SettingItemSeekBar(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
        initAttrs(attrs);
    }

    public SettingItemSeekBar(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
        initAttrs(attrs);
    }

    public SettingItemSeekBar(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init();
        initAttrs(attrs);
    }

    /**
     * Inflating with attachToRoot true makes the layout's views children of this row, so
     * findViewById finds them right away.
     */
    private void init() {
        LayoutInflater.from(getContext()).inflate(R.layout.layout_setting_item_seek_bar, this, true);
        mTextView = findViewById(R.id.textView);
        mSeekBar = findViewById(R.id.seekBar);
    }

    private void initAttrs(AttributeSet attrs) {
        // Reads the value attribute declared under the SettingItemHeaderBar styleable; the label
        // gets null text when the attribute is absent.
        TypedArray a =getContext().obtainStyledAttributes(attrs, R.styleable.SettingItemHeaderBar);
        String value = a.getString(R.styleable.SettingItemHeaderBar_value);
        a.recycle();
        mTextView.setText(value);
    }

    public void setMax(int max) {
        mSeekBar.setMax(max);
    }

    public void setOnProgressChangeListener(OnProgressChangeListener listener) {
        mListener = listener;
        // Each call installs a new inner listener that replaces any earlier one. mListener is read
        // each time progress changes, so the listener passed in must not be null.
        mSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int i, boolean b) {
                mListener.OnProgressChanged(SettingItemSeekBar.this, i, b);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });
    }

    public void setProgress(int i) {
        mSeekBar.setProgress(i);
    }
}
