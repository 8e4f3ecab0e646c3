/*
 * Gives an export detail's height as the label height, 7 pixels of gap, and the value height.
 */
package com.calvolin.gamenotes.ui

import android.text.StaticLayout

internal data class ExportDetail(val label: StaticLayout, val value: StaticLayout) {
    val height: Int get() = label.height + 7 + value.height
}
