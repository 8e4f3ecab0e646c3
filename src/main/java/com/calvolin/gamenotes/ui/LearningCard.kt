/*
 * Holds a card's id, title, and description, compared by value.
 */
package com.calvolin.gamenotes.ui

data class LearningCard(val id: String, val title: String, val description: String)
