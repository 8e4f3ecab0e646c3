/*
 * Outcomes of togglePreview: added, removed, list full, or unknown game id.
 */
package com.calvolin.gamenotes.countdown

enum class CountdownToggleResult {
    ADDED,
    REMOVED,
    FULL,
    NOT_FOUND
}
