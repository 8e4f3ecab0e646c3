/*
 * Serializable record linking a xuid and a titleId to two lists of strings, earnedOn and
 * availableOn. ReviewDocument-style decoding applies: XboxAchievementPlatformEvidenceSerializer
 * calls the constructor after reading, and the constructor insists on xuid and titleId and puts an
 * empty list in place of either list element that was absent.
 */
package app.sync2;

import app.collect.ComposeNodeHelper;
import app.input.StringFormat;
import java.util.List;
import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.StringSerializer;

public final /* data */ class XboxAchievementPlatformEvidence {
    public static final XboxAchievementPlatformEvidenceCompanion Companion = new XboxAchievementPlatformEvidenceCompanion();
    public static final KSerializer[] serializers;
    public final List availableOn;
    public final List earnedOn;
    public final String titleId;
    public final String xuid;

    static {
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        // Slots 0 and 1 stay null because xuid and titleId are encoded directly as strings; slots
        // 2 and 3 hold the element serializers for earnedOn and availableOn, both built around
        // StringSerializer.
        serializers = new KSerializer[]{null, null, new v3.c_2(stringSerializer, 0), new v3.c_2(stringSerializer, 0)};
    }

    public XboxAchievementPlatformEvidence(int seen, String xuid, String titleId, List earnedOn, List availableOn) {
        // seen must have bits 1 (xuid) and 2 (titleId); bits 4 and 8 mark the optional lists. Seen
        // 3 gives two empty lists, while seen 13 lacks titleId and throws.
        if (3 != (seen & 3)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 3, XboxAchievementPlatformEvidenceSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.xuid = xuid;
        this.titleId = titleId;
        EmptyList emptyList = EmptyList.INSTANCE;
        if ((seen & 4) == 0) {
            this.earnedOn = emptyList;
        } else {
            this.earnedOn = earnedOn;
        }
        if ((seen & 8) == 0) {
            this.availableOn = emptyList;
        } else {
            this.availableOn = availableOn;
        }
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof XboxAchievementPlatformEvidence)) {
            return false;
        }
        XboxAchievementPlatformEvidence xboxAchievementPlatformEvidence = (XboxAchievementPlatformEvidence) obj;
        return Intrinsics.areEqual(this.xuid, xboxAchievementPlatformEvidence.xuid) && Intrinsics.areEqual(this.titleId, xboxAchievementPlatformEvidence.titleId) && Intrinsics.areEqual(this.earnedOn, xboxAchievementPlatformEvidence.earnedOn) && Intrinsics.areEqual(this.availableOn, xboxAchievementPlatformEvidence.availableOn);
    }

    public final int hashCode() {
        // Uses the same four fields as equals, so equal records hash equal.
        return this.availableOn.hashCode() + ComposeNodeHelper.hashList(this.earnedOn, StringFormat.hashString(this.xuid.hashCode() * 31, 31, this.titleId), 31);
    }

    public final String toString() {
        return "XboxAchievementPlatformEvidence(xuid=" + this.xuid + ", titleId=" + this.titleId + ", earnedOn=" + this.earnedOn + ", availableOn=" + this.availableOn + ")";
    }
}
