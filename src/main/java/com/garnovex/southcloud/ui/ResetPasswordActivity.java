/*
 * Lets a user reset a forgotten password by proving control of a phone number or email address.
 * The code button first asks the view model whether the account exists. After an async network
 * check it starts the resend countdown and requests either an email or an SMS code. The reset
 * button validates all four fields, checks the network and submits either an email reset or a
 * phone password change. In both flows an account containing "@" takes the email path and anything
 * else the phone path, and each request's LiveData is observed with this activity as owner.
 */
package com.garnovex.southcloud.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.InputType;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.NetworkUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.LogUtils;
import com.google.gson.JsonObject;
import com.garnovex.southcloud.R;
import com.garnovex.southcloud.SouthCloudManager;
import com.garnovex.southcloud.network.repository.AuthRepository;
import com.garnovex.southcloud.viewmodel.LoginAndRegisterViewModel;
import com.garnovex.southcloud.viewmodel.LoginState;
import com.garnovex.ui.activity.BaseCustomActivity;
import com.garnovex.ui.widget.EditTextWithDeleteButton;

import kotlin.Pair;

public class ResetPasswordActivity extends BaseCustomActivity {
    private static final String TAG = "SouthCloud-" + ResetPasswordActivity.class.getSimpleName();
    private EditTextWithDeleteButton accountInput;
    private EditTextWithDeleteButton smsCodeInput;
    private TextView obtainSmsCodeView;
    private EditTextWithDeleteButton passwordInput;
    private EditTextWithDeleteButton confirmPasswordInput;
    private Button resetButton;
    private ImageView showPasswordIcon;
    private ImageView showConfirmPasswordIcon;
    private RelativeLayout showPasswordLayout;
    private RelativeLayout showConfirmPasswordLayout;

    private LoginAndRegisterViewModel viewModel;
    private final AuthRepository repository = new AuthRepository();

    /**
     * Opens the screen with the account field prefilled from defPhone; FLAG_ACTIVITY_NEW_TASK lets
     * callers start it from a non-activity context such as an application or service.
     */
    public static void start(Context context, String defPhone) {
        Intent intent = new Intent(context, ResetPasswordActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("defPhone", defPhone);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_reset_password);
        // The view model is created before the views are wired because the click handlers set up
        // in initView call into it.
        viewModel = new ViewModelProvider(this).get(LoginAndRegisterViewModel.class);
        // Views must be bound before initView, which reads and configures them.
        bindViews();
        initView();
    }

    private void bindViews() {
        accountInput = findViewById(R.id.etAccount);
        smsCodeInput = findViewById(R.id.etSmsCode);
        obtainSmsCodeView = findViewById(R.id.tvObtainSmsCode);
        passwordInput = findViewById(R.id.etPassword);
        confirmPasswordInput = findViewById(R.id.etConfirmPassword);
        resetButton = findViewById(R.id.btnReset);
        showPasswordIcon = findViewById(R.id.ivShowPassword);
        showConfirmPasswordIcon = findViewById(R.id.ivShowConfirmPassword);
        showPasswordLayout = findViewById(R.id.rlShowPassword);
        showConfirmPasswordLayout = findViewById(R.id.rlShowConfirmPassword);
    }

    private void initView() {
        // A missing "defPhone" extra yields null, which leaves the account field empty.
        String defPhone = getIntent().getStringExtra("defPhone");
        accountInput.setText(defPhone);
        //标题设置
        setTitleListener();

        obtainSmsCodeView.setOnClickListener(this::onObtainSmsCodeClicked);
        resetButton.setOnClickListener(this::onResetClicked);
        showPasswordLayout.setOnClickListener(this::togglePasswordVisibility);
        showConfirmPasswordLayout.setOnClickListener(this::toggleConfirmPasswordVisibility);

        // When both flags are false, startup stops here and the activity fails in onCreate instead
        // of showing an account field.
        if (!SouthCloudManager.crashReportEnabled && !SouthCloudManager.autoBindEnabled) {
            throw new IllegalStateException("邮箱和手机登录必须有一项是true");
        }

        TextView phoneEmail = findViewById(R.id.tvPhoneEmail);
        // With only autoBindEnabled set the field takes phone input, and with only
        // crashReportEnabled set it takes email text; when both are set neither branch runs, and
        // the label, input type and hint stay as the layout defines them.
        if (!SouthCloudManager.crashReportEnabled) {
            phoneEmail.setText(getString(R.string.phone_number));
            accountInput.setInputType(InputType.TYPE_CLASS_PHONE);
            accountInput.setHint(getString(R.string.phone_empty_tip));
        } else if (!SouthCloudManager.autoBindEnabled) {
            phoneEmail.setText(getString(R.string.email));
            accountInput.setInputType(InputType.TYPE_CLASS_TEXT);
            accountInput.setHint(getString(R.string.email_empty_tip));
        }
    }

