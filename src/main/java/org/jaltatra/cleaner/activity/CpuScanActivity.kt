/*
 * The screen plays a timed CPU-cooling sequence: a spinning scan image, a heart sliding across,
 * and a horizontal list backed by CPUFrag.apps whose first row is removed step by step. On entry
 * it also kills the background processes of other non-system apps. Main-thread posts from 0 to
 * 5500 ms drive the steps. The last step shows the finished state and runs a flip. When the flip
 * ends, an interstitial ad is shown and the activity finishes a second later. CPUFrag.apps is
 * shared, so this screen's removals change it for its other users too.
 */
package org.jaltatra.cleaner.activity

import android.animation.Animator
import android.animation.AnimatorInflater
import android.animation.ObjectAnimator
import android.app.ActivityManager
import android.content.pm.ApplicationInfo
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.animation.Animation
import android.view.animation.LinearInterpolator
import android.view.animation.OvershootInterpolator
import android.view.animation.RotateAnimation
import android.view.animation.TranslateAnimation
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import com.skyfishjy.library.RippleBackground
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import jp.wasabeef.recyclerview.animators.SlideInLeftAnimator
import jp.wasabeef.recyclerview.animators.SlideInUpAnimator
import org.jaltatra.cleaner.R
import org.jaltatra.cleaner.adapter.ScanCpuAppsAdapter
import org.jaltatra.cleaner.ads.BannerLoader
import org.jaltatra.cleaner.ads.InterstitialAdManager
import org.jaltatra.cleaner.classes.ApplicationsClass
import org.jaltatra.cleaner.databinding.ActivityCpuScannBinding
import org.jaltatra.cleaner.fragment.CPUFrag

@AndroidEntryPoint(AppCompatActivity::class)
class CpuScanActivity : Hilt_CpuScanActivity() {
    /**
     * The binding is inflated on first access, which is the setContentView call in onCreate.
     */
    val binding by lazy { ActivityCpuScannBinding.inflate(layoutInflater) }

    @Inject
    lateinit var interstitialAdManager: InterstitialAdManager

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        BannerLoader(this, lifecycle, binding.bannerAd)

        app = ArrayList()
        val rotate = RotateAnimation(
            0.0f, 360.0f, Animation.RELATIVE_TO_SELF, 0.5f,
            Animation.RELATIVE_TO_SELF, 0.5f
        )
        // With repeatCount 3 the spin runs four times at 1500 ms each, lasting 6000 ms, which is
        // past the final step at 5500 ms.
        rotate.duration = 1500
        rotate.repeatCount = 3
        rotate.interpolator = LinearInterpolator()
        binding.scann.startAnimation(rotate)

