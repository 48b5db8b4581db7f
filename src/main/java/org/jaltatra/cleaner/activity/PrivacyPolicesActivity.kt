/*
 * Shows the privacy-policy screen and, as soon as it opens, records in preferences that it has
 * been shown. Its start button logs an analytics event, then asks the injected interstitial ad
 * manager to show an ad, passing a callback that opens MainActivity and finishes this screen.
 */
package org.jaltatra.cleaner.activity

import android.content.Intent
import android.os.Bundle
import android.text.method.LinkMovementMethod
import androidx.appcompat.app.AppCompatActivity
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.ktx.Firebase
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import org.jaltatra.cleaner.ads.InterstitialAdManager
import org.jaltatra.cleaner.databinding.ActivityPrivacyPolicesBinding
import org.jaltatra.cleaner.utility.PreferenceProvider

@AndroidEntryPoint(AppCompatActivity::class)
class PrivacyPolicesActivity : Hilt_PrivacyPolicesActivity() {

    /**
     * Hilt fills this field during super.onCreate, so it is set before the click listener can use
     * it.
     */
    @Inject
    lateinit var interstitialAdManager: InterstitialAdManager

    private val binding by lazy { ActivityPrivacyPolicesBinding.inflate(layoutInflater) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        PreferenceProvider.getInstance().edit().putBoolean("privacy_police_showed", true).apply()

        // Makes links inside the policy text respond to taps.
        binding.tvPrivacyPolice.movementMethod = LinkMovementMethod.getInstance()

        binding.btnStart.setOnClickListener {
            Firebase.analytics.logEvent("app_start_click", null)

            interstitialAdManager.show(this) {
                val intent = Intent(this, MainActivity::class.java)
                startActivity(intent)
                // Finishing removes this screen from the back stack, so going back from
                // MainActivity does not return here.
                finish()
            }
        }
    }
}
