/*
 * Converts a LansaVelPeriod to and from a six-element structure: two date strings, a minute total,
 * two lists and an incomplete flag. The two list elements borrow their serializers from the static
 * childSerializers array on LansaVelPeriod, so serialize, deserialize and childSerializers all
 * read that array at positions 3 and 4. deserialize collects whatever elements the decoder yields
 * into locals and a bit mask and hands all of them to the LansaVelPeriod constructor.
 */
package app.lansavel;

import java.util.List;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

/**
 * Serializer for LansaVelPeriod with six required elements at fixed indices 0..5. serialize,
 * deserialize and childSerializers must agree on that order.
 */
public final class LansaVelPeriodSerializer implements GeneratedSerializer {
    /**
     * INSTANCE comes before the static block, so it is non-null when it is handed to the
     * descriptor.
     */
    public static final LansaVelPeriodSerializer INSTANCE = new LansaVelPeriodSerializer();
    private static final SerialDescriptor descriptor;

    static {
        PluginGeneratedSerialDescriptor pluginDescriptor = new PluginGeneratedSerialDescriptor("com.calvolin.gamenotes.lansavel.LansaVelPeriod", INSTANCE, 6);
        // No element is marked optional, so serialize writes all six every time and nothing is
        // left out as a default.
        pluginDescriptor.addElement("startDate", false);
        pluginDescriptor.addElement("endDate", false);
        pluginDescriptor.addElement("knownMinutes", false);
        pluginDescriptor.addElement("days", false);
        pluginDescriptor.addElement("topGames", false);
        pluginDescriptor.addElement("incomplete", false);
        descriptor = pluginDescriptor;
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // days and topGames use the list serializers that LansaVelPeriod holds at positions 3
        // and 4, so that array must keep those positions.
        KSerializer[] serializers = LansaVelPeriod.childSerializers;
        KSerializer daysSerializer = serializers[3];
        KSerializer topGamesSerializer = serializers[4];
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        return new KSerializer[]{stringSerializer, stringSerializer, LongSerializer.INSTANCE, daysSerializer, topGamesSerializer, BooleanSerializer.INSTANCE};
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        LansaVelPeriod period = (LansaVelPeriod) value;
        // getDescriptor returns the same static descriptor, so serialize and deserialize describe
        // one shared layout.
        SerialDescriptor descriptor = getDescriptor();
        CompositeEncoder beginStructure = encoder.beginStructure(descriptor);
        beginStructure.encodeStringElement(descriptor, 0, period.startDate);
        beginStructure.encodeStringElement(descriptor, 1, period.endDate);
        beginStructure.encodeLongElement(descriptor, 2, period.knownMinutes);
        KSerializer[] serializers = LansaVelPeriod.childSerializers;
        // The list elements go through encodeSerializableElement with the borrowed serializers,
        // while the scalar elements use the typed element writers.
        beginStructure.encodeSerializableElement(descriptor, 3, serializers[3], period.days);
        beginStructure.encodeSerializableElement(descriptor, 4, serializers[4], period.topGames);
        beginStructure.encodeBooleanElement(descriptor, 5, period.incomplete);
        beginStructure.endStructure(descriptor);
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor descriptor = getDescriptor();
        CompositeDecoder beginStructure = decoder.beginStructure(descriptor);
        KSerializer[] serializers = LansaVelPeriod.childSerializers;
        boolean running = true;
        boolean incomplete = false;
        String startDate = null;
        String endDate = null;
        List days = null;
        List topGames = null;
        // Each local starts at a placeholder (null, 0 or false) that stays in place if its element
        // never arrives; only the mask shows which ones were actually read.
        long knownMinutes = 0;
        // Bits 1, 2, 4, 8, 16 and 32 mark indices 0 to 5. A complete period ends with mask 63, and
        // one that lacks topGames ends with 47.
        int mask = 0;
        while (running) {
            int decodeElementIndex = beginStructure.decodeElementIndex(descriptor);
            switch (decodeElementIndex) {
                case -1:
                    running = false;
                    break;
                case 0:
                    startDate = beginStructure.decodeStringElement(descriptor, 0);
                    mask |= 1;
                    break;
                case 1:
                    endDate = beginStructure.decodeStringElement(descriptor, 1);
                    mask |= 2;
                    break;
                case 2:
                    knownMinutes = beginStructure.decodeLongElement(descriptor, 2);
                    mask |= 4;
                    break;
                case 3:
                    // The list decoded so far is passed back as the previous value that
                    // decodeSerializableElement accepts; on the first read it is null.
                    days = (List) beginStructure.decodeSerializableElement(descriptor, 3, serializers[3], days);
                    mask |= 8;
                    break;
                case 4:
                    topGames = (List) beginStructure.decodeSerializableElement(descriptor, 4, serializers[4], topGames);
                    mask |= 16;
                    break;
                case 5:
                    incomplete = beginStructure.decodeBooleanElement(descriptor, 5);
                    mask |= 32;
                    break;
                default:
                    // Any index outside 0..5, other than -1, aborts with UnknownFieldException.
                    throw new UnknownFieldException(decodeElementIndex);
            }
        }
        beginStructure.endStructure(descriptor);
        return new LansaVelPeriod(mask, startDate, endDate, knownMinutes, days, topGames, incomplete);
    }
}
