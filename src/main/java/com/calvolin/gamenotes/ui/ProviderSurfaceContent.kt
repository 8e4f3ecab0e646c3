package com.calvolin.gamenotes.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.calvolin.gamenotes.data.AccountProvider

/** One provider's card in the settings: its logo and name; a tap chooses it in providerState. */
@Composable
internal fun ProviderSurfaceContent(provider: AccountProvider, providerState: MutableState<AccountProvider>) {
    Row(
        Modifier
            .fillMaxWidth()
            .clickable { providerState.value = provider }
            .padding(12.dp),
        horizontalArrangement = Arrangement.spacedBy(12.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        AccountLogo(provider, 36.dp)
        Text(provider.label)
    }
}
