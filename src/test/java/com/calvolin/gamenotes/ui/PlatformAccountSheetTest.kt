/*
 * Connects a Steam account through PlatformAccountSheet against a local PlatformStandIn server and
 * checks both a successful sync and a refused blank id. setUp installs AndroidKeyStoreStandIn,
 * initialises the test WorkManager, points gamenotes.platform.base at the server and registers one
 * account with one game. tearDown clears the property and closes the server. openSteamSheet types
 * the key and, when given, the id, then presses save-and-sync and the confirmation that keeps
 * existing data.
 */
package com.calvolin.gamenotes.ui

import android.app.Application
import androidx.activity.ComponentActivity
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performTextInput
import androidx.test.core.app.ApplicationProvider
import androidx.work.testing.WorkManagerTestInitHelper
import com.calvolin.gamenotes.MainViewModel
import com.calvolin.gamenotes.data.AccountProvider
import com.calvolin.gamenotes.data.AppTheme
import com.calvolin.gamenotes.stubs.AndroidKeyStoreStandIn
import com.calvolin.gamenotes.stubs.PlatformStandIn
import org.junit.After
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w480dp-h2400dp")
class PlatformAccountSheetTest {
    @get:Rule(order = 0) val activity = ComponentActivityRegistration()
    @get:Rule(order = 1) val compose = createAndroidComposeRule<ComponentActivity>()

    private val platforms = PlatformStandIn()
    private val key = "0123456789ABCDEF0123456789ABCDEF"
    private val steamId = "76561197960287930"

    @Before fun setUp() {
        AndroidKeyStoreStandIn.install()
        // The test WorkManager is initialised before openSteamSheet builds any MainViewModel.
        WorkManagerTestInitHelper.initializeTestWorkManager(ApplicationProvider.getApplicationContext())
        System.setProperty("gamenotes.platform.base", platforms.base)
        // Maps the SteamID to the key it must come with and a single game, so a sync reads one
        // game and adds one.
        platforms.steam[steamId] = key to listOf(PlatformStandIn.Game("620", "Portal 2", 600))
    }

    @After fun tearDown() {
        System.clearProperty("gamenotes.platform.base")
        platforms.close()
    }

    /**
     * substring = true lets a fragment match the longer status messages.
     */
    private fun shown(text: String) = compose.onAllNodes(hasText(text, substring = true)).fetchSemanticsNodes().isNotEmpty()

    private fun openSteamSheet(id: String) {
        // A new MainViewModel over the application is built for each sheet, and the trailing
        // lambda does nothing here.
        compose.setContent { PlatformAccountSheet(AccountProvider.STEAM, AppTheme.FROSTED, MainViewModel(ApplicationProvider.getApplicationContext<Application>())) {} }
        compose.onNodeWithText("Steam Web API Key").performTextInput(key)
        // An empty id leaves the field untouched, which is how the blank-id path is reached.
        if (id.isNotEmpty()) compose.onNodeWithText("SteamID64").performTextInput(id)
        compose.onNodeWithText("保存 Key 并同步").performScrollTo().performClick()
        compose.onNodeWithText("连接并保留资料").performClick()
    }

    @Test
    fun aSteamAccountConnectsThroughTheStandInAndIsListed() {
        openSteamSheet(steamId)
        compose.waitUntil(20_000) { shown("同步完成，新导入游戏可在首页待确认列表补全。") }
        // The connected account gets its own card, with its sync and disconnect actions.
        compose.waitUntil(5_000) { shown("断开连接") }
        // "读取 1 款，新增 1 款" matches the one game registered in setUp.
        compose.onNodeWithText("Steam · $steamId：读取 1 款，新增 1 款").assertExists()
    }

    @Test
    fun aBlankSteamIdIsRefusedWithTheCodesMessage() {
        openSteamSheet("")
        // The expected message states the id must be 17 digits, and afterwards the sheet still
        // shows no connected account.
        compose.waitUntil(10_000) { shown("SteamID64 应为 17 位数字") }
        compose.onNodeWithText("尚未连接账号").assertExists()
    }
}
