/*
 * Runs a login and registration screen that takes a phone number or an email address, and signs
 * the user in either with a one-time code or with a password. Each action reads the inputs and
 * validates them through LoginAndRegisterViewModel, then checks the network asynchronously, then
 * observes a LiveData result from the view model. The mode flag isRegisterMode is shared by the
 * view toggling, the button dispatch and the result handlers, and it is persisted through the view
 * model between launches. The static SouthCloudManager flags pick the account type and can force
 * password entry. Every successful path ends in onLoginSuccess, which saves the session,
 * broadcasts SUCCESS and finishes, and onDestroy then broadcasts FINISHED.
 */
package com.garnovex.southcloud.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.InputType;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.blankj.utilcode.util.NetworkUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.LogUtils;
import com.bumptech.glide.Glide;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.garnovex.southcloud.BroadcastCont4SouthCloud;
import com.garnovex.southcloud.LoginSessionStore;
import com.garnovex.southcloud.R;
import com.garnovex.southcloud.SouthCloudManager;
import com.garnovex.southcloud.bean.HttpErrorBean;
import com.garnovex.southcloud.bean.LoginBean;
import com.garnovex.southcloud.network.utils.StringUtils;
import com.garnovex.southcloud.viewmodel.LoginAndRegisterViewModel;
import com.garnovex.southcloud.viewmodel.LoginState;
import com.garnovex.ui.activity.BaseCustomActivity;
import com.garnovex.ui.widget.ClickableTextView;
import com.garnovex.ui.widget.EditTextWithDeleteButton;

import app.api2.ApiEndpoints;

import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.Pair;

/**
 * Login screen; every network step is a callback on the main thread that observes a fresh LiveData
 * tied to this activity's lifecycle, so results stop arriving once the activity is destroyed.
 */
public class LoginAndRegisterActivity extends BaseCustomActivity {
    private static final String TAG = "GeoVault-" + LoginAndRegisterActivity.class.getSimpleName();
    /**
     * Debounce window in milliseconds for the get-code button, compared in onObtainSmsCodeClick.
     */
    private static long MIN_CLICK_INTERVAL = 3000;
    /**
     * Resolved in onCreate from getLayoutId(), falling back to the default layout when that
     * returns 0.
     */
    public int layoutId = 0;
    private LoginAndRegisterViewModel loginViewModel;

    private RelativeLayout headBarLayout;
    private FrameLayout headBarCloseLayout;
    private ImageView adImage;
    private TextView passwordLoginSwitchText;

    private EditTextWithDeleteButton accountInput;
    private LinearLayout smsCodeLayout;
    private TextView smsCodeLabel;
    private EditTextWithDeleteButton smsCodeInput;
    private View smsCodeDivider;
    private TextView obtainSmsCodeButton;
    private LinearLayout passwordLayout;
    private EditTextWithDeleteButton passwordInput;
    private TextView forgetPasswordText;
    private LinearLayout licenceLayout;
    private CheckBox licenceCheckBox;
    private ClickableTextView licenceText;
    private Button loginButton;

    /**
     * When false, the close button is made invisible and the back key is ignored, so the user
     * cannot leave without finishing through a login.
     */
    private boolean canGoBack = true;
    private String adUrl = null;
    /**
     * Sent back in both the SUCCESS and FINISHED broadcasts, and defaults to -1 when the intent
     * carries none.
     */
    private int requestCode = -1;
    private boolean hideActionBar = false;
    /**
     * True means password entry and false means one-time-code entry; onLoginButtonClick re-derives
     * it from the switch text before dispatching.
     */
    private boolean isRegisterMode = false;

    /**
     * Time of the last accepted get-code click; starting at 0 means the first click is always
     * accepted.
     */
    private long lastClickTime = 0;

    /** 显示加载弹窗，并将登录按钮背景置灰 */
    private void showLoadingWithMessage(String message) {
        ShowLoadingDialog(0, message);
        // Greys out the login button; each result handler undoes this through resetLoginState, so
        // the two calls must stay paired.
        loginButton.setBackgroundColor(getResources().getColor(R.color.sthlib_ui_text_color_gray_disabled_9b9b9b));
    }

