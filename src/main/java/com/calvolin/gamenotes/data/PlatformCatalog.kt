/*
 * Turns free-text platform fields into canonical platform names. splitGamePlatforms breaks a field
 * on Chinese and Western separators, canonicalGamePlatform maps each alias to a fixed label, and
 * gamePlatformChoices runs a record's completion and release platforms through both. Every entry
 * of EditableGamePlatforms except "其他" is also an output of canonicalGamePlatform.
 */
package com.calvolin.gamenotes.data

val EditableGamePlatforms = listOf(
    "Nintendo Switch",
    "Nintendo Switch 2",
    "PlayStation 5",
    "PlayStation 4",
    "PC",
    "3DS",
    "WiiU",
    "手机",
    "其他",
)

fun splitGamePlatforms(value: String): List<String> {
    // Empty pieces left by adjacent or trailing separators are dropped, so "PS5、 PC," gives
    // ["PS5", "PC"].
    return value.split('、', ',', '，', '/', ';', '；')
        .map { it.trim() }
        .filter { it.isNotBlank() }
}

fun canonicalGamePlatform(platform: String): String {
    val text = platform.trim()
    // Branch order matters because "Nintendo Switch 2" also contains "Nintendo Switch", so it must
    // be tested first. Text that matches no branch is returned trimmed but otherwise unchanged.
    return when {
        text.contains("Nintendo Switch 2", ignoreCase = true) || text.equals("Switch 2", ignoreCase = true) ||
            text.equals("NS2", ignoreCase = true) -> "Nintendo Switch 2"
        text.contains("Nintendo Switch", ignoreCase = true) || text.equals("Switch", ignoreCase = true) ||
            text.equals("NS", ignoreCase = true) -> "Nintendo Switch"
        text.equals("PS5", ignoreCase = true) || text.contains("PlayStation 5", ignoreCase = true) -> "PlayStation 5"
        text.equals("PS4", ignoreCase = true) || text.contains("PlayStation 4", ignoreCase = true) -> "PlayStation 4"
        text.contains("Xbox Series", ignoreCase = true) -> "Xbox Series X|S"
        text.equals("Steam", ignoreCase = true) ||
            text.equals("Windows", ignoreCase = true) ||
            text.equals("PC", ignoreCase = true) -> "PC"
        text.contains("Nintendo 3DS", ignoreCase = true) || text.equals("3DS", ignoreCase = true) -> "3DS"
        text.contains("Wii U", ignoreCase = true) || text.equals("WiiU", ignoreCase = true) -> "WiiU"
        text.equals("Android", ignoreCase = true) || text.equals("iOS", ignoreCase = true) ||
            text.contains("手机") || text.contains("Mobile", ignoreCase = true) -> "手机"
        else -> text
    }
}

fun gamePlatformChoices(record: GameRecord): List<String> {
    // Completion-platform entries come first, and duplicates are not removed.
    val platforms = (splitGamePlatforms(record.completionPlatform) + splitGamePlatforms(record.releasePlatforms))
        .map { canonicalGamePlatform(it) }
        .filter { it.isNotBlank() }
    // A bare "PlayStation" is dropped when a specific PlayStation model is present.
    return if (platforms.any { it.startsWith("PlayStation ") }) {
        platforms.filterNot { it == "PlayStation" }
    } else {
        platforms
    }
}
