package com.calvolin.gamenotes

import com.calvolin.gamenotes.data.GameSource
import kotlinx.coroutines.flow.FlowCollector

// Clears the account filter once the selected account is no longer among the sources.
internal class AccountFilterCollector(
    private val model: MainViewModel,
) : FlowCollector<List<GameSource>> {
    override suspend fun emit(value: List<GameSource>) {
        val accountId = model.filters.value.accountId ?: return
        // The filter id may be stored either as "provider name:account id" or as the bare account
        // id, so both forms keep it.
        if (value.any { source -> "${source.provider.name}:${source.accountId}" == accountId || source.accountId == accountId }) return
        // Dropping the account filter also turns hidden records on.
        model.filters.value = model.filters.value.copy(accountId = null, showHidden = true)
    }
}
