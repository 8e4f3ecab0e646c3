/*
 * Decoding asks the decoder for element indices until -1 and stores each value in a local. It sets
 * that element's bit in a mask and passes everything to MiriLioGame's constructor, which rejects
 * missing required elements. Encoding writes required elements unconditionally and optional ones
 * only when z(descriptor) is true or the value is non-null, so null optionals can be omitted and
 * decode back to null. The static block creates INSTANCE and the 24-element descriptor once. c
 * lists a serializer per element, with optional ones wrapped by s3.a_2.d.
 */
package app.mirilio;

import java.util.List;

/**
 * Reads and writes MiriLioGame as 24 indexed elements. The order of the m calls in the static
 * block fixes each element's index, and the decode switch, the encode calls and c() must all use
 * those same indices.
 */
public final class MiriLioGameSerializer implements v3.y_2 {
    /**
     * Set once in the static block and also referenced by MiriLioGame's constructor and companion.
     */
    public static final MiriLioGameSerializer INSTANCE;
    private static final t3.f_2 descriptor;

    /**
     * Builds a MiriLioGame from the decoder; elements may arrive in any order, because each is
     * routed by the index the decoder returns.
     */
    @Override
    public final Object b(u3.c_2 decoder) {
        t3.f_2 descriptor2 = d();
        u3.a_2 beginStructure = decoder.a(descriptor2);
        // Only slots 6 and 15 of this array are read below, for prices and regions.
        r3.a_2[] childSerializers = MiriLioGame.childSerializers;
        String id = null;
        String title = null;
        String subtitle = null;
        String publisher = null;
        MiriLioRelease release = null;
        MiriLioPrice price = null;
        List prices = null;
        String priceLabel = null;
        Boolean chinese = null;
        String languageStatus = null;
        String physical = null;
        String physicalCode = null;
        String physicalLabel = null;
        String physicalPlatform = null;
        String physicalStatus = null;
        List regions = null;
        String edition = null;
        // These two primitive defaults never reach a built object unread, because elements 17 and
        // 21 are required and the constructor rejects a mask without them.
        boolean exclusive = false;
        String exclusivity = null;
        Boolean hasSwitch2Version = null;
        String note = null;
        int sourceOrder = 0;
        String section = null;
        MiriLioEvidence sourceEvidence = null;
        boolean decoding = true;
        // bit n is set once element n has been read
        int seen = 0;
        while (decoding) {
            // -1 ends the loop; any index outside 0 to 23 reaches the default branch and throws
            // r3.d_2 carrying that index.
            int decodeElementIndex = beginStructure.h(descriptor2);
            switch (decodeElementIndex) {
                case -1:
                    decoding = false;
                    break;
                case 0:
                    // Required strings use A, nullable elements use x with their serializer and
                    // current value, and release, prices and regions use j; each call names the
                    // same index as its case label.
                    id = beginStructure.A(descriptor2, 0);
                    // Element n sets 2^n, so element 0 sets 1 and element 15 sets 32768; an
                    // element that arrives twice leaves the bit as it was and replaces the earlier
                    // value.
                    seen |= 1;
                    break;
                case 1:
                    title = beginStructure.A(descriptor2, 1);
                    seen |= 2;
                    break;
                case 2:
                    subtitle = beginStructure.A(descriptor2, 2);
                    seen |= 4;
                    break;
                case 3:
                    // The current value of publisher is passed as the last argument, so a repeated
                    // element 3 sees what was read before.
                    publisher = (String) beginStructure.x(descriptor2, 3, v3.b0_2.a, publisher);
                    seen |= 8;
                    break;
                case 4:
                    release = (MiriLioRelease) beginStructure.j(descriptor2, 4, MiriLioReleaseSerializer.INSTANCE, release);
                    seen |= 16;
                    break;
                case 5:
                    price = (MiriLioPrice) beginStructure.x(descriptor2, 5, MiriLioPriceSerializer.INSTANCE, price);
                    seen |= 32;
                    break;
                case 6:
                    prices = (List) beginStructure.j(descriptor2, 6, childSerializers[6], prices);
                    seen |= 64;
                    break;
                case 7:
                    priceLabel = (String) beginStructure.x(descriptor2, 7, v3.b0_2.a, priceLabel);
                    seen |= 128;
                    break;
                case 8:
                    chinese = (Boolean) beginStructure.x(descriptor2, 8, v3.f_2.a, chinese);
                    seen |= 256;
                    break;
                case 9:
                    languageStatus = (String) beginStructure.x(descriptor2, 9, v3.b0_2.a, languageStatus);
                    seen |= 512;
                    break;
                case 10:
                    physical = (String) beginStructure.x(descriptor2, 10, v3.b0_2.a, physical);
                    seen |= 1024;
                    break;
                case 11:
                    physicalCode = (String) beginStructure.x(descriptor2, 11, v3.b0_2.a, physicalCode);
                    seen |= 2048;
                    break;
                case 12:
                    physicalLabel = (String) beginStructure.x(descriptor2, 12, v3.b0_2.a, physicalLabel);
                    seen |= 4096;
                    break;
                case 13:
                    physicalPlatform = (String) beginStructure.x(descriptor2, 13, v3.b0_2.a, physicalPlatform);
                    seen |= 8192;
                    break;
                case 14:
                    physicalStatus = (String) beginStructure.x(descriptor2, 14, v3.b0_2.a, physicalStatus);
                    seen |= 16384;
                    break;
                case 15:
                    regions = (List) beginStructure.j(descriptor2, 15, childSerializers[15], regions);
                    seen |= 32768;
                    break;
                case 16:
                    edition = beginStructure.A(descriptor2, 16);
                    seen |= 65536;
                    break;
                case 17:
                    exclusive = beginStructure.d(descriptor2, 17);
                    seen |= 131072;
                    break;
                case 18:
                    exclusivity = (String) beginStructure.x(descriptor2, 18, v3.b0_2.a, exclusivity);
                    seen |= 262144;
                    break;
                case 19:
                    hasSwitch2Version = (Boolean) beginStructure.x(descriptor2, 19, v3.f_2.a, hasSwitch2Version);
                    seen |= 524288;
                    break;
                case 20:
                    note = beginStructure.A(descriptor2, 20);
                    seen |= 1048576;
                    break;
                case 21:
                    sourceOrder = beginStructure.y(descriptor2, 21);
                    seen |= 2097152;
                    break;
                case 22:
                    section = (String) beginStructure.x(descriptor2, 22, v3.b0_2.a, section);
                    seen |= 4194304;
                    break;
                case 23:
                    sourceEvidence = (MiriLioEvidence) beginStructure.x(descriptor2, 23, MiriLioEvidenceSerializer.INSTANCE, sourceEvidence);
                    seen |= 8388608;
                    break;
                default:
                    // Unknown indices throw here, before the structure is ended and before any
                    // object is built.
                    throw new r3.d_2(decodeElementIndex);
            }
        }
        // Called only after -1 ends the loop, and before the constructor checks the required bits.
        beginStructure.b(descriptor2);
        // No required check is made here; a mask missing a required element fails inside the
        // constructor.
        return new MiriLioGame(seen, id, title, subtitle, publisher, release, price, prices, priceLabel, chinese, languageStatus, physical, physicalCode, physicalLabel, physicalPlatform, physicalStatus, regions, edition, exclusive, exclusivity, hasSwitch2Version, note, sourceOrder, section, sourceEvidence);
    }

