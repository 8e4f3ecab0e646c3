/*
 * Turns a LansaVelGame into a three-element structure and back, with title and minutes required
 * and coverPath optional. deserialize records which elements arrived in a bit mask. It leaves the
 * required-field check and the empty default to the LansaVelGame mask constructor, so the
 * empty-cover rule appears on both the writing and the reading side.
 */
package app.lansavel;

import checks.Intrinsics;
import descriptors.SerialDescriptor;
import encoding.CompositeDecoder;
import encoding.CompositeEncoder;
import encoding.Decoder;
import encoding.Encoder;
import generated.GeneratedSerializer;
import generated.LongSerializer;
import generated.PluginDescriptor;
import generated.StringSerializer;
import serialization.KSerializer;
import serialization.UnknownFieldException;

/**
 * Serializer for LansaVelGame with title, minutes and coverPath at indices 0, 1 and 2.
 * serialize, deserialize and childSerializers must agree on those indices.
 */
public final class LansaVelGameSerializer implements GeneratedSerializer {
    /**
     * INSTANCE is declared before the static block, so it is already set when it is passed to the
     * descriptor.
     */
    public static final LansaVelGameSerializer INSTANCE = new LansaVelGameSerializer();
    private static final SerialDescriptor descriptor;

    static {
        PluginDescriptor pluginDescriptor = new PluginDescriptor("com.calvolin.gamenotes.lansavel.LansaVelGame", INSTANCE, 3);
        pluginDescriptor.addElement("title", false);
        pluginDescriptor.addElement("minutes", false);
        // Only coverPath is marked optional, which matches the constructor's demand for bits 1 and
        // 2.
        pluginDescriptor.addElement("coverPath", true);
        descriptor = pluginDescriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        LansaVelGame game = (LansaVelGame) value;
        SerialDescriptor descriptor = LansaVelGameSerializer.descriptor;
        CompositeEncoder beginStructure = encoder.beginStructure(descriptor);
        beginStructure.encodeStringElement(descriptor, 0, game.title);
        beginStructure.encodeLongElement(descriptor, 1, game.minutes);
        boolean encodeDefault = beginStructure.shouldEncodeElementDefault(descriptor);
        String coverPath = game.coverPath;
        // The cover path is optional and left out while it holds its default
        if (encodeDefault || !Intrinsics.areEqual(coverPath, "")) {
            beginStructure.encodeStringElement(descriptor, 2, coverPath);
        }
        beginStructure.endStructure(descriptor);
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor descriptor = LansaVelGameSerializer.descriptor;
        CompositeDecoder beginStructure = decoder.beginStructure(descriptor);
        int mask = 0;
        String title = null;
        String coverPath = null;
        long minutes = 0L;
        boolean running = true;
        while (running) {
            // Elements arrive in whatever order the format gives them until -1 ends the structure;
            // an index above 2 throws UnknownFieldException.
            int decodeElementIndex = beginStructure.decodeElementIndex(descriptor);
            if (decodeElementIndex == -1) {
                running = false;
            } else if (decodeElementIndex == 0) {
                title = beginStructure.decodeStringElement(descriptor, 0);
                mask |= 1;
            } else if (decodeElementIndex == 1) {
                minutes = beginStructure.decodeLongElement(descriptor, 1);
                mask |= 2;
            } else {
                if (decodeElementIndex != 2) {
                    throw new UnknownFieldException(decodeElementIndex);
                }
                coverPath = beginStructure.decodeStringElement(descriptor, 2);
                mask |= 4;
            }
        }
        beginStructure.endStructure(descriptor);
        // For a game with an empty cover, serialize writes only indices 0 and 1, so the mask ends
        // as 3 and the constructor restores the empty path. A missing title or minutes makes the
        // constructor throw.
        return new LansaVelGame(mask, title, minutes, coverPath);
    }

    @Override
    public final KSerializer[] childSerializers() {
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        // The same StringSerializer serves indices 0 and 2, with LongSerializer at index 1.
        return new KSerializer[]{stringSerializer, LongSerializer.INSTANCE, stringSerializer};
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }
}
