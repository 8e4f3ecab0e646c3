package app.collect

import app.iteration.SlotCursor

internal class ScatterMapCollector<E>(
    private val map: SearchLambda<E>,
    private val collector: SlotCursor
) {

    @Suppress("UNCHECKED_CAST")
    suspend fun SequenceScope<E>.collect() {
        val metadata = map.metadata
        val lastIndex = metadata.size - 2
        for (i in 0..lastIndex) {
            var match = metadata[i]
            // Skip groups whose slots are all empty or deleted
            if ((match.inv() shl 7) and match and -0x7f7f7f7f7f7f7f80L != -0x7f7f7f7f7f7f7f80L) {
                // The last group has one slot fewer to scan
                val slots = 8 - ((i - lastIndex).inv() ushr 31)
                for (bitIndex in 0 until slots) {
                    // A slot is full when the high bit of its control byte is clear
                    if ((match and 0xFFL) < 0x80L) {
                        // Slot index is group times eight plus byte position, e.g. group 2, byte 3
                        // gives 19.
                        val index = i * 8 + bitIndex
                        // Set before yielding so it names the slot of the element just handed out.
                        collector.current = index
                        yield(map.elements[index] as E)
                    }
                    match = match shr 8
                }
                // Only the last group has fewer than eight slots, so scanning stops here.
                if (slots != 8) return
            }
        }
    }
}
