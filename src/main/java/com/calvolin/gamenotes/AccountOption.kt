/*
 * Pairs an account id and a label with its AccountProvider.
 */
package com.calvolin.gamenotes

import com.calvolin.gamenotes.data.AccountProvider

data class AccountOption(
    val id: String,
    val label: String,
    val provider: AccountProvider,
)
