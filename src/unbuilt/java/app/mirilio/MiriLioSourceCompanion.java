/*
 * Exposes the shared MiriLioSourceSerializer instance as MiriLioSource's serializer.
 */
package app.mirilio;

public final class MiriLioSourceCompanion {

    public final r3.a_2 serializer() {
        return MiriLioSourceSerializer.INSTANCE;
    }
}
