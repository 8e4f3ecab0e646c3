/*
 * Holds one cached catalog snapshot together with the MiriLioEntry it belongs to. equals, hashCode
 * and toString work on both fields. The first constructor serves the deserializer and the second
 * serves direct construction.
 */
package app.mirilio;

import kotlin.jvm.internal.Intrinsics;

public final class MiriLioCacheEnvelope {
    public static final MiriLioCacheEnvelopeCompanion Companion = new MiriLioCacheEnvelopeCompanion();

    public final MiriLioEntry entry;

    public final MiriLioSnapshot catalog;

    public MiriLioCacheEnvelope(int seen, MiriLioEntry entry, MiriLioSnapshot catalog) {
        // Bits 1 and 2 mark entry and catalog as read. If either is clear, v3.O_2.f is given the
        // mask and descriptor, and should it return, throw null raises a NullPointerException.
        if (3 != (seen & 3)) {
            v3.O_2.f(seen, 3, MiriLioCacheEnvelopeSerializer.INSTANCE.d());
            throw null;
        }
        this.entry = entry;
        this.catalog = catalog;
    }

    public MiriLioCacheEnvelope(MiriLioEntry entry, MiriLioSnapshot catalog) {
        // Only catalog is checked for null here.
        Intrinsics.checkNotNullParameter(catalog, "catalog");
        this.entry = entry;
        this.catalog = catalog;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        
        if (!(obj instanceof MiriLioCacheEnvelope)) {
            return false;
        }
        MiriLioCacheEnvelope other = (MiriLioCacheEnvelope) obj;

        if (!Intrinsics.areEqual(entry, other.entry)) {
            return false;
        }
        
        return Intrinsics.areEqual(catalog, other.catalog);
    }

    @Override
    public final int hashCode() {
        int entryHash = entry.hashCode() * 31;
        return catalog.hashCode() + entryHash;
    }

    @Override
    public final String toString() {
        return "MiriLioCacheEnvelope(entry=" + entry + ", catalog=" + catalog + ")";
    }
}
