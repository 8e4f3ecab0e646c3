package com.calvolin.gamenotes.ui

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.icons.filled.MoreVert
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import com.calvolin.gamenotes.data.GameRecord

// The rows of the game detail list and its header, each handing on to the item class of its row.

@Composable
internal fun closeIcon() = Icon(Icons.Default.Close, "关闭")

@Composable
internal fun editLabel() = Text("编辑")

@Composable
internal fun moreIcon() = Icon(Icons.Default.MoreVert, "更多操作")

/** The more menu: every entry closes the menu before it acts. */
@Composable
internal fun overflowMenuItems(
    onSaveCover: () -> Unit,
    onSaveToAlbum: () -> Unit,
    game: GameRecord,
    onRestore: () -> Unit,
    confirmDelete: MutableState<Boolean>,
    more: MutableState<Boolean>,
) {
    DropdownMenuItem({ Text("保存封面到相册") }, { more.value = false; onSaveCover() })
    DropdownMenuItem({ Text("预览并分享游戏卡片") }, { more.value = false; onSaveToAlbum() })
    if (game.hiddenAt != null) DropdownMenuItem({ Text("恢复到首页") }, { more.value = false; onRestore() })
    DropdownMenuItem({ Text(if (game.hiddenAt != null) "永久删除" else "隐藏") }, { more.value = false; confirmDelete.value = true })
}

@Composable
internal fun LazyItemScope.reviewItem(
    contextualTip: @Composable (Boolean) -> Unit,
    neon: Boolean,
    coverPreview: MutableState<Boolean>,
    confirmDelete: MutableState<Boolean>,
    more: MutableState<Boolean>,
    game: GameRecord,
) = with(GameDetailReviewItem(contextualTip, neon, coverPreview, confirmDelete, more, game)) { Content() }

@Composable
internal fun LazyItemScope.playRecordItem(neon: Boolean, game: GameRecord) = with(PlayRecordItem(neon, game)) { Content() }

@Composable
internal fun LazyItemScope.metadataItem(neon: Boolean, game: GameRecord) = with(GameInfoItem(neon, game)) { Content() }

@Composable
internal fun LazyItemScope.purchaseItem(neon: Boolean, game: GameRecord) = ItemPurchaseSection(neon, game)(this)

@Composable
internal fun LazyItemScope.trophiesItem(game: GameRecord, neon: Boolean) = PlayStationTrophiesItem(game, neon)(this)

@Composable
internal fun LazyItemScope.trophyStatusItem(game: GameRecord) = TrophyStatusItem(game)(this)

@Composable
internal fun LazyItemScope.saveAlbumItem(onSaveToAlbum: () -> Unit) = SaveToAlbumButton(onSaveToAlbum)(this)
