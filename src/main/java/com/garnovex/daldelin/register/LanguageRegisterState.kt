/*
 * Checks whether the app's saved language is on the authorized list and, if it is not, switches to
 * an authorized language. The saved language is stored as a numeric index. getLanguageCodeByIndex
 * and getLanguageIndex convert between that index and a short code. The authorization checks turn
 * the saved index into a code and scan AuthConfigManager's language ids for a substring match. An
 * empty authorized list counts as allowing every language. initLanguageAndNavigate runs the check;
 * on failure it saves and applies a new index, sets skipCheckRegisterCode and relaunches the main
 * activity in a fresh task.
 */
package com.garnovex.daldelin.register

import android.content.Intent
import android.text.TextUtils
import androidx.appcompat.app.AppCompatActivity
import com.alibaba.android.arouter.launcher.ARouter
import com.garnovex.library.common.AppContextHelper
import com.garnovex.library.configure.SoftwareConfigManager
import com.garnovex.library.register.AuthConfigManager
import com.garnovex.daldelin.R
import java.util.Locale

class LanguageRegisterState {

    companion object LanguageHelper {

        /**
         * Set to true here only, right before the relaunch in initLanguageAndNavigate; this object
         * never clears it.
         */
        var skipCheckRegisterCode = false

        fun isCurrentLanguageAuthorized(): Boolean {
            val currentLocale = getLanguageCodeByIndex(
                SoftwareConfigManager.getInstance().getConfig().systemConfig.language
            )

            if (AuthConfigManager.getInstance().getLanguages()!!.isEmpty()) return true

            for (i in 0 until AuthConfigManager.getInstance().getLanguages()!!.size) {
                val authLoc = AuthConfigManager.getInstance().getLanguages()!![i].id
                // The match uses contains rather than equality. For example, saved index 1 gives
                // "zh-cn", and an authorized id "cn" would match it and return true.
                if (currentLocale.contains(authLoc)) {
                    return true
                }
            }

            return false
        }

        fun findCurrentLanguageIndex(): Int {
            val currentLocale = getLanguageCodeByIndex(
                SoftwareConfigManager.getInstance().getConfig().systemConfig.language
            )

            // Returns -1 both for an empty list and for no match. isCurrentLanguageAuthorized
            // instead treats an empty list as authorized.
            if (AuthConfigManager.getInstance().getLanguages()!!.isEmpty()) return -1

            for (i in 0 until AuthConfigManager.getInstance().getLanguages()!!.size) {
                val authLoc = AuthConfigManager.getInstance().getLanguages()!![i].id
                if (currentLocale.contains(authLoc)) {
                    // This is a position in the authorized list, not the config language index.
                    return i
                }
            }

            return -1
        }

        fun getLanguageDisplayName(languageCode: String): String {
            // Lowercases the code before matching, so "ZH-CN" also finds its name. Any code not in
            // the table falls back to "English".
            return when (languageCode.lowercase(Locale.getDefault())) {
                "en" -> "English"
                "zh-cn" -> "简体中文"
                "es" -> "espanol"
                "fr" -> "Français"
                "pt" -> "Portugal"
                "ru" -> "Русский"
                "it" -> "Italiano"
                "ko" -> "한국어"
                "pl" -> "Polski"
                "hk" -> "中文繁体"
                "de" -> "German"
                "vi" -> "Việt Nam"
                "uz" -> "Uzbek"
                "sr" -> "C\u0440\u043f\u0441\u043a\u0438"
                "tr" -> "Türkçe"
                "el" -> "Ελληνικά"
                "fi" -> "SUOMI"
                "uk" -> "українська"
                "bg" -> "Български"
                "sq" -> "Albanian"
                "cs" -> "Czech"
                "th" -> "Thai"
                "ja" -> "日本語"
                else -> "English"
            }
        }

        /**
         * Inverse of getLanguageCodeByIndex: "vi" maps to 4, and getLanguageCodeByIndex(4) gives
         * "vi" again. Both tables must change together, or a saved language turns into a different
         * one on the round trip. Empty or unknown names give 0, which is "en".
         */
        fun getLanguageIndex(languageName: String): Int {
            if (TextUtils.isEmpty(languageName)) return 0
            return when (languageName.lowercase(Locale.getDefault())) {
                "en" -> 0
                "zh-cn" -> 1
                "es" -> 2
                "fr" -> 3
                "pt" -> 5
                "ru" -> 6
                "it" -> 7
                "ko" -> 14
                "pl" -> 13
                "hk" -> 19
                "de" -> 18
                "vi" -> 4
                "uz" -> 17
                "sr" -> 11
                "tr" -> 12
                "el" -> 10
                "fi" -> 8
                "uk" -> 9
                "bg" -> 16
                "sq" -> 15
                "cs" -> 20
                "th" -> 22
                "ja" -> 21
                else -> 0
            }
        }

        /**
         * Names follow the authorized list's order, so position i here pairs with a
         * findCurrentLanguageIndex result of i.
         */
        fun getLanguageDisplayNames(): MutableList<String> {
            val list = mutableListOf<String>()
            for (i in 0 until AuthConfigManager.getInstance().getLanguages()!!.size) {
                list.add(getLanguageDisplayName(AuthConfigManager.getInstance().getLanguages()!![i].id))
            }
            return list
        }

        /**
         * Any index outside 0..22 falls back to "en".
         */
        fun getLanguageCodeByIndex(index: Int): String = when (index) {
            0 -> "en"
            1 -> "zh-cn"
            2 -> "es"
            3 -> "fr"
            4 -> "vi"
            5 -> "pt"
            6 -> "ru"
            7 -> "it"
            8 -> "fi"
            9 -> "uk"
            10 -> "el"
            11 -> "sr"
            12 -> "tr"
            13 -> "pl"
            14 -> "ko"
            15 -> "sq"
            16 -> "bg"
            17 -> "uz"
            18 -> "de"
            19 -> "hk"
            20 -> "cs"
            21 -> "ja"
            22 -> "th"
            else -> "en"
        }

        // Switches to an allowed language and restarts the main screen when the current one is not authorized
        fun initLanguageAndNavigate(activity: AppCompatActivity) {
            if (!isCurrentLanguageAuthorized()) {
                if (AuthConfigManager.getInstance().getLanguages()?.isEmpty() == true) {
                    val currentLocale = activity.getString(R.string.app_default_locale_language)
                    val idx = getLanguageIndex(currentLocale)
                    // Writes the index to the saved config and persists it, then applies it to the
                    // activity.
                    SoftwareConfigManager.getInstance().getConfig().systemConfig.language = idx
                    SoftwareConfigManager.getInstance().saveConfig()
                    AppContextHelper.applyLanguage(activity, idx)
                } else {
                    // Takes the first authorized entry. If its id is not in getLanguageIndex's
                    // table, index 0 (English) is saved.
                    val firstAuth = AuthConfigManager.getInstance().getLanguages()!![0]
                    val idx = getLanguageIndex(firstAuth.id)
                    SoftwareConfigManager.getInstance().getConfig().systemConfig.language = idx
                    SoftwareConfigManager.getInstance().saveConfig()
                    AppContextHelper.applyLanguage(activity, idx)
                }

                skipCheckRegisterCode = true
                // Finishes this screen first. CLEAR_TASK together with NEW_TASK then starts the
                // main activity as the root of a new task, so every earlier screen is discarded
                // and rebuilt under the new language.
                activity.finish()
                ARouter.getInstance().build("/app/SurvStarMainActivity")
                    .withFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK)
                    .navigation()
            }
        }
    }
}
