/*
 * Checks for a newer app build through UpdaterSDK, downloads its APK into the app cache directory
 * and reports both steps through LiveData. checkAppUpgrade returns a new LiveData on each call,
 * which the SDK callback fills once. startDownLoad pushes its progress into one shared LiveData,
 * read through getDownLoadStatusLiveData. One JSON record in the cache directory is state that
 * several methods share. saveDoNotAskAgain writes it with updateNotTip set, and a finished
 * download rewrites it with the real sizes. checkAppUpgrade and startDownLoad read it and match
 * versions by comparing show() strings.
 */
package com.garnovex.daldelin.upgrade

import android.app.Application
import android.os.Build
import android.text.TextUtils
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.google.gson.Gson
import com.garnovex.library.common.AppContextHelper
import com.garnovex.library.configure.SoftwareConfigManager
import com.garnovex.library.util.save
import com.garnovex.daldelin.R
import com.renvalor.updater.DownloadProgressCallback
import com.renvalor.updater.UpdaterCallback
import com.renvalor.updater.UpdaterSDK
import com.renvalor.updater.base.UPDATE_LANGUAGE
import com.renvalor.updater.base.UPDATE_TYPE
import com.renvalor.updater.bean.VersionInfoBean
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class AppUpgradeViewModel(application: Application) : AndroidViewModel(application) {
    /**
     * Set only when a new version is actually offered. The latest-version and error paths leave
     * the previous value in place.
     */
    var mAppUpgradeResult: AppUpgradeResult? = null
        private set
    private val _downloadStatusLiveData =
        MutableLiveData<AppDownLoadStatus>()
    /**
     * Read from a string resource when the view model is built. An empty value turns off update
     * checks.
     */
    private val appUniqueID = getAppUpdateCode()

    private fun getAppUpdateCode(): String {
        return getApplication<Application>().resources.getString(R.string.app_update_code)
    }

    fun checkAppUpgrade(matchDoNotAsk: Boolean): LiveData<AppUpgradeResult> {
        val checkAppUpgradeLiveData = MutableLiveData<AppUpgradeResult>()
        // With no ID, the returned LiveData never gets a value, so observers receive nothing.
        if (appUniqueID.isEmpty()) return checkAppUpgradeLiveData
        // A language value of 1 selects Chinese. Any other value falls back to English.
        val isChinese: Boolean = SoftwareConfigManager.getInstance().getConfig().systemConfig.language == 1
        val language: UPDATE_LANGUAGE = if (isChinese) UPDATE_LANGUAGE.ZH_CN else UPDATE_LANGUAGE.EN
        // The callbacks assign value directly, and LiveData allows that only on the main thread.
        viewModelScope.launch(Dispatchers.Main) {
            val updateSdk: UpdaterSDK = UpdaterSDK.getInstance()
            updateSdk.setDebugMode(DEBUG_ENVIRONMENT)
            updateSdk.checkUpdate(
                appUniqueID,
                UPGRADE_TYPE,
                AppContextHelper.getVersionName(),
                Build.VERSION.SDK_INT,
                language,
                object : UpdaterCallback {
                    override fun newVersion(versionBean: VersionInfoBean) {
                        val file = File(getApplication<Application>().cacheDir, EXTRA_APP_UPGRADE_BEAN)
                        var oldAppUpgradeBean: AppUpgradeBean? = null
                        // If the record is missing, empty or unparsable, oldAppUpgradeBean stays
                        // null, and the new version is always offered.
                        if (file.exists() && file.length() > 0) {
                            try {
                                val json = file.readText()
                                val gson: Gson = Gson()
                                oldAppUpgradeBean = gson.fromJson(json, AppUpgradeBean::class.java)
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }
                        }
                        // All conditions must hold to suppress the prompt. The caller must ask for
                        // it, the stored and new show() strings must match and be non-empty, the
                        // user must have chosen not to be asked, and the new version must not be
                        // forced. show() includes updateRule, so a change in rule alone already
                        // breaks the match.
                        if (matchDoNotAsk && oldAppUpgradeBean != null &&
                            TextUtils.equals(
                                oldAppUpgradeBean.versionInfoBean.show(),
                                versionBean.show()
                            ) &&
                            (!TextUtils.isEmpty(oldAppUpgradeBean.versionInfoBean.show())) &&
                            oldAppUpgradeBean.updateNotTip && !versionBean.isForceUpdate()
                        ) {
                            // An empty result means there is nothing to show. mAppUpgradeResult is
                            // left unchanged.
                            checkAppUpgradeLiveData.value = AppUpgradeResult()
                        } else {
                            mAppUpgradeResult = AppUpgradeResult(versionBean)
                            checkAppUpgradeLiveData.value = mAppUpgradeResult
                        }
                    }

                    override fun alreadyAtTheLatestVersion() {
                        checkAppUpgradeLiveData.value = AppUpgradeResult()
                        // Removes leftover APKs once the installed build is current.
                        deleteApkFile()
                    }

                    override fun onError(httpStatusCode: Int, errorCode: Int, message: String) {
                        checkAppUpgradeLiveData.value = AppUpgradeResult(message = message)
                    }
                })
        }
        return checkAppUpgradeLiveData
    }

    private fun deleteApkFile() {
        viewModelScope.launch(Dispatchers.IO) {
            val cacheDir = getApplication<Application>().cacheDir
            // The suffix match is case-sensitive. If listFiles returns null, nothing is deleted.
            cacheDir.listFiles { file -> file?.name?.endsWith(".apk") == true }?.forEach {
                it.delete()
            }
        }
    }

    fun getDownLoadStatusLiveData(): LiveData<AppDownLoadStatus> {
        return _downloadStatusLiveData
    }

    /**
     * Both paths are made canonical, so names with "..", absolute paths or symlinks that point
     * outside the cache return null. For example, "../files/a.apk" resolves to a sibling of the
     * cache directory and is rejected. The separator suffix also rejects "." and sibling
     * directories such as "cache2".
     */
    private fun resolveInCacheDir(cacheDir: File, fileName: String): File? {
        val base = cacheDir.canonicalFile
        val target = File(base, fileName).canonicalFile
        return if (target.path.startsWith(base.path + File.separator)) target else null
    }

    /**
     * Writes both sizes as 0, replacing any record of a finished download. A later startDownLoad
     * therefore cannot reuse an existing APK based on this record, because no non-empty file
     * matches a total of 0.
     */
    fun saveDoNotAskAgain(versionBean: VersionInfoBean) {
        viewModelScope.launch(Dispatchers.IO) {
            val cacheDir = getApplication<Application>().cacheDir
            val file = File(cacheDir, EXTRA_APP_UPGRADE_BEAN)
            // If the file name is rejected, nothing is saved and no error is reported.
            val updateFile = resolveInCacheDir(cacheDir, versionBean.fileName) ?: return@launch
            val upgradeBean = AppUpgradeBean(
                versionBean,
                0L,
                updateFile.absolutePath,
                0L,
                updateNotTip = true
            )
            file.save(upgradeBean)
        }
    }

    fun startDownLoad(versionBean: VersionInfoBean) {
        viewModelScope.launch(Dispatchers.Main) {
            val cacheDir = getApplication<Application>().cacheDir
            // The server-supplied name must resolve inside the cache directory before any file is
            // touched.
            val updateFile = resolveInCacheDir(cacheDir, versionBean.fileName)
            if (updateFile == null) {
                _downloadStatusLiveData.value =
                    AppDownLoadStatus(
                        isError = true,
                        errorMsg = "Invalid file name: ${versionBean.fileName}"
                    )
                return@launch
            }
            val file = File(cacheDir, EXTRA_APP_UPGRADE_BEAN)
            var oldAppUpgradeBean: AppUpgradeBean? = null
            if (file.exists() && file.length() > 0) {
                try {
                    val json = file.readText()
                    val gson: Gson = Gson()
                    oldAppUpgradeBean = gson.fromJson<AppUpgradeBean?>(json, AppUpgradeBean::class.java)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

            // A previous download is reused only if the version string matches, the file is
            // non-empty and its length equals the recorded total. For example, a record of
            // 52000000 with a 52000000-byte file reports success at 100 without going to the
            // network. A 30000000-byte partial file is deleted and downloaded again.
            if (oldAppUpgradeBean != null &&
                TextUtils.equals(
                    versionBean.show(),
                    oldAppUpgradeBean.versionInfoBean.show()
                ) && updateFile.exists() && updateFile.length() > 0 &&
                updateFile.length() == oldAppUpgradeBean.totalSize
            ) {
                _downloadStatusLiveData.value =
                    AppDownLoadStatus(
                        currentLength = updateFile.length(),
                        totalLength = updateFile.length(),
                        progress = 100,
                        isSuccess = true,
                        filePath = updateFile.absolutePath
                    )
                return@launch
            }
            // Deletes the partial APK and its record first, so an old record cannot vouch for the
            // new file before the finish step writes a new one.
            updateFile.delete()
            file.delete()
            val updaterSDK = UpdaterSDK.getInstance()
            updaterSDK.download(
                versionBean.fileUrl,
                updateFile.absolutePath,
                false,
                object :
                    DownloadProgressCallback {
                    // Holds the last percentage sent, kept separately for each download. It starts
                    // at -1 so that a first report of 0 is still sent.
                    var oldProgress = -1
                    override fun onDownloadProgress(
                        current: Long,
                        total: Long,
                        progress: Int,
                        isFinish: Boolean,
                        filePath: String
                    ) {
                        // The record is saved before the final status is sent, with updateNotTip
                        // false. This overwrites any earlier do-not-ask choice for the version.
                        if (isFinish) {
                            val upgradeBean = AppUpgradeBean(
                                versionBean,
                                total,
                                updateFile.absolutePath,
                                current,
                                false
                            )
                            file.save(upgradeBean)
                        }
                        // Repeated percentages are dropped, except for the finishing call. For
                        // example, reports of 41, 41 and 42 send only 41 and 42.
                        if (oldProgress == progress && !isFinish) return
                        val downLoadStatus = AppDownLoadStatus(
                            currentLength = current,
                            totalLength = total,
                            progress = progress,
                            isSuccess = isFinish,
                            filePath = filePath
                        )
                        _downloadStatusLiveData.value = downLoadStatus
                        oldProgress = progress
                    }

                    override fun onError(message: String) {
                        _downloadStatusLiveData.value =
                            AppDownLoadStatus(
                                isError = true,
                                errorMsg = message
                            )
                    }
                }
            )
        }
    }

    override fun onCleared() {
        super.onCleared()
        // 清空回调
        UpdaterSDK.getInstance().downloadInBackgroundCallback(null)
    }

    companion object {
        private val UPGRADE_TYPE = UPDATE_TYPE.STABLE
        private const val DEBUG_ENVIRONMENT = false // 是否是调试环境
        /**
         * A single file in cacheDir holds both the do-not-ask record and the finished-download
         * record. Each write replaces the other.
         */
        private const val EXTRA_APP_UPGRADE_BEAN = "AppUpgradeBean.json"
        private const val TAG = "AppUpgradeViewModel"
    }
}

/**
 * Every updateRule other than 1, including unexpected values, counts as a forced update.
 */
fun VersionInfoBean.isForceUpdate(): Boolean {
    return updateRule != 1
}

/**
 * A null receiver yields an empty string rather than "null".
 */
fun VersionInfoBean?.show(): String {
    if (this == null) {
        return ""
    } else {
        // This string serves as the version identity in comparisons. Every listed field counts, so
        // a different fileUrl or fileName makes the versions differ.
        return "VersionInfoBean{" +
            "code='" + code + '\'' +
            ", version='" + version + '\'' +
            ", type='" + type + '\'' +
            ", updateRule=" + updateRule +
            ", pushRule='" + pushRule + '\'' +
            ", minVersion=" + minVersion +
            ", maxVersion=" + maxVersion +
            ", fileUrl='" + fileUrl + '\'' +
            ", fileName='" + fileName +
            '}'
    }
}
