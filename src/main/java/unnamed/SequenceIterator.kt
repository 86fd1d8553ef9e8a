package unnamed

/**
 * Iterator with two behaviours picked by mode: 0 walks a GeneratorSequence, 1 yields a
 * SubSequence's elements whose index is in [startIndex, endIndex). state and current mean
 * different things per mode.
 */
class SequenceIterator private constructor(
	val mode: Int,
	val source: ElementSequence,
	var state: Int,
	var current: Any?
) : Iterator<Any?> {

	/**
	 * Mode 1 keeps the wrapped iterator in current and the index of the next element in state,
	 * starting at 0.
	 */
	constructor(e: SubSequence) : this(1, e, 0, e.sequence.iterator())
	/**
	 * Mode 0 starts at state -2 so the first computeNext uses initialValue instead of nextValue.
	 */
	constructor(e: GeneratorSequence) : this(0, e, -2, null)

	// Computes the first value (state -2) or the one after the current value
	fun computeNext() {
		val e = source as GeneratorSequence
		val next_result = if (state == -2) {
			(e.initialValue as ComposeCallback).invoke()
		} else {
			val temp = (e.nextValue as ClickHandler2).invoke(current!!)
			temp
		}
		current = next_result
		// A null result ends the sequence, so a generator can never yield null as an element.
		state = if (next_result == null) 0 else 1 // 0 = no more values, 1 = a value is ready
	}

	override fun hasNext(): Boolean {
		when (mode) {
			0 -> {
				// Compute a value if none is pending yet
				if (state < 0) computeNext()
				// state -1 means the last value was handed out and the next is not computed yet;
				// hasNext computes it then, so calling hasNext twice does not skip a value.
				return state == 1
			}
			else -> {
				val e = source as SubSequence
				val originalIterator = current as Iterator<*>

				// Skip the elements before the start index
				while (state < e.startIndex && originalIterator.hasNext()) {
					originalIterator.next()
					state++
				}

				// With startIndex 2 and endIndex 5 on seven elements, the first call skips two,
				// and true is returned while state is 2, 3 or 4.
				return state < e.endIndex && originalIterator.hasNext()
			}
		}
	}

	override fun next(): Any? {
		when (mode) {
			0 -> {
				// Compute a value if none is pending yet
				if (state < 0) computeNext()
				if (state == 0) throw NoSuchElementException()
				val result = current as Any
				// current still holds the handed-out value because computeNext passes it to
				// nextValue.
				state = -1  // the value is handed out; the next one is computed on demand
				return result
			}
			else -> {
				val e = source as SubSequence
				val originalIterator = current as Iterator<*>

				// Skip the elements before the start index
				while (state < e.startIndex && originalIterator.hasNext()) {
					originalIterator.next()
					state++
				}

				// Past endIndex nothing more is read from the wrapped iterator, even if it has
				// elements left.
				if (state >= e.endIndex) {
					throw NoSuchElementException()
				}

				state++
				return originalIterator.next()
			}
		}
	}
}
