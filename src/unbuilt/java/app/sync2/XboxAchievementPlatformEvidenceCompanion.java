/*
 * Returns the shared serializer for XboxAchievementPlatformEvidence records.
 */
package app.sync2;

import kotlinx.serialization.KSerializer;

public final class XboxAchievementPlatformEvidenceCompanion {
    public final KSerializer serializer() {
        return XboxAchievementPlatformEvidenceSerializer.INSTANCE;
    }
}
