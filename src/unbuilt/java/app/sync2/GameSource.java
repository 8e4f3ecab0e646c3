/*
 * Immutable value describing one game as seen through one provider account: identity keys, hours,
 * play dates, trophy counts, Xbox data, edition, an updatedAt stamp and whether hours are known.
 * Four ways produce instances. A serializer path passes a bitmask of present fields, the full
 * constructor takes every value, a shorter constructor fills defaults selected by a mask, and copy
 * merges an existing source with new values selected by a mask. All masks use the same bit layout,
 * with bit n standing for the n-th declared field counted from 0. equals, hashCode and toString
 * cover all 26 fields, updatedAt included.
 */
package app.sync2;

import W2.k_2;
import r3.a_2;

import java.time.Instant;

public final class GameSource {

    public static final GameSourceCompanion Companion = new GameSourceCompanion();
    /**
     * The 26 positions follow field declaration order, so index 2 lines up with provider and index
     * 24 with editionType; every other position is null.
     */
    public static final a_2[] childSerializers = {
        null, null, Platform.Companion.serializer(), null, null, null, null, null, null,
        null, null, null, null, null, null, null, null, null, null, null,
        null, null, null, null, EditionType.Companion.serializer(), null
    };

    public final String id;
    public final String gameId;
    public final Platform provider;
    public final String accountId;
    public final String accountLabel;
    public final String remoteGameId;
    public final String rawName;
    public final String platform;
    public final double hours;
    public final Double peakHours;
    public final String firstPlayedDate;
    public final String lastPlayedDate;
    public final String trophyId;
    public final String trophyStatus;
    public final int trophyProgress;
    public final int trophiesEarned;
    public final int trophiesTotal;
    public final int platinumTrophies;
    public final int goldTrophies;
    public final int silverTrophies;
    public final int bronzeTrophies;
    public final String updatedAt;
    public final XboxSourceData xbox;
    public final String originGameId;
    public final EditionType editionType;
    public final boolean hoursKnown;

    // Deserialization constructor: bits of seen mark the fields present in the input,
    // the first nine are required and the rest fall back to their defaults.
    public GameSource(
        int seen,
        String id,
        String gameId,
        Platform provider,
        String accountId,
        String accountLabel,
        String remoteGameId,
        String rawName,
        String platform,
        double hours,
        Double peakHours,
        String firstPlayedDate,
        String lastPlayedDate,
        String trophyId,
        String trophyStatus,
        int trophyProgress,
        int trophiesEarned,
        int trophiesTotal,
        int platinumTrophies,
        int goldTrophies,
        int silverTrophies,
        int bronzeTrophies,
        String updatedAt,
        XboxSourceData xbox,
        String originGameId,
        EditionType editionType,
        boolean hoursKnown
    ) {
        // 0x1ff covers bits 0 to 8, which are id through hours. For example, seen = 0x3ff passes
        // the check and keeps peakHours, while seen = 0x1fe, with id missing, does not.
        if (511 != (seen & 0x1ff)) {
            v3.O_2.f(seen, 511, GameSourceSerializer.INSTANCE.d());
            // If v3.O_2.f returns, throw null raises a NullPointerException, so construction never
            // completes with a required field absent.
            throw null;
        }
        this.id = id;
        this.gameId = gameId;
        this.provider = provider;
        this.accountId = accountId;
        this.accountLabel = accountLabel;
        this.remoteGameId = remoteGameId;
        this.rawName = rawName;
        this.platform = platform;
        this.hours = hours;
        // Each optional field below keeps its decoded value only when its bit is set. Absent
        // strings become "", absent counts become 0, and absent peakHours, xbox and originGameId
        // become null.
        this.peakHours = (seen & 0x200) == 0 ? null : peakHours;
        this.firstPlayedDate = (seen & 0x400) == 0 ? "" : firstPlayedDate;
        this.lastPlayedDate = (seen & 0x800) == 0 ? "" : lastPlayedDate;
        this.trophyId = (seen & 0x1000) == 0 ? "" : trophyId;
        this.trophyStatus = (seen & 0x2000) == 0 ? "" : trophyStatus;
        this.trophyProgress = (seen & 0x4000) == 0 ? 0 : trophyProgress;
        this.trophiesEarned = (0x8000 & seen) == 0 ? 0 : trophiesEarned;
        this.trophiesTotal = (0x10000 & seen) == 0 ? 0 : trophiesTotal;
        this.platinumTrophies = (0x20000 & seen) == 0 ? 0 : platinumTrophies;
        this.goldTrophies = (0x40000 & seen) == 0 ? 0 : goldTrophies;
        this.silverTrophies = (0x80000 & seen) == 0 ? 0 : silverTrophies;
        this.bronzeTrophies = (0x100000 & seen) == 0 ? 0 : bronzeTrophies;
        // A missing updatedAt takes the ISO-8601 text of the current instant. Two sources decoded
        // at different moments without this field therefore differ in equals and hashCode.
        this.updatedAt = (0x200000 & seen) == 0 ? Instant.now().toString() : updatedAt;
        this.xbox = (0x400000 & seen) == 0 ? null : xbox;
        this.originGameId = (0x800000 & seen) == 0 ? null : originGameId;
        this.editionType = (0x1000000 & seen) == 0 ? EditionType.UNKNOWN : editionType;
        // hoursKnown defaults to true when absent, unlike the other booleans' usual false.
        this.hoursKnown = (seen & 0x2000000) == 0 ? true : hoursKnown;
    }

