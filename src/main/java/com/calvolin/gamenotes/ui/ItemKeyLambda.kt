/*
 * Maps a list index to the key of the item at that index.
 */
package com.calvolin.gamenotes.ui

private class ItemKeyLambda(
    private val key: (Any) -> Any?,
    private val items: List<Any>
) : Function1<Int, Any?> {
    override fun invoke(index: Int): Any? = key(items[index])
}
