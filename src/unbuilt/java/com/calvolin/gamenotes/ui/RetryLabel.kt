package com.calvolin.gamenotes.ui

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

import com.calvolin.gamenotes.sync.SyncManager

@Composable
internal fun RowScope.RetryLabel(account: SyncManager.AccountStatus) {
    // Any non-blank stored error turns the plain refresh into a retry.
    Text(if (account.error.isBlank()) "刷新" else "立即重试")
}
