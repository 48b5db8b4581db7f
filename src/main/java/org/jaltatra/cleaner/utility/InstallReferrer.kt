/*
 * Reports install attribution until the server confirms it. sendStat gives the device a stored
 * random UUID and reads the install referrer through InstallReferrerClient. It then sends the
 * referrer with its click and install-begin times as an HTTPS GET to a host taken from a string
 * resource. The "uuid", "send_ref" and "token" keys in the "APP" SharedPreferences decide which
 * steps still run, so later calls skip finished work. Everything after the connection request is
 * asynchronous: the referrer callback enqueues the OkHttp call, and only a JSON reply with status
 * "ok" marks the referrer as sent.
 */
package org.jaltatra.cleaner.utility

import android.content.Context
import android.util.Log
import com.android.installreferrer.api.InstallReferrerClient
import com.android.installreferrer.api.InstallReferrerStateListener
import com.google.firebase.installations.FirebaseInstallations
import dagger.hilt.android.qualifiers.ApplicationContext
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.UUID
import javax.inject.Inject
import okhttp3.Call
import okhttp3.Callback
import okhttp3.HttpUrl
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import org.json.JSONException
import org.json.JSONObject
import org.jaltatra.cleaner.R

class InstallReferrer @Inject constructor(@ApplicationContext private val context: Context) {

    /**
     * Built at construction; sendStat connects it and disconnects it after reading the referrer.
     */
    private val referrerClient: InstallReferrerClient = InstallReferrerClient.newBuilder(context).build()
    /**
     * One client serves every request from this instance, so OkHttp's connection and thread pools
     * are reused.
     */
    private val okHttpClient = OkHttpClient()

    fun sendStat(){

        context.getSharedPreferences("APP", Context.MODE_PRIVATE).let {
            // The UUID is created only when absent, so every later call sends the same value until
            // app data is cleared.
            if(!it.contains("uuid")){
                it.edit().putString("uuid", UUID.randomUUID().toString()).apply()
            }
            // apply updates the in-memory copy at once, so the UUID just written is read back here
            // before it reaches disk.
            val uuid = it.getString("uuid", "")

            // "send_ref" is stored only after a confirmed upload, so until then each call
            // reconnects and sends again.
            if(!it.contains("send_ref")){
                referrerClient.startConnection(object : InstallReferrerStateListener {
                    override fun onInstallReferrerSetupFinished(responseCode: Int) {
                        when (responseCode) {
                            InstallReferrerClient.InstallReferrerResponse.OK -> {
                                val response = referrerClient.installReferrer
                                val referrerUrl = response.installReferrer
                                // Both timestamps are in seconds; getDateTime turns them into text
                                // for the query.
                                val referrerClickTime = response.referrerClickTimestampSeconds
                                val appInstallTime = response.installBeginTimestampSeconds
                                referrerClient.endConnection()

                                // HttpUrl.Builder percent-encodes each value, so a referrer
                                // containing & or = stays one parameter of the /api/referrer path.
                                val url = HttpUrl.Builder().scheme("https")
                                    .host(context.getString(R.string.aurl)).addPathSegment("api")
                                    .addPathSegment("referrer")
                                    .addQueryParameter("uuid", uuid)
                                    .addQueryParameter("referrer", referrerUrl)
                                    .addQueryParameter("date_click", getDateTime(referrerClickTime))
                                    .addQueryParameter("date_install", getDateTime(appInstallTime))
                                    .build()

                                val request = Request.Builder()
                                    .url(url)
                                    .build()

                                // enqueue returns at once and the reply is handled on a background
                                // thread, so sendStat finishes before any answer arrives.
                                okHttpClient.newCall(request).enqueue(object : Callback {
                                    // A network failure only logs; "send_ref" stays unset, so the
                                    // next call retries.
                                    override fun onFailure(call: Call, e: IOException) {
                                        e.printStackTrace()
                                    }

                                    // Runs on an OkHttp worker thread; use closes the response
                                    // even when a non-successful code or a body that is not JSON
                                    // throws. OkHttp logs an IOException thrown here.
                                    override fun onResponse(call: Call, response: Response) {
                                        response.use { _ ->
                                            if (!response.isSuccessful) throw IOException("Unexpected code $response")
                                            val body = response.body!!.string()
                                            val json = try {
                                                JSONObject(body)
                                            } catch (e: JSONException) {
                                                throw IOException("Unexpected body", e)
                                            }
                                            if(json.has("status") && json.getString("status") == "ok"){
                                                // Here it is still the SharedPreferences from the
                                                // outer let, because use names its own parameter _.
                                                it.edit().putString("send_ref", "1").apply()
                                            }
                                        }
                                    }
                                })
                            }
                            // Every non-OK code only logs under the tag PCL and sends nothing, so
                            // a later call tries again.
                            InstallReferrerClient.InstallReferrerResponse.FEATURE_NOT_SUPPORTED -> {
                                Log.d("PCL", "FEATURE_NOT_SUPPORTED")
                            }
                            InstallReferrerClient.InstallReferrerResponse.SERVICE_UNAVAILABLE -> {
                                Log.d("PCL", "SERVICE_UNAVAILABLE")
                            }
                            InstallReferrerClient.InstallReferrerResponse.DEVELOPER_ERROR -> {
                                Log.d("PCL", "DEVELOPER_ERROR")
                            }
                            InstallReferrerClient.InstallReferrerResponse.SERVICE_DISCONNECTED -> {
                                Log.d("PCL", "SERVICE_DISCONNECTED")
                            }
                        }
                    }

                    override fun onInstallReferrerServiceDisconnected() {

                    }
                })
            }
            // The installation ID is fetched asynchronously and stored on success only; a failed
            // fetch leaves the key absent for a later retry.
            if(!it.contains("token")){
                FirebaseInstallations.getInstance().id.addOnSuccessListener { id ->
                    it.edit().putString("token", id).apply()
                }
            }
        }



    }

    /**
     * seconds, e.g. 90, becomes 90000 ms; formats in the default time zone and returns ""
     * on any error.
     */
    private fun getDateTime(seconds: Long): String {
        try {
            val sdf = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
            // seconds is a Long, so the product does not overflow: 1,700,000,000 s gives
            // 1,700,000,000,000 ms.
            val netDate = Date(seconds * 1000)
            return sdf.format(netDate)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // Reached only after an exception; the empty text then goes into the query as an empty
        // date value.
        return ""

    }

}
