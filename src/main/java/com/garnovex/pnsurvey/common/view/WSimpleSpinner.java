package com.garnovex.pnsurvey.common.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/** The pipe type / pipe line selector of the survey screen: shows the chosen entry as its text. */
public class WSimpleSpinner extends AppCompatTextView {

    public WSimpleSpinner(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
