/*
 * Holds rating preference keys, a rating delay in milliseconds, and app-wide mutable ad flags.
 */
package org.jaltatra.cleaner.utility

object Constant {

    const val RATE_CANCEL_TIME = "rate_cancel_time"
    const val IS_RATED = "is_rated"
    // 1 day
    const val SHOW_RATING_TIMEOUT = 1000 * 86400

    var splashads = false
    var ads = true
    var adsBatterySaver = true
}
