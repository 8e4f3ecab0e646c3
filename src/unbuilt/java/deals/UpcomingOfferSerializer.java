/*
 * kotlinx.serialization serializer for UpcomingOffer, built on a six-element descriptor. Element
 * indices tie together the descriptor, childSerializers, decoding and encoding. Decoding collects
 * fields in any order into locals plus a presence bitmask and leaves required-field checks to the
 * UpcomingOffer constructor. Encoding always writes the three required fields and writes each
 * optional one under a condition.
 */
package deals;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.DoubleSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

public final class UpcomingOfferSerializer implements GeneratedSerializer {
    public static final UpcomingOfferSerializer INSTANCE = new UpcomingOfferSerializer();
    /**
     * Built once in the static block and returned by getDescriptor; the UpcomingOffer constructor
     * also uses it when reporting missing fields.
     */
    private static final SerialDescriptor descriptor;

    static {
        PluginGeneratedSerialDescriptor pluginDescriptor = new PluginGeneratedSerialDescriptor("com.example.gamenotes.deals.UpcomingOffer", INSTANCE, 6);
        // The second argument marks an element optional; only the last three are optional,
        // matching the bits the constructor leaves out of its required mask 0x7.
        pluginDescriptor.addElement("scope", false);
        pluginDescriptor.addElement("price", false);
        pluginDescriptor.addElement("originalPrice", false);
        pluginDescriptor.addElement("discountPercent", true);
        pluginDescriptor.addElement("startsAt", true);
        pluginDescriptor.addElement("endsAt", true);
        descriptor = pluginDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        DoubleSerializer doubleSerializer = DoubleSerializer.INSTANCE;
        // The order must follow element indices 0 to 5; the three optional elements get nullable
        // wrappers so that explicit nulls are accepted.
        return new KSerializer[]{stringSerializer, doubleSerializer, doubleSerializer, BuiltinSerializersKt.getNullable(doubleSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer)};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = UpcomingOfferSerializer.descriptor;
        CompositeDecoder composite = decoder.beginStructure(serialDescriptor);
        String scope = null;
        String startsAt = null;
        Double discountPercent = null;
        String endsAt = null;
        // Defaults for unseen doubles; they never reach a built offer, because the constructor
        // rejects a missing price or originalPrice.
        double price = 0;
        double originalPrice = 0;
        int seen = 0;
        boolean reading = true;
        while(reading) {
            // -1 signals that no elements remain; any other index outside 0 to 5 raises
            // UnknownFieldException.
            int index = composite.decodeElementIndex(serialDescriptor);
            switch(index) {
                case -1: {
                    reading = false;
                    break;
                }
                case 0: {
                    scope = composite.decodeStringElement(serialDescriptor, 0);
                    // Each case sets bit 1 << index. For input holding only scope, price and
                    // discountPercent, seen ends as 1 | 2 | 8 = 11, and 11 & 7 = 3, so the
                    // constructor reports originalPrice as missing.
                    seen |= 1;
                    break;
                }
                case 1: {
                    price = composite.decodeDoubleElement(serialDescriptor, 1);
                    seen |= 2;
                    break;
                }
                case 2: {
                    originalPrice = composite.decodeDoubleElement(serialDescriptor, 2);
                    seen |= 4;
                    break;
                }
                case 3: {
                    // The current value is passed in as the previous one; an explicit null still
                    // sets bit 8 and yields a null percent.
                    Object decodedPercent = composite.decodeNullableSerializableElement(serialDescriptor, 3, DoubleSerializer.INSTANCE, discountPercent);
                    discountPercent = (Double)decodedPercent;
                    seen |= 8;
                    break;
                }
                case 4: {
                    Object decodedStart = composite.decodeNullableSerializableElement(serialDescriptor, 4, StringSerializer.INSTANCE, startsAt);
                    startsAt = (String)decodedStart;
                    seen |= 16;
                    break;
                }
                case 5: {
                    Object decodedEnd = composite.decodeNullableSerializableElement(serialDescriptor, 5, StringSerializer.INSTANCE, endsAt);
                    endsAt = (String)decodedEnd;
                    seen |= 0x20;
                    break;
                }
                default: {
                    throw new UnknownFieldException(index);
                }
            }
        }
        // The structure is ended before construction, so a missing required field is reported only
        // after all elements are read.
        composite.endStructure(serialDescriptor);
        return new UpcomingOffer(seen, scope, price, originalPrice, discountPercent, startsAt, endsAt);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return UpcomingOfferSerializer.descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        UpcomingOffer offer = (UpcomingOffer)value;
        SerialDescriptor serialDescriptor = UpcomingOfferSerializer.descriptor;
        CompositeEncoder composite = encoder.beginStructure(serialDescriptor);
        // Required elements are written unconditionally, in index order.
        composite.encodeStringElement(serialDescriptor, 0, offer.scope);
        composite.encodeDoubleElement(serialDescriptor, 1, offer.price);
        composite.encodeDoubleElement(serialDescriptor, 2, offer.originalPrice);
        // Optional fields are written only when defaults must be encoded or the value is present.
        if(composite.z(serialDescriptor) || offer.discountPercent != null) {
            composite.encodeNullableSerializableElement(serialDescriptor, 3, DoubleSerializer.INSTANCE, offer.discountPercent);
        }
        if(composite.z(serialDescriptor) || offer.startsAt != null) {
            composite.encodeNullableSerializableElement(serialDescriptor, 4, StringSerializer.INSTANCE, offer.startsAt);
        }
        if(composite.z(serialDescriptor) || offer.endsAt != null) {
            composite.encodeNullableSerializableElement(serialDescriptor, 5, StringSerializer.INSTANCE, offer.endsAt);
        }
        composite.endStructure(serialDescriptor);
    }
}
