/*
 * Runs the power-saving home screen: four configurable app slots, fixed phone, messages, browser
 * and settings shortcuts, a button that leaves the mode, and the battery level read once at
 * creation. Each slot's code is read from PreferenceProvider under "buttonN", defaulting to N.
 * appIntent turns that code into an intent on tap and showApp turns it into an icon on resume, so
 * both tables must stay in step. A long press stores the slot number under "button" before opening
 * PickerAppsActivity.
 */
package org.jaltatra.cleaner.activity

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Intent
import android.content.IntentFilter
import android.os.BatteryManager
import android.os.Bundle
import android.provider.AlarmClock
import android.provider.MediaStore
import android.provider.Settings
import android.widget.ImageView
import org.jaltatra.cleaner.R
import org.jaltatra.cleaner.databinding.ActivityPowersaveMainBinding
import org.jaltatra.cleaner.utility.PreferenceProvider

/**
 * The extreme power-saving home: clock, battery level and app shortcuts. Slots 1 to 4 show the app
 * coded in "button1" to "button4" (PickerAppsActivity's codes); a long press picks another app.
 */
class BatterySaverActivity : Activity() {
    private val binding by lazy { ActivityPowersaveMainBinding.inflate(layoutInflater) }
    private val slots by lazy { listOf(binding.playstore, binding.calculator, binding.alaram, binding.contacts) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        slots.forEachIndexed { i, slot ->
            val number = i + 1
            // The code is read at tap time, so a slot changed through the picker opens its new app
            // without rebuilding the listeners.
            slot.setOnClickListener { open(appIntent(slotCode(number))) }
            slot.setOnLongClickListener {
                PreferenceProvider.getInstance().edit().putString("button", "$number").apply()
                startActivity(Intent(this, PickerAppsActivity::class.java))
                // True consumes the long press, so the slot's click does not also fire.
                true
            }
        }
        binding.phone.setOnClickListener { open(Intent(Intent.ACTION_DIAL)) }
        binding.messages.setOnClickListener { open(Intent.makeMainSelectorActivity(Intent.ACTION_MAIN, Intent.CATEGORY_APP_MESSAGING)) }
        binding.internet.setOnClickListener { open(Intent.makeMainSelectorActivity(Intent.ACTION_MAIN, Intent.CATEGORY_APP_BROWSER)) }
        binding.settings.setOnClickListener { open(Intent(Settings.ACTION_SETTINGS)) }
        binding.disable.setOnClickListener {
            startActivity(Intent(this, RevertPowerSaveActivity::class.java))
            finish()
        }

        // With a null receiver nothing stays registered; the call just returns the sticky battery
        // broadcast, and a null result shows 0%.
        val battery = registerReceiver(null, IntentFilter(Intent.ACTION_BATTERY_CHANGED))
        binding.batteryremaning.text = "${battery?.getIntExtra(BatteryManager.EXTRA_LEVEL, 0) ?: 0}%"
    }

    override fun onResume() {
        super.onResume()
        // The icons are refreshed on every resume so that a choice made in PickerAppsActivity
        // shows on return.
        slots.forEachIndexed { i, slot -> showApp(slot, slotCode(i + 1)) }
    }

    private fun slotCode(number: Int) = PreferenceProvider.getInstance().getString("button$number", "$number")

    private fun showApp(slot: ImageView, code: String?) {
        // Any code outside "1" to "5", null included, shows the camera, matching appIntent's
        // fallback.
        slot.setImageResource(
            when (code) {
                "1" -> R.drawable.ic_app_playstore
                "2" -> R.drawable.ic_app_calculator
                "3" -> R.drawable.ic_app_clock
                "4" -> R.drawable.ic_app_contacts
                "5" -> R.drawable.ic_app_map
                else -> R.drawable.ic_app_camera
            }
        )
    }

    private fun appIntent(code: String?): Intent = when (code) {
        "1" -> Intent.makeMainSelectorActivity(Intent.ACTION_MAIN, Intent.CATEGORY_APP_MARKET)
        "2" -> Intent.makeMainSelectorActivity(Intent.ACTION_MAIN, Intent.CATEGORY_APP_CALCULATOR)
        "3" -> Intent(AlarmClock.ACTION_SHOW_ALARMS)
        "4" -> Intent.makeMainSelectorActivity(Intent.ACTION_MAIN, Intent.CATEGORY_APP_CONTACTS)
        "5" -> Intent.makeMainSelectorActivity(Intent.ACTION_MAIN, Intent.CATEGORY_APP_MAPS)
        else -> Intent(MediaStore.INTENT_ACTION_STILL_IMAGE_CAMERA)
    }

    private fun open(intent: Intent) {
        try {
            startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            e.printStackTrace()
        }
    }
}
