/*
 * Shows a custom on-screen keyboard in a PopupWindow for a target EditText, editing a copy of its
 * text in the popup's own field and writing that copy back to the target when the popup closes.
 * Touching the target, or the cover view when one is given, opens the popup at the bottom of the
 * window and hides the system keyboard. Layout buttons delete, move the cursor, paste on long
 * press and insert tag strings. Enter on the target opens the popup, and with hasRealKeyboard
 * Enter in the popup closes it.
 */
package com.garnovex.bradelio.view;

import android.content.ClipboardManager;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.text.Editable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.garnovex.bradelio.R;
import com.garnovex.bradelio.utils.SoftKeyboardUtils;

public class CustomKeyboardPopup implements PopupWindow.OnDismissListener {

    /**
     * When true, Enter pressed in the popup's field closes the popup.
     */
    private boolean hasRealKeyboard = false;

    /**
     * Optional view that takes the opening touch instead of the target; when it is set the target
     * is made non-focusable.
     */
    private View cover;

    private Context context;

    private PopupWindow popupWindow;

    /**
     * Field inside the popup that all keyboard buttons edit; its text reaches targetEditText only
     * in onDismiss.
     */
    private EditText keyboardEditText;

    private EditText targetEditText;

    private TextView textView;

    public CustomKeyboardPopup(Context context, EditText editText)
    {
        this(context, editText, null, false);
    }

