/*
 * Passes every field straight to repository.addCountdown and returns its result without any
 * conversion.
 */
package app.ui

import app.countdown.CountdownRepository

suspend fun NoteUpdateJob(repository: CountdownRepository, id: String, title: String, body: String, tag: String, color: String, date: String): Any? {
    return repository.addCountdown(id, title, body, tag, color, date)
}
