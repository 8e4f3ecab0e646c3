/*
 * Names the three selection modes used for batch actions: EDIT, HIDE and HIDDEN.
 */
package com.calvolin.gamenotes.ui

internal enum class BatchSelectionMode { EDIT, HIDE, HIDDEN }
