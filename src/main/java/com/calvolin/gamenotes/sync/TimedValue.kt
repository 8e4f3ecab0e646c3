/*
 * Private generic wrapper around one value, with data-class equality and copy.
 */
package com.calvolin.gamenotes.sync

private data class TimedValue<T>(val value: T)
