/*
 * Holds a numeric language code plus an optional tag, and offers static helpers that turn a Locale
 * into a "language_country" string. toLanguageCountry first lets LanguageCode.resolveLocale fold
 * Chinese variants on API 26 and later, then normalizeLanguage maps legacy ISO codes.
 */
package app.scale.measure;

import android.os.Build;

import androidx.annotation.NonNull;

import java.util.Locale;

public class Language {
    /* 语言 */
    public int languageCode = 0;
    public String languageTag = null;

    public Language(int code) {
        languageCode = code;
    }

    /**
     * Maps the legacy codes iw, in and ji to he, id and yi, in any letter case; other codes pass
     * through unchanged.
     */
    public static String normalizeLanguage(Locale locale) {
        String lang = locale.getLanguage();
        if (lang.equalsIgnoreCase("IW")) {
            return "he";
        } else if (lang.equalsIgnoreCase("IN")) {
            return "id";
        } else if (lang.equalsIgnoreCase("JI")) {
            return "yi";
        } else {
            return lang;
        }
    }

    public static String toLanguageCountry(Locale locale) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            locale = LanguageCode.resolveLocale(locale);
        }

        // Example: iw-IL gives "he_IL"; on API 26 and later zh-HK is first resolved to zh_TW and
        // gives "zh_TW".
        return normalizeLanguage(locale) + "_" + locale.getCountry();
    }

    public int getLanguageCode() {
        return languageCode;
    }

    @NonNull
    @Override
    public String toString() {
        return "HMLanguage{" +
                "language=" + languageCode +
                ",mLang=" + languageTag + "}";
    }

    public String getLanguageTag() {
        return languageTag;
    }

    public void setLanguageTag(String languageTag) {
        this.languageTag = languageTag;
    }
}
