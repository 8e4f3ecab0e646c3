package com.calvolin.gamenotes.ui

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import androidx.activity.ComponentActivity
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.test.core.app.ApplicationProvider
import com.calvolin.gamenotes.data.GameRecord
import com.calvolin.gamenotes.data.WeeklyPlay
import org.junit.Rule
import org.junit.Test
import org.junit.rules.ExternalResource
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w480dp-h2400dp")
class ArchiveBannerTest {
    // The manifest declares no ComponentActivity: register it before the compose rule launches it.
    @get:Rule(order = 1) val activity = object : ExternalResource() {
        override fun before() {
            val context = ApplicationProvider.getApplicationContext<Context>()
            val component = ComponentName(context, ComponentActivity::class.java)
            shadowOf(context.packageManager).addActivityIfNotPresent(component)
            shadowOf(context.packageManager).addIntentFilterForActivity(
                component,
                IntentFilter(Intent.ACTION_MAIN).apply { addCategory(Intent.CATEGORY_LAUNCHER) },
            )
        }
    }
    @get:Rule(order = 2) val compose = createAndroidComposeRule<ComponentActivity>()

    @Test
    fun theSevenDaysPageChartsThePlayOfEachDay() {
        val sevenDays = WeeklyPlay(days = listOf(0L, 90L, 0L, 0L, 0L, 0L, 60L), knownDays = List(7) { true })
        compose.setContent {
            ArchiveBanner(listOf(GameRecord(name = "甲")), WeeklyPlay(), false, Color.Cyan, initialPage = 1, sevenDays = sevenDays)
        }
        compose.onNodeWithText("七日游玩").assertExists()
        // 150 minutes: "2 小时 30 分钟"; the bars read 1.5 and 1 hours.
        compose.onNodeWithText("2 小时 30 分钟", substring = true).assertExists()
        compose.onNodeWithText("1.5").assertExists()
        compose.onNodeWithText("周二").assertExists()
    }
}
