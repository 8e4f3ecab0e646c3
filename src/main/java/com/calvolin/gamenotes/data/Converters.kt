/*
 * Room converters that store id lists as JSON arrays, status sets as comma-joined enum names, and
 * the provider and edition as enum names. The readers skip or replace unknown names instead of
 * failing.
 */
package com.calvolin.gamenotes.data

import androidx.room.TypeConverter
import org.json.JSONArray

class Converters {
    @TypeConverter
    fun idsToString(value: List<String>): String = JSONArray(value).toString()

    @TypeConverter
    fun stringToIds(value: String): List<String> = JSONArray(value).let { json ->
        (0 until json.length()).map { json.getString(it) }
    }

    @TypeConverter
    fun statusesToString(value: Set<PlayStatus>): String = value.joinToString(",") { it.name }

    /**
     * An empty set is saved as "", which splits to [""]; valueOf rejects that, so it reads back as
     * an empty set.
     */
    @TypeConverter
    fun stringToStatuses(value: String): Set<PlayStatus> =
        value.split(',').mapNotNull { runCatching { PlayStatus.valueOf(it) }.getOrNull() }.toSet()

    @TypeConverter
    fun providerToString(value: AccountProvider?): String? = value?.name

    @TypeConverter
    fun stringToProvider(value: String?): AccountProvider? =
        value?.let { runCatching { AccountProvider.valueOf(it) }.getOrNull() }

    @TypeConverter
    fun editionToString(value: EditionType): String = value.name

    /**
     * Any unrecognised stored name maps to EditionType.UNKNOWN.
     */
    @TypeConverter
    fun stringToEdition(value: String): EditionType =
        runCatching { EditionType.valueOf(value) }.getOrDefault(EditionType.UNKNOWN)
}
