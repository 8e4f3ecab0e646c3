/*
 * Coroutine step that turns a stored archive and a merge flag into an ArchiveProjection. invoke
 * makes a fresh instance holding the two arguments and runs its body at once. The body splits
 * records on hiddenAt, builds per-source records from the visible ones, groups them by title,
 * merges by title according to the flag, and returns a projection marked ready.
 */
package app.sync;

import app.sync2.GameRecord;
import app.sync2.LibraryUtils;
import app.sync2.StoredArchive;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import stdlib.ErrorMapper;
import stdlib.Unit;
import coroutines.Continuation;
import coroutinesimpl.SuspendLambda;
import functions.Function3;

public final class ArchiveProjectionBuilder extends SuspendLambda implements Function3 {
    public StoredArchive source;
    public boolean merge;

    public ArchiveProjectionBuilder(int i, Continuation continuation) {
        super(i, continuation);
    }

    @Override
    public final Object invoke(Object a, Object b, Object cont) {
        final StoredArchive storedArchive = (StoredArchive) a;
        final boolean b2 = (Boolean) b;
        final ArchiveProjectionBuilder archiveProjectionBuilder = new ArchiveProjectionBuilder(3, (Continuation) cont);
        archiveProjectionBuilder.source = storedArchive;
        archiveProjectionBuilder.merge = b2;
        return archiveProjectionBuilder.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        // A failed result is rethrown here before any field is read.
        ErrorMapper.throwOnFailure(result);
        final StoredArchive storedArchive = this.source;
        final boolean merge = this.merge;
        // Records without a hidden timestamp are projected; the others are returned as hidden.
        final List records = new ArrayList<GameRecord>();
        final Iterator iterator = storedArchive.records.iterator();
        while (iterator.hasNext()) {
            final Object next = iterator.next();
            if (((GameRecord) next).hiddenAt == null) {
                records.add(next);
            }
        }
        final List sources = storedArchive.sources;
        // Grouping and merging both use this built list, not the raw records, and the merge also
        // needs the grouping, so these three calls must stay in this order.
        final List buildRecordsForSources = LibraryUtils.buildRecordsForSources((List) records, storedArchive.sources, null, null, 12);
        final List groupByTitle = LibraryUtils.groupByTitle(buildRecordsForSources, sources);
        final List mergeRecordsByTitle = LibraryUtils.mergeRecordsByTitle(buildRecordsForSources, sources, merge, groupByTitle);
        // This pass is the exact complement of the first one: with five records, two of them with
        // hiddenAt set, records gets three and hidden two.
        final List hidden = new ArrayList<GameRecord>();
        final Iterator iterator2 = storedArchive.records.iterator();
        while (iterator2.hasNext()) {
            final Object obj = iterator2.next();
            if (((GameRecord) obj).hiddenAt != null) {
                hidden.add(obj);
            }
        }
        // ready is true on every projection this builder returns.
        return new ArchiveProjection(buildRecordsForSources, groupByTitle, mergeRecordsByTitle, records, sources, hidden, merge, true);
    }
}
