/*
 * Defines two theme choices, FROSTED and NEON, with no other data.
 */
package com.calvolin.gamenotes.data

enum class AppTheme { FROSTED, NEON }
