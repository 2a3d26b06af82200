/*
 * Extends HorizontalScrollView so that any number of listeners hear each scroll change. The view's
 * onScrollChanged hands the new and old offsets to its own ScrollDispatcher, which calls each
 * registered listener in the order they were added.
 */
package com.garnovex.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.HorizontalScrollView;

import java.util.ArrayList;
import java.util.List;

/**
 * 水平滚动视图
 * 可以设置获取监听滚动事件
 */
public class CustomHScrollView extends HorizontalScrollView {

    /**
     * The dispatcher is created with the field, so it exists before any constructor body runs and
     * listeners can be added as soon as the view is built.
     */
    ScrollDispatcher dispatcher = new ScrollDispatcher();

    public static class ScrollDispatcher {

        /**
         * Duplicates are kept, so a listener added twice is called twice per change, and
         * removeListener drops only the first match.
         */
        List<OnScrollChangedListener> listeners = new ArrayList<>();

        public void addListener(OnScrollChangedListener listener) {
            listeners.add(listener);
        }

        public void removeListener(OnScrollChangedListener listener) {
            listeners.remove(listener);
        }

        /**
         * Arguments arrive as new x, new y, old x, old y. Null entries in the list are skipped
         * rather than called, and an empty list returns at once.
         */
        public void dispatchScrollChanged(int newX, int newY, int indexX, int indexY) {
            if (listeners == null || listeners.size() == 0) return;

            for (int i = 0; i < listeners.size(); i++) {
                if (listeners.get(i) != null) {
                    listeners.get(i).onScrollChanged(newX, newY, indexX, indexY);
                }
            }
        }

    }

    public CustomHScrollView(Context context) {
        super(context);
    }


    public CustomHScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CustomHScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void addOnScrollListener(OnScrollChangedListener listener) {
        dispatcher.addListener(listener);
    }

    public void removeOnScrollListener(OnScrollChangedListener listener) {
        dispatcher.removeListener(listener);
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        if (dispatcher != null) {
            dispatcher.dispatchScrollChanged(l, t, oldl, oldt);
        }
        super.onScrollChanged(l, t, oldl, oldt);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        return super.onTouchEvent(ev);
    }

    public interface OnScrollChangedListener {
        /**
         * 接口回调
         *
         * @param x     current x
         * @param y     current y
         * @param oldx  old x
         * @param oldy  old y
         */
        void onScrollChanged(int x, int y, int oldx, int oldy);
    }
}
