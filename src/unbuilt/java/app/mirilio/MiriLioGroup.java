/*
 * Holds a group with a required id and title and an optional description, built by
 * MiriLioGroupSerializer through a constructor that takes the bitmask of elements read. Bit 4
 * being clear makes description null. equals, hashCode and toString cover the three fields in the
 * same order.
 */
package app.mirilio;

public final class MiriLioGroup {
    public static final MiriLioGroupCompanion Companion = new MiriLioGroupCompanion();
    public final String description;
    public final String id;
    public final String title;

    public MiriLioGroup(int seen, String id, String title, String description) {
        // id and title are required
        if (3 != (seen & 3)) {
            // 3 is bit 1 (id) plus bit 2 (title); a mask of 5, with id and description but no
            // title, fails here, and throw null raises a NullPointerException if v3.O_2.f returns.
            v3.O_2.f(seen, 3, MiriLioGroupSerializer.INSTANCE.d());
            throw null;
        }
        this.id = id;
        this.title = title;
        if ((seen & 4) == 0) {
            this.description = null;
        } else {
            this.description = description;
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MiriLioGroup)) {
            return false;
        }
        MiriLioGroup other = (MiriLioGroup) obj;
        if (!W2.k_2.b(this.id, other.id)) {
            return false;
        }
        if (!W2.k_2.b(this.title, other.title)) {
            return false;
        }
        if (!W2.k_2.b(this.description, other.description)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // title is hashed through A.j0_2.c and only description adds 0 when null.
        int result = A.j0_2.c(this.id.hashCode() * 31, 31, this.title);
        String description = this.description;
        return result + (description == null ? 0 : description.hashCode());
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("MiriLioGroup(id=");
        sb.append(this.id);
        sb.append(", title=");
        sb.append(this.title);
        sb.append(", description=");
        return A.j0_2.l(sb, this.description, ")");
    }
}
