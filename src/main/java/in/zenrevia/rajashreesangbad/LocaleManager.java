/*
 * Stores the chosen UI language code in the myAppPrefs preferences and applies it to a context's
 * resources. setNewLocale saves and applies a new code, and setLocale reapplies the saved one,
 * falling back to English when none is stored. Both go through updateResources, which changes the
 * process default locale and the resources configuration in place.
 */
package in.zenrevia.rajashreesangbad;

import static android.content.Context.MODE_PRIVATE;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Build;

import androidx.annotation.StringDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.Locale;

public class LocaleManager {


    static final String ENGLISH = "en";

    public static String getLanguagePref(Context mContext) {
        SharedPreferences prefs = mContext.getSharedPreferences("myAppPrefs", MODE_PRIVATE);
        return prefs.getString(LANGUAGE_KEY, ENGLISH); // Default to English
    }

    /**
     * Source-only annotation, so it limits the argument of setNewLocale to the ten codes during
     * lint checks and adds no check at runtime; SUPPORTED_LOCALES lists the same codes as a field
     * usable at runtime.
     */
    @Retention(RetentionPolicy.SOURCE)
    @StringDef({ENGLISH, HINDI,BANGLA, ODIA, ASSAMES, NEPALI, PUNJABI, KANNADA, TAMIL, MARATHI})
    public @interface LocaleDef {
        String[] SUPPORTED_LOCALES = {ENGLISH, HINDI,BANGLA, ODIA, ASSAMES, NEPALI, PUNJABI, KANNADA, TAMIL, MARATHI};
    }

    static final String HINDI = "hi";

    static final String BANGLA = "bn";

    static final String ODIA = "or";

    static final String ASSAMES = "as";

    static final String NEPALI = "ne";

    static final String PUNJABI = "pa";

    static final String KANNADA = "kn";

    static final String TAMIL = "ta";

    static final String MARATHI = "mr";


    public static Context setLocale(Context mContext) {
        return updateResources(mContext, getLanguagePref(mContext));
    }

    public static Context setNewLocale(Context mContext, @LocaleDef String language) {
        setLanguagePref(mContext, language);
        return updateResources(mContext, language);
    }

    public static Locale getLocale(Resources res) {
        Configuration config = res.getConfiguration();
        // API 24 and above keep a locale list, so its first entry is taken; older versions expose
        // a single locale field.
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.N ? config.getLocales().get(0) : config.locale;
    }

    private static void setLanguagePref(Context mContext, String localeKey) {
        SharedPreferences prefs = mContext.getSharedPreferences("myAppPrefs", MODE_PRIVATE);
        prefs.edit().putString(LANGUAGE_KEY, localeKey).apply();
    }

    /**
     * Returns the same context it was given rather than a new configuration context;
     * updateConfiguration mutates the Resources object that context holds.
     */
    private static Context updateResources(Context context, String language) {
        Locale locale = new Locale(language);
        Locale.setDefault(locale);

        Resources res = context.getResources();
        Configuration config = res.getConfiguration();
        config.locale = locale;
        res.updateConfiguration(config, res.getDisplayMetrics());
        return context;
    }

    private static final String LANGUAGE_KEY = "language_key";
}
