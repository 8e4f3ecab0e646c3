/*
 * Immutable snapshot of a stored archive as prepared for display: the built records, their title
 * groups and merged list, the unhidden and hidden records, the sources, and two flags.
 * ArchiveProjectionBuilder creates it in one step, and only raw, groups and display have getters.
 * Equality and hashing cover all eight fields, so two projections built from equal lists compare
 * equal.
 */
package app.sync;

import intrinsics.Intrinsics;
import app.collect.ComposeNodeHelper;

import java.util.List;

public final class ArchiveProjection {
    /**
     * From the builder: raw is the per-source record list, groups its title grouping, display the
     * merged list, records the unhidden entries, and hidden the rest.
     */
    public final List raw;
    public final List display;
    public final List groups;
    public final List records;
    public final List sources;
    public final List hidden;
    public final boolean merge;
    public final boolean ready;

    /**
     * The constructor takes groups before display, the reverse of the field order. All six lists
     * share one raw type, so swapping them at a call site compiles but mislabels the data.
     */
    public ArchiveProjection(final List raw, final List groups, final List display, final List records, final List sources, final List hidden, final boolean merge, final boolean ready) {
        Intrinsics.checkNotNullParameter((Object)raw, "raw");
        Intrinsics.checkNotNullParameter((Object)groups, "groups");
        Intrinsics.checkNotNullParameter((Object)display, "display");
        Intrinsics.checkNotNullParameter((Object)records, "records");
        Intrinsics.checkNotNullParameter((Object)sources, "sources");
        Intrinsics.checkNotNullParameter((Object)hidden, "hidden");
        this.raw = raw;
        this.display = display;
        this.groups = groups;
        this.records = records;
        this.sources = sources;
        this.hidden = hidden;
        this.merge = merge;
        this.ready = ready;
    }

    public final List getRaw() {
        return this.raw;
    }

    public final List getGroups() {
        return this.groups;
    }

    public final List getDisplay() {
        return this.display;
    }

    @Override
    public final boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ArchiveProjection)) {
            return false;
        }
        final ArchiveProjection archiveProjection = (ArchiveProjection)o;
        // List equality is delegated to each list's equals, so order and element equality both
        // matter.
        return Intrinsics.areEqual((Object)this.raw, (Object)archiveProjection.raw) && Intrinsics.areEqual((Object)this.display, (Object)archiveProjection.display) && Intrinsics.areEqual((Object)this.groups, (Object)archiveProjection.groups) && Intrinsics.areEqual((Object)this.records, (Object)archiveProjection.records) && Intrinsics.areEqual((Object)this.sources, (Object)archiveProjection.sources) && Intrinsics.areEqual((Object)this.hidden, (Object)archiveProjection.hidden) && this.merge == archiveProjection.merge && this.ready == archiveProjection.ready;
    }

    @Override
    public final int hashCode() {
        // The hash folds raw (times 31), then groups, display, records, sources and hidden, each
        // with factor 31 through combineHash, then merge through combineBoolean, and finally adds
        // ready's Boolean hash. The order differs from equals, but both cover every field.
        return Boolean.hashCode(this.ready) + ComposeNodeHelper.combineBoolean(ComposeNodeHelper.combineHash(this.hidden, ComposeNodeHelper.combineHash(this.sources, ComposeNodeHelper.combineHash(this.records, ComposeNodeHelper.combineHash(this.display, ComposeNodeHelper.combineHash(this.groups, this.raw.hashCode() * 31, 31), 31), 31), 31), 31), 31, this.merge);
    }

    @Override
    public final String toString() {
        final List raw = this.raw;
        final List display = this.display;
        final List groups = this.groups;
        final List records = this.records;
        final List sources = this.sources;
        final List hidden = this.hidden;
        final boolean merge = this.merge;
        final boolean ready = this.ready;
        final StringBuilder sb = new StringBuilder();
        // Fields print in constructor order, so groups appears before display here.
        sb.append("ArchiveProjection(raw=");
        sb.append(raw);
        sb.append(", groups=");
        sb.append(groups);
        sb.append(", display=");
        sb.append(display);
        sb.append(", records=");
        sb.append(records);
        sb.append(", sources=");
        sb.append(sources);
        sb.append(", hidden=");
        sb.append(hidden);
        sb.append(", merge=");
        sb.append(merge);
        sb.append(", ready=");
        sb.append(ready);
        sb.append(")");
        return sb.toString();
    }
}
