/*
 * Works out the extra battery time as boosted hours and minutes minus normal ones, taken from four
 * intent strings, and shows it in two labels. A parse failure or a zero difference falls back to 4
 * h 7 m. The apply button opens ExtremeBatteryActivity and closes this popup. A list animated by
 * PowerAdapter is set up empty, and add appends rows to it later.
 */
package org.jaltatra.cleaner.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.animation.OvershootInterpolator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import jp.wasabeef.recyclerview.animators.SlideInLeftAnimator
import jp.wasabeef.recyclerview.animators.SlideInUpAnimator
import org.jaltatra.cleaner.R
import org.jaltatra.cleaner.adapter.PowerAdapter
import org.jaltatra.cleaner.classes.PowersClass
import org.jaltatra.cleaner.databinding.ActivityExtremePopupBinding
import kotlin.math.abs

class ExtremePopupActivity : Activity() {
    private val binding by lazy { ActivityExtremePopupBinding.inflate(layoutInflater) }
    private lateinit var mAdapter: PowerAdapter
    /**
     * The same list instance is handed to the adapter, so items appended by add are what it
     * displays.
     */
    private var items: MutableList<PowersClass> = ArrayList()
    private var addedHours = 0
    private var addedMinutes = 0
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val extras = intent.extras
        setContentView(binding.root)

        try {
            // Every non-digit character is removed, e.g. "12 h" becomes 12; a minus sign is
            // dropped too. A missing key, null extras or no digits throws, and the catch below
            // handles it.
            addedHours = extras!!.getString("hour")!!
                .replace("\\D".toRegex(), "")
                .toInt()
            addedHours -= extras.getString("hournormal")!!.replace("\\D".toRegex(), "").toInt()

            addedMinutes = extras.getString("minutes")!!
                .replace("\\D".toRegex(), "")
                .toInt()
            // Example: hour 5, minutes 10, normal hour 3, normal minutes 40 gives 2 and -30, so
            // added is 90, which splits into 1 h 30 m.
            addedMinutes -= extras.getString("minutesnormal")!!.replace("\\D".toRegex(), "").toInt()
            // The difference is split again from whole minutes, so fewer boosted minutes than
            // normal ones borrow an hour.
            val added = addedHours * 60 + addedMinutes
            addedHours = added / 60
            addedMinutes = added % 60
        } catch (e: Exception) {
            addedHours = 4
            addedMinutes = 7
        }
        if (addedHours == 0 && addedMinutes == 0) {
            addedHours = 4
            addedMinutes = 7
        }

        // Both labels show absolute values; the first one carries the sign of the difference.
        binding.addedtime.text = "(" + (if (addedHours < 0 || addedMinutes < 0) "-" else "+") + abs(addedHours) + " h " + abs(addedMinutes) + " m)"
        // This label has no sign, so a negative difference reads the same as a positive one here.
        binding.addedtimedetail.text = getString(R.string.extended_battery_up_to) + abs(addedHours) + "h " + abs(addedMinutes) + "m"

        binding.applied.setOnClickListener {
            startActivity(Intent(this@ExtremePopupActivity, ExtremeBatteryActivity::class.java))
            finish()
        }

        items = ArrayList()
        binding.recyclerView.itemAnimator = SlideInLeftAnimator()
        binding.recyclerView.itemAnimator!!.addDuration = 200
        mAdapter = PowerAdapter(items)
        binding.recyclerView.layoutManager = LinearLayoutManager(applicationContext, RecyclerView.VERTICAL, false)
        // This overshoot slide-up animator is the one attached when rows are inserted.
        binding.recyclerView.itemAnimator = SlideInUpAnimator(OvershootInterpolator(1f))
        binding.recyclerView.computeHorizontalScrollExtent()
        binding.recyclerView.adapter = mAdapter
        // The list is still empty at this point, so rows appear only through add.
        mAdapter.notifyDataSetChanged()
    }

    /**
     * The caller supplies the position rather than it being taken from the list size, so it must
     * equal the index where the row lands (the end) for the insert animation to match the data.
     */
    fun add(text: String, position: Int) {
        val pc = PowersClass(text)
        items.add(pc)
        mAdapter.notifyItemInserted(position)
    }
}
