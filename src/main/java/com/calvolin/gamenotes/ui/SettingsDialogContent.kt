/*
 * Builds the body of a settings sheet inside a caller-supplied column: a top bar, then a
 * scrollable list with avatar actions, title and subtitle fields, a support button, one card per
 * account provider, a footer and an update button. Current values come in as constructor
 * parameters. Text edits go back out through the setter callbacks. Other actions only write to the
 * caller's MutableState holders, and the caller decides what those flags open. Every field is a
 * val, so showing a changed title, subtitle or avatar means building a new instance with the new
 * values.
 */
package com.calvolin.gamenotes.ui

import android.net.Uri
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.Info
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import com.calvolin.gamenotes.data.AccountProvider

/**
 * budget caps the main title in the units counted by headerUnits(), and the subtitle may use twice
 * as many.
 */
class SettingsDialogContent(
    private val onDismiss: () -> Unit,
    private val avatarPath: String,
    private val avatarPicker: ManagedActivityResultLauncher<String, Uri?>,
    private val profileTitle: String,
    private val budget: Int,
    private val setProfileTitle: (String) -> Unit,
    private val subtitle: String,
    private val setSubtitle: (String) -> Unit,
    private val avatarCropState: MutableState<String?>,
    private val supportState: MutableState<Boolean>,
    private val providerState: MutableState<AccountProvider>,
    private val updateVisibleState: MutableState<Boolean>
) {

    @Composable
    operator fun ColumnScope.invoke() {
        SheetTopBar("个人设置", onDismiss, true)
        // weight(1f) gives the body all height left under the top bar, so verticalScroll has a
        // bounded height to scroll within instead of growing the sheet.
        Column(
            Modifier
                .weight(1f)
                .fillMaxWidth()
                .verticalScroll(rememberScrollState())
                .padding(20.dp),
            verticalArrangement = Arrangement.spacedBy(14.dp)
        ) {
            // A blank or whitespace-only path counts as no avatar, so no preview is drawn.
            if (avatarPath.isNotBlank()) {
                AsyncImage(
                    model = avatarPath,
                    contentDescription = "头像",
                    modifier = Modifier
                        .size(88.dp)
                        .align(Alignment.CenterHorizontally)
                        .clip(CircleShape),
                    contentScale = ContentScale.Crop
                )
            }
            TextButton(
                onClick = { avatarPicker.launch("image/*") },
            ) { Text("更换头像") }
            if (avatarPath.isNotBlank()) {
                // A non-null value carries the current avatar path for the caller to act on, and
                // this button only appears when such a path exists.
                TextButton(onClick = { avatarCropState.value = avatarPath }) {
                    Text("重新裁剪头像")
                }
            }
            OutlinedTextField(
                value = profileTitle,
                onValueChange = { if (it.headerUnits() <= budget) setProfileTitle(it) },
                label = { Text("主标题") },
                supportingText = {
                    Text(
                        text = "最多 $budget 位 · 中文占 2 位 · 换行 shift",
                        maxLines = 1
                    )
                },
                singleLine = true,
                modifier = Modifier.fillMaxWidth()
            )
            OutlinedTextField(
                value = subtitle,
                onValueChange = { if (it.headerUnits() <= budget * 2) setSubtitle(it) },
                label = { Text("副标题") },
                supportingText = {
                    Text(
                        text = "最多 ${budget * 2} 位",
                        maxLines = 1
                    )
                },
                singleLine = true,
                modifier = Modifier.fillMaxWidth()
            )
            OutlinedButton(
                onClick = { supportState.value = true },
                modifier = Modifier
                    .fillMaxWidth()
                    .heightIn(min = 56.dp),
                shape = RoundedCornerShape(18.dp),
                colors = ButtonDefaults.outlinedButtonColors(
                    containerColor = MaterialTheme.colorScheme.primary.copy(alpha = 0.08f)
                ),
                border = BorderStroke(
                    1.dp,
                    MaterialTheme.colorScheme.primary.copy(alpha = 0.50f)
                )
            ) {
                Icon(Icons.Rounded.Info, null)
                Spacer(Modifier.width(8.dp))
                Text("适配与技术支持")
            }
            Column(
                Modifier
                    .fillMaxWidth()
                    .padding(top = 12.dp),
                verticalArrangement = Arrangement.spacedBy(7.dp)
            ) {
                Text("平台账号", fontWeight = FontWeight.Bold, style = MaterialTheme.typography.titleMedium)
                // One card is drawn per enum entry in declaration order, and all cards share the
                // same providerState.
                AccountProvider.entries.forEach { provider ->
                    Surface(
                        Modifier.fillMaxWidth(),
                        shape = RoundedCornerShape(18.dp),
                        color = MaterialTheme.colorScheme.surface
                    ) {
                        ProviderSurfaceContent(provider, providerState)
                    }
                }
            }
            Row(
                Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.spacedBy(16.dp),
                verticalAlignment = Alignment.Bottom
            ) {
                // weight(1f) lets this text take the leftover width and wrap. The right-hand text,
                // which has softWrap off, stays on one line, and Alignment.Bottom lines up their
                // last lines.
                Text(
                    "版本 2.1.18 · 凭证仅加密保存在本机",
                    style = MaterialTheme.typography.bodySmall,
                    modifier = Modifier.weight(1f)
                )
                Text("@Lumen 制作", softWrap = false, style = MaterialTheme.typography.bodySmall)
            }
            OutlinedButton(
                onClick = { updateVisibleState.value = true },
                modifier = Modifier
                    .fillMaxWidth()
                    .heightIn(min = 56.dp),
                shape = RoundedCornerShape(18.dp)
            ) {
                Icon(Icons.Rounded.Info, null)
                Spacer(Modifier.width(8.dp))
                Text("检查 GitHub 更新")
            }
        }
    }
}
