/*
 * Inside one runInTransaction call on store.database, marks the game's calendar day according to
 * store.calendarEmphasis and records one chooseEmphasis row per entry in store.emphasis.
 */
package app.ui

private suspend fun RunRequestJob(
    store: CountdownRepository,
    game: CountdownGame
) {
    runInTransaction(store.database) { db ->
        with(db.calendarDayQueries) {
            when (store.calendarEmphasis) {
                CalendarEmphasis.SUNDAYS_ONLY -> markSunday(game.signature)
                CalendarEmphasis.CHOSEN_DATE -> markDate(game.stamp, game.signature)
            }
        }
        with(db.routeMetricQueries) {
            store.emphasis.forEach { key ->
                chooseEmphasis(game.signature, key.label)
            }
        }
    }
}
