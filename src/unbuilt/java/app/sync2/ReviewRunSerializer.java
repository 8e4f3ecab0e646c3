/*
 * Converts ReviewRun to and from an encoded form using a three-element descriptor, with location,
 * length and style at indices 0, 1 and 2. a() writes the fields in that order through the output
 * from encoder.a. b() reads elements in whatever order input.h reports them and records each index
 * seen as a bit. It then hands that mask to ReviewRun's checking constructor.
 */
package app.sync2;

public final class ReviewRunSerializer implements v3.y_2 {
    /**
     * Declared before the static block, so INSTANCE already exists when it is passed to the
     * descriptor there.
     */
    public static final ReviewRunSerializer INSTANCE = new ReviewRunSerializer();
    private static final t3.f_2 descriptor;

    static {
        v3.Q_2 $this$apply = new v3.Q_2("com.example.gamenotes.data.ReviewRun", INSTANCE, 3);
        $this$apply.m("location", false);
        $this$apply.m("length", false);
        $this$apply.m("style", false);
        descriptor = $this$apply;
    }

    @Override
    public final void a(u3.d_2 encoder, Object obj) {
        ReviewRun run = (ReviewRun) obj;
        W2.k_2.f(run, "value");
        t3.f_2 descriptor = ReviewRunSerializer.descriptor;

        u3.b_2 output = encoder.a(descriptor);
        output.v(0, run.location, descriptor);
        output.v(1, run.length, descriptor);
        output.j(descriptor, 2, ReviewStyleSerializer.INSTANCE, run.style);
        output.b(descriptor);
    }

    @Override
    public final Object b(u3.c_2 decoder) {
        int updatedMask;
        t3.f_2 descriptor = ReviewRunSerializer.descriptor;
        u3.a_2 input = decoder.a(descriptor);
        boolean doDecode = true;
        int mask = 0;
        int location = 0;
        int length = 0;
        Object style = null;

        while (doDecode) {
            int index = input.h(descriptor);
            switch (index) {
                case -1: {
                    doDecode = false;
                    break;
                }
                case 0: {
                    // Bits 1, 2 and 4 record indices 0, 1 and 2; the constructor rejects the
                    // result unless all three are present.
                    mask |= 1;
                    location = input.y(descriptor, 0);
                    break;
                }
                case 1: {
                    updatedMask = mask | 2;
                    length = input.y(descriptor, 1);
                    mask = updatedMask;
                    break;
                }
                case 2: {
                    updatedMask = mask | 4;
                    style = (ReviewStyle) input.j(descriptor, 2, ReviewStyleSerializer.INSTANCE, style);
                    mask = updatedMask;
                    break;
                }
                default: {
                    // An index outside -1..2 aborts decoding with r3.d_2 carrying that index.
                    throw new r3.d_2(index);
                }
            }
        }

        input.b(descriptor);
        return new ReviewRun(mask, location, length, ((ReviewStyle) style));
    }

    @Override
    public final r3.a_2[] c() {
        // The order must match the descriptor indices: two entries for the int fields, then the
        // style serializer.
        return new r3.a_2[]{v3.D_2.a, v3.D_2.a, ReviewStyleSerializer.INSTANCE};
    }

    @Override
    public final t3.f_2 d() {
        return ReviewRunSerializer.descriptor;
    }
}
