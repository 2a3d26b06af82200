/*
 * Extension helpers that run blocking Retrofit calls returning a JsonObject, launch suspend work
 * on the IO dispatcher behind a loading dialog, turn EditText edits into a Flow and close an
 * FTPClient after use. executeRequest and executeAndParse call execute(), then pass the response
 * to checkResponse, and run their block only when it reports success. Failures are shown with
 * Toaster rather than thrown. checkResponse counts a response as successful when HTTP succeeded
 * and its body has no "code" key or a code of 0.
 */
package com.garnovex.pnsurvey.extension

import android.os.NetworkOnMainThreadException
import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText
import androidx.annotation.StringRes
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import com.blankj.utilcode.util.GsonUtils
import com.google.gson.JsonObject
import com.hjq.toast.Toaster
import com.garnovex.pnsurvey.R
import com.garnovex.daldelin.base.BaseActivity
import java.io.IOException
import java.net.ConnectException
import java.net.UnknownHostException
import java.nio.charset.Charset
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import org.apache.commons.net.ftp.FTPClient
import retrofit2.Call
import retrofit2.Response

/**
 * 安全地执行Retrofit网络请求
 * @param showErrTip 是否显示错误提示，默认为true
 * @return 请求响应的可选类型
 * @receiver Retrofit的Call对象
 */
fun Call<JsonObject>.executeRequest(
    showErrTip: Boolean = true,
    block: (response: Response<JsonObject>) -> Unit
): Response<JsonObject>? {
    // Stays null when execute() throws, so those catch paths return null; an exception thrown by
    // block after execute() still returns the response.
    var response: Response<JsonObject>? = null
    try {
        response = execute()
        // checkResponse has already shown its own toast, so block is skipped here.
        if (!checkResponse(response)) return null //接口请求错误时返回空
        block.invoke(response)
    } catch (e: NetworkOnMainThreadException) {
        // This toast is shown even when showErrTip is false.
        Toaster.show("无法在主线程执行网络操作！")
    } catch (e: ConnectException) {
        if (showErrTip) Toaster.show("网络连接失败！")
    } catch (e: Exception) {
        if (showErrTip) {
            if (e.message != null) {
                // Connection and DNS failures that reach this branch are matched by message text,
                // and both map to the same string resource.
                if (e.message!!.startsWith("failed to connect to")) {
                    Toaster.show(R.string.unable_to_connect_to_server)
                } else if (e.message!!.contains("Unable to resolve host")) {
                    Toaster.show(R.string.unable_to_connect_to_server)
                } else {
                    Toaster.show(e.message)
                }
            } else {
                Toaster.show(e.message)
            }
        }
        // The stack trace is printed only here, not in the two more specific catch blocks above.
        e.printStackTrace()
    }
    return response
}

/**
 * 安全地执行Retrofit网络请求，并将响应体解析为指定类型
 * @param showErrTip 是否显示错误提示，默认为true
 * @return 解析结果，请求失败时为空
 * @receiver Retrofit的Call对象
 */
inline fun <reified T> Call<JsonObject>.executeAndParse(
    showErrTip: Boolean = true,
    block: (data: T) -> Unit
): T? {
    try {
        val response = execute()
        if (checkResponse(response)) {
            // checkResponse returns true only for a non-null body, so the !! holds. The whole body
            // is re-serialised and parsed by Gson into T. T must be reified, and so the function
            // inline, for T::class.java to exist.
            val data = GsonUtils.fromJson(response.body()!!.toString(), T::class.java)
            block.invoke(data)
            return data
        }
    } catch (e: NetworkOnMainThreadException) {
        Toaster.show("无法在主线程执行网络操作！")
    } catch (e: ConnectException) {
        if (showErrTip) Toaster.show("网络连接失败！")
        e.printStackTrace()
    } catch (e: UnknownHostException) {
        // This toast ignores showErrTip and prints no stack trace.
        Toaster.show(R.string.unable_to_connect_to_server)
    } catch (e: Exception) {
        if (showErrTip) {
            if (e.message != null) {
                if (e.message!!.startsWith("failed to connect to")) {
                    Toaster.show(R.string.unable_to_connect_to_server)
                } else if (e.message!!.contains("Unable to resolve host")) {
                    Toaster.show(R.string.unable_to_connect_to_server)
                } else {
                    Toaster.show(e.message)
                }
            } else {
                Toaster.show(e.message)
            }
        }
        e.printStackTrace()
    }
    // Reached on every failure path, and block is never called there.
    return null
}

/**
 * 在IO线程中执行挂起函数
 * @param block 挂起函数
 */
