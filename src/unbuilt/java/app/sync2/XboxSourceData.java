/*
 * Holds per-game play, stats and achievement data: minutes played with their fetch time,
 * last-played and history fetch times, an achievement summary, attempt times and read errors for
 * each read, manual flags and a schema version. The field constructor requires a non-null
 * availability. The bitmask constructor rebuilds an instance from decoded fields, requiring
 * historyFetchedAt and defaulting the rest. copy builds a changed instance from a source and a
 * mask. mergeWith combines two records field by field, mostly keeping whichever side has the newer
 * timestamp, and returns the result through copy.
 */
package app.sync2;

import app.collect.ComposeNodeHelper;
import app.hashing.IntHashUtils;
import app.input.StringFormat;
import app.util2.AppUtils;

public final class XboxSourceData {
    public static final XboxSourceDataCompanion Companion = new XboxSourceDataCompanion();
    /**
     * Null means no stats; mergeWith then takes the other record's stats whatever the fetch times.
     */
    public final Double minutesPlayed;
    public final String lastPlayedAt;
    public final String historyFetchedAt;
    public final String statsFetchedAt;
    /**
     * Never null after construction. Decoding defaults it to "unavailable", and mergeWith may set
     * it to "stale".
     */
    public final String availability;
    public final XboxAchievementSummary achievements;
    public final String achievementAttemptedAt;
    /**
     * Defaults to false when absent on decode; in mergeWith it follows whichever achievement
     * attempt wins.
     */
    public final boolean achievementUnavailable;
    public final Boolean manualHours;
    /**
     * Set to 1 when absent on decode; copy and mergeWith always carry it over from the source
     * record.
     */
    public final int schemaVersion;
    public final String statsAttemptedAt;
    public final String statsFallbackAttemptedAt;
    public final String serviceConfigId;
    public final String statsReadError;
    public final Boolean manualTimeOnly;
    public final String achievementReadError;

    public XboxSourceData(Double minutesPlayed, String lastPlayedAt, String historyFetchedAt, String statsFetchedAt, String availability, XboxAchievementSummary achievements, String achievementAttemptedAt, boolean achievementUnavailable, Boolean manualHours, int schemaVersion, String statsAttemptedAt, String statsFallbackAttemptedAt, String serviceConfigId, String statsReadError, Boolean manualTimeOnly, String achievementReadError) {
        // Only availability is checked here; copy checks historyFetchedAt as well before calling
        // this constructor.
        W2.k_2.f(availability, "availability");
        this.minutesPlayed = minutesPlayed;
        this.lastPlayedAt = lastPlayedAt;
        this.historyFetchedAt = historyFetchedAt;
        this.statsFetchedAt = statsFetchedAt;
        this.availability = availability;
        this.achievements = achievements;
        this.achievementAttemptedAt = achievementAttemptedAt;
        this.achievementUnavailable = achievementUnavailable;
        this.manualHours = manualHours;
        this.schemaVersion = schemaVersion;
        this.statsAttemptedAt = statsAttemptedAt;
        this.statsFallbackAttemptedAt = statsFallbackAttemptedAt;
        this.serviceConfigId = serviceConfigId;
        this.statsReadError = statsReadError;
        this.manualTimeOnly = manualTimeOnly;
        this.achievementReadError = achievementReadError;
    }

