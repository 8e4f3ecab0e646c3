/*
 * Returns a SaveableHolder's scroll position to zero with a relative scroll.
 */
package app.ui

import app.meltebex.SaveableHolder
import motion.ScrollMotion

suspend fun delayJob(group: SaveableHolder) {
    // For example, a current position of 120 gives scrollBy(-120).
    ScrollMotion.scrollBy(group, 0 - group.position.current())
}
