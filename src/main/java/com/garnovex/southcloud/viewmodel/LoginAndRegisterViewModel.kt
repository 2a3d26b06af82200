/*
 * Drives the login, registration, password-reset and verification-code screens. Each network
 * method calls AuthRepository on the io scheduler and maps the JSON reply through ResponseMapper
 * to a bean. It then switches to the main thread and reports through a fresh LiveData of
 * LoginState that the caller must observe. The validate methods run before those calls: they read
 * SouthCloudManager flags to pick the toast text and return false on the first failed check. After
 * a login, saveLoginSession writes the LoginBean's tokens and user data to LoginSessionStore and
 * then loads menu permissions, while a countdown LiveData paces code resends and SharedPreferences
 * keeps the last login mode.
 */
package com.garnovex.southcloud.viewmodel

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.blankj.utilcode.util.NetworkUtils
import com.blankj.utilcode.util.ToastUtils
import com.blankj.utilcode.util.StringUtils as BlankjStringUtils
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.RegexUtils
import com.google.gson.JsonObject
import com.garnovex.southcloud.BroadcastCont4SouthCloud
import com.garnovex.southcloud.LoginSessionStore
import com.garnovex.southcloud.R
import com.garnovex.southcloud.SouthCloudManager
import com.garnovex.southcloud.bean.HttpErrorBean
import com.garnovex.southcloud.bean.LoginBean
import com.garnovex.southcloud.bean.MenuPermissionBean
import com.garnovex.southcloud.network.repository.AuthRepository
import com.garnovex.southcloud.network.utils.HttpResultSubscriber
import com.garnovex.southcloud.network.utils.ResponseMapper
import com.garnovex.southcloud.network.utils.StringUtils
import io.reactivex.Observable
import io.reactivex.Observer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import java.util.ArrayList
import java.util.concurrent.TimeUnit

/**
 * Holds no state besides the repository. Every request method builds its own MutableLiveData, so
 * two calls give two independent streams, and a caller that does not observe the returned LiveData
 * never sees the result.
 */
class LoginAndRegisterViewModel : ViewModel() {
    /**
     * Single AuthRepository shared by every request method in this view model.
     */
    private val repository = AuthRepository()

    /**
     * Ignores the json from the previous step and logs in with the same account and code through
     * loginByMailCode, so registerWithMobile ends up posting the login reply, not the registration
     * reply.
     */
    private fun loginWithMobileCode(mobile: String, code: String, json: JsonObject): Observable<JsonObject> {
        return repository.loginByMailCode(mobile, code)
    }

    /**
     * Makes the same call as loginWithMobileCode: the json argument is unused, and the result is a
     * loginByMailCode reply, which registerWithEmail then maps to LoginBean.
     */
    private fun registerWithMobileCode(mobile: String, code: String, json: JsonObject): Observable<JsonObject> {
        return repository.loginByMailCode(mobile, code)
    }

