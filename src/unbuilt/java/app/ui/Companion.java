/*
 * Returns ReviewDraftSnapshotSerializer.INSTANCE, the same object on every call.
 */
package app.ui;

public final class Companion {
    public final r3.a_2 serializer() {
        return ReviewDraftSnapshotSerializer.INSTANCE;
    }
}
