package gd.com.client.broadway.model.data.storage

import android.content.Context
import android.content.res.Configuration
import java.util.Locale

/**
 * The chosen language is kept in Preferences; it is made the default locale, which the API calls
 * read for their language, and applied to the configuration of the contexts it updates.
 */
object LocalePreferences {

    /**
     * Returns a new context and leaves the given one unchanged; only the returned context uses the
     * saved locale.
     */
    fun updateResources(context: Context): Context {
        val locale = Preferences(context).currentLocale
        // The JVM default locale is process-wide, so this affects every later Locale.getDefault
        // call, not just this context.
        Locale.setDefault(locale)
        val configuration = Configuration(context.resources.configuration)
        configuration.setLocale(locale)
        return context.createConfigurationContext(configuration)
    }

    @Suppress("DEPRECATION")
    fun setLocale(context: Context, locale: Locale) {
        // Saved first so later updateResources calls pick up the same locale. updateConfiguration
        // below changes the given context's resources in place.
        Preferences(context).currentLocale = locale
        Locale.setDefault(locale)
        val configuration = Configuration(context.resources.configuration)
        configuration.setLocale(locale)
        context.resources.updateConfiguration(configuration, context.resources.displayMetrics)
    }

    fun localeIsSelected(context: Context): Boolean = Preferences(context).localeIsSelected

    fun setQRCodeW(context: Context, w: Int) {
        Preferences(context).qrCodeW = w
    }

    fun getQRCodeW(context: Context): Int = Preferences(context).qrCodeW
}
