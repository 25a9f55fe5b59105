package y7

import d8.ArrayQueue
import kotlinx.coroutines.CoroutineDispatcher

/**
 * Base of dispatchers that keep a use count in [useCount] and run the tasks queued in
 * [unconfinedQueue].
 */
internal abstract class EventLoop : CoroutineDispatcher() {
    internal companion object {
        const val n = 0
    }

    // Use count; an unconfined use adds 1 shl 32, any other use adds 1
    internal var useCount = 0L

    // Set once a use that is not unconfined was counted
    internal var shared = false

    /**
     * Created on the first unconfined dispatch. Null means nothing was ever queued.
     */
    private var unconfinedQueue: ArrayQueue<DispatchedTask<*>>? = null

    internal fun dispatchUnconfined(task: DispatchedTask<*>) {
        val queue = unconfinedQueue ?: ArrayQueue<DispatchedTask<*>>().also { unconfinedQueue = it }
        val elements = queue.elements
        // tail always points to a free slot, because the buffer grows as soon as tail meets head.
        elements[queue.tail] = task
        // Masking wraps the index, which needs a power-of-two array size.
        queue.tail = (queue.tail + 1) and (elements.size - 1)
        // After an add, tail meeting head means full, not empty. Growing at once keeps head ==
        // tail meaning empty.
        if (queue.tail == queue.head) {
            // The ring buffer is full: double it and move the items so that they start at index 0
            val size = elements.size
            val grown = arrayOfNulls<Any>(size shl 1)
            // Copies the slots from head to the end into slots 0 onward.
            elements.copyInto(grown, startIndex = queue.head)
            // With size 4 and head 2, slots 2-3 move to 0-1 and slots 0-1 to 2-3, so tail becomes
            // 4.
            queue.elements.copyInto(grown, destinationOffset = queue.elements.size - queue.head, endIndex = queue.head)
            queue.elements = grown
            queue.head = 0
            // All size slots of the old array are in use, so the next free slot is at index size.
            queue.tail = size
        }
    }

    internal fun processUnconfinedEvent(): Boolean {
        val queue = unconfinedQueue ?: return false
        val head = queue.head
        var task: DispatchedTask<*>? = null
        if (head != queue.tail) {
            val elements = queue.elements
            val element = elements[head]
            // Clearing the slot drops the queue's reference to the task before it runs.
            elements[head] = null
            queue.head = (head + 1) and (elements.size - 1)
            task = element as DispatchedTask<*>
        }
        if (task == null) return false
        // The task may queue more tasks. Each call runs only one.
        task.run()
        return true
    }

    internal open fun processNextEvent(): Long =
        if (processUnconfinedEvent()) 0L else Long.MAX_VALUE

    internal open fun shutdown() {

    }

    /**
     * True once at least one unconfined use is counted, since each adds 1 shl 32.
     */
    internal fun isUnconfinedLoopActive(): Boolean = useCount >= delta(true)

    internal fun incrementUseCount(unconfined: Boolean) {
        // For example, one unconfined use and two other uses give 4294967298.
        useCount += delta(unconfined)
        if (!unconfined) shared = true
    }

    internal fun decrementUseCount(unconfined: Boolean) {
        useCount -= delta(unconfined)
        // Shut down only when no use is left, and only if a use that was not unconfined was ever
        // counted.
        if (useCount > 0L) return
        if (shared) shutdown()
    }

    private fun delta(unconfined: Boolean) =
        if (unconfined) (1L shl 32) else 1L
}
