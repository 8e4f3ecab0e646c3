/*
 * Coroutine body that loads an upcoming-items snapshot from local sources only: the cached copy
 * and the bundled asset for the request's cache key. Each text is parsed against the source and
 * request, and the snapshot with the later updatedAt instant is kept. It is wrapped in an
 * UpcomingLoadResult whose label depends on whether it equals the cached snapshot. No network call
 * is made.
 */
package deals;

import java.time.Instant;
import java.time.OffsetDateTime;
import java.util.Iterator;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.collections.ArraysKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class CachedUpcomingLambda extends SuspendLambda implements Function2 {
    public final UpcomingDataSource repository;
    public final ItemInfo request;
    public final ImportInfo source;

    public CachedUpcomingLambda(ImportInfo source, ItemInfo request, UpcomingDataSource repository, Continuation continuation) {
        super(2, continuation);
        this.source = source;
        this.request = request;
        this.repository = repository;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        // Each run gets a fresh instance carrying the same source, request and repository; invoke
        // builds one this way before calling invokeSuspend.
        return new CachedUpcomingLambda(this.source, this.request, this.repository, completion);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((CachedUpcomingLambda)this.create(scope, ((Continuation)continuation))).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        String key = this.source.cacheKey(this.request);
        String cachedText = UpcomingDataSource.readCache(this.repository, key);
        // A null cached text skips parsing, and filterNotNull below drops either null entry.
        UpcomingSnapshot cached = cachedText == null ? null : DealUtils.parseUpcomingSnapshot(cachedText, this.source, this.request);
        String assetText = UpcomingDataSource.readAssets(this.repository, key);
        Iterator iterator = ArraysKt.filterNotNull(new UpcomingSnapshot[]{cached, assetText == null ? null : DealUtils.parseUpcomingSnapshot(assetText, this.source, this.request)}).iterator();
        // Keep the most recently updated local snapshot.
        Object newestItem = null;
        if(iterator.hasNext()) {
            Object candidate = iterator.next();
            // Timestamps are parsed only when both snapshots exist. A lone snapshot wins without
            // its updatedAt being read, while with two present an unparsable updatedAt fails
            // checkNotNull.
            if(iterator.hasNext()) {
                OffsetDateTime candidateTime = DealUtils.parseOffsetDateTime(((UpcomingSnapshot)candidate).updatedAt);
                Intrinsics.checkNotNull(candidateTime);
                Instant maxInstant = candidateTime.toInstant();
                do {
                    Object next = iterator.next();
                    OffsetDateTime nextTime = DealUtils.parseOffsetDateTime(((UpcomingSnapshot)next).updatedAt);
                    Intrinsics.checkNotNull(nextTime);
                    Instant nextInstant = nextTime.toInstant();
                    // Only a strictly later instant replaces the candidate, so on a tie the cached
                    // snapshot, listed first, is kept.
                    if(maxInstant.compareTo(nextInstant) < 0) {
                        candidate = next;
                        maxInstant = nextInstant;
                    }
                }
                while(iterator.hasNext());
            }
            newestItem = candidate;
        }
        UpcomingSnapshot snapshot = (UpcomingSnapshot)newestItem;
        // Returns null when neither source produced a snapshot; otherwise the notice is null and
        // the final flag is false.
        return snapshot == null ? null : new UpcomingLoadResult(snapshot, snapshot.equals(cached) ? "缓存" : "随包快照", null, false);
    }
}
