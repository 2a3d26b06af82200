/*
 * Watches the activity's content view on every global layout and compares its bottom with the
 * visible window frame to tell whether a soft keyboard covers it. The listener is called only when
 * a keyboard seen as shown is found gone again, and then with false. Registration happens in the
 * constructor; unregisterLayoutListener removes it.
 */
package com.garnovex.bradelio.view;

import android.annotation.TargetApi;
import android.app.Activity;
import android.graphics.Rect;
import android.os.Build;
import android.view.View;
import android.view.ViewTreeObserver;

import java.util.HashMap;

public class KeyboardVisibilityDetector implements ViewTreeObserver.OnGlobalLayoutListener {

    private Activity activity;

    private View contentView;

    private KeyboardVisibilityListener listener = null;

    private HashMap<Boolean, Integer> visibilityState = new HashMap<>();

    boolean keyboardVisible = false;

    public KeyboardVisibilityDetector(Activity activity) {
        if (activity == null) return;
        this.activity = activity;
        contentView = findContentView(activity);
        if (contentView != null) {
            registerLayoutListener();
        }
    }


    private void registerLayoutListener() {
        contentView.getViewTreeObserver().addOnGlobalLayoutListener(this);

    }

    private View findContentView(Activity activity) {
        return activity.findViewById(android.R.id.content);
    }


    @TargetApi(Build.VERSION_CODES.JELLY_BEAN)
    public void unregisterLayoutListener() {
        contentView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
    }

    public void setListener(KeyboardVisibilityListener listener) {
        this.listener = listener;
    }

    @Override
    public void onGlobalLayout() {
        Rect r = new Rect();

        contentView.getWindowVisibleDisplayFrame(r);
        // Height hidden below the visible frame; more than 100 pixels counts as shown, e.g.
        // content bottom 1800 and frame bottom 1100 give 700.
        int heightDiff = contentView.getBottom() - r.bottom;


        visibilityState.put(false, 0);


        if (heightDiff > 100) {
            keyboardVisible = true;


            visibilityState.put(true, 1);
        } else {

            // A small difference after a shown keyboard stores true mapped to 0, which the check
            // below reads to report hiding and reset the state.
            visibilityState.put(keyboardVisible, 0);
        }


        if (listener != null && keyboardVisible) {

            // Only a shown-then-hidden change arrives here with 0; while the keyboard stays shown
            // the stored value is 1, and without a listener keyboardVisible stays true.
            if (visibilityState.get(keyboardVisible) == 0) {

                visibilityState.clear();
                keyboardVisible = false;
                listener.onVisibilityChanged(false);
            }
        }

    }


    public interface KeyboardVisibilityListener {
        void onVisibilityChanged(boolean visible);
    }


}
