/*
 * A code is entered one character per box across six equal-width boxes. Typing a character moves
 * focus to the next box, and backspace in an empty box steps back to the previous box and clears
 * it. getCode joins the boxes' contents.
 */
package com.garnovex.customwidget.widget;

import android.content.Context;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.garnovex.customwidget.databinding.ItemVerificationCodeInputBoxBinding;
import com.garnovex.customwidget.databinding.LayoutVerificationCodeInputBarBinding;

/**
 * A share/verification code typed into a row of one-character boxes: a typed character moves on
 * to the next box, backspace in an empty box goes back to the previous one.
 */
public class VerificationCodeInputBar extends LinearLayout {
    /**
     * The number of boxes, and therefore the longest code getCode can return.
     */
    private static final int BOX_COUNT = 6;
    private final EditText[] boxes = new EditText[BOX_COUNT];

    public VerificationCodeInputBar(Context context) {
        this(context, null);
    }

    public VerificationCodeInputBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        LayoutInflater inflater = LayoutInflater.from(context);
        // Attaches the bar's own layout to this view first, so the boxes are added after it.
        LayoutVerificationCodeInputBarBinding.inflate(inflater, this);
        for (int i = 0; i < BOX_COUNT; i++) {
            EditText box = ItemVerificationCodeInputBoxBinding.inflate(inflater, this, false).getRoot();
            // At most one character per box.
            box.setFilters(new InputFilter[]{new InputFilter.LengthFilter(1)});
            // Each watcher and key listener captures its own box position.
            final int index = i;
            box.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                }

                @Override
                public void afterTextChanged(Editable s) {
                    // Runs only after a user edit, by which time the loop has filled every array
                    // slot. The last box keeps focus, and a length of 0 (from clearing) moves
                    // nothing.
                    if (s.length() == 1 && index + 1 < BOX_COUNT) {
                        boxes[index + 1].requestFocus();
                    }
                }
            });
            box.setOnKeyListener((v, keyCode, event) -> {
                // Acts only on a key press, not its release, and only when the box is already
                // empty and is not the first; otherwise the key goes through to the box and
                // deletes normally.
                if (keyCode == KeyEvent.KEYCODE_DEL && event.getAction() == KeyEvent.ACTION_DOWN
                        && box.length() == 0 && index > 0) {
                    boxes[index - 1].requestFocus();
                    // Clearing the previous box lets backspace erase one character per press while
                    // moving backwards.
                    boxes[index - 1].setText("");
                    // Consumes the key so the box does not also handle it.
                    return true;
                }
                return false;
            });
            boxes[i] = box;
            // Width 0 with weight 1 splits the row evenly across the boxes.
            addView(box, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        }
    }

    /** The characters typed so far, box by box. */
    public String getCode() {
        // Empty boxes add nothing, so a gap shortens the result: "1", "2", "", "4", "", "" gives
        // "124".
        StringBuilder code = new StringBuilder();
        for (EditText box : boxes) {
            code.append(box.getText());
        }
        return code.toString();
    }
}
