/*
 * Ties ad loading to an activity's lifecycle. The loader registers itself as an observer when it
 * is built, then routes create, resume, pause and destroy events to request and the overridable
 * hooks unless a subscription is active. A local broadcast with action removeAds, registered on
 * create, refreshes the options menu and hides the ad view. Subclasses implement loadAd and may
 * override the hooks.
 */
package org.jaltatra.cleaner.ads

import android.app.Activity
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.viewbinding.ViewBinding
import org.jaltatra.cleaner.utility.SubscriptionProvider

abstract class AdsLoader<VB : ViewBinding>(protected val activity: Activity, lifecycle: Lifecycle, protected val viewBinding: VB? = null) : LifecycleEventObserver {
	private var lastLoadTime: Long = 0

	private val localBroadcastManager by lazy { LocalBroadcastManager.getInstance(activity) }
	private val removeAdReceiver = object : BroadcastReceiver() {
		override fun onReceive(context: Context?, intent: Intent?) {
			intent?.let {
				activity.invalidateOptionsMenu()
				hideAdView()
			}
		}
	}
	init { lifecycle.addObserver(this) }

	/**
	 * While subscribed, lifecycle events trigger no ad work and only hide the ad view; destroy
	 * still drops the receiver, which a subscription bought on this screen leaves registered.
	 */
	override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
		if (!SubscriptionProvider.hasSubscription()) {
			when (event) {
				Lifecycle.Event.ON_RESUME -> onResume()
				Lifecycle.Event.ON_PAUSE -> onPause()
				Lifecycle.Event.ON_DESTROY -> {
					destroy()
					localBroadcastManager.unregisterReceiver(removeAdReceiver) }
				Lifecycle.Event.ON_CREATE -> {
					request()
					localBroadcastManager.registerReceiver(removeAdReceiver,IntentFilter("removeAds")) }
				else -> {}
			}
		} else {
			hideAdView()
			if (event == Lifecycle.Event.ON_DESTROY) localBroadcastManager.unregisterReceiver(removeAdReceiver)
		}
	}

	open fun onResume() {}
	open fun onPause() {}
	open fun destroy() {}

	fun request() {
		val nowTime = System.currentTimeMillis()
		// Loads are limited to one per 30 seconds per instance. Because lastLoadTime starts at 0,
		// the first call always loads, and a call 10 s after that is skipped.
		if (nowTime - lastLoadTime > 30000) {
			lastLoadTime = nowTime
			loadAd()
		}
	}
	abstract fun loadAd()

	/**
	 * Hides the binding's root only when a binding was passed. With the default null, nothing
	 * happens.
	 */
	protected fun hideAdView() { viewBinding?.root?.visibility = View.GONE }
}