    // Deserialization constructor: each bit of seen marks a field that was present.
    public XboxSourceData(int seen, Double minutesPlayed, String lastPlayedAt, String historyFetchedAt, String statsFetchedAt, String availability, XboxAchievementSummary achievements, String achievementAttemptedAt, boolean achievementUnavailable, Boolean manualHours, int schemaVersion, String statsAttemptedAt, String statsFallbackAttemptedAt, String serviceConfigId, String statsReadError, Boolean manualTimeOnly, String achievementReadError) {
        // Bit 4 (historyFetchedAt) is the one required field. Without it, v3.O_2.f is called with
        // the mask and the descriptor, and the throw null after it raises a NullPointerException
        // if that call returns, so no instance is built.
        if (4 != (seen & 4)) {
            v3.O_2.f(seen, 4, XboxSourceDataSerializer.INSTANCE.d());
            throw null;
        }
        // The other bits, 1 through 32768 in field order, each fall back to null, false,
        // "unavailable" or 1 when clear. For example, seen = 4 sets only historyFetchedAt and
        // gives availability "unavailable", achievementUnavailable false and schemaVersion 1.
        if ((seen & 1) == 0) {
            this.minutesPlayed = null;
        } else {
            this.minutesPlayed = minutesPlayed;
        }
        if ((seen & 2) == 0) {
            this.lastPlayedAt = null;
        } else {
            this.lastPlayedAt = lastPlayedAt;
        }
        // Assigned without a bit test because the check above already guarantees bit 4 is set.
        this.historyFetchedAt = historyFetchedAt;
        if ((seen & 8) == 0) {
            this.statsFetchedAt = null;
        } else {
            this.statsFetchedAt = statsFetchedAt;
        }
        this.availability = (seen & 16) == 0 ? "unavailable" : availability;
        if ((seen & 32) == 0) {
            this.achievements = null;
        } else {
            this.achievements = achievements;
        }
        if ((seen & 64) == 0) {
            this.achievementAttemptedAt = null;
        } else {
            this.achievementAttemptedAt = achievementAttemptedAt;
        }
        this.achievementUnavailable = (seen & 128) == 0 ? false : achievementUnavailable;
        if ((seen & 256) == 0) {
            this.manualHours = null;
        } else {
            this.manualHours = manualHours;
        }
        this.schemaVersion = (seen & 512) == 0 ? 1 : schemaVersion;
        if ((seen & 1024) == 0) {
            this.statsAttemptedAt = null;
        } else {
            this.statsAttemptedAt = statsAttemptedAt;
        }
        if ((seen & 2048) == 0) {
            this.statsFallbackAttemptedAt = null;
        } else {
            this.statsFallbackAttemptedAt = statsFallbackAttemptedAt;
        }
        if ((seen & 4096) == 0) {
            this.serviceConfigId = null;
        } else {
            this.serviceConfigId = serviceConfigId;
        }
        if ((seen & 8192) == 0) {
            this.statsReadError = null;
        } else {
            this.statsReadError = statsReadError;
        }
        if ((seen & 16384) == 0) {
            this.manualTimeOnly = null;
        } else {
            this.manualTimeOnly = manualTimeOnly;
        }
        if ((seen & 32768) == 0) {
            this.achievementReadError = null;
        } else {
            this.achievementReadError = achievementReadError;
        }
    }

    // Each set bit of mask keeps the source's value instead of the argument; schemaVersion is always the source's.
    public static XboxSourceData copy(XboxSourceData source, Double minutesPlayed, String lastPlayedAt, String historyFetchedAt, String statsFetchedAt, String availability, XboxAchievementSummary achievements, String achievementAttemptedAt, boolean achievementUnavailable, Boolean manualHours, String statsAttemptedAt, String statsFallbackAttemptedAt, String serviceConfigId, String statsReadError, Boolean manualTimeOnly, String achievementReadError, int mask) {
        if ((mask & 1) != 0) {
            minutesPlayed = source.minutesPlayed;
        }
        if ((mask & 2) != 0) {
            lastPlayedAt = source.lastPlayedAt;
        }
        if ((mask & 4) != 0) {
            historyFetchedAt = source.historyFetchedAt;
        }
        if ((mask & 8) != 0) {
            statsFetchedAt = source.statsFetchedAt;
        }
        if ((mask & 16) != 0) {
            availability = source.availability;
        }
        if ((mask & 32) != 0) {
            achievements = source.achievements;
        }
        if ((mask & 64) != 0) {
            achievementAttemptedAt = source.achievementAttemptedAt;
        }
        if ((mask & 128) != 0) {
            achievementUnavailable = source.achievementUnavailable;
        }
        if ((mask & 256) != 0) {
            manualHours = source.manualHours;
        }
        // Bit 512 would belong to schemaVersion, but copy never tests it because there is no
        // parameter for it.
        int schemaVersion = source.schemaVersion;
        if ((mask & 1024) != 0) {
            statsAttemptedAt = source.statsAttemptedAt;
        }
        if ((mask & 2048) != 0) {
            statsFallbackAttemptedAt = source.statsFallbackAttemptedAt;
        }
        if ((mask & 4096) != 0) {
            serviceConfigId = source.serviceConfigId;
        }
        if ((mask & 8192) != 0) {
            statsReadError = source.statsReadError;
        }
        if ((mask & 16384) != 0) {
            manualTimeOnly = source.manualTimeOnly;
        }
        if ((mask & 32768) != 0) {
            achievementReadError = source.achievementReadError;
        }
        // These checks run after the mask is applied, so a null argument is accepted when its bit
        // takes the source value. For example, historyFetchedAt = null with mask 4 passes when
        // source.historyFetchedAt is set.
        W2.k_2.f(historyFetchedAt, "historyFetchedAt");
        W2.k_2.f(availability, "availability");
        return new XboxSourceData(minutesPlayed, lastPlayedAt, historyFetchedAt, statsFetchedAt, availability, achievements, achievementAttemptedAt, achievementUnavailable, manualHours, schemaVersion, statsAttemptedAt, statsFallbackAttemptedAt, serviceConfigId, statsReadError, manualTimeOnly, achievementReadError);
    }

