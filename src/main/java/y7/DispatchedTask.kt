package y7

/**
 * A task queued in an [EventLoop]'s event loop.
 */
internal abstract class DispatchedTask<T> : Runnable