    /**
     * Runs when the account-existence check reports back; the loading dialog is hidden for every
     * state, but only a Success continues. A JSON null "data" means the account is not registered
     * and only a tip is shown; otherwise, including a null payload, the code request goes ahead.
     */
    private void onAccountCheckResult(LoginState state) {
        HideLoadingDialog();
        if (state instanceof LoginState.Success) {
            LoginState.Success<JsonObject> success = (LoginState.Success<JsonObject>) state;
            JsonObject json = success.getData();
            if (json != null && json.get("data").isJsonNull()) {
                ShowTipsInfo(getString(R.string.number_not_registered));
            } else {
                checkAccountAndRequestSmsCode();
            }
        }
    }

    private void onObtainSmsCodeClicked(View v) {
        String account = accountInput.getText().toString();
        // A validation failure returns before any dialog is shown, so there is nothing to hide.
        if (!viewModel.validatePhoneOrMail(this, account)) return;
        ShowLoadingDialog(-1, "请稍后");
        // The loading dialog opened above is closed in onAccountCheckResult when this check emits.
        viewModel.requestAccountCheck(accountInput.getEditTextString()).observe(this, state -> {
            onAccountCheckResult(state);
        });
    }

    private void onResetClicked(View v) {
        submitReset();
    }

    private void togglePasswordVisibility(View v) {
        int inputType = passwordInput.getInputType();
        // Masking with TYPE_MASK_VARIATION drops the class bits so only the variation is compared:
        // a hidden field of TYPE_CLASS_TEXT|TYPE_TEXT_VARIATION_PASSWORD is 0x81, masked to 0x80,
        // which matches and switches to visible; any other variation is treated as visible and
        // switched back to hidden.
        if ((inputType & InputType.TYPE_MASK_VARIATION) == InputType.TYPE_TEXT_VARIATION_PASSWORD) {
            passwordInput.setInputType(InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
            showPasswordIcon.setImageResource(R.drawable.south_cloud_show_password);
        } else {
            // Hiding restores the text class together with the password variation so the input is
            // masked again.
            passwordInput.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
            showPasswordIcon.setImageResource(R.drawable.south_cloud_hide_password);
        }
    }

    /**
     * Same toggle as togglePasswordVisibility, applied to the confirmation field and its own icon.
     */
    private void toggleConfirmPasswordVisibility(View v) {
        int inputType = confirmPasswordInput.getInputType();
        if ((inputType & InputType.TYPE_MASK_VARIATION) == InputType.TYPE_TEXT_VARIATION_PASSWORD) {
            confirmPasswordInput.setInputType(InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
            showConfirmPasswordIcon.setImageResource(R.drawable.south_cloud_show_password);
        } else {
            confirmPasswordInput.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
            showConfirmPasswordIcon.setImageResource(R.drawable.south_cloud_hide_password);
        }
    }

    /**
     * Only a Success state acts, showing the success toast and closing the screen; other states
     * leave the form as it is.
     */
    private void onPhoneResetResult(LoginState state) {
        if (state instanceof LoginState.Success) {
            //修改成功
            ToastUtils.showShort(getString(R.string.modify_success));
            finish();
        }
    }

    /**
     * Called from the async network callback once availability is known; without a network only a
     * toast is shown and nothing is sent.
     */
    private void onNetworkCheckedForReset(String account, String password, String smsCode, Boolean isAvailable) {
        if (!isAvailable) {//如果网络不可用
            ToastUtils.showShort(R.string.unable_to_connect_to_server);
            return;
        }

        // The "@" test picks the endpoint: email accounts go to resetPassword and everything else
        // to changePassword, each with the same password and code.
        if (account.contains("@")) {
            viewModel.resetPassword(account, password, smsCode).observe(this, state -> {
                onEmailResetResult(state);
            });
        } else {
            viewModel.changePassword(account, password, smsCode).observe(this, state -> {
                onPhoneResetResult(state);
            });
        }
    }

    /**
     * Mirrors onPhoneResetResult for the email path.
     */
    private void onEmailResetResult(LoginState state) {
        if (state instanceof LoginState.Success) {
            //修改成功
            ToastUtils.showShort(getString(R.string.modify_success));
            finish();
        }
    }

    /**
     * The countdown observer is attached before the code request is sent, and only when the
     * network is available.
     */
    private void onNetworkCheckedForSmsCode(String account, Boolean isAvailable) {
        if (isAvailable) {
            observeSmsButtonState();
            // Same "@" rule as in the reset flow: email accounts get a register code, others an
            // SMS code.
            if (account.contains("@")) {
                viewModel.requestRegisterCode(account).observe(this, state -> {
                    onEmailCodeSentResult(state);
                });
            } else {
                viewModel.requestSmsCode(account).observe(this, state -> {
                    onPhoneCodeSentResult(state);
                });
            }
        } else {
            ToastUtils.showShort(R.string.unable_to_connect_to_server);
        }
    }
    /**
     * On success the payload is logged and focus moves to the code field; on Error the message is
     * toasted; other states are ignored.
     */
    private void onEmailCodeSentResult(LoginState state) {
        if (state instanceof LoginState.Success) {
            LoginState.Success<Object> success = (LoginState.Success<Object>) state;
            LogUtils.d(TAG, GsonUtils.toJson(success.getData()));
            // 聚焦到验证码输入框
            smsCodeInput.requestFocus();
        } else if (state instanceof LoginState.Error) {
            ToastUtils.showShort(((LoginState.Error) state).getMessage());
        }
    }

    /**
     * Same handling as onEmailCodeSentResult, with the payload typed as a JsonObject.
     */
    private void onPhoneCodeSentResult(LoginState state) {
        if (state instanceof LoginState.Success) {
            LoginState.Success<JsonObject> success = (LoginState.Success<JsonObject>) state;
            LogUtils.d(TAG, GsonUtils.toJson(success.getData()));
            // 聚焦到验证码输入框
            smsCodeInput.requestFocus();
        } else if (state instanceof LoginState.Error) {
            ToastUtils.showShort(((LoginState.Error) state).getMessage());
        }
    }
    /**
     * Applies one countdown update: the first component enables or disables the code button and
     * the second replaces its label. A null component leaves that property unchanged, so an update
     * can change just one of them.
     */
    private void onSmsButtonStateChanged(Pair pair) {
        if (pair.getFirst() != null) {
            obtainSmsCodeView.setEnabled((Boolean) pair.getFirst());
        }
        if (pair.getSecond() != null) {
            obtainSmsCodeView.setText((CharSequence) pair.getSecond());
        }
    }

    /**
     * Field values are captured before the async network check, so the callback submits what was
     * on screen at tap time.
     */
    private void submitReset() {
        String account = accountInput.getText().toString();
        String code = smsCodeInput.getText().toString();
        String pwd = passwordInput.getText().toString();
        String pwd2 = confirmPasswordInput.getText().toString();

        // validateRegistration receives all four values, including the confirmation, and a false
        // result ends the submission here.
        if (!viewModel.validateRegistration(this, account, code, pwd, pwd2)) return;

        NetworkUtils.isAvailableAsync(isAvailable -> {
            onNetworkCheckedForReset(account, pwd, code, isAvailable);
        });
    }

    /**
     * Reached only after the existence check did not report the account as unregistered; reads the
     * account field again at this point.
     */
    private void checkAccountAndRequestSmsCode() {
        String account = accountInput.getText().toString();
        NetworkUtils.isAvailableAsync(isAvailable -> {
            onNetworkCheckedForSmsCode(account, isAvailable);
        });
    }

    /**
     * Attaches an observer to the countdown LiveData each time a code is requested, with this
     * activity as lifecycle owner.
     */
    private void observeSmsButtonState() {
        viewModel.startCountdown(this).observe(this, pair -> {
            onSmsButtonStateChanged(pair);
        });
    }
}
