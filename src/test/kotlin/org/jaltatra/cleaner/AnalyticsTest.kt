package org.jaltatra.cleaner

import android.database.sqlite.SQLiteDatabase
import org.jaltatra.cleaner.activity.SplashActivity
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowLog

/**
 * Firebase Analytics starts once per Robolectric sandbox, with the first test's app. This class is
 * the only one in the LEGACY graphics mode (the others use NATIVE), so its test starts it and can
 * read the events that it queues in the app's local store.
 */
@RunWith(AppRunner::class)
@GraphicsMode(GraphicsMode.Mode.LEGACY)
class AnalyticsTest : AppTest() {
    private fun recorded(event: String): Boolean {
        val file = app.getDatabasePath("google_app_measurement_local.db")
        if (!file.exists()) return false
        SQLiteDatabase.openDatabase(file.path, null, SQLiteDatabase.OPEN_READONLY).use { db ->
            db.rawQuery("SELECT entry FROM messages", null).use { rows ->
                while (rows.moveToNext()) if (String(rows.getBlob(0), Charsets.ISO_8859_1).contains(event)) return true
            }
        }
        return false
    }

    @Test
    fun splashFirstInterstitialLoadIsRecordedByFirebase() {
        Robolectric.buildActivity(SplashActivity::class.java).setup()
        idle()
        // Firebase writes on its own worker thread: give it real time.
        var tries = 0
        while (!recorded("ad_first_inter_loaded") && tries++ < 50) { Thread.sleep(100); idle() }
        assertTrue(recorded("ad_first_inter_loaded"))
        val log = ShadowLog.getLogsForTag("FA").map { it.msg }
        assertTrue(log.any { it.startsWith("App measurement initialized") })
        assertFalse(log.any { it.contains("Data collection startup failed") })
    }
}
