/*
 * Converts XboxAchievementSummary to and from an encoded form through a ten-element descriptor.
 * Its indices 0 to 9 follow the field order earnedCount through legacyXbox360, and only fetchedAt
 * (index 4) is marked non-optional. a() always writes fetchedAt and writes each other element
 * either when output.z(descriptor) returns true or when its value differs from the default the
 * summary's mask constructor would supply. b() reads elements in any order, sets one mask bit per
 * index seen, and leaves the defaults to that constructor.
 */
package app.sync2;

public final class XboxAchievementSummarySerializer implements v3.y_2 {
    /**
     * Declared before the static block, so the instance exists when the descriptor is built with
     * it.
     */
    public static final XboxAchievementSummarySerializer INSTANCE = new XboxAchievementSummarySerializer();
    private static final t3.f_2 descriptor;

    public XboxAchievementSummarySerializer() {
        super();
    }

    static {
        v3.Q_2 generatedDescriptor = new v3.Q_2("com.example.gamenotes.data.XboxAchievementSummary", INSTANCE, 10);
        // The boolean passed to m() is true for every element except fetchedAt, matching the one
        // bit (0x10) the summary's mask constructor requires.
        generatedDescriptor.m("earnedCount", true);
        generatedDescriptor.m("totalCount", true);
        generatedDescriptor.m("earnedGamerscore", true);
        generatedDescriptor.m("totalGamerscore", true);
        generatedDescriptor.m("fetchedAt", false);
        generatedDescriptor.m("coverage", true);
        generatedDescriptor.m("schemaVersion", true);
        generatedDescriptor.m("serviceConfigId", true);
        generatedDescriptor.m("platformEvidence", true);
        generatedDescriptor.m("legacyXbox360", true);
        descriptor = generatedDescriptor;
    }

    @Override
    public final void a(u3.d_2 encoder, Object obj) {
        XboxAchievementSummary value = (XboxAchievementSummary) obj;
        W2.k_2.f(value, "value");
        t3.f_2 descriptor = XboxAchievementSummarySerializer.descriptor;
        u3.b_2 output = encoder.a(descriptor);
        // z() is asked once per optional element, just before that element, and a true answer
        // forces the element out even when it holds its default.
        boolean shouldEncodeEarnedCount = output.z(descriptor);
        Integer earnedCount = value.earnedCount;
        // Example: earnedCount null with z() false skips index 0, so decoding leaves bit 0x1 clear
        // and the field comes back null.
        if (shouldEncodeEarnedCount || earnedCount != null) {
            output.h(descriptor, 0, v3.D_2.a, earnedCount);
        }
        boolean shouldEncodeTotalCount = output.z(descriptor);
        Integer totalCount = value.totalCount;
        if (shouldEncodeTotalCount || totalCount != null) {
            output.h(descriptor, 1, v3.D_2.a, totalCount);
        }
        boolean shouldEncodeEarnedGamerscore = output.z(descriptor);
        Long earnedGamerscore = value.earnedGamerscore;
        if (shouldEncodeEarnedGamerscore || earnedGamerscore != null) {
            output.h(descriptor, 2, v3.J_2.a, earnedGamerscore);
        }
        boolean shouldEncodeTotalGamerscore = output.z(descriptor);
        Long totalGamerscore = value.totalGamerscore;
        if (shouldEncodeTotalGamerscore || totalGamerscore != null) {
            output.h(descriptor, 3, v3.J_2.a, totalGamerscore);
        }
        // Written unconditionally because decoding fails without bit 0x10.
        output.c(descriptor, 4, value.fetchedAt);
        boolean shouldEncodeCoverage = output.z(descriptor);
        String coverage = value.coverage;
        // The skip test compares against "unknown", the value the mask constructor restores, so a
        // "complete" coverage is always written.
        if (shouldEncodeCoverage || !W2.k_2.b(coverage, "unknown")) {
            output.c(descriptor, 5, coverage);
        }
        boolean shouldEncodeSchemaVersion = output.z(descriptor);
        int schemaVersion = value.schemaVersion;
        // Likewise schemaVersion 1 is left out unless z() asks for it, and decoding puts 1 back.
        if (shouldEncodeSchemaVersion || schemaVersion != 1) {
            output.v(6, schemaVersion, descriptor);
        }
        boolean shouldEncodeServiceConfigId = output.z(descriptor);
        String serviceConfigId = value.serviceConfigId;
        if (shouldEncodeServiceConfigId || serviceConfigId != null) {
            output.h(descriptor, 7, v3.b0_2.a, serviceConfigId);
        }
        boolean shouldEncodePlatformEvidence = output.z(descriptor);
        XboxAchievementPlatformEvidence platformEvidence = value.platformEvidence;
        if (shouldEncodePlatformEvidence || platformEvidence != null) {
            output.h(descriptor, 8, XboxAchievementPlatformEvidenceSerializer.INSTANCE, platformEvidence);
        }
        boolean shouldEncodeLegacyXbox360 = output.z(descriptor);
        boolean legacyXbox360 = value.legacyXbox360;
        // false is the restored default, so only a true flag is written without z().
        if (shouldEncodeLegacyXbox360 || legacyXbox360) {
            output.w(descriptor, 9, legacyXbox360);
        }
        output.b(descriptor);
    }

