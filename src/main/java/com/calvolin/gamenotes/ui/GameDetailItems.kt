/*
 * Builds the rows of the game detail screen for a lazy list. Most row functions only construct an
 * item class and render it, either through its Content extension or by invoking it with the
 * LazyItemScope, while identityItem draws the header itself. Menu and dialog state lives in
 * MutableState values that the caller owns and shares across rows. coverPreview opens the large
 * cover, more controls the overflow menu, and confirmDelete asks the caller to confirm hiding or
 * deleting.
 */
package com.calvolin.gamenotes.ui

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.icons.filled.MoreVert
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.Dialog
import com.calvolin.gamenotes.data.GameRecord
import com.calvolin.gamenotes.data.detailPlayDuration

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
    // Restore appears only for a hidden record, one whose hiddenAt is set.
    if (game.hiddenAt != null) DropdownMenuItem({ Text("恢复到首页") }, { more.value = false; onRestore() })
    // The label reads permanent delete for a hidden record and hide otherwise. The entry itself
    // only raises confirmDelete and leaves the action to whoever observes that flag.
    DropdownMenuItem({ Text(if (game.hiddenAt != null) "永久删除" else "隐藏") }, { more.value = false; confirmDelete.value = true })
}

/**
 * with(...) makes the item object a receiver alongside LazyItemScope so its Content extension can
 * run. A new object is built on each recomposition, since nothing is remembered.
 */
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

/**
 * These items are invoked as functions with the LazyItemScope passed in, instead of going through
 * Content.
 */
@Composable
internal fun LazyItemScope.purchaseItem(neon: Boolean, game: GameRecord) = ItemPurchaseSection(neon, game)(this)

@Composable
internal fun LazyItemScope.trophiesItem(game: GameRecord, neon: Boolean) = PlayStationTrophiesItem(game, neon)(this)

@Composable
internal fun LazyItemScope.trophyStatusItem(game: GameRecord) = TrophyStatusItem(game)(this)

@Composable
internal fun LazyItemScope.saveAlbumItem(onSaveToAlbum: () -> Unit) = SaveToAlbumButton(onSaveToAlbum)(this)

/** Cover, name, hours and score; a tap on the cover opens it large, a long press saves it. */
@OptIn(ExperimentalFoundationApi::class)
@Composable
internal fun LazyItemScope.identityItem(
    neon: Boolean,
    onSaveCover: () -> Unit,
    coverPreview: MutableState<Boolean>,
    game: GameRecord,
    mcScore: State<Boolean>,
) {
    // A null title leaves the header card without a heading line.
    DetailSection(neon, null) {
        Row(horizontalArrangement = Arrangement.spacedBy(14.dp), verticalAlignment = Alignment.CenterVertically) {
            // A tap opens the large cover by setting coverPreview. A long press calls onSaveCover
            // directly, without going through the menu.
            GameCover(
                game,
                game.name + " 封面，点击放大；长按保存",
                Modifier.size(112.dp).clip(RoundedCornerShape(if (neon) 4.dp else 16.dp))
                    .combinedClickable(onClickLabel = "查看封面大图", onLongClickLabel = "保存封面到相册", onLongClick = onSaveCover) { coverPreview.value = true },
            )
            Column(Modifier.weight(1f), verticalArrangement = Arrangement.spacedBy(6.dp)) {
                Text(game.name.ifBlank { "未命名游戏" }, fontSize = 20.sp, fontWeight = FontWeight.Bold)
                DetailLine("游玩时长", detailPlayDuration(game.hours))
                // The badge replaces the score line only when the record has a rating and mcScore
                // is on. Otherwise the score shows with one decimal, so a score of 9 reads "9.0",
                // or the unrated text appears when there is no rating.
                if (game.hasRating && mcScore.value) McScoreBadge(game.score, neon)
                else DetailLine("个人评分", if (game.hasRating) "%.1f".format(game.score) else "未评分")
            }
        }
    }
    // The dialog belongs to this item's composition, so it stays open only while the item is
    // composed. A back press, an outside tap or the close button clears coverPreview.
    if (coverPreview.value) Dialog({ coverPreview.value = false }) {
        Box {
            // The cover is drawn square at the full dialog width, with the close button laid over
            // its top end corner.
            GameCover(game, game.name + " 封面", Modifier.fillMaxWidth().aspectRatio(1f))
            IconButton({ coverPreview.value = false }, Modifier.align(Alignment.TopEnd)) { Icon(Icons.Default.Close, "关闭封面大图", tint = Color.White) }
        }
    }
}
