/*
 * Calls signOut(false) on the watcher if present, then on every observer in order.
 */
package app.xbox

suspend fun notifyEntries(
    watcher: XboxAuthManager?,
    observers: List<XboxAuthManager>
) {
    watcher?.signOut(false)
    observers.forEach { it.signOut(false) }
}