    /** 根据当前模式切换验证码输入区与密码输入区的显示 */
    private void updateModeViews() {
        // Test mode always shows the password area and leaves the switch text untouched, since
        // onLoginButtonClick sends test mode to password login whatever the text says.
        if (SouthCloudManager.testModeEnabled) {
            passwordLayout.setVisibility(View.VISIBLE);
            smsCodeLayout.setVisibility(View.GONE);
            smsCodeLabel.setVisibility(View.GONE);
            smsCodeDivider.setVisibility(View.GONE);
        } else {
            // Outside test mode the code area and the password area are mutually exclusive:
            // register mode shows the password area, otherwise the code label, field and divider
            // are shown.
            smsCodeLayout.setVisibility(isRegisterMode ? View.GONE : View.VISIBLE);
            smsCodeLabel.setVisibility(isRegisterMode ? View.GONE : View.VISIBLE);
            smsCodeDivider.setVisibility(isRegisterMode ? View.GONE : View.VISIBLE);
            passwordLayout.setVisibility(isRegisterMode ? View.VISIBLE : View.GONE);
            // onLoginButtonClick compares this exact text against R.string.register_login, so the
            // text acts as the mode marker.
            passwordLoginSwitchText.setText(getString(isRegisterMode ? R.string.register_login : R.string.password_login));
        }
    }

    /**
     * Used after a 401 from code login; it reruns the request through loginWithNetworkCheck with a
     * new nonce from StringUtils.randomString(16), passing the entered code in the password slot.
     */
    private void retryLoginWithNonce(String accountText, String passwordText) {
        String nonce16 = StringUtils.randomString(16);
        // The nonce is created once, before the network check, so the same value reaches whichever
        // endpoint loginWithNetworkCheck chooses.
        NetworkUtils.isAvailableAsync(isAvailable -> loginWithNetworkCheck(accountText, nonce16, passwordText, isAvailable));
    }