    @Override
    public final Object b(u3.c_2 decoder) {
        t3.f_2 descriptor = XboxAchievementSummarySerializer.descriptor;
        u3.a_2 input = decoder.a(descriptor);
        Integer earnedCount = null;
        Integer totalCount = null;
        Long earnedGamerscore = null;
        Long totalGamerscore = null;
        String fetchedAt = null;
        String coverage = null;
        String serviceConfigId = null;
        XboxAchievementPlatformEvidence platformEvidence = null;
        int mask = 0;
        // Starts at 0, but the mask constructor replaces it with 1 when bit 0x40 stays clear.
        int schemaVersion = 0;
        boolean legacyXbox360 = false;
        int decoding = 1;
        // Loops until input.h returns -1; an index above 9 throws r3.d_2 instead.
        while (decoding != 0) {
            int index = input.h(descriptor);
            switch (index) {
                case -1: {
                    decoding = 0;
                    break;
                }
                case 0: {
                    // The previously decoded value is passed back in, so a repeated index hands
                    // the earlier value to input.x.
                    earnedCount = (Integer) input.x(descriptor, 0, v3.D_2.a, earnedCount);
                    // Each case sets bit 1 << index (1, 2, 4 ... 512), the same bits the summary
                    // constructor tests.
                    mask |= 1;
                    break;
                }
                case 1: {
                    totalCount = (Integer) input.x(descriptor, 1, v3.D_2.a, totalCount);
                    mask |= 2;
                    break;
                }
                case 2: {
                    earnedGamerscore = (Long) input.x(descriptor, 2, v3.J_2.a, earnedGamerscore);
                    mask |= 4;
                    break;
                }
                case 3: {
                    totalGamerscore = (Long) input.x(descriptor, 3, v3.J_2.a, totalGamerscore);
                    mask |= 8;
                    break;
                }
                case 4: {
                    fetchedAt = input.A(descriptor, 4);
                    mask |= 16;
                    break;
                }
                case 5: {
                    coverage = input.A(descriptor, 5);
                    mask |= 32;
                    break;
                }
                case 6: {
                    schemaVersion = input.y(descriptor, 6);
                    mask |= 64;
                    break;
                }
                case 7: {
                    serviceConfigId = (String) input.x(descriptor, 7, v3.b0_2.a, serviceConfigId);
                    mask |= 128;
                    break;
                }
                case 8: {
                    platformEvidence = (XboxAchievementPlatformEvidence) input.x(descriptor, 8, XboxAchievementPlatformEvidenceSerializer.INSTANCE, platformEvidence);
                    mask |= 256;
                    break;
                }
                case 9: {
                    legacyXbox360 = input.d(descriptor, 9);
                    mask |= 512;
                    break;
                }
                default: {
                    throw new r3.d_2(index);
                }
            }
        }
        input.b(descriptor);
        // Example: input with only fetchedAt and schemaVersion 2 gives mask 0x50, so the counts,
        // serviceConfigId and platformEvidence are null, coverage is "unknown" and legacyXbox360
        // is false.
        return new XboxAchievementSummary(mask, earnedCount, totalCount, earnedGamerscore, totalGamerscore, fetchedAt, coverage, schemaVersion, serviceConfigId, platformEvidence, legacyXbox360);
    }

    @Override
    public final r3.a_2[] c() {
        // Entries follow the descriptor indices; elements whose field defaults to null get their
        // serializer passed through s3.a_2.d, while fetchedAt, coverage, schemaVersion and
        // legacyXbox360 use theirs directly.
        r3.a_2[] serializers = new r3.a_2[]{s3.a_2.d(v3.D_2.a), s3.a_2.d(v3.D_2.a), s3.a_2.d(v3.J_2.a), s3.a_2.d(v3.J_2.a), v3.b0_2.a, v3.b0_2.a, v3.D_2.a, s3.a_2.d(v3.b0_2.a), s3.a_2.d(XboxAchievementPlatformEvidenceSerializer.INSTANCE), v3.f_2.a};
        return serializers;
    }

    @Override
    public final t3.f_2 d() {
        return XboxAchievementSummarySerializer.descriptor;
    }
}
