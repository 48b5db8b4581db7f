/*
 * Shows the battery temperature live while the page is resumed and lists the user-installed apps
 * other than this one. The list lives in the companion's apps: it is rebuilt each time the view is
 * created and shared with CpuScanActivity, so onResume re-reads its size to switch between the
 * list and the no-overheating message. The view binding exists only between onCreateView and
 * onDestroyView, which is why every later use goes through binding?.
 */
package org.jaltatra.cleaner.fragment

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.ApplicationInfo
import android.os.BatteryManager
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import org.jaltatra.cleaner.R
import org.jaltatra.cleaner.activity.CpuScanActivity
import org.jaltatra.cleaner.activity.MainActivity
import org.jaltatra.cleaner.adapter.AppsAdapter
import org.jaltatra.cleaner.classes.ApplicationsClass
import org.jaltatra.cleaner.databinding.FragCpuBinding

/**
 * Battery temperature and the apps that CpuScanActivity cools; the scan removes entries from
 * apps as it goes.
 */
class CPUFrag : Fragment() {
    private var binding: FragCpuBinding? = null

    override fun onDestroyView() {
        binding = null
        super.onDestroyView()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragCpuBinding.inflate(layoutInflater, container, false)
        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val pm = requireContext().packageManager
        val myPackageName = requireContext().packageName
        // Cleared first so that a recreated view does not list each app twice.
        apps.clear()
        for (info in pm.getInstalledApplications(0)) {
            // Kotlin's infix and binds tighter than ==, so this tests the system flag bit; for
            // example, a preinstalled app with FLAG_SYSTEM set is skipped.
            if (info.flags and ApplicationInfo.FLAG_SYSTEM == 0 && info.packageName != myPackageName) {
                apps.add(ApplicationsClass(pm.getApplicationLabel(info).toString(), pm.getApplicationIcon(info)))
            }
        }
        binding?.let {
            it.recyclerView.layoutManager = LinearLayoutManager(requireContext())
            it.recyclerView.adapter = AppsAdapter(apps)
            it.coolbutton.setOnClickListener { startActivity(Intent(activity, CpuScanActivity::class.java)) }
        }
    }

    override fun onResume() {
        super.onResume()
        // CpuScanActivity may have removed apps meanwhile; with none left the page says so.
        binding?.recyclerView?.adapter?.notifyDataSetChanged()
        binding?.nooverheating?.isVisible = apps.isEmpty()
        binding?.recyclerView?.isVisible = apps.isNotEmpty()
        // Registering for the sticky battery broadcast delivers the current reading right away
        // rather than only on the next change. onPause unregisters it, so each register has its
        // matching unregister.
        requireActivity().registerReceiver(temperatureReceiver, IntentFilter(Intent.ACTION_BATTERY_CHANGED))
    }

    override fun onPause() {
        super.onPause()
        requireActivity().unregisterReceiver(temperatureReceiver)
    }

    private val temperatureReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            // EXTRA_TEMPERATURE is in tenths of a degree Celsius.
            val temperature = intent.getIntExtra(BatteryManager.EXTRA_TEMPERATURE, 0) / 10f
            binding?.batterytemp?.text = "$temperature°C"
        }
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        // The pager reports visibility through this hint, which sets the toolbar title to the CPU
        // page's.
        if (isVisibleToUser) MainActivity.setInfo(R.string.cpu_cooler)
    }

    companion object {
        val apps: MutableList<ApplicationsClass> = ArrayList()
    }
}
