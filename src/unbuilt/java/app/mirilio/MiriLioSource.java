/*
 * Records where a catalog came from: three required text fields (versionDate, credit, note) and
 * four optional ones (type, fileName, sheetName, template). Its constructor takes the
 * deserializer's seen mask, rejects input that lacks any of the first three, and sets each absent
 * optional field to null. equals compares all seven fields with Intrinsics.areEqual, hashCode
 * combines them in declaration order, and toString prints them all.
 */
package app.mirilio;

import app.input.StringFormat;
import kotlin.jvm.internal.Intrinsics;

public final class MiriLioSource {
    public static final MiriLioSourceCompanion Companion = new MiriLioSourceCompanion();

    public final String versionDate;

    public final String credit;

    public final String note;

    public final String type;

    public final String fileName;

    public final String sheetName;

    public final String template;

    public MiriLioSource(int seen, String versionDate, String credit, String note, String type, String fileName,
            String sheetName, String template) {
        if (7 != (seen & 7)) {
            // Mask 7 covers bits 1, 2 and 4 for the three required fields. A mask of 5, which
            // lacks credit, fails here.
            v3.O_2.f(seen, 7, MiriLioSourceSerializer.INSTANCE.d());
            throw null;
        }
        this.versionDate = versionDate;
        this.credit = credit;
        this.note = note;
        // Bits 8, 0x10, 0x20 and 0x40 stand for the optional fields at indices 3 to 6, and a clear
        // bit discards the argument. For example, a mask of 0x17 keeps fileName and leaves type,
        // sheetName and template null.
        if ((seen & 8) == 0) {
            this.type = null;
        } else {
            this.type = type;
        }
        if ((seen & 0x10) == 0) {
            this.fileName = null;
        } else {
            this.fileName = fileName;
        }
        if ((seen & 0x20) == 0) {
            this.sheetName = null;
        } else {
            this.sheetName = sheetName;
        }
        if ((seen & 0x40) == 0) {
            this.template = null;
        } else {
            this.template = template;
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }

        if (!(obj instanceof MiriLioSource)) {
            return false;
        }
        MiriLioSource other = (MiriLioSource) obj;
        
        if (!Intrinsics.areEqual(this.versionDate, other.versionDate)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.credit, other.credit)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.note, other.note)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.type, other.type)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.fileName, other.fileName)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.sheetName, other.sheetName)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.template, other.template)) {
            return false;
        }
        
        return true;
    }

    @Override
    public final int hashCode() {
        // versionDate's hashCode is called directly because it is required, while the four
        // optional fields add 0 when null.
        int hash = StringFormat.addHash(
                StringFormat.addHash(this.versionDate.hashCode() * 31, 31, this.credit), 31, this.note);
        String type = this.type;
        int h1 = (hash + (type == null ? 0 : type.hashCode())) * 31;

        String fileName = this.fileName;
        int h2 = (h1 + (fileName == null ? 0 : fileName.hashCode())) * 31;

        String sheetName = this.sheetName;
        int h3 = (h2 + (sheetName == null ? 0 : sheetName.hashCode())) * 31;

        String template = this.template;
        // The last field is added without a trailing multiply by 31.
        return h3 + (template != null ? template.hashCode() : 0);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("MiriLioSource(versionDate=");
        sb.append(this.versionDate).append(", credit=").append(this.credit).append(", note=");
        sb.append(this.note).append(", type=").append(this.type).append(", fileName=");
        sb.append(this.fileName).append(", sheetName=").append(this.sheetName).append(", template=");
        // Hands template and the closing parenthesis to StringFormat.appendToString for the final
        // text.
        return StringFormat.appendToString(sb, this.template, ")");
    }
}
