package app.mirilio;

/**
 * Exposes the single shared serializer instance used for every MiriLioPrice value.
 */
public final class PriceSerializerCompanion {
   public final r3.a_2 serializer() {
      return MiriLioPriceSerializer.INSTANCE;
   }
}
