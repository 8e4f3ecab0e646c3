/*
 * Marker interface with no members, shared by event types such as PublishedState.
 */
package app.sync2;

public interface SyncEvent {
}
