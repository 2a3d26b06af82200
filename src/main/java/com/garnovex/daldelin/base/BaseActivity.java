/*
 * Base class for the app's activities that adds shared behaviour on top of AppCompatActivity. Key
 * events pass through an optional custom listener, then an H7 Escape-to-Back remap, then an
 * optional letter-to-digit remap before default dispatch. A single loading dialog is guarded by
 * isShowDialog and can be closed by a timeout from a headless CountdownFragment stored under the
 * tag "ProgressTimer". The class also reuses one Toast for tips and offers helpers that set text
 * on views by id. onCreate and onDestroy pair EventBus registration and fragment lifecycle
 * tracking, and onCreate runs initSubData before the EventBus flag is read.
 */
package com.garnovex.daldelin.base;

import android.content.Context;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.InputType;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.StringRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.garnovex.customwidget.dialog.SelectTemplateProgressDialog;
import com.garnovex.customwidget.widget.BottomBarButton;
import com.garnovex.customwidget.widget.CounterDownHelper;
import com.garnovex.customwidget.widget.CounterDownView;
import com.garnovex.ui.widget.CustomTitleBar;
import com.garnovex.ui.widget.EditTextWithDeleteButton;
import com.garnovex.customwidget.widget.SettingItemEditTextBar;
import com.garnovex.customwidget.widget.SettingItemSelectDialogBar;
import com.garnovex.customwidget.widget.SettingItemTextBar;
import com.garnovex.customwidget.widget.TitleBarClickHelper;
import com.garnovex.library.common.AppContextHelper;
import com.garnovex.library.configure.SoftwareConfigManager;
import com.garnovex.library.device.gnss.util.DeviceUtil;
import com.garnovex.daldelin.R;
import com.garnovex.daldelin.dialog.CounterDownDialog;
import com.garnovex.daldelin.dialog.CustomTipDialog;
import com.garnovex.daldelin.fragment.CountdownFragment;

import io.reactivex.disposables.Disposable;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

import app.ui.function.EventTracker;

public abstract class BaseActivity extends AppCompatActivity implements View.OnClickListener, CustomTitleBar.OnTitleBarClickListener, CustomTitleBar.OnClickListener, CounterDownView.ProgressListener, CustomKeyEventListenerRegistrar, CountdownFragment.TimeoutListener {
    public static final String TAG = "BaseActivity";
    /**
     * Computed once when the class loads; it turns on the Escape-to-Back remap in
     * dispatchKeyEvent.
     */
    protected static final boolean H7 = DeviceUtil.isH7();
    /**
     * Bound to the main looper, so work posted here runs on the UI thread whichever thread posts
     * it.
     */
    protected Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Read in onCreate after initSubData and again in onDestroy, so a subclass that sets it in a
     * field initializer or in initSubData gets a matching register and unregister.
     */
    protected boolean isRegisterToEventBus=false;
    /**
     * The one toast owned by showTipsInfo, which replaces or reuses it so messages don't pile up;
     * finish cancels it.
     */
    private Toast mToast=null;
    /**
     * The current loading dialog; showLoadingDialog reuses it, and it is set back to null after a
     * successful dismiss.
     */
    private SelectTemplateProgressDialog mLoadingDialog;
    /**
     * Set true here and not changed in this class; onLoadingDialogTimeOut checks it before showing
     * the timeout tip.
     */
    private boolean mIsShowParamSetTimeOutTip=true;
    /**
     * Found by tag or created in onCreate; showLoadingDialog and resetLoadingDialogTimer start it,
     * and hideLoadingDialog and onProgressTimerOut stop it.
     */
    private CountdownFragment mTimerFragment;
    @Nullable
    private CustomKeyEventListener2 mCustomKeyEventListener;
    /**
     * Disposed in onDestroy if it is still active.
     */
    protected Disposable mDisposable;
    /**
     * At most one countdown dialog is tracked; delayExecuteWithDialog dismisses the old one before
     * it shows a new one.
     */
    CounterDownDialog counterDownDialog = null;
    /**
     * True from showLoadingDialog until hideLoadingDialog. While it is true, another
     * showLoadingDialog call returns at once and does not even update the message.
     */
    private boolean isShowDialog = false;
    /**
     * Starts at construction time, so isFastDoubleClick treats a click within 500 ms of the
     * activity being created as a fast click.
     */
    private long lastClickTime = System.currentTimeMillis();
    public BottomClickListener onClickBottomListener;

