/*
 * Calls scrollTo(0, 0) on the given ScrollController and suspends until it returns.
 */
package app.ui

import scrolling.ScrollController

suspend fun warmupJob(repository: ScrollController) {
    repository.scrollTo(0, 0)
}
