/*
 * Sends a game fetch to the fetcher for the given provider and returns the record/source pairs it
 * builds. For Nintendo, the daily notice and the daily play list come back through callbacks.
 * These write into the caller's Ref holders, so the caller reads them after this returns.
 */
package com.calvolin.gamenotes.sync

import com.calvolin.gamenotes.data.AccountProvider
import com.calvolin.gamenotes.data.GameRecord
import com.calvolin.gamenotes.data.GameSource
import com.calvolin.gamenotes.data.NintendoDailyPlay
import kotlin.jvm.internal.Ref

suspend fun SyncManager.gamesFor(
    provider: AccountProvider,
    accountId: String,
    valid: () -> Boolean,
    dailyNotice: Ref.ObjectRef<String?>,
    daily: Ref.ObjectRef<List<NintendoDailyPlay>?>,
): List<Pair<GameRecord, GameSource>> = when (provider) {
    // Steam uses neither valid nor the Ref holders.
    AccountProvider.STEAM -> fetchSteam(accountId)
    AccountProvider.NINTENDO -> fetchNintendo(
        accountId,
        { dailyNotice.element = it },
        { daily.element = it },
    )
    // Only PlayStation receives valid, so its fetch can check the session while it runs.
    AccountProvider.PLAYSTATION -> fetchPlayStation(accountId, valid)
}
