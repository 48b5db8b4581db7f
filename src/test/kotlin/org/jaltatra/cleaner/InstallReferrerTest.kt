/*
 * Drives InstallReferrer.sendStat end to end: a fake Play Store referrer service is bound through
 * Robolectric, and a MockWebServer first answers the CONNECT and then serves the HTTPS stats
 * reply. Every test goes through answer, which queues both replies, runs the looper, checks the
 * query the client sent and returns the stored app preferences for the test to inspect. standIns
 * must finish, including the swap of the private okHttpClient field, before sendStat runs.
 * stopServer shuts the server and restores the time zone. The tests differ only in the body
 * returned and in whether send_ref and token end up stored.
 */
package org.jaltatra.cleaner

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.os.Bundle
import com.google.android.finsky.externalreferrer.IGetInstallReferrerService
import java.net.InetSocketAddress
import java.net.Proxy
import java.util.TimeZone
import java.util.concurrent.TimeUnit
import okhttp3.OkHttpClient
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.SocketPolicy
import okhttp3.tls.HandshakeCertificates
import okhttp3.tls.HeldCertificate
import org.jaltatra.cleaner.utility.InstallReferrer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode

/**
 * The Play Store's referrer service is the test's own binder; the stats server is a MockWebServer
 * with TLS on this machine, reached as https://localhost (aurl) through it as a tunnelling proxy.
 */
