/*
 * Shows a dropdown of matching survey codes while the user types in an attached EditText. As a
 * TextWatcher, it searches the code library on each trimmed text change, fills the adapter, and
 * posts showPopup only while the field has focus. A global layout listener on the root view keeps
 * keyboardVisible current, which feeds the list height. showPopup sizes the list from one row's
 * height and the space above an assumed keyboard, then shifts it upward so it sits above the
 * anchor. attachToEditText must run before typing can trigger a search, and detach removes the
 * listeners and the popup.
 */
package com.garnovex.daldelin.code;

import android.content.Context;
import android.graphics.Rect;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ListPopupWindow;

import com.blankj.utilcode.util.ScreenUtils;
import com.garnovex.library.features.CodeLibManager;
import com.garnovex.library.features.SurveyCode;
import com.garnovex.daldelin.R;

import java.util.List;

/**
 * 编码关联窗口
 */
public class CodeAssociateWindow implements TextWatcher {
    public final static String TAG = "CodeAssociateWindow";
    private ListPopupWindow popupWindow = null;
    private ArrayAdapter<SurveyCode> adapter = null;
    private OnCodeSelectListener listener = null;
    private EditText editText = null;

    /**
     * Set to false by setSuppressNextTextChange(true) and back to true only through setEnabled or
     * direct assignment; while false, every text change just dismisses the popup.
     */
    public boolean enabled = true;
    /**
     * Kept so the same listener instance can be removed from the root view's observer in
     * attachToEditText and detach.
     */
    private ViewTreeObserver.OnGlobalLayoutListener layoutListener;
    private static final int MAX_VISIBLE_ITEMS = 8; // 最多显示条目数
    // 判断键盘弹出的最小高度（dp）
    private static final int KEYBOARD_MIN_HEIGHT_DP = 150;
    /**
     * Trimmed text captured in beforeTextChanged. When the trimmed new text equals it,
     * onTextChanged skips the search, so edits that only add or remove surrounding spaces close
     * the popup instead.
     */
    private String lastText = "";
    // 标记下一次 onTextChanged 是否被外部抑制（用于选择编码时避免触发搜索）
    private boolean ignoreNextChange = false;
    // 记录当前更新时的键盘可见状态
    private boolean keyboardVisible = false;

