/*
 * Lets the user fill one of four shortcut slots with one of six apps, storing the choice as string
 * codes in preferences. The key "button" names the slot being edited ("1" to "4"), and the keys
 * "button1" to "button4" hold the app code in each slot. Each app button first scans all four
 * slots. If its code is absent, it writes the code into the chosen slot and closes the screen;
 * otherwise it leaves preferences untouched and shows a centred custom toast saying the app is
 * already added. This screen reads "button" but never writes it, and falls back to slot 1 when the
 * key is missing.
 */
package org.jaltatra.cleaner.activity

import android.annotation.SuppressLint
import android.app.Activity
import android.os.Bundle
import android.view.Gravity
import android.widget.TextView
import android.widget.Toast
import org.jaltatra.cleaner.R
import org.jaltatra.cleaner.databinding.ActivityPickAppBinding
import org.jaltatra.cleaner.utility.PreferenceProvider.getInstance

class PickerAppsActivity : Activity() {
    /**
     * The view binding is inflated on first access, which happens in setContentView inside
     * onCreate.
     */
    private val binding by lazy { ActivityPickAppBinding.inflate(layoutInflater) }
    /**
     * Suppresses the lint warning for inflating the toast layouts with a null parent, since a
     * toast view has no parent to attach to.
     */
    @SuppressLint("InflateParams")
    override fun onCreate(savedInstanceState: Bundle?) {

        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        // One editor is shared by all six handlers, and each handler stages a single putString and
        // applies it at once, so taps are written one at a time rather than batched.
        val preferencesEditor = getInstance().edit()
        // Contacts use app code "4". A slot whose key is missing reads as "l", which equals none
        // of the six codes, so an empty slot never blocks an addition.
        binding.addcontacts.setOnClickListener {
            if (getInstance().getString("button1", "l")  != "4" && getInstance().getString(
                    "button2",
                    "l"
                ) != "4" &&
                      getInstance().getString("button3", "l") != "4" &&
                      getInstance().getString("button4", "l") != "4")
            {
                // Picks the target slot from "button", defaulting to "1" when it is unset. A value
                // outside "1" to "4" matches no branch, so nothing is written, yet finish still
                // runs.
                if (getInstance().getString("button", "1") == "1"){
                    preferencesEditor.putString("button1", "4")
                    preferencesEditor.apply()
                }
                else if (getInstance().getString("button", "1") == "2"){
                    preferencesEditor.putString("button2", "4")
                    preferencesEditor.apply()
                }
                else if (getInstance().getString("button", "1") == "3"){
                    preferencesEditor.putString("button3", "4")
                    preferencesEditor.apply()
                }
                else if (getInstance().getString("button", "1") == "4"){
                    preferencesEditor.putString("button4", "4")
                    preferencesEditor.apply()
                }
                // The screen closes only on the success path; in the duplicate case it stays open
                // so another app can be chosen.
                finish()
            }
            else {
                // Duplicate path: for example, with button1 = "4" and "button" = "2", tapping
                // contacts fails the first check and lands here, leaving button2 unchanged.
                val layout = layoutInflater.inflate(R.layout.custom_toast, null)
                val tv = layout.findViewById<TextView>(R.id.textView1)
                tv.setText(R.string.this_app_is_already_added)
                val toast = Toast(this)
                // Centres the toast vertically, then shifts it 70 pixels down from that centre,
                // and keeps it for the long duration.
                toast.setGravity(Gravity.CENTER_VERTICAL, 0, 70)
                toast.duration = Toast.LENGTH_LONG
                toast.view = layout
                toast.show()
            }
        }
        // Play Store uses code "1" and follows the same flow as contacts. Worked case: "button" =
        // "3" and the slots hold "4", "2", missing and "6". No slot equals "1", so button3 becomes
        // "1" and the screen closes.
        binding.addplaystore.setOnClickListener {
            if (getInstance().getString("button1", "l")  != "1" && getInstance().getString(
                    "button2",
                    "l"
                ) != "1" &&
                getInstance().getString("button3", "l") != "1" &&
                getInstance().getString("button4", "l") != "1")
            {
                if (getInstance().getString("button", "1") == "1"){
                    preferencesEditor.putString("button1", "1")
                    preferencesEditor.apply()
                }
                else if (getInstance().getString("button", "1") == "2"){
                    preferencesEditor.putString("button2", "1")
                    preferencesEditor.apply()
                }
                else if (getInstance().getString("button", "1") == "3"){
                    preferencesEditor.putString("button3", "1")
                    preferencesEditor.apply()
                }
                else if (getInstance().getString("button", "1") == "4"){
                    preferencesEditor.putString("button4", "1")
                    preferencesEditor.apply()
                }
                finish()
            }
            else{
                val layout = layoutInflater.inflate(R.layout.custom_toast, null)
                val tv = layout.findViewById<TextView>(R.id.textView1)
                tv.setText(R.string.this_app_is_already_added)
                val toast = Toast(this)
                toast.setGravity(Gravity.CENTER_VERTICAL, 0, 70)
                toast.duration = Toast.LENGTH_LONG
                toast.view = layout
                toast.show()
            }
        }
        // Calculator uses code "2", with the same check-then-write flow and only the code changed.
        binding.addcalculator.setOnClickListener {
            if (getInstance().getString("button1", "l")  != "2" && getInstance().getString(
                    "button2",
                    "l"
                ) != "2" &&
                getInstance().getString("button3", "l") != "2" &&
                getInstance().getString("button4", "l") != "2")
            {
                if (getInstance().getString("button", "1") == "1"){
                    preferencesEditor.putString("button1", "2")
                    preferencesEditor.apply()
                }
                else if (getInstance().getString("button", "1") == "2"){
                    preferencesEditor.putString("button2", "2")
                    preferencesEditor.apply()
                }
                else if (getInstance().getString("button", "1") == "3"){
                    preferencesEditor.putString("button3", "2")
                    preferencesEditor.apply()
                }
                else if (getInstance().getString("button", "1") == "4"){
                    preferencesEditor.putString("button4", "2")
                    preferencesEditor.apply()
                }
                finish()
            }
            else{
                val layout = layoutInflater.inflate(R.layout.custom_toast, null)
                val tv = layout.findViewById<TextView>(R.id.textView1)
                tv.setText(R.string.this_app_is_already_added)
                val toast = Toast(this)
                toast.setGravity(Gravity.CENTER_VERTICAL, 0, 70)
                toast.duration = Toast.LENGTH_LONG
                toast.view = layout
                toast.show()
            }
        }
        // Clock uses code "3", with the same check-then-write flow as the other handlers.
        binding.addclock.setOnClickListener {
            if (getInstance().getString("button1", "l")  != "3" && getInstance().getString(
                    "button2",
                    "l"
                ) != "3" &&
                getInstance().getString("button3", "l") != "3" &&
                getInstance().getString("button4", "l") != "3")
            {
                if (getInstance().getString("button", "1") == "1"){
                    preferencesEditor.putString("button1", "3")
                    preferencesEditor.apply()
                }
                else if (getInstance().getString("button", "1") == "2"){
                    preferencesEditor.putString("button2", "3")
                    preferencesEditor.apply()
                }
                else if (getInstance().getString("button", "1") == "3"){
                    preferencesEditor.putString("button3", "3")
                    preferencesEditor.apply()
                }
                else if (getInstance().getString("button", "1") == "4"){
                    preferencesEditor.putString("button4", "3")
                    preferencesEditor.apply()
                }
                finish()
            }
            else{
                val layout = layoutInflater.inflate(R.layout.custom_toast, null)
                val tv = layout.findViewById<TextView>(R.id.textView1)
                tv.text = "This App Is Already Added"
                val toast = Toast(this)
                toast.setGravity(Gravity.CENTER_VERTICAL, 0, 70)
                toast.duration = Toast.LENGTH_LONG
                toast.view = layout
                toast.show()
            }
        }
        // Map uses code "5"; if any of the four slots already holds "5", the toast is shown
        // instead.
        binding.addmap.setOnClickListener {
            if (getInstance().getString("button1", "l")  != "5" && getInstance().getString(
                    "button2",
                    "l"
                ) != "5" &&
                getInstance().getString("button3", "l") != "5" &&
                getInstance().getString("button4", "l") != "5")
            {
                if (getInstance().getString("button", "1") == "1"){
                    preferencesEditor.putString("button1", "5")
                    preferencesEditor.apply()
                }
                else if (getInstance().getString("button", "1") == "2"){
                    preferencesEditor.putString("button2", "5")
                    preferencesEditor.apply()
                }
                else if (getInstance().getString("button", "1") == "3"){
                    preferencesEditor.putString("button3", "5")
                    preferencesEditor.apply()
                }
                else if (getInstance().getString("button", "1") == "4"){
                    preferencesEditor.putString("button4", "5")
                    preferencesEditor.apply()
                }
                finish()
            }
            else{
                val layout = layoutInflater.inflate(R.layout.custom_toast, null)
                val tv = layout.findViewById<TextView>(R.id.textView1)
                tv.setText(R.string.this_app_is_already_added)
                val toast = Toast(this)
                toast.setGravity(Gravity.CENTER_VERTICAL, 0, 70)
                toast.duration = Toast.LENGTH_LONG
                toast.view = layout
                toast.show()
            }
        }
        // Camera uses code "6". The six handlers use six distinct codes, so a stored slot value
        // maps back to exactly one app on this screen.
        binding.addcamera.setOnClickListener {
            if (getInstance().getString("button1", "l")  != "6" && getInstance().getString(
                    "button2",
                    "l"
                ) != "6" &&
                getInstance().getString("button3", "l") != "6" &&
                getInstance().getString("button4", "l") != "6")
            {
                if (getInstance().getString("button", "1") == "1"){
                    preferencesEditor.putString("button1", "6")
                    preferencesEditor.apply()
                }
                else if (getInstance().getString("button", "1") == "2"){
                    preferencesEditor.putString("button2", "6")
                    preferencesEditor.apply()
                }
                else if (getInstance().getString("button", "1") == "3"){
                    preferencesEditor.putString("button3", "6")
                    preferencesEditor.apply()
                }
                else if (getInstance().getString("button", "1") == "4"){
                    preferencesEditor.putString("button4", "6")
                    preferencesEditor.apply()
                }
                finish()
            }
            else{
                val layout = layoutInflater.inflate(R.layout.custom_toast, null)
                val tv = layout.findViewById<TextView>(R.id.textView1)
                tv.text = "This App Is Already Added"
                val toast = Toast(this)
                toast.setGravity(Gravity.CENTER_VERTICAL, 0, 70)
                toast.duration = Toast.LENGTH_LONG
                toast.view = layout
                toast.show()
            }
        }
        preferencesEditor.apply()
    }

    companion object {
        private const val TAG = "PCL"
    }
}
