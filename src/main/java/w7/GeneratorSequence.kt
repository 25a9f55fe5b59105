package w7

/**
 * A sequence that starts with the value of [getInitialValue] and goes on with the values returned
 * by [getNextValue] for the previous value, until one of them returns null.
 */
internal class GeneratorSequence<T : Any>(private val getInitialValue: () -> T?, private val getNextValue: (T) -> T?) : Sequence<T> {
    override fun iterator(): Iterator<T> = object : Iterator<T> {
        var nextItem: T? = null

        // -2 before the first value, -1 when the next value is not computed yet,
        // 0 when the sequence is done, 1 when [nextItem] holds the next value
        var nextState = -2

        fun calcNext() {
            // Only the first computation calls getInitialValue; later ones pass the last returned
            // value, never null here, to getNextValue.
            nextItem = if (nextState == -2) getInitialValue() else getNextValue(nextItem!!)
            nextState = if (nextItem == null) 0 else 1
        }

        override fun hasNext(): Boolean {
            if (nextState < 0) calcNext()
            return nextState == 1
        }

        override fun next(): T {
            if (nextState < 0) calcNext()
            if (nextState == 0) throw NoSuchElementException()
            val result = nextItem as T
            // nextItem keeps the returned value, which getNextValue needs to compute the next one.
            nextState = -1
            return result
        }
    }
}
