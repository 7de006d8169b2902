/*
 * Exposes a ShortArray as a read-only Collection of UShort by reinterpreting each 16-bit pattern.
 * contains converts the element back with toShort, which keeps the bits, so 65535u matches a
 * stored -1.
 */
package app.ushort

/**
 * Read-only collection of unsigned 16-bit values backed by a [ShortArray].
 */
@JvmInline
value class UShortArrayCollection(
    internal val storage: ShortArray
) : Collection<UShort> {
    override operator fun contains(element: UShort): Boolean {
        return this@UShortArrayCollection.storage.contains(element.toShort())
    }

    override fun containsAll(elements: Collection<UShort>): Boolean {
        // Elements that are not UShort give false instead of throwing, and an empty argument gives
        // true.
        return (elements as Collection<*>).all {
            it is UShort && it in this
        }
    }

    override fun iterator(): Iterator<UShort> {
        return this@UShortArrayCollection.storage.asUShortArray().iterator()
    }

    override val size: Int
        get() = this@UShortArrayCollection.storage.size

    override fun isEmpty(): Boolean {
        return this@UShortArrayCollection.storage.isEmpty()
    }

    override fun toString(): String {
        return "UShortArray(storage=${storage.contentToString()})"
    }
}
