/*
 * A LinearLayout that claims every touch event before its children see it, so taps and drags reach
 * only this view's own onTouchEvent.
 */
package com.garnovex.customwidget.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.LinearLayout;

public class CustomScrollContainer extends LinearLayout {

    public CustomScrollContainer(Context context,AttributeSet attrs){
        super(context,attrs);
    }

    public CustomScrollContainer(Context context){
        super(context);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev){
        return true;
    }
}
