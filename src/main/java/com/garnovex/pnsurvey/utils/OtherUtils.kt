/*
 * Groups stateless device checks: the type and connection state of the GNSS device held by
 * DeviceManager, model and maker matched by substrings of Build fields, and two ways to read a
 * SIM's ICCID. getIccid asks the subscription service synchronously. getIccidData runs getprop
 * commands in a shell on a GlobalScope coroutine and hands the result to a callback on that
 * background thread, with the property chosen by the same model substrings.
 */
package com.garnovex.pnsurvey.utils

import android.content.Context
import android.os.Build
import android.os.Looper
import android.telephony.SubscriptionInfo
import android.telephony.SubscriptionManager
import com.garnovex.device.DeviceType
import com.garnovex.device.DeviceManager
import java.io.BufferedReader
import java.io.DataOutputStream
import java.io.IOException
import java.io.InputStream
import java.io.InputStreamReader
import java.util.Locale
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

object OtherUtils {
    fun isIOAdapter(): Boolean {
        // True only when a GNSS device is registered and reports the IOAdapter type; a null device
        // or null device info gives false.
        return DeviceManager.gnss?.deviceInfo?.deviceType == DeviceType.IOAdapter
    }

    fun isIOAdapterReady(): Boolean {
        // Also needs the device to report itself connected; a null isConnected counts as not
        // connected.
        return (DeviceManager.gnss?.deviceInfo?.deviceType == DeviceType.IOAdapter) && DeviceManager
            .gnss?.isConnected == true
    }

    fun isSpecialModel(): Boolean {
        // Plain substring matches, so any model name containing H7, H8, H10 or C10 anywhere
        // counts.
        return isH7Device() || isH8Device() || isH10Device() || isC10Device()
    }

    fun isH6Device(): Boolean {
        return Build.MODEL.contains("H6")
    }

    fun isH7Device(): Boolean {
        return Build.MODEL.contains("H7")
    }

    fun isH8Device(): Boolean {
        return Build.MODEL.contains("H8")
    }

    fun isH10Device(): Boolean {
        return Build.MODEL.contains("H10")
    }

    fun isC10Device(): Boolean {
        return Build.MODEL.contains("C10")
    }

    fun isOppoDevice(): Boolean {
        val manufacturer: String? = Build.MANUFACTURER
        val model: String? = Build.MODEL
        // Each field is lowercased before its check, so case is ignored; a null field just fails
        // its check.
        if (manufacturer?.lowercase(Locale.getDefault())?.contains("oppo") == true) {
            return true
        }
        if (model?.lowercase(Locale.getDefault())?.contains("coloros") == true) {
            return true
        }
        if (model?.lowercase(Locale.getDefault())?.contains("coloros_tm") == true) {
            return true
        }
        return false
    }

    fun getIccid(context: Context?): String? {
        // Returned unchanged when the API level is below 22 or no active subscription is listed.
        var iccid: String? = "iccId"
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP_MR1) {
            // Reading the active subscription list needs the READ_PHONE_STATE permission.
            val mSubscriptionManager: SubscriptionManager =
                SubscriptionManager.from(context)
            val activeSubscriptionInfoList: MutableList<SubscriptionInfo>? =
            mSubscriptionManager.activeSubscriptionInfoList
            if (activeSubscriptionInfoList !== null && activeSubscriptionInfoList.size != 0) {
                if (activeSubscriptionInfoList.size >= 1) {
                    iccid = activeSubscriptionInfoList[0].iccId
                    // The phone number is read but not used
                    activeSubscriptionInfoList[0].number
                } else if (activeSubscriptionInfoList.size >= 2) {
                    iccid = activeSubscriptionInfoList[1].iccId
                }
            }
        }
        return iccid
    }

    fun getIccidData(callBack: (iccid: String) -> Unit){
        // The caller returns at once, and the callback runs later on a default-dispatcher worker
        // thread, never on the main thread.
        GlobalScope.launch {
            var iccidres = ""
            var inputStream: InputStream? = null
            var bufferedReader: BufferedReader? = null
            try {
                // Commands go to the shell's stdin, and the final exit ends the shell so its
                // output reaches end of stream and the read loop terminates.
                val process = Runtime.getRuntime().exec("sh")
                val os = DataOutputStream(process.outputStream)
                if (Build.MODEL.contains("H8")) {
                    os.writeBytes("getprop persist.sys.getIccid\n")
                } else if (Build.MODEL.contains("H10")) {
                    os.writeBytes("getprop persist.sys.getIccid\n")
                } else if (Build.MODEL.contains("C10")) {
                    // Both outputs are read together and only the last character is trimmed, so
                    // the result can hold two lines.
                    os.writeBytes("getprop ro.rs.iccid1\n")
                    os.writeBytes("getprop ro.rs.iccid2\n")
                } else {
                    os.writeBytes("getprop ril.iccid.sim1\n")
                }
                os.writeBytes("exit\n")
                os.flush()
                os.close()
                inputStream = process.inputStream
                bufferedReader = BufferedReader(InputStreamReader(inputStream))
                val stringBuffer = StringBuffer()
                val buf = CharArray(1024 * 4)
                var len = 0
                while (bufferedReader.read(buf).also { len = it } > 0) {
                    stringBuffer.append(buf, 0, len)
                }
                val info = stringBuffer.toString()
                // Drop the trailing line break of the command output
                if (info.length > 10) {
                    // Output of ten characters or fewer leaves an empty string for the callback;
                    // 21 characters of 20 digits plus a newline yield the 20 digits.
                    iccidres = info.substring(0, info.length - 1)
                }
                // Lets the callback use Looper-based APIs such as Handler on this background
                // thread. The looper is quit, so loop() runs what the callback posted that is due
                // and returns, giving the shared worker thread back. A worker reused from an
                // earlier call keeps its quit looper, which takes no more posts.
                if (Looper.myLooper() == null) Looper.prepare()
                // Reached only if nothing above threw, so on failure the caller never hears back.
                callBack(iccidres)
                Looper.myLooper()?.quitSafely()
                Looper.loop()
            } catch (e: Exception) {
                e.printStackTrace()
            } finally {
                // Each close is guarded separately, so a failure closing the stream still lets the
                // reader be closed.
                try {
                    inputStream?.close()
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                try {
                    bufferedReader?.close()
                } catch (e: IOException) {
                    e.printStackTrace()
                }
            }
        }
    }
}