    /**
     * Returns this when other is null. Otherwise each field is chosen from this or other by the
     * rules below, and for most fields an equal timestamp keeps this record's value.
     */
    public final XboxSourceData mergeWith(XboxSourceData other) {
        if (other == null) {
            return this;
        }
        String statsFetchedAt = this.statsFetchedAt;
        Double minutesPlayed = this.minutesPlayed;
        String otherStatsFetchedAt = other.statsFetchedAt;
        // Take the other stats unless ours exist and are at least as recent.
        boolean useOtherStats = minutesPlayed == null || AppUtils.compareInstants(statsFetchedAt, otherStatsFetchedAt) < 0;
        String historyFetchedAt = this.historyFetchedAt;
        String otherHistoryFetchedAt = other.historyFetchedAt;
        // History comes from other only when its fetch time compares strictly later; equal times
        // keep ours.
        boolean useOtherHistory = AppUtils.compareInstants(historyFetchedAt, otherHistoryFetchedAt) < 0;
        XboxAchievementSummary achievements = this.achievements;
        XboxAchievementSummary otherAchievements = other.achievements;
        // Keep our summary unless the other exists and ours is missing, or the other is complete where ours is not, or newer.
        boolean useOtherAchievements = !(otherAchievements == null
                || achievements != null
                        && (!W2.k_2.b(otherAchievements.coverage, "complete") || W2.k_2.b(achievements.coverage, "complete"))
                        && AppUtils.compareInstants(otherAchievements.fetchedAt, achievements.fetchedAt) <= 0);
        Double otherMinutesPlayed = other.minutesPlayed;
        // Minutes and stats fetch time are chosen by the same flag, so the fetch time kept always
        // belongs to the minutes kept.
        if (useOtherStats) {
            minutesPlayed = otherMinutesPlayed;
        }
        String mergedStatsFetchedAt = useOtherStats ? otherStatsFetchedAt : statsFetchedAt;
        // Availability becomes "stale" only when other's stats are taken and carry minutes.
        // Otherwise ours is kept, even when other's null minutes replace ours.
        String mergedAvailability = useOtherStats && otherMinutesPlayed != null ? "stale" : this.availability;
        // Other's lastPlayedAt is used when its history is newer or ours is missing, so the result
        // can still be null when both are null.
        String lastPlayedAt = useOtherHistory || this.lastPlayedAt == null ? other.lastPlayedAt : this.lastPlayedAt;
        String mergedHistoryFetchedAt = useOtherHistory ? otherHistoryFetchedAt : historyFetchedAt;
        XboxAchievementSummary mergedAchievements = useOtherAchievements ? otherAchievements : achievements;
        String statsAttemptedAt = this.statsAttemptedAt;
        String otherStatsAttemptedAt = other.statsAttemptedAt;
        // Each attempt time keeps the later of the two, and ours wins a tie; the fallback and
        // achievement attempts below use the same rule.
        String mergedStatsAttemptedAt = AppUtils.compareInstants(statsAttemptedAt, otherStatsAttemptedAt) < 0 ? otherStatsAttemptedAt : statsAttemptedAt;
        String statsFallbackAttemptedAt = this.statsFallbackAttemptedAt;
        String otherStatsFallbackAttemptedAt = other.statsFallbackAttemptedAt;
        String mergedStatsFallbackAttemptedAt = AppUtils.compareInstants(statsFallbackAttemptedAt, otherStatsFallbackAttemptedAt) < 0 ? otherStatsFallbackAttemptedAt : statsFallbackAttemptedAt;
        String achievementAttemptedAt = this.achievementAttemptedAt;
        String otherAchievementAttemptedAt = other.achievementAttemptedAt;
        String mergedAchievementAttemptedAt = AppUtils.compareInstants(achievementAttemptedAt, otherAchievementAttemptedAt) < 0 ? otherAchievementAttemptedAt : achievementAttemptedAt;
        // The unavailable flag follows the achievement attempt: ours when our attempt time is set
        // and not older than other's, otherwise other's.
        boolean mergedAchievementUnavailable = AppUtils.compareInstants(achievementAttemptedAt, otherAchievementAttemptedAt) >= 0 && achievementAttemptedAt != null ? this.achievementUnavailable : other.achievementUnavailable;
        Boolean manualHours = this.manualHours;
        // manualHours keeps ours unless ours is null.
        Boolean mergedManualHours = manualHours == null ? other.manualHours : manualHours;
        Boolean mergedManualTimeOnly = !W2.k_2.b(other.manualTimeOnly, Boolean.TRUE) ? this.manualTimeOnly : Boolean.TRUE;
        // Each read error uses the same comparison as its attempt time above, so the merged error
        // always stays paired with the merged attempt time.
        String mergedAchievementReadError = AppUtils.compareInstants(achievementAttemptedAt, otherAchievementAttemptedAt) < 0 ? other.achievementReadError : this.achievementReadError;
        String mergedStatsReadError = AppUtils.compareInstants(statsAttemptedAt, otherStatsAttemptedAt) < 0 ? other.statsReadError : this.statsReadError;
        String serviceConfigId = this.serviceConfigId;
        // Mask 512 sets no bit that copy tests, so every merged argument is used and schemaVersion
        // comes from this. serviceConfigId keeps ours unless it is null.
        return copy(this, minutesPlayed, lastPlayedAt, mergedHistoryFetchedAt, mergedStatsFetchedAt, mergedAvailability, mergedAchievements, mergedAchievementAttemptedAt, mergedAchievementUnavailable, mergedManualHours, mergedStatsAttemptedAt, mergedStatsFallbackAttemptedAt, serviceConfigId == null ? other.serviceConfigId : serviceConfigId, mergedStatsReadError, mergedManualTimeOnly, mergedAchievementReadError, 512);
    }

