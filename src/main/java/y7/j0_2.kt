package y7

import d8.ArrayQueue
import kotlinx.coroutines.CoroutineDispatcher

/**
 * Base of dispatchers that keep a use count in [k] and run the tasks queued in [m].
 */
internal abstract class j0_2 : CoroutineDispatcher() {
    internal companion object {
        const val n = 0
    }

    // Use count; an unconfined use adds 1 shl 32, any other use adds 1
    internal var k = 0L

    // Set once a use that is not unconfined was counted
    internal var l = false

    private var m: ArrayQueue<e0_2<*>>? = null

    internal fun T(task: e0_2<*>) {
        val queue = m ?: ArrayQueue<e0_2<*>>().also { m = it }
        val elements = queue.a
        elements[queue.c] = task
        // Masking wraps the index, which needs a power-of-two array size.
        queue.c = (queue.c + 1) and (elements.size - 1)
        if (queue.c == queue.b) {
            // The ring buffer is full: double it and move the items so that they start at index 0
            val size = elements.size
            val grown = arrayOfNulls<Any>(size shl 1)
            elements.copyInto(grown, startIndex = queue.b)
            // With size 4 and head 2, slots 2-3 move to 0-1 and slots 0-1 to 2-3, so tail becomes
            // 4.
            queue.a.copyInto(grown, destinationOffset = queue.a.size - queue.b, endIndex = queue.b)
            queue.a = grown
            queue.b = 0
            queue.c = size
        }
    }

    internal fun X(): Boolean {
        val queue = m ?: return false
        val head = queue.b
        var task: e0_2<*>? = null
        if (head != queue.c) {
            val elements = queue.a
            val element = elements[head]
            elements[head] = null
            queue.b = (head + 1) and (elements.size - 1)
            task = element as e0_2<*>
        }
        if (task == null) return false
        task.run()
        return true
    }

    internal open fun W(): Long =
        if (X()) 0L else Long.MAX_VALUE

    internal open fun shutdown() {

    }

    /**
     * True once at least one unconfined use is counted, since each adds 1 shl 32.
     */
    internal fun V(): Boolean = k >= S(true)

    internal fun U(unconfined: Boolean) {
        k += S(unconfined)
        if (!unconfined) l = true
    }

    internal fun R(unconfined: Boolean) {
        k -= S(unconfined)
        // Shut down only when no use is left, and only if a use that was not unconfined was ever
        // counted.
        if (k > 0L) return
        if (l) shutdown()
    }

    private fun S(unconfined: Boolean) =
        if (unconfined) (1L shl 32) else 1L
}