    /**
     * Posts Success with the LoginBean, Error with the HTTP code and server msg, or Error with a
     * null code and a plain message, and Complete after super.onComplete. The error handlers set
     * the LiveData before calling super, so observers receive the Error whatever the base class
     * does afterwards.
     */
    fun loginWithPassword(account: String, password: String): LiveData<LoginState> {
        val liveData = MutableLiveData<LoginState>()
        repository.loginWithPassword(account, password)
            .subscribeOn(Schedulers.io())
            .map(ResponseMapper<LoginBean>().toObjectSafe(LoginBean::class.java))
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : HttpResultSubscriber<LoginBean>() {
                override fun onNext(t: LoginBean) {
                    liveData.value = LoginState.Success(t)
                }

                override fun onHttpError(code: Int, bean: HttpErrorBean) {
                    liveData.value = LoginState.Error(code, message = bean.msg)
                    super.onHttpError(code, bean)
                }

                override fun onErrorMessage(message: String?) {
                    liveData.value = LoginState.Error(null, message = message)
                    super.onErrorMessage(message)
                }

                override fun onComplete() {
                    super.onComplete()
                    liveData.value = LoginState.Complete()
                }
            })
        return liveData
    }

    /**
     * Resets a password using a phone-side code. Only onNext is overridden, so the LiveData
     * receives Success alone. Failures and completion reach only HttpResultSubscriber's own
     * handlers and leave the LiveData unset.
     */
    fun changePassword(account: String, password: String, smsCode: String): LiveData<LoginState> {
        val liveData = MutableLiveData<LoginState>()
        repository.resetPasswordByPhone(account,password,smsCode)
            .subscribeOn(Schedulers.io())
            .map(ResponseMapper<HttpErrorBean>().toObjectSafe(HttpErrorBean::class.java))
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : HttpResultSubscriber<HttpErrorBean>() {
                override fun onNext(t: HttpErrorBean) {
                    liveData.value = LoginState.Success(t)
                }
            })
        return liveData
    }

    /**
     * Chains two requests. registerByPhone runs first, and when it emits, flatMap starts a login
     * with the same mobile and code. Only the login reply is mapped to LoginBean and posted. If
     * registration fails, the flatMap step never runs and the error goes straight to the handlers
     * below.
     */
    fun registerWithMobile(mobile: String, password: String, code: String): LiveData<LoginState> {
        val liveData = MutableLiveData<LoginState>()
        repository.registerByPhone(mobile, password, code)
            .subscribeOn(Schedulers.io())
            .flatMap { json -> loginWithMobileCode(mobile,code,json) }
            .map(ResponseMapper<LoginBean>().toObjectSafe(LoginBean::class.java))
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : HttpResultSubscriber<LoginBean>() {
                override fun onNext(t: LoginBean) {
                    liveData.value = LoginState.Success(t)
                }

                override fun onHttpError(code: Int, bean: HttpErrorBean) {
                    liveData.value = LoginState.Error(code, message = bean.msg)
                    super.onHttpError(code, bean)
                }

                override fun onErrorMessage(message: String?) {
                    liveData.value = LoginState.Error(null, message = message)
                    super.onErrorMessage(message)
                }

                override fun onComplete() {
                    super.onComplete()
                    liveData.value = LoginState.Complete()
                }
            })
        return liveData
    }

    /**
     * Same chain as registerWithMobile, but it starts with registerByMail. The mobile parameter is
     * passed unchanged to registerByMail and then to the follow-up login.
     */
    fun registerWithEmail(mobile: String, password: String, code: String): LiveData<LoginState> {
        val liveData = MutableLiveData<LoginState>()
        repository.registerByMail(mobile, password, code)
            .subscribeOn(Schedulers.io())
            .flatMap { json -> registerWithMobileCode(mobile,code,json) }
            .map(ResponseMapper<LoginBean>().toObjectSafe(LoginBean::class.java))
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : HttpResultSubscriber<LoginBean>() {
                override fun onNext(t: LoginBean) {
                    liveData.value = LoginState.Success(t)
                }

                override fun onHttpError(code: Int, bean: HttpErrorBean) {
                    liveData.value = LoginState.Error(code, message = bean.msg)
                    super.onHttpError(code, bean)
                }

                override fun onErrorMessage(message: String?) {
                    liveData.value = LoginState.Error(null, message = message)
                    super.onErrorMessage(message)
                }

                override fun onComplete() {
                    super.onComplete()
                    liveData.value = LoginState.Complete()
                }
            })
        return liveData
    }

    /**
     * Logs in through loginByMailCode with the account and code. Unlike loginWithPassword, only a
     * 401 reply becomes an Error on the LiveData, and in that case super is skipped. Any other
     * HTTP code goes to the base handler alone, so observers get no Error for it.
     */
    fun loginWithSmsCode(account: String, smsCode: String): LiveData<LoginState> {
        val liveData = MutableLiveData<LoginState>()
        repository.loginByMailCode(account, smsCode)
            .subscribeOn(Schedulers.io())
            .map(ResponseMapper<LoginBean>().toObjectSafe(LoginBean::class.java))
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : HttpResultSubscriber<LoginBean>() {
                override fun onNext(t: LoginBean) {
                    liveData.value = LoginState.Success(t)
                }

                override fun onHttpError(code: Int, bean: HttpErrorBean) {
                    // For example, a 401 with msg posts Error(401, msg), while a 500 posts nothing
                    // here and is left to HttpResultSubscriber.onHttpError.
                    if (code == 401) {
                        liveData.value = LoginState.Error(code, bean.msg)
                    } else {
                        super.onHttpError(code, bean)
                    }
                }

                override fun onErrorMessage(message: String?) {
                    liveData.value = LoginState.Error(null, message)
                    super.onErrorMessage(message)
                }

                override fun onComplete() {
                    super.onComplete()
                    liveData.value = LoginState.Complete()
                }
            })
        return liveData
    }

    /**
     * Uses loginBySmsCode, the only method here that calls it. Error routing matches
     * loginWithSmsCode, with 401 as the single HTTP code surfaced on the LiveData.
     */
    fun registerWithSmsCode(account: String, smsCode: String): LiveData<LoginState> {
        val liveData = MutableLiveData<LoginState>()
        repository.loginBySmsCode(account, smsCode)
            .subscribeOn(Schedulers.io())
            .map(ResponseMapper<LoginBean>().toObjectSafe(LoginBean::class.java))
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : HttpResultSubscriber<LoginBean>() {
                override fun onNext(t: LoginBean) {
                    liveData.value = LoginState.Success(t)
                }

                override fun onHttpError(code: Int, bean: HttpErrorBean) {
                    if (code == 401) {
                        liveData.value = LoginState.Error(code, bean.msg)
                    } else {
                        super.onHttpError(code, bean)
                    }
                }

                override fun onErrorMessage(message: String?) {
                    liveData.value = LoginState.Error(null, message)
                    super.onErrorMessage(message)
                }

                override fun onComplete() {
                    super.onComplete()
                    liveData.value = LoginState.Complete()
                }
            })
        return liveData
    }

    /**
     * Calls getMobileInfo and posts whatever the server returned, parsed as HttpErrorBean, as
     * Success. The parsed reply is also logged as JSON under TAG.
     */
    fun requestRegisterCode(account: String): LiveData<LoginState> {
        val liveData = MutableLiveData<LoginState>()
        repository.getMobileInfo(account)
            .subscribeOn(Schedulers.io())
            .map(ResponseMapper<HttpErrorBean>().toObjectSafe(HttpErrorBean::class.java))
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : HttpResultSubscriber<HttpErrorBean>() {
                override fun onNext(t: HttpErrorBean) {
                    LogUtils.d(TAG, GsonUtils.toJson(t))
                    liveData.value = LoginState.Success(t)
                }

                override fun onHttpError(code: Int, bean: HttpErrorBean) {
                    liveData.value = LoginState.Error(code, message = bean.msg)
                    super.onHttpError(code, bean)
                }

                override fun onErrorMessage(message: String?) {
                    liveData.value = LoginState.Error(null, message = message)
                    super.onErrorMessage(message)
                }

                override fun onComplete() {
                    super.onComplete()
                    liveData.value = LoginState.Complete()
                }
            })
        return liveData
    }


    /**
     * Same flow as requestRegisterCode, with getMailInfo in place of getMobileInfo.
     */
    fun requestAccountCheck(account: String): LiveData<LoginState> {
        val liveData = MutableLiveData<LoginState>()
        repository.getMailInfo(account)
            .subscribeOn(Schedulers.io())
            .map(ResponseMapper<HttpErrorBean>().toObjectSafe(HttpErrorBean::class.java))
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : HttpResultSubscriber<HttpErrorBean>() {
                override fun onNext(t: HttpErrorBean) {
                    LogUtils.d(TAG, GsonUtils.toJson(t))
                    liveData.value = LoginState.Success(t)
                }

                override fun onHttpError(code: Int, bean: HttpErrorBean) {
                    liveData.value = LoginState.Error(code, message = bean.msg)
                    super.onHttpError(code, bean)
                }

                override fun onErrorMessage(message: String?) {
                    liveData.value = LoginState.Error(null, message = message)
                    super.onErrorMessage(message)
                }

                override fun onComplete() {
                    super.onComplete()
                    liveData.value = LoginState.Complete()
                }
            })
        return liveData
    }

    /**
     * Calls getUserInfo and keeps the reply as a raw JsonObject rather than a bean. Its
     * onHttpError does not call super, so HTTP failures reach only the LiveData, while other error
     * messages go to both the LiveData and the base handler.
     */
    fun requestSmsCode(account: String): LiveData<LoginState> {
        val liveData = MutableLiveData<LoginState>()
        repository.getUserInfo(account)
            .subscribeOn(Schedulers.io())
            .map(ResponseMapper<JsonObject>().toObjectSafe(JsonObject::class.java))
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : HttpResultSubscriber<JsonObject>() {
                override fun onNext(t: JsonObject) {
                    liveData.value = LoginState.Success(t)
                }

                override fun onHttpError(code: Int, bean: HttpErrorBean) {
                    liveData.value = LoginState.Error(code, message = bean.msg)
                }

                override fun onErrorMessage(message: String?) {
                    liveData.value = LoginState.Error(null, message = message)
                    super.onErrorMessage(message)
                }

                override fun onComplete() {
                    super.onComplete()
                    liveData.value = LoginState.Complete()
                }
            })
        return liveData
    }

    /**
     * Overrides onError without calling super, so every failure, HTTP or not, bypasses
     * HttpResultSubscriber's onError and becomes Error(null, e.message). No Complete is posted
     * here.
     */
    fun requestResetCode(account: String): LiveData<LoginState> {
        val liveData = MutableLiveData<LoginState>()
        repository.resetMailPassword(account)
            .subscribeOn(Schedulers.io())
            .map(ResponseMapper<HttpErrorBean>().toObjectSafe(HttpErrorBean::class.java))
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : HttpResultSubscriber<HttpErrorBean>() {
                override fun onNext(t: HttpErrorBean) {
                    liveData.value = LoginState.Success(t)
                }

                override fun onError(e: Throwable) {
                    liveData.value = LoginState.Error(null, message = e.message)
                }
            })
        return liveData
    }

    /**
     * Expects the LoginBean from a Success state and writes its fields to LoginSessionStore in
     * turn. The stored mobile is the phone when that is non-empty and the mail otherwise, so a
     * mail-only account still gets an identifier. The menu load it starts finishes asynchronously
     * after this method returns.
     */
    fun saveLoginSession(bean: LoginBean) {
        //Save phone
        LoginSessionStore.setUserMobile(if (BlankjStringUtils.isEmpty(bean.userInfo.phone)) bean.userInfo.mail else bean.userInfo.phone)
        //Save token
        LoginSessionStore.setToken(bean.accessToken)
        //Save refresh token
        LoginSessionStore.setRefreshToken(bean.refreshToken)
        //Save userInfo
        LoginSessionStore.setUserInfo(GsonUtils.toJson(bean))
        //Save expiresIn
        LoginSessionStore.setTokenExpiresIn(bean.expiresIn)
        //Get menu info
        checkNetworkAndLoadMenus()
    }

    /**
     * Checks reachability asynchronously and hands the result to onNetworkChecked.
     */
    private fun checkNetworkAndLoadMenus() {
        NetworkUtils.isAvailableAsync { isAvailable -> onNetworkChecked(isAvailable) }
    }

    /**
     * When offline, this only shows a toast and leaves the stored permissions untouched. Otherwise
     * it loads the admin menu and stores its data as JSON.
     */
    private fun onNetworkChecked(isAvailable: Boolean) {
        if (!isAvailable) {
            ToastUtils.showShort(R.string.unable_to_connect_to_server);
        } else {
            // Written before the request starts, so readers see an empty list rather than a
            // previous session's menus while getAdminMenu is pending.
            LoginSessionStore.setMenuPermissions(GsonUtils.toJson(ArrayList<Any>()))
            repository.getAdminMenu()
                .subscribeOn(Schedulers.io())
                .map(ResponseMapper.toObject(MenuPermissionBean::class.java))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : Observer<MenuPermissionBean> {
                    override fun onSubscribe(d: Disposable) {
                    }

                    override fun onNext(t: MenuPermissionBean) {
                        // Replaces the empty list with the server's data, serialized by Gson.
                        LoginSessionStore.setMenuPermissions(GsonUtils.toJson(t.data))
                    }

                    override fun onError(e: Throwable) {
                        // After a failure, the stored value is an empty list, the same value
                        // written before the request.
                        LoginSessionStore.setMenuPermissions(GsonUtils.toJson(ArrayList<Any>()))
                    }

                    override fun onComplete() {

                    }
                })
        }
    }

    /**
     * Sends an implicit broadcast whose action string and extra keys a receiver must match
     * exactly. The type is sent by its enum name as a String, percent as a Float extra and
     * requestCode as an Int extra.
     */
    fun broadcastLoginEvent(
        activity: Activity,
        requestCode: Int,
        type: BroadcastCont4SouthCloud.TYPE,
        page: String?,
        msg: String?,
        percent: Float
    ) {
        val intent = Intent("com.garnovex.southcloud.SouthCloudService")
        intent.putExtra("com.garnovex.southcloud.extra_type", type.name)
        intent.putExtra("com.garnovex.southcloud.extra_page", page)
        intent.putExtra("com.garnovex.southcloud.extra_msg", msg)
        intent.putExtra("com.garnovex.southcloud.extra_percent", percent)
        intent.putExtra("com.garnovex.southcloud.extra_code", requestCode)
        activity.sendBroadcast(intent)
        // LogUtils.d takes varargs, so TAG, the word Broadcast and page are all logged as contents
        // of one entry.
        LogUtils.d(TAG, "Broadcast", page)
    }

    /**
     * The Pair's first value is false at start, null on each tick and true at the end. The second
     * value is the remaining seconds as text, or the regain string at the end.
     */
    fun startCountdown(context: Context) : LiveData<Pair<Boolean?, String?>> {
        // 60 seconds in milliseconds. Dividing by 1000 on the next line gives the start value 60,
        // a count of seconds despite the variable's name.
        val COUNT_DOWN_TIME: Long = 60 * 1000
        val mCurrentTimeMillis = COUNT_DOWN_TIME / 1000
        // One extra tick makes the sequence end on 0: 61 emissions cover 60 down to 0.
        val totalCount = 1 + mCurrentTimeMillis
        val liveData = MutableLiveData<Pair<Boolean?, String?>>()
        // interval emits 0 immediately and then 1, 2, and so on. take stops after 61 items, and
        // map turns 0..60 into 60..0. doOnSubscribe uses postValue, which may be called from any
        // thread, to send (false, null) as the start signal.
        Observable.interval(0, 1, TimeUnit.SECONDS)
            .take(totalCount.toInt().toLong())
            .map { aLong -> mCurrentTimeMillis - aLong }
            .subscribeOn(Schedulers.computation())
            .doOnSubscribe { liveData.postValue(Pair(false, null)) }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Observer<Long> {
                override fun onSubscribe(d: Disposable) {}

                override fun onNext(aLong: Long) {
                    // For example, the tick with aLong 59 arrives as (null, "59"), and the null
                    // first value marks an ordinary tick.
                    liveData.value = Pair(null, aLong.toString())
                }

                override fun onError(e: Throwable) {
                    // Errors are only printed, and the LiveData gets no final state in that case.
                    e.printStackTrace()
                }

                override fun onComplete() {
                    // Arrives after the 0 tick. The true flag marks the end, and the regain text
                    // replaces the number.
                    liveData.value = Pair(true, context.getString(R.string.regain))
                }
            })
        return liveData
    }

    /**
     * Stores whether password mode was last used, under SP_KEY_LAST_LOGIN_MODE in the private
     * SP_KEY preferences file. apply writes to disk asynchronously.
     */
    fun saveLoginMode(context: Context, isPasswordLoginMode: Boolean) {
        val sp: SharedPreferences = context.getSharedPreferences(SP_KEY, Context.MODE_PRIVATE)
        sp.edit().putBoolean(SP_KEY_LAST_LOGIN_MODE, isPasswordLoginMode).apply()
    }

    /**
     * Returns false when nothing has been saved yet.
     */
    fun getLastLoginMode(context: Context): Boolean {
        val sp: SharedPreferences = context.getSharedPreferences(SP_KEY, Context.MODE_PRIVATE)
        return sp.getBoolean(SP_KEY_LAST_LOGIN_MODE, false)
    }

    /**
     * Picks the empty-account prompt from two SouthCloudManager flags. crashReportEnabled false
     * gives the phone prompt; otherwise, autoBindEnabled false gives the mail prompt; both true
     * give the phone-or-mail prompt.
     */
    fun getAccountHint(
        context: Context,
    ): String? {
        return if (!SouthCloudManager.crashReportEnabled) context.getString(R.string.please_enter_phone) else if (!SouthCloudManager.autoBindEnabled) context.getString(R.string.please_enter_mail) else context.getString(R.string.please_enter_phone_or_mail)
    }

    /**
     * Shows a toast and returns false on the first failed check. The presence of "@" alone picks
     * the check, whatever the flags allow: "a@b" is tested as an email, and "abc" goes to
     * StringUtils.isValidPhone.
     */
    fun validateAccount(
        context: Context,
        account: String,
    ): Boolean {
        if (BlankjStringUtils.isEmpty(account)) {
            ToastUtils.showShort(getAccountHint(context))
            return false
        }
        if (account.contains("@")) {
            if (!RegexUtils.isEmail(account)) {
                ToastUtils.showShort(getAccountErrorHint(context))
                return false
            }
        } else {
            if (!StringUtils.isValidPhone(account)) {
                ToastUtils.showShort(getAccountErrorHint(context))
                return false
            }
        }
        return true
    }

    /**
     * Accepts a nullable account; isEmpty treats null as empty, so account!! below only runs on a
     * non-null value. The empty-account prompt maps the flags differently from getAccountHint:
     * crashReportEnabled true gives phone-or-mail, otherwise autoBindEnabled true gives phone, and
     * otherwise mail. Format errors use fixed email or phone messages rather than
     * getAccountErrorHint.
     */
    fun validatePhoneOrMail(
        context: Context,
        account: String?,
    ): Boolean {
        if (BlankjStringUtils.isEmpty(account)) {
            if (SouthCloudManager.crashReportEnabled) ToastUtils.showShort(
                context.getString(
                    R.string.please_enter_phone_or_mail
                )
            ) else if (SouthCloudManager.autoBindEnabled) ToastUtils.showShort(
                context.getString(
                    R.string.please_enter_phone
                )
            ) else ToastUtils.showShort(context.getString(R.string.please_enter_mail))
            return false
        } else {
            if (account!!.contains("@")) {
                if (!RegexUtils.isEmail(account)) {
                    ToastUtils.showShort(context.getString(R.string.please_enter_email_right))
                    return false
                }
            } else {
                if (!StringUtils.isValidPhone(account)) {
                    ToastUtils.showShort(context.getString(R.string.please_enter_phone_right))
                    return false
                }
            }
        }
        return true
    }

    /**
     * Runs the same account checks as validateAccount, except that when testModeEnabled is true,
     * an account without "@" skips the phone format check, so any non-empty string without "@"
     * passes. The password is then checked only for emptiness.
     */
    fun validateLogin(
        context: Context,
        account: String,
        password: String,
    ): Boolean {
        if (BlankjStringUtils.isEmpty(account)) {
            ToastUtils.showShort(getAccountHint(context))
            return false
        }
        if (account.contains("@")) {
            if (!RegexUtils.isEmail(account)) {
                ToastUtils.showShort(getAccountErrorHint(context))
                return false
            }
        } else {
            if ((!StringUtils.isValidPhone(account) && !SouthCloudManager.testModeEnabled)) {
                ToastUtils.showShort(getAccountErrorHint(context))
                return false
            }
        }
        val passwordHint = getPasswordEmptyHint(context, password)
        // getPasswordEmptyHint returns "" for a valid password, so isNullOrEmpty means the check
        // passed.
        if (!passwordHint.isNullOrEmpty()) {
            ToastUtils.showShort(passwordHint)
            return false
        }
        return true
    }

    /**
     * Runs the same account checks as validateAccount. The code only has to be non-empty, with no
     * length or digit check.
     */
    fun validateSmsLogin(
        context: Context,
        account: String, smsCode: String,
    ): Boolean {
        if (BlankjStringUtils.isEmpty(account)) {
            ToastUtils.showShort(getAccountHint(context))
            return false
        }
        if (account.contains("@")) {
            if (!RegexUtils.isEmail(account)) {
                ToastUtils.showShort(getAccountErrorHint(context))
                return false
            }
        } else {
            if (!StringUtils.isValidPhone(account)) {
                ToastUtils.showShort(getAccountErrorHint(context))
                return false
            }
        }
        if (BlankjStringUtils.isEmpty(smsCode)) {
            ToastUtils.showShort(context.getString(R.string.please_enter_SMS_verification_code))
            return false
        }
        return true
    }

    /**
     * Uses the same flag order as getAccountHint and returns the matching invalid-format message
     * instead of the prompt.
     */
    private fun getAccountErrorHint(
        context: Context,
    ): String? {
        return if (!SouthCloudManager.crashReportEnabled) context.getString(R.string.please_enter_phone_right) else if (!SouthCloudManager.autoBindEnabled) context.getString(R.string.please_enter_email_right) else context.getString(R.string.please_enter_phone_or_mail_right)
    }

    /**
     * Returns "" rather than null for a non-empty password.
     */
    private fun getPasswordEmptyHint(context: Context, password: String?): String? {
        if (BlankjStringUtils.isEmpty(password)) {
            return context.getString(R.string.please_enter_password)
        }
        return ""
    }

    /**
     * Account checks follow validatePhoneOrMail; then the code must be non-empty; then
     * getNewPasswordHint must return "". For example, password "abc" with rpPassword "Abc" fails
     * with the same-password message, because the comparison is case-sensitive.
     */
    fun validateRegistration(
        context: Context,
        account: String,
        smsCode: String, password: String,
        rpPassword: String,
    ): Boolean {
        if (BlankjStringUtils.isEmpty(account)) {
            if (SouthCloudManager.crashReportEnabled) ToastUtils.showShort(
                context.getString(
                    R.string.please_enter_phone_or_mail
                )
            ) else if (SouthCloudManager.autoBindEnabled) ToastUtils.showShort(
                context.getString(
                    R.string.please_enter_phone
                )
            ) else ToastUtils.showShort(context.getString(R.string.please_enter_mail))
            return false
        } else {
            if (account.contains("@")) {
                if (!RegexUtils.isEmail(account)) {
                    ToastUtils.showShort(context.getString(R.string.please_enter_email_right))
                    return false
                }
            } else {
                if (!StringUtils.isValidPhone(account)) {
                    ToastUtils.showShort(context.getString(R.string.please_enter_phone_right))
                    return false
                }
            }
        }

        if (BlankjStringUtils.isEmpty(smsCode)) {
            ToastUtils.showShort(context.getString(R.string.please_enter_SMS_verification_code))
            return false
        }

        // getNewPasswordHint never returns null, so !! holds. When a password field is empty,
        // getNewPasswordHint has already shown the message, and the next lines pass it to
        // showShort a second time.
        var newPasswordHint = getNewPasswordHint(context, password, rpPassword)
        if (newPasswordHint!!.isNotEmpty()) {
            ToastUtils.showShort(newPasswordHint)
            return false
        }
        return true
    }

    /**
     * Mail-side counterpart of changePassword. As there, only Success is posted, and errors go
     * solely to HttpResultSubscriber's handlers.
     */
    fun resetPassword(account: String, password: String, smsCode: String): LiveData<LoginState> {
        val liveData = MutableLiveData<LoginState>()
        repository.resetPasswordByMail(account,password,smsCode)
            .subscribeOn(Schedulers.io())
            .map(ResponseMapper<HttpErrorBean>().toObjectSafe(HttpErrorBean::class.java))
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : HttpResultSubscriber<HttpErrorBean>() {
                override fun onNext(t: HttpErrorBean) {
                    liveData.value = LoginState.Success(t)
                }
            })
        return liveData
    }

    private fun getNewPasswordHint(
        context: Context,
        password: String?,
        passwordConfirm: String?,
    ): String? {
        // Returns "" only when isEmpty is false for both fields and they are equal, and the
        // comparison is case-sensitive. If either field fails, the message is passed to
        // ToastUtils.W here as well as being returned.
        if (!BlankjStringUtils.isEmpty(password) && !BlankjStringUtils.isEmpty(passwordConfirm)) {
            // A mismatch returns the message without showing it; only the empty-field branch below
            // calls showShort itself.
            if (password != passwordConfirm) return context.getString(R.string.please_enter_same_password)
        } else {
            ToastUtils.showShort(context.getString(R.string.please_enter_new_password))
            return context.getString(R.string.please_enter_new_password)
        }
        return ""
    }

    /**
     * TAG labels log output. SP_KEY names the preferences file and SP_KEY_LAST_LOGIN_MODE the
     * boolean key inside it, so renaming either loses any saved login mode.
     */
    companion object {
        const val TAG = "LoginAndRegisterViewModel"
        const val SP_KEY = "LOGIN_REGISTER"
        const val SP_KEY_LAST_LOGIN_MODE = "LAST_LOGIN_MODE"
    }
}
