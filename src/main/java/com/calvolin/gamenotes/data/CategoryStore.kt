/*
 * Keeps two JSON string arrays in private SharedPreferences: the saved category names and a set of
 * removed keys. Both are compared through identityName. A removed key hides any matching name in
 * load and save, and stays hidden until allowExplicitAdd lifts it. markRemoved updates both arrays
 * together.
 */
package com.calvolin.gamenotes.data

import android.content.Context
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.serializer

/** 保存用户维护的游戏分类列表。 */
class CategoryStore(context: Context) {
    private val prefs = context.getSharedPreferences("game-categories", Context.MODE_PRIVATE)

    /**
     * If the "removed" entry is missing or fails to decode, this gives an empty set instead of
     * throwing. Stored entries are passed through identityName again when read.
     */
    fun removedKeys(): Set<String> = runCatching {
        metadataJson.decodeFromString(ListSerializer(String.serializer()), prefs.getString("removed", "[]")!!)
    }.getOrDefault(emptyList()).map(::identityName).toSet()

    fun isRemoved(value: String) = identityName(value) in removedKeys()

    fun load(): List<String> {
        val saved = runCatching {
            metadataJson.decodeFromString(ListSerializer(String.serializer()), prefs.getString("names", "[]")!!)
        }.getOrDefault(emptyList())
        // isRemoved re-reads and decodes the removed set once for each saved name.
        return saved.filterNot(::isRemoved)
    }

    fun save(values: List<String>) {
        val removed = removedKeys()
        prefs.edit()
            .putString(
                "names",
                metadataJson.encodeToString(
                    ListSerializer(String.serializer()),
                    values.map(String::trim).filter(String::isNotBlank).distinctBy(::identityName)
                        .filterNot { identityName(it) in removed }
                )
            )
            .apply()
    }

    fun markRemoved(values: Collection<String>) {
        val removed = removedKeys() + values.map(::identityName).filter(String::isNotBlank)
        val remaining = load().filterNot { identityName(it) in removed }
        // Both keys are written in one commit so names and removals cannot drift apart, and commit
        // reports whether the write succeeded.
        val saved = prefs.edit()
            .putString(
                "removed",
                metadataJson.encodeToString(ListSerializer(String.serializer()), removed.sorted())
            )
            .putString("names", metadataJson.encodeToString(ListSerializer(String.serializer()), remaining))
            .commit()
        // A failed commit surfaces here as IllegalStateException.
        check(saved) { "无法保存已删除的游戏类型" }
    }

    fun allowExplicitAdd(value: String) {
        // Only the tombstone for this value is removed; the name itself is not added to the list
        // here.
        val removed = removedKeys() - identityName(value)
        prefs.edit()
            .putString(
                "removed",
                metadataJson.encodeToString(ListSerializer(String.serializer()), removed.sorted())
            )
            .apply()
    }
}
