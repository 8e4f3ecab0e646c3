/*
 * Enumerates three outcomes that adding a countdown can report.
 */
package com.calvolin.gamenotes.countdown

enum class CountdownAddResult { ADDED, DUPLICATE, FULL }
