/*
 * Maps MiriLioSource to a seven-element structure and back. Encoding always writes the three
 * required strings but writes each optional one only when needed, so absent optional keys can be
 * left out. Decoding gathers the elements into locals plus a seen mask and leaves all validation
 * to the MiriLioSource constructor. The descriptor is built once in the static block and is shared
 * by both directions and by d().
 */
package app.mirilio;

import kotlin.jvm.internal.Intrinsics;
import v3.b0_2;

/**
 * Reads and writes MiriLioSource field by field, using the element indices 0 to 6 fixed by the
 * descriptor.
 */
public final class MiriLioSourceSerializer implements v3.y_2 {

    public static final MiriLioSourceSerializer INSTANCE;
    private static final t3.f_2 descriptor;

    static {
        MiriLioSourceSerializer instance = new MiriLioSourceSerializer();
        INSTANCE = instance;

        // Element order here fixes the indices used in a(), b() and c(). The true flag marks the
        // four fields that the MiriLioSource constructor treats as optional.
        v3.Q_2 descriptorBuilder = new v3.Q_2("com.calvolin.gamenotes.mirilio.MiriLioSource", instance, 7);
        descriptorBuilder.m("versionDate", false);
        descriptorBuilder.m("credit", false);
        descriptorBuilder.m("note", false);
        descriptorBuilder.m("type", true);
        descriptorBuilder.m("fileName", true);
        descriptorBuilder.m("sheetName", true);
        descriptorBuilder.m("template", true);
        descriptor = descriptorBuilder;
    }

    @Override
    public final void a(u3.d_2 encoder, Object value) {
        MiriLioSource source = (MiriLioSource) value;
        Intrinsics.checkNotNullParameter(source, "value");

        t3.f_2 descriptor = MiriLioSourceSerializer.descriptor;
        // Every write goes through the output opened here, which output.b closes at the end.
        u3.b_2 output = encoder.a(descriptor);
        
        // Required fields go through c, with no serializer argument.
        output.c(descriptor, 0, source.versionDate);
        output.c(descriptor, 1, source.credit);
        output.c(descriptor, 2, source.note);
        
        // An optional field is written with h and the string serializer when output.z(descriptor)
        // is true or the value is non-null. Otherwise its key is omitted and the decoder later
        // leaves it null. For example, a null type with z false writes nothing at index 3.
        if (output.z(descriptor) || source.type != null) {
            output.h(descriptor, 3, b0_2.a, source.type);
        }
        
        boolean hasFileName = output.z(descriptor) || source.fileName != null;
        String fileName = source.fileName;
        if (hasFileName) {
            output.h(descriptor, 4, b0_2.a, fileName);
        }
        
        boolean hasSheetName = output.z(descriptor) || source.sheetName != null;
        String sheetName = source.sheetName;
        if (hasSheetName) {
            output.h(descriptor, 5, b0_2.a, sheetName);
        }
        
        boolean hasTemplate = output.z(descriptor) || source.template != null;
        String template = source.template;
        if (hasTemplate) {
            output.h(descriptor, 6, b0_2.a, template);
        }
        
        output.b(descriptor);
    }

    @Override
    public final Object b(u3.c_2 decoder) {
        t3.f_2 descriptor = MiriLioSourceSerializer.descriptor;
        u3.a_2 input = decoder.a(descriptor);
        
        int seen = 0;
        // Used only as a loop flag: nonzero keeps reading, and element index -1 sets it to 0.
        int index = 1;
        String versionDate = null;
        String credit = null;
        String note = null;
        String type = null;
        String fileName = null;
        String sheetName = null;
        String template = null;

        // Elements may arrive in any order until index -1. An unknown index throws r3.d_2.
        // Required fields missing from the input are caught by the MiriLioSource constructor's
        // mask check.
        while (index != 0) {
            int elementIndex = input.h(descriptor);
            switch (elementIndex) {
                case -1:
                    index = 0;
                    continue;
                case 0:
                    // A reads a required string; x below reads an optional one and is handed the
                    // current value.
                    versionDate = input.A(descriptor, 0);
                    seen |= 1;
                    continue;
                case 1:
                    credit = input.A(descriptor, 1);
                    seen |= 2;
                    continue;
                case 2:
                    note = input.A(descriptor, 2);
                    seen |= 4;
                    continue;
                case 3:
                    type = (String) input.x(descriptor, 3, b0_2.a, type);
                    // 0x10 >> 1 is 8, the bit the constructor checks for type.
                    seen |= 0x10 >> 1;
                    continue;
                case 4:
                    fileName = (String) input.x(descriptor, 4, b0_2.a, fileName);
                    seen |= 0x10;
                    continue;
                case 5:
                    sheetName = (String) input.x(descriptor, 5, b0_2.a, sheetName);
                    seen |= 0x20;
                    continue;
                case 6:
                    template = (String) input.x(descriptor, 6, b0_2.a, template);
                    seen |= 0x40;
                    continue;
                default:
                    throw new r3.d_2(elementIndex);
            }
        }
        
        input.b(descriptor);
        // A mask missing any of bits 1, 2 or 4 makes this constructor reject the result.
        return new MiriLioSource(seen, versionDate, credit, note, type, fileName, sheetName, template);
    }

    @Override
    public final r3.a_2[] c() {
        b0_2 stringSerializer = b0_2.a;
        // Child serializers in descriptor order: three plain string serializers, then four wrapped
        // by s3.a_2.d, matching the fields written with h and read with x.
        return new r3.a_2[]{stringSerializer, stringSerializer, stringSerializer, s3.a_2.d(stringSerializer), s3.a_2.d(stringSerializer), s3.a_2.d(stringSerializer), s3.a_2.d(stringSerializer)};
    }

    @Override
    public final t3.f_2 d() {
        return descriptor;
    }
}
