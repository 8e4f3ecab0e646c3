/*
 * Moves the given ScrollController back to the top through ScrollController.scrollToTop.
 */
package app.ui

import scrolling.ScrollController

suspend fun connectJob(repository: ScrollController) {
    ScrollController.scrollToTop(repository)
}
