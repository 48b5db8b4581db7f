/*
 * Holds the last app-open and interstitial ad times and reports whether more than ten seconds have
 * passed since each.
 */
package org.jaltatra.cleaner.ads

private const val TIMEOUT = 10000 // 10 sec

object AdTimes {
	var lastAppOpenTime: Long = 0
	var lastInterstitialTime: Long = 0

	fun timeToAppOpen() = System.currentTimeMillis() - lastAppOpenTime > TIMEOUT
	fun timeToInterstitial() = System.currentTimeMillis() - lastInterstitialTime > TIMEOUT
}
