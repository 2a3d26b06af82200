package com.garnovex.customwidget.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.CompoundButton;

import com.garnovex.ui.widget.BaseUISwitch;

/**
 * The on/off switch of the setting rows. Besides BaseUISwitch's own change listener it can report
 * to a CompoundButton.OnCheckedChangeListener (which gets no button, as this is not one).
 */
public class UISwitch extends BaseUISwitch {
    public UISwitch(Context context) {
        super(context);
    }

    public UISwitch(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public UISwitch(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public void setOnCheckedListener(final CompoundButton.OnCheckedChangeListener listener) {
        setOnChangedListener(listener == null ? null : isCheck -> listener.onCheckedChanged(null, isCheck));
    }
}
