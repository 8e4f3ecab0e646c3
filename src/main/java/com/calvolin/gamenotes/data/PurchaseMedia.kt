/*
 * Serializable purchase-media enum with Chinese labels, where UNSET marks a record with no media
 * chosen.
 */
package com.calvolin.gamenotes.data

import kotlinx.serialization.Serializable

@Serializable
enum class PurchaseMedia(val label: String) {
    UNSET("未设置"),
    DOWNLOAD("下载版"),
    CARD("实体卡"),
    KEY_CARD("钥匙卡"),
    DISC("光盘"),
    OTHER_PHYSICAL("其他实体版"),
}
