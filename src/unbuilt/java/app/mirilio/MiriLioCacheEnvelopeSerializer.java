/*
 * Converts MiriLioCacheEnvelope to and from a two-element structure, with entry at index 0 and
 * catalog at index 1. Each element is handed to MiriLioEntrySerializer or
 * MiriLioSnapshotSerializer. Decoding collects both in whatever order they arrive and passes a bit
 * mask of the ones seen to the envelope constructor, which rejects a missing one.
 */
package app.mirilio;

import kotlin.jvm.internal.Intrinsics;

public final class MiriLioCacheEnvelopeSerializer implements v3.y_2 {

    public static final MiriLioCacheEnvelopeSerializer INSTANCE;
    private static final t3.f_2 descriptor;

    static {
        MiriLioCacheEnvelopeSerializer instance = new MiriLioCacheEnvelopeSerializer();
        INSTANCE = instance;

        // Both elements are added with the false flag, matching the required mask 3 in the
        // envelope constructor.
        v3.Q_2 descriptorBuilder = new v3.Q_2("com.calvolin.gamenotes.mirilio.MiriLioCacheEnvelope", instance, 2);
        descriptorBuilder.m("entry", false);
        descriptorBuilder.m("catalog", false);
        descriptor = descriptorBuilder;
    }

    @Override
    public final void a(u3.d_2 encoder, Object value) {
        MiriLioCacheEnvelope envelope = (MiriLioCacheEnvelope) value;
        Intrinsics.checkNotNullParameter(envelope, "value");

        t3.f_2 descriptor = MiriLioCacheEnvelopeSerializer.descriptor;
        u3.b_2 output = encoder.a(descriptor);
        
        // Indices must follow the descriptor's element order.
        output.j(descriptor, 0, MiriLioEntrySerializer.INSTANCE, envelope.entry);
        output.j(descriptor, 1, MiriLioSnapshotSerializer.INSTANCE, envelope.catalog);
        output.b(descriptor);
    }

    @Override
    public final Object b(u3.c_2 decoder) {
        t3.f_2 descriptor = MiriLioCacheEnvelopeSerializer.descriptor;
        u3.a_2 input = decoder.a(descriptor);
        
        MiriLioEntry entry = null;
        int seen = 0;
        boolean reading = true;
        MiriLioSnapshot catalog = null;
        
        while (reading) {
            // h returns the next element index, or -1 once the structure is exhausted.
            int index = input.h(descriptor);
            if (index == -1) {
                reading = false;
            } else if (index == 0) {
                entry = (MiriLioEntry) input.j(descriptor, 0, MiriLioEntrySerializer.INSTANCE, entry);
                seen |= 1;
            } else if (index == 1) {
                catalog = (MiriLioSnapshot) input.j(descriptor, 1, MiriLioSnapshotSerializer.INSTANCE, catalog);
                seen |= 2;
            } else {
                // Any index beyond 1 throws r3.d_2 with that index.
                throw new r3.d_2(index);
            }
        }
        
        input.b(descriptor);
        return new MiriLioCacheEnvelope(seen, entry, catalog);
    }

    @Override
    public final r3.a_2[] c() {
        // Serializers in the same element order as the descriptor.
        return new r3.a_2[]{MiriLioEntrySerializer.INSTANCE, MiriLioSnapshotSerializer.INSTANCE};
    }

    @Override
    public final t3.f_2 d() {
        return descriptor;
    }
}
