/*
 * Names the three batch edit operations, add, remove and replace, each with a display label.
 */
package com.calvolin.gamenotes.ui

internal enum class BatchMode(val label: String) {
    ADD("添加"),
    REMOVE("移除"),
    REPLACE("替换")
}