    /**
     * Multiplies one row's measured height by a row count. The count is the number of results
     * capped at 8, or exactly 8 when the keyboard is visible and alwaysFullHeight is set. Example:
     * 3 results of 60px give 180px normally and 480px in the full-height case. An empty adapter
     * gives 0.
     */
    private int computeListHeight() {
        if (adapter.getCount() == 0) return 0;
        View itemView = adapter.getView(0, null, popupWindow.getListView());
        itemView.measure(View.MeasureSpec.makeMeasureSpec(popupWindow.getWidth(), View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        int itemHeight = itemView.getMeasuredHeight();

        int maxCount = adapter.getCount();
        if (keyboardVisible && alwaysFullHeight) {
            maxCount = MAX_VISIBLE_ITEMS;
        } else {
            maxCount = Math.min(adapter.getCount(), MAX_VISIBLE_ITEMS);
        }

        int count = maxCount;
        return count * itemHeight;
    }

    /**
     * Uses the explicitly set height when it is positive; otherwise it uses the computed list
     * height, since WRAP_CONTENT is negative. The upward shift of list plus anchor height puts the
     * popup's bottom at the anchor's top instead of below the anchor.
     */
    private void updatePopupPosition() {
        int anchorHeight = popupWindow.getAnchorView() != null ? popupWindow.getAnchorView().getHeight() : 0;
        int listHeight = popupWindow.getHeight() > 0 ? popupWindow.getHeight() : computeListHeight();
        popupWindow.setVerticalOffset(-(listHeight + anchorHeight));
        // 保持右上角重力
        popupWindow.setDropDownGravity(Gravity.END | Gravity.TOP);
    }

    /**
     * Rounds to the nearest pixel: 150dp gives 300px at density 2.0 and 225px at 1.5. Before an
     * EditText is attached, the dp value is returned unchanged.
     */
    private int dpToPx(int dp) {
        if (editText == null) return dp;
        float density = editText.getResources().getDisplayMetrics().density;
        return (int) (dp * density + 0.5f);
    }

    // 键盘弹出时是否始终按最大条目数计算列表高度
    private boolean alwaysFullHeight = false;
    // 计算“候选者框”到键盘顶部的可用高度（px）
    private int computeAvailableHeight() {
        // The keyboard is assumed to take one third of the screen rather than being measured.
        // Example: a 1920px screen and an anchor at y 800 that is 100px tall give 1920 - 640 - 900
        // = 380px. Without an anchor, loc stays zero and the result is two thirds of the screen.
        // The result is negative when the anchor lies below the assumed keyboard top.
        int screenHeight = ScreenUtils.getScreenHeight();
        int keyboardHeight = screenHeight / 3;         // 粗略假设输入法占三分之一高度
        // 锚定控件在窗口中的实际 Y 坐标 + 高度即为可用顶部坐标
        int[] loc = new int[2];
        if (popupWindow.getAnchorView() != null) {
            popupWindow.getAnchorView().getLocationInWindow(loc);
        }
        int anchorBottom = loc[1] + (popupWindow.getAnchorView() != null ? popupWindow.getAnchorView().getHeight() : 0);
        return screenHeight - keyboardHeight - anchorBottom;
    }

    /**
     * Listens on the root view's observer, so every layout pass refreshes keyboardVisible,
     * including passes caused by the keyboard opening or closing. Registration is skipped if the
     * observer is no longer alive.
     */
    private void registerLayoutListener() {
        if (editText == null) return;
        layoutListener = this::updateKeyboardState;
        ViewTreeObserver vto = editText.getRootView().getViewTreeObserver();
        if (vto.isAlive()) {
            vto.addOnGlobalLayoutListener(layoutListener);
        }
    }

    /**
     * The keyboard counts as visible when the root height minus the bottom of the visible display
     * frame exceeds 150dp. Example: a 1920px root and a frame bottom of 1200 give 720px, which is
     * visible at density 2.0 because the threshold there is 300px.
     */
    private void updateKeyboardState() {
        if (editText == null || editText.getRootView() == null) {
            keyboardVisible = false;
            return;
        }
        Rect r = new Rect();
        editText.getRootView().getWindowVisibleDisplayFrame(r);
        int screenHeight = editText.getRootView().getHeight();
        int keypadHeight = screenHeight - r.bottom;
        // 阈值可根据需要调整，这里设为 150dp 以内作为键盘未弹出的判断
        keyboardVisible = keypadHeight > dpToPx(KEYBOARD_MIN_HEIGHT_DP);
    }
    /**
     * The popup is created here without an anchor. attachToEditText supplies both the anchor and
     * the EditText, and showPopup and postShowPopup need them.
     */
    public CodeAssociateWindow(Context context,boolean alwaysFullHeight) {
        adapter = new ArrayAdapter<>(context, R.layout.ly_code_item, R.id.tv);
        popupWindow = createPopup(context);
        this.alwaysFullHeight = alwaysFullHeight;
    }

    /**
     * The window keeps wrap-content size until showPopup sets an explicit height.
     * INPUT_METHOD_NEEDED lets it interact with the input method, so it can appear while the
     * keyboard is open.
     */
    private ListPopupWindow createPopup(Context context) {
        ListPopupWindow window = new ListPopupWindow(context, null);
        window.setAdapter(adapter);
        window.setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        window.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        // 放到右上角
        window.setDropDownGravity(Gravity.END | Gravity.TOP);
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        window.setInputMethodMode(ListPopupWindow.INPUT_METHOD_NEEDED);
        window.setOnItemClickListener(this::onPopupItemClick);
        return window;
    }

    /**
     * The listener receives the code before the popup closes. Any text the listener writes into
     * the EditText triggers onTextChanged again unless suppression was set first.
     */
    private void onPopupItemClick(AdapterView<?> adapterView, View view, int pos, long ev) {
        SurveyCode code = adapter.getItem(pos);
        if (listener != null) {
            listener.onCodeSelected(code);
        }
        if (popupWindow != null && popupWindow.isShowing()) {
            popupWindow.dismiss();
        }

    }

    private void showPopup() {
        if (popupWindow == null) return;
        // 基于内容计算列表高度（受最大条目数限制）
        int contentHeight = computeListHeight();
        // 再根据可用空间（到键盘顶）计算真实高度
        int availableHeight = computeAvailableHeight();
        int finalHeight;
        // Both heights must be positive; an empty list or an anchor below the assumed keyboard top
        // falls back to WRAP_CONTENT. Example: 300px of content and 380px available give 300px.
        if (contentHeight > 0 && availableHeight > 0) {
            finalHeight = Math.min(contentHeight, availableHeight);
        } else {
            finalHeight = ViewGroup.LayoutParams.WRAP_CONTENT;
        }
        // 使用 popupWindow.setHeight 控制实际窗口高度
        popupWindow.setHeight(finalHeight);
        // Must follow setHeight, because the offset reads the height just set.
        updatePopupPosition();
        popupWindow.show();
    }
    @Override
    public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
        // Recorded before each change so that onTextChanged can compare against it.
        lastText = charSequence.toString().trim();
    }

    @Override
    public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
        // 如果被外部抑制（例如点击选择编码时由外部设置），忽略这次文本改变并关闭弹出窗口
        if (ignoreNextChange) {
            // Suppression covers exactly one change, so the flag is cleared on first use.
            ignoreNextChange = false;
            dismissPopup();
            return;
        }

        if (!enabled) {
            dismissPopup();
            return;
        }

        String input = charSequence.toString().trim();
        if (input.equals(lastText)) {
            dismissPopup();
            return;
        }
        // The adapter is refilled before showing, so the posted showPopup measures the new
        // results.
        adapter.clear();
        List<SurveyCode> searchResults = CodeLibManager.getCodeLibManager().search(input);
        adapter.addAll(searchResults);
        adapter.notifyDataSetChanged();
        if (searchResults.isEmpty()) {
            dismissPopup();
        } else {
            postShowPopup();
        }
    }

