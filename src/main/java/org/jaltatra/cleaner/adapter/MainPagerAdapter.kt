/*
 * Supplies one new fragment per pager page, with the page count fixed by the tab count passed to
 * the constructor.
 */
package org.jaltatra.cleaner.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import org.jaltatra.cleaner.activity.RemoveAdsActivity
import org.jaltatra.cleaner.fragment.BatteryFrag
import org.jaltatra.cleaner.fragment.BoosterFrag
import org.jaltatra.cleaner.fragment.CPUFrag
import org.jaltatra.cleaner.fragment.JunkFrag

class MainPagerAdapter(fm: FragmentManager, private var mNumOfTabs: Int) : FragmentStatePagerAdapter(
        fm
) {
    /**
     * Positions 0 to 3 map to the four tool fragments. Any other position, such as 4 when
     * mNumOfTabs is 5, gets a new RemoveAdsActivity.AdsFragment.
     */
    override fun getItem(position: Int): Fragment {
        return when (position) {
            0 -> BoosterFrag()
            1 -> BatteryFrag()
            2 -> CPUFrag()
            3 -> JunkFrag()
            else -> RemoveAdsActivity.AdsFragment()
        }
    }

    override fun getCount(): Int {
        return mNumOfTabs
    }
}
