/*
 * Draws the scrollable form that edits one game record, as an object that can be passed wherever a
 * column content lambda is expected. Field edits write into the shared game state, while hours
 * text, rating flag, score and category input live in their own caller-owned states. Save and
 * merge hand back the caller's draft, not game, plus a flag for whether draft hours differ from
 * initial hours. Category additions go through categoryStore, and a long press only sets
 * managingCategory and deleteCategory for the caller to act on. Purchase rows are matched by
 * source key plus platform, and updatePurchase swaps out the matching entry.
 */
package com.calvolin.gamenotes.ui

import android.net.Uri
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.FilterChip
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Slider
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.calvolin.gamenotes.data.AppTheme
import com.calvolin.gamenotes.data.CategoryStore
import com.calvolin.gamenotes.data.EditionType
import com.calvolin.gamenotes.data.GamePurchase
import com.calvolin.gamenotes.data.GameRecord
import com.calvolin.gamenotes.data.GameSource
import com.calvolin.gamenotes.data.PlayStatus
import com.calvolin.gamenotes.data.PurchaseMedia
import com.calvolin.gamenotes.data.detailPlayDuration
import com.calvolin.gamenotes.data.gameCategories
import com.calvolin.gamenotes.data.gamePlatformChoices
import com.calvolin.gamenotes.data.gamePurchases
import com.calvolin.gamenotes.data.identityName
import com.calvolin.gamenotes.data.parsePlayHours
import com.calvolin.gamenotes.data.sourceIdentityKey
import com.calvolin.gamenotes.data.validPurchaseAmount
import com.calvolin.gamenotes.data.withCategories
import com.calvolin.gamenotes.data.withPurchases

/**
 * Every MutableState passed in belongs to the caller, so writes made here are read back on the
 * next recomposition. validation and draft are used as given and are never derived from game in
 * this class.
 */
