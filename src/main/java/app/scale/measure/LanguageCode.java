/*
 * Maps supported languages to fixed numeric ids and finds the constant for a Locale. of() resolves
 * Chinese variants through resolveLocale on API 26 and later, normalizes legacy codes through
 * Language.normalizeLanguage, and then scans the constants in declaration order, so table order
 * decides which constant wins when several share a language.
 */
package app.scale.measure;

import android.os.Build;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public enum LanguageCode {
    SIMPLIFIED_CHINESE("CN", "zh", 0, "Hans"),
    TRADITIONAL_CHINESE("TW", "zh", 1, "Hant"),
    ENGLISH("US", "en", 2),
    SPANISH("ES", "es", 3),
    RUSSIAN("RU", "ru", 4),
    KOREAN("KR", "ko", 5),
    FRENCH("FR", "fr", 6),
    GERMAN("DE", "de", 7),
    INDONESIAN("ID", "id", 8),
    POLISH("PL", "pl", 9),
    ITALIAN("IT", "it", 10),
    JAPANESE("JP", "ja", 11),
    THAI("TH", "th", 12),
    ARABIC("", "ar", 13),
    VIETNAMESE("VN", "vi", 14),
    PORTUGUESE("PT", "pt", 15),
    DUTCH("NL", "nl", 16),
    TURKISH("TR", "tr", 17),
    UKRAINIAN("UA", "uk", 18),
    HEBREW("IL", "he", 19),
    BRAZILIAN_PORTUGUESE("BR", "pt", 20),
    ROMANIAN("", "ro", 21),
    CZECH("CZ", "cs", 22),
    GREEK("GR", "el", 23),
    Serbian("RS", "sr", 24, "Latn"),
    Catalan("ES", "ca", 25);

    public final String country;
    public final String language;
    public final int id;

    LanguageCode(String country, String language, int id) {
        this.country = country;
        this.language = language;
        this.id = id;
    }

    /**
     * The fourth argument is not stored, so constants such as SIMPLIFIED_CHINESE and
     * TRADITIONAL_CHINESE are told apart only by country and id.
     */
    LanguageCode(String country, String language, int id, String sername) {
        this(country, language, id);
    }

    /**
     * The constant of the locale (after resolveLocale, from API 26): the one of its language and country, else
     * the first of its language; null when the table has not its language.
     */
    public static LanguageCode of(Locale locale) {
        Locale resolved = Build.VERSION.SDK_INT >= Build.VERSION_CODES.O ? resolveLocale(locale) : locale;
        String language = Language.normalizeLanguage(resolved);
        LanguageCode first = null;
        for (LanguageCode code : values()) {
            if (!code.language.equals(language)) continue;
            // Example: pt-BR first meets PORTUGUESE (country PT), keeps it as the fallback, and
            // then returns BRAZILIAN_PORTUGUESE; pt-AO matches no country and falls back to
            // PORTUGUESE.
            if (code.country.equals(resolved.getCountry())) return code;
            if (first == null) first = code;
        }
        return first;
    }

    public static Locale resolveLocale(Locale language) {
        Locale tw_locale = new Locale("zh", "TW");
        Locale cn_locale = new Locale("zh", "CN");

        // Exact zh_TW and zh_CN are returned as given; any other locale is matched by RFC 4647
        // lookup against the traditional tags first, then the simplified ones.
        if (language.equals(tw_locale) || language.equals(cn_locale)) {
            return language;
        }
        List<Locale.LanguageRange> priorityList = Locale.LanguageRange.parse(language.toLanguageTag());
        List<Locale> tw_tags = new ArrayList<>();
        List<Locale> cn_tags = new ArrayList<>();
        cn_tags.add(Locale.forLanguageTag("zh-CN"));
        cn_tags.add(Locale.forLanguageTag("zh-Hans"));

        tw_tags.add(Locale.forLanguageTag("zh-Hant"));
        tw_tags.add(Locale.forLanguageTag("zh-TW"));
        tw_tags.add(Locale.forLanguageTag("zh-HK"));

        // Example: zh-HK equals one of the traditional tags and returns zh_TW; a locale matching
        // neither list is returned unchanged.
        Locale locale = Locale.lookup(priorityList, tw_tags);
        if (locale != null) {
            return tw_locale;
        }

        locale = Locale.lookup(priorityList, cn_tags);
        if (locale != null) {
            return cn_locale;
        }

        return language; // not found
    }
}
