/*
 * Builds a language_country tag from the default locale, e.g. en_US.
 */
package app.cache;

import java.util.Locale;

@Deprecated
public class LocaleUtil {

    public static String getLocaleTag() {
        return Locale.getDefault().getLanguage() + "_" + Locale.getDefault().getCountry();
    }
}