    /**
     * 启动登录界面
     *
     * @param context 上下文 <br/>
     * @param canGoBack 能否返回  默认可以返回 true <br/>
     * @param adUrl 广告图链接 <br/>
     * @param requestCode 请求码 默认值-1 <br/>
     */
    public static void start(Context context, boolean canGoBack, String adUrl, int requestCode) {
        // Launches with the action bar visible, because no isHideActionBar extra is added and
        // onCreate keeps hideActionBar false when that extra is missing.
        Intent intent = new Intent(context, LoginAndRegisterActivity.class);
        // FLAG_ACTIVITY_NEW_TASK lets a non-Activity context, such as an application context,
        // start this screen.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("canGoBack", canGoBack);
        intent.putExtra("adUrl", adUrl);
        intent.putExtra("requestCode", requestCode);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    /**
     * 启动登录界面，并传入顶部ActionBar的可见性和背景颜色
     *
     * @param context 上下文 <br/>
     * @param canGoBack 是否允许返回  默认可以返回 true <br/>
     * @param adUrl 广告图链接 <br/>
     * @param requestCode 请求码 默认值-1 <br/>
     * @param isHideActionBar 是否隐藏顶部ActionBar <br/>
     * @param actionBarBgColor ActionBar背景颜色 <br/>
     */
    public static void startWithActionBarOptions(Context context, boolean canGoBack, String adUrl, int requestCode, boolean isHideActionBar, int actionBarBgColor) {
        // Same as start but also carries the action bar extras; the extra keys must match the ones
        // read in onCreate.
        Intent intent = new Intent(context, LoginAndRegisterActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("canGoBack", canGoBack);
        intent.putExtra("adUrl", adUrl);
        intent.putExtra("requestCode", requestCode);
        // Setting this extra is what makes onCreate read it, because onCreate checks hasExtra
        // first.
        intent.putExtra("isHideActionBar", isHideActionBar);
        intent.putExtra("actionBarBgColor", actionBarBgColor);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    /** 订阅获取验证码按钮状态 */
    private void observeAgreementState() {
        // Each emission is a pair of an enabled flag and a button label from startCountdown, and
        // it drives the get-code button while the countdown runs.
        loginViewModel.startCountdown(this).observe(this, state -> applyAgreementState(state));
    }

    private void applyAgreementState(Pair state) {
        // Either half of the pair may be null, in which case that property of the button is left
        // as it was, so one emission can change only the label.
        if (state.getFirst()!=null) obtainSmsCodeButton.setEnabled((Boolean) state.getFirst());
        if (state.getSecond()!=null) obtainSmsCodeButton.setText((CharSequence) state.getSecond());
    }

    private void resetLoginState() {
        HideLoadingDialog();
        // Hides the loading dialog and restores the rounded selector background that
        // showLoadingWithMessage replaced with a flat grey colour.
        loginButton.setBackground(getResources().getDrawable(
                R.drawable.sthlib_ui_corner_selector_color_bg));
    }

    /** 请求验证码 - 外层包装：网络检查完成后进入内层逻辑 */
    private void requestSmsCode() {
        // A null editor text becomes "", so validation always receives a string.
        String accountText = (accountInput.getText() != null) ? (accountInput.getText().toString()) : ("");
        // When validation fails, no network check and no request take place.
        if (!loginViewModel.validateAccount(this, accountText)) return;
        NetworkUtils.isAvailableAsync(isAvailable -> onSendCodeNetworkChecked(accountText, isAvailable));
    }

    /** 网络校验后的验证码发送分发 */
    private void onSendCodeNetworkChecked(String accountText, boolean isAvailable) {
        if (!isAvailable) {
            ToastUtils.showShort(R.string.unable_to_connect_to_server);
            return;
        }
        // Any "@" in the account routes it as email: "x@y" goes to requestAccountCheck, while
        // "13800" goes to requestRegisterCode.
        if (accountText.contains("@")) {
            LoginAndRegisterActivity self = LoginAndRegisterActivity.this;
            // Only the email branch shows a loading dialog; both result handlers call
            // resetLoginState anyway.
            showLoadingWithMessage(getString(R.string.email_sending));
            loginViewModel.requestAccountCheck(accountText)
                    .observe(self, state -> onEmailCodeSentResult(state));
        } else {
            LoginAndRegisterActivity self = LoginAndRegisterActivity.this;
            loginViewModel.requestRegisterCode(accountText)
                    .observe(self, state -> onSmsCodeSentResult(state));
        }
    }

    /** 处理邮箱验证码请求结果 */
    private void onEmailCodeSentResult(LoginState state) {
        // The loading state is cleared before the outcome is checked, so failures also restore the
        // button.
        resetLoginState();
        if (state instanceof LoginState.Success) {
            @SuppressWarnings("unchecked")
            HttpErrorBean errorBean = ((LoginState.Success<HttpErrorBean>) state).getData();
            // The countdown starts only on success, so a failed request leaves the get-code button
            // as it was.
            observeAgreementState();
            if (errorBean != null && !TextUtils.isEmpty(errorBean.getMsg())) {
                ToastUtils.showShort(errorBean.getMsg());
            }
            // Focus moves to the code field only in code mode, because that field is hidden in
            // register mode.
            if (!isRegisterMode) {
                smsCodeInput.requestFocus();
            }
        }
    }

    private void onSmsCodeSentResult(LoginState state) {
        resetLoginState();
        if (state instanceof LoginState.Success) {
            @SuppressWarnings("unchecked")
            HttpErrorBean errorBean = ((LoginState.Success<HttpErrorBean>) state).getData();
            LogUtils.d(TAG, GsonUtils.toJson(errorBean));
            observeAgreementState();
            if (errorBean != null && !TextUtils.isEmpty(errorBean.getMsg())) {
                ToastUtils.showShort(errorBean.getMsg());
            }
            if (!isRegisterMode) {
                smsCodeInput.requestFocus();
            }
        }
    }

    /** 登录成功回调 */
    private void onLoginSuccess(LoginBean loginBean) {
        // The session is saved and the SUCCESS broadcast sent before finish(), so receivers can
        // read the stored session; onDestroy later adds a FINISHED broadcast.
        loginViewModel.saveLoginSession(loginBean);
        loginViewModel.broadcastLoginEvent(this, requestCode,
                BroadcastCont4SouthCloud.TYPE.SUCCESS, "LOGIN", "SUCCESS", 1.0F);
        resetLoginState();
        // finish() leads to onDestroy, so a successful login produces SUCCESS followed by
        // FINISHED.
        finish();
    }

    /**
     * Receives the retry path from retryLoginWithNonce; it shows the loading dialog only when the
     * network is available and, as elsewhere, picks email or phone by the presence of "@".
     */
    private void loginWithNetworkCheck(String accountText, String nonce, String passwordText, boolean isAvailable) {
        if (!isAvailable) {
            ToastUtils.showShort(R.string.unable_to_connect_to_server);
        } else {
            showLoadingWithMessage(getString(R.string.login_loading));
            // registerWithEmail and registerWithMobile get the same arguments, and their results
            // go to handlers with identical logic.
            if (accountText.contains("@")) {
                LoginAndRegisterActivity self = LoginAndRegisterActivity.this;

                loginViewModel.registerWithEmail(accountText, nonce, passwordText)
                        .observe(self, loginState -> onEmailLoginResult(loginState));
            } else {
                LoginAndRegisterActivity self = LoginAndRegisterActivity.this;

                loginViewModel.registerWithMobile(accountText, nonce, passwordText)
                        .observe(self, loginState -> onPhoneLoginResult(loginState));
            }
        }
    }

    /** 处理邮箱登录/注册结果 */
    private void onEmailLoginResult(LoginState loginState) {
        // A success whose data is null neither finishes nor resets; any non-success state resets
        // the button.
        if (loginState instanceof LoginState.Success) {
            @SuppressWarnings("unchecked")
            LoginBean loginBean = ((LoginState.Success<LoginBean>) loginState).getData();
            if (loginBean != null) {
                onLoginSuccess(loginBean);
            }
        } else {
            resetLoginState();
        }
    }

    /** 处理手机号登录/注册结果 */
    private void onPhoneLoginResult(LoginState loginState) {
        if (loginState instanceof LoginState.Success) {
            @SuppressWarnings("unchecked")
            LoginBean loginBean = ((LoginState.Success<LoginBean>) loginState).getData();
            if (loginBean != null) {
                onLoginSuccess(loginBean);
            }
        } else {
            resetLoginState();
        }
    }

    /** 验证码登录 - 内层：网络可用时按账号类型（邮箱/手机号）调用验证码登录接口，401 时重试 */
    private void onSmsLoginNetworkChecked(String accountText, String smsCode, boolean isAvailable) {
        // Inner step of code login, called with the result of the asynchronous network check
        // started in loginWithSmsCode.
        if (!isAvailable) {
            ToastUtils.showShort(R.string.unable_to_connect_to_server);
        } else {
            showLoadingWithMessage(getString(R.string.login_loading));
            // Email accounts call loginWithSmsCode on the view model, while phone numbers call
            // registerWithSmsCode and are handled by onPasswordLoginResult.
            if (accountText.contains("@")) {
                loginViewModel.loginWithSmsCode(accountText, smsCode).observe(LoginAndRegisterActivity.this,
                        new Observer<LoginState>() {
                            @Override
                            public void onChanged(LoginState loginState) {
                                if (loginState instanceof LoginState.Success) {
                                    LoginBean loginBean = ((LoginState.Success<LoginBean>) loginState).getData();
                                    if (loginBean != null) {
                                        onLoginSuccess(loginBean);
                                    }
                                } else if (loginState instanceof LoginState.Error) {
                                    resetLoginState();
                                    int code = ((LoginState.Error) loginState).getCode();
                                    // Only an Error with code 401 triggers a retry: for "x@y" with
                                    // code "1234", retryLoginWithNonce calls
                                    // registerWithEmail("x@y", nonce, "1234"); other codes stop
                                    // after the reset.
                                    if (code == 401) {
                                        retryLoginWithNonce(accountText, smsCode);
                                    }
                                } else {
                                    resetLoginState();
                                }
                            }
                        });
            } else {
                LoginAndRegisterActivity self = LoginAndRegisterActivity.this;

                // accountText and smsCode are captured so the handler can retry with them after a
                // 401.
                loginViewModel.registerWithSmsCode(accountText, smsCode).observe(self,
                        loginState -> onPasswordLoginResult(accountText, smsCode, loginState));
            }
        }
    }

    /** 处理手机号验证码登录结果，401 时重试 */
    private void onPasswordLoginResult(String accountText, String smsCode, LoginState loginState) {
        // Despite the name, this handles the phone-number code-login result and mirrors the email
        // branch's observer, including the 401 retry.
        if (loginState instanceof LoginState.Success) {
            LoginBean loginBean = ((LoginState.Success<LoginBean>) loginState).getData();
            if (loginBean != null) {
                onLoginSuccess(loginBean);
            }
        } else if (loginState instanceof LoginState.Error) {
            resetLoginState();
            int code = ((LoginState.Error) loginState).getCode();
            if (code == 401) {
                retryLoginWithNonce(accountText, smsCode);
            }
        } else {
            resetLoginState();
        }
    }

    /** 处理账号密码直接登录的结果 */
    private void onAccountLoginResult(LoginState state) {
        // Handles direct password login in test mode; any non-success state resets the button.
        if (state instanceof LoginState.Success) {
            LoginBean loginBean = ((LoginState.Success<LoginBean>) state).getData();
            if (loginBean != null) {
                onLoginSuccess(loginBean);
            }
        } else {
            resetLoginState();
        }
    }

    /** 验证码登录 - 外层包装：网络检查完成后进入内层逻辑 */
    protected void loginWithSmsCode() {
        // Null editor texts become "" before validation.
        String accountText = accountInput.getText() != null ? accountInput.getText().toString() : "";
        String smsCodeText = smsCodeInput.getText() != null ? smsCodeInput.getText().toString() : "";
        // validateSmsLogin decides whether the pair may be sent; on false the method stops before
        // the network check.
        if (!loginViewModel.validateSmsLogin(this, accountText, smsCodeText)) return;
        NetworkUtils.isAvailableAsync(isAvailable -> onSmsLoginNetworkChecked(accountText, smsCodeText, isAvailable));
    }

    @Override
    public void onBackPressed() {
        // The back key does nothing when canGoBack is false.
        if (canGoBack)
            super.onBackPressed();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The view model must exist before getLastLoginMode and before any click handler runs.
        loginViewModel = new ViewModelProvider(this).get(LoginAndRegisterViewModel.class);
        layoutId = this.getLayoutId();
        // Subclasses can return their own layout from getLayoutId; that layout must still contain
        // every id that bindViews looks up.
        if (layoutId == 0) layoutId = R.layout.activity_login_and_register;
        setContentView(layoutId);

        canGoBack = getIntent().getBooleanExtra("canGoBack", true);
        adUrl = getIntent().getStringExtra("adUrl");
        requestCode = getIntent().getIntExtra("requestCode", -1);
        // hideActionBar keeps its field default of false unless the extra is present.
        if (getIntent().hasExtra("isHideActionBar")) {
            hideActionBar = getIntent().getBooleanExtra("isHideActionBar", false);
        }
        // Restores the mode saved by onModeSwitchClick, so the screen reopens in the last chosen
        // mode.
        isRegisterMode = loginViewModel.getLastLoginMode(this);

        // Views are bound and the extras are read before initView, which depends on both.
        bindViews();
        initView();
        // With crashReportEnabled set and autoBindEnabled clear, the mode switch is hidden and the
        // flag reset to code mode; this runs after initView has already applied updateModeViews.
        if (SouthCloudManager.crashReportEnabled && !SouthCloudManager.autoBindEnabled) {
            passwordLoginSwitchText.setVisibility(View.GONE);
            isRegisterMode = false;
        }else{
            // In test mode the account field becomes free text labelled "account", overriding what
            // initView set.
            if (SouthCloudManager.testModeEnabled) {
                passwordLoginSwitchText.setVisibility(View.GONE);
                TextView tvPE = findViewById(R.id.tvPhoneEmail);
                tvPE.setText("账号");
                accountInput.setInputType(InputType.TYPE_CLASS_TEXT);
                accountInput.setHint("请输入账号");
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Sent on every destruction, whether or not a login succeeded, so a listener always gets a
        // FINISHED event with this requestCode.
        loginViewModel.broadcastLoginEvent(this, requestCode, BroadcastCont4SouthCloud.TYPE.FINISHED,
                "LOGIN", "FINISHED", 1.0F);
    }

    /** 绑定所有视图控件引用 */
    private void bindViews() {
        // Every lookup here must succeed in the chosen layout, because later code dereferences
        // these fields without null checks.
        headBarLayout = findViewById(R.id.rlHeadBar);
        headBarCloseLayout = findViewById(R.id.flHeadBarClose);
        adImage = findViewById(R.id.ivAD);
        accountInput = findViewById(R.id.etAccount);
        smsCodeLayout = findViewById(R.id.layoutSmsCode);
        smsCodeLabel = findViewById(R.id.tvSmsCode);
        smsCodeInput = findViewById(R.id.etSmsCode);
        smsCodeDivider = findViewById(R.id.smsCodeDivider);
        obtainSmsCodeButton = findViewById(R.id.tvObtainSmsCode);
        passwordLayout = findViewById(R.id.layoutPassword);
        passwordInput = findViewById(R.id.etPassword);
        forgetPasswordText = findViewById(R.id.tvForgetPassword);
        licenceLayout = findViewById(R.id.layoutLicence);
        licenceCheckBox = findViewById(R.id.cbLicence);
        licenceText = findViewById(R.id.tvLicence);
        loginButton = findViewById(R.id.btnLoginAndReg);
        passwordLoginSwitchText = findViewById(R.id.tvPasswordLoginOrFastLogin);
    }

    /** 关闭按钮点击回调 */
    private void onCloseClick(View v) {
        finish();
    }

    /** 切换登录/注册模式回调，并更新 UI */
    private void onModeSwitchClick(View v) {
        // The new mode is persisted immediately, so it is also what getLastLoginMode returns on
        // the next launch.
        isRegisterMode = !isRegisterMode;
        loginViewModel.saveLoginMode(this, isRegisterMode);
        updateModeViews();
    }

    /** 获取验证码按钮点击回调，带防抖处理 */
    private void onObtainSmsCodeClick(View v) {
        long currentTime = System.currentTimeMillis();
        // Example: an accepted click at 10000 ms sets lastClickTime; a click at 12000 is ignored
        // (2000 < 3000) and one at 13000 passes (3000 >= 3000).
        if (currentTime - lastClickTime >= MIN_CLICK_INTERVAL) {
            lastClickTime = currentTime;
            requestSmsCode();
        }
    }

    /** 处理忘记密码时账号校验结果 */
    private void onForgetPasswordCheckResult(LoginState state) {
        resetLoginState();
        if (state instanceof LoginState.Success) {
            // A successful account check carries a JsonObject whose "data" member is JSON null for
            // an unregistered account.
            JsonObject jsonObject = (JsonObject) ((LoginState.Success) state).getData();
            if (jsonObject != null) {
                JsonElement jsonElement = jsonObject.get("data");
                // An unregistered account stops here with a toast; a non-null data value, or a
                // null jsonObject, falls through to the reset screen.
                if (jsonElement.isJsonNull()) {
                    ToastUtils.showShort(getString(R.string.number_not_registered));
                    return;
                }
            }
            // Passes the account currently in the field to the reset-password screen.
            ResetPasswordActivity.start(this, accountInput.getEditTextString());
        }
    }

    /** 忘记密码点击回调 */
    private void onForgetPasswordClick(View v) {
        // An empty account shows the view model's hint instead of sending any request.
        if (!accountInput.isEmpty()) {
            showLoadingWithMessage(getString(R.string.plz_hold_on));
            LoginAndRegisterActivity self = LoginAndRegisterActivity.this;
            // Here requestSmsCode serves as the registration check whose result
            // onForgetPasswordCheckResult reads.
            loginViewModel.requestSmsCode(accountInput.getEditTextString())
                    .observe(self, state -> onForgetPasswordCheckResult(state));
        } else {
            ToastUtils.showShort(loginViewModel.getAccountHint(this));
        }
    }

    /** 登录/注册按钮点击回调。根据当前模式（密码登录 or 注册）分发到对应的登录方法 */
    private void onLoginButtonClick(View v) {
        // The mode is re-derived from the switch label set in updateModeViews, so the label is the
        // deciding value at click time.
        isRegisterMode = passwordLoginSwitchText.getText().toString().equals(getString(R.string.register_login));
        // Test mode always uses password login; otherwise register mode uses password login and
        // code mode uses code login.
        if (isRegisterMode || SouthCloudManager.testModeEnabled) {
            loginWithPassword();
        } else {
            loginWithSmsCode();
        }
    }

    /** 协议勾选区域点击回调，切换 CheckBox 选中状态 */
    private void onLicenceLayoutClick(View v) {
        // Lets a tap anywhere in the agreement row toggle the box, not only a tap on the box
        // itself.
        licenceCheckBox.setChecked(!licenceCheckBox.isChecked());
    }

    /** 密码登录处理（注册模式）- 外层包装：网络检查完成后进入内层逻辑 */
    protected void loginWithPassword() {
        String accountText = accountInput.getText() != null ? accountInput.getText().toString() : "";
        String passwordText = passwordInput.getText() != null ? passwordInput.getText().toString() : "";
        // validateLogin decides whether the account and password may be sent; on false nothing
        // else happens.
        if (!loginViewModel.validateLogin(this, accountText, passwordText)) return;
        NetworkUtils.isAvailableAsync(isAvailable -> onAccountLoginNetworkChecked(accountText, passwordText, isAvailable));
    }

    /** 密码登录 - 内层：普通模式先校验账号是否已注册再登录，否则直接登录 */
    private void onAccountLoginNetworkChecked(String accountText, String passwordText, boolean isAvailable) {
        if (!isAvailable) {
            ToastUtils.showShort(R.string.unable_to_connect_to_server);
        } else if (SouthCloudManager.testModeEnabled) {
            showLoadingWithMessage(getString(R.string.login_loading));
            LoginAndRegisterActivity self = LoginAndRegisterActivity.this;
            loginViewModel.loginWithPassword(accountText, passwordText).observe(self, state -> onAccountLoginResult(state));
        } else {
            showLoadingWithMessage(getString(R.string.login_loading));
            LoginAndRegisterActivity self = LoginAndRegisterActivity.this;
            // The registration check uses the field's current text, and the login that follows in
            // onPhoneCheckResult uses the captured accountText and passwordText.
            loginViewModel.requestSmsCode(accountInput.getEditTextString())
                    .observe(self, state -> onPhoneCheckResult(accountText, passwordText, state));
        }
    }

    /** 处理登录前置校验结果，已注册则发起密码登录，未注册则提示 */
    private void onPhoneCheckResult(String accountText, String passwordText, LoginState state) {
        // The loading dialog is cleared before the login request in this method, and onLoginResult
        // clears it again when the login result arrives.
        resetLoginState();
        if (state instanceof LoginState.Success) {
            JsonObject jsonObject = (JsonObject) ((LoginState.Success) state).getData();
            if (jsonObject != null) {
                JsonElement jsonElement = jsonObject.get("data");
                if (jsonElement.isJsonNull()) {
                    ToastUtils.showShort(getString(R.string.number_not_registered));
                    return;
                }
            }
            LoginAndRegisterActivity self = LoginAndRegisterActivity.this;
            // An unregistered account returns earlier with a toast, so the password login is sent
            // only for a registered or unverified account.
            loginViewModel.loginWithPassword(accountText, passwordText).observe(self, loginState -> self.onLoginResult(loginState));
        }
    }

    private void onLoginResult(LoginState loginState) {
        // The reset happens first, so any outcome restores the button; only a success with
        // non-null data finishes the screen.
        resetLoginState();
        if (loginState instanceof LoginState.Success) {
            LoginBean loginBean = ((LoginState.Success<LoginBean>) loginState).getData();
            if (loginBean != null) {
                onLoginSuccess(loginBean);
            }
        }
    }

    /** 初始化视图。设置默认值、绑定广告图、配置显示模式、注册点击监听器、设置协议文本 */
    protected void initView() {
        // Prefills the account field with the stored mobile number from LoginSessionStore.
        accountInput.setText(LoginSessionStore.getUserMobile());
        // INVISIBLE keeps the header layout spacing while hiding the close button.
        if (!canGoBack) headBarCloseLayout.setVisibility(View.INVISIBLE);
        headBarLayout.setVisibility(hideActionBar ? View.GONE : View.VISIBLE);
        headBarCloseLayout.setOnClickListener(v -> onCloseClick(v));
        // With no ad URL the image is removed from the layout; otherwise Glide loads it into
        // adImage.
        if (com.blankj.utilcode.util.StringUtils.isEmpty(adUrl)) {
            adImage.setVisibility(View.GONE);
        } else {
            Glide.with(this).load(adUrl).into(adImage);
        }
        updateModeViews();
        passwordLoginSwitchText.setOnClickListener(v -> onModeSwitchClick(v));
        obtainSmsCodeButton.setOnClickListener(v -> onObtainSmsCodeClick(v));
        forgetPasswordText.setOnClickListener(v -> onForgetPasswordClick(v));

        // The insertion order of the LinkedHashMap is kept; keys 1 and 3 line up with the
        // terms-of-use and privacy-policy strings at positions 1 and 3 (counting from 0) in the
        // list passed next.
        Map<Integer, String> agreements = new LinkedHashMap<>();
        agreements.put(1, ApiEndpoints.SERVICE_AGREEMENT_URL);
        agreements.put(3, ApiEndpoints.PRIVACY_POLICY_URL);
        licenceText.setValues(agreements, getString(R.string.agree_and_accept), getString(R.string.terms_of_use), getString(R.string.and), getString(R.string.privacy_policy));
        loginButton.setOnClickListener(v -> onLoginButtonClick(v));
        licenceLayout.setOnClickListener(v -> onLicenceLayoutClick(v));

        // At least one of the three flags must be set, otherwise the screen fails at startup with
        // an IllegalStateException.
        if (SouthCloudManager.crashReportEnabled || SouthCloudManager.autoBindEnabled || SouthCloudManager.testModeEnabled) {
            TextView tvPhoneEmail = findViewById(R.id.tvPhoneEmail);
            // crashReportEnabled clear means phone entry: a numeric keyboard and phone-number
            // label and hint.
            if (!SouthCloudManager.crashReportEnabled) {
                tvPhoneEmail.setText(getString(R.string.phone_number));
                accountInput.setInputType(InputType.TYPE_CLASS_NUMBER);
                accountInput.setHint(getString(R.string.phone_empty_tip));
            } else if (!SouthCloudManager.autoBindEnabled) {
                tvPhoneEmail.setText(getString(R.string.email));
                accountInput.setInputType(InputType.TYPE_CLASS_TEXT);
                accountInput.setHint(getString(R.string.email_empty_tip));
            }
        } else {
            // Thrown from onCreate, so the activity cannot start under this configuration.
            throw new IllegalStateException("邮箱和手机登录必须有一项是true");
        }
    }

    /**
     * Hook for subclasses; returning 0 selects R.layout.activity_login_and_register in onCreate.
     */
    public int getLayoutId() {
        return 0;
    }
}
