/*
 * setLocale stores the locale and makes it the JVM default. updateConfig then overrides a screen's
 * configuration with it, which has to happen before the screen's resources are first used.
 */
package com.obrazo.obrazo.appUtils;

import android.content.res.Configuration;
import android.view.ContextThemeWrapper;

import java.util.Locale;

/**
 * The app's chosen locale, applied to each screen before it inflates anything.
 */
public class LocaleUtils {
    private static Locale sLocale;

    public static void setLocale(Locale locale) {
        sLocale = locale;
        if (sLocale != null) Locale.setDefault(sLocale);
    }

    public static void updateConfig(ContextThemeWrapper wrapper) {
        // With no locale stored, the screen's configuration is left unchanged.
        if (sLocale != null) {
            Configuration configuration = new Configuration();
            configuration.setLocale(sLocale);
            wrapper.applyOverrideConfiguration(configuration);
        }
    }
}