    @Override
    public void afterTextChanged(Editable editable) {

    }

    /**
     * 绑定 EditText 并将 popup 锚定到指定视图
     */
    public void attachToEditText(EditText target, View anchor) {
        // Unhooks the previous EditText so that one window never watches two fields.
        if (editText != null && layoutListener != null) {
            ViewTreeObserver vto = editText.getRootView().getViewTreeObserver();
            if (vto.isAlive()) vto.removeOnGlobalLayoutListener(layoutListener);
            editText.removeTextChangedListener(this);
        }
        editText = target;
        // Recreates the popup when detach has cleared it, which makes the window reusable after
        // detaching.
        if (popupWindow == null) popupWindow = createPopup(target.getContext());
        // 将锚点设为传入的 anchor；如果未传入，回退到 EditText 本身
        popupWindow.setAnchorView(anchor != null ? anchor : editText);
        editText.addTextChangedListener(this);
        registerLayoutListener();
    }

    /**
     * Resets the per-field state but keeps enabled and the select listener as they are.
     */
    public void detach() {
        if (editText != null && layoutListener != null) {
            ViewTreeObserver vto = editText.getRootView().getViewTreeObserver();
            if (vto.isAlive()) vto.removeOnGlobalLayoutListener(layoutListener);
            layoutListener = null;
        }
        if (editText != null) {
            editText.removeTextChangedListener(this);
            editText = null;
        }
        if (popupWindow != null) {
            popupWindow.dismiss();
            popupWindow = null;
        }
        keyboardVisible = false;
        lastText = "";
        ignoreNextChange = false;
    }
    public void dismissPopup() {
        if (popupWindow != null && popupWindow.isShowing()) {
            popupWindow.dismiss();
        }
    }

    public boolean isPopupShowing() {
        return popupWindow != null && popupWindow.isShowing();
    }

    public void setOnCodeSelectListener(OnCodeSelectListener listener) {
        this.listener = listener;
    }

    /**
     * 设置对随后一次文本变化的抑制，用于在外部（例如点击选项后）避免触发一次搜索并重新打开窗口。
     */
    public void setSuppressNextTextChange(boolean suppress) {
        // Passing true also sets enabled to false, which stays false after the suppressed change
        // until setEnabled(true) is called. Passing false only clears the flag.
        this.ignoreNextChange = suppress;

        if (suppress) {
            enabled = false;
            dismissPopup();
        }

    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public interface OnCodeSelectListener {
        void onCodeSelected(SurveyCode code);
    }

    /**
     * Requires an attached EditText. Posting runs showPopup from the view's message queue after
     * the current text change has finished.
     */
    public void postShowPopup() {
        if (editText.isFocused()){
            //必须要输入框再获得焦点才可以显示弹出窗口
            editText.post(this::showPopup);
        }
    }
}
