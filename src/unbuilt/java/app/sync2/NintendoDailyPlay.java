/*
 * Immutable record of one day's play of a game on an account: account and remote game ids,
 * platform, date, minutes, name and cover. The seven-argument constructor null-checks every
 * string. The masked constructor is the one NintendoDailyPlaySerializer calls after decoding, and
 * it demands all seven fields. copy builds a new instance in which platform, name and cover can be
 * replaced while the rest carries over. equals, hashCode and toString all cover the same seven
 * fields.
 */
package app.sync2;

import app.collect.ComposeNodeHelper;
import app.input.StringFormat;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.internal.PluginExceptionsKt;

public final class NintendoDailyPlay {

    public static final NintendoDailyPlayCompanion Companion = new NintendoDailyPlayCompanion();

    public final String accountId;

    public final String remoteGameId;

    public final String platform;

    public final String date;

    public final long minutes;

    public final String name;

    public final String cover;

    // Used by the serializer; all seven bits of mask must be set.
    public NintendoDailyPlay(int mask, String accountId, String remoteGameId, String platform, String date, long minutes, String name, String cover) {
        // Each field owns one bit in declaration order, from accountId as 1 up to cover as 64, so
        // 0x7F means all seven were read. Example: input without cover gives mask 63, and 63 & 127
        // = 63, not 127, so the missing-field exception is thrown.
        if (0x7F == (mask & 0x7F)) {
            this.accountId = accountId;
            this.remoteGameId = remoteGameId;
            this.platform = platform;
            this.date = date;
            this.minutes = minutes;
            this.name = name;
            this.cover = cover;
        } else {
            SerialDescriptor descriptor = NintendoDailyPlaySerializer.INSTANCE.getDescriptor();
            PluginExceptionsKt.throwMissingFieldException(mask, 0x7F, descriptor);
            // The call above throws, and this throw ends the branch so the final fields need no
            // assignment on this path.
            throw null;
        }
    }

    public NintendoDailyPlay(String accountId, String remoteGameId, String platform, String date, long minutes, String name, String cover) {
        Intrinsics.checkNotNullParameter(accountId, "accountId");
        Intrinsics.checkNotNullParameter(remoteGameId, "remoteGameId");
        Intrinsics.checkNotNullParameter(platform, "platform");
        Intrinsics.checkNotNullParameter(date, "date");
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(cover, "cover");
        this.accountId = accountId;
        this.remoteGameId = remoteGameId;
        this.platform = platform;
        this.date = date;
        this.minutes = minutes;
        this.name = name;
        this.cover = cover;
    }

    /**
     * A set bit in mask keeps the original's value over the argument: 4 keeps platform, 32 keeps
     * name, 64 keeps cover. accountId, remoteGameId, date and minutes always come from the
     * original. Example: mask 36 (4 + 32) keeps platform and name and takes the given cover.
     */
    public static NintendoDailyPlay copy(NintendoDailyPlay nintendoDailyPlay, String platform, String name, String cover, int mask) {
        String platformValue;
        String nameValue;
        String coverValue;
        if ((mask & 4) != 0) {
            platformValue = nintendoDailyPlay.platform;
        } else {
            platformValue = platform;
        }
        if ((mask & 32) != 0) {
            nameValue = nintendoDailyPlay.name;
        } else {
            nameValue = name;
        }
        if ((mask & 64) != 0) {
            coverValue = nintendoDailyPlay.cover;
        } else {
            coverValue = cover;
        }
        String accountId = nintendoDailyPlay.accountId;
        Intrinsics.checkNotNullParameter(accountId, "accountId");
        String remoteGameId = nintendoDailyPlay.remoteGameId;
        Intrinsics.checkNotNullParameter(remoteGameId, "remoteGameId");
        // These checks throw when a cleared bit lets a null argument through, for example a null
        // name with bit 32 unset.
        Intrinsics.checkNotNullParameter(platformValue, "platform");
        String date = nintendoDailyPlay.date;
        Intrinsics.checkNotNullParameter(date, "date");
        Intrinsics.checkNotNullParameter(nameValue, "name");
        Intrinsics.checkNotNullParameter(coverValue, "cover");
        return new NintendoDailyPlay(accountId, remoteGameId, platformValue, date, nintendoDailyPlay.minutes, nameValue, coverValue);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof NintendoDailyPlay)) {
            return false;
        }
        NintendoDailyPlay play = (NintendoDailyPlay) other;
        if (!Intrinsics.areEqual(this.accountId, play.accountId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.remoteGameId, play.remoteGameId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.platform, play.platform)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.date, play.date)) {
            return false;
        }
        if (this.minutes != play.minutes) {
            return false;
        }
        if (!Intrinsics.areEqual(this.name, play.name)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.cover, play.cover)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Starts from accountId's hash and folds in remoteGameId, platform, date, minutes and
        // name, each with factor 31, through the hashCombine and combineHash helpers, then adds
        // cover's hash. Every string field is dereferenced, so all of them must be non-null.
        int result = this.accountId.hashCode();
        result = StringFormat.hashCombine(result * 31, 31, this.remoteGameId);
        result = StringFormat.hashCombine(result, 31, this.platform);
        result = StringFormat.hashCombine(ComposeNodeHelper.combineHash(StringFormat.hashCombine(result, 31, this.date), 31, this.minutes), 31, this.name);
        return this.cover.hashCode() + result;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("NintendoDailyPlay(accountId=");
        sb.append(this.accountId);
        sb.append(", remoteGameId=");
        sb.append(this.remoteGameId);
        sb.append(", platform=");
        sb.append(this.platform);
        sb.append(", date=");
        sb.append(this.date);
        sb.append(", minutes=");
        sb.append(this.minutes);
        sb.append(", name=");
        sb.append(this.name);
        sb.append(", cover=");
        sb.append(this.cover);
        sb.append(')');
        return sb.toString();
    }
}