    /**
     * Takes every field as given. Only the thirteen values passed to k_2.f below are handed over
     * with their names; provider, peakHours, xbox and originGameId are assigned without that call.
     */
    public GameSource(
        String id,
        String gameId,
        Platform provider,
        String accountId,
        String accountLabel,
        String remoteGameId,
        String rawName,
        String platform,
        double hours,
        Double peakHours,
        String firstPlayedDate,
        String lastPlayedDate,
        String trophyId,
        String trophyStatus,
        int trophyProgress,
        int trophiesEarned,
        int trophiesTotal,
        int platinumTrophies,
        int goldTrophies,
        int silverTrophies,
        int bronzeTrophies,
        String updatedAt,
        XboxSourceData xbox,
        String originGameId,
        EditionType editionType,
        boolean hoursKnown
    ) {
        k_2.f(id, "id");
        k_2.f(gameId, "gameId");
        k_2.f(accountId, "accountId");
        k_2.f(accountLabel, "accountLabel");
        k_2.f(remoteGameId, "remoteGameId");
        k_2.f(rawName, "rawName");
        k_2.f(platform, "platform");
        k_2.f(firstPlayedDate, "firstPlayedDate");
        k_2.f(lastPlayedDate, "lastPlayedDate");
        k_2.f(trophyId, "trophyId");
        k_2.f(trophyStatus, "trophyStatus");
        k_2.f(updatedAt, "updatedAt");
        k_2.f(editionType, "editionType");

        this.id = id;
        this.gameId = gameId;
        this.provider = provider;
        this.accountId = accountId;
        this.accountLabel = accountLabel;
        this.remoteGameId = remoteGameId;
        this.rawName = rawName;
        this.platform = platform;
        this.hours = hours;
        this.peakHours = peakHours;
        this.firstPlayedDate = firstPlayedDate;
        this.lastPlayedDate = lastPlayedDate;
        this.trophyId = trophyId;
        this.trophyStatus = trophyStatus;
        this.trophyProgress = trophyProgress;
        this.trophiesEarned = trophiesEarned;
        this.trophiesTotal = trophiesTotal;
        this.platinumTrophies = platinumTrophies;
        this.goldTrophies = goldTrophies;
        this.silverTrophies = silverTrophies;
        this.bronzeTrophies = bronzeTrophies;
        this.updatedAt = updatedAt;
        this.xbox = xbox;
        this.originGameId = originGameId;
        this.editionType = editionType;
        this.hoursKnown = hoursKnown;
    }

