/*
 * Enumerates three outcomes, ADDED, DUPLICATE and FULL, for a cell insertion.
 */
package app.countdown;

public enum CellInsertResult {
    ADDED,
    DUPLICATE,
    FULL
}