        // The heart moves 1000 px right over 5000 ms, and fillAfter holds it at the end. The
        // listener is attached after startAnimation, but the animation only begins on a later
        // frame, so its end is still reported.
        val moveHeart = TranslateAnimation(0f, 1000f, 0f, 0f)
        moveHeart.duration = 5000
        moveHeart.repeatCount = 0
        moveHeart.interpolator = LinearInterpolator()
        moveHeart.fillAfter = true
        binding.heart.startAnimation(moveHeart)
        moveHeart.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation) {}
            override fun onAnimationEnd(animation: Animation) {
                binding.heart.setImageResource(0)
                binding.heart.setBackgroundResource(0)
            }

            override fun onAnimationRepeat(animation: Animation) {}
        })

        binding.recyclerView.itemAnimator = SlideInLeftAnimator()

        // The adapter wraps the shared CPUFrag.apps list itself, so removals made through remove()
        // change both the rows shown and that list.
        mAdapter = ScanCpuAppsAdapter(CPUFrag.apps)
        binding.recyclerView.layoutManager = LinearLayoutManager(applicationContext, LinearLayoutManager.HORIZONTAL, false)
        binding.recyclerView.itemAnimator = SlideInUpAnimator(OvershootInterpolator(1f))
        binding.recyclerView.computeHorizontalScrollExtent()
        binding.recyclerView.adapter = mAdapter
        // This runs synchronously on the main thread before any step is scheduled.
        killAll()
        // The try covers only the posting; each runnable runs later on the main looper, outside
        // it.
        try {
            // Each delay is counted from now, not from the previous step: 0, 900, 1800, 2700,
            // 3700, 4400 and 5500 ms. Every step after the first removes row 0, so up to six rows
            // are dropped.
            Handler().postDelayed({
                add(getString(R.string.cpu_scanner1), 0)
            }, 0)
            Handler().postDelayed({
                remove(0)
                add(getString(R.string.cpu_scanner2), 1)
            }, 900)
            Handler().postDelayed({
                remove(0)
                add(getString(R.string.cpu_scanner3), 2)
            }, 1800)
            Handler().postDelayed({
                remove(0)
                add(getString(R.string.cpu_scanner4), 3)
            }, 2700)
            Handler().postDelayed({
                remove(0)
                add(getString(R.string.cpu_scanner4), 4)
            }, 3700)
            Handler().postDelayed({
                remove(0)
                add(getString(R.string.cpu_scanner4), 5)
            }, 4400)

            // The final step comes at 5500 ms, while the heart has stopped and the spin is still
            // in its last run.
            Handler().postDelayed({
                add(getString(R.string.cpu_scanner4), 6)
                remove(0)
                // The view with id content must be a RippleBackground, or this lookup throws.
                val rippleBackground = findViewById<RippleBackground>(R.id.content)
                rippleBackground.startRippleAnimation()
                binding.heart.setImageResource(0)
                binding.heart.setBackgroundResource(0)
                binding.cpu.setImageResource(R.drawable.green_circle)
                binding.scann.setImageResource(R.drawable.task_complete)
                // The inflated animator's duration is replaced with 3000 ms. The listener is added
                // after start() on the same thread, before any frame runs, so it still receives
                // start and end.
                val flip = AnimatorInflater.loadAnimator(applicationContext, R.animator.flipp) as ObjectAnimator
                flip.target = binding.scann
                flip.duration = 3000
                flip.start()
                binding.rel.visibility = View.GONE
                binding.cpucooler.setText(R.string.cooled_CPU_to)
                flip.addListener(object : Animator.AnimatorListener {
                    override fun onAnimationStart(animation: Animator) {
                        binding.heart.setImageResource(0)
                        binding.heart.setBackgroundResource(0)
                    }

                    // The end arrives about 8500 ms after onCreate. finish() is scheduled only
                    // inside the lambda passed to show, 1000 ms after that lambda runs, on the
                    // looper of the thread calling it.
                    override fun onAnimationEnd(animation: Animator) {
                        rippleBackground.stopRippleAnimation()
                        interstitialAdManager.show(
                            this@CpuScanActivity,
                            {
                                Handler(Looper.myLooper()!!).postDelayed({
                                    finish()
                                }, 1000)
                            })
                    }

                    override fun onAnimationCancel(animation: Animator) {}
                    override fun onAnimationRepeat(animation: Animator) {}
                })
            }, 5500)
        } catch (e: Exception) {
        }
    }

    /**
     * The rows are CPUFrag.apps, which the steps only shrink, so a step's text inserts no row and
     * the adapter is told of none.
     */
    fun add(text: String, position: Int) {
    }

    /**
     * This is only called with 0, so each call drops whatever row is currently first.
     */
    private fun remove(position: Int) {
        try {
            // An empty or too short list makes removeAt throw, which is swallowed; the adapter is
            // notified only of a removal that took place.
            CPUFrag.apps.removeAt(position)
            mAdapter.notifyItemRemoved(position)
        } catch (e: Exception) {
        }
    }

    private lateinit var app: List<ApplicationsClass>
    /**
     * mAdapter is assigned in onCreate before the first delayed step can call remove().
     */
    lateinit var mAdapter: ScanCpuAppsAdapter

    // Kills background processes of every non-system app except this one.
    private fun killAll() {
        val packageManager = applicationContext.packageManager
        val packs = packageManager.getInstalledApplications(0)
        val activityManager = (applicationContext.getSystemService(ACTIVITY_SERVICE) as ActivityManager)
        val packageName = applicationContext.packageName
        for (element in packs) {
            // FLAG_SYSTEM is bit value 1, so the masked flags equal 1 only for system apps, and
            // the test keeps non-system apps other than this package.
            if (element.flags and ApplicationInfo.FLAG_SYSTEM != 1 && element.packageName != packageName) {
                // Kills only processes that are in the background, and needs the
                // KILL_BACKGROUND_PROCESSES permission.
                activityManager.killBackgroundProcesses(element.packageName)
            }
        }
    }
}
