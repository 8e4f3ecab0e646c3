/*
 * Gives out the single shared MiriLioEntrySerializer instance for MiriLioEntry.
 */
package app.mirilio;

public final class MiriLioEntryCompanion {
    public final r3.a_2 serializer() {
        return MiriLioEntrySerializer.INSTANCE;
    }
}
