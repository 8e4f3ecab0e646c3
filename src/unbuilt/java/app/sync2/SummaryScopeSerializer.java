/*
 * kotlinx.serialization serializer for SummaryScope over a descriptor of three optional elements:
 * mode, value and showPlatforms at indices 0 to 2. serialize leaves out any field that holds its
 * default unless the format asks for defaults. deserialize records which elements it saw in a bit
 * mask, and the masked SummaryScope constructor uses that mask to fill in the rest. The defaults
 * skipped here (ALL, null and true) must stay equal to those the constructor supplies, or an
 * omitted field would read back changed.
 */
package app.sync2;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

public final class SummaryScopeSerializer implements GeneratedSerializer {

    public static final SummaryScopeSerializer INSTANCE = new SummaryScopeSerializer();

    private static final SerialDescriptor descriptor;

    static {
        PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.example.gamenotes.data.SummaryScope", INSTANCE, 3);
        // true marks each element optional, so the input may omit any of them; empty input decodes
        // as ALL, null and true.
        boolean z = true;
        serialDescriptor.addElement("mode", z);
        serialDescriptor.addElement("value", z);
        serialDescriptor.addElement("showPlatforms", z);
        descriptor = serialDescriptor;
    }

    public SummaryScopeSerializer() {
        super();
    }

    @Override
    public final void serialize(Encoder encoder, Object o) {
        SummaryScope value = (SummaryScope) o;
        Intrinsics.checkNotNullParameter(value, "value");
        SerialDescriptor descriptor = SummaryScopeSerializer.descriptor;
        CompositeEncoder output = encoder.beginStructure(descriptor);
        SummaryScopeCompanion companion = SummaryScope.Companion;
        // Fields holding their default value are written only when the format asks for defaults.
        boolean encodeMode = output.shouldEncodeElementDefault(descriptor, 0);
        ScopeType mode = value.mode;
        if (encodeMode || mode != ScopeType.ALL) {
            output.encodeSerializableElement(descriptor, 0, SummaryScope.serializers[0], mode);
        }
        boolean encodeValue = output.shouldEncodeElementDefault(descriptor, 1);
        String scopeValue = value.value;
        // value is nullable, so it goes through the nullable encoder; a null is written only when
        // defaults are requested.
        if (encodeValue || scopeValue != null) {
            output.encodeNullableSerializableElement(descriptor, 1, StringSerializer.INSTANCE, scopeValue);
        }
        boolean encodeShowPlatforms = output.shouldEncodeElementDefault(descriptor, 2);
        boolean showPlatforms = value.showPlatforms;
        if (encodeShowPlatforms || !showPlatforms) {
            output.encodeBooleanElement(descriptor, 2, showPlatforms);
        }
        output.endStructure(descriptor);
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor descriptor = SummaryScopeSerializer.descriptor;
        CompositeDecoder input = decoder.beginStructure(descriptor);
        KSerializer[] serializers = SummaryScope.serializers;
        ScopeType mode = null;
        boolean reading = true;
        int bitMask = 0;
        boolean showPlatforms = false;
        String stringValue = null;
        while (reading) {
            int element = input.decodeElementIndex(descriptor);
            switch (element) {
                // -1 means no elements remain, and endStructure runs only after the loop ends.
                case -1:
                    reading = false;
                    break;
                case 0:
                    // The current mode is passed in as the previous value; a repeated element is
                    // decoded again and its bit stays set.
                    mode = (ScopeType) input.decodeSerializableElement(descriptor, 0, serializers[0], mode);
                    bitMask |= 1;
                    break;
                case 1:
                    stringValue = (String) input.decodeNullableSerializableElement(descriptor, 1, StringSerializer.INSTANCE, stringValue);
                    bitMask |= 2;
                    break;
                case 2:
                    showPlatforms = input.decodeBooleanElement(descriptor, 2);
                    bitMask |= 4;
                    break;
                default:
                    // Any index outside 0 to 2 has no element in this descriptor and aborts
                    // decoding.
                    UnknownFieldException ex = new UnknownFieldException(element);
                    throw ex;
            }
        }
        input.endStructure(descriptor);
        // Example: input holding only showPlatforms false leaves bitMask 4, which gives mode ALL,
        // value null and showPlatforms false.
        SummaryScope value = new SummaryScope(bitMask, mode, stringValue, showPlatforms);
        return value;
    }

    @Override
    public final KSerializer[] childSerializers() {
        KSerializer[] arr = new KSerializer[3];
        arr[0] = SummaryScope.serializers[0];
        // The string serializer is wrapped as nullable because value may be null; the array order
        // must match the descriptor's indices.
        arr[1] = BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE);
        BooleanSerializer localObj = BooleanSerializer.INSTANCE;
        arr[2] = localObj;
        return arr;
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return SummaryScopeSerializer.descriptor;
    }
}