@RunWith(AppRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class InstallReferrerTest : AppTest() {
    private val server = MockWebServer()
    /**
     * Root certificate authority that signs the server's localhost certificate; the client trusts
     * only this root.
     */
    private val root = HeldCertificate.Builder().certificateAuthority(0).build()
    private val referrer = InstallReferrer(app)
    /**
     * Captured before standIns switches the default to UTC, so stopServer can put it back.
     */
    private val timeZone = TimeZone.getDefault()

    @Before
    fun standIns() {
        // The expected date_click string in answer is rendered from the click timestamp, so the
        // zone is pinned to keep it the same on every machine.
        TimeZone.setDefault(TimeZone.getTimeZone("UTC"))
        val cn = ComponentName("com.android.vending", "com.google.android.finsky.externalreferrer.GetInstallReferrerService")
        // The Play Store package is installed as a system app at a high version code, so it is
        // present when the referrer client looks it up.
        shadowOf(app.packageManager).installPackage(PackageInfo().apply {
            packageName = cn.packageName
            @Suppress("DEPRECATION")
            versionCode = 90_000_000
            longVersionCode = 90_000_000
            applicationInfo = ApplicationInfo().apply { packageName = cn.packageName; flags = ApplicationInfo.FLAG_SYSTEM }
        })
        // The service and its intent filter for the bind action let the bind intent resolve to
        // this component.
        shadowOf(app.packageManager).addServiceIfNotPresent(cn)
        shadowOf(app.packageManager).addIntentFilterForService(cn, IntentFilter(BIND_REFERRER))
        // The binder returns the same bundle for every request: a utm_source referrer plus click
        // and install-begin times in seconds, the click time feeding date_click.
        val service = object : IGetInstallReferrerService.Stub() {
            override fun c(request: Bundle) = Bundle().apply {
                putString("install_referrer", "utm_source=test")
                putLong("referrer_click_timestamp_seconds", 1_765_040_000)
                putLong("install_begin_timestamp_seconds", 1_765_040_100)
            }
        }
        // Robolectric hands this stub to the connection when the app binds with the action and
        // this exact component.
        shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(
            Intent(BIND_REFERRER).setComponent(cn), cn, service)

        val serverCertificate = HeldCertificate.Builder().signedBy(root).addSubjectAlternativeName("localhost").build()
        // The true flag makes the server act as a tunnelling proxy, so the first queued response
        // answers the CONNECT before TLS begins.
        server.useHttps(HandshakeCertificates.Builder().heldCertificate(serverCertificate, root.certificate).build().sslSocketFactory(), true)
        server.start()
        val trusting = HandshakeCertificates.Builder().addTrustedCertificate(root.certificate).build()
        val client = OkHttpClient.Builder()
            .sslSocketFactory(trusting.sslSocketFactory(), trusting.trustManager)
            .proxy(Proxy(Proxy.Type.HTTP, InetSocketAddress(server.hostName, server.port)))
            .build()
        // The field is private and has no setter, so reflection puts the test client in; this only
        // works after referrer exists, which the field initializer ensures.
        InstallReferrer::class.java.getDeclaredField("okHttpClient").apply { isAccessible = true }.set(referrer, client)
    }

    @After
    fun stopServer() {
        server.shutdown()
        TimeZone.setDefault(timeZone)
    }

    private companion object {
        const val BIND_REFERRER = "com.google.android.finsky.BIND_GET_INSTALL_REFERRER_SERVICE"
    }

    private fun appPrefs() = app.getSharedPreferences("APP", Context.MODE_PRIVATE)

    /**
     * Sends once and checks the request; the caller then reads the preferences that the reply left
     * behind.
     */
    private fun answer(body: String) {
        // This reply answers the CONNECT and switches the socket to TLS; without it the tunnelled
        // request never reaches the second reply.
        server.enqueue(MockResponse().setSocketPolicy(SocketPolicy.UPGRADE_TO_SSL_AT_END).clearHeaders())
        server.enqueue(MockResponse().setBody(body))
        referrer.sendStat()
        // The first idle runs queued main-looper work; idle(100) advances the clock for anything
        // sendStat posts with a delay.
        idle()
        idle(100)
        // The first request taken is the CONNECT and is dropped; the second is the real GET.
        server.takeRequest(10, TimeUnit.SECONDS)
        val request = server.takeRequest(10, TimeUnit.SECONDS)!!
        assertEquals("/api/referrer", request.requestUrl!!.encodedPath)
        assertEquals("localhost", request.requestUrl!!.host)
        assertEquals(appPrefs().getString("uuid", null), request.requestUrl!!.queryParameter("uuid"))
        assertEquals("utm_source=test", request.requestUrl!!.queryParameter("referrer"))
        assertEquals("2025-12-06 16:53:20", request.requestUrl!!.queryParameter("date_click"))
        // Only checked to be non-empty, since the install time is not compared to a fixed value.
        assertTrue(request.requestUrl!!.queryParameter("date_install")!!.isNotEmpty())
        // Gives the background call time to parse the body and write preferences before the caller
        // asserts.
        Thread.sleep(500)
    }

    @Test
    fun referrerIsReportedAndMarkedSentOnOk() {
        answer("""{"status":"ok"}""")
        assertEquals("1", appPrefs().getString("send_ref", null))
        // The token is only expected after a further second of looper time.
        idle(1000)
        assertTrue(appPrefs().contains("token"))
    }

    @Test
    fun anotherAnswerLeavesItForTheNextStart() {
        answer("""{"status":"error"}""")
        assertFalse(appPrefs().contains("send_ref"))
    }

    @Test
    fun aPageInsteadOfJsonLeavesItUnsentWithoutACrash() {
        // Exceptions thrown on other threads would otherwise pass unseen, so a catching handler
        // collects them while answer runs.
        val crashes = mutableListOf<Throwable>()
        val handler = Thread.getDefaultUncaughtExceptionHandler()
        Thread.setDefaultUncaughtExceptionHandler { _, e -> crashes.add(e) }
        try {
            answer("<html>Bad gateway</html>")
        } finally {
            // Restored in finally, so a failing answer cannot leave the catching handler on for
            // later tests.
            Thread.setDefaultUncaughtExceptionHandler(handler)
        }
        assertEquals(emptyList<Throwable>(), crashes)
        assertFalse(appPrefs().contains("send_ref"))
    }
}
