/*
 * Widget size classes from which countdownCells chooses cell count and insets.
 */
package com.calvolin.gamenotes.countdown

enum class CountdownSize {
    SMALL,
    MEDIUM,
    LARGE
}
