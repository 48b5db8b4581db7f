package org.jaltatra.cleaner.utility

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

// Runs the action once when repeatMillis <= 0, otherwise repeats it while the scope is active.
fun CoroutineScope.launchPeriodic(
    repeatMillis: Long,
    action: suspend () -> Unit
): Job = launch(Dispatchers.IO) {
    if (repeatMillis <= 0) {
        action.invoke()
    } else {
        while (isActive) {
            action()
            // The delay follows each run, so the period is action time plus repeatMillis, not a
            // fixed rate.
            delay(repeatMillis)
        }
    }
}
