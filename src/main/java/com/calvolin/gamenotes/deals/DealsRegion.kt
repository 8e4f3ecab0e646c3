/*
 * Supported regions, each with a code, a display label, a currency and a timezone; file() builds a
 * per-store file name from the code.
 */
package com.calvolin.gamenotes.deals

enum class DealsRegion(val code: String, val label: String, val currency: String, val timezone: String) {
    HK("hk", "港服", "HKD", "Asia/Hong_Kong"),
    JP("jp", "日服", "JPY", "Asia/Tokyo"),
    US("us", "美服", "USD", "America/Los_Angeles"),
    ;

    /**
     * PlayStation gets a prefix, so HK gives "ps-hk"; every other store gets the bare code "hk".
     */
    fun file(store: DealsStore): String = if (store == DealsStore.PLAYSTATION) "ps-$code" else code
}
