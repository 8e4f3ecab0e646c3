/*
 * Hands out the single shared GamePurchaseSerializer instance for encoding and decoding purchases.
 */
package app.sync2;

public final class GamePurchaseCompanion {
    public final r3.a_2 serializer() {
        return GamePurchaseSerializer.INSTANCE;
    }
}
