/*
 * Immutable record of an Xbox achievement snapshot: optional earned and total counts and
 * gamerscores, a required fetchedAt string, a coverage label and schemaVersion. It also holds an
 * optional serviceConfigId, optional platform evidence and a legacy flag. The mask constructor is
 * fed by XboxAchievementSummarySerializer and fills in defaults for fields the input lacked; the
 * other constructor builds a summary marked complete. getCompletionRatio() turns the counts into a
 * fraction only for complete coverage, and equals, hashCode and toString cover all ten fields.
 */
package app.sync2;

public final class XboxAchievementSummary {

    public static final XboxAchievementSummaryCompanion Companion = new XboxAchievementSummaryCompanion();
    public final String coverage;
    public final Integer earnedCount;
    public final Long earnedGamerscore;
    public final String fetchedAt;
    public final boolean legacyXbox360;
    public final XboxAchievementPlatformEvidence platformEvidence;
    public final int schemaVersion;
    public final String serviceConfigId;
    public final Integer totalCount;
    public final Long totalGamerscore;

    /**
     * Each parameter is kept only when its mask bit is set (earnedCount 0x1 through legacyXbox360
     * 0x200); otherwise the field takes its default: null, "unknown" for coverage, 1 for
     * schemaVersion, false for legacyXbox360.
     */
    public XboxAchievementSummary(int mask, Integer earnedCount, Integer totalCount, Long earnedGamerscore, Long totalGamerscore, String fetchedAt, String coverage, int schemaVersion, String serviceConfigId, XboxAchievementPlatformEvidence platformEvidence, boolean legacyXbox360) {
        // Only fetchedAt (0x10) is required; for example mask 0x0F, with all four counts but no
        // fetchedAt, fails here before any field is set.
        if (0x10 != (mask & 0x10)) {
            v3.O_2.f(mask, 0x10, XboxAchievementSummarySerializer.INSTANCE.d());
            throw null;
        }
        this.earnedCount = (mask & 1) == 0 ? null : earnedCount;
        this.totalCount = (mask & 2) == 0 ? null : totalCount;
        this.earnedGamerscore = (mask & 4) == 0 ? null : earnedGamerscore;
        this.totalGamerscore = (mask & 8) == 0 ? null : totalGamerscore;
        // fetchedAt needs no default because bit 0x10 was verified above.
        this.fetchedAt = fetchedAt;
        this.coverage = (mask & 0x20) == 0 ? "unknown" : coverage;
        this.schemaVersion = (mask & 0x40) == 0 ? 1 : schemaVersion;
        this.serviceConfigId = (mask & 0x80) == 0 ? null : serviceConfigId;
        this.platformEvidence = (mask & 0x100) == 0 ? null : platformEvidence;
        this.legacyXbox360 = (mask & 0x200) == 0 ? false : legacyXbox360;
    }

    /**
     * Here the mask works the other way: a set 0x80 or 0x200 bit discards the passed
     * serviceConfigId or legacyXbox360 and uses null or false, so mask 0x200 with legacyXbox360
     * true stores false.
     */
    public XboxAchievementSummary(Integer earnedCount, Integer totalCount, Long earnedGamerscore, Long totalGamerscore, String fetchedAt, String serviceConfigId, boolean legacyXbox360, int mask) {
        String resolvedServiceConfigId = (mask & 0x80) != 0 ? null : serviceConfigId;
        boolean resolvedLegacyXbox360 = (mask & 0x200) != 0 ? false : legacyXbox360;
        this.earnedCount = earnedCount;
        this.totalCount = totalCount;
        this.earnedGamerscore = earnedGamerscore;
        this.totalGamerscore = totalGamerscore;
        this.fetchedAt = fetchedAt;
        // A decoded summary that lacks coverage becomes "unknown", but summaries built here are
        // always "complete", with schemaVersion 1 and no platformEvidence.
        this.coverage = "complete";
        this.schemaVersion = 1;
        this.serviceConfigId = resolvedServiceConfigId;
        this.platformEvidence = null;
        this.legacyXbox360 = resolvedLegacyXbox360;
    }

