package y7

/**
 * A task queued in a [j0_2]'s event loop.
 */
internal abstract class e0_2<T> : Runnable
