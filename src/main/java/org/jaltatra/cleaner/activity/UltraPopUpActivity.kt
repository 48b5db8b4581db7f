/*
 * Shows a popup list of PowersClass rows through PowerAdapter. Its apply button stores mode "1"
 * through PreferenceProvider, opens UltraBatteryActivity and closes the popup.
 */
package org.jaltatra.cleaner.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.animation.OvershootInterpolator
import androidx.recyclerview.widget.LinearLayoutManager
import jp.wasabeef.recyclerview.animators.SlideInLeftAnimator
import jp.wasabeef.recyclerview.animators.SlideInUpAnimator
import org.jaltatra.cleaner.adapter.PowerAdapter
import org.jaltatra.cleaner.classes.PowersClass
import org.jaltatra.cleaner.databinding.ActivityUltraPopupBinding
import org.jaltatra.cleaner.utility.PreferenceProvider

class UltraPopUpActivity : Activity() {
    private val binding by lazy { ActivityUltraPopupBinding.inflate(layoutInflater) }
    /**
     * The adapter is built on this same list instance, so after onCreate rows must be added to it
     * rather than replacing the list.
     */
    private var items: MutableList<PowersClass> = ArrayList()
    /**
     * Assigned in onCreate; calling add before that throws UninitializedPropertyAccessException.
     */
    lateinit var mAdapter: PowerAdapter
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        items = ArrayList()

        binding.applied.setOnClickListener {
            PreferenceProvider.getInstance().edit().putString("mode", "1").apply()
            startActivity(Intent(applicationContext, UltraBatteryActivity::class.java))
            // Finishing removes the popup, so pressing Back in UltraBatteryActivity does not
            // return to it.
            finish()
        }
        mAdapter = PowerAdapter(items)
        binding.recyclerView.itemAnimator = SlideInLeftAnimator()
        binding.recyclerView.itemAnimator!!.addDuration = 200
        binding.recyclerView.layoutManager = LinearLayoutManager(applicationContext, LinearLayoutManager.VERTICAL, false)
        binding.recyclerView.itemAnimator = SlideInUpAnimator(OvershootInterpolator(1f))
        binding.recyclerView.computeHorizontalScrollExtent()
        binding.recyclerView.adapter = mAdapter
        mAdapter.notifyDataSetChanged()

    }
    /**
     * Appends to the end of the list but notifies at position, so position should equal the list
     * size before the call. For example, with two items already present, pass 2.
     */
    fun add(text: String, position: Int) {
        val pc = PowersClass(text)
        items.add(pc)
        mAdapter.notifyItemInserted(position)
    }
}
