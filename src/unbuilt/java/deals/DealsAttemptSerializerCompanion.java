/*
 * Exposes the single DealsAttemptSerializer instance, which is used when parsing the status file.
 */
package deals;

public final class DealsAttemptSerializerCompanion {
    public final r3.a_2 serializer() {
        return DealsAttemptSerializer.INSTANCE;
    }
}
