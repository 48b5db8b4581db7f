package org.jaltatra.cleaner.receiver

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import androidx.lifecycle.MutableLiveData
import org.jaltatra.cleaner.utility.PreferenceProvider

/**
 * JunkFrag's alarm: ten minutes after a clean the junk is reported again.
 */
class AlarmJunkReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
        PreferenceProvider.getInstance().edit().putString("junk", "1").apply()
        needToCheck.postValue(true)
    }

    companion object {
        val needToCheck = MutableLiveData<Boolean>()
    }
}
