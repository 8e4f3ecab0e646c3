/*
 * Keeps account and service credentials in one encrypted preferences file, separated by key
 * prefix: pending entries, per-account entries listed under an accounts set for each provider, and
 * service entries. All writes go through apply, so they persist asynchronously.
 */
package com.calvolin.gamenotes.sync

import android.content.Context
import android.content.SharedPreferences
import androidx.security.crypto.EncryptedSharedPreferences
import androidx.security.crypto.MasterKey
import com.calvolin.gamenotes.data.AccountProvider

/** Encrypted key-value storage for account and service credentials. */
class CredentialStore(context: Context) {
    private val prefs: SharedPreferences = EncryptedSharedPreferences.create(
        context,
        "encrypted_accounts",
        MasterKey.Builder(context).setKeyScheme(MasterKey.KeyScheme.AES256_GCM).build(),
        EncryptedSharedPreferences.PrefKeyEncryptionScheme.AES256_SIV,
        EncryptedSharedPreferences.PrefValueEncryptionScheme.AES256_GCM,
    )
    /**
     * Each entry is applied in its own edit, and a null value removes that pending key.
     */
    fun putPending(values: Map<String, String?>) = values.forEach { (k, v) -> prefs.edit().putString("pending.$k", v).apply() }
    fun pending(key: String): String? = prefs.getString("pending.$key", null)
    fun clearPending() { val e = prefs.edit(); prefs.all.keys.filter { it.startsWith("pending.") }.forEach(e::remove); e.apply() }
    fun put(provider: AccountProvider, accountId: String, values: Map<String, String?>) {
        // Adds the id to a fresh copy of the stored set, so adding a known id leaves the set
        // unchanged.
        val ids = accountIds(provider).toMutableSet().apply { add(accountId) }
        prefs.edit().putStringSet("accounts.${provider.name}", ids).apply {
            values.forEach { (k, v) -> putString("account.${provider.name}.$accountId.$k", v) }
        }.apply()
    }
    fun get(provider: AccountProvider, accountId: String, key: String): String? = prefs.getString("account.${provider.name}.$accountId.$key", null)
    fun accountIds(provider: AccountProvider): Set<String> = prefs.getStringSet("accounts.${provider.name}", emptySet()).orEmpty().toSet()
    fun clear(provider: AccountProvider, accountId: String) {
        val e = prefs.edit()
        // The trailing dot limits removal to this id, so clearing id a removes account.P.a.token
        // but not account.P.ab.token.
        prefs.all.keys.filter { it.startsWith("account.${provider.name}.$accountId.") }.forEach(e::remove)
        // The key removals and the smaller id set are applied in one edit.
        e.putStringSet("accounts.${provider.name}", accountIds(provider) - accountId).apply()
    }
    fun putService(key: String, value: String) = prefs.edit().putString("service.$key", value).apply()
    fun service(key: String): String? = prefs.getString("service.$key", null)
    fun clearService(key: String) = prefs.edit().remove("service.$key").apply()
}
