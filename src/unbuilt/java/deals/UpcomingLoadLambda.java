/*
 * Coroutine body behind a full upcoming-items load. It picks the newer of the cached and bundled
 * snapshots, then downloads the remote snapshot for the same key. A valid remote snapshot is kept
 * unless it is older than the local one; it is then cached and checked against a separate status
 * document. A download or parse failure returns the local snapshot instead. The boolean passed
 * last to UpcomingLoadResult is true exactly when a notice is given.
 */
package deals;

import java.time.Instant;
import java.time.OffsetDateTime;
import java.util.Iterator;
import java.util.concurrent.CancellationException;

import kotlin.Result;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.collections.ArraysKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class UpcomingLoadLambda extends SuspendLambda implements Function2 {
    public Object L$0;
    public final UpcomingDataSource repository;
    public final ItemInfo request;
    public final ImportInfo source;

    public UpcomingLoadLambda(ImportInfo source, ItemInfo request, UpcomingDataSource repository, Continuation continuation) {
        super(2, continuation);
        this.source = source;
        this.request = request;
        this.repository = repository;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        UpcomingLoadLambda lambda = new UpcomingLoadLambda(this.source, this.request, this.repository, completion);
        lambda.L$0 = value;
        return lambda;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((UpcomingLoadLambda)this.create(scope, ((Continuation)continuation))).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        // One key drives both local reads, the download and the cache write; the status document
        // uses the same key with ".status" appended.
        String key = this.source.cacheKey(this.request);
        String cachedText = UpcomingDataSource.readCache(this.repository, key);
        String notice = null;
        UpcomingSnapshot cached = cachedText == null ? null : DealUtils.parseUpcomingSnapshot(cachedText, this.source, this.request);
        String assetText = UpcomingDataSource.readAssets(this.repository, key);
        Iterator iterator = ArraysKt.filterNotNull(new UpcomingSnapshot[]{cached, assetText == null ? null : DealUtils.parseUpcomingSnapshot(assetText, this.source, this.request)}).iterator();
        // Keep the most recently updated local snapshot.
        Object newestItem = null;
        // Same selection as the cache-only load: a lone snapshot needs no timestamp, and on equal
        // instants the cached one, listed first, stays.
        if(iterator.hasNext()) {
            Object candidate = iterator.next();
            if(iterator.hasNext()) {
                OffsetDateTime candidateTime = DealUtils.parseOffsetDateTime(((UpcomingSnapshot)candidate).updatedAt);
                Intrinsics.checkNotNull(candidateTime);
                Instant maxInstant = candidateTime.toInstant();
                do {
                    Object next = iterator.next();
                    OffsetDateTime nextTime = DealUtils.parseOffsetDateTime(((UpcomingSnapshot)next).updatedAt);
                    Intrinsics.checkNotNull(nextTime);
                    Instant nextInstant = nextTime.toInstant();
                    if(maxInstant.compareTo(nextInstant) < 0) {
                        candidate = next;
                        maxInstant = nextInstant;
                    }
                }
                while(iterator.hasNext());
            }
            newestItem = candidate;
        }
        UpcomingSnapshot newest = (UpcomingSnapshot)newestItem;
        try {
            String remoteText = UpcomingDataSource.fetchRemote(this.repository, key);
            if(remoteText == null) {
                // Both of these throws land in the Exception handler below, which turns an
                // unavailable or unparsable download into the local fallback.
                throw new IllegalStateException("unavailable");
            }
            UpcomingSnapshot remote = DealUtils.parseUpcomingSnapshot(remoteText, this.source, this.request);
            if(remote == null) {
                throw new IllegalStateException("invalid");
            }
            if(newest != null) {
                OffsetDateTime remoteTime = DealUtils.parseOffsetDateTime(remote.updatedAt);
                Intrinsics.checkNotNull(remoteTime);
                // An older remote snapshot is neither returned nor cached; an equal timestamp lets
                // the remote one through.
                if(remoteTime.isBefore(DealUtils.parseOffsetDateTime(newest.updatedAt))) {
                    return new UpcomingLoadResult(newest, Intrinsics.areEqual(cached, newest) ? "缓存" : "随包快照", "网站数据较旧，已保留较新的有效记录。", true);
                }
            }
            Object saveResult;
            try {
                // Runs before the status fetch, so the fresh snapshot is cached even if the status
                // request then fails.
                DealsSupport.writeCache(this.repository.cacheDir, key, remoteText);
                saveResult = Unit.INSTANCE;
            }
            catch(Throwable error) {
                saveResult = ResultKt.createFailure(error);
            }
            boolean saveFailed = saveResult instanceof Result.Failure;
            Object statusResult;
            try {
                // Any failure here, a null text or undecodable JSON, leaves attempt null and
                // raises no warning.
                String statusText = UpcomingDataSource.fetchRemote(this.repository, key + ".status");
                if(statusText != null) {
                    statusResult = (DealsAttempt)DealUtils.json.decodeFromString(DealsAttempt.Companion.serializer(), statusText);
                }
                else {
                    statusResult = null;
                }
            }
            catch(Throwable error) {
                statusResult = ResultKt.createFailure(error);
            }
            DealsAttempt attempt = statusResult instanceof Result.Failure ? null : ((DealsAttempt)statusResult);
            // A status other than "success" marks the source's last update as incomplete. Its
            // notice takes priority over a failed save, though either one sets the flag. For
            // example, status "failed" with a successful save gives the incomplete notice and flag
            // true.
            boolean incomplete = attempt != null && !Intrinsics.areEqual(attempt.status, "success");
            if(incomplete) {
                notice = "来源最近一次更新未完整成功，显示上次有效记录。";
            }
            else if(saveFailed) {
                notice = "当前记录可查看，但本机缓存未能保存。";
            }
            return new UpcomingLoadResult(remote, "在线", notice, incomplete || saveFailed);
        }
        catch(CancellationException cancellation) {
            // Rethrown ahead of the general handler so that coroutine cancellation is not turned
            // into a fallback result.
            throw cancellation;
        }
        catch(Exception ignored) {
            // The label compares cached with newest, so when both are null areEqual yields true
            // and the cache label is used. A separate notice is chosen when no local snapshot
            // exists at all.
            return new UpcomingLoadResult(newest, Intrinsics.areEqual(cached, newest) ? "缓存" : "随包快照", newest == null ? "待发售资料暂时无法读取，请联网后重试。" : "离线或读取失败，正在显示上次有效记录。", true);
        }
    }
}
