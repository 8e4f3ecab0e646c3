/*
 * Adapts MainViewModel.setFilters into a function value that takes the new Filters.
 */
package com.calvolin.gamenotes

internal class SetFiltersReference(private val receiver: MainViewModel) : (Filters) -> Unit {
    override fun invoke(filters: Filters) {
        receiver.setFilters(filters)
    }
}
