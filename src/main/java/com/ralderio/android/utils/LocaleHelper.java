package com.ralderio.android.utils;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;

import com.ralderio.android.SharedPrefs;

import java.util.Locale;

/**
 * Keeps the language the user chose and applies its locale to a context.
 */
public class LocaleHelper {

    /**
     * The languages the app offers; getName() is the code the server knows it by.
     */
    public enum Language {
        ENGLISH("en", Locale.US),
        CH_SIMPLIFIED("zh-Hans", Locale.SIMPLIFIED_CHINESE),
        CH_TRADITIONAL("zh-Hant", Locale.TRADITIONAL_CHINESE);

        private final String mName;
        private final Locale mLocale;

        Language(String name, Locale locale) {
            mName = name;
            mLocale = locale;
        }

        public String getName() {
            return mName;
        }

        /**
         * Returns null for a code that is none of the languages.
         */
        public static Language get(String name) {
            for (Language language : values()) {
                if (language.mName.equals(name)) {
                    return language;
                }
            }
            return null;
        }
    }

    public static void saveLocale(Context context, Language language) {
        SharedPrefs.putString(context, SharedPrefs.KEY_SAVED_LOCALE, language.getName());
        // The application's own resources take it too, as a new process would start with it.
        Resources resources = context.getApplicationContext().getResources();
        Configuration configuration = new Configuration(resources.getConfiguration());
        configuration.setLocale(language.mLocale);
        resources.updateConfiguration(configuration, resources.getDisplayMetrics());
    }

    /**
     * The saved language's locale, English when none is saved.
     */
    public static Locale getLocale(Context context) {
        Language language = Language.get(SharedPrefs.getString(context, SharedPrefs.KEY_SAVED_LOCALE,
            Language.ENGLISH.getName()));
        return (language == null ? Language.ENGLISH : language).mLocale;
    }

    public static Context applyLocale(Context context) {
        Locale locale = getLocale(context);
        Locale.setDefault(locale);
        Configuration configuration = new Configuration(context.getResources().getConfiguration());
        configuration.setLocale(locale);
        return context.createConfigurationContext(configuration);
    }
}
