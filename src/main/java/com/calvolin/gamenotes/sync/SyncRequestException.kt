/*
 * Exception carrying a stage label and retryable flag beside message and cause.
 */
package com.calvolin.gamenotes.sync

class SyncRequestException(
    val stage: String,
    val retryable: Boolean,
    message: String,
    cause: Throwable? = null
) : Exception(message, cause)
