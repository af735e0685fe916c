package com.obrazo.obrazo.appUtils

import android.content.Context
import android.content.res.Configuration
import java.util.Locale

/**
 * Wraps a context in the saved language ("lng_en_ar", e.g. "en-gb" or "ar"), or in the given
 * default while none is saved.
 */
object LocaleHelper {

    @JvmStatic
    fun onAttach(context: Context): Context = onAttach(context, Locale.getDefault().language)

    @JvmStatic
    fun onAttach(context: Context, defaultLanguage: String): Context {
        // An empty saved value falls back to the default language.
        val language = MySingleton.getInstance(context).getData("lng_en_ar").ifEmpty { defaultLanguage }
        val locale = Locale.forLanguageTag(language)
        Locale.setDefault(locale)
        val configuration = Configuration(context.resources.configuration)
        configuration.setLocale(locale)
        // Layout direction follows the locale, so "ar" lays screens out right to left.
        configuration.setLayoutDirection(locale)
        // The passed context is left unchanged; only the returned one carries the locale.
        return context.createConfigurationContext(configuration)
    }
}
