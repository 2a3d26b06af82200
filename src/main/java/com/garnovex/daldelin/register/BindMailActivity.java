/*
 * Binds an e-mail address on a button tap. It checks the address, the activation code and the
 * network in that order, and shows a tip and stops at the first failure. It then signs the request
 * and sends it on an IO thread. The JSON answer is mapped to HttpErrorBean, and the result is
 * handled on the main thread. Only a code of 0 stores the address and closes the screen.
 */
package com.garnovex.daldelin.register;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.RegexUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.garnovex.daldelin.R;
import com.garnovex.daldelin.base.BaseActivity;
import com.garnovex.library.register.RegisterManager;
import com.garnovex.library.util.CommonExtensionsKt;
import com.garnovex.library.util.NetworkUtil;
import com.garnovex.library.util.StringUtil;
import com.garnovex.southcloud.bean.HttpErrorBean;
import com.garnovex.southcloud.network.repository.RegisterTransferRepository;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * Binds an e-mail address to this device's licence (with the activation code it was activated
 * with), so that the licence can later be transferred; on success the address is kept in
 * RegisterManager.
 */
public class BindMailActivity extends BaseActivity {
    private final RegisterTransferRepository repository = new RegisterTransferRepository();
    private EditText mailEdit;
    private EditText codeEdit;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bind_mail);
        setTitleListener();
        mailEdit = findViewById(R.id.editMail);
        codeEdit = findViewById(R.id.editActivationCode);
        findViewById(R.id.btnBind, true);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.btnBind) {
            // Both fields are trimmed, so surrounding spaces neither fail the e-mail check nor
            // reach the signature.
            bindMail(mailEdit.getText().toString().trim(), codeEdit.getText().toString().trim());
        }
    }

    private void bindMail(String mail, String code) {
        if (!RegexUtils.isEmail(mail)) {
            showTipsInfo(R.string.please_enter_email_right);
            return;
        }
        if (TextUtils.isEmpty(code)) {
            showTipsInfo(R.string.OnlineActivationError);
            return;
        }
        if (!NetworkUtil.isNetworkConnected()) {
            showTipsInfo(getString(R.string.SynNoNetworkConnect));
            return;
        }
        RegisterManager manager = RegisterManager.getInstance(this);
        // One timestamp is used both in the signature and in the request, so both carry the same
        // value.
        String timeStamp = CommonExtensionsKt.getTimestamp();
        // MD5 over the device type code, device key, device type, mail, code and timestamp,
        // concatenated in that order and followed by a fixed string; the fields are passed to
        // bindMailNew in the same order.
        String sign = StringUtil.calculateMD5Strict(manager.getDeviceTypeCode() + manager.getDeviceInfoKey()
                + manager.getDeviceType() + mail + code + timeStamp + "YOUR_SIGN_SECRET");
        // The dialog is shown only after every check has passed, so the early returns never leave
        // it open.
        showLoadingDialog(0, getString(R.string.plz_hold_on));
        repository.bindMailNew(manager.getDeviceTypeCode(), manager.getDeviceInfoKey(), manager.getDeviceType(), mail, code, sign, timeStamp)
                .subscribeOn(Schedulers.io())
                .map(RegisterMappers.mapperFor(HttpErrorBean.class))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ToastErrorObserver<HttpErrorBean>() {
                    @Override
                    public void onHttpError(int httpCode, @NonNull HttpErrorBean errorBean) {
                        super.onHttpError(httpCode, errorBean);
                        // Each observer outcome shown here hides the dialog after the base
                        // handling.
                        hideLoadingDialog();
                    }

                    @Override
                    public void onErrorMessage(String msg) {
                        super.onErrorMessage(msg);
                        hideLoadingDialog();
                    }

                    @Override
                    public void onNext(HttpErrorBean result) {
                        super.onNext(result);
                        hideLoadingDialog();
                        // A null or non-zero code only hides the dialog; the screen stays open and
                        // nothing is stored.
                        if (result.getCode() != null && result.getCode() == 0) {
                            manager.setMailNum(mail);
                            ToastUtils.showShort(R.string.SOFTWAREBINDMAIL);
                            finish();
                        }
                    }
                });
    }
}
