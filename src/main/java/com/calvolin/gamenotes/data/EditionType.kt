/*
 * Edition kinds for a game, each with a fixed display label.
 */
package com.calvolin.gamenotes.data

import kotlinx.serialization.Serializable

@Serializable
enum class EditionType(val label: String) {
    FULL("\u6b63\u5f0f\u7248"), TRIAL("\u8bd5\u73a9\u7248"), UNKNOWN("\u672a\u786e\u8ba4")
}
