/*
 * Runs a fake junk scan and then shows a "cleared" result before returning to MainActivity.
 * onCreate either posts END_ANIMATION at once, when the "isScanned" extra is true, or starts
 * startMainAnimation. startMainAnimation spins the front image five times while a Timer shows
 * installed apps' source paths every 80 ms, and each spin repeat changes the scan indicators
 * through startAnim. When the spin ends, the ticker is cancelled and the handler calls
 * startFinishAnim, which flips the image, shows an interstitial, then opens MainActivity. The
 * "junk" string shown in the text comes from the junk Bundle, which holds the intent extras or the
 * restored state.
 */
package org.jaltatra.cleaner.activity

import android.animation.Animator
import android.animation.AnimatorInflater
import android.animation.ObjectAnimator
import android.content.Intent
import android.content.pm.ApplicationInfo
import android.content.pm.PackageManager
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.view.View
import android.view.animation.Animation
import android.view.animation.LinearInterpolator
import android.view.animation.RotateAnimation
import androidx.appcompat.app.AppCompatActivity
import com.github.ybq.android.spinkit.sprite.Sprite
import com.github.ybq.android.spinkit.style.ThreeBounce
import dagger.hilt.android.AndroidEntryPoint
import java.util.Timer
import java.util.TimerTask
import javax.inject.Inject
import org.jaltatra.cleaner.R
import org.jaltatra.cleaner.adapter.JunkAppsAdapter
import org.jaltatra.cleaner.ads.BannerLoader
import org.jaltatra.cleaner.ads.InterstitialAdManager
import org.jaltatra.cleaner.classes.ApplicationsClass
import org.jaltatra.cleaner.databinding.ActivityScannJunkBinding

@AndroidEntryPoint(AppCompatActivity::class)
class ScanJunkActivity : Hilt_ScanJunkActivity() {
    @Inject
    lateinit var interstitialAdManager: InterstitialAdManager
    private val binding by lazy { ActivityScannJunkBinding.inflate(layoutInflater) }
    /**
     * Filled in startMainAnimation and read by the ticker and add.
     */
    private var packages: List<ApplicationInfo> = emptyList()
    /**
     * Index of the next package path the ticker shows; it only increases.
     */
    private var prog = 0
    /**
     * Counts rotation repeats, so it runs 1 to 4 and matches startAnim's cases.
     */
    private var check = 0
    lateinit var ticker: Timer
    /**
     * Holds the intent extras after onCreate and the saved Bundle after a restore; both carry the
     * "junk" string.
     */
    var junk: Bundle? = null
    var apps = mutableListOf<ApplicationsClass>()
    private var handler: Handler? = null
    private var mAdapter: JunkAppsAdapter? = null

    companion object {
        /**
         * Message code that both the scan end and the "isScanned" path send to the handler.
         */
        private const val END_ANIMATION: Int = 1
    }

