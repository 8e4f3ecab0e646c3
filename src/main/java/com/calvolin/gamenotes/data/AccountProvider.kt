/*
 * Lists three serializable account providers, each paired with its display label.
 */
package com.calvolin.gamenotes.data

import kotlinx.serialization.Serializable

@Serializable enum class AccountProvider(val label: String) { NINTENDO("任天堂"), PLAYSTATION("PlayStation"), STEAM("Steam") }
