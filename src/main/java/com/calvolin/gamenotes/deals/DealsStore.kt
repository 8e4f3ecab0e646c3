package com.calvolin.gamenotes.deals

/** Stores with a deals catalog, with their wire code and display label. */
enum class DealsStore(val code: String, val label: String) {
    /**
     * NINTENDO's code equals DealsSnapshot's default store, applied when the wire omits it.
     */
    NINTENDO("nintendo", "Nintendo"),
    PLAYSTATION("playstation", "PlayStation");
}
