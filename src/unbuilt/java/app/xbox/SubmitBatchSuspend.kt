/*
 * Fetches user stats for all batch title ids in one call, reading the shared map reference at call
 * time.
 */
package app.xbox

import kotlin.jvm.internal.Ref

suspend fun submitBatch(
    client: XboxClient,
    account: String,
    titles: List<XboxHistoryTitle>,
    page: Ref.ObjectRef<Map<String, String>>,
    input: Long
): Any? =
    client.fetchUserStats(
        account,
        titles.map { it.id },
        page.element,
        input
    )
