// Stand-ins for the Google Mobile Ads SDK's error types (see MobileAds.kt).
package com.google.android.gms.ads

open class AdError(val code: Int, val message: String, val domain: String)

class LoadAdError(code: Int, message: String, domain: String) : AdError(code, message, domain)
