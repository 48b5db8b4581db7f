/*
 * A foreground service that posts one ongoing notification showing the share of RAM in use, four
 * shortcuts into MainActivity, and a tap target that goes through SplashActivity. instance holds
 * the running service between onCreate and onDestroy, so other code can call startForeground again
 * to refresh the figure. Each call builds the notification anew and posts it under the same id,
 * which replaces the earlier one.
 */
package org.jaltatra.cleaner.service.main

import android.app.ActivityManager
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.app.Service
import android.content.Intent
import android.os.Build
import android.os.IBinder
import android.widget.RemoteViews
import androidx.core.app.NotificationCompat
import org.jaltatra.cleaner.R
import org.jaltatra.cleaner.activity.MainActivity
import org.jaltatra.cleaner.activity.SplashActivity

/**
 * Keeps the permanent notification: RAM use and shortcuts to the boost, clean, battery and CPU
 * pages.
 */
class MService : Service() {

    override fun onCreate() {
        super.onCreate()
        instance = this
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        startForeground()
        // START_STICKY asks the system to restart the service after killing it, then with a null
        // intent, which the nullable parameter allows.
        return START_STICKY
    }

    override fun onDestroy() {
        instance = null
        super.onDestroy()
    }

    override fun onBind(intent: Intent?): IBinder? = null

    /**
     * Posts the notification again with the current RAM use.
     */
    fun startForeground() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Channels exist from Android O on; creating one that already exists does not make a
            // second, so each refresh can call this.
            getSystemService(NotificationManager::class.java).createNotificationChannel(
                NotificationChannel(CHANNEL_ID, getString(R.string.app_name), NotificationManager.IMPORTANCE_LOW)
            )
        }
        val memoryInfo = ActivityManager.MemoryInfo()
        (getSystemService(ACTIVITY_SERVICE) as ActivityManager).getMemoryInfo(memoryInfo)
        // The arithmetic is done in Long before toInt: for example, 8,000,000,000 total and
        // 2,000,000,000 available give 75. A zero total shows 0% instead of dividing by zero.
        val percent = if (memoryInfo.totalMem > 0) ((memoryInfo.totalMem - memoryInfo.availMem) * 100 / memoryInfo.totalMem).toInt() else 0

        val views = RemoteViews(packageName, R.layout.notification_permanent_tool)
        views.setProgressBar(R.id.permanent_progressBar_boost, 100, percent, false)
        views.setTextViewText(R.id.progress_percent_title, "$percent%")
        // Each shortcut has its own request code. MainActivity maps "boost" to page 0, "clean" to
        // 3, "battery" to 1 and "frag" 2 to the CPU page.
        views.setOnClickPendingIntent(R.id.boost, openPage(1, Intent().setAction("boost")))
        views.setOnClickPendingIntent(R.id.clean, openPage(2, Intent().setAction("clean")))
        views.setOnClickPendingIntent(R.id.battery, openPage(3, Intent().setAction("battery")))
        views.setOnClickPendingIntent(R.id.coolDown, openPage(4, Intent().putExtra("frag", 2)))

        val notification = NotificationCompat.Builder(this, CHANNEL_ID)
            .setSmallIcon(R.drawable.ic_check_green)
            .setCustomContentView(views)
            .setContentIntent(openApp())
            .setOngoing(true)
            .build()
        startForeground(NOTIFICATION_ID, notification)
    }

    private fun openPage(requestCode: Int, intent: Intent): PendingIntent {
        intent.setClass(this, MainActivity::class.java)
            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
        return PendingIntent.getActivity(
            this, requestCode, intent,
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        )
    }

    /** The notification's own tap: the app starts through the splash, which logs where from. */
    private fun openApp(): PendingIntent = PendingIntent.getActivity(
        this, 0,
        Intent(this, SplashActivity::class.java).putExtra("startFrom", "serviceNotification")
            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK),
        PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
    )

    companion object {
        private const val CHANNEL_ID = "permanent"
        private const val NOTIFICATION_ID = 1
        var instance: MService? = null
    }
}
