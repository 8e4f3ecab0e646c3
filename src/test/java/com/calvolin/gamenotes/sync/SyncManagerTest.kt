package com.calvolin.gamenotes.sync

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import androidx.work.ListenableWorker
import androidx.work.testing.TestListenableWorkerBuilder
import androidx.work.testing.WorkManagerTestInitHelper
import com.calvolin.gamenotes.data.AccountProvider
import com.calvolin.gamenotes.data.GameRepository
import com.calvolin.gamenotes.data.GameSource
import com.calvolin.gamenotes.data.importedRecordId
import com.calvolin.gamenotes.data.sourceIdentityKey
import com.calvolin.gamenotes.data.summarySections
import com.calvolin.gamenotes.stubs.AndroidKeyStoreStandIn
import com.calvolin.gamenotes.stubs.PlatformStandIn
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class SyncManagerTest {
    private val context: Context = ApplicationProvider.getApplicationContext()
    private val platforms = PlatformStandIn()
    /**
     * PlatformStandIn maps each Steam id to the key it accepts. Most accounts here register this
     * one.
     */
    private val key = "0123456789ABCDEF0123456789ABCDEF"

    @Before
    fun setUp() {
        AndroidKeyStoreStandIn.install()
        WorkManagerTestInitHelper.initializeTestWorkManager(context)
        System.setProperty("gamenotes.platform.base", platforms.base)
    }

    @After
    fun tearDown() {
        System.clearProperty("gamenotes.platform.base")
        platforms.close()
    }

    @Test
    fun steamAccountConnectsAndItsGamesArriveAsRecords() = runBlocking {
        platforms.steam["76561197960287930"] = key to listOf(PlatformStandIn.Game("620", "Portal 2", 600), PlatformStandIn.Game("400", "Portal", 90))
        val sync = SyncManager(context)
        // The Steam id is passed with surrounding spaces, yet every lookup below uses the bare id,
        // so connect has to trim it.
        sync.connect(AccountProvider.STEAM, key, " 76561197960287930 ", false)
        val repository = GameRepository(context)
        // An imported record's id comes from the source identity: provider, account, remote game
        // and the platform label "Steam".
        val portal2 = repository.find(importedRecordId(sourceIdentityKey(AccountProvider.STEAM, "76561197960287930", "620", "Steam")))!!
        assertEquals("Portal 2", portal2.name)
        // 600 minutes gives 10.0 hours.
        assertEquals(10.0, portal2.hours, 0.001)
        assertEquals(setOf("620", "400"), repository.allSourceRecords().filter { it.accountId == "76561197960287930" }.map { it.remoteGameId }.toSet())
        assertEquals(listOf("76561197960287930"), sync.accounts(AccountProvider.STEAM).map { it.accountId })
        // lastSyncReport lives on the companion, so it holds whatever the most recent sync in the
        // process wrote.
        assertTrue(SyncManager.lastSyncReport.value.startsWith("成功 1 个 / 失败 0 个"))
    }

    @Test
    fun dueRuleSkipsAFreshAccountAndRetriesOneThatFailed() = runBlocking {
        val sync = SyncManager(context)
        val fresh = "76561197960287931"
        val failing = "76561197960287932"
        platforms.steam[fresh] = key to listOf(PlatformStandIn.Game("620", "Portal 2", 600))
        platforms.steam[failing] = "another-key-0123456789ABCDEF" to listOf(PlatformStandIn.Game("400", "Portal", 90))
        // Credentials are written straight into the store rather than through connect, so neither
        // account has been synced yet.
        listOf(fresh, failing).forEach { id ->
            sync.credentials.put(AccountProvider.STEAM, id, mapOf("apiKey" to key, "steamId" to id, "label" to id))
        }
        // Records fresh as last synced a minute ago, under "last." plus its status key. This must
        // happen before syncDue for fresh to count as not due.
        sync.prefs.edit().putLong("last." + sync.statusKey(AccountProvider.STEAM, fresh), System.currentTimeMillis() - 60_000L).apply()

        val first = sync.syncDue()
        // The report starts with the counts line, and each failure follows on its own line as
        // "Steam · id：" plus the error.
        assertEquals("成功 0 个 / 失败 1 个", first.first())
        assertTrue(first[1].startsWith("Steam · $failing："))
        val statuses = sync.accounts(AccountProvider.STEAM).associateBy { it.accountId }
        // fresh was skipped, so it has no attempt time at all.
        assertEquals(0L, statuses.getValue(fresh).lastAttempt)
        assertTrue(statuses.getValue(failing).error.isNotBlank())

        // Once the platform accepts the key, the failed account is due again and succeeds.
        platforms.steam[failing] = key to listOf(PlatformStandIn.Game("400", "Portal", 90))
        // fresh is still within its interval, so only the previously failing account runs and
        // succeeds.
        assertEquals("成功 1 个 / 失败 0 个", sync.syncDue().first())
        assertEquals("", sync.accounts(AccountProvider.STEAM).first { it.accountId == failing }.error)
        // Both are now within the interval, so nothing runs and the report stays empty.
        assertEquals(emptyList<String>(), sync.syncDue())
    }

    @Test
    fun playStationConnectsWithTheNpssoOfTheNamedAccountOnly() = runBlocking {
        val npsso = "AbCdEfGhIjKlMnOpQrStUvWxYz0123456789abcdefghijklmnopqrstuvwxyzAB"
        platforms.playStation[npsso] = Triple("1234567890", "Player_One", listOf(PlatformStandIn.Game("PPSA01234_00", "Astro", 150, "ps5_native_game")))
        val sync = SyncManager(context)
        // connect throws when the login's Online ID differs from the one given, and no account is
        // stored.
        val refused = runCatching { sync.connect(AccountProvider.PLAYSTATION, npsso, "someone_else", false) }.exceptionOrNull()
        assertEquals("网页登录账号与填写的 Online ID 不一致，请使用同一个 PSN 账号登录", refused?.message)
        assertEquals(emptyList<String>(), sync.accounts(AccountProvider.PLAYSTATION).map { it.accountId })

        // The credential is passed as the JSON page body. The lowercase "player_one" is accepted,
        // and the stored label keeps the platform's spelling. 150 minutes gives 2.5 hours.
        sync.connect(AccountProvider.PLAYSTATION, """{"npsso":"$npsso"}""", "player_one", false)
        val astro = GameRepository(context).find(importedRecordId(sourceIdentityKey(AccountProvider.PLAYSTATION, "1234567890", "PPSA01234_00", "PlayStation 5")))!!
        assertEquals("Astro", astro.name)
        assertEquals(2.5, astro.hours, 0.001)
        assertEquals(listOf("Player_One"), sync.accounts(AccountProvider.PLAYSTATION).map { it.label })
    }

    @Test
    fun verifiedPlayStationTrophiesReachTheTrophySummary() = runBlocking {
        val npsso = "ZyXwVuTsRqPoNmLkJiHgFeDcBa0123456789abcdefghijklmnopqrstuvwxyzAB"
        // The first list sums to 1 + 2 + 10 + 30 = 43, the total. The second sums to 0 + 1 + 4 +
        // 20 = 25, the earned count.
        val trophies = listOf(1, 2, 10, 30) to listOf(0, 1, 4, 20)
        platforms.playStation[npsso] = Triple("2234567890", "Player_Two", listOf(PlatformStandIn.Game("PPSA05678_00", "Returnal", 600, "ps5_native_game", trophies)))
        // A blank Online ID is accepted here without the name check refusing it.
        SyncManager(context).connect(AccountProvider.PLAYSTATION, npsso, "", false)
        val repository = GameRepository(context)
        val returnal = repository.find(importedRecordId(sourceIdentityKey(AccountProvider.PLAYSTATION, "2234567890", "PPSA05678_00", "PlayStation 5")))!!
        assertEquals(25 to 43, returnal.trophiesEarned to returnal.trophiesTotal)
        // A verified list leaves no status, so the detail shows none and the summary counts it.
        assertEquals("", returnal.trophyStatus)
        // The record is copied with pendingReview false before summarising. The bars read 25
        // earned and 43 − 25 = 18 still to earn.
        assertEquals(listOf(25.0, 18.0), summarySections(listOf(returnal.copy(pendingReview = false))).single { it.title == "PS 奖杯" }.bars.map { it.value })
    }

    @Test
    fun backgroundCheckSyncsADueAccount() = runBlocking {
        val id = "76561197960287933"
        platforms.steam[id] = key to listOf(PlatformStandIn.Game("730", "Counter-Strike 2", 30))
        val sync = SyncManager(context)
        sync.credentials.put(AccountProvider.STEAM, id, mapOf("apiKey" to key, "steamId" to id, "label" to id))
        // SyncWorker runs directly. The account has never synced, so it is due and its lastSync
        // becomes non-zero.
        assertEquals(ListenableWorker.Result.success(), TestListenableWorkerBuilder<SyncWorker>(context).build().doWork())
        assertTrue(sync.accounts(AccountProvider.STEAM).single { it.accountId == id }.lastSync > 0L)
    }

    @Test
    fun steamSyncUpgradesAnOldCommunityCoverOnlyWhileItsFramingIsUntouched() = runBlocking {
        val id = "76561197960287934"
        platforms.steam[id] = key to listOf(PlatformStandIn.Game("620", "Portal 2", 600), PlatformStandIn.Game("400", "Portal", 90))
        val sync = SyncManager(context)
        sync.connect(AccountProvider.STEAM, key, id, false)
        val repository = GameRepository(context)
        val portal2 = repository.find(importedRecordId(sourceIdentityKey(AccountProvider.STEAM, id, "620", "Steam")))!!
        val portal = repository.find(importedRecordId(sourceIdentityKey(AccountProvider.STEAM, id, "400", "Steam")))!!
        // Records from an older sync still hold the community icon as their cover; one was reframed.
        val oldCover = "https://media.steampowered.com/steamcommunity/public/images/apps/%s/icon.jpg"
        repository.updateCachedCover(portal2.copy(cover = oldCover.format("620")))
        // Portal gets coverScale 140, marking it as reframed, so the retry must keep its old icon.
        // Portal 2 keeps the default framing and is upgraded.
        repository.updateCachedCover(portal.copy(cover = oldCover.format("400"), coverScale = 140))

        // retry syncs this one account straight away, whatever the interval.
        sync.retry(AccountProvider.STEAM, id)
        assertEquals("https://cdn.cloudflare.steamstatic.com/steam/apps/620/library_600x900_2x.jpg", repository.find(portal2.id)!!.cover)
        assertEquals(oldCover.format("400"), repository.find(portal.id)!!.cover)
    }

    @Test
    fun aSourceWhoseRecordIsGoneStopsTheSyncWithItsOwnMessage() = runBlocking {
        val id = "76561197960287935"
        platforms.steam[id] = key to listOf(PlatformStandIn.Game("620", "Portal 2", 600))
        val sync = SyncManager(context)
        sync.credentials.put(AccountProvider.STEAM, id, mapOf("apiKey" to key, "steamId" to id, "label" to id))
        val repository = GameRepository(context)
        // Adds a source whose record id "missing" has no record, directly through the DAO.
        repository.dao.upsertSource(
            GameSource("orphan", "missing", AccountProvider.STEAM, id, id, "620", "Portal 2", "Steam", 10.0),
        )

        // retry rethrows the failure. The same message is stored as the account error and appears
        // in the report after "同步失败：".
        val failure = runCatching { sync.retry(AccountProvider.STEAM, id) }.exceptionOrNull()
        val message = "同步来源引用的游戏记录不存在；本次同步已取消，本地资料未更改"
        assertEquals(message, failure?.message)
        assertEquals(message, sync.accounts(AccountProvider.STEAM).single().error)
        assertEquals("同步失败：$message", SyncManager.lastSyncReport.value)
        // The Portal 2 record was never created, so the aborted sync left the records unchanged.
        assertEquals(null, repository.find(importedRecordId(sourceIdentityKey(AccountProvider.STEAM, id, "620", "Steam"))))
    }
}
