/*
 * Bundles the store, region, text filters, minimum discount and sort order applied to deals.
 */
package com.calvolin.gamenotes.ui

import com.calvolin.gamenotes.deals.DealsRegion
import com.calvolin.gamenotes.deals.DealsStore

internal data class DealsFilterSpec(val store: DealsStore, val region: DealsRegion, val query: String, val platform: String, val minimumDiscount: Int, val publisher: String, val order: DealsOrder)
