// Stand-in for the SpinKit library's view (no registry serves it): a ProgressBar whose
// indeterminate drawable the app sets to a Sprite.
package com.github.ybq.android.spinkit

import android.content.Context
import android.util.AttributeSet
import android.widget.ProgressBar

class SpinKitView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : ProgressBar(context, attrs) {
    init {
        isIndeterminate = true
    }
}
