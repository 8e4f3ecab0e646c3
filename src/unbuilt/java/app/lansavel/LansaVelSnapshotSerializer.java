/*
 * Converts LansaVelSnapshot to and from a kotlinx.serialization format, using a nine-element
 * descriptor whose indices match the snapshot's field order. Encoding writes the seven required
 * elements in index order, then writes each flag only when the rule for it holds. Decoding reads
 * elements in whatever order the format supplies and records each one seen as a bit. It passes
 * that mask to the snapshot's mask constructor, which enforces the required fields and applies
 * defaults. The descriptor, both loops and childSerializers share the same indices, so they must
 * all change together.
 */
package app.lansavel;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.DoubleSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

public final class LansaVelSnapshotSerializer implements GeneratedSerializer {
    public static final LansaVelSnapshotSerializer INSTANCE = new LansaVelSnapshotSerializer();
    /**
     * Built once in the static block and returned by getDescriptor; the element names are the keys
     * used in the encoded form.
     */
    private static final SerialDescriptor descriptor;

    static {
        // The 9 is the element count and must equal the number of addElement calls below.
        PluginGeneratedSerialDescriptor generated = new PluginGeneratedSerialDescriptor("com.calvolin.gamenotes.lansavel.LansaVelSnapshot", INSTANCE, 9);
        generated.addElement("capturedDate", false);
        generated.addElement("gameCount", false);
        generated.addElement("totalHours", false);
        generated.addElement("completedCount", false);
        generated.addElement("sevenDays", false);
        generated.addElement("previousWeek", false);
        generated.addElement("currentWeek", false);
        // The true argument marks elements 7 and 8 as optional, which is why their bits are
        // outside the snapshot constructor's required mask of 0x7f.
        generated.addElement("hoursKnown", true);
        generated.addElement("hoursPartial", true);
        descriptor = generated;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        LansaVelSnapshot snapshot = (LansaVelSnapshot) value;
        Intrinsics.f(snapshot, "value");
        SerialDescriptor descriptor = LansaVelSnapshotSerializer.descriptor;
        CompositeEncoder compositeEncoder = encoder.a(descriptor);
        compositeEncoder.encodeStringElement(descriptor, 0, snapshot.capturedDate);
        compositeEncoder.v(1, snapshot.gameCount, descriptor);
        compositeEncoder.encodeDoubleElement(descriptor, 2, snapshot.totalHours);
        compositeEncoder.v(3, snapshot.completedCount, descriptor);
        LansaVelPeriodSerializer periodSerializer = LansaVelPeriodSerializer.INSTANCE;
        compositeEncoder.j(descriptor, 4, periodSerializer, snapshot.sevenDays);
        compositeEncoder.j(descriptor, 5, periodSerializer, snapshot.previousWeek);
        compositeEncoder.j(descriptor, 6, periodSerializer, snapshot.currentWeek);
        // hoursKnown is written when the encoder's call returns true or when the value differs
        // from its default of true. Example: hoursKnown = true with that call false leaves the
        // element out, and decoding then restores true.
        boolean shouldEncodeHoursKnown = compositeEncoder.z(descriptor);
        boolean hoursKnown = snapshot.hoursKnown;
        if (shouldEncodeHoursKnown || !hoursKnown) {
            compositeEncoder.encodeBooleanElement(descriptor, 7, hoursKnown);
        }
        // Same rule for hoursPartial, whose default is false, so with the call false only a true
        // value is written.
        boolean shouldEncodeHoursPartial = compositeEncoder.z(descriptor);
        boolean hoursPartial = snapshot.hoursPartial;
        if (shouldEncodeHoursPartial || hoursPartial) {
            compositeEncoder.encodeBooleanElement(descriptor, 8, hoursPartial);
        }
        compositeEncoder.endStructure(descriptor);
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor descriptor = LansaVelSnapshotSerializer.descriptor;
        CompositeDecoder compositeDecoder = decoder.a(descriptor);
        // Locals start at placeholder values. Any field left unread keeps its placeholder, and the
        // mask decides whether that is an error or a default.
        int completedCount = 0;
        boolean hoursKnown = false;
        boolean hoursPartial = false;
        var mask = 0;
        double totalHours = 0.0;
        String capturedDate = null;
        int gameCount = 0;
        LansaVelPeriod sevenDays = null;
        LansaVelPeriod previousWeek = null;
        LansaVelPeriod currentWeek = null;
        boolean keepDecoding = true;
        // Loops until the decoder returns -1. Each index stores one value and sets bit 1 << index,
        // so for the plain fields an element read twice keeps the later value.
        while (keepDecoding) {
            int index = compositeDecoder.h(descriptor);
            switch (index) {
                case -1:
                    keepDecoding = false;
                    continue;
                case 0:
                    capturedDate = compositeDecoder.A(descriptor, 0);
                    mask |= 1;
                    continue;
                case 1:
                    gameCount = compositeDecoder.y(descriptor, 1);
                    mask |= 2;
                    continue;
                case 2:
                    totalHours = compositeDecoder.i(descriptor, 2);
                    mask |= 4;
                    continue;
                case 3:
                    completedCount = compositeDecoder.y(descriptor, 3);
                    mask |= 8;
                    continue;
                case 4:
                    sevenDays = (LansaVelPeriod) compositeDecoder.j(descriptor, 4, LansaVelPeriodSerializer.INSTANCE, sevenDays);
                    mask |= 16;
                    continue;
                case 5:
                    previousWeek = (LansaVelPeriod) compositeDecoder.j(descriptor, 5, LansaVelPeriodSerializer.INSTANCE, previousWeek);
                    mask |= 32;
                    continue;
                case 6:
                    currentWeek = (LansaVelPeriod) compositeDecoder.j(descriptor, 6, LansaVelPeriodSerializer.INSTANCE, currentWeek);
                    mask |= 64;
                    continue;
                case 7:
                    hoursKnown = compositeDecoder.d(descriptor, 7);
                    mask |= 128;
                    continue;
                case 8:
                    hoursPartial = compositeDecoder.d(descriptor, 8);
                    mask |= 256;
                    continue;
                // Any index outside -1 to 8 aborts decoding with UnknownFieldException.
                default:
                    throw new UnknownFieldException(index);
            }
        }
        compositeDecoder.b(descriptor);
        // Example: input with only the seven required elements gives mask 0x7f, so the constructor
        // supplies hoursKnown = true and hoursPartial = false.
        return new LansaVelSnapshot(mask, capturedDate, gameCount, totalHours, completedCount, sevenDays, previousWeek, currentWeek, hoursKnown, hoursPartial);
    }

    @Override
    public final KSerializer[] childSerializers() {
        var serializersArray = new KSerializer[9];
        serializersArray[0] = StringSerializer.INSTANCE;
        IntSerializer intSerializer = IntSerializer.INSTANCE;
        serializersArray[1] = intSerializer;
        serializersArray[2] = DoubleSerializer.INSTANCE;
        serializersArray[3] = intSerializer;
        LansaVelPeriodSerializer periodSerializer = LansaVelPeriodSerializer.INSTANCE;
        serializersArray[4] = periodSerializer;
        serializersArray[5] = periodSerializer;
        serializersArray[6] = periodSerializer;
        serializersArray[8] = serializersArray[7] = BooleanSerializer.INSTANCE;
        return serializersArray;
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }
}
