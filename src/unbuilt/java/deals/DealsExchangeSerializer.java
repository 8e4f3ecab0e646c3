/*
 * Encodes and decodes DealsExchange through a single static instance and a descriptor that lists
 * six required elements in field order. a() writes every field unconditionally by index. b()
 * accepts the indices in any order, records each one in a bitmask and hands the mask to the
 * DealsExchange constructor, which rejects anything short of all six. Index 5 (rates) goes through
 * DealsExchange.childSerializers[5] in both directions, so encoding and decoding share one map
 * serializer.
 */
package deals;

import java.util.Map;
import kotlin.jvm.internal.Intrinsics;
import v3.Q_2;
import v3.b0_2;

public final class DealsExchangeSerializer implements v3.y_2 {
    public static final DealsExchangeSerializer INSTANCE;
    private static final t3.f_2 descriptor;

    static {
        DealsExchangeSerializer dealsExchangeSerializer = new DealsExchangeSerializer();
        INSTANCE = dealsExchangeSerializer;
        // There are six elements, all flagged false, matching the 63 mask in the DealsExchange
        // constructor; adding a field means changing this count, adding an m() call and updating
        // c(), both methods and that mask together.
        Q_2 pluginGeneratedSerialDescriptor = new Q_2("com.example.gamenotes.deals.DealsExchange", dealsExchangeSerializer, 6);
        pluginGeneratedSerialDescriptor.m("schemaVersion", false);
        pluginGeneratedSerialDescriptor.m("status", false);
        pluginGeneratedSerialDescriptor.m("targetCurrency", false);
        pluginGeneratedSerialDescriptor.m("quoteDate", false);
        pluginGeneratedSerialDescriptor.m("updatedAt", false);
        pluginGeneratedSerialDescriptor.m("rates", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final t3.f_2 d() {
        return descriptor;
    }

    @Override
    public final r3.a_2[] c() {
        r3.a_2 kSerializer = DealsExchange.childSerializers[5];
        b0_2 stringSerializer = b0_2.a;
        // The order must match the descriptor: v3.D_2.a for the int schemaVersion, b0_2.a for the
        // four strings, then the shared rates serializer.
        return new r3.a_2[]{v3.D_2.a, stringSerializer, stringSerializer, stringSerializer, stringSerializer, kSerializer};
    }

    @Override
    public final void a(u3.d_2 encoder, Object value) {
        DealsExchange dealsExchange = (DealsExchange) value;
        Intrinsics.checkNotNullParameter(dealsExchange, "value");
        t3.f_2 serialDescriptor = descriptor;
        u3.b_2 beginStructure = encoder.a(serialDescriptor);
        // Unlike the DealsAttempt serializer, nothing here is conditional, and every field is
        // written.
        beginStructure.v(0, dealsExchange.schemaVersion, serialDescriptor);
        beginStructure.c(serialDescriptor, 1, dealsExchange.status);
        beginStructure.c(serialDescriptor, 2, dealsExchange.targetCurrency);
        beginStructure.c(serialDescriptor, 3, dealsExchange.quoteDate);
        beginStructure.c(serialDescriptor, 4, dealsExchange.updatedAt);
        beginStructure.j(serialDescriptor, 5, DealsExchange.childSerializers[5], dealsExchange.rates);
        beginStructure.b(serialDescriptor);
    }

    @Override
    public final Object b(u3.c_2 decoder) {
        t3.f_2 serialDescriptor = descriptor;
        u3.a_2 beginStructure = decoder.a(serialDescriptor);
        r3.a_2[] kSerializerArr = DealsExchange.childSerializers;
        int i = 0;
        Map map = null;
        String str = null;
        String str2 = null;
        String str3 = null;
        String str4 = null;
        int i2 = 0;
        boolean z = true;
        while (z) {
            // For example, indices 0 to 5 seen once each give i2 = 1|2|4|8|16|32 = 63; a repeated
            // index overwrites its local, and for index 5 the previous map is passed back into
            // j().
            int decodeElementIndex = beginStructure.h(serialDescriptor);
            switch (decodeElementIndex) {
                case -1:
                    z = false;
                    break;
                case 0:
                    i = beginStructure.y(serialDescriptor, 0);
                    i2 |= 1;
                    break;
                case 1:
                    str = beginStructure.A(serialDescriptor, 1);
                    i2 |= 2;
                    break;
                case 2:
                    str2 = beginStructure.A(serialDescriptor, 2);
                    i2 |= 4;
                    break;
                case 3:
                    str3 = beginStructure.A(serialDescriptor, 3);
                    i2 |= 8;
                    break;
                case 4:
                    str4 = beginStructure.A(serialDescriptor, 4);
                    i2 |= 16;
                    break;
                case 5:
                    map = (Map) beginStructure.j(serialDescriptor, 5, kSerializerArr[5], map);
                    i2 |= 32;
                    break;
                default:
                    // Any index outside 0 to 5 is rejected instead of ignored.
                    throw new r3.d_2(decodeElementIndex);
            }
        }
        beginStructure.b(serialDescriptor);
        return new DealsExchange(i2, i, str, str2, str3, str4, map);
    }
}
