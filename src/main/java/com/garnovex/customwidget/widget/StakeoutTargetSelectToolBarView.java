/*
 * A three-button tool bar for stepping the stake-out target. Each button forwards its tap to one
 * listener method, and a tap with no listener set does nothing.
 */
package com.garnovex.customwidget.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import com.garnovex.customwidget.databinding.LayoutStakeoutTargetSelectToolbarViewBinding;

/**
 * The stake-out tool bar that steps the target: previous point, nearest point, next point.
 */
public class StakeoutTargetSelectToolBarView extends FrameLayout {

    /**
     * Receives the previous, nearest and next taps, one method for each button.
     */
    public interface OnClickListener {
        void onPre();

        void onNear();

        void onNext();
    }

    private final LayoutStakeoutTargetSelectToolbarViewBinding binding;
    /**
     * May be null; each click handler checks it at tap time.
     */
    private OnClickListener listener;

    public StakeoutTargetSelectToolBarView(Context context) {
        this(context, null);
    }

    public StakeoutTargetSelectToolBarView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public StakeoutTargetSelectToolBarView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        binding = LayoutStakeoutTargetSelectToolbarViewBinding.inflate(LayoutInflater.from(context), this, true);
        binding.imLastPoint.setOnClickListener(v -> {
            if (listener != null) listener.onPre();
        });
        binding.imNearPoint.setOnClickListener(v -> {
            if (listener != null) listener.onNear();
        });
        binding.imNextPoint.setOnClickListener(v -> {
            if (listener != null) listener.onNext();
        });
    }

    /**
     * An overload of View.setOnClickListener with a different parameter type: it sets only the
     * button listener, and any click listener of the bar itself is separate.
     */
    public void setOnClickListener(OnClickListener listener) {
        this.listener = listener;
    }
}