    /**
     * The first child of android.R.id.content is the root of the layout just set, and it goes to
     * the onSetContentView hook; both setContentView overloads call this after super.
     */
    private void initContentView() {
        ViewGroup contentView = findViewById(android.R.id.content);
        View view = contentView.getChildAt(0);
        onSetContentView(view);
    }

    public void setOnClickBottomListener(BottomClickListener onClickBottomListener){
        this.onClickBottomListener= onClickBottomListener;
    }

    /**
     * A LayoutInflater accepts only one factory, and AppCompat installs its own in onCreate only
     * if none is set, so this runs before super.onCreate. Because AppCompat's factory is then
     * skipped, the fallback calls getDelegate().createView to keep AppCompat's widget
     * substitution.
     */
    private void setCustomViewFactory() {
        LayoutInflater factory = LayoutInflater.from(this);
        factory.setFactory2(new LayoutInflater.Factory2() {
            @Override
            public View onCreateView(@Nullable View parent, @NonNull String name, @NonNull Context context, @NonNull AttributeSet attrs) {
                // Only a "Button" tag whose customTooltipText attribute is true becomes a
                // BottomBarButton. The TypedArray is recycled before returning, and every other
                // tag goes to the delegate.
                if (TextUtils.equals("Button", name)) {
                    TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.BottomBarButton);
                    boolean useCustomTooltip = typedArray.getBoolean(R.styleable.BottomBarButton_customTooltipText, false);
                    typedArray.recycle();

                    if (useCustomTooltip) {
                        return new BottomBarButton(context, attrs);
                    }
                }

                AppCompatDelegate delegate = getDelegate();
                return delegate.createView(parent, name, context, attrs);
            }

            @Override
            public View onCreateView(@NonNull String name, @NonNull Context context, @NonNull AttributeSet attrs) {
                // The Factory variant without a parent forwards with a null parent.
                return onCreateView(null, name, context, attrs);
            }
        });
    }

    public void addViewClickListener(@Nullable View view) {
        if (view == null) {
            return;
        }
        view.setOnClickListener(this);
    }

    /**
     * 延时多少s执行
     * @param onFinishListener
     */
    public void delayExecuteWithDialog(@NonNull CounterDownView.ProgressListener onFinishListener) {
        // Uses a three-second countdown by default.
        delayExecuteWithDialog(onFinishListener, 3);
    }

    /**
     * 延时多少s执行
     * @param second
     * @param onFinishListener
     */
    public void delayExecuteWithDialog(@NonNull CounterDownView.ProgressListener onFinishListener, int second) {
        // Zero or a negative count runs the listener at once on the calling thread, with no
        // dialog.
        if (second <= 0) {
            onFinishListener.onFinish();
            return;
        }

        if (counterDownDialog != null) {
            // dismissAllowingStateLoss does not throw if the activity's state is already saved.
            counterDownDialog.dismissAllowingStateLoss();
        }
        // 创建新的倒计时对话框
        counterDownDialog = CounterDownDialog.newInstance(second);
        counterDownDialog.setProgressListener2(onFinishListener);
        // Shown through the support fragment manager under the tag "Counter".
        counterDownDialog.show(getSupportFragmentManager(), "Counter");
    }

    /**
     * hideLoadingDialog clears mLoadingDialog only when dismissing succeeds; this clears it in
     * every case.
     */
    public void destroyLoadingDialog() {
        hideLoadingDialog();
        mLoadingDialog = null;
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        // A custom listener consumes the event only when it is enabled and its handler returns
        // true; otherwise the event falls through to the remaps below.
        CustomKeyEventListener2 customKeyEventListener = getCustomKeyEventListener();
        if (customKeyEventListener != null) {
            if (customKeyEventListener.isCustomKeyEnabled() && customKeyEventListener.onCustomKeyEvent(event.getKeyCode(), event)) {
                return true;
            }
        }

        if (H7 && event.getKeyCode() == KeyEvent.KEYCODE_ESCAPE) {
            // The new event carries only the action and KEYCODE_BACK; repeat count, meta state and
            // times from the original are not carried over.
            return super.dispatchKeyEvent(new KeyEvent(event.getAction(), KeyEvent.KEYCODE_BACK));
        }

        // mapLetterToNumber is false here, so the remap only happens in subclasses that override
        // it.
        if (event != null && mapLetterToNumber()) {
            Integer mappedKeyCode = KeyNumberMapper.mapKeyEvent(event);
            if (mappedKeyCode != null) {
                // The replacement event keeps the original action, so the key-down and the key-up
                // each arrive as the mapped digit.
                KeyEvent newEvent = new KeyEvent(event.getAction(), mappedKeyCode);
                return super.dispatchKeyEvent(newEvent);
            }
        }

        return super.dispatchKeyEvent(event);
    }

    public CountdownFragment getTimer(){
        return mTimerFragment;
    }

    /**
     * Its state is static, so the shift timing and last mapping are shared by every activity of
     * this class in the process.
     */
    private static class KeyNumberMapper {
        /**
         * A digit key pressed within this many milliseconds after left Shift (or after the last
         * shifted digit) is mapped through keyToKeyCode.
         */
        private static final long DOUBLE_TAP_INTERVAL_MS = 500;
        /**
         * Holds the mapping chosen on the last ACTION_DOWN so the matching key-up returns the same
         * code.
         */
        private static Integer lastMappedNumber = null;
        private static Long lastTapTime = null;

        /**
         * Letters A to Z plus Space map in threes onto keypad rows 7-8-9, 4-5-6 and 1-2-3. The
         * digit keys 3, 4 and 5 map to 0, and Semicolon, Backslash and the digit 2 map to ".".
         */
        private static final Map<Integer, String> keyToDigit = new HashMap<>();
        /**
         * Has the same keys as keyToDigit except the "." group, so those three keys get no code
         * here and pass through unmapped.
         */
        private static final Map<Integer, Integer> keyToKeyCode = new HashMap<>();
        static {
            // 7 8 9
            keyToDigit.put(KeyEvent.KEYCODE_A, "7");
            keyToDigit.put(KeyEvent.KEYCODE_B, "7");
            keyToDigit.put(KeyEvent.KEYCODE_C, "7");
            keyToDigit.put(KeyEvent.KEYCODE_D, "8");
            keyToDigit.put(KeyEvent.KEYCODE_E, "8");
            keyToDigit.put(KeyEvent.KEYCODE_F, "8");
            keyToDigit.put(KeyEvent.KEYCODE_G, "9");
            keyToDigit.put(KeyEvent.KEYCODE_H, "9");
            keyToDigit.put(KeyEvent.KEYCODE_I, "9");
            // 4 5 6
            keyToDigit.put(KeyEvent.KEYCODE_J, "4");
            keyToDigit.put(KeyEvent.KEYCODE_K, "4");
            keyToDigit.put(KeyEvent.KEYCODE_L, "4");
            keyToDigit.put(KeyEvent.KEYCODE_M, "5");
            keyToDigit.put(KeyEvent.KEYCODE_N, "5");
            keyToDigit.put(KeyEvent.KEYCODE_O, "5");
            keyToDigit.put(KeyEvent.KEYCODE_P, "6");
            keyToDigit.put(KeyEvent.KEYCODE_Q, "6");
            keyToDigit.put(KeyEvent.KEYCODE_R, "6");
            // 1 2 3
            keyToDigit.put(KeyEvent.KEYCODE_S, "1");
            keyToDigit.put(KeyEvent.KEYCODE_T, "1");
            keyToDigit.put(KeyEvent.KEYCODE_U, "1");
            keyToDigit.put(KeyEvent.KEYCODE_V, "2");
            keyToDigit.put(KeyEvent.KEYCODE_W, "2");
            keyToDigit.put(KeyEvent.KEYCODE_X, "2");
            keyToDigit.put(KeyEvent.KEYCODE_Y, "3");
            keyToDigit.put(KeyEvent.KEYCODE_Z, "3");
            keyToDigit.put(KeyEvent.KEYCODE_SPACE, "3");
            // 0
            keyToDigit.put(KeyEvent.KEYCODE_3, "0");
            keyToDigit.put(KeyEvent.KEYCODE_4, "0");
            keyToDigit.put(KeyEvent.KEYCODE_5, "0");
            // .
            keyToDigit.put(KeyEvent.KEYCODE_SEMICOLON, ".");
            keyToDigit.put(KeyEvent.KEYCODE_BACKSLASH, ".");
            keyToDigit.put(KeyEvent.KEYCODE_2, ".");

            // 7 8 9
            keyToKeyCode.put(KeyEvent.KEYCODE_A, KeyEvent.KEYCODE_7);
            keyToKeyCode.put(KeyEvent.KEYCODE_B, KeyEvent.KEYCODE_7);
            keyToKeyCode.put(KeyEvent.KEYCODE_C, KeyEvent.KEYCODE_7);
            keyToKeyCode.put(KeyEvent.KEYCODE_D, KeyEvent.KEYCODE_8);
            keyToKeyCode.put(KeyEvent.KEYCODE_E, KeyEvent.KEYCODE_8);
            keyToKeyCode.put(KeyEvent.KEYCODE_F, KeyEvent.KEYCODE_8);
            keyToKeyCode.put(KeyEvent.KEYCODE_G, KeyEvent.KEYCODE_9);
            keyToKeyCode.put(KeyEvent.KEYCODE_H, KeyEvent.KEYCODE_9);
            keyToKeyCode.put(KeyEvent.KEYCODE_I, KeyEvent.KEYCODE_9);
            // 4 5 6
            keyToKeyCode.put(KeyEvent.KEYCODE_J, KeyEvent.KEYCODE_4);
            keyToKeyCode.put(KeyEvent.KEYCODE_K, KeyEvent.KEYCODE_4);
            keyToKeyCode.put(KeyEvent.KEYCODE_L, KeyEvent.KEYCODE_4);
            keyToKeyCode.put(KeyEvent.KEYCODE_M, KeyEvent.KEYCODE_5);
            keyToKeyCode.put(KeyEvent.KEYCODE_N, KeyEvent.KEYCODE_5);
            keyToKeyCode.put(KeyEvent.KEYCODE_O, KeyEvent.KEYCODE_5);
            keyToKeyCode.put(KeyEvent.KEYCODE_P, KeyEvent.KEYCODE_6);
            keyToKeyCode.put(KeyEvent.KEYCODE_Q, KeyEvent.KEYCODE_6);
            keyToKeyCode.put(KeyEvent.KEYCODE_R, KeyEvent.KEYCODE_6);
            // 1 2 3
            keyToKeyCode.put(KeyEvent.KEYCODE_S, KeyEvent.KEYCODE_1);
            keyToKeyCode.put(KeyEvent.KEYCODE_T, KeyEvent.KEYCODE_1);
            keyToKeyCode.put(KeyEvent.KEYCODE_U, KeyEvent.KEYCODE_1);
            keyToKeyCode.put(KeyEvent.KEYCODE_V, KeyEvent.KEYCODE_2);
            keyToKeyCode.put(KeyEvent.KEYCODE_W, KeyEvent.KEYCODE_2);
            keyToKeyCode.put(KeyEvent.KEYCODE_X, KeyEvent.KEYCODE_2);
            keyToKeyCode.put(KeyEvent.KEYCODE_Y, KeyEvent.KEYCODE_3);
            keyToKeyCode.put(KeyEvent.KEYCODE_Z, KeyEvent.KEYCODE_3);
            keyToKeyCode.put(KeyEvent.KEYCODE_SPACE, KeyEvent.KEYCODE_3);
            // 0
            keyToKeyCode.put(KeyEvent.KEYCODE_3, KeyEvent.KEYCODE_0);
            keyToKeyCode.put(KeyEvent.KEYCODE_4, KeyEvent.KEYCODE_0);
            keyToKeyCode.put(KeyEvent.KEYCODE_5, KeyEvent.KEYCODE_0);
        }

        private static boolean hasDigitMapping(int keyCode) {
            return keyToDigit.containsKey(keyCode);
        }

        private static boolean isNumericInput(EditText editText) {
            // True if the input type has the number class bit or either the decimal or signed
            // number flag.
            return (editText.getInputType() & InputType.TYPE_CLASS_NUMBER) != 0 || (editText.getInputType() & InputType.TYPE_NUMBER_FLAG_DECIMAL) != 0 || (editText.getInputType() & InputType.TYPE_NUMBER_FLAG_SIGNED) != 0;
        }

        private static void insertText(EditText editText, String char1) {
            // When there is a selection, it is replaced and the cursor moves to the end of the
            // text; otherwise the text goes in at the cursor.
            if (editText.getSelectionStart() != editText.getSelectionEnd()) {
                editText.getText().replace(editText.getSelectionStart(), editText.getSelectionEnd(), char1);
                editText.setSelection(editText.getText().length());
            } else {
                editText.getText().insert(editText.getSelectionStart(), char1);
            }
        }

        /**
         * Example: Shift-left down at t=1000 records the time and returns null. Key 4 down at
         * t=1200 is within 500 ms, so it returns KEYCODE_0 and moves the window to 1200, and its
         * key-up also returns KEYCODE_0. Key 4 down at t=1800 matches no branch and returns null.
         * A down on A clears the shift time and returns KEYCODE_7.
         */
        public static Integer mapKeyEvent(KeyEvent event) {
            if (event == null) return null;

            int keyCode = event.getKeyCode();
            Integer mappedKeyCode = null;

            if (event.getAction() == KeyEvent.ACTION_DOWN) {
                if (keyCode == KeyEvent.KEYCODE_SHIFT_LEFT) {
                    lastTapTime = System.currentTimeMillis();
                } else if (keyCode >= KeyEvent.KEYCODE_0 && keyCode <= KeyEvent.KEYCODE_9 && lastTapTime != null && (System.currentTimeMillis() - lastTapTime) < DOUBLE_TAP_INTERVAL_MS) {
                    // digit key pressed shortly after left shift
                    mappedKeyCode = keyToKeyCode.get(keyCode);
                    if (mappedKeyCode != null) {
                        // The window is extended only by a digit that actually mapped; key 2 has
                        // no entry and leaves the time as it was.
                        lastTapTime = System.currentTimeMillis();
                    }
                } else if (keyCode < KeyEvent.KEYCODE_0 || keyCode > KeyEvent.KEYCODE_9) {
                    lastTapTime = null;
                    mappedKeyCode = keyToKeyCode.get(keyCode);
                }
                lastMappedNumber = mappedKeyCode;
            } else {
                // Any action other than down reuses the last down's result whatever its key code,
                // except that a left-Shift key-up always yields null.
                mappedKeyCode = lastMappedNumber;
                if (keyCode == KeyEvent.KEYCODE_SHIFT_LEFT) {
                    mappedKeyCode = null;
                }
            }

            return mappedKeyCode;
        }
    }

    /**
     * Hook that subclasses override to turn on the letter-to-digit remap in dispatchKeyEvent.
     */
    protected boolean mapLetterToNumber() {
        return false;
    }

    public <T extends View> T findViewById(int id, boolean addClickListener) {
        // When addClickListener is true the id must exist in the current layout, because the
        // result is used without a null check.
        T view = findViewById(id);
        if (addClickListener) {
            view.setOnClickListener(this);
        }
        return view;
    }

    @Override
    public void finish() {
        // Cancels a pending tip so it does not stay on screen after the activity closes.
        if (mToast != null) {
            mToast.cancel();
        }
        super.finish();
    }

    public int getCurrentOrientation() {
        // AppContextHelper.languageType is used as a fixed orientation when it equals the portrait
        // or landscape constant. Otherwise the current configuration decides, and anything other
        // than landscape counts as portrait.
        if (AppContextHelper.languageType == ActivityInfo.SCREEN_ORIENTATION_PORTRAIT ||
                AppContextHelper.languageType == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE) {
            return AppContextHelper.languageType;
        }

        int currentOrientation = getResources().getConfiguration().orientation;
        if (currentOrientation == Configuration.ORIENTATION_LANDSCAPE) {
            return ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE;
        } else {
            return ActivityInfo.SCREEN_ORIENTATION_PORTRAIT;
        }
    }

    @Nullable
    protected CustomKeyEventListener2 getCustomKeyEventListener() {
        return mCustomKeyEventListener;
    }

    public Handler getHandler() {
        return handler;
    }

    public void hideLoadingDialog() {
        // With no dialog it returns early and leaves isShowDialog unchanged.
        if (mLoadingDialog == null) {
            return;
        }
        isShowDialog =false;
        try {
            // A failed dismiss is ignored and leaves mLoadingDialog set, so a later hide can
            // retry.
            mLoadingDialog.dismissAllowingStateLoss();
            mLoadingDialog = null;
        } catch (Exception e) {
        }
        if (mTimerFragment != null) {
            mTimerFragment.stopTimer();
        }
    }

    protected boolean isFastDoubleClick() {
        long time = System.currentTimeMillis();
        long timeD = time - lastClickTime;
        // The 500 ms window is inclusive. lastClickTime moves only on an accepted click, so a run
        // of taps each under 500 ms after the last accepted one are all rejected. A negative gap,
        // from the clock moving back, counts as accepted.
        if ( 0 <= timeD && timeD <= 500 ) {
            return true;
        }
        lastClickTime = time;
        return false;
    }

    @Override
    public void onBack() {
        // The title bar's back action closes the activity.
        finish();
    }

    @Override
    public void onClick(View v) {

    }

    @Override
    public void onFinish() {

    }

    @Override
    public void onFindCustomKeyEventListener(@NonNull CustomKeyEventListener2 listener) {
        mCustomKeyEventListener = listener;
    }

    @Override
    public void onHelpButton() {
    }

    @Override
    public void onOptionsButtonClick() {
        TitleBarClickHelper.notifyTitleBarBack(this);
    }

    public void onSetContentView(@NonNull View contentView) {

    }

    public void onLoadingDialogTimeOut() {
        // Shows the ParamSetTimeOut tip before closing the dialog and stopping its timer.
        if (mIsShowParamSetTimeOutTip) {
            showTipsInfo(R.string.ParamSetTimeOut);
        }

        hideLoadingDialog();
    }

    @Override
    public boolean onTick(CounterDownView view) {
        // CounterDownHelper decides whether this tick is consumed.
        return CounterDownHelper.consume(this, view);
    }

    /**
     * Hook that runs in onCreate after the orientation is set and before the EventBus flag is
     * read.
     */
    protected void initSubData() {
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        setCustomViewFactory();
        // The factory must already be installed before this call (see setCustomViewFactory).
        super.onCreate(savedInstanceState);
        setRequestedOrientation(getCurrentOrientation());
        initSubData();
        // Also set again in onResume, so it tracks the most recently resumed activity.
        AppContextHelper.currentActivity=this;
        if (isRegisterToEventBus) {
            EventBus.getDefault().register(this);
        }

        // Applies the configured language after the delegate is created and before the timer
        // fragment is added.
        AppContextHelper.applyLanguage(this, SoftwareConfigManager.getInstance().getConfig().getSystemConfig().getLanguage());

        // Uses the framework fragment manager, not the support one, and reuses a fragment already
        // stored under the tag so a recreated activity does not add a second timer.
        mTimerFragment = (CountdownFragment) getFragmentManager().findFragmentByTag("ProgressTimer");
        if (mTimerFragment == null) {
            mTimerFragment = new CountdownFragment();
            android.app.FragmentManager fm = getFragmentManager();
            android.app.FragmentTransaction transaction = fm.beginTransaction();
            transaction.add(mTimerFragment, "ProgressTimer");
            // The commit is asynchronous and allows state loss, so the fragment may not be
            // attached yet when onCreate returns.
            transaction.commitAllowingStateLoss();
        }
        // Colours the status bar for every activity that extends this class.
        getWindow().setStatusBarColor(Color.parseColor("#27292e"));
        //监听fragment页面进入，用于页面埋点事件
        getSupportFragmentManager().registerFragmentLifecycleCallbacks(fragmentLifecycleCallbacks, true);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregisters only while the flag is still true, matching the registration done in
        // onCreate.
        if (isRegisterToEventBus) {
            EventBus.getDefault().unregister(this);
        }
        // Disposes the subscription only if it exists and is still active.
        if (mDisposable!=null&&!mDisposable.isDisposed()){
            mDisposable.dispose();
        }
        //取消监听fragment页面进入，用于页面埋点事件
        getSupportFragmentManager().unregisterFragmentLifecycleCallbacks(fragmentLifecycleCallbacks);
    }

    @Override
    protected void onPause() {
        super.onPause();
        EventTracker.INSTANCE.onActivityPaused(this);
    }

    @Override
    public void onProgressTimerOut() {
        // The tip and the dismiss come first; hideLoadingDialog has already stopped the timer, and
        // this call stops it again.
        onLoadingDialogTimeOut();
        mTimerFragment.stopTimer();
    }

    @Override
    protected void onResume() {
        super.onResume();
        AppContextHelper.currentActivity=this;
        EventTracker.INSTANCE.onActivityResumed(this);
    }

    public void resetLoadingDialogTimer(long timeOutMs) {
        // Restarts with the new duration only if a timeout is already running; with no running
        // timer it does nothing.
        if (mTimerFragment.isTimerRunning()) {
            mTimerFragment.stopTimer();
            mTimerFragment.startTimer(timeOutMs);
        }
    }

    public void setBaseControlTxt(int widgetResId, String text) {
        try {
            // Null becomes an empty string, and views that match none of the listed types are left
            // unchanged.
            if (null == text) {
                text = "";
            }
            View control = findViewById(widgetResId);
            if (null == control) {
                return;
            } else if (control instanceof EditTextWithDeleteButton) {
                ((EditTextWithDeleteButton) control).setText(text);
            } else if (control instanceof EditText) {
                ((EditText) control).setText(text);
            } else if (control instanceof TextView) {
                ((TextView) control).setText(text);
            }
        } catch (ClassCastException e) {
            // Do nothing
        }
    }

    @Override
    public void setContentView(int id) {
        super.setContentView(id);
        initContentView();
    }

    public void setControlButton(int resId, String text) {
        try {
            // An id that is not a Button throws ClassCastException, which is caught, so the call
            // does nothing.
            Button ctrl = (Button) findViewById(resId);
            if (null == ctrl) return;

            if (null == text) {
                text = "";
            }

            ctrl.setText(text);
        } catch (ClassCastException e) {
            // Do nothing
        }
    }

    public void setControlEditText(int resId, String text) {
        try {
            EditText ctrl = (EditText) findViewById(resId);
            if (null == ctrl) return;

            if (null == text) {
                text = "";
            }

            ctrl.setText(text);
        } catch (ClassCastException e) {
            // Do nothing
        }
    }

    public void setControlText(int resId, String text) {
        try {
            View ctrl = findViewById(resId);
            // SettingItemEditTextBar receives the text as given, even null; any other view gets ""
            // in place of null and is cast to TextView, and a failed cast is ignored.
            if (ctrl instanceof SettingItemEditTextBar) {
                ((SettingItemEditTextBar) ctrl).setValue(text);
            } else if (null != ctrl) {
                if (null == text) {
                    text = "";
                }

                ((TextView) ctrl).setText(text);
            }
        } catch (ClassCastException e) {
            // Do nothing
        }
    }

    @Override
    public void setContentView(View view) {
        super.setContentView(view);
        initContentView();
    }

    public void setLoadingMessage(String msg) {
        // Does nothing when no loading dialog exists.
        if (mLoadingDialog == null) {
            return;
        }

        mLoadingDialog.setMessage(msg);
    }

    public void setSelectDialogBarValue(int resId, String value) {
        // No null or type check here, so the id must refer to a SettingItemSelectDialogBar in the
        // current layout.
        SettingItemSelectDialogBar ctrl = (SettingItemSelectDialogBar) findViewById(resId);
        ctrl.setValue(value);
    }

    public void setTextBarValue(int resId, String value) {
        View view = findViewById(resId);
        // The value is passed as given, null included; views of other types are ignored.
        if (view instanceof SettingItemEditTextBar) {
            ((SettingItemEditTextBar) view).setValue(value);
        } else if (view instanceof SettingItemTextBar) {
            ((SettingItemTextBar) view).setValue(value);
        } else if (view instanceof TextView) {
            ((TextView) view).setText(value);
        }
    }

    public void setTitleListener() {
        // Only a CustomTitleBar under R.id.titleBar gets this activity as its listener.
        View view = findViewById(R.id.titleBar);
        if (view instanceof CustomTitleBar) {
            ((CustomTitleBar) view).setTitleBarClickListener(this);
        }
    }

    public void setViewVisibility(@Nullable View view, int visibility) {
        if (view == null) {
            return;
        }
        view.setVisibility(visibility);
    }

    public void showDialogTipMessage(String msg) {
        // Shows the tip with no button callbacks.
        showDialogTipMessage(msg, null);
    }

    public void showDialogTipMessage(String msg, BottomClickListener listener) {
        // An empty or null message shows nothing; each button callback runs only when a listener
        // is given.
        if (TextUtils.isEmpty(msg)) return;

        CustomTipDialog.showTip(this, msg, () -> {
            if (listener != null) {
                listener.onPositiveClick();
            }
        }, () -> {
            if (listener != null) {
                listener.onNegativeClick();
            }
        });
    }

    public void showLoadingDialog(int delaySecond, String msg) {
        // A time of 0 starts no timeout, so the dialog stays until hidden.
        showLoadingDialog(delaySecond, 0, msg);
    }

    public void showLoadingDialogAutoTimeout(int delaySecond) {
        // Shows with an empty message and a 5000 ms timeout.
        showLoadingDialog(delaySecond, (long) 5000);
    }

    public void showLoadingDialog(int delaySecond, long time) {
        showLoadingDialog(delaySecond, time, "");
    }

    public void showLoadingDialog(final int delaySecond, long time, String msg) {
        // Returns while a dialog is already marked as shown.
        if (isShowDialog){
            return;
        }
        isShowDialog=true;

        // Reuses the existing dialog when present and shows it only if it is not already added,
        // under an empty tag. A time above 0 starts the CountdownFragment, and onProgressTimerOut
        // handles the expiry.
        SelectTemplateProgressDialog progressDialog = mLoadingDialog != null ? mLoadingDialog : SelectTemplateProgressDialog.newInstance(msg);
        progressDialog.setMessage(msg);

        if (!progressDialog.isAdded()) {
            progressDialog.show(getSupportFragmentManager(), "");
        }

        if (time > 0) {
            mTimerFragment.startTimer(time);
        }

        mLoadingDialog = progressDialog;
    }

    public void showLoadingDialog(@StringRes int resId) {
        // A delay of -1 and a time of 0, so no timeout is started.
        showLoadingDialog(-1, getString(resId));
    }

    public void showTipsInfo(@StringRes int resId) {
        // A resource id of 0 is skipped, because getString would throw for it.
        if (resId == 0) {
            return;
        }
        showTipsInfo(getString(resId));
    }

    public void showTipsInfoInBottom(int resId) {
        // No check for a zero id here, unlike showTipsInfo.
        showTipsInfoInBottom(getString(resId));
    }

    public void showTipsInfo(String msg) {
        showTipsInfo(msg, Gravity.CENTER, 0, 0);
    }

    public void showTipsInfoInBottom(String msg) {
        if (TextUtils.isEmpty(msg)) return;

        // Toaster's style and gravity are global, so they are set for this bottom toast and then
        // set to WhiteToastStyle and CENTER for later calls.
        com.hjq.toast.Toaster.cancel();
        com.hjq.toast.Toaster.setStyle(new com.hjq.toast.style.CustomToastStyle(R.layout.layout_toast));
        com.hjq.toast.Toaster.setGravity(Gravity.BOTTOM, 0, 10);
        com.hjq.toast.Toaster.show(msg);
        com.hjq.toast.Toaster.setStyle(new com.hjq.toast.style.WhiteToastStyle());
        com.hjq.toast.Toaster.setGravity(Gravity.CENTER);
    }

    public void showTipsInfo(String msg, int gravity, int x, int y) {
        if (TextUtils.isEmpty(msg)) {
            return;
        }

        // On API 27 and above the old toast is cancelled and a new one is made for each message.
        // Below that, one toast is created with empty text and reused through setText.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O_MR1) {
            if (mToast != null) {
                mToast.cancel();
                mToast = Toast.makeText(this, msg, Toast.LENGTH_SHORT);
                mToast.setGravity(gravity, x, y);
            }

            if (mToast == null) {
                mToast = Toast.makeText(this, msg, Toast.LENGTH_SHORT);
                mToast.setGravity(gravity, x, y);
            }
        } else {
            if (mToast == null) {
                mToast = Toast.makeText(this, "", Toast.LENGTH_SHORT);
                mToast.setGravity(gravity, x, y);
            }

            if (mToast == null) return;

            mToast.setText(msg);
            mToast.setDuration(Toast.LENGTH_SHORT);
        }

        mToast.show();
    }

    /**
     * Callbacks for the two buttons of the tip dialog from showDialogTipMessage.
     */
    public interface BottomClickListener {
        void onNegativeClick();
        void onPositiveClick();
    }

    /**
     * Registered in onCreate with recursive set to true, so child fragments are reported too.
     * Resume and pause go to EventTracker, and onDestroy unregisters it.
     */
    private final FragmentManager.FragmentLifecycleCallbacks fragmentLifecycleCallbacks =  new FragmentManager.FragmentLifecycleCallbacks() {
        @Override
        public void onFragmentResumed(@NonNull FragmentManager fm, @NonNull Fragment f) {
            super.onFragmentResumed(fm, f);
            EventTracker.INSTANCE.onFragmentResumed(f);
        }

        @Override
        public void onFragmentPaused(@NonNull FragmentManager fm, @NonNull Fragment f) {
            super.onFragmentPaused(fm, f);
            EventTracker.INSTANCE.onFragmentPaused(f);
        }
    };
}
