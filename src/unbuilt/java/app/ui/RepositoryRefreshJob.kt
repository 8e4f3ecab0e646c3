package app.ui

/**
 * Scrolls back to the first item.
 */
suspend fun RepositoryRefreshJob(listState: u.t_2) {
    // Both arguments are zero, moving to the very start.
    listState.j(0, 0)
}
