/*
 * Holds one purchase record as an immutable value: a source key, platform, optional amount,
 * currency and media kind. Instances come from the full constructor, the two-argument constructor
 * that fills defaults, the bitmask constructor that defaults absent fields, or copy$default, which
 * builds a changed copy of an existing record. Equality and hashing use all five fields, and
 * amount is the only field that may be null.
 */
package app.sync2;

import app.hashing.StringHashes;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;

public final class GamePurchase {
    public static final GamePurchaseCompanion Companion = new GamePurchaseCompanion();
    /**
     * Only the fifth entry, for media, holds a serializer; the four string fields have null
     * entries.
     */
    public static final KSerializer[] childSerializers = {null, null, null, null, MediaKind.Companion.serializer()};
    public final String sourceKey;
    public final String platform;
    public final String amount;
    public final String currency;
    public final MediaKind media;

    /**
     * Amount is not null-checked, so it may be null; the other four arguments must be non-null.
     */
    public GamePurchase(String sourceKey, String platform, String amount, String currency, MediaKind media) {
        Intrinsics.checkNotNullParameter(sourceKey, "sourceKey");
        Intrinsics.checkNotNullParameter(platform, "platform");
        Intrinsics.checkNotNullParameter(currency, "currency");
        Intrinsics.checkNotNullParameter(media, "media");
        this.sourceKey = sourceKey;
        this.platform = platform;
        this.amount = amount;
        this.currency = currency;
        this.media = media;
    }

    // Bits of i pick the original's values; the platform is always taken from the original.
    public static GamePurchase copy$default(GamePurchase gamePurchase, String str, String str3, String str4, MediaKind mediaKind, int i) {
        if ((i & 1) != 0) {
            str = gamePurchase.sourceKey;
        }
        if ((i & 4) != 0) {
            str3 = gamePurchase.amount;
        }
        if ((i & 8) != 0) {
            str4 = gamePurchase.currency;
        }
        if ((i & 16) != 0) {
            mediaKind = gamePurchase.media;
        }
        // Amount (str3) is left unchecked because it may be null; bit 2 is never read. For
        // example, i = 16 keeps the original media and takes sourceKey, amount and currency from
        // the arguments.
        Intrinsics.checkNotNullParameter(str, "sourceKey");
        String platform = gamePurchase.platform;
        Intrinsics.checkNotNullParameter(platform, "platform");
        Intrinsics.checkNotNullParameter(str4, "currency");
        Intrinsics.checkNotNullParameter(mediaKind, "media");
        return new GamePurchase(str, platform, str3, str4, mediaKind);
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof GamePurchase)) {
            return false;
        }
        GamePurchase gamePurchase = (GamePurchase) other;
        return Intrinsics.areEqual(this.sourceKey, gamePurchase.sourceKey) && Intrinsics.areEqual(this.platform, gamePurchase.platform) && Intrinsics.areEqual(this.amount, gamePurchase.amount) && Intrinsics.areEqual(this.currency, gamePurchase.currency) && this.media == gamePurchase.media;
    }

    public final int hashCode() {
        // A null amount adds 0 to the running hash, so records without an amount still hash
        // without failing.
        int iC = StringHashes.combine(this.sourceKey.hashCode() * 31, 31, this.platform);
        String str = this.amount;
        return this.media.hashCode() + StringHashes.combine((iC + (str == null ? 0 : str.hashCode())) * 31, 31, this.currency);
    }

    public final String toString() {
        return "GamePurchase(sourceKey=" + this.sourceKey + ", platform=" + this.platform + ", amount=" + this.amount + ", currency=" + this.currency + ", media=" + this.media + ")";
    }

    public GamePurchase(String sourceKey, String platform) {
        // These defaults match what the bitmask constructor gives when amount, currency and media
        // are absent.
        this(sourceKey, platform, null, "", MediaKind.UNSET);
    }

    // Bits of i mark which fields were present; absent ones get their defaults.
    public GamePurchase(int i, String str, String str2, String str3, String str4, MediaKind mediaKind) {
        // For example, i = 3 takes sourceKey and platform from the arguments and leaves amount
        // null, currency empty and media UNSET. No null checks run here, so a set bit with a null
        // argument stores that null.
        if ((i & 1) == 0) {
            this.sourceKey = "";
        } else {
            this.sourceKey = str;
        }
        if ((i & 2) == 0) {
            this.platform = "";
        } else {
            this.platform = str2;
        }
        if ((i & 4) == 0) {
            this.amount = null;
        } else {
            this.amount = str3;
        }
        if ((i & 8) == 0) {
            this.currency = "";
        } else {
            this.currency = str4;
        }
        if ((i & 16) == 0) {
            this.media = MediaKind.UNSET;
        } else {
            this.media = mediaKind;
        }
    }
}
