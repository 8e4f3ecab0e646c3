package app.mirilio;

/**
 * Exposes the single MiriLioGroupSerializer instance through serializer().
 */
public final class MiriLioGroupCompanion {
    public final r3.a_2 serializer() {
        return MiriLioGroupSerializer.INSTANCE;
    }
}
