/*
 * Converts CountdownSection objects to and from a three-field form named
 * com.calvolin.gamenotes.countdown.CountdownDocument. Encoding opens output with encoder.a, writes
 * the fields that qualify, and closes with b. Decoding reads one field index after another until
 * -1, then passes the collected values and a presence mask to the CountdownSection constructor.
 * The element serializers for the two list fields come from CountdownSection.childSerializers.
 */
package app.countdown;

import java.util.List;

import v3.Q_2;

public final class CountdownDocumentSerializer implements v3.y_2 {
    public static final CountdownDocumentSerializer INSTANCE = new CountdownDocumentSerializer();
    private static final t3.f_2 descriptor;

    static {
        // The order of these m calls fixes the indices used by both a and b: version is 0, games
        // is 1, and widgetGameIDs is 2.
        final Q_2 serialDescriptor = new Q_2("com.calvolin.gamenotes.countdown.CountdownDocument", CountdownDocumentSerializer.INSTANCE, 3);
        serialDescriptor.m("version", true);
        serialDescriptor.m("games", true);
        serialDescriptor.m("widgetGameIDs", true);
        descriptor = serialDescriptor;
    }

    @Override
    public final void a(final u3.d_2 encoder, final Object o) {
        final CountdownSection countdownSection = (CountdownSection)o;
        W2.k_2.f(countdownSection, "value");
        final t3.f_2 fd = CountdownDocumentSerializer.descriptor;
        final u3.b_2 output = encoder.a(fd);
        final CountdownDocumentCompanion companion = CountdownSection.Companion;
        // Each field is written only when it differs from its default or defaults are requested
        final boolean z = output.z(fd);
        final int version = countdownSection.version;
        // Example: with z false, version 2 writes nothing for index 0, while version 3 is written.
        if (z || version != 2) {
            output.v(0, version, fd);
        }
        // Each list is compared with J2.w_2.d and written through its matching childSerializers
        // slot.
        if (output.z(fd) || !W2.k_2.b(countdownSection.games, J2.w_2.d)) {
            output.j(fd, 1, CountdownSection.childSerializers[1], countdownSection.games);
        }
        if (output.z(fd) || !W2.k_2.b(countdownSection.widgetGameIDs, J2.w_2.d)) {
            output.j(fd, 2, CountdownSection.childSerializers[2], countdownSection.widgetGameIDs);
        }
        output.b(fd);
    }

    @Override
    public final Object b(final u3.c_2 decoder) {
        final t3.f_2 fd = CountdownDocumentSerializer.descriptor;
        final u3.a_2 input = decoder.a(fd);
        final r3.a_2[] serializers = CountdownSection.childSerializers;
        // Fields absent from the input stay 0 or null and are handed on as such, alongside the
        // seen mask.
        int version = 0;
        List games = null;
        List widgetGameIDs = null;
        // Bit set of the fields that were present in the input
        int seen = 0;
        int reading = 1;
        while (reading != 0) {
            final int h = input.h(fd);
            if (h == -1) {
                reading = 0;
            } else if (h != 0) {
                if (h != 1) {
                    if (h != 2) {
                        // Any index other than -1, 0, 1 or 2 throws r3.d_2 carrying that index.
                        throw new r3.d_2(h);
                    }
                    widgetGameIDs = (List) input.j(fd, 2, serializers[2], widgetGameIDs);
                    // Example: input holding only games and widgetGameIDs leaves seen = 0x2 | 0x4
                    // = 6, and version stays 0.
                    seen |= 0x4;
                }
                else {
                    games = (List) input.j(fd, 1, serializers[1], games);
                    seen |= 0x2;
                }
            }
            else {
                version = input.y(fd, 0);
                seen |= 0x1;
            }
        }
        input.b(fd);
        return new CountdownSection(seen, version, games, widgetGameIDs);
    }

    @Override
    public final r3.a_2[] c() {
        final r3.a_2[] serializers = CountdownSection.childSerializers;
        // Index 0 uses v3.D_2.a, and the list slots reuse childSerializers entries 1 and 2, in the
        // same order as the descriptor.
        return new r3.a_2[] { v3.D_2.a, serializers[1], serializers[2] };
    }

    @Override
    public final t3.f_2 d() {
        return CountdownDocumentSerializer.descriptor;
    }
}
