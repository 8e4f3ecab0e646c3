/*
 * Mutable holder pairing a label with a long timestamp, with no logic.
 */
package app.mirilio;

public final class CacheStamp {
   public String label;
   public long timestamp;
}
