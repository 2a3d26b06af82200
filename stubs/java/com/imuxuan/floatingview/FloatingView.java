// Stand-in for imuxuan FloatingView 1.x (not served by any registry): one floating icon that moves from
// activity to activity - attach puts it on the activity's content frame, detach takes it off.
package com.imuxuan.floatingview;

import android.app.Activity;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.DrawableRes;

import com.blankj.utilcode.util.Utils;

public class FloatingView {
    private static final FloatingView INSTANCE = new FloatingView();

    private FloatingMagnetView view;
    private FrameLayout container;
    @DrawableRes
    private int iconRes;
    private MagnetViewListener listener;

    public static FloatingView get() {
        return INSTANCE;
    }

    public FloatingView add() {
        if (view == null) {
            view = new FloatingMagnetView(Utils.getApp());
            if (iconRes != 0) {
                view.icon.setImageResource(iconRes);
            }
            view.setMagnetViewListener(listener);
            if (container != null) {
                addToContainer();
            }
        }
        return this;
    }

    /**
     * The view comes off at once, on the calling thread. The library posts the removal to the main
     * looper instead, so there the view is still attached when remove returns.
     */
    public FloatingView remove() {
        if (view != null) {
            if (container != null) {
                container.removeView(view);
            }
            view.notifyRemoved();
            view = null;
        }
        return this;
    }

    public FloatingView attach(Activity activity) {
        ViewGroup content = activity.getWindow().getDecorView().findViewById(android.R.id.content);
        if (content instanceof FrameLayout) {
            if (view != null && view.getParent() == container && container != null) {
                container.removeView(view);
            }
            container = (FrameLayout) content;
            if (view != null) {
                addToContainer();
            }
        }
        return this;
    }

    public FloatingView detach(Activity activity) {
        ViewGroup content = activity.getWindow().getDecorView().findViewById(android.R.id.content);
        if (view != null && content == container && container != null && view.getParent() == container) {
            container.removeView(view);
        }
        if (content == container) {
            container = null;
        }
        return this;
    }

    public FloatingMagnetView getView() {
        return view;
    }

    public FloatingView icon(@DrawableRes int resId) {
        iconRes = resId;
        if (view != null) {
            view.icon.setImageResource(resId);
        }
        return this;
    }

    public FloatingView listener(MagnetViewListener magnetViewListener) {
        listener = magnetViewListener;
        if (view != null) {
            view.setMagnetViewListener(magnetViewListener);
        }
        return this;
    }

    private void addToContainer() {
        if (view.getParent() != null) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
        FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM | Gravity.END);
        container.addView(view, lp);
    }
}
