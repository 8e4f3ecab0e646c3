/*
 * Encodes and decodes DealsAttempt through one shared static instance and descriptor. a() writes
 * fields by index, and b() reads indices in any order and rebuilds the object through the bitmask
 * constructor. The element order set in the static block (status 0, attemptedAt 1, lastSuccessAt
 * 2) is the index contract that a(), b() and c() all rely on.
 */
package deals;

import kotlin.jvm.internal.Intrinsics;
import v3.Q_2;
import v3.b0_2;

public final class DealsAttemptSerializer implements v3.y_2 {
    public static final DealsAttemptSerializer INSTANCE;
    private static final t3.f_2 descriptor;

    static {
        DealsAttemptSerializer dealsAttemptSerializer = new DealsAttemptSerializer();
        INSTANCE = dealsAttemptSerializer;
        // The count 3 must equal the number of m() calls; the false/true flags mirror the
        // constructor, where only status is required.
        Q_2 pluginGeneratedSerialDescriptor = new Q_2("com.example.gamenotes.deals.DealsAttempt", dealsAttemptSerializer, 3);
        pluginGeneratedSerialDescriptor.m("status", false);
        pluginGeneratedSerialDescriptor.m("attemptedAt", true);
        pluginGeneratedSerialDescriptor.m("lastSuccessAt", true);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final t3.f_2 d() {
        return descriptor;
    }

    @Override
    public final r3.a_2[] c() {
        b0_2 stringSerializer = b0_2.a;
        // One entry per index: plain b0_2.a for status, and s3.a_2.d-wrapped entries for the two
        // nullable fields.
        return new r3.a_2[]{stringSerializer, s3.a_2.d(stringSerializer), s3.a_2.d(stringSerializer)};
    }

    @Override
    public final void a(u3.d_2 encoder, Object value) {
        DealsAttempt dealsAttempt = (DealsAttempt) value;
        Intrinsics.checkNotNullParameter(dealsAttempt, "value");
        t3.f_2 serialDescriptor = descriptor;
        u3.b_2 beginStructure = encoder.a(serialDescriptor);
        beginStructure.c(serialDescriptor, 0, dealsAttempt.status);
        // A null optional field is skipped unless z() returns true; a skipped field leaves its
        // mask bit clear on decode and comes back as null.
        if (beginStructure.z(serialDescriptor) || dealsAttempt.attemptedAt != null) {
            beginStructure.h(serialDescriptor, 1, b0_2.a, dealsAttempt.attemptedAt);
        }
        if (beginStructure.z(serialDescriptor) || dealsAttempt.lastSuccessAt != null) {
            beginStructure.h(serialDescriptor, 2, b0_2.a, dealsAttempt.lastSuccessAt);
        }
        beginStructure.b(serialDescriptor);
    }

    @Override
    public final Object b(u3.c_2 decoder) {
        t3.f_2 serialDescriptor = descriptor;
        u3.a_2 beginStructure = decoder.a(serialDescriptor);
        String str = null;
        int i = 0;
        String str2 = null;
        String str3 = null;
        boolean z = true;
        while (z) {
            // Each decoded index sets its own bit, so input holding only status gives i=1; -1 ends
            // the loop and any index above 2 throws r3.d_2.
            int decodeElementIndex = beginStructure.h(serialDescriptor);
            if (decodeElementIndex == -1) {
                z = false;
            } else if (decodeElementIndex == 0) {
                str = beginStructure.A(serialDescriptor, 0);
                i |= 1;
            } else if (decodeElementIndex == 1) {
                str2 = (String) beginStructure.x(serialDescriptor, 1, b0_2.a, str2);
                i |= 2;
            } else {
                if (decodeElementIndex != 2) {
                    throw new r3.d_2(decodeElementIndex);
                }
                str3 = (String) beginStructure.x(serialDescriptor, 2, b0_2.a, str3);
                i |= 4;
            }
        }
        beginStructure.b(serialDescriptor);
        return new DealsAttempt(i, str, str2, str3);
    }
}
