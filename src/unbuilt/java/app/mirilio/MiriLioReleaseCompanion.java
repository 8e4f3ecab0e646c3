package app.mirilio;

/**
 * Exposes the single shared serializer instance used for every MiriLioRelease value.
 */
public final class MiriLioReleaseCompanion {
   public final r3.a_2 serializer() {
      return MiriLioReleaseSerializer.INSTANCE;
   }
}
