/*
 * Builds a full-screen detail view for one GameRecord as a callable object: invoking it lays out a
 * fixed top bar above a weighted lazy list of detail sections. Actions leave through the
 * constructor's callbacks. The overflow menu, cover preview and delete confirmation flags live in
 * MutableState objects the caller owns, so this view and the section composables can both read and
 * change them. The top bar opens the menu by setting more to true, and the menu items get the same
 * states so they can close it or raise the delete confirmation.
 */
package com.calvolin.gamenotes.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.WindowInsetsSides
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.only
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.calvolin.gamenotes.data.GameRecord

internal class GameDetailContent(
    private val safeInsets: WindowInsets,
    private val scrollPadding: DialogScrollPadding,
    private val neon: Boolean,
    private val onSaveCover: () -> Unit,
    private val coverPreview: MutableState<Boolean>,
    private val game: GameRecord,
    private val mcScore: State<Boolean>,
    private val contextualTip: @Composable (Boolean) -> Unit,
    private val confirmDelete: MutableState<Boolean>,
    private val onSaveToAlbum: () -> Unit,
    private val onDismiss: () -> Unit,
    private val onEdit: () -> Unit,
    private val more: MutableState<Boolean>,
    private val onRestore: () -> Unit,
) {
    @Composable
    operator fun invoke() = Column(Modifier.fillMaxSize().windowInsetsPadding(safeInsets.only(WindowInsetsSides.Top + WindowInsetsSides.Horizontal)), Arrangement.Top, Alignment.Start) {
        Row(
            Modifier.fillMaxWidth().heightIn(min = 64.dp).padding(horizontal = 8.dp),
            Arrangement.Start,
            Alignment.CenterVertically
        ) {
            IconButton(onDismiss) { closeIcon() }
            Text(
                "游戏详情",
                Modifier.weight(1f),
                fontSize = 20.sp,
                fontWeight = FontWeight.Bold,
                textAlign = TextAlign.Center
            )
            TextButton(onEdit) { editLabel() }
            // Overflow menu anchored to its toggle button
            Box(Modifier) {
                IconButton({ more.value = true }) { moreIcon() }
                // The menu shows only while more.value is true; tapping outside it or pressing
                // back sets more back to false.
                DropdownMenu(more.value, { more.value = false }) {
                    overflowMenuItems(onSaveCover, onSaveToAlbum, game, onRestore, confirmDelete, more)
                }
            }
        }
        detailsScrollableColumn(
            game,
            neon,
            onSaveCover,
            coverPreview,
            mcScore,
            contextualTip,
            confirmDelete,
            more,
            onSaveToAlbum,
        )
    }

    @Composable
    private fun ColumnScope.detailsScrollableColumn(
        game: GameRecord,
        neon: Boolean,
        onSaveCover: () -> Unit,
        coverPreview: MutableState<Boolean>,
        mcScore: State<Boolean>,
        contextualTip: @Composable (Boolean) -> Unit,
        confirmDelete: MutableState<Boolean>,
        more: MutableState<Boolean>,
        onSaveToAlbum: () -> Unit,
    ) = LazyColumn(
        Modifier.weight(1f).fillMaxWidth(),
        contentPadding = scrollPadding,
        verticalArrangement = Arrangement.spacedBy(16.dp),
    ) {
        // Each section has a fixed string key, so Compose keeps each section's state with that
        // section when the optional trophy items appear or disappear.
        item(
            key = "identity",
        ) {
            identityItem(neon, onSaveCover, coverPreview, game, mcScore)
        }
        item(
            key = "review",
        ) {
            reviewItem(
                contextualTip,
                neon,
                coverPreview,
                confirmDelete,
                more,
                game,
            )
        }
        item(
            key = "play-record",
        ) {
            playRecordItem(neon, game)
        }
        item(
            key = "metadata",
        ) {
            metadataItem(neon, game)
        }
        item(
            key = "purchase",
        ) {
            purchaseItem(neon, game)
        }
        // Left out when trophiesTotal is zero or negative. For example, with trophiesTotal = 0 the
        // purchase section is followed directly by trophy status or the save-album item.
        if (game.trophiesTotal > 0) item(
            key = "trophies",
        ) {
            trophiesItem(game, neon)
        }
        // Left out when trophyStatus is empty or holds only whitespace, as isNotBlank decides.
        if (game.trophyStatus.isNotBlank()) item(
            key = "trophy-status",
        ) {
            trophyStatusItem(game)
        }
        item(
            key = "save-album",
        ) {
            saveAlbumItem(onSaveToAlbum)
        }
    }
}
