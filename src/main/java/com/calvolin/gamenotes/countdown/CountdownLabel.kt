/*
 * Holds a countdown's display value and caption, as built by countdownLabel.
 */
package com.calvolin.gamenotes.countdown

data class CountdownLabel(
    val value: String,
    val caption: String
)
