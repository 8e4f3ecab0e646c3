/*
 * Four named outcomes for a change: added, removed, full, missing.
 */
package app.countdown;

public enum ChangeResult {
   ADDED,
   REMOVED,
   FULL,
   NOT_FOUND;

   private ChangeResult() {
   }
}
