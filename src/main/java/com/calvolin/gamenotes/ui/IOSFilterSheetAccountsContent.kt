/*
 * Builds the account part of the filter sheet: a card holding the merge/single toggle, then an
 * account picker shown only while accounts are not merged. Each change goes back to the caller as
 * a copied Filters through setFilters.
 */
package com.calvolin.gamenotes.ui

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.dp

import com.calvolin.gamenotes.AccountOption
import com.calvolin.gamenotes.Filters

@Composable
internal fun ColumnScope.IOSFilterSheetAccountsContent(
    filters: Filters,
    accounts: List<AccountOption>,
    setFilters: (Filters) -> Unit,
) {
    SheetCard(padding = PaddingValues(14.dp)) {
        IOSFilterSheetCardContent(filters, setFilters, accounts)
    }

    if (!filters.mergeAccounts) {
        // Null when accountId is null or matches no option, so the prompt label is shown instead.
        val account = accounts.firstOrNull { it.id == filters.accountId }
        PickerRow(
            "账号",
            if (account == null) "选择账号" else "${account.provider.label} · ${account.label}",
            accounts,
            { "${it.provider.label} · ${it.label}" },
        ) {
            // Stores the chosen id and stays in single-account mode.
            setFilters(filters.copy(accountId = it.id, mergeAccounts = false))
        }
    }
}
