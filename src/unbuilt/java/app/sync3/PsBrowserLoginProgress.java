/*
 * Immutable record of a browser login's progress: the browser package name and whether the login
 * and credential pages were opened. copy$default builds a new record that keeps the package, while
 * equality and hash cover all three fields.
 */
package app.sync3;

import app.collect.ComposeNodeHelper;
import kotlin.jvm.internal.Intrinsics;

public final class PsBrowserLoginProgress {

    public final String browserPackage;
    public final boolean loginOpened;
    public final boolean credentialPageOpened;

    public PsBrowserLoginProgress(String str, boolean z, boolean z2) {
        Intrinsics.checkNotNullParameter(str, "browserPackage");
        this.browserPackage = str;
        this.loginOpened = z;
        this.credentialPageOpened = z2;
    }

    // Bit 2 of the mask keeps the current loginOpened value.
    public static PsBrowserLoginProgress copy$default(PsBrowserLoginProgress psBrowserLoginProgress, boolean z, boolean z2, int i2) {
        if ((i2 & 2) != 0) {
            z = psBrowserLoginProgress.loginOpened;
        }
        // The package always comes from the source record, so a copy can never change it; the
        // check repeats the constructor's rule that it is non-null.
        String str = psBrowserLoginProgress.browserPackage;
        Intrinsics.checkNotNullParameter(str, "browserPackage");
        return new PsBrowserLoginProgress(str, z, z2);
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PsBrowserLoginProgress)) {
            return false;
        }
        PsBrowserLoginProgress psBrowserLoginProgress = (PsBrowserLoginProgress) obj;
        return Intrinsics.areEqual(this.browserPackage, psBrowserLoginProgress.browserPackage) && this.loginOpened == psBrowserLoginProgress.loginOpened && this.credentialPageOpened == psBrowserLoginProgress.credentialPageOpened;
    }

    public final int hashCode() {
        // Combines the package hash, loginOpened and credentialPageOpened in that order, so equal
        // records always hash alike.
        return Boolean.hashCode(this.credentialPageOpened) + ComposeNodeHelper.combineHash(this.browserPackage.hashCode() * 31, 31, this.loginOpened);
    }

    public final String toString() {
        String str = this.browserPackage;
        boolean z = this.loginOpened;
        boolean z2 = this.credentialPageOpened;
        StringBuilder sb = new StringBuilder("PsBrowserLoginProgress(browserPackage=");
        sb.append(str);
        sb.append(", loginOpened=");
        sb.append(z);
        sb.append(", credentialPageOpened=");
        sb.append(z2);
        sb.append(")");
        return sb.toString();
    }
}
