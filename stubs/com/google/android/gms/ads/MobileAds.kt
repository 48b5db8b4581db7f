// Plain stand-in for the Google Mobile Ads SDK (no served version has the API this app uses; an
// ad service is not rebuilt). It serves blank ads: loads complete on the main looper, shows
// report shown then dismissed, banners stay blank, and it fires no paid events by itself.
package com.google.android.gms.ads

import android.content.Context

object MobileAds {
    @JvmStatic
    fun initialize(context: Context) {}
}
