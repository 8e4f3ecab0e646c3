/*
 * Exposes the single DealsExchangeSerializer instance as this type's serializer.
 */
package deals;

public final class DealsExchangeSerializerCompanion {
    public final r3.a_2 serializer() {
        return DealsExchangeSerializer.INSTANCE;
    }
}
