/*
 * Wraps a locale list behind k82 and parses language tags into Locale. On API 24 and above it uses
 * an l82 built around a platform LocaleList, and below that an i82 built from the array. equals,
 * hashCode and toString all delegate to that implementation.
 */
package unnamed;

import android.os.Build;
import android.os.LocaleList;

import java.util.Locale;

public final class LocaleListCompat {
    /**
     * Built with no locales during class initialisation, so it goes through the same SDK check as
     * any other forLocales call.
     */
    public static final LocaleListCompat EMPTY = forLocales();
    public final k82 impl;

    public LocaleListCompat(k82 impl) {
        this.impl = impl;
    }

    public Locale get(int index) {
        return this.impl.get(index);
    }

    public static LocaleListCompat forLocales(Locale... locales) {
        LocaleListCompat result;
        // Api24Impl is called only behind this check, because LocaleList exists from API 24 on.
        if (Build.VERSION.SDK_INT >= 24) {
            LocaleList localeList = Api24Impl.newLocaleList(locales);
            result = wrapLocaleList(localeList);
        } else {
            result = new LocaleListCompat(new i82(locales));
        }

        return result;
    }

    // Accepts tags whose parts are separated by '-' or '_'.
    public static Locale forLanguageTag(String languageTag) {
        // A null tag throws NullPointerException here. '-' is checked first, so "en_US-x" splits
        // into "en_US" and "x". A limit of -1 keeps trailing empty parts, so "en-" gives
        // Locale("en", ""). Parts beyond the third are dropped, so "a-b-c-d" uses a, b and c.
        if (languageTag.contains("-")) {
            String[] parts = languageTag.split("-", -1);
            if (parts.length > 2) {
                return new Locale(parts[0], parts[1], parts[2]);
            }
            if (parts.length > 1) {
                return new Locale(parts[0], parts[1]);
            }
            if (parts.length == 1) {
                return new Locale(parts[0]);
            }
        } else {
            if (!languageTag.contains("_")) {
                return new Locale(languageTag);
            }

            String[] parts = languageTag.split("_", -1);
            if (parts.length > 2) {
                return new Locale(parts[0], parts[1], parts[2]);
            }
            if (parts.length > 1) {
                return new Locale(parts[0], parts[1]);
            }
            if (parts.length == 1) {
                return new Locale(parts[0]);
            }
        }

        throw new IllegalArgumentException("Can not parse language tag: [" + languageTag + "]");
    }

    @Override
    public boolean equals(Object other) {
        // Two wrappers are equal when their k82 implementations are equal, whichever factory built
        // them.
        return other instanceof LocaleListCompat && this.impl.equals(((LocaleListCompat)other).impl);
    }

    @Override
    public int hashCode() {
        return this.impl.hashCode();
    }

    @Override
    public String toString() {
        return this.impl.toString();
    }

    public static LocaleListCompat wrapLocaleList(LocaleList localeList) {
        return new LocaleListCompat(new l82(localeList));
    }

    public static class Api24Impl {
        public static LocaleList newLocaleList(Locale... list) {
            return new LocaleList(list);
        }

        public static LocaleList getAdjustedDefaultList() {
            return LocaleList.getAdjustedDefault();
        }

        public static LocaleList getDefaultList() {
            return LocaleList.getDefault();
        }
    }
}