    public final Float getCompletionRatio() {
        // Any coverage other than exactly "complete" yields null, even when both counts are
        // present.
        if (!W2.k_2.b(this.coverage, "complete")) {
            return null;
        }

        Integer total = this.totalCount;
        // A null or non-positive total returns null, which also keeps the division below from
        // dividing by zero.
        if (total != null && total.intValue() > 0) {
            Integer earned = this.earnedCount;
            // earned must be non-null and accepted by h() on a b3.e_2 built from 0 and total;
            // otherwise the result is null.
            if (earned != null && new b3.e_2(0, total.intValue(), 1).h(earned.intValue())) {
                // Float division: earned 30 of total 40 gives 0.75.
                return (float) earned.intValue() / ((float) total.intValue());
            }
        }

        return null;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof XboxAchievementSummary)) {
            return false;
        }
        XboxAchievementSummary summary = (XboxAchievementSummary) other;
        if (!W2.k_2.b(this.earnedCount, summary.earnedCount)) {
            return false;
        }
        if (!W2.k_2.b(this.totalCount, summary.totalCount)) {
            return false;
        }
        if (!W2.k_2.b(this.earnedGamerscore, summary.earnedGamerscore)) {
            return false;
        }
        if (!W2.k_2.b(this.totalGamerscore, summary.totalGamerscore)) {
            return false;
        }
        if (!W2.k_2.b(this.fetchedAt, summary.fetchedAt)) {
            return false;
        }
        if (!W2.k_2.b(this.coverage, summary.coverage)) {
            return false;
        }
        if (this.schemaVersion != summary.schemaVersion) {
            return false;
        }
        if (!W2.k_2.b(this.serviceConfigId, summary.serviceConfigId)) {
            return false;
        }
        if (!W2.k_2.b(this.platformEvidence, summary.platformEvidence)) {
            return false;
        }
        return this.legacyXbox360 == summary.legacyXbox360;
    }

    @Override
    public final int hashCode() {
        Integer earnedCount = this.earnedCount;
        // A 31-multiplier chain in field order, with null fields contributing 0.
        int result = (earnedCount == null ? 0 : earnedCount.hashCode()) * 31;
        Integer totalCount = this.totalCount;
        result = (result + (totalCount == null ? 0 : totalCount.hashCode())) * 31;
        Long earnedGamerscore = this.earnedGamerscore;
        result = (result + (earnedGamerscore == null ? 0 : earnedGamerscore.hashCode())) * 31;
        Long totalGamerscore = this.totalGamerscore;
        // fetchedAt and coverage are folded in through A.j0_2.c and schemaVersion through n.i_2.a,
        // keeping the field order used by equals.
        result = A.j0_2.c(A.j0_2.c((result + (totalGamerscore == null ? 0 : totalGamerscore.hashCode())) * 31, 31, this.fetchedAt), 31, this.coverage);
        result = n.i_2.a(this.schemaVersion, result, 31);
        String serviceConfigId = this.serviceConfigId;
        result = (result + (serviceConfigId == null ? 0 : serviceConfigId.hashCode())) * 31;
        XboxAchievementPlatformEvidence platformEvidence = this.platformEvidence;
        result = (result + (platformEvidence == null ? 0 : platformEvidence.hashCode())) * 31;
        return Boolean.hashCode(this.legacyXbox360) + result;
    }

    @Override
    public final String toString() {
        return "XboxAchievementSummary(earnedCount=" + this.earnedCount + ", totalCount=" + this.totalCount
                + ", earnedGamerscore=" + this.earnedGamerscore + ", totalGamerscore=" + this.totalGamerscore
                + ", fetchedAt=" + this.fetchedAt + ", coverage=" + this.coverage
                + ", schemaVersion=" + this.schemaVersion + ", serviceConfigId=" + this.serviceConfigId
                + ", platformEvidence=" + this.platformEvidence + ", legacyXbox360=" + this.legacyXbox360 + ")";
    }
}