    public CustomKeyboardPopup(Context context, EditText editText, @Nullable View cover, boolean hasRealKeyboard)
    {
        this.context = context;

        this.cover = cover;
       if (cover != null) {
            editText.setFocusable(false);
        }

        this.hasRealKeyboard = hasRealKeyboard;

        // 加载键盘布局并绑定事件
        View keyboardView = LayoutInflater.from(context).inflate(R.layout.register_keyboard, null);

        targetEditText = editText;
        keyboardEditText = (EditText) keyboardView.findViewById(R.id.etSn);
        // The copy is taken only here, so later opens start from the popup's last contents, not
        // from changes made to the target in between.
        keyboardEditText.setText(editText.getText());

        // keyboardEditText must be assigned before these calls, since bindTouchListeners attaches
        // listeners to it and the opening touch uses popupWindow.
        setupPopup(context, keyboardView);
        bindTouchListeners(editText);
        bindKeyboardButtons(keyboardView);



        textView = keyboardView.findViewById(R.id.tvText);

        textView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                ClipboardManager clipboardManager = (ClipboardManager)CustomKeyboardPopup.this.context.getSystemService(Context.CLIPBOARD_SERVICE);
                int cursorPosition = keyboardEditText.getSelectionStart();

                if(clipboardManager != null && !TextUtils.isEmpty(clipboardManager.getText())) {

                    String text = clipboardManager.getText().toString();

                    Editable edit = keyboardEditText.getEditableText(); //获取EditText的文字

                    // Pastes at the cursor when it lies inside the text and otherwise appends.
                    // Example: "AB" with the cursor at 1 and clipboard "X" gives "AXB", then the
                    // cursor moves to the end, 3.
                    if (cursorPosition >= 0 && cursorPosition < edit.length()) {
                        edit.insert(cursorPosition, text); //光标所在位置插入文字
                    } else {
                        edit.append(text); //将这个文字追加到后面去
                    }
                    keyboardEditText.setSelection(keyboardEditText.getText().length()); //将光标移至文字末尾
                }
                // Returning true consumes the long press so no further long-click handling runs.
                return true;
            }
        });
    }

    private void bindTouchListeners(final EditText editText) {
        // With a cover the touch goes to it, since the target itself is then non-focusable.
        View clickle = cover == null ? editText : cover;
        clickle.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                showKeyboard();
                // Returns false so the touched view still gets its normal touch handling after the
                // popup opens.
                return false;
            }
        });
        editText.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // Enter down and up are both consumed, but only the down event opens the popup, so
                // one key press opens it once.
                if (keyCode == KeyEvent.KEYCODE_ENTER) {
                    if (event.getAction() == KeyEvent.ACTION_DOWN) {
                        showKeyboard();
                    }
                    return true;
                }
                return false;
            }

        });

        // 触摸键盘输入框时让其获得焦点
        keyboardEditText.setOnTouchListener(new View.OnTouchListener()
        {
            @Override
            public boolean onTouch(View v, MotionEvent event)
            {
                keyboardEditText.setFocusable(true);
                keyboardEditText.setFocusableInTouchMode(true);
                keyboardEditText.requestFocus();

                // Done on every touch of the popup field, not only when it opens, and uses the
                // outer target as showKeyboard does.
                SoftKeyboardUtils.hideSoftInput(context, editText);//隐藏系统键盘
                return false;
            }
        });

        if(hasRealKeyboard)
        {
            keyboardEditText.setOnKeyListener((v, keyCode, event) -> handleEnterKey(v, keyCode, event));
        }
    }

    private void bindQuickInsertViews(ViewGroup viewGroup) {
        // Only direct children are scanned, not nested layouts; a TextView whose tag is a String
        // inserts that string at the cursor on click, and other views are skipped.
        for(int i = 0; i < viewGroup.getChildCount(); i++) {
            View view = viewGroup.getChildAt(i);
            Object tag = view.getTag();
            if(tag == null) {
                continue;
            }
            if(view instanceof TextView && tag instanceof String) {
                final String pre = (String) tag;
                view.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Editable editable = keyboardEditText.getText();
                        // With a selection, the string goes in at its start and the selected text
                        // is not replaced.
                        editable.insert(keyboardEditText.getSelectionStart(), pre);
                    }
                });
            }
        }
    }


    private void bindKeyboardButtons(View keyboardView) {
        // 完成
        keyboardView.findViewById(R.id.tvComplete).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Closing the popup triggers onDismiss, which copies the edited text back to the
                // target.
                popupWindow.dismiss();
            }
        });


        // 删除
        View deletionView = keyboardView.findViewById(R.id.ivDelete);
        deletionView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 删除前一位
                Editable editable = keyboardEditText.getText();
                int index = keyboardEditText.getSelectionStart();
                if (editable != null && editable.length() > 0 && index > 0) // 当字符大于0且焦点不再首位时,删除前一位
                {
                    // Example: "ABC" with the cursor at 2 removes "B", leaving "AC" with the
                    // cursor at 1.
                    editable.delete(index - 1, index);
                }
            }
        });
        deletionView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                if (!TextUtils.isEmpty(keyboardEditText.getText())) {
                    // Clears the whole field on long press; an already empty field is left
                    // untouched.
                    keyboardEditText.setText("");
                }
                return true;
            }
        });
        // 左移
        View preView = keyboardView.findViewById(R.id.tvMovePre);
        preView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                int index = keyboardEditText.getSelectionStart();
                Editable editable = keyboardEditText.getText();
                if (editable != null && editable.length() > 0 && index > 0)
                {
                    keyboardEditText.setSelection(index - 1); // 光标左移一位
                }
            }
        });
        preView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                if (!TextUtils.isEmpty(keyboardEditText.getText())) {
                    keyboardEditText.setSelection(0); // 将光标移至最前
                }
                return true;
            }
        });
        // 右移
        View nextView = keyboardView.findViewById(R.id.tvMoveNext);
        nextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int index = keyboardEditText.getSelectionStart();
                Editable editable = keyboardEditText.getText();
                // Stops at the end: with "AB" and the cursor at 2 nothing moves.
                if (editable != null && editable.length() > 0 && index < editable.length() )
                {
                    keyboardEditText.setSelection(index + 1); // 光标右移一位
                }
            }
        });
        nextView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                if (!TextUtils.isEmpty(keyboardEditText.getText())) {
                    keyboardEditText.setSelection(keyboardEditText.getText().length()); // 将光标移至最后
                }
                return true;
            }
        });

        // 快速输入
        bindQuickInsertViews((ViewGroup) keyboardView.findViewById(R.id.llOne));
        bindQuickInsertViews((ViewGroup) keyboardView.findViewById(R.id.llTwo));
        bindQuickInsertViews((ViewGroup) keyboardView.findViewById(R.id.llThree));
    }

    private void setupPopup(Context context, View keyboardView) {
        popupWindow = new PopupWindow(keyboardView);
        // The popup fills the window width and sizes its height to the keyboard layout.
        popupWindow.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        popupWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setTouchable(true);//设置PopupWindow可触摸
        // With outside touch and focus enabled, a tap outside the popup closes it, and onDismiss
        // then copies the text back.
        popupWindow.setOutsideTouchable(true);
        popupWindow.setFocusable(true);

        popupWindow.setBackgroundDrawable(new BitmapDrawable(context.getResources(), (Bitmap) null));
        popupWindow.update();//刷新状态
        popupWindow.getContentView().setFocusableInTouchMode(true);
        popupWindow.getContentView().setFocusable(true);

        popupWindow.setOnDismissListener(this);
    }

    private boolean handleEnterKey(View v, int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_ENTER) {
            if (event.getAction() == KeyEvent.ACTION_DOWN) {
                // Enter in the popup field closes the popup on key down and is consumed in both
                // directions, so no newline is typed.
                popupWindow.dismiss();
            }
            return true;
        }
        return false;
    }

    private void showKeyboard() {
        // Focus moves to the popup field before the popup opens, and the system keyboard is hidden
        // against the target.
        keyboardEditText.setFocusable(true);
        keyboardEditText.setFocusableInTouchMode(true);
        keyboardEditText.requestFocus();
        SoftKeyboardUtils.hideSoftInput(context, targetEditText);
        //显示自定义软键盘
        popupWindow.showAtLocation(targetEditText, Gravity.BOTTOM, 0, 0);
    }

    @Override
    public void onDismiss() {
        // Runs for each close path, Done, Enter or outside touch, and replaces the target's text
        // with the popup field's text, even when that is empty.
        Editable text = keyboardEditText.getText();
        targetEditText.setText(text);
        if(!TextUtils.isEmpty(text)) {
        }
    }
}
