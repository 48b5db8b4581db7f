/*
 * Builds a context whose resources use a fixed language.
 */
package org.jaltatra.cleaner.utility

import android.content.Context
import android.content.res.Configuration
import java.util.Locale

object LocalesHelper {
    /**
     * Returns a context whose resources use defaultLanguage.
     */
    fun onAttach(context: Context, defaultLanguage: String): Context {
        // Works on a copy, so the given context's configuration is left unchanged.
        val configuration = Configuration(context.resources.configuration)
        configuration.setLocale(Locale(defaultLanguage))
        return context.createConfigurationContext(configuration)
    }
}
