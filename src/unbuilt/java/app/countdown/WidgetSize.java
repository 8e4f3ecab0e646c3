/*
 * Three widget size classes: small, medium and large.
 */
package app.countdown;

public enum WidgetSize {
   SMALL,
   MEDIUM,
   LARGE;

   private WidgetSize() {
   }
}
