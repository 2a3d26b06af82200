/*
 * Base activity providing shared screen behaviour: loading dialogs with an optional timeout,
 * centred toast tips, keyboard dismissal on outside taps, orientation handling, and view helpers
 * for text and unit formatting. onCreate sets the orientation from intent extras or unit
 * preferences, hides the action bar, styles the system bars and attaches a headless TimerFragment
 * under the tag "ProgressTimer". ShowLoadingDialog* starts that timer when given a positive
 * duration; when it finishes, onFinish calls OnLoadingDialogTimeOut, which shows a tip and hides
 * both dialogs. Activities started from here inherit the orientation extras through the
 * startActivity overrides.
 */
package com.garnovex.ui.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.Rect;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import com.blankj.utilcode.util.SizeUtils;
import com.garnovex.ui.R;
import com.garnovex.ui.dialog.LoadingDialogFragment;
import com.garnovex.ui.fragment.TimerFragment;
import com.garnovex.ui.unitsystem.units.AngleData;
import com.garnovex.ui.unitsystem.units.AngleFormatter;
import com.garnovex.ui.unitsystem.units.LengthUnitType;
import com.garnovex.ui.utils.SavedStateBundleHelper;
import com.garnovex.ui.utils.ThemeUtils;
import com.garnovex.ui.utils.UnitPreferences;
import com.garnovex.ui.utils.TickTimer;
import com.garnovex.ui.widget.CustomTitleBar;
import com.garnovex.ui.widget.SettingItemEditTextBarPlus;
import com.garnovex.ui.widget.SettingItemSelectDialogBar;
import com.garnovex.ui.widget.SettingItemTextBar;

