package app.mirilio;

/**
 * Exposes the single shared serializer instance used for every MiriLioSnapshot value.
 */
public final class MiriLioSnapshotCompanion {
   public final r3.a_2 serializer() {
      return MiriLioSnapshotSerializer.INSTANCE;
   }
}
