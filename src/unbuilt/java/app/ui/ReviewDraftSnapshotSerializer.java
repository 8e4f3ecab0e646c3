/*
 * Writes and reads a ReviewDraftSnapshot as a structure of eight named elements with fixed indices
 * 0 to 7, built once into a shared descriptor. Encoding always writes the three strings. It writes
 * the other five only when z() asks for it or when the value differs from its default: J2.w_2.d,
 * 0, 0, a new ReviewStyle, or false. Decoding accepts elements in any order until index -1,
 * records each index it saw in a bit mask and passes that mask to the snapshot constructor. c()
 * lists the element serializers in the same index order.
 */
package app.ui;

import java.util.List;

import app.sync2.ReviewStyle;
import app.sync2.ReviewStyleSerializer;

public final class ReviewDraftSnapshotSerializer implements v3.y_2 {
    public static final ReviewDraftSnapshotSerializer INSTANCE;
    /**
     * Built once in the static block; its element positions are the indices used by both a() and
     * b().
     */
    private static final t3.f_2 descriptor;

    static {
        ReviewDraftSnapshotSerializer reviewDraftSnapshotSerializer = new ReviewDraftSnapshotSerializer();
        INSTANCE = reviewDraftSnapshotSerializer;
        // The count 8 must match the number of m() calls below. The flag is false for the three
        // elements that a() always writes and true for the five it may skip.
        v3.Q_2 pluginGeneratedSerialDescriptor = new v3.Q_2("com.calvolin.gamenotes.ui.ReviewDraftSnapshot", reviewDraftSnapshotSerializer, 8);
        pluginGeneratedSerialDescriptor.m("initialText", false);
        pluginGeneratedSerialDescriptor.m("initialFormat", false);
        pluginGeneratedSerialDescriptor.m("text", false);
        pluginGeneratedSerialDescriptor.m("runs", true);
        pluginGeneratedSerialDescriptor.m("selectionStart", true);
        pluginGeneratedSerialDescriptor.m("selectionEnd", true);
        pluginGeneratedSerialDescriptor.m("typingStyle", true);
        pluginGeneratedSerialDescriptor.m("explicitFormat", true);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final void a(u3.d_2 encoder, Object value) {
        ReviewDraftSnapshot reviewDraftSnapshot = (ReviewDraftSnapshot) value;
        W2.k_2.f(reviewDraftSnapshot, "value");
        t3.f_2 serialDescriptor = descriptor;
        u3.b_2 beginStructure = encoder.a(serialDescriptor);
        beginStructure.c(serialDescriptor, 0, reviewDraftSnapshot.initialText);
        String initialFormat = reviewDraftSnapshot.initialFormat;
        beginStructure.c(serialDescriptor, 1, initialFormat);
        String text = reviewDraftSnapshot.text;
        beginStructure.c(serialDescriptor, 2, text);
        // z() is called again before each optional element. For example, when z() is false and
        // runs equals J2.w_2.d, element 3 is left out.
        boolean shouldEncodeElementDefault = beginStructure.z(serialDescriptor);
        List runs = reviewDraftSnapshot.runs;
        if (shouldEncodeElementDefault || !W2.k_2.b(runs, J2.w_2.d)) {
            beginStructure.j(serialDescriptor, 3, ReviewDraftSnapshot.childSerializers[3], runs);
        }
        boolean shouldEncodeElementDefault2 = beginStructure.z(serialDescriptor);
        int selectionStart = reviewDraftSnapshot.selectionStart;
        // A selection start of 0 is written only when z() is true, while a value such as 5 is
        // always written; selectionEnd below follows the same rule.
        if (shouldEncodeElementDefault2 || selectionStart != 0) {
            beginStructure.v(4, selectionStart, serialDescriptor);
        }
        boolean shouldEncodeElementDefault3 = beginStructure.z(serialDescriptor);
        int selectionEnd = reviewDraftSnapshot.selectionEnd;
        if (shouldEncodeElementDefault3 || selectionEnd != 0) {
            beginStructure.v(5, selectionEnd, serialDescriptor);
        }
        boolean shouldEncodeElementDefault4 = beginStructure.z(serialDescriptor);
        ReviewStyle reviewStyle = reviewDraftSnapshot.typingStyle;
        // Compares against a freshly built ReviewStyle, so a style equal to the default is left
        // out unless z() is true.
        if (shouldEncodeElementDefault4 || !W2.k_2.b(reviewStyle, new ReviewStyle())) {
            beginStructure.j(serialDescriptor, 6, ReviewStyleSerializer.INSTANCE, reviewStyle);
        }
        boolean shouldEncodeElementDefault5 = beginStructure.z(serialDescriptor);
        boolean explicitFormat = reviewDraftSnapshot.explicitFormat;
        // Only a true value, or a true z(), writes element 7.
        if (shouldEncodeElementDefault5 || explicitFormat) {
            beginStructure.w(serialDescriptor, 7, explicitFormat);
        }
        // Closes the structure, so it must come after the last element is written.
        beginStructure.b(serialDescriptor);
    }

    @Override
    public final Object b(u3.c_2 decoder) {
        int i;
        t3.f_2 serialDescriptor = descriptor;
        u3.a_2 beginStructure = decoder.a(serialDescriptor);
        r3.a_2[] serializers = ReviewDraftSnapshot.childSerializers;
        List runs = null;
        String initialText = null;
        String initialFormat = null;
        String text = null;
        // The loop continues until h() returns -1.
        int reading = 1;
        // Each decoded index sets bit 1 << index; for example, reading only elements 0, 1 and 2
        // leaves the mask at 1 + 2 + 4 = 7.
        int mask = 0;
        ReviewStyle reviewStyle = null;
        boolean explicitFormat = false;
        int selectionStart = 0;
        int selectionEnd = 0;
        while (reading != 0) {
            int decodeElementIndex = beginStructure.h(serialDescriptor);
            switch (decodeElementIndex) {
                case -1:
                    reading = 0;
                    continue;
                case 0:
                    mask |= 1;
                    initialText = beginStructure.A(serialDescriptor, 0);
                    continue;
                case 1:
                    initialFormat = beginStructure.A(serialDescriptor, 1);
                    i = mask | 2;
                    mask = i;
                    continue;
                case 2:
                    text = beginStructure.A(serialDescriptor, 2);
                    i = mask | 4;
                    mask = i;
                    continue;
                case 3:
                    // The current runs value, still null on first read, is passed in as the
                    // previous value; element 6 below is read the same way.
                    runs = (List) beginStructure.j(serialDescriptor, 3, serializers[3], runs);
                    i = mask | 8;
                    mask = i;
                    continue;
                case 4:
                    mask |= 16;
                    selectionStart = beginStructure.y(serialDescriptor, 4);
                    continue;
                case 5:
                    selectionEnd = beginStructure.y(serialDescriptor, 5);
                    i = mask | 32;
                    mask = i;
                    continue;
                case 6:
                    reviewStyle = (ReviewStyle) beginStructure.j(serialDescriptor, 6, ReviewStyleSerializer.INSTANCE, reviewStyle);
                    i = mask | 64;
                    mask = i;
                    continue;
                case 7:
                    explicitFormat = beginStructure.d(serialDescriptor, 7);
                    mask |= 128;
                    continue;
                default:
                    // Any index outside -1 to 7 aborts decoding with r3.d_2 carrying that index.
                    throw new r3.d_2(decodeElementIndex);
            }
        }
        beginStructure.b(serialDescriptor);
        // Elements that were absent keep the null, 0 or false set above, and the mask records
        // which of them were never read.
        return new ReviewDraftSnapshot(mask, initialText, initialFormat, text, runs, selectionStart, selectionEnd, reviewStyle, explicitFormat);
    }

    @Override
    public final r3.a_2[] c() {
        r3.a_2 stringSerializer = v3.b0_2.a;
        return new r3.a_2[]{stringSerializer, stringSerializer, stringSerializer, ReviewDraftSnapshot.childSerializers[3], v3.D_2.a, v3.D_2.a, ReviewStyleSerializer.INSTANCE, v3.f_2.a};
    }

    @Override
    public final t3.f_2 d() {
        return descriptor;
    }
}
