package com.calvolin.gamenotes.ui

// Default content type: every item gets none.
private object NullKeyLambda : Function1<Any, Any?> {
    /**
     * Ignores the item, so every item gets the same null type.
     */
    override fun invoke(item: Any): Any? = null
}
