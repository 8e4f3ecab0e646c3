/*
 * Pairs a deals snapshot and its filter spec with the deal items that matched.
 */
package com.calvolin.gamenotes.ui

import com.calvolin.gamenotes.deals.DealItem
import com.calvolin.gamenotes.deals.DealsSnapshot

internal class DealsMatches(
    val snapshot: DealsSnapshot,
    val spec: DealsFilterSpec,
    val items: List<DealItem>
)
