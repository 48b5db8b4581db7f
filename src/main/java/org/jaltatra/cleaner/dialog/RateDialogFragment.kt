/*
 * Shows a rating dialog that cannot be cancelled, until the user rates and no sooner than a
 * timeout after "later" was last chosen. The companion show() reads two default shared preference
 * values before adding the fragment, and the dialog's buttons write them back. Either button logs
 * an analytics event, dismisses the dialog and finishes the hosting activity. A rating of four
 * stars or more first opens the app's store page.
 */
package org.jaltatra.cleaner.dialog

import android.app.Dialog
import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.DialogFragment
import androidx.preference.PreferenceManager

import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.ktx.Firebase

import org.jaltatra.cleaner.databinding.RateLayoutBinding
import org.jaltatra.cleaner.utility.Constant

class RateDialogFragment : DialogFragment() {
    /**
     * Lazy, so the context is read only once onCreateDialog runs and the fragment is attached.
     */
    private val sPref by lazy {
        PreferenceManager.getDefaultSharedPreferences(requireContext())
    }

    private val binding by lazy {
        RateLayoutBinding.inflate(layoutInflater)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Back presses and outside taps cannot close the dialog, so it is closed through the two
        // buttons.
        isCancelable = false

        // Rate is enabled only when the rating truncates to at least one whole star; for example,
        // 0.5 becomes 0 and disables it.
        binding.ratingBar.setOnRatingChangeListener { _, rating, _ ->
            binding.btnRate.isEnabled = rating.toInt() != 0
        }

        binding.rateLater.setOnClickListener {
            // Saving the current time restarts the timeout that show() compares against.
            sPref.edit().putLong(Constant.RATE_CANCEL_TIME, System.currentTimeMillis()).apply()
            Firebase.analytics.logEvent("rate_later", null)
            dismiss()
            requireActivity().finish()
        }

        binding.btnRate.setOnClickListener {
            val stars = binding.ratingBar.rating.toInt()
            val appPackageName = requireActivity().packageName
            // Ratings of 1 to 3 skip the store and are only saved and logged.
            if (stars >= 4) {
                try {
                    startActivity(
                        Intent(
                            Intent.ACTION_VIEW,
                            Uri.parse("market://details?id=$appPackageName")
                        )
                    )
                } catch (anfe: ActivityNotFoundException) {
                    // Used when no installed app handles the market scheme.
                    startActivity(
                        Intent(
                            Intent.ACTION_VIEW,
                            Uri.parse("https://play.google.com/store/apps/details?id=$appPackageName")
                        )
                    )
                }
            }
            // The rating is marked as done for any star count, so show() stops offering the dialog
            // from then on.
            sPref.edit().putBoolean(Constant.IS_RATED, true).apply()
            Firebase.analytics.logEvent("rate_$stars", null)
            dismiss()
            requireActivity().finish()
        }

        return MaterialAlertDialogBuilder(requireContext())
            .setView(binding.root)
            .create()
    }

    companion object {
        fun show(activity: AppCompatActivity): Boolean {
            val sp = PreferenceManager.getDefaultSharedPreferences(activity)
            val isNotRated = sp.getBoolean(Constant.IS_RATED, false).not()
            val lastTime = sp.getLong(Constant.RATE_CANCEL_TIME, 0)
            // With no saved time, lastTime is 0, so the gap always exceeds a day.
            val needToShow = (System.currentTimeMillis() - lastTime > Constant.SHOW_RATING_TIMEOUT)
            // Returns whether the dialog was added, after both the rated flag and the timeout
            // pass.
            if (isNotRated && needToShow) {
                RateDialogFragment().show(activity.supportFragmentManager, "rate")
                return true
            }
            return false
        }
    }
}