    // Bits set in mask replace the matching argument with its default value.
    public GameSource(
        String id,
        String gameId,
        Platform provider,
        String accountId,
        String accountLabel,
        String remoteGameId,
        String rawName,
        String platform,
        double hours,
        String firstPlayedDate,
        String lastPlayedDate,
        String trophyStatus,
        int trophyProgress,
        int trophiesEarned,
        int trophiesTotal,
        int platinumTrophies,
        int goldTrophies,
        int silverTrophies,
        int bronzeTrophies,
        EditionType editionType,
        int mask
    ) {
        // Whatever the mask, peakHours, xbox and originGameId start as null and trophyId as "",
        // updatedAt is the current instant and hoursKnown is true. Only the date, trophy status,
        // trophy count and edition bits act as switches. For example, mask 0x400 turns
        // firstPlayedDate into "" and leaves the rest as passed.
        this(
            id, gameId, provider, accountId, accountLabel, remoteGameId, rawName, platform, hours,
            null,
            (mask & 0x400) != 0 ? "" : firstPlayedDate,
            (mask & 0x800) != 0 ? "" : lastPlayedDate,
            "",
            (mask & 0x2000) != 0 ? "" : trophyStatus,
            (mask & 0x4000) != 0 ? 0 : trophyProgress,
            (0x8000 & mask) != 0 ? 0 : trophiesEarned,
            (0x10000 & mask) != 0 ? 0 : trophiesTotal,
            (0x20000 & mask) != 0 ? 0 : platinumTrophies,
            (0x40000 & mask) != 0 ? 0 : goldTrophies,
            (0x80000 & mask) != 0 ? 0 : silverTrophies,
            (0x100000 & mask) != 0 ? 0 : bronzeTrophies,
            Instant.now().toString(),
            null,
            null,
            (mask & 0x1000000) != 0 ? EditionType.UNKNOWN : editionType,
            true
        );
    }

    // Bits set in mask keep the value of source instead of the matching argument.
    public static GameSource copy(
        GameSource source,
        String id,
        String gameId,
        String accountLabel,
        String rawName,
        String platform,
        double hours,
        Double peakHours,
        String firstPlayedDate,
        String lastPlayedDate,
        String trophyId,
        String updatedAt,
        XboxSourceData xbox,
        String originGameId,
        EditionType editionType,
        boolean hoursKnown,
        int mask
    ) {
        // Bit n of mask matches the n-th field, just as in the deserialization constructor; for
        // example 0x100 is hours. A mask of 0x3FFFEFF keeps everything from source except hours,
        // which comes from the argument.
        String nextId = (mask & 1) != 0 ? source.id : id;
        String nextGameId = (mask & 2) != 0 ? source.gameId : gameId;
        // provider, accountId and remoteGameId have no parameters and are always taken from
        // source, so a copy keeps the same account and remote game key.
        Platform provider = source.provider;
        String accountId = source.accountId;
        String nextAccountLabel = (mask & 0x10) != 0 ? source.accountLabel : accountLabel;
        String remoteGameId = source.remoteGameId;
        String nextRawName = (mask & 0x40) != 0 ? source.rawName : rawName;
        String nextPlatform = (mask & 0x80) != 0 ? source.platform : platform;
        double nextHours = (mask & 0x100) != 0 ? source.hours : hours;
        Double nextPeakHours = (mask & 0x200) != 0 ? source.peakHours : peakHours;
        String nextFirstPlayedDate = (mask & 0x400) != 0 ? source.firstPlayedDate : firstPlayedDate;
        String nextLastPlayedDate = (mask & 0x800) != 0 ? source.lastPlayedDate : lastPlayedDate;
        String nextTrophyId = (mask & 0x1000) != 0 ? source.trophyId : trophyId;
        // Trophy status and all seven trophy counts are likewise always carried over from source;
        // copy cannot change them.
        String trophyStatus = source.trophyStatus;
        int trophyProgress = source.trophyProgress;
        int trophiesEarned = source.trophiesEarned;
        int trophiesTotal = source.trophiesTotal;
        int platinumTrophies = source.platinumTrophies;
        int goldTrophies = source.goldTrophies;
        int silverTrophies = source.silverTrophies;
        int bronzeTrophies = source.bronzeTrophies;
        String nextUpdatedAt = (mask & 0x200000) != 0 ? source.updatedAt : updatedAt;
        XboxSourceData nextXbox = (mask & 0x400000) != 0 ? source.xbox : xbox;
        String nextOriginGameId = (0x800000 & mask) != 0 ? source.originGameId : originGameId;
        EditionType nextEditionType = (0x1000000 & mask) != 0 ? source.editionType : editionType;
        boolean nextHoursKnown = (mask & 0x2000000) != 0 ? source.hoursKnown : hoursKnown;

        // The merged values are passed to k_2.f with their names before building. Unlike the full
        // constructor, provider is included here.
        k_2.f(nextId, "id");
        k_2.f(nextGameId, "gameId");
        k_2.f(provider, "provider");
        k_2.f(accountId, "accountId");
        k_2.f(nextAccountLabel, "accountLabel");
        k_2.f(remoteGameId, "remoteGameId");
        k_2.f(nextRawName, "rawName");
        k_2.f(nextPlatform, "platform");
        k_2.f(nextFirstPlayedDate, "firstPlayedDate");
        k_2.f(nextLastPlayedDate, "lastPlayedDate");
        k_2.f(nextTrophyId, "trophyId");
        k_2.f(trophyStatus, "trophyStatus");
        k_2.f(nextUpdatedAt, "updatedAt");
        k_2.f(nextEditionType, "editionType");

        // The result is a new instance; source itself is left unchanged because every field is
        // final.
        return new GameSource(
            nextId,
            nextGameId,
            provider,
            accountId,
            nextAccountLabel,
            remoteGameId,
            nextRawName,
            nextPlatform,
            nextHours,
            nextPeakHours,
            nextFirstPlayedDate,
            nextLastPlayedDate,
            nextTrophyId,
            trophyStatus,
            trophyProgress,
            trophiesEarned,
            trophiesTotal,
            platinumTrophies,
            goldTrophies,
            silverTrophies,
            bronzeTrophies,
            nextUpdatedAt,
            nextXbox,
            nextOriginGameId,
            nextEditionType,
            nextHoursKnown
        );
    }

