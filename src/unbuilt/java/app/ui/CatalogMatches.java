/*
 * Immutable value holder pairing a MiriLioSnapshot, optional MiriLioFilters and a list of
 * sections, with value-based equals, hashCode and toString over all three fields. Snapshot and
 * sections are rejected when null at construction, while filters may be null and then counts as
 * hash 0.
 */
package app.ui;

import app.mirilio.MiriLioFilters;
import app.mirilio.MiriLioSnapshot;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class CatalogMatches {
  public final MiriLioSnapshot snapshot;
  public final MiriLioFilters filters;
  public final List sections;
  /**
   * Intrinsics.checkNotNullParameter throws on a null snapshot or sections, so after construction
   * only filters can be null.
   */
  public CatalogMatches(MiriLioSnapshot snapshot, MiriLioFilters filters, List sections) {
    Intrinsics.checkNotNullParameter(snapshot, "snapshot");
    Intrinsics.checkNotNullParameter(sections, "sections");
    this.snapshot = snapshot;
    this.filters = filters;
    this.sections = sections;
  }

  @Override
  public final boolean equals(Object other) {
    MiriLioSnapshot ownSnapshot;
    List otherSections;
    if (this == other) {
      return true;
    } else if (!(other instanceof CatalogMatches)) {
      return false;
    } else {
      CatalogMatches that = (CatalogMatches)other;
      MiriLioSnapshot snapshot = that.snapshot;
      ownSnapshot = this.snapshot;
      // Fields are compared in declaration order with Intrinsics.areEqual, which is null-safe, so
      // two null filters count as equal.
      if (!Intrinsics.areEqual(ownSnapshot, snapshot)) {
        return false;
      } else if (!Intrinsics.areEqual(filters, that.filters)) {
        return false;
      } else {
        List sections = that.sections;
        otherSections = sections;
        sections = this.sections;
        if (!Intrinsics.areEqual(sections, otherSections)) {
          return false;
        } else {
          return true;
        }
      }
    }
  }

  @Override
  public final int hashCode() {
    MiriLioSnapshot ownSnapshot = this.snapshot;
    // The hash is (snapshotHash * 31 + filtersHash) * 31 + sectionsHash; e.g. snapshot 1, null
    // filters and sections 2 give (31 + 0) * 31 + 2 = 963.
    int snapshotHash = ownSnapshot.hashCode() * 31;
    int partialHash = ((filters == null ? 0 : filters.hashCode()) + snapshotHash) * 31;
    return sections.hashCode() + partialHash;
  }

  @Override
  public final String toString() {
    return "CatalogMatches(snapshot=" + snapshot + ", filters=" + filters + ", sections=" + sections + ")";
  }
}
