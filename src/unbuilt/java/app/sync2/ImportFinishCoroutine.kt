/*
 * Imports inside z_2.f and sets state.done only if the import returns.
 */
package app.sync2

import t1.z_2

internal suspend fun GameRepository.importFinish(
    state: ImportState,
    backup: SyncEnvelope,
    replace: Boolean,
) {
    z_2.f(database) {
        importDatabase(backup,replace)
    }
    state.done = true
}
