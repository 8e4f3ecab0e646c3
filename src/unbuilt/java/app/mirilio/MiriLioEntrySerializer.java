/*
 * Reads and writes MiriLioEntry by numbered field, using one descriptor built at class load that
 * lists the eleven field names and flags only scriptPath. b asks the input for field indices until
 * it returns -1, stores each value, sets the matching bit in seen, and then hands everything to
 * the MiriLioEntry constructor, which rejects a mask missing any of the first ten bits. a writes
 * the fields back in index order and skips scriptPath when it is null, unless output.z reports
 * true.
 */
package app.mirilio;

import kotlin.jvm.internal.Intrinsics;
import v3.b0_2;

public final class MiriLioEntrySerializer implements v3.y_2 {
    private static final t3.f_2 descriptor;
    /**
     * INSTANCE must be assigned before the static block below runs, since Java runs static
     * initialisers in source order and the builder receives INSTANCE; swapping the two would pass
     * null.
     */
    public static final MiriLioEntrySerializer INSTANCE = new MiriLioEntrySerializer();

    static {
        // The count 11 and the order of these names match indices 0 to 10 as used in c, b and a.
        v3.Q_2 builder = new v3.Q_2("com.example.gamenotes.mirilio.MiriLioEntry", INSTANCE, 11);
        builder.m("id", false);
        builder.m("label", false);
        builder.m("title", false);
        builder.m("subtitle", false);
        builder.m("platform", false);
        builder.m("updatedAt", false);
        builder.m("sourceVersion", false);
        builder.m("gameCount", false);
        builder.m("grouping", false);
        builder.m("path", false);
        builder.m("scriptPath", true);
        descriptor = builder;
    }

    @Override
    public final t3.f_2 d() {
        return descriptor;
    }

    @Override
    public final r3.a_2[] c() {
        b0_2 string = b0_2.a;
        r3.a_2 nullableString = s3.a_2.d(string);
        // Holds one element per field in index order; position 7 differs for the int gameCount,
        // and position 10 is the wrapped form used for the optional scriptPath.
        return new r3.a_2[]{string, string, string, string, string, string, string, v3.D_2.a, string, string, nullableString};
    }

    @Override
    public final MiriLioEntry b(u3.c_2 decoder) {
        t3.f_2 desc = descriptor;
        u3.a_2 input = decoder.a(desc);
        int gameCount = 0;
        int seen = 0;
        String path = null;
        String id = null;
        String label = null;
        String title = null;
        String platform = null;
        String updatedAt = null;
        String sourceVersion = null;
        String grouping = null;
        String subtitle = null;
        // Held as Object because input.x takes the previous value and returns the new one; it is
        // cast to String only when the entry is built.
        Object scriptPath = null;
        boolean decoding = true;

        while (decoding) {
            int index = input.h(desc);
            switch (index) {
                case -1:
                    decoding = false;
                    break;
                case 0:
                    id = input.A(desc, 0);
                    seen |= 1;
                    break;
                case 1:
                    label = input.A(desc, 1);
                    seen |= 2;
                    break;
                case 2:
                    title = input.A(desc, 2);
                    seen |= 4;
                    break;
                case 3:
                    subtitle = input.A(desc, 3);
                    seen |= 8;
                    break;
                case 4:
                    platform = input.A(desc, 4);
                    seen |= 16;
                    break;
                case 5:
                    updatedAt = input.A(desc, 5);
                    seen |= 32;
                    break;
                case 6:
                    sourceVersion = input.A(desc, 6);
                    seen |= 64;
                    break;
                case 7:
                    gameCount = input.y(desc, 7);
                    seen |= 128;
                    break;
                case 8:
                    grouping = input.A(desc, 8);
                    seen |= 256;
                    break;
                case 9:
                    path = input.A(desc, 9);
                    seen |= 512;
                    break;
                case 10:
                    scriptPath = input.x(desc, 10, b0_2.a, scriptPath);
                    seen |= 1024;
                    break;
                default:
                    // Any index other than -1 to 10 aborts decoding with r3.d_2 carrying that
                    // index.
                    throw new r3.d_2(index);
            }
        }

        // Called once the loop ends, before the constructor checks the mask.
        input.b(desc);
        // For input holding only the ten required fields, seen ends at 1023 and scriptPath stays
        // null.
        return new MiriLioEntry(seen, id, label, title, subtitle, platform, updatedAt, sourceVersion, gameCount, grouping, path, (String) scriptPath);
    }

    @Override
    public final void a(u3.d_2 encoder, Object o) {
        MiriLioEntry value = (MiriLioEntry) o;
        Intrinsics.checkNotNullParameter(value, "value");
        t3.f_2 desc = descriptor;
        u3.b_2 output = encoder.a(desc);
        output.c(desc, 0, value.id);
        output.c(desc, 1, value.label);
        output.c(desc, 2, value.title);
        output.c(desc, 3, value.subtitle);
        output.c(desc, 4, value.platform);
        output.c(desc, 5, value.updatedAt);
        output.c(desc, 6, value.sourceVersion);
        // Unlike the c calls, v takes the index first and the descriptor last.
        output.v(7, value.gameCount, desc);
        output.c(desc, 8, value.grouping);
        output.c(desc, 9, value.path);
        if (output.z(desc) || value.scriptPath != null) {
            output.h(desc, 10, b0_2.a, value.scriptPath);
        }

        output.b(desc);
    }
}
