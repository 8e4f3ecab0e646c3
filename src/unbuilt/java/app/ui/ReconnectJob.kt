/*
 * Moves the given ScrollController to the top through ScrollController.scrollToTop.
 */
package app.ui

import scrolling.ScrollController

suspend fun reconnectJob(repository: ScrollController) {
    ScrollController.scrollToTop(repository)
}
