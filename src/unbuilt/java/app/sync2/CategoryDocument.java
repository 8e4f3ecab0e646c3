/*
 * Value holder for two lists, names and removed, with value equality and a serializer reached
 * through Companion. Serialized input goes through the mask constructor, which substitutes a
 * fallback for each omitted property, while other code uses the two-list constructor.
 */
package app.sync2;

import java.util.List;

public final class CategoryDocument {
    public static final CategoryDocumentCompanion Companion = new CategoryDocumentCompanion();
    /**
     * One entry for each of the two list properties.
     */
    public static final r3.a_2[] serializers = {new v3.c_2(v3.b0_2.a, 0), new v3.c_2(v3.b0_2.a, 0)};
    public final List names;
    public final List removed;

    // Deserialization constructor: bits of mask mark the properties present in the input
    public CategoryDocument(int mask, List names, List removed) {
        J2.w_2 emptyList = J2.w_2.d;
        // Bit 1 is names and bit 2 is removed; neither is required, so mask 0 leaves both as
        // J2.w_2.d, and mask 2 takes only removed from the input.
        if ((mask & 1) == 0) {
            this.names = emptyList;
        } else {
            this.names = names;
        }
        if ((mask & 2) == 0) {
            this.removed = emptyList;
        } else {
            this.removed = removed;
        }
    }

    public CategoryDocument(List names, List removed) {
        W2.k_2.f(names, "names");
        W2.k_2.f(removed, "removed");
        this.names = names;
        this.removed = removed;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CategoryDocument)) {
            return false;
        }
        CategoryDocument categoryDocument = (CategoryDocument) other;
        if (!W2.k_2.b(this.names, categoryDocument.names)) {
            return false;
        }
        return W2.k_2.b(this.removed, categoryDocument.removed);
    }

    @Override
    public final int hashCode() {
        // Multiplies the names hash by 31 and adds the removed hash, covering the same two fields
        // that equals compares; names hash 1 and removed hash 2 give 33.
        return this.removed.hashCode() + (this.names.hashCode() * 31);
    }

    @Override
    public final String toString() {
        List list = this.names;
        return "CategoryDocument(names=" + list + ", removed=" + this.removed + ")";
    }
}
