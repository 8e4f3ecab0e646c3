/*
 * Five text styling kinds; their ordinals follow declaration order.
 */
package app.ui;

public enum TextAttribute {
    SIZE,
    BOLD,
    ITALIC,
    UNDERLINE,
    STRIKE
}
