/*
 * Encodes and decodes FieldRevision objects as four elements: a boolean manual flag followed by
 * the strings time, value and writer. Unlike the purchase serializer, encoding writes every field
 * every time, with no check against defaults. Decoding loops over the indices the input yields
 * until -1 and sets one mask bit per field read. It then passes the mask and the values to the
 * FieldRevision constructor. c() supplies the element serializers in the same index order.
 */
package app.sync2;

import kotlin.jvm.internal.Intrinsics;

public final class ImportFieldRevisionSerializer implements v3.y_2 {
    public static final ImportFieldRevisionSerializer INSTANCE;
    private static final t3.f_2 descriptor;

    static {
        ImportFieldRevisionSerializer importFieldRevisionSerializer = new ImportFieldRevisionSerializer();
        INSTANCE = importFieldRevisionSerializer;
        // The element count 4 must agree with the names below and with indices 0 to 3 in a() and
        // b().
        v3.Q_2 pluginGeneratedSerialDescriptor = new v3.Q_2("com.calvolin.gamenotes.data.ImportFieldRevision", importFieldRevisionSerializer, 4);
        // Every element is registered with false here, unlike the purchase descriptor where each
        // one passes true.
        pluginGeneratedSerialDescriptor.m("manual", false);
        pluginGeneratedSerialDescriptor.m("time", false);
        pluginGeneratedSerialDescriptor.m("value", false);
        pluginGeneratedSerialDescriptor.m("writer", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final void a(u3.d_2 encoder, Object obj) {
        // obj must be a FieldRevision; any other type throws ClassCastException.
        FieldRevision fieldRevision = (FieldRevision) obj;
        Intrinsics.checkNotNullParameter(fieldRevision, "value");
        t3.f_2 serialDescriptor = descriptor;
        u3.b_2 output = encoder.a(serialDescriptor);
        // All four fields are always written in index order 0 to 3, whatever their values.
        output.w(serialDescriptor, 0, fieldRevision.manual);
        output.c(serialDescriptor, 1, fieldRevision.time);
        output.c(serialDescriptor, 2, fieldRevision.value);
        output.c(serialDescriptor, 3, fieldRevision.writer);
        output.b(serialDescriptor);
    }

    @Override
    public final Object b(u3.c_2 decoder) {
        t3.f_2 serialDescriptor = descriptor;
        u3.a_2 input = decoder.a(serialDescriptor);
        String str = null;
        String str2 = null;
        String str3 = null;
        // The mask gets bit 1 for manual, 2 for time, 4 for value and 8 for writer. A complete
        // input yields 15, and one missing writer yields 7.
        int i = 0;
        // If index 0 never appears, manual stays false and its mask bit stays clear, while the
        // three strings stay null.
        boolean z = false;
        boolean z2 = true;
        while (z2) {
            int index = input.h(serialDescriptor);
            switch (index) {
                case -1:
                    z2 = false;
                    break;
                case 0:
                    z = input.d(serialDescriptor, 0);
                    i |= 1;
                    break;
                case 1:
                    str = input.A(serialDescriptor, 1);
                    i |= 2;
                    break;
                case 2:
                    str2 = input.A(serialDescriptor, 2);
                    i |= 4;
                    break;
                case 3:
                    str3 = input.A(serialDescriptor, 3);
                    i |= 8;
                    break;
                default:
                    // An index outside -1..3 stops decoding with r3.d_2 carrying that index.
                    throw new r3.d_2(index);
            }
        }
        input.b(serialDescriptor);
        return new FieldRevision(i, z, str, str2, str3);
    }

    @Override
    public final r3.a_2[] c() {
        v3.b0_2 stringSerializer = v3.b0_2.a;
        // The first entry pairs with the boolean manual element at index 0, and the three string
        // serializers follow for indices 1 to 3.
        return new r3.a_2[]{v3.f_2.a, stringSerializer, stringSerializer, stringSerializer};
    }

    @Override
    public final t3.f_2 d() {
        return descriptor;
    }
}
