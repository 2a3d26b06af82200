/*
 * Applies the app's chosen display language to contexts and resources. The language code is stored
 * in SPUtils under LANGUAGE_KEY and mapped through LOCALE_BY_CODE to a Locale. From API 25 on,
 * wrapping returns a new configuration context; below that, the existing resources are updated in
 * place and the same context is returned. An unknown code falls back to the system locale when its
 * language is supported, else to a fixed default. restart methods save a new code and relaunch an
 * activity in a fresh task so every screen picks it up.
 */
package com.garnovex.app.component.device;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Build;
import android.os.Bundle;
import android.os.LocaleList;
import android.text.TextUtils;

import androidx.annotation.RequiresApi;
import androidx.appcompat.view.ContextThemeWrapper;

import com.blankj.utilcode.util.SPUtils;

import java.util.HashMap;
import java.util.Locale;

public class LanguageUtils {

    private static final String TAG = "LanguageUtils";

    public static final String COUNTRY_KEY = "country_key";
    public static final String LANGUAGE_KEY = "language_key";

    public  static final String LANG_ZH = "zh";
    public  static final String LANG_EN = "en";
    public  static final String LANG_BG = "bg";
    public  static final String LANG_RU = "ru";
    public  static final String LANG_ES = "es";
    public  static final String LANG_KO = "ko";
    public  static final String LANG_HU = "hu";
    public  static final String LANG_PT = "pt";
    public  static final String LANG_TR = "tr";

    public static final Locale LOCALE_ZH = Locale.SIMPLIFIED_CHINESE;
    public static final Locale LOCALE_EN = Locale.ENGLISH;
    public static final Locale LOCALE_BG = new Locale("BG", "bg", "");
    public static final Locale LOCALE_RU = new Locale("RU", "ru", "");
    public static final Locale LOCALE_ES = new Locale("ES", "es", "");
    public static final Locale LOCALE_KO = new Locale("KO", "ko", "");
    public static final Locale LOCALE_HU = new Locale("HU", "hu", "");
    public static final Locale LOCALE_PT = new Locale("PT", "pt", "");
    public static final Locale LOCALE_TR = new Locale("TR", "tr", "");

    /**
     * Supported language codes mapped to their locales. Locale lowercases the language argument,
     * so LOCALE_RU.getLanguage() is "ru" and matches a system "ru" locale in the fallback loops.
     */
    private static HashMap<String,Locale> LOCALE_BY_CODE = new HashMap<String, Locale>(10) {{
        put(LANG_ZH, LOCALE_ZH);
        put(LANG_EN, LOCALE_EN);
        put(LANG_BG, LOCALE_BG);
        put(LANG_RU, LOCALE_RU);
        put(LANG_ES,LOCALE_ES);
        put(LANG_KO, LOCALE_KO);
        put(LANG_HU, LOCALE_HU);
        put(LANG_PT, LOCALE_PT);
        put(LANG_TR,LOCALE_TR);
    }};

