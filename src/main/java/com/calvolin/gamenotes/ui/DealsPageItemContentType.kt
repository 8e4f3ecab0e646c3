/*
 * Wraps a per-DealItem content-type function as a lookup by list index.
 */
package com.calvolin.gamenotes.ui

import com.calvolin.gamenotes.deals.DealItem

private class DealsPageItemContentType(
    private val contentType: (DealItem) -> Any?,
    private val items: List<DealItem>
) : (Int) -> Any? {
    override fun invoke(index: Int) = contentType(items[index])
}
