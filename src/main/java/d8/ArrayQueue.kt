package d8

/**
 * Ring buffer: [elements] holds the items and its size is a power of two, [head] is the head,
 * [tail] the tail.
 */
internal class ArrayQueue<T : Any> {
    /**
     * 16 slots, a power of two. dispatchUnconfined doubles the size when the buffer fills, so it
     * stays one.
     */
    var elements = arrayOfNulls<Any>(16)
    /**
     * head == tail means empty.
     */
    var head = 0
    var tail = 0
}
