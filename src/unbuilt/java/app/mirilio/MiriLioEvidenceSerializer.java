/*
 * Reads and writes MiriLioEvidence by numbered field, using a descriptor that flags all four
 * fields as optional. b collects whichever indices the input reports until it returns -1 and
 * records each one in the seen mask, so the constructor keeps exactly those fields. a writes a
 * field only when it is non-null or when output.z reports true.
 */
package app.mirilio;

import kotlin.jvm.internal.Intrinsics;
import v3.b0_2;

public final class MiriLioEvidenceSerializer implements v3.y_2 {
    private static final t3.f_2 descriptor;
    /**
     * As in MiriLioEntrySerializer, INSTANCE is assigned before the static block reads it;
     * reordering them would give the builder null.
     */
    public static final MiriLioEvidenceSerializer INSTANCE = new MiriLioEvidenceSerializer();

    static {
        v3.Q_2 builder = new v3.Q_2("com.example.gamenotes.mirilio.MiriLioEvidence", INSTANCE, 4);
        builder.m("sheet", true);
        builder.m("row", true);
        builder.m("template", true);
        builder.m("versionCode", true);
        descriptor = builder;
    }

    @Override
    public final t3.f_2 d() {
        return descriptor;
    }

    @Override
    public final r3.a_2[] c() {
        b0_2 string = b0_2.a;
        // Every element is wrapped by s3.a_2.d, and the row element is built from v3.D_2.a, as
        // gameCount is in MiriLioEntrySerializer.
        return new r3.a_2[]{s3.a_2.d(string), s3.a_2.d(v3.D_2.a), s3.a_2.d(string), s3.a_2.d(string)};
    }

    @Override
    public final MiriLioEvidence b(u3.c_2 decoder) {
        t3.f_2 desc = descriptor;
        u3.a_2 input = decoder.a(desc);
        int seen = 0;
        String sheet = null;
        // Kept as Object for input.x and cast to Integer only at construction.
        Object row = null;
        String template = null;
        String versionCode = null;
        boolean decoding = true;

        while (decoding) {
            int index = input.h(desc);
            switch (index) {
                case -1:
                    decoding = false;
                    break;
                case 0:
                    sheet = (String) input.x(desc, 0, b0_2.a, sheet);
                    seen |= 1;
                    break;
                case 1:
                    row = input.x(desc, 1, v3.D_2.a, row);
                    seen |= 2;
                    break;
                case 2:
                    template = (String) input.x(desc, 2, b0_2.a, template);
                    seen |= 4;
                    break;
                case 3:
                    versionCode = (String) input.x(desc, 3, b0_2.a, versionCode);
                    seen |= 8;
                    break;
                default:
                    throw new r3.d_2(index);
            }
        }

        input.b(desc);
        // No field is required here: an input with no fields gives seen 0 and an all-null
        // MiriLioEvidence.
        return new MiriLioEvidence(seen, sheet, (Integer) row, template, versionCode);
    }

    @Override
    public final void a(u3.d_2 encoder, Object o) {
        MiriLioEvidence value = (MiriLioEvidence) o;
        Intrinsics.checkNotNullParameter(value, "value");
        t3.f_2 desc = descriptor;
        u3.b_2 output = encoder.a(desc);
        // For an instance whose only value is row 3, only index 1 is written while output.z is
        // false.
        if (output.z(desc) || value.sheet != null) {
            output.h(desc, 0, b0_2.a, value.sheet);
        }

        if (output.z(desc) || value.row != null) {
            output.h(desc, 1, v3.D_2.a, value.row);
        }

        if (output.z(desc) || value.template != null) {
            output.h(desc, 2, b0_2.a, value.template);
        }

        if (output.z(desc) || value.versionCode != null) {
            output.h(desc, 3, b0_2.a, value.versionCode);
        }

        output.b(desc);
    }
}
