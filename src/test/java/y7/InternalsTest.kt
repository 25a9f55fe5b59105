/*
 * Plain JVM unit tests. The first three drive the unconfined queue of the package's EventLoop
 * through Loop and Task, minimal subclasses that make run order and shutdown calls visible. The
 * rest check, by assertion, that GeneratorSequence ends at the first null, how long SleepCoroutine
 * waits, and that CrashHandler writes to stderr.
 */
package y7

import app.menu.CrashHandler
import app.menu.SleepCoroutine
import java.io.ByteArrayOutputStream
import java.io.PrintStream
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import w7.GeneratorSequence

/** The event-loop queue, GeneratorSequence, SleepCoroutine and CrashHandler, on the plain JVM. */
class InternalsTest {
    /**
     * dispatch does nothing, so only the unconfined queue is exercised; shutdowns counts shutdown
     * calls.
     */
    private class Loop : EventLoop() {
        var shutdowns = 0

        override fun dispatch(context: CoroutineContext, block: Runnable) {}

        override fun shutdown() {
            shutdowns++
        }
    }

    /**
     * Each run appends n to the shared list, so the list records run order.
     */
    private class Task(val ran: MutableList<Int>, val n: Int) : DispatchedTask<Unit>() {
        override fun run() {
            ran += n
        }
    }

    @Test
    fun queuedTasksRunFirstInFirstOut() {
        val loop = Loop()
        val ran = mutableListOf<Int>()
        assertFalse(loop.processUnconfinedEvent())
        (1..3).forEach { loop.dispatchUnconfined(Task(ran, it)) }
        // Three queued tasks give 0, 0, 0; once the queue is empty, the fourth call returns
        // Long.MAX_VALUE.
        assertEquals(listOf(0L, 0L, 0L, Long.MAX_VALUE), List(4) { loop.processNextEvent() })
        assertEquals(listOf(1, 2, 3), ran)
    }

    @Test
    fun queueGrowsWithHeadInMiddleAndKeepsOrder() {
        val loop = Loop()
        val ran = mutableListOf<Int>()
        (0 until 10).forEach { loop.dispatchUnconfined(Task(ran, it)) }
        // Running 6 of 10 moves the head forward, so the 30 added next must grow the queue while
        // its head is not at the start.
        repeat(6) { loop.processUnconfinedEvent() }
        (10 until 40).forEach { loop.dispatchUnconfined(Task(ran, it)) }
        while (loop.processUnconfinedEvent()) {
        }
        assertEquals((0 until 40).toList(), ran)
    }

    @Test
    fun useCountsAndShutdown() {
        val loop = Loop()
        // Only the unconfined count, raised by true, makes the loop active.
        loop.incrementUseCount(false)
        assertFalse(loop.isUnconfinedLoopActive())
        loop.incrementUseCount(true)
        assertTrue(loop.isUnconfinedLoopActive())
        loop.decrementUseCount(true)
        assertEquals(0, loop.shutdowns)
        // shutdown runs only when the last decrement brings the total use count to zero.
        loop.decrementUseCount(false)
        assertEquals(1, loop.shutdowns)

        // Unconfined uses alone do not lead to shutdown when they drop back to zero.
        val unconfined = Loop()
        unconfined.incrementUseCount(true)
        unconfined.decrementUseCount(true)
        assertEquals(0, unconfined.shutdowns)
    }

    @Test
    fun generatorSequence() {
        // Seed 1, then 2 and 3; the next function gives null at 3, which ends the sequence.
        assertEquals(listOf(1, 2, 3), GeneratorSequence({ 1 }, { if (it < 3) it + 1 else null }).toList())
        assertEquals(emptyList<Int>(), GeneratorSequence<Int>({ null }, { it + 1 }).toList())
        val iterator = GeneratorSequence({ 1 }, { null }).iterator()
        iterator.next()
        // Calling next past the end throws.
        assertThrows(NoSuchElementException::class.java) { iterator.next() }
    }

    @Test
    fun sleepWaitsItsSecondsAndSkipsZero() {
        var start = System.nanoTime()
        runBlocking { SleepCoroutine(1).invoke(this) }
        assertTrue(System.nanoTime() - start >= 1_000_000_000L)
        start = System.nanoTime()
        runBlocking { SleepCoroutine(0).invoke(this) }
        // The half-second bound leaves room for scheduling but still shows no full second was
        // waited.
        assertTrue(System.nanoTime() - start < 500_000_000L)
    }

    @Test
    fun crashHandlerPrintsAndDoesNotRethrow() {
        val err = System.err
        val out = ByteArrayOutputStream()
        // Auto-flushing stream capturing stderr; the finally restores it, and the test passing
        // means uncaughtException returned without throwing.
        System.setErr(PrintStream(out, true))
        try {
            CrashHandler.instance.uncaughtException(Thread.currentThread(), IllegalStateException("boom"))
        } finally {
            System.setErr(err)
        }
        assertTrue(out.toString().contains("IllegalStateException: boom"))
    }
}