    public final String getAccountId() {
        return accountId;
    }

    public final String getGameId() {
        return gameId;
    }

    public final double getHours() {
        return hours;
    }

    public final String getId() {
        return id;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof GameSource)) {
            return false;
        }
        GameSource that = (GameSource) other;
        if (!k_2.b(this.id, that.id)) {
            return false;
        }
        if (!k_2.b(this.gameId, that.gameId)) {
            return false;
        }
        // provider and editionType are compared with != rather than k_2.b.
        if (this.provider != that.provider) {
            return false;
        }
        if (!k_2.b(this.accountId, that.accountId)) {
            return false;
        }
        if (!k_2.b(this.accountLabel, that.accountLabel)) {
            return false;
        }
        if (!k_2.b(this.remoteGameId, that.remoteGameId)) {
            return false;
        }
        if (!k_2.b(this.rawName, that.rawName)) {
            return false;
        }
        if (!k_2.b(this.platform, that.platform)) {
            return false;
        }
        // Double.compare treats NaN as equal to NaN and tells 0.0 apart from -0.0, which keeps
        // equals consistent with the Double.hashCode used for hours.
        if (Double.compare(this.hours, that.hours) != 0) {
            return false;
        }
        if (!k_2.b(this.peakHours, that.peakHours)) {
            return false;
        }
        if (!k_2.b(this.firstPlayedDate, that.firstPlayedDate)) {
            return false;
        }
        if (!k_2.b(this.lastPlayedDate, that.lastPlayedDate)) {
            return false;
        }
        if (!k_2.b(this.trophyId, that.trophyId)) {
            return false;
        }
        if (!k_2.b(this.trophyStatus, that.trophyStatus)) {
            return false;
        }
        if (this.trophyProgress != that.trophyProgress) {
            return false;
        }
        if (this.trophiesEarned != that.trophiesEarned) {
            return false;
        }
        if (this.trophiesTotal != that.trophiesTotal) {
            return false;
        }
        if (this.platinumTrophies != that.platinumTrophies) {
            return false;
        }
        if (this.goldTrophies != that.goldTrophies) {
            return false;
        }
        if (this.silverTrophies != that.silverTrophies) {
            return false;
        }
        if (this.bronzeTrophies != that.bronzeTrophies) {
            return false;
        }
        if (!k_2.b(this.updatedAt, that.updatedAt)) {
            return false;
        }
        if (!k_2.b(this.xbox, that.xbox)) {
            return false;
        }
        if (!k_2.b(this.originGameId, that.originGameId)) {
            return false;
        }
        if (this.editionType != that.editionType) {
            return false;
        }
        return this.hoursKnown == that.hoursKnown;
    }

    public final String getOriginGameId() {
        return originGameId;
    }

    public final Double getPeakHours() {
        return peakHours;
    }

    public final String getPlatform() {
        return platform;
    }

    @Override
    public final int hashCode() {
        // Each field is folded in with the usual 31 multiplier, in the same order and over the
        // same fields that equals compares. int overflow simply wraps around.
        int result = id.hashCode() * 31 + gameId.hashCode();
        result = result * 31 + provider.hashCode();
        result = result * 31 + accountId.hashCode();
        result = result * 31 + accountLabel.hashCode();
        result = result * 31 + remoteGameId.hashCode();
        result = result * 31 + rawName.hashCode();
        result = result * 31 + platform.hashCode();
        // The trailing * 31 here is the multiplier for peakHours, which is added on the next lines
        // with 0 standing for null.
        result = (result * 31 + Double.hashCode(hours)) * 31;
        Double peakHours = this.peakHours;
        result = result + (peakHours == null ? 0 : peakHours.hashCode());
        result = result * 31 + firstPlayedDate.hashCode();
        result = result * 31 + lastPlayedDate.hashCode();
        result = result * 31 + trophyId.hashCode();
        result = result * 31 + trophyStatus.hashCode();
        result = result * 31 + Integer.hashCode(trophyProgress);
        result = result * 31 + Integer.hashCode(trophiesEarned);
        result = result * 31 + Integer.hashCode(trophiesTotal);
        result = result * 31 + Integer.hashCode(platinumTrophies);
        result = result * 31 + Integer.hashCode(goldTrophies);
        result = result * 31 + Integer.hashCode(silverTrophies);
        result = result * 31 + Integer.hashCode(bronzeTrophies);
        result = result * 31 + updatedAt.hashCode();
        XboxSourceData xbox = this.xbox;
        // The nullable xbox and originGameId also contribute 0 when null, so the hash can be
        // computed for any instance whose non-null fields are set.
        result = result * 31 + (xbox == null ? 0 : xbox.hashCode());
        String originGameId = this.originGameId;
        result = result * 31 + (originGameId == null ? 0 : originGameId.hashCode());
        result = result * 31 + editionType.hashCode();
        return result * 31 + Boolean.hashCode(hoursKnown);
    }

    public final Platform getProvider() {
        return provider;
    }

    public final String getRemoteGameId() {
        return remoteGameId;
    }

    public final String getTrophyId() {
        return trophyId;
    }

    public final XboxSourceData getXbox() {
        return xbox;
    }

    @Override
    public final String toString() {
        // Every field appears in declaration order as name=value, and nulls print as the text
        // "null".
        StringBuilder builder = new StringBuilder("GameSource(id=");
        builder.append(id).append(", gameId=").append(gameId).append(", provider=").append(provider).append(", accountId=").append(accountId).append(", accountLabel=").append(accountLabel);
        builder.append(", remoteGameId=").append(remoteGameId).append(", rawName=").append(rawName).append(", platform=").append(platform).append(", hours=").append(hours).append(", peakHours=").append(peakHours);
        builder.append(", firstPlayedDate=").append(firstPlayedDate).append(", lastPlayedDate=").append(lastPlayedDate).append(", trophyId=").append(trophyId).append(", trophyStatus=").append(trophyStatus).append(", trophyProgress=").append(trophyProgress).append(", trophiesEarned=").append(trophiesEarned);
        builder.append(", trophiesTotal=").append(trophiesTotal).append(", platinumTrophies=").append(platinumTrophies).append(", goldTrophies=").append(goldTrophies).append(", silverTrophies=").append(silverTrophies).append(", bronzeTrophies=").append(bronzeTrophies);
        builder.append(", updatedAt=").append(updatedAt).append(", xbox=").append(xbox).append(", originGameId=").append(originGameId).append(", editionType=").append(editionType).append(", hoursKnown=").append(hoursKnown).append(")");
        return builder.toString();
    }
}
