/*
 * Visits each stored account on every selected platform (all platforms when filter is null) and
 * decides whether to call owner.syncAccount for it. Those decisions use preference entries keyed
 * by the provider key. Success details and formatted failure lines are collected and placed after
 * a summary line. That list is returned and also published to statusMessage.
 */
package app.sync3

import app.common.AppHelpers
import app.sync2.Platform
import app.util.AppUtils
import java.util.concurrent.CancellationException

class SyncAllAccounts(
    private val filter: Platform?,
    private val owner: GameRepository,
    private val force: Boolean,
) {
    suspend fun run(): List<String> {
        val successes = mutableListOf<AccountReadResult>()
        val failures = mutableListOf<String>()
        val platforms = Platform.entries.filter { filter == null || it == filter }
        // The total counts every stored account, including ones skipped below, so the progress
        // text covers all visited accounts.
        val count = platforms.sumOf { owner.tokenStore.accountIds(it).size }
        var index = 0

        platforms.forEach { source ->
            owner.tokenStore.accountIds(source).forEach { accountId ->
                GameRepository.lastError.value = "账号 ${++index} / $count"
                if (!owner.hasCredential(source, accountId)) {
                    return@forEach
                }

                // Unless forced, an Xbox account with a pending prompt for the same accountId is
                // skipped.
                val xboxPending = source == Platform.XBOX &&
                    !force &&
                    owner.syncEngine.pendingPrompts.value.any { it.accountId == accountId }
                if (xboxPending) {
                    return@forEach
                }

                val key = GameRepository.buildProviderKey(source, accountId)
                val completionTimestamp = owner.prefs.getLong("last.$key", 0L)
                val needsContinuation = source == Platform.XBOX &&
                    owner.prefs.getBoolean("continuation.$key", false)
                // A stored non-blank error marked non-retryable skips the account unless forced.
                // An absent retryable flag counts as retryable.
                if (
                    !force &&
                    owner.prefs.getString("error.$key", "")?.isNotBlank() == true &&
                    !owner.prefs.getBoolean("retryable.$key", true)
                ) {
                    return@forEach
                }

                val now = System.currentTimeMillis()
                val attemptTimestamp = owner.prefs.getLong("attempt.$key", 0L)
                // These are millisecond intervals: 6 hours for Xbox and 12 hours for other
                // platforms.
                val minimumInterval = if (source == Platform.XBOX) {
                    21_600_000L
                } else {
                    43_200_000L
                }
                // A partial run or a stored error makes the account due regardless of the
                // interval. A timestamp later than now is also treated as due. Example: an Xbox
                // account completed cleanly 2 hours ago gives 7,200,000 < 21,600,000, so it is
                // skipped.
                val hasError = owner.prefs.getBoolean("partial.$key", false) ||
                    owner.prefs.getString("error.$key", "")?.isNotBlank() == true
                // Unless forced, skip accounts attempted within the last five minutes and
                // cleanly completed accounts whose refresh interval has not yet passed.
                if (
                    force ||
                    (
                        (
                            attemptTimestamp <= 0L ||
                                now < attemptTimestamp ||
                                now - attemptTimestamp >= 5 * 60 * 1000L
                            ) &&
                            (
                                hasError ||
                                    needsContinuation ||
                                    completionTimestamp <= 0L ||
                                    now < completionTimestamp ||
                                    now - completionTimestamp >= minimumInterval
                                )
                        )
                ) {
                    // Cancellation is rethrown and aborts the whole loop. Any other exception
                    // becomes a failure line, and the remaining accounts still run.
                    val result = try {
                        Result.success(
                            owner.syncAccount(
                                source = source,
                                targetAccountId = accountId,
                                forced = force,
                            )
                        )
                    } catch (stopped: CancellationException) {
                        throw stopped
                    } catch (error: Exception) {
                        Result.failure(error)
                    }
                    result
                        .onSuccess { successes += it }
                        .onFailure { error ->
                            failures += "${source.displayName} · ${owner.getProviderLabel(source, accountId)}：${AppHelpers.formatErrorMessage(error)}"
                        }
                }
            }
        }

        val summary = AppUtils.summarizeResults(failures.size, successes)
        // When no account was attempted, the result is empty and statusMessage is left unchanged.
        val allMessages = if (successes.isEmpty() && failures.isEmpty()) {
            emptyList()
        } else {
            (listOf(summary) + successes.map { it.detail } + failures).also {
                GameRepository.statusMessage.value = it.joinToString("\n")
            }
        }
        return allMessages
    }
}
