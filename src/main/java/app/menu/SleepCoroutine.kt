/*
 * Suspends the calling coroutine for delayTime seconds; zero or negative values return without
 * suspending.
 */
package app.menu

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

class SleepCoroutine(val delayTime: Int) : suspend (CoroutineScope) -> Unit {
        override suspend fun invoke(scope: CoroutineScope) {
            // Seconds become milliseconds, for example 3 becomes 3000.
            val sleepingTime = delayTime*1000L
            if (sleepingTime > 0L) delay(sleepingTime)
        }
}
