/*
 * Reads and writes a ReviewedSyncedGame as a structure with one string element, key. Decoding
 * loops over element indices until -1, accepts only index 0, and hands the key with a presence bit
 * to ReviewedSyncedGame. Encoding writes the key at index 0 and then ends the structure.
 */
package app.sync2;

public final class ReviewedSyncedGameSerializer implements v3.y_2 {
    public static final ReviewedSyncedGameSerializer INSTANCE = new ReviewedSyncedGameSerializer();
    private static final t3.f_2 descriptor;

    static {
        v3.Q_2 serialDescriptor = new v3.Q_2("com.example.gamenotes.data.ReviewedSyncedGame", INSTANCE, 1);
        serialDescriptor.m("key", false);
        descriptor = serialDescriptor;
    }

    @Override
    public final r3.a_2[] c() {
        return new r3.a_2[]{v3.b0_2.a};
    }

    @Override
    public final Object b(u3.c_2 decoder) {
        t3.f_2 serialDesc = d();
        u3.a_2 input = decoder.a(serialDesc);
        String key = null;
        boolean reading = true;
        int seen = 0;
        while (reading) {
            // An index of -1 ends the loop; any index other than 0 is rejected by throwing r3.d_2
            // with that index.
            int index = input.h(serialDesc);
            if (index == -1) {
                reading = false;
            } else {
                if (index != 0) {
                    throw new r3.d_2(index);
                }
                key = input.A(serialDesc, 0);
                // seen = 1 tells ReviewedSyncedGame that the key was read. If the key never
                // appears, key stays null and seen stays 0.
                seen = 1;
            }
        }
        // The input structure is ended before the object is built, so a decode error here stops
        // construction.
        input.b(serialDesc);
        return new ReviewedSyncedGame(key, seen);
    }

    @Override
    public final t3.f_2 d() {
        return descriptor;
    }

    @Override
    public final void a(u3.d_2 encoder, Object object) {
        ReviewedSyncedGame value = (ReviewedSyncedGame) object;
        W2.k_2.f(value, "value");
        t3.f_2 serialDesc = d();
        u3.b_2 output = encoder.a(serialDesc);
        output.c(serialDesc, 0, value.key);
        output.b(serialDesc);
    }
}
