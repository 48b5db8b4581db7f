/*
 * Sends a named analytics event to Firebase, packing the key/value pairs into a Bundle.
 */
package org.jaltatra.cleaner.utility

import androidx.core.os.bundleOf
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.ktx.Firebase

fun logEvent(name: String, vararg params: Pair<String, Any?>) {
    Firebase.analytics.logEvent(name, bundleOf(*params))
}
