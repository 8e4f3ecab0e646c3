/*
 * Holds one rectangle as float x and y coordinates with a width and height.
 */
package com.calvolin.gamenotes.countdown

data class FaceRect(val x: Float, val y: Float, val width: Float, val height: Float)
