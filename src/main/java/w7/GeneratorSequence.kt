package w7

/**
 * A sequence that starts with the value of [a] and goes on with the values returned by [b]
 * for the previous value, until one of them returns null.
 */
internal class GeneratorSequence<T : Any>(private val a: () -> T?, private val b: (T) -> T?) : Sequence<T> {
    override fun iterator(): Iterator<T> = object : Iterator<T> {
        var j: T? = null

        // -2 before the first value, -1 when the next value is not computed yet,
        // 0 when the sequence is done, 1 when [j] holds the next value
        var k = -2

        fun a() {
            // Only the first computation calls a; later ones pass the last returned value, never
            // null here, to b.
            j = if (k == -2) this@GeneratorSequence.a() else this@GeneratorSequence.b(j!!)
            k = if (j == null) 0 else 1
        }

        override fun hasNext(): Boolean {
            if (k < 0) a()
            return k == 1
        }

        override fun next(): T {
            if (k < 0) a()
            if (k == 0) throw NoSuchElementException()
            val result = j as T
            // j keeps the returned value, which b needs to compute the next one.
            k = -1
            return result
        }
    }
}
