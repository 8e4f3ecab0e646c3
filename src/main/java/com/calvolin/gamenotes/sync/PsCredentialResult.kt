package com.calvolin.gamenotes.sync

/** The outcome of reading the PlayStation credential page: an NPSSO value or a message. */
sealed class PsCredentialResult {
    data class Ready(val value: String) : PsCredentialResult()
    data class Failed(val message: String) : PsCredentialResult()
}
