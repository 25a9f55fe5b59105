package d8

/**
 * Ring buffer: [a] holds the items and its size is a power of two, [b] is the head, [c] the tail.
 */
internal class ArrayQueue<T : Any> {
    var a = arrayOfNulls<Any>(16)
    var b = 0
    var c = 0
}
