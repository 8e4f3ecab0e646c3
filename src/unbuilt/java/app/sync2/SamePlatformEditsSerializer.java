/*
 * Encodes and decodes SamePlatformEdits as a structure of three elements: values at index 0,
 * purchaseBaseKeys at 1 and editedAt at 2. Encoding writes each element only when it differs from
 * its default or when output.z asks for it. Decoding collects whichever elements arrive, in any
 * order, and records each one's presence in a bit flag handed to the SamePlatformEdits
 * constructor. c lists the element serializers in the same index order as the descriptor.
 */
package app.sync2;

import java.util.Set;

public final class SamePlatformEditsSerializer implements v3.y_2 {

    public static final SamePlatformEditsSerializer INSTANCE;
    private static final t3.f_2 descriptor;

    static {
        // The instance is created first because the descriptor's constructor needs the serializer
        // itself.
        SamePlatformEditsSerializer serializer = new SamePlatformEditsSerializer();
        INSTANCE = serializer;
        v3.Q_2 generatedDescriptor = new v3.Q_2("com.calvolin.gamenotes.data.SamePlatformEdits", serializer, 3);
        generatedDescriptor.m("values", true);
        generatedDescriptor.m("purchaseBaseKeys", true);
        generatedDescriptor.m("editedAt", true);
        descriptor = generatedDescriptor;
    }

    // Fields still holding their default value are skipped unless the format asks for defaults.
    @Override
    public final void a(u3.d_2 encoder, Object value) {
        W2.k_2.f(value, "value");
        t3.f_2 descriptor = SamePlatformEditsSerializer.descriptor;
        u3.b_2 output = encoder.a(descriptor);
        SamePlatformEditsCompanion companion = SamePlatformEdits.Companion;

        // The default being compared against is a w3.z_2 wrapping J2.x_2.d, built anew for every
        // encode.
        boolean encodeValues = output.z(descriptor) || !W2.k_2.b(((SamePlatformEdits) value).values, new w3.z_2(J2.x_2.d));
        w3.z_2 values = ((SamePlatformEdits) value).values;
        if (encodeValues) {
            output.j(descriptor, 0, w3.C_2.a, values);
        }

        boolean encodePurchaseBaseKeys = output.z(descriptor) || !W2.k_2.b(((SamePlatformEdits) value).purchaseBaseKeys, J2.y_2.d);
        Set purchaseBaseKeys = ((SamePlatformEdits) value).purchaseBaseKeys;
        if (encodePurchaseBaseKeys) {
            output.j(descriptor, 1, SamePlatformEdits.childSerializers[1], purchaseBaseKeys);
        }

        boolean encodeEditedAt = output.z(descriptor) || !W2.k_2.b(((SamePlatformEdits) value).editedAt, "");
        String editedAt = ((SamePlatformEdits) value).editedAt;
        if (encodeEditedAt) {
            output.c(descriptor, 2, editedAt);
        }

        output.b(descriptor);
    }

    @Override
    public final Object b(u3.c_2 decoder) {
        t3.f_2 descriptor = SamePlatformEditsSerializer.descriptor;
        u3.a_2 input = decoder.a(descriptor);
        r3.a_2[] serializers = SamePlatformEdits.childSerializers;

        w3.z_2 profile = null;
        Set set = null;
        String edited = null;
        boolean decoding = true;
        int flag = 0;
        // The loop ends when h returns -1. Any index other than 0, 1 or 2 throws r3.d_2 carrying
        // that index.
        while (decoding) {
            int index = input.h(descriptor);
            switch (index) {
                case -1:
                    decoding = false;
                    break;
                case 0:
                    // The previously decoded value is passed back in, so a repeated element is
                    // decoded with the earlier one in hand, whereas a repeated editedAt simply
                    // overwrites.
                    profile = (w3.z_2) input.j(descriptor, 0, w3.C_2.a, profile);
                    // The flag bits 1, 2 and 4 match element indexes 0, 1 and 2. For example,
                    // input holding only editedAt gives flag 4, with profile and set left null.
                    flag |= 1;
                    break;
                case 1:
                    set = (Set) input.j(descriptor, 1, serializers[1], set);
                    flag |= 2;
                    break;
                case 2:
                    edited = input.A(descriptor, 2);
                    flag |= 4;
                    break;
                default:
                    throw new r3.d_2(index);
            }
        }
        input.b(descriptor);
        return new SamePlatformEdits(flag, profile, set, edited);
    }

    @Override
    public final r3.a_2[] c() {
        r3.a_2 set = SamePlatformEdits.childSerializers[1];
        // The order must match the descriptor's indexes: the values serializer, then the set
        // serializer from childSerializers[1], then v3.b0_2.a for editedAt.
        return new r3.a_2[]{w3.C_2.a, set, v3.b0_2.a};
    }

    @Override
    public final t3.f_2 d() {
        return descriptor;
    }
}
