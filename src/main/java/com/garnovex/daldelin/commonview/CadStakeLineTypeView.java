package com.garnovex.daldelin.commonview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

/**
 * Button of the CAD stake screens that shows the current line stake type (line, arc, ...); the
 * host opens the type choice on click and writes the chosen type's name back.
 */
public class CadStakeLineTypeView extends AppCompatTextView {

    public CadStakeLineTypeView(Context context) {
        this(context, null);
    }

    public CadStakeLineTypeView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER);
        setClickable(true);
    }

    public void setLineTypeText(String text) {
        setText(text);
    }
}
