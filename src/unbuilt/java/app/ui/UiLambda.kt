/*
 * The kind fixed at construction chooses one branch. Each branch casts the argument to the type
 * that kind expects and returns a label, key, built object, toggled style copy or Unit. An
 * argument of the wrong type throws ClassCastException.
 */
package app.ui

import android.view.View
import app.sync2.EditionType
import app.sync2.FilterKind
import app.sync2.GameRecord
import app.sync2.LabeledOption
import app.sync2.MediaKind
import app.sync2.PlatformSelectionDraft
import app.sync2.ReviewStyle
import app.sync2.ScopeType
import app.mirilio.MiriLioGame
import app.sync3.PsBrowserLoginProgress

/** Shared single-argument callback whose behaviour is selected by [kind]. */
class UiLambda(val kind: Int) : (Any?) -> Any? {
    override fun invoke(value: Any?): Any? = when (kind) {
        0 -> (value as EditionType).label
        1 -> value as String
        2 -> value as String
        // Steps f and h by canvasWidthPx from 0 up to and including the d and b extents of
        // scope.c(), calling g0.d_2.O once per step. With an extent of 100 and a step of 30, the
        // calls fall at 0, 30, 60 and 90. The branch yields Unit.
        3 -> {
            val scope = value as g0.d_2
            val canvasWidthPx = scope.H(30)
            var f = 0f
            while (f <= d0.f_2.d(scope.c())) {
                g0.d_2.O(
                    scope, graphics.K_2.c(620703379), O1.f_2.g(f, 0f),
                    O1.f_2.g(f, d0.f_2.b(scope.c())), 1f, 0, 496,
                )
                f += canvasWidthPx
            }
            var h = 0f
            while (h <= d0.f_2.b(scope.c())) {
                g0.d_2.O(
                    scope, graphics.K_2.c(620703379), O1.f_2.g(0f, h),
                    O1.f_2.g(d0.f_2.d(scope.c()), h), 1f, 0, 496,
                )
                h += canvasWidthPx
            }
        }
        4 -> Unit
        5 -> Unit
        6 -> "game:${(value as GameRecord).id}"
        7 -> (value as ScopeType).label
        // A blank or whitespace-only string maps to a fixed placeholder, while a non-blank string
        // like "abc" passes through unchanged.
        8 -> (value as String).takeUnless { it.isBlank() } ?: "未填写"
        9 -> (value as String).takeUnless { it.isBlank() } ?: "未指定平台"
        // Appends a space and a fixed suffix, so "5" becomes "5 年".
        10 -> "${value as String} 年"
        11 -> value as String
        12 -> (value as GameRecord).id
        // Ignores the game's contents: every game gets the same key.
        13 -> (value as MiriLioGame).let { "catalog-game" }
        14 -> Unit
        15 -> {
            (value as D0.k_2).c(D0.t_2.h, Unit)
            Unit
        }
        16 -> {
            (value as D0.k_2).c(D0.t_2.h, Unit)
            Unit
        }
        17 -> (value as FilterKind).label
        18 -> (value as MediaKind).label
        19 -> (value as GameRecord).id
        // Returns the parent only when it is itself a View, otherwise null.
        20 -> (value as View).parent as? View
        // Needs at least three elements, a String followed by two Booleans; a shorter list throws.
        21 -> (value as List<*>).let { row ->
            PsBrowserLoginProgress(row[0] as String, row[1] as Boolean, row[2] as Boolean)
        }
        22 -> (value as LabeledOption).let { row -> "${row.label} · ${row.name}" }
        // Both branches hand raw and a generated serializer to w3.c_2.d.b; branch 24 wraps its
        // ReviewDraftSnapshot result in a RichTextController.
        23 -> (value as String).let { raw ->
            w3.c_2.d.b(raw, s3.a_2.d(PlatformSelectionDraft.serializer()))
        }
        24 -> (value as String).let { raw ->
            RichTextController(w3.c_2.d.b(raw, ReviewDraftSnapshot.serializer()))
        }
        // Each of branches 25 to 28 flips one flag on a copy and leaves the input style untouched,
        // so applying the same kind twice restores the flag.
        25 -> (value as ReviewStyle).let { style -> style.copy(bold = !style.bold) }
        26 -> (value as ReviewStyle).let { style -> style.copy(italic = !style.italic) }
        27 -> (value as ReviewStyle).let { style -> style.copy(underline = !style.underline) }
        28 -> (value as ReviewStyle).let { style ->
            style.copy(strikethrough = !style.strikethrough)
        }
        else -> ReviewStyle()
    }
}
