/*
 * Converts Nintendo store data into normalized values for matching: locale tags built from a
 * language and country, zero-padded dates, letter-and-digit title keys, a title-to-date map from a
 * JSON catalog array, and release metadata taken from an HTML page. Page parsing first unescapes
 * quotes, then finds the embedded serverFragment object with a string-aware brace counter and
 * passes only that slice to the JSON parser, which ignores unknown keys. Unparsable payloads give
 * an empty map, null or an empty string instead of an exception.
 */
package com.calvolin.gamenotes.sync

import java.text.Normalizer
import java.util.Locale
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.contentOrNull
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive

object NintendoApiSupport {
    private val json = Json { ignoreUnknownKeys = true }
    /**
     * Year, month and day may be separated by '.', '/' or '-', and month and day may have one
     * digit.
     */
    private val datePattern = Regex("^(\\d{4})[./-](\\d{1,2})[./-](\\d{1,2})$")

    /**
     * Example: a blank language with country "臺灣" gives base zh-Hant, whose last part has four
     * letters, so the result is zh-Hant-TW; language en_US becomes en-US and is kept because its
     * last part has two letters.
     */
    fun gentryLocale(language: String, country: String): String {
        val gentryCountry = countryCode(country)
        val requested = language.trim().replace('_', '-')
        val base = when {
            requested.isNotBlank() -> requested
            gentryCountry == "TW" || gentryCountry == "HK" -> "zh-Hant"
            else -> "en"
        }
        val hasRegion = base.split('-').lastOrNull()?.length == 2
        return when {
            hasRegion -> base
            base.uppercase(Locale.ROOT).endsWith("-$gentryCountry") -> base
            else -> "$base-$gentryCountry"
        }
    }

    fun localeCandidates(language: String, country: String): List<String> {
        return listOf("zh-TW", "zh-HK", "en-GB", "en-US", "ja-JP")
    }

    /**
     * Taiwan, Hong Kong and Japan names map to two-letter codes; any other value is returned
     * uppercased, and blank input falls back to GB.
     */
    private fun countryCode(value: String): String {
        val trimmed = value.trim()
        return when (trimmed.uppercase(Locale.ROOT)) {
            "TAIWAN", "TW", "TWN", "台湾", "臺灣", "中国台湾", "中國台灣" -> "TW"
            "HK", "HKG", "香港", "中国香港", "中國香港", "HONG KONG" -> "HK"
            "JP", "JPN", "日本", "JAPAN" -> "JP"
            else -> trimmed.uppercase(Locale.ROOT).ifBlank { "GB" }
        }
    }

    fun normalizeDate(value: String): String {
        val match = datePattern.matchEntire(value.trim()) ?: return ""
        return "%04d-%02d-%02d".format(
            Locale.ROOT,
            match.groupValues[1].toInt(),
            match.groupValues[2].toInt(),
            match.groupValues[3].toInt(),
        )
    }

    /**
     * NFKC folds full-width forms, so "ＭＡＲＩＯ Kart 8" and "Mario Kart 8" both give "mariokart8".
     */
    fun titleKey(value: String): String =
        Normalizer.normalize(value, Normalizer.Form.NFKC)
            .lowercase(Locale.ROOT)
            .filter { it.isLetterOrDigit() }

    fun parseHongKongCatalog(payload: String, preferTaiwanDate: Boolean): Map<String, String> {
        val root = runCatching { json.parseToJsonElement(payload).jsonArray }.getOrNull() ?: return emptyMap()
        val result = linkedMapOf<String, String>()
        root.forEach { element ->
            val game = element.jsonObject
            // The preferred date field is tried first, and the other is used when it is missing or
            // does not match the date pattern.
            val date = normalizeDate(
                if (preferTaiwanDate) game.text("release_date_tw") else game.text("release_date")
            ).ifBlank {
                normalizeDate(
                    if (preferTaiwanDate) game.text("release_date") else game.text("release_date_tw")
                )
            }
            // Entries without a usable date add no titles.
            if (date.isBlank()) return@forEach
            // Each title variant becomes its own key; putIfAbsent keeps the date from the first
            // entry that produced a key.
            listOf("title", "title_sc", "title_tw")
                .mapNotNull { field -> game.text(field).takeIf { it.isNotBlank() } }
                .forEach { title -> result.putIfAbsent(titleKey(title), date) }
        }
        return result
    }

    fun parseStorePage(html: String): NintendoStoreMetadata? {
        // Undoes one level of escaping so JSON embedded as a string literal in the page can be
        // parsed directly.
        val normalized = html
            .replace("\\\"", "\"")
            .replace("\\u0026", "&")
        val marker = "\"serverFragment\":"
        val markerIndex = normalized.indexOf(marker)
        if (markerIndex < 0) return null
        var start = normalized.indexOf('{', startIndex = markerIndex + marker.length)
        if (start < 0) return null
        val end = balancedObjectEnd(normalized, start)
        if (end <= start) return null
        val data = runCatching {
            json.parseToJsonElement(normalized.substring(start, end)).jsonObject
        }.getOrNull() ?: return null
        val date = normalizeDate(data.text("releaseDateOnEshop"))
        if (date.isBlank()) return null
        val softType = data.text("softType").lowercase(Locale.ROOT)
        // The result is true when flagged or when softType is trial or demo, false only when
        // isProductTrial is explicitly false and softType is present, and null otherwise.
        val trial = data.booleanValue("isProductTrial") == true || softType == "trial" || softType == "demo"
        return NintendoStoreMetadata(
            releaseDate = date,
            platformCode = data.text("labelPlatform"),
            trial = when {
                trial -> true
                data.booleanValue("isProductTrial") == false && softType.isNotBlank() -> false
                else -> null
            },
        )
    }

    // Returns the index just past the '}' that closes the object opened at [start], or -1.
    private fun balancedObjectEnd(value: String, start: Int): Int {
        // A backslash inside a string skips the next character, and braces inside strings are not
        // counted; for {"a":{}} starting at 0, depth goes 1, 2, 1, 0 and 8 is returned.
        var depth = 0
        var inString = false
        var escaped = false
        for (index in start until value.length) {
            val current = value[index]
            if (inString) {
                when {
                    escaped -> escaped = false
                    current == '\\' -> escaped = true
                    current == '"' -> inString = false
                }
            } else when (current) {
                '"' -> inString = true
                '{' -> depth += 1
                '}' -> {
                    depth -= 1
                    if (depth == 0) return index + 1
                }
            }
        }
        return -1
    }

    /**
     * Missing keys and JSON null both read as an empty string.
     */
    private fun JsonObject.text(key: String): String =
        this[key]?.jsonPrimitive?.contentOrNull.orEmpty()

    /**
     * Only the exact text true or false gives a value; anything else gives null.
     */
    private fun JsonObject.booleanValue(key: String): Boolean? =
        this[key]?.jsonPrimitive?.contentOrNull?.toBooleanStrictOrNull()
}