    /**
     * 使用之前保存的语言包装Context
     */
    public static Context wrapContextWithSavedLanguage(Context context) {
        // When nothing is saved, the default "zh" is used here. getSavedLocale instead defaults to
        // "" and goes through the fallback.
        String savedLanguage = SPUtils.getInstance().getString(LANGUAGE_KEY, LANG_ZH);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N_MR1) {
            return wrapContextApi25(context, savedLanguage);
        } else {
            return updateLanguageLegacy(context, savedLanguage);
        }
    }

    /**
     * 使用指定语言包装Context
     */
    public static Context wrapContextWithLanguage(Context context, String language) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N_MR1) {
            return wrapContextApi25(context, language);
        } else {
            return updateLanguageLegacy(context, language);
        }
    }


    @RequiresApi(api = Build.VERSION_CODES.N_MR1)
    private static Context wrapContextApi25(Context context, String language) {
        // Sets the locale on the configuration taken from the passed context and builds a new
        // context from it, so resources loaded through the result use that language.
        Configuration configuration = context.getResources().getConfiguration();
        Locale locale = getLocaleByCode(language);
        configuration.setLocales(new LocaleList(locale));
        return context.createConfigurationContext(configuration);
    }

    /**
     * Returns the locale for the saved code. With no saved code, it returns the system locale if
     * its language is one of the nine supported; for example, a system "ru-RU" is returned as is,
     * country included, while "de-DE" gives English. getLocaleByCode uses the same rule but falls
     * back to Simplified Chinese.
     */
    public static Locale getSavedLocale(Context context) {
        String savedLanguage = SPUtils.getInstance().getString(LANGUAGE_KEY, "");
        if(LOCALE_BY_CODE.containsKey(savedLanguage)){
            return LOCALE_BY_CODE.get(savedLanguage);
        }else{
            Locale local =  getSystemLocale();
            for(String code : LOCALE_BY_CODE.keySet()){
                if(TextUtils.equals(LOCALE_BY_CODE.get(code).getLanguage(),local.getLanguage())){
                    return local;
                }
            }
            return  Locale.ENGLISH;
        }

    }
    private static  Locale getLocaleByCode(String code){
        if(LOCALE_BY_CODE.containsKey(code)){
            return LOCALE_BY_CODE.get(code);
        }else{
            Locale local =  getSystemLocale();
            for(String languageCode : LOCALE_BY_CODE.keySet()){
                if(TextUtils.equals(LOCALE_BY_CODE.get(languageCode).getLanguage(),local.getLanguage())){
                    return local;
                }
            }
            return  Locale.SIMPLIFIED_CHINESE;
        }

    }

    /**
     * Wraps the language-set context in a theme wrapper whose overrides always carry the saved
     * language. If anything throws, the unwrapped original context is returned.
     */
    public static Context wrapContextWithConfiguration(Context context) {
        try {
            Context contexted = wrapContextWithSavedLanguage(context);
            Configuration configuration = contexted.getResources().getConfiguration();
            return new ContextThemeWrapper(contexted, R.style.Theme_AppCompat_Empty) {
                // 用已设置语言的配置覆盖传入的配置
                @Override
                public void applyOverrideConfiguration(Configuration overrideConfiguration) {
                    if (overrideConfiguration != null) {
                        // Copies the language-set configuration into the incoming override, so a
                        // later override keeps the chosen locale instead of replacing it.
                        overrideConfiguration.setTo(configuration);
                    }
                    super.applyOverrideConfiguration(overrideConfiguration);
                }
            };
        } catch (Exception e) {
            e.printStackTrace();
        }
        return context;
    }


    /**
     * 获取系统Locale（兼容）
     */
    private static Locale getSystemLocale() {
        // From API 24, the first entry of the system locale list is the primary locale; earlier
        // versions have only the JVM default.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            return Resources.getSystem().getConfiguration().getLocales().get(0);
        } else {
            return Locale.getDefault();
        }
    }

    /**
     * 重启Activity
     */
    public static void restartActivityWithLanguage(
            String newLanguage,
            Activity activity,
            Class<?> cls) {
        // 保存语言设置
        SPUtils.getInstance().put(LANGUAGE_KEY, newLanguage);
        // CLEAR_TASK with NEW_TASK drops the whole back stack, so no screen built with the old
        // language survives. The calling activity is then finished.
        Intent intent = new Intent(activity, cls);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_NEW_TASK);
        activity.startActivity(intent);
        activity.finish();
    }

    /**
     * 重启Activity并传递Bundle参数
     */
    public static void restartActivityWithLanguageAndExtras(
            String newLanguage,
            Activity activity,
            Class<?> cls,
            Bundle bundle) {
        // 保存语言设置
        SPUtils.getInstance().put(LANGUAGE_KEY, newLanguage);
        Intent intent = new Intent(activity, cls);
        // A null bundle adds no extras; otherwise every entry is copied onto the restart intent.
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_NEW_TASK);
        activity.startActivity(intent);
        activity.finish();
    }

    /**
     * 在Activity中更新语言（兼容）
     */
    @SuppressWarnings("deprecation")
    public static void updateLanguage(Context context, String language) {
        // Changes the context's existing Resources in place rather than returning a new context.
        // On API 24 and later the locale list is set; before that, the single locale is set.
        Resources resources = context.getResources();
        Configuration configuration = resources.getConfiguration();
        Locale locale = getLocaleByCode(language);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            configuration.setLocales(new LocaleList(locale));
        } else {
            configuration.setLocale(locale);
        }
        resources.updateConfiguration(configuration, resources.getDisplayMetrics());
    }

    /**
     * 旧版本语言更新
     */
    @SuppressWarnings("deprecation")
    private static Context updateLanguageLegacy(Context context, String language) {
        Resources resources = context.getResources();
        Configuration configuration = resources.getConfiguration();
        Locale locale = getLocaleByCode(language);
        // This path is reached below API 25, which still includes API 24, where the locale-list
        // call exists. Older versions set the locale field directly.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            configuration.setLocales(new LocaleList(locale));
        } else {
            configuration.locale = locale;
        }
        resources.updateConfiguration(configuration, resources.getDisplayMetrics());
        return context;
    }
}
