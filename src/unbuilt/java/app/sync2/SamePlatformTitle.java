/*
 * Value type identifying a title by provider, remoteGameId and an optional platform, with equals,
 * hashCode and toString that all cover these three fields.
 */
package app.sync2;

import app.input.StringFormat;
import kotlin.jvm.internal.Intrinsics;

public final class SamePlatformTitle {
    public final String platform;
    public final String remoteGameId;
    public final Platform provider;

    /**
     * The constructor takes remoteGameId, platform, provider, which is not the order used by
     * toString. provider and remoteGameId must be non-null, while platform may be null.
     */
    public SamePlatformTitle(String remoteGameId, String platform, Platform provider) {
        Intrinsics.checkNotNullParameter(provider, "provider");
        Intrinsics.checkNotNullParameter(remoteGameId, "remoteGameId");
        this.provider = provider;
        this.remoteGameId = remoteGameId;
        this.platform = platform;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SamePlatformTitle)) {
            return false;
        }
        SamePlatformTitle samePlatformTitle = (SamePlatformTitle) obj;
        // provider is compared by reference, and the two strings are compared with null-aware
        // equality.
        if (this.provider != samePlatformTitle.provider || !Intrinsics.areEqual(this.remoteGameId, samePlatformTitle.remoteGameId) || !Intrinsics.areEqual(this.platform, samePlatformTitle.platform)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // A null platform adds 0 to the hash, so it can equal the hash of a title whose platform
        // string itself hashes to 0.
        return (this.platform == null ? 0 : this.platform.hashCode()) + StringFormat.hashCombine(this.provider.hashCode() * 31, 31, this.remoteGameId);
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("SamePlatformTitle(provider=");
        sb.append(this.provider);
        sb.append(", remoteGameId=");
        sb.append(this.remoteGameId);
        sb.append(", platform=");
        // StringFormat.finishString completes the text after "platform=" using the platform value
        // and the closing ")".
        return StringFormat.finishString(sb, this.platform, ")");
    }
}
