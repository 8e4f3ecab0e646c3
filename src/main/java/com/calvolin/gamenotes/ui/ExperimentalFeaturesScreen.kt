/*
 * Hosts three experimental pages behind a header row and a bottom navigation bar, and closes
 * through system back, the header's back button, or a leftward swipe across the page. The selected
 * page index is saved across recreation, and the Deals and Upcoming pages are composed only after
 * their first selection and then kept composed. All composed pages are stacked in one Box, and
 * only the selected one is drawn on top, opaque and visible to accessibility. The widgets page
 * combines a countdown card, which hands off to the caller's openCountdown, with an archive
 * widgets panel.
 */
package com.calvolin.gamenotes.ui

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.gestures.detectHorizontalDragGestures
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.filled.Event
import androidx.compose.material.icons.filled.LocalOffer
import androidx.compose.material.icons.filled.NewReleases
import androidx.compose.material.icons.filled.Widgets
import androidx.compose.material3.ElevatedCard
import androidx.compose.material3.Button
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.NavigationBar
import androidx.compose.material3.NavigationBarItem
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.zIndex

import com.calvolin.gamenotes.lansavel.ArchiveWidgetsPanel
import com.calvolin.gamenotes.data.AppTheme

/** Full-screen container for experimental features. */
@Composable
fun ExperimentalFeaturesScreen(
    theme: AppTheme,
    close: () -> Unit,
    openCountdown: () -> Unit,
    contextualTip: @Composable () -> Unit = {},
    onFeatureUsed: (String) -> Unit = {}
) {
    // Page index: 0 is widgets, 1 is deals and 2 is upcoming. It is saveable, so the selection
    // survives recreation.
    var page by rememberSaveable { mutableIntStateOf(0) }
    // On first composition page is still 0, so this flag starts false. After recreation, its own
    // saved value is restored instead of rerunning this initializer.
    var dealsLoaded by rememberSaveable { mutableStateOf(page == 1) }
    var upcomingLoaded by rememberSaveable { mutableStateOf(page == 2) }
    // These sources feed the layers' no-indication clickables. Remembering them keeps the same
    // instance across recompositions.
    val widgetTouches = remember { MutableInteractionSource() }
    val dealsTouches = remember { MutableInteractionSource() }
    val upcomingTouches = remember { MutableInteractionSource() }
    // Read once so the Surface and every layer paint the same color. The opaque top layer then
    // hides whatever is stacked beneath it.
    val pageBackground = MaterialTheme.colorScheme.background
    BackHandler(onBack = close)
    // Accumulated horizontal drag distance of the current gesture.
    var horizontalDrag by remember { mutableFloatStateOf(0f) }
    // Keying pointerInput on close restarts the detector if a different close lambda arrives.
    Surface(
        // Swiping the whole page left past the threshold closes the screen.
        Modifier.fillMaxSize().pointerInput(close) {
            // Drag deltas are summed in pixels and compared on release. For example, at density 2
            // the threshold is -160px, so deltas of -90 and -80 total -170 and close the screen.
            // Rightward totals never close it, and the sum is reset on both end and cancel so each
            // gesture starts from zero.
            detectHorizontalDragGestures(
                onHorizontalDrag = { _, amount -> horizontalDrag += amount },
                onDragEnd = {
                    if (horizontalDrag < -80.dp.toPx()) close()
                    horizontalDrag = 0f
                },
                onDragCancel = { horizontalDrag = 0f }
            )
        },
        color = pageBackground
    ) {
        // The header row is at least 62dp tall, and its back button calls the same close as the
        // back handler.
        Column(Modifier.fillMaxSize().statusBarsPadding().navigationBarsPadding()) {Row(Modifier.fillMaxWidth().heightIn(min=62.dp).padding(horizontal=12.dp),verticalAlignment=Alignment.CenterVertically){IconButton(close){Icon(Icons.AutoMirrored.Filled.ArrowBack,"返回")};Text("实验功能", style=MaterialTheme.typography.titleLarge, fontWeight=FontWeight.Bold)}
            // Display-first paging: Widgets owns the initial frame, Deals is mounted on its first
            // visit, and Upcoming is mounted only after its menu item is touched. Hidden pages stay
            // composed so the second tap is an alpha/z-index reveal instead of a tab transition.
            Box(Modifier.weight(1f)) {
                // The widgets layer is always composed. When selected it gets z-index 1 and full
                // alpha. The empty clickable consumes taps on the layer so they do not reach a
                // layer below. When the layer is hidden, its semantics are cleared so
                // accessibility services skip it. The tip is rendered only while this page is
                // selected.
                Box(
                    Modifier.fillMaxSize().zIndex(if (page == 0) 1f else 0f).alpha(if (page == 0) 1f else 0f).background(pageBackground)
                        .clickable(widgetTouches, indication = null) {}
                        .then(if (page == 0) Modifier else Modifier.clearAndSetSemantics { })
                ) { ExperimentalWidgetsPage(theme, openCountdown) { if (page == 0) contextualTip() } }
                // Composed only after the Deals tab has been chosen once. The flag is never
                // cleared, so the page's state persists across tab switches.
                if (dealsLoaded) Box(
                    Modifier.fillMaxSize().zIndex(if (page == 1) 1f else 0f).alpha(if (page == 1) 1f else 0f).background(pageBackground)
                        .clickable(dealsTouches, indication = null) {}
                        .then(if (page == 1) Modifier else Modifier.clearAndSetSemantics { })
                ) { DealsPage(theme) }
                // Follows the same lazy, keep-alive rule as Deals, gated by upcomingLoaded.
                if (upcomingLoaded) Box(
                    Modifier.fillMaxSize().zIndex(if (page == 2) 1f else 0f).alpha(if (page == 2) 1f else 0f).background(pageBackground)
                        .clickable(upcomingTouches, indication = null) {}
                        .then(if (page == 2) Modifier else Modifier.clearAndSetSemantics { })
                ) { UpcomingPage(theme) }
            }
            // Each tap sets the page index, and the layer modifiers above react to it. The Deals
            // and Upcoming tabs also set their loaded flag in the same handler, which mounts their
            // layer.
            NavigationBar(containerColor=MaterialTheme.colorScheme.surface){
                NavigationBarItem(selected=page==0,onClick={page=0},icon={Icon(Icons.Default.Widgets,null)},label={Text("桌面小组件")})
                NavigationBarItem(selected=page==1,onClick={dealsLoaded=true;page=1},icon={Icon(Icons.Default.LocalOffer,null)},label={Text("折扣信息")})
                // onFeatureUsed receives "upcoming" on every tap, including taps while this tab is
                // already selected.
                NavigationBarItem(selected=page==2,onClick={upcomingLoaded=true;page=2;onFeatureUsed("upcoming")},icon={Icon(Icons.Default.NewReleases,null)},label={Text("即将发售")})
            }
        }
    }
}

