/*
 * Tracks a browser login: a browser must be chosen, then the account management page opened,
 * before the ssocookie page counts as opened. Choosing a different browser resets both flags.
 */
package com.calvolin.gamenotes.sync

data class PsBrowserLoginProgress(
    val browserPackage: String = "",
    val loginOpened: Boolean = false,
    val credentialPageOpened: Boolean = false
) {
    val canOpenCredentials: Boolean
        get() = browserPackage.isNotBlank() && loginOpened

    fun selectBrowser(pkg: String) =
        if (pkg == browserPackage) this else PsBrowserLoginProgress(pkg)

    fun opened(url: String): PsBrowserLoginProgress = when {
        browserPackage.isBlank() -> this
        // Reopening this page clears credentialPageOpened.
        url == "https://www.playstation.com/acct/management" -> copy(loginOpened = true, credentialPageOpened = false)
        url == "https://ca.account.sony.com/api/v1/ssocookie" && canOpenCredentials ->
            copy(credentialPageOpened = true)
        else -> this
    }
}
