/*
 * Holds the state of one login page load as an immutable value, advanced by returning new copies.
 * start begins a new attempt, while finish and httpError act only for the current URL with no
 * error yet, so late callbacks from an old load are ignored.
 */
package com.calvolin.gamenotes.sync

data class PsLoginPageState(
    val attempt: Int = 0,
    val url: String = "",
    val loading: Boolean = false,
    val finished: Boolean = false,
    val error: String = "",
    val credentialHttpStatus: Int? = null,
) {
    /**
     * Builds from defaults rather than copy, so a previous error and credentialHttpStatus are
     * cleared; attempt 2 becomes 3.
     */
    fun start(url: String): PsLoginPageState =
        PsLoginPageState(attempt = attempt + 1, url = url, loading = true)

    fun finish(url: String): PsLoginPageState =
        if (this.url == url && error.isBlank()) copy(loading = false, finished = true) else this

    fun httpError(url: String, status: Int): PsLoginPageState =
        if (this.url == url && error.isBlank()) {
            // On the NPSSO page, 400/401 only records the status instead of failing the attempt
            if (isPsNpssoPage(url) && status in listOf(400, 401)) {
                copy(credentialHttpStatus = status)
            } else {
                fail(attempt, psLoginHttpError(status))
            }
        } else {
            this
        }

    /**
     * Matching on attempt drops failures reported for an earlier load.
     */
    fun fail(attempt: Int, message: String): PsLoginPageState =
        if (this.attempt == attempt) copy(loading = false, finished = false, error = message) else this
}