/**
 * Scrollable page content with 20dp horizontal and 16dp vertical padding and 16dp spacing between
 * items.
 */
@Composable private fun ExperimentalWidgetsPage(theme: AppTheme, openCountdown: () -> Unit, contextualTip: @Composable () -> Unit) {Column(Modifier.fillMaxSize().verticalScroll(rememberScrollState()).padding(horizontal=20.dp,vertical=16.dp),verticalArrangement=Arrangement.spacedBy(16.dp)){
    Text("桌面小组件",style=MaterialTheme.typography.headlineSmall,fontWeight=FontWeight.Bold)
    // Optional hint supplied by the caller, shown under the page title.
    contextualTip()
    Text("在这里管理发售倒计时与游戏档案桌面展示。关闭实验功能不会删除已有倒计时，也不会停用已经添加的小组件。",color=MaterialTheme.colorScheme.onSurfaceVariant)
    ElevatedCard(Modifier.fillMaxWidth()){Column(Modifier.padding(18.dp),verticalArrangement=Arrangement.spacedBy(10.dp)){Row(verticalAlignment=Alignment.CenterVertically){Icon(Icons.Default.Event,null,tint=MaterialTheme.colorScheme.primary);Spacer(Modifier.width(9.dp));Text("发售倒计时",style=MaterialTheme.typography.titleMedium,fontWeight=FontWeight.Bold)}
        Text("最多收藏 24 款游戏，并手动选择至多 6 款显示在预览与桌面小组件。资料独立保存在本机。")
        // Only invokes openCountdown. This screen does not close itself here, so any navigation is
        // up to the caller.
        Button(openCountdown){Icon(Icons.Default.Event,null);Spacer(Modifier.width(8.dp));Text("打开发售倒计时")}
    }}
    // Receives the same theme as the rest of the screen and sits last in the scrolling column.
    ArchiveWidgetsPanel(theme)
}}