@OptIn(ExperimentalLayoutApi::class, ExperimentalFoundationApi::class)
internal class GameEditorContent(
    private val initial: GameRecord,
    private val validation: String?,
    private val saving: Boolean,
    private val onSave: (GameRecord, Boolean) -> Unit,
    private val draft: GameRecord,
    private val dismissEditor: () -> Unit,
    private val categoryBusy: MutableState<Boolean>,
    private val theme: AppTheme,
    private val game: MutableState<GameRecord>,
    private val coverPicker: ManagedActivityResultLauncher<String, Uri?>,
    private val onMerge: ((GameRecord, Boolean) -> Unit)?,
    private val hours: MutableState<String>,
    private val groupedAccounts: Boolean,
    private val sources: List<GameSource>,
    private val rated: MutableState<Boolean>,
    private val coverError: MutableState<String>,
    private val categoryError: MutableState<String>,
    private val categoryChoices: MutableState<List<String>>,
    private val managingCategory: MutableState<String?>,
    private val deleteCategory: MutableState<String?>,
    private val categoryStore: CategoryStore,
    private val newCategory: MutableState<String>,
    private val score: MutableFloatState,
) : @Composable (ColumnScope) -> Unit {
    @Composable
    override fun invoke(columnScope: ColumnScope) {
        // A record whose initial name is blank is treated as new, which picks the "add" title
        // instead of the "edit" title.
        val title = if (initial.name.isBlank()) "新增记录" else "编辑记录"
        // Saving is allowed only when there is no validation message, no save is running and no
        // category deletion is busy. The second argument compares hours, so initial 10.0 against
        // draft 12.5 passes true.
        val onBack = { if (validation == null && !saving && !categoryBusy.value) onSave(draft, initial.hours != draft.hours) }
        // The action label puts category deletion ahead of saving, so "删除中" shows even while a
        // save is also running. The enabled flag repeats the same guard as onBack.
        SheetTopBar(
            title,
            onBack,
            true,
            when {
                categoryBusy.value -> "删除中"
                saving -> "保存中"
                else -> "保存"
            },
            dismissEditor,
            validation == null && !saving && !categoryBusy.value,
        )
        // A validation message sits above the scrolling body, so it stays visible while the form
        // scrolls.
        validation?.let { Text(it, Modifier.padding(horizontal = 20.dp, vertical = 8.dp), color = MaterialTheme.colorScheme.error, style = MaterialTheme.typography.bodySmall) }
        // weight is only available inside ColumnScope, hence with(columnScope); it gives the body
        // the height left under the top bar so that only the body scrolls.
        Column(
            with(columnScope) { Modifier.weight(1f) }.fillMaxWidth().verticalScroll(rememberScrollState()).padding(start = 20.dp, end = 20.dp, bottom = 24.dp),
            verticalArrangement = Arrangement.spacedBy(8.dp),
        ) {
            CoverEditingPanel(
                game.value,
                theme == AppTheme.NEON,
                { game.value = it },
                { coverPicker.launch("image/*") },
            )
            // Cover errors are shown only when the text is non-blank, so an empty string means no
            // error.
            if (coverError.value.isNotBlank()) Text(coverError.value, color = MaterialTheme.colorScheme.error)
            // Covers starting with "local:" show as an empty field. Any edit drops localCoverPath
            // and cachedCoverUrl unless the text equals the initial cover, so typing the original
            // URL back restores both.
            Field("封面图片网址", game.value.cover.takeUnless { it.startsWith("local:") }.orEmpty()) {
                game.value = game.value.copy(
                    cover = it,
                    localCoverPath = if (it == initial.cover) initial.localCoverPath else "",
                    cachedCoverUrl = if (it == initial.cover) initial.cachedCoverUrl else "",
                )
            }
            Field("游戏名称*", game.value.name) { game.value = game.value.copy(name = it) }
            // The merge button appears only when onMerge is supplied, and it uses the same enable
            // guard and arguments as save.
            onMerge?.let { merge ->
                OutlinedButton(
                    onClick = { merge(draft, initial.hours != draft.hours) },
                    modifier = Modifier.fillMaxWidth(),
                    enabled = validation == null && !saving && !categoryBusy.value,
                ) { Text("合并") }
            }
            Field("开发商（选填，手动填写）", game.value.developer) { game.value = game.value.copy(developer = it) }
            Field("发售日期 YYYY-MM-DD", game.value.releaseDate) { game.value = game.value.copy(releaseDate = it) }
            PlatformSelector("发售平台", game.value.releasePlatforms) { game.value = game.value.copy(releasePlatforms = it) }
            // Any platform choice sets manualCompletionPlatform, which the note further down
            // reports as taking priority.
            PlatformSelector("游玩平台", game.value.completionPlatform) {
                game.value = game.value.copy(completionPlatform = it, manualCompletionPlatform = true)
            }
            // Hours stay as raw text so partial input such as "100." can be typed; an unparsable
            // value only shows the hint and is not rejected.
            Field("游玩小时", hours.value) { hours.value = it }
            if (parsePlayHours(hours.value) == null) {
                Text("请输入非负数字，例如 100 或 100.5，不要添加单位。", color = MaterialTheme.colorScheme.error)
            }
            // With grouped accounts the field holds a combined total, so each source's own hours
            // are listed, using accountId when accountLabel is blank.
            if (groupedAccounts) {
                Text("当前显示的是合并总时长。各账号原始记录：", style = MaterialTheme.typography.bodySmall)
                sources.forEach { source ->
                    Text(
                        "${source.accountLabel.ifBlank { source.accountId }} · ${source.platform}：${detailPlayDuration(source.hours)}",
                        color = MaterialTheme.colorScheme.onSurfaceVariant,
                        style = MaterialTheme.typography.bodySmall,
                    )
                }
            }
            Text("手动修正后，后续同步仅追加平台新增时长；不会改变每日游玩统计。", style = MaterialTheme.typography.bodySmall)
            // Any edit to the date, including clearing it, sets manualCompletionDate.
            Field("最近游玩 YYYY-MM-DD", game.value.completionDate) {
                game.value = game.value.copy(completionDate = it, manualCompletionDate = true)
            }
            if (game.value.manualCompletionDate || game.value.manualCompletionPlatform) {
                Text("手动填写的最近游玩日期和游玩平台将优先保留。", style = MaterialTheme.typography.bodySmall)
            }
            Text("游玩状态")
            FlowRow(horizontalArrangement = Arrangement.spacedBy(4.dp)) {
                // Statuses form a set: tapping a chip that is already chosen removes that status,
                // otherwise it is added.
                PlayStatus.entries.forEach { status ->
                    val chosen = status in game.value.playStatuses
                    FilterChip(chosen, { game.value = game.value.copy(playStatuses = if (chosen) game.value.playStatuses - status else game.value.playStatuses + status) }, { Text(status.label) })
                }
            }
            Text("游戏版本")
            FlowRow(horizontalArrangement = Arrangement.spacedBy(4.dp)) {
                // Edition is a single choice, so selecting one chip replaces the previous edition.
                EditionType.entries.forEach { edition ->
                    FilterChip(game.value.editionType == edition, { game.value = game.value.copy(editionType = edition) }, { Text(edition.label) })
                }
            }
            Text("游戏分类")
            Text(
                text = "长按类型可从所有游戏记录中删除。",
                color = MaterialTheme.colorScheme.onSurfaceVariant,
                style = MaterialTheme.typography.bodySmall,
            )
            if (categoryError.value.isNotBlank()) {
                Text(categoryError.value, color = MaterialTheme.colorScheme.error, style = MaterialTheme.typography.bodySmall)
            }
            // Chips show stored choices followed by this game's categories, deduplicated by
            // identityName with the first spelling kept. A stored "RPG" therefore hides a game's
            // "rpg", and chosen compares identity names.
            BoxWithConstraints(modifier = Modifier.fillMaxWidth()) {
                // A tap adds or drops the category on this game; a long press offers to delete it
                // from every record, which the sheet confirms through deleteCategory.
                FlowRow(horizontalArrangement = Arrangement.spacedBy(4.dp)) {
                    (categoryChoices.value + gameCategories(game.value)).distinctBy { identityName(it) }.forEach { category ->
                        val chosen = gameCategories(game.value).any { identityName(it) == identityName(category) }
                        Box {
                            Surface(
                                Modifier.padding(vertical = 4.dp).combinedClickable(
                                    enabled = !categoryBusy.value,
                                    onLongClick = { managingCategory.value = category },
                                ) {
                                    // Removal drops every entry whose identity name matches, while
                                    // adding appends the chip's displayed spelling.
                                    game.value = game.value.withCategories(
                                        if (chosen) gameCategories(game.value).filterNot { identityName(it) == identityName(category) }
                                        else gameCategories(game.value) + category
                                    )
                                },
                                shape = RoundedCornerShape(8.dp),
                                color = if (chosen) MaterialTheme.colorScheme.secondaryContainer else MaterialTheme.colorScheme.surfaceVariant,
                            ) { Text(category, Modifier.padding(horizontal = 12.dp, vertical = 6.dp)) }
                            // Each chip has its own menu, opened when managingCategory equals this
                            // exact string, so only one menu can be open at a time.
                            DropdownMenu(managingCategory.value == category, { managingCategory.value = null }) {
                                DropdownMenuItem({ Text("从所有游戏记录中删除") }, { managingCategory.value = null; deleteCategory.value = category })
                            }
                        }
                    }
                }
            }
            Row(verticalAlignment = Alignment.CenterVertically) {
                // Input is cut to 32 characters as it is typed, so pasting longer text keeps only
                // the first 32.
                OutlinedTextField(
                    newCategory.value,
                    { newCategory.value = it.take(32) },
                    Modifier.weight(1f),
                    label = { Text("新分类") },
                    singleLine = true,
                )
                TextButton(
                    {
                        // The name is trimmed first, so whitespace alone adds nothing. Choices are
                        // deduplicated by identityName, keeping an existing spelling, then the
                        // list is saved, the trimmed text is added to this game and the field is
                        // cleared.
                        val s = newCategory.value.trim();
                        if (s.isNotBlank()) {
                            categoryStore.allowExplicitAdd(s); categoryChoices.value = (categoryChoices.value + s).distinctBy {
                                identityName(it)
                            }; categoryStore.save(categoryChoices.value); game.value = game.value.withCategories(
                            gameCategories(game.value) + s
                        ); newCategory.value = ""
                        }
                    }, enabled = newCategory.value.isNotBlank()
                ) { Text("添加") }
            }
            Text("购买与版本形式")
            // With sources, each distinct sourceIdentityKey becomes a row labelled "account ·
            // platform". Without sources, each platform choice becomes a row with an empty key; if
            // there are none, one row uses the completion platform or "未指定平台".
            val choices = sources.takeIf { it.isNotEmpty() }
                ?.distinctBy { sourceIdentityKey(it) }
                ?.map { Triple(sourceIdentityKey(it), "${it.accountLabel} · ${it.platform}", it.platform) }
                ?: (gamePlatformChoices(game.value).ifEmpty { listOf(game.value.completionPlatform.ifBlank { "未指定平台" }) }.map { Triple("", it, it) })
            (choices + gamePurchases(game.value).map { Triple(it.sourceKey, it.platform.ifBlank { "未指定平台" }, it.platform) })
                .distinctBy { it.first to it.third }
                .forEach { (sourceKey, label, platform) ->
                    val purchase = gamePurchases(game.value)
                        .firstOrNull { it.sourceKey == sourceKey && it.platform == platform }
                        ?: GamePurchase(sourceKey, platform)
                    Text(label, style = MaterialTheme.typography.titleSmall)
                    Row(
                        horizontalArrangement = Arrangement.spacedBy(8.dp),
                        verticalAlignment = Alignment.Top,
                    ) {
                        OutlinedTextField(
                            purchase.amount.orEmpty(),
                            {
                                // Input that fails validPurchaseAmount is ignored. A blank amount
                                // clears both amount and currency, and a first amount with no
                                // currency gets "CNY".
                                if (validPurchaseAmount(it)) updatePurchase(
                                    sourceKey,
                                    platform,
                                    purchase.copy(
                                        amount = it.ifBlank { null },
                                        currency = if (it.isBlank()) "" else purchase.currency.ifBlank { "CNY" },
                                    )
                                )
                            },
                            Modifier.weight(1f),
                            label = { Text("金额") },
                            singleLine = true,
                        )
                        // Currency accepts up to three letters and stores them in upper case, so
                        // "usd" becomes "USD". The field is disabled until an amount is set.
                        OutlinedTextField(
                            purchase.currency.orEmpty(),
                            {
                                if (it.length <= 3 && it.all(Char::isLetter)) updatePurchase(
                                    sourceKey,
                                    platform,
                                    purchase.copy(currency = it.uppercase()),
                                )
                            },
                            Modifier.width(100.dp),
                            enabled = purchase.amount != null,
                            label = { Text("币种") },
                            singleLine = true,
                        )
                    }
                    FlowRow(horizontalArrangement = Arrangement.spacedBy(4.dp)) {
                        // Media is a single choice per purchase row, and each tap replaces that
                        // row's purchase.
                        PurchaseMedia.entries.forEach { media ->
                            FilterChip(purchase.media == media, { updatePurchase(sourceKey, platform, purchase.copy(media = media)) }, { Text(media.label) })
                        }
                    }
                }
            OutlinedTextField(
                game.value.review,
                { game.value = game.value.copy(review = it) },
                Modifier.fillMaxWidth(),
                label = { Text("评价") },
                placeholder = { Text("写下你的评价") },
                minLines = 4,
            )
            Text("个人评分")
            Row(Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
                // The badge is used only when the score is rated and the setting from
                // rememberMcScoreEnabled is on; otherwise a fixed-width text shows one decimal or
                // "未评分".
                val showBadge = rated.value && rememberMcScoreEnabled().value
                if (showBadge) McScoreBadge(score.floatValue.toDouble(), theme == AppTheme.NEON, fontSize = 15.sp)
                else Text(if (rated.value) "%.1f".format(score.floatValue) else "未评分", Modifier.width(72.dp))
                Spacer(Modifier.width(8.dp))
                // Ninety-nine steps across 0 to 10 give 101 stops 0.1 apart. The handler rounds
                // again, so 7.26 becomes 72.6, then 73, then 7.3, and any drag marks the game as
                // rated.
                Slider(
                    score.floatValue,
                    {
                        score.floatValue = (kotlin.math.round(it * 10) / 10f)
                        rated.value = true
                    },
                    Modifier.weight(1f),
                    valueRange = 0f..10f,
                    steps = 99
                )
            }
            // Clearing only resets rated; the slider keeps its last value, which shows again if it
            // is moved.
            if (rated.value) TextButton({ rated.value = false }) { Text("清除") }
        }
    }

    /**
     * The purchase with the same source key and platform is removed and the new one appended, so
     * an edited purchase moves to the end of the stored list. On-screen order still follows the
     * rows built from choices first.
     */
    private fun updatePurchase(sourceKey: String, platform: String, purchase: GamePurchase) {
        val kept = gamePurchases(game.value)
            .filterNot { it.sourceKey == sourceKey && it.platform == platform }
        game.value = game.value.withPurchases(kept + purchase)
    }

}
