/*
 * Fetches user stats for one title as a one-element id list, reading the shared map reference when
 * called.
 */
package app.xbox

import kotlin.jvm.internal.Ref

suspend fun submitUpdate(
    client: XboxClient,
    account: String,
    query: XboxHistoryTitle,
    page: Ref.ObjectRef<Map<String, String>>,
    input: Long
): Any? =
    client.fetchUserStats(
        account,
        listOf(query.id),
        page.element,
        input
    )
