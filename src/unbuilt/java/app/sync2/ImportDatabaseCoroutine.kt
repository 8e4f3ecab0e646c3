/*
 * Validates the backup, then merges it into database inside z_2.f.
 */
package app.sync2

import t1.z_2

internal suspend fun GameRepository.importDatabase(
    backup: SyncEnvelope,
    replace: Boolean,
) {
    backup.validateBackup()
    z_2.f(database) {
        sourceSyncMerge(backup,replace)
    }
}
