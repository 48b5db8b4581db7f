/*
 * Pairs a size, kept as text, with an optional drawable.
 */
package org.jaltatra.cleaner.classes

import android.graphics.drawable.Drawable

data class ApplicationsClass(
    var size: String,
    var image: Drawable?
)