    @Override
    public final void a(u3.d_2 encoder, Object obj) {
        W2.k_2.f(obj, "value");
        MiriLioGame game = (MiriLioGame) obj;
        t3.f_2 descriptor2 = d();
        u3.b_2 beginStructure = encoder.a(descriptor2);
        // Required strings are written with c, release, prices and regions with j, exclusive with
        // w and sourceOrder with v, whether or not they hold their defaults.
        beginStructure.c(descriptor2, 0, game.id);
        beginStructure.c(descriptor2, 1, game.title);
        beginStructure.c(descriptor2, 2, game.subtitle);
        // Example: with publisher null and z(descriptor2) false, element 3 is not written;
        // decoding then leaves bit 8 clear and the constructor restores null, so the value
        // survives a round trip.
        if (beginStructure.z(descriptor2) || game.publisher != null) {
            beginStructure.h(descriptor2, 3, v3.b0_2.a, game.publisher);
        }
        beginStructure.j(descriptor2, 4, MiriLioReleaseSerializer.INSTANCE, game.release);
        if (beginStructure.z(descriptor2) || game.price != null) {
            beginStructure.h(descriptor2, 5, MiriLioPriceSerializer.INSTANCE, game.price);
        }
        // prices and regions use the serializers held at slots 6 and 15 of
        // MiriLioGame.childSerializers.
        beginStructure.j(descriptor2, 6, MiriLioGame.childSerializers[6], game.prices);
        if (beginStructure.z(descriptor2) || game.priceLabel != null) {
            beginStructure.h(descriptor2, 7, v3.b0_2.a, game.priceLabel);
        }
        if (beginStructure.z(descriptor2) || game.chinese != null) {
            beginStructure.h(descriptor2, 8, v3.f_2.a, game.chinese);
        }
        if (beginStructure.z(descriptor2) || game.languageStatus != null) {
            beginStructure.h(descriptor2, 9, v3.b0_2.a, game.languageStatus);
        }
        if (beginStructure.z(descriptor2) || game.physical != null) {
            beginStructure.h(descriptor2, 10, v3.b0_2.a, game.physical);
        }
        if (beginStructure.z(descriptor2) || game.physicalCode != null) {
            beginStructure.h(descriptor2, 11, v3.b0_2.a, game.physicalCode);
        }
        if (beginStructure.z(descriptor2) || game.physicalLabel != null) {
            beginStructure.h(descriptor2, 12, v3.b0_2.a, game.physicalLabel);
        }
        if (beginStructure.z(descriptor2) || game.physicalPlatform != null) {
            beginStructure.h(descriptor2, 13, v3.b0_2.a, game.physicalPlatform);
        }
        if (beginStructure.z(descriptor2) || game.physicalStatus != null) {
            beginStructure.h(descriptor2, 14, v3.b0_2.a, game.physicalStatus);
        }
        beginStructure.j(descriptor2, 15, MiriLioGame.childSerializers[15], game.regions);
        beginStructure.c(descriptor2, 16, game.edition);
        beginStructure.w(descriptor2, 17, game.exclusive);
        if (beginStructure.z(descriptor2) || game.exclusivity != null) {
            beginStructure.h(descriptor2, 18, v3.b0_2.a, game.exclusivity);
        }
        if (beginStructure.z(descriptor2) || game.hasSwitch2Version != null) {
            beginStructure.h(descriptor2, 19, v3.f_2.a, game.hasSwitch2Version);
        }
        beginStructure.c(descriptor2, 20, game.note);
        // v takes the index first and the descriptor last, unlike the other write calls.
        beginStructure.v(21, game.sourceOrder, descriptor2);
        if (beginStructure.z(descriptor2) || game.section != null) {
            beginStructure.h(descriptor2, 22, v3.b0_2.a, game.section);
        }
        if (beginStructure.z(descriptor2) || game.sourceEvidence != null) {
            beginStructure.h(descriptor2, 23, MiriLioEvidenceSerializer.INSTANCE, game.sourceEvidence);
        }
        // Ends the structure once after the last optional element, whether or not any optional
        // element was written.
        beginStructure.b(descriptor2);
    }

