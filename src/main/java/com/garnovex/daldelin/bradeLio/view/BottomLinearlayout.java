/*
 * Shows a bar of six buttons whose text and visibility come from XML attributes; each button is
 * tagged with its index 0–5, and taps go to a single OnItemClickListener along with that index. On
 * airborne full-keyboard devices, the bar registers with a host context that implements
 * CustomKeyEventListenerRegistrar, so hardware key-up events click the matching button. The arrays
 * visibilities, enabled and texts are indexed 0–5; refreshItems pushes all three to the buttons,
 * and each setter updates both the array and the view. The height is forced to bottom_bar_height
 * unless the parent gives an exact height.
 */
package com.garnovex.daldelin.bradeLio.view;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.IntRange;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;

import com.garnovex.library.common.DeviceFlags;
import com.garnovex.daldelin.R;
import com.garnovex.daldelin.base.CustomKeyEventListener2;
import com.garnovex.daldelin.base.CustomKeyEventListenerRegistrar;
import com.garnovex.daldelin.databinding.LayoutBottomLinearLayoutBinding;

public class BottomLinearlayout extends LinearLayout implements CustomKeyEventListener2 {
    public static final String TAG = "BottomLinearlayout";

    /**
     * Stays empty until initViews fills it, so getItemButton returns null before inflation.
     */
    private Button[] buttons = new Button[0];
    /**
     * readAttributes replaces this array; setIsShow replaces it with the caller's own array rather
     * than a copy.
     */
    private boolean[] visibilities = new boolean[]{true, true, true, true, true, true};
    /**
     * Final, so only setItemEnable changes it; handleHardKey checks it before clicking.
     */
    private final boolean[] enabled = new boolean[]{true, true, true, true, true, true};
    /**
     * An entry is null when its XML string attribute is missing; setItemText stores "" instead of
     * null.
     */
    private String[] texts = new String[]{"", "", "", "", "", ""};
    /**
     * While this is null, taps and hardware keys still click the buttons but nothing is
     * dispatched.
     */
    @Nullable
    private BottomLinearlayout.OnItemClickListener itemClickListener;

    public interface OnItemClickListener {
        void onItemClick(View itemView, int position);
    }

    /**
     * Routes positions 0–5 to six no-op methods meant to be overridden; any other position is
     * ignored.
     */
    public static class SimpleItemClickListener implements BottomLinearlayout.OnItemClickListener {

        @Override
        public void onItemClick(View itemView, int position) {
            switch (position) {
                case 0:
                    onFirstButton(itemView);
                    break;
                case 1:
                    onSecondButton(itemView);
                    break;
                case 2:
                    onThirdButton(itemView);
                    break;
                case 3:
                    onFourthButton(itemView);
                    break;
                case 4:
                    onFifthButton(itemView);
                    break;
                case 5:
                    onSixthButton(itemView);
                    break;
            }
        }

        public void onFirstButton(@NonNull View itemView) {

        }

        public void onSecondButton(@NonNull View itemView) {

        }

        public void onThirdButton(@NonNull View itemView) {

        }

        public void onFourthButton(@NonNull View itemView) {

        }

        public void onFifthButton(@NonNull View itemView) {

        }

        public void onSixthButton(@NonNull View itemView) {

        }

    }

    public BottomLinearlayout(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Every XML-inflated bar ends in the four-argument constructor with BottomLinearlayoutStyle as
     * the default style.
     */
    public BottomLinearlayout(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, R.style.BottomLinearlayoutStyle);
    }

    public BottomLinearlayout(Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        // Must run before initViews, because refreshItems reads texts and visibilities.
        readAttributes(context, attrs);
        initViews();

        // Skipped in the layout editor. The context itself must implement the registrar, since a
        // wrapped context is not unwrapped.
        if (!isInEditMode() && DeviceFlags.Companion.isAirborneFullKeyBoard() && context instanceof CustomKeyEventListenerRegistrar) {
            ((CustomKeyEventListenerRegistrar) context).onFindCustomKeyEventListener(this);
        }
    }

    private void readAttributes(Context context, @Nullable AttributeSet attrs) {
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.BottomLinearlayout);

        // Missing visibility attributes default to visible.
        boolean isVisible1 = a.getBoolean(R.styleable.BottomLinearlayout_view_visibility_1, true);
        boolean isVisible2 = a.getBoolean(R.styleable.BottomLinearlayout_view_visibility_2, true);
        boolean isVisible3 = a.getBoolean(R.styleable.BottomLinearlayout_view_visibility_3, true);
        boolean isVisible4 = a.getBoolean(R.styleable.BottomLinearlayout_view_visibility_4, true);
        boolean isVisible5 = a.getBoolean(R.styleable.BottomLinearlayout_view_visibility_5, true);
        boolean isVisible6 = a.getBoolean(R.styleable.BottomLinearlayout_view_visibility_6, true);

        String text1 = a.getString(R.styleable.BottomLinearlayout_view_string_1);
        String text2 = a.getString(R.styleable.BottomLinearlayout_view_string_2);
        String text3 = a.getString(R.styleable.BottomLinearlayout_view_string_3);
        String text4 = a.getString(R.styleable.BottomLinearlayout_view_string_4);
        String text5 = a.getString(R.styleable.BottomLinearlayout_view_string_5);
        String text6 = a.getString(R.styleable.BottomLinearlayout_view_string_6);
        a.recycle();


