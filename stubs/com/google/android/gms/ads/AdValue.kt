// Stand-ins for the Google Mobile Ads SDK's paid-event types (see MobileAds.kt).
package com.google.android.gms.ads

class AdValue(val precisionType: Int, val currencyCode: String, val valueMicros: Long)

fun interface OnPaidEventListener {
    fun onPaidEvent(adValue: AdValue)
}

class ResponseInfo(val mediationAdapterClassName: String?)