    static {
        // INSTANCE is assigned before the descriptor is built, because the descriptor constructor
        // takes the serializer and the element count 24.
        MiriLioGameSerializer serializer = new MiriLioGameSerializer();
        INSTANCE = serializer;
        // The serial name is a fixed string, so moving the Java class to another package leaves
        // the descriptor name unchanged.
        v3.Q_2 pluginGeneratedSerialDescriptor = new v3.Q_2("com.calvolin.gamenotes.mirilio.MiriLioGame", serializer, 24);
        // The second argument is true for the fourteen optional elements and false for the ten
        // required ones; those false entries must match the bits in MiriLioGame's mask 3375191.
        pluginGeneratedSerialDescriptor.m("id", false);
        pluginGeneratedSerialDescriptor.m("title", false);
        pluginGeneratedSerialDescriptor.m("subtitle", false);
        pluginGeneratedSerialDescriptor.m("publisher", true);
        pluginGeneratedSerialDescriptor.m("release", false);
        pluginGeneratedSerialDescriptor.m("price", true);
        pluginGeneratedSerialDescriptor.m("prices", false);
        pluginGeneratedSerialDescriptor.m("priceLabel", true);
        pluginGeneratedSerialDescriptor.m("chinese", true);
        pluginGeneratedSerialDescriptor.m("languageStatus", true);
        pluginGeneratedSerialDescriptor.m("physical", true);
        pluginGeneratedSerialDescriptor.m("physicalCode", true);
        pluginGeneratedSerialDescriptor.m("physicalLabel", true);
        pluginGeneratedSerialDescriptor.m("physicalPlatform", true);
        pluginGeneratedSerialDescriptor.m("physicalStatus", true);
        pluginGeneratedSerialDescriptor.m("regions", false);
        pluginGeneratedSerialDescriptor.m("edition", false);
        pluginGeneratedSerialDescriptor.m("exclusive", false);
        pluginGeneratedSerialDescriptor.m("exclusivity", true);
        pluginGeneratedSerialDescriptor.m("hasSwitch2Version", true);
        pluginGeneratedSerialDescriptor.m("note", false);
        pluginGeneratedSerialDescriptor.m("sourceOrder", false);
        pluginGeneratedSerialDescriptor.m("section", true);
        pluginGeneratedSerialDescriptor.m("sourceEvidence", true);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final t3.f_2 d() {
        return descriptor;
    }

    /**
     * Returns 24 serializers in element order: nullable elements are wrapped by s3.a_2.d, slots 6
     * and 15 come from MiriLioGame.childSerializers, and the required primitives use v3.f_2.a at
     * 17 and v3.D_2.a at 21.
     */
    @Override
    public final r3.a_2[] c() {
        r3.a_2[] childSerializers = MiriLioGame.childSerializers;
        v3.b0_2 stringSerializer = v3.b0_2.a;
        return new r3.a_2[]{stringSerializer, stringSerializer, stringSerializer, s3.a_2.d(stringSerializer), MiriLioReleaseSerializer.INSTANCE, s3.a_2.d(MiriLioPriceSerializer.INSTANCE), childSerializers[6], s3.a_2.d(stringSerializer), s3.a_2.d(v3.f_2.a), s3.a_2.d(stringSerializer), s3.a_2.d(stringSerializer), s3.a_2.d(stringSerializer), s3.a_2.d(stringSerializer), s3.a_2.d(stringSerializer), s3.a_2.d(stringSerializer), childSerializers[15], stringSerializer, v3.f_2.a, s3.a_2.d(stringSerializer), s3.a_2.d(v3.f_2.a), stringSerializer, v3.D_2.a, s3.a_2.d(stringSerializer), s3.a_2.d(MiriLioEvidenceSerializer.INSTANCE)};
    }
}
