/*
 * Plain enum of purchase badge kinds, with no labels and no serialization.
 */
package com.calvolin.gamenotes.data

enum class PurchaseBadge {
    NINTENDO_CARD,
    KEY_CARD,
    OTHER_CARD,
    WII_U_PHYSICAL,
    DISC,
    DOWNLOAD,
}
