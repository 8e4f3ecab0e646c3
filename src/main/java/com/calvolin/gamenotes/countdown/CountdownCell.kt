/*
 * Pairs an integer index with a FaceRect; equality compares both values.
 */
package com.calvolin.gamenotes.countdown

data class CountdownCell(val index: Int, val rect: FaceRect)
