/*
 * Hosts a fragment that shows the subscription price and trial offer and starts the purchase when
 * the button is tapped. The activity only attaches the fragment, and all billing work goes through
 * SubscriptionProvider. The fragment asks for the subscription details asynchronously and moves
 * the result onto the UI thread. It then picks the entry whose sku equals SUBSCRIPTION_ID and
 * writes the price and the trial text into its views. The binding exists from onCreateView until
 * onDestroy, and the billing callback touches it only through safe calls.
 */
package org.jaltatra.cleaner.activity

import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.MutableLiveData
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.SkuDetails
import org.jaltatra.cleaner.R
import org.jaltatra.cleaner.databinding.ActivityFragBinding
import org.jaltatra.cleaner.databinding.FragBuyBinding
import org.jaltatra.cleaner.utility.SubscriptionProvider

/**
 * класс-активити для покупки подписки (инициация покупки)
 */

class RemoveAdsActivity : AppCompatActivity() {

    private val binding: ActivityFragBinding by lazy { ActivityFragBinding.inflate(layoutInflater) }

    override fun onCreate(savedState: Bundle?) {
        super.onCreate(savedState)
        setContentView(binding.root)
        // The fragment is added only on first creation, because after recreation the fragment
        // manager restores the existing one, and adding it again would stack a second copy.
        if (savedState == null) {
            supportFragmentManager.beginTransaction()
                    .add(R.id.fragment, AdsFragment())
                    .commit()
        }
    }

    /**
     * фрагмент отобразит ui для покупки подписки
     */
    class AdsFragment : Fragment() {

        /**
         * Observed in onViewCreated to switch the buy button on and off.
         */
        private val canClick = MutableLiveData<Boolean>()
        private var resCode = 0

        /**
         * Set in onCreateView and cleared in onDestroy, so the !! uses in onViewCreated rely on
         * running inside that window.
         */
        private var binding: FragBuyBinding? = null

        override fun onDestroy() {
            binding = null
            super.onDestroy()
        }

        override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedState: Bundle?): View? {
            binding = FragBuyBinding.inflate(layoutInflater, container, false)
            return binding!!.root
        }

        override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
            super.onViewCreated(view, savedInstanceState)
            // The observer is tied to the fragment's lifecycle, not the view's.
            canClick.observe(this) {
                binding!!.buyConsume.isEnabled = it
            }
            binding!!.buyConsume.setOnClickListener {
                Log.d(TAG, "subsc")
                SubscriptionProvider.startSubscription(requireActivity())
            }

            // Views are touched only inside runOnUiThread, and a response other than OK or a null
            // list leaves the texts as they are.
            SubscriptionProvider.getSubscriptions { billingResult, mutableList ->
                requireActivity().runOnUiThread {
                    if (billingResult != null && billingResult.responseCode == BillingClient.BillingResponseCode.OK && mutableList != null) {
                        mutableList.forEach {
                            Log.d(TAG, it.toString())
                            if (it.sku == SUBSCRIPTION_ID) {
                                val priceItem: SkuDetails = it
                                // Drops a zero fraction, so "4.00" becomes "4" and "99,00" becomes
                                // "99".
                                val price = priceItem.price.replace(",00", "").replace(".00", "")
                                binding?.premiumPrice?.text = price
                                val freeSk = priceItem.freeTrialPeriod

                                // Maps the ISO 8601 trial period to days: P3D gives 3, P7D and P1W
                                // give 7, P2W gives 14, and any other value falls back to 3.
                                val freePeriod = if (freeSk == "P3D") "3" else if (freeSk == "P7D") "7" else if (freeSk == "P1W") "7" else if (freeSk == "P2W") "14" else "3"

                                var text = ""
                                // Resources are read only while the fragment is added, since a
                                // detached fragment has no context and would throw.
                                if (isAdded) {
                                    text = resources.getString(R.string.premium_text, freePeriod, price)
                                }
                                // For a seven-day trial the formatted text gets the plural word
                                // form meant for that count.
                                if (freePeriod == "7") {
                                    text = text.replace("ДНЯ", "ДНЕЙ")
                                }
                                if (isAdded) {
                                    binding?.buyPremiumText?.text = text
                                }
                            }
                        }
                    }
                }
            }


        }

        override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
            super.onActivityResult(requestCode, resultCode, data)
            // Kept only in this field and written to the log.
            resCode = resultCode
            Log.i(TAG, "Request CODE: $requestCode")
            Log.i(TAG, "Result Code: $resultCode")

        }


        /**
         * When the fragment becomes visible, MainActivity's info text is set to the remove_ads
         * string.
         */
        override fun setUserVisibleHint(isVisibleToUser: Boolean) {
            super.setUserVisibleHint(isVisibleToUser)
            if (isVisibleToUser) {
                MainActivity.setInfo(R.string.remove_ads)
            }
        }

        companion object {
            private const val TAG = "PCL"
            private const val SUBSCRIPTION_ID = "prem1"
        }
    }

}
