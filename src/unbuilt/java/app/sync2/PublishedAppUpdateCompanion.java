/*
 * Hands out the PublishedAppUpdateSerializer singleton as the serializer for PublishedAppUpdate.
 */
package app.sync2;

public final class PublishedAppUpdateCompanion {
    public final r3.a_2 serializer() {
        return PublishedAppUpdateSerializer.INSTANCE;
    }
}
