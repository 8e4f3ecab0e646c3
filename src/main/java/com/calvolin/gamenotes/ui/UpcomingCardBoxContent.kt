/*
 * Draws one upcoming-release card as a row of three parts: a cover, a title/platform column and a
 * price/date column. The caller builds the class with display strings and shared mutable state,
 * then calls invoke inside a BoxWithConstraints. The available width there picks compact or normal
 * sizes. coverIndex is advanced whenever an image fails, so the next URL in coverOptions is tried.
 * versionMenu is opened by the version button and closed on dismiss. It is passed, along with
 * versionKey, to UpcomingCardVersionMenu. money, cny and release are shown as given, with no
 * formatting here.
 */
package com.calvolin.gamenotes.ui

import android.content.Context
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import coil.compose.AsyncImage
import coil.request.ImageRequest
import com.calvolin.gamenotes.deals.DealsRegion
import com.calvolin.gamenotes.deals.UpcomingItem
import com.calvolin.gamenotes.deals.UpcomingStore

/**
 * The MutableIntState and MutableState fields belong to the caller, so writes made here (cover
 * fallback, menu open/close) reach the caller and trigger recomposition there.
 */
class UpcomingCardBoxContent(
    private val neon: Boolean,
    private val item: UpcomingItem,
    private val coverOptions: List<String>,
    private val coverIndex: MutableIntState,
    private val context: Context,
    private val store: UpcomingStore,
    private val region: DealsRegion,
    private val versionMenu: MutableState<Boolean>,
    private val accent: Color,
    private val versionKey: MutableState<String>,
    private val money: String,
    private val cny: String,
    private val release: String,
    private val isAdding: Boolean
) {
    // 三列卡片内容：封面、信息列、价格与时间列。
    @Composable
    operator fun invoke(scope: BoxWithConstraintsScope) {
        // 可用宽度低于 330dp 时收窄封面与价格列。
        val compact = scope.maxWidth < 330.dp
        // Worked case: maxWidth 320dp is compact, giving a 56dp cover and a 100dp price column; at
        // 360dp they become 64dp and 110dp.
        val cover = if (compact) 56.dp else 64.dp
        val priceWidth = if (compact) 100.dp else 110.dp
        val pad = 12.dp
        // contentH is both the row's minimum height and the fixed height of the info Box, so the
        // version button's bottom-end anchor sits at a stable 76dp.
        val contentH = 76.dp
        Row(
            Modifier
                .fillMaxWidth()
                .padding(pad)
                .heightIn(min = contentH),
            horizontalArrangement = Arrangement.spacedBy(10.dp),
            verticalAlignment = Alignment.Top
        ) {
            // The Box stacks its children, so the cover image drawn after the letter covers it
            // once loaded.
            Box(
                Modifier.size(cover)
                    .clip(RoundedCornerShape(if (neon) 3.dp else 12.dp))
                    .background(MaterialTheme.colorScheme.surfaceVariant),
                contentAlignment = Alignment.Center
            ) {
                // Placeholder is the title's first character (empty title gives empty text). It
                // stays visible when coverIndex runs past the list, because getOrNull then returns
                // null and no AsyncImage is emitted.
                Text(
                    item.title.take(1),
                    color = MaterialTheme.colorScheme.onSurfaceVariant,
                    fontWeight = FontWeight.Bold
                )
                // 加载失败时切换到下一个候选封面。
                coverOptions.getOrNull(coverIndex.intValue)?.let { url ->
                    AsyncImage(
                        ImageRequest.Builder(context)
                            .data(url)
                            .size(192)
                            .crossfade(true)
                            .build(),
                        "${item.title} 封面",
                        Modifier.fillMaxSize(),
                        onError = { coverIndex.intValue += 1 },
                        contentScale = ContentScale.Crop
                    )
                }
            }

            // 信息列占据可收缩宽度；版本入口锚定在信息列右下角，不夺取独立栏位。
            Box(Modifier.weight(1f).height(contentH)) {
                // Title (min 40dp) plus 5dp spacing plus the 11sp platform line fit inside the
                // fixed 76dp height.
                Column(Modifier, verticalArrangement = Arrangement.spacedBy(5.dp)) {
                    Text(
                        item.title,
                        // 标题至少占 40dp、最多两行。
                        Modifier.heightIn(min = 40.dp),
                        fontSize = 15.sp,
                        fontWeight = FontWeight.SemiBold,
                        lineHeight = 20.sp,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 2
                    )
                    // Any store other than NINTENDO is labelled "PS5". The 44dp end padding keeps
                    // the text clear of the 48dp button, which overlaps the Box's bottom-right
                    // corner.
                    Text(
                        "${if (store == UpcomingStore.NINTENDO) "Switch 2" else "PS5"} · ${region.label}",
                        // 多版本时右侧留白，避免平台与地区被版本按钮遮挡。
                        Modifier.padding(end = if (item.versions.size > 1) 44.dp else 0.dp),
                        color = MaterialTheme.colorScheme.onSurfaceVariant,
                        fontSize = 11.sp,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1
                    )
                }

                // A single-version item gets no button and no menu, matching the zero end padding
                // above.
                if (item.versions.size > 1) {
                    // Wrapping the button and menu in their own Box gives the DropdownMenu that
                    // Box as its anchor position.
                    Box(Modifier.align(Alignment.BottomEnd)) {
                        // 48dp 触控热区；DropdownMenu 锚定在按钮所在的 Box 上。
                        TextButton(
                            onClick = { versionMenu.value = true },
                            modifier = Modifier.size(48.dp),
                            contentPadding = PaddingValues(0.dp)
                        ) {
                            // The label takes the same accent colour as the price.
                            UpcomingCardButtonLabel(accent)
                        }
                        // Visibility comes only from versionMenu, so any code that sets it to
                        // false closes the menu on the next recomposition.
                        DropdownMenu(
                            versionMenu.value,
                            onDismissRequest = { versionMenu.value = false }
                        ) {
                            // The menu content gets the item and both states; which of them it
                            // changes is decided there.
                            UpcomingCardVersionMenu(item, versionKey, versionMenu)
                        }
                    }
                }
            }

            // Fixed-width, right-aligned column with zero spacing: the vertical gaps come only
            // from the 25sp, 18sp and 22sp line heights.
            Column(
                Modifier.width(priceWidth).heightIn(min = contentH),
                horizontalAlignment = Alignment.End,
                verticalArrangement = Arrangement.spacedBy(0.dp)
            ) {
                // A single line; long amounts are ellipsized within priceWidth rather than
                // widening the column.
                Text(
                    money,
                    color = accent,
                    fontSize = 20.sp,
                    fontWeight = FontWeight.Bold,
                    lineHeight = 25.sp,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1
                )
                Text(
                    cny,
                    color = MaterialTheme.colorScheme.onSurfaceVariant,
                    fontSize = 11.sp,
                    lineHeight = 18.sp,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1
                )
                Text(
                    release,
                    fontSize = 11.sp,
                    lineHeight = 22.sp,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1
                )
                // A 12dp spinner appears below the release text only while isAdding is true; it
                // adds height, which heightIn allows.
                if (isAdding) {
                    CircularProgressIndicator(Modifier.size(12.dp), strokeWidth = 2.dp)
                }
            }
        }
    }
}
