/*
 * Gives out the single shared MiriLioEvidenceSerializer instance for MiriLioEvidence.
 */
package app.mirilio;

public final class MiriLioEvidenceCompanion {
    public final r3.a_2 serializer() {
        return MiriLioEvidenceSerializer.INSTANCE;
    }
}
