/*
 * Maps a list index to the key function's result for that DealItem.
 */
package com.calvolin.gamenotes.ui

import com.calvolin.gamenotes.deals.DealItem

private class DealsPageItemKey(
    private val key: (DealItem) -> Any?,
    private val items: List<DealItem>
) : (Int) -> Any? {
    override fun invoke(index: Int): Any? = key(items[index])
}