public class BaseCustomActivity  extends AppCompatActivity implements View.OnClickListener, CustomTitleBar.TitleBarListener,
                                                                      Handler.Callback, TickTimer.TickListener {

    /**
     * Intent extra keys that carry the orientation settings from one activity to the next;
     * fitOrientationForStartActivity writes them and onCreate reads them.
     */
    public static final String LOCK_ORIENTATION = "boolOrientationLocked";
    public static final String ORIENTATION = "intOrientation";

    private Toast mToast = null;
    private LoadingDialogFragment mLoadingDialog;
    private LoadingDialogFragment mLoadingDialogWhite;
    private TimerFragment mTimerFragment;
    /**
     * When true, a loading timeout also shows the over-time tip before the dialog closes.
     */
    private boolean mIsShowParamSetTimeOutTip = true;
    /**
     * Id passed by the most recent ShowLoadingDialog* call, or -1 if none has been made; neither
     * hiding nor timing out resets it.
     */
    protected int LoadingUnique = -1;
    private boolean mIsPausing;

    /**
     * Orientation passed in the intent, or -1 when the orientation came from preferences; copied
     * into intents for child activities.
     */
    protected int mOrientation = -1;
    protected boolean mOrientationLocked = false;

    protected Handler handler;

    /**
     * Time in milliseconds of the last accepted click, or -1 before the first one; shared by both
     * isFastDoubleClick overloads.
     */
    private long lastClickTime = -1;

    public void HideLoadingDialog()
    {
        HideLoadingDialog(false);
    }

    /**
     * Closes whichever loading dialogs have been created and stops the shared timer; does nothing
     * if neither dialog was ever shown.
     */
    public void HideLoadingDialog(boolean bInstantDismiss)
    {
        if (mLoadingDialog != null)
        {
            // A dialog with no Dialog object is not on screen, so dismissing is skipped, but the
            // timer is still stopped.
            if (mLoadingDialog.getDialog() != null)
            {
                if (!bInstantDismiss)
                {
                    // dismissAllowingStateLoss does not throw if the activity state has already
                    // been saved, so this path is the one to use from callbacks that may run late,
                    // such as the timeout.
                    mLoadingDialog.dismissAllowingStateLoss();
                }
                else
                {
                    mLoadingDialog.dismiss();
                }
            }
            if(mTimerFragment != null)
            {
                mTimerFragment.stopTimer();
            }
        }

        if (mLoadingDialogWhite != null)
        {
            if (mLoadingDialogWhite.getDialog() != null)
            {
                if (!bInstantDismiss)
                {
                    mLoadingDialogWhite.dismissAllowingStateLoss();
                }
                else
                {
                    mLoadingDialogWhite.dismiss();
                }
            }
            if(mTimerFragment != null)
            {
                mTimerFragment.stopTimer();
            }
        }

    }

    @Override
    public void onClick(View view)
    {

    }

    /**
     * Called from onFinish when the timer runs out; it shows the tip first and then uses the
     * state-loss-tolerant hide.
     */
    public void OnLoadingDialogTimeOut()
    {
        if(mIsShowParamSetTimeOutTip)
        {
            ShowTipsInfo(getString(R.string.sthlib_ui_over_time));
        }
        HideLoadingDialog();
    }

    /** The loading timer; its timeout ends in OnLoadingDialogTimeOut(). */
    public TimerFragment getTimer() {
        return mTimerFragment;
    }

    /**
     * Restarts the timeout with a new duration, but only if a timer is already running, so it
     * cannot start a timeout for a dialog that is not showing.
     */
    public void ResetLoadingDialogTimer(long lTotalTimer)
    {
        if(mTimerFragment != null)
        {
            if(mTimerFragment.isTimerRunning())
            {
                mTimerFragment.stopTimer();
                mTimerFragment.startTimer(lTotalTimer,lTotalTimer);
            }
        }
    }

    public void SetLoadingMessage(String label)
    {
        if (mLoadingDialog != null)
        {
            mLoadingDialog.setMessage(label);
        }
        if(mLoadingDialogWhite != null)
        {
            mLoadingDialogWhite.setMessage(label);
        }
    }

    public void ShowLoadingDialog(int unique, String label)
    {
        ShowLoadingDialog(unique, 0, label);
    }

    public void ShowLoadingDialogWhiteStyle(int unique, String label)
    {
        ShowLoadingDialogWhiteStyle(unique, 0, label);
    }

    public void ShowLoadingDialog(int unique, long lTotalTimer)
    {
        ShowLoadingDialog(unique, lTotalTimer, "");
    }

    public void ShowLoadingDialogWhiteStyle(int unique, long lTotalTimer)
    {
        ShowLoadingDialogWhiteStyle(unique, lTotalTimer, "");
    }

    /**
     * The dialog is created once with style 0 and then reused; later calls only change the message
     * and, if a duration is given, the timeout.
     */
    public void ShowLoadingDialog(int unique, long lTotalTimer, String label)
    {
        try
        {
            // Stored even if showing fails below, since the exception is caught and only printed.
            LoadingUnique = unique;
            if (mLoadingDialog == null) {
                mLoadingDialog = LoadingDialogFragment.newInstanceWithStyle(label, 0);
            }

            // showNow is skipped when the fragment is already added, so a second call while the
            // dialog is open updates it instead of adding it twice.
            if (!mLoadingDialog.isAdded())
            {
                mLoadingDialog.showNow(getSupportFragmentManager(), "LoadingFragment");
            }

            mLoadingDialog.setMessage(label);

            // A duration of 0, as the label-only overloads pass, shows the dialog with no timeout;
            // it stays until HideLoadingDialog is called.
            if(lTotalTimer > 0)
            {
                mTimerFragment.startTimer(lTotalTimer,lTotalTimer);
            }
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
    }
    /**
     * Same flow as ShowLoadingDialog but with style 1, its own fragment field and its own tag, so
     * both dialogs can exist independently.
     */
    public void ShowLoadingDialogWhiteStyle(int unique, long lTotalTimer, String label)
    {
        try
        {
            LoadingUnique = unique;
            if (mLoadingDialogWhite == null) {
                mLoadingDialogWhite = LoadingDialogFragment.newInstanceWithStyle(label, 1);
            }

            if (!mLoadingDialogWhite.isAdded())
            {
                mLoadingDialogWhite.showNow(getSupportFragmentManager(), "LoadingWhiteStyleFragment");
            }

            mLoadingDialogWhite.setMessage(label);
            if(lTotalTimer > 0)
            {
                mTimerFragment.startTimer(lTotalTimer,lTotalTimer);
            }
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
    }


    public void ShowTipsInfo(int stringRes)
    {
        ShowTipsInfo(getString(stringRes));
    }

    /**
     * Shows a short centred toast; null or empty text shows nothing.
     */
    public void ShowTipsInfo(String info) {
        if (TextUtils.isEmpty(info)) {
            return;
        }

        // From API 27 on, the previous toast is cancelled and a fresh one is built for each
        // message, rather than reusing one toast with setText as on older versions.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O_MR1) {
            if (mToast != null) {
                mToast.cancel();
                mToast = Toast.makeText(this, info, Toast.LENGTH_SHORT);
                mToast.setGravity(Gravity.CENTER, 0, 0);
            }
            if (mToast == null) {
                mToast = Toast.makeText(this, info, Toast.LENGTH_SHORT);
                mToast.setGravity(Gravity.CENTER, 0, 0);
            }

        } else {
            if (mToast == null) {
                mToast = Toast.makeText(this, "", Toast.LENGTH_SHORT);
                mToast.setGravity(Gravity.CENTER, 0, 0);
            }
            if (mToast == null) {
                return;
            }
            mToast.setText(info);
            mToast.setDuration(Toast.LENGTH_SHORT);
        }

        mToast.show();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {    //把操作放在用户点击的时候
            View v = getCurrentFocus();      //得到当前页面的焦点
            if (v instanceof EditText) {    //判断是否是EditText
                // Only taps while an EditText has focus are checked; the event is always passed on
                // to super afterwards, so the tap still reaches its target.
                Rect outRect = new Rect();
                v.getGlobalVisibleRect(outRect);     //得到EditText的当前位置
                int[] location = new int[2];
                v.getLocationOnScreen(location);    //把 x，y放入到 location数组里
                int y = location[1];
                int top = outRect.top;
                if (y < top) {                 //输入框在上方 所以 x y 用输入框坐标实时变化才能跟随
                    outRect.offset(0, location[1] - outRect.top);     //X轴不用管，只有Y实时变化
                }
                // The hit area is grown by 10 dp on each side, so a tap just next to the field
                // keeps the keyboard open.
                int margin = SizeUtils.dp2px(10);
                outRect.inset(-margin, -margin);
                //扩展一点
                if (!outRect.contains((int) ev.getRawX(), (int) ev.getRawY())) {
                    //如果手指点击点在输入框的外部
                    v.clearFocus();
                    InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(v.getWindowToken(), 0);  //收键盘
                }
            }
        }
        return super.dispatchTouchEvent(ev);
    }

    /**
     * Connects the title bar's back and help callbacks to onBack and onHelpButton; layouts without
     * R.id.titleBar are skipped.
     */
    public void setTitleListener() {
        CustomTitleBar titleBar = findViewById(R.id.titleBar);
        if (titleBar != null) {
            titleBar.setOnClickListener((CustomTitleBar.TitleBarListener) this);
        }
    }

    /**
     * Each id must exist in the current layout, since the found view is used without a null check.
     */
    protected void setViewOnClickListener(int... v) {
        for (int i : v) {
            View view = findViewById(i);
            view.setOnClickListener(this);
        }
    }

    @Override
    public void onHelpButton() {

    }

    @Override
    public void onBack() {
        onBackPressed();
    }

    /**
     * Null text is shown as an empty string, a missing id is ignored, and an id whose view is not
     * a TextView throws ClassCastException at the assignment, which is caught and ignored.
     */
    public void setControlText(int id, String text)
    {
        try
        {
            TextView tv = findViewById(id);

            if (tv != null)
            {
                tv.setText(text == null ? "" : text);
            }
        }
        catch (ClassCastException ex)
        {

        }
    }

    /**
     * Same null and type handling as setControlText, for an EditText.
     */
    public void setControlEditText(int id, String text)
    {
        try
        {
            EditText et = findViewById(id);

            if (et != null)
            {
                et.setText(text == null ? "" : text);
            }
        }
        catch (ClassCastException ex)
        {

        }
    }

    /**
     * Same null and type handling as setControlText, for a Button.
     */
    public void setControlButton(int id, String text)
    {
        try
        {
            Button bt = findViewById(id);

            if (bt != null)
            {
                bt.setText(text == null ? "" : text);
            }
        }
        catch (ClassCastException ex)
        {

        }
    }


    /**
     * Returns true for a click within 500 ms of the last accepted one without updating the stored
     * time, so the window is measured from the last accepted click. Example: clicks at 1000, 1300
     * and 1600 ms give false, true, false, and 1600 becomes the new reference.
     */
    public boolean isFastDoubleClick() {
        if(lastClickTime < 0){
            lastClickTime = System.currentTimeMillis();
            return false;
        }
        long time = System.currentTimeMillis();
        long timeD = time - lastClickTime;
        // A negative gap, as when the system clock moves back, counts as a new click and resets
        // the reference time.
        if ( 0 <= timeD && timeD <= 500) {
            return true;
        }
        lastClickTime = time;
        return false;
    }

    /**
     * Same rules as the 500 ms version, with a caller-supplied window sharing the same
     * lastClickTime.
     */
    public boolean isFastDoubleClick(long intervalTime) {
        if(lastClickTime < 0){
            lastClickTime = System.currentTimeMillis();
            return false;
        }
        long time = System.currentTimeMillis();
        long timeD = time - lastClickTime;
        if ( 0 <= timeD && timeD <= intervalTime) {
            return true;
        }
        lastClickTime = time;
        return false;
    }

    protected boolean isGranted(String permission) {
        return androidx.core.content.ContextCompat.checkSelfPermission(this, permission) == PackageManager.PERMISSION_GRANTED;
    }

    @Override
    public boolean handleMessage(Message msg) {
        return false;
    }

    @Override
    public void onTick()
    {

    }

    /**
     * Timer completion handler: shows the timeout tip, hides the dialogs and stops the timer
     * again.
     */
    @Override
    public void onFinish()
    {
        OnLoadingDialogTimeOut();
        if(mTimerFragment != null)
        {
            mTimerFragment.stopTimer();
        }
    }

    /**
     * Hook that subclasses can override; it runs in onCreate after the status bar style is applied
     * and before the orientation is set.
     */
    protected void onAdaptDensity() {
    }

    @SuppressLint("WrongConstant")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Runs before super.onCreate, because that is where the saved state is first read,
        // including the restored fragments.
        SavedStateBundleHelper.applyClassLoader(this, savedInstanceState);
        super.onCreate(savedInstanceState);

        ThemeUtils.applyStatusBarStyle(this, 0);

        onAdaptDensity();

        int orientation = getIntent().getIntExtra(ORIENTATION, -1);
        mOrientation = orientation;

        // A non-negative extra is passed straight to setRequestedOrientation as an ActivityInfo
        // constant, while the preference value is an index mapped by setScreenOrientation.
        if (orientation >= 0) {
            setRequestedOrientation(orientation);
        } else {
            UnitPreferences unitPreferences = UnitPreferences.getInstance();
            int screenOrientation = unitPreferences.getTertiaryUnitIndex();
            setScreenOrientation(screenOrientation);
        }

        boolean orientationLocked = getIntent().getBooleanExtra(LOCK_ORIENTATION, false);
        mOrientationLocked = orientationLocked;

        // A lock request overrides the orientation chosen above with SCREEN_ORIENTATION_LOCKED,
        // which keeps whatever orientation the screen is in.
        if (orientationLocked) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LOCKED);
        }

        final androidx.appcompat.app.ActionBar supportActionBar = getSupportActionBar();
        if (supportActionBar != null) {
            supportActionBar.hide();
        }

        // The handler delivers messages to this activity's handleMessage, which subclasses
        // override.
        handler = new Handler(this);

        setNavigationBarColor();
        // After recreation, the framework restores the timer fragment under its tag; reusing it
        // avoids adding a second timer fragment.
        Fragment timerFragment = getSupportFragmentManager().findFragmentByTag("ProgressTimer");
        if(timerFragment instanceof TimerFragment){
            mTimerFragment = (TimerFragment)timerFragment;
        }
        if(mTimerFragment == null)
        {
            mTimerFragment = new TimerFragment();
            // commit runs asynchronously, so the fragment is attached later, not immediately after
            // this line.
            getSupportFragmentManager().beginTransaction().add(mTimerFragment, "ProgressTimer").commit();
        }
    }

    protected void setNavigationBarColor() {
        final Window window = getWindow();
        // Translucent flags are cleared so the status and navigation bar colours set below take
        // effect.
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS | WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);

            // White is used when the theme does not define the status bar colour attribute; in
            // that case, on API 23 and later, the light-status-bar flag requests dark icons so
            // they remain visible on white.
            int statusBarColor = Color.WHITE;
            TypedValue colorAttr = ThemeUtils.resolveThemeAttr(this, R.attr.sthlib_ui_status_bar_color);
            if (colorAttr != null) {
                statusBarColor = colorAttr.data;
            } else {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
                }
            }
            window.setStatusBarColor(statusBarColor);

            final int navigationColor = Color.BLACK;
            window.setNavigationBarColor(navigationColor);
        }
    }

    // whether this Activity is currently paused
    public boolean isPausing() {
        // True from onPause until the next onResume; false before the first pause.
        return mIsPausing;
    }

    @Override
    protected void onResume() {
        super.onResume();
        mIsPausing = false;
    }

    @Override
    protected void onPause() {
        super.onPause();
        mIsPausing = true;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    /**
     * Adds this activity's orientation and lock state to the intent unless the caller already set
     * those extras, so the started activity opens the same way. Example: with mOrientation -1 the
     * child also falls back to the preference value.
     */
    public Intent fitOrientationForStartActivity(Intent intent) {
        if (intent != null) {
            if (!intent.hasExtra(ORIENTATION)) {
                intent.putExtra(ORIENTATION, mOrientation);
            }
            if (!intent.hasExtra(LOCK_ORIENTATION)) {
                intent.putExtra(LOCK_ORIENTATION, mOrientationLocked);
            }
        }

        return intent;
    }

    /**
     * Static form for callers holding any Activity; intents for activities that are not a
     * BaseCustomActivity are returned unchanged.
     */
    public static Intent fitOrientationForStartActivity(Intent intent, Activity activity) {
        if (intent != null && activity instanceof BaseCustomActivity) {
            final BaseCustomActivity baseActivity = (BaseCustomActivity) activity;
            baseActivity.fitOrientationForStartActivity(intent);
        }

        return intent;
    }

    @Override
    public void startActivity(Intent intent) {
        // Both startActivity overloads route through fitOrientationForStartActivity, so every
        // launch from here carries the orientation extras.
        super.startActivity(fitOrientationForStartActivity(intent));
    }

    @Override
    public void startActivity(Intent intent, @Nullable Bundle options) {
        super.startActivity(fitOrientationForStartActivity(intent), options);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    /**
     * The result type is inferred from the caller's assignment; with setClick true the view must
     * exist, because it is used without a null check.
     */
    public <T extends View> T findViewById(int id, boolean setClick) {
        T view = findViewById(id);
        if (setClick) {
            view.setOnClickListener(this);
        }

        return view;
    }

    // 設定橫豎螢幕
    public void setScreenOrientation(int orientation) {
        // Index 0 follows the sensor, 1 forces landscape and 2 forces portrait; any other index
        // keeps the landscape default.
        int requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE;

        switch (orientation) {
            case 0:
                requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_SENSOR;
                break;

            case 1:
                requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE;
                break;

            case 2:
                requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT;
                break;
        }

        setRequestedOrientation(requestedOrientation);
    }

    /**
     * The setting-bar types are tested first and the first match wins; other view types and
     * missing ids, which fail instanceof, are ignored.
     */
    public void setTextBarValue(int id, String value)
    {
        View viewItem = findViewById(id);
        if (viewItem instanceof SettingItemEditTextBarPlus)
        {
            SettingItemEditTextBarPlus editTextBar = findViewById(id);
            editTextBar.setValue(value);
        }
        else if (viewItem instanceof SettingItemTextBar)
        {
            SettingItemTextBar textBar = findViewById(id);
            textBar.setValue(value);
        }
        else if (viewItem instanceof TextView)
        {
            ((TextView)viewItem).setText(value);
        }
    }

    /**
     * Returns 0 for null or unparsable input, since both exceptions are caught. Example: "1.5"
     * gives 1.5 and "abc" gives 0.
     */
    public double StringToDouble(String strValue)
    {
        double doubleValue = 0;
        try{
            doubleValue = Double.parseDouble(strValue);
        }
        catch (Exception e){

        }
        return doubleValue;
    }

    /**
     * The view with this id must be a SettingItemSelectDialogBar; any other type fails at the
     * cast.
     */
    public void setSelectDialogBarValue(int id, String value)
    {
        SettingItemSelectDialogBar selectDialogBar = findViewById(id);
        selectDialogBar.setValue(value);
    }

    /**
     * NaN is turned into 0 before formatting, so the text shows zero instead of NaN.
     */
    public String degreeToSystem(double value)
    {
        if (Double.isNaN(value)) {
            value = 0;
        }
        return AngleFormatter.formatAngleByType(value,AngleData.AngleType.NONE);
    }
    /**
     * Unlike degreeToSystem, the latitude and longitude variants pass NaN to the formatter
     * unchanged.
     */
    public String degreeToSystemLAT(double value)
    {
        return AngleFormatter.formatAngleByType(value,AngleData.AngleType.LAT);
    }
    public String degreeToSystemLON(double value)
    {
        return AngleFormatter.formatAngleByType(value,AngleData.AngleType.LON);
    }
    /**
     * Converts a length in metres to the default unit text, mapping NaN to 0 first as
     * degreeToSystem does.
     */
    public String meterToSysUnitStr(double value)
    {
        if (Double.isNaN(value)) {
            value = 0;
        }
        return LengthUnitType.formatLengthDefault(value);
    }
    /**
     * Formats the length without the unit label, with no NaN check.
     */
    public String meterToSysUnitStrNoUnit(double value)
    {
        return LengthUnitType.formatLengthFlagged(value, false);
    }
}
