/*
 * Opens the "prefstore" preferences from App.instance on first access and returns that one shared
 * instance.
 */
package org.jaltatra.cleaner.utility

import android.content.Context.MODE_PRIVATE
import android.content.SharedPreferences
import org.jaltatra.cleaner.App

object PreferenceProvider {
    private val preferences: SharedPreferences = App.instance.getSharedPreferences("prefstore", MODE_PRIVATE)
    fun getInstance() = preferences
}
