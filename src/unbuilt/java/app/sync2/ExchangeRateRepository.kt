/*
 * Holds one shared repository of purchase exchange-rate state, seeded from shared preferences and
 * exposed as stateFlow. refresh runs only when enabled, when mutex.d returns true and when
 * throttling allows; it downloads, parses and checks the rates, then stores the text and fetch
 * time and publishes them. Failures set failed, and loading is cleared and mutex.e called on every
 * exit.
 */
package app.sync2

import android.content.Context
import java.time.Instant
import java.util.concurrent.CancellationException
import java.util.concurrent.TimeUnit

internal class ExchangeRateRepository(context: Context) {

    companion object {
        @Volatile
        private var instance: ExchangeRateRepository? = null

        /**
         * The second check under the lock stops two racing callers from each creating an instance.
         */
        fun getInstance(context: Context): ExchangeRateRepository =
            instance ?: synchronized(this) {
                instance ?: ExchangeRateRepository(context.applicationContext).also { instance = it }
            }
    }

    private val prefs = context.getSharedPreferences("purchase-exchange", Context.MODE_PRIVATE)
    private val json = t1.z_2.a {
        isLenient = true
        ignoreUnknownKeys = true
    }
    internal val client = z3.t_2(
        z3.s_2().apply {
            a(15L, TimeUnit.SECONDS)
            h = false
            i = false
        }
    )
    private val mutex = q3.e_2.a()
    private var lastAttempt = 0L
    /**
     * fetchedAt survives restarts, but lastAttempt starts at zero in each process.
     */
    private var fetchedAt = prefs.getLong("fetchedAt", 0L)

    /**
     * A missing or unknown currency name falls back to CNY, and stored rates that fail to parse or
     * are no longer fresh start as null.
     */
    private val state = k3.N_2.b(
        PurchaseExchangeState(
            enabled = prefs.getBoolean("enabled", false),
            currency = ToggleSlot.entries
                .firstOrNull { it.name == prefs.getString("currency", "") }
                ?: ToggleSlot.CNY,
            rates = prefs.getString("rates", null)
                ?.let { text -> runCatching { json.b(text, ExchangeRates.serializer()) }.getOrNull() }
                ?.takeIf { rates -> rates.isFresh(Instant.now().epochSecond) }
        )
    )
    val stateFlow = k3.I_2(state)

    suspend fun refresh(force: Boolean) {
        if (!state.getValue().enabled) return
        if (!mutex.d(null)) return

        try {
            val now = Instant.now().epochSecond
            // Example: a forced call 30 seconds after the last attempt is skipped. An unforced
            // call is skipped if held rates were fetched under 86400 seconds ago or the last
            // attempt was under 300 seconds ago. A negative gap lies outside both ranges, so it
            // does not skip.
            val skipped = if (force) {
                (now - lastAttempt in 0..59)
            } else {
                (state.getValue().rates?.let { now - fetchedAt in 0..86399 } == true) ||
                    now - lastAttempt in 0..299
            }
            if (skipped) return

            lastAttempt = now
            state.m(null, state.getValue().copy(loading = true))
            val text = h3.A_2.G(h3.J_2.b, RatesDownload(this))
            val rates = json.b(text, ExchangeRates.serializer())
            // A failed check throws, and the generic catch below turns that into failed.
            check(
                rates.isFresh(now) && rates.updatedAt >= (state.getValue().rates?.updatedAt ?: 0L)
            ) { "汇率数据无效" }

            prefs.edit()
                .putString("rates", text)
                .putLong("fetchedAt", now)
                .apply()
            fetchedAt = now
            state.m(null, state.getValue().copy(rates = rates, failed = false))
        } catch (error: CancellationException) {
            // Clearing lastAttempt lets the next call retry at once instead of being throttled by
            // the cancelled attempt.
            lastAttempt = 0L
            throw error
        } catch (error: Exception) {
            state.m(null, state.getValue().copy(failed = true))
        } finally {
            state.m(null, state.getValue().copy(loading = false))
            mutex.e(null)
        }
    }
}
