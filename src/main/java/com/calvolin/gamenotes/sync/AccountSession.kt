package com.calvolin.gamenotes.sync

import com.calvolin.gamenotes.data.AccountProvider
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.atomic.AtomicLong
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.sync.Mutex

object AccountSession {
    val writes = Mutex()
    /** Incremented on every account change so observers can refresh. */
    val revision = MutableStateFlow(0L)
    private val versions = ConcurrentHashMap<String, AtomicLong>()

    /**
     * computeIfAbsent hands ticket and invalidate the same counter for a key.
     */
    private fun version(key: String) = versions.computeIfAbsent(key) { AtomicLong() }

    /** Capture account+identity generations before a write begins. */
    fun ticket(provider: AccountProvider, id: String = ""): () -> Boolean {
        val account = version(provider.name)
        val identity = version("${provider.name}:$id")
        val accountGeneration = account.get()
        val identityGeneration = identity.get()
        // A ticket turns false once either the account or the identity counter has moved since
        // capture. Both must still match.
        return { account.get() == accountGeneration && identity.get() == identityGeneration }
    }

    /** A null id bumps the whole account; an id bumps that identity and the account's empty-id identity. */
    fun invalidate(provider: AccountProvider, id: String?) {
        version(if (id == null) provider.name else "${provider.name}:$id").incrementAndGet()
        if (id != null) {
            // Tickets taken with the default empty id are also made stale by any single-identity
            // invalidation.
            version("${provider.name}:").incrementAndGet()
        }
        changed()
    }

    /** Requests a refresh by bumping the revision. */
    fun changed() { synchronized(this) { revision.value = revision.value + 1 } }
}
