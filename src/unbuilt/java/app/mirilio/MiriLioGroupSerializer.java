/*
 * Decoding asks for element indices until -1, routes 0, 1 and 2 through nested tests, and passes
 * the values and mask to MiriLioGroup's constructor, which rejects a missing id or title. Encoding
 * always writes id and title and writes description only when z(descriptor) is true or it is
 * non-null. The static block sets INSTANCE and the three-element descriptor once. c lists the
 * element serializers, with description's wrapped by s3.a_2.d.
 */
package app.mirilio;

/**
 * Reads and writes MiriLioGroup as three elements: id (0) and title (1) are required,
 * description (2) is optional.
 */
public final class MiriLioGroupSerializer implements v3.y_2 {
    public static final MiriLioGroupSerializer INSTANCE;
    private static final t3.f_2 descriptor;

    @Override
    public final Object b(u3.c_2 decoder) {
        t3.f_2 descriptor2 = d();
        u3.a_2 beginStructure = decoder.a(descriptor2);
        String id = null;
        boolean decoding = true;
        // bit n is set once element n has been read
        int seen = 0;
        String title = null;
        String description = null;
        while (decoding) {
            int decodeElementIndex = beginStructure.h(descriptor2);
            // The nested tests act as a switch on the index: 0 reads id, 1 reads title, 2 reads
            // description, and any other value except -1 throws r3.d_2.
            if (decodeElementIndex != -1) {
                if (decodeElementIndex != 0) {
                    if (decodeElementIndex != 1) {
                        if (decodeElementIndex != 2) {
                            throw new r3.d_2(decodeElementIndex);
                        }
                        // description is read with x, passing its current value, and sets bit 4;
                        // if it appears twice the later read replaces the earlier one.
                        description = (String) beginStructure.x(descriptor2, 2, v3.b0_2.a, description);
                        seen |= 4;
                    } else {
                        title = beginStructure.A(descriptor2, 1);
                        seen |= 2;
                    }
                } else {
                    id = beginStructure.A(descriptor2, 0);
                    seen |= 1;
                }
            } else {
                decoding = false;
            }
        }
        // Ends the structure only after -1; the required check happens afterwards in the
        // constructor.
        beginStructure.b(descriptor2);
        return new MiriLioGroup(seen, id, title, description);
    }

    @Override
    public final void a(u3.d_2 encoder, Object obj) {
        W2.k_2.f(obj, "value");
        MiriLioGroup group = (MiriLioGroup) obj;
        t3.f_2 descriptor2 = d();
        u3.b_2 beginStructure = encoder.a(descriptor2);
        beginStructure.c(descriptor2, 0, group.id);
        beginStructure.c(descriptor2, 1, group.title);
        // Example: a null description with z(descriptor2) false writes only elements 0 and 1, and
        // decoding that output leaves bit 4 clear, so description comes back null.
        if (beginStructure.z(descriptor2) || group.description != null) {
            beginStructure.h(descriptor2, 2, v3.b0_2.a, group.description);
        }
        beginStructure.b(descriptor2);
    }

    static {
        MiriLioGroupSerializer serializer = new MiriLioGroupSerializer();
        INSTANCE = serializer;
        // The descriptor takes the serializer and the count 3; the order of the m calls gives id
        // index 0, title 1 and description 2, and only description is marked optional.
        v3.Q_2 pluginGeneratedSerialDescriptor = new v3.Q_2("com.calvolin.gamenotes.mirilio.MiriLioGroup", serializer, 3);
        pluginGeneratedSerialDescriptor.m("id", false);
        pluginGeneratedSerialDescriptor.m("title", false);
        pluginGeneratedSerialDescriptor.m("description", true);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final r3.a_2[] c() {
        v3.b0_2 stringSerializer = v3.b0_2.a;
        return new r3.a_2[]{stringSerializer, stringSerializer, s3.a_2.d(stringSerializer)};
    }

    @Override
    public final t3.f_2 d() {
        return descriptor;
    }
}
