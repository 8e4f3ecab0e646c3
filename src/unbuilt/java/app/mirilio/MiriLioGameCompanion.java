package app.mirilio;

/**
 * Exposes the single MiriLioGameSerializer instance through serializer().
 */
public final class MiriLioGameCompanion {
    public final r3.a_2 serializer() {
        return MiriLioGameSerializer.INSTANCE;
    }
}
