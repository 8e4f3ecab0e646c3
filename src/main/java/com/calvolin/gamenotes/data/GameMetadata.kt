/*
 * Converts the categories and purchases stored as JSON text on GameRecord to lists and back. It
 * maps each purchase's media and platform to display badges and validates entered purchase
 * amounts. Decoding is lenient: unknown keys are ignored, and unreadable JSON yields an empty list
 * instead of an error.
 */
package com.calvolin.gamenotes.data

import java.math.BigDecimal
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.json.Json

/**
 * Malformed or empty JSON falls back to an empty list through runCatching.
 */
fun gameCategories(record: GameRecord): List<String> = runCatching {
    metadataJson.decodeFromString(
        ListSerializer(String.serializer()),
        record.categoriesJson,
    )
}.getOrDefault(emptyList())

fun gamePurchases(record: GameRecord): List<GamePurchase> = runCatching {
    metadataJson.decodeFromString(
        ListSerializer(GamePurchase.serializer()),
        record.purchasesJson,
    )
}.getOrDefault(emptyList())

/**
 * A purchase with a blank platform borrows the record's completionPlatform, and the label is
 * normalised before matching. UNSET adds no badge, and distinct() keeps one badge of each kind.
 */
fun purchaseBadges(record: GameRecord): List<PurchaseBadge> = buildList {
    gamePurchases(record).forEach { purchase ->
        val label = canonicalGamePlatform(
            purchase.platform.ifBlank { record.completionPlatform },
        )
        when (purchase.media) {
            PurchaseMedia.UNSET -> Unit
            PurchaseMedia.DOWNLOAD -> add(PurchaseBadge.DOWNLOAD)
            PurchaseMedia.KEY_CARD -> add(PurchaseBadge.KEY_CARD)
            PurchaseMedia.DISC -> add(
                if (label == "WiiU") PurchaseBadge.WII_U_PHYSICAL
                else PurchaseBadge.DISC,
            )
            PurchaseMedia.OTHER_PHYSICAL -> add(
                if (label == "WiiU") PurchaseBadge.WII_U_PHYSICAL
                else PurchaseBadge.OTHER_CARD,
            )
            // WiiU is checked first. Nintendo handheld and console labels give NINTENDO_CARD, and
            // PlayStation, PS3 to PS5 or Xbox labels give DISC; for example "PS5" → DISC.
            PurchaseMedia.CARD -> add(
                when {
                    label == "WiiU" -> PurchaseBadge.WII_U_PHYSICAL
                    label in setOf("Nintendo Switch", "Nintendo Switch 2", "3DS") ||
                        label.equals("NS1", ignoreCase = true) ->
                        PurchaseBadge.NINTENDO_CARD
                    label.startsWith("PlayStation", ignoreCase = true) ||
                        label.matches(Regex("PS[345].*", RegexOption.IGNORE_CASE)) ||
                        label.startsWith("Xbox", ignoreCase = true) ->
                        PurchaseBadge.DISC
                    else -> PurchaseBadge.OTHER_CARD
                },
            )
        }
    }
}.distinct()

/**
 * Trims each value and drops blanks. Values with the same identityName keep only the first one.
 */
fun GameRecord.withCategories(values: List<String>): GameRecord = copy(
    categoriesJson = metadataJson.encodeToString(
        ListSerializer(String.serializer()),
        values.map(String::trim)
            .filter(String::isNotBlank)
            .distinctBy(::identityName),
    ),
)

/**
 * Stored exactly as given; callers that need duplicates removed do it beforehand, as the merge
 * does.
 */
fun GameRecord.withPurchases(values: List<GamePurchase>): GameRecord = copy(
    purchasesJson = metadataJson.encodeToString(
        ListSerializer(GamePurchase.serializer()),
        values,
    ),
)

/**
 * Returns the same instance when nothing matches, so unchanged records are not re-encoded. Keys
 * are compared against identityName of each category.
 */
fun GameRecord.withoutRemovedCategories(removedKeys: Set<String>): GameRecord {
    if (removedKeys.isEmpty()) {
        return this
    }
    val current = gameCategories(this)
    val remaining = current.filterNot { category -> identityName(category) in removedKeys }
    return if (remaining.size == current.size) {
        this
    } else {
        withCategories(remaining)
    }
}

/**
 * A blank amount counts as valid, since the field is optional.
 */
fun validPurchaseAmount(value: String): Boolean {
    if (value.isBlank()) {
        return true
    }
    // Needs digits and at most two decimals: "12.5" passes, while "12.345" and ".5" fail.
    if (!value.matches(Regex("""\d+(?:\.\d{1,2})?"""))) {
        return false
    }
    return runCatching { BigDecimal(value) }.isSuccess
}

/**
 * Shared decoder that ignores unknown keys, so extra fields in stored JSON do not make decoding
 * fail.
 */
internal val metadataJson = Json { ignoreUnknownKeys = true }
