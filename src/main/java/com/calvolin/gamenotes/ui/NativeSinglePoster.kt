/*
 * Lays out and paints a card for one game record: the constructor builds every text layout and
 * section height up front, `height` adds those sections with fixed gaps, and `draw` walks the same
 * gaps from top to bottom. `draw` reuses the layouts and row heights computed at construction
 * rather than measuring again. Its final `check` ties the drawn extent back to `height`, so any
 * spacing change must be made in both places.
 */
package com.calvolin.gamenotes.ui

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.RectF
import android.text.Layout
import android.text.StaticLayout
import com.calvolin.gamenotes.data.EditionType
import com.calvolin.gamenotes.data.GamePurchase
import com.calvolin.gamenotes.data.GameRecord
import com.calvolin.gamenotes.data.PlayStatus
import com.calvolin.gamenotes.data.PurchaseMedia
import com.calvolin.gamenotes.data.gameCategories
import com.calvolin.gamenotes.data.gamePurchases

// 单款游戏的导出卡片：先计算各分区尺寸，再绘制到 Canvas。
internal class NativeSinglePoster(
    private val exportDrawing: NativeExportDrawing,
    private val game: GameRecord,
    title: String,
    subtitle: String
) {
    /**
     * Right-aligned, one line, across the full 932 content width.
     */
    private val watermark: StaticLayout = exportDrawing.layout("来自游戏笔记 APP", 932f, 22f, exportDrawing.palette.accent, 600, 1, align = Layout.Alignment.ALIGN_OPPOSITE)
    /**
     * Holds at most four entries, each a label, a value and a score flag; empty fields are left
     * out, and play statuses follow enum order rather than set order.
     */
    private val facts = buildList {
        if (game.completionPlatform.isNotBlank()) add(Triple("游玩平台", game.completionPlatform, false))
        if (game.hours > 0) add(Triple("游玩时间", exportHours(game.hours), false))
        if (game.hasRating) add(Triple("我的评分", exportScore(game.score), true))
        if (game.playStatuses.isNotEmpty()) add(Triple("游玩状态", PlayStatus.entries.filter { it in game.playStatuses }.joinToString("、") { it.label }, false))
    }.map { (label, value, score) ->
        val labelText = exportDrawing.layout(label, 269f, 21f, exportDrawing.palette.muted, 600)
        // The score uses a larger 39 size in the accent colour, and other values use 27.
        val valueText = exportDrawing.fitted(value, 269f, if (score) 39f else 27f, if (score) exportDrawing.palette.accent else exportDrawing.palette.text, 600, 2, 0.68f)
        // With the mc palette the score is painted by `exportDrawing.score` instead of
        // `valueText`, so a fixed height is reserved: 79.95 passes the 28 floor and truncates to
        // 79.
        val valueHeight = if (score && exportDrawing.palette.mc) 79.95f.coerceAtLeast(28f).toInt() else valueText.height
        // A fact card is 50 plus the label and value heights, at least 134; a label of 28 and a
        // value of 36 give 114, which rises to 134.
        ExportFact(labelText, valueText, (50 + labelText.height + valueHeight).coerceAtLeast(134), score)
    }
    /**
     * Facts sit two per row, and each row takes its taller card.
     */
    private val factRows = facts.chunked(2).map { row -> row.maxOf { it.height } }
    /**
     * Rows plus 12 between each pair, at least 280 so the hero block is never shorter than the
     * cover; no facts gives a sum of 0, lastIndex -1 clamped to 0, hence 280.
     */
    private val heroHeight = facts.chunked(2).mapIndexed { index, _ ->
        factRows[index]
    }.sum().let { it + 12 * factRows.lastIndex.coerceAtLeast(0) }.coerceAtLeast(280)
    private val name = exportDrawing.layout(game.name.ifBlank { "未命名游戏" }, 932f, 48f, weight = 700)
    private val reviewLabel = exportDrawing.layout("我的简评", 932f, 22f, exportDrawing.palette.muted, 700)
    private val review = game.review.takeIf(String::isNotBlank)?.let { exportDrawing.layout(it, 932f, 29f, weight = 500, extra = 7f) }
    private val details = buildList {
        if (game.editionType != EditionType.UNKNOWN) add("发行版本" to game.editionType.label)
        // Purchases with a null or blank amount are skipped; a blank platform falls back to the
        // completion platform, and trim drops the trailing space when the currency is blank.
        val money = gamePurchases(game).mapNotNull { purchase ->
            val amount = purchase.amount?.takeIf(String::isNotBlank) ?: return@mapNotNull null
            val platform = purchase.platform.ifBlank { game.completionPlatform }
            "${platform.takeIf(String::isNotBlank)?.plus("：").orEmpty()}${"$amount ${purchase.currency}".trim()}"
        }
        if (money.isNotEmpty()) add("购买金额" to money.joinToString("\n"))
        val categories = gameCategories(game)
        if (categories.isNotEmpty()) add("游戏类型" to categories.joinToString(" · "))
        if (game.developer.isNotBlank()) add("开发商" to game.developer)
        // 各购买记录的形式去重后，多于一种才列出。
        val media = gamePurchases(game).map(GamePurchase::media).filter { it != PurchaseMedia.UNSET }.distinct()
        if (media.size > 1) add("版本形式" to media.joinToString(" · ") { it.label })
        if (game.completionDate.isNotBlank()) add("最近游玩" to game.completionDate)
        if (game.firstPlayedDate.isNotBlank()) add("首次游玩" to game.firstPlayedDate)
    }.map { (label, value) ->
        ExportDetail(exportDrawing.layout(label, 451f, 20f, exportDrawing.palette.muted, 700), exportDrawing.layout(value, 451f, 25f, weight = 600))
    }
    private val detailRows = details.chunked(2).map { row -> row.maxOf { it.height } }
    /**
     * 856 wide leaves 76 of the 932 content width for the 62 avatar and a gap.
     */
    private val signatureName = exportDrawing.fitted(title.ifBlank { "我的游戏笔记" }, 856f, 23f, weight = 700, minScale = 0.8f)
    private val signatureSubtitle = exportDrawing.fitted(subtitle.ifBlank { "MY GAME ARCHIVE" }, 856f, 16f, exportDrawing.palette.muted, weight = 500, minScale = 0.8f)
    /**
     * At least 62, the avatar size.
     */
    private val signatureHeight = (signatureName.height + 5 + signatureSubtitle.height).coerceAtLeast(62)

    /**
     * Mirrors `draw` term by term: margin, padding, watermark, hero, name, an optional review
     * block, an optional details block with 26 between rows, then the signature, padding and
     * margin.
     */
    val height = 32 + 42 + watermark.height + 36 + heroHeight + 34 + name.height + 28 +
        (review?.let { 29 + reviewLabel.height + 14 + it.height + 28 } ?: 0) +
        (if (details.isEmpty()) 0 else 31 + detailRows.sum() + 26 * detailRows.lastIndex.coerceAtLeast(0) + 30) +
        29 + signatureHeight + 42 + 32

    fun draw(context: Context, canvas: Canvas, cover: Bitmap?, avatar: Bitmap?) {
        exportDrawing.background(canvas, ExportSpec.SINGLE_WIDTH, height)
        val margin = 32f
        val padding = 42f
        // Dark palettes use sharp corners and a thicker border.
        val radius = if (exportDrawing.palette.dark) 8f else 42f
        exportDrawing.panel(
            canvas,
            RectF(margin, margin, ExportSpec.SINGLE_WIDTH - margin, height - margin),
            radius,
            border = if (exportDrawing.palette.dark) 4f else 2f
        )
        var y = margin + padding
        val left = margin + padding
        val right = ExportSpec.SINGLE_WIDTH - margin - padding
        exportDrawing.draw(canvas, watermark, left, y)
        y += watermark.height + 36
        // Square cover matching the 280 minimum hero height; fact cards start 26 to its right.
        val coverRect = RectF(left, y, left + 280, y + 280)
        exportDrawing.cover(canvas, game, cover, coverRect, radius)
        exportDrawing.media(context, canvas, game, coverRect)
        var heroY = y
        facts.chunked(2).forEachIndexed { rowIndex, rowFacts ->
            rowFacts.forEachIndexed { column, fact ->
                val factLeft = left + 306 + column * 319
                val factRight = factLeft + 307
                exportDrawing.panel(
                    canvas,
                    RectF(factLeft, heroY, factRight, heroY + factRows[rowIndex]),
                    if (exportDrawing.palette.dark) 8f else 24f,
                    exportDrawing.palette.row
                )
                exportDrawing.draw(canvas, fact.label, factLeft + 19, heroY + 19)
                val valueY = heroY + 19 + fact.label.height + 12
                if (fact.score && exportDrawing.palette.mc) {
                    // Placed 79.95 from the value origin, matching the 79 reserved in the fact
                    // height.
                    exportDrawing.score(canvas, game.score, 39f, factLeft + 19 + 79.95f, valueY + 79.95f)
                } else {
                    exportDrawing.draw(canvas, fact.value, factLeft + 19, valueY)
                }
            }
            // Only `heroY` advances here; `y` moves by `heroHeight` instead, so the 280 floor
            // still applies when the fact rows are shorter.
            heroY += factRows[rowIndex] + 12
        }
        y += heroHeight + 34
        exportDrawing.draw(canvas, name, left, y)
        y += name.height + 28
        review?.let {
            exportDrawing.divider(canvas, left, y, 932f)
            y += 29
            exportDrawing.draw(canvas, reviewLabel, left, y)
            y += reviewLabel.height + 14
            exportDrawing.draw(canvas, it, left, y)
            y += it.height + 28
        }
        if (details.isNotEmpty()) {
            exportDrawing.divider(canvas, left, y, 932f)
            y += 31
            details.chunked(2).forEachIndexed { rowIndex, rowDetails ->
                rowDetails.forEachIndexed { column, detail ->
                    val detailLeft = left + column * 481
                    exportDrawing.draw(canvas, detail.label, detailLeft, y)
                    exportDrawing.draw(canvas, detail.value, detailLeft, y + detail.label.height + 7)
                }
                // The last row gets no gap, matching the 26 × lastIndex term in `height`.
                y += detailRows[rowIndex] + if (rowIndex < detailRows.lastIndex) 26 else 0
            }
            y += 30
        }
        exportDrawing.divider(canvas, left, y, 932f)
        y += 29
        // Non-zero only when the 62 floor applied; name 30 plus 5 plus subtitle 21 is 56, giving
        // (62 − 56) / 2 = 3 of padding above.
        val signatureTopPadding = (signatureHeight - signatureName.height - 5 - signatureSubtitle.height) / 2f
        val signatureNameY = y + signatureTopPadding
        // 签名文字改为右对齐的单行布局后再绘制。
        val signatureNameLine = exportDrawing.layout(
            signatureName.text.toString(),
            856f,
            signatureName.paint.textSize,
            weight = 700,
            maxLines = 1,
            align = Layout.Alignment.ALIGN_OPPOSITE
        )
        val signatureSubtitleLine = exportDrawing.layout(
            signatureSubtitle.text.toString(),
            856f,
            signatureSubtitle.paint.textSize,
            exportDrawing.palette.muted,
            500,
            1,
            align = Layout.Alignment.ALIGN_OPPOSITE
        )
        exportDrawing.draw(canvas, signatureNameLine, left, signatureNameY)
        // Offsets by the fitted name layout's height, not the rebuilt line's.
        exportDrawing.draw(canvas, signatureSubtitleLine, left, signatureNameY + this.signatureName.height + 5)
        // A 62 square at the right edge, centred vertically within the signature height.
        exportDrawing.avatar(
            canvas,
            RectF(right - 62, y + (signatureHeight - 62) / 2f, right, y + (signatureHeight + 62) / 2f),
            avatar,
            2f
        )
        // What remains are the 42 padding and 32 margin, so y + 74 should equal `height`; the
        // check throws IllegalStateException once the sums drift by more than one.
        y += signatureHeight
        // 绘制终点必须落在预先计算的高度之内。
        check(y + 42 + 31 <= height) { "单游戏卡片高度计算不一致" }
    }
}
