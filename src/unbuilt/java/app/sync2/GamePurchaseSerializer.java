/*
 * Encodes and decodes GamePurchase values through one five-element descriptor that is built once
 * in the static block and shared by every call. Encoding writes the fields in index order 0 to 4
 * and skips any field that still holds its default. For the three strings the default is "", for
 * amount it is null and for media it is MediaKind.UNSET. Decoding reads field indices in whatever
 * order the input yields them until -1, and records each field it sees as one bit of a mask. The
 * GamePurchase constructor then receives that mask together with the raw values.
 */
package app.sync2;

import kotlin.jvm.internal.Intrinsics;

public final class GamePurchaseSerializer implements v3.y_2 {
    public static final GamePurchaseSerializer INSTANCE;
    private static final t3.f_2 descriptor;

    static {
        GamePurchaseSerializer gamePurchaseSerializer = new GamePurchaseSerializer();
        INSTANCE = gamePurchaseSerializer;
        // The count 5 must match the five names registered below and the indices 0 to 4 used in
        // a(), b() and c().
        v3.Q_2 pluginGeneratedSerialDescriptor = new v3.Q_2("com.calvolin.gamenotes.data.GamePurchase", gamePurchaseSerializer, 5);
        pluginGeneratedSerialDescriptor.m("sourceKey", true);
        pluginGeneratedSerialDescriptor.m("platform", true);
        pluginGeneratedSerialDescriptor.m("amount", true);
        pluginGeneratedSerialDescriptor.m("currency", true);
        pluginGeneratedSerialDescriptor.m("media", true);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final void a(u3.d_2 encoder, Object obj) {
        // The cast means obj must be a GamePurchase; anything else throws ClassCastException
        // before any output is opened.
        GamePurchase purchase = (GamePurchase) obj;
        Intrinsics.checkNotNullParameter(purchase, "value");
        t3.f_2 serialDescriptor = descriptor;
        u3.b_2 output = encoder.a(serialDescriptor);
        // Fields holding their default value are written only when the format asks for defaults
        if (output.z(serialDescriptor) || !Intrinsics.areEqual(purchase.sourceKey, "")) {
            output.c(serialDescriptor, 0, purchase.sourceKey);
        }
        if (output.z(serialDescriptor) || !Intrinsics.areEqual(purchase.platform, "")) {
            output.c(serialDescriptor, 1, purchase.platform);
        }
        // amount is the one field whose default is null rather than "", and it is written through
        // the string serializer with its own call.
        if (output.z(serialDescriptor) || purchase.amount != null) {
            output.h(serialDescriptor, 2, v3.b0_2.a, purchase.amount);
        }
        if (output.z(serialDescriptor) || !Intrinsics.areEqual(purchase.currency, "")) {
            output.c(serialDescriptor, 3, purchase.currency);
        }
        // media is compared by reference against the UNSET constant.
        if (output.z(serialDescriptor) || purchase.media != MediaKind.UNSET) {
            output.j(serialDescriptor, 4, GamePurchase.childSerializers[4], purchase.media);
        }
        // The structure opened at the start is closed only after all five fields, so an exception
        // in between leaves it open.
        output.b(serialDescriptor);
    }

    @Override
    public final Object b(u3.c_2 decoder) {
        t3.f_2 serialDescriptor = descriptor;
        u3.a_2 input = decoder.a(serialDescriptor);
        r3.a_2[] serializers = GamePurchase.childSerializers;
        String str = null;
        String str2 = null;
        String str3 = null;
        String str4 = null;
        MediaKind mediaKind = null;
        // Bit n of i marks that field n was read: sourceKey is 1, platform 2, amount 4, currency 8
        // and media 16. For example, input holding only platform and currency gives 2 | 8 = 10.
        int i = 0;
        boolean z = true;
        while (z) {
            int index = input.h(serialDescriptor);
            switch (index) {
                case -1:
                    z = false;
                    break;
                case 0:
                    str = input.A(serialDescriptor, 0);
                    i |= 1;
                    break;
                case 1:
                    str2 = input.A(serialDescriptor, 1);
                    i |= 2;
                    break;
                case 2:
                    // The current str3 is passed back in, so a repeated amount element is decoded
                    // with the earlier value available.
                    str3 = (String) input.x(serialDescriptor, 2, v3.b0_2.a, str3);
                    i |= 4;
                    break;
                case 3:
                    str4 = input.A(serialDescriptor, 3);
                    i |= 8;
                    break;
                case 4:
                    mediaKind = (MediaKind) input.j(serialDescriptor, 4, serializers[4], mediaKind);
                    i |= 16;
                    break;
                // Any index outside -1..4 aborts decoding with r3.d_2 carrying that index.
                default:
                    throw new r3.d_2(index);
            }
        }
        input.b(serialDescriptor);
        // Fields that were never seen are still null here, and the mask lets the constructor tell
        // them apart from fields that were read.
        return new GamePurchase(i, str, str2, str3, str4, mediaKind);
    }

    @Override
    public final r3.a_2[] c() {
        r3.a_2[] serializers = GamePurchase.childSerializers;
        v3.b0_2 stringSerializer = v3.b0_2.a;
        // Entry order must follow the descriptor indices. The amount entry is wrapped by s3.a_2.d,
        // and media reuses GamePurchase.childSerializers[4], the same serializer that a() and b()
        // use.
        return new r3.a_2[]{stringSerializer, stringSerializer, s3.a_2.d(stringSerializer), stringSerializer, serializers[4]};
    }

    @Override
    public final t3.f_2 d() {
        return descriptor;
    }
}
