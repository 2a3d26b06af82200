/*
 * Keeps static references to the current activity, application context and Application, and builds
 * language and version lookups on them. applyLanguage maps an integer language index to a Locale
 * through LocaleHolder.applyLocale, pushes it into both the Application's resources and the given
 * context's resources, and stores the resulting configuration context in appContext. getStringById
 * then prefers appContext over application, while isChinese checks the configured language before
 * the system locale. The Application must be set before getVersionName, getResources, or
 * applyLanguage with a non-null context runs, because they call it without a null check.
 */
package com.garnovex.library.common;

import android.app.Application;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.util.DisplayMetrics;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import com.garnovex.library.configure.SoftwareConfigManager;

import java.util.Locale;

public class AppContextHelper {
    /**
     * currentActivity and application are assigned outside this class; appContext is assigned by
     * applyLanguage.
     */
    public static FragmentActivity currentActivity = null;
    public static Context appContext = null;
    public static Application application = null;

    /**
     * Default 1 is the index that applyLocale maps to simplified Chinese.
     */
    public static int languageType = 1;

    /**
     * Language 1 in the software config wins outright; otherwise the current locale decides, so a
     * device set to zh_TW has language code zh and also returns true. Without an Application the
     * answer is false.
     */
    public static boolean isChinese(){
        if (SoftwareConfigManager.getInstance().getConfig().getSystemConfig().getLanguage() == 1) {
            return true;
        } else if (application != null) {
            String currentLanguageCode = application.getResources().getConfiguration().locale.getLanguage();
            return currentLanguageCode.endsWith("zh");
        } else {
            return false;
        }
    }


    public static String getVersionName() {
        PackageManager manager = application.getPackageManager();
        String versionName;
        try {
            PackageInfo info = manager.getPackageInfo(application.getPackageName(), 0);
            versionName = info.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            // Fallback version used when the package cannot be found.
            versionName = "1.00.000000";
        }
        return versionName;
    }

    /**
     * Removes every occurrence of .beta and appends the fixed suffix, so 3.2.0.beta becomes
     * 3.2.0.ANDROID_TSURVX; a null versionName throws NullPointerException.
     */
    public static String toTsurvxVersion(String versionName) {
        //去掉.beta字样
        if (versionName.contains(".beta")) {
            versionName = versionName.replace(".beta","");
        }
        String tsvs = ".ANDROID_TSURVX";
        return versionName+tsvs;
    }


    /**
     * Java's Locale constructor lowercases the language and uppercases the country, so new
     * Locale("PT", "br", "") yields language pt and country BR, while the third argument is kept
     * as the variant.
     */
    private static class LocaleHolder
    {

        static final Locale KOREAN = new Locale("KO", "ko", "rKR");
        static final Locale POLISH = new Locale("PL", "pl", "rPL");
        private static final Locale PORTUGUESE = new Locale("PT", "pt", "");

        static final Locale SPANISH = new Locale("ES", "es", "");
        static final Locale JAPANESE = new Locale("ja");

        static final Locale ITALIAN = new Locale("IT", "it", "");
        static final Locale FINNISH = new Locale("FI", "fi", "");
        static final Locale RUSSIAN = new Locale("RU", "ru", "rRU");
        static final Locale UKRAINIAN = new Locale("UK", "uk", "rUA");
        static final Locale SERBIAN = new Locale("SR", "sr", "sRS");
        static final Locale TURKISH = new Locale("TR", "tr", "rTR");
        static final Locale VIETNAMESE = new Locale("VI", "vi", "");
        static final Locale BRAZILIAN_PORTUGUESE = new Locale("PT", "br", "");
        private static final Locale HUNGARIAN = new Locale("HU", "hu", "");
        private static final Locale INDONESIAN = new Locale("ID", "id", "");
        static final Locale GERMAN = new Locale("de");
        static final Locale CZECH = new Locale("cs");

        static final Locale GREEK = new Locale("EL", "el", "rGR");
        static final Locale THA = new Locale("th");

        static final Locale ALBANIANNEW = new Locale("sq");
        static final Locale BULGARIAN = new Locale("bg");
        static final Locale UZBEK = new Locale("uz");

        /**
         * Edits the context's Configuration in place, applies it with the context's display
         * metrics, and returns a new context built from the application context. A null context
         * returns null before anything is touched.
         */
        @Nullable
        public static Context applyLocale(Application application, Context context, int langueType){
            if(context ==null){
                return null;
            }
            Resources resources = context.getResources();
            Configuration config = resources.getConfiguration();
            DisplayMetrics dm = resources.getDisplayMetrics();
            // Indexes 0 to 22 pick a locale; any other value, such as 23 or -1, falls through to
            // Locale.getDefault().
            switch (langueType) {
                //英文
                case 0:
                    config.locale = Locale.ENGLISH;
                    break;
                //中文简体
                case 1:
                    config.locale = Locale.SIMPLIFIED_CHINESE;
                    break;
                case 2:
                    config.locale = SPANISH;
                    break;
                case 3:
                    config.locale = Locale.FRANCE;
                    break;
                case 4:
                    config.locale = VIETNAMESE;
                    break;
                case 5:
                    config.locale = BRAZILIAN_PORTUGUESE;
                    break;
                case 6:
                    config.locale = RUSSIAN;
                    break;
                case 7:
                    config.locale = ITALIAN;
                    break;
                case 8:
                    config.locale = FINNISH;
                    break;
                case 9:
                    config.locale = UKRAINIAN;
                    break;
                case 10:
                    config.locale = GREEK;
                    break;
                case 11:
                    config.locale = SERBIAN;
                    break;
                case 12:
                    config.locale = TURKISH;
                    break;
                case 13:
                    config.locale = POLISH;
                    break;
                case 14:
                    config.locale = KOREAN;
                    break;
                case 15:
                    config.locale = ALBANIANNEW;
                    break;
                case 16:
                    config.locale = BULGARIAN;
                    break;
                case 17:
                    config.locale = UZBEK;
                    break;
                case 18:
                    config.locale = GERMAN;
                    break;
                case 19:
                    config.locale = Locale.TRADITIONAL_CHINESE;
                    break;
                case 20:
                    config.locale = CZECH;
                    break;
                case 21:
                    config.locale = JAPANESE;
                    break;
                case 22:
                    config.locale = THA;
                    break;
                default:
                    config.locale = Locale.getDefault();
                    break;
            }
            // The Application's resources are updated first, then the passed context's own
            // resources, so lookups through either one see the new locale.
            application.getResources().updateConfiguration(config, dm);
            resources.updateConfiguration(config,dm);
            return application.getApplicationContext().createConfigurationContext(config);
        }

    }

    public static Resources getResources(){
        return application.getResources();
    }

    /**
     * Uses appContext once applyLanguage has set it, and otherwise the Application's resources.
     */
    @Deprecated
    public static String getStringById(int id) {
        if (appContext != null) {
            return appContext.getResources().getString((id));
        } else {
            return application.getResources().getString((id));
        }
    }

    /**
     * A null context stores null in appContext, which sends getStringById back to the Application.
     */
    public static void applyLanguage(Context applicationContext,int languageType){
        appContext = LocaleHolder.applyLocale(AppContextHelper.application,applicationContext,languageType);
    }


}
