/*
 * Suspends until the shared sync manager's locked refill call returns.
 */
package app.xbox

suspend fun awaitStartup() {
    XboxSyncManager.shared.refillLocked()
}
