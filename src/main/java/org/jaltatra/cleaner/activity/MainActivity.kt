/*
 * Hosts the main tab pager, picks its first page from the launching intent, and starts the
 * permanent-notification service and a banner. A weak static reference to the live instance lets
 * pages set the toolbar title through setInfo without holding the activity after it is destroyed.
 */
package org.jaltatra.cleaner.activity

import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import dagger.hilt.android.AndroidEntryPoint
import java.lang.ref.WeakReference
import org.jaltatra.cleaner.R
import org.jaltatra.cleaner.adapter.MainPagerAdapter
import org.jaltatra.cleaner.ads.BannerLoader
import org.jaltatra.cleaner.databinding.ActivityMainBinding
import org.jaltatra.cleaner.dialog.RateDialogFragment
import org.jaltatra.cleaner.service.main.MService
import org.jaltatra.cleaner.utility.SubscriptionProvider

/**
 * The pages Booster, Battery, CPU and Junk, and Remove ads while the user has no subscription.
 * "frag" picks the page; the "boost", "battery" and "clean" actions pick theirs.
 */
@AndroidEntryPoint(AppCompatActivity::class)
class MainActivity : Hilt_MainActivity() {
    private val binding by lazy { ActivityMainBinding.inflate(layoutInflater) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        current = WeakReference(this)
        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayShowTitleEnabled(false)

        val titles = mutableListOf(R.string.boost, R.string.battery_saver, R.string.cpu_cooler, R.string.junk_cleaner)
        // The count passed to the adapter follows this list, so a subscriber gets four pages and
        // no Remove ads tab.
        if (!SubscriptionProvider.hasSubscription()) titles.add(R.string.remove_ads)
        binding.pager.adapter = MainPagerAdapter(supportFragmentManager, titles.size)
        binding.tabLayout.setupWithViewPager(binding.pager)
        titles.forEachIndexed { i, title -> binding.tabLayout.getTabAt(i)?.setText(title) }
        // Indexes follow the titles order, so "clean" opens 3, Junk. The service's CPU shortcut
        // carries no action and "frag" 2, so it lands on the CPU page.
        binding.pager.currentItem = when (intent.action) {
            "boost" -> 0
            "battery" -> 1
            "clean" -> 3
            else -> intent.getIntExtra("frag", 0)
        }

        BannerLoader(this, lifecycle, binding.adView)
        ContextCompat.startForegroundService(this, Intent(this, MService::class.java))
    }

    override fun onDestroy() {
        // Cleared only if it still points here, since a newer instance may already have replaced
        // it in its onCreate.
        if (current?.get() == this) current = null
        super.onDestroy()
    }

    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        // finish only runs when show returns false; otherwise the activity stays open.
        if (!RateDialogFragment.show(this)) finish()
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        if (!SubscriptionProvider.hasSubscription()) menu.add(R.string.remove_ads)
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Only the Remove ads item is ever added, so any selection opens RemoveAdsActivity.
        startActivity(Intent(this, RemoveAdsActivity::class.java))
        return true
    }

    companion object {
        private var current: WeakReference<MainActivity>? = null

        /** Shows a page's title in the toolbar. */
        fun setInfo(resId: Int) {
            current?.get()?.binding?.name?.setText(resId)
        }
    }
}