    public final boolean getAchievementUnavailable() {
        return this.achievementUnavailable;
    }

    /**
     * Compares all sixteen fields in declaration order; achievementUnavailable and schemaVersion
     * are primitives compared with !=.
     */
    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof XboxSourceData)) {
            return false;
        }
        XboxSourceData other = (XboxSourceData) o;
        if (!W2.k_2.b(this.minutesPlayed, other.minutesPlayed)) {
            return false;
        }
        if (!W2.k_2.b(this.lastPlayedAt, other.lastPlayedAt)) {
            return false;
        }
        if (!W2.k_2.b(this.historyFetchedAt, other.historyFetchedAt)) {
            return false;
        }
        if (!W2.k_2.b(this.statsFetchedAt, other.statsFetchedAt)) {
            return false;
        }
        if (!W2.k_2.b(this.availability, other.availability)) {
            return false;
        }
        if (!W2.k_2.b(this.achievements, other.achievements)) {
            return false;
        }
        if (!W2.k_2.b(this.achievementAttemptedAt, other.achievementAttemptedAt)) {
            return false;
        }
        if (this.achievementUnavailable != other.achievementUnavailable) {
            return false;
        }
        if (!W2.k_2.b(this.manualHours, other.manualHours)) {
            return false;
        }
        if (this.schemaVersion != other.schemaVersion) {
            return false;
        }
        if (!W2.k_2.b(this.statsAttemptedAt, other.statsAttemptedAt)) {
            return false;
        }
        if (!W2.k_2.b(this.statsFallbackAttemptedAt, other.statsFallbackAttemptedAt)) {
            return false;
        }
        if (!W2.k_2.b(this.serviceConfigId, other.serviceConfigId)) {
            return false;
        }
        if (!W2.k_2.b(this.statsReadError, other.statsReadError)) {
            return false;
        }
        if (!W2.k_2.b(this.manualTimeOnly, other.manualTimeOnly)) {
            return false;
        }
        if (!W2.k_2.b(this.achievementReadError, other.achievementReadError)) {
            return false;
        }
        return true;
    }

    /**
     * Folds the fields in the same order as equals, multiplying the running value by 31 between
     * fields. A nullable field hashed inline adds 0 when null, and the last field is added with no
     * final multiply.
     */
    @Override
    public final int hashCode() {
        Double minutesPlayed = this.minutesPlayed;
        int result = (minutesPlayed == null ? 0 : minutesPlayed.hashCode()) * 31;
        String lastPlayedAt = this.lastPlayedAt;
        result = StringFormat.addStringHash((result + (lastPlayedAt == null ? 0 : lastPlayedAt.hashCode())) * 31, 31, this.historyFetchedAt);
        String statsFetchedAt = this.statsFetchedAt;
        result = StringFormat.addStringHash((result + (statsFetchedAt == null ? 0 : statsFetchedAt.hashCode())) * 31, 31, this.availability);
        XboxAchievementSummary achievements = this.achievements;
        result = (result + (achievements == null ? 0 : achievements.hashCode())) * 31;
        String achievementAttemptedAt = this.achievementAttemptedAt;
        result = ComposeNodeHelper.addBooleanHash((result + (achievementAttemptedAt == null ? 0 : achievementAttemptedAt.hashCode())) * 31, 31, this.achievementUnavailable);
        Boolean manualHours = this.manualHours;
        result = (result + (manualHours == null ? 0 : manualHours.hashCode())) * 31;
        result = IntHashUtils.addIntHash(this.schemaVersion, result, 31);
        String statsAttemptedAt = this.statsAttemptedAt;
        result = (result + (statsAttemptedAt == null ? 0 : statsAttemptedAt.hashCode())) * 31;
        String statsFallbackAttemptedAt = this.statsFallbackAttemptedAt;
        result = (result + (statsFallbackAttemptedAt == null ? 0 : statsFallbackAttemptedAt.hashCode())) * 31;
        String serviceConfigId = this.serviceConfigId;
        result = (result + (serviceConfigId == null ? 0 : serviceConfigId.hashCode())) * 31;
        String statsReadError = this.statsReadError;
        result = (result + (statsReadError == null ? 0 : statsReadError.hashCode())) * 31;
        Boolean manualTimeOnly = this.manualTimeOnly;
        result = (result + (manualTimeOnly == null ? 0 : manualTimeOnly.hashCode())) * 31;
        String achievementReadError = this.achievementReadError;
        return result + (achievementReadError == null ? 0 : achievementReadError.hashCode());
    }

    /**
     * Lists every field in declaration order; the last value and the closing parenthesis are
     * passed to StringFormat.appendAndBuild instead of being appended here.
     */
    @Override
    public final String toString() {
        return StringFormat.appendAndBuild(new StringBuilder("XboxSourceData(minutesPlayed=").append(minutesPlayed).append(", lastPlayedAt=").append(lastPlayedAt)
                .append(", historyFetchedAt=").append(historyFetchedAt).append(", statsFetchedAt=").append(statsFetchedAt).append(", availability=")
                .append(availability).append(", achievements=").append(achievements).append(", achievementAttemptedAt=").append(achievementAttemptedAt)
                .append(", achievementUnavailable=").append(achievementUnavailable).append(", manualHours=").append(manualHours)
                .append(", schemaVersion=").append(schemaVersion).append(", statsAttemptedAt=").append(statsAttemptedAt)
                .append(", statsFallbackAttemptedAt=").append(statsFallbackAttemptedAt).append(", serviceConfigId=").append(serviceConfigId)
                .append(", statsReadError=").append(statsReadError).append(", manualTimeOnly=").append(manualTimeOnly)
                .append(", achievementReadError="), achievementReadError, ")");
    }
}
