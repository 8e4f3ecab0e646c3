/*
 * Encodes and decodes PurchaseRates as a four-element structure. Its serial names result,
 * base_code, time_last_update_unix and rates map to the fields result, base, updatedAt and rates.
 * The rates map goes through the LinkedHashMapSerializer stored at PurchaseRates.serializers[3],
 * while the other three use primitive element calls. Decoding collects fields in any order into a
 * bit mask, and PurchaseRates' mask constructor rejects input lacking any of them.
 */
package app.sync2;

import java.util.Map;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

public final class PurchaseRatesSerializer implements GeneratedSerializer {
    public static final PurchaseRatesSerializer INSTANCE = new PurchaseRatesSerializer();
    private static final SerialDescriptor descriptor;

    static {
        // Element order here fixes indices 0 to 3 used by serialize, deserialize and
        // childSerializers, and these names are the keys expected in the encoded form.
        PluginGeneratedSerialDescriptor descriptor2 = new PluginGeneratedSerialDescriptor("com.calvolin.gamenotes.data.PurchaseRates", INSTANCE, 4);
        descriptor2.addElement("result", false);
        descriptor2.addElement("base_code", false);
        descriptor2.addElement("time_last_update_unix", false);
        descriptor2.addElement("rates", false);
        descriptor = descriptor2;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        PurchaseRates purchaseRates = (PurchaseRates) value;
        Intrinsics.checkNotNullParameter(purchaseRates, "value");
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);
        compositeEncoder.encodeStringElement(serialDescriptor, 0, purchaseRates.result);
        compositeEncoder.encodeStringElement(serialDescriptor, 1, purchaseRates.base);
        compositeEncoder.encodeLongElement(serialDescriptor, 2, purchaseRates.updatedAt);
        compositeEncoder.encodeSerializableElement(serialDescriptor, 3, PurchaseRates.serializers[3], purchaseRates.rates);
        compositeEncoder.endStructure(serialDescriptor);
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
        KSerializer[] kSerializers = PurchaseRates.serializers;
        // Bits 1, 2, 4 and 8 mark result, base, updatedAt and rates. For example, input lacking
        // time_last_update_unix ends at 1 | 2 | 8 = 11 rather than 15, and construction throws.
        int elementIndex = 0;
        boolean decodingDone = true;
        // A long cannot be null, so updatedAt starts at 0L; only the mask tells whether it was
        // actually read.
        long updatedAt = 0L;
        String result = null;
        String base = null;
        Map rates = null;

        while (decodingDone) {
            int index = compositeDecoder.decodeElementIndex(serialDescriptor);
            if (index == -1) {
                decodingDone = false;
            } else if (index == 0) {
                result = compositeDecoder.decodeStringElement(serialDescriptor, 0);
                elementIndex |= 1;
            } else if (index == 1) {
                base = compositeDecoder.decodeStringElement(serialDescriptor, 1);
                elementIndex |= 2;
            } else if (index == 2) {
                updatedAt = compositeDecoder.decodeLongElement(serialDescriptor, 2);
                elementIndex |= 4;
            } else if (index == 3) {
                rates = (Map) compositeDecoder.decodeSerializableElement(serialDescriptor, 3, kSerializers[3], rates);
                elementIndex |= 8;
            } else {
                // An index outside -1 to 3 aborts decoding with UnknownFieldException.
                throw new UnknownFieldException(index);
            }
        }

        compositeDecoder.endStructure(serialDescriptor);
        return new PurchaseRates(elementIndex, result, base, updatedAt, rates);
    }

    @Override
    public final KSerializer[] childSerializers() {
        // Reuses the map serializer instance that serialize and deserialize use, so the declared
        // child types match what is written.
        KSerializer mapSerializer = PurchaseRates.serializers[3];
        return new KSerializer[]{StringSerializer.INSTANCE, StringSerializer.INSTANCE,
                LongSerializer.INSTANCE, mapSerializer};
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }
}
