/*
 * Holds four optional values, three strings and an integer row, each stored as null when the
 * decoder did not see it. Equality, hashing and the text form all treat null as an ordinary value.
 */
package app.mirilio;

import kotlin.jvm.internal.Intrinsics;

public final class MiriLioEvidence {
    public static final MiriLioEvidenceCompanion Companion = new MiriLioEvidenceCompanion();
    public final String sheet;
    public final Integer row;
    public final String template;
    public final String versionCode;

    // Each bit of seen marks a field that was present in the input
    public MiriLioEvidence(int seen, String sheet, Integer row, String template, String versionCode) {
        // For example, seen = 5 sets bits 0 and 2, which keeps sheet and template while row and
        // versionCode become null even if arguments were passed for them; seen = 0 yields an
        // all-null instance.
        if ((seen & 1) == 0) {
            this.sheet = null;
        } else {
            this.sheet = sheet;
        }

        if ((seen & 2) == 0) {
            this.row = null;
        } else {
            this.row = row;
        }

        if ((seen & 4) == 0) {
            this.template = null;
        } else {
            this.template = template;
        }

        if ((seen & 8) == 0) {
            this.versionCode = null;
        } else {
            this.versionCode = versionCode;
        }
    }

    @Override
    public final String toString() {
        return "MiriLioEvidence(sheet=" + this.sheet + ", row=" + this.row + ", template=" + this.template + ", versionCode=" + this.versionCode + ")";
    }

    @Override
    public final int hashCode() {
        // Any field may be null, so each one contributes 0 when absent; two all-null instances
        // hash and compare equal.
        int result = this.sheet == null ? 0 : this.sheet.hashCode();
        result = result * 31 + (this.row == null ? 0 : this.row.hashCode());
        result = result * 31 + (this.template == null ? 0 : this.template.hashCode());
        return result * 31 + (this.versionCode == null ? 0 : this.versionCode.hashCode());
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof MiriLioEvidence)) {
            return false;
        } else {
            MiriLioEvidence that = (MiriLioEvidence) other;
            if (!Intrinsics.areEqual(this.sheet, that.sheet)) {
                return false;
            } else if (!Intrinsics.areEqual(this.row, that.row)) {
                return false;
            } else if (!Intrinsics.areEqual(this.template, that.template)) {
                return false;
            } else {
                return Intrinsics.areEqual(this.versionCode, that.versionCode);
            }
        }
    }
}
