/*
 * Converts DealsSnapshot to and from a kotlinx.serialization encoder and decoder, using a fixed
 * descriptor of eleven named elements. Element index i in the descriptor pairs with bit 1 << i of
 * the presence mask that decoding builds and hands to the DealsSnapshot constructor. The
 * descriptor order, the switch cases here and the constructor's mask checks must therefore stay in
 * step. Encoding writes the elements in index order and can leave out store and source when they
 * hold their defaults.
 */
package deals;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

public final class DealsSnapshotSerializer implements GeneratedSerializer {
    public static final DealsSnapshotSerializer INSTANCE = new DealsSnapshotSerializer();
    private static final SerialDescriptor descriptor;

    static {
        // store and source are the only elements given true here, the same two elements whose bits
        // the constructor allows to be missing.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.calvolin.gamenotes.deals.DealsSnapshot", INSTANCE, 11);
        pluginGeneratedSerialDescriptor.m("schemaVersion", false);
        pluginGeneratedSerialDescriptor.m("store", true);
        pluginGeneratedSerialDescriptor.m("region", false);
        pluginGeneratedSerialDescriptor.m("timezone", false);
        pluginGeneratedSerialDescriptor.m("currency", false);
        pluginGeneratedSerialDescriptor.m("updatedAt", false);
        pluginGeneratedSerialDescriptor.m("status", false);
        pluginGeneratedSerialDescriptor.m("gameCount", false);
        pluginGeneratedSerialDescriptor.m("saleCount", false);
        pluginGeneratedSerialDescriptor.m("source", true);
        pluginGeneratedSerialDescriptor.m("games", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final void a(Encoder encoder, Object obj) {
        DealsSnapshot value = (DealsSnapshot) obj;
        Intrinsics.f(value, "value");
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder compositeEncoderA = encoder.a(serialDescriptor);
        compositeEncoderA.v(0, value.schemaVersion, serialDescriptor);
        boolean zZ = compositeEncoderA.z(serialDescriptor);
        String str = value.store;
        // The store is written only when it differs from the default.
        if (zZ || !Intrinsics.b(str, "nintendo")) {
            // With store equal to the default and z false, nothing is written for index 1.
            // Decoding that output leaves bit 2 clear, and the constructor restores the same
            // default.
            compositeEncoderA.c(serialDescriptor, 1, str);
        }
        compositeEncoderA.c(serialDescriptor, 2, value.region);
        compositeEncoderA.c(serialDescriptor, 3, value.timezone);
        compositeEncoderA.c(serialDescriptor, 4, value.currency);
        compositeEncoderA.c(serialDescriptor, 5, value.updatedAt);
        compositeEncoderA.c(serialDescriptor, 6, value.status);
        compositeEncoderA.v(7, value.gameCount, serialDescriptor);
        compositeEncoderA.v(8, value.saleCount, serialDescriptor);
        boolean zZ2 = compositeEncoderA.z(serialDescriptor);
        DealSource dealSource = value.source;
        // A null source is left out unless z reports true. Decoding then leaves bit 512 clear, and
        // the constructor sets source back to null.
        if (zZ2 || dealSource != null) {
            compositeEncoderA.h(serialDescriptor, 9, DealSourceSerializer.INSTANCE, dealSource);
        }
        // games is written with the slot 10 serializer from DealsSnapshot, the same one that
        // decoding uses.
        compositeEncoderA.j(serialDescriptor, 10, DealsSnapshot.childSerializers[10], value.games);
        compositeEncoderA.b(serialDescriptor);
    }

    @Override
    public final Object b(Decoder decoder) {
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder compositeDecoderA = decoder.a(serialDescriptor);
        KSerializer[] kSerializerArr = DealsSnapshot.childSerializers;
        DealSource dealSource = null;
        List list = null;
        String store = null;
        String region = null;
        String timezone = null;
        String currency = null;
        String updatedAt = null;
        String status = null;
        // Locals that are never assigned keep these zero or null values. The constructor accepts
        // that only for store and source, which it replaces with a default and with null.
        int seen = 0;
        int schemaVersion = 0;
        int gameCount = 0;
        int saleCount = 0;
        boolean z4 = true;
        while (z4) {
            int iH = compositeDecoderA.h(serialDescriptor);
            switch (iH) {
                case -1:
                    z4 = false;
                    break;
                case 0:
                    schemaVersion = compositeDecoderA.y(serialDescriptor, 0);
                    seen |= 1;
                    break;
                case 1:
                    store = compositeDecoderA.A(serialDescriptor, 1);
                    seen |= 2;
                    break;
                case 2:
                    region = compositeDecoderA.A(serialDescriptor, 2);
                    seen |= 4;
                    break;
                case 3:
                    timezone = compositeDecoderA.A(serialDescriptor, 3);
                    seen |= 8;
                    break;
                case 4:
                    currency = compositeDecoderA.A(serialDescriptor, 4);
                    seen |= 16;
                    break;
                case 5:
                    updatedAt = compositeDecoderA.A(serialDescriptor, 5);
                    seen |= 32;
                    break;
                case 6:
                    status = compositeDecoderA.A(serialDescriptor, 6);
                    seen |= 64;
                    break;
                case 7:
                    gameCount = compositeDecoderA.y(serialDescriptor, 7);
                    seen |= 128;
                    break;
                case 8:
                    saleCount = compositeDecoderA.y(serialDescriptor, 8);
                    seen |= 256;
                    break;
                case 9:
                    dealSource = (DealSource) compositeDecoderA.x(serialDescriptor, 9, DealSourceSerializer.INSTANCE, dealSource);
                    seen |= 512;
                    break;
                case 10:
                    list = (List) compositeDecoderA.j(serialDescriptor, 10, kSerializerArr[10], list);
                    seen |= 1024;
                    break;
                // An index outside 0 to 10 aborts decoding with UnknownFieldException.
                default:
                    throw new UnknownFieldException(iH);
            }
        }
        compositeDecoderA.b(serialDescriptor);
        return new DealsSnapshot(seen, schemaVersion, store, region, timezone, currency, updatedAt, status, gameCount, saleCount, dealSource, list);
    }

    @Override
    public final KSerializer[] c() {
        KSerializer[] kSerializerArr = DealsSnapshot.childSerializers;
        return new KSerializer[]{IntSerializer.a, StringSerializer.a, StringSerializer.a, StringSerializer.a, StringSerializer.a, StringSerializer.a, StringSerializer.a, IntSerializer.a, IntSerializer.a, BuiltinSerializersKt.d(DealSourceSerializer.INSTANCE), kSerializerArr[10]};
    }

    @Override
    public final SerialDescriptor d() {
        return descriptor;
    }
}