        texts = new String[]{text1, text2, text3, text4, text5, text6};
        visibilities = new boolean[]{isVisible1, isVisible2, isVisible3, isVisible4, isVisible5, isVisible6};
    }

    private void initViews() {
        // Clears existing children so inflating again does not add a second set of buttons.
        removeAllViews();
        LayoutBottomLinearLayoutBinding layoutBinding = LayoutBottomLinearLayoutBinding.inflate(LayoutInflater.from(getContext()), this);
        buttons = new Button[]{layoutBinding.buttonF1, layoutBinding.buttonF2, layoutBinding.buttonF3, layoutBinding.buttonF4, layoutBinding.buttonF5, layoutBinding.buttonF6};
        // Applies tags before the listeners are set; dispatchItemClick reads each button's
        // position from its tag.
        refreshItems();
        setButtonListener(buttons);
    }

    private void dispatchItemClick(Button childView, View view) {
        if (itemClickListener != null) {
            // The position comes from the tag set in refreshItems, not from the clicked view's
            // place in the layout.
            itemClickListener.onItemClick(childView, (Integer) childView.getTag());
        }
    }

    private void performClickIfShown(@Nullable Button childView) {
        // isShown also requires every ancestor to be visible, so keys do nothing while the bar or
        // its screen is hidden.
        if (childView != null && childView.isShown()) {
            childView.performClick();
        }
    }

    private void refreshItems() {
        for (int i = 0; i < 6; i++) {
            Button childView = buttons[i];
            childView.setTag(i);

            boolean show = visibilities[i];
            if (show) {
                childView.setVisibility(VISIBLE);
            } else {
                // INVISIBLE rather than GONE, so the other buttons keep their slots.
                childView.setVisibility(INVISIBLE);
            }

            childView.setText(texts[i]);
            childView.setEnabled(enabled[i]);
        }
    }

    private void setButtonListener(@NonNull Button[] buttons) {
        for (Button button : buttons) {
            // Each lambda captures its own button, so the tag read later belongs to the button
            // that was tapped.
            button.setOnClickListener((View view) -> {
                dispatchItemClick(button, view);
            });
        }
    }

    @Override
    public boolean isCustomKeyEnabled() {
        // Custom keys are taken only while the bar is on screen.
        return isShown();
    }

    @Nullable
    public Button getItemButton(@IntRange(from = 0, to = 5) int index) {
        if (index >= 0 && index < buttons.length) {
            return buttons[index];
        }
        return null;
    }

    // Hardware keys 131..136 (F1..F6) map to the six buttons
    public boolean handleHardKey(int keyCode, KeyEvent event) {
        // Only key-up is handled; key-down returns false and is left to other handlers.
        if (event.getAction() == KeyEvent.ACTION_UP) {
            if (keyCode >= 131 && keyCode <= 136) {
                // For example, key code 133 gives index 2, the third button.
                int keyIndex = keyCode - 131;
                if (visibilities[keyIndex] && enabled[keyIndex]) {
                    performClickIfShown(getItemButton(keyIndex));
                }
                // The key is consumed even when its button is hidden or disabled.
                return true;
            }
            return false;
        }
        return false;
    }

    @Override
    public boolean onCustomKeyEvent(int keyCode, @NonNull KeyEvent event) {
        return handleHardKey(keyCode, event);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int mode = MeasureSpec.getMode(heightMeasureSpec);
        Resources resources = getContext().getResources();
        // For a wrap_content or unspecified height, the bar is measured a second time at the exact
        // bar height; an exact parent height keeps the first measure.
        if (mode != MeasureSpec.EXACTLY) {
            int heightSpec = MeasureSpec.makeMeasureSpec(resources.getDimensionPixelSize(R.dimen.bottom_bar_height), MeasureSpec.EXACTLY);
            super.onMeasure(widthMeasureSpec, heightSpec);
        }
    }

    /**
     * Throws unless exactly six flags are given, because refreshItems and handleHardKey index 0–5.
     */
    public void setIsShow(boolean[] flags) {
        if (flags.length != 6) {
            throw new IllegalArgumentException("number of elements must be 6");
        }
        visibilities = flags;
        refreshItems();
    }

    public void setItemText(@IntRange(from = 0, to = 5) int position, String text) {
        if (position >= 0 && position < visibilities.length) {
            if (text == null) {
                text = "";
            }
            texts[position] = text;
            // Updates this layout's direct child at that index, not buttons[position]; the stored
            // text is reapplied to the button the next time refreshItems runs.
            View childView = getChildAt(position);
            if (childView instanceof TextView) {
                ((TextView) childView).setText(text);
            }
        }
    }

    public void setItemText(@IntRange(from = 0, to = 5) int position, @StringRes int text) {
        if (position >= 0 && position < visibilities.length) {
            // Bounds are checked before the string resource is resolved.
            setItemText(position, getResources().getString(text));
        }
    }

    public void setItemEnable(@IntRange(from = 0, to = 5) int position, boolean enable) {
        // Does nothing when the state is unchanged; a disabled index is also ignored by hardware
        // keys.
        if (position >= 0 && position < visibilities.length && enabled[position] != enable) {
            enabled[position] = enable;
            buttons[position].setEnabled(enable);
        }
    }

    public void setItemVisible(@IntRange(from = 0, to = 5) int position, boolean visibile) {
        // The flag still gates hardware keys even if the child at this index is not the button.
        if (position >= 0 && position < visibilities.length && visibilities[position] != visibile) {
            visibilities[position] = visibile;
            View childView = getChildAt(position);
            if (childView != null) {
                childView.setVisibility(visibile ? VISIBLE : INVISIBLE);
            }
        }
    }

    /** Whether the bar shows its fourth item. */
    public boolean hasFourthItem() {
        return visibilities[3];
    }

    /**
     * Replaces any earlier listener; passing null stops dispatch.
     */
    public void setOnItemClickListener(@Nullable BottomLinearlayout.OnItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

}