fun Fragment.executeAtIO(
    @StringRes tip: Int = R.string.pn_processing_data,
    block: suspend () -> Unit
) {
    // requireActivity() throws if the fragment is not attached.
    val activity = this.requireActivity()
    // If the host is not a BaseActivity, no dialog is shown and block never runs.
    if (activity is BaseActivity) {
        //显示加载提示
        activity.showLoadingDialog(1, getString(tip))
        lifecycleScope.launch(Dispatchers.IO) {
            try {
                block.invoke()
            } catch (e: Exception) {
                e.printStackTrace()
                withContext(Dispatchers.Main) {
                    showExceptionTip(e)
                }
            } finally {
                // Dismissal sits in finally, so the dialog closes whether block succeeds or
                // throws.
                withContext(Dispatchers.Main) {
                    dismissLoading(activity)
                }
            }
        }
    }
}

/**
 * 在IO线程中执行挂起函数
 * @param block 挂起函数
 */
fun BaseActivity.executeAtIO(
    @StringRes tip: Int = R.string.pn_processing_data,
    needShowLoading: Boolean = true,
    block: suspend () -> Unit
) {
    // Even when no dialog is shown, dismissLoading is still called at the end.
    if (needShowLoading) {
        //显示加载提示
        showLoadingDialog(1, getString(tip))
    }
    lifecycleScope.launch(Dispatchers.IO) {
        try {
            block.invoke()
        } catch (e: Exception) {
            e.printStackTrace()
            withContext(Dispatchers.Main) {
                showExceptionTip(e)
            }
        }
        // Unlike the Fragment variant, this is not in a finally block. It runs after a caught
        // Exception, but not if some other Throwable escapes.
        withContext(Dispatchers.Main) {
            dismissLoading(this@executeAtIO)
        }
    }
}

/**
 * 自定义检查Response,可（反）序列化Json使用此方法
 * @param result Response对象
 * @return 请求是否成功
 */
fun checkResponse(result: Response<JsonObject>): Boolean {
    try {
        if (result.isSuccessful) {
            // A null body skips this block and falls through to return false without a toast.
            result.body()?.run {
                // A body without a "code" key counts as success. With {"code":5,"msg":"x"} the
                // toast reads "x[5]" and the result is false.
                if (this.has("code")) {
                    if (this.get("code").asInt == 0) {
                        return true
                    }
                    val code = this.get("code").asInt
                    val message = this.get("msg").asString
                    val errorCode = if (this.has("errorCode")) {
                        this.get("errorCode").asInt
                    } else {
                        0
                    }
                    Toaster.show("$message[$code]")
                } else return true

            }
        } else if (result.errorBody() != null) {
            // The whole error body is read and decoded with the platform default charset.
            val errorText = result.errorBody()!!.byteStream()
                .readBytes()
                .toString(Charset.defaultCharset())
            if (errorText.isNotBlank()) {
                // Non-JSON error text makes this parse throw, which the catch below shows as a
                // toast.
                val errorJson = (GsonUtils.fromJson(errorText, JsonObject::class.java))
                if (errorJson.has("msg")) {
                    Toaster.show(errorJson.get("msg").asString)
                } else {
                    Toaster.show("请求失败[${result.code()}]")
                }
            } else {
                // For a blank error body, the HTTP reason phrase is shown instead.
                Toaster.show("服务器异常：${result.raw().message}")
            }
        } else {
            Toaster.show("请求失败[${result.code()}]")
        }
    } catch (e: Exception) {
        // Any failure inside the checks, such as a missing "msg" with a non-zero code, ends here
        // and the result is false.
        Toaster.show(e.message)
        e.printStackTrace()
    }
    return false
}

/**
 *  对编辑框文本修改进行监听
 */
fun EditText.textChangeFlow(): Flow<CharSequence> = callbackFlow {
    val watcher = object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        }

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            // trySend never suspends; if the channel buffer is full, the value is dropped.
            s?.let { trySend(it) }
        }

        override fun afterTextChanged(s: Editable?) {
        }
    }
    this@textChangeFlow.addTextChangedListener(watcher)
    // The flow stays open until the collector cancels, then the watcher is removed so the EditText
    // stops emitting.
    awaitClose { this@textChangeFlow.removeTextChangedListener(watcher) }
}

// 常用扩展函数
inline fun <T : FTPClient, R> T.useFtp(block: (T) -> R): R {
    // Returns block's result. The cleanup in finally runs whether block returns or throws.
    return try {
        block(this)
    } finally {
        try {
            if (this.isConnected) {
                try {
                    // disconnect runs even if logout throws. An IOException from either is printed
                    // and not rethrown, so block's result or exception is kept.
                    this.logout()
                } finally {
                    this.disconnect()
                }
            }
        } catch (e: IOException) {
            println("关闭FTP连接时出错: ${e.message}")
        }
    }
}
