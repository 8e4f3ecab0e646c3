/*
 * Converts CountdownGame objects to and from a seven-field form named
 * com.calvolin.gamenotes.countdown.CountdownGame. The fields are id, name, platform, releaseDate,
 * coverPath, sourceKey and canonicalKey, at indices 0 to 6, and each is a string. Encoding writes
 * a field with output.c when output.z is true or when the field differs from its default. Decoding
 * loops on input.h, reads each index with input.A and sets one bit per field until -1 ends the
 * loop. It then passes the strings, with null for absent ones, and the mask to the CountdownGame
 * constructor.
 */
package app.countdown;

import java.util.UUID;

import v3.Q_2;
import v3.b0_2;

public final class CountdownGameSerializer implements v3.y_2 {
    public static final CountdownGameSerializer INSTANCE = new CountdownGameSerializer();
    private static final t3.f_2 descriptor;

    static {
        // The order of these m calls fixes indices 0 to 6, and the switch in b and the c() array
        // follow the same order.
        final Q_2 serialDescriptor = new Q_2("com.calvolin.gamenotes.countdown.CountdownGame", CountdownGameSerializer.INSTANCE, 7);
        serialDescriptor.m("id", true);
        serialDescriptor.m("name", true);
        serialDescriptor.m("platform", true);
        serialDescriptor.m("releaseDate", true);
        serialDescriptor.m("coverPath", true);
        serialDescriptor.m("sourceKey", true);
        serialDescriptor.m("canonicalKey", true);
        descriptor = serialDescriptor;
    }

    @Override
    public final void a(final u3.d_2 encoder, final Object o) {
        final CountdownGame countdownGame = (CountdownGame)o;
        W2.k_2.f(countdownGame, "value");
        final t3.f_2 fd = CountdownGameSerializer.descriptor;
        final u3.b_2 output = encoder.a(fd);
        // Each field is written only when it differs from its default or defaults are requested
        final boolean z = output.z(fd);
        final String id = countdownGame.id;
        // The comparison value for id is a new random UUID string generated on every call. An id
        // is therefore skipped only if it equals that fresh value, so in practice a stored id is
        // written.
        if (z || !W2.k_2.b(id, UUID.randomUUID().toString())) {
            output.c(fd, 0, id);
        }
        // The other six fields are compared with the empty string: a name equal to "" is left out
        // unless output.z is true.
        if (output.z(fd) || !W2.k_2.b(countdownGame.name, "")) {
            output.c(fd, 1, countdownGame.name);
        }
        if (output.z(fd) || !W2.k_2.b(countdownGame.platform, "")) {
            output.c(fd, 2, countdownGame.platform);
        }
        if (output.z(fd) || !W2.k_2.b(countdownGame.releaseDate, "")) {
            output.c(fd, 3, countdownGame.releaseDate);
        }
        if (output.z(fd) || !W2.k_2.b(countdownGame.coverPath, "")) {
            output.c(fd, 4, countdownGame.coverPath);
        }
        if (output.z(fd) || !W2.k_2.b(countdownGame.sourceKey, "")) {
            output.c(fd, 5, countdownGame.sourceKey);
        }
        if (output.z(fd) || !W2.k_2.b(countdownGame.canonicalKey, "")) {
            output.c(fd, 6, countdownGame.canonicalKey);
        }
        output.b(fd);
    }

    @Override
    public final Object b(final u3.c_2 decoder) {
        final t3.f_2 fd = CountdownGameSerializer.descriptor;
        final u3.a_2 input = decoder.a(fd);
        // Bit set of the fields that were present in the input
        int seen = 0;
        String id = null;
        String name = null;
        String platform = null;
        String releaseDate = null;
        String coverPath = null;
        String sourceKey = null;
        String canonicalKey = null;
        int reading = 1;
        while (reading != 0) {
            final int h = input.h(fd);
            switch (h) {
                case -1: {
                    // Setting reading to 0 makes the continue leave the while loop, and input.b
                    // then closes the structure.
                    reading = 0;
                    continue;
                }
                case 0: {
                    id = input.A(fd, 0);
                    seen |= 0x1;
                    continue;
                }
                case 1: {
                    name = input.A(fd, 1);
                    seen |= 0x2;
                    continue;
                }
                case 2: {
                    platform = input.A(fd, 2);
                    seen |= 0x4;
                    continue;
                }
                case 3: {
                    releaseDate = input.A(fd, 3);
                    seen |= 0x8;
                    continue;
                }
                case 4: {
                    coverPath = input.A(fd, 4);
                    seen |= 0x10;
                    continue;
                }
                case 5: {
                    sourceKey = input.A(fd, 5);
                    seen |= 0x20;
                    continue;
                }
                case 6: {
                    canonicalKey = input.A(fd, 6);
                    seen |= 0x40;
                    continue;
                }
                default: {
                    // Any index outside -1 to 6 throws r3.d_2 carrying that index.
                    throw new r3.d_2(h);
                }
            }
        }
        input.b(fd);
        return new CountdownGame(seen, id, name, platform, releaseDate, coverPath, sourceKey, canonicalKey);
    }

    @Override
    public final r3.a_2[] c() {
        // There is one entry per field, in index order, and all seven are the same b0_2.a.
        final b0_2 stringSerializer = b0_2.a;
        return new r3.a_2[] { stringSerializer, stringSerializer, stringSerializer, stringSerializer, stringSerializer, stringSerializer, stringSerializer };
    }

    @Override
    public final t3.f_2 d() {
        return CountdownGameSerializer.descriptor;
    }
}
