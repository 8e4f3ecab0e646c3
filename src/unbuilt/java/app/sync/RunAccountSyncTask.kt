/*
 * Pairs the mergedNotes and syncer flows, passes that flow through the K1.l_2 and k3 calls, and
 * hands each emission to one RefreshAccountsTask.
 */
package app.sync

import android.app.Application
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine
import kotlin.jvm.internal.Ref

class RunAccountSyncTask(
    private val repository: EditorViewModel,
    private val application: Application
) {
    suspend fun run() {
        val settings = Ref.ObjectRef<Any?>()
        val combined = combine(repository.mergedNotes, repository.syncer) { projection, values ->
            projection to values
        }
        val upstream = K1.l_2(3, k3.o_2(k3.k_2(1), combined, null, 0))
        val refresh = RefreshAccountsTask(application, settings)
        // collectLatest cancels a refresh that is still running when a newer pair arrives, and
        // every refresh shares one settings ref.
        upstream.collectLatest { refresh(it) }
    }
}
