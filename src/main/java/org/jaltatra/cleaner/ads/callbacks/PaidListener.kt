/*
 * Turns each paid-ad revenue event into a Firebase Analytics "ad_ltv" event, tagged with the ad
 * unit id and the mediation adapter class name given at construction. If building or sending that
 * event throws, the exception is caught, written to the log and reported as a separate error
 * event.
 */
package org.jaltatra.cleaner.ads.callbacks

import android.os.Bundle
import android.util.Log

import androidx.core.os.bundleOf

import com.google.android.gms.ads.AdValue
import com.google.android.gms.ads.OnPaidEventListener
import com.google.android.gms.ads.ResponseInfo
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.ktx.Firebase

@Suppress("DEPRECATION")
class PaidListener(
    private val unitId: String?,
    private val responseInfo: ResponseInfo?
) : OnPaidEventListener {
    companion object {
        private const val TAG = "PCL"
    }
    override fun onPaidEvent(adValue: AdValue) {
        try {
            // valueMicros is in millionths of the currency unit, so 2500000 micros becomes 2.5.
            val value = adValue.valueMicros.toDouble() / 1000000
            val bundle = Bundle()
            bundle.putDouble("value", value)
            bundle.putString("currency", adValue.currencyCode)
            bundle.putInt("precision", adValue.precisionType)
            bundle.putString("adunitid", unitId)
            // Null when no responseInfo was passed in, so the "network" key then holds null.
            bundle.putString("network", responseInfo?.mediationAdapterClassName)
            Firebase.analytics.logEvent("ad_ltv", bundle)
        } catch (e: Exception) {
            Log.e(TAG, "onPaidEvent: error send event; ex: $e")
            Firebase.analytics.logEvent("ad_onPaidEvent_error", bundleOf("msg" to e.message))
        }
    }
}