    private fun startFinishAnim(): ActivityScannJunkBinding {
        binding.scan1.hide()
        binding.scan2.hide()
        binding.scan3.hide()
        binding.scan4.hide()
        binding.scan5.hide()
        binding.scan6.hide()
        val rippleBackground = binding.content
        rippleBackground.startRippleAnimation()
        binding.front.setImageResource(R.drawable.task_complete)
        binding.back.setImageResource(R.drawable.green_circle)
        val drawable: Sprite = ThreeBounce()
        binding.spinKit.indeterminateDrawable = drawable
        binding.spinKit.visibility = View.GONE
        // With "junk" = "12", this reads "12" followed by the MB_of_junk_files_are_cleared text,
        // until the flip's onAnimationStart replaces it.
        binding.scanning.text = junk!!.getString("junk")!! + getString(R.string.MB_of_junk_files_are_cleared)
        val anim = AnimatorInflater.loadAnimator(applicationContext, R.animator.flipp) as ObjectAnimator
        anim.setTarget(binding.front)
        anim.duration = 3000L
        anim.addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {
                binding.scanning.text = getString(R.string.cleared) + junk!!.getString("junk") + getString(R.string.MB)
                binding.scanning.setTextColor(Color.parseColor("#FFFFFF"))
            }

            override fun onAnimationEnd(animation: Animator) {
                rippleBackground.stopRippleAnimation()
                interstitialAdManager.show(this@ScanJunkActivity) {
                    // Waits one second after the ad callback runs before leaving.
                    Handler(Looper.myLooper()!!).postDelayed({
                        Intent(this@ScanJunkActivity, MainActivity::class.java).apply {
                            putExtra("frag", 3)
                            // Clearing the task means Back from MainActivity does not return to
                            // this screen.
                            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
                            this@ScanJunkActivity.startActivity(this)
                        }
                    }, 1000L)
                }
            }

            override fun onAnimationCancel(animation: Animator) {}
            override fun onAnimationRepeat(animation: Animator) {}
        })
        // Started after the listener is added, so its onAnimationStart runs.
        anim.start()
        // Removes the last app path the ticker left on screen.
        binding.files.text = ""

        return binding
    }

    private fun startMainAnimation() {
        apps = arrayListOf()

        // Spins a full turn about the view's own centre.
        val mainAnimation = RotateAnimation(0.0f, 360.0f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f)
        mainAnimation.duration = 1500L
        // A repeatCount of 4 gives five passes of 1.5 s, or 7.5 s in all, with four
        // onAnimationRepeat calls.
        mainAnimation.repeatCount = 4
        mainAnimation.interpolator = LinearInterpolator()
        mainAnimation.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation) {}
            override fun onAnimationEnd(animation: Animation) {
                // The ticker may still be running, because 7.5 s at 80 ms allows only about 93
                // paths. Cancelling it here stops paths from overwriting the finish screen.
                ticker.cancel()
                ticker.purge()
                // Uses the same handler route as the "isScanned" case, so startFinishAnim has one
                // entry point.
                handler!!.sendEmptyMessage(END_ANIMATION)
            }

            override fun onAnimationRepeat(animation: Animation) {
                check++
                startAnim(check)
            }
        })
        binding.front.startAnimation(mainAnimation)
        packages = packageManager.getInstalledApplications(0)
        ticker = Timer()
        // Shows the installed apps' paths one after another while scanning
        ticker.scheduleAtFixedRate(object : TimerTask() {
            override fun run() {
                this@ScanJunkActivity.runOnUiThread {

                    // This block runs on the UI thread, so prog and the view change together
                    // without racing the timer thread.
                    if (prog < packages.size) {
                        binding.files.text = ("" + packages[prog].sourceDir)
                        prog++
                    } else {
                        ticker.cancel()
                        ticker.purge()
                    }
                }
            }
        }, 80L, 80L)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        junk = intent.extras
        setContentView(binding.root)

        BannerLoader(this, lifecycle, binding.banner)

        binding.toolbar.root.setOnClickListener {
            onBackPressed()
        }

        // onCreate runs on the main thread, so messages are handled there and may touch views.
        handler = object : Handler(Looper.myLooper()!!) {
            override fun handleMessage(msg: Message) {
                super.handleMessage(msg)
                if (msg.what == END_ANIMATION) {
                    startFinishAnim()
                }
            }
        }

        // When the extra is true, the scan is skipped and the finish screen shows at once.
        if (intent.getBooleanExtra("isScanned", false)) {
            handler!!.sendEmptyMessage(END_ANIMATION)
        } else {
            startMainAnimation()
        }
    }

    override fun onDestroy() {
        // Stops the path ticker when the user leaves before the scan ends.
        if (::ticker.isInitialized) ticker.cancel()
        super.onDestroy()
    }

    /**
     * Step 1 shows the odd scan views, step 2 the even ones, step 3 all six, and step 4 a mix. Any
     * other step leaves the views as they are.
     */
    private fun startAnim(step: Int): ActivityScannJunkBinding {
        when (step) {
            1 -> {
                binding.scan1.show()
                binding.scan3.show()
                binding.scan5.show()
                binding.scan2.hide()
                binding.scan4.hide()
                binding.scan6.hide()
            }
            2 -> {
                binding.scan2.show()
                binding.scan4.show()
                binding.scan6.show()
                binding.scan1.hide()
                binding.scan3.hide()
                binding.scan5.hide()
            }
            3 -> {
                binding.scan2.show()
                binding.scan4.show()
                binding.scan6.show()
                binding.scan1.show()
                binding.scan3.show()
                binding.scan5.show()
            }
            4 -> {
                binding.scan2.show()
                binding.scan3.show()
                binding.scan5.show()
                binding.scan1.show()
                binding.scan2.show()
                binding.scan6.show()
            }
        }
        return binding
    }

    fun add(text: String, position: Int) {
        // Picks an index in [0, size), so the same app may be added more than once.
        val valueRand = (Math.random() * packages.size).toInt()
        val ac = try {
            // If the package is no longer found, the catch keeps the data dir and uses a null
            // icon.
            val icon: Drawable = packageManager.getApplicationIcon(packages[valueRand].packageName)
            ApplicationsClass(packages[valueRand].dataDir, icon)
        } catch (e: PackageManager.NameNotFoundException) {
            e.printStackTrace()
            ApplicationsClass(packages[valueRand].dataDir, null)
        }
        apps.add(ac)
        // The position should be the new last index of apps so the adapter animates the right row.
        mAdapter!!.notifyItemInserted(position)
    }

    override fun onRestoreInstanceState(savedInstanceState: Bundle) {
        super.onRestoreInstanceState(savedInstanceState)
        // The whole saved Bundle replaces the extras; onSaveInstanceState wrote "junk" into it.
        junk = savedInstanceState
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // Only the "junk" string is carried across recreation.
        outState.putString("junk", junk!!.getString("junk"))
        super.onSaveInstanceState(outState)
    }
}
